/*
 * Binds the song row holder's five views by id from the row layout: root layout, sort number,
 * Lottie playing animation, song name and album name. It nulls them all on unbind. Each lookup is
 * required, so a missing id or a view of another type makes construction fail at once.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

public class ParentMixAudioSongsListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ParentMixAudioSongsListAdapter.ViewHolder target;

    @UiThread
    public ParentMixAudioSongsListAdapter$ViewHolder_ViewBinding(
            ParentMixAudioSongsListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", RelativeLayout.class);
        target.sort = Utils.findRequiredViewAsType(source, R.id.sort, "field 'sort'", TextView.class);
        target.playLottie = Utils.findRequiredViewAsType(source, R.id.playLottie, "field 'playLottie'", LottieAnimationView.class);
        target.songName = Utils.findRequiredViewAsType(source, R.id.songName, "field 'songName'", TextView.class);
        target.albumName = Utils.findRequiredViewAsType(source, R.id.albumName, "field 'albumName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ParentMixAudioSongsListAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws, so a stale binding cannot clear
        // the holder's views a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootLayout = null;
        target.sort = null;
        target.playLottie = null;
        target.songName = null;
        target.albumName = null;
    }
}
