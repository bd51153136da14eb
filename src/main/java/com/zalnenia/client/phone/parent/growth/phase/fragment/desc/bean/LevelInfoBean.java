/*
 * Carries the level figures that PhaseItemBean.createLevelItem copies from a phase detail object,
 * tagged TYPE_LEVEL: a lesson count, two ratio strings paired with two titles, and a cover image
 * string.
 */
package com.zalnenia.client.phone.parent.growth.phase.fragment.desc.bean;

public class LevelInfoBean extends PhaseItemBean{
    /**
     * Both createLevelItem and createProgressItem fill their lessonNum from the detail object's
     * getLessonNum.
     */
    private int lessonNum;
    //级别
    private String levelRatio1;
    /**
     * Each numbered ratio and title field is filled from the matching numbered getter, with no
     * check for null or empty values.
     */
    private String levelRatio2;
    private String levelTitle1;
    private String levelTitle2;
    //级别封面
    private String overviewImg;



    public int getLessonNum() {
        return lessonNum;
    }

    public String getLevelRatio1() {
        return levelRatio1;
    }

    public String getLevelRatio2() {
        return levelRatio2;
    }

    public String getLevelTitle1() {
        return levelTitle1;
    }

    public String getLevelTitle2() {
        return levelTitle2;
    }

    public String getOverviewImg() {
        return overviewImg;
    }

    public void setLessonNum(int lessonNum) {
        this.lessonNum = lessonNum;
    }

    public void setLevelRatio1(String levelRatio1) {
        this.levelRatio1 = levelRatio1;
    }

    public void setLevelRatio2(String levelRatio2) {
        this.levelRatio2 = levelRatio2;
    }

    public void setLevelTitle1(String levelTitle1) {
        this.levelTitle1 = levelTitle1;
    }

    public void setLevelTitle2(String levelTitle2) {
        this.levelTitle2 = levelTitle2;
    }

    public void setOverviewImg(String overviewImg) {
        this.overviewImg = overviewImg;
    }
}
