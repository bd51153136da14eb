/*
 * Pool task that sends the preview activity's local MP4 to the upload URL from the authorization
 * entity, handing the result to an Mp4UploadCallback that reaches both the activity and the entity
 * through this task.
 */
package com.zalnenia.client.phone.parent.growth.study_step;

import com.zalnenia.library.bean.media.ParentUploadEntity;
import com.zalnenia.library.http.OkHttpPutFileManage;

class Mp4UploadTask implements Runnable {
    final RecommendRecordPreviewActivity activity;
    final ParentUploadEntity entity;

    Mp4UploadTask(RecommendRecordPreviewActivity activity, ParentUploadEntity entity) {
        this.activity = activity;
        this.entity = entity;
    }

    @Override
    public void run() {
        OkHttpPutFileManage.getInstance().putFile(OkHttpPutFileManage.FILE
                , entity.getUploadMp4Url(), activity.mp4Path, new Mp4UploadCallback(this));
    }
}
