/*
 * Describes one entry inside a recommendation block. It holds identifiers for content, drama,
 * film, growth, lesson, season and video, display strings such as title, subtitle and cover URL, a
 * type string, and an optional nested list of ListenListEntity items. Each field has a plain
 * getter and setter, and no logic links them, so the code that reads the entry decides which
 * fields matter for a given type. The ids differ in kind: dramaId, growthId and lessonId are
 * Strings, while contentId, filmId, ipId, phaseNo, seasonId and videoId are ints that read 0 when
 * unset.
 */
package com.zalnenia.library.bean.parent.home;

import java.util.List;

/**
 * @Description 推荐配置替换滚播图实体
 */
public class RecommendSubListEntity {

    /**
     * contentId : 208
     * dramaCoverUrl :
     * dramaId : 10288
     * dramaName : 名字 奇怪的名字
     * growthId :
     * ipId : 3
     * learnMode : ''
     * lessonId :
     * phaseNo : 1
     * title :
     * type: ,,,  备注节目单列播放带的子类型为DSC，位置类型为LIST（断点续播历史记录），播放带的字段必须返回，用于判断进入更多页默认第几个板块
     */

    private int contentId;
    private String dramaCoverUrl;
    /**
     * dramaId is a String even though the sample above shows a number, so compare it with equals
     * rather than as an int.
     */
    private String dramaId;
    private String dramaName;
    private int filmId;//电影ID
    private String growthId;
    private String growthTreeMode;
    private String historyType;
    private int ipId;
    private String learnMode;
    private String lessonId;
    private String mid;
    private int phaseNo;
    private int seasonId;
    private String subtitle;
    private String title;
    /**
     * type is free text, and this class holds no constants for its values, so checks against it
     * must match the exact spelling the producer uses.
     */
    private String type;

    /**
     * 推荐内容为BOOK_DETAIL_RANDOM，播放带的videoId
     * 推荐内容为播放带的播放列表，videoId为播放带最新一期，历史仍为续播播放带
     */
    private int videoId;

    /**
     * listenList starts null and stays null until setListenList is called, so callers must check
     * before iterating.
     */
    private List<ListenListEntity> listenList;

    public int getContentId() {
        return contentId;
    }

    public String getDramaCoverUrl() {
        return dramaCoverUrl;
    }

    public String getDramaId() {
        return dramaId;
    }

    public String getDramaName() {
        return dramaName;
    }

    public int getFilmId() {
        return filmId;
    }

    public String getGrowthId() {
        return growthId;
    }

    public String getGrowthTreeMode() {
        return growthTreeMode;
    }

    public String getHistoryType() {
        return historyType;
    }

    public int getIpId() {
        return ipId;
    }

    public String getLearnMode() {
        return learnMode;
    }

    public String getLessonId() {
        return lessonId;
    }

    public List<ListenListEntity> getListenList() {
        return listenList;
    }

    public String getMid() {
        return mid;
    }

    public int getPhaseNo() {
        return phaseNo;
    }

    public int getSeasonId() {
        return seasonId;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public int getVideoId() {
        return videoId;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    public void setDramaCoverUrl(String dramaCoverUrl) {
        this.dramaCoverUrl = dramaCoverUrl;
    }

    public void setDramaId(String dramaId) {
        this.dramaId = dramaId;
    }

    public void setDramaName(String dramaName) {
        this.dramaName = dramaName;
    }

    public void setFilmId(int filmId) {
        this.filmId = filmId;
    }

    public void setGrowthId(String growthId) {
        this.growthId = growthId;
    }

    public void setGrowthTreeMode(String growthTreeMode) {
        this.growthTreeMode = growthTreeMode;
    }

    public void setHistoryType(String historyType) {
        this.historyType = historyType;
    }

    public void setIpId(int ipId) {
        this.ipId = ipId;
    }

    public void setLearnMode(String learnMode) {
        this.learnMode = learnMode;
    }

    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }

    /**
     * Stores the caller's list by reference, so later edits to that list show through
     * getListenList.
     */
    public void setListenList(List<ListenListEntity> listenList) {
        this.listenList = listenList;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setPhaseNo(int phaseNo) {
        this.phaseNo = phaseNo;
    }

    public void setSeasonId(int seasonId) {
        this.seasonId = seasonId;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }
}
