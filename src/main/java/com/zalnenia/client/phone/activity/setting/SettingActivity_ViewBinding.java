/*
 * Binds five SettingActivity views to the activity's setOnBtnClick handler and removes those
 * bindings on unbind. The constructor looks up each required view by id in the given root and sets
 * a debouncing click listener that passes the clicked view to setOnBtnClick. No activity fields
 * are assigned. The views are kept here only so unbind can clear their listeners and references.
 */
package com.zalnenia.client.phone.activity.setting;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View viewBackBtn;

  private View viewParentHeaderImg;

  private View viewParentName;

  private View viewFamilyLayout;

  private View viewUserCenterBtn;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the root for every view lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is missing from the layout, and the description string names the
    // method being bound.
    view = Utils.findRequiredView(source, R.id.backBtn, "method 'setOnBtnClick'");
    viewBackBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnBtnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.parentHeaderImg, "method 'setOnBtnClick'");
    viewParentHeaderImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnBtnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.parentName, "method 'setOnBtnClick'");
    viewParentName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnBtnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.familyLayout, "method 'setOnBtnClick'");
    viewFamilyLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnBtnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.userCenterBtn, "method 'setOnBtnClick'");
    viewUserCenterBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnBtnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    // Listeners are removed so the views no longer hold the anonymous listeners that reference the
    // activity.
    viewBackBtn.setOnClickListener(null);
    viewBackBtn = null;
    viewParentHeaderImg.setOnClickListener(null);
    viewParentHeaderImg = null;
    viewParentName.setOnClickListener(null);
    viewParentName = null;
    viewFamilyLayout.setOnClickListener(null);
    viewFamilyLayout = null;
    viewUserCenterBtn.setOnClickListener(null);
    viewUserCenterBtn = null;
  }
}
