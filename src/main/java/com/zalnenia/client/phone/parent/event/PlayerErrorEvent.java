package com.zalnenia.client.phone.parent.event;

/**
 * Carries either an error text or an error code.
 */
public class PlayerErrorEvent {
    private int code;
    private String message;

    public PlayerErrorEvent(String message) {
        this.message = message;
    }

    public PlayerErrorEvent(int code) {
        this.code = code;
    }
}
