// Stand-in for viewanimator (com.github.florent37.viewanimator.ViewAnimator), not served by the registry.
// Built on Android's animators; members carry the shrunk names the callers use:
// h = animate, q = start, n = onStop, i / cancel = cancel.
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.Interpolator;

import com.github.florent37.viewanimator.b_2.b_3;

import java.util.ArrayList;
import java.util.List;

public class ViewAnimator {
    private static final long DEFAULT_DURATION = 3000;

    private final List<AnimationBuilder> animationList = new ArrayList<>();
    long duration = DEFAULT_DURATION;
    Interpolator interpolator;
    int repeatCount = 0;
    int repeatMode = ValueAnimator.RESTART;
    b_3 stopListener;

    private AnimatorSet animatorSet;
    private ViewAnimator prev;
    private ViewAnimator next;

    /** animate：为给定的 View 开始一段动画 */
    public static AnimationBuilder h(View... views) {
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
                    next.q();
                }
            }
        });
        return set;
    }

    /** start */
    public ViewAnimator q() {
        if (prev != null) {
            prev.q();
        } else {
            animatorSet = createAnimatorSet();
            animatorSet.start();
        }
        return this;
    }

    public ViewAnimator start() {
        return q();
    }

    /** onStop */
    public ViewAnimator n(b_3 stopListener) {
        this.stopListener = stopListener;
        return this;
    }

    /** cancel（混淆名） */
    public void i() {
        cancel();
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
