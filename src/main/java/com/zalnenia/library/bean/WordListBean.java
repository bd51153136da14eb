/*
 * Groups a word with two String references stored alongside it, coverUrl and wordMp3. Nothing here
 * loads or checks them, and each stays null until its setter runs.
 */
package com.zalnenia.library.bean;

public class WordListBean {

    private String coverUrl;
    private String word;
    private String wordMp3;

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getWordMp3() {
        return wordMp3;
    }

    public void setWordMp3(String wordMp3) {
        this.wordMp3 = wordMp3;
    }
}
