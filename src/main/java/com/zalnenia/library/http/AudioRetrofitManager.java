/*
 * Downloads a file over HTTP into local storage with resumable writes and reports percentage
 * progress through DownloadCallBack. getInstance stores the context and base URL in static fields
 * and builds the one client and Retrofit service on its first call. downloadFile sends a Range
 * header, streams the body into a RandomAccessFile from the given offset, and saves the running
 * byte count per URL through SPDownloadUtil. Each subscription joins a shared CompositeDisposable,
 * so clearDownload can cancel all downloads at once.
 */
package com.zalnenia.library.http;

import android.content.Context;
import android.util.Log;

import com.zalnenia.library.utils.MyTrustManager;
import com.zalnenia.library.utils.SPDownloadUtil;
import com.zalnenia.library.utils.SSLSocketClient;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 下载音频文件
 */

public class AudioRetrofitManager {
    /**
     * Only the connect timeout is set from this value, in seconds. Reads and writes keep OkHttp's
     * default timeouts.
     */
    private static final int DEFAULT_TIMEOUT = 20;
    private OkHttpClient okHttpClient;
    /**
     * Static context shared by the constructor's DNS setup and by progress saving. It is
     * overwritten on each getInstance call.
     */
    private static Context mContext;
    /**
     * Collects the subscription of each download started through downloadFile, so clearDownload
     * can cancel them together.
     */
    private static CompositeDisposable disposables = new CompositeDisposable();
    private static volatile AudioRetrofitManager sIsntance;
    private ApiService apiService;
    private static String mBaseurl;

    /**
     * Runs only once, from getInstance, and reads mContext and mBaseurl, so those fields must be
     * set before it. Retrofit's baseUrl throws if the URL is null.
     */
    private AudioRetrofitManager() {
        okHttpClient = new OkHttpClient.Builder()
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
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(mBaseurl)
                .build()
                ;
        apiService = retrofit.create(ApiService.class);
    }

    /**
     * clear disposes each current subscription but keeps the container open. Later downloads can
     * still be added, which would not hold after dispose.
     */
    public static void clearDownload() {
        if (!disposables.isDisposed() && disposables.size() != 0) {
            disposables.clear();//取消所有正在执行的订阅
        }
    }

    /**
     * Callbacks run on the thread that called downloadFile, because the service sets no
     * schedulers.
     */
    public interface DownloadCallBack {
        void onProgress(int progress);

        void onError(String msg);

        void onCompleted();
    }

    /**
     * 保持单例，保证全局只有一个实例
     */
    public static AudioRetrofitManager getInstance(Context context,String baseurl) {
        // Both fields are overwritten on every call, but only the first call builds the client. A
        // different base URL passed later has no effect on the existing service.
        mContext = context;
        mBaseurl=baseurl;
        // Double-checked locking on the volatile field builds the instance at most once, even when
        // threads call this at the same time.
        if (sIsntance == null) {
            synchronized (AudioRetrofitManager.class) {
                if (sIsntance == null) {
                    sIsntance = new AudioRetrofitManager();
                }
            }
        }
        return sIsntance;
    }

    /**
     * range is the byte offset to resume from, and 0 means a fresh download. The call adapter is
     * built with create(), so the request and every file write run on the calling thread.
     */
    public void downloadFile(final long range, final String url, final String filePath, final String fileName, final DownloadCallBack downloadCallBack) {
        File destFile = new File(filePath, fileName);
        // The header starts as an open-ended range; for example, range 1000 gives "bytes=1000-".
        String reges = "bytes=" + Long.toString(range) + "-";
        // When resuming into an existing file, the file's current length becomes the range end.
        // With range 1000 and a 5000-byte file, the header is "bytes=1000-5000".
        if (destFile.exists() && range != 0) {
            //已下载的长度
            long hasdown = destFile.length();
            reges += hasdown;
        }

        apiService.executeDownload(reges, url).subscribe(new Observer<ResponseBody>() {
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                // Registering here lets clearDownload cancel this request before or while the body
                // streams.
                disposables.add(d);
            }

            @Override
            public void onNext(ResponseBody value) {
                // Counting starts at the resume offset, so progress includes bytes already on
                // disk.
                long nowLeng = range;
                InputStream is = null;
                // 1024 << 3 gives an 8192-byte read buffer.
                byte[] buff = new byte[1024 << 3];
                RandomAccessFile file = null;
                int len = 0;
                int progress = 0;
                try {
                    long totalLeng = value.contentLength();
                    is = value.byteStream();
                    File fileDown = new File(filePath, fileName);
                    File fileDir = new File(filePath);
                    // If the directory cannot be made, the RandomAccessFile constructor throws and
                    // the catch block reports it.
                    if (!fileDir.exists()) {
                        fileDir.mkdirs();
                    }
                    // In "rwd" mode each content write is synced to storage before the byte count
                    // for it is saved.
                    file = new RandomAccessFile(fileDown, "rwd");
                    // A fresh download presizes the file to the body length. contentLength is -1
                    // when the length is unknown, hence the max with 0.
                    if (range == 0) {
                        file.setLength(Math.max(totalLeng, 0));
                    }
                    file.seek(range);

                    while ((len = is.read(buff)) != -1) {
                        //写文件
                        file.write(buff, 0, len);
                        //计算百分比进度
                        nowLeng += len;
                        // 更新文件的进度信息
                        SPDownloadUtil.getInstance(mContext).save(url, nowLeng);

                        // The percentage is taken against file.length(). For a presized fresh
                        // file, 4096 of 8192 bytes gives 50. When resuming, the length is whatever
                        // the file already holds and grows as writes pass its end.
                        int newProgress = (int) (nowLeng * 100 / file.length());
                        // Only non-zero percentages that differ from the last one are reported, so
                        // many chunks inside one percent produce a single call.
                        if(newProgress>0&&newProgress!=progress){
                            downloadCallBack.onProgress(newProgress);
                        }
                        progress = newProgress;
                    }
                    // This fires once the stream is fully read. The Observer's own onComplete only
                    // unregisters the subscription.
                    downloadCallBack.onCompleted();
                } catch (Exception e) {
                    // Write and stream failures reach the callback with the exception message,
                    // which may be null.
                    downloadCallBack.onError(e.getMessage());
                    Log.d("AudioRetrofitManager", "exception: " + e.getMessage());
                    e.printStackTrace();
                } finally {
                    // The finally block closes the file handle and the response stream on both
                    // success and failure.
                    try {
                        if (file != null)
                            file.close();
                        if (is != null)
                            is.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Network failures and non-2xx responses arrive here. Removing the subscription
                // keeps the shared set from holding finished downloads.
                disposables.delete(disposable);
                downloadCallBack.onError(e.toString());
                Log.d("AudioRetrofitManager", "error： " + e.getMessage());
            }

            @Override
            public void onComplete() {
                // Removing the finished subscription keeps disposables to active downloads only.
                disposables.delete(disposable);
            }
        });
    }

    //下载接口定义
    public interface ApiService {
        @Streaming
        @GET
        Observable<ResponseBody> executeDownload(@Header("Range") String start, @Url String url);
    }

}
