/*
 * Holds the detail of one IP as a plain mutable bean: many image URLs, color strings and text
 * fields, several int codes, and four lists of nested record types. It has no logic, validation or
 * serialization support of its own; each getter returns its field and each setter overwrites it.
 * Every String and list starts as null, and every int starts as 0, until a setter runs.
 */
package com.zalnenia.library.bean.video;

import java.util.List;

public class IpDetailEntity {

    /**
     * The String fields hold values exactly as received, including null; nothing here checks or
     * trims their contents.
     */
    private String ageImg;
    private String arRoute;
    private String bColor;
    private String bottomImg;
    private String buttonColor;
    private String descp;
    private String descpImg;
    private String descpTipImg;
    private String headImg;
    private String initImg1;
    private String initImg2;
    private String initbgColor1;
    private String initbgColor2;
    private String ipBgImg;
    /**
     * The int fields default to 0 and have no range checks, so 0 is also what an unset ipId,
     * sortby or statusUpdate reads as.
     */
    private int ipId;
    private int limitImmunit;
    private String logoImg;
    private String mainImg;
    private String name;
    /**
     * nameDisable is an int, not a boolean, so any value can be stored; this class gives no
     * meaning to particular values.
     */
    private int nameDisable;
    private int newType;
    private String notes;
    private int sortby;
    /**
     * statusUpdate and updateFrequency are separate fields, and setting one does not change the
     * other.
     */
    private int statusUpdate;
    private String taglib;
    private String updateFrequency;
    /**
     * The four list fields below are null until their setters run, and each setter keeps the
     * caller's list by reference.
     */
    private List<TopicListBean> topicList;
    private List<SeasonEntity> seasonDTOS;
    private List<AppDramaDTOSBean> appDramaDTOS;
    private List<LevelListBean> levelList;

    public String getAgeImg() {
        return ageImg;
    }

    public String getArRoute() {
        return arRoute;
    }

    /**
     * Reads the same bColor field that setBColor writes; this class has no other accessor for it.
     */
    public String getBColor() {
        return bColor;
    }

    public String getBottomImg() {
        return bottomImg;
    }

    public String getButtonColor() {
        return buttonColor;
    }

    public String getDescp() {
        return descp;
    }

    public String getDescpImg() {
        return descpImg;
    }

    public String getDescpTipImg() {
        return descpTipImg;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getInitImg1() {
        return initImg1;
    }

    public String getInitImg2() {
        return initImg2;
    }

    public String getInitbgColor1() {
        return initbgColor1;
    }

    public String getInitbgColor2() {
        return initbgColor2;
    }

    public String getIpBgImg() {
        return ipBgImg;
    }

    public int getIpId() {
        return ipId;
    }

    public int getLimitImmunit() {
        return limitImmunit;
    }

    public String getLogoImg() {
        return logoImg;
    }

    public String getMainImg() {
        return mainImg;
    }

    public String getName() {
        return name;
    }

    public int getNameDisable() {
        return nameDisable;
    }

    public int getNewType() {
        return newType;
    }

    public String getNotes() {
        return notes;
    }

    public int getSortby() {
        return sortby;
    }

    public int getStatusUpdate() {
        return statusUpdate;
    }

    public String getTaglib() {
        return taglib;
    }

    public String getUpdateFrequency() {
        return updateFrequency;
    }

    /**
     * Returns the stored list itself, so changes made through the result alter this object's data.
     */
    public List<AppDramaDTOSBean> getAppDramaDTOS() {
        return appDramaDTOS;
    }

    public List<LevelListBean> getLevelList() {
        return levelList;
    }

    public List<TopicListBean> getTopicList() {
        return topicList;
    }

    public void setAgeImg(String ageImg) {
        this.ageImg = ageImg;
    }

    public void setArRoute(String arRoute) {
        this.arRoute = arRoute;
    }

    public void setBColor(String bColor) {
        this.bColor = bColor;
    }

    public void setBottomImg(String bottomImg) {
        this.bottomImg = bottomImg;
    }

    public void setButtonColor(String buttonColor) {
        this.buttonColor = buttonColor;
    }

    public void setDescp(String descp) {
        this.descp = descp;
    }

    public void setDescpImg(String descpImg) {
        this.descpImg = descpImg;
    }

    public void setDescpTipImg(String descpTipImg) {
        this.descpTipImg = descpTipImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setInitImg1(String initImg1) {
        this.initImg1 = initImg1;
    }

    public void setInitImg2(String initImg2) {
        this.initImg2 = initImg2;
    }

    public void setInitbgColor1(String initbgColor1) {
        this.initbgColor1 = initbgColor1;
    }

    public void setInitbgColor2(String initbgColor2) {
        this.initbgColor2 = initbgColor2;
    }

    public void setIpBgImg(String ipBgImg) {
        this.ipBgImg = ipBgImg;
    }

    public void setIpId(int ipId) {
        this.ipId = ipId;
    }

    public void setLimitImmunit(int limitImmunit) {
        this.limitImmunit = limitImmunit;
    }

    public void setLogoImg(String logoImg) {
        this.logoImg = logoImg;
    }

    public void setMainImg(String mainImg) {
        this.mainImg = mainImg;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameDisable(int nameDisable) {
        this.nameDisable = nameDisable;
    }

    public void setNewType(int newType) {
        this.newType = newType;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setSortby(int sortby) {
        this.sortby = sortby;
    }

    public void setStatusUpdate(int statusUpdate) {
        this.statusUpdate = statusUpdate;
    }

    public void setTaglib(String taglib) {
        this.taglib = taglib;
    }

    public void setUpdateFrequency(String updateFrequency) {
        this.updateFrequency = updateFrequency;
    }

    /**
     * Seasons are kept as SeasonEntity items, separate from the appDramaDTOS list, and nothing
     * here links the two.
     */
    public List<SeasonEntity> getSeasonDTOS() {
        return seasonDTOS;
    }

    /**
     * Replaces the whole season list; passing null makes getSeasonDTOS return null.
     */
    public void setSeasonDTOS(List<SeasonEntity> seasonDTOS) {
        this.seasonDTOS = seasonDTOS;
    }

    /**
     * Like the other list setters, this makes no copy, so the caller and this object share one
     * list afterward.
     */
    public void setAppDramaDTOS(List<AppDramaDTOSBean> appDramaDTOS) {
        this.appDramaDTOS = appDramaDTOS;
    }

    public void setLevelList(List<LevelListBean> levelList) {
        this.levelList = levelList;
    }

    public void setTopicList(List<TopicListBean> topicList) {
        this.topicList = topicList;
    }
}
