/*
 * Wires a UserManagerActivity to its layout. The constructor looks up each required view by id,
 * casts it and stores it in the activity's fields. It routes clicks on six views to the activity's
 * single onViewClicked handler, which must tell them apart by the view it is given. The clickable
 * views are kept here so that unbind can later detach their listeners and null every field, after
 * which the binding cannot be used again.
 */
package com.zalnenia.client.phone.activity.setting.SecondView;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.CommonTopView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.set.MineItemView;

public class UserManagerActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind treats null as the sign that the
   * bindings were already cleared.
   */
  private UserManagerActivity target;

  /**
   * Each of these holds a clicked view only so that unbind can remove its listener; iv_back and
   * rightTitle get no activity field, so these are their only references.
   */
  private View myAccountClick;

  private View bindWxClick;

  private View bindOtherWxClick;

  private View quitBtnClick;

  private View ivBackClick;

  private View rightTitleClick;

  @UiThread
  public UserManagerActivity_ViewBinding(UserManagerActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserManagerActivity_ViewBinding(final UserManagerActivity target, View source) {
    this.target = target;

    // Each required lookup throws, with this description naming the field, if the id is missing
    // from source or the view has a different type.
    target.commonTopView = Utils.findRequiredViewAsType(source, R.id.commonTopView, "field 'commonTopView'", CommonTopView.class);
    target.headerImgLayout = Utils.findRequiredViewAsType(source, R.id.headerImgLayout, "field 'headerImgLayout'", FrameLayout.class);
    target.headerImg = Utils.findRequiredViewAsType(source, R.id.headerImg, "field 'headerImg'", ImageLoadView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", LinearLayout.class);
    // The same local is reused for every clickable view; each listener is attached before the
    // variable is overwritten.
    View view;
    view = Utils.findRequiredView(source, R.id.myAccount, "field 'myAccount' and method 'onViewClicked'");
    target.myAccount = Utils.castView(view, R.id.myAccount, "field 'myAccount'", MineItemView.class);
    myAccountClick = view;
    // DebouncingOnClickListener collapses rapid repeat clicks, so a double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bindWx, "field 'bindWx' and method 'onViewClicked'");
    target.bindWx = Utils.castView(view, R.id.bindWx, "field 'bindWx'", MineItemView.class);
    bindWxClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bindOtherWx, "field 'bindOtherWx' and method 'onViewClicked'");
    target.bindOtherWx = Utils.castView(view, R.id.bindOtherWx, "field 'bindOtherWx'", MineItemView.class);
    bindOtherWxClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.quitBtn, "field 'quitBtn' and method 'onViewClicked'");
    target.quitBtn = Utils.castView(view, R.id.quitBtn, "field 'quitBtn'", TextView.class);
    quitBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a listener is bound here; the activity keeps no field for the back icon or the right
    // title.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rightTitle, "method 'onViewClicked'");
    rightTitleClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared first, so a second unbind throws IllegalStateException; the stored click
    // views must still be non-null when this runs.
    UserManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTopView = null;
    target.headerImgLayout = null;
    target.headerImg = null;
    target.contentLayout = null;
    target.myAccount = null;
    target.bindWx = null;
    target.bindOtherWx = null;
    target.quitBtn = null;

    // The anonymous listeners capture the activity, so removing them stops these views from
    // keeping it reachable.
    myAccountClick.setOnClickListener(null);
    myAccountClick = null;
    bindWxClick.setOnClickListener(null);
    bindWxClick = null;
    bindOtherWxClick.setOnClickListener(null);
    bindOtherWxClick = null;
    quitBtnClick.setOnClickListener(null);
    quitBtnClick = null;
    ivBackClick.setOnClickListener(null);
    ivBackClick = null;
    rightTitleClick.setOnClickListener(null);
    rightTitleClick = null;
  }
}
