/*
 * Binds AllCourseActivity's view fields by looking up each id under a source view, and routes taps
 * on the back and age-switch views to onViewClicked through debouncing listeners. unbind reverses
 * this by clearing the fields and both listeners, and it may run only once per binding.
 */
package com.zalnenia.client.phone.activity.classroom.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class AllCourseActivity_ViewBinding implements Unbinder {
  private AllCourseActivity target;

  private View backBtnView;
  private View ageSwitchView;

  @UiThread
  public AllCourseActivity_ViewBinding(AllCourseActivity target) {
    // Uses the window's decor view as the search root, so it must run after setContentView, as
    // onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllCourseActivity_ViewBinding(final AllCourseActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw when an id is missing, naming the field in the message.
    target.monthViewPager = Utils.findRequiredViewAsType(source, R.id.month_view_pager, "field 'monthViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    // The view is kept so unbind can detach its listener.
    backBtnView = view;
    // Debouncing drops a tap that follows another too closely, before it reaches onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.applyAgeName = Utils.findRequiredViewAsType(source, R.id.apply_age_name, "field 'applyAgeName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.age_switch_btn, "field 'ageSwitchBtn' and method 'onViewClicked'");
    target.ageSwitchBtn = Utils.castView(view, R.id.age_switch_btn, "field 'ageSwitchBtn'", TextView.class);
    ageSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.courseAllTopView = Utils.findRequiredViewAsType(source, R.id.course_all_top_view, "field 'courseAllTopView'", RelativeLayout.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllCourseActivity target = this.target;
    // target is nulled right after this check, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.monthViewPager = null;
    target.backBtn = null;
    target.applyAgeName = null;
    target.ageSwitchBtn = null;
    target.courseAllTopView = null;
    target.rootLayout = null;

    backBtnView.setOnClickListener(null);
    backBtnView = null;
    ageSwitchView.setOnClickListener(null);
    ageSwitchView = null;
  }
}
