package com.zalnenia.library.utils;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 计算文本在指定宽度下的行数
 */
public class TextViewLinesUtil {

    /**
     * 文本在 textView 中以指定宽度显示的行数
     */
    public static int getTextViewLines(String text, TextView textView, int width) {
        int contentWidth = width - textView.getPaddingLeft() - textView.getPaddingRight();
        return buildLayout(text, textView.getPaint(), contentWidth).getLineCount();
    }

    /**
     * 按宽度拆分出每一行的文本
     */
    public static List<String> calculateTextLines(String text, TextPaint paint, int width, int paddingLeft, int paddingRight) {
        StaticLayout layout = buildLayout(text, paint, width - paddingLeft - paddingRight);
        List<String> lines = new ArrayList<>();
        for (int i = 0; i < layout.getLineCount(); i++) {
            lines.add(text.substring(layout.getLineStart(i), layout.getLineEnd(i)));
        }
        return lines;
    }

    private static StaticLayout buildLayout(String text, TextPaint paint, int width) {
        return StaticLayout.Builder.obtain(text, 0, text.length(), paint, Math.max(width, 0))
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .build();
    }
}
