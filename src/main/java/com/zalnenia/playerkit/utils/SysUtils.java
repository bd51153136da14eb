package com.zalnenia.playerkit.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * 系统相关工具类
 */
public class SysUtils {

    private static final Pattern IP_PATTERN = Pattern.compile(
            "((25[0-5]|2[0-4]\\d|1\\d{2}|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d{2}|[1-9]?\\d)");

    /**
     * 日志缓存目录
     */
    public static File getDiskCacheDir(Context context) {
        File cacheDir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            cacheDir = context.getExternalCacheDir();
        }
        if (cacheDir == null) {
            cacheDir = context.getCacheDir();
        }
        return cacheDir;
    }

    /**
     * 生成请求唯一标识
     */
    public static String prodReqId() {
        return UUID.randomUUID().toString() + System.currentTimeMillis();
    }

    /**
     * 地址中是否包含 IP
     */
    public static boolean isIp(String url) {
        return IP_PATTERN.matcher(url).find();
    }
}
