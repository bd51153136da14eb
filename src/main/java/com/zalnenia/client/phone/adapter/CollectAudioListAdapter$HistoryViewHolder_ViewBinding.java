/*
 * Binds the six view fields of the audio list's HistoryViewHolder to the views with matching ids
 * in a row layout, and clears them again on unbind. The constructor fills each field through
 * Butter Knife's required-view lookups, which throw if an id is missing or names a view of another
 * type. unbind may run only once: a second call finds the target already cleared and throws.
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

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class CollectAudioListAdapter$HistoryViewHolder_ViewBinding implements Unbinder {

    private CollectAudioListAdapter.HistoryViewHolder target;

    @UiThread
    public CollectAudioListAdapter$HistoryViewHolder_ViewBinding(CollectAudioListAdapter.HistoryViewHolder target, View source) {
        this.target = target;
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", ImageView.class);
        target.albumImage = Utils.findRequiredViewAsType(source, R.id.album_image, "field 'albumImage'", ImageLoadView.class);
        target.songName = Utils.findRequiredViewAsType(source, R.id.song_name, "field 'songName'", TextView.class);
        target.albumName = Utils.findRequiredViewAsType(source, R.id.album_name, "field 'albumName'", TextView.class);
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CollectAudioListAdapter.HistoryViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before its fields, so any later unbind call fails the check above
        // instead of clearing the fields twice.
        this.target = null;

        target.checkBox = null;
        target.albumImage = null;
        target.songName = null;
        target.albumName = null;
        target.line = null;
        target.rootLayout = null;
    }
}
