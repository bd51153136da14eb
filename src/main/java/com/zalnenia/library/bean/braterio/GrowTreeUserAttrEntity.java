/*
 * Plain data holder for a user's growth-tree state: a cover URL, the current date, a day count,
 * phase and stage numbers, a status, a listen count, several test flags and a text colour string.
 * Each field has a getter and a setter with no logic, so any range or consistency between fields
 * must be kept by the callers.
 */
package com.zalnenia.library.bean.braterio;

public class GrowTreeUserAttrEntity {

    private String coverUrl;                            //树封面路径
    private String currentDate;                         //当前日期
    /**
     * No link to currentDate is computed here; both are stored as given.
     */
    private int days;
    private int phaseNo;                                //阶段
    /**
     * Kept apart from phaseNo; nothing here checks that phaseNo stays at or below it.
     */
    private int finalPhaseNo;
    private int status;                                 //阶段状态
    private int listenCount;                            //收听次数


    /**
     * The four test flags are initialised to false explicitly, the same value Java would give them
     * anyway.
     */
    private boolean entryTest = false;                  //【入门测试】
    private boolean finalTest = false;                  //【终极测试】
    private boolean played = false;
    private boolean finishTest = false;            //是否已经完成了终极测试


    /**
     * These fields have no initialiser, so they start as false, 0 or null until a setter runs.
     */
    private boolean openGrowthTree;
    private int unlockPhaseNo;
    private int stage;
    private boolean startOrJumpEntryTest;
    /**
     * Stored as raw text; nothing here parses or validates it as a colour.
     */
    private String textColor;


    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getCurrentDate() {
        return currentDate;
    }

    public void setCurrentDate(String currentDate) {
        this.currentDate = currentDate;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public int getPhaseNo() {
        return phaseNo;
    }

    /**
     * Stores any int, including zero or negative values, without checking.
     */
    public void setPhaseNo(int phaseNo) {
        this.phaseNo = phaseNo;
    }

    public int getFinalPhaseNo() {
        return finalPhaseNo;
    }

    public void setFinalPhaseNo(int finalPhaseNo) {
        this.finalPhaseNo = finalPhaseNo;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getListenCount() {
        return listenCount;
    }

    public void setListenCount(int listenCount) {
        this.listenCount = listenCount;
    }

    public boolean isEntryTest() {
        return entryTest;
    }

    public void setEntryTest(boolean entryTest) {
        this.entryTest = entryTest;
    }

    public boolean isFinalTest() {
        return finalTest;
    }

    public void setFinalTest(boolean finalTest) {
        this.finalTest = finalTest;
    }

    public boolean isPlayed() {
        return played;
    }

    public void setPlayed(boolean played) {
        this.played = played;
    }

    public boolean isFinishTest() {
        return finishTest;
    }

    public void setFinishTest(boolean finishTest) {
        this.finishTest = finishTest;
    }

    public boolean isOpenGrowthTree() {
        return openGrowthTree;
    }

    public void setOpenGrowthTree(boolean openGrowthTree) {
        this.openGrowthTree = openGrowthTree;
    }

    public int getUnlockPhaseNo() {
        return unlockPhaseNo;
    }

    public void setUnlockPhaseNo(int unlockPhaseNo) {
        this.unlockPhaseNo = unlockPhaseNo;
    }

    public int getStage() {
        return stage;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }

    public boolean isStartOrJumpEntryTest() {
        return startOrJumpEntryTest;
    }

    public void setStartOrJumpEntryTest(boolean startOrJumpEntryTest) {
        this.startOrJumpEntryTest = startOrJumpEntryTest;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }
}
