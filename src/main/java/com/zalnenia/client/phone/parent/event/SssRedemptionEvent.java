package com.zalnenia.client.phone.parent.event;

/**
 * sssBookId is the redeemed book's id, stored as given.
 */
public class SssRedemptionEvent {
    private final String sssBookId;

    public SssRedemptionEvent(String sssBookId) {
        this.sssBookId = sssBookId;
    }
}
