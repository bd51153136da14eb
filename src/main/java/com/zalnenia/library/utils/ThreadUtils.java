package com.zalnenia.library.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 线程切换工具类
 */
public class ThreadUtils {

    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * 在子线程执行
     */
    public static void runOnSubThread(Runnable runnable) {
        executor.execute(runnable);
    }

    /**
     * 在主线程执行
     */
    public static void runOnUiThread(Runnable runnable) {
        handler.post(runnable);
    }
}
