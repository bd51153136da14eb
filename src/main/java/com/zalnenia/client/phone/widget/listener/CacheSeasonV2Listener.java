/*
 * History item callbacks extended with a finished count per position, the current download
 * progress, and notices for download start, pause and in-progress states.
 */
package com.zalnenia.client.phone.widget.listener;

public interface CacheSeasonV2Listener extends HistoryItemListener {
    int getFinishSize(int positon);

    int getDownloadingProgress();

    void onStartDownload();

    void onPauseDownload();

    void onDownloading();
}
