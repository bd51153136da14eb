/*
 * Connects the four view fields of GowningTreeHistoryContentAdapter.ItemViewHolder to the views in
 * one row's layout and releases them again. The constructor receives the holder and its root view
 * and fills each field by id. unbind clears the fields and works only once per binding.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class GowningTreeHistoryContentAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    private GowningTreeHistoryContentAdapter.ItemViewHolder target;

    @UiThread
    public GowningTreeHistoryContentAdapter$ItemViewHolder_ViewBinding(GowningTreeHistoryContentAdapter.ItemViewHolder target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field when the id is not found under source
        // or the view is not of the requested class.
        target.cardParent = Utils.findRequiredViewAsType(source, R.id.item_parent, "field 'cardParent'", CardView.class);
        target.itemImage = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'itemImage'", ImageLoadView.class);
        target.itemState = Utils.findRequiredViewAsType(source, R.id.state_img, "field 'itemState'", ImageLoadView.class);
        target.itemTitle = Utils.findRequiredViewAsType(source, R.id.item_title_text, "field 'itemTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GowningTreeHistoryContentAdapter.ItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Because target is cleared before the fields, a second unbind call hits the null check
        // above and throws.
        this.target = null;

        target.cardParent = null;
        target.itemImage = null;
        target.itemState = null;
        target.itemTitle = null;
    }
}
