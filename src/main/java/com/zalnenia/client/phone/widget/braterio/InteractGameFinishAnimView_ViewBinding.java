/*
 * Looks up the three InteractGameFinishAnimView fields by id in a source view and assigns them;
 * Utils.findRequiredViewAsType throws if a view is missing or has another type. unbind nulls the
 * fields and may run only once.
 */
package com.zalnenia.client.phone.widget.braterio;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;

public class InteractGameFinishAnimView_ViewBinding implements Unbinder {
    private InteractGameFinishAnimView target;

    @UiThread
    public InteractGameFinishAnimView_ViewBinding(InteractGameFinishAnimView target) {
        // Uses the target itself as the source view, which works because the layout was inflated
        // into the target.
        this(target, target);
    }

    @UiThread
    public InteractGameFinishAnimView_ViewBinding(InteractGameFinishAnimView target, View source) {
        this.target = target;

        target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TypefaceTextView.class);
        target.aniLottie = Utils.findRequiredViewAsType(source, R.id.ani_lottie, "field 'aniLottie'", LottieAnimationView.class);
        target.koalaGuideLottie = Utils.findRequiredViewAsType(source, R.id.koalaGuideLottie, "field 'koalaGuideLottie'", LottieAnimationView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InteractGameFinishAnimView target = this.target;
        // A second unbind finds target already null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topTitle = null;
        target.aniLottie = null;
        target.koalaGuideLottie = null;
    }
}
