/*
 * Callbacks for the life of a DownloadTask: when it starts, waits, progresses, pauses, stops,
 * completes, fails or is deleted, plus when the task list loads, a task is added and all tasks
 * finish.
 */
package com.zalnenia.client.phone.utils.alidownload;

import com.aliyun.player.bean.ErrorCode;

import java.util.List;

/**
 * 下载事件回调
 */
public interface DownloadListener {
    void onStart(DownloadTask task);

    void onStop(DownloadTask task);

    void onProgress(DownloadTask task, int percent);

    void onCompletion(DownloadTask task);

    void onError(DownloadTask task, ErrorCode code, String msg, String vid);

    void onWait(DownloadTask task);

    void onDeleted(DownloadTask task);

    void onPaused(DownloadTask task);

    /**
     * 任务列表加载完成
     */
    void onListLoaded(List<DownloadTask> list);

    void onAdded(DownloadTask task);

    void onAllFinished();
}
