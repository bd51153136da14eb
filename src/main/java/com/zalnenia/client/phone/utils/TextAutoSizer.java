/*
 * Shrinks a TextView's text size until the wrapped text fits the view's inner height, trying sizes
 * from the maximum down in 1 px steps. autoSizeText checks its input and posts the work, so
 * fitTextSize runs after layout, when the view has a size.
 */
package com.zalnenia.client.phone.utils;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

public class TextAutoSizer {

    /**
     * 根据 TextView 的宽高自动调整字号，使文本不超出控件高度
     *
     * @param textView TextView 控件
     * @param maxSize  最大字号 (sp)
     * @param minSize  最小字号 (sp)
     */
    public static void autoSizeText(TextView textView, float maxSize, float minSize) {
        if (textView == null) return;
        CharSequence text = textView.getText();
        if (TextUtils.isEmpty(text)) return;

        textView.setIncludeFontPadding(true); // 保证高度计算准确
        // The text is captured now; a change to the view's text before the posted task runs is not
        // what gets measured.
        textView.post(() -> fitTextSize(textView, maxSize, minSize, text));
    }

    private static void fitTextSize(TextView textView, float maxSize, float minSize, CharSequence text) {
        // 实际可用宽高
        int width = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
        int height = textView.getHeight() - textView.getPaddingTop() - textView.getPaddingBottom();

        // A view with no room yet keeps its current text size.
        if (width <= 0 || height <= 0) return;

        // Works on a copy of the view's paint, so trial sizes never touch the view itself.
        TextPaint paint = new TextPaint(textView.getPaint());

        // 转换为 px
        maxSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, maxSize, textView.getResources().getDisplayMetrics());
        // At a scale of 3, 20 sp and 12 sp become 60 px and 36 px, so sizes 60, 59, 58 and so on
        // are tried down to 36.
        minSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, minSize, textView.getResources().getDisplayMetrics());

        // 从最大字号开始尝试
        float size = maxSize;
        // Steps down 1 px after the sp to px conversion. If no size fits, minSize is applied.
        for (; size >= minSize; size -= 1f) {
            paint.setTextSize(size);
            // Each try wraps the text at the inner width with the view's line spacing and font
            // padding, then compares the layout's total height with the inner height.
            StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, width)
                    .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                    .setLineSpacing(textView.getLineSpacingExtra(), textView.getLineSpacingMultiplier())
                    .setIncludePad(true)
                    .build();

            if (layout.getHeight() <= height) {
                break;
            }
        }

        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.max(size, minSize));
        textView.requestLayout();
        textView.invalidate();
    }
}
