/*
 * Connects CourseListActivity to its layout. Each constructor looks up the required views by id,
 * casts each one to the type of the matching activity field and stores it there. Clicks on four of
 * those views go to the activity's single onViewClicked handler. The four clickable views are also
 * kept in this object's own fields so that unbind can detach their listeners after the activity
 * fields are cleared. Binding needs the activity's layout to be in place, and unbind may run only
 * once.
 */
package com.zalnenia.client.phone.activity.classroom.course;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.StarTextView;
import com.zalnenia.client.phone.widget.course.CourseFloatBelveVo;

public class CourseListActivity_ViewBinding implements Unbinder {
  private CourseListActivity target;

  /**
   * Kept apart from target.backBtn because unbind nulls the activity fields before it removes
   * listeners, and it still needs these references to do that.
   */
  private View backBtnView;

  private View courseMyMedalBtnView;

  private View allCourseBtnParentView;

  private View floatBelveVo;

  /**
   * Uses the window's decor view as the lookup root, so every id is searched across the whole
   * activity window; the content view has to be set before this runs.
   */
  @UiThread
  public CourseListActivity_ViewBinding(CourseListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseListActivity_ViewBinding(final CourseListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, with this description in the message, when
    // the id is not in the source tree, so a layout missing any of these ids fails at bind time.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a quick double tap reaches onViewClicked once; the handler gets the tapped view and tells
    // the buttons apart by it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvStar = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'tvStar'", StarTextView.class);
    view = Utils.findRequiredView(source, R.id.course_my_medal_btn, "field 'courseMyMedalBtn' and method 'onViewClicked'");
    target.courseMyMedalBtn = Utils.castView(view, R.id.course_my_medal_btn, "field 'courseMyMedalBtn'", ImageView.class);
    courseMyMedalBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.allCourseBtnText = Utils.findRequiredViewAsType(source, R.id.all_course_btn_text, "field 'allCourseBtnText'", TextView.class);
    target.allCourseBtn = Utils.findRequiredViewAsType(source, R.id.all_course_btn, "field 'allCourseBtn'", LinearLayout.class);
    target.allCourseArrow = Utils.findRequiredViewAsType(source, R.id.all_course_arrow, "field 'allCourseArrow'", ImageView.class);
    target.courseTipNew = Utils.findRequiredViewAsType(source, R.id.course_tip_new, "field 'courseTipNew'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.all_course_btn_parent, "field 'allCourseBtnParent' and method 'onViewClicked'");
    target.allCourseBtnParent = Utils.castView(view, R.id.all_course_btn_parent, "field 'allCourseBtnParent'", FrameLayout.class);
    allCourseBtnParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.float_baby, "field 'floatBaby' and method 'onViewClicked'");
    target.floatBaby = Utils.castView(view, R.id.float_baby, "field 'floatBaby'", CourseFloatBelveVo.class);
    floatBelveVo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.courseGrownReportBtn = Utils.findRequiredViewAsType(source, R.id.course_grown_report_btn, "field 'courseGrownReportBtn'", ImageView.class);
    target.courseViewPager = Utils.findRequiredViewAsType(source, R.id.course_view_pager, "field 'courseViewPager'", ViewPager.class);
  }

  /**
   * The target reference is cleared first, so a second call hits the null check and throws. Then
   * the activity's fields are nulled, and last the click listeners are removed, since the
   * anonymous listeners hold the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    CourseListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.tvStar = null;
    target.courseMyMedalBtn = null;
    target.allCourseBtnText = null;
    target.allCourseBtn = null;
    target.allCourseArrow = null;
    target.courseTipNew = null;
    target.allCourseBtnParent = null;
    target.floatBaby = null;
    target.courseGrownReportBtn = null;
    target.courseViewPager = null;

    backBtnView.setOnClickListener(null);
    backBtnView = null;
    courseMyMedalBtnView.setOnClickListener(null);
    courseMyMedalBtnView = null;
    allCourseBtnParentView.setOnClickListener(null);
    allCourseBtnParentView = null;
    floatBelveVo.setOnClickListener(null);
    floatBelveVo = null;
  }
}
