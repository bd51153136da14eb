/*
 * Describes a dub recording: its source zip path, the video's ids and name, cover, score, progress
 * range and content type, plus the picture-book material and parent-list fields it belongs to. All
 * fields are plain getter and setter pairs. Two of them, section and ctType, start at 1 instead of
 * Java's default 0, so a new instance already reads section 1 and content type 1 unless a caller
 * overrides them.
 */
package com.zalnenia.library.bean.dub;

public class DubRecordUrlEntity {
    private String zipUrl; //配音原文件路径
    private String videoId; //配音的id
    private String videoName; //配音的名称
    /**
     * An int that is 0 when not set.
     */
    private int videoType; //为ok动画
    private String coverUrl; //封面路径
    private String seasonId; //季id
    /**
     * Initialized to 1 at construction; setSection can overwrite it with any int, including 0 or
     * negatives, since no range check is made.
     */
    private int section = 1; //集数 此处为1
    /**
     * ipId and seasonId are separate from bcIpId and bcSeasonId; each is set on its own and none
     * is copied into another here.
     */
    private String ipId; //ip的id
    /**
     * Begin and end points are opaque strings; nothing here checks their format or that the begin
     * point comes before the end point.
     */
    private String pointBegin; //开始的进度点：00000-00000》
    private String pointEnd; //结束的进度点：00000-00000》
    /**
     * Since 1 marks a half-finished item, new instances count as half-finished until setCtType(0)
     * is called.
     */
    private int ctType = 1; //内容类型,0:成品,1:半成品
    private int scoreNrm; //分数
    private String bcMaterialId; //绘本id
    private String bcDramaId; //书籍（父列表）id
    /**
     * Several ids share one comma-joined string, so a caller must split it; for example, splitting
     * "12,34" on commas yields two ids.
     */
    private String bcIpId; //书籍（父列表）所属ip_id  （多个逗号隔开）
    private String bcDramaName; //书籍（父列表）名称
    private String bcIpName;//书籍（父列表）所属ip名称 （多个逗号隔开）
    private String bcSeasonId;//书籍（父列表）所属季id


    public String getBcDramaId() {
        return bcDramaId;
    }

    public String getBcDramaName() {
        return bcDramaName;
    }

    public String getBcIpId() {
        return bcIpId;
    }

    public String getBcIpName() {
        return bcIpName;
    }

    public String getBcMaterialId() {
        return bcMaterialId;
    }

    public String getBcSeasonId() {
        return bcSeasonId;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public int getCtType() {
        return ctType;
    }

    public String getIpId() {
        return ipId;
    }

    public String getPointBegin() {
        return pointBegin;
    }

    public String getPointEnd() {
        return pointEnd;
    }

    public int getScoreNrm() {
        return scoreNrm;
    }

    public String getSeasonId() {
        return seasonId;
    }

    public int getSection() {
        return section;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getVideoName() {
        return videoName;
    }

    public int getVideoType() {
        return videoType;
    }

    public String getZipUrl() {
        return zipUrl;
    }

    public void setBcDramaId(String bcDramaId) {
        this.bcDramaId = bcDramaId;
    }

    public void setBcDramaName(String bcDramaName) {
        this.bcDramaName = bcDramaName;
    }

    public void setBcIpId(String bcIpId) {
        this.bcIpId = bcIpId;
    }

    public void setBcIpName(String bcIpName) {
        this.bcIpName = bcIpName;
    }

    public void setBcMaterialId(String bcMaterialId) {
        this.bcMaterialId = bcMaterialId;
    }

    public void setBcSeasonId(String bcSeasonId) {
        this.bcSeasonId = bcSeasonId;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setCtType(int ctType) {
        this.ctType = ctType;
    }

    public void setIpId(String ipId) {
        this.ipId = ipId;
    }

    public void setPointBegin(String pointBegin) {
        this.pointBegin = pointBegin;
    }

    public void setPointEnd(String pointEnd) {
        this.pointEnd = pointEnd;
    }

    public void setScoreNrm(int scoreNrm) {
        this.scoreNrm = scoreNrm;
    }

    public void setSeasonId(String seasonId) {
        this.seasonId = seasonId;
    }

    public void setSection(int section) {
        this.section = section;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    public void setZipUrl(String zipUrl) {
        this.zipUrl = zipUrl;
    }
}
