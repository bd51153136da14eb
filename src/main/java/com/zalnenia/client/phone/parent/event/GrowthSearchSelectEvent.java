package com.zalnenia.client.phone.parent.event;

/**
 * id is the chosen search item's id, stored as given.
 */
public class GrowthSearchSelectEvent {
    private final int id;

    public GrowthSearchSelectEvent(int id) {
        this.id = id;
    }
}
