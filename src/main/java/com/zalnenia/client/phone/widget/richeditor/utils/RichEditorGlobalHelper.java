package com.zalnenia.client.phone.widget.richeditor.utils;

import android.util.Log;

/**
 * 富文本编辑器全局开关：日志
 */
public class RichEditorGlobalHelper {
    private static final String TAG = "RichEditor";
    private static boolean isLogEnable;

    public static void setIsLogEnable(boolean isLogEnable) {
        RichEditorGlobalHelper.isLogEnable = isLogEnable;
    }

    public static void log(String msg) {
        if (isLogEnable) {
            Log.d(TAG, msg);
        }
    }
}
