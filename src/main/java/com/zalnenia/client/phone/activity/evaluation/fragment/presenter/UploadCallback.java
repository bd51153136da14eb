/*
 * Receives the PUT result for one UploadAudioTask and routes it to the main thread. On success it
 * posts ReportAfterUploadTask to send the report. On failure it logs the message, then posts
 * UploadTimeoutTask for a SocketTimeoutException or UploadConnectTask for any other exception;
 * both show an upload error of type 3.
 */
package com.zalnenia.client.phone.activity.evaluation.fragment.presenter;

import com.zalnenia.library.http.OkHttpPutFileManage;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

class UploadCallback implements OkHttpPutFileManage.OKHttpExceptionCallBack {
    final UploadAudioTask task;

    UploadCallback(UploadAudioTask uploadAudioTask) {
        this.task = uploadAudioTask;
    }

    @Override
    public void fail(String message, Exception exc) {
        this.task.presenter.logMessage("----->上传mp3失败-----> 3 --->e:" + message);
        this.task.presenter.logMessage("--upload--onError--fail---");
        // Timeouts notify the view as such; connection failures and any other exception notify
        // the view through the connection-failure path.
        if (exc instanceof SocketTimeoutException) {
            this.task.presenter.mainHandler.post(new UploadTimeoutTask(this));
        } else {
            this.task.presenter.mainHandler.post(new UploadConnectTask(this));
        }
    }

    @Override
    public void success() {
        this.task.presenter.logMessage("----->上传mp3成功");
        this.task.presenter.mainHandler.post(new ReportAfterUploadTask(this));
    }
}
