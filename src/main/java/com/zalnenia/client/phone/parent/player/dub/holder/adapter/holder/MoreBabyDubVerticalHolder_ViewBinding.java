/*
 * Binds the four views of MoreBabyDubVerticalHolder's row layout into its fields, and clears them
 * again. ButterKnife.bind in that holder's constructor runs this lookup. It fails with an
 * exception if an id is missing or its view has another type.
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

public class MoreBabyDubVerticalHolder_ViewBinding implements Unbinder {
    private MoreBabyDubVerticalHolder target;

    @UiThread
    public MoreBabyDubVerticalHolder_ViewBinding(MoreBabyDubVerticalHolder target, View source) {
        this.target = target;

        target.itemMoreName = Utils.findRequiredViewAsType(source, R.id.itemMoreName, "field 'itemMoreName'", AppCompatTextView.class);
        target.itemMoreCardView = Utils.findRequiredViewAsType(source, R.id.itemMoreCardView, "field 'itemMoreCardView'", CardView.class);
        target.itemMoreCover = Utils.findRequiredViewAsType(source, R.id.itemMoreCover, "field 'itemMoreCover'", ImageLoadView.class);
        target.itemMoreTitle = Utils.findRequiredViewAsType(source, R.id.itemMoreTitle, "field 'itemMoreTitle'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MoreBabyDubVerticalHolder target = this.target;
        if (target == null) {
            // A second unbind() finds the target already null and throws, so each binding can be
            // cleared once.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is dropped before the fields are cleared; the local copy keeps it reachable
        // for the nulling below.
        this.target = null;

        target.itemMoreName = null;
        target.itemMoreCardView = null;
        target.itemMoreCover = null;
        target.itemMoreTitle = null;
    }
}
