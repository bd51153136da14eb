/*
 * Binds RecordSharePopupWindow's annotated fields to views under the given root and sends clicks
 * on both share layouts to its onBtnClick. Each clickable view is found once, cast into its field
 * and stored so unbind can later detach its listener. unbind clears the fields and may be called
 * only once.
 */
package com.zalnenia.client.phone.widget.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class RecordSharePopupWindow_ViewBinding implements Unbinder {
  private RecordSharePopupWindow target;

  private View wxLayoutClickView;

  private View wxfLayoutClickView;

  @UiThread
  public RecordSharePopupWindow_ViewBinding(final RecordSharePopupWindow target, View source) {
    this.target = target;

    View view;
    target.layoutRootView = Utils.findRequiredViewAsType(source, R.id.layout_root_view, "field 'layoutRootView'", ConstraintLayout.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    // A missing id throws here, with the quoted text naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.wxLayout, "field 'wxLayout' and method 'onBtnClick'");
    target.wxLayout = Utils.castView(view, R.id.wxLayout, "field 'wxLayout'", LinearLayout.class);
    wxLayoutClickView = view;
    // Debouncing drops a tap that follows too closely on another, so a double tap reaches
    // onBtnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onBtnClick can switch on its id.
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wxfLayout, "field 'wxfLayout' and method 'onBtnClick'");
    target.wxfLayout = Utils.castView(view, R.id.wxfLayout, "field 'wxfLayout'", LinearLayout.class);
    wxfLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    target.wxShare = Utils.findRequiredViewAsType(source, R.id.wx_share, "field 'wxShare'", ImageView.class);
    target.wxShareTx = Utils.findRequiredViewAsType(source, R.id.wx_share_tx, "field 'wxShareTx'", TextView.class);
    target.wxfShare = Utils.findRequiredViewAsType(source, R.id.wxf_share, "field 'wxfShare'", ImageView.class);
    target.wxfShareTx = Utils.findRequiredViewAsType(source, R.id.wxf_share_tx, "field 'wxfShareTx'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordSharePopupWindow target = this.target;
    // Guards against a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutRootView = null;
    target.titleText = null;
    target.wxLayout = null;
    target.wxfLayout = null;
    target.wxShare = null;
    target.wxShareTx = null;
    target.wxfShare = null;
    target.wxfShareTx = null;

    // Detaching the listeners stops the layouts from holding the popup after release.
    wxLayoutClickView.setOnClickListener(null);
    wxLayoutClickView = null;
    wxfLayoutClickView.setOnClickListener(null);
    wxfLayoutClickView = null;
  }
}
