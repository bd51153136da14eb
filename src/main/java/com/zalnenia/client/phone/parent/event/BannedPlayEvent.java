package com.zalnenia.client.phone.parent.event;

/**
 * playLimit is the result of the play limit check, stored as given.
 */
public class BannedPlayEvent {
    public final int playLimit;

    public BannedPlayEvent(int playLimit) {
        this.playLimit = playLimit;
    }
}
