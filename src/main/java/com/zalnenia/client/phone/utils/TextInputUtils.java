package com.zalnenia.client.phone.utils;

import android.text.InputFilter;
import android.widget.EditText;

/**
 * 昵称输入：只允许输入字母和汉字。
 */
public class TextInputUtils {

    public static void applyInputFilter(EditText editText) {
        InputFilter filter = (source, start, end, dest, dstart, dend) -> {
            StringBuilder sb = new StringBuilder();
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '\u4e00' && c <= '\u9fa5')) {
                    sb.append(c);
                }
            }
            return sb.length() == end - start ? null : sb.toString();
        };
        editText.setFilters(new InputFilter[]{filter});
    }
}
