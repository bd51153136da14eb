/*
 * Connects each @BindView field of PracticeActivity to the view with the matching id, and clears
 * those fields again on unbind. ButterKnife.bind(this) in onCreate goes through the one-argument
 * constructor, which searches the window's decor view, so setContentView has to run first.
 * findRequiredViewAsType fails when an id is missing or the view has another type, and its
 * description string names the field in that error.
 */
package com.zalnenia.client.phone.course.obteno.practice;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.course.obteno.player.view.StepAlertView;
import com.zalnenia.client.phone.course.obteno.practice.view.ListenButton;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class PracticeActivity_ViewBinding implements Unbinder {
  private PracticeActivity target;

  @UiThread
  public PracticeActivity_ViewBinding(PracticeActivity target) {
    // Uses the whole window's decor view as the search root, so any view in the inflated content
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PracticeActivity_ViewBinding(PracticeActivity target, View source) {
    // The target is kept only so unbind can later null the same fields.
    this.target = target;

    target.practiceBG = Utils.findRequiredViewAsType(source, R.id.practiceBG, "field 'practiceBG'", ImageLoadView.class);
    target.practiceBack = Utils.findRequiredViewAsType(source, R.id.practiceBack, "field 'practiceBack'", AppCompatImageView.class);
    target.practiceLeftImg = Utils.findRequiredViewAsType(source, R.id.practiceLeftImg, "field 'practiceLeftImg'", ImageLoadView.class);
    target.practiceLeftImgBG = Utils.findRequiredViewAsType(source, R.id.practiceLeftImgBG, "field 'practiceLeftImgBG'", CardView.class);
    target.practiceTitle = Utils.findRequiredViewAsType(source, R.id.practiceTitle, "field 'practiceTitle'", AppCompatTextView.class);
    target.practiceTextLayout = Utils.findRequiredViewAsType(source, R.id.practiceTextLayout, "field 'practiceTextLayout'", FrameLayout.class);
    target.practiceText = Utils.findRequiredViewAsType(source, R.id.practiceText, "field 'practiceText'", AppCompatTextView.class);
    target.practiceNoListen = Utils.findRequiredViewAsType(source, R.id.practiceNoListen, "field 'practiceNoListen'", AppCompatTextView.class);
    target.practiceBottomButton = Utils.findRequiredViewAsType(source, R.id.practiceBottomButton, "field 'practiceBottomButton'", CardView.class);
    target.practiceButtonText = Utils.findRequiredViewAsType(source, R.id.practiceButtonText, "field 'practiceButtonText'", AppCompatTextView.class);
    target.practiceButtonArrow = Utils.findRequiredViewAsType(source, R.id.practiceButtonArrow, "field 'practiceButtonArrow'", AppCompatImageView.class);
    target.practiceListenLayout = Utils.findRequiredViewAsType(source, R.id.practiceListenLayout, "field 'practiceListenLayout'", LinearLayout.class);
    target.practiceListen1 = Utils.findRequiredViewAsType(source, R.id.practiceListen1, "field 'practiceListen1'", ListenButton.class);
    target.practiceListen2 = Utils.findRequiredViewAsType(source, R.id.practiceListen2, "field 'practiceListen2'", ListenButton.class);
    target.stepAlertLayout = Utils.findRequiredViewAsType(source, R.id.stepAlertLayout, "field 'stepAlertLayout'", StepAlertView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PracticeActivity target = this.target;
    // A second unbind throws instead of passing silently, because the first call already set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field drops the activity's references to the view tree. Any later use of
    // these fields by the activity would hit null.
    target.practiceBG = null;
    target.practiceBack = null;
    target.practiceLeftImg = null;
    target.practiceLeftImgBG = null;
    target.practiceTitle = null;
    target.practiceTextLayout = null;
    target.practiceText = null;
    target.practiceNoListen = null;
    target.practiceBottomButton = null;
    target.practiceButtonText = null;
    target.practiceButtonArrow = null;
    target.practiceListenLayout = null;
    target.practiceListen1 = null;
    target.practiceListen2 = null;
    target.stepAlertLayout = null;
  }
}
