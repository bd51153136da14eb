/*
 * Shows a single centered Lottie finger-hint clip that makes itself visible when started and hides
 * itself once the clip ends. The shared end listener sends the clip's end into cancelAnim, which
 * stops any running playback and sets the view GONE. hasTip records that startAnim has been called
 * and is never reset. Attaching re-registers the listener and detaching cancels the clip and
 * strips every listener, so the listener has to be re-added on each attach for auto-hiding to keep
 * working.
 */
package com.zalnenia.client.phone.widget.jallevel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.ResolutionUtil;

public class FingerTipView extends FrameLayout {
    private LottieAnimationView lottieAnimationView;
    private boolean hasTip;
    /**
     * Kept as one instance so it can be removed before being re-added, which avoids duplicate
     * registrations.
     */
    private final Animator.AnimatorListener endListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            cancelAnim();
        }
    };


    public FingerTipView(@NonNull Context context) {
        super(context);
        initView();
    }

    public FingerTipView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public FingerTipView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        final ResolutionUtil resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        lottieAnimationView = new LottieAnimationView(getContext());
        // Fixed clip size scaled through ResolutionUtil for the current screen and centered in the
        // frame.
        LayoutParams lp = new LayoutParams(resolutionUtil.px2dp2pxWidth(250.72f),
                resolutionUtil.px2dp2pxHeight(400f));
        lp.gravity = Gravity.CENTER;
        lottieAnimationView.setLayoutParams(lp);
        addView(lottieAnimationView);
        lottieAnimationView.setAnimation("finger_tip.json");
        lottieAnimationView.setImageAssetsFolder("finger/");
        // A repeat count of 1 plays the clip twice before onAnimationEnd fires and the view hides.
        lottieAnimationView.setRepeatCount(1);
        lottieAnimationView.addAnimatorListener(endListener);

    }

    public void startAnim() {
        setVisibility(View.VISIBLE);
        hasTip = true;
        if (lottieAnimationView != null) lottieAnimationView.playAnimation();
    }

    public void cancelAnim() {
        // Playback is only cancelled if it is still running, but the view is always hidden, so a
        // call from the end listener just sets it GONE.
        if (lottieAnimationView != null && lottieAnimationView.isAnimating()) {
            lottieAnimationView.cancelAnimation();
        }
        setVisibility(View.GONE);

    }


    public boolean isAnim() {
        if (lottieAnimationView != null) {
            return lottieAnimationView.isAnimating();
        }

        return false;
    }

    public boolean isHasTip() {
        return hasTip;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (lottieAnimationView != null) {
            // Removing before adding keeps exactly one registration of endListener across repeated
            // attaches.
            lottieAnimationView.removeAnimatorListener(endListener);
            lottieAnimationView.addAnimatorListener(endListener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelAnim();
        // The end listener is added again in onAttachedToWindow, so after detach and reattach
        // the view still hides itself when the clip ends.
        if (lottieAnimationView != null) lottieAnimationView.removeAllAnimatorListeners();
    }
}
