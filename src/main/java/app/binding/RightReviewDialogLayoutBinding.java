/*
 * Binds right_review_dialog_layout: a ConstraintLayout root with an inner ConstraintLayout, a
 * RecyclerView, a title TextView and an included sub-layout. bind finds each of these by id in
 * order. The included view is further wrapped by WordCardEmptyBinding.bind, so callers reach its
 * children through a nested binding. Any absent id ends in a NullPointerException naming it.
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

public final class RightReviewDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a raw view; it is built from the child found under
   * rightEmpty.
   */
  @NonNull
  public final WordCardEmptyBinding rightEmpty;

  @NonNull
  public final ConstraintLayout rightReviewLayout;

  @NonNull
  public final RecyclerView rightReviewList;

  @NonNull
  public final TextView rightReviewTitle;

  private RightReviewDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull WordCardEmptyBinding rightEmpty, @NonNull ConstraintLayout rightReviewLayout,
      @NonNull RecyclerView rightReviewList, @NonNull TextView rightReviewTitle) {
    this.rootView = rootView;
    this.rightEmpty = rightEmpty;
    this.rightReviewLayout = rightReviewLayout;
    this.rightReviewList = rightReviewList;
    this.rightReviewTitle = rightReviewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RightReviewDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RightReviewDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.right_review_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RightReviewDialogLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.rightEmpty;
      // Looked up as a plain View because it is only passed on to the nested binding's bind.
      View rightEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rightEmpty == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any failure inside the nested bind surfaces before
      // rightReviewLayout and the later ids are checked.
      WordCardEmptyBinding binding_rightEmpty = WordCardEmptyBinding.bind(rightEmpty);

      id = R.id.rightReviewLayout;
      ConstraintLayout rightReviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightReviewLayout == null) {
        break missingId;
      }

      // Field names differ from the ids they are read from; the id, not the field name, is what
      // appears in the error message.
      id = R.id.rightReviewListiew;
      RecyclerView rightReviewList = ViewBindings.findChildViewById(rootView, id);
      if (rightReviewList == null) {
        break missingId;
      }

      id = R.id.rightReviewTitleText;
      TextView rightReviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (rightReviewTitle == null) {
        break missingId;
      }

      // The nested binding, not the raw rightEmpty view, goes to the constructor.
      return new RightReviewDialogLayoutBinding((ConstraintLayout) rootView, binding_rightEmpty,
          rightReviewLayout, rightReviewList, rightReviewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
