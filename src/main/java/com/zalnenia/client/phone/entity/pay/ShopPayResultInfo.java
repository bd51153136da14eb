/*
 * Holds only a status string, which stays null until assigned.
 */
package com.zalnenia.client.phone.entity.pay;

public class ShopPayResultInfo {

    /**
     * status : confirm
     */

    public String status;
}
