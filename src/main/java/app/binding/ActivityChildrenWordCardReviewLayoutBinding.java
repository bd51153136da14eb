/*
 * Wraps one inflated layout in a ViewBinding that exposes only its root, typed as a
 * ConstraintLayout, and binds no child views. Both inflate overloads pass the new root to bind,
 * which does the null check and the cast.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnenia.client.phone.R;

public final class ActivityChildrenWordCardReviewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityChildrenWordCardReviewLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChildrenWordCardReviewLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams until the
    // caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChildrenWordCardReviewLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_children_word_card_review_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChildrenWordCardReviewLayoutBinding bind(@NonNull View rootView) {
    // No child lookups follow, and casting null to ConstraintLayout succeeds, so without this
    // check a null root would go into the binding unnoticed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityChildrenWordCardReviewLayoutBinding((ConstraintLayout) rootView);
  }
}
