/*
 * Collects timing and device details for one playback start into a StartPlayLogEntity and uploads
 * it to the log server. startLog opens a record and stamps its start time. While the record is
 * open, the setters, authStep, authDone and the refresh-token methods add to it. endLog closes any
 * auth or refresh step still pending as failed, fills the end fields and sends the record. One
 * shared instance holds the open record, so only one start is tracked at a time and a new startLog
 * replaces the old record. Failed uploads go to a disk cache, which is re-sent as a batch before
 * each new upload; entries that fail while a batch is in flight are held in memory until every
 * batch has been answered.
 */
package com.zalnenia.playerkit.http.log;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.zalnenia.playerkit.PlayerKit;
import com.zalnenia.playerkit.bean.StartPlayLogEntity;
import com.zalnenia.playerkit.controller.VideoViewBuilder;
import com.zalnenia.playerkit.http.ISendLodCallBack;
import com.zalnenia.playerkit.http.URLConstant;
import com.zalnenia.playerkit.http.ZalneniaConnection;
import com.zalnenia.playerkit.io.LogDiskCache;
import com.zalnenia.playerkit.utils.DateUtils;
import com.zalnenia.playerkit.utils.NetStateUtils;
import com.zalnenia.playerkit.utils.SysUtils;

import java.util.ArrayList;
import java.util.List;

public class StartPlayLogUtils {

    /**
     * Lazily created singleton; volatile so that the double-checked read in getInstance sees a
     * fully built object.
     */
    private static volatile StartPlayLogUtils startPlayLogUtils;
    /**
     * Key under which failed entries are saved to and read back from the disk cache.
     */
    private final static String START_PLAY_LOG_CACHE = "SPLC";
    /**
     * Prefix that marks token-refresh entries in urlStateTimes, keeping them apart from the auth
     * URL entries.
     */
    private final static String CODE = "code401-";

    /**
     * Static and set only when the singleton is built, so it is always the Context passed to the
     * first getInstance call.
     */
    private static Context mContext;

    // 启播日志实体
    private StartPlayLogEntity startPlayLogEntity;

    // 鉴权开始时间 / 刷新token开始时间
    private long authStart;
    private long tokenStart;

    // 各请求地址及耗时记录
    private StringBuilder urlStateTimes;

    // 链接次数及记录
    private int connectTimes;
    /**
     * connectTimes numbers the authStep calls from 1, and connectRecord keeps only the latest
     * numbered code; endLog copies it into A24.
     */
    private String connectRecord;

    /**
     * Hash of the entity made by the last startLog; every recording method compares against it so
     * that only the record it opened is written to.
     */
    private int hashCode;

    /**
     * Set by startLog and cleared by authDone or refreshTokenEnd; endLog checks them to close a
     * step that never reported back.
     */
    private boolean isAuthRequesting;
    private boolean isRefreshing;

    private OnFeedBack onFeedBack;

    public interface OnFeedBack {
        void onLogFeedBack(String msg);
    }

    public void setOnFeedBack(OnFeedBack onFeedBack) {
        this.onFeedBack = onFeedBack;
    }

    // 启播日志的本地缓存
    private LogDiskCache logDiskCache;

    // Batches read from the cache and not yet answered, and entries that failed meanwhile
    private int batchesInFlight;
    /**
     * Guarded by this object's monitor, which the synchronized methods and the upload failure
     * callback share.
     */
    private final List<StartPlayLogEntity> heldDuringBatch = new ArrayList<>();

    // 鉴权需要参数
    private int urlType;
    private int resType;
    private int mediaType;

    /**
     * The unsynchronized check skips the lock once the instance exists, and the second check
     * inside the lock stops two threads from both constructing it. After the first call the
     * context argument is ignored.
     */
    public static StartPlayLogUtils getInstance(Context context) {
        if (startPlayLogUtils == null) {
            synchronized (StartPlayLogUtils.class) {
                if (startPlayLogUtils == null) {
                    startPlayLogUtils = new StartPlayLogUtils(context);
                }
            }
        }
        return startPlayLogUtils;
    }

