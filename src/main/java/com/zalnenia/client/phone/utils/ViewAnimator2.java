package com.zalnenia.client.phone.utils;

import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

public class ViewAnimator2 {

    /**
     * 从右侧滑入显示 View 的动画方法。在执行前会将 View 设置到屏幕右侧初始位置。
     *
     * @param view     要动画的 View 实例。
     * @param duration 动画持续时间（毫秒）。
     */
    private static void slideInFromRight(View view, long duration) {
        // Width is read when this runs. An unmeasured view has width 0 and would start at its
        // final spot, which is why prepareSlideInFromRight posts this.
        int width = view.getWidth();
        view.setVisibility(View.VISIBLE);
        view.setTranslationX(width);
        view.animate()
                .translationX(0)
                .setDuration(duration)
                .setInterpolator(new DecelerateInterpolator())
                .start();
    }

    /**
     * 动画滑出完成后隐藏视图并重置 X 轴位置，同时执行可选的 runOnEnd 回调。
     *
     * @param view     要隐藏的视图。
     * @param runOnEnd 动画结束后执行的操作，可为 null。
     */
    private static void hideAfterSlideOut(View view, Runnable runOnEnd) {
        view.setVisibility(View.GONE);
        // Resetting after GONE lets the next slide-in start from the view's normal position.
        view.setTranslationX(0); // 复位以备下次使用
        if (runOnEnd != null) runOnEnd.run();
    }

    /**
     * 使视图从左侧平滑进入画面 (X轴平移到0位置)。
     *
     * @param view     需要动画的视图实例。
     * @param duration 动画持续时间（毫秒）。
     */
    public static void slideInFromLeft(View view, long duration) {
        view.setVisibility(View.VISIBLE);
        // Minus the width places the view just off the left edge. If the view is unmeasured this
        // is 0 and there is no visible motion.
        view.setTranslationX(-view.getWidth());
        view.animate()
                .translationX(0)
                .setDuration(duration)
                .setInterpolator(new DecelerateInterpolator())
                .start();
    }

    /**
     * Prepares a view by setting it to be initially invisible and then animates it sliding in from the right.
     *
     * @param view     是需要动画化的视图。
     * @param duration 动画持续时间（毫秒）。
     */
    public static void prepareSlideInFromRight(View view, long duration) {
        // INVISIBLE keeps the view's layout space, so it gets measured while hidden.
        view.setVisibility(View.INVISIBLE);
        // post defers the slide until after layout, so getWidth returns the measured width.
        view.post(() -> slideInFromRight(view, duration));
    }

    /**
     * 使视图向右滑出屏幕，并在动画结束后隐藏视图。
     *
     * @param view     要执行动画的视图。
     * @param duration 动画持续时间（毫秒）。
     * @param runOnEnd 动画结束后执行的操作（可选）。
     */
    public static void slideOutToRight(View view, long duration, Runnable runOnEnd) {
        // Accelerates out, where the slide-ins decelerate in. Hiding and the callback run only
        // when the animation ends.
        view.animate()
                .translationX(view.getWidth())
                .setDuration(duration)
                .setInterpolator(new AccelerateInterpolator())
                .withEndAction(() -> hideAfterSlideOut(view, runOnEnd))
                .start();
    }
}
