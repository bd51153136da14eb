/*
 * Carries the state of a growth plan at one level: level and phase, day counts, lesson counts,
 * finish date and entry-test information, as mutable fields behind getters and setters with no
 * checks. The three string constants name level types, and the sample's levelType value matches
 * LEVEL_ZERO. The field itself is an ordinary String, and nothing here limits it to these
 * constants.
 */
package com.zalnenia.library.bean.growth_plan;

public class PlanDetailEntity {
    /**
     * days : 0
     * finishDate :
     * hasEntryTest : false
     * leanedDays : 0
     * level : 0
     * levelType : level_zero
     * levelWord :
     * phaseNo : 0  学习阶段
     * lessonCount : 60
     * lessonFinishCount : 0
     * levelFinished : false
     * testLevel : 0
     * testPhaseNo : 0
     */
    public static final String LEVEL_NO_TEST = "level_no_test";
    public static final String LEVEL_TEST = "level_test";
    public static final String LEVEL_ZERO = "level_zero";

    private int days;
    private String finishDate;
    private int leanedDays;
    private int level;
    /**
     * Any string, including null, is stored as given; test it against the constants above with
     * equals, not ==.
     */
    private String levelType;
    private String levelWord;
    private int phaseNo;
    private int lessonCount;
    /**
     * Starts as false instead of null, but setHasEntryTest accepts null, after which
     * getHasEntryTest returns null.
     */
    private Boolean hasEntryTest = false;
    /**
     * No rule ties this to lessonCount here, so a value above lessonCount is stored as is.
     */
    private int lessonFinishCount;
    /**
     * The false initializer matches a primitive boolean's default and only makes the starting
     * value explicit.
     */
    private boolean levelFinished = false;
    /**
     * testLevel and testPhaseNo are separate from level and phaseNo and are set independently of
     * them.
     */
    private int testLevel;
    private int testPhaseNo;

    public int getDays() {
        return days;
    }

    public String getFinishDate() {
        return finishDate;
    }

    public Boolean getHasEntryTest() {
        return hasEntryTest;
    }

    public int getLeanedDays() {
        return leanedDays;
    }

    public int getLessonCount() {
        return lessonCount;
    }

    public int getLessonFinishCount() {
        return lessonFinishCount;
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

    public int getTestLevel() {
        return testLevel;
    }

    public int getTestPhaseNo() {
        return testPhaseNo;
    }

    public boolean isLevelFinished() {
        return levelFinished;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public void setFinishDate(String finishDate) {
        this.finishDate = finishDate;
    }

    public void setHasEntryTest(Boolean hasEntryTest) {
        this.hasEntryTest = hasEntryTest;
    }

    public void setLeanedDays(int leanedDays) {
        this.leanedDays = leanedDays;
    }

    public void setLessonCount(int lessonCount) {
        this.lessonCount = lessonCount;
    }

    public void setLessonFinishCount(int lessonFinishCount) {
        this.lessonFinishCount = lessonFinishCount;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLevelFinished(boolean levelFinished) {
        this.levelFinished = levelFinished;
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

    public void setTestLevel(int testLevel) {
        this.testLevel = testLevel;
    }

    public void setTestPhaseNo(int testPhaseNo) {
        this.testPhaseNo = testPhaseNo;
    }
}
