package com.zalnenia.client.phone.parent.event;

/**
 * Carries either an error text alone or a code with its message.
 */
public class PlayErrorEvent {
    private int code;
    private String message;

    public PlayErrorEvent(String message) {
        this.message = message;
    }

    public PlayErrorEvent(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
