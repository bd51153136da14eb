/*
 * Fills TreeDownloadingView's animation and progress-bar fields from a source view and nulls them
 * on unbind, following the ButterKnife Unbinder contract.
 */
package com.zalnenia.client.phone.widget.braterio;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

public class TreeDownloadingView_ViewBinding implements Unbinder {
    private TreeDownloadingView target;

    @UiThread
    public TreeDownloadingView_ViewBinding(TreeDownloadingView target) {
        this(target, target);
    }

    @UiThread
    public TreeDownloadingView_ViewBinding(TreeDownloadingView target, View source) {
        this.target = target;

        // Both lookups throw if an id is absent or has another type, so the dialog layout must
        // declare both.
        target.downloadingLottie = Utils.findRequiredViewAsType(source, R.id.downloading_lottie, "field 'downloadingLottie'", LottieAnimationView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TreeDownloadingView target = this.target;
        // Unbinding twice throws here rather than failing quietly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.downloadingLottie = null;
        target.progressBar = null;
    }
}
