/*
 * Mutable holder for one movie record with two name strings, a description, cover and history
 * images, a score, and several int codes and counters. Each getter returns its field as stored and
 * each setter overwrites it, with no validation and no field computed from another.
 */
package com.zalnenia.library.bean.parent;

public class ParentMovieEntity {

    private String cnName;
    private String coverUrl;
    private String descp;
    /**
     * This is kept as a string rather than a number, so it must be parsed before any arithmetic or
     * numeric sorting.
     */
    private String duration;
    private String enName;
    /**
     * The score is a string too, so comparing two scores as strings orders them character by
     * character, which puts "10" before "9".
     */
    private String evgScore;
    private String historyImg;
    private int id;
    private int ipId;
    /**
     * These int codes have names that read as yes/no but are not booleans, so any int is accepted
     * and returned unchanged; this class defines no constants for their values.
     */
    private int isCloudCinema;
    private int isWhiteList;
    private int lang;
    private String newBegin;
    private int newType;
    private int paid;
    /**
     * This is a plain int counter that is never incremented here, only replaced through the
     * setter, and it cannot hold values above Integer.MAX_VALUE.
     */
    private int playCount;
    /**
     * This is stored separately from lang, and the class never compares or reconciles the two.
     */
    private int reqLang;
    private int sortby;
    private String tags;

    public String getCnName() {
        return cnName;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getDescp() {
        return descp;
    }

    public String getDuration() {
        return duration;
    }

    public String getEnName() {
        return enName;
    }

    public String getEvgScore() {
        return evgScore;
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

    public int getIsCloudCinema() {
        return isCloudCinema;
    }

    public int getIsWhiteList() {
        return isWhiteList;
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

    public int getPaid() {
        return paid;
    }

    public int getPlayCount() {
        return playCount;
    }

    public int getReqLang() {
        return reqLang;
    }

    public int getSortby() {
        return sortby;
    }

    public String getTags() {
        return tags;
    }

    public void setCnName(String cnName) {
        this.cnName = cnName;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setDescp(String descp) {
        this.descp = descp;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public void setEvgScore(String evgScore) {
        this.evgScore = evgScore;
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

    public void setIsCloudCinema(int isCloudCinema) {
        this.isCloudCinema = isCloudCinema;
    }

    public void setIsWhiteList(int isWhiteList) {
        this.isWhiteList = isWhiteList;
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

    public void setPaid(int paid) {
        this.paid = paid;
    }

    public void setPlayCount(int playCount) {
        this.playCount = playCount;
    }

    public void setReqLang(int reqLang) {
        this.reqLang = reqLang;
    }

    public void setSortby(int sortby) {
        this.sortby = sortby;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }
}
