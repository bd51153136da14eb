// Stand-in for the Aliyun player SDK's downloader (com.aliyun.downloader.AliMediaDownloader), not
// served by the registry. The stand-in downloads nothing: prepare and start report no events.
package com.aliyun.downloader;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.source.VidAuth;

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

    private String saveDir;
    private DownloaderConfig config;

    public void setSaveDir(String saveDir) {
        this.saveDir = saveDir;
    }

    public void setDownloaderConfig(DownloaderConfig config) {
        this.config = config;
    }

    public void prepare(VidAuth vidAuth) {
    }

    public void selectItem(int index) {
    }

    public void start() {
    }

    public void stop() {
    }

    public void deleteFile() {
    }

    public void release() {
    }

    public String getFilePath() {
        return null;
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
    }

    public void setOnProgressListener(OnProgressListener listener) {
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
    }

    public void setOnErrorListener(OnErrorListener listener) {
    }
}
