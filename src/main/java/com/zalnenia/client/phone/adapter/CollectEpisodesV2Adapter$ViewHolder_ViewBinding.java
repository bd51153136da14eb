/*
 * Connects a ViewHolder of the episode list to the child views of its row layout. ButterKnife.bind
 * in the holder's constructor finds this class by its name and runs the constructor, which looks
 * up each required child by id and stores it, cast to its widget type, in the holder's field of
 * the same name. Afterwards unbind releases those references and may be called only once.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class CollectEpisodesV2Adapter$ViewHolder_ViewBinding implements Unbinder
{

    /**
     * Holder whose fields are filled. It is set to null by unbind, and that null marks the binding
     * as already released.
     */
    private CollectEpisodesV2Adapter.ViewHolder target;

    @UiThread
    public CollectEpisodesV2Adapter$ViewHolder_ViewBinding(CollectEpisodesV2Adapter.ViewHolder target, View source)
    {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException if the id is missing from source or
        // the view has another type. The quoted field name goes into that message, so a layout
        // mismatch fails at holder creation rather than later at bind time.
        target.itemCheckbox = Utils.findRequiredViewAsType(source, R.id.item_checkbox, "field 'itemCheckbox'",
                CheckBox.class);

        target.itemImage = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'itemImage'",
                ImageLoadView.class);

        target.itemImageView = Utils.findRequiredViewAsType(source, R.id.item_image_view, "field 'itemImageView'",
                FrameLayout.class);

        target.itemTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'itemTitle'",
                TextView.class);

        target.itemTagImg = Utils.findRequiredViewAsType(source, R.id.item_tag_img, "field 'itemTagImg'",
                ImageView.class);

        target.itemDesc = Utils.findRequiredViewAsType(source, R.id.item_desc, "field 'itemDesc'",
                TextView.class);

        target.descView = Utils.findRequiredViewAsType(source, R.id.desc_view, "field 'descView'",
                LinearLayout.class);

        target.itemContentView = Utils.findRequiredViewAsType(source, R.id.item_content_view, "field 'itemContentView'",
                RelativeLayout.class);

        // All nine lookups run in a row with no fallback, so every id must exist in the inflated
        // row layout.
        target.itemRootLayout = Utils.findRequiredViewAsType(source, R.id.item_root_layout, "field 'itemRootLayout'",
                RelativeLayout.class);

    }

    @Override
    @CallSuper
    public void unbind()
    {
        // Reads the holder into a local first, so the field can be cleared before the views are
        // dropped.
        CollectEpisodesV2Adapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling each view field keeps the holder from holding on to the row's views after
        // release.
        target.itemCheckbox = null;
        target.itemImage = null;
        target.itemImageView = null;
        target.itemTitle = null;
        target.itemTagImg = null;
        target.itemDesc = null;
        target.descView = null;
        target.itemContentView = null;
        target.itemRootLayout = null;
    }
}
