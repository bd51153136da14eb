/*
 * Wires a SongHolder to its row layout. The constructor looks up ten child views of the given
 * source view by id, checks each against the expected widget class, and stores it in the holder's
 * matching field. unbind later sets those same fields to null, so the holder no longer references
 * the views. The constructor must run before unbind, and unbind works only once: a second call
 * finds the target already cleared and throws.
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

public class CollectAudioV2Adapter$SongHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound. unbind sets this to null, and that null is how a repeated unbind is
     * detected.
     */
    private CollectAudioV2Adapter.SongHolder target;

    @UiThread
    public CollectAudioV2Adapter$SongHolder_ViewBinding(CollectAudioV2Adapter.SongHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the quoted field when the id is absent
        // from source or the view is of another class. A layout that lacks one of these ids
        // therefore fails here, at construction, rather than later through a null field.
        target.itemCheckbox = Utils.findRequiredViewAsType(source, R.id.item_checkbox, "field 'itemCheckbox'", CheckBox.class);
        target.itemImage = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'itemImage'", ImageLoadView.class);
        target.myCollect = Utils.findRequiredViewAsType(source, R.id.my_collect, "field 'myCollect'", ImageView.class);
        target.itemShadow = Utils.findRequiredViewAsType(source, R.id.item_shadow, "field 'itemShadow'", FrameLayout.class);
        target.itemImageView = Utils.findRequiredViewAsType(source, R.id.item_image_view, "field 'itemImageView'", FrameLayout.class);
        target.itemTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'itemTitle'", TextView.class);
        target.itemTagImg = Utils.findRequiredViewAsType(source, R.id.item_tag_img, "field 'itemTagImg'", ImageView.class);
        target.itemDesc = Utils.findRequiredViewAsType(source, R.id.item_desc, "field 'itemDesc'", TextView.class);
        target.descView = Utils.findRequiredViewAsType(source, R.id.desc_view, "field 'descView'", LinearLayout.class);
        target.itemRootLayout = Utils.findRequiredViewAsType(source, R.id.item_root_layout, "field 'itemRootLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field is cleared before the views are released.
        // A second call then hits the null check and throws instead of silently repeating the
        // work.
        CollectAudioV2Adapter.SongHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemCheckbox = null;
        target.itemImage = null;
        target.myCollect = null;
        target.itemShadow = null;
        target.itemImageView = null;
        target.itemTitle = null;
        target.itemTagImg = null;
        target.itemDesc = null;
        target.descView = null;
        target.itemRootLayout = null;
    }
}
