package com.zalnenia.client.phone.widget.scrollnumber;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 单个数字位，换数时上下滚动：方向 1 新数字从下往上滚入(递增)，0 从上往下滚入(递减)，每次滚一格直到目标数字
 */
public class AutoScrollTextView extends View {
    private static final long STEP_DURATION = 150L;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int number;
    private int targetNumber;
    private int direction = 1;
    /**
     * 当前一格滚动的进度 0~1
     */
    private float offset;
    private ValueAnimator animator;

    public AutoScrollTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
    }

    public void setTextColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    /**
     * 字号，单位 sp
     */
    public void setTextSize(float size) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()));
        requestLayout();
        invalidate();
    }

    /**
     * 直接显示数字，不滚动
     */
    public void setNumber(int number) {
        this.number = number;
        invalidate();
    }

    /**
     * 直接设置目标数字，不滚动
     */
    public void setTargetNumber(int targetNumber) {
        if (animator != null) {
            animator.cancel();
        }
        offset = 0f;
        this.targetNumber = targetNumber;
        number = targetNumber;
        invalidate();
    }

    /**
     * 滚动到目标数字
     *
     * @param direction 1 递增方向滚动，0 递减方向滚动
     */
    public void setTargetNumber(int targetNumber, int direction) {
        this.targetNumber = targetNumber;
        this.direction = direction;
        if (!isRunning()) {
            scrollStep();
        }
    }

    public boolean isRunning() {
        return animator != null && animator.isRunning();
    }

    private int nextNumber() {
        return direction == 1 ? (number + 1) % 10 : (number + 9) % 10;
    }

    private void scrollStep() {
        if (number == targetNumber) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(STEP_DURATION);
        animator.addUpdateListener(animation -> {
            offset = (float) animation.getAnimatedValue();
            if (offset >= 1f) {
                offset = 0f;
                number = nextNumber();
                post(this::scrollStep);
            }
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        int width = (int) Math.ceil(paint.measureText("0")) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(metrics.descent - metrics.ascent) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float x = getWidth() / 2f;
        float baseline = getHeight() / 2f - (metrics.ascent + metrics.descent) / 2f;
        float shift = offset * getHeight();
        canvas.save();
        canvas.clipRect(0, 0, getWidth(), getHeight());
        if (direction == 1) {
            canvas.drawText(String.valueOf(number), x, baseline - shift, paint);
            canvas.drawText(String.valueOf(nextNumber()), x, baseline - shift + getHeight(), paint);
        } else {
            canvas.drawText(String.valueOf(number), x, baseline + shift, paint);
            canvas.drawText(String.valueOf(nextNumber()), x, baseline + shift - getHeight(), paint);
        }
        canvas.restore();
    }
}
