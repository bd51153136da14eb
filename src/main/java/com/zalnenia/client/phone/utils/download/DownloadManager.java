/*
 * Coordinates music downloads through a lazily created singleton that owns a one-thread executor,
 * an OkHttp client, and maps of in-memory tasks and their futures keyed by download id. New work
 * goes through enqueueTask, which rebuilds that state after a shutdown or pause, skips an id
 * already in the map unless the new task's status is -1, calls insertDb on the task and submits
 * it. Stored state lives in DownloadDbManager rows, which the resume, restore and pause operations
 * reload by download id. A completion listener installed in init renames the finished file and
 * posts an EventBus message, while pauseForNetwork and resumeForNetwork wrap pauseAll and
 * resumeAll.
 */
package com.zalnenia.client.phone.utils.download;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.entity.GreenDownloadMusicEntity;
import com.zalnenia.client.phone.utils.StoragePaths;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.LogUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;

import org.greenrobot.eventbus.EventBus;

public class DownloadManager {

    private static final String TAG = "DownloadManager";
    private static volatile DownloadManager instance;
    /**
     * Static and replaced on every init, so listeners added through addToQueue before a rebuild
     * stay on the old dispatcher.
     */
    private static DownloadEventDispatcher downloadQueue;
    /**
     * A single worker thread, so submitted tasks download one at a time in submission order.
     */
    private final int threadCount = 1;
    private Context context;
    private DownloadDbManager dbManager;
    /**
     * In-memory tasks keyed by download id; init replaces the map, so entries from before a
     * rebuild are forgotten.
     */
    private Map<String, DownloadTask> tasks = new HashMap<>();
    private String saveDirPath;
    private ExecutorService executor;
    private Map<String, Future> futures;
    private OkHttpClient httpClient;
    private DownloadCompleteListener listener;
    /**
     * Set by pauseAll and cleared by the next enqueueTask, which treats it as a signal to rebuild.
     */
    private boolean paused;

    private static final int TIMEOUT_SECONDS = 20;

    private DownloadManager() {
        init(ZalneNiaApplication.getInstance());
    }

