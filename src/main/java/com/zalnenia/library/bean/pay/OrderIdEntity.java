package com.zalnenia.library.bean.pay;

/**
 * 订单号
 */
public class OrderIdEntity {

    private String orderId;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
