package com.zalnenia.library.bean.video;

/**
 * 云观影标签
 */
public class BigMovieLabelEntity {

    private int type;
    private String typeName;
    private String color;
    private String created;
    private boolean selected;

    public int getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getColor() {
        return color;
    }

    public String getCreated() {
        return created;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
