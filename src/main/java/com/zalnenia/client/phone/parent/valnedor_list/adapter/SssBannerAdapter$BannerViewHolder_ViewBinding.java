/*
 * Binds the banner holder's card, container, cover image and close icon by id, and clears all four
 * references on unbind.
 */
package com.zalnenia.client.phone.parent.valnedor_list.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class SssBannerAdapter$BannerViewHolder_ViewBinding implements Unbinder {
  private SssBannerAdapter.BannerViewHolder target;

  @UiThread
  public SssBannerAdapter$BannerViewHolder_ViewBinding(SssBannerAdapter.BannerViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, so the layout and
    // the field types must stay in step.
    target.mCardViewParent = Utils.findRequiredViewAsType(source, R.id.item_cardView, "field 'mCardViewParent'", CardView.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout, "field 'constraintLayout'", ConstraintLayout.class);
    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.item_ivCover, "field 'mIvCover'", ImageLoadView.class);
    target.mIvClose = Utils.findRequiredViewAsType(source, R.id.item_close, "field 'mIvClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SssBannerAdapter.BannerViewHolder target = this.target;
    // Allowed once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCardViewParent = null;
    target.constraintLayout = null;
    target.mIvCover = null;
    target.mIvClose = null;
  }
}
