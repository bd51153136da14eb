/*
 * Mutable record of a word id, a list position and a boolean flag, with getters, setters and a
 * readable toString.
 */
package com.zalnenia.client.phone.parent.growth.word_card.bean;

public class WordCardUpdateState {
    private String  wordId;
    /**
     * position is stored as given; nothing here checks it against any list size.
     */
    private int position;
    private boolean isHasColl;

    public WordCardUpdateState(String wordId, int position, boolean isHasColl) {
        this.wordId = wordId;
        this.position = position;
        this.isHasColl = isHasColl;
    }

    public int getPosition() {
        return position;
    }

    public String getWordId() {
        return wordId;
    }

    public boolean isHasColl() {
        return isHasColl;
    }

    /**
     * The field keeps its is-prefix, while the setter drops it and is named setHasColl.
     */
    public void setHasColl(boolean hasColl) {
        isHasColl = hasColl;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setWordId(String wordId) {
        this.wordId = wordId;
    }


    @Override
    public String toString() {
        return "WordCardUpdateState{" +
                "wordId='" + wordId + '\'' +
                ", position=" + position +
                ", isHasColl=" + isHasColl +
                '}';
    }
}
