package com.zalnenia.library.bean.active;

/**
 * 领取会员结果
 */
public class ReceivePromoEntity {

    private boolean success;
    private String code; //success repeat
    private String msg;
    private String vipEndTime;

    public boolean isSuccess() {
        return success;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getVipEndTime() {
        return vipEndTime;
    }
}
