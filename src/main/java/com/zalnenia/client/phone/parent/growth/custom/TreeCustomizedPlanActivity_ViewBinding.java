/*
 * Binds TreeCustomizedPlanActivity's view fields to views found under a root view, and routes
 * clicks on nextBtn, iv_back and rightTitle to onViewClicked. The constructor does all the
 * binding. unbind later clears the fields and listeners, and it can succeed only once.
 */
package com.zalnenia.client.phone.parent.growth.custom;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.CommonTopView;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.braterio.CustomStep1View;
import com.zalnenia.client.phone.widget.braterio.CustomStep2View;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class TreeCustomizedPlanActivity_ViewBinding implements Unbinder {
  private TreeCustomizedPlanActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View nextBtnView;

  private View backView;

  private View rightTitleView;

  @UiThread
  public TreeCustomizedPlanActivity_ViewBinding(TreeCustomizedPlanActivity target) {
    // Uses the window decor view as the root, so every id below must already exist in the inflated
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TreeCustomizedPlanActivity_ViewBinding(final TreeCustomizedPlanActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", ConstraintLayout.class);
    target.commonTopView = Utils.findRequiredViewAsType(source, R.id.commonTopView, "field 'commonTopView'", CommonTopView.class);
    target.headerImg = Utils.findRequiredViewAsType(source, R.id.headerImg, "field 'headerImg'", ImageLoadView.class);
    target.nickName = Utils.findRequiredViewAsType(source, R.id.nickName, "field 'nickName'", TextView.class);
    target.levelText = Utils.findRequiredViewAsType(source, R.id.levelText, "field 'levelText'", TextView.class);
    target.studyTarget = Utils.findRequiredViewAsType(source, R.id.studyTarget, "field 'studyTarget'", TypefaceTextView.class);
    target.customStep1View = Utils.findRequiredViewAsType(source, R.id.customStep1View, "field 'customStep1View'", CustomStep1View.class);
    target.customStep2View = Utils.findRequiredViewAsType(source, R.id.customStep2View, "field 'customStep2View'", CustomStep2View.class);
    View view;
    // nextBtn is both a bound field and a click target, so its lookup message names the field and
    // the method.
    view = Utils.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = Utils.castView(view, R.id.nextBtn, "field 'nextBtn'", TextView.class);
    nextBtnView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first
    // one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_back and rightTitle get click listeners only, with no field on the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rightTitle, "method 'onViewClicked'");
    rightTitleView = view;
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
    TreeCustomizedPlanActivity target = this.target;
    // target is cleared before the fields, so a second unbind call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.commonTopView = null;
    target.headerImg = null;
    target.nickName = null;
    target.levelText = null;
    target.studyTarget = null;
    target.customStep1View = null;
    target.customStep2View = null;
    target.nextBtn = null;

    // Removing the listeners drops the views' references back to the activity.
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
    backView.setOnClickListener(null);
    backView = null;
    rightTitleView.setOnClickListener(null);
    rightTitleView = null;
  }
}
