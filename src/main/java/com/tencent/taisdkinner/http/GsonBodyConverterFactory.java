/*
 * Retrofit converter factory that serialises @Body parameters to JSON and decodes response bodies
 * through one shared Gson instance. For each declared type it looks up a Gson TypeAdapter and
 * hands it to the request or response converter.
 */
package com.tencent.taisdkinner.http;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class GsonBodyConverterFactory extends Converter.Factory
{

    private final Gson gson;

    /**
     * Private so instances come only from create or createDefault, which both guarantee a non-null
     * Gson.
     */
    private GsonBodyConverterFactory(Gson gson)
    {
        this.gson = gson;
    }

    public static GsonBodyConverterFactory createDefault()
    {
        return create(new Gson());
    }

    /**
     * Create an instance using {@code gson} for conversion. Encoding to JSON and
     * decoding from JSON (when no charset is specified by a header) will use UTF-8.
     */
    public static GsonBodyConverterFactory create(Gson gson)
    {
        if (gson == null) throw new NullPointerException("gson == null");
        return new GsonBodyConverterFactory(gson);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                            Annotation[] methodAnnotations, Retrofit retrofit)
    {
        // The adapter is resolved here, once per declared type, so each later conversion only runs
        // the adapter and does no type lookup.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                             Annotation[] annotations, Retrofit retrofit)
    {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonResponseBodyConverter<>(gson, adapter);
    }
}
