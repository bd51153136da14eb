package com.zalnenia.client.phone.widget.richeditor.callback;

import com.zalnenia.client.phone.widget.richeditor.span.BlockImageSpan;

/**
 * 点击图片块回调
 */
public interface OnImageClickListener {
    /**
     * @param type 1:点在删除按钮上，0:点在图片上
     */
    void onClick(BlockImageSpan blockImageSpan, int type);
}
