/*
 * A plain mutable record of one playback event that carries identifiers, display text, image
 * links, timing values and a sent flag. Values enter through the 22-argument constructor or
 * through the setters, and they leave through the matching getters. No method derives one field
 * from another, and no method checks a value.
 */
package com.zalnenia.client.phone.entity;

public class GreenAudioPlayRecord {
    /**
     * The id is a boxed Long, so it stays null on a record made with the no-argument constructor.
     * Every primitive field starts at 0 or false instead.
     */
    private Long id;
    private int ipId;
    private int seasonId;
    private String vid;
    private String seasonName;
    private String coverUrl;
    private int episodeId;
    private long duration;
    private String token;
    /**
     * This is a primitive flag, so it reads false until setHasSend(true) or the full constructor
     * sets it.
     */
    private boolean hasSend;
    /**
     * The date and formatDate fields are separate strings. Setting one never changes the other, so
     * a caller that needs both to agree must set both.
     */
    private String date;
    private String formatDate;
    private int lang;
    private long playStart;
    private String playId;
    private String headImg;
    private String ipName;
    private String ipSubName;
    private String playMode;
    private String childId;
    private long breakTime;
    private int entrance;
    /**
     * Each argument is copied into the field of the same name in declaration order, with no null
     * or range checks. Several neighbouring parameters share a type, such as ipId and seasonId, or
     * duration and a later long. Passing them in the wrong order still compiles and silently
     * stores values in the wrong fields.
     */
    public GreenAudioPlayRecord(Long id, int ipId, int seasonId, String vid,
            String seasonName, String coverUrl, int episodeId, long duration,
            String token, boolean hasSend, String date, String formatDate,
            int lang, long playStart, String playId, String headImg,
            String ipName, String ipSubName, String playMode, String childId,
            long breakTime, int entrance) {
        this.id = id;
        this.ipId = ipId;
        this.seasonId = seasonId;
        this.vid = vid;
        this.seasonName = seasonName;
        this.coverUrl = coverUrl;
        this.episodeId = episodeId;
        this.duration = duration;
        this.token = token;
        this.hasSend = hasSend;
        this.date = date;
        this.formatDate = formatDate;
        this.lang = lang;
        this.playStart = playStart;
        this.playId = playId;
        this.headImg = headImg;
        this.ipName = ipName;
        this.ipSubName = ipSubName;
        this.playMode = playMode;
        this.childId = childId;
        this.breakTime = breakTime;
        this.entrance = entrance;
    }
    
    /**
     * Leaves every reference field null, every number 0 and hasSend false. The caller then fills
     * the record through the setters.
     */
    public GreenAudioPlayRecord() {
    }

    public long getBreakTime() {
        return this.breakTime;
    }

    public String getChildId() {
        return this.childId;
    }

    public String getCoverUrl() {
        return this.coverUrl;
    }

    public String getDate() {
        return this.date;
    }

    public long getDuration() {
        return this.duration;
    }

    public int getEntrance() {
        return this.entrance;
    }

    public int getEpisodeId() {
        return this.episodeId;
    }

    public String getFormatDate() {
        return this.formatDate;
    }

    /**
     * The getter is named getHasSend rather than isHasSend, so callers must use this exact name.
     */
    public boolean getHasSend() {
        return this.hasSend;
    }

    public String getHeadImg() {
        return this.headImg;
    }

    /**
     * This may return null. Unboxing the result into a long, as in long x = getId(), then throws a
     * NullPointerException.
     */
    public Long getId() {
        return this.id;
    }

    public int getIpId() {
        return this.ipId;
    }

    public String getIpName() {
        return this.ipName;
    }

    public String getIpSubName() {
        return this.ipSubName;
    }

    public int getLang() {
        return this.lang;
    }

    public String getPlayId() {
        return this.playId;
    }

    public String getPlayMode() {
        return this.playMode;
    }

    public long getPlayStart() {
        return this.playStart;
    }

    public int getSeasonId() {
        return this.seasonId;
    }

    public String getSeasonName() {
        return this.seasonName;
    }

    public String getToken() {
        return this.token;
    }

    public String getVid() {
        return this.vid;
    }

    /**
     * Each setter stores its argument as given. Negative numbers, empty strings and nulls are kept
     * without complaint.
     */
    public void setBreakTime(long breakTime) {
        this.breakTime = breakTime;
    }

    public void setChildId(String childId) {
        this.childId = childId;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setEntrance(int entrance) {
        this.entrance = entrance;
    }

    public void setEpisodeId(int episodeId) {
        this.episodeId = episodeId;
    }

    public void setFormatDate(String formatDate) {
        this.formatDate = formatDate;
    }

    public void setHasSend(boolean hasSend) {
        this.hasSend = hasSend;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    /**
     * Passing null here clears the id, so getId later returns null.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public void setIpId(int ipId) {
        this.ipId = ipId;
    }

    public void setIpName(String ipName) {
        this.ipName = ipName;
    }

    public void setIpSubName(String ipSubName) {
        this.ipSubName = ipSubName;
    }

    public void setLang(int lang) {
        this.lang = lang;
    }

    public void setPlayId(String playId) {
        this.playId = playId;
    }

    public void setPlayMode(String playMode) {
        this.playMode = playMode;
    }

    public void setPlayStart(long playStart) {
        this.playStart = playStart;
    }

    public void setSeasonId(int seasonId) {
        this.seasonId = seasonId;
    }

    public void setSeasonName(String seasonName) {
        this.seasonName = seasonName;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

}
