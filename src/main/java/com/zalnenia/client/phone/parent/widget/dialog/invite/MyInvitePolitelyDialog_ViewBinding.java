/*
 * Connects MyInvitePolitelyDialog to its inflated layout. The constructor finds the header image,
 * the content and date blocks, the end-date text and view, and the acknowledge button by id. It
 * assigns them to the dialog's fields and sends button clicks to onViewClicked. unbind clears
 * those fields and the listener and may be called only once.
 */
package com.zalnenia.client.phone.parent.widget.dialog.invite;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.widget.VipDateEndView;

public class MyInvitePolitelyDialog_ViewBinding implements Unbinder {
  private MyInvitePolitelyDialog target;

  /**
   * Kept so unbind can detach the click listener after the dialog's knowBtn field is nulled.
   */
  private View knowBtnView;

  @UiThread
  public MyInvitePolitelyDialog_ViewBinding(MyInvitePolitelyDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, and the quoted text
    // names the field in the message.
    target.headerImg = Utils.findRequiredViewAsType(source, R.id.headerImg, "field 'headerImg'", ImageView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", RelativeLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.dateLayout = Utils.findRequiredViewAsType(source, R.id.dateLayout, "field 'dateLayout'", RelativeLayout.class);
    target.vipEndText = Utils.findRequiredViewAsType(source, R.id.vipEndText, "field 'vipEndText'", TextView.class);
    target.vipDateEndView = Utils.findRequiredViewAsType(source, R.id.vipDateEndView, "field 'vipDateEndView'", VipDateEndView.class);
    view = Utils.findRequiredView(source, R.id.knowBtn, "field 'knowBtn' and method 'onViewClicked'");
    target.knowBtn = Utils.castView(view, R.id.knowBtn, "field 'knowBtn'", TextView.class);
    knowBtnView = view;
    // The debouncing wrapper filters rapid repeat taps before they reach onViewClicked, which
    // dismisses and sends the request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInvitePolitelyDialog target = this.target;
    // Guards against a second unbind, which would find the target already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerImg = null;
    target.contentLayout = null;
    target.content = null;
    target.dateLayout = null;
    target.vipEndText = null;
    target.vipDateEndView = null;
    target.knowBtn = null;

    // Removing the listener drops its reference to the dialog, which was captured when binding.
    knowBtnView.setOnClickListener(null);
    knowBtnView = null;
  }
}
