/*
 * LinearLayout that can clip its drawing to a rounded rectangle of a set radius. onLayout sizes
 * the rectangle to the measured bounds, onDraw rebuilds the path from it and clips before drawing,
 * and setRoundLayoutRadius stores the radius and requests layout. With a radius of zero or less no
 * clipping happens.
 */
package com.zalnenia.client.phone.widget.play;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 可圆角layout
 */
public class ParentClassRoomRoundLayout extends LinearLayout {
    private Path roundPath;
    private RectF rectF;
    private float roundLayoutRadius;

    public ParentClassRoomRoundLayout(Context context) {
        super(context);
        init();
    }

    public ParentClassRoomRoundLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ParentClassRoomRoundLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        //重写onDraw方法,需要调用这个方法来清除flag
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
        // The path is rebuilt on every draw so it always matches the latest rectF from onLayout
        // and the current radius.
        setRoundPath();
        if (roundLayoutRadius > 0) {
            // Above API 17 the path is always clipped; on older versions only a software canvas is
            // clipped, since hardware-accelerated canvases there are skipped.
            if (Build.VERSION.SDK_INT > 17) {
                canvas.clipPath(roundPath);
            } else {
                if (!canvas.isHardwareAccelerated()) {
                    canvas.clipPath(roundPath);
                }
            }
        }
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Before the first layout the rectangle is empty, so a path built from it has no area.
        rectF.set(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    /**
     * 设置圆角大小
     */
    public void setRoundLayoutRadius(float roundLayoutRadius) {
        this.roundLayoutRadius = roundLayoutRadius;
        setRoundPath();//更新圆角path
        // Requesting layout lets onLayout refresh rectF for the new radius.
        requestLayout();//请求重新布局
    }
}
