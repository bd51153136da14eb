package com.zalnenia.client.phone.utils;

import android.content.Context;
import android.text.InputFilter;

/**
 * 输入长度限制，超出部分自动截掉。
 */
public class MaxLengthInputFilter extends InputFilter.LengthFilter {

    public MaxLengthInputFilter(Context context, int maxLength) {
        super(maxLength);
    }
}
