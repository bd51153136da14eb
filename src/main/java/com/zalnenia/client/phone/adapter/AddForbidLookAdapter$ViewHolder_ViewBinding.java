/*
 * Finds the eight views of an AddForbidLookAdapter.ViewHolder in the row view by id, casts each to
 * its declared type (including the CardView and the ImageLoadView cover) and writes them into the
 * holder's fields. unbind first drops its holder reference and then nulls every field, so each
 * binding can be cleared only once.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class AddForbidLookAdapter$ViewHolder_ViewBinding implements Unbinder {
    private AddForbidLookAdapter.ViewHolder target;

    @UiThread
    public AddForbidLookAdapter$ViewHolder_ViewBinding(AddForbidLookAdapter.ViewHolder target, android.view.View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the inflated row or the view is of another
        // class. The quoted name is used only for that error.
        target.card_view = Utils.findRequiredViewAsType(source, R.id.card_view,
                "field 'card_view'", CardView.class);
        target.content_layout = Utils.findRequiredViewAsType(source, R.id.content_layout,
                "field 'content_layout'", RelativeLayout.class);
        target.forbidden_to_see = Utils.findRequiredViewAsType(source, R.id.forbidden_to_see,
                "field 'forbidden_to_see'", ImageView.class);
        target.cover = Utils.findRequiredViewAsType(source, R.id.cover,
                "field 'cover'", ImageLoadView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name,
                "field 'name'", TextView.class);
        target.mask_image_layout = Utils.findRequiredViewAsType(source, R.id.mask_image_layout,
                "field 'mask_image_layout'", RelativeLayout.class);
        target.mask_item_image = Utils.findRequiredViewAsType(source, R.id.mask_item_image,
                "field 'mask_item_image'", ImageView.class);
        target.mask_check_box = Utils.findRequiredViewAsType(source, R.id.mask_check_box,
                "field 'mask_check_box'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddForbidLookAdapter.ViewHolder target = this.target;
        // The first unbind nulls target, so a second call on the same binding throws
        // IllegalStateException instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.card_view = null;
        target.content_layout = null;
        target.forbidden_to_see = null;
        target.cover = null;
        target.name = null;
        target.mask_image_layout = null;
        target.mask_item_image = null;
        target.mask_check_box = null;

    }
}
