/*
 * Receives the mp4 PUT result for one Mp4UploadTask. On failure it hides the progress dialog,
 * shows the error dialog and reports event 604 directly. On success it hands off to
 * UploadSuccessTask through runOnUiThread, so the follow-up runs on the activity's UI thread.
 */
package com.zalnenia.client.phone.parent.growth.record;

import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.library.http.OkHttpPutFileManage;

class Mp4UploadCallback implements OkHttpPutFileManage.OKHttpCallBack {
    /**
     * The task gives access to both the activity and the upload entity.
     */
    final GrowthRecordPreviewActivity.Mp4UploadTask uploadTask;

    Mp4UploadCallback(GrowthRecordPreviewActivity.Mp4UploadTask uploadTask) {
        this.uploadTask = uploadTask;
    }

    @Override
    public void fail(String e) {
        uploadTask.activity.hideUploadDialog();
        uploadTask.activity.showUploadErrorDialog();
        uploadTask.activity.saveLocalLog("----->上传失败-----> 3" + " --->e:" + e);
        EventLogReporter.getInstance().sendExceptionEvent("operate", "growth_singing", "604", "------>upload  onFailure--->" + e);
    }

    @Override
    public void success() {
        uploadTask.activity.runOnUiThread(new UploadSuccessTask(this));
    }
}
