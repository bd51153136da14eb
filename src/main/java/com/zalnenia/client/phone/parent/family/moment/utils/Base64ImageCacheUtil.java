/*
 * Decodes Base64 image text into a file in the app cache on a background thread and hands back the
 * file or the error on the main thread. decodeToFileAsync queues work on a lazily created
 * single-thread scheduled pool. Each finished task reschedules an idle check 30 seconds out, and
 * that check shuts the pool down when nothing else is queued. The pool, the pending shutdown
 * future and the lock are static, so all callers share them, and getExecutor builds a new pool
 * whenever the old one has been shut down.
 */
package com.zalnenia.client.phone.parent.family.moment.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.Nullable;

import io.reactivex.annotations.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class Base64ImageCacheUtil {
    private static final String TAG = "Base64ImageCacheUtil";

    public interface Base64ImageCallback {
        void onSuccess(@NonNull File imageFile);
        void onError(@NonNull Throwable e);
    }

    // 线程池配置常量
    private static final long AWAIT_TERMINATION_MS = 500L;
    private static final int KEEP_ALIVE_SECONDS = 30;

    // 单线程调度池实例（懒初始化）
    private static volatile ScheduledExecutorService executor;
    /**
     * The one live idle check, replaced each time a task finishes.
     */
    private static volatile ScheduledFuture<?> shutdownTask;
    /**
     * Guards creation, shutdown and rescheduling of the pool and of shutdownTask.
     */
    private static final Object lock = new Object();

    @NonNull
    private static File saveBase64ToFile(@NonNull Context context,
                                        @Nullable String base64) throws Exception {

        if (TextUtils.isEmpty(base64)) {
            throw new IllegalArgumentException("base64 string is empty or null");
        }

        // ---- 1. 预处理：去除 data URI 头 ----
        if (base64.contains(",")) {
            String[] parts = base64.split(",", 2);
            if (parts.length == 2) {
                base64 = parts[1];
            }
        }

        // 空格还原为 +
        base64 = base64.trim().replace(" ", "+");

        // ---- 2. 解码 ----
        byte[] imageBytes = Base64.decode(base64, Base64.DEFAULT);
        // Malformed text makes Base64.decode throw IllegalArgumentException above. Text that
        // decodes to nothing is rejected here, so no empty file is written.
        if (imageBytes.length == 0) {
            throw new IOException("Decoded byte array is empty");
        }

        // ---- 3. 确保目录存在 ----
        File cacheDir = new File(context.getCacheDir(), "base64_images");
        // An existing directory is reused; the task aborts only when a missing one cannot be
        // created.
        if (!cacheDir.exists() && !cacheDir.mkdirs()) {
            throw new IOException("Failed to create cache directory: " +
                    cacheDir.getAbsolutePath());
        }

        // ---- 4. 写入文件 ----
        File imageFile = File.createTempFile(System.currentTimeMillis() + "_", ".png", cacheDir);
        // The file name starts with the current time in ms plus a unique suffix and always ends in
        // .png, whatever format was decoded.
        try (FileOutputStream fos = new FileOutputStream(imageFile)) {
            // Try-with-resources closes the stream even if the write throws.
            fos.write(imageBytes);
            fos.flush();
        }

        return imageFile;
    }

    /**
     * 将 Base64 转换为图片文件，并在主线程通过回调返回结果
     * @param context 上下文
     * @param base64 图片的 Base64 编码
     * @param callback 轻量级回调接口
     */
    public static void decodeToFileAsync(@NonNull Context context,
                                        @Nullable String base64,
                                        @NonNull Base64ImageCallback callback) {
        // The check runs on the calling thread, so a null callback fails at once instead of inside
        // the pool.
        if (callback == null) {
            throw new IllegalArgumentException("callback must not be null");
        }

        try {
            // Each call is one task on the single pool thread, so decodes run one at a time in
            // submission order.
            getExecutor().execute(() -> decodeAndNotify(context, base64, callback));
        } catch (RejectedExecutionException e) {
            postToMainThread(() -> notifyError(callback, e));
        }
    }

    public static void forceShutdown() {
        // Cancels the pending idle check with interruption and stops the pool at once. The next
        // decodeToFileAsync call builds a fresh pool through getExecutor.
        synchronized (lock) {
            if (shutdownTask != null) {
                shutdownTask.cancel(true);
                shutdownTask = null;
            }
            if (executor != null && !executor.isShutdown()) {
                executor.shutdownNow();
                Log.d(TAG, "Thread pool force shutdown");
            }
        }
    }

    private static ScheduledExecutorService getExecutor() {
        // The volatile read skips the lock on the common path, and the second check inside the
        // lock stops two threads from each creating a pool.
        if (executor == null || executor.isShutdown()) {
            synchronized (lock) {
                if (executor == null || executor.isShutdown()) {
                    createExecutor();
                }
            }
        }
        return executor;
    }

    private static void createExecutor() {
        // One thread only. A rejected task is logged and reported to its caller.
        ScheduledThreadPoolExecutor pool = new ScheduledThreadPoolExecutor(
                1,
                Executors.defaultThreadFactory(),
                Base64ImageCacheUtil::onTaskRejected
        );
        // Keep-alive must be set first, because allowCoreThreadTimeOut throws
        // IllegalArgumentException when the keep-alive time is not positive. Together they let the
        // lone thread exit after 30 idle seconds.
        pool.setKeepAliveTime(KEEP_ALIVE_SECONDS, TimeUnit.SECONDS);
        pool.allowCoreThreadTimeOut(true);
        executor = pool;
        Log.d(TAG, "Thread pool initialized");
    }

    private static void notifySuccess(Base64ImageCallback callback, File imageFile) {
        if (callback != null) {
            callback.onSuccess(imageFile);
        }
    }

    private static void notifyError(Base64ImageCallback callback, Throwable error) {
        if (callback != null) {
            callback.onError(error);
        }
    }

    private static void decodeAndNotify(Context context, String base64,
                                        Base64ImageCallback callback) {
        try {
            // Any Throwable, errors included, is caught, so each task reports back exactly once.
            File result = saveBase64ToFile(context.getApplicationContext(), base64);
            postToMainThread(() -> notifySuccess(callback, result));
        } catch (Throwable t) {
            postToMainThread(() -> notifyError(callback, t));
        } finally {
            // Runs after success or failure, so every finished task pushes the idle shutdown
            // another 30 seconds out.
            scheduleIdleShutdown();
        }
    }

    private static void onTaskRejected(Runnable task, ThreadPoolExecutor pool) {
        Log.w(TAG, "Task rejected: executor is shutting down");
        throw new RejectedExecutionException("executor is shutting down");
    }

    private static void shutdownIfIdle() {
        synchronized (lock) {
            if (executor == null || executor.isShutdown()) {
                return;
            }

            ScheduledThreadPoolExecutor ex = (ScheduledThreadPoolExecutor) executor;
            // This check runs on the pool's own thread, so one active thread is the check itself.
            // An empty queue and no other active task mean the pool is idle.
            if (ex.getQueue().isEmpty() && ex.getActiveCount() <= 1) {
                Log.d(TAG, "Thread pool idle, shutting down...");
                shutdownExecutor();
            } else {
                Log.d(TAG, "Thread pool still has tasks, reschedule shutdown");
                // Called while holding the lock. Java monitors are reentrant, so the nested
                // synchronized block in scheduleIdleShutdown does not block.
                scheduleIdleShutdown();
            }
        }
    }

    private static void postToMainThread(Runnable runnable) {
        // Creates a new Handler on the main looper per call, so callbacks always run on the main
        // thread, in post order.
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static void scheduleIdleShutdown() {
        synchronized (lock) {
            // An unfinished earlier check is cancelled without interrupting it, so only the newest
            // check stays live.
            if (shutdownTask != null && !shutdownTask.isDone()) {
                shutdownTask.cancel(false);
            }

            // A shut-down pool would reject the schedule call, so no check is scheduled then.
            if (executor == null || executor.isShutdown()) {
                return;
            }

            shutdownTask = executor.schedule(
                    Base64ImageCacheUtil::shutdownIfIdle,
                    KEEP_ALIVE_SECONDS,
                    TimeUnit.SECONDS
            );
        }
    }

    private static void shutdownExecutor() {
        if (executor == null) {
            return;
        }
        Log.d(TAG, "Shutting down thread pool");
        // shutdown stops new work. If the pool has not ended within 500 ms, shutdownNow interrupts
        // whatever is still running.
        executor.shutdown();
        try {
            if (!executor.awaitTermination(AWAIT_TERMINATION_MS, TimeUnit.MILLISECONDS)) {
                executor.shutdownNow();
                Log.d(TAG, "Thread pool force shutdown");
            }
        } catch (InterruptedException e) {
            executor.shutdownNow();
            // Restores the interrupt flag so callers further up can still see it.
            Thread.currentThread().interrupt();
            Log.e(TAG, "Shutdown interrupted", e);
        }
    }
}
