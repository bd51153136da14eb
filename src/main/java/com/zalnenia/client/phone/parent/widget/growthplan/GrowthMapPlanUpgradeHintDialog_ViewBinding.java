/*
 * Looks up the upgrade dialog's Lottie view and phase label in an inflated layout, and nulls them
 * again on unbind. Each lookup throws with a message naming the field if the id is missing or has
 * the wrong view type.
 */
package com.zalnenia.client.phone.parent.widget.growthplan;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;

public class GrowthMapPlanUpgradeHintDialog_ViewBinding implements Unbinder {
    @UiThread
    public GrowthMapPlanUpgradeHintDialog_ViewBinding(GrowthMapPlanUpgradeHintDialog target, View source) {
        this.target = target;


        target.lottieView = Utils.findRequiredViewAsType(source, R.id.lottieView, "field 'lottieView'", LottieAnimationView.class);
        target.tvPhase = Utils.findRequiredViewAsType(source, R.id.tvPhase, "field 'tvPhase'", TypefaceTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GrowthMapPlanUpgradeHintDialog target = this.target;
        // Because target is cleared on the first call, a second unbind throws instead of clearing
        // the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.lottieView = null;

        target.tvPhase = null;

    }

    private GrowthMapPlanUpgradeHintDialog target;

}
