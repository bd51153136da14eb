/*
 * Binds the five views of WorkHorizontalHolder's card layout to its fields, and clears them again.
 * Each lookup fails with an exception naming the field if the layout lacks the id or the view has
 * another type. unbind() nulls the target and all five fields, and throws IllegalStateException if
 * called a second time.
 */
package com.zalnenia.client.phone.parent.player.dub.holder.adapter.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class WorkHorizontalHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); null marks the binding as cleared.
     */
    private WorkHorizontalHolder target;

    @UiThread
    public WorkHorizontalHolder_ViewBinding(WorkHorizontalHolder target, View source) {
        this.target = target;

        target.itemWkCardView = Utils.findRequiredViewAsType(source, R.id.itemWkCardView, "field 'itemWkCardView'", CardView.class);
        target.itemWkCover = Utils.findRequiredViewAsType(source, R.id.itemWkCover, "field 'itemWkCover'", ImageLoadView.class);
        target.itemBottomCL = Utils.findRequiredViewAsType(source, R.id.itemBottomCL, "field 'itemBottomCL'", ConstraintLayout.class);
        target.playIngLottie = Utils.findRequiredViewAsType(source, R.id.playIngLottie, "field 'playIngLottie'", LottieAnimationView.class);
        target.itemWkTitle = Utils.findRequiredViewAsType(source, R.id.itemWkTitle, "field 'itemWkTitle'", AppCompatTextView.class);
    }

    /**
     * A subclass that overrides unbind() must call this one, so the five fields still get cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        WorkHorizontalHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.itemWkCardView = null;
        target.itemWkCover = null;
        target.itemBottomCL = null;
        target.playIngLottie = null;
        target.itemWkTitle = null;
    }
}
