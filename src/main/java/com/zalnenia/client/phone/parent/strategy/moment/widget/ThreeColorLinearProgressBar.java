/*
 * Draws a horizontal progress bar whose filled part is a pill shaded from the start color through
 * the middle color to the end color across the filled width only. Attributes set the initial
 * values, setProgress animates toward a new value, and onDraw scales the fill by progress over
 * max, capped at the full width.
 */
package com.zalnenia.client.phone.parent.strategy.moment.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.zalnenia.client.phone.R;

public class ThreeColorLinearProgressBar extends View {

    private float progress = 0f;           // 当前进度
    private float max = 100f;              // 最大值
    private float strokeHeight = 10f;      // 进度条高度（px）
    private int startColor = Color.RED;     // 渐变起始颜色
    private int middleColor = Color.YELLOW; // 渐变中间颜色
    private int endColor = Color.GREEN;     // 渐变结束颜色
    private float cornerRadius = 0f;        // 圆角半径

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final Path path = new Path();

    private ValueAnimator animator;

    private float dpToPx(float dp) {
        float density = getResources().getDisplayMetrics().density;
        return dp * density;
    }

    public ThreeColorLinearProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ThreeColorLinearProgressBar);
        // The numeric indices are positions in the R.styleable.ThreeColorLinearProgressBar array,
        // so each one must match the attribute meant for that field.
        progress = ta.getFloat(3, 0f);
        max = ta.getFloat(2, 100f);
        // Without the attribute the height falls back to 4dp, for example 8px at density 2.
        strokeHeight = ta.getDimension(6, dpToPx(4));
        startColor = ta.getColor(5, Color.RED);
        middleColor = ta.getColor(0, Color.YELLOW);
        endColor = ta.getColor(1, Color.GREEN);
        cornerRadius = ta.getDimension(4, 0f);
        ta.recycle();

        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    private void onProgressAnimated(ValueAnimator va) {
        progress = (float) va.getAnimatedValue();
            invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();

        float centerY = h / 2f;
        // Example: width 200, progress 30 and max 100 give a 60px fill; progress above max still
        // fills only 200.
        float drawWidth = w * Math.min(progress / max, 1f);

        if (drawWidth <= 0) return;

        // Built on each draw over the filled width, so all three colors appear however short the
        // fill is.
        LinearGradient gradient = new LinearGradient(
                0, 0, drawWidth, 0,
                new int[]{startColor, middleColor, endColor },
                new float[]{0f, 0.5f, 1f},
                Shader.TileMode.CLAMP
        );
        paint.setShader(gradient);

        // A fill no wider than the height becomes a circle of diameter drawWidth; height 10 and
        // fill 6 give radius 3 at (3, 5). Wider fills use corner radius h/2 for round ends.
        if (drawWidth <= h) {
            float radius = drawWidth / 2f;
            canvas.drawCircle(radius, centerY, radius, paint);
        } else {
            rect.set(0, 0, drawWidth, h);
            canvas.drawRoundRect(rect, centerY, centerY, paint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height honours strokeHeight within the parent's constraint, while width always takes the
        // spec size.
        int heightSize = resolveSize((int) strokeHeight, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(widthSize, heightSize);
    }

    public void setCornerRadius(float radius) {
        this.cornerRadius = radius;
        invalidate();
    }

    public void setMax(float max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(float progress) {
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
        // Starts from the current progress, which may be mid-animation; cancelling first keeps two
        // animators from writing progress at once.
        animator = ValueAnimator.ofFloat(this.progress, progress);
        animator.setDuration(10);
        animator.addUpdateListener(this::onProgressAnimated);
        animator.start();
    }

    public void setStrokeHeight(float heightPx) {
        this.strokeHeight = heightPx;
        // Height affects measurement, so a new layout pass is requested, while the other setters
        // only redraw.
        requestLayout();
    }
}
