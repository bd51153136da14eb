/*
 * Describes a film entry as a flat mutable bean: each field has a getter and a setter that pass
 * the value through unchanged. Its yes/no style properties (isDownload, isPure, isWhiteList) are
 * plain ints with no boolean accessor, so callers must compare the numbers themselves. Unlike
 * BigFilmDetailEntity, it has no derived method.
 */
package com.zalnenia.library.bean.video;

/**
 * Only the implicit no-argument constructor exists, so a new instance has every int at 0 and every
 * String null.
 */
public  class BigFilmEntity {
    private String arRoute;
    private String cnName;
    private String descp;
    private String enName;
    private String headImg;
    private String historyImg;
    private int id;
    private int ipId;
    /**
     * Kept as an int, not a boolean. setIsDownload accepts any value, negative or large, without a
     * check, and isPure and isWhiteList behave the same way.
     */
    private int isDownload;
    private int isPure;
    private int isWhiteList;
    private int lang;
    private String newBegin;
    private int newType;
    private int paid;
    /**
     * Nothing in this class sorts or compares instances by this value; it is only stored and
     * returned.
     */
    private int sortby;

    public String getArRoute() {
        return arRoute;
    }

    public String getCnName() {
        return cnName;
    }

    public String getDescp() {
        return descp;
    }

    public String getEnName() {
        return enName;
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

    public int getIsDownload() {
        return isDownload;
    }

    public int getIsPure() {
        return isPure;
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

    public int getSortby() {
        return sortby;
    }

    public void setArRoute(String arRoute) {
        this.arRoute = arRoute;
    }

    public void setCnName(String cnName) {
        this.cnName = cnName;
    }

    public void setDescp(String descp) {
        this.descp = descp;
    }

    public void setEnName(String enName) {
        this.enName = enName;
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

    public void setIsDownload(int isDownload) {
        this.isDownload = isDownload;
    }

    public void setIsPure(int isPure) {
        this.isPure = isPure;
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

    public void setSortby(int sortby) {
        this.sortby = sortby;
    }
}
