package com.fenbetia.wifipenlib.net.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 笔库网络请求：异步发出，结果在主线程按 sTag 回调 OkCallBack
 */
public class OkHttpManager {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private static OkHttpManager instance;

    private final OkHttpClient client = new OkHttpClient();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized OkHttpManager getInstance() {
        if (instance == null) {
            instance = new OkHttpManager();
        }
        return instance;
    }

    /**
     * POST json 请求体
     */
    public void postAsyn(Context context, String sTag, String url, JSONObject obj, OkCallBack callBack) {
        Request request = new Request.Builder().url(url).tag(sTag)
                .post(RequestBody.create(JSON, obj.toString())).build();
        enqueue(request, sTag, null, callBack);
    }

    /**
     * 通过设备服务转发的消息
     */
    public void postAsyntransmitMessage(Context context, String sTag, String url, JSONObject obj, OkCallBack callBack) {
        postAsyn(context, sTag, url, obj, callBack);
    }

    /**
     * 上传文件（表单字段 file）并附带 json 字段
     */
    public void postAsynMsg(Context context, String sTag, String url, File file, JSONObject obj, OkCallBack callBack) {
        postAsynPicFile(context, sTag, "file", file, file.getName(), url, obj, callBack);
    }

    /**
     * 上传文件：fileKey 为表单字段名，obj 的各项作为表单字段
     */
    public void postAsynPicFile(Context context, String sTag, String fileKey, File file, String fileName,
                                String url, JSONObject obj, OkCallBack callBack) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        Iterator<String> keys = obj.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            builder.addFormDataPart(key, obj.optString(key));
        }
        builder.addFormDataPart(fileKey, fileName, RequestBody.create(MediaType.parse("application/octet-stream"), file));
        Request request = new Request.Builder().url(url).tag(sTag).post(builder.build()).build();
        enqueue(request, sTag, null, callBack);
    }

    /**
     * 表单 POST：vid、gid
     */
    public void postformData(String sTag, String url, String vid, String gid, OkCallBack callBack) {
        FormBody body = new FormBody.Builder().add("vid", vid).add("gid", gid).build();
        Request request = new Request.Builder().url(url).tag(sTag).post(body).build();
        enqueue(request, sTag, null, callBack);
    }

    public void getAsyn(Context context, String sTag, String url, OkCallBack callBack) {
        Request request = new Request.Builder().url(url).tag(sTag).get().build();
        enqueue(request, sTag, null, callBack);
    }

    /**
     * 下载 url 的内容保存到 file
     */
    public void getAsyn(Context context, String sTag, File file, String url, OkCallBack callBack) {
        Request request = new Request.Builder().url(url).tag(sTag).get().build();
        enqueue(request, sTag, file, callBack);
    }

    /**
     * 取消 sTag 的请求
     */
    public void cancelTag(String sTag) {
        for (Call call : client.dispatcher().queuedCalls()) {
            if (sTag != null && sTag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : client.dispatcher().runningCalls()) {
            if (sTag != null && sTag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

    private void enqueue(Request request, final String sTag, final File saveTo, final OkCallBack callBack) {
        callBack.onBefore(request, sTag);
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onError(call, null, e, sTag);
                        callBack.onAfter(sTag);
                    }
                });
            }

            @Override
            public void onResponse(final Call call, final Response response) {
                if (!response.isSuccessful()) {
                    response.close();
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                final String body;
                try {
                    if (saveTo != null) {
                        InputStream in = response.body().byteStream();
                        FileOutputStream out = new FileOutputStream(saveTo);
                        try {
                            byte[] buf = new byte[8192];
                            int n;
                            while ((n = in.read(buf)) != -1) {
                                out.write(buf, 0, n);
                            }
                        } finally {
                            out.close();
                            in.close();
                        }
                        body = saveTo.getAbsolutePath();
                    } else {
                        body = response.body().string();
                    }
                } catch (final IOException e) {
                    response.close();
                    onFailure(call, e);
                    return;
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onResponse(call, response, sTag);
                        callBack.onResponse(body, sTag);
                        callBack.onAfter(sTag);
                    }
                });
            }
        });
    }
}
