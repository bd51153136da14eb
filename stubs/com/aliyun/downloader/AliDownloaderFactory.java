// Stand-in for the Aliyun player SDK's downloader (com.aliyun.downloader.AliDownloaderFactory), not
// served by the registry.
package com.aliyun.downloader;

import android.content.Context;

public class AliDownloaderFactory {

    public static AliMediaDownloader create(Context context) {
        return new AliMediaDownloader();
    }
}
