/*
 * Handles the result of the mp4 upload started by Mp4UploadTask. On failure it hides the upload
 * dialog, shows a toast, writes a local log and reports an exception event. On success it hands
 * off to UploadSuccessTask.
 */
package com.zalnenia.client.phone.parent.audio.record;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.library.http.OkHttpPutFileManage;
import com.zalnenia.library.utils.ToastUtil;

class Mp4UploadCallback implements OkHttpPutFileManage.OKHttpCallBack {
    final Mp4UploadTask task;

    Mp4UploadCallback(Mp4UploadTask task) {
        this.task = task;
    }

    @Override
    public void fail(String e) {
        task.activity.hideUploadDialog();
        ToastUtil.showShortToast(ZalneNiaApplication.getContext(), "上传失败，稍后再试！");
        task.activity.saveLocalLog("----->上传失败-----> 3 --->e:" + e);
        EventLogReporter.getInstance().sendExceptionEvent("operate", "ugc_bc", "604", "------>upload  onFailure--->" + e);
    }

    @Override
    public void success() {
        // Switches to the UI thread before any activity state is changed.
        task.activity.runOnUiThread(new UploadSuccessTask(this));
    }
}
