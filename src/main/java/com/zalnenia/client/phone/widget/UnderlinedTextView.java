/*
 * Draws a horizontal rule under every text line of an AppCompatTextView. Colour, stroke width and
 * the gap below the baseline come from XML attributes, defaulting to red, 2dp and 2dp, and the
 * setters change the paint and repaint. onDraw walks the layout lines, draws each rule from the
 * line's first character to the view's right edge, and then lets the base class draw the text.
 */
package com.zalnenia.client.phone.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatTextView;

import com.zalnenia.client.phone.R;

public class UnderlinedTextView extends AppCompatTextView {

    /**
     * One stroke paint is shared by all lines; its colour and width are what the getters return.
     */
    private Paint underlinePaint;
    /**
     * This Rect is reused for every getLineBounds call, so onDraw creates no Rect per line.
     */
    private Rect lineBoundsRect;
    private float mStrokeWidth;
    private float padding;

    public UnderlinedTextView(Context context) {
        this(context, null);
    }

    public UnderlinedTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnderlinedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // Defaults are given in dp and turned into pixels with density: at density 3, 2 * 3 = 6
        // pixels for both stroke width and padding.
        final float density = context.getResources().getDisplayMetrics().density;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.UnderlinedTextView, defStyleAttr, 0);
        // styleable indices: 0 = bottom padding, 1 = underline color, 2 = underline width
        int underlineColor = typedArray.getColor(1, Color.RED);
        mStrokeWidth = typedArray.getDimension(2, 2 * density);

        padding = typedArray.getDimension(0, 2 * density);
        typedArray.recycle();

        lineBoundsRect = new Rect();
        underlinePaint = new Paint();
        underlinePaint.setStyle(Paint.Style.STROKE);
        underlinePaint.setColor(underlineColor);
        underlinePaint.setStrokeWidth(mStrokeWidth);
    }

    @ColorInt
    public int getUnderLineColor() {
        return underlinePaint.getColor();
    }

    public float getUnderlineWidth() {
        return underlinePaint.getStrokeWidth();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        final int count = getLineCount();
        final Layout layout = getLayout();
        float left;

        for (int i = 0; i < count; i++) {
            // getLineBounds returns the line's baseline y in view coordinates and fills in the
            // line rectangle.
            int baseline = getLineBounds(i, lineBoundsRect);

            int start = layout.getLineStart(i);
            int end = layout.getLineEnd(i);

            left = layout.getPrimaryHorizontal(start);
            layout.getPrimaryHorizontal(start + 1);
            layout.getPrimaryHorizontal(end - 1);

            // The rule sits below the baseline by stroke width plus padding: baseline 40, stroke 6
            // and padding 6 give y = 52. It always ends at getWidth(), so a short line still gets
            // a rule to the right edge.
            canvas.drawLine(left, baseline + mStrokeWidth + padding, getWidth(), baseline + mStrokeWidth + padding, underlinePaint);
        }
        // super.onDraw runs last, so the text is painted over the rules.
        super.onDraw(canvas);
    }

    public void setUnderLineColor(@ColorInt int color) {
        underlinePaint.setColor(color);
        invalidate();
    }

    public void setUnderlineWidth(float width) {
        // mStrokeWidth is updated as well, because onDraw also uses it for the rule's vertical
        // offset.
        mStrokeWidth = width;
        underlinePaint.setStrokeWidth(width);
        invalidate();
    }
}
