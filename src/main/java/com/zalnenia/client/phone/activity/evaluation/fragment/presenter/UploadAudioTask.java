/*
 * Carries one upload's state from the presenter onto a pool thread: run PUTs the recorded file to
 * the auth result's upload URL in FILE mode and passes an UploadCallback that points back at this
 * task. The callback and the follow-up runnables read the presenter, report, auth result and owner
 * through this task's fields.
 */
package com.zalnenia.client.phone.activity.evaluation.fragment.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.zalnenia.library.bean.evaluation.OpenReadAuthResultEntity;
import com.zalnenia.library.bean.evaluation.OpenReadReportEntity;
import com.zalnenia.library.http.OkHttpPutFileManage;

class UploadAudioTask implements Runnable {
    final OpenReadAuthResultEntity authResult;
    final LifecycleOwner owner;
    final OpenReadPresenterImpl presenter;
    final OpenReadReportEntity report;
    final String filePath;

    UploadAudioTask(OpenReadPresenterImpl openReadPresenter, OpenReadAuthResultEntity openReadAuthResultEntity, String filePath, OpenReadReportEntity openReadReportEntity, LifecycleOwner lifecycleOwner) {
        this.presenter = openReadPresenter;
        this.authResult = openReadAuthResultEntity;
        this.filePath = filePath;
        this.report = openReadReportEntity;
        this.owner = lifecycleOwner;
    }

    @Override
    public void run() {
        OkHttpPutFileManage.getInstance().putFile(OkHttpPutFileManage.FILE, this.authResult.getUploadUrl(), this.filePath, new UploadCallback(this));
    }
}
