// Stand-in for viewanimator (com.github.florent37.viewanimator.ViewAnimator), not served by the registry.
// Built on Android's animators.
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

public class ViewAnimator {
    private static final long DEFAULT_DURATION = 3000;

    private final List<AnimationBuilder> animationList = new ArrayList<>();
    long duration = DEFAULT_DURATION;
    Interpolator interpolator;
    int repeatCount = 0;
    int repeatMode = ValueAnimator.RESTART;
    AnimationListener.Stop stopListener;

    private AnimatorSet animatorSet;
    private ViewAnimator prev;
    private ViewAnimator next;

    /** 为给定的 View 开始一段动画 */
    public static AnimationBuilder animate(View... views) {
        ViewAnimator viewAnimator = new ViewAnimator();
        return viewAnimator.addAnimationBuilder(views);
    }

    AnimationBuilder addAnimationBuilder(View... views) {
        AnimationBuilder animationBuilder = new AnimationBuilder(this, views);
        animationList.add(animationBuilder);
        return animationBuilder;
    }

    AnimationBuilder thenAnimate(View... views) {
        ViewAnimator nextAnimator = new ViewAnimator();
        this.next = nextAnimator;
        nextAnimator.prev = this;
        return nextAnimator.addAnimationBuilder(views);
    }

    private AnimatorSet createAnimatorSet() {
        List<Animator> animators = new ArrayList<>();
        for (AnimationBuilder animationBuilder : animationList) {
            animators.addAll(animationBuilder.getAnimators());
        }
        for (Animator animator : animators) {
            if (animator instanceof ValueAnimator) {
                ValueAnimator valueAnimator = (ValueAnimator) animator;
                valueAnimator.setRepeatCount(repeatCount);
                valueAnimator.setRepeatMode(repeatMode);
            }
        }
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        set.setDuration(duration);
        if (interpolator != null) {
            set.setInterpolator(interpolator);
        }
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (stopListener != null) {
                    stopListener.onStop();
                }
                if (next != null) {
                    next.prev = null;
                    next.start();
                }
            }
        });
        return set;
    }

    public ViewAnimator start() {
        if (prev != null) {
            prev.start();
        } else {
            animatorSet = createAnimatorSet();
            animatorSet.start();
        }
        return this;
    }

    public ViewAnimator onStop(AnimationListener.Stop stopListener) {
        this.stopListener = stopListener;
        return this;
    }

    public void cancel() {
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        if (next != null) {
            next.cancel();
            next = null;
        }
    }
}
