/*
 * Adds nothing to WordCardEntity except a constructor that forwards all seventeen arguments,
 * unchanged and in the same order, to the parent constructor.
 */
package com.zalnenia.client.phone.parent.growth.word_card.bean;

import com.zalnenia.library.bean.evaluation.ReadingEntity;
import com.zalnenia.library.bean.word_card.WordCardEntity;

public class WordCardReadingBean extends WordCardEntity {

    /**
     * The argument order must match WordCardEntity's constructor exactly. Several neighbouring
     * parameters share a type, so swapping them would still compile.
     */
    public WordCardReadingBean(String word, String id, String cover_url, int unLock, String updateTime, String wordLibName, String word_library_id,int conId, String word_audio, boolean isStudying, String mode, int gain_status, boolean isTaskAchieved, boolean isBubbleShow, long sortDate, String pinyin, ReadingEntity readingEntity) {
        super(word, id, cover_url, unLock, updateTime, wordLibName, word_library_id,conId, word_audio, isStudying, mode, gain_status, isTaskAchieved, isBubbleShow, sortDate, pinyin, readingEntity);
    }
}
