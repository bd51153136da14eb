/*
 * Wraps a FrameLayout root that holds one required ImageLoadView, ivIpInfo. inflate builds the
 * tree and passes the root to bind, which resolves that child by id and returns the binding, or
 * throws with the child's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ParentGrowthMapPlanInInfoItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageLoadView ivIpInfo;

  private ParentGrowthMapPlanInInfoItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageLoadView ivIpInfo) {
    this.rootView = rootView;
    this.ivIpInfo = ivIpInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root's layout_ attributes give no LayoutParams until a caller adds the
   * root to a container.
   */
  @NonNull
  public static ParentGrowthMapPlanInInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching happens through parent.addView after inflation, so parent must be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static ParentGrowthMapPlanInInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.parent_growth_map_plan_in_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentGrowthMapPlanInInfoItemBinding bind(@NonNull View rootView) {
    int id;
    // Only one view is looked up, so a failure always names ivIpInfo. The cast to FrameLayout
    // throws ClassCastException if the root is of another type.
    missingId: {
      id = R.id.ivIpInfo;
      ImageLoadView ivIpInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivIpInfo == null) {
        break missingId;
      }

      return new ParentGrowthMapPlanInInfoItemBinding((FrameLayout) rootView, ivIpInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
