/*
 * Supplies the base look for toasts shown through the Toaster library. It extends the library's
 * black style and overrides padding, background, text colour and text size while inheriting
 * everything else. Each size is given in dp or sp and converted to pixels with the display metrics
 * of the context the style is asked with.
 */
package com.zalnenia.library.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;

import com.hjq.toast.style.BlackToastStyle;

public class ZalneniaToastStyle extends BlackToastStyle {
    @Override
    protected int getHorizontalPadding(Context context) {
        // At density 2.0, 16dp gives 32px. The int cast drops fractions, so 12dp at density 1.33
        // gives 15px rather than 15.96.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                16, context.getResources().getDisplayMetrics());
    }

    @Override
    protected int getVerticalPadding(Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                12, context.getResources().getDisplayMetrics());
    }

    @Override
    protected Drawable getBackgroundDrawable(Context context) {
        GradientDrawable drawable = new GradientDrawable();
        // Partly transparent black rounded by 6dp. The anonymous subclasses in ToastUtil override
        // this method to use 10dp corners.
        drawable.setColor(0xb3000000);
        // 设置圆角半径
        float cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                6, context.getResources().getDisplayMetrics());
        drawable.setCornerRadius(cornerRadius);
        return drawable;
    }

    @Override
    protected int getTextColor(Context context) {
        return Color.WHITE;
    }

    /**
     * 文本大小
     */
    @Override
    protected float getTextSize(Context context) {
        // Returned in pixels. Sp units follow the user's font scale, so 12sp gives 24px when the
        // scaled density is 2.0.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                12, context.getResources().getDisplayMetrics());
    }
}
