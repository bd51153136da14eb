/*
 * Converts between JSON text and objects with Gson. json2Object returns null for empty input or
 * any parse failure instead of throwing, and object2Json serializes with a new Gson on every call.
 */
package com.fenbetia.wifipenlib.net.http;

import android.text.TextUtils;

import com.google.gson.Gson;

public class JsonParseUtil {


    private static final String TAG = "JsonParseUtil";
    private static Gson gson = new Gson();


    public static <T> T json2Object(String json, Class<T> clazz) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        if (gson == null) {
            gson = new Gson();
        }
        T t = null;
        try {
            t = gson.fromJson(json, clazz);

        } catch (Exception e) {
            // 解析失败时返回 null
        }

        return t;
    }

    public static String object2Json(Object object) {
        Gson gson = new Gson();
        return gson.toJson(object);
    }


}
