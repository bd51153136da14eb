package com.zalnenia.client.phone.utils.alidownload;

/**
 * 阿里云视频下载任务：视频 vid、清晰度、标题、保存路径、进度与状态
 */
public class DownloadTask {

    /** 下载状态 */
    public enum DownloadStatus {
        Idle, Wait, Start, Stop, Complete, Error
    }

    private final String vid;
    private final String quality;
    private final String title;
    private String savePath;
    private int progress;
    private DownloadStatus status = DownloadStatus.Idle;

    public DownloadTask(String vid, String quality, String title, String savePath) {
        this.vid = vid;
        this.quality = quality;
        this.title = title;
        this.savePath = savePath;
    }

    public String getVid() {
        return vid;
    }

    public String getQuality() {
        return quality;
    }

    public String getTitle() {
        return title;
    }

    public String getSavePath() {
        return savePath;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    /** 进度百分比 0-100 */
    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public DownloadStatus getStatus() {
        return status;
    }

    public void setStatus(DownloadStatus status) {
        this.status = status;
    }

    /** 日志用的任务描述 */
    public String getInfo() {
        return "vid=" + vid + ", quality=" + quality + ", title=" + title + ", status=" + status
                + ", progress=" + progress + ", savePath=" + savePath;
    }

    public String getTaskInfo() {
        return getInfo();
    }
}
