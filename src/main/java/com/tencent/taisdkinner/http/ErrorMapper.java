/*
 * Turns any request failure into an ApiException carrying a numeric category code and a message.
 * The codes are 4 for an ApiException raised from an error response, the HTTP status for a non-2xx
 * HttpException, and 2 for JSON parse failures. Timeouts, TLS handshake failures, unknown hosts
 * and anything else get 3.
 */
package com.tencent.taisdkinner.http;

import android.util.Log;

import com.google.gson.JsonParseException;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import retrofit2.HttpException;

public class ErrorMapper
{
    public static ApiException toApiException(Throwable e)
    {
        ApiException exception = new ApiException();
        // An incoming ApiException is reused rather than wrapped, so its own code is overwritten
        // with 4 and its message is replaced by the server's error text.
        if (e instanceof ApiException)
        {
            exception = (ApiException) e;
            exception.setCode(4);
            exception.setMessage(exception.getErrorMessage());
        }
        else if (e instanceof HttpException)
        {
            HttpException httpException = (HttpException) e;
            exception.setCode((int)httpException.code());
            exception.setMessage(httpException.message());
        }
        else if(e instanceof ConnectTimeoutException)
        {
            exception.setCode(3);
            exception.setMessage(e.getMessage());
        }
        else if(e instanceof SocketTimeoutException)
        {
            exception.setCode(3);
            exception.setMessage(e.getMessage());
        }
        else if(e instanceof SSLHandshakeException)
        {
            exception.setCode(3);
            exception.setMessage(e.getMessage());
        }
        else if ((e instanceof JSONException) || (e instanceof JsonParseException))
        {
            exception.setCode(2);
            exception.setMessage(e.getMessage());
        }
        else if(e instanceof UnknownHostException)
        {
            exception.setCode(3);
            exception.setMessage(e.getMessage());
        }
        else
        {
            Log.e("processException msg:", String.valueOf(e.getMessage()));
            String mageString = e.getMessage();
            // A message of exactly Canceled makes the method return null instead of an exception,
            // so every caller must check for null.
            if (mageString != null && mageString.equals("Canceled")) {  //过滤非业务的取消回调
                return null;
            }
            exception.setCode(3);
            exception.setMessage(e.getMessage());
        }
        return exception;
    }
}
