// Stand-in for the old Aliyun VOD player SDK (com.aliyun.vodplayer.downloader.AliyunDownloadManager), not
// served by the registry. Holds the download settings; the stand-in downloads nothing.
package com.aliyun.vodplayer.downloader;

import android.content.Context;

public class AliyunDownloadManager {
    private static AliyunDownloadManager instance;
    private AliyunDownloadConfig downloadConfig;

    public static synchronized AliyunDownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new AliyunDownloadManager();
        }
        return instance;
    }

    public void setDownloadConfig(AliyunDownloadConfig config) {
        this.downloadConfig = config;
    }
}
