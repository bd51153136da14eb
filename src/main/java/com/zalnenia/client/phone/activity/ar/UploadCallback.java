/*
 * Handles the PUT result for one UploadRunnable. On success it starts the activity's green-screen
 * check with the entity's origin URL; a failure does nothing.
 */
package com.zalnenia.client.phone.activity.ar;

import com.zalnenia.library.http.OkHttpPutFileManage;

class UploadCallback implements OkHttpPutFileManage.OKHttpCallBack {
    final UploadRunnable uploadRunnable;

    UploadCallback(UploadRunnable r) {
        uploadRunnable = r;
    }

    @Override
    public void success() {
        uploadRunnable.activity.checkGreenScreen(uploadRunnable.entity.getOriginUrl());
    }

    @Override
    public void fail(String message) {
    }
}
