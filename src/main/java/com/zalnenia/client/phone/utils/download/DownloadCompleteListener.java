/*
 * Callback that receives a finished download task; DownloadManager installs one.
 */
package com.zalnenia.client.phone.utils.download;

public interface DownloadCompleteListener {
    void onDownloadComplete(DownloadTask task);
}
