/*
 * Fills the three annotated view fields of a FirstFinishAnimView by looking up their ids in a
 * source view and fails when a view is missing or has the wrong type. unbind nulls those fields
 * again.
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

public class FirstFinishAnimView_ViewBinding implements Unbinder {
    private FirstFinishAnimView target;

    @UiThread
    public FirstFinishAnimView_ViewBinding(FirstFinishAnimView target) {
        // Uses the target itself as the view to search.
        this(target, target);
    }

    @UiThread
    public FirstFinishAnimView_ViewBinding(FirstFinishAnimView target, View source) {
        this.target = target;

        target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TypefaceTextView.class);
        target.aniLottie = Utils.findRequiredViewAsType(source, R.id.ani_lottie, "field 'aniLottie'", LottieAnimationView.class);
        target.koalaGuideLottie = Utils.findRequiredViewAsType(source, R.id.koalaGuideLottie, "field 'koalaGuideLottie'", LottieAnimationView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FirstFinishAnimView target = this.target;
        // A second unbind call throws, since the first one clears the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topTitle = null;
        target.aniLottie = null;
        target.koalaGuideLottie = null;
    }
}
