/*
 * Looks up the row views of a season list item inside the inflated layout and stores them on the
 * holder, then clears them again on unbind. The constructor must run with the item view as source
 * before the holder touches any of these fields, and unbind can run only once per binding.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class AudioSeasonListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private AudioSeasonListAdapter.ViewHolder target;

    @UiThread
    public AudioSeasonListAdapter$ViewHolder_ViewBinding(AudioSeasonListAdapter.ViewHolder target, View source) {
        this.target = target;
        // Each lookup fails right away with the quoted field name when the id is absent or the
        // view has another class, so a layout change shows up when the holder is created rather
        // than as a null later.
        target.episodeItemImage = Utils.findRequiredViewAsType(source, R.id.episode_item_image, "field 'episodeItemImage'", ImageLoadView.class);
        target.labelImage = Utils.findRequiredViewAsType(source, R.id.label_image, "field 'labelImage'", LabelTypeImageView.class);
        target.imageParent = Utils.findRequiredViewAsType(source, R.id.image_parent, "field 'imageParent'", FrameLayout.class);
        target.episodeItemName = Utils.findRequiredViewAsType(source, R.id.episode_item_name, "field 'episodeItemName'", TextView.class);
        target.itemRootLayout = Utils.findRequiredViewAsType(source, R.id.item_root_layout, "field 'itemRootLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AudioSeasonListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.episodeItemImage = null;
        target.labelImage = null;
        target.imageParent = null;
        target.episodeItemName = null;
        target.itemRootLayout = null;
    }
}
