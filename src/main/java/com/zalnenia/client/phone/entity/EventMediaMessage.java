/*
 * Same shape as the IP list event: an int flags code plus a string msg, which stays null when only
 * flags is passed.
 */
package com.zalnenia.client.phone.entity;

public class EventMediaMessage {

    private int flags;
    private String msg;

    public EventMediaMessage(int flags) {
        this.flags = flags;
    }

    public EventMediaMessage(int flags, String msg) {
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
