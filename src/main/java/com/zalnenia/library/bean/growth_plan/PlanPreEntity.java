/*
 * Holds level, phase, date, weekday, day limit and lesson count values for a growth plan, as
 * mutable fields with plain getters and setters and no checks.
 */
package com.zalnenia.library.bean.growth_plan;

public class PlanPreEntity {
    /**
     * No rule ties dayLimit to lessonCount or weekDay in this class.
     */
    private int dayLimit;
    /**
     * Kept as a String, with no date parsing or format check here.
     */
    private String currentDate;
    private String levelType;
    /**
     * hasEntryTest and growthUpgradeUser are boxed and start as false, so they read null only if a
     * setter is given null.
     */
    private Boolean hasEntryTest = false;
    private int level;
    private String levelWord;
    private int phaseNo;
    /**
     * No range is enforced, so any int is stored as given.
     */
    private int weekDay;
    private int lessonCount;
    private Boolean growthUpgradeUser = false;//是否为老用户升级使用


    public String getCurrentDate() {
        return currentDate;
    }

    public int getDayLimit() {
        return dayLimit;
    }

    public Boolean getGrowthUpgradeUser() {
        return growthUpgradeUser;
    }

    public Boolean getHasEntryTest() {
        return hasEntryTest;
    }

    public int getLessonCount() {
        return lessonCount;
    }

    public int getLevel() {
        return level;
    }

    public String getLevelType() {
        return levelType;
    }

    public String getLevelWord() {
        return levelWord;
    }

    public int getPhaseNo() {
        return phaseNo;
    }

    public int getWeekDay() {
        return weekDay;
    }

    public void setCurrentDate(String currentDate) {
        this.currentDate = currentDate;
    }

    public void setDayLimit(int dayLimit) {
        this.dayLimit = dayLimit;
    }

    public void setGrowthUpgradeUser(Boolean growthUpgradeUser) {
        this.growthUpgradeUser = growthUpgradeUser;
    }

    public void setHasEntryTest(Boolean hasEntryTest) {
        this.hasEntryTest = hasEntryTest;
    }

    public void setLessonCount(int lessonCount) {
        this.lessonCount = lessonCount;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLevelType(String levelType) {
        this.levelType = levelType;
    }

    public void setLevelWord(String levelWord) {
        this.levelWord = levelWord;
    }

    public void setPhaseNo(int phaseNo) {
        this.phaseNo = phaseNo;
    }

    public void setWeekDay(int weekDay) {
        this.weekDay = weekDay;
    }
}
