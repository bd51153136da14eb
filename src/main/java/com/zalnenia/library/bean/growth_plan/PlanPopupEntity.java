/*
 * Describes a growth plan popup: its type, the level and phase it refers to, planned and real day
 * counts, and goal texts, held as mutable fields with plain getters and setters. The numeric and
 * boolean fields are primitives, so an unset value reads as 0 or false and cannot be told apart
 * from a real zero or false. The String fields read as null until they are set.
 */
package com.zalnenia.library.bean.growth_plan;

public class PlanPopupEntity {


    /**
     * advanceDays : 0
     * currentPhaseNo : 0
     * id :
     * lastLevel : false
     * level : 0 等级
     * popupType : 0 弹窗类型
     * levelWord :
     * phaseNo : 0 学习阶段
     * planDate :
     * planDays : 0 天数
     * levelFinished : false
     * realDays : 0 天数
     */


    private int advanceDays;
    /**
     * currentPhaseNo is kept apart from phaseNo, so the two can hold different phases at once.
     */
    private int currentPhaseNo;
    private String id;
    private boolean lastLevel;
    private int level;
    /**
     * A plain int with no constants defined in this class, so any value is stored unchanged.
     */
    private int popupType;
    private String levelWord;
    private int phaseNo;
    private String planDate;
    /**
     * planDays and realDays are independent ints; nothing here derives one from the other or from
     * advanceDays.
     */
    private int planDays;
    private boolean levelFinished;
    private int realDays;
    /**
     * levelPlanGoal and nextLevelPlanGoal are not in the sample above; they start null and are
     * reached only through their own getters and setters.
     */
    private String levelPlanGoal;
    private String nextLevelPlanGoal;

    public int getAdvanceDays() {
        return advanceDays;
    }

    public int getCurrentPhaseNo() {
        return currentPhaseNo;
    }

    public String getId() {
        return id;
    }

    public int getLevel() {
        return level;
    }

    public String getLevelPlanGoal() {
        return levelPlanGoal;
    }

    public String getLevelWord() {
        return levelWord;
    }

    public String getNextLevelPlanGoal() {
        return nextLevelPlanGoal;
    }

    public int getPhaseNo() {
        return phaseNo;
    }

    public String getPlanDate() {
        return planDate;
    }

    public int getPlanDays() {
        return planDays;
    }

    public int getPopupType() {
        return popupType;
    }

    public int getRealDays() {
        return realDays;
    }

    public boolean isLastLevel() {
        return lastLevel;
    }

    public boolean isLevelFinished() {
        return levelFinished;
    }

    public void setAdvanceDays(int advanceDays) {
        this.advanceDays = advanceDays;
    }

    public void setCurrentPhaseNo(int currentPhaseNo) {
        this.currentPhaseNo = currentPhaseNo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastLevel(boolean lastLevel) {
        this.lastLevel = lastLevel;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLevelFinished(boolean levelFinished) {
        this.levelFinished = levelFinished;
    }

    public void setLevelPlanGoal(String levelPlanGoal) {
        this.levelPlanGoal = levelPlanGoal;
    }

    public void setLevelWord(String levelWord) {
        this.levelWord = levelWord;
    }

    public void setNextLevelPlanGoal(String nextLevelPlanGoal) {
        this.nextLevelPlanGoal = nextLevelPlanGoal;
    }

    public void setPhaseNo(int phaseNo) {
        this.phaseNo = phaseNo;
    }

    public void setPlanDate(String planDate) {
        this.planDate = planDate;
    }

    public void setPlanDays(int planDays) {
        this.planDays = planDays;
    }

    public void setPopupType(int popupType) {
        this.popupType = popupType;
    }

    public void setRealDays(int realDays) {
        this.realDays = realDays;
    }
}
