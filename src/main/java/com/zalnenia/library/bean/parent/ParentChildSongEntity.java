/*
 * Mutable data holder for one song record, where each private field has a getter that returns it
 * unchanged and a setter that overwrites it. There is no validation or conversion, and no field is
 * derived from another. Because nothing is computed across fields, setters may be called in any
 * order and any field may be left unset. An unset String reads back as null and an unset int as 0,
 * so a reader cannot tell an explicit 0 from a value that was never set.
 */
package com.zalnenia.library.bean.parent;

public class ParentChildSongEntity {

    /**
     * The strings below are stored exactly as given, including those whose names suggest ages,
     * dates or tag lists; no parsing, trimming or format check happens in this class.
     */
    private String applyAge;
    private String audioType;
    private String copyrightEnd;
    private String coverUrl;
    /**
     * Numeric values are plain ints with no range check, including those whose names read as
     * yes/no, so any int, negative ones included, is accepted and returned as is.
     */
    private int id;
    /**
     * This is held as an int rather than a boolean, so callers compare it against whatever codes
     * the data uses; this class defines no constants for it.
     */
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
    private int songType;
    private int sortby;
    private int status;
    private String subName;
    private int subNum;
    /**
     * This is kept alongside tags as a separate raw string; the class neither merges the two nor
     * splits either one.
     */
    private String taglib;
    private String tags;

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

    public int getSongType() {
        return songType;
    }

    public int getSortby() {
        return sortby;
    }

    public int getStatus() {
        return status;
    }

    public String getSubName() {
        return subName;
    }

    public int getSubNum() {
        return subNum;
    }

    public String getTaglib() {
        return taglib;
    }

    public String getTags() {
        return tags;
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

    public void setSongType(int songType) {
        this.songType = songType;
    }

    public void setSortby(int sortby) {
        this.sortby = sortby;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public void setSubNum(int subNum) {
        this.subNum = subNum;
    }

    public void setTaglib(String taglib) {
        this.taglib = taglib;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }
}
