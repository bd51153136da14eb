package com.zalnenia.library.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Gson 解析工具类
 */
public class GsonUtils {

    private static final Gson gson = new Gson();

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    public static <T> T fromJsonType(String json, Type type) {
        return gson.fromJson(json, type);
    }

    /**
     * 解析 id 列表
     */
    public static List fromJsonList(String json) {
        return gson.fromJson(json, new TypeToken<List<Integer>>() {
        }.getType());
    }

    /**
     * 解析 id 列表, 为空或解析失败时返回空列表
     */
    public static List fromJsonListDefault(String json) {
        List list = null;
        if (!TextUtils.isEmpty(json)) {
            try {
                list = fromJsonList(json);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * 解析字符串列表, 为空或解析失败时返回空列表
     */
    public static List<String> fromJsonStringListDefault(String json) {
        List<String> list = null;
        if (!TextUtils.isEmpty(json)) {
            try {
                list = gson.fromJson(json, new TypeToken<List<String>>() {
                }.getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return list == null ? new ArrayList<>() : list;
    }
}
