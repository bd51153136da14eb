/*
 * Flat holder for one history item, with numeric ids and type codes as ints, texts and links as
 * Strings, and a finish flag. Ints start at zero, Strings at null and finish at false until their
 * setters run, and no setter validates or normalizes its value. BrateRioHistoryEntity holds two of
 * these, one under drama and one under interact.
 */
package com.zalnenia.library.bean.braterio;

public class BrateRioHistoryChildEntity {

    private int videoId;
    private int videoType;
    private int seasonId;
    private int type;
    private String title;
    private int dataType;
    private String linkUrl;
    /**
     * Read through isFinish rather than getFinish, which is the usual boolean accessor form.
     */
    private boolean finish;
    private int ipId;
    private int phaseNo;
    private String name;
    private String coverUrl;
    /**
     * Both id and videoId are plain ints, and nothing here links them; zero cannot be told apart
     * from an unset value.
     */
    private int id;
    private String headImg;
    /**
     * Its accessors are getmId and setmId, with a lowercase m after get and set, so anything that
     * finds properties by accessor name sees that exact casing.
     */
    private String mId;

    public String getCoverUrl() {
        return coverUrl;
    }

    public int getDataType() {
        return dataType;
    }

    public String getHeadImg() {
        return headImg;
    }

    public int getId() {
        return id;
    }

    public int getIpId() {
        return ipId;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getName() {
        return name;
    }

    public int getPhaseNo() {
        return phaseNo;
    }

    public int getSeasonId() {
        return seasonId;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public int getVideoId() {
        return videoId;
    }

    public int getVideoType() {
        return videoType;
    }

    public String getmId() {
        return mId;
    }

    public boolean isFinish() {
        return finish;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setFinish(boolean finish) {
        this.finish = finish;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIpId(int ipId) {
        this.ipId = ipId;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhaseNo(int phaseNo) {
        this.phaseNo = phaseNo;
    }

    public void setSeasonId(int seasonId) {
        this.seasonId = seasonId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    public void setmId(String mId) {
        this.mId = mId;
    }
}
