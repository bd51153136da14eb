/*
 * Binds each @BindView field of PrizeShareView to the view with the matching id under a source
 * view, and clears those fields again on unbind. findRequiredViewAsType fails when an id is
 * missing or its view has another class, so the inflated layout must hold every id listed here
 * with a view of the declared type.
 */
package com.zalnenia.client.phone.widget.vr;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.play.RelativeRoundLayout;

public class PrizeShareView_ViewBinding implements Unbinder {
  private PrizeShareView target;

  @UiThread
  public PrizeShareView_ViewBinding(PrizeShareView target) {
    this(target, target);
  }

  @UiThread
  public PrizeShareView_ViewBinding(PrizeShareView target, View source) {
    // Kept so unbind can clear the same object's fields later.
    this.target = target;

    // The description string names the field, so a failed lookup reports which binding broke.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'backBtn'", ImageView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", RelativeRoundLayout.class);
    target.contentBg = Utils.findRequiredViewAsType(source, R.id.content_bg, "field 'contentBg'", ImageView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.title1 = Utils.findRequiredViewAsType(source, R.id.title1, "field 'title1'", TextView.class);
    target.title2 = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2'", TextView.class);
    target.title3 = Utils.findRequiredViewAsType(source, R.id.title3, "field 'title3'", TextView.class);
    target.qrTitle = Utils.findRequiredViewAsType(source, R.id.qr_title, "field 'qrTitle'", TextView.class);
    target.qrImg = Utils.findRequiredViewAsType(source, R.id.qr_img, "field 'qrImg'", ImageView.class);
    target.qrLayout = Utils.findRequiredViewAsType(source, R.id.qr_layout, "field 'qrLayout'", FrameLayout.class);
    target.shareTx = Utils.findRequiredViewAsType(source, R.id.share_tx, "field 'shareTx'", TextView.class);
    target.shareBtnLayout = Utils.findRequiredViewAsType(source, R.id.share_btn_layout, "field 'shareBtnLayout'", LinearLayout.class);
    target.wxShare = Utils.findRequiredViewAsType(source, R.id.wx_share, "field 'wxShare'", ImageView.class);
    target.wxShareTx = Utils.findRequiredViewAsType(source, R.id.wx_share_tx, "field 'wxShareTx'", TextView.class);
    target.wxfShare = Utils.findRequiredViewAsType(source, R.id.wxf_share, "field 'wxfShare'", ImageView.class);
    target.wxfShareTx = Utils.findRequiredViewAsType(source, R.id.wxf_share_tx, "field 'wxfShareTx'", TextView.class);
    target.sunlightTx = Utils.findRequiredViewAsType(source, R.id.sunlight_tx, "field 'sunlightTx'", TextView.class);
    target.avatarImg = Utils.findRequiredViewAsType(source, R.id.avatar_img, "field 'avatarImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrizeShareView target = this.target;
    // A second unbind throws, because the first call clears the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once cleared, any later use of these fields inside PrizeShareView would throw a
    // NullPointerException.
    target.backBtn = null;
    target.contentLayout = null;
    target.contentBg = null;
    target.titleLayout = null;
    target.title1 = null;
    target.title2 = null;
    target.title3 = null;
    target.qrTitle = null;
    target.qrImg = null;
    target.qrLayout = null;
    target.shareTx = null;
    target.shareBtnLayout = null;
    target.wxShare = null;
    target.wxShareTx = null;
    target.wxfShare = null;
    target.wxfShareTx = null;
    target.sunlightTx = null;
    target.avatarImg = null;
  }
}
