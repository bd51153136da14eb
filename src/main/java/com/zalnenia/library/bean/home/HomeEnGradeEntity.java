/*
 * Holds one serializable item of eleven flat fields with plain accessors;
 * HomeHpDataEntity.VideAreaVOBean keeps a list of these as its videoList. Setters overwrite
 * without checks, so an int never set reads 0 and a string never set reads null.
 */
package com.zalnenia.library.bean.home;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, so changing the field set changes the computed one and breaks
 * reading instances serialized earlier.
 */
public class HomeEnGradeEntity implements Serializable{

    private int id;
    private int type;
    private String name;
    private String mainImg;
    private String newImg;
    private int lang;
    private String taglib;
    private int limitImmunit;
    private int newType;
    /**
     * contentId and vdId are separate ints; nothing in this class links them to id or to each
     * other.
     */
    private int contentId;
    private int vdId;

    public int getContentId() {
        return contentId;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    public int getVdId() {
        return vdId;
    }

    public void setVdId(int vdId) {
        this.vdId = vdId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMainImg(String mainImg) {
        this.mainImg = mainImg;
    }

    public void setNewImg(String newImg) {
        this.newImg = newImg;
    }

    public void setLang(int lang) {
        this.lang = lang;
    }

    public void setTaglib(String taglib) {
        this.taglib = taglib;
    }

    public void setLimitImmunit(int limitImmunit) {
        this.limitImmunit = limitImmunit;
    }

    public void setNewType(int newType) {
        this.newType = newType;
    }

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getMainImg() {
        return mainImg;
    }

    public String getNewImg() {
        return newImg;
    }

    public int getLang() {
        return lang;
    }

    public String getTaglib() {
        return taglib;
    }

    public int getLimitImmunit() {
        return limitImmunit;
    }

    public int getNewType() {
        return newType;
    }
}
