package com.zalnenia.library.bean.active;

/**
 * 领取会员结果
 */
public class ReceiveVipEntity {

    private int type;
    private String result;
    private String vipEnd;

    public int getType() {
        return type;
    }

    public String getResult() {
        return result;
    }

    public String getVipEnd() {
        return vipEnd;
    }
}
