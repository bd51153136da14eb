/*
 * Fills ParentHomeDubSeatHintView.buySVipBt by finding R.id.buySVipBt_step_four under a source
 * view, and clears it again on unbind. The one-argument constructor uses the target itself as the
 * source.
 */
package com.zalnenia.client.phone.widget.parent;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class ParentHomeDubSeatHintView_ViewBinding implements Unbinder {
    private ParentHomeDubSeatHintView target;

    @UiThread
    public ParentHomeDubSeatHintView_ViewBinding(ParentHomeDubSeatHintView target) {
        this(target, target);
    }

    @UiThread
    public ParentHomeDubSeatHintView_ViewBinding(ParentHomeDubSeatHintView target, View source) {
        this.target = target;
        target.buySVipBt = Utils.findRequiredViewAsType(source, R.id.buySVipBt_step_four, "field 'buySVipBt'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ParentHomeDubSeatHintView target = this.target;
        // unbind may run only once. A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.buySVipBt = null;
    }
}
