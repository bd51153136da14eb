/*
 * Carries one int code and four String values through plain getters and setters. Nothing here
 * computes or checks them, so code reads 0 and each string reads null until set.
 */
package com.zalnenia.library.bean.active;

public class ReceiveSvipEntity {
    private int code;
    /**
     * giveDays is stored as a String rather than a number, so a caller doing arithmetic on it must
     * parse it and handle null or non-numeric text.
     */
    private String giveDays;
    private String giveTime;
    private String svipEnd;
    private String tip;

    public int getCode() {
        return code;
    }

    public String getGiveDays() {
        return giveDays;
    }

    public String getGiveTime() {
        return giveTime;
    }

    public String getSvipEnd() {
        return svipEnd;
    }

    public String getTip() {
        return tip;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setGiveDays(String giveDays) {
        this.giveDays = giveDays;
    }

    public void setGiveTime(String giveTime) {
        this.giveTime = giveTime;
    }

    public void setSvipEnd(String svipEnd) {
        this.svipEnd = svipEnd;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }
}
