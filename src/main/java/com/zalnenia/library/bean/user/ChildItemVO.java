package com.zalnenia.library.bean.user;

/**
 * 孩子信息选择项
 */
public class ChildItemVO {

    private String title;
    private boolean selected;

    public ChildItemVO(String title, boolean selected) {
        this.title = title;
        this.selected = selected;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
