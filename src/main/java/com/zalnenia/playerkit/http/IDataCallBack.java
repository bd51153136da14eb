/*
 * Typed result callback for a request, covering start, parsed success, connection-level failure,
 * cancel, business failure and debug feedback. A parallel set of methods serves the token-refresh
 * request.
 */
package com.zalnenia.playerkit.http;

import com.zalnenia.playerkit.bean.TokenEntity;

import okhttp3.Call;

/**
 * 异步请求
 */
public interface IDataCallBack<T> {
    void onStart(String url);
    void onSuccess(int callId, T data);
    void onFailure(Call call, int errorType, int errorCode , int failTag);//连接层面失败
    void onCancel();
    void onFeedBack(String content) ;
    void onServiceFailure(int callId, String data, int failTag) ;//业务逻辑失败


    //刷新token的请求接口回调
    void onTokenRefreshStart();
    void onTokenRefreshSuccess(TokenEntity tokenEntity) ;
    void onTokenRefreshFailure(int errorType, int errorCode, int failTag) ;
    void onTokenRefreshServiceFailure(int callId, String data, int failTag) ;

}
