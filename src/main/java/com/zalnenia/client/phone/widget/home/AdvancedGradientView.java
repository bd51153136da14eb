/*
 * Fills its whole bounds with a gradient, drawn as a plain or rounded rectangle. onSizeChanged
 * resizes the drawing rectangle and rebuilds the shader, because the linear gradient spans the
 * current height. setColors and setGradientType also rebuild the shader. setCornerRadius only
 * forces a redraw, since onDraw reads the radius each time it draws.
 */
package com.zalnenia.client.phone.widget.home;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class AdvancedGradientView extends View {
    public enum GradientType {
        LINEAR, RADIAL, SWEEP
    }

    private GradientType gradientType = GradientType.LINEAR;
    /**
     * Shared by onDraw and updateGradient; each rebuild swaps in a new shader rather than editing
     * the old one.
     */
    private Paint gradientPaint;
    private RectF rectF;
    private int[] colors;
    private float cornerRadius;

    public AdvancedGradientView(Context context) {
        super(context);
        init(null);
    }

    public AdvancedGradientView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        gradientPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Stays empty until the first onSizeChanged, so nothing visible is drawn before layout.
        rectF = new RectF();
        // 设置默认渐变颜色
        colors = new int[]{Color.TRANSPARENT, Color.TRANSPARENT};
        // 设置默认圆角半径
        cornerRadius = 0;
    }

    /**
     * Uses getHeight(), so a call before layout gives a zero-height gradient; onSizeChanged calls
     * it again once the real size is known.
     */
    private void updateGradient() {
        switch (gradientType) {
            case LINEAR:
                // 创建线性渐变（自上而下）
                LinearGradient linearGradient = new LinearGradient(
                        0, 0, 0, getHeight(),
                        colors, null, Shader.TileMode.CLAMP);
                gradientPaint.setShader(linearGradient);
                break;
        }
        // 重绘视图
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 绘制矩形或圆角矩形
        if (cornerRadius > 0) {
            // The same radius is used for x and y, so corners are circular; a radius of zero or
            // less falls back to drawRect.
            canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, gradientPaint);
        } else {
            canvas.drawRect(rectF, gradientPaint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // 更新矩形区域
        rectF.set(0, 0, w, h);
        // 更新渐变效果
        updateGradient();
    }

    // 设置渐变颜色
    public void setColors(int[] colors) {
        // Needs at least two colors, since LinearGradient rejects fewer when positions are null;
        // the array is kept by reference and read on every rebuild.
        this.colors = colors;
        updateGradient();
    }

    // 设置圆角半径
    public void setCornerRadius(float radius) {
        this.cornerRadius = radius;
        invalidate();
    }

    // 设置渐变类型
    public void setGradientType(GradientType type) {
        this.gradientType = type;
        updateGradient();
    }
}
