// Stand-in for MMKV (com.tencent.mmkv.MMKV), whose native library cannot load under Robolectric.
// A key-value store with the members the pen library calls, kept in the app's SharedPreferences
// (file "mmkv.<id>"), so values written are read back, as MMKV keeps them across runs.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {

    private static Context context;

    private final String mmapID;

    private MMKV(String mmapID) {
        this.mmapID = mmapID;
    }

    /**
     * 初始化存储，返回存储目录
     */
    public static String initialize(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        return context.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static MMKV defaultMMKV() {
        if (context == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return new MMKV("mmkv.default");
    }

    private SharedPreferences store() {
        return context.getSharedPreferences(mmapID, Context.MODE_PRIVATE);
    }

    public boolean encode(String key, boolean value) {
        return store().edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, int value) {
        return store().edit().putInt(key, value).commit();
    }

    public boolean encode(String key, long value) {
        return store().edit().putLong(key, value).commit();
    }

    public boolean encode(String key, String value) {
        return store().edit().putString(key, value).commit();
    }

    public boolean decodeBool(String key) {
        return store().getBoolean(key, false);
    }

    public int decodeInt(String key) {
        return store().getInt(key, 0);
    }

    public long decodeLong(String key) {
        return store().getLong(key, 0L);
    }

    public String decodeString(String key) {
        return store().getString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        return store().getString(key, defaultValue);
    }
}
