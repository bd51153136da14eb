/*
 * Binds the four views of WorkVerticalHolder's row layout, and unbind() clears them. The title is
 * typed as IndentedTextView so the holder can set its first-line indent.
 */
package com.zalnenia.client.phone.parent.player.dub.holder.adapter.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.player.normal.view.IndentedTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class WorkVerticalHolder_ViewBinding implements Unbinder {
    private WorkVerticalHolder target;

    @UiThread
    public WorkVerticalHolder_ViewBinding(WorkVerticalHolder target, View source) {
        this.target = target;

        // Each lookup throws with the field name in its message if the id is missing or the view
        // has another type.
        target.itemWkCardView = Utils.findRequiredViewAsType(source, R.id.itemWkCardView, "field 'itemWkCardView'", CardView.class);
        target.itemWkCover = Utils.findRequiredViewAsType(source, R.id.itemWkCover, "field 'itemWkCover'", ImageLoadView.class);
        target.playIngLottie = Utils.findRequiredViewAsType(source, R.id.playIngLottie, "field 'playIngLottie'", LottieAnimationView.class);
        target.itemWkTitle = Utils.findRequiredViewAsType(source, R.id.itemWkTitle, "field 'itemWkTitle'", IndentedTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WorkVerticalHolder target = this.target;
        if (target == null) {
            // Reached on a second unbind(), because the first one already nulled the target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.itemWkCardView = null;
        target.itemWkCover = null;
        target.playIngLottie = null;
        target.itemWkTitle = null;
    }
}
