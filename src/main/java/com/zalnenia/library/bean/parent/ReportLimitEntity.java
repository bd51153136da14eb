/*
 * Bundles three int values, limitState, witchDuration and everyTimeWatchDuration, which the
 * constructor sets together and which can then be read or replaced one by one; no check ties them
 * together.
 */
package com.zalnenia.library.bean.parent;

public class ReportLimitEntity {
    private int limitState;//当前的限制状态
    private int witchDuration;//当前使用时长
    private int everyTimeWatchDuration;

    /**
     * This is the only constructor, so every instance must be given all three values. No range
     * check is applied, so negative or zero durations are stored as passed.
     */
    public ReportLimitEntity(int limitState, int witchDuration, int everyTimeWatchDuration) {
        this.limitState = limitState;
        this.witchDuration = witchDuration;
        this.everyTimeWatchDuration = everyTimeWatchDuration;
    }

    public int getEveryTimeWatchDuration() {
        return everyTimeWatchDuration;
    }

    public void setEveryTimeWatchDuration(int everyTimeWatchDuration) {
        this.everyTimeWatchDuration = everyTimeWatchDuration;
    }

    public int getLimitState() {
        return limitState;
    }

    public void setLimitState(int limitState) {
        this.limitState = limitState;
    }

    public int getWitchDuration() {
        return witchDuration;
    }

    public void setWitchDuration(int witchDuration) {
        this.witchDuration = witchDuration;
    }
}
