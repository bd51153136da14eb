/*
 * Cleans each chunk of text typed or pasted into a field. The chunk is copied and rejected
 * outright if it would start the field with a space. Runs of spaces inside it collapse to one. It
 * loses a trailing space when the edit would leave the whole text ending in two spaces.
 */
package com.zalnenia.client.phone.parent.strategy.publish.utils;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

/**
 * 过滤开头空格及连续空格的输入过滤器
 */
public class ContextInputFilter implements InputFilter {
    private Context context;
    private final int maxLength;

    public ContextInputFilter(Context paramContext) {
        this.maxLength = 20;
        this.context = paramContext;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder stringBuilder = new StringBuilder();
        while (start < end) {
            char c = source.charAt(start);
            if (!isBlockedChar(c))
                stringBuilder.append(c);
            start++;
        }
        String filtered = stringBuilder.toString();
        if (filtered.length() == 0)
            return "";
        // The whole chunk is rejected, not only the space, so pasting " ab" at position 0 inserts
        // nothing.
        if (dstart == 0 && filtered.charAt(0) == ' ')
            return "";
        String collapsed = filtered.toString();
        if (collapsed.contains("  "))
            collapsed = collapsed.replaceAll(" {2,}", " ");
        String destText = dest.toString();
        // The text after the edit is rebuilt to check its tail. For example, with dest "a " and
        // the cursor at the end, typing " " gives "a  ", so the space is stripped and "" is
        // returned.
        String result = destText.substring(0, dstart) + collapsed + destText.substring(dend);
        return result.endsWith("  ") ? collapsed.replaceAll(" $", "") : collapsed;
    }

    private boolean isBlockedChar(char c) {
        return false;
    }
}
