/*
 * Image view that clips its content and a solid background fill to a rounded rectangle the size of
 * the view. Radius and fill colour come from XML attributes or the two setters, and the image is
 * always center-cropped. onSizeChanged builds the clip path from the current size, and onDraw
 * clips to it, paints the fill and draws the image on top.
 */
package com.zalnenia.client.phone.parent.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.zalnenia.client.phone.R;

public class RoundedImageView extends AppCompatImageView {

    private float cornerRadius = 0;
    private int bgColor = 0;
    /**
     * Clip outline, empty until the first size change fills it from rect.
     */
    private Path path = new Path();
    /**
     * View bounds, for example a 200 by 100 view gives (0, 0, 200, 100); stays empty until
     * onSizeChanged runs.
     */
    private RectF rect = new RectF();
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundedImageView);
            // Radius is read from index 1 and colour from index 0 of the RoundedImageView
            // styleable; both default to 0, which gives square corners and a transparent fill.
            cornerRadius = a.getDimension(1, 0);
            bgColor = a.getColor(0, 0);
            a.recycle();
        }

        paint.setColor(bgColor);
        setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    private void updatePath() {
        path.reset();
        path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The saved count lets restoreToCount undo the clip so it does not leak to later drawing
        // on this canvas.
        int count = canvas.save();
        canvas.clipPath(path);
        canvas.drawColor(0);
        // The fill goes down before super.onDraw so the image is drawn over it, and transparent
        // image areas show the colour.
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        super.onDraw(canvas);
        canvas.restoreToCount(count);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        rect.set(0, 0, w, h);
        path.reset();
        path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
    }

    public void setBgColor(int color) {
        this.bgColor = color;
        this.paint.setColor(color);
        invalidate();
    }

    /**
     * Rebuilds the path from the current rect; before the first layout rect is empty, and
     * onSizeChanged later rebuilds it with this radius.
     */
    public void setCornerRadius(float radius) {
        this.cornerRadius = radius;
        updatePath();
        invalidate();
    }
}
