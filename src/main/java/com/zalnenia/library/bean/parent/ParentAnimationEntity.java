/*
 * Holds one animation series item as plain fields: display strings and image links, several int
 * ids and codes, a list of Conditions, a list of SidEntity seasons, and a list of EpisodeEntity
 * play records. Each accessor reads or writes one field directly, with nothing computed, checked
 * or copied. Unset lists read as null, never as empty, so callers need a null check before
 * iterating.
 */
package com.zalnenia.library.bean.parent;

import com.zalnenia.library.bean.video.EpisodeEntity;

import java.util.List;

public class ParentAnimationEntity {
    private String applyAge;
    /**
     * conditions, seasonList and playRecordEntities are each kept as the list reference passed in,
     * so edits to those lists after setting them show through the getters.
     */
    private List<Conditions> conditions;
    /**
     * evgScore is a String, so no numeric range or format is checked here.
     */
    private String evgScore;
    private String headImg;
    private int ipId;
    /**
     * itemType and type are two distinct ints. Setting one leaves the other untouched, and neither
     * is validated.
     */
    private int itemType;
    /**
     * lang and reqLang are independent ints, set and read separately.
     */
    private int lang;
    private int limitImmunit;
    private String mainImg;
    private String name;
    private int newType;
    /**
     * Free text that this class does not build from playCount or from the list sizes.
     */
    private String numInfo;
    private int playCount;
    /**
     * The element type EpisodeEntity comes from com.zalnenia.library.bean.video, the only import
     * outside java.util, and this class only holds the list.
     */
    private List<EpisodeEntity> playRecordEntities;
    private int reqLang;
    private List<SidEntity> seasonList;
    private int sortby;
    private String squareImg;
    private String subName;
    /**
     * subjectType is a String while type and itemType are ints, and no conversion links them.
     */
    private String subjectType;
    private String taglib;
    /**
     * tags and taglib are separate strings, and nothing here splits or merges them.
     */
    private String tags;
    private int type;
    /**
     * vdId and ipId are separate ints that default to 0, and nothing checks that either was set.
     */
    private int vdId;

    public String getApplyAge() {
        return this.applyAge;
    }

    public List<Conditions> getConditions() {
        return this.conditions;
    }

    public String getEvgScore() {
        return this.evgScore;
    }

    public String getHeadImg() {
        return this.headImg;
    }

    public int getIpId() {
        return this.ipId;
    }

    public int getItemType() {
        return this.itemType;
    }

    public int getLang() {
        return this.lang;
    }

    public int getLimitImmunit() {
        return this.limitImmunit;
    }

    public String getMainImg() {
        return this.mainImg;
    }

    public String getName() {
        return this.name;
    }

    public int getNewType() {
        return this.newType;
    }

    public String getNumInfo() {
        return this.numInfo;
    }

    public int getPlayCount() {
        return this.playCount;
    }

    public List<EpisodeEntity> getPlayRecordEntities() {
        return this.playRecordEntities;
    }

    public int getReqLang() {
        return this.reqLang;
    }

    public List<SidEntity> getSeasonList() {
        return this.seasonList;
    }

    public int getSortby() {
        return this.sortby;
    }

    public String getSquareImg() {
        return this.squareImg;
    }

    public String getSubName() {
        return this.subName;
    }

    public String getSubjectType() {
        return this.subjectType;
    }

    public String getTaglib() {
        return this.taglib;
    }

    public String getTags() {
        return this.tags;
    }

    public int getType() {
        return this.type;
    }

    public int getVdId() {
        return this.vdId;
    }

    public void setApplyAge(String applyAge) {
        this.applyAge = applyAge;
    }

    public void setConditions(List<Conditions> conditions) {
        this.conditions = conditions;
    }

    public void setEvgScore(String evgScore) {
        this.evgScore = evgScore;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setIpId(int ipId) {
        this.ipId = ipId;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setLang(int lang) {
        this.lang = lang;
    }

    public void setLimitImmunit(int limitImmunit) {
        this.limitImmunit = limitImmunit;
    }

    public void setMainImg(String mainImg) {
        this.mainImg = mainImg;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNewType(int newType) {
        this.newType = newType;
    }

    public void setNumInfo(String numInfo) {
        this.numInfo = numInfo;
    }

    public void setPlayCount(int playCount) {
        this.playCount = playCount;
    }

    public void setPlayRecordEntities(List<EpisodeEntity> playRecordEntities) {
        this.playRecordEntities = playRecordEntities;
    }

    public void setReqLang(int reqLang) {
        this.reqLang = reqLang;
    }

    public void setSeasonList(List<SidEntity> seasonList) {
        this.seasonList = seasonList;
    }

    public void setSortby(int sortby) {
        this.sortby = sortby;
    }

    public void setSquareImg(String squareImg) {
        this.squareImg = squareImg;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public void setSubjectType(String subjectType) {
        this.subjectType = subjectType;
    }

    public void setTaglib(String taglib) {
        this.taglib = taglib;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVdId(int vdId) {
        this.vdId = vdId;
    }
}
