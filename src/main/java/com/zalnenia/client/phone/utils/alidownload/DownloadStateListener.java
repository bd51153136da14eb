package com.zalnenia.client.phone.utils.alidownload;

import com.aliyun.player.bean.ErrorCode;

import java.util.List;

/**
 * 阿里云下载器事件监听
 */
public interface DownloadStateListener {

    /** vid 准备完成，得到各清晰度的任务 */
    void onListLoaded(List<DownloadTask> tasks);

    void onAdd(DownloadTask task);

    void onError3(DownloadTask task, ErrorCode code, String msg, String requestId);

    void onDelete(DownloadTask task);

    /** 下载后处理进度 */
    void onFileProgress(DownloadTask task);

    /** 任务已全部删除 */
    void onAllFinished();

    void onCompletion(DownloadTask task);

    void onProgress(DownloadTask task, int percentage);

    void onStart(DownloadTask task);

    void onStop(DownloadTask task);

    void onWait(DownloadTask task);
}
