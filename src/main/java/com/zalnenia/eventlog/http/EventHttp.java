/*
 * Sends cached event data to the server as a JSON HTTP POST using OkHttp. Each public post method
 * chooses the relative path for its event type and passes the body to postInfo. postInfo checks
 * for content and a network connection, builds the full URL from the configured base URL and adds
 * the common headers. It then runs the call on the caller's thread and returns true only for a
 * successful response.
 */
package com.zalnenia.eventlog.http;

import static com.zalnenia.eventlog.constant.EventConstant.CLICK_EVENT_URL;
import static com.zalnenia.eventlog.constant.EventConstant.EXCEPTION_EVENT_URL;
import static com.zalnenia.eventlog.constant.EventConstant.EXPOSE_EVENT_URL;

import android.text.TextUtils;

import com.zalnenia.eventlog.config.EventConfig;
import com.zalnenia.eventlog.utils.ELog;
import com.zalnenia.eventlog.utils.NetUtil;

import java.io.IOException;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class EventHttp {

    private final OkHttpClient httpClient;
    private final EventConfig eventConfig;

    public EventHttp(EventConfig eventConfig) {
        this.eventConfig = eventConfig;
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Each instance builds one client with 15-second connect, read and write timeouts and uses
        // it for every post.
        httpClient = builder.connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Entries with a null value are skipped, and a null map gives an empty set of headers.
     */
    private Headers getHeaders(Map<String, String> headers) {
        Headers.Builder builder = new Headers.Builder();
        if (null != headers) {
            Set<String> keys = headers.keySet();
            for (String key : keys) {
                String value = headers.get(key);
                if (null != value) {
                    builder.add(key, value);
                }
            }
        }
        return builder.build();
    }

    private boolean postInfo(String info, String url) {
        if (TextUtils.isEmpty(info)) {
            ELog.i("info为空，不发送数据");
            return false;
        }

        if (!NetUtil.hasNet(eventConfig.getContext())) {
            ELog.i("无网络连接，不发送数据");
            return false;
        }

        // This is plain string concatenation, so any slash before the path has to come from the
        // base URL.
        final HttpUrl httpUrl = HttpUrl.parse(eventConfig.getBaseUrl() + url);

        if (httpUrl == null) {
            // The other checks return false, but this one throws, so an unparseable base URL
            // reaches whoever called the post method.
            throw new RuntimeException("地址解析失败，请检查地址是否正确");
        }

        HttpUrl.Builder builder = httpUrl.newBuilder();
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), info));
        requestBuilder.url(builder.build());
        if (null != eventConfig.getCommonHeader()) {
            ELog.i("header = " + eventConfig.getCommonHeader());
            // headers() replaces every header on the request builder. The JSON content type still
            // comes from the request body.
            requestBuilder.headers(getHeaders(eventConfig.getCommonHeader()));
        }
        Request request = requestBuilder.build();
        // execute() blocks the calling thread until a response arrives or a timeout expires, so
        // callers must stay off the Android main thread.
        Call call = httpClient.newBuilder().build().newCall(request);

        try (Response response = call.execute()) {
            // A non-2xx response falls through to return false. Try-with-resources closes the
            // response on every path.
            if (response.isSuccessful()) {
                ELog.i("数据发送成功");
                return true;
            }
        } catch (IOException e) {
            ELog.i("数据发送失败" + e.getMessage());
            e.printStackTrace();
        }
        return false;
    }

    public boolean postClickInfo(String info) {
        return postInfo(info, CLICK_EVENT_URL);
    }

    public boolean postExceptionInfo(String info) {
        return postInfo(info, EXCEPTION_EVENT_URL);
    }

    public boolean postExposeInfo(String info) {
        return postInfo(info, EXPOSE_EVENT_URL);
    }


}
