/*
 * Holds the data for one card entry in the word card list: a cover image address, a gain status,
 * the word and its word library id.
 */
package com.zalnenia.client.phone.parent.growth.word_card.bean;

/**
 * 卡组列表每项数据实体
 */

public class WordCardMessageBean extends WordCardItem {

    private String coverUrl;
    private int gainStatus;
    private String word;
    private String wordLibId;

    /**
     * Neither constructor sets the inherited type, so it stays 0 here; fromMessage tags the
     * WordCardMessageItem wrapper instead of this bean.
     */
    public WordCardMessageBean() {
    }

    public WordCardMessageBean(String coverUrl, int gainStatus, String word, String wordLibId) {
        this.coverUrl = coverUrl;
        this.gainStatus = gainStatus;
        this.word = word;
        this.wordLibId = wordLibId;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public int getGainStatus() {
        return gainStatus;
    }

    public String getWord() {
        return word;
    }

    public String getWordLibId() {
        return wordLibId;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setGainStatus(int gainStatus) {
        this.gainStatus = gainStatus;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public void setWordLibId(String wordLibId) {
        this.wordLibId = wordLibId;
    }

    /**
     * The inherited type is left out of this text.
     */
    @Override
    public String toString() {
        return "WordCardMessageBean{" +
                "coverUrl='" + coverUrl + '\'' +
                ", gainStatus=" + gainStatus +
                ", word='" + word + '\'' +
                ", wordLibId='" + wordLibId + '\'' +
                '}';
    }
}
