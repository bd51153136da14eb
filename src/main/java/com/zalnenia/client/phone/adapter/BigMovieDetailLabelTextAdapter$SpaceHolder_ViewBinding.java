/*
 * Fills the frame and label views of BigMovieDetailLabelTextAdapter.SpaceHolder from its item
 * view, and nulls both in unbind. If either id is missing or the view has another type, creating
 * the holder throws an exception that names the field.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class BigMovieDetailLabelTextAdapter$SpaceHolder_ViewBinding implements Unbinder {
    private BigMovieDetailLabelTextAdapter.SpaceHolder target;

    @UiThread
    public BigMovieDetailLabelTextAdapter$SpaceHolder_ViewBinding(BigMovieDetailLabelTextAdapter.SpaceHolder target, View source) {
        this.target = target;

        target.frameSpace = Utils.findRequiredViewAsType(source, R.id.frame_space, "field 'frameSpace'", FrameLayout.class);
        target.labelSpaceItem = Utils.findRequiredViewAsType(source, R.id.label_space_item, "field 'labelSpaceItem'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        BigMovieDetailLabelTextAdapter.SpaceHolder target = this.target;
        // The first unbind nulls target, so any later call on the same instance throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.frameSpace = null;
        target.labelSpaceItem = null;
    }
}
