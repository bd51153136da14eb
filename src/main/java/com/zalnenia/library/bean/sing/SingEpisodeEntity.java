/*
 * Carries one record as twenty-two fields, nine strings and thirteen ints, each behind a plain
 * getter and setter with no checks or conversions. Getters follow field order while setters are
 * alphabetical, so a new field needs both added by hand in the right place. Strings start null and
 * ints start 0.
 */
package com.zalnenia.library.bean.sing;

/**
 * @Description: 常规每期实体
 */

public class SingEpisodeEntity {

    private String coverUrl;
    private String descp;
    private int id;
    /**
     * Kept as a bare int with no range check, so any value passed to setDifficulty is stored as
     * is.
     */
    private int difficulty;
    private String materialBag;
    /**
     * Duration is a String rather than a number, so any arithmetic needs the caller to parse it
     * first, and a null or non-numeric value would fail at that parse, not here.
     */
    private String duration;
    private int lang;
    private String name;
    private int rssId;
    private int songId;
    private String taglib;
    /**
     * The name and id pairs, ipName with ipId and dmName with dmId, are set separately, so nothing
     * keeps a name in step with its id.
     */
    private String ipName;
    private int ipId;
    /**
     * An int rather than a boolean, so callers compare it against specific values; nothing here
     * limits which values are allowed.
     */
    private int paid;
    private String dmName;
    private int dmId;
    private int labels;
    /**
     * Only a stored number; this class never sorts anything by it, and equal values for different
     * records are accepted.
     */
    private int sortby;
    private int backgroundMusic;
    private String mainPoints;
    /**
     * Like the other int ids here, pid and audioId read 0 until set, so an unset id cannot be told
     * apart from one set to 0.
     */
    private int pid;
    private int audioId;

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getDescp() {
        return descp;
    }

    public int getId() {
        return id;
    }

    public int getDifficulty() {
        return difficulty;
    }

    public String getMaterialBag() {
        return materialBag;
    }

    public String getDuration() {
        return duration;
    }

    public int getLang() {
        return lang;
    }

    public String getName() {
        return name;
    }

    public int getRssId() {
        return rssId;
    }

    public int getSongId() {
        return songId;
    }

    public String getTaglib() {
        return taglib;
    }

    public String getIpName() {
        return ipName;
    }

    public int getIpId() {
        return ipId;
    }

    public int getPaid() {
        return paid;
    }

    public String getDmName() {
        return dmName;
    }

    public int getDmId() {
        return dmId;
    }

    public int getLabels() {
        return labels;
    }

    public int getSortby() {
        return sortby;
    }

    public int getBackgroundMusic() {
        return backgroundMusic;
    }

    public String getMainPoints() {
        return mainPoints;
    }

    public int getPid() {
        return pid;
    }

    public int getAudioId() {
        return audioId;
    }

    public void setAudioId(int audioId) {
        this.audioId = audioId;
    }

    public void setBackgroundMusic(int backgroundMusic) {
        this.backgroundMusic = backgroundMusic;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setDescp(String descp) {
        this.descp = descp;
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

    public void setDuration(String duration) {
        this.duration = duration;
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

    public void setTaglib(String taglib) {
        this.taglib = taglib;
    }
}
