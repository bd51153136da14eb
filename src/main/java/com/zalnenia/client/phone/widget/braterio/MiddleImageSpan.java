/*
 * An ImageSpan that draws its drawable centred vertically between the line's top and bottom. It
 * also reports font metrics so that the line height matches the drawable height, and its width is
 * the right edge of the drawable's bounds.
 */
package com.zalnenia.client.phone.widget.braterio;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class MiddleImageSpan extends ImageSpan {

    public MiddleImageSpan(Drawable d) {
        super(d);
    }

    public MiddleImageSpan(Context context, Bitmap b) {
        super(context, b);
    }

    public MiddleImageSpan(Context context, Bitmap b, int verticalAlignment) {
        super(context, b, verticalAlignment);
    }

    /**
     * The offset centres the drawable in the line; for example, top 0, bottom 60 and a drawable 40
     * high give (60 - 0 - 40) / 2 + 0 = 10. Exceptions are printed and not rethrown.
     */
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        try {
            Drawable b = getDrawable();
            canvas.save();

            //bottom                            // 文字底部在父布局中的 top值
            //top                               // 文字头部在父布局中的 top值

            //这里返回的是一个居中的transY值

            int transY = (bottom - top - b.getBounds().bottom) / 2 + top;

            canvas.translate(x, transY); // 绘制图片位置
            b.draw(canvas);
            canvas.restore();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * For example, a font height of 40 and a drawable height of 60 give top 30 - 10 = 20 and
     * bottom 30 + 10 = 40, so ascent is -40 and descent is 20, a span of 60. The width returned is
     * rect.right, so bounds are expected to start at 0, and the width falls back to 20 on
     * exceptions.
     */
    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {

        try {
            Drawable d = getDrawable();
            Rect rect = d.getBounds();
            if (fm != null) {
                Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
                int fontHeight = fmPaint.bottom - fmPaint.top;
                int drHeight = rect.bottom - rect.top;
                int top = drHeight / 2 - fontHeight / 4;
                int bottom = drHeight / 2 + fontHeight / 4;
                fm.ascent = -bottom;
                fm.top = -bottom;
                fm.bottom = top;
                fm.descent = top;
            }
            return rect.right;
        } catch (Exception e) {
            return 20;
        }

    }
}
