/*
 * Connects AppModelActivity to its layout with Butter Knife. The constructor finds each required
 * view by id, stores the two checkbox ImageViews in the activity's fields and routes clicks on all
 * five views to btnClick. It keeps its own references to those views, so unbind can detach the
 * click listeners and clear the activity fields in one pass.
 */
package com.zalnenia.client.phone.parent.parentCenter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class AppModelActivity_ViewBinding implements Unbinder {
  private AppModelActivity target;

  private View babyModelCheckboxView;

  private View parentModelCheckboxView;

  private View backView;

  private View babyModelLayoutView;

  private View parentModelLayoutView;

  @UiThread
  public AppModelActivity_ViewBinding(AppModelActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppModelActivity_ViewBinding(final AppModelActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception that includes this description string when the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.baby_model_checkbox, "field 'babyModelCheckbox' and method 'btnClick'");
    target.babyModelCheckbox = Utils.castView(view, R.id.baby_model_checkbox, "field 'babyModelCheckbox'", ImageView.class);
    babyModelCheckboxView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // reaches btnClick once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.parent_model_checkbox, "field 'parentModelCheckbox' and method 'btnClick'");
    target.parentModelCheckbox = Utils.castView(view, R.id.parent_model_checkbox, "field 'parentModelCheckbox'", ImageView.class);
    parentModelCheckboxView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    // The back button and both layouts bind only a click handler, with no activity field.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'btnClick'");
    backView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.baby_model_layout, "method 'btnClick'");
    babyModelLayoutView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.parent_model_layout, "method 'btnClick'");
    parentModelLayoutView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AppModelActivity target = this.target;
    // target is set to null on the first call, so a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.babyModelCheckbox = null;
    target.parentModelCheckbox = null;

    // Each listener is removed before its reference is dropped, so the views no longer call into
    // the activity.
    babyModelCheckboxView.setOnClickListener(null);
    babyModelCheckboxView = null;
    parentModelCheckboxView.setOnClickListener(null);
    parentModelCheckboxView = null;
    backView.setOnClickListener(null);
    backView = null;
    babyModelLayoutView.setOnClickListener(null);
    babyModelLayoutView = null;
    parentModelLayoutView.setOnClickListener(null);
    parentModelLayoutView = null;
  }
}
