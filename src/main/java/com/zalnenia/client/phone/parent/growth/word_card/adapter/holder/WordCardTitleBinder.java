/*
 * Lets a title row receive a WordCardTitleBean to show; WordCardTitleViewHolder implements it.
 */
package com.zalnenia.client.phone.parent.growth.word_card.adapter.holder;

import com.zalnenia.client.phone.parent.growth.word_card.bean.WordCardTitleBean;

public interface WordCardTitleBinder {
    void bind(WordCardTitleBean bean);
}
