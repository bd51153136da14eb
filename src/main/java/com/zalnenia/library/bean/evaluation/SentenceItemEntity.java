/*
 * One row of a sentence view: a title, an avatar URL, a type code and the word cards of the
 * sentence.
 */
package com.zalnenia.library.bean.evaluation;

import java.util.List;

public class SentenceItemEntity {
    private String title;
    private String avatarUrl;

    /**
     * An unset type reads as 0, the single-card case.
     */
    private int type;//0单个卡片，1句子中卡片,-1头像
    /**
     * Holds WordDataEntity items, not CardItemEntity, and keeps the caller's list by reference.
     */
    private List<WordDataEntity> cardList;//句子中卡片集合

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public List<WordDataEntity> getCardList() {
        return cardList;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setCardList(List<WordDataEntity> cardList) {
        this.cardList = cardList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
