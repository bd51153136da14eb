/*
 * Records, uploads and restores a user's play history. Playback calls build a PlayRecordEntity and
 * hand it to PlayRecordManager, which keeps the local records, the daily counters and the duration
 * totals. The report methods send one request each through RetrofitManager and a ZalneniaObserver,
 * log through FeedBackUtil, and sometimes post EventBus events once the server accepts. The fetch
 * methods download remote history and write each entry into local storage through the synchronized
 * update methods, optionally chaining video, then film, then playlist before one
 * PlayRecordCallback fires.
 */
package com.zalnenia.client.phone.utils;

import android.database.sqlite.SQLiteFullException;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.entity.GreenAudioPlayRecord;
import com.zalnenia.client.phone.entity.GreenPlayListRecord;
import com.zalnenia.client.phone.entity.GreenPlayRecord;
import com.zalnenia.client.phone.utils.playRecord.PlayRecordConverter;
import com.zalnenia.client.phone.utils.playRecord.PlayRecordManager;
import com.zalnenia.client.phone.utils.playRecord.PlayRecordType;
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;
import com.zalnenia.client.phone.utils.prefs.LimitTimePrefs;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.library.bean.BaseEntity;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.jallevel.ClassReportEntity;
import com.zalnenia.library.bean.jallevel.CoursePlayReportEntity;
import com.zalnenia.library.bean.braterio.BrateRioVideoPlayReportEntity;
import com.zalnenia.library.bean.braterio.GrowthPlayReportEntity;
import com.zalnenia.library.bean.braterio.GrowthXTReportEntity;
import com.zalnenia.library.bean.braterio.ParentMenuStateUpdateEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.okido.SendObtainStarsReportEntity;
import com.zalnenia.library.bean.setting.SettingEntity;
import com.zalnenia.library.bean.video.PlayRecordEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.DateUtils;
import com.zalnenia.library.utils.FeedBackUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import com.zalnenia.client.phone.parent.event.GrowthStepFinishEvent;

/**
 * 播放历史记录的工具类
 */
public class PlayRecordUtils {

    /**
     * The one shared instance, created by getInstance on its first call and returned on later
     * calls.
     */
    private static PlayRecordUtils instance;

    /** 获取播放历史回调接口 */
    public interface PlayRecordCallback {
        /**
         * fetchPlayRecords calls onFinish after a successful write, after an empty result and
         * after a request error, so callers get the same signal whether or not any records
         * arrived.
         */
        void onFinish();

        void onError();
    }

