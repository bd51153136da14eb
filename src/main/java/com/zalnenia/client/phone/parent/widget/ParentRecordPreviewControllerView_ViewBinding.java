/*
 * Connects the fifteen view fields of ParentRecordPreviewControllerView to the views of its
 * layout, and later clears them. The constructor looks up each id under a source view and stores
 * the cast result in the target's field. unbind nulls the same fields and can run only once.
 */
package com.zalnenia.client.phone.parent.widget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

public class ParentRecordPreviewControllerView_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the bindings have already been
     * released.
     */
    private ParentRecordPreviewControllerView target;

    @UiThread
    public ParentRecordPreviewControllerView_ViewBinding(ParentRecordPreviewControllerView target) {
        // With no separate source, the view itself is the root searched for the ids, which fits a
        // view that inflated its layout into itself.
        this(target, target);
    }

    @UiThread
    public ParentRecordPreviewControllerView_ViewBinding(ParentRecordPreviewControllerView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field in the quoted string if the
        // id is missing or the view has another type. A layout change therefore shows up at
        // binding time rather than as a later null.
        target.micImg = Utils.findRequiredViewAsType(source, R.id.micImg, "field 'micImg'", ImageView.class);
        target.scoreLayout = Utils.findRequiredViewAsType(source, R.id.scoreLayout, "field 'scoreLayout'", FrameLayout.class);
        target.scoreTitle = Utils.findRequiredViewAsType(source, R.id.scoreTitle, "field 'scoreTitle'", TextView.class);
        target.scoreSubtitle = Utils.findRequiredViewAsType(source, R.id.scoreSubtitle, "field 'scoreSubtitle'", TextView.class);
        target.lottie = Utils.findRequiredViewAsType(source, R.id.lottie, "field 'lottie'", LottieAnimationView.class);
        target.btnLayout = Utils.findRequiredViewAsType(source, R.id.btnLayout, "field 'btnLayout'", LinearLayout.class);
        target.shareLayout = Utils.findRequiredViewAsType(source, R.id.shareLayout, "field 'shareLayout'", LinearLayout.class);
        target.shareImg = Utils.findRequiredViewAsType(source, R.id.shareImg, "field 'shareImg'", ImageView.class);
        target.shareText = Utils.findRequiredViewAsType(source, R.id.shareText, "field 'shareText'", TextView.class);
        target.commitLayout = Utils.findRequiredViewAsType(source, R.id.commitLayout, "field 'commitLayout'", LinearLayout.class);
        target.commitImg = Utils.findRequiredViewAsType(source, R.id.commitImg, "field 'commitImg'", ImageView.class);
        target.commitText = Utils.findRequiredViewAsType(source, R.id.commitText, "field 'commitText'", TextView.class);
        target.saveLayout = Utils.findRequiredViewAsType(source, R.id.saveLayout, "field 'saveLayout'", LinearLayout.class);
        target.saveImg = Utils.findRequiredViewAsType(source, R.id.saveImg, "field 'saveImg'", ImageView.class);
        target.saveText = Utils.findRequiredViewAsType(source, R.id.saveText, "field 'saveText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ParentRecordPreviewControllerView target = this.target;
        // target is cleared before the fields are nulled, so a second unbind throws instead of
        // running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this every bound field of the view is null; playLottieAnimation checks lottie for
        // null and so still returns quietly.
        target.micImg = null;
        target.scoreLayout = null;
        target.scoreTitle = null;
        target.scoreSubtitle = null;
        target.lottie = null;
        target.btnLayout = null;
        target.shareLayout = null;
        target.shareImg = null;
        target.shareText = null;
        target.commitLayout = null;
        target.commitImg = null;
        target.commitText = null;
        target.saveLayout = null;
        target.saveImg = null;
        target.saveText = null;
    }
}
