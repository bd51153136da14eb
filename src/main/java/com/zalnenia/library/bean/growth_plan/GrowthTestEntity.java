/*
 * Pairs a phase number with a customComplete flag; both are given at construction and can still be
 * changed through setters.
 */
package com.zalnenia.library.bean.growth_plan;

public class GrowthTestEntity {
    private int phaseNo;
    /**
     * The false initializer never survives construction, because the only constructor always
     * assigns the argument over it.
     */
    private boolean customComplete = false;

    public GrowthTestEntity(int phaseNo, boolean customComplete) {
        this.phaseNo = phaseNo;
        this.customComplete = customComplete;
    }

    public int getPhaseNo() {
        return phaseNo;
    }

    public boolean isCustomComplete() {
        return customComplete;
    }

    public void setCustomComplete(boolean customComplete) {
        this.customComplete = customComplete;
    }

    public void setPhaseNo(int phaseNo) {
        this.phaseNo = phaseNo;
    }
}
