/*
 * Fills the @BindView fields of an AppBcDubVOHolder from a row view and clears them on unbind,
 * through ButterKnife's Unbinder interface. The constructor looks up each view by id in the given
 * source. unbind nulls every field the constructor filled and may run only once per instance.
 */
package com.zalnenia.client.phone.parent.player.dub.holder.adapter.holder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

public class AppBcDubVOHolder_ViewBinding implements Unbinder {
  private AppBcDubVOHolder target;

  /**
   * Each lookup throws if the id is missing from source, and the typed lookups also throw if the
   * view is of another class. The quoted text names the field in that error. Each field is set on
   * its own, so the order of these lines carries no meaning.
   */
  @UiThread
  public AppBcDubVOHolder_ViewBinding(AppBcDubVOHolder target, View source) {
    this.target = target;

    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.itemLayout, "field 'itemLayout'", ConstraintLayout.class);
    target.itemLeftIcon = Utils.findRequiredViewAsType(source, R.id.itemLeftIcon, "field 'itemLeftIcon'", AppCompatImageView.class);
    target.itemPlaying = Utils.findRequiredViewAsType(source, R.id.itemPlaying, "field 'itemPlaying'", LottieAnimationView.class);
    target.itemSortby = Utils.findRequiredViewAsType(source, R.id.itemSortby, "field 'itemSortby'", AppCompatTextView.class);
    target.itemDuration = Utils.findRequiredViewAsType(source, R.id.itemDuration, "field 'itemDuration'", AppCompatTextView.class);
    target.itemLookOverLayout = Utils.findRequiredViewAsType(source, R.id.itemLookOverLayout, "field 'itemLookOverLayout'", LinearLayout.class);
    target.itemRightArrow = Utils.findRequiredViewAsType(source, R.id.itemRightArrow, "field 'itemRightArrow'", AppCompatImageView.class);
    target.itemLookOver = Utils.findRequiredViewAsType(source, R.id.itemLookOver, "field 'itemLookOver'", AppCompatTextView.class);
    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.itemTitle, "field 'itemTitle'", AppCompatTextView.class);
    // itemMD is declared as a plain View, so it uses the untyped lookup with no class check.
    target.itemMD = Utils.findRequiredView(source, R.id.itemMD, "field 'itemMD'");
    target.itemRcmd = Utils.findRequiredViewAsType(source, R.id.itemRcmd, "field 'itemRcmd'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppBcDubVOHolder target = this.target;
    // target is nulled just below, so a second unbind on the same instance fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the bound view fields are cleared. colorStyle, mContext, resolutionUtil and
    // isHideLookOver keep their values.
    target.itemLayout = null;
    target.itemLeftIcon = null;
    target.itemPlaying = null;
    target.itemSortby = null;
    target.itemDuration = null;
    target.itemLookOverLayout = null;
    target.itemRightArrow = null;
    target.itemLookOver = null;
    target.itemTitle = null;
    target.itemMD = null;
    target.itemRcmd = null;
  }
}
