/*
 * Carries a fixed result code plus either a message or a progress value, depending on which
 * constructor builds it.
 */
package com.zalnenia.client.phone.parent.event;

public class DownloadResultEvent {

    public static final int RESULT_OK = 0;
    public static final int RESULT_FAILED = 1;

    private final int code;
    private int progress;
    private String message;

    public DownloadResultEvent(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getProgress() {
        return progress;
    }

    public String getMessage() {
        return message;
    }

    public int getCode() {
        return code;
    }

    /**
     * Sets progress only, so getMessage returns null. The other constructor leaves progress at 0
     * instead.
     */
    public DownloadResultEvent(int code, int progress) {

        this.code = code;
        this.progress = progress;
    }
}
