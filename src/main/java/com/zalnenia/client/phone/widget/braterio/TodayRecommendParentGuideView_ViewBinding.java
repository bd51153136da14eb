/*
 * Binds four views of a TodayRecommendParentGuideView to its annotated fields by id and clears
 * them again on unbind. The one-argument constructor searches the target itself; the two-argument
 * one searches a given source view. Each lookup is required: a missing id or a view of another
 * type makes findRequiredViewAsType throw, and the string names the field in that error.
 */
package com.zalnenia.client.phone.widget.braterio;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

public class TodayRecommendParentGuideView_ViewBinding implements Unbinder {
    private TodayRecommendParentGuideView target;

    @UiThread
    public TodayRecommendParentGuideView_ViewBinding(TodayRecommendParentGuideView target) {
        this(target, target);
    }

    @UiThread
    public TodayRecommendParentGuideView_ViewBinding(TodayRecommendParentGuideView target, View source) {
        this.target = target;

        target.frameParent = Utils.findRequiredViewAsType(source, R.id.frameParent, "field 'frameParent'", FrameLayout.class);
        target.ivParent = Utils.findRequiredViewAsType(source, R.id.ivParent, "field 'ivParent'", ImageView.class);
        target.parentLottie = Utils.findRequiredViewAsType(source, R.id.parentLottie, "field 'parentLottie'", LottieAnimationView.class);
        // The field ivUpdateRedHot is filled from the view with id ivRedHot.
        target.ivUpdateRedHot = Utils.findRequiredViewAsType(source, R.id.ivRedHot, "field 'ivUpdateRedHot'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // unbind can run only once; a second call finds target null and throws
        // IllegalStateException.
        TodayRecommendParentGuideView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.frameParent = null;
        target.ivParent = null;
        target.parentLottie = null;

        target.ivUpdateRedHot = null;
    }
}
