package com.zalnenia.library.bean;

/**
 * 消息
 */
public class MessageEntity {

    private String id;
    private String title;
    private String subtitle;
    private String content;
    private String ctShow; //显示的时间
    private String linkType;
    private String linkUrl;
    private String linkBtn;

    public String getId() {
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

    public String getLinkType() {
        return linkType;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getLinkBtn() {
        return linkBtn;
    }
}