    /**
     * Prefixes the message with the tag and hands it to FeedBackUtil.
     */
    private void logFeedback(String msg) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(TAG + ": " + msg);
    }

    private void enqueueTask(DownloadTask task) {
        // A shut-down pool rejects submissions, so after pauseAll this call to init builds a new
        // executor, client, task map, dispatcher and listener before anything is submitted.
        if (executor.isShutdown() || paused) {
            init(ZalneNiaApplication.getInstance());
        }
        paused = false;
        DownloadTask exist = tasks.get(task.getId());
        // resumeTaskById sets status -1 before enqueueing, so its tasks always replace an existing
        // entry instead of being skipped.
        if (exist != null
                && task.getDownloadStatus() != -1) {
            Log.d(TAG, "task already exist");
            logFeedback("task already exist");
            return;
        } else {
            tasks.put(task.getId(), task);
        }
        task.setHttpClient(httpClient);
        task.insertDb();
        Future future = executor.submit(task);
        // The future is kept by id; cancelTask and pauseTask remove it from this map.
        futures.put(task.getId(), future);
    }

    public static DownloadManager getInstance() {
        if (null == instance) {
            synchronized (DownloadManager.class) {
                if (null == instance) {
                    instance = new DownloadManager();
                }
            }
        }
        return instance;
    }

    public static DownloadEventDispatcher getDownloadQueue() {
        return downloadQueue;
    }

    /**
     * Called from the constructor and again from enqueueTask after a pause or shutdown; each call
     * discards the previous executor, futures, tasks, dispatcher and listener.
     */
    private void init(Context context) {
        this.context = context;
        downloadQueue = new DownloadEventDispatcher();
        executor = Executors.newFixedThreadPool(threadCount);
        futures = new HashMap<>();

        // Connection failures are retried, connects time out after 20 seconds, and only HTTP/1.1
        // is offered.
        httpClient = new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .protocols(Collections.singletonList(Protocol.HTTP_1_1))
                .build();
        dbManager = DownloadDbManager.getInstance();
        tasks = new HashMap<>();
        saveDirPath = StoragePaths.getSongsDir(ZalneNiaApplication.getInstance()).getAbsolutePath();
        // Each init installs a fresh completion listener, replacing any set earlier through
        // setListener.
        this.setListener(new DownloadCompleteListener() {
            @Override
            public void onDownloadComplete(DownloadTask task) {
                DownloadManager.this.logFeedback("下载完成: " + task.getId());
                GreenDownloadMusicEntity entity = dbManager.findByDownloadId(task.getId());
                if (entity != null) {
                    String unFinishFileName = entity.downloadSaveFileName();
                    // 获取文件
                    File unFinishFile = new File(saveDirPath, unFinishFileName);
                    if (unFinishFile.exists() && !TextUtils.isEmpty(unFinishFileName) && unFinishFileName.endsWith(".temp")) { //修改下载保存的文件名
                        // Cuts at the last dot and appends .mp3, so 1234.temp becomes 1234.mp3;
                        // the row then records the new name and is saved.
                        String finishFileName = unFinishFileName.substring(0, unFinishFileName.lastIndexOf(".")) + ".mp3";
                        unFinishFile.renameTo(new File(saveDirPath, finishFileName));
                        entity.setFileName(finishFileName);
                        dbManager.save(entity);
                    } else {
                        //未完成 取消下载
                        dbManager.deleteByDownloadId(entity.getDownloadId());
                    }
                }
                // Posted whether the file was renamed, the row deleted, or no row was found.
                EventBus.getDefault().post(new EventPlayMessage(TAG, 0));
            }
        });
    }

    /**
     * Marks the manager paused and stops the pool; with a zero timeout awaitTermination returns at
     * once, so unless the pool is already idle shutdownNow interrupts the running download. Then
     * every unfinished row has its task paused.
     */
    public void pauseAll() {
        logFeedback("暂停所有");
        paused = true;
        executor.shutdown();
        try {
            if (!executor.awaitTermination(0, TimeUnit.SECONDS)) {
                executor.shutdownNow();
            }
        } catch (InterruptedException i) {
            executor.shutdownNow();
        }

        List<GreenDownloadMusicEntity> list = dbManager.getUnfinishedEntities();
        for (GreenDownloadMusicEntity entity : list) {
            pauseTaskById(entity.getDownloadId());
        }
    }

    /**
     * Pauses tasks for unfinished rows without shutting down the executor or setting paused.
     */
    public void pauseAllFromDb() {
        List<GreenDownloadMusicEntity> list = dbManager.getUnfinishedEntities();
        for (GreenDownloadMusicEntity entity : list) {
            pauseTaskById(entity.getDownloadId());
        }
    }

    /**
     * Runs pauseAll, then calls notifyPaused on the dispatcher with null.
     */
    public void pauseForNetwork() {
        LogUtil.LogI(TAG, "pauseForNet ..... ");
        logFeedback("pauseForNet");
        pauseAll();
        downloadQueue.notifyPaused(null);
    }

    public boolean removeFromQueue(DownloadListener downloadListener) {
        return downloadQueue.removeListener(downloadListener);
    }

    /**
     * Re-enqueues each unfinished row whose stored status is not 6; enqueueTask still skips ids
     * already in the task map.
     */
    public void restoreAllTasks() {
        List<GreenDownloadMusicEntity> list = dbManager.getUnfinishedEntities();
        for (GreenDownloadMusicEntity entity : list) {
            DownloadTask task = DownloadTask.parse(entity);
            if (entity.getDownloadStatus() != 6) {
                enqueueTask(task);
            }
        }
    }

    public DownloadTask resumeTask(DownloadTaskInfo downloadTaskInfo) {
        return resumeTaskById(downloadTaskInfo.downloadTaskId());
    }

    /**
     * Reloads the row and always enqueues a fresh task: any old map entry is removed and status -1
     * lets it through enqueueTask's duplicate check. The id must have a row, or null is passed to
     * DownloadTask.parse.
     */
    public DownloadTask resumeTaskById(String taskId) {
        logFeedback("恢复任务: " + taskId);
        GreenDownloadMusicEntity downloadMusicEntity = dbManager.findByDownloadId(taskId);
        DownloadTask task = DownloadTask.parse(downloadMusicEntity);
        DownloadTask runningTask = getRunningTask(task.getId());
        if (runningTask != null) {
            tasks.remove(task.getId());
        }
        task.setDownloadStatus(-1);
        enqueueTask(task);
        return task;
    }

    /**
     * Skips rows whose paid type VipManager restricts; a task already in the map is cancelled and
     * replaced through resumeTaskById, and the rest are enqueued.
     */
    public boolean resumeAll() {
        logFeedback("重启全部任务");
        List<GreenDownloadMusicEntity> downloadMusicEntities = dbManager.getUnfinishedEntities();
        boolean ret = false;
        if (null == downloadMusicEntities || downloadMusicEntities.isEmpty()) {
            return false;
        }
        for (GreenDownloadMusicEntity entity : downloadMusicEntities) {
            if (VipManager.getInstance().isVipRestrictedForType(entity.getPaid())) {
                continue;
            }
            DownloadTask task = DownloadTask.parse(entity);
            DownloadTask runningTask = getRunningTask(task.getId());
            if (runningTask != null) {
                runningTask.cancel();
                resumeTaskById(task.getId());
            } else {
                enqueueTask(task);
            }
            ret = true;
        }
        // true when no task could be restarted
        return !ret;
    }

    /**
     * Resumes only when the 4G setting read by isAutoDownloadEnabled is on.
     */
    public void resumeForNetwork() {
        logFeedback("resumeForNet");
        LogUtil.LogI(TAG, "resumeForNet ..... ");
        if (dbManager.isAutoDownloadEnabled()) {
            resumeAll();
        }
    }

    public void setListener(DownloadCompleteListener listener) {
        this.listener = listener;
    }

    /**
     * Returns false without changes when a row already has this download id, even a finished one;
     * otherwise builds a task saving into the songs directory and enqueues it.
     */
    public boolean addTask(DownloadTaskInfo downloadTaskInfo) {
        logFeedback("添加一个下载任务: " + downloadTaskInfo.downloadTaskId());
        boolean hasTask = this.hasTask(downloadTaskInfo);
        if (!hasTask) {
            DownloadTask task = new DownloadTask();
            task.setId(downloadTaskInfo.downloadTaskId());
            task.setSaveDirPath(saveDirPath);
            task.setFileName(downloadTaskInfo.downloadSaveFileName());
            task.setUrl(downloadTaskInfo.downloadUrl());
            task.setDownloadableEntity(downloadTaskInfo);
            enqueueTask(task);
            return true;
        } else {
            Log.i(TAG, "addDownloadTask: 任务已存在" + downloadTaskInfo.downloadTaskId());
            logFeedback("任务已存在: " + downloadTaskInfo.downloadTaskId());
            return false;
        }

    }

    public boolean addToQueue(DownloadListener downloadListener) {
        return downloadQueue.addListener(downloadListener);
    }

    /**
     * Calls cancel on the task, forgets it in both maps, then deletes its row; the downloaded file
     * is left on disk.
     */
    public void cancelTask(DownloadTask task) {
        logFeedback("取消任务: " + task.getId());
        // 停止下载任务，从运行列表中删除
        task.cancel();
        tasks.remove(task.getId());
        futures.remove(task.getId());

        // 修改数据库
        dbManager.deleteByDownloadId(task.getId());
    }

    /**
     * Finds the task in memory or rebuilds it from the database, so a row with no running task is
     * still deleted.
     */
    public void cancelTaskById(String taskId) {
        logFeedback("取消任务: " + taskId);
        DownloadTask task = findTaskById(taskId);
        if (null != task) {
            cancelTask(task);
        }
    }

    /**
     * The audioId argument is looked up as a download id.
     */
    public void deleteTask(String audioId) {
        logFeedback("删除下载: " + audioId);
        // 删除已下载的文件，取消任务，从数据库删除
        GreenDownloadMusicEntity entity = dbManager.findByDownloadId(audioId);
        if (null != entity) {
            // findTaskById falls back to loadTask, which parses the row found above, so the
            // cancelTask branch runs unless DownloadTask.parse returns null.
            DownloadTask task = instance.findTaskById(audioId);

            if (null == task) {
                dbManager.deleteByDownloadId(audioId);
            } else {
                instance.cancelTask(task);
            }
            // The path comes from the row read before deletion, so the file is removed even though
            // the row is already gone.
            File file = new File(entity.getSaveDirPath(), entity.getFileName());
            if (file.exists()) {
                file.delete();
            }
        }
    }

    /**
     * Looks only at the in-memory map; null when the task was never enqueued since the last init
     * or was paused or cancelled.
     */
    public DownloadTask getRunningTask(String taskId) {
        return tasks.get(taskId);
    }

    /**
     * Returns the live map itself, so callers see and can alter the manager's state.
     */
    public Map<String, DownloadTask> getRunningTasks() {
        return tasks;
    }

    /**
     * Builds a task from the stored row, or returns null when there is none; the result is not
     * added to the running map.
     */
    public DownloadTask loadTask(String taskId) {
        DownloadTask task = null;
        GreenDownloadMusicEntity entity = dbManager.findByDownloadId(taskId);
        if (null != entity) {
            task = DownloadTask.parse(entity);
        }
        return task;
    }

    public DownloadCompleteListener getListener() {
        return listener;
    }

    public int getTaskStatus(String taskId) {
        return dbManager.getStatusByDownloadId(taskId);
    }

    public DownloadTask getTaskById(String taskId) {
        return findTaskById(taskId);
    }

    /**
     * Prefers the in-memory task, so its live state wins over the stored row.
     */
    public DownloadTask findTaskById(String taskId) {
        DownloadTask task = getRunningTask(taskId);
        if (null != task) {
            return task;
        } else {
            return loadTask(taskId);
        }
    }

    /**
     * False when there is no row; otherwise true only for status 5.
     */
    public boolean isCompleted(DownloadTaskInfo downloadTaskInfo) {
        GreenDownloadMusicEntity entity = dbManager.findByDownloadId(downloadTaskInfo.downloadTaskId());
        if (null == entity) {
            return false;
        }
        return entity.getDownloadStatus().intValue() == 5;
    }

    /**
     * False when there is no row, so isCompleted and isUnfinished are both false for an unknown
     * id.
     */
    public boolean isUnfinished(DownloadTaskInfo downloadTaskInfo) {
        GreenDownloadMusicEntity entity = dbManager.findByDownloadId(downloadTaskInfo.downloadTaskId());
        if (null == entity) {
            return false;
        }
        return entity.getDownloadStatus() != 5;
    }

    public boolean hasTask(DownloadTaskInfo downloadTaskInfo) {
        GreenDownloadMusicEntity entity = dbManager.findByDownloadId(downloadTaskInfo.downloadTaskId());
        return null != entity;
    }

    public List<GreenDownloadMusicEntity> getAllEntities() {
        return dbManager.getAll();
    }

    /**
     * Returns null, not an empty list, when the table is empty.
     */
    public List<DownloadTask> getAllTasks() {
        List<DownloadTask> tasks = null;
        List<GreenDownloadMusicEntity> dbList = getAllEntities();
        if (null != dbList && !dbList.isEmpty()) {
            tasks = new ArrayList<>();
            for (GreenDownloadMusicEntity entity : dbList) {
                tasks.add(DownloadTask.parse(entity));
            }
        }

        return tasks;
    }

    /**
     * Sets status 6 on the object and drops it from both maps, so a later enqueueTask for the same
     * id is not treated as a duplicate.
     */
    public void pauseTask(DownloadTask task) {
        logFeedback("暂停: " + task.getId());
        task.setDownloadStatus(6);
        tasks.remove(task.getId());
        futures.remove(task.getId());
    }

    /**
     * Rebuilds the task from the database when it is not in memory; that copy is then paused and
     * discarded.
     */
    public void pauseTaskById(String taskId) {
        logFeedback("暂停: " + taskId);
        DownloadTask downloadTask = findTaskById(taskId);
        if (null != downloadTask) {
            pauseTask(downloadTask);
        }
    }


}
