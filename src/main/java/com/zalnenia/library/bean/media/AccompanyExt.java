/*
 * Holds eighteen properties of one accompaniment record, mostly numeric ids and codes with a few
 * strings such as names, a cover URL and text fields. It has no logic of its own: every field is
 * private and reached only through its getter and setter, and nothing checks or links the values.
 * Int fields start at 0 and string fields at null until set, so a 0 id cannot be told apart from
 * one that was never filled.
 */
package com.zalnenia.library.bean.media;

public class AccompanyExt {

    private int audioId;
    private String coverUrl;
    /**
     * Any int is accepted; the setter enforces no range.
     */
    private int difficulty;
    private int dmId;
    private String dmName;
    private int id;
    private int ipId;
    private String ipName;
    private int labels;
    private int lang;
    private String mainPoints;
    private String materialBag;
    private String name;
    /**
     * Stored as an int rather than a boolean, so any value may appear; nothing here limits it to 0
     * or 1.
     */
    private int paid;
    private int pid;
    private int rssId;
    private int songId;
    /**
     * Only stored; no comparison or sorting in this class uses it.
     */
    private int sortby;

    public int getAudioId() {
        return audioId;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public int getDifficulty() {
        return difficulty;
    }

    public int getDmId() {
        return dmId;
    }

    public String getDmName() {
        return dmName;
    }

    public int getId() {
        return id;
    }

    public int getIpId() {
        return ipId;
    }

    public String getIpName() {
        return ipName;
    }

    public int getLabels() {
        return labels;
    }

    public int getLang() {
        return lang;
    }

    public String getMainPoints() {
        return mainPoints;
    }

    public String getMaterialBag() {
        return materialBag;
    }

    public String getName() {
        return name;
    }

    public int getPaid() {
        return paid;
    }

    public int getPid() {
        return pid;
    }

    public int getRssId() {
        return rssId;
    }

    public int getSongId() {
        return songId;
    }

    public int getSortby() {
        return sortby;
    }

    public void setAudioId(int audioId) {
        this.audioId = audioId;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setDifficulty(int difficulty) {
        this.difficulty = difficulty;
    }

    public void setDmId(int dmId) {
        this.dmId = dmId;
    }

    public void setDmName(String dmName) {
        this.dmName = dmName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIpId(int ipId) {
        this.ipId = ipId;
    }

    public void setIpName(String ipName) {
        this.ipName = ipName;
    }

    public void setLabels(int labels) {
        this.labels = labels;
    }

    public void setLang(int lang) {
        this.lang = lang;
    }

    public void setMainPoints(String mainPoints) {
        this.mainPoints = mainPoints;
    }

    public void setMaterialBag(String materialBag) {
        this.materialBag = materialBag;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPaid(int paid) {
        this.paid = paid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setRssId(int rssId) {
        this.rssId = rssId;
    }

    public void setSongId(int songId) {
        this.songId = songId;
    }

    public void setSortby(int sortby) {
        this.sortby = sortby;
    }
}
