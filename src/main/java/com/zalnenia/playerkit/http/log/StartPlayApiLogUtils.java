/*
 * Logs one play-API request at a time and uploads it, falling back to a disk cache for failed
 * uploads. startLog fills an entity with a hashed request id, the URL, the fixed method GET, a
 * start time and app identifiers; endLog adds the status, messages, end time and response, sends
 * it and clears it. Sending follows the pattern of the stall log: cached entries go up first as
 * one batch. Single reports that fail while a batch is pending are held in memory and saved once
 * all pending batches have answered.
 */
package com.zalnenia.playerkit.http.log;

import android.content.Context;
import android.util.Log;

import com.zalnenia.playerkit.PlayerKit;
import com.zalnenia.playerkit.bean.StartPlayApiLogEntity;
import com.zalnenia.playerkit.http.ISendLodCallBack;
import com.zalnenia.playerkit.http.ZalneniaConnection;
import com.zalnenia.playerkit.io.LogDiskCache;
import com.zalnenia.playerkit.utils.MD5Util;
import com.zalnenia.playerkit.utils.SysUtils;

import java.util.ArrayList;
import java.util.List;

public class StartPlayApiLogUtils {

    /**
     * Cache key for failed reports, read, appended to and deleted as one file.
     */
    private final static String START_PLAY_API_LOG_CACHE = "SPALC";

    private static volatile StartPlayApiLogUtils startPlayApiLogUtils;
    private StartPlayApiLogEntity startPlayApiLogEntity;

    private LogDiskCache logDiskCache;

    private int batchesInFlight;
    private final List<StartPlayApiLogEntity> heldDuringBatch = new ArrayList<>();

    private StartPlayLogUtils.OnFeedBack onFeedBack;
    public void setOnFeedBack(StartPlayLogUtils.OnFeedBack onFeedBack) {
        this.onFeedBack = onFeedBack;
    }

    private StartPlayApiLogUtils(Context context) {
        logDiskCache= LogDiskCache.getInstance(SysUtils.getDiskCacheDir(context));
    }

    /**
     * Only the first call's context is used to locate the cache directory.
     */
    public static StartPlayApiLogUtils getInstance(Context context) {
        if (startPlayApiLogUtils == null) {
            synchronized (StartPlayApiLogUtils.class) {
                if (startPlayApiLogUtils == null) {
                    startPlayApiLogUtils = new StartPlayApiLogUtils(context);
                }
            }
        }
        return startPlayApiLogUtils;
    }

    /**
     * Not synchronized and holds a single entity: a second startLog before endLog replaces the
     * first, which is then never sent.
     */
    public void startLog(String url, String uTag) {

        if (onFeedBack != null) {
            onFeedBack.onLogFeedBack("接口日志开始-->startLog");
        }
        startPlayApiLogEntity = new StartPlayApiLogEntity();
        startPlayApiLogEntity.A1 = "1";//日志类型
        String reqId = SysUtils.prodReqId();//请求id
        // The generated request id is stored only as its MD5 hash.
        startPlayApiLogEntity.A2 = MD5Util.encodeByMD5(reqId);
        startPlayApiLogEntity.A3 = url;
        startPlayApiLogEntity.A4 = "GET";
        // A8 here and A9 in endLog come from the same clock, so their difference is the time from
        // startLog to endLog, e.g. 1000 and 1350 give 350 ms.
        startPlayApiLogEntity.A8 = System.currentTimeMillis() + "";
        startPlayApiLogEntity.A11 = PlayerKit.getxFrom();
        startPlayApiLogEntity.A12 = PlayerKit.getVersionName();
        startPlayApiLogEntity.A13 = PlayerKit.getUdid();
        startPlayApiLogEntity.A14 = uTag;
    }

