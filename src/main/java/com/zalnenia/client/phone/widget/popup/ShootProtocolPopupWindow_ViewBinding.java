/*
 * Wires the popup's annotated fields to views in its content view and routes the two button clicks
 * to its handler methods. The constructor looks each view up by id and fails at once if one is
 * missing or has the wrong type. It keeps the two clickable views so that unbind can detach their
 * listeners. unbind clears the fields and listeners and works only once.
 */
package com.zalnenia.client.phone.widget.popup;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.ClickSpanTextView;

public class ShootProtocolPopupWindow_ViewBinding implements Unbinder {
  private ShootProtocolPopupWindow target;

  /**
   * Holds the cancel button so unbind can remove its click listener.
   */
  private View view7f0a027b;

  /**
   * Holds the confirm button for the same reason.
   */
  private View view7f0a047a;

  @UiThread
  public ShootProtocolPopupWindow_ViewBinding(final ShootProtocolPopupWindow target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", ClickSpanTextView.class);
    // The same view serves both the field and the click handler, so it is looked up once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.cancelBtn, "field 'cancelBtn' and method 'onCancelBtnClicked'");
    target.cancelBtn = Utils.castView(view, R.id.cancelBtn, "field 'cancelBtn'", TextView.class);
    view7f0a027b = view;
    // The debouncing listener drops a second click that arrives in quick succession, so a double
    // tap does not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCancelBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirmBtn, "field 'confirmBtn' and method 'onConfirmBtnClicked'");
    target.confirmBtn = Utils.castView(view, R.id.confirmBtn, "field 'confirmBtn'", TextView.class);
    view7f0a047a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onConfirmBtnClicked();
      }
    });
    target.btnLayout = Utils.findRequiredViewAsType(source, R.id.btnLayout, "field 'btnLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShootProtocolPopupWindow target = this.target;
    // A second call to unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.subtitle = null;
    target.cancelBtn = null;
    target.confirmBtn = null;
    target.btnLayout = null;

    // Detaching the listeners stops clicks from reaching a popup whose fields are now null.
    view7f0a027b.setOnClickListener(null);
    view7f0a027b = null;
    view7f0a047a.setOnClickListener(null);
    view7f0a047a = null;
  }
}
