/*
 * Assigns each bound field of ChildAudioPlayerControllerView from its inflated layout, and clears
 * the fields again on unbind. ButterKnife.bind in that view finds this class by name and runs the
 * two-argument constructor. There, findRequiredViewAsType looks up each id in source and throws if
 * the view is absent or of another type, naming the field in the message. unbind nulls every
 * field, so none of the view's methods that use those fields may run after it.
 */
package com.zalnenia.client.phone.widget.play;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

public class ChildAudioPlayerControllerView_ViewBinding implements Unbinder {
    private ChildAudioPlayerControllerView target;

    /**
     * Uses the target itself as the view tree to search, which fits a custom view whose layout is
     * inflated into itself.
     */
    @UiThread
    public ChildAudioPlayerControllerView_ViewBinding(ChildAudioPlayerControllerView target) {
        this(target, target);
    }

    @UiThread
    public ChildAudioPlayerControllerView_ViewBinding(ChildAudioPlayerControllerView target, View source) {
        this.target = target;

        target.forwardBtn = Utils.findRequiredViewAsType(source, R.id.forwardBtn, "field 'forwardBtn'", ImageView.class);
        target.playBtn = Utils.findRequiredViewAsType(source, R.id.playBtn, "field 'playBtn'", ImageView.class);
        target.playLoading = Utils.findRequiredViewAsType(source, R.id.playLoading, "field 'playLoading'", LottieAnimationView.class);
        target.nextBtn = Utils.findRequiredViewAsType(source, R.id.nextBtn, "field 'nextBtn'", ImageView.class);
        target.currentTimeText = Utils.findRequiredViewAsType(source, R.id.currentTime, "field 'currentTimeText'", TextView.class);
        target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
        target.totalTimeText = Utils.findRequiredViewAsType(source, R.id.totalTime, "field 'totalTimeText'", TextView.class);
        target.addListenList = Utils.findRequiredViewAsType(source, R.id.addListenList, "field 'addListenList'", ImageView.class);
        // timingBtn is checked against the custom ListenUnitTimingButton type, so the layout must
        // use that class for this id.
        target.timingBtn = Utils.findRequiredViewAsType(source, R.id.timingBtn, "field 'timingBtn'", ListenUnitTimingButton.class);
        target.cycleBtn = Utils.findRequiredViewAsType(source, R.id.cycleBtn, "field 'cycleBtn'", ImageView.class);
        target.speed = Utils.findRequiredViewAsType(source, R.id.speed, "field 'speed'", ImageView.class);
        target.speedText = Utils.findRequiredViewAsType(source, R.id.speedText, "field 'speedText'", TextView.class);
        target.listBtn = Utils.findRequiredViewAsType(source, R.id.listBtn, "field 'listBtn'", ImageView.class);
        target.vipImg = Utils.findRequiredViewAsType(source, R.id.vipImg, "field 'vipImg'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChildAudioPlayerControllerView target = this.target;
        // A second unbind throws instead of clearing twice. The target reference is dropped before
        // the fields are cleared, so this binding no longer holds the view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.forwardBtn = null;
        target.playBtn = null;
        target.playLoading = null;
        target.nextBtn = null;
        target.currentTimeText = null;
        target.seekBar = null;
        target.totalTimeText = null;
        target.addListenList = null;
        target.timingBtn = null;
        target.cycleBtn = null;
        target.speed = null;
        target.speedText = null;
        target.listBtn = null;
        target.vipImg = null;
    }
}
