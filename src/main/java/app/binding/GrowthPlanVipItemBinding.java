/*
 * Binds a layout that holds a RecyclerView and two nested layouts, each wrapped in its own binding
 * object. bind looks up the recycler and the two nested roots by id, then passes each nested root
 * to that layout's own bind. Callers therefore reach nested views through growthPlanVipLeft and
 * growthPlanVipTop rather than as direct fields. The outer root is exposed only through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GrowthPlanVipItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView contentRecycler;

  /**
   * A binding over the nested root found by id, not a View; its own fields hold that layout's
   * children.
   */
  @NonNull
  public final GrowthPlanVipLeftBinding growthPlanVipLeft;

  @NonNull
  public final GrowthPlanVipTopBinding growthPlanVipTop;

  private GrowthPlanVipItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView contentRecycler, @NonNull GrowthPlanVipLeftBinding growthPlanVipLeft,
      @NonNull GrowthPlanVipTopBinding growthPlanVipTop) {
    this.rootView = rootView;
    this.contentRecycler = contentRecycler;
    this.growthPlanVipLeft = growthPlanVipLeft;
    this.growthPlanVipTop = growthPlanVipTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrowthPlanVipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrowthPlanVipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.growth_plan_vip_item, parent, false);
    // attachToParent true with a null parent makes addView throw on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrowthPlanVipItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.content_recycler;
      RecyclerView contentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (contentRecycler == null) {
        break missingId;
      }

      id = R.id.growth_plan_vip_left;
      View growthPlanVipLeft = ViewBindings.findChildViewById(rootView, id);
      if (growthPlanVipLeft == null) {
        break missingId;
      }
      // The nested bind runs before the top view is looked up; if the nested layout lacks one of
      // its own views, its exception propagates from here and the growth_plan_vip_top check never
      // runs.
      GrowthPlanVipLeftBinding binding_growthPlanVipLeft = GrowthPlanVipLeftBinding.bind(growthPlanVipLeft);

      id = R.id.growth_plan_vip_top;
      View growthPlanVipTop = ViewBindings.findChildViewById(rootView, id);
      if (growthPlanVipTop == null) {
        break missingId;
      }
      GrowthPlanVipTopBinding binding_growthPlanVipTop = GrowthPlanVipTopBinding.bind(growthPlanVipTop);

      // Only the nested bindings, not the raw views found for them, are stored; the raw view stays
      // reachable as each binding's getRoot().
      return new GrowthPlanVipItemBinding((RelativeLayout) rootView, contentRecycler,
          binding_growthPlanVipLeft, binding_growthPlanVipTop);
    }
    // For a missing nested root the message names growth_plan_vip_left or growth_plan_vip_top;
    // views missing inside those layouts are reported by the nested bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
