/*
 * FrameLayout that paints its own rounded white card on a black shadow. onDraw() stacks 15
 * translucent rounded rectangles, each inset 1.5 pixels more than the last. It then fills a white
 * rounded rectangle inset by a 21-pixel padding, and only after that lets the frame draw. The same
 * padding is set as view padding, so children sit inside the white area.
 */
package com.zalnenia.client.phone.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.ResolutionUtil;

public class CenterShadowCardView extends FrameLayout {

    private Paint shadowPaint;
    private Paint backgroundPaint;
    /**
     * Replaced in init() by a resolution-scaled value. setCornerRadius() can override it later and
     * triggers a redraw.
     */
    private float cornerRadius = 16f;
    // 阴影层数与每层内缩的步长
    private final int layers = 15;
    private final float layerStep = 1.5f;
    private float padding = 0f;

    public CenterShadowCardView(Context context) {
        super(context);
        init();
    }

    public CenterShadowCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CenterShadowCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // A FrameLayout skips onDraw() by default, so without this neither the shadow nor the card
        // would be painted.
        setWillNotDraw(false);

        // 使用px2dp2pxWidthNew
        cornerRadius = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext()).px2dp2pxWidthNew(10);

        // 初始化阴影画笔
        shadowPaint = new Paint();
        shadowPaint.setColor(Color.BLACK);
        shadowPaint.setAntiAlias(true);

        // 初始化背景画笔
        backgroundPaint = new Paint();
        backgroundPaint.setColor(Color.WHITE);
        backgroundPaint.setAntiAlias(true);

        padding = 21f;

        // 子View内缩到阴影区域以内
        setPadding((int)padding, (int)padding, (int)padding, (int)padding);
    }

    public float getShadowPadding() {
        return padding;
    }

    private void drawShadow(Canvas canvas, RectF rect, float radius) {
        // 绘制多层阴影（从外到内）
        for (int i = 0; i < layers; i++) {
            // Alpha rises with i on the 0-255 scale. Layers 0 to 5 get 0, layer 6 gets (int)1.02 =
            // 1, and layer 14 gets (int)2.38 = 2.
            int alpha = (int) (0.17f * i);
            shadowPaint.setAlpha(alpha);

            // 计算当前层的矩形位置和大小（向内缩小）
            float offset = i * layerStep; // 每层向中心缩小更多
            // The innermost layer, 14, is inset 14 × 1.5 = 21 pixels, which matches padding, so
            // its edge lines up with the white card.
            RectF shadowRect = new RectF(
                    rect.left + offset,              // 左边向右移动（内缩）
                    rect.top + offset,               // 上边向下移动（内缩）
                    rect.right - offset,             // 右边向左移动（内缩）
                    rect.bottom - offset             // 下边向上移动（内缩）
            );

            // 绘制当前层的阴影
            canvas.drawRoundRect(shadowRect, radius, radius, shadowPaint);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 绘制阴影到与整个View相同的矩形区域
        RectF rect = new RectF(0, 0, getWidth(), getHeight());
        drawShadow(canvas, rect, cornerRadius);

        // 绘制背景（在中心区域）
        RectF bgRect = new RectF(
                padding,
                padding,
                getWidth() - padding,
                getHeight() - padding
        );
        canvas.drawRoundRect(bgRect, cornerRadius, cornerRadius, backgroundPaint);

        // The base class draws last, so anything it paints lies on top of the shadow and card.
        super.onDraw(canvas);
    }

    public void setCornerRadius(float radius) {
        this.cornerRadius = radius;
        invalidate();
    }
}
