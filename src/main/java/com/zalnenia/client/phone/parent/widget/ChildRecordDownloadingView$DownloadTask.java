package com.zalnenia.client.phone.parent.widget;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.http.AudioRetrofitManager;

 /**
  * Runs one download on a background thread and reports back to the owner through
  * FileDownloadCallback.
  */
 class DownloadTask implements Runnable {

    final ChildRecordDownloadingView owner;
    final String baseUrl;
    final long offset;
    final String remoteName;
    final String fileName;

    DownloadTask(ChildRecordDownloadingView owner, String baseUrl, long offset, String remoteName, String fileName) {
        this.owner = owner;
        this.baseUrl = baseUrl;
        this.offset = offset;
        this.remoteName = remoteName;
        this.fileName = fileName;
    }

    @Override
    public void run() {
        // remoteName is appended to baseUrl for the request, offset is the resume point, and
        // fileName is the local name inside zipDir.
        AudioRetrofitManager.getInstance(ZalneNiaApplication.getAppContext(), baseUrl).downloadFile(offset, baseUrl + remoteName,
                ChildRecordDownloadingView.zipDir, fileName, new FileDownloadCallback(this));
    }
}
