/*
 * Uploads a byte array or a local file to a given URL with one shared OkHttpClient and reports the
 * result through small callback interfaces. Each upload builds a request body, sends it with HTTP
 * POST and enqueues the call. The callbacks therefore run on OkHttp's worker threads, not on the
 * caller's thread. Only the progress variant wraps its body in ProgressRequestBody and stores its
 * Call in the field that cancelUpload uses. Any response that arrives, whatever its status code,
 * counts as success; fail is reached only on transport errors or cancellation.
 */
package com.zalnenia.library.http;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.PUT;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Description: 用来管理oss的上传文件，采用OkHttpClient
 */
public class OkHttpPutFileManage {

    private static OkHttpPutFileManage sInstance = null;
    private static CompositeDisposable disposables = new CompositeDisposable();

    private OkHttpClient okHttpClient;
    /**
     * Only the progress putFile sets this field. Each new progress upload replaces it, so
     * cancelUpload reaches just the latest one.
     */
    private Call call;

    public final static int READ_TIMEOUT = 15;
    public final static int WRITE_TIMEOUT = 15;

    private final static int DEFAULT_TIMEOUT = 15;

    public static String mBaseUrl;

    /**
     * Generic binary type for raw byte or file uploads.
     */
    public final static MediaType FILE = MediaType.parse("application/octet-stream");

    public final static MediaType PLAIN = MediaType.parse("text/plain");
    public final static String PUT = "put";

    private ApiService apiService;

    private OkHttpPutFileManage() {

        init();
    }

    public static OkHttpPutFileManage getInstance() {
        if (sInstance == null) {
            synchronized (AudioRetrofitManager.class) {
                if (sInstance == null) {
                    sInstance = new OkHttpPutFileManage();
                }
            }
        }
        return sInstance;
    }


    public interface ApiService {
        @PUT()
        @Streaming()
        Observable<ResponseBody> putFile(@Body RequestBody body, @Url String url);
    }

    private void init(){

        // Only a 15-second connect timeout is set; the other timeouts keep OkHttp's defaults.
        okHttpClient=new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Cancelling makes OkHttp call onFailure with an IOException, so the callback's fail runs
     * instead of success. This does nothing before the first progress upload.
     */
    public void cancelUpload(){
        if(call!=null){
            call.cancel();
        }
    }


    public  void putByte(MediaType mediaType, String url, byte[] bytes, final OKHttpCallBack callBack){

        RequestBody requestBody = RequestBody.create(mediaType,bytes);
        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();
        // This Call is kept only in a local variable, so cancelUpload cannot stop this upload.
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NotNull Call call,@NotNull IOException e) {
                // Only the exception's text reaches the caller; the OKHttpExceptionCallBack
                // overload also passes the exception itself.
                callBack.fail(e.toString());
            }

            @Override
            public void onResponse(@NotNull Call call,@NotNull Response response) throws IOException {
                callBack.success();
            }
        });
    }

    public  void putFile(MediaType mediaType, String url, String path,final OKHttpCallBack callBack){
        // The file is opened only when the body is written, so a missing path shows up as an
        // IOException in onFailure, not as an exception thrown here.
        RequestBody requestBody = RequestBody.create(mediaType,new File(path));

        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NotNull Call call,@NotNull IOException e) {
                callBack.fail(e.toString());
            }

            @Override
            public void onResponse(@NotNull Call call,@NotNull Response response) throws IOException {
                callBack.success();
            }
        });
    }

    /**
     * Works like the previous overload, but hands the IOException itself to the caller together
     * with its text.
     */
    public void putFile(MediaType mediaType, String url, final String path, final OKHttpExceptionCallBack callBack){

        RequestBody requestBody = RequestBody.create(mediaType,new File(path));

        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NotNull Call call,@NotNull IOException e) {
                    callBack.fail(e.toString(),e);
            }

            @Override
            public void onResponse(@NotNull Call call,@NotNull Response response) throws IOException {
                    callBack.success();
            }
        });
    }

    public void  putFile(MediaType mediaType, String url, final String path, final OKHttpProgressCallBack callBack){

        RequestBody requestBody = RequestBody.create(mediaType,new File(path));
        // Wrapping the body lets every chunk that OkHttp writes be counted before it reaches the
        // network sink.
        ProgressRequestBody progressRequestBody =new ProgressRequestBody(requestBody, new ProgressRequestBody.ProgressListener() {
            @Override
            public void onProgress(long progress, long total) {
                // Turns bytes into a whole percentage: 1,536 of 4,096 gives 153,600 / 4,096 = 37,
                // because integer division drops the remainder.
                int value =(int)(progress*100/total);
                callBack.onProgress(value);
            }
        });
        Request request = new Request.Builder()
                .url(url)
                .post(progressRequestBody)
                .build();

        call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NotNull Call call,@NotNull IOException e) {
                callBack.fail(e.toString());
            }

            @Override
            public void onResponse(@NotNull Call call,@NotNull Response response) throws IOException {
                callBack.success();
            }
        });

    }

    public interface OKHttpCallBack{
        void success();
        void fail(String msg);
    }

    public interface OKHttpExceptionCallBack{
        void success();
        void fail(String msg,Exception e);
    }

    /**
     * onProgress runs on the upload thread once for each written chunk, so the same percentage can
     * be reported more than once.
     */
    public interface OKHttpProgressCallBack{
        void success();
        void fail(String msg);
        void onProgress(int progress);
    }




}
