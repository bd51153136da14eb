/*
 * Retrofit service with one POST to the base URL, sending caller-supplied headers and a prebuilt
 * body, and decoding the reply as TAIOralEvaluationRet.
 */
package com.tencent.taisdkinner.http;

import com.tencent.taisdk.TAIOralEvaluationRet;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface TAIApiService
{
    @POST(" ")
    Call<TAIOralEvaluationRet> oralEvaluationRequest(@HeaderMap Map<String, String> headerMap, @Body RequestBody requestBody);
}
