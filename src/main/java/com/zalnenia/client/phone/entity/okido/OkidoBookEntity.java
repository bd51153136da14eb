/*
 * Describes a picture book: a cover image, an int delay, a highlight font colour string and an
 * ordered list of OkidoBookPageEntity pages. getPages returns the stored list itself, so changes
 * made through it reach this object. The list is null until setPages runs.
 */
package com.zalnenia.client.phone.entity.okido;

import java.util.List;

public class OkidoBookEntity {
    private String coverImg;
    private int delay;
    private String highFontColor;
    private List<OkidoBookPageEntity> pages;

    public String getCoverImg() {
        return coverImg;
    }

    public int getDelay() {
        return delay;
    }

    public String getHighFontColor() {
        return highFontColor;
    }

    public List<OkidoBookPageEntity> getPages() {
        return pages;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    public void setHighFontColor(String highFontColor) {
        this.highFontColor = highFontColor;
    }

    public void setPages(List<OkidoBookPageEntity> pages) {
        this.pages = pages;
    }
}
