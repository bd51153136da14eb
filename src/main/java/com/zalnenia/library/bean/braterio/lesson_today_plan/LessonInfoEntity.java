/*
 * Carries a summary of one lesson level: its title, core word count, drama count and duration,
 * held as plain settable fields with no checks.
 */
package com.zalnenia.library.bean.braterio.lesson_today_plan;

public class LessonInfoEntity {

    private int coreWordCount;
    private int dramaCount;
    /**
     * duration is a bare int with no unit fixed in this class, and negatives are stored as given.
     */
    private int duration;
    private String levelTitle;

    public int getCoreWordCount() {
        return coreWordCount;
    }

    public int getDramaCount() {
        return dramaCount;
    }

    public int getDuration() {
        return duration;
    }

    public String getLevelTitle() {
        return levelTitle;
    }

    //-------------set-----------------------

    public void setCoreWordCount(int coreWordCount) {
        this.coreWordCount = coreWordCount;
    }

    public void setDramaCount(int dramaCount) {
        this.dramaCount = dramaCount;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setLevelTitle(String levelTitle) {
        this.levelTitle = levelTitle;
    }
}
