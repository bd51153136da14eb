/*
 * Binds PasswordConfirmFirstDialog's title, subtitle, confirm and cancel views from the inflated
 * layout. Clicks on both buttons go to onConfirmBtnClicked, which tells them apart by view id.
 * unbind nulls the four fields, detaches both listeners and may run only once.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class PasswordConfirmFirstDialog_ViewBinding implements Unbinder {
  private PasswordConfirmFirstDialog target;

  /**
   * The button views are held here so their listeners can still be removed in unbind after the
   * target fields are cleared.
   */
  private View confirmBtnView;

  private View cancelBtnView;

  @UiThread
  public PasswordConfirmFirstDialog_ViewBinding(final PasswordConfirmFirstDialog target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or is not a TextView, so the layout
    // must hold all four ids with these types.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onConfirmBtnClicked'");
    target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", TextView.class);
    confirmBtnView = view;
    // Both buttons share one handler, and DebouncingOnClickListener ignores rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onConfirmBtnClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onConfirmBtnClicked'");
    target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", TextView.class);
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onConfirmBtnClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PasswordConfirmFirstDialog target = this.target;
    // Guards against a second call, by which point target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.subtitle = null;
    target.confirmBtn = null;
    target.cancelBtn = null;

    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
  }
}
