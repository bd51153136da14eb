/*
 * Carries an int flags code, a float value and a position. The one-argument constructor leaves msg
 * at 0.0f, and position is set only through its setter and reads 0 otherwise, so 0 cannot tell
 * unset from a real first position.
 */
package com.zalnenia.client.phone.entity;

public class EventDayMessage {

    private int flags;
    private float msg;
    private int position;

    public EventDayMessage(int flags) {
        this.flags = flags;
    }

    public EventDayMessage(int flags, float msg) {
        this.flags = flags;
        this.msg = msg;
    }

    public int getFlags() {
        return flags;
    }

    public float getMsg() {
        return msg;
    }

    public int getPosition() {
        return position;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public void setMsg(float msg) {
        this.msg = msg;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
