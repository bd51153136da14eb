// Stand-in for the Youzan shop SDK (com.youzan.androidsdk.model.trade.TradePayFinishedModel),
// not served by the registry. The result of a payment on the shop page.
package com.youzan.androidsdk.model.trade;

public class TradePayFinishedModel {
    private int status;
    private String payType;
    private String tid;

    public int getStatus() {
        return status;
    }

    public String getPayType() {
        return payType;
    }

    public String getTid() {
        return tid;
    }
}
