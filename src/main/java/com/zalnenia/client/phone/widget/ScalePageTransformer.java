/*
 * Shrinks ViewPager pages as they move off centre. The centred page is at full scale, and a page
 * one whole page away or more is at 0.9. Height always scales; width scales only when isFill is
 * true.
 */
package com.zalnenia.client.phone.widget;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ScalePageTransformer implements ViewPager.PageTransformer {

    public static final float MAX_SCALE = 1.0f;
    public static final float MIN_SCALE = 0.9f;
    private boolean isFill = false;

    public ScalePageTransformer(boolean isFill) {
        this.isFill = isFill;
    }

    @Override
    public void transformPage(View view, float position) {
        // Positions beyond one page to either side are clamped, so far-off pages hold the minimum
        // scale.
        if (position < -1) {
            position = -1;
        } else if (position > 1) {
            position = 1;
        }//将position限制在-1到1之间

        //显示的view的position范围是从-1到1，其scale范围为0.9到1；等于-1或等于1时，scale为0.9
        float newScale = position < 0 ? position + 1f : 1f - position;//等同于Math.abs(Math.abs(position) - 1)
        //设置缩放为一个固定值+动态改变值
        float scaleValue = MIN_SCALE + newScale * (MAX_SCALE - MIN_SCALE);
        // The scale changes linearly: position 0.5 gives newScale 0.5 and scaleValue 0.9 + 0.5 ×
        // 0.1 = 0.95.
        if (isFill) {
            view.setScaleX(scaleValue);
        }
        view.setScaleY(scaleValue);
    }
}
