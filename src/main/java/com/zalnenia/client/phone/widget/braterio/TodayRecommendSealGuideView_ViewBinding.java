/*
 * Binds three child views of a TodayRecommendSealGuideView to its fields and clears them again,
 * following the ButterKnife Unbinder contract. The one-argument constructor searches the view
 * itself, while the two-argument form searches a given source view.
 */
package com.zalnenia.client.phone.widget.braterio;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

public class TodayRecommendSealGuideView_ViewBinding implements Unbinder {
    private TodayRecommendSealGuideView target;

    @UiThread
    public TodayRecommendSealGuideView_ViewBinding(TodayRecommendSealGuideView target) {
        this(target, target);
    }

    @UiThread
    public TodayRecommendSealGuideView_ViewBinding(TodayRecommendSealGuideView target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, so the layout must
        // contain all three ids.
        target.parentView = Utils.findRequiredViewAsType(source, R.id.linea_container, "field 'parentView'", LinearLayout.class);
        target.sealLottie = Utils.findRequiredViewAsType(source, R.id.sealLottie, "field 'sealLottie'", LottieAnimationView.class);
        target.koalaGuideLottie = Utils.findRequiredViewAsType(source, R.id.koalaGuideLottie_guide_seal, "field 'koalaGuideLottie'", LottieAnimationView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TodayRecommendSealGuideView target = this.target;
        // A second unbind call fails here instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.parentView = null;
        target.sealLottie = null;
        target.koalaGuideLottie = null;
    }
}