    private StartPlayLogUtils(Context context) {
        mContext = context;
        urlStateTimes = new StringBuilder();
        // The cache directory is derived from the first Context, and every later read, save and
        // delete uses this one cache.
        logDiskCache = LogDiskCache.getInstance(SysUtils.getDiskCacheDir(mContext));
        isAuthRequesting = false;
        isRefreshing = false;
    }

    /**
     * 开始记录一次启播日志，以实体的hashCode作为本次启播日志的唯一标识
     */
    public synchronized void startLog(String authUrl, String cTime, String startType, String definition,
                                      String ecode, String videoCodec, int resourceType, int urlType, int mediaType) {
        if (onFeedBack != null) {
            onFeedBack.onLogFeedBack("启播日志的开始-->startLog");
        }

        // 链接状态码
        connectTimes = 1;

        authStart = 0;
        tokenStart = 0;

        isAuthRequesting = true;
        isRefreshing = false;

        this.urlType = urlType;
        resType = resourceType;

        this.mediaType = mediaType;

        // Clears the entries left by the previous start, so A10 holds only this start's steps.
        urlStateTimes.delete(0, urlStateTimes.length());

        // A fresh entity replaces any record that was never ended, and its hash becomes the
        // identity that the other methods check.
        startPlayLogEntity = new StartPlayLogEntity();
        hashCode = startPlayLogEntity.hashCode();
        // 常用属性
        startPlayLogEntity.A1 = authUrl;
        startPlayLogEntity.A2 = PlayerKit.getxFrom();
        startPlayLogEntity.A3 = PlayerKit.getVersionName();
        startPlayLogEntity.A4 = PlayerKit.getUdName();
        startPlayLogEntity.A5 = "Android" + Build.VERSION.RELEASE;
        startPlayLogEntity.A6 = PlayerKit.getUdid();
        startPlayLogEntity.A7 = cTime;
        startPlayLogEntity.A8 = String.valueOf(DateUtils.getServerVerifyTimeMillis());
        startPlayLogEntity.A12 = startType;
        startPlayLogEntity.A13 = String.valueOf(NetStateUtils.isVpnUsed());
        startPlayLogEntity.A15 = PlayerKit.getIMEI();
        startPlayLogEntity.A16 = PlayerKit.getDeviceId();
        startPlayLogEntity.A17 = NetStateUtils.getNetType(mContext);
        startPlayLogEntity.A25 = PlayerKit.getChannel();
        startPlayLogEntity.A20 = String.valueOf(resourceType);
        startPlayLogEntity.A21 = definition;
        startPlayLogEntity.A23 = ecode;
        startPlayLogEntity.A26 = videoCodec;
        startPlayLogEntity.A27 = "";
        startPlayLogEntity.A28 = "";

        // Taken last, after all fields are filled, from the same clock as A8; authDone measures
        // the auth time from this point.
        authStart = DateUtils.getServerVerifyTimeMillis();
    }

    /**
     * 记录播放器类型
     */
    public synchronized void setPlayerType(int playerType) {
        // Ignored when no record is open, for example after endLog has sent and cleared it; the
        // other recording methods use the same check.
        if (startPlayLogEntity != null && startPlayLogEntity.hashCode() == hashCode) {
            startPlayLogEntity.A19 = String.valueOf(playerType);
        }
    }

    public synchronized void setCDNType(int cdnType) {
        if (startPlayLogEntity != null && startPlayLogEntity.hashCode() == hashCode) {
            startPlayLogEntity.A28 = String.valueOf(cdnType);
        }
    }

    /**
     * 记录SDK信息及开始时间
     */
    public synchronized void startSDKLog(String sdkVersion) {
        if (startPlayLogEntity != null && startPlayLogEntity.hashCode() == hashCode) {
            startPlayLogEntity.A27 = sdkVersion;
            startPlayLogEntity.A14 = String.valueOf(DateUtils.getServerVerifyTimeMillis());
        }
    }

    /**
     * 记录地址获取步骤
     */
    public synchronized void authStep(String authUrlCode) {
        if (startPlayLogEntity != null && startPlayLogEntity.hashCode() == hashCode) {
            // The increment happens after the read, so the first call after startLog with code "X"
            // gives "1X" and the next gives "2X". Each call overwrites the one before.
            connectRecord = (connectTimes++) + authUrlCode;
        }
    }

