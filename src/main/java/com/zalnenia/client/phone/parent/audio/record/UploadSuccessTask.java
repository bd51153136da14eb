/*
 * Runs on the UI thread after the mp4 upload succeeds. It reports the success, sets recordRepeated
 * so leaving needs no confirmation, posts the upload id on EventBus, and then reports the finished
 * upload.
 */
package com.zalnenia.client.phone.parent.audio.record;

import holder.TextHolder;

import org.greenrobot.eventbus.EventBus;

class UploadSuccessTask implements Runnable {
    final Mp4UploadCallback callback;

    UploadSuccessTask(Mp4UploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.task.activity.reportButtonClick("上传成功");
        callback.task.activity.recordRepeated = true;
        EventBus.getDefault().post(new TextHolder(callback.task.entity.getId()));
        callback.task.activity.submitUploadResult(callback.task.entity.getId(), callback.task.submit);
    }
}
