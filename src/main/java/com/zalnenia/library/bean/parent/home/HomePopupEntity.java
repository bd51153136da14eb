/*
 * Carries the values for one home popup: a popupType string, growth, level, learning-day and
 * duration counters, and the cover, name and level of a liked drama. Each field has a plain getter
 * and setter with no checks. Nothing in the class ties popupType to which other fields are filled,
 * so readers must expect 0 for unset ints and null for unset Strings.
 */
package com.zalnenia.library.bean.parent.home;

/**
 * @Description 弹窗实体
 */
public class HomePopupEntity {

    /**
     * growthLevel : 9
     * growthPhaseNo : 3
     * learnDays : 5
     * level : 1
     * likeWatchDur : 6400
     * popupType : LIKE_WATCH_DUR
     */

    private int growthLevel;
    private int growthPhaseNo;
    private int learnDays;
    private int level;
    /**
     * likeWatchDur and likeListenDur are separate int counters, and this class fixes no unit for
     * either.
     */
    private int likeWatchDur;

    /**
     * popupType is free text with no constants or enum to restrict it here, so comparisons must
     * match the exact spelling and case.
     */
    private String popupType;
    private String likeDramaCoverUrl;
    private String likeDramaName;
    private int likeDramaLevel;

    private int likeListenDur;

    public int getLikeListenDur() {
        return likeListenDur;
    }

    public void setLikeListenDur(int likeListenDur) {
        this.likeListenDur = likeListenDur;
    }

    public String getLikeDramaCoverUrl() {
        return likeDramaCoverUrl;
    }

    public void setLikeDramaCoverUrl(String likeDramaCoverUrl) {
        this.likeDramaCoverUrl = likeDramaCoverUrl;
    }

    public String getLikeDramaName() {
        return likeDramaName;
    }

    public void setLikeDramaName(String likeDramaName) {
        this.likeDramaName = likeDramaName;
    }

    public int getLikeDramaLevel() {
        return likeDramaLevel;
    }

    public void setLikeDramaLevel(int likeDramaLevel) {
        this.likeDramaLevel = likeDramaLevel;
    }

    public int getGrowthLevel() {
        return growthLevel;
    }

    public int getGrowthPhaseNo() {
        return growthPhaseNo;
    }

    public void setGrowthPhaseNo(int growthPhaseNo) {
        this.growthPhaseNo = growthPhaseNo;
    }

    public int getLearnDays() {
        return learnDays;
    }

    public int getLevel() {
        return level;
    }

    public int getLikeWatchDur() {
        return likeWatchDur;
    }

    public String getPopupType() {
        return popupType;
    }

    public void setGrowthLevel(int growthLevel) {
        this.growthLevel = growthLevel;
    }

    public void setLearnDays(int learnDays) {
        this.learnDays = learnDays;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLikeWatchDur(int likeWatchDur) {
        this.likeWatchDur = likeWatchDur;
    }

    public void setPopupType(String popupType) {
        this.popupType = popupType;
    }
}
