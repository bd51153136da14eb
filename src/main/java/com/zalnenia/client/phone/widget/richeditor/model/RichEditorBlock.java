package com.zalnenia.client.phone.widget.richeditor.model;

/**
 * 富文本内容块：文字块(block_normal_text)带 text，图片(image)和视频(video)块带 blockImageSpanObtainObject
 */
public class RichEditorBlock {
    private String blockType;
    private String text;
    private IBlockImageSpanObtainObject blockImageSpanObtainObject;

    public String getBlockType() {
        return blockType;
    }

    public void setBlockType(String blockType) {
        this.blockType = blockType;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public IBlockImageSpanObtainObject getBlockImageSpanObtainObject() {
        return blockImageSpanObtainObject;
    }

    public void setBlockImageSpanObtainObject(IBlockImageSpanObtainObject blockImageSpanObtainObject) {
        this.blockImageSpanObtainObject = blockImageSpanObtainObject;
    }

    /**
     * 文字块内的行内样式
     */
    public static class InlineStyleEntity {
    }
}
