/*
 * Keeps one user recording URL per reading type, word and sentence; ReadingEntity holds one of
 * these as userAudioList.
 */
package com.zalnenia.library.bean.evaluation;

/**
 * 录音UserAudioUrl存在读单词和读句子
 */

public class UserAudioUrlMap {

    /**
     * The field names equal the type strings that ReadingEntity names CARD and SENTENCE.
     */
    private String reading_word;
    private String reading_sentence;

    public String getReading_sentence() {
        return reading_sentence;
    }

    public String getReading_word() {
        return reading_word;
    }

    public void setReading_sentence(String reading_sentence) {
        this.reading_sentence = reading_sentence;
    }

    public void setReading_word(String reading_word) {
        this.reading_word = reading_word;
    }


}
