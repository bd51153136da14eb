/*
 * Binds a list item layout with a ConstraintLayout root holding an ExpandableTextView, an
 * ImageLoadView and an AppCompatTextView. The two inflate overloads funnel into bind, which
 * resolves those three views by id. It creates the instance only if all three exist. Each inflate
 * or bind call makes a new binding, which keeps no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.ExpandableTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

/**
 * 影评浮窗列表
 */
public final class MovieReviewPopItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExpandableTextView commentContent;

  @NonNull
  public final ImageLoadView userAvatar;

  @NonNull
  public final AppCompatTextView userNickname;

  /**
   * Private, so instances exist only through bind, which has already null-checked each view.
   */
  private MovieReviewPopItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableTextView commentContent, @NonNull ImageLoadView userAvatar,
      @NonNull AppCompatTextView userNickname) {
    this.rootView = rootView;
    this.commentContent = commentContent;
    this.userAvatar = userAvatar;
    this.userNickname = userNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MovieReviewPopItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovieReviewPopItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while attaching with false yields a detached root that still has layout
    // params from parent.
    View root = inflater.inflate(R.layout.movie_review_pop_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovieReviewPopItemViewBinding bind(@NonNull View rootView) {
    int id;
    // The three views are looked up in the order commentContent, userAvatar, userNickname; the
    // first null one ends the search.
    missingId: {
      id = R.id.commentContent;
      ExpandableTextView commentContent = ViewBindings.findChildViewById(rootView, id);
      if (commentContent == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      ImageLoadView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userNickname;
      AppCompatTextView userNickname = ViewBindings.findChildViewById(rootView, id);
      if (userNickname == null) {
        break missingId;
      }

      return new MovieReviewPopItemViewBinding((ConstraintLayout) rootView, commentContent,
          userAvatar, userNickname);
    }
    // The exception names the id by resource name; for example, a missing avatar view reports the
    // name of R.id.userAvatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
