/*
 * Application interceptor that re-sends a request while it either threw an IOException or got a
 * non-2xx response, up to TAIHttpClient.maxRetries extra attempts, so 3 means at most 4 sends.
 * Each retry is reported with the session id and the request's seqId header. When attempts run
 * out, a non-null unsuccessful response is returned as is. A null one rethrows the IOException
 * stored by the last failed attempt on this thread.
 */
package com.tencent.taisdkinner.http;

import com.tencent.taisdk.TAIManager;
import com.tencent.taisdkinner.log.LogReporter;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class RetryInterceptor implements Interceptor
{
    /**
     * Copied from TAIHttpClient.retryIntervalMs at construction, so later changes to that static
     * do not reach this instance, whereas maxRetries is re-read on every loop check.
     */
    private long retryDelayMs;
    /**
     * Each calling thread keeps its own last failure, so concurrent calls through this interceptor
     * instance do not overwrite each other's value.
     */
    private final ThreadLocal<IOException> callException = new ThreadLocal<IOException>();
    public static class Builder
    {
        private int maxRetries = TAIHttpClient.maxRetries;
        private int retryIntervalMs = TAIHttpClient.retryIntervalMs;
        public Builder()
        {

        }

        public RetryInterceptor build()
        {
            return new RetryInterceptor();
        }
    }

    public RetryInterceptor()
    {
        this.retryDelayMs = TAIHttpClient.retryIntervalMs;
    }

    // 请求失败时记录异常并返回null，由调用方决定是否重试
    private Response proceedSafely(Interceptor.Chain chain, Request request) {
        Response response = null;
        try
        {
            response = chain.proceed(request);
        }
        catch (IOException e)
        {
            e.printStackTrace();
            callException.set(e);
        }
        return response;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException
    {
        Request request = chain.request();
        String seqId = request.header("seqId");
        Response response = proceedSafely(chain, request);
        int retryNum = 0;
        while ((response == null || !response.isSuccessful()) && retryNum < TAIHttpClient.maxRetries)
        {
            retryNum++;
            try
            {
                // Backoff is linear and blocks the calling thread. With 1000 ms and 3 retries it
                // waits 1000, 2000 and 3000 ms, 6 s in total. An interrupt stops the retrying.
                Thread.sleep(retryDelayMs * retryNum);
            }
            catch (InterruptedException e)
            {
                e.printStackTrace();
                Thread.currentThread().interrupt();
                break;
            }
            String sessionId = TAIManager.getInstance().getSessionId();
            JSONObject extraInfo = new JSONObject();
            try
            {
                extraInfo.put("sessionId", sessionId);
                extraInfo.put("seqId", seqId);
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
            LogReporter.report("TAISDK", "retry","retryNum:" + retryNum, null, extraInfo.toString());
            // The failed response is closed before it is replaced so its connection is released,
            // since OkHttp expects every response body to be closed.
            if (response != null)
            {
                response.close();
            }
            response = proceedSafely(chain, request);
        }
        if (response == null)
        {
            // The thread-local is cleared after reading so a later call on the same thread cannot
            // pick up this failure.
            IOException error = callException.get();
            callException.remove();
            throw error;
        }
        else
        {
            return response;
        }
    }
}
