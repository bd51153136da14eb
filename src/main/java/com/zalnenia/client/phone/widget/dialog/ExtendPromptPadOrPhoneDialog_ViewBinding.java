/*
 * Fills the thirteen view fields of ExtendPromptPadOrPhoneDialog from an inflated view tree and
 * clears them in unbind. The constructor looks each view up by id and casts it to the field's
 * type. A missing id or a mismatched type therefore fails during binding, before initView uses any
 * of them. Both the pad and the phone containers are bound every time, since initView chooses
 * between them only by visibility. unbind sets the same thirteen fields to null.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class ExtendPromptPadOrPhoneDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as already cleared.
   */
  private ExtendPromptPadOrPhoneDialog target;

  @UiThread
  public ExtendPromptPadOrPhoneDialog_ViewBinding(ExtendPromptPadOrPhoneDialog target,
      View source) {
    this.target = target;

    // Every lookup is required, and the quoted string names the field in the error message. Some
    // ids differ from field names: ivPadScanInfo is found under ivPadInfo and frameCenterContent
    // under center_frame_content.
    target.frameRootView = Utils.findRequiredViewAsType(source, R.id.frame_root_view, "field 'frameRootView'", FrameLayout.class);
    target.exit_image = Utils.findRequiredViewAsType(source, R.id.exit_image, "field 'exit_image'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tvDescribe, "field 'tvDescribe'", TextView.class);
    target.frameCenterContent = Utils.findRequiredViewAsType(source, R.id.center_frame_content, "field 'frameCenterContent'", FrameLayout.class);
    target.lineaPadContainer = Utils.findRequiredViewAsType(source, R.id.linea_pad_container, "field 'lineaPadContainer'", LinearLayout.class);
    target.ivPadScanInfo = Utils.findRequiredViewAsType(source, R.id.ivPadInfo, "field 'ivPadScanInfo'", ImageLoadView.class);
    target.tvHintPad = Utils.findRequiredViewAsType(source, R.id.tvHintPad, "field 'tvHintPad'", TextView.class);
    target.lineaPhoneContainer = Utils.findRequiredViewAsType(source, R.id.linea_phone_container, "field 'lineaPhoneContainer'", LinearLayout.class);
    target.tvHintPhone = Utils.findRequiredViewAsType(source, R.id.tvHintPhone, "field 'tvHintPhone'", TextView.class);
    target.btnParentView = Utils.findRequiredViewAsType(source, R.id.btn_parent_view, "field 'btnParentView'", LinearLayout.class);
    target.cancelBtn = Utils.findRequiredViewAsType(source, R.id.cancel_btn, "field 'cancelBtn'", TextView.class);
    target.confirmBtn = Utils.findRequiredViewAsType(source, R.id.confirm_btn, "field 'confirmBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared right after the check below, so a second call to unbind throws
    // IllegalStateException.
    ExtendPromptPadOrPhoneDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set, so the dialog keeps no reference to these views
    // afterwards.
    target.frameRootView = null;
    target.exit_image = null;
    target.tvTitle = null;
    target.tvDescribe = null;
    target.frameCenterContent = null;
    target.lineaPadContainer = null;
    target.ivPadScanInfo = null;
    target.tvHintPad = null;
    target.lineaPhoneContainer = null;
    target.tvHintPhone = null;
    target.btnParentView = null;
    target.cancelBtn = null;
    target.confirmBtn = null;
  }
}
