/*
 * Gives typed access to the views of the module_activity_course_list layout, a RelativeLayout
 * screen with a ViewPager, several buttons and icons, and an included header wrapped in its own
 * CourseWeekTitleBinding. inflate creates the tree and passes its root to bind. bind looks up
 * twelve ids in a fixed order, stops at the first one missing and throws with its name, and
 * otherwise hands every view it found to the private constructor. rootContainer is not looked up:
 * it is the root view itself, so it and getRoot() return the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.StarTextView;
import com.zalnenia.client.phone.widget.course.CourseFloatBelveVo;

public final class CourseListBinding2 implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView allCourseArrow;

  @NonNull
  public final LinearLayout allCourseBtn;

  @NonNull
  public final FrameLayout allCourseBtnParent;

  @NonNull
  public final TextView allCourseBtnText;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView courseGrownReportBtn;

  @NonNull
  public final ImageView courseMyMedalBtn;

  @NonNull
  public final ImageView courseTipNew;

  @NonNull
  public final ViewPager courseViewPager;

  @NonNull
  public final CourseFloatBelveVo floatBaby;

  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final StarTextView tvStar;

  /**
   * Holds a binding for the included header rather than the header's root view, and the header's
   * inner views are reached through this object.
   */
  @NonNull
  public final CourseWeekTitleBinding weekTitleView;

  private CourseListBinding2(@NonNull RelativeLayout rootView, @NonNull ImageView allCourseArrow,
      @NonNull LinearLayout allCourseBtn, @NonNull FrameLayout allCourseBtnParent,
      @NonNull TextView allCourseBtnText, @NonNull ImageView backBtn,
      @NonNull ImageView courseGrownReportBtn, @NonNull ImageView courseMyMedalBtn,
      @NonNull ImageView courseTipNew, @NonNull ViewPager courseViewPager,
      @NonNull CourseFloatBelveVo floatBaby, @NonNull RelativeLayout rootContainer,
      @NonNull StarTextView tvStar, @NonNull CourseWeekTitleBinding weekTitleView) {
    this.rootView = rootView;
    this.allCourseArrow = allCourseArrow;
    this.allCourseBtn = allCourseBtn;
    this.allCourseBtnParent = allCourseBtnParent;
    this.allCourseBtnText = allCourseBtnText;
    this.backBtn = backBtn;
    this.courseGrownReportBtn = courseGrownReportBtn;
    this.courseMyMedalBtn = courseMyMedalBtn;
    this.courseTipNew = courseTipNew;
    this.courseViewPager = courseViewPager;
    this.floatBaby = floatBaby;
    this.rootContainer = rootContainer;
    this.tvStar = tvStar;
    this.weekTitleView = weekTitleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseListBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; attaching is left to the addView call
    // below.
    View root = inflater.inflate(R.layout.module_activity_course_list, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseListBinding2 bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup so the throw below can name the view that failed; lookups run
    // in this order, so with both float_baby and tv_star missing, the message names float_baby.
    missingId: {
      id = R.id.all_course_arrow;
      ImageView allCourseArrow = ViewBindings.findChildViewById(rootView, id);
      if (allCourseArrow == null) {
        break missingId;
      }

      id = R.id.all_course_btn;
      LinearLayout allCourseBtn = ViewBindings.findChildViewById(rootView, id);
      if (allCourseBtn == null) {
        break missingId;
      }

      id = R.id.all_course_btn_parent;
      FrameLayout allCourseBtnParent = ViewBindings.findChildViewById(rootView, id);
      if (allCourseBtnParent == null) {
        break missingId;
      }

      id = R.id.all_course_btn_text;
      TextView allCourseBtnText = ViewBindings.findChildViewById(rootView, id);
      if (allCourseBtnText == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.course_grown_report_btn;
      ImageView courseGrownReportBtn = ViewBindings.findChildViewById(rootView, id);
      if (courseGrownReportBtn == null) {
        break missingId;
      }

      id = R.id.course_my_medal_btn;
      ImageView courseMyMedalBtn = ViewBindings.findChildViewById(rootView, id);
      if (courseMyMedalBtn == null) {
        break missingId;
      }

      id = R.id.course_tip_new;
      ImageView courseTipNew = ViewBindings.findChildViewById(rootView, id);
      if (courseTipNew == null) {
        break missingId;
      }

      id = R.id.course_view_pager;
      ViewPager courseViewPager = ViewBindings.findChildViewById(rootView, id);
      if (courseViewPager == null) {
        break missingId;
      }

      id = R.id.float_baby;
      CourseFloatBelveVo floatBaby = ViewBindings.findChildViewById(rootView, id);
      if (floatBaby == null) {
        break missingId;
      }

      // The root doubles as rootContainer, so no lookup and no change to id happen here; a
      // ClassCastException results if the root is not a RelativeLayout.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.tv_star;
      StarTextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.week_title_view;
      View weekTitleView = ViewBindings.findChildViewById(rootView, id);
      if (weekTitleView == null) {
        break missingId;
      }
      // The header binding runs its own lookups against the included view, so a failure inside it
      // propagates from that call rather than through the missing-id path below.
      CourseWeekTitleBinding binding_weekTitleView = CourseWeekTitleBinding.bind(weekTitleView);

      // The first argument casts the same root again, so rootView and rootContainer refer to one
      // RelativeLayout.
      return new CourseListBinding2((RelativeLayout) rootView, allCourseArrow, allCourseBtn,
          allCourseBtnParent, allCourseBtnText, backBtn, courseGrownReportBtn, courseMyMedalBtn,
          courseTipNew, courseViewPager, floatBaby, rootContainer, tvStar, binding_weekTitleView);
    }
    // getResourceName gives the id's full package:type/entry name, appended to the fixed message
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
