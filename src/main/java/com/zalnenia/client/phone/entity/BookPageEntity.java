package com.zalnenia.client.phone.entity;

import java.util.List;

/**
 * 绘本的一页：文字、图片（pageType 0：jpg 1：gif）、音频及逐词时间点
 */
public class BookPageEntity {
    private String content;
    private String imgPath;
    private int pageType;
    private String mediaPath;
    private long delay;
    private List<BookPointsEntity.BookPointEntity> element;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public int getPageType() {
        return pageType;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public String getMediaPath() {
        return mediaPath;
    }

    public void setMediaPath(String mediaPath) {
        this.mediaPath = mediaPath;
    }

    public long getDelay() {
        return delay;
    }

    public void setDelay(long delay) {
        this.delay = delay;
    }

    public List<BookPointsEntity.BookPointEntity> getElement() {
        return element;
    }

    public void setElement(List<BookPointsEntity.BookPointEntity> element) {
        this.element = element;
    }
}
