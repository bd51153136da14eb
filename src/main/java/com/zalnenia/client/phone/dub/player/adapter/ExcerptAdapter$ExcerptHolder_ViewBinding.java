/*
 * Binds and unbinds the view fields of ExcerptAdapter's holder. The constructor looks up each view
 * by id in the inflated item and stores it on the holder; unbind nulls those fields and drops the
 * holder reference. Every lookup is required, so a layout missing any of these ids fails during
 * construction.
 */
package com.zalnenia.client.phone.dub.player.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.skeleton.SkeletonItemView;

public class ExcerptAdapter$ExcerptHolder_ViewBinding implements Unbinder {
    private ExcerptAdapter.ExcerptHolder target;

    @UiThread
    public ExcerptAdapter$ExcerptHolder_ViewBinding(ExcerptAdapter.ExcerptHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType also checks the view's class; the quoted field name appears in
        // the exception if the id is absent or the type differs.
        target.itemPlaying = Utils.findRequiredViewAsType(source, R.id.itemPlaying, "field 'itemPlaying'", LottieAnimationView.class);
        target.itemRcmd = Utils.findRequiredViewAsType(source, R.id.itemRcmd, "field 'itemRcmd'", AppCompatTextView.class);
        target.skeletonLayout = Utils.findRequiredViewAsType(source, R.id.skeletonLayout, "field 'skeletonLayout'", SkeletonItemView.class);
        target.itemDubIcon = Utils.findRequiredViewAsType(source, R.id.itemDubIcon, "field 'itemDubIcon'", AppCompatImageView.class);
        target.itemDubTime = Utils.findRequiredViewAsType(source, R.id.itemDubTime, "field 'itemDubTime'", AppCompatTextView.class);
        target.itemName = Utils.findRequiredViewAsType(source, R.id.itemName, "field 'itemName'", AppCompatTextView.class);
        target.itemLayout = Utils.findRequiredViewAsType(source, R.id.itemLayout, "field 'itemLayout'", ConstraintLayout.class);
        // itemLoading is bound as a plain View, so only its presence is checked, not its type.
        target.itemLoading = Utils.findRequiredView(source, R.id.itemLoading, "field 'itemLoading'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ExcerptAdapter.ExcerptHolder target = this.target;
        // A second unbind finds target already null and throws here, because the reference is
        // cleared before the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemPlaying = null;
        target.itemRcmd = null;
        target.skeletonLayout = null;
        target.itemDubIcon = null;
        target.itemDubTime = null;
        target.itemName = null;
        target.itemLayout = null;
        target.itemLoading = null;
    }
}
