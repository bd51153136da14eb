/*
 * Mutable record of 24 values for one play-list entry. These are identifiers such as playListId,
 * vid, playId and childId, display Strings such as seasonName, coverUrl, ipName and bgColor,
 * numeric positions, and a hasSend flag. It holds no logic. Values come in through the full
 * constructor, which takes them in field declaration order, or through one setter per field, and
 * go out through matching getters.
 */
package com.zalnenia.client.phone.entity;

/**
 * 本地视频播放列表
 */
public class GreenPlayListRecord {

    /**
     * Boxed Long, so null until assigned, while every other numeric field is a primitive starting
     * at 0.
     */
    private Long id ;

    /**
     * playListId is a String, whereas ipId, seasonId and episodeId are ints, so mixing the two
     * kinds needs an explicit conversion.
     */
    private String playListId ;//播放列表id

    private int ipId ;//IpId
    private int seasonId ;//季节id
    private String vid;//唯一标识
    private String seasonName;//季节名称
    private String coverUrl;//封面
    private int episodeId ;//剧集
    /**
     * duration, playStart and breakTime are longs that no method here derives or compares with one
     * another.
     */
    private long duration ;//总时长
    private String token ;
    /**
     * Primitive boolean, false after the no-arg constructor, and its getter is named getHasSend,
     * not isHasSend.
     */
    private boolean hasSend ;//是否发送了

    /**
     * date and formatDate are separate Strings, and nothing here derives one from the other.
     */
    private String date;//如：2018-09-02
    private String formatDate;//如：星期一
    private int lang;//如：语言
    private long playStart;//如：播放时长位置

    /**
     * playId, headImg, ipName, ipSubName, childId, biz and bgColor are plain Strings that may be
     * null, and no method here substitutes defaults.
     */
    private String playId;
    private String headImg;
    private String ipName;
    private String ipSubName;
    /**
     * An int whose values this class never interprets.
     */
    private int entrance;
    private String childId;
    private long breakTime;
    private String biz;
    private String bgColor;

    /**
     * Parameters follow field order exactly. int values widen silently into the long slots, so
     * passing an episodeId of 3 in the duration position compiles and stores 3 as the duration.
     * Swaps among the many String slots also compile.
     */
    public GreenPlayListRecord(Long id, String playListId, int ipId, int seasonId,
            String vid, String seasonName, String coverUrl, int episodeId,
            long duration, String token, boolean hasSend, String date,
            String formatDate, int lang, long playStart, String playId,
            String headImg, String ipName, String ipSubName, int entrance,
            String childId, long breakTime, String biz, String bgColor) {
        this.id = id;
        this.playListId = playListId;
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
        this.entrance = entrance;
        this.childId = childId;
        this.breakTime = breakTime;
        this.biz = biz;
        this.bgColor = bgColor;
    }

    /**
     * Leaves references null, numbers 0 and hasSend false.
     */
    public GreenPlayListRecord() {
    }

    public String getBgColor() {
        return this.bgColor;
    }

    public String getBiz() {
        return this.biz;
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

    public boolean getHasSend() {
        return this.hasSend;
    }

    public String getHeadImg() {
        return this.headImg;
    }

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

    public String getPlayListId() {
        return this.playListId;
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
     * Setters are declared in a different order from the getters, but each writes only its own
     * field.
     */
    public void setBiz(String biz) {
        this.biz = biz;
    }

    public void setChildId(String childId) {
        this.childId = childId;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDuration(long duration) {
        this.duration = duration;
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

    public void setId(Long id) {
        this.id = id;
    }

    public void setIpId(int ipId) {
        this.ipId = ipId;
    }

    public void setLang(int lang) {
        this.lang = lang;
    }

    public void setPlayId(String playId) {
        this.playId = playId;
    }

    public void setPlayListId(String playListId) {
        this.playListId = playListId;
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

    public void setIpSubName(String ipSubName) {
        this.ipSubName = ipSubName;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setEpisodeId(int episodeId) {
        this.episodeId = episodeId;
    }

    public void setPlayStart(long playStart) {
        this.playStart = playStart;
    }

    public void setIpName(String ipName) {
        this.ipName = ipName;
    }

    public void setEntrance(int entrance) {
        this.entrance = entrance;
    }

    public void setBreakTime(long breakTime) {
        this.breakTime = breakTime;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }
}
