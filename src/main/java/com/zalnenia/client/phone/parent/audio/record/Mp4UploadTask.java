/*
 * Runnable for a worker pool that PUTs the file at the activity's mp4Path to the mp4 upload URL in
 * the entity. The submit flag is only carried along so UploadSuccessTask can later choose between
 * submitting and saving.
 */
package com.zalnenia.client.phone.parent.audio.record;

import com.zalnenia.library.bean.media.ParentUploadEntity;
import com.zalnenia.library.http.OkHttpPutFileManage;

class Mp4UploadTask implements Runnable {
    final ParentRecordPreviewActivity activity;
    final ParentUploadEntity entity;
    final boolean submit;

    Mp4UploadTask(ParentRecordPreviewActivity activity, ParentUploadEntity entity, boolean submit) {
        this.activity = activity;
        this.entity = entity;
        this.submit = submit;
    }

    @Override
    public void run() {
        OkHttpPutFileManage.getInstance().putFile(OkHttpPutFileManage.FILE, entity.getUploadMp4Url(), activity.mp4Path, new Mp4UploadCallback(this));
    }
}
