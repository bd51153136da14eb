/*
 * Caps all text in this TextView at 10 length units. A char counts 2 when it encodes to more than
 * one byte in the platform default charset, and 1 otherwise.
 */
package com.zalnenia.client.phone.parent.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.zalnenia.client.phone.widget.TypefaceTextView;

/**
 * TextView限制字符最大长度，英文字符长度为1，中文字符长度为2
 *
 */
public class MaxCharTextView extends TypefaceTextView {

    private static final int MAX_LENGTH = 10;

    public MaxCharTextView(Context context) {
        super(context);
    }

    private boolean isDoubleByte(char c) {
        byte[] bytes = String.valueOf(c).getBytes();
        return bytes.length > 1;
    }

    private CharSequence truncate(CharSequence text) {
        StringBuilder builder = new StringBuilder();
        int length = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            length += isDoubleByte(c) ? 2 : 1;
            // For example, 中文中文中文 reaches 10 units at the fifth char and 12 at the sixth, so five
            // chars are kept. Eleven ASCII letters keep ten.
            if (length > MAX_LENGTH) {
                // If the cut falls right after a high surrogate, that half of a pair is dropped
                // too.
                if (builder.length() > 0 && Character.isHighSurrogate(builder.charAt(builder.length() - 1))) {
                    builder.setLength(builder.length() - 1);
                }
                break;
            }
            builder.append(c);
        }
        return builder.toString();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // TextView routes its other setText overloads through this one, so all text is truncated.
        // The result is a plain String, so any spans in the input are not kept.
        super.setText(truncate(text), type);
    }

    public MaxCharTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxCharTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
