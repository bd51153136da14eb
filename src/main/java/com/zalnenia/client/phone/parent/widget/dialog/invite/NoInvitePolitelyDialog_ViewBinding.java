/*
 * Connects NoInvitePolitelyDialog to its inflated layout. The constructor finds the content card,
 * the title, the subtitle, the button row and both buttons by id, and assigns them to the dialog's
 * fields. It routes both buttons' clicks to the single onViewClicked, which tells them apart by
 * id. unbind clears the fields and listeners and may run only once.
 */
package com.zalnenia.client.phone.parent.widget.dialog.invite;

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

public class NoInvitePolitelyDialog_ViewBinding implements Unbinder {
  private NoInvitePolitelyDialog target;

  /**
   * Both button views are kept so unbind can remove their listeners after the dialog's fields are
   * cleared.
   */
  private View cancelBtnView;

  private View knowBtnView;

  @UiThread
  public NoInvitePolitelyDialog_ViewBinding(NoInvitePolitelyDialog target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws during binding, with the quoted field name in the
    // message.
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
    target.btnLayout = Utils.findRequiredViewAsType(source, R.id.btnLayout, "field 'btnLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cancelBtn, "field 'cancelBtn' and method 'onViewClicked'");
    target.cancelBtn = Utils.castView(view, R.id.cancelBtn, "field 'cancelBtn'", TextView.class);
    cancelBtnView = view;
    // The same debounced wrapper is used for both buttons, so rapid taps are filtered before
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.knowBtn, "field 'knowBtn' and method 'onViewClicked'");
    target.knowBtn = Utils.castView(view, R.id.knowBtn, "field 'knowBtn'", TextView.class);
    knowBtnView = view;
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
    NoInvitePolitelyDialog target = this.target;
    // A repeated unbind throws IllegalStateException because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentLayout = null;
    target.title = null;
    target.subtitle = null;
    target.btnLayout = null;
    target.cancelBtn = null;
    target.knowBtn = null;

    // Removing the listeners drops the references to the dialog that they captured at bind time.
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    knowBtnView.setOnClickListener(null);
    knowBtnView = null;
  }
}
