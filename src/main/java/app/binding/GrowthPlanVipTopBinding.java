/*
 * Holds typed references to the four child views of R.layout.growth_plan_vip_top_layout under a
 * LinearLayout root. Both inflate methods build the view tree and pass its root to bind, which
 * looks up each view by ID in a fixed order. An instance is built only when all four are found;
 * the first absent ID ends the search and its resource name goes into a NullPointerException.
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

public final class GrowthPlanVipTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView growthTopLabel;

  @NonNull
  public final LinearLayout growthTopLayout;

  @NonNull
  public final ImageView growthTopMoreArrow;

  @NonNull
  public final TextView growthTopTitle;

  private GrowthPlanVipTopBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView growthTopLabel, @NonNull LinearLayout growthTopLayout,
      @NonNull ImageView growthTopMoreArrow, @NonNull TextView growthTopTitle) {
    this.rootView = rootView;
    this.growthTopLabel = growthTopLabel;
    this.growthTopLayout = growthTopLayout;
    this.growthTopMoreArrow = growthTopMoreArrow;
    this.growthTopTitle = growthTopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrowthPlanVipTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrowthPlanVipTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root, which bind needs, rather
    // than parent. parent still supplies layout params. Attaching is done by hand below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.growth_plan_vip_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrowthPlanVipTopBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.growth_top_label;
      ImageView growthTopLabel = ViewBindings.findChildViewById(rootView, id);
      // If the label is found but R.id.growth_top_linea is not, id was last set to that ID, so the
      // break reaches the throw and the message names growth_top_linea.
      if (growthTopLabel == null) {
        break missingId;
      }

      id = R.id.growth_top_linea;
      LinearLayout growthTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (growthTopLayout == null) {
        break missingId;
      }

      id = R.id.growth_top_more_arrow;
      ImageView growthTopMoreArrow = ViewBindings.findChildViewById(rootView, id);
      if (growthTopMoreArrow == null) {
        break missingId;
      }

      id = R.id.growth_top_title;
      TextView growthTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (growthTopTitle == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root type throws
      // ClassCastException instead of the missing-ID error.
      return new GrowthPlanVipTopBinding((LinearLayout) rootView, growthTopLabel, growthTopLayout,
          growthTopMoreArrow, growthTopTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
