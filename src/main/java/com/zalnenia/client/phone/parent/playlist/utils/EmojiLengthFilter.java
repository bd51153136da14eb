/*
 * An input filter that caps the field's total length at maxLength chars. It also rejects any
 * insertion holding a code point from a fixed set of emoji and symbol ranges, blank input at the
 * start, and a space typed right after a trailing space. Returning null keeps the proposed text,
 * an empty string drops it, and a shorter sequence keeps only its leading part.
 */
package com.zalnenia.client.phone.parent.playlist.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 *  播单输入个数限制, 超过的自动截取掉，不可输入表情
 */
public class EmojiLengthFilter implements InputFilter {

    private final int maxLength;

    public EmojiLengthFilter(int maxLength) {
        this.maxLength = maxLength;
    }

    private static boolean containsEmoji(CharSequence input) {
        int i = 0;
        while (i < input.length()) {
            // Reads whole code points, so a surrogate pair is tested as one character, and the
            // step below advances by 1 or 2 chars to match.
            int codePoint = Character.codePointAt(input, i);
            if ((codePoint >= 0x1F600 && codePoint <= 0x1F64F)  // 表情符号
                    || (codePoint >= 0x1F300 && codePoint <= 0x1F5FF)  // 表情符号
                    || (codePoint >= 0x1F680 && codePoint <= 0x1F6FF)  // 交通工具和地点
                    || (codePoint >= 0x2600 && codePoint <= 0x26FF)    // 杂项符号
                    || (codePoint >= 0x2700 && codePoint <= 0x27BF)    // 装饰符号
                    || (codePoint >= 0xFE00 && codePoint <= 0xFE0F)  // 变体选择符
                    || (codePoint >= 0x1F900 && codePoint <= 0x1F9FF)  // 补充符号和象形文字
                    || (codePoint >= 0x1FA70 && codePoint <= 0x1FAFF)) {  // 其他符号
                // 如果包含表情符号，返回true
                return true;
            }
            i += Character.charCount(codePoint);
        }
        // 如果没有包含表情符号，返回false
        return false;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {
        // The room left once the replaced range is removed. Example: maxLength 10 with an 8-char
        // dest, replacing 2 of those chars, gives 10 - (8 - 2) = 4.
        int keep = maxLength -
                (dest.length() - (dend - dstart));
        if (keep <= 0) {
            return "";
        } else if (keep >= end - start) {
            // 长度合法，判断有无包含Emoji表情、开头空白和连续空格，都不包含则保留原输入
            if (containsEmoji(source.subSequence(start, end))) {
                return "";
            } else {
                String input = source.toString();
                // input is the whole source text. Blank text inserted at index 0 is refused, and
                // so is a single space appended to text that already ends in a space.
                if ((dstart == 0  && input.trim().isEmpty())
                        || (input.equals(" ") && dstart == dest.length() && dest.length() > 0
                        && dest.charAt(dest.length() - 1) == ' ')) {
                    return "";
                }
                return null;
            }
        } else {
            keep = Math.max(0, keep);
            if (keep > 0) {
                // If the cut would end on the first half of a surrogate pair, one more char is
                // dropped so the pair is not split. Example: keep 3 where the third char is a high
                // surrogate leaves 2.
                if (Character.isHighSurrogate(source.charAt(start + keep - 1))) {
                    keep--;
                    if (keep == 0) {
                        return "";
                    }
                }
                CharSequence subSequence = source.subSequence(start, start + keep);
                // If the kept part contains an emoji, nothing at all is inserted.
                if (containsEmoji(subSequence)) {
                    return "";
                } else {
                    String input = subSequence.toString();
                    if ((dstart == 0 && input.trim().isEmpty())
                            || (input.equals(" ") && dstart == dest.length() && dest.length() > 0
                            && dest.charAt(dest.length() - 1) == ' ')) {
                        return "";
                    }
                    return subSequence;
                }
            } else {
                return "";
            }
        }
    }

}
