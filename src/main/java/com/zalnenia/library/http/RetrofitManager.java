package com.zalnenia.library.http;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.zalnenia.library.bean.BatchSaveCollVdReq;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.jallevel.ClassStepEntity;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.media.UploadEntity;
import com.zalnenia.library.bean.parent.valnedor.CommonEntity;
import com.zalnenia.library.bean.parent.valnedor.MultiEntity;
import com.zalnenia.library.bean.parent.home.UgcCollectBody;
import com.zalnenia.library.bean.parent.home.UgcLikeBody;
import com.zalnenia.library.bean.setting.AddForbidLookEntity;
import com.zalnenia.library.bean.update.UpdateEntity;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.bean.user.SVipCheckEntity;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.utils.DateUtils;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.MD5Util;
import com.zalnenia.library.utils.SysUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLHandshakeException;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http2.StreamResetException;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.Buffer;
import okio.BufferedSource;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitManager {

    private static RetrofitManager retrofitManager;
    private static ApiService      apiService;
    private static OkHttpClient apiOkHttpClient;
    private static Context mContext;

    /**
     * Header values are read on every request, so changing these statics affects the calls that
     * follow without rebuilding the client.
     */
    public static String _channel;
    public static String _version;
    private static int _verCode;
    public static String _platform;
    public static String _udid;
    public static String _imei;
    public static String _deviceId;
    public static String _hos;
    public static String _cpu;
    public static String _jgPushId;
    public static String _ssid;
    public static String _sstp;
    public static String _mode;
    public static String _dtp;
    private static int _chdAgeDays;
    public static String _udName;
    //图片辅助服务器
    public static String _sysConfHttpServer;
    private static String _config_http_server;
    //CMS主站服务器地址
    public static String _http_server;
    //加速服务器地址
    public static String _fast_http_server;

    /**
     * initApiOkHttp must run first because initApiService reads apiOkHttpClient.
     */
    private RetrofitManager() {
        initApiOkHttp();
        initApiService();
    }

    /**
     * 服务请求Api 注意其中一些参数的修改
     */
    private Interceptor apiInterceptor = new Interceptor() {
        @Override
        public Response intercept(Interceptor.Chain chain) {
            //添加一些头,日志,包含控制参数等 根据不同的服务器做相应修改
            Request request = chain.request();//原始请求
            //请求开始时间
            long startTimeStamp = DateUtils.getSystemTimeMillis();
            //请求唯一标识(对reqId进行MD5加密)
            String reqId = MD5Util.encodeByMD5(SysUtil.prodReqId());
            String url = request.url().toString();
            String method = request.method();
            // Connectivity is checked again just below, so the state can differ between the two
            // checks. Both branches start from the request as it stands after this step.
            if (!SysUtil.hasInternet(mContext)) {
              //更改缓存
                request = request.newBuilder()
                        .cacheControl(CacheControl.FORCE_CACHE)
                        .build();
            }

            Request.Builder builderRequest;
            // header() replaces any existing Cache-Control, while addHeader() appends and can
            // duplicate a header the request already carries. Every value comes from the static
            // fields set in init or from this instance's token and _childId. OkHttp rejects a null
            // header value, so these must all be non-null before the first online request.
            if (SysUtil.hasInternet(mContext)) {

                builderRequest = request.newBuilder()
                        .header("Cache-Control", "public, max-age=3600")
                        .addHeader("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8")
                        .addHeader("Accept-Encoding", "*")
                        .addHeader("Connection", "close")
                        .addHeader("Content-Encoding", "application/json")
                        .addHeader("format", "JSON")
                        .addHeader("channel", _channel)
                        .addHeader("ver", _version)
                        .addHeader("verCode", String.valueOf(_verCode))
                        .addHeader("xfrom", _platform)
                        .addHeader("udid", _udid)
                        .addHeader("req-id", reqId)
                        .addHeader("ssid", _ssid)
                        .addHeader("sstp", _sstp)
                        .addHeader("imei", _imei)
                        .addHeader("deviceId", _deviceId)
                        .addHeader("udName", _udName)
                        .addHeader("hos", _hos)
                        .addHeader("token", token)
                        .addHeader("jgPushId", _jgPushId)
                        .addHeader("_cpu", _cpu)
                        .addHeader("chdId", _childId)
                        .addHeader("mode", _mode)
                        .addHeader("dtp", _dtp)
                        .addHeader("chdAgeDays", String.valueOf(_chdAgeDays));

            } else {
                builderRequest = request.newBuilder()
                        .removeHeader("Pragma")
                        .header("Cache-Control", "public, only-if-cached, max-stale=2419200");
            }
            Request request2 = builderRequest.build();
            Response response = null;
            // getResponse has already reported a failure through the callback and returns null, so
            // no second log entry is written for it here.
            response= getResponse(chain,request2,url,method,reqId,startTimeStamp);
            if (response != null) {
                long endTimeStamp = DateUtils.getSystemTimeMillis();
                //请求结果(1-正常 2-异常)
                String result;
                //返回属性
                String exception_ret = "";
                // Only exactly 200 counts as success; any other status, including other 2xx codes,
                // is reported as result 2 with the status message.
                if (response.code() == 200) {
                    result = String.valueOf(1);
                } else {
                    result = String.valueOf(2);
                    exception_ret = response.message();
                }
                if (callBack != null) {
                    callBack.apiLogCallback(url, method, reqId,
                            String.valueOf(startTimeStamp),
                            String.valueOf(endTimeStamp),
                            result,
                            String.valueOf(response.code()),
                            exception_ret);
                }
            }
            return response;
        }
    };

    /**
     * 发起请求, 出错时记录日志并返回 null
     */
    private Response getResponse(Interceptor.Chain chain, Request request2, String url, String method, String reqId, long startTimeStamp) {
        Response response = null;
        try {
            response = chain.proceed(request2);
        } catch (Exception e) {
            long endTimeStamp = DateUtils.getSystemTimeMillis();
            //超时 或者 连接异常 为 3, 其他异常为 4
            String result = (e instanceof SocketTimeoutException || e instanceof ConnectException) ? String.valueOf(3) :
                    String.valueOf(4);
            // The log callback, the cancellation filtering and the fallback all run only when a
            // callBack is set. Without one, a failed call is just returned as null. The reported
            // code is 0 because no HTTP response exists; the result is 3 for timeout or connect
            // errors and 4 for anything else.
            if (callBack != null) {
                callBack.apiLogCallback(url, method, reqId,
                        String.valueOf(startTimeStamp),
                        String.valueOf(endTimeStamp),
                        result,
                        String.valueOf(0),
                        e.toString());
                //发起请求错误 网络错误 开启备用列表
                if (e instanceof SocketException && !TextUtils.isEmpty(e.getMessage()) && e.getMessage()
                        .contains("closed")) {
                    //取消的请求 不处理
                    Log.i("MYM", "取消接口请求, 不作处理");
                } else if (e instanceof InterruptedIOException) {
                    //取消的请求 不处理
                    Log.i("MYM", "取消接口请求, 不作处理");
                } else if (e instanceof IOException && !TextUtils.isEmpty(e.getMessage()) && e.getMessage()
                        .contains("Canceled")) {
                    //取消的请求 不处理
                    Log.i("MYM", "取消接口请求, 不作处理");
                } else if (e instanceof StreamResetException && !TextUtils.isEmpty(e.getMessage()) && e.getMessage()
                        .contains("CANCEL")) {
                    //取消的请求 不处理
                    Log.i("MYM", "取消接口请求, 不作处理");
                } else if (e instanceof SSLHandshakeException && !TextUtils
                        .isEmpty(e.getMessage()) && e.getMessage().contains("closed")) {
                    //取消的请求 不处理
                    Log.i("MYM", "取消接口请求, 不作处理");
                } else {
                    Log.i("MYM", "接口请求--->error");
                    disposeRequestError(url, e);
                }
            }
        }
        //部分接口打印返回内容
        if (response != null && (url.contains("coreapp/playAuth") || url.contains("coreapp/playUrl") || url
                .contains("ucapp/sysConf"))) {
            parseResponse(response);
        }
        return response;
    }

    /**
     * token 过期时获取新的 token 并重新请求
     */
    private Interceptor tokenInterceptor = new Interceptor() {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            // Only a 401 starts a refresh, and the retry happens once. A second 401 from the
            // retried call is returned as is. If no new token can be obtained, the original 401
            // response goes back to the caller.
            Response originalResponse = chain.proceed(chain.request());
            if (isTokenExpired(originalResponse)) {
                //同步请求方式，获取最新的Token
                LogUtil.LogD("OkHttp", "isTokenExpired == true");
                String newToken = getNewToken();
                if (TextUtils.isEmpty(newToken)) {
                    return originalResponse;
                }
                //使用新的Token，创建新的请求
                Request newRequest = chain.request()
                        .newBuilder()
                        .header("token", newToken)
                        .build();
                //重新请求
                return chain.proceed(newRequest);
            }
            return originalResponse;
        }
    };

    /**
     * 静态单例
     */
    public static RetrofitManager getInstance() {
        // Construction reads mContext and _http_server, so init must have run first. init clears
        // the instance so the next call rebuilds the client and the service with the new values.
        if (retrofitManager == null) {
            //synchronized 静态方法上加的是类锁
            synchronized (RetrofitManager.class) {
                retrofitManager = new RetrofitManager();
            }
        }
        return retrofitManager;
    }

    /**
     * 配置 API 的 OKHttpClient
     */
    private void initApiOkHttp() {
        HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor(new HttpLogger());
        logInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        File cacheDirectory = new File(mContext.getCacheDir(), "cache");
        // 200 * 1024 * 1024 = 209715200 bytes of response cache, in a "cache" subfolder of the app
        // cache directory.
        Cache cache = new Cache(cacheDirectory, 200 * 1024 * 1024);
        OkHttpClient.Builder builder = new OkHttpClient.Builder().dns(OkHttpDns.getInstance(mContext))
                .cache(cache)
                .E(false)
                .a(logInterceptor)
                .a(apiInterceptor)
                .a(tokenInterceptor)
                .i(15L, TimeUnit.SECONDS);

        // Wrapping the builder through RetrofitUrlManager lets the global domain and named domains
        // set later redirect requests at call time.
        apiOkHttpClient = RetrofitUrlManager.getInstance()
                .with(builder)
                .build();
    }

    /**
     * 配置API Retrofit
     */
    private void initApiService() {
        //创建 Retrofit 实例对象
        Retrofit retrofit = new Retrofit.Builder()
                //设置OKHttpClient为 提供的 Client
                .j(apiOkHttpClient)
                //设置 base url
                .baseUrl(_http_server)
                //CallAdapter 是需要适配的类型
                .addCallAdapterFactory(RxJava2CallAdapterFactory.d())
                //支持 Gson 的转换 必须添加对Gson的依赖
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        apiService = retrofit.create(ApiService.class);
    }

    /**
     * 在 io 线程请求, 主线程回调; 传入 owner 时在 ON_DESTROY 自动解除订阅
     */
    private <T> void internetAffairs(Observable<T> observable, @Nullable LifecycleOwner owner,
            ZalneniaObserver<T> observer) {
        // Without an owner the subscription is not tied to any lifecycle and lives until the call
        // completes or fails. With an owner it is disposed at ON_DESTROY.
        if (owner != null) {
            observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDispose.autoDisposable(
                            AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY)))
                    .subscribe(observer);
        } else {
            observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
        }
    }

    /**
     * 是否是token过期
     */
    private boolean isTokenExpired(Response response) {
        // Only status 401 is treated as an expired token; 403 and any error code carried in the
        // body are not.
        if (response.code() == 401) {
            return true;
        }
        return false;
    }

    /**
     * 设置为默认的url 地址
     */
    public static void setHttpServer(String http, String local) {
        // baseUrl was fixed when Retrofit was built. New addresses reach requests through the
        // global domain and the "FAST" key, not by rebuilding.
        _http_server = http;
        _fast_http_server = local;
        //设置最全局的doMain
        RetrofitUrlManager.getInstance().setGlobalDomain(_http_server);
        RetrofitUrlManager.getInstance().putDomain("FAST", _fast_http_server);
    }

    /**
     * 设置图片辅助服务器地址 信息聚合服务器地址
     */
    public static void setLocalServer(String server, String configServer) {
        _sysConfHttpServer = server;
        _config_http_server = configServer;
    }

    /**
     * 此初始化完成 服务器设置
     */
    public static void init(Context context, String http_server, String http_fast_server,
            String version,
            int ver, String platform, String channel,
            String udid, String imei, String deviceId,
            String udName, String hos,
            String cpu, String jgPushId,
            String mode, long ssid,String dtp) {
        //设置初始参数
        mContext = context;
        _http_server = http_server;
        _fast_http_server = http_fast_server;
        _version = version;
        _verCode = ver;
        _channel = channel;
        _platform = platform;
        _udid = udid;
        _imei = imei;
        _deviceId = deviceId;
        _udName = udName;
        _hos = hos;
        _cpu = cpu;
        _jgPushId = jgPushId;
        // The numeric ssid is sent with a prefix, for example 42 becomes "ssid_42".
        _ssid = "ssid_" + ssid;
        _sstp = "nrm";
        _mode = mode;
        _dtp=dtp;
        // A rebuilt instance starts with a null token, _childId and callBack, so these must be set
        // again after every init.
        if (retrofitManager != null) {
            //置空后重新创建
            retrofitManager = null;
        }
        getInstance();
    }

    /**
     * These are per-instance values, unlike the static configuration above, so they do not survive
     * the instance being rebuilt.
     */
    private String _childId;
    private String token;
    private String refreshToken;
    private HttpErrorCallBack callBack;

    /**
     * 解析网络请求,然后打印response
     * @param response
     */
    private void parseResponse(Response response) {
        // All output goes through callBack, so nothing is logged without one. Any exception is
        // caught so that logging can never fail the request.
        try {
            ResponseBody responseBody = response.body();
            if (responseBody != null) {
                if (callBack != null) {
                    callBack.httpLog(
                            "parseResponse: <-- " + response.code() + ' ' + response.message() + ' ' + response.request()
                                    .url());
                }
                long contentLength = responseBody.contentLength();
                BufferedSource source = responseBody.source();
                // Asking for Long.MAX_VALUE buffers the whole body in memory. Logging then reads a
                // clone, so the body stays unread for the converter that consumes the response
                // afterwards.
                source.request(Long.MAX_VALUE); // Buffer the entire body.
                Buffer buffer = source.buffer();
                Charset charset = Charset.forName("UTF-8");
                MediaType contentType = responseBody.contentType();
                if (contentType != null) {
                    try {
                        charset = contentType.charset(charset);
                    } catch (UnsupportedCharsetException e) {
                        if (callBack != null) {
                            callBack.httpLog(
                                    "parseResponse: Couldn't decode the response body; charset is likely malformed.");
                            callBack.httpLog("parseResponse: <-- END HTTP");
                        }
                        return;
                    }
                }
                // contentLength is -1 when the length is unknown, so only a known empty body skips
                // the body dump. An unsupported charset ends logging early instead.
                if (contentLength != 0 && charset != null) {
                    if (callBack != null) {
                        callBack.httpLog("parseResponse:" + buffer.clone()
                                .readString(charset));
                    }
                }

                if (callBack != null) {
                    callBack.httpLog("parseResponse: <-- END HTTP (" + buffer.size() + "-byte body)");
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            if (callBack != null) {
                callBack.httpLog("parseResponse: " + e.toString());
            }
        }
    }

    /**
     * 接口获取失败 进行 备用地址获取处理
     * @param url
     * @param okHttpCallException
     */
    private void disposeRequestError(String url, Exception okHttpCallException) {
        Log.i("REQUEST_ERROR", "url = " + url);
        //设置拦截的服务器地址
        if (!url.contains("coreapp/v2/appHpCdn") && !url.contains("/coreapp/ipList") && !url.contains(
                "coreapp/video") && !url.contains("coreapp/dramaList")) {
            return;
        }

        //作为域名的字段
        String doMain = null;
        // The checks run in this order, and the first match wins. The stored domain and the path
        // suffix are joined with no separator, so each registered domain must end in the form its
        // suffix expects. The ipList suffix starts with a slash and the others do not.
        if (url.contains("coreapp/v2/appHpCdn")) {
            doMain = RetrofitUrlManager.getInstance()
                    .fetchDomain("HOME_DATA")
                    .toString() + "coreapp/v2/appHpCdn";
        } else if (url.contains("/coreapp/ipList")) {
            doMain = RetrofitUrlManager.getInstance()
                    .fetchDomain("IP_LIST")
                    .toString() + "/coreapp/ipList";
        }
        else if (url.contains("coreapp/video")) {
            doMain = RetrofitUrlManager.getInstance()
                    .fetchDomain("EPISODE_LIST")
                    .toString() + "coreapp/video";
        }else if (url.contains("coreapp/dramaList")) {
            doMain = RetrofitUrlManager.getInstance()
                    .fetchDomain("DRAMA_LIST")
                    .toString() + "coreapp/dramaList";
        }
        Log.i("REQUEST_ERROR", "doMain = " + doMain);
        //开启处理备用列表
        if (callBack != null) {
            callBack.retryGetData(doMain, okHttpCallException);
        }
    }

    /**
     * This call is not tied to a lifecycle, so the observer may be called after its screen is
     * gone.
     */
    public void ReflashUploadAuth(String token, String videoId, ZalneniaObserver<UploadEntity> observer) {
        apiService.ReflashUploadVideoAuth(token, videoId)
                .map(new HttpResultFunc1<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void RemindSuccess(String token, long videoId, ZalneniaObserver<UploadEntity> observer) {
        apiService.RemindSuccess(token, videoId)
                .map(new HttpResultFunc1<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void addCollByVds(int ipId, int dramaId, int videoId, ZalneniaObserver<MsgInfo> observer, LifecycleOwner owner) {
        BatchSaveCollVdReq collVdReq = new BatchSaveCollVdReq(ipId, dramaId, videoId);
        internetAffairs(apiService.addCollByVds(collVdReq).map(new HttpResultFunc1<>()), owner, observer);
    }

    public void addCollByVdsV2(int ipId, int dramaId, int videoId, ZalneniaObserver<HttpResult<MsgInfo>> observer,
            LifecycleOwner owner) {
        BatchSaveCollVdReq collVdReq = new BatchSaveCollVdReq(ipId, dramaId, videoId);
        // The observer receives the whole HttpResult, unlike addCollByVds, which passes only the
        // MsgInfo.
        internetAffairs(apiService.addCollByVds(collVdReq).map(new HttpResultFunc3<>()), owner, observer);
    }

    public void addForbidLook(AddForbidLookEntity forbidLookEntity, ZalneniaObserver<MsgInfo> observer) {
        apiService.addForbidLook(forbidLookEntity)
                .map(new HttpResultFunc1<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void addMultiEpisode(MultiEntity multiEntity, ZalneniaObserver<MsgInfo> observer, LifecycleOwner owner) {
        internetAffairs(apiService.addMultiEpisode(multiEntity).map(new HttpResultFunc1<>()), owner, observer);
    }

    public void addSingleEpisode(CommonEntity commonEntity, ZalneniaObserver<MsgInfo> observer, LifecycleOwner owner) {
        internetAffairs(apiService.addSingleEpisode(commonEntity).map(new HttpResultFunc1<>()), owner, observer);
    }

    public void addUgcColl(UgcCollectBody collectBody, ZalneniaObserver<HttpResult<MsgInfo>> observer,
            LifecycleOwner owner) {
        internetAffairs(apiService.addUgcColl(collectBody).map(new HttpResultFunc3<>()), owner, observer);
    }

    public void addUgcLike(UgcLikeBody likeBody, ZalneniaObserver<HttpResult<MsgInfo>> observer, LifecycleOwner owner) {
        internetAffairs(apiService.addUgcLike(likeBody).map(new HttpResultFunc3<>()), owner, observer);
    }

    public void appUpdate(String version, ZalneniaObserver<UpdateEntity> observer) {
        apiService.appUpdate(version)
                .map(new HttpResultFunc1<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void appointment(int filmDramaId, int type, String token, ZalneniaObserver<MsgInfo> observer,
            LifecycleOwner owner) {
        // The API takes string maps, so numeric ids are sent as their decimal text.
        Map<String, String> params = new HashMap<>();
        params.put("filmDramaId", String.valueOf(filmDramaId));
        params.put("type", String.valueOf(type));
        internetAffairs(apiService.appointment(token, params).map(new HttpResultFunc1<>()), owner, observer);
    }

    public void batchDelPlayListCollection(String ids, ZalneniaObserver<MsgInfo> observer, LifecycleOwner owner) {
        Map<String, String> params = new HashMap<>();
        params.put("ids", ids);
        internetAffairs(apiService.postPlaylistCollBatchDel(params).map(new HttpResultFunc1<>()), owner, observer);
    }

    public void batchDramasInfo(String ids, int type, String token, ZalneniaObserver<List<EpisodeEntity>> observer) {
        apiService.batchDramasInfo(ids, type, token)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void bindHuaWei(String token, String mobile, String verifyCode, ZalneniaObserver<LoginUserInfo> observer) {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("verifyCode", verifyCode);
        apiService.bindHuaWei(token, params)
                .map(new HttpResultFunc1<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void bindMobile(String token, String mobile, String verifyCode, String sign,
            ZalneniaObserver<LoginUserInfo> observer) {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("verifyCode", verifyCode);
        apiService.bindMobile(token, params, sign)
                .map(new HttpResultFunc1<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void bindThird(String token, String code, ZalneniaObserver<LoginUserInfo> observer) {
        Map<String, String> params = new HashMap<>();
        params.put("code", code);
        apiService.bindThird(token, params)
                .map(new HttpResultFunc1<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 返回完整的 HttpResult, 不做 errcode 判断
     */
    public void bindThirdHttpResult(String token, String code, ZalneniaObserver<HttpResult<LoginUserInfo>> observer) {
        Map<String, String> params = new HashMap<>();
        params.put("code", code);
        apiService.bindThird(token, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void bindXiaoMi(String token, String mobile, String verifyCode, ZalneniaObserver<LoginUserInfo> observer) {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("verifyCode", verifyCode);
        apiService.bindXiaoMi(token, params)
                .map(new HttpResultFunc1<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void cancelUgcColl(UgcCollectBody collectBody, ZalneniaObserver<HttpResult<MsgInfo>> observer,
            LifecycleOwner owner) {
        internetAffairs(apiService.cancelUgcColl(collectBody).map(new HttpResultFunc3<>()), owner, observer);
    }

    public void cancelUgcLike(UgcLikeBody likeBody, ZalneniaObserver<HttpResult<MsgInfo>> observer,
            LifecycleOwner owner) {
        internetAffairs(apiService.cancelUgcLike(likeBody).map(new HttpResultFunc3<>()), owner, observer);
    }

    public void checkBindHuaWei(String code, String token, ZalneniaObserver<LoginUserInfo> observer) {
        Map<String, String> params = new HashMap<>();
        params.put("code", code);
        apiService.checkBindHuaWei(token, params)
                .map(new HttpResultFunc1<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void checkBindXiaoMi(String uid, String session, String token, ZalneniaObserver<LoginUserInfo> observer) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid);
        params.put("session", session);
        apiService.checkBindXiaoMi(token, params)
                .map(new HttpResultFunc1<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * token 和 userId 参数目前未使用
     */
    public void checkReceive(String token, String userId, ZalneniaObserver<SVipCheckEntity> observer,
            LifecycleOwner owner) {
        internetAffairs(apiService.checkReceive().map(new HttpResultFunc1<>()), owner, observer);
    }

    public void classStep(int classId, ZalneniaObserver<ClassStepEntity> observer) {
        apiService.classStep(classId)
                .map(new HttpResultFunc1<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void confirmMainDevice(ZalneniaObserver<HttpResult<MsgInfo>> observer, LifecycleOwner owner) {
        internetAffairs(apiService.confirmMainDevice().map(new HttpResultFunc3<>()), owner, observer);
    }

    public void delCollByVds(int ipId, int dramaId, int videoId, ZalneniaObserver<MsgInfo> observer, LifecycleOwner owner) {
        // Deleting sends a one-element list, while adding sends the single request object.
        BatchSaveCollVdReq collVdReq = new BatchSaveCollVdReq(ipId, dramaId, videoId);
        List<BatchSaveCollVdReq> collVdReqList = new ArrayList<>();
        collVdReqList.add(collVdReq);
        internetAffairs(apiService.delCollByVds(collVdReqList).map(new HttpResultFunc1<>()), owner, observer);
    }
}
