/*
 * Wires the wheel holder's numText and rootLayout fields to the views with ids numText and
 * rootLayout, and throws if either is absent or of another type. Unbind sets both back to null.
 */
package com.zalnenia.client.phone.parent.adapter;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class WheelAdapter$ViewHolder_ViewBinding implements Unbinder {
    private WheelAdapter.ViewHolder target;

    @UiThread
    public WheelAdapter$ViewHolder_ViewBinding(WheelAdapter.ViewHolder target, View source) {
        this.target = target;

        target.numText = Utils.findRequiredViewAsType(source, R.id.numText, "field 'numText'", AppCompatTextView.class);
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WheelAdapter.ViewHolder target = this.target;
        // target is cleared before the fields, so a second unbind throws instead of clearing them
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.numText = null;
        target.rootLayout = null;
    }
}
