/*
 * Serializable data holder for one playback record: int ids, a sort order, language, source and a
 * completion flag, plus string fields for names, images and a sheet. Each field has a plain getter
 * and setter with no checks. An unset int reads 0, an unset String reads null and the flag reads
 * false. Every field is a primitive or a String, so the whole object can go through standard Java
 * serialization.
 */
package com.zalnenia.client.phone.parent.playertool.entity;

import java.io.Serializable;

public class RecordTempEntity implements Serializable {
    private int ipId;
    private int seasonId;
    /**
     * The field name is capitalised, but its accessors are getEpisodeId and setEpisodeId, so
     * bean-style introspection sees the property as episodeId.
     */
    private int EpisodeId;
    private String ipName;
    private String seasonName;
    private int sortby;
    /**
     * A String while the other ids are ints, so an unset value is null rather than 0.
     */
    private String sheetId;
    private String headImg;
    private int lang;
    /**
     * Read through isCompleted() and written through setCompleted(), so the bean property is
     * completed, not isCompleted.
     */
    private boolean isCompleted;
    private int source;
    private String coverUrl;
    private String sheetTitle;
    private String sheetCover;

    public String getCoverUrl() {
        return coverUrl;
    }

    public int getEpisodeId() {
        return EpisodeId;
    }

    public String getHeadImg() {
        return headImg;
    }

    public int getIpId() {
        return ipId;
    }

    public String getIpName() {
        return ipName;
    }

    public int getLang() {
        return lang;
    }

    public int getSeasonId() {
        return seasonId;
    }

    public String getSeasonName() {
        return seasonName;
    }

    public String getSheetCover() {
        return sheetCover;
    }

    public String getSheetId() {
        return sheetId;
    }

    public String getSheetTitle() {
        return sheetTitle;
    }

    public int getSortby() {
        return sortby;
    }

    public boolean isCompleted() {
        return isCompleted;
    }

    public void setCompleted(boolean completed) {
        isCompleted = completed;
    }

    public int getSource() {
        return source;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setEpisodeId(int episodeId) {
        EpisodeId = episodeId;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setIpId(int ipId) {
        this.ipId = ipId;
    }

    public void setIpName(String ipName) {
        this.ipName = ipName;
    }

    public void setLang(int lang) {
        this.lang = lang;
    }

    public void setSeasonId(int seasonId) {
        this.seasonId = seasonId;
    }

    public void setSeasonName(String seasonName) {
        this.seasonName = seasonName;
    }

    public void setSheetCover(String sheetCover) {
        this.sheetCover = sheetCover;
    }

    public void setSheetId(String sheetId) {
        this.sheetId = sheetId;
    }

    public void setSheetTitle(String sheetTitle) {
        this.sheetTitle = sheetTitle;
    }

    public void setSortby(int sortby) {
        this.sortby = sortby;
    }

    public void setSource(int source) {
        this.source = source;
    }
}
