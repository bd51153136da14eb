/*
 * A FrameLayout that clips its own drawing to a rounded rectangle matching its laid-out size, with
 * the corner radius set at runtime; it also offers a dp-to-pixel helper.
 */
package com.zalnenia.playerkit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RoundFrameLayout extends FrameLayout {

    private float roundLayoutRadius;
    private Path roundPath;
    private RectF rectF;
    public RoundFrameLayout(@NonNull Context context)
    {
        super(context);
        init();
    }

    public RoundFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public RoundFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init();
    }
    public static int dip2px(Context context, float dpValue)
    {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive values to the nearest pixel: at density
        // 1.5, 3dp gives 4.5 + 0.5 = 5.
        return (int) (dpValue * scale + 0.5f);
    }
    private void init(){
        // ViewGroups skip onDraw by default; this flag makes the clipping in onDraw run.
        setWillNotDraw(false);
        roundPath = new Path();
        rectF = new RectF();
    }

    private void setRoundPath() {
        roundPath.reset();
        roundPath.addRoundRect(rectF, roundLayoutRadius, roundLayoutRadius, Path.Direction.CW);
    }
    @Override
    protected void onDraw(Canvas canvas) {
        setRoundPath();
        if (roundLayoutRadius > 0) {
            // Above API 17 the path is always clipped; on older versions only on a software
            // canvas.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR1) {
                canvas.clipPath(roundPath);
            } else if (!canvas.isHardwareAccelerated()) {
                canvas.clipPath(roundPath);
            }
        }
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The rectangle is set only after layout, so before the first layout the path is empty.
        rectF.set(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    public void setRoundLayoutRadius(float radius)
    {
        // A radius of zero or less disables clipping; postInvalidate lets this be called from any
        // thread.
        roundLayoutRadius = radius;
        setRoundPath();
        postInvalidate();
    }
}