    /**
     * 记录刷新token开始时间
     */
    public synchronized void refreshTokenStart() {
        isRefreshing = true;
        if (startPlayLogEntity != null && startPlayLogEntity.hashCode() == hashCode) {
            tokenStart = DateUtils.getServerVerifyTimeMillis();
        }
    }

    /**
     * 记录鉴权时间
     */
    public synchronized void authDone(boolean authSuccess) {
        // Cleared first, even when no record is open, so that endLog does not add a second auth
        // entry for this start.
        isAuthRequesting = false;

        if (startPlayLogEntity != null && startPlayLogEntity.hashCode() == hashCode) {
            String authUrl;
            // urlType 1 picks an audio auth URL and any other value picks a video one. In the
            // video branch the four listed media types use the shared URL. A local resource type
            // switches to the cache variant in both branches.
            if (urlType == 1) {
                authUrl = resType == VideoViewBuilder.ResourceType.local.getValue()
                        ? URLConstant.CACHE_AUDIO_PLAY_AUTH : URLConstant.AUDIO_PLAY_AUTH;
            } else {
                // 这些媒体类型使用通用鉴权地址
                authUrl = (mediaType == 10006 || mediaType == 10005
                        || mediaType == 10007 || mediaType == 10008) ?
                        URLConstant.OTHER_PLAY_AUTH
                        : (resType == VideoViewBuilder.ResourceType.local.getValue()
                        ? URLConstant.CACHE_VIDEO_PLAY_AUTH : URLConstant.VIDEO_PLAY_AUTH);
            }

            // Each entry has the form "<url>-<value>,". For example, a success 350 ms after
            // startLog appends "<url>-350,", while a failure appends "<url>-1,".
            urlStateTimes.append(authUrl).append("-");

            if (authSuccess) {
                // Measured from authStart, which startLog sets, so the time covers everything
                // between startLog and this call.
                long time = DateUtils.getServerVerifyTimeMillis() - authStart;
                urlStateTimes.append(time).append(",");
            } else {
                urlStateTimes.append("1").append(",");
            }

            Log.d("saqsq", ("urlStateTimes-->" + "222" + urlStateTimes.toString()));
        }
    }

    /**
     * 记录刷新token结果
     */
    public synchronized void refreshTokenEnd(boolean authSuccess) {
        isRefreshing = false;
        if (startPlayLogEntity != null && startPlayLogEntity.hashCode() == hashCode) {
            if (authSuccess) {
                long time = DateUtils.getServerVerifyTimeMillis() - tokenStart;
                // For example, a success 120 ms after refreshTokenStart appends "code401-120,",
                // and a failure appends "code401--1,".
                urlStateTimes.append(CODE).append(time).append(",");
            } else {
                urlStateTimes.append(CODE).append(-1).append(",");
            }
        }

        Log.d("saqsq", ("urlStateTimes-->" + "111" + urlStateTimes.toString()));
    }

    /**
     * 记录本地错误（资源找不到)
     */
    public synchronized void localErrorCode(String code) {
        if (startPlayLogEntity != null && startPlayLogEntity.hashCode() == hashCode) {
            startPlayLogEntity.A22 = code;
        }
    }

    /**
     * 记录启播结束并上报
     */
    public synchronized void endLog(String uTag, String storageFlag) {
        if (startPlayLogEntity != null && startPlayLogEntity.hashCode() == hashCode) {
            // 鉴权可能还在继续
            if (isAuthRequesting) {
                authDone(false);
            }
            if (isRefreshing) {
                refreshTokenEnd(false);
            }

            startPlayLogEntity.A9 = String.valueOf(DateUtils.getServerVerifyTimeMillis());
            startPlayLogEntity.A11 = uTag;
            // Overwrites any code set earlier by localErrorCode.
            startPlayLogEntity.A22 = storageFlag;
            startPlayLogEntity.A10 = urlStateTimes.toString();
            startPlayLogEntity.A24 = connectRecord;
            sendStartPlayLog(startPlayLogEntity);
            if (onFeedBack != null) {
                onFeedBack.onLogFeedBack("启播日志结束-->uTag : " + startPlayLogEntity.getA7());
            }
            // Clearing the entity closes the record, and later recording calls are ignored until
            // the next startLog.
            startPlayLogEntity = null;

        }
    }

