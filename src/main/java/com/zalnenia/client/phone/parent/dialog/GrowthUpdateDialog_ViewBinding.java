/*
 * Binds a GrowthUpdateDialog's views by id and wires its two buttons, then releases them on
 * unbind. The constructor finds each required view in the source view, assigns it to the dialog's
 * fields, and attaches debounced click listeners that both call the dialog's onConfirmBtnClicked.
 * unbind reverses that once and must not be called twice.
 */
package com.zalnenia.client.phone.parent.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;

public class GrowthUpdateDialog_ViewBinding implements Unbinder {
  private GrowthUpdateDialog target;

  /**
   * Kept so unbind can detach the click listener from the same view the constructor set it on,
   * after the dialog's own field has been cleared.
   */
  private View experienceBtnView;

  private View dismissBtnView;

  @UiThread
  public GrowthUpdateDialog_ViewBinding(final GrowthUpdateDialog target, View source) {
    this.target = target;

    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", ConstraintLayout.class);
    target.tipImage = Utils.findRequiredViewAsType(source, R.id.tipImage, "field 'tipImage'", ImageView.class);
    target.btnLayout = Utils.findRequiredViewAsType(source, R.id.btnLayout, "field 'btnLayout'", FrameLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.experienceBtn, "field 'experienceBtn' and method 'onConfirmBtnClicked'");
    target.experienceBtn = Utils.castView(view, R.id.experienceBtn, "field 'experienceBtn'", TypefaceTextView.class);
    experienceBtnView = view;
    // The debounced listener passes the clicked view to onConfirmBtnClicked, and the dismiss
    // button below is routed to the same method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirmBtnClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dismissBtn, "field 'dismissBtn' and method 'onConfirmBtnClicked'");
    target.dismissBtn = Utils.castView(view, R.id.dismissBtn, "field 'dismissBtn'", ImageView.class);
    dismissBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirmBtnClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GrowthUpdateDialog target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null)
    throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.tipImage = null;
    target.btnLayout = null;
    target.experienceBtn = null;
    target.dismissBtn = null;

    experienceBtnView.setOnClickListener(null);
    experienceBtnView = null;
    dismissBtnView.setOnClickListener(null);
    dismissBtnView = null;
  }
}
