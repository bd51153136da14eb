/*
 * Connects the fifteen view fields of EnClassItemTipsViewHolder to ids in the tips row layout, and
 * releases them. The constructor resolves each id under source in turn and stops with an exception
 * at the first missing or mistyped view, so the fields after it stay unset. unbind nulls the same
 * fifteen fields once. A second call throws because target is already null. The holder's own
 * constructor reads these fields right after binding, so every id listed here must exist in that
 * layout.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class EnAnimationListAdapter$EnClassItemTipsViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the binding as spent.
   */
  private EnAnimationListAdapter.EnClassItemTipsViewHolder target;

  @UiThread
  public EnAnimationListAdapter$EnClassItemTipsViewHolder_ViewBinding(
      EnAnimationListAdapter.EnClassItemTipsViewHolder target, View source) {
    this.target = target;

    // The lookups run against source, the row's root view, so an id that also appears in other row
    // layouts still resolves to this row's view.
    target.mParentContainer = Utils.findRequiredViewAsType(source, R.id.relate_container, "field 'mParentContainer'", RelativeLayout.class);
    target.mBigContainer = Utils.findRequiredViewAsType(source, R.id.big_relate_container, "field 'mBigContainer'", RelativeLayout.class);
    // ivTopBg and ivThumbnail are typed as ImageLoadView, the class whose image-loading calls the
    // adapter makes when it binds this row.
    target.ivTopBg = Utils.findRequiredViewAsType(source, R.id.iv_tip_top_bg, "field 'ivTopBg'", ImageLoadView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tvDescribe, "field 'tvDescribe'", TextView.class);
    target.linea_bottom = Utils.findRequiredViewAsType(source, R.id.linea_bottom, "field 'linea_bottom'", LinearLayout.class);
    target.ivFlagBottom = Utils.findRequiredViewAsType(source, R.id.ivFlagBottom, "field 'ivFlagBottom'", ImageView.class);
    target.tvTipsBottom = Utils.findRequiredViewAsType(source, R.id.tvTipsBottom, "field 'tvTipsBottom'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    // The view at cardView_thumbnail must be an androidx CardView or a subclass of it, or the
    // lookup throws.
    target.cardViewThumbnail = Utils.findRequiredViewAsType(source, R.id.cardView_thumbnail, "field 'cardViewThumbnail'", CardView.class);
    target.relateThumbnail = Utils.findRequiredViewAsType(source, R.id.relate_thumbnail, "field 'relateThumbnail'", RelativeLayout.class);
    target.ivThumbnail = Utils.findRequiredViewAsType(source, R.id.ivThumbnail, "field 'ivThumbnail'", ImageLoadView.class);
    target.ivFlag_thumbnail = Utils.findRequiredViewAsType(source, R.id.ivFlag_thumbnail, "field 'ivFlag_thumbnail'", ImageView.class);
    target.tvTitle_thumbnail = Utils.findRequiredViewAsType(source, R.id.tvTitle_thumbnail, "field 'tvTitle_thumbnail'", TextView.class);
    target.ivArrowThumbnail = Utils.findRequiredViewAsType(source, R.id.ivArrow_thumbnail, "field 'ivArrowThumbnail'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnAnimationListAdapter.EnClassItemTipsViewHolder target = this.target;
    // Copying target into a local first lets the rest of unbind clear the holder's fields after
    // this binding is already marked spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All fifteen fields set in the constructor are nulled here, in the same order.
    target.mParentContainer = null;
    target.mBigContainer = null;
    target.ivTopBg = null;
    target.tvDescribe = null;
    target.linea_bottom = null;
    target.ivFlagBottom = null;
    target.tvTipsBottom = null;
    target.tvTitle = null;
    target.ivArrow = null;
    target.cardViewThumbnail = null;
    target.relateThumbnail = null;
    target.ivThumbnail = null;
    target.ivFlag_thumbnail = null;
    target.tvTitle_thumbnail = null;
    target.ivArrowThumbnail = null;
  }
}
