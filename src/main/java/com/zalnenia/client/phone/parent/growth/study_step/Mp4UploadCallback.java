/*
 * Receives the result of the MP4 PUT started by Mp4UploadTask: failure hides the progress dialog,
 * shows the retry dialog and logs the error under code 604, while success moves to the UI thread
 * to report the upload.
 */
package com.zalnenia.client.phone.parent.growth.study_step;

import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.library.http.OkHttpPutFileManage;

class Mp4UploadCallback implements OkHttpPutFileManage.OKHttpCallBack {
    final Mp4UploadTask task;

    Mp4UploadCallback(Mp4UploadTask task) {
        this.task = task;
    }

    @Override
    public void fail(String e) {
        task.activity.hideUploadDialog();
        task.activity.showUploadError();
        task.activity.saveLocalLog("----->上传失败----->" + " 3 " + "--->e:" + e);
        EventLogReporter.getInstance().sendExceptionEvent("operate", "growth_singing", "604", "------>upload  onFailure--->" + e);
    }

    @Override
    public void success() {
        task.activity.runOnUiThread(new UploadSuccessTask(this));
    }
}
