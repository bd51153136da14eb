/*
 * Groups a list of WordsEntity objects under a class that has Chinese and English names and a
 * number held as text.
 */
package com.zalnenia.library.bean.okido;

import java.util.List;

public class ClassWordsEntity {

    private String cnName;
    private String enName;
    private String num;
    /**
     * Stored and returned as the same list reference, so changes made through the getter's result
     * show up in this object.
     */
    private List<WordsEntity> wordList;

    public String getCnName() {
        return cnName;
    }

    public String getEnName() {
        return enName;
    }

    public String getNum() {
        return num;
    }

    public List<WordsEntity> getWordList() {
        return wordList;
    }

    public void setCnName(String cnName) {
        this.cnName = cnName;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setWordList(List<WordsEntity> wordList) {
        this.wordList = wordList;
    }

}
