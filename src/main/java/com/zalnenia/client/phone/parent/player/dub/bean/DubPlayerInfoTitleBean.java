package com.zalnenia.client.phone.parent.player.dub.bean;

/**
 * Row data for TYPE_TITLE: the title text only.
 */
public class DubPlayerInfoTitleBean extends DubPlayerInfoBean {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
