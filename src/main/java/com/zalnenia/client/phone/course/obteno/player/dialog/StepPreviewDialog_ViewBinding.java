/*
 * Assigns StepPreviewDialog's bound view fields from an inflated layout by id, and later clears
 * them. The constructor runs when the dialog calls ButterKnife.bind(this, view). unbind resets the
 * same fields and its own target to null, so it can succeed only once.
 */
package com.zalnenia.client.phone.course.obteno.player.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class StepPreviewDialog_ViewBinding implements Unbinder {
    /**
     * Held until unbind so the fields can be cleared; null afterwards.
     */
    private StepPreviewDialog target;

    @UiThread
    public StepPreviewDialog_ViewBinding(StepPreviewDialog target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or, for the AsType calls, if the
        // view is of another class. A layout without dialogCheckButton therefore fails here, not
        // later in initView.
        target.dialogContentBG = Utils.findRequiredView(source, R.id.dialogContentBG, "field 'dialogContentBG'");
        target.dialogTopImg = Utils.findRequiredViewAsType(source, R.id.dialogTopImg, "field 'dialogTopImg'", AppCompatImageView.class);
        target.dialogContextText = Utils.findRequiredViewAsType(source, R.id.dialogContextText, "field 'dialogContextText'", AppCompatTextView.class);
        target.dialogButton = Utils.findRequiredViewAsType(source, R.id.dialogButton, "field 'dialogButton'", LinearLayout.class);
        target.dialogButtonText = Utils.findRequiredViewAsType(source, R.id.dialogButtonText, "field 'dialogButtonText'", AppCompatTextView.class);
        target.dialogCheckButton = Utils.findRequiredViewAsType(source, R.id.dialogCheckButton, "field 'dialogCheckButton'", AppCompatCheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StepPreviewDialog target = this.target;
        // Rejects a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dialogContentBG = null;
        target.dialogTopImg = null;
        target.dialogContextText = null;
        target.dialogButton = null;
        target.dialogButtonText = null;
        target.dialogCheckButton = null;
    }
}
