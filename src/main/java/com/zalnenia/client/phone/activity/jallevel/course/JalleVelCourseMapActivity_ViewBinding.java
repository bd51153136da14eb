/*
 * Binds JalleVelCourseMapActivity's course pager, its top and bottom button rows, the root layout
 * and the bottom image. Each clickable view is also kept in a private field here, so unbind can
 * detach its listener after nulling the activity's fields. The binding must be built on the UI
 * thread once the layout is set. unbind runs once: it clears thirteen fields, then eight
 * listeners.
 */
package com.zalnenia.client.phone.activity.jallevel.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.jallevel.MapHomeButton;
import com.zalnenia.client.phone.widget.jallevel.MapHomeButtonSmall;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

/**
 * Binds JalleVelCourseMapActivity's views. Eight of them report clicks to the single onViewClicked
 * handler.
 */
public class JalleVelCourseMapActivity_ViewBinding implements Unbinder {
  /**
   * unbind reads this and then nulls it. A null value here marks the bindings as already cleared.
   */
  private JalleVelCourseMapActivity target;

  /**
   * The eight view fields mirror the clickable activity fields. They exist so unbind can reach
   * each view after the activity's own references are gone.
   */
  private View viewBackBtn;

  private View viewBindCourseBtn;

  private View viewCourseArrangementBtn;

  private View viewBuyCourseBtn;

  private View viewVideosBtn;

  private View viewSongsBtn;

  private View viewFamilyBtn;

  private View viewScanBtn;

  @UiThread
  public JalleVelCourseMapActivity_ViewBinding(JalleVelCourseMapActivity target) {
    // Looks up views from the window's decor view, so setContentView must come first. If it has
    // not, the first lookup, course_view_pager, throws IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JalleVelCourseMapActivity_ViewBinding(final JalleVelCourseMapActivity target, View source) {
    this.target = target;

    View view;
    // courseViewPager must be a ViewPager and takes no clicks here. The activity handles any
    // paging itself.
    target.courseViewPager = Utils.findRequiredViewAsType(source, R.id.course_view_pager, "field 'courseViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    viewBackBtn = view;
    // Debounced: a tap that arrives before the listener re-enables itself on the main thread is
    // dropped, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eight click sources share this call, and the view argument's id is what tells them
        // apart.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bind_course_btn, "field 'bindCourseBtn' and method 'onViewClicked'");
    // bindCourseBtn and courseArrangementBtn are MapHomeButtonSmall, while the four bottom buttons
    // are MapHomeButton. A layout that swaps these classes makes castView throw.
    target.bindCourseBtn = Utils.castView(view, R.id.bind_course_btn, "field 'bindCourseBtn'", MapHomeButtonSmall.class);
    viewBindCourseBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.course_arrangement_btn, "field 'courseArrangementBtn' and method 'onViewClicked'");
    target.courseArrangementBtn = Utils.castView(view, R.id.course_arrangement_btn, "field 'courseArrangementBtn'", MapHomeButtonSmall.class);
    viewCourseArrangementBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_course_btn, "field 'buyCourseBtn' and method 'onViewClicked'");
    // buyCourseBtn is a plain ImageView, unlike the button widgets around it.
    target.buyCourseBtn = Utils.castView(view, R.id.buy_course_btn, "field 'buyCourseBtn'", ImageView.class);
    viewBuyCourseBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The videos, songs, family and scan buttons reuse the ids and classes that the home page
    // binding also uses for its bottom buttons.
    view = Utils.findRequiredView(source, R.id.videos_btn, "field 'videosBtn' and method 'onViewClicked'");
    target.videosBtn = Utils.castView(view, R.id.videos_btn, "field 'videosBtn'", MapHomeButton.class);
    viewVideosBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.songs_btn, "field 'songsBtn' and method 'onViewClicked'");
    target.songsBtn = Utils.castView(view, R.id.songs_btn, "field 'songsBtn'", MapHomeButton.class);
    viewSongsBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.family_btn, "field 'familyBtn' and method 'onViewClicked'");
    target.familyBtn = Utils.castView(view, R.id.family_btn, "field 'familyBtn'", MapHomeButton.class);
    viewFamilyBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.scan_btn, "field 'scanBtn' and method 'onViewClicked'");
    target.scanBtn = Utils.castView(view, R.id.scan_btn, "field 'scanBtn'", MapHomeButton.class);
    viewScanBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These last four are layout holders or images with no listener. rootLayout is looked up last
    // here, so a missing root_layout id fails only after every listener is attached.
    target.bottomBtnParent = Utils.findRequiredViewAsType(source, R.id.bottom_btn_parent, "field 'bottomBtnParent'", RelativeLayout.class);
    target.topBtnParent = Utils.findRequiredViewAsType(source, R.id.top_btn_parent, "field 'topBtnParent'", RelativeLayout.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
    target.bottomImage = Utils.findRequiredViewAsType(source, R.id.bottom_image, "field 'bottomImage'", ImageLoadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JalleVelCourseMapActivity target = this.target;
    // A repeated unbind throws here, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the activity drop its view references. The listener views below stay
    // reachable through this class until each one is cleared.
    target.courseViewPager = null;
    target.backBtn = null;
    target.bindCourseBtn = null;
    target.courseArrangementBtn = null;
    target.buyCourseBtn = null;
    target.videosBtn = null;
    target.songsBtn = null;
    target.familyBtn = null;
    target.scanBtn = null;
    target.bottomBtnParent = null;
    target.topBtnParent = null;
    target.rootLayout = null;
    target.bottomImage = null;

    // Each listener's anonymous class captures the activity. Removing it stops the view from
    // keeping the activity alive.
    viewBackBtn.setOnClickListener(null);
    viewBackBtn = null;
    viewBindCourseBtn.setOnClickListener(null);
    viewBindCourseBtn = null;
    viewCourseArrangementBtn.setOnClickListener(null);
    viewCourseArrangementBtn = null;
    viewBuyCourseBtn.setOnClickListener(null);
    viewBuyCourseBtn = null;
    viewVideosBtn.setOnClickListener(null);
    viewVideosBtn = null;
    viewSongsBtn.setOnClickListener(null);
    viewSongsBtn = null;
    viewFamilyBtn.setOnClickListener(null);
    viewFamilyBtn = null;
    viewScanBtn.setOnClickListener(null);
    viewScanBtn = null;
  }
}
