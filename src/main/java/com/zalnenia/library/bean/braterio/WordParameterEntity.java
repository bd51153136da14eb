/*
 * Holds a set of word-related parameters as plain fields set and read through accessors, with no
 * logic of its own. The identifiers and the timestamp are kept as strings, while the counts and
 * finishTest are ints. isShowWordCard starts true while hasCustom and learnMachine start false, so
 * a fresh instance shows the word card unless a setter turns it off.
 */
package com.zalnenia.library.bean.braterio;

public class WordParameterEntity {


    private String cid;
    /**
     * The time is held as a String rather than a long, so any arithmetic on it needs parsing
     * first, and that parsing fails on text that is not a number.
     */
    private String currentTimeMillis;
    private String dramaId;
    /**
     * finishTest is a bare int with no values defined or checked here, and 0 is both its default
     * and a value a setter can store.
     */
    private int finishTest;
    private int id;
    private String lessonId;
    private String mid;
    private int phaseNo;
    private String testType;
    private String type;
    private int wordsLearned;
    /**
     * The field is named isShowWordCard but its accessors are isShowWordCard and setShowWordCard,
     * so bean-style code sees a property called showWordCard, while anything that maps by field
     * name sees isShowWordCard.
     */
    private boolean isShowWordCard = true;
    private boolean hasCustom = false;//是否种下过树
    private boolean learnMachine = false;//学习机

    public String getCid() {
        return cid;
    }

    public String getCurrentTimeMillis() {
        return currentTimeMillis;
    }

    public String getDramaId() {
        return dramaId;
    }

    public int getFinishTest() {
        return finishTest;
    }

    public int getId() {
        return id;
    }

    public String getLessonId() {
        return lessonId;
    }

    public String getMid() {
        return mid;
    }

    public int getPhaseNo() {
        return phaseNo;
    }

    public String getTestType() {
        return testType;
    }

    public String getType() {
        return type;
    }

    public int getWordsLearned() {
        return wordsLearned;
    }

    public boolean isHasCustom() {
        return hasCustom;
    }

    public boolean isLearnMachine() {
        return learnMachine;
    }

    public boolean isShowWordCard() {
        return isShowWordCard;
    }

    //--------------set-----------------------


    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setCurrentTimeMillis(String currentTimeMillis) {
        this.currentTimeMillis = currentTimeMillis;
    }

    public void setDramaId(String dramaId) {
        this.dramaId = dramaId;
    }

    public void setFinishTest(int finishTest) {
        this.finishTest = finishTest;
    }

    public void setHasCustom(boolean hasCustom) {
        this.hasCustom = hasCustom;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLearnMachine(boolean learnMachine) {
        this.learnMachine = learnMachine;
    }

    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setPhaseNo(int phaseNo) {
        this.phaseNo = phaseNo;
    }

    public void setShowWordCard(boolean showWordCard) {
        isShowWordCard = showWordCard;
    }

    public void setTestType(String testType) {
        this.testType = testType;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWordsLearned(int wordsLearned) {
        this.wordsLearned = wordsLearned;
    }
}
