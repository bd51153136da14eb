package com.zalnenia.library.bean.pay;

/**
 * 订单信息
 */
public class OrderEntity {

    private String orderId;
    private int payType; //1 支付宝 2 微信
    private PayMap payMap;

    public String getOrderId() {
        return orderId;
    }

    public int getPayType() {
        return payType;
    }

    public PayMap getPayMap() {
        return payMap;
    }

    /**
     * 支付参数
     */
    public static class PayMap {

        private String payStr; //支付宝支付参数
        private String appid;
        private String partnerid;
        private String prepayid;
        private String packageValue;
        private String noncestr;
        private String timestamp;
        private String sign;

        public String getPayStr() {
            return payStr;
        }

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPackageValue() {
            return packageValue;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
