package com.zalnenia.client.phone.widget.richeditor.utils;

import android.text.Editable;
import android.widget.EditText;

import com.zalnenia.client.phone.widget.richeditor.span.BlockImageSpan;

/**
 * 富文本内容统计
 */
public class RichUtils {
    private final EditText editText;

    public RichUtils(EditText editText) {
        this.editText = editText;
    }

    /**
     * 正文中图片块和视频块的总数
     */
    public int getImgAndVideoCount() {
        Editable editable = editText.getText();
        return editable == null ? 0 : editable.getSpans(0, editable.length(), BlockImageSpan.class).length;
    }
}
