/*
 * Draws a filled arrowhead whose tip is at the top centre and whose base runs along the bottom
 * edge. Its colour comes from a resource or from setArrowColor. The path is rebuilt on every draw
 * from the view's current size.
 */
package com.zalnenia.client.phone.parent.widget.growthplan;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zalnenia.client.phone.R;

public class UpArrowView extends View {

    private Paint paint;
    private Path path;

    public UpArrowView(Context context) {
        super(context);
        initPaint(context);
    }



    public UpArrowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint(context);
    }


    public UpArrowView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint(context);
    }

    private void initPaint(Context context) {
        paint = new Paint();
        paint.setColor(ContextCompat.getColor(context, R.color.color_469736));
        paint.setStyle(Paint.Style.FILL);

        path = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int w = getWidth();
        int h = getHeight();

        // This is integer division before the float conversion, so an odd width such as 11 puts
        // the tip at 5.
        float x = w / 2;

        path.reset();
        // Each side is a quadratic curve with its control point at a bottom corner, and the tip is
        // a short curve through (x, 0). Together with the 2-pixel insets, this rounds the tip and
        // bows the sides.
        path.moveTo(2, h);
        path.quadTo(0, h, x - 2, 2);
        path.quadTo(x, 0, x + 2, 2);
        path.quadTo(w, h, w - 2, h);
        path.lineTo(2, h);

        canvas.drawPath(path, paint);
    }

    /**
     * Takes a colour int, not a resource id, and invalidates the view so the new fill is drawn.
     */
    public void setArrowColor(int color) {
        paint.setColor(color);
        invalidate();
    }
}
