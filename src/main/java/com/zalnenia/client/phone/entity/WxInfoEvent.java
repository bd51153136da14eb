/*
 * Carries a code and a state string, tagged with type PAY (0) or LOGIN (1). The no-argument
 * constructor leaves type at 0, which equals PAY.
 */
package com.zalnenia.client.phone.entity;

public class WxInfoEvent {
    public static final int PAY = 0;
    public static final int LOGIN = 1;
    public String code;
    public int type;
    public String state;

    /**
     * The argument order is type, state, code, so the two Strings are easy to swap at call sites.
     */
    public WxInfoEvent(int type, String state, String code) {
        this.type = type;
        this.state = state;
        this.code = code;
    }

    public WxInfoEvent() {
    }
}
