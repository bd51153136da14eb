/*
 * Binds growth_plan_not_vip_item, a RelativeLayout whose two required children are themselves
 * bound through their own binding classes. bind locates each child by id, passes it to the
 * matching binding's bind, and keeps the returned bindings rather than the raw views. Callers
 * reach the nested views through growthPlanNotVipLeft and growthPlanNotVipTop. A child that cannot
 * be found stops the process with a NullPointerException naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

/**
 * The ViewBinding implementation for growth_plan_not_vip_item.xml.
 */
public final class GrowthPlanNotVipItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Binding for the view found under growth_plan_not_vip_left, created from that view inside bind.
   */
  @NonNull
  public final GrowthPlanNotVipLeftBinding growthPlanNotVipLeft;

  @NonNull
  public final GrowthPlanNotVipTopBinding growthPlanNotVipTop;

  private GrowthPlanNotVipItemBinding(@NonNull RelativeLayout rootView,
      @NonNull GrowthPlanNotVipLeftBinding growthPlanNotVipLeft,
      @NonNull GrowthPlanNotVipTopBinding growthPlanNotVipTop) {
    this.rootView = rootView;
    this.growthPlanNotVipLeft = growthPlanNotVipLeft;
    this.growthPlanNotVipTop = growthPlanNotVipTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrowthPlanNotVipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrowthPlanNotVipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand below; with attachToParent true the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.growth_plan_not_vip_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrowthPlanNotVipItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.growth_plan_not_vip_left;
      // Looked up as a plain View because only the nested binding class needs its concrete type.
      View growthPlanNotVipLeft = ViewBindings.findChildViewById(rootView, id);
      if (growthPlanNotVipLeft == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the second id is
      // searched; anything that bind throws passes straight out of this method.
      GrowthPlanNotVipLeftBinding binding_growthPlanNotVipLeft = GrowthPlanNotVipLeftBinding.bind(growthPlanNotVipLeft);

      id = R.id.growth_plan_not_vip_top;
      View growthPlanNotVipTop = ViewBindings.findChildViewById(rootView, id);
      if (growthPlanNotVipTop == null) {
        break missingId;
      }
      GrowthPlanNotVipTopBinding binding_growthPlanNotVipTop = GrowthPlanNotVipTopBinding.bind(growthPlanNotVipTop);

      return new GrowthPlanNotVipItemBinding((RelativeLayout) rootView,
          binding_growthPlanNotVipLeft, binding_growthPlanNotVipTop);
    }
    // id still holds whichever of the two ids failed, so the message names the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
