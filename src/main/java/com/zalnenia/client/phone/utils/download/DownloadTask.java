package com.zalnenia.client.phone.utils.download;

import com.zalnenia.client.phone.entity.GreenDownloadMusicEntity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 一个音频下载任务：断点续传写入 saveDirPath/fileName，状态与进度写回数据库并经 DownloadManager 的队列通知界面
 * <pre>
 * 状态：-1 新建，0 开始，1 等待，2 下载中，3 取消，4 出错，5 完成，6 暂停
 * </pre>
 */
public class DownloadTask implements Runnable {

    public static final int STATUS_NONE = -1;
    public static final int STATUS_START = 0;
    public static final int STATUS_WAIT = 1;
    public static final int STATUS_DOWNLOADING = 2;
    public static final int STATUS_CANCEL = 3;
    public static final int STATUS_ERROR = 4;
    public static final int STATUS_FINISH = 5;
    public static final int STATUS_PAUSE = 6;

    private static final int BUFFER_SIZE = 8 * 1024;

    private String id;
    private String url;
    private String saveDirPath;
    private String fileName;
    private volatile int downloadStatus = STATUS_NONE;
    private long totalSize;
    private long completedSize;
    private int percent;
    private OkHttpClient httpClient;
    private DownloadTaskInfo downloadableEntity;
    private GreenDownloadMusicEntity dbEntity;
    private Call call;

    /** 由数据库记录还原任务 */
    public static DownloadTask parse(GreenDownloadMusicEntity entity) {
        DownloadTask task = new DownloadTask();
        task.id = entity.getDownloadId();
        task.url = entity.getUrl();
        task.saveDirPath = entity.getSaveDirPath();
        task.fileName = entity.getFileName();
        task.downloadStatus = entity.getDownloadStatus() == null ? STATUS_NONE : entity.getDownloadStatus();
        task.totalSize = entity.getToolSize() == null ? 0 : entity.getToolSize();
        task.completedSize = entity.getCompletedSize() == null ? 0 : entity.getCompletedSize();
        task.percent = entity.getPercent();
        task.downloadableEntity = entity;
        task.dbEntity = entity;
        return task;
    }

    /** 写入（或更新）数据库记录，状态置为等待并通知 */
    public void insertDb() {
        if (dbEntity == null) {
            GreenDownloadMusicEntity entity = DownloadDbManager.getInstance().findByDownloadId(id);
            if (entity == null && downloadableEntity instanceof GreenDownloadMusicEntity) {
                entity = (GreenDownloadMusicEntity) downloadableEntity;
            }
            dbEntity = entity;
        }
        downloadStatus = STATUS_WAIT;
        saveToDb();
        notifyEvent(STATUS_WAIT, 0);
    }

