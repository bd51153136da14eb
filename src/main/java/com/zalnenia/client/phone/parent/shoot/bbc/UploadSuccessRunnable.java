/*
 * Runs on the UI thread after a successful upload: logs, marks the activity submitted, then sends
 * the finish request with the upload entity's id as the token.
 */
package com.zalnenia.client.phone.parent.shoot.bbc;

class UploadSuccessRunnable implements Runnable {
    final UploadCallback uploadCallback;

    UploadSuccessRunnable(UploadCallback uploadCallback) {
        this.uploadCallback = uploadCallback;
    }

    @Override
    public void run() {
        uploadCallback.uploadRunnable.activity.saveLocalLog("bbc--------------->上传成功");
        uploadCallback.uploadRunnable.activity.submitted = true;
        uploadCallback.uploadRunnable.activity.submitUploadFinish(uploadCallback.uploadRunnable.entity.getId());
    }
}
