/*
 * Binds the growth_plan_not_vip_left_layout to a holder with four typed child views: a card, an
 * image loader for the cover, a relative layout and a styled title text. inflate builds the view
 * tree and passes it to bind. bind finds each child by id in a fixed order and builds the holder
 * only once all four are found. The first missing id stops the rest and is reported by its
 * resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class GrowthPlanNotVipLeftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView growthPlanCardView;

  @NonNull
  public final ImageLoadView growthPlanCover;

  @NonNull
  public final RelativeLayout growthPlanRelate;

  @NonNull
  public final TypefaceTextView noGradeTopTitle;

  private GrowthPlanNotVipLeftBinding(@NonNull FrameLayout rootView,
      @NonNull CardView growthPlanCardView, @NonNull ImageLoadView growthPlanCover,
      @NonNull RelativeLayout growthPlanRelate, @NonNull TypefaceTextView noGradeTopTitle) {
    this.rootView = rootView;
    this.growthPlanCardView = growthPlanCardView;
    this.growthPlanCover = growthPlanCover;
    this.growthPlanRelate = growthPlanRelate;
    this.noGradeTopTitle = noGradeTopTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrowthPlanNotVipLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrowthPlanNotVipLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent's layout params and leaves attaching to the flag.
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.growth_plan_not_vip_left_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrowthPlanNotVipLeftBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a failure can report which view is missing.
    int id;
    // The labeled block lets any failed lookup break straight to the error path while id still
    // holds the failing value. For example, if the cover is missing, id equals
    // growth_plan_not_vip_cover when the block exits, and the message names that id even if the
    // title is missing too.
    missingId: {
      id = R.id.growth_plan_not_vip_cardView;
      CardView growthPlanCardView = ViewBindings.findChildViewById(rootView, id);
      if (growthPlanCardView == null) {
        break missingId;
      }

      id = R.id.growth_plan_not_vip_cover;
      ImageLoadView growthPlanCover = ViewBindings.findChildViewById(rootView, id);
      if (growthPlanCover == null) {
        break missingId;
      }

      id = R.id.growth_plan_not_vip_relate;
      RelativeLayout growthPlanRelate = ViewBindings.findChildViewById(rootView, id);
      if (growthPlanRelate == null) {
        break missingId;
      }

      id = R.id.noGradeTopTitle;
      TypefaceTextView noGradeTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (noGradeTopTitle == null) {
        break missingId;
      }

      // The cast runs only after all lookups pass. A missing child is therefore reported before a
      // root of the wrong type could raise ClassCastException.
      return new GrowthPlanNotVipLeftBinding((FrameLayout) rootView, growthPlanCardView,
          growthPlanCover, growthPlanRelate, noGradeTopTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
