/*
 * Groups a list of WordCardEntity cards under one entry with a string id, a name and a head-image
 * string. The accessors only store and return fields, so wordList stays null until set and is
 * shared by reference.
 */
package com.zalnenia.library.bean.word_card;

import java.util.List;

public class WordCardAllIpListEntity {
    private String id;
    private String ipHeadImg;
    private String name;
    private List<WordCardEntity> wordList;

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
