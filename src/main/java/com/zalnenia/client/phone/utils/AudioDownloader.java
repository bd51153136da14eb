/*
 * Downloads one audio file at a time on a single background thread into a directory, naming it by
 * the MD5 of its URL plus the URL's extension. Before each download it compares the byte count
 * stored under the URL in SPDownloadUtil with the local file length. If they are equal the file
 * counts as done; otherwise that count is passed to AudioRetrofitManager as the resume offset.
 * Progress, success, failure and already-downloaded events go to the single registered
 * DownloadListener on the UI thread, and only if a listener is still set when the posted callback
 * runs; onDownloadStart instead runs on the caller's thread. cancelDownload shuts the executor
 * down and download rebuilds it, so the object stays usable after cancelling.
 */
package com.zalnenia.client.phone.utils;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.http.AudioRetrofitManager;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.MD5Util;
import com.zalnenia.library.utils.SPDownloadUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ThreadUtils;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class AudioDownloader {
    private static final String TAG = "k";
    private static AudioDownloader instance;
    /**
     * The one listener shared by every download. Replacing it redirects callbacks of tasks already
     * running, and cancelDownload sets it to null so pending UI callbacks are dropped.
     */
    private DownloadListener downloadListener;

    /**
     * Single-thread executor, so submitted downloads run one after another in submission order.
     * download recreates it after cancelDownload has shut it down.
     */
    private ExecutorService executor;

    private AudioDownloader() {
        initExecutor();
    }

    private ZalneNiaApplication getApplication() {
        return ZalneNiaApplication.getAppContext();
    }

    /**
     * Lazily creates the shared instance on first call, which also starts its executor.
     */
    public static AudioDownloader getInstance() {
        if (instance == null) {
            synchronized (AudioDownloader.class) {
                instance = new AudioDownloader();
            }
        }
        return instance;
    }

    private void initExecutor() {
        executor = Executors.newSingleThreadExecutor();
    }

    /**
     * Appends the message, prefixed with TAG, to the FeedBackUtil store, separately from the
     * LogUtil logcat lines.
     */
    private void saveLog(String s) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(TAG + ": " + s);
    }

    public void cancelDownload() {
        saveLog("停止下载");
        // Clearing the listener first means progress or result callbacks already posted to the UI
        // thread find null and do nothing.
        setOnDownloadListener(null);
        AudioRetrofitManager.clearDownload();

        if (executor != null) {
            // shutdown stops new submissions. With a zero wait, any task not yet terminated is
            // then interrupted by shutdownNow and queued tasks are discarded.
            executor.shutdown();
            try {
                // 任务未立即结束则强制取消
                if (!executor.awaitTermination(0, TimeUnit.SECONDS)) {
                    executor.shutdownNow();
                }
            } catch (InterruptedException e) {
                executor.shutdownNow();//如果当前线程被中断，则尝试取消所有任务执行
            }
        }
    }

    public void download(final String downloadUrl, final String filePath) {
        saveLog("downLoad--downloadUrl: " + downloadUrl + ", filePath: " + filePath);

        // An empty URL returns silently, without calling any listener method.
        if (TextUtil.isEmpty(downloadUrl)) {
            return;
        }


        // cancelDownload leaves the executor shut down, and submitting to it would throw
        // RejectedExecutionException, so a fresh one is built here.
        if (executor.isShutdown()) {
            initExecutor();
        }

        // Runs synchronously on the calling thread before the task is queued, unlike the other
        // callbacks.
        if (downloadListener != null) {
            downloadListener.onDownloadStart();
        }

        executor.submit(new Runnable() {
            @Override
            public void run() {
                int i = downloadUrl.lastIndexOf("/");
                // The base URL for AudioRetrofitManager is everything up to and including the last
                // '/', e.g. a/b/c.mp3 gives a/b/; the full URL is still passed to downloadFile.
                String substring = downloadUrl.substring(0, i + 1);
                LogUtil.LogI(TAG, "downloadUrl:" + downloadUrl);
                LogUtil.LogI(TAG, "headUrl:" + substring);
                LogUtil.LogI(TAG, "filePath:" + filePath);

                saveLog("headUrl: " + substring);

                final String fileName = getFileName(downloadUrl);
                LogUtil.LogI(TAG, "fileName:" + fileName);

                saveLog("fileName: " + fileName);

                final File file = new File(filePath, fileName);

                long completeLength = 0;

                // A local file counts as complete only when the stored byte count equals its
                // length. A missing file keeps completeLength at 0, so the download starts from
                // the beginning.
                if (file.exists()) {
                    completeLength = SPDownloadUtil.getInstance(ZalneNiaApplication.getAppContext()).get(downloadUrl, 0l);
                    if (completeLength == file.length()) {
                        LogUtil.LogI(TAG, "文件存在, 已经下载过");
                        saveLog("文件存在, 已经下载过");
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (downloadListener != null) {
                                    downloadListener.hadDownLoad(file);
                                }
                            }
                        });

                        // Returning here skips the network call, so for an already complete file
                        // only hadDownLoad fires, not onDownLoadSuccess.
                        return;
                    } else {
                        // 下载的进度
                        final int progress = (int) (completeLength * 100 / file.length());

                        // The percentage is the stored count times 100 over the file length, e.g.
                        // 300 stored for a 1200-byte file gives 25. It is only logged.
                        LogUtil.LogI(TAG, "文件存在, 已经下载了: " + progress + "%");
                        saveLog("文件存在, 已经下载了: " + progress + "%");
                    }
                }

                // completeLength is reassigned above, so this final copy is what downloadFile
                // receives as the resume offset.
                final long finalCompleteLength = completeLength;
                AudioRetrofitManager.getInstance(ZalneNiaApplication.getAppContext(),substring).downloadFile(finalCompleteLength, downloadUrl, filePath,fileName,

                        new AudioRetrofitManager.DownloadCallBack() {
                            @Override
                            public void onCompleted() {
                                LogUtil.LogI(TAG, "下载完成");
                                saveLog("下载完成");
                                ThreadUtils.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (downloadListener != null) {
                                            downloadListener.onDownLoadSuccess(file);
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onError(final String msg) {
                                LogUtil.LogI(TAG, "下载失败, msg: " + msg);
                                LogUtil.LogI(TAG, "删除下载失败的文件");


                                saveLog("下载失败, msg: " + msg + "; 删除下载失败的文件");

                                // Deleting the partial file and resetting the stored count to 0
                                // makes the next download of this URL start from byte 0 instead of
                                // resuming.
                                if (file.exists()) {
                                    file.delete();
                                    SPDownloadUtil.getInstance(getApplication()).save(downloadUrl, 0L);
                                }

                                ThreadUtils.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (downloadListener != null) {
                                            downloadListener.onDownLoadFail(msg);
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onProgress(final int progress) {
                                LogUtil.LogI(TAG, "正在下载: " + progress + "%");
                                saveLog("正在下载: " + progress + "%");

                                // Each progress value posts its own Runnable. The listener is read
                                // when that Runnable runs, so a listener swapped in between
                                // receives the later values.
                                ThreadUtils.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (downloadListener != null) {
                                            downloadListener.onProgress(progress);
                                        }
                                    }
                                });
                            }
                        });

            }
        });
    }


    //文件名为下载地址的 MD5 值加上原扩展名
    public String getFileName(String pUrl) {
        String str = MD5Util.encodeByMD5(pUrl);
        // Everything from the last '.' onward is appended, keeping the extension. A URL without
        // any '.' makes lastIndexOf return -1 and substring throw.
        str += pUrl.substring(pUrl.lastIndexOf('.'));
        return str;
    }

    /**
     * 判断下载地址对应的文件是否已完整下载
     *
     * @param pUrl     下载地址
     * @param filePath 存储文件路径
     */
    public boolean isDownloaded(String pUrl, String filePath) {
        // Uses the same completeness check as download without starting anything. An empty URL is
        // never reported as downloaded.
        if (TextUtil.isEmpty(pUrl)) {
            return false;
        }
        File file = new File(filePath, getFileName(pUrl));
        if (file.exists() && SPDownloadUtil.getInstance(ZalneNiaApplication.getAppContext()).get(pUrl, 0L) == file.length()) {
            return true;
        }
        return false;
    }

    /**
     * Callbacks for a download. Apart from onDownloadStart they all run on the UI thread, and
     * hadDownLoad takes the place of onDownLoadSuccess when the file was already complete.
     */
    public interface DownloadListener {

        void onDownloadStart();

        void onDownLoadSuccess(File file);

        void onDownLoadFail(String err);

        void onProgress(int progress);

        void hadDownLoad(File localPath);
    }

    public void setOnDownloadListener(DownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }
}
