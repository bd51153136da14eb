package com.zalnenia.client.phone.parent.widget;

import android.os.Message;

import com.zalnenia.library.http.AudioRetrofitManager;

 /**
  * Progress and completion are posted through the owner's handler, so the view is only updated
  * from the handler.
  */
 class FileDownloadCallback implements AudioRetrofitManager.DownloadCallBack {

    final DownloadTask task;

    FileDownloadCallback(DownloadTask task) {
        this.task = task;
    }

    @Override
    public void onProgress(int progress) {
        Message message = task.owner.handler.obtainMessage();
        message.arg1 = progress;
        message.what = ChildRecordDownloadingView.MSG_PROGRESS;
        task.owner.handler.sendMessage(message);
    }

    @Override
    public void onCompleted() {
        Message msg = task.owner.handler.obtainMessage();
        // Carries the local zip name so the handler can unzip it.
        msg.obj = task.fileName;
        msg.what = ChildRecordDownloadingView.MSG_DOWNLOAD_DONE;
        task.owner.handler.sendMessage(msg);
    }

    @Override
    public void onError(String e) {
        // Called directly rather than through the handler, so the listener runs on whichever
        // thread reports the error.
        if (task.owner.listener != null) {
            task.owner.listener.onError(2, e);
        }
    }
}
