/*
 * Connects RecordShareDialog to its inflated layout. The constructor finds nine required views by
 * id, stores them in the dialog's fields, and attaches debouncing click listeners to wxLayout,
 * wxfLayout and closeBtn. Each listener forwards the clicked view to onBtnClick, which tells the
 * three apart by id. unbind() nulls every field, detaches the three listeners and throws if called
 * again.
 */
package com.zalnenia.client.phone.widget.dialog;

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

public class RecordShareDialog_ViewBinding implements Unbinder {
  private RecordShareDialog target;

  /**
   * The three clickable views are kept here so unbind() can detach their listeners after target
   * has been cleared.
   */
  private View wxLayoutView;

  private View wxfLayoutView;

  private View closeBtnView;

  @UiThread
  public RecordShareDialog_ViewBinding(final RecordShareDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has a different
    // type; the string names the field in that error.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    View view;
    // One local view is reused for each clickable lookup. For each one, the view is found, cast
    // into the field, saved for unbind() and then given its listener, in that order.
    view = Utils.findRequiredView(source, R.id.wxLayout, "field 'wxLayout' and method 'onBtnClick'");
    target.wxLayout = Utils.castView(view, R.id.wxLayout, "field 'wxLayout'", LinearLayout.class);
    wxLayoutView = view;
    // The listener passes p0, the clicked view, so onBtnClick's switch on its id picks the branch.
    // A click that arrives before the debouncer's reset has run on the main thread is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wxfLayout, "field 'wxfLayout' and method 'onBtnClick'");
    target.wxfLayout = Utils.castView(view, R.id.wxfLayout, "field 'wxfLayout'", LinearLayout.class);
    wxfLayoutView = view;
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
    view = Utils.findRequiredView(source, R.id.closeBtn, "field 'closeBtn' and method 'onBtnClick'");
    target.closeBtn = Utils.castView(view, R.id.closeBtn, "field 'closeBtn'", ImageView.class);
    closeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    // layoutRootView is bound last, but nothing in this constructor reads it, so the order of
    // lookups has no effect.
    target.layoutRootView = Utils.findRequiredViewAsType(source, R.id.layout_root_view, "field 'layoutRootView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local lets the field be cleared first, while the local is still used to
    // null the dialog's fields.
    RecordShareDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.wxLayout = null;
    target.wxfLayout = null;
    target.wxShare = null;
    target.wxShareTx = null;
    target.wxfShare = null;
    target.wxfShareTx = null;
    target.closeBtn = null;
    target.layoutRootView = null;

    // Detaching the listeners drops their references to target, and clearing the view fields
    // leaves this binding holding no views.
    wxLayoutView.setOnClickListener(null);
    wxLayoutView = null;
    wxfLayoutView.setOnClickListener(null);
    wxfLayoutView = null;
    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
  }
}
