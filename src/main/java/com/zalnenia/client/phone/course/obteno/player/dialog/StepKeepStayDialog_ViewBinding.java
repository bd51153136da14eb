/*
 * Links StepKeepStayDialog's view fields to the views of an inflated layout by id, and clears them
 * again. The constructor runs when the dialog calls ButterKnife.bind(this, view), looking up each
 * id in source and assigning the field. unbind nulls those fields and the stored target, so it can
 * succeed only once.
 */
package com.zalnenia.client.phone.course.obteno.player.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class StepKeepStayDialog_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null means the bindings were already cleared.
     */
    private StepKeepStayDialog target;

    @UiThread
    public StepKeepStayDialog_ViewBinding(StepKeepStayDialog target, View source) {
        this.target = target;

        // findRequiredView throws when the id is missing from source. The AsType variants also
        // throw when the view is of another class, and the quoted field name appears in that
        // error.
        target.dialogContentBG = Utils.findRequiredView(source, R.id.dialogContentBG, "field 'dialogContentBG'");
        target.dialogTopImg = Utils.findRequiredViewAsType(source, R.id.dialogTopImg, "field 'dialogTopImg'", AppCompatImageView.class);
        target.dialogContextText = Utils.findRequiredViewAsType(source, R.id.dialogContextText, "field 'dialogContextText'", AppCompatTextView.class);
        target.dialogButton = Utils.findRequiredViewAsType(source, R.id.dialogButton, "field 'dialogButton'", LinearLayout.class);
        target.dialogButtonText = Utils.findRequiredViewAsType(source, R.id.dialogButtonText, "field 'dialogButtonText'", AppCompatTextView.class);
        target.dialogCancel = Utils.findRequiredViewAsType(source, R.id.dialogCancel, "field 'dialogCancel'", FrameLayout.class);
        target.dialogButtonTextCancel = Utils.findRequiredViewAsType(source, R.id.dialogButtonTextCancel, "field 'dialogButtonTextCancel'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StepKeepStayDialog target = this.target;
        // A second unbind throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dialogContentBG = null;
        target.dialogTopImg = null;
        target.dialogContextText = null;
        target.dialogButton = null;
        target.dialogButtonText = null;
        target.dialogCancel = null;
        target.dialogButtonTextCancel = null;
    }
}
