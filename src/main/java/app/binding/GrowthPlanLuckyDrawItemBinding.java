/*
 * Binds the views of one list-item layout, a cover image, a Lottie animation view and an item
 * container, under a LinearLayout root. Both inflate methods inflate the layout and hand the
 * result to bind, which can also be called directly with a view that was already inflated. bind
 * finds each child by id in a fixed order and stops at the first one that is missing. The binding
 * keeps no state beyond the final view references set in the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class GrowthPlanLuckyDrawItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageLoadView coverImage;

  @NonNull
  public final LottieAnimationView flagAnimation;

  @NonNull
  public final RelativeLayout itemContainer;

  private GrowthPlanLuckyDrawItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageLoadView coverImage, @NonNull LottieAnimationView flagAnimation,
      @NonNull RelativeLayout itemContainer) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.flagAnimation = flagAnimation;
    this.itemContainer = itemContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrowthPlanLuckyDrawItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root is neither given container layout parameters nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrowthPlanLuckyDrawItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater never attaches the view itself; the optional addView below
    // does that, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_growth_plan_left_right_lucky_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrowthPlanLuckyDrawItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The checks run in the order cover, flag animation, container. If both the animation view and
    // the container are missing, only the animation view's id is reported.
    missingId: {
      id = R.id.iv_cover_part;
      ImageLoadView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      // The animation view is typed as LottieAnimationView, so the view with this id must be of
      // that class, or the assignment fails with ClassCastException.
      id = R.id.kolaFlag;
      LottieAnimationView flagAnimation = ViewBindings.findChildViewById(rootView, id);
      if (flagAnimation == null) {
        break missingId;
      }

      id = R.id.relate_left_right_lucky_draw_item;
      RelativeLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found, so a root of another
      // type fails here with ClassCastException rather than with the missing-view message.
      return new GrowthPlanLuckyDrawItemBinding((LinearLayout) rootView, coverImage, flagAnimation,
          itemContainer);
    }
    // The thrown message names the resource, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
