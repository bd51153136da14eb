/*
 * Holds a pen's bind status code and a goods image URL, with a toString that prints both fields.
 */
package com.zalnenia.library.bean.pen;

public class PenBindEntity {
    /**
     * Defaults to 0, which reads as never bound; values outside 0 to 2 are stored as given.
     */
    private int bindStatus;   //绑定状态 0:未绑定过 1:已绑定(的当前用户）  2：已绑定(不是当前用户)
    private String goodsUrl;  //	商品图片

    public PenBindEntity() {
    }

    public int getBindStatus() {
        return bindStatus;
    }

    public String getGoodsUrl() {
        return goodsUrl;
    }

    public void setBindStatus(int bindStatus) {
        this.bindStatus = bindStatus;
    }

    public void setGoodsUrl(String goodsUrl) {
        this.goodsUrl = goodsUrl;
    }

    @Override
    public String toString() {
        // The URL is printed in single quotes, so a null appears as 'null'.
        return "PenBindEntity{" +
                "bindStatus=" + bindStatus +
                ", goodsUrl='" + goodsUrl + '\'' +
                '}';
    }
}
