package com.zalnenia.library.bean;

/**
 * 审核内容
 */
public class AuditEntity {

    private int id;
    private String name;
    private String content;
    private String pubTime;
    private boolean select;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public String getPubTime() {
        return pubTime;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
