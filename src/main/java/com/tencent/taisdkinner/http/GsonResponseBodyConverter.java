/*
 * Decodes responses wrapped as {"Response": {...}}. The whole body is read as text, and an inner
 * Error object becomes a thrown ApiException with its Code, Message and RequestId. Otherwise only
 * the inner Response object is handed to the Gson TypeAdapter. Any org.json failure, including a
 * missing Response object, surfaces as a JsonIOException, which ErrorMapper classifies as code 2.
 */
package com.tencent.taisdkinner.http;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

public class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    public GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {

        // string() consumes the body, which can be read only once, so all later parsing works on
        // this copy.
        String jsonStr = value.string();
        try
        {
            JSONObject rootObj = new JSONObject(jsonStr);
            JSONObject jsonResponse = rootObj.getJSONObject("Response");
            if (jsonResponse.has("Error"))
            {
                value.close();
                ApiException exception = new ApiException();
                // RequestId, Error.Message and Error.Code must all be present; a missing one
                // throws JSONException, so the caller sees a JsonIOException instead of the
                // ApiException.
                String requestId = jsonResponse.getString("RequestId");
                JSONObject errorMessage = jsonResponse.getJSONObject("Error");
                String message = errorMessage.getString("Message");
                String code = errorMessage.getString("Code");
                exception.setErrorCode(code);
                exception.setErrorMessage(message);
                exception.setRequestId(requestId);
                throw exception;
            }
            else
            {
                Charset charset = Charset.forName("UTF-8");
                MediaType contentType = value.contentType();
                if (contentType != null) {
                    charset = contentType.charset(Charset.forName("UTF-8"));
                }
                // The inner object is re-serialised and decoded with the same charset, so the
                // adapter sees only the payload: {"Response":{"Score":1}} is read as {"Score":1}.
                InputStream inputStream = new ByteArrayInputStream(jsonResponse.toString().getBytes(charset));
                Reader reader = new InputStreamReader(inputStream, charset);
                JsonReader jsonReader = gson.newJsonReader(reader);
                T result = adapter.read(jsonReader);
                if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                    throw new JsonIOException("JSON document was not fully consumed.");
                }
                return result;
            }
        }
        catch (JSONException e)
        {
            e.printStackTrace();
            throw new JsonIOException("JSON document was not fully consumed.");
        }
        finally
        {
            value.close();
        }
    }

}
