/*
 * Binds the two children of a layout with a LinearLayout root, an ImageView and a TextView, to
 * typed fields. Inflation goes through bind, which checks the image first and then the text. It
 * throws an exception naming the first absent id rather than returning a binding with a null
 * field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class GrowthPlanNotVipTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView growthNotVipTopLabel;

  @NonNull
  public final TextView growthNotVipTopTitle;

  private GrowthPlanNotVipTopBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView growthNotVipTopLabel, @NonNull TextView growthNotVipTopTitle) {
    this.rootView = rootView;
    this.growthNotVipTopLabel = growthNotVipTopLabel;
    this.growthNotVipTopTitle = growthNotVipTopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrowthPlanNotVipTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrowthPlanNotVipTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the call returns the layout root. A non-null parent only
    // supplies its layout params.
    View root = inflater.inflate(R.layout.growth_plan_not_vip_top_layout, parent, false);
    if (attachToParent) {
      // Only safe when the caller passes a parent together with attachToParent set to true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrowthPlanNotVipTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ImageView growthNotVipTopLabel = ViewBindings.findChildViewById(rootView, R.id.growth_not_vip_top_label);
      if (growthNotVipTopLabel == null) {
        id = R.id.growth_not_vip_top_label;
        break missingId;
      }

      TextView growthNotVipTopTitle = ViewBindings.findChildViewById(rootView, R.id.growth_not_vip_top_title);
      if (growthNotVipTopTitle == null) {
        id = R.id.growth_not_vip_top_title;
        break missingId;
      }

      // Reached only when both lookups succeeded. The cast requires the layout root to be a
      // LinearLayout.
      return new GrowthPlanNotVipTopBinding((LinearLayout) rootView, growthNotVipTopLabel,
          growthNotVipTopTitle);
    }
    // Reached only through a break, so id always holds the missing child's id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
