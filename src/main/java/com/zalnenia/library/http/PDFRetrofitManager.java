/*
 * Downloads a file with resume support. It sends an HTTP Range header and writes the body into a
 * RandomAccessFile starting at the resume offset. After every chunk it stores the byte count
 * reached in SPDownloadUtil, under the download URL joined with the language code. A static
 * CompositeDisposable keeps the subscriptions, and clearDownload disposes them. The Retrofit
 * adapter has no scheduler, so the request and the whole file write run on the thread that calls
 * downloadFile.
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
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.ResponseBody;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Streaming;
import retrofit2.http.Url;
import retrofit2.Retrofit;

public class PDFRetrofitManager {

    private OkHttpClient okHttpClient;

    private ApiService apiService;

    private static String mBaseurl;

    private static volatile PDFRetrofitManager sIsntance;

    private final static int DEFAULT_TIMEOUT = 20;

    private static CompositeDisposable disposables = new CompositeDisposable();

    private static Context mContext;

    /**
     * Reads the mContext and mBaseurl values that getInstance sets just before construction. The
     * 300-second read timeout allows long pauses between received bytes.
     */
    private PDFRetrofitManager() {
        //手动创建一个OkHttpClient并设置超时时间
        okHttpClient = new OkHttpClient.Builder()
                .dns(OkHttpDns.getInstance(mContext))
                .retryOnConnectionFailure(true)
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(300, TimeUnit.SECONDS)
                .protocols(java.util.Collections.<Protocol>singletonList(Protocol.HTTP_1_1))
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(mBaseurl)
                .build();
        apiService = retrofit.create(ApiService.class);
    }

     /**
      * clear disposes every tracked subscription but leaves the container usable for later
      * downloads.
      */
     public static void clearDownload() {
         if (!disposables.isDisposed() && disposables.size() != 0) {
             disposables.clear();
         }
     }

    /**
     * The context and base URL are stored on every call, but the client is built once with the
     * first base URL. The latest context is still the one used later for SPDownloadUtil.
     */
    public static PDFRetrofitManager getInstance(Context context,String httpServer) {
        mContext = context;
        mBaseurl = httpServer;
        if (sIsntance == null) {
            synchronized (PDFRetrofitManager.class){
                if (sIsntance == null) {
                    sIsntance = new PDFRetrofitManager();
                }
            }
        }
        return sIsntance;
    }

     public void downloadFile(final long range, final String downloadUrl, final String fileDir, final String fileName, final String lang,final DownloadCallBack downloadCallback) {

         String fileUrl;
         File file = new File(fileDir, fileName);
         // Example: range 4000 with an existing 10,000-byte file gives the header
         // bytes=4000-10000. Range 0 or a missing file gives an open range such as bytes=0-.
         if (range != 0 && file.exists()) {
             fileUrl = "-" + file.length();
         } else {
             fileUrl = "-";
         }
        apiService.executeDownload("bytes=" + Long.toString(range) + fileUrl, downloadUrl).
                 subscribe(new Observer<ResponseBody>() {
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                // Tracking the subscription lets clearDownload dispose it. onError and onComplete
                // later remove it with delete, which does not dispose it.
                disposables.add(d);
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                InputStream is = null;
                byte[] buf = new byte[8192];
                int len = 0;
                RandomAccessFile savedFile = null;
                long total = range; // 某次断点续传时文件的大小
                long responseLength = 0; // 这次断点续传的大小
                int progress = 0;
                try {
                    responseLength = responseBody.contentLength();
                    is = responseBody.byteStream();
                    File file = new File(fileDir, fileName); // 创建文件
                    File dir = new File(fileDir);
                    if (!dir.exists()){
                        dir.mkdirs();
                    }
                    // Mode rwd writes every change to the file's content synchronously to storage.
                    savedFile = new RandomAccessFile(file, "rwd");
                    // Only a fresh download sets the file length ahead of time, to the response
                    // length. An unknown length of -1 is clamped to 0.
                    if (range == 0) {
                        // 一次性分配文件大小
                        savedFile.setLength(Math.max(responseLength, 0));
                    }
                    savedFile.seek(range);
                    while ((len = is.read(buf)) != -1) {
                        savedFile.write(buf, 0, len);
                        total = total + len;
                        // Saved right after each write, so if the process stops, the stored count
                        // trails the file by at most one read of up to 8192 bytes.
                        SPDownloadUtil.getInstance(mContext).save(downloadUrl.concat(lang), total);
                        // Gives the percentage of the file's current length. With range 0 and
                        // 10,000 bytes set ahead, 2,500 written gives 25. If the length was
                        // unknown, the file grows along with total, so the result is 100 from the
                        // first chunk.
                        int current = (int) (total * 100 / savedFile.length());
                        // Reports only when the whole percentage changes and is above zero.
                        if (current > 0 && current != progress) {
                            downloadCallback.onProgress(current);
                        }
                        progress = current;
                    }
                    downloadCallback.onCompleted();
                } catch (Exception e) {
                    downloadCallback.onError(e.getMessage());
                    Log.d("ShootRetrofitManager", "exception: " + e.getMessage());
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
            public void onError(Throwable t) {
                disposables.delete(disposable);
                downloadCallback.onError(t.toString());
                Log.d("ShootRetrofitManager", "error： " + t.getMessage());

            }

            @Override
            public void onComplete() {
                disposables.delete(disposable);
            }
        });

    }


    public interface DownloadCallBack{
         void onCompleted();

         void onError(String msg);

         void onProgress(int progress);
     }


    public interface ApiService {
         @Streaming
         @GET
         Observable<ResponseBody> executeDownload(@Header("Range") String range, @Url String url);
     }

}
