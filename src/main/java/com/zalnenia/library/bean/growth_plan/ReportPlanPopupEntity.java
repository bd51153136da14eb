/*
 * Pairs a phase number with a popup type. The only constructor takes both, so no instance can be
 * made without them, though the setters can change either later.
 */
package com.zalnenia.library.bean.growth_plan;

public class ReportPlanPopupEntity {
    /**
     * phaseNo : 0
     * popupType : 0
     */

    private int phaseNo;
    private int popupType;

    public ReportPlanPopupEntity(int phaseNo, int popupType) {
        this.phaseNo = phaseNo;
        this.popupType = popupType;
    }

    public int getPhaseNo() {
        return phaseNo;
    }

    public int getPopupType() {
        return popupType;
    }

    public void setPhaseNo(int phaseNo) {
        this.phaseNo = phaseNo;
    }

    public void setPopupType(int popupType) {
        this.popupType = popupType;
    }
}
