/*
 * Carries one entry of the list held by ScreenEntity as a mutable bean of ints, strings and one
 * boolean, each read and written through a plain accessor pair with no checks. Both this class and
 * ScreenEntity have their own conType, and nothing here keeps the two equal, so whoever fills them
 * must keep them consistent.
 */
package com.zalnenia.library.bean.cn_en_class;

public class ConditionsBean {
    private int conType;
    private String decorateImg;
    private String descp;
    /**
     * diff has no range check, and every int field here defaults to 0 when never set.
     */
    private int diff;
    /**
     * disableType and disabled are separate fields. Setting disabled to true does not change
     * disableType, and changing disableType does not change disabled.
     */
    private int disableType;
    private boolean disabled;
    private int id;
    private String mainImg;
    private String name;
    private int position;
    private String thumbnail;
    private int type;

    public int getConType() {
        return this.conType;
    }

    public String getDecorateImg() {
        return this.decorateImg;
    }

    public String getDescp() {
        return this.descp;
    }

    public int getDiff() {
        return this.diff;
    }

    public int getDisableType() {
        return this.disableType;
    }

    public int getId() {
        return this.id;
    }

    public String getMainImg() {
        return this.mainImg;
    }

    public String getName() {
        return this.name;
    }

    public int getPosition() {
        return this.position;
    }

    public String getThumbnail() {
        return this.thumbnail;
    }

    public int getType() {
        return this.type;
    }

    /**
     * The boolean getter uses the is prefix, so bean tools name this property disabled.
     */
    public boolean isDisabled() {
        return this.disabled;
    }

    public void setConType(int conType) {
        this.conType = conType;
    }

    public void setDecorateImg(String decorateImg) {
        this.decorateImg = decorateImg;
    }

    public void setDescp(String descp) {
        this.descp = descp;
    }

    public void setDiff(int diff) {
        this.diff = diff;
    }

    public void setDisableType(int disableType) {
        this.disableType = disableType;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMainImg(String mainImg) {
        this.mainImg = mainImg;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setType(int type) {
        this.type = type;
    }
}
