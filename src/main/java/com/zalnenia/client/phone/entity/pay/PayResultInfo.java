/*
 * Pairs an order id with an int status that defaults to 0.
 */
package com.zalnenia.client.phone.entity.pay;

public class PayResultInfo {
    public String orderId;
    public int status;
}
