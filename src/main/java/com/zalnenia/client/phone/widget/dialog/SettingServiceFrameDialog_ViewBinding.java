/*
 * Wires SettingServiceFrameDialog's annotated fields and click handlers to the views under a given
 * root for ButterKnife.bind. The constructor finds each required view by id, casts it to the
 * field's type and stores it on the dialog. The four clickable views also get a
 * DebouncingOnClickListener that calls the matching handler, and this class keeps them so unbind
 * can detach those listeners. unbind clears the dialog's fields and the listeners and can run only
 * once.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class SettingServiceFrameDialog_ViewBinding implements Unbinder {
  /**
   * The dialog whose fields get filled; it is set to null in unbind, which is how a second call is
   * detected.
   */
  private SettingServiceFrameDialog target;

  /**
   * Click targets, held only so that unbind can remove their listeners.
   */
  private View copyContactBtnView;
  private View sendLogBtnView;
  private View netTestTextView;
  private View saveQrBtnView;

  @UiThread
  public SettingServiceFrameDialog_ViewBinding(final SettingServiceFrameDialog target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws IllegalStateException, and the message names
    // the field from the description string.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TextView.class);
    target.descView = Utils.findRequiredViewAsType(source, R.id.desc_view, "field 'descView'", TextView.class);
    target.contactTitle = Utils.findRequiredViewAsType(source, R.id.contact_title, "field 'contactTitle'", TextView.class);
    target.contactNumber = Utils.findRequiredViewAsType(source, R.id.contact_number, "field 'contactNumber'", TextView.class);
    target.contactView = Utils.findRequiredViewAsType(source, R.id.contact_view, "field 'contactView'", LinearLayout.class);
    // findRequiredView plus castView is used where one view is both a field and a click target, so
    // the same reference is saved for unbind.
    view = Utils.findRequiredView(source, R.id.copy_contact_btn, "field 'copyContactBtn' and method 'onCopyContactBtnClicked'");
    target.copyContactBtn = Utils.castView(view, R.id.copy_contact_btn, "field 'copyContactBtn'", TextView.class);
    copyContactBtnView = view;
    // The debouncing listener ignores repeat clicks that come in rapid succession, so a quick
    // double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onCopyContactBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.send_log, "field 'sendLogBtn' and method 'onSendLogBtnClicked'");
    target.sendLogBtn = Utils.castView(view, R.id.send_log, "field 'sendLogBtn'", TextView.class);
    sendLogBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onSendLogBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.net_test_text, "field 'netTestText' and method 'onNetTestBtnClicked'");
    target.netTestText = Utils.castView(view, R.id.net_test_text, "field 'netTestText'", TextView.class);
    netTestTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onNetTestBtnClicked();
      }
    });
    target.qrCodeImg = Utils.findRequiredViewAsType(source, R.id.qr_code_img, "field 'qrCodeImg'", ImageLoadView.class);
    view = Utils.findRequiredView(source, R.id.save_qr_btn, "field 'saveQrBtn' and method 'onSaveQrBtnClicked'");
    target.saveQrBtn = Utils.castView(view, R.id.save_qr_btn, "field 'saveQrBtn'", TextView.class);
    saveQrBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onSaveQrBtnClicked();
      }
    });
    target.qrCodeView = Utils.findRequiredViewAsType(source, R.id.qr_code_view, "field 'qrCodeView'", LinearLayout.class);
    target.layoutRootView = Utils.findRequiredViewAsType(source, R.id.layout_root_view, "field 'layoutRootView'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    SettingServiceFrameDialog target = this.target;
    // A second call throws here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.descView = null;
    target.contactTitle = null;
    target.contactNumber = null;
    target.contactView = null;
    target.copyContactBtn = null;
    target.sendLogBtn = null;
    target.netTestText = null;
    target.qrCodeImg = null;
    target.saveQrBtn = null;
    target.qrCodeView = null;
    target.layoutRootView = null;

    // Removing the listeners drops their references to the dialog, so these views no longer keep
    // it reachable.
    copyContactBtnView.setOnClickListener(null);
    copyContactBtnView = null;
    sendLogBtnView.setOnClickListener(null);
    sendLogBtnView = null;
    netTestTextView.setOnClickListener(null);
    netTestTextView = null;
    saveQrBtnView.setOnClickListener(null);
    saveQrBtnView = null;
  }
}
