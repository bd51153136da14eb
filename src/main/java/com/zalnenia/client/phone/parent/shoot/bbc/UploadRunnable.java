/*
 * Puts the activity's recorded file to the upload URL from the auth reply on whichever pool thread
 * runs it, reporting back through a new UploadCallback.
 */
package com.zalnenia.client.phone.parent.shoot.bbc;

import com.zalnenia.library.bean.media.BBCUploadEntity;
import com.zalnenia.library.http.OkHttpPutFileManage;

class UploadRunnable implements Runnable {
    final BBCPreviewActivity activity;
    final BBCUploadEntity entity;

    UploadRunnable(BBCPreviewActivity activity, BBCUploadEntity entity) {
        this.activity = activity;
        this.entity = entity;
    }

    @Override
    public void run() {
        OkHttpPutFileManage.getInstance().putFile(OkHttpPutFileManage.FILE, entity.getUploadMp4Url(), activity.filePath, new UploadCallback(this));
    }
}
