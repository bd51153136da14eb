/*
 * Builds a report from four values given at construction, with rst starting at "complete". There
 * is no no-arg constructor, so every instance needs all four values up front.
 */
package com.zalnenia.library.bean.braterio;

public class GrowthXTReportEntity {

    private String code;
    private String lessonId;
    private String mid;
    private int phaseNo;
    /**
     * The initializer runs before the constructor body, and the constructor never touches rst, so
     * each new instance reports "complete" until setRst changes it.
     */
    private String rst = "complete";

    public GrowthXTReportEntity(String code, String lessonId, String mid, int phaseNo) {
        this.code = code;
        this.lessonId = lessonId;
        this.mid = mid;
        this.phaseNo = phaseNo;
    }

    public String getCode() {
        return code;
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

    public String getRst() {
        return rst;
    }

    public void setCode(String code) {
        this.code = code;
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

    public void setRst(String rst) {
        this.rst = rst;
    }
}
