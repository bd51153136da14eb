/*
 * Downloads subtitle files into a per-culture folder under the video directory, one at a time on a
 * single background thread, and resumes partial files. A download first compares the file on disk
 * with a byte count stored for its URL. A match reports the file as already present; otherwise it
 * asks the subtitle Retrofit manager to fetch from that offset. Progress, success and failure are
 * posted to the UI thread and forwarded to the one registered listener. cancel() clears the
 * listener and stops the executor, and the next download builds a fresh one.
 */
package com.zalnenia.client.phone.utils;

import android.text.TextUtils;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.http.SrtRetrofitManager;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.SPDownloadUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ThreadUtils;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class SubtitleDownloader {

    private static final String TAG = "n2";
    private static SubtitleDownloader instance;
    private SubtitleDownloadListener listener;
    /**
     * Single thread, so queued downloads run in submit order; it is replaced when download() finds
     * it shut down.
     */
    private ExecutorService executor;

    private SubtitleDownloader() {
        initExecutor();
    }

    private ZalneNiaApplication getApplication() {
        return ZalneNiaApplication.getInstance();
    }

    public static SubtitleDownloader getInstance() {
        if (instance == null) {
            synchronized (SubtitleDownloader.class) {
                instance = new SubtitleDownloader();
            }
        }
        return instance;
    }

    private void initExecutor() {
        executor = Executors.newSingleThreadExecutor();
    }

    private void log(String msg) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(TAG + ": " + msg);
    }

    /**
     * Clearing the listener first means callbacks already posted from a running task find it null
     * and do nothing. With a zero timeout awaitTermination returns at once, so a task still
     * running is interrupted through shutdownNow.
     */
    public void cancel() {
        log("字幕停止下载");
        setOnDownloadListener(null);
        SrtRetrofitManager.clearDownload();
        if (executor != null) {
            executor.shutdown();
            try {
                if (!executor.awaitTermination(0, TimeUnit.SECONDS)) {
                    executor.shutdownNow();
                }
            } catch (InterruptedException e) {
                executor.shutdownNow();
            }
        }
    }

    /**
     * An empty URL returns quietly, but only after the log line. onDownloadStart fires on the
     * calling thread before the task is queued, while every other listener call comes later on the
     * UI thread.
     */
    public void download(final String downloadUrl, String culture) {
        String vodDir = StoragePaths.getVodDir(ZalneNiaApplication.getInstance()).getAbsolutePath();
        final String savePath;
        if (TextUtils.equals(culture, "0")) {
            //【0】则用dub文件夹
            savePath = vodDir + File.separator + "dub";
        } else {
            savePath = vodDir + File.separator + culture;
        }
        log("字幕下载-------> downloadUrl: " + downloadUrl + ", filePath: " + savePath);
        if (TextUtils.isEmpty(downloadUrl)) {
            return;
        }

        // Recreates the executor if cancel() shut it, so a download after a cancel still runs.
        if (executor.isShutdown()) {
            initExecutor();
        }

        if (listener != null) {
            listener.onDownloadStart();
        }

        executor.submit(new Runnable() {
            @Override
            public void run() {
                // Everything up to and including the last slash becomes the base URL for the
                // Retrofit client, and the rest becomes the file name: "x/y/a.srt" gives "x/y/"
                // and "a.srt".
                int index = downloadUrl.lastIndexOf("/");
                final String baseUrl = downloadUrl.substring(0, index + 1);
                log("headUrl: " + baseUrl);
                final String fileName = downloadUrl.substring(index + 1);
                log("fileName: " + fileName);
                long downloadedLength = 0;
                final File file = new File(savePath, fileName);
                if (file.exists()) {
                    // The stored count is the bytes saved by an earlier attempt. With no entry it
                    // is 0, so an existing file is fetched again from offset 0.
                    downloadedLength = SPDownloadUtil.getInstance(ZalneNiaApplication.getInstance()).get(downloadUrl, 0L);
                    log("文件存在, 已经下载过,range = " + downloadedLength);
                    log("文件存在, 已经下载过,file.length() = " + file.length());
                    // Equal counts mean the file is complete: the listener gets hadDownLoad and no
                    // request is made.
                    if (downloadedLength == file.length()) {
                        log("文件存在, 已经下载过");
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (listener != null) {
                                    listener.hadDownLoad(file);
                                }
                            }
                        });
                        return;
                    } else {
                        // This percentage is only logged; for example 300 of 1200 bytes gives 25.
                        // The long arithmetic keeps 100 times the count from overflowing int
                        // before the division.
                        int downloaded = (int) (100 * downloadedLength / file.length());
                        log("文件存在, 已经下载了: " + downloaded + "%");
                    }
                }
                // downloadedLength is passed as the start offset, so a partial file continues
                // rather than restarting. Each callback posts to the UI thread before it touches
                // the listener.
                SrtRetrofitManager.getInstance(ZalneNiaApplication.getInstance(), baseUrl)
                        .downloadFile(downloadedLength, downloadUrl, savePath, fileName, new SrtRetrofitManager.DownloadCallBack() {
                            @Override
                            public void onCompleted() {
                                log("字幕下载------->完成");
                                ThreadUtils.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (listener != null) {
                                            listener.onDownLoadSuccess(file);
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onError(final String msg) {
                                log("字幕下载------->失败, msg: " + msg + "; 删除下载失败的文件");
                                // Deleting the file and resetting its stored count to 0 makes the
                                // next attempt start from scratch instead of resuming a failed
                                // file.
                                if (file.exists()) {
                                    file.delete();
                                    SPDownloadUtil.getInstance(getApplication()).save(downloadUrl, 0L);
                                }
                                ThreadUtils.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (listener != null) {
                                            listener.onDownLoadFail(msg);
                                        }

                                        // The exception event is sent whether or not a listener is
                                        // set.
                                        EventLogReporter.getInstance().sendExceptionEvent("operate", "srt_error",null,"msg:"+msg+"  ,downloadUrl:"+ TextUtil.renderString(downloadUrl));
                                    }
                                });
                            }

                            @Override
                            public void onProgress(final int progress) {
                                log("字幕------->正在下载: " + progress + "%");
                                ThreadUtils.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (listener != null) {
                                            listener.onProgress(progress);
                                        }
                                    }
                                });
                            }
                        });
            }
        });
    }


    /**
     * Appends the URL's own extension to the whole URL, so "a/b.srt" becomes "a/b.srt.srt". A URL
     * without a dot throws, because lastIndexOf returns -1 and substring(-1) is out of range.
     */
    public String buildFileName(String url) {
        return url + url.substring(url.lastIndexOf("."));
    }

    /**
     * This is true only when the file exists and its length equals the stored byte count for the
     * URL. The folder and name match the ones download() uses, with uniqueCode taken as the
     * culture and the name taken from the last path segment.
     */
    public boolean isDownloaded(String url, int uniqueCode){
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String vodDir = StoragePaths.getVodDir(ZalneNiaApplication.getInstance()).getAbsolutePath();
        String savePath = vodDir + File.separator + (uniqueCode == 0 ? "dub" : String.valueOf(uniqueCode));
        final String fileName = url.substring(url.lastIndexOf("/") + 1);
        final File file = new File(savePath, fileName);
        return file.exists() && SPDownloadUtil.getInstance(ZalneNiaApplication.getInstance()).get(url, 0L) == file.length();
    }

    /**
     * Only one listener is held: a new call replaces the previous one, and null detaches it.
     */
    public void setOnDownloadListener(SubtitleDownloadListener listener) {
        this.listener = listener;
    }

    public interface SubtitleDownloadListener {

        void onDownloadStart();

        void onDownLoadSuccess(File file);

        void onDownLoadFail(String msg);

        void hadDownLoad(File file);

        void onProgress(int percent);
    }


}
