/*
 * Runs on the main thread after an upload timeout, showing error type 3 with code 1001.
 */
package com.zalnenia.client.phone.activity.evaluation.fragment.presenter;

class UploadTimeoutTask implements Runnable {
    final UploadCallback callback;

    UploadTimeoutTask(UploadCallback uploadCallback) {
        this.callback = uploadCallback;
    }

    @Override
    public void run() {
        this.callback.task.presenter.view.showError(3, 1001);
    }
}
