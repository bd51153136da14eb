/*
 * Records one playback session's stall history and reports it, keeping failed reports in a disk
 * cache for later batch upload. startLog opens a session entity, stutterStart and stutterEnd (with
 * pause and start around them) add stall intervals, and endLog or errorEndLog closes and sends it.
 * Each send first calls sendLocalLog, which uploads the cached entries as one batch.
 * batchesInFlight and heldDuringBatch keep single reports that fail while a batch is pending in
 * memory, and write them to disk once no batch is pending. Session and stall state, as well as the
 * network callbacks, use the instance lock.
 */
package com.zalnenia.playerkit.http.log;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.zalnenia.playerkit.PlayerKit;
import com.zalnenia.playerkit.bean.PlayLogEntity;
import com.zalnenia.playerkit.http.ISendLodCallBack;
import com.zalnenia.playerkit.http.ZalneniaConnection;
import com.zalnenia.playerkit.io.LogDiskCache;
import com.zalnenia.playerkit.utils.DateUtils;
import com.zalnenia.playerkit.utils.NetStateUtils;
import com.zalnenia.playerkit.utils.SysUtils;

import java.util.ArrayList;
import java.util.List;

public class PlayLogUtils {

    /**
     * Cache key used by the single-report failure path, the batch read and the delete after a
     * successful batch upload.
     */
    private final static String PLAY_LOG_CACHE = "PLC";

    private static volatile PlayLogUtils playLogUtils;
    private PlayLogEntity playLogEntity;
    /**
     * True between a stall start and its end, including across pause, so start() knows to resume
     * timing.
     */
    private boolean isBuffing = false;
    /**
     * Start time of the stall being timed in milliseconds, or 0 when none is timed; stutterEnd
     * records nothing while it is 0.
     */
    private long stutterS;
    /**
     * Accumulates "start-end," pairs for the current session.
     */
    private StringBuilder stutterBuilder;
    private LogDiskCache logDiskCache;
    // Batches read from the cache and not yet answered, and entries that failed meanwhile
    private int batchesInFlight;
    private final List<PlayLogEntity> heldDuringBatch = new ArrayList<>();
    /**
     * Number of intervals recorded this session, checked against MAX_STUTTER_TIMES so the report
     * stays bounded.
     */
    private int stutterTimes;
    private final static int MAX_STUTTER_TIMES = 50;//卡顿次数上限
    private Context mContext;

    public final static String CONTENT_TYPE_VIDEO = "1";
    public final static String CONTENT_TYPE_MUSIC = "0";

    private StartPlayLogUtils.OnFeedBack onFeedBack;
    public void setOnFeedBack(StartPlayLogUtils.OnFeedBack onFeedBack) {
        this.onFeedBack = onFeedBack;
    }

    private PlayLogUtils(Context context) {
        mContext = context;
        stutterBuilder = new StringBuilder();
        logDiskCache= LogDiskCache.getInstance(SysUtils.getDiskCacheDir(context));
    }

    /**
     * Double-checked locking on the volatile field creates a single instance; the context passed
     * on any later call is ignored.
     */
    public static PlayLogUtils getInstance(Context context) {
        if (playLogUtils == null) {
            synchronized (PlayLogUtils.class) {
                if (playLogUtils == null) {
                    playLogUtils = new PlayLogUtils(context);
                }
            }
        }
        return playLogUtils;
    }

