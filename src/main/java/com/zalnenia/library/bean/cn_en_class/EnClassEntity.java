/*
 * Holds one record of ints and strings through one getter and one setter per field. The setters
 * store values unchecked and the getters return them unchanged.
 */
package com.zalnenia.library.bean.cn_en_class;

public class EnClassEntity {
    /**
     * contentId, id and vdId are three independent ints that each start at 0. Setting one never
     * fills in the others.
     */
    private int contentId;
    private int id;
    private String lableTagForLog;
    /**
     * Any int is accepted here, because no set of allowed values is enforced.
     */
    private int lang; // 语言
    private int limitImmunit;
    private String mainImg;
    private String name; // title
    private String newImg; // 角标
    private int newType;
    private int position;
    private String taglib;
    private int type;
    /**
     * Like the other int fields, unicast is stored without any range check and reads 0 until set.
     */
    private int unicast;
    private int vdId;

    public int getContentId() {
        return this.contentId;
    }

    public int getId() {
        return this.id;
    }

    public String getLableTagForLog() {
        return this.lableTagForLog;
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

    public String getNewImg() {
        return this.newImg;
    }

    public int getNewType() {
        return this.newType;
    }

    public int getPosition() {
        return this.position;
    }

    public String getTaglib() {
        return this.taglib;
    }

    public int getType() {
        return this.type;
    }

    public int getUnicast() {
        return this.unicast;
    }

    public int getVdId() {
        return this.vdId;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLableTagForLog(String lableTagForLog) {
        this.lableTagForLog = lableTagForLog;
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

    public void setNewImg(String newImg) {
        this.newImg = newImg;
    }

    public void setNewType(int newType) {
        this.newType = newType;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setTaglib(String taglib) {
        this.taglib = taglib;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnicast(int unicast) {
        this.unicast = unicast;
    }

    public void setVdId(int vdId) {
        this.vdId = vdId;
    }
}
