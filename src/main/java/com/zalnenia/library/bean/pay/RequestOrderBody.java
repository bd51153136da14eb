package com.zalnenia.library.bean.pay;

/**
 * 创建订单的参数
 */
public class RequestOrderBody {

    private String api;
    private String xchain;
    private String ads;
    private int payType;

    public String getApi() {
        return api;
    }

    public String getXchain() {
        return xchain;
    }

    public String getAds() {
        return ads;
    }

    public int getPayType() {
        return payType;
    }
}
