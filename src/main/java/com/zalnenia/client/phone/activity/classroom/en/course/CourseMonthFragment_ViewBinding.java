/*
 * Looks up the month_list RecyclerView under a supplied root view and stores it in the fragment's
 * monthList field, then drops that reference when unbind is called; the root is passed in rather
 * than taken from a window.
 */
package com.zalnenia.client.phone.activity.classroom.en.course;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class CourseMonthFragment_ViewBinding implements Unbinder {
  private CourseMonthFragment target;

  @UiThread
  public CourseMonthFragment_ViewBinding(CourseMonthFragment target, View source) {
    this.target = target;

    target.monthList = Utils.findRequiredViewAsType(source, R.id.month_list, "field 'monthList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseMonthFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.monthList = null;
  }
}
