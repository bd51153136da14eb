/*
 * Holds a single coin count as an int, zero until set, with no range check.
 */
package com.zalnenia.library.bean.braterio;

public class BrateRioGoldCoinEntity {
    private int coinNum;

    public int getCoinNum() {
        return coinNum;
    }

    public void setCoinNum(int coinNum) {
        this.coinNum = coinNum;
    }
}
