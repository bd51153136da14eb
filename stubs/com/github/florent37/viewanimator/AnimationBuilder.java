// Stand-in for viewanimator (com.github.florent37.viewanimator.AnimationBuilder), not served by the registry.
// Members carry the shrunk names the callers use: c = alpha, S = scale, m0 / n0 = translationX / Y,
// q0 / x = width / height, m = duration, y = interpolator, K = repeatCount, L = repeatMode,
// C = onStop, d = andAnimate, j0 = thenAnimate, k = the animator without starting it, d0 = start.
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

import com.github.florent37.viewanimator.b_2.b_3;

import java.util.ArrayList;
import java.util.List;

public class AnimationBuilder {
    private final ViewAnimator viewAnimator;
    private final View[] views;
    private final List<Animator> animatorList = new ArrayList<>();

    AnimationBuilder(ViewAnimator viewAnimator, View... views) {
        this.viewAnimator = viewAnimator;
        this.views = views;
    }

    List<Animator> getAnimators() {
        return animatorList;
    }

    private AnimationBuilder property(String propertyName, float... values) {
        for (View view : views) {
            animatorList.add(ObjectAnimator.ofFloat(view, propertyName, values));
        }
        return this;
    }

    /** alpha */
    public AnimationBuilder c(float... alpha) {
        return property("alpha", alpha);
    }

    /** scale */
    public AnimationBuilder S(float... scale) {
        property("scaleX", scale);
        return property("scaleY", scale);
    }

    /** translationX */
    public AnimationBuilder m0(float... x) {
        return property("translationX", x);
    }

    /** translationY */
    public AnimationBuilder n0(float... y) {
        return property("translationY", y);
    }

    /** width：宽度动画，改 LayoutParams */
    public AnimationBuilder q0(float... width) {
        return size(true, width);
    }

    /** height：高度动画，改 LayoutParams */
    public AnimationBuilder x(float... height) {
        return size(false, height);
    }

    private AnimationBuilder size(final boolean width, float... values) {
        for (final View view : views) {
            float[] from = values;
            if (values.length == 1) {
                from = new float[]{width ? view.getWidth() : view.getHeight(), values[0]};
            }
            ValueAnimator animator = ValueAnimator.ofFloat(from);
            animator.addUpdateListener(animation -> {
                ViewGroup.LayoutParams params = view.getLayoutParams();
                if (params == null) {
                    return;
                }
                if (width) {
                    params.width = (int) (float) (Float) animation.getAnimatedValue();
                } else {
                    params.height = (int) (float) (Float) animation.getAnimatedValue();
                }
                view.requestLayout();
            });
            animatorList.add(animator);
        }
        return this;
    }

    /** duration */
    public AnimationBuilder m(long duration) {
        viewAnimator.duration = duration;
        return this;
    }

    /** interpolator */
    public AnimationBuilder y(Interpolator interpolator) {
        viewAnimator.interpolator = interpolator;
        return this;
    }

    /** repeatCount（-1 为无限） */
    public AnimationBuilder K(int repeatCount) {
        viewAnimator.repeatCount = repeatCount;
        return this;
    }

    /** repeatMode */
    public AnimationBuilder L(int repeatMode) {
        viewAnimator.repeatMode = repeatMode;
        return this;
    }

    /** onStop */
    public AnimationBuilder C(b_3 stopListener) {
        viewAnimator.stopListener = stopListener;
        return this;
    }

    /** andAnimate：同时动画另一组 View */
    public AnimationBuilder d(View... views) {
        return viewAnimator.addAnimationBuilder(views);
    }

    /** thenAnimate：本段结束后再动画另一组 View */
    public AnimationBuilder j0(View... views) {
        return viewAnimator.thenAnimate(views);
    }

    /** 返回所属的 ViewAnimator（不启动） */
    public ViewAnimator k() {
        return viewAnimator;
    }

    /** start */
    public ViewAnimator d0() {
        return viewAnimator.q();
    }
}
