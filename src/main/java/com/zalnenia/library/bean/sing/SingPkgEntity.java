/*
 * Holds seven data fields, three ints and four strings, plus a boolean select flag. select starts
 * false and is independent of the data fields, so a list of these can track which items are chosen
 * while the data stays exactly as it was set.
 */
package com.zalnenia.library.bean.sing;

/**
 * @Description: 题包-实体
 */
public class SingPkgEntity {


    /**
     * id : 1
     * labels : 8
     * sortby : 1
     * topicGif :
     */

    private String coverUrl;
    private String dynamicImg;
    private int id;
    private int labels;
    private int sortby;
    private String topicGif;
    private String name;

    /**
     * Not part of the field notes above; it changes only through setSelect and is read only
     * through isSelect.
     */
    private boolean select;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getDynamicImg() {
        return dynamicImg;
    }

    public int getId() {
        return id;
    }

    public int getLabels() {
        return labels;
    }

    public String getName() {
        return name;
    }

    public int getSortby() {
        return sortby;
    }

    public String getTopicGif() {
        return topicGif;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setDynamicImg(String dynamicImg) {
        this.dynamicImg = dynamicImg;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLabels(int labels) {
        this.labels = labels;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSortby(int sortby) {
        this.sortby = sortby;
    }

    public void setTopicGif(String topicGif) {
        this.topicGif = topicGif;
    }
}
