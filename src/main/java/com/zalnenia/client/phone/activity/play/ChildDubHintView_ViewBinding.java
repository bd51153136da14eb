/*
 * Fills ChildDubHintView's three bound fields by looking up their ids in a source view, and clears
 * them in unbind. The one-argument constructor uses the view itself as the source, which matches
 * ButterKnife.bind(this) in the view. A missing id throws during construction; unbind nulls target
 * first and throws if it is already null, so it can run only once.
 */
package com.zalnenia.client.phone.activity.play;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class ChildDubHintView_ViewBinding implements Unbinder {
    private ChildDubHintView target;

    @UiThread
    public ChildDubHintView_ViewBinding(ChildDubHintView target) {
        this(target, target);
    }

    @UiThread
    public ChildDubHintView_ViewBinding(ChildDubHintView target, View source) {
        this.target = target;

        target.roundButton = Utils.findRequiredViewAsType(source, R.id.roundButton, "field 'roundButton'", CardView.class);
        target.iconImg = Utils.findRequiredViewAsType(source, R.id.iconImg, "field 'iconImg'", AppCompatImageView.class);
        target.bottomView = Utils.findRequiredViewAsType(source, R.id.bottomView, "field 'bottomView'", AppCompatImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChildDubHintView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.roundButton = null;
        target.iconImg = null;
        target.bottomView = null;
    }
}
