/*
 * Fills the three view fields of a CustomAnimationView by looking up their ids in a source view,
 * and clears them again in unbind. The one-argument constructor uses the target itself as the
 * source, as CustomAnimationView's own ButterKnife.bind(this) needs. unbind works once per
 * binding.
 */
package com.zalnenia.client.phone.parent.home.subpage.parent_growth_plan.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

public class CustomAnimationView_ViewBinding implements Unbinder {
    private CustomAnimationView target;

    @UiThread
    public CustomAnimationView_ViewBinding(CustomAnimationView target) {
        this(target, target);
    }

    @UiThread
    public CustomAnimationView_ViewBinding(CustomAnimationView target, View source) {
        this.target = target;

        // If an id is missing or has the wrong type, findRequiredViewAsType throws, and the
        // message names the field.
        target.topAnimation = Utils.findRequiredViewAsType(source, R.id.topAnimation, "field 'topAnimation'", LottieAnimationView.class);
        target.topText = Utils.findRequiredViewAsType(source, R.id.topText, "field 'topText'", TextView.class);
        target.bottomAnimation = Utils.findRequiredViewAsType(source, R.id.bottomAnimation, "field 'bottomAnimation'", LottieAnimationView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CustomAnimationView target = this.target;
        // The target is cleared before the fields, so a second unbind finds null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topAnimation = null;
        target.topText = null;
        target.bottomAnimation = null;
    }
}
