/*
 * Connects the dialog's annotated fields to views found in the inflated layout, and routes clicks
 * on the renew and close buttons to onViewClicked. The constructor does all lookups and wiring at
 * once; unbind undoes them and may run only once.
 */
package com.zalnenia.client.phone.parent.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class OldUserExpiredDialog_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null so that a second unbind can be detected.
   */
  private OldUserExpiredDialog target;

  /**
   * The button views are kept so that unbind can remove their click listeners.
   */
  private View renewalView;

  private View closeView;

  @UiThread
  public OldUserExpiredDialog_ViewBinding(OldUserExpiredDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has another
    // type, so layout changes must keep these ids and classes.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
    target.svipExpireTitle = Utils.findRequiredViewAsType(source, R.id.svipExpireTitle, "field 'svipExpireTitle'", TextView.class);
    target.svipExpireSubtitle = Utils.findRequiredViewAsType(source, R.id.svipExpireSubtitle, "field 'svipExpireSubtitle'", TextView.class);
    target.leftStar = Utils.findRequiredViewAsType(source, R.id.leftStar, "field 'leftStar'", ImageView.class);
    target.rightStar = Utils.findRequiredViewAsType(source, R.id.rightStar, "field 'rightStar'", ImageView.class);
    target.redEnvelopeLayout = Utils.findRequiredViewAsType(source, R.id.redEnvelopeLayout, "field 'redEnvelopeLayout'", RelativeLayout.class);
    target.newUserTitle = Utils.findRequiredViewAsType(source, R.id.newUserTitle, "field 'newUserTitle'", TextView.class);
    target.redEnvelopeTitle = Utils.findRequiredViewAsType(source, R.id.redEnvelopeTitle, "field 'redEnvelopeTitle'", TextView.class);
    target.redEnvelope = Utils.findRequiredViewAsType(source, R.id.redEnvelope, "field 'redEnvelope'", TextView.class);
    view = Utils.findRequiredView(source, R.id.renewalBtn, "field 'renewalBtn' and method 'onViewClicked'");
    target.renewalBtn = Utils.castView(view, R.id.renewalBtn, "field 'renewalBtn'", TextView.class);
    renewalView = view;
    // The debouncing listener drops clicks that come in quick succession, so a fast double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.closeBtn, "field 'closeBtn' and method 'onViewClicked'");
    target.closeBtn = Utils.castView(view, R.id.closeBtn, "field 'closeBtn'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call finds target already null and throws.
    OldUserExpiredDialog target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rootLayout = null;
    target.svipExpireTitle = null;
    target.svipExpireSubtitle = null;
    target.leftStar = null;
    target.rightStar = null;
    target.redEnvelopeLayout = null;
    target.newUserTitle = null;
    target.redEnvelopeTitle = null;
    target.redEnvelope = null;
    target.renewalBtn = null;
    target.closeBtn = null;

    // Removing the listeners stops the button views from calling into the dialog after unbinding.
    renewalView.setOnClickListener(null);
    renewalView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
