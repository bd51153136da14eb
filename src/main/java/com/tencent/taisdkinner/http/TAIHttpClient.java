/*
 * Eagerly created singleton that owns the OkHttp client and the Retrofit service for evaluation
 * requests. Requests pass through TimeoutInterceptor and then RetryInterceptor, which read this
 * class's static timeout and retry settings. Every call gets its own TimingEventListener.
 */
package com.tencent.taisdkinner.http;

import com.tencent.taisdk.TAIOralEvaluationRet;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Callback;
import retrofit2.Retrofit;

public class TAIHttpClient
{
    public static int maxRetries = 3;
    public static int retryIntervalMs = 1000;

    private OkHttpClient client;
    private static int timeoutSeconds = 10;
    private static TAIHttpClient INSTANCE = new TAIHttpClient();
    private TAIApiService apiService;

    private TAIHttpClient()
    {
        client = new OkHttpClient.Builder()
                .addInterceptor(new TimeoutInterceptor())
                .addInterceptor(new RetryInterceptor.Builder().build())
                .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .eventListenerFactory(TimingEventListener.FACTORY)
                .build();

        client.dispatcher().setMaxRequests(20);

        apiService = new Retrofit.Builder()
                .baseUrl(System.getProperty("zalnenia.server", "http://127.0.0.1:8080/"))
                .client(client)
                .addConverterFactory(GsonBodyConverterFactory.createDefault())
                .build().create(TAIApiService.class);
    }

    public static TAIHttpClient getInstance()
    {
        return INSTANCE;
    }

    public void setTimeoutSeconds(int timeoutSeconds)
    {
        // Non-positive values are ignored. The field is static and shared, so TimeoutInterceptor
        // applies a new value from the next request on, while the client-wide timeouts stay as
        // built.
        if(timeoutSeconds > 0)
        {
            this.timeoutSeconds = timeoutSeconds;
        }
    }

    public int getTimeoutSeconds()
    {
        return this.timeoutSeconds;
    }

    public void oralEvaluation(int seqId, Map<String, String> headers, RequestBody requestBody, Callback<TAIOralEvaluationRet> callback)
    {
        // Adds seqId to the caller's map, which must be non-null and mutable; RetryInterceptor and
        // TimingEventListener read it back as a request header.
        headers.put("seqId", String.valueOf(seqId));
        apiService.oralEvaluationRequest(headers, requestBody).enqueue(callback);
    }

    public void cancelAll()
    {
        if (client !=null)
        {
            client.dispatcher().cancelAll();
        }
    }
}
