/*
 * Holds a flat, mutable record of ids, strings and type codes with plain accessors. It has every
 * field of HomeDataEntity.subject except sortby, isLocal, index and localImg, and it adds an
 * initiationTypes list. Unlike subject, it does not implement Serializable. This class does no
 * conversion, so moving data to or from subject means copying field by field.
 */
package com.zalnenia.library.bean.home;

import java.util.List;

public class HomePlayListReCmdEntity {

    private int id;
    private int audioPid;
    private int audioId;
    private int dramaId;
    private int seasonId;
    private int pId;
    private String subModelImg;
    private String descp;
    private int ipId;
    private int picId;
    private String name;
    private String modelTags;
    private int contentType;
    private int initiationType;
    private int resourceId;
    private int resourceType;
    private int newType;
    /**
     * Independent of the single initiationType field: setting one never updates the other, and the
     * list is null until set.
     */
    private List<Integer> initiationTypes;
    private String sourceId;

    /**
     * Returns the held list itself rather than a copy.
     */
    public List<Integer> getInitiationTypes() {
        return initiationTypes;
    }

    public int getNewType() {
        return newType;
    }

    public void setNewType(int newType) {
        this.newType = newType;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setInitiationTypes(List<Integer> initiationTypes) {
        this.initiationTypes = initiationTypes;
    }

    public int getInitiationType() {
        return initiationType;
    }

    public void setInitiationType(int initiationType) {
        this.initiationType = initiationType;
    }

    public String getModelTags() {
        return modelTags;
    }


    public void setModelTags(String modelTags) {
        this.modelTags = modelTags;
    }


    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public int getIpId() {
        return ipId;
    }

    public void setIpId(int ipId) {
        this.ipId = ipId;
    }

    public int getSeasonId() {
        return seasonId;
    }

    public void setSeasonId(int seasonId) {
        this.seasonId = seasonId;
    }

    public int getDramaId() {
        return dramaId;
    }

    public void setDramaId(int dramaId) {
        this.dramaId = dramaId;
    }

    public int getResourceType() {
        return resourceType;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    public int getResourceId() {
        return resourceId;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getAudioPid() {
        return audioPid;
    }

    public void setAudioPid(int audioPid) {
        this.audioPid = audioPid;
    }

    public int getAudioId() {
        return audioId;
    }

    public void setAudioId(int audioId) {
        this.audioId = audioId;
    }

    /**
     * Spelled getPId and setPId with a capital P, while subject uses getpId and setpId for the
     * same field name.
     */
    public int getPId() {
        return pId;
    }

    public void setPId(int pId) {
        this.pId = pId;
    }

    public String getSubModelImg() {
        return subModelImg;
    }

    public void setSubModelImg(String subModelImg) {
        this.subModelImg = subModelImg;
    }

    public String getDescp() {
        return descp;
    }

    public void setDescp(String descp) {
        this.descp = descp;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPicId() {
        return picId;
    }

    public void setPicId(int picId) {
        this.picId = picId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
