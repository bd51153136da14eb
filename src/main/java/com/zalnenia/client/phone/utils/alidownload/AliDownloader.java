package com.zalnenia.client.phone.utils.alidownload;

import android.content.Context;

import com.aliyun.downloader.AliDownloaderFactory;
import com.aliyun.downloader.AliMediaDownloader;
import com.aliyun.downloader.DownloaderConfig;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.VidAuth;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * 阿里云视频下载器：每个 vid 一个 AliMediaDownloader，按清晰度生成任务，限制同时下载数，事件转给 DownloadStateListener
 */
public class AliDownloader {

    private static AliDownloader instance;

    private final Context context;

    private final List<DownloadStateListener> listeners = new ArrayList<>();

    /** 已开始、尚未完成、失败或停止的任务（等待、下载中），每个 vid 的一个清晰度；停止的任务不再开始，恢复时重新准备新任务 */
    private final ConcurrentLinkedQueue<DownloadTask> allTasks = new ConcurrentLinkedQueue<>();

    private final List<DownloadTask> downloadingList = new ArrayList<>();

    private final Map<DownloadTask, AliMediaDownloader> mediaDownloaders = new HashMap<>();

    private final Map<DownloadTask, Integer> trackIndexes = new HashMap<>();

    private DownloaderConfig config;

    private String downloadDir;

    private String cacheDir;

    private int maxConcurrent = 1;

    private AliDownloader(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized AliDownloader getInstance(Context context) {
        if (instance == null) {
            instance = new AliDownloader(context);
        }
        return instance;
    }

    public void setDownloaderConfig(DownloaderConfig config) {
        this.config = config;
    }

    public void addDownloadListener(DownloadStateListener listener) {
        listeners.add(listener);
    }

    public void setDownloadDir(String downloadDir) {
        this.downloadDir = downloadDir;
    }

    public void setCacheDir(String cacheDir) {
        this.cacheDir = cacheDir;
    }

    public void setMaxConcurrent(int maxConcurrent) {
        this.maxConcurrent = maxConcurrent;
    }

    public List<DownloadTask> getDownloadingList() {
        return downloadingList;
    }

    public ConcurrentLinkedQueue<DownloadTask> getAllDownloadTasks() {
        return allTasks;
    }

    /**
     * 准备 vid：成功后每个清晰度一个任务，通过 onListLoaded 交给调用方选择
     */
    public void prepareDownload(VidAuth vidAuth) {
        AliMediaDownloader mediaDownloader = AliDownloaderFactory.create(context);
        if (config != null) {
            mediaDownloader.setDownloaderConfig(config);
        }
        mediaDownloader.setOnPreparedListener(new AliMediaDownloader.OnPreparedListener() {
            @Override
            public void onPrepared(MediaInfo mediaInfo) {
                List<DownloadTask> tasks = new ArrayList<>();
                for (TrackInfo trackInfo : mediaInfo.getTrackInfos()) {
                    DownloadTask task = new DownloadTask(mediaInfo.getVideoId(), trackInfo.getVodDefinition(), mediaInfo.getTitle(), null);
                    mediaDownloaders.put(task, mediaDownloader);
                    trackIndexes.put(task, trackInfo.getIndex());
                    tasks.add(task);
                    for (DownloadStateListener listener : listeners) {
                        listener.onAdd(task);
                    }
                }
                for (DownloadStateListener listener : listeners) {
                    listener.onListLoaded(tasks);
                }
            }
        });
        mediaDownloader.setOnErrorListener(errorInfo -> {
            for (DownloadStateListener listener : listeners) {
                listener.onError3(null, errorInfo.getCode(), errorInfo.getMsg(), errorInfo.getExtra());
            }
        });
        mediaDownloader.prepare(vidAuth);
    }

    /**
     * 开始下载；达到最大同时下载数时任务进入等待
     */
    public void startDownload(DownloadTask task) {
        AliMediaDownloader mediaDownloader = mediaDownloaders.get(task);
        if (mediaDownloader == null) {
            return;
        }
        if (!allTasks.contains(task)) {
            allTasks.add(task);
        }
        if (downloadingList.size() >= maxConcurrent) {
            task.setStatus(DownloadTask.DownloadStatus.Wait);
            for (DownloadStateListener listener : listeners) {
                listener.onWait(task);
            }
            return;
        }
        mediaDownloader.setOnProgressListener(new AliMediaDownloader.OnProgressListener() {
            @Override
            public void onDownloadingProgress(int percent) {
                task.setProgress(percent);
                for (DownloadStateListener listener : listeners) {
                    listener.onProgress(task, percent);
                }
            }

            @Override
            public void onProcessingProgress(int percent) {
                for (DownloadStateListener listener : listeners) {
                    listener.onFileProgress(task);
                }
            }
        });
        mediaDownloader.setOnCompletionListener(() -> {
            task.setStatus(DownloadTask.DownloadStatus.Complete);
            task.setProgress(100);
            downloadingList.remove(task);
            allTasks.remove(task);
            for (DownloadStateListener listener : listeners) {
                listener.onCompletion(task);
            }
            startNextWaiting();
        });
        mediaDownloader.setOnErrorListener(errorInfo -> {
            task.setStatus(DownloadTask.DownloadStatus.Error);
            downloadingList.remove(task);
            allTasks.remove(task);
            for (DownloadStateListener listener : listeners) {
                listener.onError3(task, errorInfo.getCode(), errorInfo.getMsg(), errorInfo.getExtra());
            }
            startNextWaiting();
        });
        mediaDownloader.setSaveDir(downloadDir);
        mediaDownloader.selectItem(trackIndexes.get(task));
        task.setStatus(DownloadTask.DownloadStatus.Start);
        downloadingList.add(task);
        mediaDownloader.start();
        task.setSavePath(mediaDownloader.getFilePath());
        for (DownloadStateListener listener : listeners) {
            listener.onStart(task);
        }
    }

    public void stopDownload(DownloadTask task) {
        AliMediaDownloader mediaDownloader = mediaDownloaders.get(task);
        if (mediaDownloader != null) {
            mediaDownloader.stop();
        }
        task.setStatus(DownloadTask.DownloadStatus.Stop);
        releaseDownload(task);
        for (DownloadStateListener listener : listeners) {
            listener.onStop(task);
        }
        startNextWaiting();
    }

    public void deleteDownload(DownloadTask task) {
        AliMediaDownloader mediaDownloader = mediaDownloaders.remove(task);
        if (mediaDownloader != null) {
            mediaDownloader.stop();
            mediaDownloader.deleteFile();
            mediaDownloader.release();
        }
        trackIndexes.remove(task);
        downloadingList.remove(task);
        allTasks.remove(task);
        for (DownloadStateListener listener : listeners) {
            listener.onDelete(task);
        }
        startNextWaiting();
        if (allTasks.isEmpty()) {
            for (DownloadStateListener listener : listeners) {
                listener.onAllFinished();
            }
        }
    }

    /** 释放已完成任务的下载器 */
    public void releaseDownload(DownloadTask task) {
        AliMediaDownloader mediaDownloader = mediaDownloaders.remove(task);
        if (mediaDownloader != null) {
            mediaDownloader.release();
        }
        trackIndexes.remove(task);
        downloadingList.remove(task);
        allTasks.remove(task);
    }

    private void startNextWaiting() {
        if (downloadingList.size() >= maxConcurrent) {
            return;
        }
        for (DownloadTask waiting : allTasks) {
            if (!downloadingList.contains(waiting)) {
                startDownload(waiting);
                return;
            }
        }
    }
}
