/*
 * Carries one home-list movie entry as a mutable bean. Besides names, cover and description, it
 * keeps five separate video id strings (cnVid, enVid, cnPureVid, enPureVid, previewVid) together
 * with lang and isPure. The class only stores these; choosing which id to use is left to the code
 * that reads it. Every getter returns its field as is, and every setter overwrites it without
 * checks.
 */
package com.zalnenia.library.bean.video;

/**
 * No constructor is declared, so a fresh instance has all five video ids null and every int,
 * including lang and isPure, at 0.
 */
public  class BigMovieHomeLIstEntity {
    private String arRoute;
    private String bgColor;
    private String cnName;
    private String cnPureVid;
    /**
     * Each video id is independent. Setting cnVid does not fill cnPureVid or any other id, so a
     * caller that needs several must call each setter.
     */
    private String cnVid;
    private String coverUrl;
    private String descp;
    private String enName;
    private String enPureVid;
    private String enVid;
    private int id;
    /**
     * isCloudCinema, isPure and isWhiteList are ints, not booleans, and take whatever value their
     * setters are given.
     */
    private int isCloudCinema;
    private int isPure;
    private int isWhiteList;
    private String lableTagForLog;
    private int lang;
    private int newType;
    private int paid;
    private String previewVid;

    public String getArRoute() {
        return arRoute;
    }

    public String getBgColor() {
        return bgColor;
    }

    public String getCnName() {
        return cnName;
    }

    public String getCnPureVid() {
        return cnPureVid;
    }

    public String getCnVid() {
        return cnVid;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getDescp() {
        return descp;
    }

    public String getEnName() {
        return enName;
    }

    public String getEnPureVid() {
        return enPureVid;
    }

    public String getEnVid() {
        return enVid;
    }

    public int getId() {
        return id;
    }

    public int getIsCloudCinema() {
        return isCloudCinema;
    }

    public int getIsPure() {
        return isPure;
    }

    public int getIsWhiteList() {
        return isWhiteList;
    }

    public String getLableTagForLog() {
        return lableTagForLog;
    }

    public int getLang() {
        return lang;
    }

    public int getNewType() {
        return newType;
    }

    public int getPaid() {
        return paid;
    }

    public String getPreviewVid() {
        return previewVid;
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

    public void setCnPureVid(String cnPureVid) {
        this.cnPureVid = cnPureVid;
    }

    public void setCnVid(String cnVid) {
        this.cnVid = cnVid;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setDescp(String descp) {
        this.descp = descp;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public void setEnPureVid(String enPureVid) {
        this.enPureVid = enPureVid;
    }

    public void setEnVid(String enVid) {
        this.enVid = enVid;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsCloudCinema(int isCloudCinema) {
        this.isCloudCinema = isCloudCinema;
    }

    public void setIsPure(int isPure) {
        this.isPure = isPure;
    }

    public void setIsWhiteList(int isWhiteList) {
        this.isWhiteList = isWhiteList;
    }

    public void setLableTagForLog(String lableTagForLog) {
        this.lableTagForLog = lableTagForLog;
    }

    public void setLang(int lang) {
        this.lang = lang;
    }

    public void setNewType(int newType) {
        this.newType = newType;
    }

    public void setPaid(int paid) {
        this.paid = paid;
    }

    public void setPreviewVid(String previewVid) {
        this.previewVid = previewVid;
    }
}
