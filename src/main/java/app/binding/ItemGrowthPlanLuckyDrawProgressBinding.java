/*
 * Binds the item_growth_plan_left_right_lucky_draw_progress layout, whose LinearLayout root holds
 * a cover image, a RelativeLayout container, a styled text view and a Lottie animation view.
 * Either inflate overload creates the tree and passes its root to bind. bind resolves the four
 * children in a fixed order and stores them in final fields. A missing child stops the lookups and
 * turns into a NullPointerException naming that child.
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
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ItemGrowthPlanLuckyDrawProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageLoadView ivCoverPart;

  @NonNull
  public final RelativeLayout relateLeftRightLuckyDrawItem;

  @NonNull
  public final TypefaceTextView tvContent;

  /**
   * A Lottie view from the layout; this binding only holds the reference and never starts, stops
   * or configures the animation.
   */
  @NonNull
  public final LottieAnimationView unLockLottie;

  private ItemGrowthPlanLuckyDrawProgressBinding(@NonNull LinearLayout rootView,
      @NonNull ImageLoadView ivCoverPart, @NonNull RelativeLayout relateLeftRightLuckyDrawItem,
      @NonNull TypefaceTextView tvContent, @NonNull LottieAnimationView unLockLottie) {
    this.rootView = rootView;
    this.ivCoverPart = ivCoverPart;
    this.relateLeftRightLuckyDrawItem = relateLeftRightLuckyDrawItem;
    this.tvContent = tvContent;
    this.unLockLottie = unLockLottie;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGrowthPlanLuckyDrawProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGrowthPlanLuckyDrawProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; addView attaches the root afterwards when
    // asked, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_growth_plan_left_right_lucky_draw_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGrowthPlanLuckyDrawProgressBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching, so the breaks need no argument. For example, if
    // iv_cover_part and relate_left_right_lucky_draw_item are found but tv_content is not, id is
    // left at R.id.tv_content. In that case unLockLottie is never searched for, and the exception
    // names tv_content.
    missingId: {
      id = R.id.iv_cover_part;
      ImageLoadView ivCoverPart = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverPart == null) {
        break missingId;
      }

      id = R.id.relate_left_right_lucky_draw_item;
      RelativeLayout relateLeftRightLuckyDrawItem = ViewBindings.findChildViewById(rootView, id);
      if (relateLeftRightLuckyDrawItem == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TypefaceTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.unLockLottie;
      LottieAnimationView unLockLottie = ViewBindings.findChildViewById(rootView, id);
      if (unLockLottie == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException here, after all four children were found.
      return new ItemGrowthPlanLuckyDrawProgressBinding((LinearLayout) rootView, ivCoverPart,
          relateLeftRightLuckyDrawItem, tvContent, unLockLottie);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
