package com.zalnenia.client.phone.activity.setting;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.CommonTopView;
import com.zalnenia.client.phone.widget.ParentBottomEditView;

public class ForbidLookV2Activity_ViewBinding implements Unbinder {
  private ForbidLookV2Activity target;

  private View ivBackView;

  private View rightTitleView;

  private View addBtnView;

  private View checkAllBtnView;

  private View deleteBtnView;

  @UiThread
  public ForbidLookV2Activity_ViewBinding(ForbidLookV2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForbidLookV2Activity_ViewBinding(final ForbidLookV2Activity target, View source) {
    this.target = target;

    View view;
    target.commonTopView = Utils.findRequiredViewAsType(source, R.id.commonTopView, "field 'commonTopView'", CommonTopView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager2.class);
    target.bottomEdit = Utils.findRequiredViewAsType(source, R.id.bottomEdit, "field 'bottomEdit'", ParentBottomEditView.class);
    target.addBtnLayout = Utils.findRequiredViewAsType(source, R.id.addBtnLayout, "field 'addBtnLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rightTitle, "method 'onViewClicked'");
    rightTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.addBtn, "method 'onViewClicked'");
    addBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkAllBtn, "method 'onViewClicked'");
    checkAllBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.deleteBtn, "method 'onViewClicked'");
    deleteBtnView = view;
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
    ForbidLookV2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTopView = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.bottomEdit = null;
    target.addBtnLayout = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rightTitleView.setOnClickListener(null);
    rightTitleView = null;
    addBtnView.setOnClickListener(null);
    addBtnView = null;
    checkAllBtnView.setOnClickListener(null);
    checkAllBtnView = null;
    deleteBtnView.setOnClickListener(null);
    deleteBtnView = null;
  }
}