    /**
     * 开始卡顿日志
     *
     * @param uTag               uTag 唯一标识
     * @param contentType        视频类型   1为视频 0为音频
     * @param pid                专辑pid
     * @param vid                视频id
     * @param contentTitle       视频标题
     * @param albumSet           视频集数
     * @param playLogExtra1      本次播放成功，上次播放失败的uTag
     * @param playLogExtra2      初始清晰度
     * @param playLocationSource 本次播放从哪个入口进入
     */
    public synchronized void startLog(String uTag, int contentType, String pid, String vid, String contentTitle, String albumSet, String playLogExtra1, String playLogExtra2, String playLocationSource) {

        if (onFeedBack != null) {
            onFeedBack.onLogFeedBack("卡顿日志开始----->startLog");
        }

        // Resets all stall state; if the previous session was never ended, its entity is replaced
        // here and never sent.
        isBuffing = false;
        playLogEntity = new PlayLogEntity();
        stutterBuilder.delete(0, stutterBuilder.length());
        stutterTimes = 0;
        this.stutterS = 0;

        playLogEntity.A2 = PlayerKit.getxFrom();
        playLogEntity.A3 = PlayerKit.getVersionName();
        playLogEntity.A4 = PlayerKit.getUdName();
        playLogEntity.A5 = "Android" + Build.VERSION.RELEASE;
        playLogEntity.A6 = PlayerKit.getUdid();
        playLogEntity.A7 = uTag;
        playLogEntity.A12 = playLocationSource;
        playLogEntity.A17 = NetStateUtils.getNetType(mContext);
        playLogEntity.A26 = pid;
        playLogEntity.A19 = contentType + "";
        playLogEntity.A25 = PlayerKit.getChannel();//渠道号

        playLogEntity.B2 = vid;
        playLogEntity.B3 = contentTitle;
        playLogEntity.B4 = albumSet;
        // Session start as wall-clock epoch milliseconds, while stall times come from
        // DateUtils.getServerVerifyTimeMillis.
        playLogEntity.B5 = System.currentTimeMillis() + "";
        playLogEntity.B6 = playLogExtra1;
        playLogEntity.B7 = playLogExtra2;

    }

    /**
     * 卡顿开始，记录开始时间
     */
    public synchronized void stutterStart() {
        isBuffing = true;
        stutterS = DateUtils.getServerVerifyTimeMillis();
    }

    /**
     * 卡顿结束，超过2秒则记录一次卡顿时间段
     */
    public synchronized void stutterEnd() {
        isBuffing = false;
        // Records only while a session is open, fewer than 50 intervals exist and a stall is being
        // timed. Example: start 10000, end 13500 gives 3500 > 2000, so "10000-13500," is appended;
        // an end at 11500 (1500 ms) is dropped.
        if (playLogEntity != null && stutterTimes < MAX_STUTTER_TIMES && stutterS > 0) {
            long stutterStartS = DateUtils.getServerVerifyTimeMillis();
            if (stutterStartS - stutterS > 2 * 1000) {
                Log.d("PlayLogUtils", "new stuttering 1 条");
                stutterBuilder.append(stutterS + "").append("-").append(stutterStartS + "").append(",");
                stutterTimes++;
            }
        }
        // Cleared either way, so a second stutterEnd without a new stutterStart records nothing.
        stutterS = 0;
    }

    /**
     * 暂停日志
     */
    public synchronized void pause() {
        // Stops the clock without clearing isBuffing, so paused time is not counted; a stall ended
        // while paused records nothing.
        stutterS = 0;
    }

    /**
     * 卡顿日志启动
     */
    public synchronized void start() {
        if (isBuffing) {
            stutterStart();
        }
    }

    /**
     * 结束卡顿日志并上报
     */
    public synchronized void endLog() {
        if (playLogEntity != null) {
            // Closes a stall still open at the end, so it counts if it has already lasted over 2
            // seconds.
            stutterEnd();
            String s;
            // Example: "10000-13500,20000-23000," becomes "10000-13500,20000-23000"; with no
            // intervals B8 is an empty string.
            if (stutterBuilder.toString().endsWith(",")) {
                s = stutterBuilder.substring(0, stutterBuilder.length() - 1);
            } else {
                s = stutterBuilder.toString();
            }
            playLogEntity.B8 = s;
            sendStutterLog(playLogEntity);
            if (onFeedBack != null) {
                onFeedBack.onLogFeedBack("卡顿日志结束----->uTag : " + playLogEntity.getA7());
            }
            stutterS = 0;
            // After this, endLog and upDateDefinition do nothing and stutterEnd records nothing
            // until the next startLog.
            playLogEntity = null;
        }
    }

