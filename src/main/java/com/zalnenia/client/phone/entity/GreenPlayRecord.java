/*
 * Holds one play record with ids, names, image links, timing values and a sent flag, all in
 * private fields behind plain getters and setters. It is built either by the all-argument
 * constructor, which copies each argument into the same-named field, or by the no-argument
 * constructor. After the no-argument constructor, ints and longs are 0, hasSend is false, and
 * every String and the id are null. No method here derives one field from another, so related
 * pairs such as date and formatDate, or playStart and duration, are only as consistent as the
 * caller makes them.
 */
package com.zalnenia.client.phone.entity;

public class GreenPlayRecord {
    /**
     * This is a boxed Long, so unlike the primitive fields it can be null; unboxing it while it is
     * unset throws a NullPointerException.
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
     * This is the only boolean. Its getter is named getHasSend rather than isHasSend, and nothing
     * in this class changes it on its own.
     */
    private boolean hasSend;
    private String date;
    private String formatDate;
    private int lang;
    private long playStart;
    private String playId;
    private String headImg;
    private String ipName;
    private String ipSubName;
    private int type;
    private int source;
    private int dmSortby;
    private String childId;
    private long breakTime;

    /**
     * Arguments follow the field declaration order. Runs of same-typed neighbours, such as type,
     * source and dmSortby, or date and formatDate, can be swapped without a compile error. An int
     * passed where a long is expected, for example in the duration slot, widens silently.
     */
    public GreenPlayRecord(Long id, int ipId, int seasonId, String vid,
                           String seasonName, String coverUrl, int episodeId,
                           long duration, String token, boolean hasSend,
                           String date, String formatDate, int lang, long playStart,
                           String playId, String headImg, String ipName, String ipSubName,
                           int type, int source, int dmSortby, String childId, long breakTime) {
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
        this.type = type;
        this.source = source;
        this.dmSortby = dmSortby;
        this.childId = childId;
        this.breakTime = breakTime;
    }

    public long getBreakTime() {
        return breakTime;
    }

    public String getChildId() {
        return childId;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getDate() {
        return date;
    }

    public int getDmSortby() {
        return dmSortby;
    }

    public long getDuration() {
        return duration;
    }

    public int getEpisodeId() {
        return episodeId;
    }

    public String getFormatDate() {
        return formatDate;
    }

    public boolean getHasSend() {
        return hasSend;
    }

    public String getHeadImg() {
        return headImg;
    }

    public Long getId() {
        return id;
    }

    public int getIpId() {
        return ipId;
    }

    public String getIpName() {
        return ipName;
    }

    public String getIpSubName() {
        return ipSubName;
    }

    public int getLang() {
        return lang;
    }

    public String getPlayId() {
        return playId;
    }

    public long getPlayStart() {
        return playStart;
    }

    public int getSeasonId() {
        return seasonId;
    }

    public String getSeasonName() {
        return seasonName;
    }

    public int getSource() {
        return source;
    }

    public String getToken() {
        return token;
    }

    public int getType() {
        return type;
    }

    public String getVid() {
        return vid;
    }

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

    public void setDmSortby(int dmSortby) {
        this.dmSortby = dmSortby;
    }

    public void setDuration(long duration) {
        this.duration = duration;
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

    public void setPlayStart(long playStart) {
        this.playStart = playStart;
    }

    public void setSeasonId(int seasonId) {
        this.seasonId = seasonId;
    }

    public void setSeasonName(String seasonName) {
        this.seasonName = seasonName;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    /**
     * Leaves the primitives at their Java defaults (0, 0L, false) and the references null, so
     * setters must fill in whatever later readers need.
     */
    public GreenPlayRecord() {
    }
}
