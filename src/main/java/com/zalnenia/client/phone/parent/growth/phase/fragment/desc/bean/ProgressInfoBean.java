/*
 * Holds the three counts and the description text that PhaseItemBean.createProgressItem copies
 * from a phase detail object, tagged TYPE_PROGRESS; PhaseSummaryHolder shows each count followed
 * by a unit, with the text below them.
 */
package com.zalnenia.client.phone.parent.growth.phase.fragment.desc.bean;

public class ProgressInfoBean extends PhaseItemBean{
    //进阶信息
    private int phaseWordNum;//进阶词汇量
    private int dramaNum;//进阶集数
    private int lessonNum;//进阶课数
    /**
     * Passed as is to TextView.setText by PhaseSummaryHolder.
     */
    private String descp;//进阶词汇介绍


    public String getDescp() {
        return descp;
    }

    public int getDramaNum() {
        return dramaNum;
    }

    public int getLessonNum() {
        return lessonNum;
    }

    public int getPhaseWordNum() {
        return phaseWordNum;
    }

    public void setDescp(String descp) {
        this.descp = descp;
    }


    public void setDramaNum(int dramaNum) {
        this.dramaNum = dramaNum;
    }

    public void setLessonNum(int lessonNum) {
        this.lessonNum = lessonNum;
    }

    public void setPhaseWordNum(int phaseWordNum) {
        this.phaseWordNum = phaseWordNum;
    }
}
