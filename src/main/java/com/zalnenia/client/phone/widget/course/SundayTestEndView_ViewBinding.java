/*
 * Wires SundayTestEndView's fields to the views of its layout and attaches click listeners to the
 * three buttons, which forward to the view's onClick. Each lookup throws if its id is missing or
 * the view has the wrong type. The binding also keeps its own references to the three clickable
 * views, so unbind can detach their listeners after the target's fields are nulled. unbind runs
 * once; a second call throws IllegalStateException.
 */
package com.zalnenia.client.phone.widget.course;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.classroom.StarAnimationView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class SundayTestEndView_ViewBinding implements Unbinder {
  private SundayTestEndView target;

  /**
   * Held apart from target.btnKnow so the listener can still be removed after the target field is
   * cleared.
   */
  private View btnKnowView;

  private View errorBtnKnowView;

  private View errorBtnAgainView;

  @UiThread
  public SundayTestEndView_ViewBinding(SundayTestEndView target) {
    this(target, target);
  }

  @UiThread
  public SundayTestEndView_ViewBinding(final SundayTestEndView target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tipTitle = Utils.findRequiredViewAsType(source, R.id.tip_title, "field 'tipTitle'", TextView.class);
    // One lookup serves both the field and the click listener, and the description names both in
    // the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.btn_know, "field 'btnKnow' and method 'onClick'");
    target.btnKnow = Utils.castView(view, R.id.btn_know, "field 'btnKnow'", TextView.class);
    btnKnowView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the reset posted by an
    // earlier debounced click has run, on these buttons or elsewhere. It then calls doClick, which
    // passes the tapped view on so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.error_btn_know, "field 'errorBtnKnow' and method 'onClick'");
    target.errorBtnKnow = Utils.castView(view, R.id.error_btn_know, "field 'errorBtnKnow'", TextView.class);
    errorBtnKnowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.error_btn_again, "field 'errorBtnAgain' and method 'onClick'");
    target.errorBtnAgain = Utils.castView(view, R.id.error_btn_again, "field 'errorBtnAgain'", TextView.class);
    errorBtnAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", LinearLayout.class);
    target.midImg = Utils.findRequiredViewAsType(source, R.id.mid_img, "field 'midImg'", ImageLoadView.class);
    target.starAnimationView = Utils.findRequiredViewAsType(source, R.id.star_animation_view, "field 'starAnimationView'", StarAnimationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SundayTestEndView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tipTitle = null;
    target.btnKnow = null;
    target.errorBtnKnow = null;
    target.errorBtnAgain = null;
    target.errorLayout = null;
    target.midImg = null;
    target.starAnimationView = null;

    // Clearing the listeners stops later taps from reaching a view whose fields are now null.
    btnKnowView.setOnClickListener(null);
    btnKnowView = null;
    errorBtnKnowView.setOnClickListener(null);
    errorBtnKnowView = null;
    errorBtnAgainView.setOnClickListener(null);
    errorBtnAgainView = null;
  }
}
