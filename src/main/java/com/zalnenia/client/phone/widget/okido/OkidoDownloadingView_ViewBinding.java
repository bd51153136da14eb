/*
 * Binds three views by id from a source view into OkidoDownloadingView's package-visible fields,
 * and clears those fields on unbind. The one-argument constructor uses the target itself as the
 * source.
 */
package com.zalnenia.client.phone.widget.okido;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

public class OkidoDownloadingView_ViewBinding implements Unbinder {
    private OkidoDownloadingView target;

    @UiThread
    public OkidoDownloadingView_ViewBinding(OkidoDownloadingView target) {
        this(target, target);
    }

    @UiThread
    public OkidoDownloadingView_ViewBinding(OkidoDownloadingView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, and the
        // quoted text names the field in that error.
        target.downloadingLottie = Utils.findRequiredViewAsType(source, R.id.downloading_lottie, "field 'downloadingLottie'", LottieAnimationView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'backBtn'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OkidoDownloadingView target = this.target;
        // Unbinding is allowed only once, because the target is nulled below and a second call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point, the null checks in OkidoDownloadingView skip the cleared views.
        target.downloadingLottie = null;
        target.progressBar = null;
        target.backBtn = null;
    }
}
