/*
 * Holds the id, mid, phaseNo and scn values as mutable fields with plain getters and setters and
 * no checks.
 */
package com.zalnenia.library.bean.growth_plan;

public class ReportShareEntity {

    /**
     * id : 0
     * mid : 0
     * phaseNo : 0
     * scn :
     */

    private String id;
    /**
     * id and mid are Strings even though the sample shows 0, so they start as null, not 0.
     */
    private String mid;
    private int phaseNo;
    private String scn;

    public String getId() {
        return id;
    }

    public String getMid() {
        return mid;
    }

    public int getPhaseNo() {
        return phaseNo;
    }

    public String getScn() {
        return scn;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setPhaseNo(int phaseNo) {
        this.phaseNo = phaseNo;
    }

    public void setScn(String scn) {
        this.scn = scn;
    }
}
