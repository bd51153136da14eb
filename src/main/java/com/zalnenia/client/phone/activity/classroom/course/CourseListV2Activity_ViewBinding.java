/*
 * Binds CourseListV2Activity to its layout in the same way as the first version's binding. It adds
 * the weekly header views and the root layout to the fields it fills. Required views are found
 * under a source view, cast to each field's type and assigned. Four of them send clicks to the
 * activity's shared onViewClicked handler. unbind reverses all of it once and throws on any later
 * call. The activity's fields are valid only between construction and unbind.
 */
package com.zalnenia.client.phone.activity.classroom.course;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public class CourseListV2Activity_ViewBinding implements Unbinder {
  private CourseListV2Activity target;

  /**
   * Holds the clickable views separately from the activity fields, so unbind can still reach them
   * to remove listeners after the activity fields are set to null.
   */
  private View backBtnView;

  private View courseMyMedalBtnView;

  private View allCourseBtnParentView;

  private View floatBelveVo;

  /**
   * Searches from the activity's decor view, so the activity needs its content view set before
   * this constructor runs, or the required lookups throw.
   */
  @UiThread
  public CourseListV2Activity_ViewBinding(CourseListV2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseListV2Activity_ViewBinding(final CourseListV2Activity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the click method, so the
    // IllegalStateException thrown for a missing id shows which binding failed.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // Each clickable view gets its own debouncing listener, and each one forwards the tapped view
    // to the same handler, which tells the buttons apart by the view it receives.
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
    target.allCourseArrow = Utils.findRequiredViewAsType(source, R.id.all_course_arrow, "field 'allCourseArrow'", ImageView.class);
    target.allCourseBtn = Utils.findRequiredViewAsType(source, R.id.all_course_btn, "field 'allCourseBtn'", LinearLayout.class);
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
    // Each of these week header views is required like the rest, so the V2 layout must contain
    // every one of these ids, unlike the first version's layout.
    target.weekMedalImg = Utils.findRequiredViewAsType(source, R.id.week_medal_img, "field 'weekMedalImg'", ImageView.class);
    target.weekTitleText = Utils.findRequiredViewAsType(source, R.id.week_title_text, "field 'weekTitleText'", TextView.class);
    target.weekStudyNum = Utils.findRequiredViewAsType(source, R.id.week_study_num, "field 'weekStudyNum'", TextView.class);
    target.weekTitleView = Utils.findRequiredViewAsType(source, R.id.week_title_view, "field 'weekTitleView'", RelativeLayout.class);
    target.courseViewPager = Utils.findRequiredViewAsType(source, R.id.course_view_pager, "field 'courseViewPager'", ViewPager.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
  }

  /**
   * Nulls this.target before anything else, so a repeated call throws instead of clearing twice,
   * then releases every field the constructor set.
   */
  @Override
  @CallSuper
  public void unbind() {
    CourseListV2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.tvStar = null;
    target.courseMyMedalBtn = null;
    target.allCourseBtnText = null;
    target.allCourseArrow = null;
    target.allCourseBtn = null;
    target.courseTipNew = null;
    target.allCourseBtnParent = null;
    target.floatBaby = null;
    target.weekMedalImg = null;
    target.weekTitleText = null;
    target.weekStudyNum = null;
    target.weekTitleView = null;
    target.courseViewPager = null;
    target.rootLayout = null;

    // Listeners are removed last because each anonymous listener holds the activity; leaving them
    // attached would keep the activity reachable from its views.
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
