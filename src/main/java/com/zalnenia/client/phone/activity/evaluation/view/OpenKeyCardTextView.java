/*
 * Draws its text on one line twice, first as a dark brown outline and then as a yellow fill on
 * top, in a bold font resource at 16sp until the size is changed. onMeasure sizes the view from
 * the fill paint's width and font metrics, adding the stroke width on each side so the outline
 * fits. The setTextSize overrides keep both paints at the size the TextView uses and redraw.
 */
package com.zalnenia.client.phone.activity.evaluation.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.zalnenia.client.phone.R;

public class OpenKeyCardTextView extends AppCompatTextView {
    private final Paint strokePaint;
    private final Paint fillPaint;
    private float strokeWidth;


    public OpenKeyCardTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokePaint = new Paint();
        fillPaint = new Paint();

        init();
    }

    private void init() {
        // 1.5dp 转换成 px
        strokeWidth = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                1.5f,
                getResources().getDisplayMetrics()
        );
        // 设置字体大小 16sp
        float textSizePx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 16,
                getResources().getDisplayMetrics());
        // 描边画笔
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(Color.parseColor("#582e0c"));   // 深棕色描边
        strokePaint.setTextSize(textSizePx);
        // 填充画笔
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.parseColor("#ffcd31"));     // 黄色填充
        fillPaint.setTextSize(textSizePx);
        fillPaint.setTypeface(ResourcesCompat.getFont(getContext(), R.font.fz_bold_typeface));
        // The outline uses the fill's typeface so its glyph shapes line up with the fill.
        strokePaint.setTypeface(fillPaint.getTypeface());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        CharSequence text = getText();
        // super.onDraw is not called, so only this single line is shown; line breaks and gravity
        // play no part.
        if (text == null) return;

        Paint.FontMetrics fm = fillPaint.getFontMetrics();
        // The stroke width is added to x and to the baseline, since half of each stroke lies
        // outside the glyph and would otherwise reach into the padding.
        float startX = getPaddingLeft() + strokeWidth;
        // 计算 baseline
        float baseline = getPaddingTop() + strokeWidth - fm.ascent;

        // 先画描边
        canvas.drawText(text.toString(), startX, baseline, strokePaint);
        // 再画填充
        canvas.drawText(text.toString(), startX, baseline, fillPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (TextUtils.isEmpty(getText())) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        // 按文本实际尺寸计算高度
        Paint.FontMetrics fm = fillPaint.getFontMetrics();
        // ascent is negative and descent positive, so their absolute values add up to the text
        // height, e.g. ascent -15 and descent 4 give 19 px.
        float textH = Math.abs(fm.ascent) + Math.abs(fm.descent);
        float strokeH = strokeWidth;

        float measuredW = fillPaint.measureText(getText().toString())
                + getPaddingLeft() + getPaddingRight();
        float measuredH = textH
                + getPaddingTop() + getPaddingBottom()
                + strokeH * 2;  // 上下描边

        // Width is text width plus padding plus a stroke on each side, e.g. 100 + 0 + 2 * 3 = 106;
        // resolveSize then keeps the result within an EXACTLY or AT_MOST limit from the parent.
        setMeasuredDimension(
                resolveSize((int) (measuredW + strokeH * 2), widthMeasureSpec),
                resolveSize((int) measuredH, heightMeasureSpec));
    }

    @Override
    public void setTextSize(float size) {
        super.setTextSize(size);
        // The size passed here is in sp, so the pixel size is read back from getTextSize for the
        // paints.
        strokePaint.setTextSize(getTextSize());
        fillPaint.setTextSize(getTextSize());
        invalidate();
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        // Converts with the same unit the TextView was given, e.g. 20sp at a scaled density of 2.0
        // gives 40 px.
        float px = TypedValue.applyDimension(unit, size, getResources().getDisplayMetrics());
        strokePaint.setTextSize(px);
        fillPaint.setTextSize(px);
        invalidate();
    }

}