    /**
     * @param status  0失败  ，1成功
     * @param erroMsg 错误信息
     * @param msgDes  异常信息
     */
    public void endLog(String status, String erroMsg, String msgDes, String respons) {
        // Without a preceding startLog this does nothing, and the status and response passed in
        // are dropped.
        if (startPlayApiLogEntity != null) {
            startPlayApiLogEntity.A5 = status;
            startPlayApiLogEntity.A6 = erroMsg;
            startPlayApiLogEntity.A7 = msgDes;
            startPlayApiLogEntity.A9 = System.currentTimeMillis() + "";
            startPlayApiLogEntity.A10 = respons;//返回结果集体

            sendStartPlayApiLog(startPlayApiLogEntity);

            if (onFeedBack != null) {
                onFeedBack.onLogFeedBack("接口日志结束-->uTag : " + startPlayApiLogEntity.getA14());
            }
            // Cleared after the send, so a repeated endLog sends nothing.
            startPlayApiLogEntity = null;
        }
    }

    /**
     * 发送本地文件信息
     */
    public void sendLocalLog() {
        if (logDiskCache != null && logDiskCache.fileIsExists(START_PLAY_API_LOG_CACHE)) {
            // Counted from before the read, so an entry failing after the read is held, not
            // saved into the file that the batch's success deletes.
            synchronized (this) {
                batchesInFlight++;
            }
            logDiskCache.readListInThread(START_PLAY_API_LOG_CACHE, new LogDiskCache.OnReadListCallBack<StartPlayApiLogEntity>() {
                @Override
                public void onReadList(List<StartPlayApiLogEntity> data) {
                    if (data != null && !data.isEmpty()) {
                        sendStartPlayApiLogList(data);
                    } else {
                        finishBatch();
                    }
                }
            });
        }

    }

    private void sendStartPlayApiLog(StartPlayApiLogEntity startPlayApiLogEntity) {
        sendLocalLog();
        ZalneniaConnection.getInstance().sendLogList(PlayerKit.getLogBaseUrl(), "log/apilog", startPlayApiLogEntity, new ISendLodCallBack<StartPlayApiLogEntity>() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailed(StartPlayApiLogEntity param) {
                // With no cache, a failed report is dropped.
                if (logDiskCache != null) {
                    synchronized (StartPlayApiLogUtils.this) {
                        // A pending batch may delete the file on success, so the report waits in
                        // heldDuringBatch until finishBatch writes it.
                        if (batchesInFlight > 0) {
                            heldDuringBatch.add(param);
                            return;
                        }
                        logDiskCache.saveInThread(START_PLAY_API_LOG_CACHE, param);
                    }
                }
            }
        });
    }

    private void sendStartPlayApiLogList(List<StartPlayApiLogEntity> list) {
        Log.d("StartPlayApiLogUtils", "-------------------------------------开始上传接口日志");
        ZalneniaConnection.getInstance().sendLogList(PlayerKit.getLogBaseUrl(), "log/batchapilog", list, new ISendLodCallBack<List<StartPlayApiLogEntity>>() {
            @Override
            public void onSuccess() {
                /**
                 * 上传成功 删除数据
                 */
                if (logDiskCache != null) {
                    // Deleted only on success; after a failed batch the entries stay on disk for
                    // the next sendLocalLog.
                    logDiskCache.deleteInThread(START_PLAY_API_LOG_CACHE);
                }
                finishBatch();
            }

            @Override
            public void onFailed(List<StartPlayApiLogEntity> list) {
                finishBatch();
            }
        });
    }

    /**
     * Under the instance lock, held reports go to disk only once the counter reaches 0. Example:
     * with two batches pending, the first call leaves 1 and keeps the list, and the second writes
     * and clears it.
     */
    private synchronized void finishBatch() {
        batchesInFlight--;
        if (batchesInFlight == 0 && logDiskCache != null) {
            for (StartPlayApiLogEntity entity : heldDuringBatch) {
                logDiskCache.saveInThread(START_PLAY_API_LOG_CACHE, entity);
            }
            heldDuringBatch.clear();
        }
    }
}
