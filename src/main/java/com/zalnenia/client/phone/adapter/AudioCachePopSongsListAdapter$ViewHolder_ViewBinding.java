/*
 * Binds the ten views of a cached-song popup row to their view holder fields and clears them
 * again. The constructor stores the holder as target and looks up each id in the root view,
 * requiring every view to be present. unbind nulls the target first and then every field, so a
 * second unbind throws.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;

public class AudioCachePopSongsListAdapter$ViewHolder_ViewBinding implements Unbinder {

    private AudioCachePopSongsListAdapter.ViewHolder target;

    @UiThread
    public AudioCachePopSongsListAdapter$ViewHolder_ViewBinding(AudioCachePopSongsListAdapter.ViewHolder viewHolder,
                                                                View source) {
        this.target = viewHolder;

        // Each lookup names its field, so a missing or mistyped view produces an error that points
        // at that field.
        viewHolder.frameRightContainer = Utils.findRequiredViewAsType(source, R.id.frame_right_container,
                "field 'frameRightContainer'", FrameLayout.class);
        viewHolder.songCheckbox = Utils.findRequiredViewAsType(source, R.id.song_checkbox, "field 'songCheckbox'",
                CheckBox.class);
        viewHolder.songHasCache = Utils.findRequiredViewAsType(source, R.id.song_has_cache, "field 'songHasCache'",
                ImageView.class);
        viewHolder.songIndex = Utils.findRequiredViewAsType(source, R.id.song_index, "field 'songIndex'", TextView.class);
        viewHolder.songName = Utils.findRequiredViewAsType(source, R.id.song_name, "field 'songName'", TextView.class);
        viewHolder.controlViewParent = Utils.findRequiredViewAsType(source, R.id.control_view_parent,
                "field 'controlViewParent'", RelativeLayout.class);
        // The divider field is a plain View, so the untyped lookup suffices and no cast is
        // checked.
        viewHolder.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
        viewHolder.itemRootLayout = Utils.findRequiredViewAsType(source, R.id.item_root_layout, "field 'itemRootLayout'",
                RelativeLayout.class);
        viewHolder.labelImage = Utils.findRequiredViewAsType(source, R.id.label_image, "field 'labelImage'",
                LabelTypeImageView.class);
        viewHolder.indexView = Utils.findRequiredViewAsType(source, R.id.index_view, "field 'indexView'",
                FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AudioCachePopSongsListAdapter.ViewHolder viewHolder = this.target;
        if (viewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target before the fields is what lets a later unbind detect that it already
        // ran.
        this.target = null;

        viewHolder.frameRightContainer = null;
        viewHolder.songCheckbox = null;
        viewHolder.songHasCache = null;
        viewHolder.songIndex = null;
        viewHolder.songName = null;
        viewHolder.controlViewParent = null;
        viewHolder.divider = null;
        viewHolder.itemRootLayout = null;
        viewHolder.labelImage = null;
        viewHolder.indexView = null;
    }
}
