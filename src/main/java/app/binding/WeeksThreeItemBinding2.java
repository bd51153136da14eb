/*
 * Wraps weeks_three_item_layout but keeps only its root ConstraintLayout, so there are no lookups
 * and no missing-id failures. The inflate overloads create the tree unattached and pass it to
 * bind, which checks for null and casts.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnenia.client.phone.R;
import androidx.viewbinding.ViewBinding;

public final class WeeksThreeItemBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private WeeksThreeItemBinding2(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeeksThreeItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeeksThreeItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root passed to bind is the item view. parent only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.weeks_three_item_layout, parent, false);
    // parent must be non-null here because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeeksThreeItemBinding2 bind(@NonNull View rootView) {
    // Without this check a null root would survive the cast and yield a binding whose getRoot
    // returns null. It fails early instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a ConstraintLayout.
    return new WeeksThreeItemBinding2((ConstraintLayout) rootView);
  }
}
