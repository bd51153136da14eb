// Stand-in for the old Aliyun VOD player SDK (com.aliyun.vodplayer.downloader.AliyunDownloadConfig), not
// served by the registry.
package com.aliyun.vodplayer.downloader;

public class AliyunDownloadConfig {
    private String secretImagePath;
    private String downloadDir;
    private int maxNums = 1;

    public void setSecretImagePath(String secretImagePath) {
        this.secretImagePath = secretImagePath;
    }

    public void setDownloadDir(String downloadDir) {
        this.downloadDir = downloadDir;
    }

    public void setMaxNums(int maxNums) {
        this.maxNums = maxNums;
    }
}
