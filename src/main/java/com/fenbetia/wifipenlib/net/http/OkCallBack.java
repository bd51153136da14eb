package com.fenbetia.wifipenlib.net.http;

import okhttp3.c0_2;
import okhttp3.e0_2;

/**
 * Request lifecycle callbacks. onResponse has two overloads that subclasses must both implement.
 */
public abstract class OkCallBack {


    public abstract void onAfter(Object id);


    public abstract void onBefore(c0_2 request, Object id);


    public abstract void onError(okhttp3.e_2 call, e0_2 response, Exception e, Object id);


    public abstract void onResponse(Object errorMsg, Object id);

    public abstract void onResponse(okhttp3.e_2 call, e0_2 response, Object id);


}
