package com.zalnenia.client.phone.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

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
 * PDF 下载：保存到 pdf 目录，已存在则直接回调；回调在主线程
 */
public class PdfDownloadManager {

    private static volatile PdfDownloadManager instance;

    private final OkHttpClient httpClient = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private PdfDownloadListener listener;
    private Call call;
    /** 正在下载（或刚下载）的文件 */
    private File currentFile;

    private PdfDownloadManager() {
    }

    public static PdfDownloadManager getInstance() {
        if (instance == null) {
            synchronized (PdfDownloadManager.class) {
                if (instance == null) {
                    instance = new PdfDownloadManager();
                }
            }
        }
        return instance;
    }

    /** 下载回调 */
    public interface PdfDownloadListener {
        void onDownloadStart();

        void onProgress(int progress);

        void onDownLoadSuccess(File file);

        void onDownLoadFail(String error);

        void hadDownLoad(File file);
    }

    public void setOnDownloadListener(PdfDownloadListener listener) {
        this.listener = listener;
    }

    /**
     * 下载 url 到 pdf 目录，文件名由 id、名称和附加标识（可空）组成
     */
    public void download(String url, String id, String name, String extra) {
        String fileName = id + "_" + name + (TextUtils.isEmpty(extra) ? "" : "_" + extra) + ".pdf";
        final File file = new File(StoragePaths.getPdfDir(ZalneNiaApplication.getInstance()), fileName);
        currentFile = file;
        if (file.exists() && file.length() > 0) {
            postResult(() -> {
                if (listener != null) {
                    listener.hadDownLoad(file);
                }
            });
            return;
        }
        postResult(() -> {
            if (listener != null) {
                listener.onDownloadStart();
            }
        });
        final Call current = httpClient.newCall(new Request.Builder().url(url).build());
        call = current;
        new Thread(() -> {
            File temp = new File(file.getPath() + ".temp");
            try (Response response = current.execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    fail("HTTP " + response.code());
                    return;
                }
                long total = body.contentLength();
                long done = 0;
                int lastProgress = -1;
                File dir = file.getParentFile();
                if (dir != null && !dir.exists()) {
                    dir.mkdirs();
                }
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
        }, "PdfDownload").start();
    }

    private void fail(final String error) {
        postResult(() -> {
            if (listener != null) {
                listener.onDownLoadFail(error);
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
