package com.zalnenia.client.phone.widget.richeditor.model;

/**
 * 图片块的显示参数：承载的对象、显示宽高、是否视频、是否来自草稿
 */
public class BlockImageSpanVm<T extends IBlockImageSpanObtainObject> {
    private final T spanObject;
    private final int width;
    private final int height;
    private boolean isVideo;
    private Boolean isFromDraft;

    public BlockImageSpanVm(T spanObject, int width, int height) {
        this.spanObject = spanObject;
        this.width = width;
        this.height = height;
    }

    public T getSpanObject() {
        return spanObject;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }

    public void setFromDraft(Boolean fromDraft) {
        isFromDraft = fromDraft;
    }
}
