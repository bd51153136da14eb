package com.zalnenia.client.phone.utils;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.zalnenia.client.phone.common.ZalneNiaApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 活动文件下载：保存到 zip 目录，文件名取自链接；回调在主线程
 */
public class ZipDownloadManager {

    private static volatile ZipDownloadManager instance;

    private final OkHttpClient httpClient = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ZipDownloadListener listener;
    private Call call;
    /** 正在下载（或刚下载）的文件 */
    private File currentFile;

    private ZipDownloadManager() {
    }

    public static ZipDownloadManager getInstance() {
        if (instance == null) {
            synchronized (ZipDownloadManager.class) {
                if (instance == null) {
                    instance = new ZipDownloadManager();
                }
            }
        }
        return instance;
    }

    /** 下载回调 */
    public interface ZipDownloadListener {
        void onDownloadStart();

        void onProgress(int progress);

        void onDownLoadSuccess(File file);

        void onDownLoadFail(String msg);
    }

    public void setOnDownloadListener(ZipDownloadListener listener) {
        this.listener = listener;
    }

    /**
     * 下载 url 到 zip 目录
     */
    public void download(String url) {
        final File file = new File(StoragePaths.getZipDir(ZalneNiaApplication.getInstance()), Uri.parse(url).getLastPathSegment());
        currentFile = file;
        postResult(() -> {
            if (listener != null) {
                listener.onDownloadStart();
            }
        });
        final Call downloadCall = httpClient.newCall(new Request.Builder().url(url).build());
        call = downloadCall;
        new Thread(() -> {
            File temp = new File(file.getPath() + ".temp");
            try (Response response = downloadCall.execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    fail("HTTP " + response.code());
                    return;
                }
                long total = body.contentLength();
                long done = 0;
                int lastProgress = -1;
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(temp)) {
                    byte[] buffer = new byte[8 * 1024];
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                        done += len;
                        final int progress = total > 0 ? (int) (done * 100 / total) : 0;
                        if (progress != lastProgress) {
                            lastProgress = progress;
                            postResult(() -> {
                                if (listener != null) {
                                    listener.onProgress(progress);
                                }
                            });
                        }
                    }
                }
                if (!temp.renameTo(file)) {
                    fail("rename failed");
                    return;
                }
                postResult(() -> {
                    if (listener != null) {
                        listener.onDownLoadSuccess(file);
                    }
                });
            } catch (IOException e) {
                temp.delete();
                fail(e.getMessage());
            }
        }, "ZipDownload").start();
    }

    private void fail(final String msg) {
        postResult(() -> {
            if (listener != null) {
                listener.onDownLoadFail(msg);
            }
        });
    }

    private void postResult(Runnable runnable) {
        mainHandler.post(runnable);
    }

    /** 取消当前下载 */
    public void cancelDownload() {
        if (call != null) {
            call.cancel();
        }
    }

    /** 删除当前下载的文件 */
    public void deleteDownloadedFile() {
        if (currentFile != null && currentFile.exists()) {
            currentFile.delete();
        }
    }
}
