/*
 * Binds the bottom-image view holder's ivItemLongImage field to the ImageLoadView with id
 * ivItemLongImage inside the holder's item view, and clears that field again on unbind. The
 * holder's constructor triggers this binding through ButterKnife.bind.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class JalleVelCourseHomePageBottomImageAdapter$JalleVelCourseHomeBottomViewHolder_ViewBinding implements Unbinder {
    private JalleVelCourseHomePageBottomImageAdapter.JalleVelCourseHomeBottomViewHolder target;

    @UiThread
    public JalleVelCourseHomePageBottomImageAdapter$JalleVelCourseHomeBottomViewHolder_ViewBinding(JalleVelCourseHomePageBottomImageAdapter.JalleVelCourseHomeBottomViewHolder target, View source) {
        this.target = target;

        // Fails with an exception naming the field when the view is missing or is not an
        // ImageLoadView, so the row layout must contain this id.
        target.ivItemLongImage = Utils.findRequiredViewAsType(source, R.id.ivItemLongImage, "field 'ivItemLongImage'", ImageLoadView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JalleVelCourseHomePageBottomImageAdapter.JalleVelCourseHomeBottomViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivItemLongImage = null;
    }
}
