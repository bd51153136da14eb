package com.zalnenia.client.phone.parent.event;

/**
 * type tells which step kind finished; stepIndex is the step's index.
 */
public class GrowthStepFinishEvent {
    private final int type;
    private final int stepIndex;

    public GrowthStepFinishEvent(int type, int stepIndex) {
        this.type = type;
        this.stepIndex = stepIndex;
    }

    public int getType() {
        return type;
    }
}
