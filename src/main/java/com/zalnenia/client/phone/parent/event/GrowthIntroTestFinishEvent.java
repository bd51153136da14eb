package com.zalnenia.client.phone.parent.event;

/**
 * type is the test or game type; tempPhaseNo is the number the test page reports, 0 when it
 * reports none.
 */
public class GrowthIntroTestFinishEvent {
    private final int type;
    private final int tempPhaseNo;

    public GrowthIntroTestFinishEvent(int type, int tempPhaseNo) {
        this.type = type;
        this.tempPhaseNo = tempPhaseNo;
    }

    public int getType() {
        return type;
    }

    public int getTempPhaseNo() {
        return tempPhaseNo;
    }
}
