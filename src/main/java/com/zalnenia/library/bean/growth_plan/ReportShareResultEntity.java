/*
 * Holds a coin count, a gain flag and an int msg, as mutable fields with plain getters and
 * setters.
 */
package com.zalnenia.library.bean.growth_plan;

public class ReportShareResultEntity {

    /**
     * coin : 0
     * gain : false
     * msg : 0
     */

    private int coin;
    /**
     * A primitive, so it reads false until set.
     */
    private boolean gain;
    private int msg;

    public int getCoin() {
        return coin;
    }

    public int getMsg() {
        return msg;
    }

    public boolean isGain() {
        return gain;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setGain(boolean gain) {
        this.gain = gain;
    }

    public void setMsg(int msg) {
        this.msg = msg;
    }
}
