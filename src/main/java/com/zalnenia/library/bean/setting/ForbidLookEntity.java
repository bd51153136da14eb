package com.zalnenia.library.bean.setting;

/**
 * 禁看内容
 */
public class ForbidLookEntity {

    private int id;
    private String title;
    private String coverUrl;
    private String tag;
    private boolean selected;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getTag() {
        return tag;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
