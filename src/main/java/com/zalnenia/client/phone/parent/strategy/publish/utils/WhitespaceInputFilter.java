/*
 * Limits where spaces may be typed: never at the start, never right after a line break, and never
 * more than two in a row. filter passes single characters other than a space straight through. A
 * single space is checked by canInsertSpace against the text before the cursor, and longer input
 * goes to filterSpaces, which applies the same check space by space. normalize is a separate
 * static cleanup for whole strings.
 */
package com.zalnenia.client.phone.parent.strategy.publish.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

/**
 *  空格过滤器
 *  开头和换行后不允许输入空格，空格最多连续两个
 */
public class WhitespaceInputFilter implements InputFilter {

    /**
     * Trims leading whitespace and collapses runs within a line to one space, keeping line
     * breaks and at most one trailing space. For example, "  a  b  " becomes "a b ".
     */
    public static String normalize(String text) {
        // Null or empty text is returned as given.
        if (TextUtils.isEmpty(text))
            return text;
        // The last step also strips whitespace after a line break, including further line breaks,
        // so "a\n\nb" becomes "a\nb".
        return text.replaceAll("^\\s+", "").replaceAll("\\s+$", " ").replaceAll("[^\\S\\r\\n]+", " ").replaceAll("\\n\\s+", "\n");
    }

    /**
     * Looks at no more than the two characters before position, so text after the cursor never
     * affects the result.
     */
    private boolean canInsertSpace(String text, int position) {
        if (position == 0)
            return false;
        if (text.isEmpty())
            return false;
        char c = text.charAt(Math.max(0, position - 1));
        if (c == ' ') {
            if (position >= 2 && text.charAt(position - 2) == ' ') {
                return false;
            }
            if (position < 2 || text.charAt(position - 2) != '\n') {
                return true;
            }
            return false;
        } else if (c == '\n') {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (TextUtils.isEmpty(source))
            return null;
        String destText = dest.toString();
        String input = source.subSequence(start, end).toString();
        if (input.length() > 1)
            return filterSpaces(input, destText, dstart);
        char c = input.charAt(0);
        if (c == '\n')
            return null;
        if (c == ' ')
            return handleSpaceInsert(destText, dstart);
        return null;
    }

    private CharSequence filterSpaces(String input, String destText, int offset) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int index = 0; index < input.length(); index++) {
            char c = input.charAt(index);
            if (c == '\n') {
                stringBuilder.append(c);
            } else if (c == ' ') {
                // Each space is judged against the text before the insertion point plus what has
                // been kept so far, so the limit holds across the join. For example, dest "ab" at
                // offset 2 with input "   c" keeps two spaces and gives "  c".
                if (canInsertSpace(destText.substring(0, offset) + stringBuilder, offset + stringBuilder.length()))
                    stringBuilder.append(c);
            } else {
                stringBuilder.append(c);
            }
        }
        // Returning null when nothing was dropped makes the framework keep the source unchanged.
        if (stringBuilder.length() == input.length())
            return null;
        return stringBuilder.toString();
    }

    private CharSequence handleSpaceInsert(String destText, int position) {
        // null accepts the typed space; "" discards it.
        if (canInsertSpace(destText, position))
            return null;
        return "";
    }
}
