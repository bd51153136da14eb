/*
 * Holds typed references to the six required child views of a layout rooted at a LinearLayout: an
 * image loader view, two image views, a Lottie animation view, a nested LinearLayout and a
 * RelativeLayout. inflate creates the tree and passes its root to bind. bind resolves each child
 * by id in a fixed order and builds the binding only when all six exist. A missing child ends the
 * lookup at once and raises a NullPointerException naming that child's resource id, so later
 * children are never looked up.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class GrowthPlanLuckyDrawItemBinding2 implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns the LinearLayout type rather
   * than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageLoadView ivCoverPart;

  @NonNull
  public final ImageView ivLeftLinkLine;

  @NonNull
  public final ImageView ivRightLinkLine;

  @NonNull
  public final LottieAnimationView kolaFlag;

  @NonNull
  public final LinearLayout lineaContainLink;

  @NonNull
  public final RelativeLayout relateMiddleLuckyDrawItem;

  private GrowthPlanLuckyDrawItemBinding2(@NonNull LinearLayout rootView,
      @NonNull ImageLoadView ivCoverPart, @NonNull ImageView ivLeftLinkLine,
      @NonNull ImageView ivRightLinkLine, @NonNull LottieAnimationView kolaFlag,
      @NonNull LinearLayout lineaContainLink,
      @NonNull RelativeLayout relateMiddleLuckyDrawItem) {
    this.rootView = rootView;
    this.ivCoverPart = ivCoverPart;
    this.ivLeftLinkLine = ivLeftLinkLine;
    this.ivRightLinkLine = ivRightLinkLine;
    this.kolaFlag = kolaFlag;
    this.lineaContainLink = lineaContainLink;
    this.relateMiddleLuckyDrawItem = relateMiddleLuckyDrawItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrowthPlanLuckyDrawItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach: the root comes back detached, and the
    // caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrowthPlanLuckyDrawItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, which bind requires to
    // be a LinearLayout.
    View root = inflater.inflate(R.layout.item_growth_plan_middle_lucky_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrowthPlanLuckyDrawItemBinding2 bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The order here fixes which id is reported: if iv_cover_part and kolaFlag are both absent,
      // the message names iv_cover_part.
      id = R.id.iv_cover_part;
      ImageLoadView ivCoverPart = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverPart == null) {
        break missingId;
      }

      id = R.id.iv_left_link_line;
      ImageView ivLeftLinkLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftLinkLine == null) {
        break missingId;
      }

      id = R.id.iv_right_link_line;
      ImageView ivRightLinkLine = ViewBindings.findChildViewById(rootView, id);
      if (ivRightLinkLine == null) {
        break missingId;
      }

      id = R.id.kolaFlag;
      LottieAnimationView kolaFlag = ViewBindings.findChildViewById(rootView, id);
      if (kolaFlag == null) {
        break missingId;
      }

      // Lookups search every level below rootView, so these two containers are found however
      // deeply they are nested inside the root.
      id = R.id.linea_contain_link;
      LinearLayout lineaContainLink = ViewBindings.findChildViewById(rootView, id);
      if (lineaContainLink == null) {
        break missingId;
      }

      id = R.id.relate_middle_lucky_draw_item;
      RelativeLayout relateMiddleLuckyDrawItem = ViewBindings.findChildViewById(rootView, id);
      if (relateMiddleLuckyDrawItem == null) {
        break missingId;
      }

      // The cast is not checked against the layout. A root of another type throws
      // ClassCastException here instead of the NullPointerException below.
      return new GrowthPlanLuckyDrawItemBinding2((LinearLayout) rootView, ivCoverPart,
          ivLeftLinkLine, ivRightLinkLine, kolaFlag, lineaContainLink,
          relateMiddleLuckyDrawItem);
    }
    // id still holds the lookup that failed, since each assignment comes before its null check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
