/*
 * Wraps a single phase number. Because the only constructor takes phaseNo, Java adds no default
 * no-argument constructor.
 */
package com.zalnenia.library.bean;

public class TwistedEggRequestEntity {
   private int phaseNo;

    public TwistedEggRequestEntity(int phaseNo) {
        this.phaseNo = phaseNo;
    }

    public int getPhaseNo() {
        return phaseNo;
    }

    public void setPhaseNo(int phaseNo) {
        this.phaseNo = phaseNo;
    }
}
