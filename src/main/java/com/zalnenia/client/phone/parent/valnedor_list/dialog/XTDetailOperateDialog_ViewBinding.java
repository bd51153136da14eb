/*
 * Fills the twelve view fields of XTDetailOperateDialog by id from a source view, and unbind sets
 * them all back to null. No click listeners are attached here: the dialog sets its own in
 * bindData. unbind may run once only, because a second call throws.
 */
package com.zalnenia.client.phone.parent.valnedor_list.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class XTDetailOperateDialog_ViewBinding implements Unbinder {
  /**
   * Dialog being bound. It is nulled on unbind, and that null value doubles as the already-cleared
   * marker.
   */
  private XTDetailOperateDialog target;

  @UiThread
  public XTDetailOperateDialog_ViewBinding(XTDetailOperateDialog target, View source) {
    this.target = target;

    // Each id must exist in source with the given type, or construction fails. The quoted name
    // only labels the error.
    target.episodeImg = Utils.findRequiredViewAsType(source, R.id.episode_img, "field 'episodeImg'", ImageLoadView.class);
    target.episodeName = Utils.findRequiredViewAsType(source, R.id.episode_name, "field 'episodeName'", TextView.class);
    target.episodeSeaSonName = Utils.findRequiredViewAsType(source, R.id.episode_season_name, "field 'episodeSeaSonName'", TextView.class);
    target.spaceLine = Utils.findRequiredViewAsType(source, R.id.space_line, "field 'spaceLine'", ImageView.class);
    target.addLayout = Utils.findRequiredViewAsType(source, R.id.addLayout, "field 'addLayout'", LinearLayout.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.vipImg = Utils.findRequiredViewAsType(source, R.id.vipImg, "field 'vipImg'", ImageView.class);
    target.tvShiftOut = Utils.findRequiredViewAsType(source, R.id.tv_shift_out, "field 'tvShiftOut'", TextView.class);
    target.toVideoLayout = Utils.findRequiredViewAsType(source, R.id.toVideoLayout, "field 'toVideoLayout'", LinearLayout.class);
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.ivVideo, "field 'ivVideo'", ImageView.class);
    target.tvVideo = Utils.findRequiredViewAsType(source, R.id.tvVideo, "field 'tvVideo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XTDetailOperateDialog target = this.target;
    // A repeat unbind throws here rather than touching the dialog's fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views so the dialog no longer keeps the old view tree
    // reachable.
    target.episodeImg = null;
    target.episodeName = null;
    target.episodeSeaSonName = null;
    target.spaceLine = null;
    target.addLayout = null;
    target.ivDelete = null;
    target.tvDelete = null;
    target.vipImg = null;
    target.tvShiftOut = null;
    target.toVideoLayout = null;
    target.ivVideo = null;
    target.tvVideo = null;
  }
}
