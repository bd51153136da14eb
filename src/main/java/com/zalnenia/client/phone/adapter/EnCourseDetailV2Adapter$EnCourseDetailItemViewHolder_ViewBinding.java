/*
 * Wires the step row's holder to its layout. The constructor finds six views by id and writes them
 * into the holder's fields, and unbind nulls them again. The target reference is kept only until
 * the first unbind, which clears it so the binding no longer holds the holder.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class EnCourseDetailV2Adapter$EnCourseDetailItemViewHolder_ViewBinding implements Unbinder {
    private EnCourseDetailV2Adapter.EnCourseDetailItemViewHolder target;

    @UiThread
    public EnCourseDetailV2Adapter$EnCourseDetailItemViewHolder_ViewBinding(EnCourseDetailV2Adapter.EnCourseDetailItemViewHolder target, View source) {
        this.target = target;

        // Each required lookup throws an exception naming the field if the row layout lacks the id
        // or holds a view of another class there.
        target.stepName = Utils.findRequiredViewAsType(source, R.id.tvStep, "field 'stepName'", TextView.class);
        target.itemImage = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'itemImage'", ImageLoadView.class);
        target.stepStar = Utils.findRequiredViewAsType(source, R.id.step_star, "field 'stepStar'", ImageView.class);
        target.classItemView = Utils.findRequiredViewAsType(source, R.id.class_item_view, "field 'classItemView'", RelativeLayout.class);
        target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
        target.stepPlay = Utils.findRequiredViewAsType(source, R.id.ivPlayFlag, "field 'stepPlay'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EnCourseDetailV2Adapter.EnCourseDetailItemViewHolder target = this.target;
        // Calling unbind twice throws here, because the first call already nulled target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.stepName = null;
        target.itemImage = null;
        target.stepStar = null;
        target.classItemView = null;
        target.titleName = null;
        target.stepPlay = null;
    }
}
