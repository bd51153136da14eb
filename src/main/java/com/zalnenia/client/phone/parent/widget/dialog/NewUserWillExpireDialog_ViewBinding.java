/*
 * Connects NewUserWillExpireDialog's annotated fields to the views of an inflated layout and
 * routes clicks on the buy and close buttons to its onViewClicked. The constructor looks up each
 * required view by id and casts it to the field's type. It keeps the two clickable views so that
 * unbind can later detach their listeners and clear every field on the dialog.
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

public class NewUserWillExpireDialog_ViewBinding implements Unbinder {
  /**
   * Set to null on unbind; a second unbind then finds null and throws IllegalStateException.
   */
  private NewUserWillExpireDialog target;

  /**
   * Kept only so unbind can remove the click listener from this button.
   */
  private View buyBtnView;

  private View closeBtnView;

  /**
   * Each findRequired lookup throws IllegalStateException, naming the field, if the id is missing
   * from source or the view has the wrong type, so the layout must contain every listed id.
   */
  @UiThread
  public NewUserWillExpireDialog_ViewBinding(final NewUserWillExpireDialog target, View source) {
    this.target = target;

    target.headerBorder = Utils.findRequiredViewAsType(source, R.id.headerBorder, "field 'headerBorder'"
            , FrameLayout.class);
    target.headerImg = Utils.findRequiredViewAsType(source, R.id.headerImg, "field 'headerImg'"
            , ImageLoadView.class);
    target.studyLayout = Utils.findRequiredViewAsType(source, R.id.studyLayout, "field 'studyLayout'"
            , RelativeLayout.class);
    target.childName = Utils.findRequiredViewAsType(source, R.id.childName, "field 'childName'"
            , TextView.class);
    target.studyTitle = Utils.findRequiredViewAsType(source, R.id.studyTitle, "field 'studyTitle'"
            , TextView.class);
    target.studyContentLayout = Utils.findRequiredViewAsType(source, R.id.studyContentLayout
            , "field 'studyContentLayout'", LinearLayout.class);
    target.episodeView = Utils.findRequiredViewAsType(source, R.id.episodeView, "field 'episodeView'"
            , StudyButton.class);
    target.countView = Utils.findRequiredViewAsType(source, R.id.countView, "field 'countView'"
            , StudyButton.class);
    target.durationView = Utils.findRequiredViewAsType(source, R.id.durationView, "field 'durationView'"
            , StudyButton.class);
    target.buyLayout = Utils.findRequiredViewAsType(source, R.id.buyLayout, "field 'buyLayout'"
            , RelativeLayout.class);
    target.cardTitle = Utils.findRequiredViewAsType(source, R.id.cardTitle, "field 'cardTitle'"
            , TextView.class);
    target.cardLayout = Utils.findRequiredViewAsType(source, R.id.cardLayout, "field 'cardLayout'"
            , RelativeLayout.class);
    target.yearCard = Utils.findRequiredViewAsType(source, R.id.yearCard, "field 'yearCard'"
            , VipCardView.class);
    target.monthCard = Utils.findRequiredViewAsType(source, R.id.monthCard, "field 'monthCard'"
            , VipCardView.class);
    // The button is looked up once as a plain View so the same instance serves both the field cast
    // and the click listener.
    View view = Utils.findRequiredView(source, R.id.buyBtn, "field 'buyBtn' and method 'onViewClicked'");
    target.buyBtn = Utils.castView(view, R.id.buyBtn, "field 'buyBtn'", TextView.class);
    buyBtnView = view;
    // The debouncing listener drops a rapid repeat click, so onViewClicked does not run twice for
    // one double tap on buy.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dateTip = Utils.findRequiredViewAsType(source, R.id.dateTip, "field 'dateTip'", TextView.class);
    // Reuses the local view variable for the close button, wiring it the same way as the buy
    // button.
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

  /**
   * Callable only once per binding; subclasses overriding it must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewUserWillExpireDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the dialog from holding on to views after its layout is gone.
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

    // Detaching the listeners breaks the link from the views back to the dialog through the
    // anonymous click handlers.
    buyBtnView.setOnClickListener(null);
    buyBtnView = null;
    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
  }
}
