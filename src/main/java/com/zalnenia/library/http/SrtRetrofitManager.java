/*
 * Streams a file from a URL to disk with resume support: it sends a Range request from a given
 * offset, writes the body from that offset and reports whole-number percentages to a callback.
 * getInstance sets up one shared OkHttp client and Retrofit service on first use. Each
 * downloadFile call subscribes to that service, and a static CompositeDisposable holds every live
 * subscription, so clearDownload can stop them all.
 */
package com.zalnenia.library.http;

import android.content.Context;
import android.util.Log;

import com.zalnenia.library.utils.SPDownloadUtil;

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
 * Retrofit封装类
 */

public class SrtRetrofitManager {

    private static volatile SrtRetrofitManager sIsntance;

    /**
     * Rewritten by every getInstance call. The constructor uses the first value for DNS, and
     * onNext uses the latest value when saving the offset.
     */
    private static Context mContext;
    /**
     * Read only in the constructor, so base URLs passed in later calls are ignored.
     */
    private static String mBaseurl;

    private ApiService apiService;
    private OkHttpClient okHttpClient;
    /**
     * Class-wide, so clearDownload affects every download started through this class.
     */
    private static CompositeDisposable disposables = new CompositeDisposable();

    private SrtRetrofitManager() {
        // The client is restricted to HTTP/1.1 with a 20 second connect timeout; the read timeout
        // stays at OkHttp's default.
        okHttpClient = new OkHttpClient.Builder()
                .dns(OkHttpDns.getInstance(mContext)) // 自定义 DNS 解析 IP
                .retryOnConnectionFailure(true)		//首次连接失败，重新连接
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS) // 连接超时时间(s)
                .protocols(Collections.singletonList(Protocol.HTTP_1_1))
                .build();

        Retrofit retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(mBaseurl)
                .build();
        apiService = retrofit.create(ApiService.class);
    }

    //超时设置为20秒
    private static final int DEFAULT_TIMEOUT = 20;

    /**
     * The instance is built once under the class lock. Later calls return it unchanged but still
     * overwrite the static context and URL.
     */
    public static  SrtRetrofitManager getInstance(Context context,String baseUrl) {
        mContext = context;
        mBaseurl = baseUrl;
        if (sIsntance == null) {
            synchronized (SrtRetrofitManager.class) {
                if (sIsntance == null) {
                    sIsntance = new SrtRetrofitManager();
                }
            }
        }
        return sIsntance;
    }

    public interface ApiService {
        /**
         * 大文件下载
         *
         * @param range 分段请求头 示例：RANGE="bytes=start-end";
         * @param url  下载地址，作为 Retrofit 的 @Url 参数
         */
        @Streaming
        @GET
        Observable<ResponseBody> executeDownload(@Header("Range") String range, @Url String url);
    }

    /**
     * 断点下载
     */
    public void downloadFile(final long range, final String url, final String filePath, final String fileName, final DownloadCallBack downloadCallback) {
        // For example, range 1000 with a 5000-byte file already present gives "bytes=1000-5000".
        // Range 0 gives "bytes=0-", and a missing file gives "bytes=1000-".
        String startPos;//Range 请求头的结束部分
        File file = new File(filePath, fileName);
        if (file.exists() && range != 0) {
            startPos = "-" + file.length();
        } else {
            startPos = "-";
        }
        final String range1 = "bytes=" + Long.toString(range) + startPos;

        // The plain create() call adapter executes on the subscribing thread, so the whole copy in
        // onNext runs before downloadFile returns.
        apiService.executeDownload(range1, url)
                .subscribe(new Observer<ResponseBody>() {
                    private Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {

                        disposable = d;
                        disposables.add(d);

                    }

                    @Override
                    public void onNext(ResponseBody value) {

                        InputStream is = null;
                        byte[] buf = new byte[8192];
                        int len;
                        RandomAccessFile savedFile = null;
                        int progress = 0;
                        int progress_t;
                        try {
                            long total = range;
                            // A value of -1 means the length is unknown; the max below turns it
                            // into 0 rather than a negative length.
                            long responseLength = value.contentLength();
                            is = value.byteStream();
                            File file2 = new File(filePath, fileName);
                            File dir = new File(filePath);       //获取目录
                            if (!dir.exists()) {               //如果目录不存在，则创建一个目录
                                dir.mkdirs();
                            }
                            // Each write is synced to storage ("rwd"). A fresh download presizes
                            // the file to the body length, while a resumed one keeps the file and
                            // overwrites from range.
                            savedFile = new RandomAccessFile(file2, "rwd");
                            if (range == 0) {                  //设置文件大小为分块长度
                                savedFile.setLength(Math.max(responseLength, 0));
                            }
                            savedFile.seek(range);             //将文件指针指向range

                            while ((len = is.read(buf)) != -1) {
                                savedFile.write(buf, 0, len);
                                // total is an absolute file offset, so the value saved each chunk
                                // can later serve as range to resume.
                                total += len;

                                //手动保存断点位置
                                SPDownloadUtil.getInstance(mContext).save(url, total);
                                //计算百分比并更新
                                progress_t = (int) ((total * 100) / savedFile.length());
                                // Example: from 0 with a 200000-byte body, after 8192 bytes (8192
                                // * 100) / 200000 = 4, so onProgress(4) is called. Zero and
                                // repeated percentages are skipped.
                                if (progress_t > 0) {
                                    if (progress_t != progress) {
                                        downloadCallback.onProgress(progress_t);
                                    }
                                }
                                progress = progress_t;
                            }
                            // Completion is signalled from inside onNext; the observer's
                            // onComplete does not call the callback.
                            downloadCallback.onCompleted();
                        } catch (Exception e) {
                            // Write and read failures are caught here and reported with
                            // getMessage, which may be null; they never reach the observer's
                            // onError.
                            downloadCallback.onError(e.getMessage());
                            Log.d("SrtRetrofitManager", "exception: " + e.getMessage());
                            e.printStackTrace();
                        } finally {
                            try {
                                if (savedFile != null) {
                                    savedFile.close();
                                }
                                if (is != null) {
                                    is.close();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }


                    }

                    @Override
                    public void onError(Throwable e) {

                        disposables.delete(disposable);
                        // Request failures, including non-2xx responses from the
                        // Observable<ResponseBody> call, end up here and are reported as toString.
                        downloadCallback.onError(e.toString());
                        Log.d("SrtRetrofitManager", "error： " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        disposables.delete(disposable);
                    }
                });
    }

    /**
     * All three methods run on the thread that runs the download. onError can come either from the
     * copy loop or from the request itself.
     */
    public  interface DownloadCallBack {
        public abstract void onError(String msg);

        public abstract void onProgress(int progress);

        public abstract void onCompleted();
    }

    /**
     * Cancels every tracked download; clear keeps the container open for new subscriptions.
     */
    public static void clearDownload(){

        if (disposables.isDisposed() || disposables.size() == 0) {
            return;
        }
        disposables.clear();

    }
}
