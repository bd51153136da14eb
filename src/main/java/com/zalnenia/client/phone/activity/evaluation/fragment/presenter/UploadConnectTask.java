/*
 * Runs on the main thread after an upload fails with anything other than a timeout, showing error
 * type 3 with code 1002.
 */
package com.zalnenia.client.phone.activity.evaluation.fragment.presenter;

class UploadConnectTask implements Runnable {
    final UploadCallback callback;

    UploadConnectTask(UploadCallback uploadCallback) {
        this.callback = uploadCallback;
    }

    @Override
    public void run() {
        this.callback.task.presenter.view.showError(3, 1002);
    }
}
