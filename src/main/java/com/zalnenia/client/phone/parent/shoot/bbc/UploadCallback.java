/*
 * Receives upload events for one UploadRunnable and relays them to its activity: progress goes
 * through the activity's progressHandler, success moves to the UI thread, and failure shows a
 * toast and writes a log line.
 */
package com.zalnenia.client.phone.parent.shoot.bbc;

import android.os.Message;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.http.OkHttpPutFileManage;
import com.zalnenia.library.utils.ToastUtil;

class UploadCallback implements OkHttpPutFileManage.OKHttpProgressCallBack {
    final UploadRunnable uploadRunnable;

    UploadCallback(UploadRunnable uploadRunnable) {
        this.uploadRunnable = uploadRunnable;
    }

    @Override
    public void onProgress(int progress) {
        Message message = uploadRunnable.activity.progressHandler.obtainMessage();
        // upload progress message
        message.what = 1;
        // arg1 carries the raw progress value passed on to setUploadProgress.
        message.arg1 = progress;
        uploadRunnable.activity.progressHandler.sendMessage(message);
    }

    @Override
    public void success() {
        // Finishing the submit changes activity state, so it runs on the UI thread.
        uploadRunnable.activity.runOnUiThread(new UploadSuccessRunnable(this));
    }

    @Override
    public void fail(String e) {
        ToastUtil.showShortToast(ZalneNiaApplication.getContext(), "上传失败，稍后再试！");
        uploadRunnable.activity.saveLocalLog("bbc----->上传失败-----> 3"  + " --->e:" + e);
    }
}
