/*
 * Text view with two states. Normal shows 14sp text in the default fill color with no outline, and
 * bold shows 16sp bold text with a dark stroke outline drawn under the fill. setNormal and setBold
 * set the flag, size, style and color together. onDraw reads the flag to decide whether to draw
 * outline lines from the current Layout before letting the superclass draw the fill on top. The
 * typeface field holds the base typeface, so switching style always starts from the same family.
 */
package com.zalnenia.client.phone.activity.evaluation.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class StrokeTextView extends AppCompatTextView {

    private static final float  TEXT_SIZE_NORMAL   = 14f; // 字体大小14sp
    private static final float TEXT_SIZE_BOLD     = 16f; // 字体大小16sp

    private Paint    strokePaint;
    private int      strokeColor = Color.parseColor("#582e0c");
    private float    strokeWidth = 1.5f; // 单位 dp
    private int      textColor   = Color.parseColor("#ffcd31");
    private boolean  bold        = false;
    private Typeface typeface;

    public StrokeTextView(Context context) {
        super(context);
        init();
    }

    // dp → px 工具函数
    private float dpToPx(Context context, float dp) {
        // At density 3, the default 1.5dp gives 4.5px.
        return dp * context.getResources().getDisplayMetrics().density;
    }

    private void init() {
        // Read after the superclass constructor, so a typeface applied from attributes is kept as
        // the base.
        typeface = getTypeface() != null ? getTypeface() : Typeface.DEFAULT;
        setTextColor(textColor);

        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(strokeColor);
        // Converted to pixels once here, using the density at construction time.
        strokePaint.setStrokeWidth(dpToPx(getContext(), strokeWidth));

        // Because init runs after the superclass constructor, this replaces any text size given in
        // attributes with 14sp.
        setNormal(); // 默认不加粗
    }

    public boolean isBold() {
        return bold;
    }

    // 取消加粗
    public void setNormal() {
        this.bold = false;
        setTextSize(TEXT_SIZE_NORMAL);          // 设置字体大小为14sp
        setTypeface(typeface, Typeface.NORMAL); // 恢复普通样式
        setTextColor(textColor);                // 恢复原始字体颜色
        invalidate();
    }

    // 启用加粗
    public void setBold() {
        this.bold = true;
        setTextSize(TEXT_SIZE_BOLD);           // 设置字体大小为16sp
        setTypeface(typeface, Typeface.BOLD);  // 启用加粗
        setTextColor(textColor);               // 设置加粗时字体颜色
        invalidate();
    }

    // 切换加粗状态
    public void toggleBold() {
        if (bold) {
            setNormal();
        } else {
            setBold();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bold) {
            // 只有加粗时才描边
            String text = getText().toString();
            if (text.isEmpty()) {
                super.onDraw(canvas);
                return;
            }

            strokePaint.setTextSize(getTextSize());
            strokePaint.setTextAlign(getPaint().getTextAlign());
            strokePaint.setTypeface(getTypeface());

            Layout layout = getLayout();
            canvas.save();
            // Shifts into the padded text area so the Layout's line coordinates can be used
            // directly.
            canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());
            for (int i = 0; i < layout.getLineCount(); i++) {
                float  x      = layout.getLineLeft(i);
                float  y      = layout.getLineBaseline(i);
                // Each line is stroked from its own character range; for example, lines "ab" and
                // "cd" draw ranges 0–2 and 2–4.
                canvas.drawText(layout.getText(), layout.getLineStart(i), layout.getLineEnd(i), x, y, strokePaint); // 绘制描边
            }
            // Restoring before super.onDraw keeps the translation from shifting the fill drawing.
            canvas.restore();
        }

        // Runs in both states; in bold it paints the fill over the stroke, so only the stroke's
        // outer part shows.
        super.onDraw(canvas);
    }

    // 重写 setTypeface 以确保 typeface 保持一致
    @Override
    public void setTypeface(Typeface tf) {
        this.typeface = tf;
        super.setTypeface(tf);
    }

    // 带样式的重载
    @Override
    public void setTypeface(Typeface tf, int style) {
        super.setTypeface(tf, style);
        // Assigning after the super call keeps the cached value at tf even if the super call
        // passes a styled typeface through the one-argument override above.
        this.typeface = tf;
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
}
