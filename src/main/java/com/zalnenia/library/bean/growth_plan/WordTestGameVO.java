package com.zalnenia.library.bean.growth_plan;

/**
 * 单词测试游戏
 */
public class WordTestGameVO {

    private int id;
    private String title;
    private String linkUrl;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getLinkUrl() {
        return linkUrl;
    }
}
