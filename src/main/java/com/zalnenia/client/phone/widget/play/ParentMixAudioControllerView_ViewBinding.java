/*
 * Binds the sixteen control views of a ParentMixAudioControllerView into the target's fields by
 * resource id, and clears those fields again on unbind. The views include the seek bar, the time
 * labels, and the play, next, list and loading views. The constructor needs every one of those
 * views to exist under source, because each lookup is required. Unbind may run only once per
 * binding object, and afterwards the target's view fields are null.
 */
package com.zalnenia.client.phone.widget.play;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.music.ParentMusicTimingButton;

public class ParentMixAudioControllerView_ViewBinding implements Unbinder {
  /**
   * Holds the bound view until unbind; a null value here marks the binding as already cleared.
   */
  private ParentMixAudioControllerView target;

  @UiThread
  public ParentMixAudioControllerView_ViewBinding(ParentMixAudioControllerView target) {
    // Uses the target itself as the root to search, so this form fits when the controller view has
    // already inflated its own layout.
    this(target, target);
  }

  @UiThread
  public ParentMixAudioControllerView_ViewBinding(ParentMixAudioControllerView target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing under source or the view is not of the given
    // class, and the quoted string names the field in that error. timeBtn and speedBtn share the
    // ParentMusicTimingButton type but come from different ids.
    target.collectBtn = Utils.findRequiredViewAsType(source, R.id.collect_btn, "field 'collectBtn'", ImageView.class);
    target.vipImg = Utils.findRequiredViewAsType(source, R.id.vipImg, "field 'vipImg'", LabelTypeImageView.class);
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
    target.btnLayout = Utils.findRequiredViewAsType(source, R.id.btn_layout, "field 'btnLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared before the views are nulled, so a
    // second unbind call hits the null check and throws instead of running twice.
    ParentMixAudioControllerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views be released while the controller object lives on; any code
    // that reads these fields after unbind sees null.
    target.collectBtn = null;
    target.vipImg = null;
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
