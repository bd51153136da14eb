/*
 * Evaluator that moves a Float from start to end, overshooting the end before settling, with a
 * fixed tension of 1.70158.
 */
package com.zalnenia.client.phone.utils;

import android.animation.TypeEvaluator;

/**
 * 带回弹效果的估值器
 */
public class OvershootEvaluator implements TypeEvaluator<Float> {

    private final float tension;
    float fraction;

    public OvershootEvaluator() {
        tension = 1.70158f;
        fraction = 0;
    }

    public Float computeOvershoot(float input, float start, float end, float max) {
        input = input / max - 1.0f;
        return end * (input * input * ((tension + 1) * input + tension) + 1.0f) + start;
    }

    /**
     * 通过fraction计算起始值和结束值之间的当前值动画
     *
     * @param fraction   动画当前进度
     * @param startValue 动画的开始值
     * @param endValue   动画的结束值
     * @return 返回两个值之间的当前动画值
     */
    @Override
    public Float evaluate(float fraction, Float startValue, Float endValue) {
        // The input becomes this.fraction * fraction divided by this.fraction, which is the
        // progress itself, so setFraction must first be given a non-zero value. With that,
        // progress 0 yields startValue, 1 yields endValue, and 0.6 yields a curve value of about
        // 1.099, roughly 10% past the end.
        return computeOvershoot(this.fraction * fraction, startValue, endValue - startValue, this.fraction);
    }

    public void setFraction(float fraction) {
        this.fraction = fraction;
    }
}
