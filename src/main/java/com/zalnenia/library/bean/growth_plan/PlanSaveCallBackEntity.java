/*
 * Holds a plan's level, titles, goal, duration, score and word-count texts, plus a list of
 * PlanRecommendListEntity items, as mutable fields with plain getters and setters. It implements
 * Serializable, so writing it out through Java serialization also needs the stored list and its
 * elements to be serializable.
 */
package com.zalnenia.library.bean.growth_plan;

import java.io.Serializable;
import java.util.List;

public class PlanSaveCallBackEntity implements Serializable {

    /**
     * level : 0
     * levelTitle :
     * planCurrentLevel : false
     * planDuration : 0
     * planEvgScore :
     * planGoal :
     * planRcmdList : []
     * planTitle :
     * planWordNum :
     */

    private int level;
    private String levelTitle;
    /**
     * Read through isPlanCurrentLevel, the name the boolean getter convention gives it.
     */
    private boolean planCurrentLevel;
    private int planDuration;
    /**
     * planEvgScore and planWordNum are Strings, not numbers, so readers must parse them and handle
     * null or empty text.
     */
    private String planEvgScore;
    private String planGoal;
    private String planTitle;
    private String planWordNum;
    /**
     * Stored and returned by reference with no copy, and null until setPlanRcmdList is called.
     */
    private List<PlanRecommendListEntity> planRcmdList;

    public int getLevel() {
        return level;
    }

    public String getLevelTitle() {
        return levelTitle;
    }

    public int getPlanDuration() {
        return planDuration;
    }

    public String getPlanEvgScore() {
        return planEvgScore;
    }

    public String getPlanGoal() {
        return planGoal;
    }

    public List<PlanRecommendListEntity> getPlanRcmdList() {
        return planRcmdList;
    }

    public String getPlanTitle() {
        return planTitle;
    }

    public String getPlanWordNum() {
        return planWordNum;
    }

    public boolean isPlanCurrentLevel() {
        return planCurrentLevel;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLevelTitle(String levelTitle) {
        this.levelTitle = levelTitle;
    }

    public void setPlanCurrentLevel(boolean planCurrentLevel) {
        this.planCurrentLevel = planCurrentLevel;
    }

    public void setPlanDuration(int planDuration) {
        this.planDuration = planDuration;
    }

    public void setPlanEvgScore(String planEvgScore) {
        this.planEvgScore = planEvgScore;
    }

    public void setPlanGoal(String planGoal) {
        this.planGoal = planGoal;
    }

    public void setPlanRcmdList(List<PlanRecommendListEntity> planRcmdList) {
        this.planRcmdList = planRcmdList;
    }

    public void setPlanTitle(String planTitle) {
        this.planTitle = planTitle;
    }

    public void setPlanWordNum(String planWordNum) {
        this.planWordNum = planWordNum;
    }
}
