/*
 * Carries an int flags code with an optional string; the one-argument constructor leaves msg null,
 * so readers should check for null before using it.
 */
package com.zalnenia.client.phone.entity;

public class EventIplistMessage {

    private int flags;
    private String msg;

    public EventIplistMessage(int flags) {
        this.flags = flags;
    }

    public EventIplistMessage(int flags, String msg) {
        this.flags = flags;
        this.msg = msg;
    }

    public int getFlags() {
        return flags;
    }

    public String getMsg() {
        return msg;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
