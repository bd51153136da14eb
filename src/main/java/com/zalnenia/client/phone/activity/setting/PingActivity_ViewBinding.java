/*
 * Connects the ping screen's five views to PingActivity's fields and routes back and save clicks
 * to onViewClicked. Both clickable views are also kept here, so unbind can detach their listeners
 * after nulling the activity's fields. unbind runs once; a second call throws
 * IllegalStateException.
 */
package com.zalnenia.client.phone.activity.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.ChildTextView;

public class PingActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here marks the binding as already released.
   */
  private PingActivity target;

  private View backBtnView;

  private View saveBtnView;

  /**
   * Uses the window's decor view as the search root, so setContentView must have run first.
   */
  @UiThread
  public PingActivity_ViewBinding(PingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any id missing under source, or a view of another type, makes ButterKnife throw
   * IllegalStateException with the field description given here.
   */
  @UiThread
  public PingActivity_ViewBinding(final PingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // Both listeners debounce repeat clicks and capture target, keeping the activity reachable
    // from the view until unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", ChildTextView.class);
    view = Utils.findRequiredView(source, R.id.save_btn, "field 'saveBtn' and method 'onViewClicked'");
    target.saveBtn = Utils.castView(view, R.id.save_btn, "field 'saveBtn'", TextView.class);
    saveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.pingResult = Utils.findRequiredViewAsType(source, R.id.ping_result, "field 'pingResult'", TextView.class);
    target.topControllerView = Utils.findRequiredViewAsType(source, R.id.top_controller_view, "field 'topControllerView'", RelativeLayout.class);
  }

  /**
   * Nulls this.target before anything else so reuse is detected, then clears the activity's
   * fields, then removes both listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    PingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.titleName = null;
    target.saveBtn = null;
    target.pingResult = null;
    target.topControllerView = null;

    backBtnView.setOnClickListener(null);
    backBtnView = null;
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
  }
}
