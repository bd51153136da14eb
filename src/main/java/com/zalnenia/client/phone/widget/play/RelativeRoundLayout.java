/*
 * Clips a RelativeLayout's own drawing to a rounded rectangle the size of its measured bounds,
 * with a radius set through setRoundLayoutRadius. onLayout refreshes the rectangle and onDraw
 * rebuilds the path from it on every draw, so the clip follows size changes; a radius of 0 or less
 * turns clipping off.
 */
package com.zalnenia.client.phone.widget.play;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * RelativeLayout that clips its drawing to a rounded rectangle.
 */
public class RelativeRoundLayout extends RelativeLayout {
    private float roundLayoutRadius;
    private RectF rectF;
    private Path roundPath;

    public RelativeRoundLayout(Context context) {
        super(context);
        init();
    }

    public RelativeRoundLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RelativeRoundLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // A ViewGroup skips onDraw by default, so this is needed for the clip to run.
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
        // The path is rebuilt from the rectangle on every draw, so it matches the size from the
        // latest layout.
        setRoundPath();
        if (roundLayoutRadius > 0) {
            // Above API 17 it always clips; on older versions it clips only on a software canvas.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR1) {
                canvas.clipPath(roundPath);
            } else if (!canvas.isHardwareAccelerated()) {
                canvas.clipPath(roundPath);
            }
        }
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The rectangle is in local coordinates, starting at 0,0 and spanning the measured size.
        rectF.set(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    public void setRoundLayoutRadius(float radius) {
        this.roundLayoutRadius = radius;
        setRoundPath();
        // requestLayout updates the bounds; the path is rebuilt again at the next draw.
        requestLayout();

    }
}
