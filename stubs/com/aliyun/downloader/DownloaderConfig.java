// Stand-in for the Aliyun player SDK's downloader (com.aliyun.downloader.DownloaderConfig), not
// served by the registry.
package com.aliyun.downloader;

public class DownloaderConfig {
    public int mConnectTimeoutS = 15;
    public long mNetworkTimeoutMs = 15000L;
}
