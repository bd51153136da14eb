/*
 * Connects GrowthPlayerGetWordView to its layout: the constructor looks up num and header in
 * source and assigns them to the view's fields, and unbind() clears them. The one-argument
 * constructor searches the target view itself.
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

public class GrowthPlayerGetWordView_ViewBinding implements Unbinder {
    private GrowthPlayerGetWordView target;

    @UiThread
    public GrowthPlayerGetWordView_ViewBinding(GrowthPlayerGetWordView target) {
        this(target, target);
    }

    @UiThread
    public GrowthPlayerGetWordView_ViewBinding(GrowthPlayerGetWordView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and its
        // message names the field.
        target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TypefaceTextView.class);
        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", LottieAnimationView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        GrowthPlayerGetWordView target = this.target;
        // The first unbind nulls target, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.num = null;
        target.header = null;
    }
}
