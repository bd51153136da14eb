/*
 * Serves ARouter's JSON serialization through one Gson instance. The instance is created in init
 * or lazily by ensureGson on first use, so each method works even if init was never called.
 */
package com.zalnenia.client.phone.services;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.google.gson.Gson;

import java.lang.reflect.Type;

@Route(path = "/service/json")
public class JsonServiceImpl implements SerializationService {

    private Gson gson;

    public void ensureGson() {
        if (gson == null) {
            gson = new Gson();
        }
    }

    @Override
    public void init(Context context) {
        gson = new Gson();
    }

    @Override
    public <T> T json2Object(String input, Class<T> clazz) {
        ensureGson();
        return this.gson.fromJson(input, clazz);
    }

    @Override
    public String object2Json(Object instance) {
        ensureGson();
        return this.gson.toJson(instance);
    }

    @Override
    public <T> T parseObject(String input, Type clazz) {
        ensureGson();
        return this.gson.fromJson(input, clazz);
    }
}
