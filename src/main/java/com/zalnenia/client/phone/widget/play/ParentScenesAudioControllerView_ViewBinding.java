/*
 * Binds the views of ParentScenesAudioControllerView to its package-private fields by id, which is
 * the lookup that ButterKnife.bind performs for that view. The constructor finds each required
 * view in the source and casts it to the field's type. unbind sets every field back to null and
 * can run only once.
 */
package com.zalnenia.client.phone.widget.play;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

public class ParentScenesAudioControllerView_ViewBinding implements Unbinder {
    private ParentScenesAudioControllerView target;

    @UiThread
    public ParentScenesAudioControllerView_ViewBinding(ParentScenesAudioControllerView target) {
        // A custom view is its own view tree, so the target also serves as the source for the
        // lookups.
        this(target, target);
    }

    @UiThread
    public ParentScenesAudioControllerView_ViewBinding(ParentScenesAudioControllerView target, View source) {
        this.target = target;

        // Each lookup fails at bind time if the id is missing or the view has the wrong type, so a
        // layout change shows up here and not later as a null field.
        target.audioName = Utils.findRequiredViewAsType(source, R.id.audio_name, "field 'audioName'", TextView.class);
        target.albumName = Utils.findRequiredViewAsType(source, R.id.album_name, "field 'albumName'", TextView.class);
        target.playBtnLayout = Utils.findRequiredViewAsType(source, R.id.play_btn_layout, "field 'playBtnLayout'", LinearLayout.class);
        target.cycleBtn = Utils.findRequiredViewAsType(source, R.id.cycle_btn, "field 'cycleBtn'", ImageView.class);
        target.forwardBtn = Utils.findRequiredViewAsType(source, R.id.forward_btn, "field 'forwardBtn'", ImageView.class);
        target.playBtn = Utils.findRequiredViewAsType(source, R.id.play_btn, "field 'playBtn'", ImageView.class);
        target.playLoading = Utils.findRequiredViewAsType(source, R.id.play_loading, "field 'playLoading'", LottieAnimationView.class);
        target.nextBtn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'nextBtn'", ImageView.class);
        target.listBtn = Utils.findRequiredViewAsType(source, R.id.list_btn, "field 'listBtn'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ParentScenesAudioControllerView target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.audioName = null;
        target.albumName = null;
        target.playBtnLayout = null;
        target.cycleBtn = null;
        target.forwardBtn = null;
        target.playBtn = null;
        target.playLoading = null;
        target.nextBtn = null;
        target.listBtn = null;
    }
}
