/*
 * Gives a download's id, source URL, save path and saved file name, all as strings.
 */
package com.zalnenia.client.phone.utils.download;

public interface DownloadTaskInfo {
    // 下载编号
    String downloadTaskId();

    // 下载地址
    String downloadUrl();

    // 下载保存路径
    String downloadSavePath();

    // 下载保存文件名字
    String downloadSaveFileName();
}
