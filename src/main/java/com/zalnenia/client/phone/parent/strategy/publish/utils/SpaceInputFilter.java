/*
 * Removes unwanted spaces from inserted text. Input with no spaces passes unchanged. Otherwise the
 * chunk is rebuilt, keeping every other character and dropping any space that would lead an empty
 * field, follow a space before the cursor or earlier in the chunk, or be appended after a trailing
 * space.
 */
package com.zalnenia.client.phone.parent.strategy.publish.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 空格过滤器
 */
public class SpaceInputFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int len = end - start;
        int destLength = dest.length();
        // Returning null tells the framework to accept the source as it is.
        if (len == 0) {
            return null;
        } else if (source.subSequence(start, end).toString().contains(" ")) {
            StringBuilder stringBuilder = new StringBuilder();
            // A space is dropped as leading only while the field is empty and nothing from this
            // chunk has been kept yet; typing "  a" into an empty field yields "a".
            for (int index = start; index < end; index++) {
                char c = source.charAt(index);
                if (c != ' ') {
                    stringBuilder.append(c);
                } else if (destLength != 0 || dstart != 0 || stringBuilder.length() != 0) {
                    // 开头空格、连续空格以及末尾重复的空格不保留
                    boolean afterSpace = false;
                    if (dstart > 0) {
                        if (dest.charAt(dstart - 1) == ' ')
                            afterSpace = true;
                    }
                    if (index > start && source.charAt(index - 1) == ' ')
                        afterSpace = true;
                    if (!afterSpace) {
                        // Appending at the end of text that already ends in a space drops the
                        // space, so "ab " plus " " stays "ab ".
                        boolean atEnd = dstart == destLength;
                        if (!atEnd || destLength <= 0 || dest.charAt(destLength - 1) != ' ')
                            stringBuilder.append(c);
                    }
                }
            }
            return stringBuilder;
        } else {
            return null;
        }
    }
}
