/*
 * Plain holder of a word, its wordId and an int phaseNo, set and read through getters and setters
 * with no checks.
 */
package com.zalnenia.library.bean.evaluation;

public class OpenReadAuthEntity {

    /**
     * Starts at 0 until set.
     */
    private int phaseNo;
    private String word;
    private String wordId;

    public int getPhaseNo() {
        return phaseNo;
    }

    public String getWord() {
        return word;
    }

    public String getWordId() {
        return wordId;
    }

    public void setPhaseNo(int phaseNo) {
        this.phaseNo = phaseNo;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public void setWordId(String wordId) {
        this.wordId = wordId;
    }


}
