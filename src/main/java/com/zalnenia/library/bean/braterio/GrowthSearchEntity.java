/*
 * Holds one search result of nine fields, each stored and returned as given, with a toString that
 * prints every field for logging or debugging.
 */
package com.zalnenia.library.bean.braterio;

public class GrowthSearchEntity {
    private String coverUrl;
    /**
     * Kept as a String rather than a number, so any text is stored as is, and callers that need
     * arithmetic must parse it themselves.
     */
    private String evgScore;
    private int id;
    private int ipId;
    private String name;
    private String subName;
    private String tags;
    private String title;
    private String titleRed;

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getEvgScore() {
        return evgScore;
    }

    public int getId() {
        return id;
    }

    public int getIpId() {
        return ipId;
    }

    public String getName() {
        return name;
    }

    public String getSubName() {
        return subName;
    }

    public String getTags() {
        return tags;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleRed() {
        return titleRed;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setEvgScore(String evgScore) {
        this.evgScore = evgScore;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIpId(int ipId) {
        this.ipId = ipId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleRed(String titleRed) {
        this.titleRed = titleRed;
    }

    /**
     * Prints every field, but places ipId before id, unlike the declaration order. String values
     * are wrapped in single quotes, and an unset one prints as the text null inside them, for
     * example name='null'.
     */
    @Override
    public String toString() {
        return "GrowthSearchEntity{" +
                "coverUrl='" + coverUrl + '\'' +
                ", evgScore='" + evgScore + '\'' +
                ", ipId=" + ipId +
                ", id=" + id +
                ", name='" + name + '\'' +
                ", subName='" + subName + '\'' +
                ", tags='" + tags + '\'' +
                ", title='" + title + '\'' +
                ", titleRed='" + titleRed + '\'' +
                '}';
    }
}
