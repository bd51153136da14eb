/*
 * Animates ViewPager2 pages that lie within one page width of the centre. A counter-translation
 * pins each such page in place while it rotates about the Y axis by up to 25 degrees. Alpha and
 * scale shrink with distance, down to floors of 0.5 and 0.9.
 */
package com.zalnenia.client.phone.activity.evaluation.utils;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public class RotatePageTransformer implements ViewPager2.PageTransformer {
    private static final float MAX_ROTATION = 25f;
    private float cameraDistance;

    @Override
    public void transformPage(View page, float position) {
        float width = page.getWidth();
        if (cameraDistance == 0f) {
            // Computed once, on the first call, as 800 dp in pixels; for example, a density of 3
            // gives 2400.
            cameraDistance = 800 * page.getResources().getDisplayMetrics().density;
            page.setCameraDistance(cameraDistance);
        }

        // 左右滑动动画参数
        if (position > -1 && position <= 0) { // 当前页面
            page.setRotationY(Math.abs(position) * MAX_ROTATION);
            page.setTranslationX(-width * position);
        } else if (position > 0 && position <= 1) {
            page.setRotationY(-MAX_ROTATION * position);
            page.setTranslationX(-width * position);
        } else { // 非可视区域
            page.setRotationY(0);
            page.setAlpha(0.5f);
            page.setScaleX(0.9f);
            page.setScaleY(0.9f);
        }

        // 透明度和缩放动画
        float alpha = 1 - Math.abs(position) * 0.4f;
        float scale = 1 - Math.abs(position) * 0.08f;
        page.setAlpha(Math.max(0.5f, alpha));
        page.setScaleX(Math.max(0.9f, scale));
        page.setScaleY(Math.max(0.9f, scale));
    }
}
