/*
 * Connects the fields of a HomeHotListAdapter.ViewHolder to the views in its item layout and
 * releases them again. The constructor looks up each of the five views by id inside source and
 * casts it to the field's type, with Utils.findRequiredViewAsType failing when a view is absent.
 * unbind nulls the same fields and its own target, so the holder no longer keeps the views.
 */
package com.zalnenia.client.phone.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class HomeHotListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HomeHotListAdapter.ViewHolder target;

    @UiThread
    public HomeHotListAdapter$ViewHolder_ViewBinding(HomeHotListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.episodeItemParent = Utils.findRequiredViewAsType(source, R.id.episode_item_parent, "field 'episodeItemParent'", CardView.class);
        target.episodeItemImage = Utils.findRequiredViewAsType(source, R.id.episode_item_image, "field 'episodeItemImage'", ImageLoadView.class);
        target.episodeItemName = Utils.findRequiredViewAsType(source, R.id.episode_item_name, "field 'episodeItemName'", TextView.class);
        target.labelText = Utils.findRequiredViewAsType(source, R.id.label_text, "field 'labelText'", TextView.class);
        target.labelImage = Utils.findRequiredViewAsType(source, R.id.label_image, "field 'labelImage'", LabelTypeView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeHotListAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.episodeItemParent = null;
        target.episodeItemImage = null;
        target.episodeItemName = null;
        target.labelText = null;
        target.labelImage = null;
    }
}
