/*
 * Draws a rounded rectangle that fills the view, with a separate radius for each corner and a drop
 * shadow beneath it. onDraw rebuilds the path from the current size and the four radii, then
 * paints it twice. The first pass uses shadowPaint, which carries the shadow layer. The second
 * uses backgroundPaint on top, so the chosen fill color covers the white shadow paint. The setters
 * store new radii, fill color or shadow and call invalidate so the next draw uses them.
 */
package com.zalnenia.client.phone.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

public class DynamicRoundedShadowView extends View {
    private Paint shadowPaint;
    private Paint backgroundPaint;
    private Path path;
    private RectF rect;

    // 圆角半径
    private float topLeftRadius = 0;
    private float topRightRadius = 0;
    private float bottomRightRadius = 0;
    private float bottomLeftRadius = 0;

    // 阴影半径
    private float shadowRadius = 5;
    private float shadowDx = 0;
    private float shadowDy = 1;
    private int shadowColor = Color.argb(25, 0, 0, 0);



    public DynamicRoundedShadowView(Context context) {
        super(context);
        init();
    }

    public DynamicRoundedShadowView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DynamicRoundedShadowView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // 禁用硬件加速
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // 初始化阴影画笔
        shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        shadowPaint.setColor(Color.WHITE);
        shadowPaint.setStyle(Paint.Style.FILL);
        shadowPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);

        // 初始化背景画笔
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(Color.WHITE);
        backgroundPaint.setStyle(Paint.Style.FILL);

        path = new Path();
        rect = new RectF();
    }

    /**
     * The rect is taken from getWidth and getHeight on each draw, so size changes need no extra
     * handling, and padding is not applied. The radii array holds an x and y radius per corner,
     * clockwise from top-left, and equal pairs give circular corners. The shadow pass must come
     * before the fill pass, or the white shadow paint would cover the fill color.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 设置矩形区域为整个View的大小
        rect.set(0, 0, getWidth(), getHeight());

        // 重置路径
        path.reset();

        // 设置每个角的圆角半径（这里设置的是四个角为左上角、右上角、右下角、左下角）
        float[] radii = new float[]{
                topLeftRadius, topLeftRadius,  // 左上角
                topRightRadius, topRightRadius, // 右上角
                bottomRightRadius, bottomRightRadius,  // 右下角
                bottomLeftRadius, bottomLeftRadius    // 左下角
        };

        // 添加圆角矩形路径
        path.addRoundRect(rect, radii, Path.Direction.CW);

        // 绘制阴影
        canvas.drawPath(path, shadowPaint);

        // 绘制背景
        canvas.drawPath(path, backgroundPaint);
    }

    /**
     * 设置背景颜色
     * @param color
     */
    @Override
    public void setBackgroundColor(int color) {
        // Changes only the fill paint, not the View's background drawable, so the color stays
        // inside the rounded shape. The shadow paint stays white.
        backgroundPaint.setColor(color);
        invalidate(); // 重新绘制视图
    }

    /**
     * Radii are in pixels and go clockwise from top-left, matching the order used in onDraw.
     */
    public void setCornerRadii(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        this.topLeftRadius = topLeft;
        this.topRightRadius = topRight;
        this.bottomRightRadius = bottomRight;
        this.bottomLeftRadius = bottomLeft;
        invalidate(); // 重新绘制视图
    }

    /**
     * 设置View大小
     * @param width
     * @param height
     */
    public void setCustomSize(int width, int height) {
        // Existing params are edited in place, so fields a parent adds, such as margins, are kept.
        // If there are none yet, plain ViewGroup.LayoutParams with the size are created.
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        if (layoutParams != null) {
            layoutParams.width = width;
            layoutParams.height = height;
            setLayoutParams(layoutParams);
        } else {
            layoutParams = new ViewGroup.LayoutParams(width, height);
            setLayoutParams(layoutParams);
        }
        requestLayout();  // 请求重新布局
    }

    /**
     * 设置阴影
     * @param shadowRadius 阴影半径
     * @param shadowDx 水平偏移量
     * @param shadowDy 垂直偏移量
     * @param shadowColor 阴影颜色
     */
    public void setShadow(float shadowRadius, float shadowDx, float shadowDy, int shadowColor) {
        this.shadowRadius = shadowRadius;
        this.shadowDx = shadowDx;
        this.shadowDy = shadowDy;
        this.shadowColor = shadowColor;
        // Replaces the shadow layer set in init with the new values.
        shadowPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
        invalidate();
    }

}