    /**
     * 出错时结束卡顿日志
     *
     * @param errorMarkId 错误原因
     * @param errorCode   错误代码
     * @param errorFlag   错误标识
     * @param errorExtra  错误额外需要添加字段
     */
    public synchronized void errorEndLog(String errorMarkId, String errorCode, String errorFlag, String errorExtra) {
        if (playLogEntity != null) {
            playLogEntity.E1 = errorMarkId;
            playLogEntity.E2 = errorCode;
            playLogEntity.E3 = errorFlag;
            playLogEntity.E4 = errorExtra;
        }
        // Without an open session the error fields are dropped and endLog does nothing.
        endLog();
    }

    /**
     * 清晰度转换时调用
     */
    public synchronized void upDateDefinition(String definition) {
        if (playLogEntity != null) {
            playLogEntity.B7 = definition;
        }
    }

    /**
     * 发送本地文件信息
     */
    public void sendLocalLog() {
        // Only the counter update takes the lock; the read and upload run asynchronously. The
        // counter rises before the read, so a report failing while the read or upload is pending
        // is held rather than saved into the file a successful batch deletes. The empty-read
        // branch and both batch callbacks each call finishBatch once, balancing this increment.
        if (logDiskCache != null && logDiskCache.fileIsExists(PLAY_LOG_CACHE)) {
            synchronized (this) {
                batchesInFlight++;
            }
            logDiskCache.readListInThread(PLAY_LOG_CACHE, new LogDiskCache.OnReadListCallBack<PlayLogEntity>() {
                @Override
                public void onReadList(List<PlayLogEntity> data) {
                    if (data != null && !data.isEmpty()) {
                        sendStutterLogList(data);
                    } else {
                        finishBatch();
                    }
                }
            });
        }

    }

    private void sendStutterLog(PlayLogEntity stutterLog) {
        // When a cache file exists, this raises batchesInFlight before the new report is sent, so
        // its failure is held rather than written into a file the batch may delete.
        sendLocalLog();
        ZalneniaConnection.getInstance().sendLogList(PlayerKit.getLogBaseUrl(), "log/buffLogV2", stutterLog, new ISendLodCallBack<PlayLogEntity>() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailed(PlayLogEntity param) {
                // Takes the outer instance lock so the counter check and the hold or save cannot
                // interleave with finishBatch.
                synchronized (PlayLogUtils.this) {
                    if (batchesInFlight > 0) {
                        heldDuringBatch.add(param);
                        return;
                    }
                    logDiskCache.saveInThread(PLAY_LOG_CACHE, param);
                }
            }
        });
    }

    private void sendStutterLogList(List<PlayLogEntity> list) {
        ZalneniaConnection.getInstance().sendLogList(PlayerKit.getLogBaseUrl(), "log/batchBuffLogV2", list, new ISendLodCallBack<List<PlayLogEntity>>() {
            @Override
            public void onSuccess() {
                // The file is deleted only on batch success; on failure its entries stay on disk
                // for the next sendLocalLog.
                logDiskCache.deleteInThread(PLAY_LOG_CACHE);
                finishBatch();
            }

            @Override
            public void onFailed(List<PlayLogEntity> list) {
                finishBatch();
            }
        });
    }

    /**
     * Held reports are written only when the counter reaches 0. Example: two batches pending and
     * one failed report held; the first call leaves 1 and keeps it, the second reaches 0 and saves
     * it.
     */
    private synchronized void finishBatch() {
        batchesInFlight--;
        if (batchesInFlight == 0) {
            for (PlayLogEntity entity : heldDuringBatch) {
                logDiskCache.saveInThread(PLAY_LOG_CACHE, entity);
            }
            heldDuringBatch.clear();
        }
    }
}
