/*
 * Holds two int values, both 0 until set; the setters store any value without range checks, so
 * negative numbers are kept.
 */
package com.zalnenia.library.bean.active;

public class DiscountInfo {

    private int fissionId;
    private int price;

    public int getFissionId() {
        return fissionId;
    }

    public int getPrice() {
        return price;
    }

    public void setFissionId(int fissionId) {
        this.fissionId = fissionId;
    }

    public void setPrice(int price) {
        this.price = price;
    }
}
