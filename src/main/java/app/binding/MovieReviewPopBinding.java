/*
 * Gives typed access to the movie_review_pop_view layout: a ConstraintLayout holding a comment
 * title, a comment count and a RecyclerView of comments. inflate creates the tree and delegates to
 * bind. bind finds the three children in order and throws with the name of the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class MovieReviewPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commentCountView;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final TextView commentTitleView;

  private MovieReviewPopBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commentCountView, @NonNull RecyclerView commentList,
      @NonNull TextView commentTitleView) {
    this.rootView = rootView;
    this.commentCountView = commentCountView;
    this.commentList = commentList;
    this.commentTitleView = commentTitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MovieReviewPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root is detached and lacks parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovieReviewPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root. Attaching is done by addView
    // afterwards, which keeps bind's input the same in both cases.
    View root = inflater.inflate(R.layout.movie_review_pop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovieReviewPopBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so the throw below can report exactly which required view
    // was not found.
    missingId: {
      id = R.id.commentCount;
      TextView commentCountView = ViewBindings.findChildViewById(rootView, R.id.commentCount);
      if (commentCountView == null) {
        break missingId;
      }

      id = R.id.commentList;
      RecyclerView commentList = ViewBindings.findChildViewById(rootView, R.id.commentList);
      if (commentList == null) {
        break missingId;
      }

      id = R.id.commentTitle;
      TextView commentTitleView = ViewBindings.findChildViewById(rootView, R.id.commentTitle);
      if (commentTitleView == null) {
        break missingId;
      }

      // Fails with ClassCastException if the supplied root is not a ConstraintLayout.
      return new MovieReviewPopBinding((ConstraintLayout) rootView, commentCountView, commentList,
          commentTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
