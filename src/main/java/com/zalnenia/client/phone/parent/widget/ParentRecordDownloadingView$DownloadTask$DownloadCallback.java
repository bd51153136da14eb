package com.zalnenia.client.phone.parent.widget;

import android.os.Message;

import com.zalnenia.library.http.AudioRetrofitManager;

/**
 * Connects the network download to the view. Progress and completion are posted to the view's
 * handler, and errors go straight to the listener.
 */
class ParentRecordDownloadingView$DownloadTask$DownloadCallback implements AudioRetrofitManager.DownloadCallBack {
  final ParentRecordDownloadingView$DownloadTask task;

  ParentRecordDownloadingView$DownloadTask$DownloadCallback(ParentRecordDownloadingView$DownloadTask task) {
    this.task = task;
  }

  @Override
  public void onCompleted() {
    Message msg = task.view.handler.obtainMessage();
    // The local zip name travels in obj. The MSG_COMPLETE handler passes it to extractAndLoad.
    msg.obj = task.localName;
    msg.what = ParentRecordDownloadingView.MSG_COMPLETE;
    task.view.handler.sendMessage(msg);
  }

  @Override
  public void onError(String msg) {
    if (task.view.listener != null) {
      // Code 2 means the download failed. This runs on whatever thread delivers the callback.
      task.view.listener.onError(2, msg);
    }
  }

  @Override
  public void onProgress(int progress) {
    Message msg = task.view.handler.obtainMessage();
    msg.arg1 = progress;
    msg.what = ParentRecordDownloadingView.MSG_PROGRESS;
    task.view.handler.sendMessage(msg);
  }
}
