/*
 * Connects the dialog's fields and click methods to the views of an inflated layout, and undoes
 * that on unbind. The constructor looks up each view by id, failing with the quoted field name if
 * one is missing or of the wrong type, and wraps the three buttons' clicks in ButterKnife's
 * debouncing listeners that forward to the dialog's handlers. The button views are kept so unbind
 * can detach their listeners after clearing the dialog's fields.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;

public class TreeAlertFrameDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then serves as the marker that bindings are gone.
   */
  private TreeAlertFrameDialog target;

  /**
   * Cancel button view, kept only so unbind can remove its click listener.
   */
  private View view7f0a027e;

  /**
   * Confirm button view, kept for the same listener removal.
   */
  private View view7f0a047b;

  /**
   * Replay button view, kept for the same listener removal.
   */
  private View view7f0a1490;

  @UiThread
  public TreeAlertFrameDialog_ViewBinding(TreeAlertFrameDialog target, View source) {
    this.target = target;

    target.mRootTopTitle = Utils.findRequiredViewAsType(source, R.id.root_top_Title, "field 'mRootTopTitle'", TypefaceTextView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TypefaceTextView.class);
    // Looked up as a plain view first because it is needed both as the cancelBtn field and as the
    // click source.
    View view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onCancelBtnClicked'");
    target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", TypefaceTextView.class);
    view7f0a027e = view;
    // The debouncing listener filters out repeated quick clicks, so a double tap calls the
    // dialog's handler, and thus the listener and dismiss, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelBtnClicked();
      }
    });
    View view1 = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onConfirmBtnClicked'");
    target.confirmBtn = Utils.castView(view1, R.id.confirm_btn, "field 'confirmBtn'", TypefaceTextView.class);
    view7f0a047b = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirmBtnClicked();
      }
    });
    View view2 = Utils.findRequiredView(source, R.id.rePlay, "field 'rePlay' and method 'onRePlayBtnClicked'");
    target.rePlay = Utils.castView(view2, R.id.rePlay, "field 'rePlay'", ImageView.class);
    view7f0a1490 = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRePlayBtnClicked();
      }
    });
    target.btnLayout = Utils.findRequiredViewAsType(source, R.id.btn_layout, "field 'btnLayout'", LinearLayout.class);
    target.lottie = Utils.findRequiredViewAsType(source, R.id.lottie, "field 'lottie'", LottieAnimationView.class);
    target.koalaGuideLottie = Utils.findRequiredViewAsType(source, R.id.koalaGuideLottie, "field 'koalaGuideLottie'", LottieAnimationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Works once: a second call finds target null and throws, and clearing it first makes that
    // guard hold.
    TreeAlertFrameDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootTopTitle = null;
    target.rootLayout = null;
    target.title = null;
    target.cancelBtn = null;
    target.confirmBtn = null;
    target.rePlay = null;
    target.btnLayout = null;
    target.lottie = null;
    target.koalaGuideLottie = null;

    // Listeners are detached before the views are dropped so the clickable views no longer
    // reference the dialog through their anonymous listeners.
    view7f0a027e.setOnClickListener(null);
    view7f0a027e = null;
    view7f0a047b.setOnClickListener(null);
    view7f0a047b = null;
    view7f0a1490.setOnClickListener(null);
    view7f0a1490 = null;
  }
}
