/*
 * Draws a yellow-filled, dark-outlined line of text centered horizontally in the view. init builds
 * a stroke-style paint after the superclass constructor has run. onDraw replaces the normal text
 * rendering: it copies the current size and typeface into that paint and draws the text twice,
 * stroke first and fill on top, so only the outer half of the stroke stays visible. onMeasure adds
 * the stroke width to the measured size, and setTextSize keeps the stroke paint's size in step and
 * requests a new layout.
 */
package com.zalnenia.client.phone.activity.evaluation.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.ResolutionUtil;

public class OutlineTextView extends AppCompatTextView {

    private Paint strokePaint;
    private final static @ColorInt
    int fillColor = Color.parseColor("#ffcd31");
    private final static @ColorInt
    int strokeColor = Color.parseColor("#582e0c");

    public OutlineTextView(@NonNull Context context) {
        super(context);
        init();
    }

    private void init() {
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        // Size, typeface and alignment are copied from the view's paint here. onDraw copies size
        // and typeface again before each draw because they can change after init.
        strokePaint.setTextSize(getTextSize());
        strokePaint.setTypeface(getTypeface());
        strokePaint.setTextAlign(getPaint().getTextAlign());
        strokePaint.setColor(strokeColor);
        strokePaint.setStrokeWidth(ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext()).px2dp2pxWidth(8.64f));//描边宽度

        // Runs after strokePaint exists, so the override below also copies the new size into the
        // stroke paint.
        setTextSize(ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext()).px2sp2px(43.2f));//文字大小

    }

    @Override
    protected void onDraw(Canvas canvas) {

        strokePaint.setTextSize(getTextSize());
        strokePaint.setTypeface(getTypeface());

        String text = getText().toString();
        Paint paint = getPaint();
        // Setting the fill color on every draw overrides whatever color the view's paint held
        // before.
        paint.setColor(fillColor);

        float textWidth = paint.measureText(text);
        // Centered from the full view width, without padding: a width of 300 and a text width of
        // 200 give left 50.
        float left = (getWidth() - textWidth) / 2f;

        // The whole string is drawn once at the first line's baseline, so it always appears as a
        // single line.
        float baseline = getBaseline();

        // 1. 先画描边文字
        canvas.drawText(text, left, baseline, strokePaint);

        // 2. 再画填充文字
        canvas.drawText(text, left, baseline, paint);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A zero or negative stroke width keeps the superclass measurement unchanged.
        if (strokePaint.getStrokeWidth() <= 0) return;

        int w = getMeasuredWidth();
        int h = getMeasuredHeight();

        // A stroke width of 4.3 gives extraW (int) 5.3 = 5 and extraH (int) 4.8 = 4.
        int extraW = (int) (strokePaint.getStrokeWidth() + 1f);
        int extraH = (int) (strokePaint.getStrokeWidth() + 0.5f);

        setMeasuredDimension(
                TextView.resolveSize(w + extraW, widthMeasureSpec),
                TextView.resolveSize(h + extraH, heightMeasureSpec)
        );
    }

    public void setStrokeColor(@ColorInt int color) {
        strokePaint.setColor(color);
        invalidate();
    }

    /**
     * This only invalidates, so the extra measured space follows the new width at the next layout
     * pass.
     */
    public void setStrokeWidth(float width) {
        strokePaint.setStrokeWidth(width);
        invalidate();
    }

    @Override
    public void setTextColor(@ColorInt int color) {
        super.setTextColor(color);
    }

    @Override
    public void setTextSize(float size) {
        super.setTextSize(size);
        // The null check covers calls that arrive before init has created strokePaint.
        if (strokePaint != null) {
            strokePaint.setTextSize(getPaint().getTextSize());
            requestLayout();
        }
    }

    public OutlineTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OutlineTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
}
