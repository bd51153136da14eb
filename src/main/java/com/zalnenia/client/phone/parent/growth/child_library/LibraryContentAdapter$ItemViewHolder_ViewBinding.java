/*
 * Looks up each annotated field of LibraryContentAdapter.ItemViewHolder by its resource id in the
 * inflated row and assigns it. unbind later nulls the same fields, so one binding can be cleared
 * only once.
 */
package com.zalnenia.client.phone.parent.growth.child_library;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class LibraryContentAdapter$ItemViewHolder_ViewBinding implements Unbinder {

    private LibraryContentAdapter.ItemViewHolder target;

    @UiThread
    public LibraryContentAdapter$ItemViewHolder_ViewBinding(LibraryContentAdapter.ItemViewHolder target,
            View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent from the row layout or the view has
        // the wrong type. A layout change therefore fails here, when the holder is built, instead
        // of later at bind time.
        target.cardParent = ((CardView) Utils.findRequiredViewAsType(source, R.id.item_parent, "field 'cardParent'", CardView.class));
        target.itemImage = ((ImageLoadView) Utils.findRequiredViewAsType(source, R.id.item_image, "field 'itemImage'", ImageLoadView.class));
        target.itemTitle = ((TextView) Utils.findRequiredViewAsType(source, R.id.item_title_text, "field 'itemTitle'", TextView.class));
        target.itemVideoCountTag = ((ImageView) Utils.findRequiredViewAsType(source, R.id.itemVideoCountTag, "field 'itemVideoCountTag'", ImageView.class));
        target.itemVideoCount = ((TextView) Utils.findRequiredViewAsType(source, R.id.itemVideoCount, "field 'itemVideoCount'", TextView.class));
        target.itemFlag = ((ImageView) Utils.findRequiredViewAsType(source, R.id.itemFlag, "field 'itemFlag'", ImageView.class));
    }

    @Override
    @CallSuper
    public void unbind() {
        LibraryContentAdapter.ItemViewHolder target = this.target;
        // A second unbind call finds target already null and throws, so callers must unbind each
        // binding at most once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // The reference is dropped before the fields are cleared, so the binding no longer holds
        // the holder even if a later step fails.
        this.target = null;

        target.cardParent = null;
        target.itemImage = null;
        target.itemTitle = null;
        target.itemVideoCountTag = null;
        target.itemVideoCount = null;
        target.itemFlag = null;
    }
}
