/*
 * Binds the twelve view fields of AlbumDetailOperateDialog to their views by resource ID, and
 * clears them again on unbind. The constructor fills every field from the given root view, and
 * unbind nulls them and the target reference.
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

public class AlbumDetailOperateDialog_ViewBinding implements Unbinder {
  private AlbumDetailOperateDialog target;

  @UiThread
  public AlbumDetailOperateDialog_ViewBinding(AlbumDetailOperateDialog target, View source) {
    this.target = target;

    // A required lookup fails at bind time if the ID is absent or the view has the wrong type; the
    // quoted field name appears in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.addLayout = Utils.findRequiredViewAsType(source, R.id.addLayout, "field 'addLayout'", LinearLayout.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.vipImg = Utils.findRequiredViewAsType(source, R.id.vipImg, "field 'vipImg'", ImageView.class);
    target.tvShiftOut = Utils.findRequiredViewAsType(source, R.id.tv_shift_out, "field 'tvShiftOut'", TextView.class);
    target.collectLayout = Utils.findRequiredViewAsType(source, R.id.collectLayout, "field 'collectLayout'", LinearLayout.class);
    target.collectImg = Utils.findRequiredViewAsType(source, R.id.collectImg, "field 'collectImg'", ImageView.class);
    target.collectTxt = Utils.findRequiredViewAsType(source, R.id.collectTxt, "field 'collectTxt'", TextView.class);
    target.shareLayout = Utils.findRequiredViewAsType(source, R.id.shareLayout, "field 'shareLayout'", LinearLayout.class);
    target.shareImg = Utils.findRequiredViewAsType(source, R.id.shareImg, "field 'shareImg'", ImageView.class);
    target.shareTxt = Utils.findRequiredViewAsType(source, R.id.shareTxt, "field 'shareTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlbumDetailOperateDialog target = this.target;
    // A second unbind finds target already null and throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field so the dialog no longer references views from the old layout.
    target.title = null;
    target.addLayout = null;
    target.ivDelete = null;
    target.tvDelete = null;
    target.vipImg = null;
    target.tvShiftOut = null;
    target.collectLayout = null;
    target.collectImg = null;
    target.collectTxt = null;
    target.shareLayout = null;
    target.shareImg = null;
    target.shareTxt = null;
  }
}
