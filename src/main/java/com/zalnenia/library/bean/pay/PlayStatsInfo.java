/*
 * Holds a user's total viewing time and count of finished plays.
 */
package com.zalnenia.library.bean.pay;

/**
 * 用户播放统计信息
 */
public class PlayStatsInfo {
    /**
     * A long, so totals past the int limit of about 2.1 billion seconds still fit; unset fields
     * read as 0.
     */
    private long totalDur;//总的观看时间数，单位为秒
    private int totalFinish;//完播个数

    public long getTotalDur() {
        return totalDur;
    }

    public int getTotalFinish() {
        return totalFinish;
    }

    public void setTotalDur(long totalDur) {
        this.totalDur = totalDur;
    }

    public void setTotalFinish(int totalFinish) {
        this.totalFinish = totalFinish;
    }
}
