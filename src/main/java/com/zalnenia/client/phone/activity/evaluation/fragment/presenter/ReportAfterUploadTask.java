/*
 * Posted to the main thread after a successful upload; it sends the report with the auth result's
 * play URL and the task's lifecycle owner.
 */
package com.zalnenia.client.phone.activity.evaluation.fragment.presenter;

class ReportAfterUploadTask implements Runnable {
    final UploadCallback callback;

    ReportAfterUploadTask(UploadCallback uploadCallback) {
        this.callback = uploadCallback;
    }

    @Override
    public void run() {
        UploadAudioTask task = this.callback.task;
        task.presenter.reportOpenRead(task.report, task.authResult.getPlayUrl(), task.owner);
    }
}
