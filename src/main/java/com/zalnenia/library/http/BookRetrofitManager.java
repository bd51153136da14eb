/*
 * Downloads one file through Retrofit and hands the response body to a FileDownLoadObserver, which
 * saves it under the given directory and name and then receives the File. getInstance stores the
 * context, server and file URL in static fields, but builds the client only on its first call.
 * Later calls therefore change only the URL that downLoadBook requests, not the base URL.
 */
package com.zalnenia.library.http;

import android.content.Context;

import com.zalnenia.library.utils.FileDownLoadObserver;
import com.zalnenia.library.utils.MyTrustManager;
import com.zalnenia.library.utils.SSLSocketClient;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public class BookRetrofitManager {

    private static final int DEFAULT_TIMEOUT = 20;
    private static volatile BookRetrofitManager retrofitManager;
    private IFileLoad iFileLoad;
    private static Context mContext;
    /**
     * Used as the Retrofit base URL, read only when init builds the client.
     */
    private static String _http_server;
    /**
     * Passed as the request URL to loadFile on each download, so the most recent getInstance value
     * is used.
     */
    private static String _http_port;

    private BookRetrofitManager() {
        init();
    }

    public static BookRetrofitManager getInstance(Context context, String http_server, String http_port) {
        mContext = context;
        _http_server = http_server;
        _http_port = http_port;
        // Double-checked locking on the volatile field builds the manager at most once.
        if (retrofitManager == null) {
            synchronized (BookRetrofitManager.class) {
                if (retrofitManager == null) {
                    retrofitManager = new BookRetrofitManager();
                }
            }
        }
        return retrofitManager;
    }

    /**
     * Same DNS, connect timeout, HTTP/1.1 and TLS settings as the audio downloader. baseUrl throws
     * if _http_server is null, so the first getInstance call must supply it.
     */
    private void init() {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .dns(OkHttpDns.getInstance(mContext))//使用HttpDns
                .retryOnConnectionFailure(true)//连接失败后是否重新连接
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)//连接超时时间,单位：秒
                .protocols(Collections.singletonList(Protocol.HTTP_1_1))
                .sslSocketFactory(SSLSocketClient.getSSLSocketFactory(), new MyTrustManager())
                .hostnameVerifier(SSLSocketClient.getHostnameVerifier())
                .build()
                ;

        Retrofit retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(_http_server)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())//支持RXjava
                .addConverterFactory(GsonConverterFactory.create())//支持gson
                .build()
                ;
        iFileLoad = retrofit.create(IFileLoad.class);
    }

    //下载接口
    public interface IFileLoad {

        @Streaming
        @GET
        Observable<ResponseBody> loadFile(@Url String url);

    }
    /**
     * map runs saveFile on the io thread where the request executes. Only the last observeOn
     * decides where the observer's callbacks run, which is the main thread. The computation step
     * before it does no work of its own.
     */
    public void downLoadBook(final String destZipFileDir, final String zipFileName, final FileDownLoadObserver<File> observer) {
        iFileLoad.loadFile(_http_port).map(new Function<ResponseBody, File>() {
            @Override
            public File apply(@NonNull ResponseBody responseBody) throws Exception {
                // RxJava 2 rejects null values, so if saveFile returns null, map fails and the
                // observer gets onError.
                return observer.saveFile(responseBody, destZipFileDir, zipFileName);
            }
        }).subscribeOn(Schedulers.io())//请求数据在io线程内进行
                .observeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())//在主线程进行结果回调
                .subscribe(observer);
    }
}
