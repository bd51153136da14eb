/*
 * Builds SpannableString copies of text with foreground color spans over validated character
 * ranges, throwing IllegalArgumentException instead of applying any invalid range.
 */
package com.zalnenia.client.phone.parent.hardware.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;

import java.util.List;

public class SpanUtils {
    //给指定的字符设置颜色
    public static SpannableString applyColorSpan(String text, int startIndex, int endIndex, int color) {
        // Ranges are end-exclusive: text Hello with start 0 and end 2 colors He; an empty range
        // where start equals end is rejected.
        if (text == null || startIndex < 0 || endIndex > text.length() || startIndex >= endIndex) {
            throw new IllegalArgumentException("Invalid text range");
        }

        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new ForegroundColorSpan(color), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    // 更灵活的方法，支持多个范围和颜色
    public static SpannableString applyColorSpans(String text, List<Pair<int[], Integer>> ranges) {
        // Ranges are checked one by one while spans are added, so a bad entry after good ones
        // still throws and no string is returned.
        if (text == null || ranges == null || ranges.isEmpty()) {
            throw new IllegalArgumentException("Text or ranges cannot be null or empty");
        }

        SpannableString spannableString = new SpannableString(text);

        for (Pair<int[], Integer> rangeColorPair : ranges) {
            int[] range = rangeColorPair.first;
            int color = rangeColorPair.second;

            // Each array must hold exactly a start and an end index, under the same rules as
            // applyColorSpan.
            if (range == null || range.length != 2 || range[0] < 0 || range[1] > text.length() || range[0] >= range[1]) {
                throw new IllegalArgumentException("Invalid range in ranges list");
            }

            spannableString.setSpan(new ForegroundColorSpan(color), range[0], range[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannableString;
    }



}
