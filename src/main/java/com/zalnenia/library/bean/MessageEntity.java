package com.zalnenia.library.bean;

/**
 * 消息
 */
public class MessageEntity {

    private int id;
    private String title;
    private String subtitle;
    private String content;
    private String ctShow; //显示的时间
    private int linkType;
    private String linkUrl;
    private String linkBtn;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getContent() {
        return content;
    }

    public String getCtShow() {
        return ctShow;
    }

    public int getLinkType() {
        return linkType;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getLinkBtn() {
        return linkBtn;
    }
}
