/*
 * Binds the five view fields of the episode list's ViewHolder to the views with matching ids in a
 * card layout, and clears them again on unbind. The constructor fills each field through Butter
 * Knife's required-view lookups, which throw if an id is missing or names a view of another type.
 * unbind may run only once: a second call finds the target already cleared and throws.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class CollectEpisodeListAdapter$ViewHolder_ViewBinding implements Unbinder {

    private CollectEpisodeListAdapter.ViewHolder target;

    @UiThread
    public CollectEpisodeListAdapter$ViewHolder_ViewBinding(CollectEpisodeListAdapter.ViewHolder target, View source) {
        this.target = target;
        target.cartoonItemImage = Utils.findRequiredViewAsType(source, R.id.cartoon_item_image, "field 'cartoonItemImage'", ImageLoadView.class);
        target.cartoonItemDeleteBtn = Utils.findRequiredViewAsType(source, R.id.cartoon_item_delete_btn, "field 'cartoonItemDeleteBtn'", ImageView.class);
        target.cartoonItemShadow = Utils.findRequiredViewAsType(source, R.id.cartoon_item_shadow, "field 'cartoonItemShadow'", FrameLayout.class);
        target.cartoonItemTitle = Utils.findRequiredViewAsType(source, R.id.cartoon_item_title, "field 'cartoonItemTitle'", TextView.class);
        target.cartoonItemParent = Utils.findRequiredViewAsType(source, R.id.cartoon_item_parent, "field 'cartoonItemParent'", CardView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CollectEpisodeListAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before its fields, so a second unbind fails the check above
        // instead of clearing the fields twice.
        this.target = null;

        target.cartoonItemImage = null;
        target.cartoonItemDeleteBtn = null;
        target.cartoonItemShadow = null;
        target.cartoonItemTitle = null;
        target.cartoonItemParent = null;
    }
}
