/*
 * Finds the five views of a song row in its layout, stores them on the holder, and sets them to
 * null again in unbind. The constructor runs once per holder with the item view as source. A
 * second unbind throws, because the target is cleared first.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

public class AudioSongsListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private AudioSongsListAdapter.ViewHolder target;

    @UiThread
    public AudioSongsListAdapter$ViewHolder_ViewBinding(AudioSongsListAdapter.ViewHolder target, View source) {
        this.target = target;
        // A missing id or a view of another class fails here with the quoted field name, before
        // the holder constructor resizes these views.
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", RelativeLayout.class);
        target.sort = Utils.findRequiredViewAsType(source, R.id.sort, "field 'sort'", TextView.class);
        target.playLottie = Utils.findRequiredViewAsType(source, R.id.playLottie, "field 'playLottie'", LottieAnimationView.class);
        target.songName = Utils.findRequiredViewAsType(source, R.id.songName, "field 'songName'", TextView.class);
        target.songCacheBtn = Utils.findRequiredViewAsType(source, R.id.song_cache_btn, "field 'songCacheBtn'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AudioSongsListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootLayout = null;
        target.sort = null;
        target.playLottie = null;
        target.songName = null;
        target.songCacheBtn = null;
    }
}