    @Override
    public void run() {
        synchronized (this) {
            if (downloadStatus == STATUS_PAUSE || downloadStatus == STATUS_CANCEL) {
                return;
            }
            downloadStatus = STATUS_START;
        }
        saveToDb();
        notifyEvent(STATUS_START, 0);
        File dir = new File(saveDirPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, fileName);
        completedSize = file.exists() ? file.length() : 0;
        Request request = new Request.Builder()
                .url(url)
                .header("RANGE", "bytes=" + completedSize + "-")
                .build();
        call = httpClient.newCall(request);
        try (Response response = call.execute(); RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                fail(response.code());
                return;
            }
            if (response.code() != 206) {
                // 服务端不支持断点续传，从头写
                completedSize = 0;
                out.setLength(0);
            }
            long contentLength = body.contentLength();
            totalSize = contentLength >= 0 ? completedSize + contentLength : 0;
            out.seek(completedSize);
            synchronized (this) {
                if (downloadStatus == STATUS_START) {
                    downloadStatus = STATUS_DOWNLOADING;
                }
            }
            saveToDb();
            InputStream in = body.byteStream();
            byte[] buffer = new byte[BUFFER_SIZE];
            int len;
            int lastPercent = -1;
            while ((len = in.read(buffer)) != -1) {
                if (downloadStatus == STATUS_PAUSE || downloadStatus == STATUS_CANCEL
                        || Thread.currentThread().isInterrupted()) {
                    saveToDb();
                    notifyEvent(downloadStatus == STATUS_CANCEL ? STATUS_CANCEL : STATUS_PAUSE, 0);
                    return;
                }
                out.write(buffer, 0, len);
                completedSize += len;
                percent = totalSize > 0 ? (int) (completedSize * 100 / totalSize) : 0;
                if (percent != lastPercent) {
                    lastPercent = percent;
                    saveToDb();
                    notifyEvent(STATUS_DOWNLOADING, 0);
                }
            }
            downloadStatus = STATUS_FINISH;
            totalSize = completedSize;
            percent = 100;
            saveToDb();
            DownloadCompleteListener listener = DownloadManager.getInstance().getListener();
            if (listener != null) {
                listener.onDownloadComplete(this);
            }
            notifyEvent(STATUS_FINISH, 0);
        } catch (IOException e) {
            if (downloadStatus == STATUS_PAUSE || downloadStatus == STATUS_CANCEL) {
                saveToDb();
                notifyEvent(downloadStatus, 0);
            } else {
                fail(DownloadListener.TASK_INVALID);
            }
        }
    }

    private void fail(int errorCode) {
        downloadStatus = STATUS_ERROR;
        saveToDb();
        notifyEvent(STATUS_ERROR, errorCode);
    }

    /** 取消：停止传输 */
    public void cancel() {
        synchronized (this) {
            downloadStatus = STATUS_CANCEL;
        }
        if (call != null) {
            call.cancel();
        }
    }

    private void saveToDb() {
        // 取消的任务，其记录已由 DownloadManager.cancelTask 删除，不再写回
        if (dbEntity == null || downloadStatus == STATUS_CANCEL) {
            return;
        }
        dbEntity.setDownloadId(id);
        dbEntity.setUrl(url);
        dbEntity.setSaveDirPath(saveDirPath);
        dbEntity.setFileName(fileName);
        dbEntity.setDownloadStatus(downloadStatus);
        dbEntity.setToolSize(totalSize);
        dbEntity.setCompletedSize(completedSize);
        dbEntity.setPercent(percent);
        DownloadDbManager.getInstance().save(dbEntity);
    }

    private void notifyEvent(int status, int errorCode) {
        DownloadEventDispatcher queue = DownloadManager.getDownloadQueue();
        if (queue == null) {
            return;
        }
        switch (status) {
            case STATUS_START:
                queue.onDownloadStart(this);
                break;
            case STATUS_WAIT:
                queue.onDownloadWait(this);
                break;
            case STATUS_DOWNLOADING:
                queue.onDownloadProgress(this);
                break;
            case STATUS_CANCEL:
                queue.onDownloadCancel(this);
                break;
            case STATUS_ERROR:
                queue.onDownloadError(this, errorCode);
                break;
            case STATUS_FINISH:
                queue.onDownloadFinish(this);
                break;
            case STATUS_PAUSE:
                queue.onDownloadPause(this);
                break;
            default:
                break;
        }
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setSaveDirPath(String saveDirPath) {
        this.saveDirPath = saveDirPath;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public int getDownloadStatus() {
        return downloadStatus;
    }

    /** 设为暂停时正在进行的传输会在下一块数据后停下 */
    public void setDownloadStatus(int downloadStatus) {
        synchronized (this) {
            this.downloadStatus = downloadStatus;
        }
        if (downloadStatus == STATUS_PAUSE && dbEntity != null) {
            saveToDb();
        }
    }

    public int getPercent() {
        return percent;
    }

    public void setHttpClient(OkHttpClient httpClient) {
        this.httpClient = httpClient;
    }

    public void setDownloadableEntity(DownloadTaskInfo downloadableEntity) {
        this.downloadableEntity = downloadableEntity;
    }

    public GreenDownloadMusicEntity getDbEntity() {
        return dbEntity;
    }
}
