/*
 * Abstract callback set for OkHttp calls: implementers supply all five methods, including two
 * onResponse overloads, one taking a plain Object and one taking the OkHttp Call and Response.
 */
package com.fenbetia.wifipenlib.net.http;

import okhttp3.Request;
import okhttp3.Response;

public abstract class OkCallBack {


    public abstract void onAfter(Object id);


    public abstract void onBefore(Request request, Object id);


    public abstract void onError(okhttp3.Call call, Response response, Exception e, Object id);


    public abstract void onResponse(Object errorMsg, Object id);

    public abstract void onResponse(okhttp3.Call call, Response response, Object id);


}
