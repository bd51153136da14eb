/*
 * Paints a rounded rectangle filled with one colour and outlined with a sweep gradient.
 * onBoundsChange computes the inset rectangle and the gradient shader that draw later reuses, so
 * nothing shows until bounds are set.
 */
package com.zalnenia.client.phone.parent.widget.search;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 渐变描边圆角矩形背景（主色-渐变-辅色）
 */
public class GradientRingDrawable extends Drawable {
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Recomputed on each bounds change and shared by both paints in draw.
     */
    private final RectF bounds = new RectF();
    private final float strokeWidth;
    private final float cornerRadius;
    private final int primaryColor = Color.parseColor("#627aef");
    private final int accentColor = Color.parseColor("#ff5000");
    private final int fillColor;

    /**
     * @param strokeWidth 边框粗细
     * @param cornerRadius 圆角
     * @param fillColor 填充颜色
     */
    public GradientRingDrawable(float strokeWidth, float cornerRadius, int fillColor) {
        this.strokeWidth = strokeWidth;
        this.cornerRadius = cornerRadius;
        this.fillColor = fillColor;
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(fillColor);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // 先填充背景
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, fillPaint);
        // 再绘制描边
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, strokePaint);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // A stroke is centred on its path, so a half-width inset keeps the whole outline inside
        // the bounds; a width of 4 shrinks each side by 2.
        float inset = strokeWidth / 2f;
        this.bounds.set(
                bounds.left + inset,
                bounds.top + inset,
                bounds.right - inset,
                bounds.bottom - inset
        );

        // The stops give primary at 0, accent from 0.25 to 0.5, and primary again from 0.75 to 1,
        // so the start and end colours match with no seam.
        SweepGradient gradient = new SweepGradient(
                this.bounds.centerX(),
                this.bounds.centerY(),
                new int[]{primaryColor, accentColor, accentColor, primaryColor, primaryColor},
                new float[]{0f, 0.25f, 0.5f, 0.75f, 1f}
        );

        // 将渐变起点旋转到顶部
        Matrix matrix = new Matrix();
        // A sweep gradient starts at the three o'clock position; rotating it by -90 degrees about
        // the same centre moves the start to the top.
        matrix.postRotate(-90, this.bounds.centerX(), this.bounds.centerY());
        gradient.setLocalMatrix(matrix);

        strokePaint.setShader(gradient);
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
    }

    /**
     * Translucent because the areas outside the rounded corners stay unpainted.
     */
    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
