/*
 * Holds one video item: name, subName, description, notes, style, tags, image and bColor strings,
 * plus ipId, lang and currentDuration ints. Every accessor reads or writes one field directly, so
 * an unset string reads as null and an unset int as 0.
 */
package com.zalnenia.library.bean.parent;

public class FeedVideoEntity {
    /**
     * The accessors for this field are getbColor and setbColor, with a lower-case b after get and
     * set, and any code that calls them by name must use that exact form.
     */
    private String bColor;
    private String coverUrl;
    private int currentDuration;
    private String descp;
    private String headImg;
    private int ipId;
    private int lang;
    private String name;
    private String notes;
    /**
     * Held as text, and this class keeps no numeric play count alongside it.
     */
    private String playCtStr;
    private String style;
    private String subName;
    /**
     * tags is a single String, not a list like FeedMovieEntity's labels, and nothing here splits
     * it.
     */
    private String tags;

    public String getCoverUrl() {
        return this.coverUrl;
    }

    public int getCurrentDuration() {
        return this.currentDuration;
    }

    public String getDescp() {
        return this.descp;
    }

    public String getHeadImg() {
        return this.headImg;
    }

    public int getIpId() {
        return this.ipId;
    }

    public int getLang() {
        return this.lang;
    }

    public String getName() {
        return this.name;
    }

    public String getNotes() {
        return this.notes;
    }

    public String getPlayCtStr() {
        return this.playCtStr;
    }

    public String getStyle() {
        return this.style;
    }

    public String getSubName() {
        return this.subName;
    }

    public String getTags() {
        return this.tags;
    }

    public String getbColor() {
        return this.bColor;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setCurrentDuration(int currentDuration) {
        this.currentDuration = currentDuration;
    }

    public void setDescp(String descp) {
        this.descp = descp;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setIpId(int ipId) {
        this.ipId = ipId;
    }

    public void setLang(int lang) {
        this.lang = lang;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setPlayCtStr(String playCtStr) {
        this.playCtStr = playCtStr;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setbColor(String bColor) {
        this.bColor = bColor;
    }
}
