package com.zalnenia.library.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 记录下载文件的总长度
 */
public class SPDownloadUtil {

    private static SPDownloadUtil instance;
    private final SharedPreferences sp;

    private SPDownloadUtil(Context context) {
        sp = context.getApplicationContext().getSharedPreferences("download_sp", Context.MODE_PRIVATE);
    }

    public static synchronized SPDownloadUtil getInstance(Context context) {
        if (instance == null) {
            instance = new SPDownloadUtil(context);
        }
        return instance;
    }

    public void save(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public long get(String key, long defValue) {
        return sp.getLong(key, defValue);
    }
}
