/*
 * Looks up each view field of a play-list row holder by id under the row view, casting each to its
 * declared type. On unbind it nulls them all so the holder no longer references those views.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class TemplatePlayListContentAdapter$TemplatePlayListContentItemHolder_ViewBinding implements Unbinder {
    private TemplatePlayListContentAdapter.TemplatePlayListContentItemHolder target;

    @UiThread
    public TemplatePlayListContentAdapter$TemplatePlayListContentItemHolder_ViewBinding(TemplatePlayListContentAdapter.TemplatePlayListContentItemHolder target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the quoted field if the id is absent under source
        // or the view is of another class. So the row layout must contain all six ids.
        target.episodeItemImage = Utils.findRequiredViewAsType(source, R.id.episode_item_image, "field 'episodeItemImage'", ImageLoadView.class);
        target.episodeItemParent = Utils.findRequiredViewAsType(source, R.id.episode_item_parent, "field 'episodeItemParent'", CardView.class);
        target.lineaTitle = Utils.findRequiredViewAsType(source, R.id.lineaTitle, "field 'lineaTitle'", LinearLayout.class);
        target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tvLabel, "field 'tvLabel'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TemplatePlayListContentAdapter.TemplatePlayListContentItemHolder target = this.target;
        // Calling unbind twice throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is cleared here, and a field added to one list
        // belongs in the other as well.
        target.episodeItemImage = null;
        target.episodeItemParent = null;
        target.lineaTitle = null;
        target.tvLabel = null;
        target.tvTitle = null;
        target.tvContent = null;
    }
}
