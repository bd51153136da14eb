/*
 * Binds parent_activity_comments, a ConstraintLayout screen with a back image, a title, a title
 * bar, a comment RecyclerView, an EmptyDataView and a LinearLayout. bind looks up six children by
 * ID in field order and throws NullPointerException naming the first absent one. The seventh
 * field, container, is the root itself and is never searched for. inflate always passes the fresh
 * tree through bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.EmptyDataView;

public final class ParentActivityCommentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backImg;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final EmptyDataView emptyView;

  /**
   * Same object as rootView, so getRoot() and container refer to one view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ConstraintLayout titleView;

  @NonNull
  public final LinearLayout toEditComment;

  private ParentActivityCommentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backImg, @NonNull RecyclerView commentList,
      @NonNull EmptyDataView emptyView, @NonNull ConstraintLayout container,
      @NonNull AppCompatTextView title, @NonNull ConstraintLayout titleView,
      @NonNull LinearLayout toEditComment) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.commentList = commentList;
    this.emptyView = emptyView;
    this.container = container;
    this.title = title;
    this.titleView = titleView;
    this.toEditComment = toEditComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentActivityCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentActivityCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the return value; the optional attach follows.
    View root = inflater.inflate(R.layout.parent_activity_comments, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, where a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentActivityCommentsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // id is updated before each lookup except container, so after a break it names the missing
    // child. container can never cause a break.
    missingId: {
      id = R.id.backImg;
      AppCompatImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.commentList;
      RecyclerView commentList = ViewBindings.findChildViewById(rootView, id);
      if (commentList == null) {
        break missingId;
      }

      id = R.id.emptyView;
      EmptyDataView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // Cast, not looked up, so container needs no ID. The cast throws ClassCastException if the
      // root is not a ConstraintLayout, before title is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // This ID comes from the butterknife library's R class rather than the app's own. The lookup
      // still searches below rootView for a view with that ID.
      id = butterknife.R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleView;
      ConstraintLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.toEditComment;
      LinearLayout toEditComment = ViewBindings.findChildViewById(rootView, id);
      if (toEditComment == null) {
        break missingId;
      }

      // rootView and container are passed as the same reference.
      return new ParentActivityCommentsBinding((ConstraintLayout) rootView, backImg, commentList,
          emptyView, container, title, titleView, toEditComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
