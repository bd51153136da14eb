/*
 * Wraps a single phaseNo int, which reads 0 until setPhaseNo is called.
 */
package com.zalnenia.library.bean.braterio;

public class SettingTheCurrentLevelEntity {
    private int phaseNo;

    public int getPhaseNo() {
        return phaseNo;
    }

    public void setPhaseNo(int phaseNo) {
        this.phaseNo = phaseNo;
    }
}
