/*
 * Binds six views of a GrowthSettingActivity to its onViewClicked handler and later undoes that
 * binding. The constructor looks up each view by id under a root view, keeps a reference to it,
 * and installs a debouncing click listener that passes the clicked view to target.onViewClicked,
 * so the activity tells the views apart by id. unbind may run only once; it drops the target and
 * detaches every listener so the views stop reaching the activity.
 */
package com.zalnenia.client.phone.parent.growth;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class GrowthSettingActivity_ViewBinding implements Unbinder {
  private GrowthSettingActivity target;

  private View viewIvBack;

  private View viewBabyPlan;

  private View viewCoursesNum;

  private View viewGameType;

  private View viewRcmdType;

  private View viewStudyPlanMode;

  @UiThread
  public GrowthSettingActivity_ViewBinding(GrowthSettingActivity target) {
    // The default root is the window's decor view, so the activity's content view must already be
    // set, or every lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GrowthSettingActivity_ViewBinding(final GrowthSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under source; the quoted text names the bound
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    // The debouncing listener drops rapid repeated clicks, so a double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.babyPlan, "method 'onViewClicked'");
    viewBabyPlan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.coursesNum, "method 'onViewClicked'");
    viewCoursesNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.gameType, "method 'onViewClicked'");
    viewGameType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rcmdType, "method 'onViewClicked'");
    viewRcmdType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.studyPlanMode, "method 'onViewClicked'");
    viewStudyPlanMode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each anonymous listener captures target, so each listener is cleared before its field is
    // nulled, letting the activity be collected.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewBabyPlan.setOnClickListener(null);
    viewBabyPlan = null;
    viewCoursesNum.setOnClickListener(null);
    viewCoursesNum = null;
    viewGameType.setOnClickListener(null);
    viewGameType = null;
    viewRcmdType.setOnClickListener(null);
    viewRcmdType = null;
    viewStudyPlanMode.setOnClickListener(null);
    viewStudyPlanMode = null;
  }
}
