/*
 * Binds the set popup holder's views to their layout ids and sends clicks on the five option
 * buttons to the holder's btnClick. The constructor looks up each view in the source view and
 * fails if an id is missing or has the wrong type. It keeps the clickable views in private fields.
 * unbind undoes this: it clears the holder's view fields and detaches each stored click listener,
 * and it may run only once per binder.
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

public class OkidoDlnaSetPopupWindow$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private OkidoDlnaSetPopupWindow.ViewHolder target;

  /**
   * Kept only so unbind can remove this view's click listener; the next four fields do the same
   * for the other option buttons.
   */
  private View sharpnessLdView;

  private View sharpnessSdView;

  private View sharpnessHdView;

  private View chBtnView;

  private View enBtnView;

  @UiThread
  public OkidoDlnaSetPopupWindow$ViewHolder_ViewBinding(final OkidoDlnaSetPopupWindow.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.setTitle = Utils.findRequiredViewAsType(source, R.id.set_title, "field 'setTitle'", TextView.class);
    target.clarityTitle = Utils.findRequiredViewAsType(source, R.id.clarity_title, "field 'clarityTitle'", TextView.class);
    // The untyped view is needed to attach the listener, so the view is fetched first and cast
    // afterwards. The description names both the field and the method so a missing-view error
    // reports both.
    view = Utils.findRequiredView(source, R.id.sharpness_ld, "field 'sharpnessLd' and method 'btnClick'");
    target.sharpnessLd = Utils.castView(view, R.id.sharpness_ld, "field 'sharpnessLd'", TextView.class);
    sharpnessLdView = view;
    // The debouncing listener suppresses quick repeat clicks, so a double tap does not run
    // btnClick twice. Every option button forwards to the same btnClick, which tells them apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sharpness_sd, "field 'sharpnessSd' and method 'btnClick'");
    target.sharpnessSd = Utils.castView(view, R.id.sharpness_sd, "field 'sharpnessSd'", TextView.class);
    sharpnessSdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sharpness_hd, "field 'sharpnessHd' and method 'btnClick'");
    target.sharpnessHd = Utils.castView(view, R.id.sharpness_hd, "field 'sharpnessHd'", TextView.class);
    sharpnessHdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    target.clarityBtnLayout = Utils.findRequiredViewAsType(source, R.id.clarity_btn_layout, "field 'clarityBtnLayout'", LinearLayout.class);
    target.languageTitle = Utils.findRequiredViewAsType(source, R.id.language_title, "field 'languageTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ch_btn, "field 'chBtn' and method 'btnClick'");
    target.chBtn = Utils.castView(view, R.id.ch_btn, "field 'chBtn'", TextView.class);
    chBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.en_btn, "field 'enBtn' and method 'btnClick'");
    target.enBtn = Utils.castView(view, R.id.en_btn, "field 'enBtn'", TextView.class);
    enBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    target.languageBtnLayout = Utils.findRequiredViewAsType(source, R.id.language_btn_layout, "field 'languageBtnLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OkidoDlnaSetPopupWindow.ViewHolder target = this.target;
    // target is cleared on the first call, so a repeated unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.setTitle = null;
    target.clarityTitle = null;
    target.sharpnessLd = null;
    target.sharpnessSd = null;
    target.sharpnessHd = null;
    target.clarityBtnLayout = null;
    target.languageTitle = null;
    target.chBtn = null;
    target.enBtn = null;
    target.languageBtnLayout = null;

    // Each listener is removed before its reference is dropped. The anonymous listeners capture
    // target, so this stops the views from keeping the holder reachable.
    sharpnessLdView.setOnClickListener(null);
    sharpnessLdView = null;
    sharpnessSdView.setOnClickListener(null);
    sharpnessSdView = null;
    sharpnessHdView.setOnClickListener(null);
    sharpnessHdView = null;
    chBtnView.setOnClickListener(null);
    chBtnView = null;
    enBtnView.setOnClickListener(null);
    enBtnView = null;
  }
}
