/*
 * Wraps a layout whose root is itself a SkeletonItemView and which exposes no child views, so
 * binding is only a null check and a cast.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.skeleton.SkeletonItemView;

import androidx.viewbinding.ViewBinding;

public final class StrategyInfoSkeletonTitleBinding2 implements ViewBinding {
  @NonNull
  private final SkeletonItemView rootView;

  private StrategyInfoSkeletonTitleBinding2(@NonNull SkeletonItemView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SkeletonItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static StrategyInfoSkeletonTitleBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StrategyInfoSkeletonTitleBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the skeleton root; attaching when requested
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_strategy_info_skeleton_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StrategyInfoSkeletonTitleBinding2 bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id error, so null is rejected explicitly with the
    // parameter name as message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a SkeletonItemView throws ClassCastException here.
    return new StrategyInfoSkeletonTitleBinding2((SkeletonItemView) rootView);
  }
}
