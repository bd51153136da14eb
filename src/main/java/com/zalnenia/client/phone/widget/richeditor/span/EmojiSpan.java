package com.zalnenia.client.phone.widget.richeditor.span;

import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import richeditor.EmojiBlock;

/**
 * 表情 span，画在一个零宽空格上，记着表情代码
 */
public class EmojiSpan extends ImageSpan {
    private final EmojiBlock emojiBlock;

    public EmojiSpan(Drawable drawable, EmojiBlock emojiBlock) {
        super(drawable, ALIGN_BOTTOM);
        this.emojiBlock = emojiBlock;
    }

    public EmojiBlock getEmojiBlock() {
        return emojiBlock;
    }
}
