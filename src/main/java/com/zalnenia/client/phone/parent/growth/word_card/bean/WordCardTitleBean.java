/*
 * Header row for one group in the word card list, holding an id, a head image address and a
 * display name that WordCardTitleViewHolder.bind shows.
 */
package com.zalnenia.client.phone.parent.growth.word_card.bean;

/**
 * 描述：卡组List分组的Title
 */
public class WordCardTitleBean extends WordCardItem{

    private String id;
    private String ipHeadImg;
    private String name;

    /**
     * createTitle uses this constructor, so its titles start with id, ipHeadImg and name all null
     * until the setters fill them.
     */
    public WordCardTitleBean() {
    }

    public WordCardTitleBean(String id, String ipHeadImg, String name) {
        this.id = id;
        this.ipHeadImg = ipHeadImg;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getIpHeadImg() {
        return ipHeadImg;
    }

    public String getName() {
        return name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIpHeadImg(String ipHeadImg) {
        this.ipHeadImg = ipHeadImg;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "WordCardTitleBean{" +
                "id='" + id + '\'' +
                ", ipHeadImg='" + ipHeadImg + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
