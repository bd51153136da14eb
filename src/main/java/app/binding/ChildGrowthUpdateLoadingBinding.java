/*
 * Wraps the inflated child growth loading layout, whose only bound view is its ConstraintLayout
 * root. Both inflate overloads end in bind, and a view that is already inflated can also be passed
 * straight to bind.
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

public final class ChildGrowthUpdateLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * This is the same object as root. The layout has no bound child views, so bind fills both
   * fields from the one cast.
   */
  @NonNull
  public final ConstraintLayout layout;

  private ChildGrowthUpdateLoadingBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout layout) {
    this.root = root;
    this.layout = layout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChildGrowthUpdateLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildGrowthUpdateLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_child_growth_update_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildGrowthUpdateLoadingBinding bind(@NonNull View rootView) {
    // This check stays even though the parameter is marked @NonNull, because Java callers can
    // still pass null. The exception message names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ConstraintLayout layout = (ConstraintLayout) rootView;

    return new ChildGrowthUpdateLoadingBinding((ConstraintLayout) rootView, layout);
  }
}
