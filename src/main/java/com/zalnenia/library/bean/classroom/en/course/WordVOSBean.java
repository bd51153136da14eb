/*
 * Holds one word entry: two text fields (word and wordStr), an audio string, an int type and an
 * image string, with getters and setters and no checks. It implements Serializable, as does
 * VocalbularyEntity, which holds a list of these entries.
 */
package com.zalnenia.library.bean.classroom.en.course;

import java.io.Serializable;

public class WordVOSBean implements Serializable {

    private String wordStr;
    private String word;
    private String wordMp3;
    /**
     * An int type code to which this class assigns no meaning or range.
     */
    private int wordType;
    private String wordRImg;

    public String getWord() {
        return word;
    }

    public String getWordMp3() {
        return wordMp3;
    }

    public String getWordStr() {
        return wordStr;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public void setWordMp3(String wordMp3) {
        this.wordMp3 = wordMp3;
    }

    public void setWordStr(String wordStr) {
        this.wordStr = wordStr;
    }

    public int getWordType() {
        return wordType;
    }

    public void setWordType(int wordType) {
        this.wordType = wordType;
    }

    public String getWordRImg() {
        return wordRImg;
    }

    public void setWordRImg(String wordRImg) {
        this.wordRImg = wordRImg;
    }
}
