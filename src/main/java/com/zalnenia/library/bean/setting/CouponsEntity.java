/*
 * Holds two ints with a getter and setter each, stored unchecked. Both default to 0, which for
 * couponsHasNew matches the no-new value in its field notes.
 */
package com.zalnenia.library.bean.setting;

/**
 * @Description: 优惠券
 */

public class CouponsEntity {

    /**
     * couponsHasNew : 0  int 我的优惠券是否有新增   0:无新增  1:有新增
     * couponsNum : 0 int 我的优惠券数量
     */

    private int couponsHasNew;
    private int couponsNum;

    public int getCouponsHasNew() {
        return couponsHasNew;
    }

    public int getCouponsNum() {
        return couponsNum;
    }

    public void setCouponsHasNew(int couponsHasNew) {
        this.couponsHasNew = couponsHasNew;
    }

    public void setCouponsNum(int couponsNum) {
        this.couponsNum = couponsNum;
    }
}
