/*
 * Holds one group of word cards: an id, a name, a head-image string, a season name, an int
 * validStatus, a cursor and a list of WordCardEntity cards. It has the same group fields as
 * WordCardAllIpListEntity plus these extras, and it is Serializable.
 */
package com.zalnenia.library.bean.word_card;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing this object also serializes wordList and every card in it, so the list object handed
 * to setWordList must itself be serializable.
 */
public class WordCardWordsEntity implements Serializable {
    private String cursor;

    private String id;
    private String ipHeadImg;
    private String name;
    private List<WordCardEntity> wordList;
    private String seasonName;//阶段名称

    /**
     * validStatus is a raw int; no values for it are defined or checked here.
     */
    private int validStatus;
    public String getCursor() {
        return cursor;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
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

    public List<WordCardEntity> getWordList() {
        return wordList;
    }

    public String getSeasonName() {
        return seasonName;
    }

    public void setSeasonName(String seasonName) {
        this.seasonName = seasonName;
    }

    public int getValidStatus() {
        return validStatus;
    }

    public void setValidStatus(int validStatus) {
        this.validStatus = validStatus;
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

    public void setWordList(List<WordCardEntity> wordList) {
        this.wordList = wordList;
    }
}
