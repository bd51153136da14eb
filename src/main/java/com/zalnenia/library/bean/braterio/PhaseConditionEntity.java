/*
 * Pairs a phase number and name with an open flag that stays false until setOpen(true) is called.
 */
package com.zalnenia.library.bean.braterio;

public class PhaseConditionEntity {

    private int phaseNo;
    private String phaseName;
    /**
     * The explicit false matches Java's default for a boolean field, so removing it changes
     * nothing.
     */
    private boolean open =  false;

    public String getPhaseName() {
        return phaseName;
    }

    public int getPhaseNo() {
        return phaseNo;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public void setPhaseName(String phaseName) {
        this.phaseName = phaseName;
    }

    public void setPhaseNo(int phaseNo) {
        this.phaseNo = phaseNo;
    }
}
