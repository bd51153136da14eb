/*
 * Carries one audio item's ids, image and name strings, subtitle, lyrics and an unlock flag. It
 * has the same fields as QuickVideoEntity plus lyrics and rssId, with no shared parent type, so
 * code handling both must map each one separately. No constructor is declared, so values start at
 * Java defaults until setters run.
 */
package com.zalnenia.library.bean.jallevel;

public class QuickAudioEntity {

    private int classId;
    private String coverImg;
    /**
     * Null until set, so a caller must check it before reading text from it.
     */
    private String lyrics;
    private String name;
    private String quickImg;
    private String quickName;
    /**
     * An int, so an unset rssId reads as 0.
     */
    private int rssId;
    private String subTitle;
    private int weekId;
    /**
     * False until setUnlock(true) is called.
     */
    private boolean unlock;

    public int getClassId() {
        return classId;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getLyrics() {
        return lyrics;
    }

    public String getName() {
        return name;
    }

    public String getQuickImg() {
        return quickImg;
    }

    public String getQuickName() {
        return quickName;
    }

    public int getRssId() {
        return rssId;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public int getWeekId() {
        return weekId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setLyrics(String lyrics) {
        this.lyrics = lyrics;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQuickImg(String quickImg) {
        this.quickImg = quickImg;
    }

    public void setQuickName(String quickName) {
        this.quickName = quickName;
    }

    public void setRssId(int rssId) {
        this.rssId = rssId;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setWeekId(int weekId) {
        this.weekId = weekId;
    }

    public boolean isUnlock() {
        return unlock;
    }

    public void setUnlock(boolean unlock) {
        this.unlock = unlock;
    }
}
