/*
 * Runs on the pool that ARActivity.uploadPhoto submits to. It compresses the photo overlay's
 * current bitmap and PUTs the bytes to the server-issued upload URL. It keeps the activity and
 * entity so that UploadCallback can reach both once the upload succeeds.
 */
package com.zalnenia.client.phone.activity.ar;

import com.zalnenia.client.phone.utils.ImageUtils;
import com.zalnenia.library.bean.okido.UploadRecordingEntity;
import com.zalnenia.library.http.OkHttpPutFileManage;

class UploadRunnable implements Runnable {
    final ARActivity activity;
    final UploadRecordingEntity entity;

    UploadRunnable(ARActivity Activity, UploadRecordingEntity Entity) {
        activity = Activity;
        entity = Entity;
    }

    @Override
    public void run() {
        byte[] bytes = ImageUtils.compressToBytes(activity.takePhotoView.getBitmap(), 50);
        // The callback gets this runnable so that a successful upload can use the entity's origin
        // URL.
        OkHttpPutFileManage.getInstance().putByte(OkHttpPutFileManage.FILE, entity.getUploadUrl(), bytes,
                new UploadCallback(this));
    }
}
