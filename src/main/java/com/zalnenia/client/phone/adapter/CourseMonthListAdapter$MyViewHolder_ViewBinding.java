/*
 * Binds the seven view fields of CourseMonthListAdapter.MyViewHolder to one inflated row and later
 * releases them. The constructor keeps the holder and assigns each field the view found under its
 * id. unbind clears those fields and the kept holder, so each binding object can be released only
 * once.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class CourseMonthListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * A non-null value means the bindings are still active; unbind sets it to null.
   */
  private CourseMonthListAdapter.MyViewHolder target;

  /**
   * A missing id or a view of the wrong class makes the lookup throw an exception naming the
   * field, so the shared course_month_list_item layout must define all seven ids.
   */
  @UiThread
  public CourseMonthListAdapter$MyViewHolder_ViewBinding(CourseMonthListAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.monthTitle = Utils.findRequiredViewAsType(source, R.id.month_title, "field 'monthTitle'", TextView.class);
    target.classList = Utils.findRequiredViewAsType(source, R.id.class_list, "field 'classList'", RecyclerView.class);
    target.reportTitle = Utils.findRequiredViewAsType(source, R.id.report_title, "field 'reportTitle'", TextView.class);
    target.reportDate = Utils.findRequiredViewAsType(source, R.id.report_date, "field 'reportDate'", TextView.class);
    target.reportView = Utils.findRequiredViewAsType(source, R.id.report_view, "field 'reportView'", LinearLayout.class);
    target.reportTipNew = Utils.findRequiredViewAsType(source, R.id.report_tip_new, "field 'reportTipNew'", ImageView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseMonthListAdapter.MyViewHolder target = this.target;
    // Calling unbind again hits this check, because the reference is cleared before the fields are
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.monthTitle = null;
    target.classList = null;
    target.reportTitle = null;
    target.reportDate = null;
    target.reportView = null;
    target.reportTipNew = null;
    target.rootView = null;
  }
}
