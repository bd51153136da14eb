/*
 * Binds the module_parent_common_default_layout layout, which exposes only its FrameLayout root
 * and no child views. inflate builds the view and passes it to bind, which checks for null and
 * wraps the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnenia.client.phone.R;

public final class ModuleParentCommonDefaultLayoutBinding implements ViewBinding {
  @NonNull
  @Override
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  private final FrameLayout root;

  private ModuleParentCommonDefaultLayoutBinding(@NonNull FrameLayout root) {
    this.root = root;
  }

  @NonNull
  public static ModuleParentCommonDefaultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleParentCommonDefaultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull
    android.view.View root = inflater.inflate(R.layout.module_parent_common_default_layout, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleParentCommonDefaultLayoutBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation; a null rootView raises
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new ModuleParentCommonDefaultLayoutBinding((FrameLayout) rootView);
  }
}
