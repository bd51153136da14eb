/*
 * Connects ParentAudioControllerView's annotated fields to the child views of its inflated layout.
 * The constructor looks up each id in the source view and assigns the result to the matching field
 * on the target, and unbind clears those same fields and drops the target. ButterKnife.bind in the
 * controller creates an instance of this class, and the fields hold views only between
 * construction and unbind.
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

public class ParentAudioControllerView_ViewBinding implements Unbinder {
  private ParentAudioControllerView target;

  @UiThread
  public ParentAudioControllerView_ViewBinding(ParentAudioControllerView target) {
    // With one argument the target view is also the view searched, which matches a custom view
    // that inflated its layout into itself.
    this(target, target);
  }

  @UiThread
  public ParentAudioControllerView_ViewBinding(ParentAudioControllerView target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is absent or the
    // view has the wrong type, so the layout and these ids must stay in step.
    target.collectBtn = Utils.findRequiredViewAsType(source, R.id.collect_btn, "field 'collectBtn'", ImageView.class);
    target.timeBtn = Utils.findRequiredViewAsType(source, R.id.time_btn, "field 'timeBtn'", ParentMusicTimingButton.class);
    target.speedBtn = Utils.findRequiredViewAsType(source, R.id.speed_btn, "field 'speedBtn'", ParentMusicTimingButton.class);
    target.downloadBtn = Utils.findRequiredViewAsType(source, R.id.download_btn, "field 'downloadBtn'", ImageView.class);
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
    ParentAudioControllerView target = this.target;
    // A second unbind throws instead of silently repeating, because target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the view references; any controller method that touches them
    // afterwards would hit a NullPointerException.
    target.collectBtn = null;
    target.timeBtn = null;
    target.speedBtn = null;
    target.downloadBtn = null;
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
