/*
 * Runs on the UI thread after the MP4 upload succeeds: it marks the upload as done, posts the
 * upload id on the event bus as a TextHolder, and then reports the finished upload with that id.
 */
package com.zalnenia.client.phone.parent.growth.study_step;

import holder.TextHolder;

import org.greenrobot.eventbus.EventBus;

class UploadSuccessTask implements Runnable {
    final Mp4UploadCallback callback;

    UploadSuccessTask(Mp4UploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.task.activity.reportAction("上传成功");
        callback.task.activity.uploadSuccess = true;
        EventBus.getDefault().post(new TextHolder(callback.task.entity.getId()));
        callback.task.activity.reportUploadResult(callback.task.entity.getId());
    }
}
