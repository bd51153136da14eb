/*
 * Fills the single label TextView of BigMovieDetailLabelTextAdapter.TextHolder from its item view
 * and nulls it in unbind.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class BigMovieDetailLabelTextAdapter$TextHolder_ViewBinding implements Unbinder {
    private BigMovieDetailLabelTextAdapter.TextHolder target;

    @UiThread
    public BigMovieDetailLabelTextAdapter$TextHolder_ViewBinding(BigMovieDetailLabelTextAdapter.TextHolder target, View source) {
        this.target = target;

        // Throws while the holder is being built if label_text_item is absent or is not a
        // TextView.
        target.labelTextItem = Utils.findRequiredViewAsType(source, R.id.label_text_item, "field 'labelTextItem'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        BigMovieDetailLabelTextAdapter.TextHolder target = this.target;
        // A repeated unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.labelTextItem = null;
    }
}
