/*
 * Serialises a value to a JSON request body. The TypeAdapter writes into an in-memory okio buffer
 * through a UTF-8 writer, and the buffered bytes are wrapped with a JSON content type.
 */
package com.tencent.taisdkinner.http;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Converter;

public class GsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
    /**
     * Declares UTF-8, matching the charset the writer encodes with.
     */
    private static final MediaType JSON_MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
    private static final Charset UTF8 = Charset.forName("UTF-8");

    private final Gson gson;
    private final TypeAdapter<T> adapter;

    GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public RequestBody convert(T value) throws IOException
    {
        Buffer buffer = new Buffer();
        OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), UTF8);
        JsonWriter jsonWriter = gson.newJsonWriter(writer);
        adapter.write(jsonWriter, value);
        // Closing flushes the writer into the buffer; reading the buffer before this would give
        // missing or partial JSON.
        jsonWriter.close();
        return RequestBody.create(JSON_MEDIA_TYPE, buffer.readByteString());
    }
}
