/*
 * Holds the data for one big-movie entry as plain fields with getters and setters and no logic.
 * Flags such as isFeature, isPure, isAppointment and isDownload are ints, while appFlag is a real
 * boolean, so callers must compare the int flags against numbers. Times such as featureTime,
 * onlineTime and newBegin stay as Strings and are never parsed here.
 */
package com.zalnenia.library.bean;

/**
 * 描述: 大电影 即将上映页面的 实体
 * 包含 上线时间、考级映象、已完结页面实体
 */
public class BigMovieComingSoonEntity {

    /**
     * A primitive boolean defaulting to false, unlike the int flags below, which default to 0.
     */
    private boolean appFlag;
    /**
     * appTotal is an int count kept as given; nothing here derives it from other fields.
     */
    private int appTotal;
    private String bgColor;
    private String cnName;
    private String enName;
    private String coverUrl;
    /**
     * The spelling currentDruation is shared by the field, getCurrentDruation and
     * setCurrentDruation, so renaming one means renaming all three.
     */
    private int currentDruation;
    private String descp;
    private String featureTime;
    private String headImg;
    private String historyImg;
    /**
     * id and ipId are both ints and independent of each other; neither is checked against the
     * other.
     */
    private int id;
    private int ipId;
    private int isFeature;
    private int isPure;
    /**
     * lang is an int code, and no constants for it are defined in this class.
     */
    private int lang;
    private String newBegin;
    private int newType;
    /**
     * noFeatureDescp is a second description field separate from descp; the class does not choose
     * between them.
     */
    private String noFeatureDescp;
    private String onlineTime;
    private int paid;
    private int sortby;
    /**
     * An array, so setLabels stores the same array object that getLabels later returns; writing
     * into the returned array changes this entity's labels.
     */
    private String[] labels;
    private int isAppointment;//是否预约 1是 0 否
    private int isDownload; //是否下载

    public int getAppTotal() {
        return appTotal;
    }

    public String getBgColor() {
        return bgColor;
    }

    public String getCnName() {
        return cnName;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public int getCurrentDruation() {
        return currentDruation;
    }

    public String getDescp() {
        return descp;
    }

    public String getEnName() {
        return enName;
    }

    public String getFeatureTime() {
        return featureTime;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getHistoryImg() {
        return historyImg;
    }

    public int getId() {
        return id;
    }

    public int getIpId() {
        return ipId;
    }

    public int getIsAppointment() {
        return isAppointment;
    }

    public int getIsDownload() {
        return isDownload;
    }

    public int getIsFeature() {
        return isFeature;
    }

    public int getIsPure() {
        return isPure;
    }

    public String[] getLabels() {
        return labels;
    }

    public int getLang() {
        return lang;
    }

    public String getNewBegin() {
        return newBegin;
    }

    public int getNewType() {
        return newType;
    }

    public String getNoFeatureDescp() {
        return noFeatureDescp;
    }

    public String getOnlineTime() {
        return onlineTime;
    }

    public int getPaid() {
        return paid;
    }

    public int getSortby() {
        return sortby;
    }

    public boolean isAppFlag() {
        return appFlag;
    }

    public void setAppFlag(boolean appFlag) {
        this.appFlag = appFlag;
    }

    public void setAppTotal(int appTotal) {
        this.appTotal = appTotal;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setCnName(String cnName) {
        this.cnName = cnName;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setCurrentDruation(int currentDruation) {
        this.currentDruation = currentDruation;
    }

    public void setDescp(String descp) {
        this.descp = descp;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public void setFeatureTime(String featureTime) {
        this.featureTime = featureTime;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setHistoryImg(String historyImg) {
        this.historyImg = historyImg;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIpId(int ipId) {
        this.ipId = ipId;
    }

    public void setIsAppointment(int isAppointment) {
        this.isAppointment = isAppointment;
    }

    public void setIsDownload(int isDownload) {
        this.isDownload = isDownload;
    }

    public void setIsFeature(int isFeature) {
        this.isFeature = isFeature;
    }

    public void setIsPure(int isPure) {
        this.isPure = isPure;
    }

    public void setLabels(String[] labels) {
        this.labels = labels;
    }

    public void setLang(int lang) {
        this.lang = lang;
    }

    public void setNewBegin(String newBegin) {
        this.newBegin = newBegin;
    }

    public void setNewType(int newType) {
        this.newType = newType;
    }

    public void setNoFeatureDescp(String noFeatureDescp) {
        this.noFeatureDescp = noFeatureDescp;
    }

    public void setOnlineTime(String onlineTime) {
        this.onlineTime = onlineTime;
    }

    public void setPaid(int paid) {
        this.paid = paid;
    }

    public void setSortby(int sortby) {
        this.sortby = sortby;
    }
}
