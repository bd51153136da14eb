/*
 * Holds an online count and its description text, with the count given at construction.
 */
package com.zalnenia.library.bean;

public class OnlineFamilyNumEntity {
    private int onlineNum;//在线用户数量
    private String onlineNumDesc;//在线用户数量描述

    /**
     * This is the only constructor, so a count must be supplied and no no-argument constructor
     * exists. onlineNumDesc stays null until set, and nothing derives it from the count.
     */
    public OnlineFamilyNumEntity(int onlineNum) {
        this.onlineNum = onlineNum;
    }

    public int getOnlineNum() {
        return onlineNum;
    }

    public String getOnlineNumDesc() {
        return onlineNumDesc;
    }

    public void setOnlineNum(int onlineNum) {
        this.onlineNum = onlineNum;
    }

    public void setOnlineNumDesc(String onlineNumDesc) {
        this.onlineNumDesc = onlineNumDesc;
    }
}
