package com.zalnenia.client.phone.parent.growth.word_card.utils;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

/**
 * describe：饱和度
 */
public class SaturationUtils {

    /**
     * 应用饱和度变化到 ImageView
     *
     * @param imageView  目标 ImageView
     * @param saturation 饱和度值（0 为灰度，1 为原始颜色）
     */
    public static void applySaturation(ImageView imageView, float saturation) {
        // 创建 ColorMatrix 实例
        ColorMatrix colorMatrix = new ColorMatrix();
        // 设置饱和度
        colorMatrix.setSaturation(saturation); // 0 为灰度，1 为原始颜色
        // 创建颜色滤镜
        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(colorMatrix);
        // 设置到 ImageView
        imageView.setColorFilter(colorFilter);
    }

    /**
     * 应用饱和度变化到 ImageView 和 GradientDrawable（带圆角背景）
     *
     * @param imageView        目标 ImageView
     * @param gradientDrawable 背景的 GradientDrawable
     * @param saturation       饱和度值（0 为灰度，1 为原始颜色）
     */
    public static void applySaturationToViewAndDrawable(ImageView imageView, GradientDrawable gradientDrawable, float saturation) {
        // 创建 ColorMatrix 实例
        ColorMatrix colorMatrix = new ColorMatrix();
        // 设置饱和度
        colorMatrix.setSaturation(saturation); // 0 为灰度，1 为原始颜色
        // 创建颜色滤镜
        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(colorMatrix);
        // 将灰度效果应用到 ImageView
        imageView.setColorFilter(colorFilter);
        // 将灰度效果应用到 GradientDrawable
        gradientDrawable.setColorFilter(colorFilter);
    }
}