    /**
     * 发送启播日志
     */
    private void sendStartPlayLog(final StartPlayLogEntity info) {
        Log.d("StartPlayLogUtils", ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>开始上传启播日志");

        // Cached entries go first. sendLocalLog counts its batch before this entry's upload
        // starts, so if this entry fails during that batch it is held in memory instead of written
        // to the cache.
        sendLocalLog();

        ZalneniaConnection.getInstance().sendLogList(PlayerKit.getLogBaseUrl(),
                "log/startPlayLog",
                info,
                new ISendLodCallBack<StartPlayLogEntity>() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onFailed(StartPlayLogEntity postInfo) {
                        if (logDiskCache != null) {
                            // Uses the same monitor as finishBatch, so the in-flight check and the
                            // add or save cannot interleave with the count reaching zero.
                            synchronized (StartPlayLogUtils.this) {
                                if (batchesInFlight > 0) {
                                    // A batch success deletes the whole cache, so an entry saved
                                    // now could be wiped; finishBatch writes the held entries once
                                    // the count is zero.
                                    heldDuringBatch.add(postInfo);
                                    return;
                                }
                                logDiskCache.saveInThread(START_PLAY_LOG_CACHE, postInfo);
                            }
                        }
                    }
                });

    }

    /**
     * 发送本地日志
     */
    public void sendLocalLog() {
        if (logDiskCache != null && logDiskCache.fileIsExists(START_PLAY_LOG_CACHE)) {
            // Counted before the asynchronous read starts, so an entry that fails meanwhile
            // already sees the batch as in flight.
            synchronized (this) {
                batchesInFlight++;
            }
            logDiskCache.readListInThread(START_PLAY_LOG_CACHE, new LogDiskCache.OnReadListCallBack<StartPlayLogEntity>() {
                @Override
                public void onReadList(List<StartPlayLogEntity> list) {
                    if (list != null && !list.isEmpty()) {
                        sendStartPlayLogList(list);
                    } else {
                        // A null or empty read still ends the batch; without this the counter
                        // would never return to zero and held entries would never be saved.
                        finishBatch();
                    }
                }
            });
        }
    }

    /**
     * 批量发送启播日志
     */
    public void sendStartPlayLogList(final List<StartPlayLogEntity> postInfoList) {
        // Both callbacks call finishBatch, so each call must match one increment of
        // batchesInFlight, as the call from sendLocalLog does.
        ZalneniaConnection.getInstance().sendLogList(PlayerKit.getLogBaseUrl(),
                "log/batchStartPlayLog",
                postInfoList,
                new ISendLodCallBack<List<StartPlayLogEntity>>() {
                    @Override
                    public void onSuccess() {
                        if (logDiskCache != null) {
                            // Removes the whole cache, which is why entries that fail during a
                            // batch are held in memory rather than saved.
                            logDiskCache.deleteInThread(START_PLAY_LOG_CACHE);
                        }
                        finishBatch();
                    }

                    @Override
                    public void onFailed(List<StartPlayLogEntity> postInfo) {
                        // On failure the cache is left in place, so the next sendLocalLog sends
                        // the same entries again.
                        finishBatch();
                    }
                });
        if (onFeedBack != null) {
            onFeedBack.onLogFeedBack("------>发送本地启播日志");
        }
    }

    /**
     * Only the last outstanding answer writes the held entries: with two batches in flight, the
     * first answer just drops the count to 1.
     */
    private synchronized void finishBatch() {
        batchesInFlight--;
        if (batchesInFlight == 0 && logDiskCache != null) {
            for (StartPlayLogEntity entity : heldDuringBatch) {
                logDiskCache.saveInThread(START_PLAY_LOG_CACHE, entity);
            }
            heldDuringBatch.clear();
        }
    }
}
