/*
 * Raw callback used by OkHttpConnectionManager, which passes the OkHttp Call together with either
 * the Response or the exception.
 */
package com.zalnenia.playerkit.http;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 基本的网络请求方法
 */
public interface INetCallBack {
    public void onFailure(Call call, Exception ioexception) ;

    public void onSuccess(Call call, Response response) ;
    public void onStart(String content) ;
    public void onFeedBack(String content) ;
}
