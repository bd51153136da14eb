/*
 * Mutable pair of a code and a message. VALUE_ONE and VALUE_TWO name two code values, though any
 * int is accepted.
 */
package com.zalnenia.client.phone.parent.event;

public class MessageEvent2 {
    public static final int VALUE_ONE = 1;
    public static final int VALUE_TWO = 2;
    private int code;
    private String message;

    public MessageEvent2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public int getCode() {
        return code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Code-only form: message stays null until setMessage is called.
     */
    public MessageEvent2(int code) {
        this.code = code;
    }
}
