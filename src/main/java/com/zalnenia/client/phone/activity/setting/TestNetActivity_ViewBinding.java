/*
 * Connects TestNetActivity's five views, including the log RecyclerView, and routes back and save
 * clicks to onViewClicked. The two clickable views are held here as well, so unbind can remove
 * their listeners after clearing the activity's fields. Calling unbind twice throws
 * IllegalStateException.
 */
package com.zalnenia.client.phone.activity.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.ChildTextView;

public class TestNetActivity_ViewBinding implements Unbinder {
  private TestNetActivity target;

  private View backBtnView;

  private View saveBtnView;

  /**
   * Searches from the window's decor view, so the activity's layout must already be set.
   */
  @UiThread
  public TestNetActivity_ViewBinding(TestNetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: a missing id or a view of the wrong type makes ButterKnife throw
   * IllegalStateException naming the field.
   */
  @UiThread
  public TestNetActivity_ViewBinding(final TestNetActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // The debouncing listener ignores rapid repeat clicks and holds the final target, so the view
    // references the activity until unbind.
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
    target.topControllerView = Utils.findRequiredViewAsType(source, R.id.top_controller_view, "field 'topControllerView'", RelativeLayout.class);
    target.logRecyclerView = Utils.findRequiredViewAsType(source, R.id.log_recycler_view, "field 'logRecyclerView'", RecyclerView.class);
  }

  /**
   * Releases the binding in order: target first, then the activity's fields, then the two
   * listeners and the views kept for them.
   */
  @Override
  @CallSuper
  public void unbind() {
    TestNetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work so that a repeat call fails at the check above.
    this.target = null;

    target.backBtn = null;
    target.titleName = null;
    target.saveBtn = null;
    target.topControllerView = null;
    target.logRecyclerView = null;

    backBtnView.setOnClickListener(null);
    backBtnView = null;
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
  }
}
