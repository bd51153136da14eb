/*
 * Holds one content package record as a mutable bean that also serves as a PlayerDetail, so it can
 * be passed wherever that interface is expected. It declares nothing beyond getters and setters.
 * Whatever PlayerDetail requires is therefore met by these accessors or by the interface itself.
 * Values such as created, tags and themeLevel are kept as raw strings and are never parsed here.
 */
package com.zalnenia.library.bean.video;

import com.zalnenia.library.bean.parent.PlayerDetail;

/**
 * Only the implicit no-argument constructor exists, so ints start at 0 and Strings at null.
 */
public  class ConPackageByIdEntity implements PlayerDetail {

    private String created;
    private String descp;
    /**
     * Set independently and not derived from any list; nothing here counts dramas, so the value is
     * whatever the setter last received.
     */
    private int dramaCount;
    private int id;
    private int initiationType;
    private String mainImg;
    private String name;
    private int newType;
    private String sentence;
    private int sortby;
    private String subTitle;
    private String tags;
    private String themeLevel;
    private int themeType;
    /**
     * type and themeType are separate ints with no link between them here; changing one leaves the
     * other as it was.
     */
    private int type;
    private String word;

    public String getCreated() {
        return created;
    }

    public String getDescp() {
        return descp;
    }

    public int getDramaCount() {
        return dramaCount;
    }

    public int getId() {
        return id;
    }

    public int getInitiationType() {
        return initiationType;
    }

    public String getMainImg() {
        return mainImg;
    }

    public String getName() {
        return name;
    }

    public int getNewType() {
        return newType;
    }

    public String getSentence() {
        return sentence;
    }

    public int getSortby() {
        return sortby;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTags() {
        return tags;
    }

    public String getThemeLevel() {
        return themeLevel;
    }

    public int getThemeType() {
        return themeType;
    }

    public int getType() {
        return type;
    }

    public String getWord() {
        return word;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setDescp(String descp) {
        this.descp = descp;
    }

    public void setDramaCount(int dramaCount) {
        this.dramaCount = dramaCount;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInitiationType(int initiationType) {
        this.initiationType = initiationType;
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

    public void setSentence(String sentence) {
        this.sentence = sentence;
    }

    public void setSortby(int sortby) {
        this.sortby = sortby;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setThemeLevel(String themeLevel) {
        this.themeLevel = themeLevel;
    }

    public void setThemeType(int themeType) {
        this.themeType = themeType;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWord(String word) {
        this.word = word;
    }
}
