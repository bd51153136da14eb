/*
 * Fills the five bound view fields of LandGameDownloadingView from a source view by resource id,
 * and clears them again on unbind. The one-argument constructor searches the target's own
 * hierarchy. findRequiredViewAsType throws if an id is missing or has the wrong type, so the
 * layout must contain all five views.
 */
package com.zalnenia.client.phone.widget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

public class LandGameDownloadingView_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and this null value also marks the binding as already cleared.
     */
    private LandGameDownloadingView target;

    @UiThread
    public LandGameDownloadingView_ViewBinding(LandGameDownloadingView target) {
        this(target, target);
    }

    @UiThread
    public LandGameDownloadingView_ViewBinding(LandGameDownloadingView target, View source) {
        this.target = target;

        target.downloadingLottie = Utils.findRequiredViewAsType(source, R.id.downloading_lottie, "field 'downloadingLottie'", LottieAnimationView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", FrameLayout.class);
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'backBtn'", ImageView.class);
        target.gameName = Utils.findRequiredViewAsType(source, R.id.game_name, "field 'gameName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LandGameDownloadingView target = this.target;
        // A second unbind throws, so each binding can be cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The widget's null checks in setProgress, start, stop and onDetachedFromWindow cover
        // these cleared fields.
        target.downloadingLottie = null;
        target.progressBar = null;
        target.topLayout = null;
        target.backBtn = null;
        target.gameName = null;
    }
}
