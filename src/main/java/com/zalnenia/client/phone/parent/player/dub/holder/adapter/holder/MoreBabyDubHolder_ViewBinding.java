/*
 * Binds the views of MoreBabyDubHolder's item layout into its fields, and clears them again. The
 * constructor looks up six ids in the given root view and stores each view on the holder. unbind()
 * nulls the same six fields and the stored target, so each binding can be cleared once.
 */
package com.zalnenia.client.phone.parent.player.dub.holder.adapter.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class MoreBabyDubHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields get filled. unbind() sets this to null, which marks the binding as
     * cleared.
     */
    private MoreBabyDubHolder target;

    @UiThread
    public MoreBabyDubHolder_ViewBinding(MoreBabyDubHolder target, View source) {
        this.target = target;

        // Each lookup fails fast with an exception naming the field if the layout has no view with
        // that id, or if that view is of another type. The layout ids and these fields must
        // therefore change together.
        target.itemMoreHead = Utils.findRequiredViewAsType(source, R.id.itemMoreHead, "field 'itemMoreHead'", ImageLoadView.class);
        target.itemMoreName = Utils.findRequiredViewAsType(source, R.id.itemMoreName, "field 'itemMoreName'", AppCompatTextView.class);
        target.itemMoreCardView = Utils.findRequiredViewAsType(source, R.id.itemMoreCardView, "field 'itemMoreCardView'", CardView.class);
        target.itemMoreCover = Utils.findRequiredViewAsType(source, R.id.itemMoreCover, "field 'itemMoreCover'", ImageLoadView.class);
        target.itemMoreTitle = Utils.findRequiredViewAsType(source, R.id.itemMoreTitle, "field 'itemMoreTitle'", AppCompatTextView.class);
        // This is the only lookup without a type check, so this field is held as a plain View.
        target.itemMoreHeadBg = Utils.findRequiredView(source, R.id.itemMoreHeadBg, "field 'itemMoreHeadBg'");
    }

    @Override
    @CallSuper
    public void unbind() {
        MoreBabyDubHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.itemMoreHead = null;
        target.itemMoreName = null;
        target.itemMoreCardView = null;
        target.itemMoreCover = null;
        target.itemMoreTitle = null;
        target.itemMoreHeadBg = null;
    }
}
