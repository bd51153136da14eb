/*
 * Holds the detail data for one film as a mutable bean whose fields are filled through setters and
 * read back through getters. It has one derived accessor: isNeedComment turns the int isComment
 * into a boolean. The other int flags (isAppointment, isCloudCinema, isFeature, isWhiteList) are
 * returned raw for callers to interpret. The comment list and the labels array are stored and
 * returned by reference, so callers share them with this object.
 */
package com.zalnenia.library.bean.video;

import java.util.List;

/**
 * No constructor is declared, so a new instance starts with ints at 0, appFlag false and all
 * references null. getFilmCommentVOS and getLabels therefore return null, not an empty collection,
 * until set.
 */
public  class BigFilmDetailEntity {
    private boolean appFlag;
    private int appTotal;
    private String appTotalDesc;
    private String arRoute;
    private String bgColor;
    private String cnName;
    private int commentNum;
    private String duration;
    private String enName;
    private String expandTopic;
    private String featureTime;
    /**
     * Holds FilmCommentEntity elements. The list is kept exactly as passed to the setter,
     * including null, and the getter hands back that same list.
     */
    private List<FilmCommentEntity> filmCommentVOS;
    private String footImg;
    private String icon;
    private int isAppointment;
    private int isCloudCinema;
    private int isComment;
    private int isFeature;
    private int isWhiteList;
    /**
     * An array rather than a list. The getter returns this same array, so writing into it changes
     * this object's labels.
     */
    private String[] labels;
    private int lang;
    private String noFeatureDescp;
    private String onlineTime;
    private String posterImg;
    private String rcmdReason;

    public int getAppTotal() {
        return appTotal;
    }

    public String getAppTotalDesc() {
        return appTotalDesc;
    }

    public String getArRoute() {
        return arRoute;
    }

    public String getBgColor() {
        return bgColor;
    }

    public String getCnName() {
        return cnName;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public String getDuration() {
        return duration;
    }

    public String getEnName() {
        return enName;
    }

    public String getExpandTopic() {
        return expandTopic;
    }

    public String getFeatureTime() {
        return featureTime;
    }

    public List<FilmCommentEntity> getFilmCommentVOS() {
        return filmCommentVOS;
    }

    public String getFootImg() {
        return footImg;
    }

    public String getIcon() {
        return icon;
    }

    public int getIsAppointment() {
        return isAppointment;
    }

    public int getIsCloudCinema() {
        return isCloudCinema;
    }

    public int getIsComment() {
        return isComment;
    }

    public int getIsFeature() {
        return isFeature;
    }

    public int getIsWhiteList() {
        return isWhiteList;
    }

    public String[] getLabels() {
        return labels;
    }

    public int getLang() {
        return lang;
    }

    public String getNoFeatureDescp() {
        return noFeatureDescp;
    }

    public String getOnlineTime() {
        return onlineTime;
    }

    public String getPosterImg() {
        return posterImg;
    }

    public String getRcmdReason() {
        return rcmdReason;
    }

    /**
     * True only when isComment equals exactly 1. The default 0, and values such as 2 or -1, all
     * give false. For example, after setIsComment(1) this returns true, and after setIsComment(2)
     * it returns false. It reads the same field as getIsComment, so the two cannot disagree.
     */
    public boolean isNeedComment() {
        if(isComment ==1){
            return true;
        }else{
            return false;
        }
    }

    /**
     * The one flag kept as a real boolean. It is set independently of appTotal and appTotalDesc,
     * which have their own setters.
     */
    public boolean isAppFlag() {
        return appFlag;
    }

    public void setAppFlag(boolean appFlag) {
        this.appFlag = appFlag;
    }


    public void setAppTotal(int appTotal) {
        this.appTotal = appTotal;
    }

    public void setAppTotalDesc(String appTotalDesc) {
        this.appTotalDesc = appTotalDesc;
    }

    public void setArRoute(String arRoute) {
        this.arRoute = arRoute;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setCnName(String cnName) {
        this.cnName = cnName;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public void setExpandTopic(String expandTopic) {
        this.expandTopic = expandTopic;
    }

    public void setFeatureTime(String featureTime) {
        this.featureTime = featureTime;
    }

    public void setFilmCommentVOS(List<FilmCommentEntity> filmCommentVOS) {
        this.filmCommentVOS = filmCommentVOS;
    }

    public void setFootImg(String footImg) {
        this.footImg = footImg;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIsAppointment(int isAppointment) {
        this.isAppointment = isAppointment;
    }

    public void setIsCloudCinema(int isCloudCinema) {
        this.isCloudCinema = isCloudCinema;
    }

    /**
     * Also changes the result of isNeedComment, which has no field of its own and reads this
     * value.
     */
    public void setIsComment(int isComment) {
        this.isComment = isComment;
    }

    public void setIsFeature(int isFeature) {
        this.isFeature = isFeature;
    }

    public void setIsWhiteList(int isWhiteList) {
        this.isWhiteList = isWhiteList;
    }

    public void setLabels(String[] labels) {
        this.labels = labels;
    }

    public void setLang(int lang) {
        this.lang = lang;
    }

    public void setNoFeatureDescp(String noFeatureDescp) {
        this.noFeatureDescp = noFeatureDescp;
    }

    public void setOnlineTime(String onlineTime) {
        this.onlineTime = onlineTime;
    }

    public void setPosterImg(String posterImg) {
        this.posterImg = posterImg;
    }

    public void setRcmdReason(String rcmdReason) {
        this.rcmdReason = rcmdReason;
    }

}
