/*
 * ButterKnife binding for ToReadDayView. The constructor looks up each of the thirteen @BindView
 * views by id and assigns it to the matching field, and unbind clears them all. ButterKnife.bind
 * in ToReadDayView creates an instance of this class, and initView's sizing code runs after it,
 * relying on every field being set.
 */
package com.zalnenia.client.phone.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class ToReadDayView_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value afterwards marks the bindings as cleared.
   */
  private ToReadDayView target;

  /**
   * Uses the target itself as the view tree to search, which works because ToReadDayView inflates
   * its layout into itself.
   */
  @UiThread
  public ToReadDayView_ViewBinding(ToReadDayView target) {
    this(target, target);
  }

  @UiThread
  public ToReadDayView_ViewBinding(ToReadDayView target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the quoted field if the id is missing from
    // source or the view is not of the given class, so these ids and classes must match the
    // inflated to_read_day_view layout.
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", RelativeLayout.class);
    target.headImageLeft = Utils.findRequiredViewAsType(source, R.id.head_image_left, "field 'headImageLeft'", ImageLoadView.class);
    target.bubblesLayoutLeft = Utils.findRequiredViewAsType(source, R.id.bubbles_layout_left, "field 'bubblesLayoutLeft'", RelativeLayout.class);
    target.dynamicLeft = Utils.findRequiredViewAsType(source, R.id.dynamic_left, "field 'dynamicLeft'", ImageView.class);
    target.contentLeft = Utils.findRequiredViewAsType(source, R.id.content_left, "field 'contentLeft'", TextView.class);
    target.dynamicLeftAnimation = Utils.findRequiredViewAsType(source, R.id.dynamic_left_animation, "field 'dynamicLeftAnimation'", LottieAnimationView.class);
    target.butLayout = Utils.findRequiredViewAsType(source, R.id.but_layout, "field 'butLayout'", LinearLayout.class);
    target.playBut = Utils.findRequiredViewAsType(source, R.id.play_but, "field 'playBut'", ImageView.class);
    target.recordingBut = Utils.findRequiredViewAsType(source, R.id.recording_but, "field 'recordingBut'", ImageView.class);
    target.recordingButPlay = Utils.findRequiredViewAsType(source, R.id.recording_but_play, "field 'recordingButPlay'", ImageView.class);
    target.originLottie = Utils.findRequiredViewAsType(source, R.id.origin_lottie, "field 'originLottie'", LottieAnimationView.class);
    target.recordLottie = Utils.findRequiredViewAsType(source, R.id.record_lottie, "field 'recordLottie'", LottieAnimationView.class);
    target.playAnim = Utils.findRequiredViewAsType(source, R.id.play_anim, "field 'playAnim'", ImageLoadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToReadDayView target = this.target;
    // A second unbind throws, because the first one cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the view fields so the target no longer references its child views; ToReadDayView must
    // not use them after this.
    target.topLayout = null;
    target.headImageLeft = null;
    target.bubblesLayoutLeft = null;
    target.dynamicLeft = null;
    target.contentLeft = null;
    target.dynamicLeftAnimation = null;
    target.butLayout = null;
    target.playBut = null;
    target.recordingBut = null;
    target.recordingButPlay = null;
    target.originLottie = null;
    target.recordLottie = null;
    target.playAnim = null;
  }
}
