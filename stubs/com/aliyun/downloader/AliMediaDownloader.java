// Stand-in for the Aliyun player SDK's downloader (com.aliyun.downloader.AliMediaDownloader), not
// served by the registry. It does its part of a download with plain Java: the media's address is
// the play auth that the app hands over in VidAuth (an http(s) URL, e.g. a file served by the
// content server stand-in, or else a local file path), one file for every definition. prepare
// reports a track per VOD definition; start copies the media of the selected one on a worker thread
// to <save dir>/<vid>_<definition>.mp4 (its getFilePath, written as the bytes come, as the SDK does)
// and reports progress, completion or an error (no save dir, media not readable) on the main
// thread, as the SDK's listeners are called.
package com.aliyun.downloader;

import android.os.Handler;
import android.os.Looper;

import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.VidAuth;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class AliMediaDownloader {

    public interface OnPreparedListener {
        void onPrepared(MediaInfo mediaInfo);
    }

    public interface OnProgressListener {
        void onDownloadingProgress(int percent);

        void onProcessingProgress(int percent);
    }

    public interface OnCompletionListener {
        void onCompletion();
    }

    public interface OnErrorListener {
        void onError(ErrorInfo errorInfo);
    }

    private static final String[] DEFINITIONS = {"FD", "LD", "SD", "HD", "OD", "2K", "4K"};

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String saveDir;
    private DownloaderConfig config = new DownloaderConfig();
    private VidAuth source;
    private int selected;
    private String filePath;
    private volatile boolean stopped;
    private OnPreparedListener preparedListener;
    private OnProgressListener progressListener;
    private OnCompletionListener completionListener;
    private OnErrorListener errorListener;

    public void setSaveDir(String saveDir) {
        this.saveDir = saveDir;
    }

    public void setDownloaderConfig(DownloaderConfig config) {
        this.config = config;
    }

    /** 每个清晰度一个 track，主线程回调 onPrepared */
    public void prepare(VidAuth vidAuth) {
        source = vidAuth;
        MediaInfo mediaInfo = new MediaInfo(vidAuth.getVid(), vidAuth.getVid());
        for (int i = 0; i < DEFINITIONS.length; i++) {
            mediaInfo.getTrackInfos().add(new TrackInfo(i, DEFINITIONS[i]));
        }
        mainHandler.post(() -> {
            if (preparedListener != null) {
                preparedListener.onPrepared(mediaInfo);
            }
        });
    }

    public void selectItem(int index) {
        selected = index;
    }

    /** 在工作线程把媒体复制到保存目录 */
    public void start() {
        if (saveDir == null) {
            postError(ErrorCode.DOWNLOAD_ERROR_NOT_SET_SAVE_DIR, "save dir not set");
            return;
        }
        stopped = false;
        File target = new File(saveDir, source.getVid() + "_" + DEFINITIONS[selected] + ".mp4");
        filePath = target.getAbsolutePath();
        new Thread(() -> copy(source.getPlayAuth(), target), "AliMediaDownloader").start();
    }

    private void copy(String address, File target) {
        try {
            target.getParentFile().mkdirs();
            long length;
            InputStream in;
            if (address.startsWith("http://") || address.startsWith("https://")) {
                HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
                connection.setConnectTimeout(config.mConnectTimeoutS * 1000);
                connection.setReadTimeout((int) config.mNetworkTimeoutMs);
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new IOException("HTTP " + connection.getResponseCode() + " for " + address);
                }
                length = connection.getContentLengthLong();
                in = connection.getInputStream();
            } else {
                length = new File(address).length();
                in = new FileInputStream(address);
            }
            try (InputStream input = in; OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                int lastPercent = -1;
                int read;
                while ((read = input.read(buffer)) != -1) {
                    if (stopped) {
                        return;
                    }
                    out.write(buffer, 0, read);
                    done += read;
                    int percent = length > 0 ? (int) (done * 100 / length) : 0;
                    if (percent != lastPercent && percent < 100) {
                        lastPercent = percent;
                        mainHandler.post(() -> {
                            if (progressListener != null && !stopped) {
                                progressListener.onDownloadingProgress(percent);
                            }
                        });
                    }
                }
            }
            mainHandler.post(() -> {
                if (progressListener != null) {
                    progressListener.onDownloadingProgress(100);
                }
                if (completionListener != null) {
                    completionListener.onCompletion();
                }
            });
        } catch (IOException e) {
            target.delete();
            postError(ErrorCode.ERROR_GENERAL_EIO, e.toString());
        }
    }

    private void postError(ErrorCode code, String msg) {
        ErrorInfo errorInfo = new ErrorInfo(code, msg, source == null ? null : source.getVid());
        mainHandler.post(() -> {
            if (errorListener != null) {
                errorListener.onError(errorInfo);
            }
        });
    }

    public void stop() {
        stopped = true;
    }

    public void deleteFile() {
        if (filePath != null) {
            new File(filePath).delete();
        }
    }

    public void release() {
        stopped = true;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        preparedListener = listener;
    }

    public void setOnProgressListener(OnProgressListener listener) {
        progressListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        completionListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        errorListener = listener;
    }
}
