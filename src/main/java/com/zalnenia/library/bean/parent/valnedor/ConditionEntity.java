package com.zalnenia.library.bean.parent.valnedor;

/**
 * 筛选条件
 */
public class ConditionEntity {

    private int type;
    private String name;
    private String value;
    private boolean enable;
    private boolean selected;

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
