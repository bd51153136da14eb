/*
 * Gathers one feedback submission as strings: a play time, three free-text items, an issue type, a
 * path to a compressed log archive and an app mode. The only constructor fills every field except
 * currentAppModel, which stays null until its setter runs. There is no no-argument constructor.
 */
package com.zalnenia.library.bean.video;

public class FeedBackIssueEntity {

    /**
     * Public string constants that this class never reads; where they are used is decided by the
     * code that builds an issue.
     */
    public static final String AUDIO = "audio";
    public static final String VIDEO = "video";
    public static final String FILM = "film";

    private String playTime;
    private String rss1;//文字反馈
    private String rss2;//邮箱地址
    private String rss3;//上报原因
    private String rssType;//问题类型
    private String zipPath;//日志压缩包地址
    private String currentAppModel;//英中翻译模式 国内国外模式

    public String getCurrentAppModel() {
        return currentAppModel;
    }

    public void setCurrentAppModel(String currentAppModel) {
        this.currentAppModel = currentAppModel;
    }

    /**
     * Stores the six arguments as given, with no null or format checks.
     */
    public FeedBackIssueEntity(String playTime, String rss1, String rss2, String rss3, String rssType, String zipPath) {
        this.playTime = playTime;
        this.rss1 = rss1;
        this.rss2 = rss2;
        this.rss3 = rss3;
        this.rssType = rssType;
        this.zipPath = zipPath;
    }

    public String getPlayTime() {
        return playTime;
    }

    public void setPlayTime(String playTime) {
        this.playTime = playTime;
    }

    public String getRss1() {
        return rss1;
    }

    public void setRss1(String rss1) {
        this.rss1 = rss1;
    }

    public String getRss2() {
        return rss2;
    }

    public void setRss2(String rss2) {
        this.rss2 = rss2;
    }

    public String getRss3() {
        return rss3;
    }

    public void setRss3(String rss3) {
        this.rss3 = rss3;
    }

    public String getRssType() {
        return rssType;
    }

    public void setRssType(String rssType) {
        this.rssType = rssType;
    }

    public String getZipPath() {
        return zipPath;
    }

    public void setZipPath(String zipPath) {
        this.zipPath = zipPath;
    }


}
