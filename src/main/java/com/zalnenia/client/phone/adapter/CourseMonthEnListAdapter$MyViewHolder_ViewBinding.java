/*
 * Binds the seven view fields of CourseMonthEnListAdapter.MyViewHolder to one inflated month row
 * and later releases them. The constructor stores the holder and fills each field by id from the
 * row view. unbind nulls the same fields and the stored holder, so each binding object can be
 * unbound only once.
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

public class CourseMonthEnListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks this binding as already
   * released.
   */
  private CourseMonthEnListAdapter.MyViewHolder target;

  /**
   * Each lookup throws an exception naming the field if source has no view with that id or the
   * view is of another class, so course_month_list_item must contain all seven ids with these
   * types.
   */
  @UiThread
  public CourseMonthEnListAdapter$MyViewHolder_ViewBinding(CourseMonthEnListAdapter.MyViewHolder target, View source) {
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
    CourseMonthEnListAdapter.MyViewHolder target = this.target;
    // The holder reference is read and cleared before its fields, so a second call finds null and
    // throws rather than clearing twice.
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
