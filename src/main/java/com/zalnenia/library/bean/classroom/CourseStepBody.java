/*
 * Mutable holder for the three values biz, scn and type, filled either by the three-argument
 * constructor or by the empty constructor followed by the setters.
 */
package com.zalnenia.library.bean.classroom;

public class CourseStepBody {
    private String biz;
    private String scn;
    private int type;

    public CourseStepBody() {

    }

    public String getBiz() {
        return biz;
    }

    public String getScn() {
        return scn;
    }

    public int getType() {
        return type;
    }

    public void setBiz(String biz) {
        this.biz = biz;
    }

    public void setScn(String scn) {
        this.scn = scn;
    }

    public void setType(int type) {
        this.type = type;
    }

    public CourseStepBody(String biz, String scn, int type) {
        this.biz = biz;
        this.scn = scn;
        this.type = type;
    }
}
