/*
 * Fades and shrinks ViewPager2 pages as they scroll. A page at offset p within one page of the
 * centre gets alpha and scale 1 - |p> and a translation that cancels the scroll, so it stays in
 * place while vanishing.
 */
package com.zalnenia.client.phone.activity.evaluation.utils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

public class ZoomOutPageTransformer implements ViewPager2.PageTransformer {
    static final  float MIN_SCALE = 0.75f;

    @Override
    public void transformPage(@NonNull View view, float position) {
        int width = view.getWidth();

        // Off-screen pages are only made fully transparent; their scale and translation keep
        // whatever was last set.
        if (position < -1) { // [-Infinity,-1)
            // 页面在屏幕左外 - 不可见
            view.setAlpha(0f);

        } else if (position <= 0) { // [-1,0]
            // 当前中心页面或左侧即将进入的页面
            view.setAlpha(1 + position); // 渐现
            // Example: position -0.25 gives alpha and scale 0.75 and shifts the page right by a
            // quarter of its width.
            view.setTranslationX(-view.getWidth() * position); // 移动到默认位置
            view.setScaleX(1 + position); // 缩放
            view.setScaleY(1 + position);

        } else if (position <= 1) { // (0,1]
            // 右侧即将离开的页面
            view.setAlpha(1 - position); // 渐隐
            view.setTranslationX(-view.getWidth() * position); // 移动到默认位置
            view.setScaleX(1 - position); // 缩放
            view.setScaleY(1 - position);

        } else { // (1,+Infinity]
            // 页面在屏幕右外 - 不可见
            view.setAlpha(0f);
        }
    }
}
