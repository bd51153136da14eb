/*
 * Describes one live-theater record: its scn, first-season drama id and title, cover and zip
 * paths, the IP, season and drama it belongs to, a progress range, and a score with its episode
 * number. Every field is a plain getter and setter pair.
 */
package com.zalnenia.library.bean.dub;

public class RtcRecordUrlEntity {
    private String rtcScn; //实况剧场id
    private String rtcDramaId; //实况剧场第一季id
    private String rtcDramaTitle; //实况剧场第一季名称
    private String coverUrl; //实况剧场封面地址
    private String zipUrl; //实况剧场课程地址
    private String ipId; //实况剧场所属ipid
    private String seasonId; //实况剧场所属seasonid
    /**
     * rtcDramaId and dramaId are separate fields; setting one leaves the other unchanged.
     */
    private String dramaId; //实况剧场所属dramaid
    /**
     * Begin and end are unparsed strings; no check here confirms their format or that begin comes
     * before end.
     */
    private String pointBegin; // ’实况剧场活动开始的进度点：20200-0002
    private String pointEnd; // ’实况剧场活动结束的进度点：20200-0002
    /**
     * Defaults to 0, so an unset score reads the same as a real score of zero.
     */
    private int scoreNrm; //配音或者作业分数
    /**
     * Starts at 1 instead of 0, so a record built without setSection reports episode 1.
     */
    private int section = 1; //配音或者作业所属实况剧场的集数

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getDramaId() {
        return dramaId;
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

    public String getRtcDramaId() {
        return rtcDramaId;
    }

    public String getRtcDramaTitle() {
        return rtcDramaTitle;
    }

    public String getRtcScn() {
        return rtcScn;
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

    public String getZipUrl() {
        return zipUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setDramaId(String dramaId) {
        this.dramaId = dramaId;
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

    public void setRtcDramaId(String rtcDramaId) {
        this.rtcDramaId = rtcDramaId;
    }

    public void setRtcDramaTitle(String rtcDramaTitle) {
        this.rtcDramaTitle = rtcDramaTitle;
    }

    public void setRtcScn(String rtcScn) {
        this.rtcScn = rtcScn;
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

    public void setZipUrl(String zipUrl) {
        this.zipUrl = zipUrl;
    }
}
