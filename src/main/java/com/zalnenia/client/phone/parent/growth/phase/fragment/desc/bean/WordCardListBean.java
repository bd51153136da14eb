/*
 * Holds a word card list and a type flag set by PhaseItemBean.createWordCardItem, tagged
 * TYPE_WORD_CARD; WordCardHolder picks its title from the flag and hands the list to its adapter.
 */
package com.zalnenia.client.phone.parent.growth.phase.fragment.desc.bean;

import com.zalnenia.library.bean.word_card.WordCardEntity;

import java.util.List;

public class WordCardListBean extends PhaseItemBean{

    private List<WordCardEntity> wordCards;
    private int type; //1是核心词汇
    //2是覆盖剑桥词汇

    public List<WordCardEntity> getWordCards() {
        return wordCards;
    }

    public int getType() {
        return type;
    }

    public void setWordCards(List<WordCardEntity> wordCards) {
        this.wordCards = wordCards;
    }

    public void setType(int type) {
        this.type = type;
    }
}
