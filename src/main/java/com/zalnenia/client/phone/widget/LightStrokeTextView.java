/*
 * Draws text with a dark outline by keeping a second TextView, never attached to any parent, whose
 * paint draws glyph strokes, and painting it onto this view's canvas just before the normal text.
 * The outline view is fed by hand from this view's callbacks. onMeasure copies the text and
 * measure specs, onLayout copies the bounds, and setLayoutParams copies the params, so both glyph
 * runs break and align the same way.
 */
package com.zalnenia.client.phone.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public class LightStrokeTextView extends AppCompatTextView {
    /**
     * Created in every constructor before init(), which reads its paint. It is only measured, laid
     * out and drawn through the overrides below.
     */
    private TextView borderText = null;

    public LightStrokeTextView(Context paramContext) {
        super(paramContext);
        this.borderText = new TextView(this.getContext());
        init();
    }

    private void init() {
        TextPaint localTextPaint = this.borderText.getPaint();
        // A 4 px stroke with STROKE style draws only glyph outlines. Gravity is copied once here,
        // so gravity set on this view later is not mirrored.
        localTextPaint.setStrokeWidth(4.0F);
        localTextPaint.setStyle(Paint.Style.STROKE);
        this.borderText.setTextColor(Color.parseColor("#222222"));
        this.borderText.setGravity(getGravity());
    }

    protected void onDraw(Canvas paramCanvas) {
        // The outline is drawn first so that super.onDraw paints the fill over it, leaving the
        // outline showing around each glyph.
        this.borderText.draw(paramCanvas);
        super.onDraw(paramCanvas);
    }

    protected void onLayout(boolean paramBoolean, int left, int top,
                               int right, int bottom) {
        super.onLayout(paramBoolean, left, top, right, bottom);
        this.borderText.layout(left, top, right, bottom);
    }

    protected void onMeasure(int paramInt1, int paramInt2) {
        CharSequence localCharSequence = this.borderText.getText();
        // Text is copied only when it differs, compared as plain strings. postInvalidate then asks
        // for a redraw so the new outline is painted.
        if ((localCharSequence == null) || (!localCharSequence.equals(getText().toString()))) {
            this.borderText.setText(getText().toString());
            postInvalidate();
        }
        super.onMeasure(paramInt1, paramInt2);
        // Measuring with the same specs after super gives the outline view the same size and line
        // breaks as this view.
        this.borderText.measure(paramInt1, paramInt2);
    }

    public void setLayoutParams(ViewGroup.LayoutParams paramLayoutParams) {
        super.setLayoutParams(paramLayoutParams);
        this.borderText.setLayoutParams(paramLayoutParams);
    }

    public LightStrokeTextView(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
        this.borderText = new TextView(this.getContext(), paramAttributeSet);
        init();
    }

    public LightStrokeTextView(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
        super(paramContext, paramAttributeSet, paramInt);
        this.borderText = new TextView(this.getContext(), paramAttributeSet, paramInt);
        init();
    }
}
