/*
 * Draws a filled circle before the text of a TextView and shifts the text right by the circle's
 * diameter plus a spacing. onMeasure widens the view by the same amount. onDraw puts the dot at
 * the centre of the first line within vertically centred text. Changes to radius or spacing alter
 * the width, so they call requestLayout.
 */
package com.zalnenia.client.phone.parent.hardware.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.zalnenia.client.phone.R;

public class DotTextView extends AppCompatTextView {

    private int dotColor = Color.BLACK;
    /**
     * Pixel defaults that apply when the XML attributes are absent.
     */
    private float dotRadius = 10;
    private float dotSpacing = 15;
    private Paint dotPaint;

    public DotTextView(Context context) {
        this(context, null);
    }

    public DotTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DotTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DotTextView);
        dotColor = typedArray.getColor(R.styleable.DotTextView_dotColor, dotColor);
        dotRadius = typedArray.getDimension(R.styleable.DotTextView_dotRadius, dotRadius);
        dotSpacing = typedArray.getDimension(R.styleable.DotTextView_dotSpacing, dotSpacing);
        typedArray.recycle();

        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotPaint.setColor(dotColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint.FontMetrics fontMetrics = getPaint().getFontMetrics();
        // ascent is negative, so this difference is the full height of one line of glyphs.
        float lineHeight = fontMetrics.descent - fontMetrics.ascent;

        // 总文本高度 = 行数 * 行高
        float totalTextHeight = lineHeight * getLineCount();

        // 计算垂直居中偏移量
        float verticalCenterOffset = (Math.max(totalTextHeight, getHeight()) - totalTextHeight) / 2;

        // 圆点y坐标 = 垂直居中偏移量 + 行高的一半
        float originY = verticalCenterOffset + lineHeight / 2.0f;

        // The centring offset is zero when the text is taller than the view. For example, two 40
        // px lines in a 120 px view give (120 - 80) / 2 = 20, so the dot sits at 20 + 20 = 40.
        canvas.drawCircle(getPaddingLeft() + dotRadius, originY, dotRadius, dotPaint);

        // save and restore keep the shift from affecting anything drawn after the text.
        canvas.save();
        canvas.translate(dotRadius * 2 + dotSpacing, 0);

        super.onDraw(canvas);
        canvas.restore();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Adds the dot's footprint: radius 10 and spacing 15 add 35 px to the measured width of
        // the text.
        int width = getMeasuredWidth() + (int) (dotRadius * 2 + dotSpacing);
        int height = getMeasuredHeight();
        setMeasuredDimension(width, height);
    }

    public void setDotColor(int color) {
        this.dotColor = color;
        dotPaint.setColor(dotColor);
        invalidate();
    }

    public void setDotRadius(float radius) {
        this.dotRadius = radius;
        requestLayout();
    }

    public void setDotSpacing(float spacing) {
        this.dotSpacing = spacing;
        requestLayout();
    }

    @Override
    public void setTextColor(int color) {
        super.setTextColor(color);
    }

    @Override
    public void setTextSize(float size) {
        super.setTextSize(size);
        // Text size changes the line height and the width that onDraw and onMeasure use.
        requestLayout();
    }
}
