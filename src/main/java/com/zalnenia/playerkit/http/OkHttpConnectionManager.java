/*
 * Lazily built singleton that sends the player's HTTP requests through OkHttp. getInstance reloads
 * the static init parameters from PlayerKit on each call, but the two clients and the executor are
 * built only by the first call, and only if those parameters exist at that moment. Auth GETs and
 * token-refresh POSTs use the main client, whose interceptor stamps device and app headers, and
 * run synchronously one at a time on a single background thread. Log POSTs go through a separate,
 * lighter client that OkHttp queues asynchronously. Results reach callers only through
 * INetCallBack, and cancelTag finds calls by matching request tags in the main client's
 * dispatcher.
 */
package com.zalnenia.playerkit.http;

import android.text.TextUtils;
import android.util.Log;

import com.zalnenia.playerkit.PlayerKit;
import com.zalnenia.playerkit.http.param.InitParamEntity;
import com.zalnenia.playerkit.utils.MD5Util;
import com.zalnenia.playerkit.utils.SysUtils;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OkHttpConnectionManager {

    private static final String GLOBAL_FAST_DOMAIN1 = URLConstant.BASE_URL;


    private String tag = "ZYNTAG" ;
    /**
     * Client for log uploads only. It sends no identity headers and allows up to 10 concurrent
     * async calls.
     */
    private static OkHttpClient logOkhttoClient ;
    /**
     * Main client for auth and token requests; its dispatcher is the one cancelAll and cancelTag
     * search.
     */
    private static OkHttpClient okHttpClient;
    private static OkHttpConnectionManager okHttpConnectionManager;
    /**
     * Static, and overwritten by every getInstance call, so the interceptor reads the latest
     * PlayerKit values at request time even though the clients were built earlier.
     */
    private static InitParamEntity initParamEntity ;
    /**
     * Single worker thread, so GET and POST tasks run strictly in submission order, each blocking
     * on call.execute before the next one starts.
     */
    private ExecutorService executorService;

    /**
     * Precondition: PlayerKit must hold init parameters before the first getInstance, because the
     * clients read the DNS setting here and nothing rebuilds them later; otherwise the clients and
     * executor stay null.
     */
    private OkHttpConnectionManager() {
        if(initParamEntity != null){
            initOkhttpClient();
            initLogOkhttpClient();
            executorService = Executors.newSingleThreadExecutor();
        }
    }

    /**
     * Null values are skipped, and a null or empty map yields empty Headers.
     * Request.Builder.headers replaces every header already on the builder, so the caller's map
     * becomes the request's header set before the interceptor appends its own.
     */
    private Headers getHeaders(Map<String, String> params) {
        Headers.Builder builder = new Headers.Builder() ;
        String value ;
        if(params != null && !params.isEmpty()){
            for(String key : params.keySet()){
                value = params.get(key) ;
                if(value != null){
                    builder.add(key,value);
                }
            }
        }
        return builder.build();
    }

    /**
     * Synchronized on the class so that the parameter reload and the first construction happen
     * under one lock.
     */
    static OkHttpConnectionManager getInstance(){
        synchronized (OkHttpConnectionManager.class){
            initParamEntity = PlayerKit.getInitParamEntity();
            if (okHttpConnectionManager == null) {
                synchronized (OkHttpConnectionManager.class){
                    if (okHttpConnectionManager == null) {
                        okHttpConnectionManager = new OkHttpConnectionManager();
                    }
                }
            }
            return okHttpConnectionManager ;
        }
    }

    /**
     * Log client settings are 30 s connect and read timeouts, a 60 s write timeout and keep-alive
     * connections, plus the custom DNS from the init parameters when one is set.
     */
    private void initLogOkhttpClient(){
        OkHttpClient.Builder builder = new OkHttpClient.Builder() ;
        builder.connectTimeout(30, TimeUnit.SECONDS) ;
        builder.readTimeout(30, TimeUnit.SECONDS) ;
        builder.writeTimeout(60, TimeUnit.SECONDS) ;
        builder.addInterceptor(chain -> {
            Request request = chain.request().newBuilder()
                    .addHeader("Content-Type","application/x-www-form-urlencoded; charset=UTF-8")
                    .addHeader("Connection", "keep-alive")
                    .addHeader("Content-Encoding","application/json")
                    .addHeader("format", "JSON")
                    .build() ;

            return chain.proceed(request);
        });
        if(initParamEntity.getDns() != null){
            builder.dns(initParamEntity.getDns());
        }
        logOkhttoClient = builder.build();
        // Caps concurrent enqueued log uploads at 10; any further uploads wait in the dispatcher
        // queue.
        logOkhttoClient.dispatcher().setMaxRequests(10);
    }

    /**
     * Uses the same timeouts as the log client, but sends Connection: close and the full set of
     * device and app headers.
     */
    private void initOkhttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder() ;
        builder.connectTimeout(30, TimeUnit.SECONDS) ;
        builder.readTimeout(30, TimeUnit.SECONDS) ;
        builder.writeTimeout(60, TimeUnit.SECONDS) ;
        builder.addInterceptor(chain -> {
            // Runs once per call, so each request gets a fresh req-id hash and the current values
            // of the init parameters.
            Request request = chain.request().newBuilder()
                    .addHeader("Content-Type","application/x-www-form-urlencoded; charset=UTF-8")
                    .addHeader("Connection", "close")
                    .addHeader("Content-Encoding","application/json")
                    .addHeader("format", "JSON")
                    .addHeader("channel", initParamEntity.getChannel())
                    .addHeader("ver", initParamEntity.getVersionName())
                    .addHeader("xfrom",initParamEntity.getxFrom())
                    .addHeader("udid", initParamEntity.getUdid())
                    .addHeader("req-id", MD5Util.encodeByMD5(SysUtils.prodReqId()))
                    .addHeader("udName",initParamEntity.getUdName())
                    .addHeader("verCode",initParamEntity.getVersionCode())
                    .addHeader("jgPushId",initParamEntity.getJgPushId())
                    .addHeader("childId",initParamEntity.getChildId())
                    .addHeader("chdAgeDays",initParamEntity.getChdAgeDays())
                    .addHeader("mode",initParamEntity.getAppMode())
                    .addHeader("ssid", initParamEntity.getSsid())
                    .build() ;

            return chain.proceed(request);
        });
        if(initParamEntity.getDns() != null){
            builder.dns(initParamEntity.getDns());
        }
        okHttpClient = builder.build();
        // Allows only one enqueued call at a time on this dispatcher.
        okHttpClient.dispatcher().setMaxRequests(1);
    }

    /**
     * 取消所有请求
     */
    void cancelAll(){
        // Does nothing before the main client exists.
        if(okHttpClient == null){
            return;
        }
        // Queued async calls are cancelled first, then running ones. The running list also
        // includes calls made through execute. Calls on the log client are not touched.
        List<Call> list = okHttpClient.dispatcher().queuedCalls() ;
        for (Call call : list){
            call.cancel();
        }
        list = okHttpClient.dispatcher().runningCalls() ;
        for (Call call : list){
            call.cancel();
        }
    }

    /**
     * 取消带对应tag的请求
     * @param callTag tag
     */
    boolean cancelTag(Object callTag) {
        Log.e("PlayerKitController", " 网络请求TAG："+"cancel callTag->"+callTag);
        if (callTag == null) {
            return false;
        }
        if(okHttpClient == null){
            return false;
        }
        //检查队列中
        List<Call> list = okHttpClient.dispatcher().queuedCalls() ;
        // Queued calls are searched before running ones. The method returns true right after
        // cancelling the first call whose tag equals callTag, so later matches stay alive. A null
        // tag, no client or no match all return false.
        for (Call call : list) {
            if (callTag.equals(call.request().tag())) {
                Log.e("PlayerKitController", "网络请求TAG：" + "tag in queued ->" + callTag);
                call.cancel();
                return true;
            }
        }

        //检查运行中
        list = okHttpClient.dispatcher().runningCalls() ;
        for(Call call : list){
            if (callTag.equals(call.request().tag())) {
                Log.e("PlayerKitController", "网络请求TAG：" +"tag in running ->"+callTag);
                call.cancel();
                return true;
            }
        }
        return false;
    }

    /**
     * Builds a GET from baseUrl+url plus query parameters and runs it on the worker thread.
     * Callbacks fire on that thread: onStart first, then onFeedBack and onSuccess, or onFailure
     * and onFeedBack when an IOException occurs. The Response is handed over open, so the callback
     * must consume or close it.
     */
    void onAsyncGET(String baseUrl, String callTag, String url, Map<String, String> headerMap, Map<String, String> params, int connectTimeout, int readTimeout, int writeTimeout, final INetCallBack netCallBack){
        //如果baseUrl为空,默认从已设置的地址中获取baseUrl
        if(TextUtils.isEmpty(baseUrl)){
            if(initParamEntity != null && initParamEntity.getUrlEntity() != null){
                baseUrl = initParamEntity.getUrlEntity().getUrl() ;
                Log.d(tag, "拿到的默认地址:"+baseUrl);
            }
        }
        // Throws on the caller's thread when neither the argument nor the init parameters supply a
        // base URL.
        if(TextUtils.isEmpty(baseUrl)){
            throw new RuntimeException("BaseUrl is empty") ;
        }
        Log.d(tag, "finalUrl-->" + baseUrl);
        final HttpUrl.Builder urlBuilder = HttpUrl.parse(baseUrl+url).newBuilder();
        // Null values are skipped; every other entry becomes a URL-encoded query parameter.
        if (params != null && !params.isEmpty()) {
            String value ;
            for (String key : params.keySet()) {
                value = params.get(key) ;
                if(value != null){
                    urlBuilder.addQueryParameter(key, params.get(key)) ;
                }
            }
        }
        Request.Builder builder = new Request.Builder().get().url(urlBuilder.build()).headers(getHeaders(headerMap));
        netCallBack.onFeedBack("PlayerKitController "+"网络请求TAG：setTag-->"+callTag);
        // An empty callTag leaves the request untagged, so cancelTag cannot reach it.
        if(!TextUtils.isEmpty(callTag)){
            builder.tag(callTag) ;
        }
        final Request request = builder.build();
        final Call call;
        Log.d(tag, "请求开始" + request.tag());
        Log.d(tag, "请求开始地址" + request.url().uri().toString());
        netCallBack.onFeedBack("okhttp 鉴权请求地址-->" + request.url().uri().toString());

        // When all three values are zero, the shared client's 30/30/60 s defaults apply. Otherwise
        // a derived client overrides only the positive values; for example, (0, 10, 0) gives
        // connect 30 s, read 10 s and write 60 s. The derived client shares the original's
        // dispatcher, so cancelTag still sees its calls.
        if (connectTimeout == 0 && readTimeout == 0 && writeTimeout == 0) {
            netCallBack.onFeedBack("okhttp 未设置超时时间");
            call = okHttpClient.newCall(request);
        } else {//按设置的超时时间重新构建client
            final OkHttpClient.Builder newBuilder = okHttpClient.newBuilder();
            if (connectTimeout > 0) {
                newBuilder.connectTimeout(connectTimeout, TimeUnit.SECONDS);
            }
            if (readTimeout > 0) {
                newBuilder.readTimeout(readTimeout, TimeUnit.SECONDS);
            }
            if (writeTimeout > 0) {
                newBuilder.writeTimeout(writeTimeout, TimeUnit.SECONDS);
            }
            netCallBack.onFeedBack("okhttp 设置的超时时间为 c-"+connectTimeout+" r-"+readTimeout+" w-"+writeTimeout);
            call = newBuilder.build().newCall(request);
        }
        netCallBack.onFeedBack("okhttp 开始请求");


        // Submission returns at once; the blocking execute happens on the worker thread.
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if(netCallBack != null){
                        netCallBack.onStart(urlBuilder.toString());
                    }
                    // Any HTTP status, 4xx and 5xx included, counts as success here. Only
                    // IOExceptions, cancellation included, reach onFailure.
                    Response response = call.execute();
                    Log.d(callTag, "--->response.code() = " + response.code());
                    Log.d(callTag, "--->3 isCanceled" + call.isCanceled());
                    Log.d(callTag, "--->4 isExecuted" + call.isExecuted());
                    Log.d(callTag, "--->onResponse-- " + call.request().url().uri().toString());
                    if(netCallBack != null){
                        netCallBack.onFeedBack("okhttp 鉴权请求成功");
                        netCallBack.onSuccess(call, response);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    Log.d(callTag, "--->1 isCanceled " + call.isCanceled());
                    Log.d(callTag, "--->2 isExecuted " + call.isExecuted());
                    Log.d(callTag, "--->onFailure-- " + call.request().url().uri().toString());
                    if(netCallBack != null){
                        netCallBack.onFailure(call, e);
                        netCallBack.onFeedBack("okhttp 鉴权请求失败--> 失败原因："+e.toString());
                    }
                }
            }
        });




    }

    /**
     * Posts a JSON body to the configured base URL plus url, with no tag and the default timeouts.
     * A missing init parameter set, URL entity or base URL throws RuntimeException before anything
     * is sent. The task shares the worker thread with GETs, so it waits behind any pending GET.
     */
    void onAsyncPOST(String url, String json, Map<String, String> headerMap, String callTag, final INetCallBack netCallBack){
        String baseUrl ;
        if(initParamEntity == null){
            throw new RuntimeException("initParamEntity is null");
        }
        if(initParamEntity.getUrlEntity() == null){
            throw new RuntimeException("UrlEntity is null");
        }
        baseUrl = initParamEntity.getUrlEntity().getUrl() ;
        if(TextUtils.isEmpty(baseUrl)){
            throw new RuntimeException("baseurl is empty");
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Request.Builder builder = new Request.Builder() ;
        builder.post(requestBody).url(baseUrl + url) ;
        // Caller headers apply only when the map is non-empty; the interceptor adds the standard
        // set in every case.
        if(headerMap != null && !headerMap.isEmpty()){
            builder.headers(getHeaders(headerMap));
        }
        final Request request = builder.build();
        if(netCallBack != null){
            netCallBack.onFeedBack("okhttp refreshToken请求地址-->" + request.url().uri().toString());
        }
        final Call call = okHttpClient.newCall(request);

        executorService.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if(netCallBack != null){
                        netCallBack.onStart(request.url().uri().toString());
                    }
                    Response response = call.execute();
                    if(netCallBack != null){
                        netCallBack.onFeedBack("okhttp refreshToken成功");
                        netCallBack.onSuccess(call, response);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    if(netCallBack != null){
                        netCallBack.onFailure(call, e);
                        netCallBack.onFeedBack("okhttp refreshToken失败--> 失败原因"+e.toString());
                    }
                }
            }
        });
    }

    /**
     * Sends a log body to url+api by enqueueing it on the log client, bypassing the worker thread.
     * Callbacks arrive on OkHttp's dispatcher threads with the Response still open. netCallBack
     * must be non-null, since it is called unconditionally and receives no onStart or onFeedBack
     * calls.
     */
    void onAsyncPOST_Log(String url, String api, String json, Map<String, String> headerMap, final INetCallBack netCallBack){
        if(TextUtils.isEmpty(url)){
            throw new RuntimeException("baseUrl is empty");
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        Request.Builder builder = new Request.Builder() ;
        builder.post(requestBody).url(url + api) ;
        if(headerMap != null && !headerMap.isEmpty()){
            builder.headers(getHeaders(headerMap));
        }
        final Request request = builder.build();
        final Call call = logOkhttoClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                netCallBack.onFailure(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                netCallBack.onSuccess(call, response);
            }
        });
    }

}
