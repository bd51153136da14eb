/*
 * Binds parent_item_ip_detail_comments, whose root is an ExposureConstraintLayout, to seven typed
 * children: two image views, two text views, a RecyclerView, a CardView and a ConstraintLayout
 * Group. inflate produces the tree, and bind resolves each child by id in declaration order. bind
 * then wraps the children and the cast root in a holder with final fields. Any missing child
 * aborts bind with a NullPointerException, so no partial binding is returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.exposure.view.ExposureConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemIpDetailCommentsBinding implements ViewBinding {
  @NonNull
  private final ExposureConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView commentArrow;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final AppCompatTextView commentTitle;

  /**
   * A ConstraintLayout Group is a helper view that applies visibility to the views it references,
   * yet bind requires it by id like any other child.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final AppCompatImageView editIcon;

  @NonNull
  public final AppCompatTextView editText;

  @NonNull
  public final CardView toEditComment;

  private ItemIpDetailCommentsBinding(@NonNull ExposureConstraintLayout rootView,
      @NonNull AppCompatImageView commentArrow, @NonNull RecyclerView commentList,
      @NonNull AppCompatTextView commentTitle, @NonNull Group contentGroup,
      @NonNull AppCompatImageView editIcon, @NonNull AppCompatTextView editText,
      @NonNull CardView toEditComment) {
    this.rootView = rootView;
    this.commentArrow = commentArrow;
    this.commentList = commentList;
    this.commentTitle = commentTitle;
    this.contentGroup = contentGroup;
    this.editIcon = editIcon;
    this.editText = editText;
    this.toEditComment = toEditComment;
  }

  @Override
  @NonNull
  public ExposureConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIpDetailCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIpDetailCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent provide layout params without attaching the root.
    // addView then attaches it only on request, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.parent_item_ip_detail_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIpDetailCommentsBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before the lookup, so after a break id names the first missing view.
    // With commentTitle and toEditComment both absent, only commentTitle is reported.
    missingId: {
      id = R.id.commentArrow;
      AppCompatImageView commentArrow = ViewBindings.findChildViewById(rootView, id);
      if (commentArrow == null) {
        break missingId;
      }

      id = R.id.commentList;
      RecyclerView commentList = ViewBindings.findChildViewById(rootView, id);
      if (commentList == null) {
        break missingId;
      }

      id = R.id.commentTitle;
      AppCompatTextView commentTitle = ViewBindings.findChildViewById(rootView, id);
      if (commentTitle == null) {
        break missingId;
      }

      id = R.id.contentGroup;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.editIcon;
      AppCompatImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.editText;
      AppCompatTextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.toEditComment;
      // findChildViewById returns a generic type, so a view of another class under toEditComment
      // fails here with ClassCastException instead of returning null.
      CardView toEditComment = ViewBindings.findChildViewById(rootView, id);
      if (toEditComment == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed, so a wrong root type surfaces last,
      // as a ClassCastException.
      return new ItemIpDetailCommentsBinding((ExposureConstraintLayout) rootView, commentArrow,
          commentList, commentTitle, contentGroup, editIcon, editText, toEditComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
