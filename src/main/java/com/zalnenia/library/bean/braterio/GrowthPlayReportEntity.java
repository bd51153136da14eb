/*
 * Carries six report values, set one by one through setters and read back unchanged. Strings stay
 * null and phaseNo stays 0 until they are set. Unlike GrowthXTReportEntity, this class has no
 * constructor taking values and no default for rst, and it adds an scn field.
 */
package com.zalnenia.library.bean.braterio;

public class GrowthPlayReportEntity {
    private String code;
    private String lessonId;
    private String mid;
    private int phaseNo;
    private String rst;
    private String scn;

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

    public String getScn() {
        return scn;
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

    public void setScn(String scn) {
        this.scn = scn;
    }
}
