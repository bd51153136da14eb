/*
 * Holds one season record as a plain mutable bean with only the implicit no-argument constructor;
 * each field is filled through its own setter and read back through the matching getter, and no
 * method reads or changes any other field. Unlike AudioSongEntity it does not implement
 * Serializable, so it cannot go through Java serialization as it stands.
 */
package com.zalnenia.library.bean.audio;

public class AudioSeasonEntity {

    private String applyAge;
    private String audioType;
    private String copyrightEnd;
    private String coverUrl;
    /**
     * id and the other int fields are primitives, so a value never set reads as 0 and cannot be
     * told apart from a real 0, while the String fields read as null instead.
     */
    private int id;
    private int isDownload;
    private String labelStr;
    private int lang;
    private int limitImmunit;
    private String name;
    private String newBegin;
    private int newType;
    private String notes;
    private int paid;
    private int rights;
    /**
     * rssType is the one field with a non-default starting value: a new instance returns
     * "LISTEN_AD" from getRssType until setRssType is called, and setRssType(null) does replace it
     * with null.
     */
    private String rssType = "LISTEN_AD";
    private int songType;
    private int sortby;
    private int status;
    private String taglib;


    /**
     * Getters hand back the stored value with no fallback, so an unset String field comes back as
     * null and callers must check for it.
     */
    public String getApplyAge() {
        return applyAge;
    }

    public String getAudioType() {
        return audioType;
    }

    public String getCopyrightEnd() {
        return copyrightEnd;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public int getId() {
        return id;
    }

    public int getIsDownload() {
        return isDownload;
    }

    public String getLabelStr() {
        return labelStr;
    }

    public int getLang() {
        return lang;
    }

    public int getLimitImmunit() {
        return limitImmunit;
    }

    public String getName() {
        return name;
    }

    public String getNewBegin() {
        return newBegin;
    }

    public int getNewType() {
        return newType;
    }

    public String getNotes() {
        return notes;
    }

    public int getPaid() {
        return paid;
    }

    public int getRights() {
        return rights;
    }

    public String getRssType() {
        return rssType;
    }

    public int getSongType() {
        return songType;
    }

    public int getSortby() {
        return sortby;
    }

    public int getStatus() {
        return status;
    }

    public String getTaglib() {
        return taglib;
    }

    public void setApplyAge(String applyAge) {
        this.applyAge = applyAge;
    }

    public void setAudioType(String audioType) {
        this.audioType = audioType;
    }

    public void setCopyrightEnd(String copyrightEnd) {
        this.copyrightEnd = copyrightEnd;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDownload(int isDownload) {
        this.isDownload = isDownload;
    }

    public void setLabelStr(String labelStr) {
        this.labelStr = labelStr;
    }

    public void setLang(int lang) {
        this.lang = lang;
    }

    public void setLimitImmunit(int limitImmunit) {
        this.limitImmunit = limitImmunit;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNewBegin(String newBegin) {
        this.newBegin = newBegin;
    }

    public void setNewType(int newType) {
        this.newType = newType;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setPaid(int paid) {
        this.paid = paid;
    }

    public void setRights(int rights) {
        this.rights = rights;
    }

    public void setRssType(String rssType) {
        this.rssType = rssType;
    }

    public void setSongType(int songType) {
        this.songType = songType;
    }

    public void setSortby(int sortby) {
        this.sortby = sortby;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTaglib(String taglib) {
        this.taglib = taglib;
    }
}
