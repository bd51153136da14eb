/*
 * Binds the item_strategy_info_skeleton_head_cover layout, whose root is itself a SkeletonItemView
 * and has no child fields. bind does no id lookups; it only checks for null and casts the root.
 * Any view that is not a SkeletonItemView therefore fails with ClassCastException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.skeleton.SkeletonItemView;

public final class SkeletonHeadBinding implements ViewBinding {
  @NonNull
  private final SkeletonItemView rootView;

  private SkeletonHeadBinding(@NonNull SkeletonItemView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SkeletonItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_strategy_info_skeleton_head_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonHeadBinding bind(@NonNull View rootView) {
    // A cast lets null through unchanged, so without this check a null root would yield a binding
    // whose getRoot returns null. Instead the call fails here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SkeletonHeadBinding((SkeletonItemView) rootView);
  }
}
