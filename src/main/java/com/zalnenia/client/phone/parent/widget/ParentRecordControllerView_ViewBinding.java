/*
 * Connects a ParentRecordControllerView to the child views of its layout, and later releases them.
 * The two-argument constructor looks up each id under the source view with
 * Utils.findRequiredViewAsType and assigns the result to the matching field on the target. A
 * missing view or a view of the wrong class throws, with the quoted field name in the message.
 * unbind nulls every field and the held target, so the bindings can be released only once.
 */
package com.zalnenia.client.phone.parent.widget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.RecordCircleProgressbarView;
import com.zalnenia.client.phone.widget.play.ParentRecordLrcView;

public class ParentRecordControllerView_ViewBinding implements Unbinder {
  /**
   * Holds the target until unbind runs. Null means the bindings are already cleared, and unbind
   * checks this to refuse a second call.
   */
  private ParentRecordControllerView target;

  @UiThread
  public ParentRecordControllerView_ViewBinding(ParentRecordControllerView target) {
    // Uses the target as its own source, so the ids are looked up among the target view's own
    // descendants.
    this(target, target);
  }

  @UiThread
  public ParentRecordControllerView_ViewBinding(ParentRecordControllerView target, View source) {
    // The target is stored before any lookups, so unbind can reach it later.
    this.target = target;

    // The lookups run in order. If one throws, the fields assigned before it keep their views and
    // the rest stay unset.
    target.slowBtn = Utils.findRequiredViewAsType(source, R.id.slowBtn, "field 'slowBtn'", TextView.class);
    target.parentLrcView = Utils.findRequiredViewAsType(source, R.id.parentLrcView, "field 'parentLrcView'", ParentRecordLrcView.class);
    target.singleText = Utils.findRequiredViewAsType(source, R.id.singleText, "field 'singleText'", TextView.class);
    target.countText = Utils.findRequiredViewAsType(source, R.id.countText, "field 'countText'", TextView.class);
    target.btnLayout = Utils.findRequiredViewAsType(source, R.id.btnLayout, "field 'btnLayout'", LinearLayout.class);
    target.lastBtn = Utils.findRequiredViewAsType(source, R.id.lastBtn, "field 'lastBtn'", ParentRecordControllerBtnView.class);
    target.reRecordBtn = Utils.findRequiredViewAsType(source, R.id.reRecordBtn, "field 'reRecordBtn'", ParentRecordControllerBtnView.class);
    target.recordLayout = Utils.findRequiredViewAsType(source, R.id.recordLayout, "field 'recordLayout'", FrameLayout.class);
    target.recordBtn = Utils.findRequiredViewAsType(source, R.id.recordBtn, "field 'recordBtn'", ParentRecordControllerBtnView.class);
    target.recordRestartBtn = Utils.findRequiredViewAsType(source, R.id.recordRestartBtn, "field 'recordRestartBtn'", ParentRecordControllerBtnView.class);
    target.statusLayout = Utils.findRequiredViewAsType(source, R.id.statusLayout, "field 'statusLayout'", LinearLayout.class);
    target.statusBtn = Utils.findRequiredViewAsType(source, R.id.statusBtn, "field 'statusBtn'", FrameLayout.class);
    target.circleProgressbarView = Utils.findRequiredViewAsType(source, R.id.circleProgressbarView, "field 'circleProgressbarView'", RecordCircleProgressbarView.class);
    target.statusImg = Utils.findRequiredViewAsType(source, R.id.statusImg, "field 'statusImg'", ImageView.class);
    target.lottie = Utils.findRequiredViewAsType(source, R.id.lottie, "field 'lottie'", LottieAnimationView.class);
    target.statusText = Utils.findRequiredViewAsType(source, R.id.statusText, "field 'statusText'", TextView.class);
    target.nextBtn = Utils.findRequiredViewAsType(source, R.id.nextBtn, "field 'nextBtn'", ParentRecordControllerBtnView.class);
    target.startGuide = Utils.findRequiredViewAsType(source, R.id.startGuide, "field 'startGuide'", LottieAnimationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local so the field can be cleared first. The fields below are then
    // nulled through the local.
    ParentRecordControllerView target = this.target;
    // A second unbind fails here, because the first call left the target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the target's references to its child views, so the target no longer
    // holds them after unbind.
    target.slowBtn = null;
    target.parentLrcView = null;
    target.singleText = null;
    target.countText = null;
    target.btnLayout = null;
    target.lastBtn = null;
    target.reRecordBtn = null;
    target.recordLayout = null;
    target.recordBtn = null;
    target.recordRestartBtn = null;
    target.statusLayout = null;
    target.statusBtn = null;
    target.circleProgressbarView = null;
    target.statusImg = null;
    target.lottie = null;
    target.statusText = null;
    target.nextBtn = null;
    target.startGuide = null;
  }
}
