/*
 * Connects AllCourseActivity's annotated view fields to its layout, routes back_btn clicks to
 * onViewClicked, and undoes all of it in unbind. The one-argument constructor searches the
 * window's decor view. findRequiredView throws if an id is missing, so the layout must contain
 * every bound id. backButtonView is kept only so unbind can remove its click listener.
 */
package com.zalnenia.client.phone.activity.classroom.en.course;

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

  private View backButtonView;

  @UiThread
  public AllCourseActivity_ViewBinding(AllCourseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllCourseActivity_ViewBinding(final AllCourseActivity target, View rootView) {
    this.target = target;

    target.monthViewPager = Utils.findRequiredViewAsType(rootView, R.id.month_view_pager, "field 'monthViewPager'", ViewPager.class);
    View view;
    target.backBtn = Utils.castView(view = Utils.findRequiredView(rootView, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'"), R.id.back_btn, "field 'backBtn'", ImageView.class);
    backButtonView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a fast double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.applyAgeName = Utils.findRequiredViewAsType(rootView, R.id.apply_age_name, "field 'applyAgeName'", TextView.class);
    target.ageSwitchBtn = Utils.findRequiredViewAsType(rootView, R.id.age_switch_btn, "field 'ageSwitchBtn'", TextView.class);
    target.courseAllTopView = Utils.findRequiredViewAsType(rootView, R.id.course_all_top_view, "field 'courseAllTopView'", RelativeLayout.class);
    target.rootLayout = Utils.findRequiredViewAsType(rootView, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllCourseActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.monthViewPager = null;
    target.backBtn = null;
    target.applyAgeName = null;
    target.ageSwitchBtn = null;
    target.courseAllTopView = null;
    target.rootLayout = null;

    // Clearing the listener releases the anonymous listener's reference to target.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
