/*
 * Sends log and launch requests through one Retrofit service, mapping each HttpResult so that
 * server errors become stream errors. init must run first: it stores the context, base URL and
 * device fields in statics, then drops and rebuilds the singleton. The rebuilt singleton's
 * constructor creates an OkHttp client with a disk cache and a header interceptor. Each public
 * method subscribes the given observer and delivers results on the main thread.
 */
package com.zalnenia.library.http;

import android.content.Context;

import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.log.AdLogEntity;
import com.zalnenia.library.bean.log.ApiLogEntity;
import com.zalnenia.library.bean.log.ClassroomLogEntity;
import com.zalnenia.library.bean.log.DlnaLogEntity;
import com.zalnenia.library.bean.log.LaunchLogEntity;
import com.zalnenia.library.bean.log.LogConfigEntity;
import com.zalnenia.library.bean.log.PayLogEntity;
import com.zalnenia.library.bean.log.SubtitleLogEntity;
import com.zalnenia.library.utils.MyTrustManager;
import com.zalnenia.library.utils.SSLSocketClient;
import com.zalnenia.library.utils.SysUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class LogRetrofitManager {
    private static volatile LogRetrofitManager retrofitManager;
    private static OkHttpClient logOkHttpClient;
    private static OkHttpClient apiOkHttpClient;
    private static ApiService apiService;
    private static ApiService logService;
    private static String _http_server;
    private static Context mContext;
    /**
     * These fields, through _hos, are copied into request headers by apiInterceptor on each online
     * request. OkHttp rejects a null header value, so each must be non-null.
     */
    private static String _version;
    private static int _verCode;
    private static String _channel;
    private static String _platform;
    private static String _udid;
    private static String _imei;
    private static String _deviceId;
    private static String _udName;
    private static String _hos;


    /**
     * Order matters, because initApiService reads the apiOkHttpClient that initApiOkHttp sets.
     */
    private LogRetrofitManager() {
        initApiOkHttp();
        initApiService();
    }

    /**
     * Building here reads mContext and _http_server, so init must come before the first call to
     * getInstance.
     */
    public static LogRetrofitManager getInstance() {
        if (retrofitManager == null) {
            synchronized (LogRetrofitManager.class) {
                if (retrofitManager == null) {
                    retrofitManager = new LogRetrofitManager();
                }
            }
        }
        return retrofitManager;
    }

    public static void init(Context context, String http_server, String version, int verCode, String platform
                            , String channel, String udid, String imei, String deviceId, String udName, String hos) {
        mContext = context;
        _http_server = http_server;
        _version = version;
        _verCode = verCode;
        _channel = channel;
        _platform = platform;
        _udid = udid;
        _imei = imei;
        _deviceId = deviceId;
        _udName = udName;
        _hos = hos;

        // Dropping the reference makes getInstance build a new client and service from the new
        // values. Instances obtained earlier share the static apiService and header fields, so
        // they also use the new ones.
        if (retrofitManager != null) {
            retrofitManager = null;
        }
        getInstance();
    }

    /**
     * Chooses headers and cache rules by connectivity, checked for each request through
     * SysUtil.hasInternet.
     */
    private Interceptor apiInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();

            // When offline, FORCE_CACHE makes OkHttp answer only from the disk cache. The branch
            // below also adds only-if-cached with a staleness limit.
            if (!SysUtil.hasInternet(mContext)) {
                request = request.newBuilder()
                        .cacheControl(CacheControl.FORCE_CACHE)
                        .build();
            }

            // header replaces any existing Cache-Control, while each addHeader appends, so a name
            // the request already carries can appear twice.
            if (SysUtil.hasInternet(mContext)) {
                //有网的时候统一设置请求头
                int maxAge = 60 * 60;
                return chain.proceed(request.newBuilder()
                        .header("Cache-Control", "public, max-age=" + maxAge)
                        .addHeader("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8")
                        .addHeader("Connection", "keep-alive")
                        .addHeader("Content-Encoding", "application/json")
                        .addHeader("format", "JSON")
                        .addHeader("channel", _channel)
                        .addHeader("ver", _version)
                        .addHeader("verCode", String.valueOf(_verCode))
                        .addHeader("xfrom", _platform)
                        .addHeader("udid", _udid)
                        .addHeader("imei", _imei)
                        .addHeader("deviceId", _deviceId)
                        .addHeader("udName", _udName)
                        .addHeader("hos", _hos)
                        .build());
            } else {
                // 60 * 60 * 24 * 28 = 2,419,200 seconds, so responses up to 28 days stale are
                // accepted offline.
                int maxAge = 60 * 60 * 24 * 28;
                //无网的时候去除Pragma消息头
                return chain.proceed(request.newBuilder()
                        .removeHeader("Pragma")
                        .header("Cache-Control", "public, only-if-cached, max-stale=" + maxAge)
                        .build());
            }
        }
    };

    /**
     * The logging interceptor is set to NONE, so it logs nothing. The 200 MiB cache sits in a
     * "cache" folder under the app cache directory, which needs mContext already set.
     */
    private void initApiOkHttp() {
        HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor();
        logInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        File cacheDirectory = new File(mContext.getCacheDir(), "cache");
        int cacheSize = 200 * 1024 * 1024; // 200 MiB
        Cache cache = new Cache(cacheDirectory, cacheSize);
        //应用拦截器-日志拦截器
        apiOkHttpClient = new OkHttpClient.Builder()
                .dns(OkHttpDns.getInstance(mContext))//使用HttpDns
                .cache(cache)
                .retryOnConnectionFailure(true)
                .sslSocketFactory(SSLSocketClient.getSSLSocketFactory(), new MyTrustManager())
                .hostnameVerifier(SSLSocketClient.getHostnameVerifier())
                .addInterceptor(logInterceptor)
                .addInterceptor(apiInterceptor)
                .connectTimeout(15, TimeUnit.SECONDS)
                .build();
    }

    /**
     * createAsync runs each call on OkHttp's dispatcher threads, so the public methods need no
     * subscribeOn.
     */
    private void initApiService() {
        Retrofit apiRetrofit = new Retrofit.Builder()
                .client(apiOkHttpClient)
                .baseUrl(_http_server)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        apiService = apiRetrofit.create(ApiService.class);
    }


    /**
     * Optional listener told of each server error before the stream fails. It may stay null.
     */
    private HttpErrorCallBack callBack;

    /**
     * HttpResultFunc unwraps the data field, so the observer gets a bare String. A null data field
     * makes map fail, since RxJava 2 rejects null values.
     */
    public void getLaunchToken(String body, ZalneniaObserver<String> observer) {
        apiService.getLaunchToken(body)
                .map(new HttpResultFunc<String>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getLogConfig(String body, ZalneniaObserver<LogConfigEntity> observer) {
        apiService.getLogConfig(body)
                .map(new HttpResultFunc<LogConfigEntity>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * The send methods keep the whole HttpResult through HttpResultFunc2, so observers see the
     * full response rather than only its data.
     */
    public void sendAdLog(AdLogEntity body, ZalneniaObserver<HttpResult<String>> observer) {
        apiService.sendAdLog(body)
                .map(new HttpResultFunc2<String>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void sendApiLog(List<ApiLogEntity> body, ZalneniaObserver<HttpResult<String>> observer) {
        apiService.sendApiLog(body)
                .map(new HttpResultFunc2<String>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void sendClassroomLog(ClassroomLogEntity body, ZalneniaObserver<HttpResult<String>> observer) {
        apiService.sendClassroomLog(body)
                .map(new HttpResultFunc2<String>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void sendLaunchLog(List<LaunchLogEntity> body, ZalneniaObserver<HttpResult<String>> observer) {
        apiService.sendLaunchLog(body)
                .map(new HttpResultFunc2<String>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void sendPayLog(List<PayLogEntity> body, ZalneniaObserver<HttpResult<String>> observer) {
        apiService.sendPayLog(body)
                .map(new HttpResultFunc2<String>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void sendScreenLog(List<DlnaLogEntity> body, ZalneniaObserver<HttpResult<String>> observer) {
        apiService.sendScreenLog(body)
                .map(new HttpResultFunc2<String>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void sendSubtitleLog(SubtitleLogEntity body, ZalneniaObserver<HttpResult<String>> observer) {
        apiService.sendSubtitleLog(body)
                .map(new HttpResultFunc2<String>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    //HttpResult 解析，返回data
    private class HttpResultFunc<T> implements Function<HttpResult<T>, T> {
        /**
         * A non-null error wins over any data. The listener gets the code and message, then the
         * thrown exception carries the message to the observer's onError.
         */
        @Override
        public T apply(HttpResult<T> httpResult) throws Exception {
            if (httpResult.getError() != null) {
                if (callBack != null) {
                    callBack.logErrorCallback(httpResult.getError().getCode(), httpResult.getError().getMsg());
                }
                throw new Exception(httpResult.getError().getMsg());
            }
            return httpResult.getData();
        }
    }

    //HttpResult 解析
    private class HttpResultFunc2<T> implements Function<HttpResult<T>, HttpResult<T>> {
        /**
         * Same error check as HttpResultFunc, but a success passes the whole result on.
         */
        @Override
        public HttpResult<T> apply(HttpResult<T> httpResult) throws Exception {
            if (httpResult.getError() != null) {
                if (callBack != null) {
                    callBack.logErrorCallback(httpResult.getError().getCode(), httpResult.getError().getMsg());
                }
                throw new Exception(httpResult.getError().getMsg());
            }
            return httpResult;
        }
    }


    /**
     * Replaces any earlier listener on this instance. init creates a new instance, so a listener
     * set before init stays on the old one.
     */
    public void setListener(HttpErrorCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Batch overload of sendAdLog, chosen at compile time when the argument is a List rather than
     * a single entity.
     */
    public void sendAdLog(List<AdLogEntity> body, ZalneniaObserver<HttpResult<String>> observer) {
        apiService.sendAdLog(body)
                .map(new HttpResultFunc2<String>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Receives the error code and message from both result mappers.
     */
    public interface HttpErrorCallBack {
        void logErrorCallback(int errCode, String msg);
    }

}
