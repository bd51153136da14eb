/*
 * Attaches a ListenUnitPlayerListAdapter.ViewHolder to its row. The constructor finds seven views
 * in the source view by id and stores them in the holder's fields: six are type-checked, and
 * divider is taken as a plain View. unbind clears those fields. The song_name view is stored in
 * the field videoName. unbind must follow construction and works once, throwing if called again.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

import pl.droidsonroids.gif.GifImageView;

public class ListenUnitPlayerListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ListenUnitPlayerListAdapter.ViewHolder target;

    @UiThread
    public ListenUnitPlayerListAdapter$ViewHolder_ViewBinding(ListenUnitPlayerListAdapter.ViewHolder target, View source) {
        this.target = target;

        // A missing id or the wrong widget class makes the lookup throw, naming the quoted field.
        target.controlViewParent = Utils.findRequiredViewAsType(source, R.id.control_view_parent, "field 'controlViewParent'", RelativeLayout.class);
        target.indexView = Utils.findRequiredViewAsType(source, R.id.index_view, "field 'indexView'", FrameLayout.class);
        target.playingGif = Utils.findRequiredViewAsType(source, R.id.playing_gif, "field 'playingGif'", GifImageView.class);
        target.lockBtn = Utils.findRequiredViewAsType(source, R.id.lock_btn, "field 'lockBtn'", ImageView.class);
        target.videoName = Utils.findRequiredViewAsType(source, R.id.song_name, "field 'videoName'", TextView.class);
        target.videoTime = Utils.findRequiredViewAsType(source, R.id.video_time, "field 'videoTime'", TextView.class);
        target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing the stored target before nulling the fields is what makes a second unbind
        // throw.
        ListenUnitPlayerListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.controlViewParent = null;
        target.indexView = null;
        target.playingGif = null;
        target.lockBtn = null;
        target.videoName = null;
        target.videoTime = null;
        target.divider = null;
    }
}
