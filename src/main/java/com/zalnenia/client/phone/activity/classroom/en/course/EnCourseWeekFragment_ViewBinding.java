/*
 * Connects EnCourseWeekFragment to its layout: the constructor looks up the title, check-in count
 * and class list views by id and stores them in the fragment's fields, throwing if any is missing
 * or of the wrong type. unbind nulls those fields and releases the fragment, and a second call
 * throws IllegalStateException.
 */
package com.zalnenia.client.phone.activity.classroom.en.course;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class EnCourseWeekFragment_ViewBinding implements Unbinder {
  private EnCourseWeekFragment target;

  @UiThread
  public EnCourseWeekFragment_ViewBinding(EnCourseWeekFragment target, View source) {
    this.target = target;

    target.weekTitleText = Utils.findRequiredViewAsType(source, R.id.tvTitle_enCourse_week, "field 'weekTitleText'", TextView.class);
    target.weekStudyNum = Utils.findRequiredViewAsType(source, R.id.tvLearnNumber_enCourse_week, "field 'weekStudyNum'", TextView.class);
    target.weekClassList = Utils.findRequiredViewAsType(source, R.id.rv_classList_enCourse_week, "field 'weekClassList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnCourseWeekFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated unbind hits the check above.
    this.target = null;

    target.weekTitleText = null;
    target.weekStudyNum = null;
    target.weekClassList = null;
  }
}
