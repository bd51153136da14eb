/*
 * Bundles coupon, gift card and gift pack counts with two new-item indicators as int fields, all 0
 * until set.
 */
package com.zalnenia.library.bean.user;

import java.io.Serializable;

/**
 * Implements Serializable with no declared serialVersionUID, so the serial version is derived from
 * the class structure and changes if fields are added, removed or renamed.
 */
public class CouponsInfo implements Serializable {
    /**
     * The has-new fields are ints rather than booleans, so any int can be stored and nothing here
     * limits them to 0 or 1.
     */
    private int couponsHasNew;//优惠券是否有新增
    private int couponsNum;//优惠券张数
    private int giftCardHasNew;//礼品卡是否有新增
    private int giftCardNum;//礼品卡张数
    private int giftPackNum;//礼包

    public int getCouponsHasNew() {
        return couponsHasNew;
    }

    public int getCouponsNum() {
        return couponsNum;
    }

    public int getGiftCardHasNew() {
        return giftCardHasNew;
    }

    public int getGiftCardNum() {
        return giftCardNum;
    }

    public int getGiftPackNum() {
        return giftPackNum;
    }

    public void setCouponsHasNew(int couponsHasNew) {
        this.couponsHasNew = couponsHasNew;
    }

    public void setCouponsNum(int couponsNum) {
        this.couponsNum = couponsNum;
    }

    public void setGiftCardHasNew(int giftCardHasNew) {
        this.giftCardHasNew = giftCardHasNew;
    }

    public void setGiftCardNum(int giftCardNum) {
        this.giftCardNum = giftCardNum;
    }

    public void setGiftPackNum(int giftPackNum) {
        this.giftPackNum = giftPackNum;
    }

}
