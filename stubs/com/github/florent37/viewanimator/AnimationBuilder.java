// Stand-in for viewanimator (com.github.florent37.viewanimator.AnimationBuilder), not served by the registry.
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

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

    public AnimationBuilder alpha(float... alpha) {
        return property("alpha", alpha);
    }

    public AnimationBuilder scale(float... scale) {
        property("scaleX", scale);
        return property("scaleY", scale);
    }

    public AnimationBuilder translationX(float... x) {
        return property("translationX", x);
    }

    public AnimationBuilder translationY(float... y) {
        return property("translationY", y);
    }

    /** 宽度动画，改 LayoutParams */
    public AnimationBuilder width(float... width) {
        return size(true, width);
    }

    /** 高度动画，改 LayoutParams */
    public AnimationBuilder height(float... height) {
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

    public AnimationBuilder duration(long duration) {
        viewAnimator.duration = duration;
        return this;
    }

    public AnimationBuilder interpolator(Interpolator interpolator) {
        viewAnimator.interpolator = interpolator;
        return this;
    }

    /** -1 为无限 */
    public AnimationBuilder repeatCount(int repeatCount) {
        viewAnimator.repeatCount = repeatCount;
        return this;
    }

    public AnimationBuilder repeatMode(int repeatMode) {
        viewAnimator.repeatMode = repeatMode;
        return this;
    }

    public AnimationBuilder onStop(AnimationListener.Stop stopListener) {
        viewAnimator.stopListener = stopListener;
        return this;
    }

    /** 同时动画另一组 View */
    public AnimationBuilder andAnimate(View... views) {
        return viewAnimator.addAnimationBuilder(views);
    }

    /** 本段结束后再动画另一组 View */
    public AnimationBuilder thenAnimate(View... views) {
        return viewAnimator.thenAnimate(views);
    }

    /** 返回所属的 ViewAnimator（不启动） */
    public ViewAnimator getViewAnimator() {
        return viewAnimator;
    }

    public ViewAnimator start() {
        return viewAnimator.start();
    }
}
