/*
 * Thin wrappers over android.util.Log that skip empty messages and fall back to a fixed tag when
 * none is given. A static flag, off until enableLog is called, gates the error, debug, verbose and
 * warning wrappers, while LogI ignores it. e splits long messages into pieces of 3072 characters.
 */
package com.zalnenia.library.utils;

import android.text.TextUtils;
import android.util.Log;

/**
 * 日志打印类
 */
public class LogUtil {


    private static final String TAG = "kids-tag";
    /**
     * Defaults to false, so the gated wrappers print nothing until enableLog runs.
     */
    private static boolean enableLog;

    public static void disEnableLog() {
        enableLog = false;
    }

    public static void enableLog() {
        enableLog = true;
    }

    public static void LogE(String tag, String msg) {
        if(!enableLog)return;
        if (TextUtils.isEmpty(msg)) return;
        if (TextUtils.isEmpty(tag)) Log.e(TAG, msg);
        else Log.e(tag, msg);
    }

    public static void LogD(String tag, String msg) {
        if(!enableLog)return;
        if (TextUtils.isEmpty(msg)) return;
        if (TextUtils.isEmpty(tag)) Log.d(TAG, msg);
        else Log.d(tag, msg);
    }

    public static void LogI(String tag, String msg) {
        // Info logging runs regardless of the flag; FeedBackUtil and PingLogUtil report their
        // flushes through it.
        if (TextUtils.isEmpty(msg)) return;
        if (TextUtils.isEmpty(tag)) Log.i(TAG, msg);
        else Log.i(tag, msg);
    }

    public static void LogV(String tag, String msg) {
        if(!enableLog)return;
        if (TextUtils.isEmpty(msg)) return;
        if (TextUtils.isEmpty(tag)) Log.v(TAG, msg);
        else Log.v(tag, msg);
    }

    public static void LogW(String tag, String msg) {
        if(!enableLog)return;
        if (TextUtils.isEmpty(msg)) return;
        if (TextUtils.isEmpty(tag)) Log.w(TAG, msg);
        else Log.w(tag, msg);
    }

    /**
     * 将字符串按照最大长度分段打印
     */
    public static void e(String TAG, String s) {
        int maxSize = 3*1024;
        // A null or empty tag or message prints nothing here, unlike the other methods, which
        // substitute the default tag.
        if (TAG == null || TAG.length() == 0
            || s == null || s.length() == 0)
            return;

        int length = s.length();
        if (length <= maxSize) {
            Log.e(TAG, s);
            return;
        }

        String newString = s;
        // Example: a 7000-character message prints 3072 characters, then 3072, then the remaining
        // 856.
        while (newString.length() > maxSize) {
            String currentStr = newString.substring(0, maxSize);
            newString = newString.substring(maxSize);
            Log.e(TAG, currentStr);
        }
        Log.e(TAG, newString);
    }
}
