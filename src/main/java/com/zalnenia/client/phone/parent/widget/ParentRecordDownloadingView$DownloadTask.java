package com.zalnenia.client.phone.parent.widget;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.http.AudioRetrofitManager;

/**
 * Runs on the background thread started by startDownload. It reads the static zipDir at run time,
 * so initDirs must already have run.
 */
class ParentRecordDownloadingView$DownloadTask implements Runnable {
  final ParentRecordDownloadingView view;
  /**
   * This is the value stored for the URL in SPDownloadUtil, or 0 when no zip file existed yet.
   */
  final long downloaded;

  final String baseUrl;

  final String remoteName;

  final String localName;

  ParentRecordDownloadingView$DownloadTask(ParentRecordDownloadingView view, String baseUrl, long downloaded,
      String remoteName, String localName) {
    this.view = view;
    this.baseUrl = baseUrl;
    this.downloaded = downloaded;
    this.remoteName = remoteName;
    this.localName = localName;
  }

  @Override
  public void run() {
    // baseUrl already ends with '/', so appending remoteName gives the full file URL.
    AudioRetrofitManager.getInstance(ZalneNiaApplication.j(), baseUrl)
        .downloadFile(downloaded, baseUrl + remoteName, ParentRecordDownloadingView.zipDir, localName, new ParentRecordDownloadingView$DownloadTask$DownloadCallback(this));
  }
}
