/*
 * Gives requests to the configured server per-call connect, read and write timeouts taken from
 * TAIHttpClient's current setting; any other URL keeps the client-wide timeouts.
 */
package com.tencent.taisdkinner.http;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class TimeoutInterceptor implements Interceptor
{
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException
    {
        Request request = chain.request();
        String apiUrl = request.url().toString();
        final String targetUrl = System.getProperty("zalnenia.server", "http://127.0.0.1:8080/");
        // A plain substring match on the full URL, so the server URL must appear verbatim,
        // including its trailing slash.
        if (apiUrl.contains(targetUrl))
        {
            int timeout = TAIHttpClient.getInstance().getTimeoutSeconds();
            return chain
                    .withConnectTimeout(timeout, TimeUnit.SECONDS)
                    .withReadTimeout(timeout, TimeUnit.SECONDS)
                    .withWriteTimeout(timeout, TimeUnit.SECONDS)
                    .proceed(request);
        }
        else
        {
            return chain.proceed(request);
        }

    }
}
