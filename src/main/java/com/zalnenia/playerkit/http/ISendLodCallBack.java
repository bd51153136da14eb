package com.zalnenia.playerkit.http;

/**
 * 日志发送结果回调
 */
public interface ISendLodCallBack<T> {

    void onSuccess();

    void onFailed(T data);
}
