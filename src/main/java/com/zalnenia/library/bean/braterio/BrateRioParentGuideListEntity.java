/*
 * Describes one entry of a list, with titles, a cover image, a tag image and a link as Strings and
 * with id, ordering and type codes as ints. It has no behavior beyond accessors, so every value is
 * exactly what was last set, or null or zero by default.
 */
package com.zalnenia.library.bean.braterio;

public class BrateRioParentGuideListEntity {

    private String bigTitle;
    private String coverUrl;
    private int id;
    private String link;
    /**
     * modelType, newType and titleColorType are raw ints with no range or allowed set enforced
     * here, and zero also stands for never set.
     */
    private int modelType;
    private int newType;
    private String smallTitle;
    /**
     * sortby is only stored; no sorting happens in this class, so any ordering by it is up to the
     * code that reads the list.
     */
    private int sortby;
    private String subTitle;
    private String tagUrl;
    private int titleColorType;

    public String getBigTitle() {
        return bigTitle;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public int getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public int getModelType() {
        return modelType;
    }

    public int getNewType() {
        return newType;
    }

    public String getSmallTitle() {
        return smallTitle;
    }

    public int getSortby() {
        return sortby;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTagUrl() {
        return tagUrl;
    }

    public int getTitleColorType() {
        return titleColorType;
    }

    public void setBigTitle(String bigTitle) {
        this.bigTitle = bigTitle;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setModelType(int modelType) {
        this.modelType = modelType;
    }

    public void setNewType(int newType) {
        this.newType = newType;
    }

    public void setSmallTitle(String smallTitle) {
        this.smallTitle = smallTitle;
    }

    public void setSortby(int sortby) {
        this.sortby = sortby;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTagUrl(String tagUrl) {
        this.tagUrl = tagUrl;
    }

    public void setTitleColorType(int titleColorType) {
        this.titleColorType = titleColorType;
    }
}
