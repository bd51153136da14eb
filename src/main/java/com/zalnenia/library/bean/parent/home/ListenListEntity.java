/*
 * Describes one item in a listen list: a cover URL, three int identifiers and an rssType string,
 * each behind a plain getter and setter.
 */
package com.zalnenia.library.bean.parent.home;

/**
 * @Description 电台列表
 */
public class ListenListEntity {

    /**
     * coverUrl :
     * id : 1
     * ipId : 9
     * rssType :
     * seasonId : 0
     */

    private String coverUrl;
    private int id;
    /**
     * id, ipId and seasonId are ints, so an unset value reads as 0 rather than null and cannot be
     * told apart from an explicit 0.
     */
    private int ipId;
    private String rssType;
    private int seasonId;

    public String getCoverUrl() {
        return coverUrl;
    }

    public int getId() {
        return id;
    }

    public int getIpId() {
        return ipId;
    }

    public String getRssType() {
        return rssType;
    }

    public int getSeasonId() {
        return seasonId;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIpId(int ipId) {
        this.ipId = ipId;
    }

    public void setRssType(String rssType) {
        this.rssType = rssType;
    }

    public void setSeasonId(int seasonId) {
        this.seasonId = seasonId;
    }
}
