/*
 * Callbacks for each stage of a download task: cancel, start, finish, error with a code, pause,
 * progress and wait. It also defines two negative constants for an empty or an invalid task.
 */
package com.zalnenia.client.phone.utils.download;

public interface DownloadListener {
    // 任务为空
    int TASK_NONE = -1;

    // 任务无效
    int TASK_INVALID = -2;

    // 任务取消时触发
    void onDownloadCancel(DownloadTask task);

    // 任务开始时触发
    void onDownloadStart(DownloadTask task);

    // 任务完成时触发
    void onDownloadFinish(DownloadTask task);

    // 任务出错时触发
    void onDownloadError(DownloadTask task, int errorCode);

    // 任务暂停时触发
    void onDownloadPause(DownloadTask task);

    // 任务下载进度更新时触发
    void onDownloadProgress(DownloadTask task);

    // 任务等待时触发
    void onDownloadWait(DownloadTask task);
}
