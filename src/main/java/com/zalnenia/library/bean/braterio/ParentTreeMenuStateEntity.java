/*
 * Holds five int state values, read back unchanged. Each defaults to 0 when never set, and nothing
 * here limits their range, so any int passes through. What each number means is left to the code
 * that reads them.
 */
package com.zalnenia.library.bean.braterio;

public class ParentTreeMenuStateEntity {
    private int guideShow;
    private int guideStatus;
    private int phaseNo;
    private int phaseStatus;
    private int weeklyStatus;

    public int getGuideShow() {
        return guideShow;
    }

    public int getGuideStatus() {
        return guideStatus;
    }

    public int getPhaseNo() {
        return phaseNo;
    }

    public int getPhaseStatus() {
        return phaseStatus;
    }

    public int getWeeklyStatus() {
        return weeklyStatus;
    }

    public void setGuideShow(int guideShow) {
        this.guideShow = guideShow;
    }

    public void setGuideStatus(int guideStatus) {
        this.guideStatus = guideStatus;
    }

    public void setPhaseNo(int phaseNo) {
        this.phaseNo = phaseNo;
    }

    public void setPhaseStatus(int phaseStatus) {
        this.phaseStatus = phaseStatus;
    }

    public void setWeeklyStatus(int weeklyStatus) {
        this.weeklyStatus = weeklyStatus;
    }
}
