/*
 * Connects CourseWeekFragment's view fields to views in its inflated layout and later releases
 * them. The constructor looks up each id under source with Utils.findRequiredViewAsType, which
 * finds the view, casts it to the declared type and assigns it to the matching field of target.
 * unbind later nulls those same seven fields.
 */
package com.zalnenia.client.phone.activity.classroom.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.course.CusHorizontalScrollView;

public class CourseWeekFragment_ViewBinding implements Unbinder {
  private CourseWeekFragment target;

  @UiThread
  public CourseWeekFragment_ViewBinding(CourseWeekFragment target, View source) {
    // Keeping target lets unbind clear the same fields later.
    this.target = target;

    target.weekMedalImg = Utils.findRequiredViewAsType(source, R.id.week_medal_img, "field 'weekMedalImg'", ImageView.class);
    target.weekTitleText = Utils.findRequiredViewAsType(source, R.id.week_title_text, "field 'weekTitleText'", TextView.class);
    target.weekStudyNum = Utils.findRequiredViewAsType(source, R.id.week_study_num, "field 'weekStudyNum'", TextView.class);
    target.weekTitleView = Utils.findRequiredViewAsType(source, R.id.week_title_view, "field 'weekTitleView'", RelativeLayout.class);
    target.weekClassList = Utils.findRequiredViewAsType(source, R.id.week_class_list, "field 'weekClassList'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", CusHorizontalScrollView.class);
    target.weekClassMore = Utils.findRequiredViewAsType(source, R.id.week_class_more, "field 'weekClassMore'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseWeekFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weekMedalImg = null;
    target.weekTitleText = null;
    target.weekStudyNum = null;
    target.weekTitleView = null;
    target.weekClassList = null;
    target.scrollView = null;
    target.weekClassMore = null;
  }
}
