package com.zalnenia.client.phone.utils.ping;

/**
 * 网络诊断各步骤的结果回调
 */
public interface PingStepCallBack {
    void pingCallBack(boolean isSuccess, int failCode);
}
