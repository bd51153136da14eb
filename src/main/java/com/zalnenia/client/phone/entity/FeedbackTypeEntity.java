package com.zalnenia.client.phone.entity;

/**
 * 意见反馈的问题类型及其选中状态
 */
public class FeedbackTypeEntity {
    private String type;
    private boolean select;

    public FeedbackTypeEntity(String type, boolean select) {
        this.type = type;
        this.select = select;
    }

    public String getType() {
        return type;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
