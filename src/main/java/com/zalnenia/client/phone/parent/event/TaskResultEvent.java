/*
 * Holds a final result code together with either a message or a progress value, depending on which
 * constructor runs.
 */
package com.zalnenia.client.phone.parent.event;

public class TaskResultEvent {

    public static final int RESULT_OK = 0;
    public static final int RESULT_FAILED = 1;

    private final int code;
    private int progress;
    private String message;

    public TaskResultEvent(int code, String message) {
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
     * Progress form: message stays null, while the message form leaves progress at 0.
     */
    public TaskResultEvent(int code, int progress) {

        this.code = code;
        this.progress = progress;
    }
}