    /**
     * Adds the class tag to each message and saves it to the application's feedback log; most
     * traces in this class go only here, while the update methods also write to Logcat.
     */
    private void logToFeedBack(String msg) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance())
                .save("PlayRecordUtils: " + msg);
    }

    /**
     * Private so that instances come only from getInstance.
     */
    private PlayRecordUtils() {
    }

    /**
     * Creates the instance on the first call and returns the stored one afterwards.
     */
    public static PlayRecordUtils getInstance() {
        if (instance == null) {
            synchronized (PlayRecordUtils.class) {
                instance = new PlayRecordUtils();
            }
        }
        return instance;
    }

    /**
     * Returns TokenPrefs.getToken; every request below that takes a user id gets this value, and
     * sendPlayListRecord treats an empty value as not logged in.
     */
    private String getUserId() {
        return TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).getToken();
    }

    private String getToken() {
        return TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).getUid();
    }

    /**
     * Resets the duration statistics that PlayRecordManager keeps.
     */
    public void clearRecords() {
        PlayRecordManager.getInstance().clearPlayRecordDurations();
    }

    /**
     * Overwrites today's episode count rather than adding to it; sendPlayCompleteRecord works out
     * the new total before it calls this method.
     */
    public void saveTodayPlayCount(int count) {
        PlayRecordManager.getInstance().savePlayRecordCount(count);
    }

    /**
     * Overwrites the stored total; the caller has to add the new duration to the old total itself.
     */
    public void saveTotalPlayDuration(long duration) {
        PlayRecordManager.getInstance().savePlayRecordDuration(duration);
    }

    /**
     * 上报 原音频模式
     *
     * @param playStart     开始播放的时间-毫秒
     */
    public void sendAudioPlayRecord(int ipId, int vdId, int dmId, String vid, String vdName,
                                    String vdCvUrl, long duration, long duration1, long playTime, long playStart
            , int screenType, String ipName, String descp, String headImg, String modeInfo, int entrance, String playId , String sign) {
        // The log line comes before the guards, so calls that are dropped still leave a trace with
        // their duration.
        logToFeedBack("sendAudioPlayRecord ------> duration: " + duration);
        // A duration of zero means nothing was played, so the record is dropped without touching
        // local storage.
        if (duration == 0) {
            return;
        }
        // A video id of -1 marks a missing video, and such records are not stored.
        if (vdId == -1) {
            return;
        }
        PlayRecordEntity playRecordEntity = new PlayRecordEntity();
        playRecordEntity.setIpId(ipId);
        playRecordEntity.setDmId(dmId);
        playRecordEntity.setVdId(vdId);
        playRecordEntity.setVid(vid);
        playRecordEntity.setVdName(vdName);
        playRecordEntity.setVdCvUrl(vdCvUrl);
        playRecordEntity.setDuration(duration);
        // The playTime field gets duration1 as text, and pointTime gets the playTime argument; for
        // example, duration1 = 120000 is stored as "120000".
        playRecordEntity.setPlayTime(String.valueOf(duration1));
        playRecordEntity.setPointTime(playTime);
        // Without a playId, the start time is used as the id; for example, playStart 5000 gives
        // playId "5000".
        playRecordEntity.setPlayId(playId == null ? String.valueOf(playStart) : playId);
        playRecordEntity.setPlayStart(playStart);
        playRecordEntity.setLang(screenType);
        playRecordEntity.setIpName(ipName);
        playRecordEntity.setDescp(descp);
        playRecordEntity.setHeadImg(headImg);
        playRecordEntity.setPlayMode(modeInfo);
        playRecordEntity.setEntrance(entrance);
        playRecordEntity.setSign(sign);
        // Nothing is sent from here: the record goes to PlayRecordManager.insertRecord as an AUDIO
        // record with the flag set to true.
        PlayRecordManager.getInstance().insertRecord(true, PlayRecordType.AUDIO, playRecordEntity);
    }

    /**
     * 盒子课程上报
     */

    public void sendClassReport(String originId, int stageNo, int btnType, String action, int scenecode) {
        // The success text is written before the request goes out and again in onNext, so this
        // first line appears even when the request fails.
        logToFeedBack("盒子课程上报成功 originId==" + originId + "==stageNo==" + stageNo + "===type==" + btnType + "===word===" + action);
        ClassReportEntity classReportEntity = new ClassReportEntity(originId, stageNo, btnType, action, scenecode);
        // The second argument is always the string "1".
        RetrofitManager.getInstance().sendSingleClassReport(getUserId(), String.valueOf(1), classReportEntity, new ZalneniaObserver<BaseEntity>() {
            @Override
            public void onNext(BaseEntity baseEntity) {
                super.onNext(baseEntity);
                Log.d("555", "课程上报成功");
                logToFeedBack("盒子课程上报成功 originId==" + originId + "==stageNo==" + stageNo + "===type==" + btnType + "===word===" + action);
            }

            @Override
            public void onError(Throwable e) {
                // Errors go only to the base observer, so a failed class report leaves nothing in
                // the feedback log.
                super.onError(e);
            }
        });

    }

    /**
     * 播放记录上报
     */
    public void uploadPlayRecords(List<PlayRecordEntity> records) {
        // The whole list goes out in one request; both callbacks only pass to ZalneniaObserver, so
        // the caller gets no result back and nothing is stored locally.
        RetrofitManager.getInstance().postPlayRecord(getUserId(),
                records, new ZalneniaObserver<MsgInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(MsgInfo msgInfo) {
                        super.onNext(msgInfo);
                    }
                });
    }

    /**
     * 精品课的数据上报
     */
    public void reportCoursePlay(String biz, String code, String scn, int type) {
        CoursePlayReportEntity reportEntity = new CoursePlayReportEntity();
        reportEntity.biz = biz;
        reportEntity.code = code;
        reportEntity.scn = scn;
        reportEntity.type = type;
        // Like the class report, this sends the user id and the fixed string "1". The result only
        // affects the feedback log.
        RetrofitManager.getInstance().postJalleVelCoursePlayReport(getUserId(), String.valueOf(1), reportEntity, new ZalneniaObserver<BaseEntity>() {
            @Override
            public void onNext(BaseEntity reportMsgEntity) {
                super.onNext(reportMsgEntity);
                logToFeedBack("SSS精品课埋点上报成功--");
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                logToFeedBack("SSS精品课埋点上报回调走onError=--没有body返回--不影响上报");
            }
        });
    }

    /**
     * 得星上传
     */
    public void reportObtainStars(String biz, String code, int num, String scn, int type) {
        SendObtainStarsReportEntity reportEntity = new SendObtainStarsReportEntity();
        reportEntity.biz = biz;
        reportEntity.code = code;
        reportEntity.num = num;
        reportEntity.scn = scn;
        reportEntity.type = type;
        // Unlike the course report, this request carries no user id, only the entity.
        RetrofitManager.getInstance().sendObtainStarsReport(reportEntity, new ZalneniaObserver<BaseEntity>() {
            @Override
            public void onNext(BaseEntity reportMsgEntity) {
                super.onNext(reportMsgEntity);
                logToFeedBack("得星上传成功--" + reportMsgEntity.getMessage());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                logToFeedBack("得星上传失败=--onError");
            }
        });
    }

    /**
     * 视频播放完成触发的播放完成记录上报，用于记录用户今日累计播放视频集数和累计观看时长
     */
    public void sendPlayCompleteRecord(long duration, int entrance) {
        // Reads today's count and adds one before saving; for example, a stored 3 becomes 4. The
        // local counter is updated before the request and whatever its result.
        int todayCount = getTodayPlayCount() + 1;
        logToFeedBack("播完超过10秒 -----> 今日的累加播放集数 = " + todayCount);
        saveTodayPlayCount(todayCount);
        // The server-verified current time picks today's total, and the new duration is added to
        // it; for example, an old total of 60000 plus a duration of 30000 saves 90000.
        long old = getTotalPlayDuration(DateUtils.getServerVerifyTimeMillis());
        logToFeedBack(" sendPlayCompleteRecord-----> old累加时长 = " + old + "   ,本次播放时长 = " + duration);
        saveTotalPlayDuration(old + duration);
        // The uploaded record holds only the entrance; the count and the duration stay on the
        // device.
        PlayRecordEntity playRecordEntity = new PlayRecordEntity();
        playRecordEntity.setEntrance(entrance);
        List<PlayRecordEntity> list = new ArrayList<>();
        list.add(playRecordEntity);
        RetrofitManager.getInstance().postPlayComplete(getUserId(), list, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                logToFeedBack("postComplete onError e: " + e.toString());
            }

            @Override
            public void onNext(MsgInfo msgInfo) {
                super.onNext(msgInfo);
            }
        });
    }

    /** 上报歌单播放记录（需已登录且网络可用） */
    public void sendPlayListRecord(int ipId, int vdId, int dmId, String vid, String vdName,
                                   String vdCvUrl, long duration, long duration1, long playTime, long playStart
            , int screenType, String ipName, String descp, String headImg, String biz, String modeInfo,
                                   String playId, String sign) {
        logToFeedBack("sendPlayListRecord ------> duration: " + duration);
        if (duration == 0) {
            return;
        }
        if (vdId == -1) {
            return;
        }
        // Besides the checks on duration and id that the audio path also makes, a playlist record
        // needs a non-empty value from getUserId and a working network. Otherwise it is dropped,
        // not kept for later.
        if (TextUtils.isEmpty(getUserId()) || !NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance())) {
            return;
        }
        PlayRecordEntity playRecordEntity = new PlayRecordEntity();
        playRecordEntity.setIpId(ipId);
        playRecordEntity.setDmId(dmId);
        playRecordEntity.setVdId(vdId);
        playRecordEntity.setVid(vid);
        playRecordEntity.setVdName(vdName);
        playRecordEntity.setVdCvUrl(vdCvUrl);
        playRecordEntity.setDuration(duration);
        playRecordEntity.setPlayTime(String.valueOf(duration1));
        playRecordEntity.setPointTime(playTime);
        playRecordEntity.setPlayId(playId == null ? String.valueOf(playStart) : playId);
        playRecordEntity.setPlayStart(playStart);
        playRecordEntity.setLang(screenType);
        playRecordEntity.setPlayMode(modeInfo);
        // Entrance is fixed at 14 for playlist records, since this method takes no entrance
        // argument.
        playRecordEntity.setEntrance(14);
        playRecordEntity.setIpName(ipName);
        playRecordEntity.setDescp(descp);
        playRecordEntity.setHeadImg(headImg);
        playRecordEntity.setBiz(biz);
        playRecordEntity.setSign(sign);
        // Stored as a PLAYLIST record with the insert flag set to true, the same as audio.
        PlayRecordManager.getInstance().insertRecord(true, PlayRecordType.PLAYLIST, playRecordEntity);
    }

    /**
     * 发送视频播放记录上报
     */
    public void sendPlayRecord(int ip_id, int vd_id, int dm_id, String vid, String engName, String cvUrl, long duration, long duration1, long playTime, long playStart,
                               int screenType, String ipName, String descp, String headImg, int entrance, int dm_sortby, String modeInfo, String biz, String playId, String sign, int... from) {
        // Records are kept only while PlayLimitController reports state 1000. This check runs
        // before the log line, so calls under any other state leave no trace at all.
        if (PlayLimitController.getState() != 1000) {
            return;
        }
        logToFeedBack("sendPlayRecord ------> duration: " + duration);
        if (duration == 0) {
            return;
        }
        if (vd_id == -1) {
            return;
        }
        // from is an optional source tag: only its first element is used, and the source is 0 when
        // it is absent or empty. For example, passing 3, 7 stores source 3.
        int source = 0;
        if (from != null && from.length > 0) {
            source = from[0];
        }
        PlayRecordEntity playRecordEntity = new PlayRecordEntity();
        playRecordEntity.setIpId(ip_id);
        playRecordEntity.setDmId(dm_id);
        playRecordEntity.setVdId(vd_id);
        playRecordEntity.setVid(vid);
        playRecordEntity.setVdName(engName);
        playRecordEntity.setVdCvUrl(cvUrl);
        playRecordEntity.setDuration(duration);
        playRecordEntity.setPlayTime(String.valueOf(duration1));
        playRecordEntity.setPointTime(playTime);
        playRecordEntity.setPlayId(playId == null ? String.valueOf(playStart) : playId);
        playRecordEntity.setPlayStart(playStart);
        playRecordEntity.setLang(screenType);
        playRecordEntity.setEntrance(entrance);
        playRecordEntity.setIpName(ipName);
        playRecordEntity.setDescp(descp);
        playRecordEntity.setHeadImg(headImg);
        playRecordEntity.setSource(source);
        playRecordEntity.setDmSortby(dm_sortby);
        playRecordEntity.setBiz(biz);
        playRecordEntity.setPlayMode(modeInfo);
        playRecordEntity.setSign(sign);
        // The insert flag is false only when modeInfo equals "subtitle_pdf" exactly;
        // TextUtils.equals treats null as different, so a null modeInfo gives true.
        boolean param = !TextUtils.equals(modeInfo, "subtitle_pdf");
        PlayRecordManager.getInstance().insertRecord(param, PlayRecordType.VIDEO, playRecordEntity);
    }

    /**
     * 成长树游戏章节上传
     */
    public void sendTreeGame2(String biz, String code, boolean isFinish, String scn, int dmId, String wordIds, long duration) {
        // Builds a flat string map for the request; String.valueOf turns a null biz into the text
        // "null", while the other values go in as they are.
        Map<String, String> map = new HashMap<>();
        map.put("biz", String.valueOf(biz));
        map.put("code", code);
        map.put("scn", scn);
        map.put("process", isFinish ? "complete" : "incomplete");
        map.put("wordIds", wordIds);
        map.put("duration", String.valueOf(duration));
        // A dmId of -1 means there is no drama, so the dramaId key is left out of the map instead
        // of being sent as -1.
        if (dmId != -1) {
            map.put("dramaId", String.valueOf(dmId));
        }
        RetrofitManager.getInstance().sendTreeGame(map, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                logToFeedBack("tree game 上传失败=--onError");
            }

            @Override
            public void onNext(MsgInfo reportMsgEntity) {
                super.onNext(reportMsgEntity);
                logToFeedBack("tree game 上传成功--" + reportMsgEntity.getMsg());
                // 播放完成时 发送 "今日推荐刷新" 事件
                if (isFinish) {
                    // Only finished runs post todayRecommendChange with 0, and only after the
                    // server has accepted the upload.
                    EventBus.getDefault().post(new EventPlayMessage("todayRecommendChange", 0));
                }
            }
        });
    }

    /** 释放 */
    public void releaseRecords() {
        // Hands resource release to PlayRecordManager.releaseAll.
        PlayRecordManager.getInstance().releaseAll();
    }

    /**
     * Synchronized on the singleton, so the three update methods and getPlayRecords never overlap.
     * A full database or disk, or any other exception, is logged and the record skipped, so one
     * failed write does not reach the caller or stop the fetch loop that calls this method for
     * each record.
     */
    public synchronized void updateAudioPlayRecord(GreenAudioPlayRecord record) {
        try {
            PlayRecordManager.getInstance().updateAudioPlayRecord(record);
        } catch (SQLiteFullException e) {
            Log.e("PlayRecordUtils", "updateAudioPlayRecord: database or disk is full, skip.", e);
            logToFeedBack("updateAudioPlayRecord: SQLiteFullException, skip.");
        } catch (Exception e) {
            Log.e("PlayRecordUtils", "updateAudioPlayRecord: unexpected error.", e);
            logToFeedBack("updateAudioPlayRecord: error=" + e.getMessage());
        }
    }

    /**
     * Follows the same locking and the same skip-on-failure handling as updateAudioPlayRecord, for
     * playlist records.
     */
    public synchronized void updatePlayListRecord(GreenPlayListRecord record) {
        try {
            PlayRecordManager.getInstance().updatePlayListRecord(record);
        } catch (SQLiteFullException e) {
            Log.e("PlayRecordUtils", "updatePlayListRecord: database or disk is full, skip.", e);
            logToFeedBack("updatePlayListRecord: SQLiteFullException, skip.");
        } catch (Exception e) {
            Log.e("PlayRecordUtils", "updatePlayListRecord: unexpected error.", e);
            logToFeedBack("updatePlayListRecord: error=" + e.getMessage());
        }
    }

    /**
     * Follows the same locking and the same skip-on-failure handling, for video records; film
     * history is also written here.
     */
    public synchronized void updatePlayRecord(GreenPlayRecord record) {
        try {
            PlayRecordManager.getInstance().updatePlayRecord(record);
        } catch (SQLiteFullException e) {
            Log.e("PlayRecordUtils", "updatePlayRecord: database or disk is full, skip.", e);
            logToFeedBack("updatePlayRecord: SQLiteFullException, skip.");
        } catch (Exception e) {
            Log.e("PlayRecordUtils", "updatePlayRecord: unexpected error.", e);
            logToFeedBack("updatePlayRecord: error=" + e.getMessage());
        }
    }

    /**
     * 清除本地播放记录
     */
    public void clearUserRecords(String userId) {
        // Removes local records through PlayRecordManager.clearUserRecords, the same call that
        // syncAll starts with.
        PlayRecordManager.getInstance().clearUserRecords();
    }

    /**
     * 清理本地播放历史记录
     */
    public void cleanupPlayRecords() {
        // Hands clean-up of the local history to PlayRecordManager.cleanup.
        PlayRecordManager.getInstance().cleanup();
    }

    // ==================== 拉取远程播放记录 ====================

    /**
     * 获取网络上的音频播放历史记录
     */
    public void fetchAudioRecords(PlayRecordCallback callback) {
        // Audio history is fetched on its own: fetchNext is false, so no other type follows it.
        fetchPlayRecords("audio", false, callback);
    }

    /**
     * 获取网络服务器上的影片播放历史记录
     */
    public void fetchFilmRecords(boolean getPlaylist, PlayRecordCallback callback) {
        // When getPlaylist is true, playlist history is fetched after film and before the callback
        // fires.
        fetchPlayRecords("film", getPlaylist, callback);
    }

    /**
     * 获取网络上的歌单播放历史记录
     */
    public void fetchPlaylistRecords(PlayRecordCallback callback) {
        // Playlist history is fetched on its own, with no type chained after it.
        fetchPlayRecords("playlist", false, callback);
    }

    /**
     *  进行全量更新，保持本地数据与服务端数据的一致性
     */
    public void syncAll(PlayRecordCallback callback) {
        // Local records and LimitTimePrefs are wiped before any request. The callback can fire
        // only through fetchVideoRecords, which starts after the settings arrive.
        PlayRecordManager.getInstance().clearUserRecords();
        LimitTimePrefs.getInstance(ZalneNiaApplication.getInstance()).clear();

        // The settings are saved first, then the whole chain runs: video, film and playlist, each
        // written to storage before the next request starts, with the callback after playlist.
        RetrofitManager.getInstance().getSetting(new ZalneniaObserver<SettingEntity>() {
            @Override
            public void onNext(@NonNull SettingEntity settingEntity) {
                super.onNext(settingEntity);

                UserConfigHelper.saveSettingEntity(settingEntity);
                fetchVideoRecords(true, callback);
            }
        }, null);
    }

    /**
     * Synchronized with the update methods, so a read never overlaps a write made through this
     * class.
     */
    public synchronized List<GreenPlayRecord> getPlayRecords(int type, String userId, String orderBy) {
        return PlayRecordManager.getInstance().getPlayRecordsByType(type);
    }

    /**
     * 获取网络服务器上的视频播放历史记录
     */
    public void fetchVideoRecords(boolean getFilm, PlayRecordCallback callback) {
        // When getFilm is true this starts the chain video, then film, then playlist; when false
        // it fetches video only.
        fetchPlayRecords("video", getFilm, callback);
    }

    /**
     * 更新菜单弹窗状态
     */
    public void uploadParentMenuState(int type) {
        logToFeedBack("----->postBrateRioParentMenuStateUpdate---type: " + type);
        ParentMenuStateUpdateEntity entity = new ParentMenuStateUpdateEntity();
        entity.setType(type);
        RetrofitManager.getInstance().postBrateRioParentMenuStateUpdate(entity, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                logToFeedBack("---postBrateRioParentMenuStateUpdate---onError e: " + e.toString());
            }

            @Override
            public void onNext(@io.reactivex.annotations.NonNull MsgInfo msgInfo) {
                super.onNext(msgInfo);
                // type 为 1 时发送"今日推荐刷新"事件
                if (type == 1) {
                    EventBus.getDefault().post(new EventPlayMessage("todayRecommendChange", 2));
                }
            }
        });
    }

    /**
     * 成长树视频播放完成上报
     *
     * @param isFinish   视频是否完整播放过
     */
    public void reportBrateRioVideoComplete(int config0, String IP, boolean isFinish, String scn) {
        logToFeedBack("成长树播放完成 ----->--isComplete：" + isFinish);
        BrateRioVideoPlayReportEntity entity = new BrateRioVideoPlayReportEntity();
        // biz is config0 as text and code is the IP argument; rst is "complete" or "incomplete"
        // depending on isFinish.
        entity.setBiz(String.valueOf(config0));
        entity.setCode(IP);
        entity.setRst(isFinish ? "complete" : "incomplete");
        entity.setScn(scn);
        RetrofitManager.getInstance().postBrateRioVideoPlayCompleteState(entity, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                logToFeedBack("postComplete onError e: " + e.toString());
            }

            @Override
            public void onNext(MsgInfo msgInfo) {
                super.onNext(msgInfo);
                // 播放完成时 发送 "今日推荐刷新" 事件
                if (isFinish) {
                    EventBus.getDefault().post(new EventPlayMessage("todayRecommendChange", 0));
                }
            }
        });
    }

    /**
     * 成长树游戏章节上传
     *
     * @param phaseNo   课程阶位
     * @param mid       资源id
     * @param lessonId  课程id
     * @param stepIndex 随完成事件发出的序号
     * @param process   进行中 上传：incomplete ，完成 上传：complete
     * @param wordIds   单词
     * @param duration  花费游戏时间
     */
    public void reportGrowthGame(int phaseNo, String mid, String lessonId, String code, int stepIndex, String process, String scn, String wordIds, long duration, LifecycleOwner owner) {
        Map<String, String> map = new HashMap<>();
        map.put("phaseNo", String.valueOf(phaseNo));
        map.put("code", code);
        map.put("scn", scn);
        map.put("process", process);
        map.put("wordIds", wordIds);
        map.put("duration", String.valueOf(duration));
        map.put("mid", mid);
        map.put("lessonId", lessonId);
        // owner is passed to RetrofitManager along with the observer. No onError is overridden, so
        // failures get only ZalneniaObserver's default handling.
        RetrofitManager.getInstance().postGrowthGameReport(map, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onNext(MsgInfo msgInfo) {
                super.onNext(msgInfo);
                logToFeedBack("tree game 上传成功--" + msgInfo.getMsg());
                // Any process other than exactly "incomplete" posts GrowthStepFinishEvent with
                // first argument 2 and stepIndex, "complete" for instance. process must not be
                // null, because equals is called on it.
                if (!process.equals("incomplete")) {
                    EventBus.getDefault().post(new GrowthStepFinishEvent(2, stepIndex));
                }
            }
        }, owner);
    }

    /**
     * 成长树 -- 新播放完成埋点上报
     *
     * @param phaseNo 课程阶位
     * @param mid 资源id
     * @param lessonId 课程id
     * @param stepIndex 随完成事件发出的序号
     * @param isFinish 视频是否完整播放过
     */
    public void reportGrowthPlayComplete(int phaseNo, String mid, String lessonId, String code, int stepIndex, boolean isFinish, String scn, LifecycleOwner lifecycleOwner) {
        logToFeedBack("成长树播放完成 ----->--isComplete：" + isFinish);
        GrowthPlayReportEntity entity = new GrowthPlayReportEntity();
        entity.setPhaseNo(phaseNo);
        entity.setMid(mid);
        entity.setLessonId(lessonId);
        entity.setCode(code);
        entity.setRst(isFinish ? "complete" : "incomplete");
        entity.setScn(scn);
        RetrofitManager.getInstance().postGrowthPlayReport(entity, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onNext(MsgInfo msgInfo) {
                super.onNext(msgInfo);
                // Only a fully watched video whose report the server accepted posts
                // GrowthStepFinishEvent with first argument 1 and stepIndex.
                if (isFinish) {
                    EventBus.getDefault().post(new GrowthStepFinishEvent(1, stepIndex));
                }
            }
        }, lifecycleOwner);
    }

    /**
     * 成长树 -- 新播放埋点上报
     *
     * @param entity 上报实体类
     * @param stepIndex 随完成事件发出的序号
     */
    public void reportGrowthXT(GrowthXTReportEntity entity, int stepIndex) {
        // entity must not be null; an entity whose mid is null or empty is dropped without a
        // request. When the request succeeds, the event always uses first argument 3.
        if (TextUtils.isEmpty(entity.getMid()) ) return;
        RetrofitManager.getInstance().postGrowthXTReport(entity, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onNext(MsgInfo msgInfo) {
                super.onNext(msgInfo);
                logToFeedBack("postGrowthXTReport 上传成功--" + msgInfo.getMsg());
                EventBus.getDefault().post(new GrowthStepFinishEvent(3, stepIndex));
            }
        });
    }



    /**
     * 成长树单词卡上传（旧接口）
     */
    public void uploadOldWordCard(int config0, String IP, String movieId, String scn) {
        // movieId is sent under the wordIds key, and String.valueOf turns a null IP or scn into
        // the text "null".
        Map<String, String> map = new HashMap<>();
        map.put("biz", String.valueOf(config0));
        map.put("code", String.valueOf(IP));
        map.put("scn", String.valueOf(scn));
        map.put("wordIds", movieId);
        RetrofitManager.getInstance().postOldWordCard(map, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                logToFeedBack("postComplete onError e: " + e.toString());
            }

            @Override
            public void onNext(MsgInfo msgInfo) {
                super.onNext(msgInfo);
            }
        });
    }

    /**
     * onNext does not call super and onError is empty, so ZalneniaObserver's default handling is
     * bypassed for both outcomes; only the request and a success line are logged.
     */
    public void reportVideoComplete(String biz, String code, String scn, String process) {
        logToFeedBack("---postVideoCompleteEvent-----");
        RetrofitManager.getInstance().postVideoCompleteEvent(biz, code, scn, process, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onNext(MsgInfo msgInfo) {
                logToFeedBack("--onNext---/coreapp/playEnd-----");
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * 成长树单词卡上传
     *
     * @param config0 课程阶位
     */
    public void uploadWordCard(int config0, String bizID, String courseID, String process, String scn) {
        // The keys do not follow the argument names: process goes under code, bizID under
        // growthIpId, courseID under growthSeasonId and scn under wordIds.
        Map<String, String> map = new HashMap<>();
        map.put("phaseNo", String.valueOf(config0));
        map.put("code", String.valueOf(process));
        map.put("growthIpId", bizID);
        map.put("growthSeasonId", courseID);
        map.put("wordIds", scn);
        RetrofitManager.getInstance().postWordCard(map, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                logToFeedBack("postComplete onError e: " + e.toString());
            }

            @Override
            public void onNext(MsgInfo msgInfo) {
                super.onNext(msgInfo);
            }
        });
    }

    // ==================== 播放统计 ====================

    /** 获取今日播放集数 */
    public int getTodayPlayCount() {
        // Reads the episode counter that sendPlayCompleteRecord raises by one for each completed
        // play.
        return PlayRecordManager.getInstance().getTodayEpisodeCount();
    }

    /** 获取累计播放时长 */
    public long getTotalPlayDuration(long duration) {
        // The argument is a point in time, not a length: sendPlayCompleteRecord passes the
        // server-verified current time, and PlayRecordManager.getDailyDuration returns the total
        // kept for that day.
        return PlayRecordManager.getInstance().getDailyDuration(duration);
    }

    /**
     * 上报推荐页行为
     *
     * @param action 场景，为 rcmd 时 type 上报 60，否则 61
     */
    public void reportRecommendAction(String action, String scn) {
        // The arguments trade places in the map: scn is sent under biz and action under scn.
        Map<String, String> map = new HashMap<>();
        map.put("biz", scn);
        map.put("scn", action);
        // For example, action "rcmd" sends type 60 and any other value sends 61; action must not
        // be null.
        map.put("type", action.equals("rcmd") ? "60" : "61");
        RetrofitManager.getInstance().reportAction(map, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                logToFeedBack("postComplete onError e: " + e.toString());
            }

            @Override
            public void onNext(MsgInfo msgInfo) {
                super.onNext(msgInfo);
            }
        });
    }

    /**
     * 成长树跳过播放上报
     */
    public void reportBrateRioSkip(String code, int interactId, int phaseNo, int scn) {
        logToFeedBack("成长树跳过播放 ----->--dramaId：" + code);
        Map<String, String> map = new HashMap<>();
        map.put("dramaId", code);
        map.put("phaseNo", String.valueOf(phaseNo));
        // The int named scn is sent as type, and code is sent as dramaId.
        map.put("type", String.valueOf(scn));
        map.put("interactId", String.valueOf(interactId));
        RetrofitManager.getInstance().reportRecommendJump(map, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                logToFeedBack("postComplete onError e: " + e.toString());
            }

            @Override
            public void onNext(MsgInfo msgInfo) {
                super.onNext(msgInfo);
                // Each skip the server accepts posts todayRecommendChange with 0, whatever the
                // response holds.
                EventBus.getDefault().post(new EventPlayMessage("todayRecommendChange", 0));
            }
        });
    }


        // ============================ 播放记录 Fetch 方法 ============================

    /** 获取网络上的播放历史记录，fetchNext 为 true 时 video 接着拉取 film，film 接着拉取 playlist */
    private void fetchPlayRecords(String type, boolean fetchNext, PlayRecordCallback playRecordCallback) {
        // Asks for one type of history, filtered by the content mode stored in LanguagePrefs.
        RetrofitManager.getInstance().getPlayRecord(type, LanguagePrefs.getInstance(ZalneNiaApplication.getInstance()).getContentModelSelect(), new ZalneniaObserver<HttpListResult<PlayRecordEntity>>() {
            @Override
            public void onNext(HttpListResult<PlayRecordEntity> playRecordHttpBaseEntity) {
                // A null result or empty data skips the storing step but still carries on with the
                // chain below.
                List<PlayRecordEntity> list = playRecordHttpBaseEntity != null ? playRecordHttpBaseEntity.getData() : null;
                if (list != null && !list.isEmpty()) {
                    List<PlayRecordEntity> arrayList = new ArrayList<>(list);
                    // The list is reversed before writing; for example, [A, B, C] is written as C,
                    // B, A, so A is stored last.
                    Collections.reverse(arrayList);
                    switch (type) {
                        case "audio":
                            arrayList.forEach((Consumer<? super PlayRecordEntity>) playRecordEntity -> addAudio(playRecordEntity));
                            break;
                        case "playlist":
                            arrayList.forEach((Consumer<? super PlayRecordEntity>) playRecordEntity -> addPlaylist(playRecordEntity));
                            break;
                        case "video":
                        default:
                            // film 及其他类型按视频记录保存
                            arrayList.forEach((Consumer<? super PlayRecordEntity>) playRecordEntity -> addVideo(playRecordEntity));
                            break;
                    }
                }
                // video goes on to film with fetchNext still set, and film goes on to playlist
                // without it. The returns stop onFinish from firing before the chain ends; other
                // types fall through to the callback.
                if (fetchNext) {
                    switch (type) {
                        case "film":
                            fetchPlayRecords("playlist", false, playRecordCallback);
                            return;
                        case "video":
                            fetchPlayRecords("film", true, playRecordCallback);
                            return;
                        default:
                            break;
                    }
                }
                if (playRecordCallback != null) {
                    playRecordCallback.onFinish();
                }
            }

            @Override
            public void onError(Throwable th) {
                // A failed request ends the chain: onFinish is still called, so the types that
                // would follow are never fetched.
                logToFeedBack("fetchPlayRecord onError: " + type + " -> " + th);
                if (playRecordCallback != null) {
                    playRecordCallback.onFinish();
                }
            }

            // Each helper converts one server entry with PlayRecordConverter and writes it through
            // the matching synchronized update method on the outer instance.
            private void addAudio(PlayRecordEntity playRecordEntity) {
                PlayRecordUtils.this.updateAudioPlayRecord(PlayRecordConverter.toAudioRecord(playRecordEntity));
            }

            private void addPlaylist(PlayRecordEntity playRecordEntity) {
                PlayRecordUtils.this.updatePlayListRecord(PlayRecordConverter.toPlaylistRecord(playRecordEntity));
            }

            private void addVideo(PlayRecordEntity playRecordEntity) {
                PlayRecordUtils.this.updatePlayRecord(PlayRecordConverter.toVideoRecord(playRecordEntity));
            }
        });
    }
}
