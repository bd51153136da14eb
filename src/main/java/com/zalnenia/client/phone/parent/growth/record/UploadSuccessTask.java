/*
 * Runs on the UI thread after the mp4 upload succeeds. It marks the upload as done, posts the
 * record id on the default EventBus as a TextHolder, and reports the result to the server under
 * that same id.
 */
package com.zalnenia.client.phone.parent.growth.record;

import holder.TextHolder;

import org.greenrobot.eventbus.EventBus;

class UploadSuccessTask implements Runnable {
    final Mp4UploadCallback callback;
    UploadSuccessTask(Mp4UploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.uploadTask.activity.trackAction("上传成功");
        callback.uploadTask.activity.uploadSucceeded = true;
        EventBus.getDefault().post(new TextHolder(callback.uploadTask.entity.getId()));
        callback.uploadTask.activity.reportUploadResult(callback.uploadTask.entity.getId());
    }
}
