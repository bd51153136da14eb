/*
 * Binds the views of an ActiveCardDialog layout into the dialog's fields and sends clicks on the
 * year card, month card, buy button and close button to the dialog's single onViewClicked method.
 * The constructor looks up each id under source with Butter Knife's Utils, which throws an
 * IllegalStateException naming the field if the view is missing or has the wrong type. The four
 * clickable views are also kept in this object's own fields, so unbind can still detach their
 * listeners after it has nulled the dialog's fields. unbind may run only once, because a second
 * call finds target already null and throws.
 */
package com.zalnenia.client.phone.parent.widget.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.widget.StudyButton;
import com.zalnenia.client.phone.parent.widget.VipCardView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class ActiveCardDialog_ViewBinding implements Unbinder {
  /**
   * The dialog whose fields are filled in. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private ActiveCardDialog target;

  /**
   * A raw reference to the year card view, kept here so unbind can remove its click listener
   * without going through the dialog's field, which unbind has already cleared by then.
   */
  private View yearCardView;

  private View monthCardView;

  private View buyBtnView;

  private View closeBtnView;

  /**
   * Must run on the UI thread. Plain views are fetched and cast in one step, while each clickable
   * view is first fetched as a View so the same reference can be cast into the field, stored here
   * and given a listener.
   */
  @UiThread
  public ActiveCardDialog_ViewBinding(final ActiveCardDialog target, View source) {
    this.target = target;

    View view;
    target.headerBorder = Utils.findRequiredViewAsType(source, R.id.headerBorder, "field 'headerBorder'", FrameLayout.class);
    target.headerImg = Utils.findRequiredViewAsType(source, R.id.headerImg, "field 'headerImg'", ImageLoadView.class);
    target.studyLayout = Utils.findRequiredViewAsType(source, R.id.studyLayout, "field 'studyLayout'", RelativeLayout.class);
    target.childName = Utils.findRequiredViewAsType(source, R.id.childName, "field 'childName'", TextView.class);
    target.studyTitle = Utils.findRequiredViewAsType(source, R.id.studyTitle, "field 'studyTitle'", TextView.class);
    target.studyContentLayout = Utils.findRequiredViewAsType(source, R.id.studyContentLayout, "field 'studyContentLayout'", LinearLayout.class);
    target.episodeView = Utils.findRequiredViewAsType(source, R.id.episodeView, "field 'episodeView'", StudyButton.class);
    target.countView = Utils.findRequiredViewAsType(source, R.id.countView, "field 'countView'", StudyButton.class);
    target.durationView = Utils.findRequiredViewAsType(source, R.id.durationView, "field 'durationView'", StudyButton.class);
    target.buyLayout = Utils.findRequiredViewAsType(source, R.id.buyLayout, "field 'buyLayout'", RelativeLayout.class);
    target.cardTitle = Utils.findRequiredViewAsType(source, R.id.cardTitle, "field 'cardTitle'", TextView.class);
    target.cardLayout = Utils.findRequiredViewAsType(source, R.id.cardLayout, "field 'cardLayout'", RelativeLayout.class);
    // The description names both the field and the method, so a missing yearCard id produces an
    // error that mentions the click binding as well.
    view = Utils.findRequiredView(source, R.id.yearCard, "field 'yearCard' and method 'onViewClicked'");
    target.yearCard = Utils.castView(view, R.id.yearCard, "field 'yearCard'", VipCardView.class);
    yearCardView = view;
    // Butter Knife's DebouncingOnClickListener ignores further clicks until the current one has
    // been handled, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same method and pass the clicked view as p0, which is what
        // lets the dialog tell the four sources apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.monthCard, "field 'monthCard' and method 'onViewClicked'");
    target.monthCard = Utils.castView(view, R.id.monthCard, "field 'monthCard'", VipCardView.class);
    monthCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buyBtn, "field 'buyBtn' and method 'onViewClicked'");
    target.buyBtn = Utils.castView(view, R.id.buyBtn, "field 'buyBtn'", TextView.class);
    buyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dateTip = Utils.findRequiredViewAsType(source, R.id.dateTip, "field 'dateTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.closeBtn, "field 'closeBtn' and method 'onViewClicked'");
    target.closeBtn = Utils.castView(view, R.id.closeBtn, "field 'closeBtn'", ImageView.class);
    closeBtnView = view;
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
    ActiveCardDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so a second call throws at once instead of nulling
    // fields again.
    this.target = null;

    target.headerBorder = null;
    target.headerImg = null;
    target.studyLayout = null;
    target.childName = null;
    target.studyTitle = null;
    target.studyContentLayout = null;
    target.episodeView = null;
    target.countView = null;
    target.durationView = null;
    target.buyLayout = null;
    target.cardTitle = null;
    target.cardLayout = null;
    target.yearCard = null;
    target.monthCard = null;
    target.buyBtn = null;
    target.dateTip = null;
    target.closeBtn = null;

    // Each listener is an anonymous class that holds the dialog, so removing it means the views no
    // longer keep the dialog alive.
    yearCardView.setOnClickListener(null);
    yearCardView = null;
    monthCardView.setOnClickListener(null);
    monthCardView = null;
    buyBtnView.setOnClickListener(null);
    buyBtnView = null;
    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
  }
}
