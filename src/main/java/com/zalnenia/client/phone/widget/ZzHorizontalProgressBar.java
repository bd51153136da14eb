package com.zalnenia.client.phone.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆角水平进度条：背景色铺满，进度部分用进度色画出
 */
public class ZzHorizontalProgressBar extends View {

    private int max = 100;
    private int progress;
    private int bgColor = Color.parseColor("#e8e8e8");
    private int progressColor = Color.parseColor("#ffc000");
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public ZzHorizontalProgressBar(Context context) {
        super(context);
    }

    public ZzHorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZzHorizontalProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
        invalidate();
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = getHeight() / 2f;
        bgPaint.setColor(bgColor);
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, bgPaint);
        if (max <= 0 || progress <= 0) {
            return;
        }
        float percent = Math.min(1f, progress / (float) max);
        progressPaint.setColor(progressColor);
        rect.set(0, 0, getWidth() * percent, getHeight());
        canvas.drawRoundRect(rect, radius, radius, progressPaint);
    }
}
