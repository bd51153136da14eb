/*
 * Groups the ReadingEntity items of one video and drama, with a word count and a flag for whether
 * the drama is finished.
 */
package com.zalnenia.library.bean.evaluation;

import java.util.List;

public class OpenReadingEntity {

    private int videoId;
    private String dramaId;
    /**
     * Stored on its own and not computed from wordList, so it can differ from wordList.size().
     */
    private int wordCount;
    private boolean dramaFinish;
    private List<ReadingEntity> wordList;

    public String getDramaId() {
        return dramaId;
    }

    public int getVideoId() {
        return videoId;
    }

    public int getWordCount() {
        return wordCount;
    }

    /**
     * Returns the stored list itself, or null if setWordList was never called.
     */
    public List<ReadingEntity> getWordList() {
        return wordList;
    }

    public boolean isDramaFinish() {
        return dramaFinish;
    }

    public void setDramaFinish(boolean dramaFinish) {
        this.dramaFinish = dramaFinish;
    }

    public void setDramaId(String dramaId) {
        this.dramaId = dramaId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public void setWordCount(int wordCount) {
        this.wordCount = wordCount;
    }

    public void setWordList(List<ReadingEntity> wordList) {
        this.wordList = wordList;
    }


}
