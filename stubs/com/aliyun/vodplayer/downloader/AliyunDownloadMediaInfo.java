// Stand-in for the old Aliyun VOD player SDK (com.aliyun.vodplayer.downloader.AliyunDownloadMediaInfo),
// not served by the registry. One download task.
package com.aliyun.vodplayer.downloader;

public class AliyunDownloadMediaInfo {
    private String vid;
    private int progress;
    private String savePath;
    private Status status = Status.Idle;

    public enum Status {
        Idle, Prepare, Wait, Start, Stop, Complete, Error, Delete
    }

    public String getVid() {
        return vid;
    }

    public int getProgress() {
        return progress;
    }

    public String getSavePath() {
        return savePath;
    }

    public Status getStatus() {
        return status;
    }
}
