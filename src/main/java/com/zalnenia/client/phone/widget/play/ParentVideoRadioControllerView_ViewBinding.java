/*
 * Looks up each of the thirteen child views of ParentVideoRadioControllerView by id and stores it
 * in the matching package-visible field, then nulls them all on unbind. Each lookup throws if the
 * id is absent from the inflated layout or the found view is not of the stated type, so the layout
 * and the field types must stay in step. ButterKnife.bind in the controller's initView reaches the
 * two-argument constructor, passing the inflated content view as source.
 */
package com.zalnenia.client.phone.widget.play;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.music.ParentMusicTimingButton;

public class ParentVideoRadioControllerView_ViewBinding implements Unbinder {
  private ParentVideoRadioControllerView target;

  @UiThread
  public ParentVideoRadioControllerView_ViewBinding(ParentVideoRadioControllerView target) {
    // With no separate source the target view itself is searched, which finds the children because
    // the controller inflates its layout into itself.
    this(target, target);
  }

  @UiThread
  public ParentVideoRadioControllerView_ViewBinding(ParentVideoRadioControllerView target,
      View source) {
    this.target = target;

    target.timeBtn = Utils.findRequiredViewAsType(source, R.id.timeBtn, "field 'timeBtn'", ParentMusicTimingButton.class);
    target.shareBtn = Utils.findRequiredViewAsType(source, R.id.shareBtn, "field 'shareBtn'", ImageView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", SeekBar.class);
    target.currentTimeText = Utils.findRequiredViewAsType(source, R.id.current_time, "field 'currentTimeText'", TextView.class);
    target.totalTimeText = Utils.findRequiredViewAsType(source, R.id.total_time, "field 'totalTimeText'", TextView.class);
    target.playBtnLayout = Utils.findRequiredViewAsType(source, R.id.play_btn_layout, "field 'playBtnLayout'", LinearLayout.class);
    target.cycleBtn = Utils.findRequiredViewAsType(source, R.id.cycle_btn, "field 'cycleBtn'", ImageView.class);
    target.forwardBtn = Utils.findRequiredViewAsType(source, R.id.forward_btn, "field 'forwardBtn'", ImageView.class);
    target.playBtn = Utils.findRequiredViewAsType(source, R.id.play_btn, "field 'playBtn'", ImageView.class);
    target.playLoading = Utils.findRequiredViewAsType(source, R.id.play_loading, "field 'playLoading'", LottieAnimationView.class);
    target.nextBtn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'nextBtn'", ImageView.class);
    target.listBtn = Utils.findRequiredViewAsType(source, R.id.list_btn, "field 'listBtn'", ImageView.class);
    target.btnLayout = Utils.findRequiredViewAsType(source, R.id.btn_layout, "field 'btnLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentVideoRadioControllerView target = this.target;
    // A second unbind throws here. After the first one, every view field of the controller is
    // null, so its methods that touch those fields must not run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeBtn = null;
    target.shareBtn = null;
    target.seekBar = null;
    target.currentTimeText = null;
    target.totalTimeText = null;
    target.playBtnLayout = null;
    target.cycleBtn = null;
    target.forwardBtn = null;
    target.playBtn = null;
    target.playLoading = null;
    target.nextBtn = null;
    target.listBtn = null;
    target.btnLayout = null;
  }
}
