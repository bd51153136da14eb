/*
 * Downloads a video file on a single background thread and resumes from a byte count that
 * SPDownloadUtil stores under the URL. It reports start, progress, success, failure or an already
 * complete file to one listener on the UI thread. startDownload sets savePath, a folder under the
 * shoot directory, and the path helpers for cut, recorded and compressed videos build on it, so
 * startDownload must run first. stopDownload clears the listener, clears the shared download state
 * and shuts the executor down; the next startDownload creates a new executor. Each step is written
 * to the feedback log under a short tag.
 */
package com.zalnenia.client.phone.utils;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.http.ShootRetrofitManager;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.FileUtil;
import com.zalnenia.library.utils.SPDownloadUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ThreadUtils;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class VideoDownloader {
    private static final String TAG = "g2";
    private static VideoDownloader instance;
    /**
     * A single-thread executor, so queued downloads run one at a time in the order they were
     * submitted.
     */
    private ExecutorService executor;
    private DownloadListener listener;
    private String savePath;//合拍视频下载保存路径
    private String recordVideoPath;

    private VideoDownloader() {
        initExecutor();
    }

    private ZalneNiaApplication getApplication() {
        return ZalneNiaApplication.getInstance();
    }

    public static VideoDownloader getInstance() {
        if (instance == null) {
            synchronized (VideoDownloader.class) {
                instance = new VideoDownloader();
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

    public void stopDownload() {
        log("---------->合拍视频停止下载");
        // The listener is cleared first, so UI callbacks still queued from a running download find
        // null and report nothing.
        setOnDownloadListener(null);
        ShootRetrofitManager.clearDownload();
        if (executor != null) {
            executor.shutdown();
            try {
                // A zero timeout makes this check immediate: unless the executor is already idle,
                // shutdownNow interrupts the running task at once.
                if (!executor.awaitTermination(0, TimeUnit.SECONDS)) {
                    executor.shutdownNow();
                }
            } catch (InterruptedException e) {
                executor.shutdownNow();
            }
        }
    }

    public void deleteDownloadFiles() {
        if (!TextUtil.isEmpty(savePath)) {
            FileUtil.deleteFile(savePath);
        }
        if (!TextUtil.isEmpty(getCutVideoPath())) {
            FileUtil.deleteFile(getCutVideoPath());
        }
        if (!TextUtil.isEmpty(recordVideoPath)) {
            FileUtil.deleteFile(recordVideoPath);
        }
    }

    public void startDownload(String downloadUrl, String fileName) {
        // savePath is updated even when the URL is empty and the method returns below, so the path
        // helpers then point at the new folder.
        savePath = StoragePaths.getShootDir(ZalneNiaApplication.getInstance()).getAbsolutePath() + File.separator + fileName;
        log("合拍视频下载-------> downloadUrl: " + downloadUrl + ", filePath: " + savePath);
        if (TextUtil.isEmpty(downloadUrl)) {
            return;
        }
        // Recreates the executor after stopDownload, because a shut-down executor rejects new
        // tasks.
        if (executor.isShutdown()) {
            initExecutor();
        }
        if (listener != null) {
            listener.onDownloadStart();
        }
        // Kept in a final local so the task keeps this call's folder even if a later call changes
        // savePath.
        final String downloadPath = savePath;
        executor.submit(new Runnable() {
            @Override
            public void run() {
                // Splits the URL at its last slash: for x/y/v.mp4 the base is x/y/ and the file
                // name is v.mp4. The local file gets that name inside the savePath folder.
                final String headUrl = downloadUrl.substring(0, downloadUrl.lastIndexOf("/") + 1);
                log("headUrl: " + headUrl);
                final String fileName = downloadUrl.substring(downloadUrl.lastIndexOf("/") + 1);
                log("fileName: " + fileName);
                final File file = new File(downloadPath, fileName);
                long idle = 0;
                if (file.exists()) {
                    // The stored value is the byte count recorded for this URL and defaults to 0.
                    idle = SPDownloadUtil.getInstance(ZalneNiaApplication.getInstance()).get(downloadUrl, 0L);
                    log("文件存在, 已经下载过,range = " + idle);
                    log("文件存在, 已经下载过,file.length() = " + file.length());
                    // When the stored and actual lengths are equal the file is complete, so the
                    // listener gets hadDownLoad and no request is made.
                    if (idle == file.length()) {
                        log("文件存在, 已经下载过");
                        //存在且已经下载过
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
                        // Only logged. With 500 of 2000 bytes recorded, 500 * 100 / 2000 gives
                        // 25%; multiplying first keeps the integer division from dropping to 0.
                        int progress = (int) (idle * 100 / file.length());
                        log("文件存在, 已经下载了: " + progress + "%");
                    }
                }
                // Passes the recorded byte count as the first argument, together with the URL,
                // folder and file name, to a manager obtained for the base URL.
                ShootRetrofitManager.getInstance(ZalneNiaApplication.getInstance(), headUrl).downloadFile(idle, downloadUrl, downloadPath, fileName,
                        new ShootRetrofitManager.DownloadCallBack() {
                            @Override
                            public void onCompleted() {
                                log("合拍视频下载------->完成");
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
                            public void onError(final String message) {
                                log("合拍视频下载------->失败, msg: " + message + "; 删除下载失败的文件");
                                // A failed download deletes the partial file and resets its
                                // recorded count to 0, so the next attempt starts from the
                                // beginning.
                                if (file.exists()) {
                                    file.delete();
                                    SPDownloadUtil.getInstance(getApplication()).save(downloadUrl, 0L);
                                }
                                ThreadUtils.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (listener != null) {
                                            listener.onDownLoadFail(message);
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onProgress(final int progress) {
                                log("合拍视频下载------->正在下载: " + progress + "%");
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

    //拍摄的压缩后视频保存路径  路径/Camera/record_video_compress_时间戳.mp4
    public String getCompressVideoPath() {
        // Builds a new time-stamped name on every call and does not store it, so
        // deleteDownloadFiles does not remove this file.
        return savePath + File.separator + "Camera/record_video_compress_" + System
                .currentTimeMillis() + ".mp4";
    }

    //拍摄视频保存路径  路径/Camera/record_video_时间戳.mp4
    public String getRecordVideoPath() {
        // Stored so deleteDownloadFiles can delete the latest recorded video; each call makes a
        // new time-stamped path.
        recordVideoPath = savePath + File.separator + "Camera/record_video_" + System.currentTimeMillis() + ".mp4";
        return recordVideoPath;
    }

    //裁剪视频保存路径
    public String getCutVideoPath() {
        return savePath + File.separator + "cut.mp4";
    }

    public String appendFileExtension(String url) {
        // Appends the URL's own extension a second time, so a/v.mp4 becomes a/v.mp4.mp4. For a URL
        // with no dot, lastIndexOf returns -1 and substring throws.
        return url + url.substring(url.lastIndexOf('.'));
    }

    public boolean isDownloaded(String url, int courseId) {
        if (TextUtil.isEmpty(url)) {
            return false;
        }
        // Looks in a per-course folder under the video directory, so the same URL under another
        // courseId is a different file.
        String videoSavePath = StoragePaths.getVodDir(ZalneNiaApplication.getInstance()).getAbsolutePath() + File.separator + courseId;
        File file = new File(videoSavePath, appendFileExtension(url));
        if (file.exists()) {
            // Counts as downloaded only when the byte count recorded for the URL equals the file's
            // length; a missing file or a mismatch returns false.
            long oldDownloadIdleLength = SPDownloadUtil.getInstance(ZalneNiaApplication.getInstance()).get(url, 0L);
            //比较已经下载的文件的大小与SP中保存的是否相同
            if (oldDownloadIdleLength == file.length()) {
                return true;
            }
        }
        return false;
    }

    public void setOnDownloadListener(DownloadListener listener) {
        this.listener = listener;
    }

    public interface DownloadListener {
        void onDownloadStart();

        void onDownLoadSuccess(File file);

        void onDownLoadFail(String message);

        void onProgress(int progress);

        void hadDownLoad(File file);
    }
}
