package com.zalnenia.client.phone.parent.event;

/**
 * type 0 means a plain close; any other type is an auth error code with its messages.
 */
public class OpenReadCardCloseEvent {
    private int type;
    private String limitMessage;
    private String errorMessage;

    public OpenReadCardCloseEvent(int type) {
        this.type = type;
    }

    public OpenReadCardCloseEvent(int type, String limitMessage) {
        this.type = type;
        this.limitMessage = limitMessage;
    }

    public OpenReadCardCloseEvent(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public int getType() {
        return type;
    }

    public String getLimitMessage() {
        return limitMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
