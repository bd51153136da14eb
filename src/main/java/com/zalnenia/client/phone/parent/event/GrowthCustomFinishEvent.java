package com.zalnenia.client.phone.parent.event;

/**
 * Posted when a customised plan is finished. The no-argument form leaves dayLimit 0.
 */
public class GrowthCustomFinishEvent {
    private int dayLimit;

    public GrowthCustomFinishEvent() {
    }

    public GrowthCustomFinishEvent(int dayLimit) {
        this.dayLimit = dayLimit;
    }

    public int getDayLimit() {
        return dayLimit;
    }
}
