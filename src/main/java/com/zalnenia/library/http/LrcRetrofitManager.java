/*
 * Downloads a lyric file through Retrofit and passes the streamed body to the caller's observer,
 * which saves it to disk. getInstance stores the context, the server and a second string on every
 * call, but only the first call builds the client. The DNS context and the base URL therefore come
 * from that first call alone. downLoadLrc requests the stored second string as the URL, saves the
 * body through the observer's saveFile and delivers the resulting File to that same observer.
 */
package com.zalnenia.library.http;

import android.content.Context;

import com.zalnenia.library.utils.FileDownLoadObserver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.ResponseBody;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;
import retrofit2.Retrofit;

/**
 * Description: 用来下载歌词的retrofit
 */
public class LrcRetrofitManager {

    private static Context mContext;
    private static String _http_server;
    private static String _http_port;

    private static volatile LrcRetrofitManager retrofitManager;

    private IFileLoad iFileLoad;

    private static final int DEFAULT_TIMEOUT = 20;

    private LrcRetrofitManager() {
        init();
    }

    /**
     * The static fields are overwritten before the null check, so a later call with a different
     * httpPort changes what downLoadLrc fetches, even though the instance is reused.
     */
    public static LrcRetrofitManager getInstance(Context context, String httpServer, String httpPort) {
        mContext = context;
        _http_server = httpServer;
        _http_port = httpPort;
        if (retrofitManager == null) {
            synchronized (LrcRetrofitManager.class) {
                if (retrofitManager == null) {
                    retrofitManager = new LrcRetrofitManager();
                }
            }
        }
        return retrofitManager;
    }

    private void init(){

        //创建OkHttpClient
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .dns(OkHttpDns.getInstance(mContext))
                .retryOnConnectionFailure(true)
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .protocols(java.util.Collections.<Protocol>singletonList(Protocol.HTTP_1_1))
                .build();

        // Relative values passed to loadFile resolve against this base URL; Retrofit's baseUrl
        // throws if the string is not a valid HTTP URL.
        Retrofit retrofit = new Retrofit.Builder()
                .client(httpClient)
                .baseUrl(_http_server)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        iFileLoad = retrofit.create(IFileLoad.class);

    }

    public interface IFileLoad {
        @GET
        @Streaming()
        Observable<ResponseBody> loadFile(@Url() String url);
    }


    public void downLoadLrc(final String destFileDir, final String fileName, final FileDownLoadObserver<File> observer) {

        // With the synchronous adapter from create(), the request and the map run on the io thread
        // chosen by subscribeOn. The last observeOn makes the observer's callbacks arrive on the
        // Android main thread.
        iFileLoad.loadFile(_http_port).map(new Function<ResponseBody, File>() {
            @Override
            public File apply(@NonNull ResponseBody responseBody) throws Exception {
                return observer.saveFile(responseBody, destFileDir, fileName);
            }
        }).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).observeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(observer);

    }

}
