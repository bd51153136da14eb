/*
 * Stores one playback history record: names, image URLs, ids, a mode and sign, three long timing
 * values and several int ids, each reached only through its own getter and setter. Five public
 * constants give fixed type names, but biz and the other fields accept any value, so the class
 * enforces none of them. Strings start at null and numbers at 0 until set, and no accessor changes
 * what it is given.
 */
package com.zalnenia.library.bean.video;

/**
 * 播放历史类
 */
public class PlayRecordEntity {
    /**
     * Compile-time String constants, so classes that refer to them get the text inlined when
     * compiled; changing one requires recompiling those classes.
     */
    public static final String TYPE_ALL = "all";
    public static final String TYPE_VIDEO = "video";
    public static final String TYPE_AUDIO = "audio";
    public static final String TYPE_PLAYLIST = "playlist";
    public static final String TYPE_FILM = "film";
    /**
     * Any String is accepted; setBiz does not limit it to the TYPE_ values above.
     */
    private String biz;

    private String bgColor; //背景色
    private String descp; //描述
    private String headImg;
    private String sign;
    private String vdCvUrl; //封面图
    private String vdName; //drama名
    private String vid;
    private String playMode; //播放模式

    /**
     * playTime is a String while the timing values below are longs; it is stored as given without
     * parsing.
     */
    private String playTime;
    private String playId;
    private String ipName;
    private String dmName;

    /**
     * These three are longs, so they can hold values beyond int range; the class records no unit
     * for them and does no arithmetic on them.
     */
    private long duration;
    private long pointTime;
    private long playStart;

    /**
     * The int ids default to 0, so an unset id reads back as 0.
     */
    private int vdId;
    private int entrance;
    private int lang;
    private int source;
    private int ipId;
    /**
     * dmId, dmName and dmSortby are kept apart from vdId and vdName; setting one group leaves the
     * other unchanged.
     */
    private int dmId;
    private int dmSortby;

    public String getBgColor() {
        return bgColor;
    }

    public String getBiz() {
        return biz;
    }

    public String getDescp() {
        return descp;
    }

    public int getDmId() {
        return dmId;
    }

    public String getDmName() {
        return dmName;
    }

    public int getDmSortby() {
        return dmSortby;
    }

    /**
     * Returns the stored long as given, 0 if never set.
     */
    public long getDuration() {
        return duration;
    }

    public int getEntrance() {
        return entrance;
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

    public String getPlayId() {
        return playId;
    }

    public String getPlayMode() {
        return playMode;
    }

    public long getPlayStart() {
        return playStart;
    }

    public String getPlayTime() {
        return playTime;
    }

    public long getPointTime() {
        return pointTime;
    }

    public String getSign() {
        return sign;
    }

    public int getSource() {
        return source;
    }

    public String getVdCvUrl() {
        return vdCvUrl;
    }

    public int getVdId() {
        return vdId;
    }

    public String getVdName() {
        return vdName;
    }

    public String getVid() {
        return vid;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setBiz(String biz) {
        this.biz = biz;
    }

    public void setDescp(String descp) {
        this.descp = descp;
    }

    public void setDmId(int dmId) {
        this.dmId = dmId;
    }

    public void setDmName(String dmName) {
        this.dmName = dmName;
    }

    public void setDmSortby(int dmSortby) {
        this.dmSortby = dmSortby;
    }

    /**
     * Accepts any long, including negative values; no range is checked.
     */
    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setEntrance(int entrance) {
        this.entrance = entrance;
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

    public void setPlayId(String playId) {
        this.playId = playId;
    }

    public void setPlayMode(String playMode) {
        this.playMode = playMode;
    }

    public void setPlayStart(long playStart) {
        this.playStart = playStart;
    }

    public void setPlayTime(String playTime) {
        this.playTime = playTime;
    }

    public void setPointTime(long pointTime) {
        this.pointTime = pointTime;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setVdCvUrl(String vdCvUrl) {
        this.vdCvUrl = vdCvUrl;
    }

    public void setVdId(int vdId) {
        this.vdId = vdId;
    }

    public void setVdName(String vdName) {
        this.vdName = vdName;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }
}
