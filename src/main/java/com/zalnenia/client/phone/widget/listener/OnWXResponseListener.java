/*
 * Three outcome callbacks: success, failure with a message, and cancellation.
 */
package com.zalnenia.client.phone.widget.listener;

/**
 * 描述： 微信回调监听
 */
public interface OnWXResponseListener {
    void onSuccess();

    void onFail(String message);

    void onCancel();
}
