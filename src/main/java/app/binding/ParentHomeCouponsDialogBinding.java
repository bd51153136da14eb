/*
 * Wraps the home coupons dialog layout in typed references to its coupon texts, images, dismiss
 * and claim controls, and a bottom coupon section controlled through a ConstraintLayout Group. The
 * inflate overloads inflate the layout and pass the root to bind; bind also works alone on an
 * inflated view. bind resolves nineteen children by id in a fixed order and builds the binding
 * only if all are found, throwing a NullPointerException that names the first missing id.
 * contentLayout is the root itself, not a separate child.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class ParentHomeCouponsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group bottomCouponsGroup;

  @NonNull
  public final ConstraintLayout bottomCouponsAmountLayout;

  @NonNull
  public final TextView bottomCouponsAmountText;

  @NonNull
  public final TextView bottomCouponsTitle;

  @NonNull
  public final TextView bottomCouponsUnit;

  @NonNull
  public final TextView couponsAmount;

  @NonNull
  public final ImageView couponsBg;

  @NonNull
  public final ImageView couponsBottomImg;

  @NonNull
  public final TextView couponsName;

  @NonNull
  public final ConstraintLayout couponsRoundBg;

  @NonNull
  public final TextView couponsSubtitle;

  @NonNull
  public final TextView couponsTitle;

  @NonNull
  public final TextView couponsUnit;

  @NonNull
  public final ImageView dismissBtn;

  @NonNull
  public final TextView getCouponsButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View targetLine;

  @NonNull
  public final View targetLineRight;

  @NonNull
  public final View targetTop;

  private ParentHomeCouponsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group bottomCouponsGroup, @NonNull ConstraintLayout bottomCouponsAmountLayout,
      @NonNull TextView bottomCouponsAmountText, @NonNull TextView bottomCouponsTitle,
      @NonNull TextView bottomCouponsUnit, @NonNull TextView couponsAmount,
      @NonNull ImageView couponsBg, @NonNull ImageView couponsBottomImg,
      @NonNull TextView couponsName, @NonNull ConstraintLayout couponsRoundBg,
      @NonNull TextView couponsSubtitle, @NonNull TextView couponsTitle,
      @NonNull TextView couponsUnit, @NonNull ImageView dismissBtn,
      @NonNull TextView getCouponsButton, @NonNull ConstraintLayout contentLayout,
      @NonNull View targetLine, @NonNull View targetLineRight, @NonNull View targetTop) {
    this.rootView = rootView;
    this.bottomCouponsGroup = bottomCouponsGroup;
    this.bottomCouponsAmountLayout = bottomCouponsAmountLayout;
    this.bottomCouponsAmountText = bottomCouponsAmountText;
    this.bottomCouponsTitle = bottomCouponsTitle;
    this.bottomCouponsUnit = bottomCouponsUnit;
    this.couponsAmount = couponsAmount;
    this.couponsBg = couponsBg;
    this.couponsBottomImg = couponsBottomImg;
    this.couponsName = couponsName;
    this.couponsRoundBg = couponsRoundBg;
    this.couponsSubtitle = couponsSubtitle;
    this.couponsTitle = couponsTitle;
    this.couponsUnit = couponsUnit;
    this.dismissBtn = dismissBtn;
    this.getCouponsButton = getCouponsButton;
    this.contentLayout = contentLayout;
    this.targetLine = targetLine;
    this.targetLineRight = targetLineRight;
    this.targetTop = targetTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentHomeCouponsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentHomeCouponsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater just to derive layout params, never to attach;
    // attaching happens below only when asked, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_parent_home_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentHomeCouponsDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Any null lookup breaks out of this block, skipping the remaining lookups, so the reported id
    // is the first missing one in this order.
    missingId: {
      // A ConstraintLayout Group is a helper view that applies its visibility to the views it
      // references, so hiding or showing this one affects the bottom coupon views together.
      id = R.id.bottomCoupons;
      Group bottomCouponsGroup = ViewBindings.findChildViewById(rootView, id);
      if (bottomCouponsGroup == null) {
        break missingId;
      }

      // This ConstraintLayout is a separate child found by id, unlike contentLayout below, which
      // is the root.
      id = R.id.bottomCouponsAmount;
      ConstraintLayout bottomCouponsAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomCouponsAmountLayout == null) {
        break missingId;
      }

      id = R.id.bottomCouponsAmountText;
      TextView bottomCouponsAmountText = ViewBindings.findChildViewById(rootView, id);
      if (bottomCouponsAmountText == null) {
        break missingId;
      }

      id = R.id.bottomCouponsTitle;
      TextView bottomCouponsTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomCouponsTitle == null) {
        break missingId;
      }

      id = R.id.bottomCouponsUnit;
      TextView bottomCouponsUnit = ViewBindings.findChildViewById(rootView, id);
      if (bottomCouponsUnit == null) {
        break missingId;
      }

      id = R.id.couponsAmount;
      TextView couponsAmount = ViewBindings.findChildViewById(rootView, id);
      if (couponsAmount == null) {
        break missingId;
      }

      id = R.id.couponsBg;
      ImageView couponsBg = ViewBindings.findChildViewById(rootView, id);
      if (couponsBg == null) {
        break missingId;
      }

      id = R.id.couponsBottomImg;
      ImageView couponsBottomImg = ViewBindings.findChildViewById(rootView, id);
      if (couponsBottomImg == null) {
        break missingId;
      }

      id = R.id.couponsName;
      TextView couponsName = ViewBindings.findChildViewById(rootView, id);
      if (couponsName == null) {
        break missingId;
      }

      id = R.id.couponsRoundBg;
      ConstraintLayout couponsRoundBg = ViewBindings.findChildViewById(rootView, id);
      if (couponsRoundBg == null) {
        break missingId;
      }

      id = R.id.couponsSubtitle;
      TextView couponsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (couponsSubtitle == null) {
        break missingId;
      }

      id = R.id.couponsTitle;
      TextView couponsTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponsTitle == null) {
        break missingId;
      }

      id = R.id.couponsUnit;
      TextView couponsUnit = ViewBindings.findChildViewById(rootView, id);
      if (couponsUnit == null) {
        break missingId;
      }

      id = R.id.dismissBtn;
      ImageView dismissBtn = ViewBindings.findChildViewById(rootView, id);
      if (dismissBtn == null) {
        break missingId;
      }

      id = R.id.getCouponsBtn;
      TextView getCouponsButton = ViewBindings.findChildViewById(rootView, id);
      if (getCouponsButton == null) {
        break missingId;
      }

      // contentLayout is the root cast to ConstraintLayout, so it shares identity with rootView; a
      // root of another type throws ClassCastException here instead of the missing-view error.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // These three are typed as plain View, so any view class carrying the id satisfies the
      // lookup; only their absence fails.
      id = R.id.targetLine;
      View targetLine = ViewBindings.findChildViewById(rootView, id);
      if (targetLine == null) {
        break missingId;
      }

      id = R.id.targetLineRight;
      View targetLineRight = ViewBindings.findChildViewById(rootView, id);
      if (targetLineRight == null) {
        break missingId;
      }

      id = R.id.targetTop;
      View targetTop = ViewBindings.findChildViewById(rootView, id);
      if (targetTop == null) {
        break missingId;
      }

      // All nineteen lookups have succeeded at this point, so the constructor receives no nulls.
      return new ParentHomeCouponsDialogBinding((ConstraintLayout) rootView, bottomCouponsGroup,
          bottomCouponsAmountLayout, bottomCouponsAmountText, bottomCouponsTitle,
          bottomCouponsUnit, couponsAmount, couponsBg, couponsBottomImg, couponsName,
          couponsRoundBg, couponsSubtitle, couponsTitle, couponsUnit, dismissBtn, getCouponsButton,
          contentLayout, targetLine, targetLineRight, targetTop);
    }
    // Only reached after a break: id holds the failed id, and its resource name becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
