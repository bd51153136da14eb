/*
 * Holds one movie item as plain mutable fields: ids, names, description, image and route strings,
 * a label list, language values, play figures and several int flags. Every accessor reads or
 * writes one field with nothing derived. For example, playCtStr is not formatted from playCount,
 * so the two can disagree. Unset references read as null and ints as 0.
 */
package com.zalnenia.library.bean.parent;

import java.util.List;

public class FeedMovieEntity {
    private String arRoute;
    private String cnName;
    private String coverUrl;
    /**
     * An int with no unit or bounds enforced, and 0 is both the default and a value that can be
     * stored.
     */
    private int currentDuration;
    private String descp;
    private String enName;
    private String historyImg;
    private int id;
    private int ipId;
    /**
     * isCloudCinema, isWhiteList and paid are ints rather than booleans, so any int can be stored.
     * The getters return the raw number, and nothing here maps it to true or false.
     */
    private int isCloudCinema;
    private int isWhiteList;
    /**
     * The setter keeps the given list reference, so the caller's later edits show through
     * getLabels.
     */
    private List<String> labels;
    /**
     * lang and reqLang are two separate ints, and nothing copies one into the other or compares
     * them.
     */
    private int lang;
    /**
     * newBegin is a String and newType is an int, and they are set independently.
     */
    private String newBegin;
    private int newType;
    private int paid;
    private int playCount;
    private String playCtStr;
    private int reqLang;
    /**
     * sortby is stored as given, and nothing in this class sorts by it.
     */
    private int sortby;

    public String getArRoute() {
        return this.arRoute;
    }

    public String getCnName() {
        return this.cnName;
    }

    public String getCoverUrl() {
        return this.coverUrl;
    }

    public int getCurrentDuration() {
        return this.currentDuration;
    }

    public String getDescp() {
        return this.descp;
    }

    public String getEnName() {
        return this.enName;
    }

    public String getHistoryImg() {
        return this.historyImg;
    }

    public int getId() {
        return this.id;
    }

    public int getIpId() {
        return this.ipId;
    }

    public int getIsCloudCinema() {
        return this.isCloudCinema;
    }

    public int getIsWhiteList() {
        return this.isWhiteList;
    }

    public List<String> getLabels() {
        return this.labels;
    }

    public int getLang() {
        return this.lang;
    }

    public String getNewBegin() {
        return this.newBegin;
    }

    public int getNewType() {
        return this.newType;
    }

    public int getPaid() {
        return this.paid;
    }

    public int getPlayCount() {
        return this.playCount;
    }

    public String getPlayCtStr() {
        return this.playCtStr;
    }

    public int getReqLang() {
        return this.reqLang;
    }

    public int getSortby() {
        return this.sortby;
    }

    public void setArRoute(String arRoute) {
        this.arRoute = arRoute;
    }

    public void setCnName(String cnName) {
        this.cnName = cnName;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setCurrentDuration(int currentDuration) {
        this.currentDuration = currentDuration;
    }

    public void setDescp(String descp) {
        this.descp = descp;
    }

    public void setEnName(String enName) {
        this.enName = enName;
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

    public void setLabels(List<String> labels) {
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

    public void setPaid(int paid) {
        this.paid = paid;
    }

    public void setPlayCount(int playCount) {
        this.playCount = playCount;
    }

    public void setPlayCtStr(String playCtStr) {
        this.playCtStr = playCtStr;
    }

    public void setReqLang(int reqLang) {
        this.reqLang = reqLang;
    }

    public void setSortby(int sortby) {
        this.sortby = sortby;
    }
}
