/*
 * Decides whether the next video, or a game, may start under the parents' limits. checkPlayLimit
 * runs the checks in a fixed order: a temporary limit set inside the player, then the parents'
 * allowed time window, then a per-session cap, then a daily cap, and each stage runs only when the
 * one before it passed. Every stage records which rule fired in the class-wide currentState and
 * keeps the numbers it compared in static fields, so buildTipMessage must follow the check whose
 * dialog it words. Settings are parsed from the cached SettingEntity JSON each time they are read,
 * and syncSetting and syncPlayStats refresh that cache and the local daily totals. Per-session
 * totals live in a greenDAO table holding one row per child id.
 */
package com.zalnenia.client.phone.utils;

import android.text.TextUtils;

import com.nirvana.tools.core.ComponentSdkCore;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.SettingInfo;
import com.zalnenia.client.phone.entity.reward.EachAccumulated;
import com.zalnenia.client.phone.greendao.gen.EachAccumulatedDao;
import com.zalnenia.client.phone.utils.setting.SettingManager;
import com.zalnenia.client.phone.utils.prefs.LimitTimePrefs;
import com.zalnenia.client.phone.utils.prefs.ParentsPasswordPrefs;
import com.zalnenia.client.phone.utils.prefs.PasswordConfirmPrefs;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.library.bean.braterio.BrateRioGameStatsEntity;
import com.zalnenia.library.bean.pay.PlayStatsInfo;
import com.zalnenia.library.bean.setting.SettingEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.DateUtils;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.TextUtil;

import io.reactivex.annotations.NonNull;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.greendao.AbstractDao;

/**
 * 防沉迷 播放禁播 的控制器
 */
public class PlayLimitController {
    /**
     * Every report map carries biz and scn, with the code field naming which rule fired: the time
     * window, the per-session cap, the daily cap or the temporary player limit.
     */
    private final static String BIZ_EPF = "epf";
    private final static String SCENE_SHOW = "show";
    private final static String CODE_PERIOD_TIME = "period_time";
    private final static String CODE_EACH_TIME = "each_time";
    private final static String CODE_DAY_TIME = "day_time";
    private final static String CODE_TMP_SET = "tmp_set";

    /**
     * 放行
     */
    public static final int RESULT_ALLOW = 1000;
    /**
     * 阻断
     */
    public static final int RESULT_BLOCK = 1001;

    /**
     * Holds RESULT_ALLOW, one of the STATE_* reasons 1–11, or the game codes 2000/2001. Any check
     * overwrites it, and buildTipMessage and getState read whatever was stored last; reset()
     * returns it to RESULT_ALLOW.
     */
    private static int currentState = RESULT_ALLOW;

    //用于接口返回游戏禁播逻辑--------start
    public static final int STATE_ALLOW_CHECKED = 2000;//可以播放
    public static final int STATE_BLOCK_CHECKED = 2001;//游戏拦截
    //用于接口返回游戏禁播逻辑--------end
    /**
     * 休息时间到了
     */
    public static final int STATE_REST_DUE = 1;
    /**
     * 观看时间用完啦
     */
    public static final int STATE_DURATION_USED = 2;
    /**
     * 观看集数用完了
     */
    public static final int STATE_EPISODE_USED = 3;
    /**
     * 再次设定的时间快到了
     */
    public static final int STATE_DURATION_NEAR = 4;
    /**
     * 当前属于禁播时段
     */
    public static final int STATE_IN_BLOCK_PERIOD = 5;
    /**
     * 播放时间已到
     */
    public static final int STATE_DAILY_DURATION_USED = 6;
    /**
     * 观看集数已到
     */
    public static final int STATE_DAY_EPISODE_LIMIT = 7;
    /**
     * 今天的观看时间快用完了
     */
    public static final int STATE_DAY_DURATION_LIMIT = 8;
    /**
     * 每次观看时长已达到
     */
    public static final int STATE_EACH_DURATION_LIMIT = 9;
    /**
     * 每次观看集数已达到
     */
    public static final int STATE_EACH_EPISODE_LIMIT = 10;
    /**
     * 每次观看时长，下一集会超出
     */
    public static final int STATE_EACH_OVER_LIMIT = 11;

    /**
     * 当前视频时长
     */
    private static long videoDuration;
    /**
     * 今日已播放时长
     */
    private static long playedDuration;
    /**
     * 临时设置，禁播时长
     */
    private static long limitDuration;
    /**
     * 临时设置，禁播集数
     */
    private static int remainingEpisodes;
    /**
     * 临时设置，禁播类型
     */
    private static long limitType;
    /**
     * 临时设置，不该休息了
     */
    private static boolean restFlag;
    /**
     * 每次禁播时长
     */
    private static long eachLimitDuration;
    /**
     * 每日禁播时长
     */
    private static long dayLimitDuration;
    /**
     * 是否设置了每日禁播
     */
    private static boolean hasDailyLimit;

    /**
     * checkGameLimit passes block=true with the dialog text when it blocks, and block=false with a
     * null message in every other case.
     */
    public interface LimitCallback {
        void onResult(boolean block, String tipMsg);
    }

    /**
     * Returns whatever SettingManager holds, which may be null before any setting is saved. Every
     * limit reader here treats null or an empty settingInfo as no limit.
     */
    public static SettingEntity getCachedSetting() {
        return SettingManager.getInstance().getSettingEntity();
    }

    /**
     * Builds a two-level map, with the top-level biz/scn/code and a contentKv map of strings; msg
     * is left out when empty. Callers mix units: for video time, dayTimeMax is minutes and
     * dayTimeCons is milliseconds (a 60-minute limit with 3,700,000 ms played sends "60" and
     * "3700000"). Episode and game callers send counts or seconds instead.
     */
    private static void reportDayTimeLimit(String dayTimeMax, String dayTimeCons, String msg) {
        Map<String, Object> params = new HashMap<>();
        params.put("biz", BIZ_EPF);
        params.put("scn", SCENE_SHOW);
        params.put("code", CODE_DAY_TIME);

        Map<String, String> contentKv = new HashMap<>();
        contentKv.put("dayTimeMax", dayTimeMax);
        contentKv.put("dayTimeCons", dayTimeCons);
        if (!TextUtils.isEmpty(msg)) {
            contentKv.put("msg", msg);
        }
        params.put("contentKv", contentKv);
        EventLogReporter.getInstance().reportUdAct2(params);
    }

    /**
     * Same map shape as the daily report. The time branch of checkEachLimit passes the limit and
     * the consumed time both in milliseconds, and the episode branch passes both as counts.
     */
    private static void reportEachTimeLimit(String eachTimeMax, String eachTimeCons, String msg) {
        Map<String, Object> params = new HashMap<>();
        params.put("biz", BIZ_EPF);
        params.put("scn", SCENE_SHOW);
        params.put("code", CODE_EACH_TIME);

        Map<String, String> contentKv = new HashMap<>();
        contentKv.put("eachTimeMax", eachTimeMax);
        contentKv.put("eachTimeCons", eachTimeCons);
        if (!TextUtils.isEmpty(msg)) {
            contentKv.put("msg", msg);
        }
        params.put("contentKv", contentKv);
        EventLogReporter.getInstance().reportUdAct2(params);
    }

    /**
     * Returns without reporting when the entity, its settingInfo string or the parsed SettingInfo
     * is null. The four raw setting values go out unconverted.
     */
    private static void reportPeriodTime(SettingEntity settingEntity) {
        if (settingEntity == null) {
            return;
        }
        if (settingEntity.getSettingInfo() == null) {
            return;
        }

        SettingInfo settingInfo = GsonUtils.fromJson(settingEntity.getSettingInfo(), SettingInfo.class);
        if (settingInfo == null) {
            return;
        }
        Map<String, String> contentKv = new HashMap<>();
        // Format is workdayStart-workdayEnd/sundayStart-sundayEnd. Java string concatenation
        // prints any null field as "null".
        String periodTime = settingInfo.updateWorkdayStartTime + "-" + settingInfo.updateWorkdayEndTime + "/" + settingInfo.updateSundayStartTime + "-" + settingInfo.updateSundayEndTime;
        contentKv.put("periodTime", periodTime);

        Map<String, Object> params = new HashMap<>();
        params.put("biz", BIZ_EPF);
        params.put("scn", SCENE_SHOW);
        params.put("code", CODE_PERIOD_TIME);
        params.put("contentKv", contentKv);
        EventLogReporter.getInstance().reportUdAct2(params);
    }

    /**
     * Reports the temporary player limit. checkPlayLimit passes limitType and limitDuration as
     * strings, or "0","0" for the rest and episode cases.
     */
    private static void reportTmpTimeSet(String tmpTimeMax, String tmpTimeCons, String msg) {
        Map<String, Object> params = new HashMap<>();
        params.put("biz", BIZ_EPF);
        params.put("scn", SCENE_SHOW);
        params.put("code", CODE_TMP_SET);

        Map<String, String> contentKv = new HashMap<>();
        contentKv.put("tmpTimeMax", tmpTimeMax);
        contentKv.put("tmpTimeCons", tmpTimeCons);

        if (!TextUtils.isEmpty(msg)) {
            contentKv.put("msg", msg);
        }
        params.put("contentKv", contentKv);
        EventLogReporter.getInstance().reportUdAct2(params);
    }

    /**
     * The scene shows how the limit was unlocked. It is unlock_pwd only when password confirmation
     * is switched on and both the stored parent password and the login token are non-empty; any
     * other case is unlock_multi.
     */
    public static void reportTmpTimerReset(String tmpTimeMax) {
        String password = ParentsPasswordPrefs.getInstance(ZalneNiaApplication.getAppContext()).getPassword();
        boolean hasPassword = PasswordConfirmPrefs.getInstance(ZalneNiaApplication.getAppContext()).isOpen()
                && !TextUtil.isEmpty(password) && !TextUtil.isEmpty(TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getToken());
        Map<String, Object> params = new HashMap<>();
        params.put("biz", BIZ_EPF);
        params.put("scn", hasPassword ? "unlock_pwd" : "unlock_multi");
        params.put("code", CODE_TMP_SET);

        Map<String, String> contentKv = new HashMap<>();
        contentKv.put("tmpTimeMax", tmpTimeMax);
        contentKv.put("msg", "播放器内重新设置定时");
        params.put("contentKv", contentKv);
        EventLogReporter.getInstance().reportUdAct2(params);
    }

    /**
     * 保存 accumulatedEpisodes 累计观看集数
     *
     * @param accumulatedEpisodes
     */
    public static void saveEachAccumulatedEpisodes(int accumulatedEpisodes) {
        // Upserts the current child's row and replaces only the episode count; an existing row
        // keeps its stored time, and a new row starts with time 0.
        AbstractDao abstractDao = ZalneNiaApplication.getAppContext().i()
                .getEachAccumulatedDao();
        // limit(1) plus unique() yields the child's row, or null when none exists yet. The child
        // id is read from TokenPrefs again for every query.
        EachAccumulated unique = (EachAccumulated) abstractDao.queryBuilder()
                .where(EachAccumulatedDao.Properties.ChildId.eq(TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getUTagChdId()))
                .limit(1)
                .build()
                .unique();
        if (unique == null) {
            abstractDao.insert(new EachAccumulated(null, TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getUTagChdId(), 0L, accumulatedEpisodes));
        } else {
            // A fresh entity is built rather than the found one being edited. Copying the id makes
            // update() overwrite the existing row instead of inserting another.
            EachAccumulated each = new EachAccumulated(null, TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getUTagChdId(), unique.getAccumulatedTime(), accumulatedEpisodes);
            each.setId(unique.getId());
            abstractDao.update(each);
        }
    }

    /**
     * 保存 accumulatedTime 累计观看时长
     *
     * @param accumulatedTime
     */
    public static void saveEachAccumulatedTime(long accumulatedTime) {
        // Mirror of the episode save: replaces the accumulated time in milliseconds and keeps the
        // stored episode count, or 0 for a new row.
        AbstractDao abstractDao = ZalneNiaApplication.getAppContext().i()
                .getEachAccumulatedDao();
        EachAccumulated unique = (EachAccumulated) abstractDao.queryBuilder()
                .where(EachAccumulatedDao.Properties.ChildId.eq(TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getUTagChdId()))
                .limit(1)
                .build()
                .unique();
        if (unique == null) {
            abstractDao.insert(new EachAccumulated(null, TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getUTagChdId(), accumulatedTime, 0L));
        } else {
            EachAccumulated each = new EachAccumulated(null, TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getUTagChdId(), accumulatedTime, unique.getAccumulatedEpisodes());
            each.setId(unique.getId());
            abstractDao.update(each);
        }
    }

    /**
     * Overwrites both totals at once. The entity is built before the lookup and only gets an id
     * when a row already exists, which turns the call into an update.
     */
    public static void saveEachAccumulated(long accumulatedTime, long accumulatedEpisodes) {
        logDebug("播放器中---禁播，每次---saveEachAccumulated------> accumulatedTime= " + accumulatedTime);
        AbstractDao abstractDao = ZalneNiaApplication.getAppContext().i()
                .getEachAccumulatedDao();
        EachAccumulated unique = (EachAccumulated) abstractDao.queryBuilder()
                .where(EachAccumulatedDao.Properties.ChildId.eq(TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getUTagChdId()))
                .limit(1)
                .build()
                .unique();
        EachAccumulated each = new EachAccumulated(null, TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getUTagChdId(), accumulatedTime, accumulatedEpisodes);
        if (unique == null) {
            abstractDao.insert(each);
        } else {
            each.setId(unique.getId());
            abstractDao.update(each);
        }
    }

    /**
     * Debug traces are stored through FeedBackUtil's save, not printed.
     */
    private static void logDebug(String message) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(message);
    }

    /**
     * Copies the parent password and its on/off flag into prefs. When a limit is 0 (unlimited), it
     * wipes the matching local counters, so a limit switched on later counts from zero:
     * updateWitchDuration covers the daily records and everyTimeWatchDuration the per-session row.
     * Returns early on a null entity or empty settingInfo.
     */
    public static void applySetting(SettingEntity settingEntity){
        if (settingEntity == null){
            return;
        }
        if (TextUtils.isEmpty(settingEntity.getSettingInfo())){
            return;
        }
        try {
            SettingInfo settingInfo = GsonUtils.fromJson(settingEntity.getSettingInfo(), SettingInfo.class);
            // A null parse result throws here and lands in the catch. The prefs then stay
            // unchanged, but the entity is still saved below.
            boolean parentPwdEnable = settingInfo.isParentPwdEnable();
            String parentPwd = settingInfo.getParentPwd();
            ParentsPasswordPrefs.getInstance(ZalneNiaApplication.getAppContext())
                    .setPassword(parentPwd);
            PasswordConfirmPrefs.getInstance(ZalneNiaApplication.getAppContext()).setOpen(parentPwdEnable);

            // This is the only place hasDailyLimit is written; 0 means no daily limit.
            hasDailyLimit = settingInfo.updateWitchDuration != 0;
            logDebug("播放器中------->getSetting接口------>每日禁播设置---->" + (!hasDailyLimit ? "不限制" : "限制 : " + settingInfo.updateWitchDuration));

            logDebug("播放器中------->getSetting接口------>每次禁播设置---->" + ( (settingInfo.everyTimeWatchDuration != 0) ? "限制 : " + settingInfo.everyTimeWatchDuration : "不限制"));

            if (!hasDailyLimit) {
                logDebug("播放器中---每日不限---->清空本地每日播放时长和集数");
                // Clears the stored daily duration records and zeroes today's episode count, the
                // two inputs checkDayLimit reads.
                PlayRecordUtils.getInstance().clearRecords();
                PlayRecordUtils.getInstance().saveTodayPlayCount(0);
            }
            if (settingInfo.everyTimeWatchDuration == 0) {
                logDebug("播放器中---每次不限--->清空本地每次播放时长和集数");
                deleteAccumulated();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sits outside the try, so the cache is replaced even when applying the parsed values
        // failed.
        SettingManager.getInstance().saveSetting12(settingEntity);
    }

    /**
     * 登录状态下同步播放统计和家长中心设置
     */
    public static void syncSetting(){
        // Does nothing while logged out. Play stats are requested before the settings, and each
        // response is applied in its own observer.
        if (!VipManager.getInstance().isLoggedIn()){
            return;
        }
        syncPlayStats();
        RetrofitManager.getInstance().getSetting(new ZalneniaObserver<SettingEntity>() {
            @Override
            public void onNext(@androidx.annotation.NonNull SettingEntity settingEntity) {
                super.onNext(settingEntity);
                applySetting(settingEntity);
            }

            @Override
            public void onError(Throwable e) {
                // Failures go only to the base observer, so the cached setting and local counters
                // stay as they were.
                super.onError(e);
            }
        }, null);
    }

    /**
     * 游戏禁播检查--逻辑
     * 1、播放器内已经有临时设置时，不走接口的游戏禁播逻辑
     * 2、未设置游戏时长 dayPlayGameDuration == 0 时不禁玩，不弹窗
     * 3、今日游戏时长 gameDurationToday >= dayPlayGameDuration 分钟时弹窗
     */
    public static void checkGameLimit(LimitCallback callback) {
        // The callback may be null. Every early exit reports allow: no cached setting, an
        // unparsable setting, a game limit of 0, or a temporary game duration already set in the
        // player.
        SettingEntity cachedSetting = getCachedSetting();
        if (cachedSetting == null || TextUtils.isEmpty(cachedSetting.getSettingInfo())) {
            if (callback != null) callback.onResult(false, null);
            return;
        }

        SettingInfo settingInfo = GsonUtils.fromJson(cachedSetting.getSettingInfo(), SettingInfo.class);
        if (settingInfo == null) {
            if (callback != null) callback.onResult(false, null);
            return;
        }
        // dayPlayGameDuration is in minutes. The server check below compares it times 60 against
        // gameDurationToday, treating that as seconds.
        if (settingInfo.dayPlayGameDuration == 0) {
            //未设置游戏禁播时长
            if (callback != null) callback.onResult(false, null);
            return;
        }
        //播放器内临时时长设置
        boolean temporarySet = LimitTimePrefs.getInstance(ZalneNiaApplication.getAppContext()).getGameDuration() > 0;
        if (temporarySet) {
            if (callback != null) callback.onResult(false, null);
            logDebug("游戏检查-->播放器内临时设置，未超时可以玩");
            return;
        }

        // The child id for the stats request comes from ChildInfoDbManager, looked up by the
        // stored utag.
        String childId = ChildInfoDbManager.getInstance().getChildId(TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getUtag());
        RetrofitManager.getInstance().getBrateRioGameStats(childId, new ZalneniaObserver<BrateRioGameStatsEntity>() {
            @Override
            public void onNext(BrateRioGameStatsEntity entity) {
                super.onNext(entity);
                if (entity == null) {
                    if (callback != null) callback.onResult(false, null);
                    return;
                }
                int currentTodayPlayedTime = entity.getGameDurationToday();

                // Example: a limit of 30 minutes gives 1800; 1800 or more seconds played today
                // blocks, and 1799 allows.
                boolean needBlock = settingInfo.dayPlayGameDuration != 0 && currentTodayPlayedTime >= settingInfo.dayPlayGameDuration * 60;
                if (needBlock) {
                    // Reuses the video fields: playedDuration gets game seconds and
                    // dayLimitDuration gets minutes. buildDailyInteractionText reads them, and
                    // they keep these values until the next checkPlayLimit.
                    playedDuration = currentTodayPlayedTime;
                    dayLimitDuration = settingInfo.dayPlayGameDuration;
                    currentState = STATE_BLOCK_CHECKED;
                    logDebug("游戏检查-->每日禁玩生效，禁播窗显示 gameDurationToday: " + currentTodayPlayedTime
                            + " dayPlayGameDuration: " + settingInfo.dayPlayGameDuration);
                    reportDayTimeLimit(String.valueOf(settingInfo.dayPlayGameDuration), String.valueOf(currentTodayPlayedTime), "游戏禁播生效，播放时长受限，禁播窗显示");
                    if (callback != null) {
                        // The text is built from the two fields set just above, so it must be
                        // built before any other check overwrites them.
                        callback.onResult(true, buildDailyInteractionText());
                    }
                } else {
                    currentState = STATE_ALLOW_CHECKED;
                    logDebug("游戏检查-->未超时可以玩 gameDurationToday: " + currentTodayPlayedTime
                            + " dayPlayGameDuration: " + settingInfo.dayPlayGameDuration);
                    if (callback != null) callback.onResult(false, null);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A network or server error is treated as allowed and still sets the game-allowed
                // state.
                currentState = STATE_ALLOW_CHECKED;
                logDebug("游戏检查-->网络错误，默认可以玩");
                if (callback != null) callback.onResult(false, null);
            }
        });
    }

    /**
     * duration is the next video's length in milliseconds, compared with millisecond limits below.
     * Loads the temporary-limit prefs and today's total into the shared fields, then returns
     * RESULT_ALLOW or RESULT_BLOCK, with the reason left in currentState.
     */
    public static int checkPlayLimit(long duration) {
        videoDuration = duration;
        //统计每日累积
        playedDuration = PlayRecordUtils.getInstance().getTotalPlayDuration(DateUtils.getServerVerifyTimeMillis());

        //播放器内设置的临时禁播类型，0 为不限制
        limitType = LimitTimePrefs.getInstance(ZalneNiaApplication.getAppContext()).getLimitType();
        //播放器内设置的临时禁播时长
        limitDuration = LimitTimePrefs.getInstance(ZalneNiaApplication.getAppContext()).getDuration();
        //播放器内设置的临时禁播集数
        remainingEpisodes = LimitTimePrefs.getInstance(ZalneNiaApplication.getAppContext()).getEpisode();
        //1) 播放器内设置的临时禁播---
        restFlag = LimitTimePrefs.getInstance(ZalneNiaApplication.getAppContext()).isForceLimit();

        logDebug("1-------> + "
                + "videoDuration: " + duration
                + " ,hadPlayDuration: " + playedDuration
                + " ,limitType: " + limitType
                + " ,limitDuration: " + limitDuration
                + " ,episodeCount: " + remainingEpisodes);
        //1、播放器内临时设置
        boolean temporarySet = LimitTimePrefs.getInstance(ZalneNiaApplication.getAppContext()).isLimited();
        // limitType is used both as an episode count (shown as episodes in the tip) and as a time
        // limit in milliseconds (divided by 60,000 for the tip). limitType 0 means the parent
        // chose no limit.
        if (temporarySet && limitType != 0) {
            // A forced rest blocks at once, whatever the remaining time or episodes.
            if (restFlag) {
                logDebug("1------->播放器内设置禁播----->选择了，<不该休息了>，禁播窗显示");
                reportTmpTimeSet("0", "0", "播放器内设置禁播----->选择了，<该休息了>，禁播窗显示");
                currentState = STATE_REST_DUE;
                return RESULT_BLOCK;
            } else {
                //时间类型 集数类型 休息类型检验
                if (remainingEpisodes != 0 && (limitDuration < limitType || limitType == 1 || limitType == 2 || limitType == 3)) {
                    // A negative remainingEpisodes takes the time comparison, and a positive one
                    // means episodes are left. Example: with limitType 1,800,000 and 1,500,000
                    // used, a 600,000 ms video totals 2,100,000, which exceeds 1,920,000 (limit
                    // plus 2 minutes) and blocks. A 300,000 ms video totals 1,800,000 and is
                    // allowed.
                    if (remainingEpisodes < 0) {
                        //本次播放超出剩余时长 2 分钟以上时拦截
                        if (((limitDuration + duration) > limitType + 2 * 60 * 1000)) {
                            logDebug("1------->播放器内设置禁播----->播放器内设置禁播生效，本次播放超出剩余时长：" + getRemainingTime());
                            reportTmpTimeSet(String.valueOf(limitType), String.valueOf(limitDuration), "播放器内设置禁播----->播放器内设置禁播生效，本次播放超出剩余时长");
                            currentState = STATE_DURATION_NEAR;
                            return RESULT_BLOCK;
                        } else {
                            logDebug("1------->播放器内设置禁播--即将播放未超时---可以播放");
                            currentState = RESULT_ALLOW;
                            return RESULT_ALLOW;
                        }
                    } else {
                        logDebug("1------->播放器内设置禁播--有剩余集数---可以播放");
                        currentState = RESULT_ALLOW;
                        return RESULT_ALLOW;
                    }
                }
                // Reached when episodes are at 0, or when the time branch above was skipped
                // because the used time reached limitType. Zero episodes gives the episode
                // message; anything else gives the time-used message.
                if (remainingEpisodes == 0) {
                    reportTmpTimeSet("0", "0", "播放器内设置禁播----->集数受限，禁播窗显示");
                    logDebug("1------->播放器内设置禁播----->集数受限，禁播窗显示");
                    currentState = STATE_EPISODE_USED;
                    return RESULT_BLOCK;
                } else {
                    reportTmpTimeSet(String.valueOf(limitType), String.valueOf(limitDuration), "播放器内设置禁播----->时长受限，禁播窗显示");
                    logDebug("1------->播放器内设置禁播----->时长受限，禁播窗显示");
                    currentState = STATE_DURATION_USED;
                    return RESULT_BLOCK;
                }
            }
        } else if (temporarySet && limitType == 0) {
            logDebug("1------->播放器内设置禁播--设置了不限制---可以播放");
            currentState = RESULT_ALLOW;
            return RESULT_ALLOW;
        } else {
            logDebug("1------->播放器内未设置禁播--检查通过---下一步");
            // With no temporary limit, the result is whatever the period → session → daily chain
            // decides.
            int hasPass = checkPeriodLimit();
            if (hasPass == RESULT_BLOCK) {
                return RESULT_BLOCK;
            } else {
                return RESULT_ALLOW;
            }
        }
    }

    /**
     * 当前时间不在禁播时段内时返回 true
     */
    private static boolean isOutsidePlayPeriod(SettingEntity cachedSetting, long currentTime) {
        // Returns true (play allowed) when settings are missing or unparsable, when canSettingPlay
        // is false, or when either time string is empty or fails to parse. Saturday and Sunday
        // both use the Sunday start and end fields. The window is rebuilt on today's date from
        // "H:mm" strings and compared with the given time.
        Calendar todayCalendar = DateUtils.dateToCalendar(new Date(currentTime));
        int dayOfWeek = todayCalendar.get(Calendar.DAY_OF_WEEK);
        boolean isWeekend = (dayOfWeek == Calendar.SATURDAY || dayOfWeek == Calendar.SUNDAY);

        // currentCal is overwritten below with today's date at the window's start time;
        // todayCalendar keeps the actual current moment.
        Calendar currentCal = DateUtils.dateToCalendar(new Date(currentTime));
        Calendar endCal = DateUtils.dateToCalendar(new Date(currentTime));

        String startTimeStr = "";
        String endTimeStr = "";
        if (cachedSetting != null && !TextUtils.isEmpty(cachedSetting.getSettingInfo())) {
            try {

                SettingInfo settingInfo = GsonUtils.fromJson(cachedSetting.getSettingInfo(), SettingInfo.class);
                if (settingInfo == null){
                    return true;
                }
                if (!settingInfo.canSettingPlay) {
                    return true;
                }
                if (isWeekend) {
                    startTimeStr = cn.qqtheme.framework.util.DateUtils.getTime(settingInfo.updateSundayStartTime);
                    endTimeStr = cn.qqtheme.framework.util.DateUtils.getTime(settingInfo.updateSundayEndTime);
                } else {
                    startTimeStr = cn.qqtheme.framework.util.DateUtils.getTime(settingInfo.updateWorkdayStartTime);
                    endTimeStr = cn.qqtheme.framework.util.DateUtils.getTime(settingInfo.updateWorkdayEndTime);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (TextUtils.isEmpty(startTimeStr) || TextUtils.isEmpty(endTimeStr)) {
            return true;
        }

        try {
            Calendar startCal = DateUtils.stringToCalendar(startTimeStr, "H:mm");
            Calendar endTimeCal = DateUtils.stringToCalendar(endTimeStr, "H:mm");
            currentCal.set(Calendar.HOUR_OF_DAY, startCal.get(Calendar.HOUR_OF_DAY));
            currentCal.set(Calendar.MINUTE, startCal.get(Calendar.MINUTE));
            // Seconds and milliseconds are zeroed so the start and end sit exactly on the minute,
            // while the date stays today.
            currentCal.set(Calendar.SECOND, 0);
            currentCal.set(Calendar.MILLISECOND, 0);

            endCal.set(Calendar.HOUR_OF_DAY, endTimeCal.get(Calendar.HOUR_OF_DAY));
            endCal.set(Calendar.MINUTE, endTimeCal.get(Calendar.MINUTE));
            endCal.set(Calendar.SECOND, 0);
            endCal.set(Calendar.MILLISECOND, 0);

            // When start equals end, every time of day counts as inside the blocked window.
            if (endCal.equals(currentCal)) {
                return false;
            } else if (endCal.before(currentCal)) {

                // End before start means the window crosses midnight. For 22:00–07:00, 23:00 is
                // after the start and 06:00 is before the end, so both are blocked, while 12:00 is
                // allowed.
                if (todayCalendar.after(currentCal) || todayCalendar.before(endCal)) {

                    return false;
                } else {
                    return true;
                }

            } else {

                // Same-day window, for example 13:00–15:00, where 14:00 is blocked. Both
                // comparisons are strict, so the exact start or end instant counts as allowed.
                if (todayCalendar.after(currentCal) && todayCalendar.before(endCal)) {

                    return false;
                } else {
                    return true;
                }

            }


        } catch (ParseException e) {
            e.printStackTrace();
            // An unparsable time string allows play instead of blocking.
            return true;
        }
    }

    //2) 禁播时间段逻辑---
    private static int checkPeriodLimit() {
        // "Now" is DateUtils.getServerVerifyTimeMillis, the same clock checkPlayLimit uses for the
        // daily total. Only a pass here leads on to the per-session check.
        SettingEntity cachedSetting = getCachedSetting();
        if (isOutsidePlayPeriod(cachedSetting, DateUtils.getServerVerifyTimeMillis())) {
            logDebug("2-------->家长中心设置时间段检查------>播放时间段检查通过，下一步");
            int hasPass = checkEachLimit();
            if (hasPass == RESULT_BLOCK) {
                return RESULT_BLOCK;
            } else {
                return RESULT_ALLOW;
            }
        } else {
            logDebug("2-------->家长中心设置时间段检查------>播放时间段禁播，禁播窗显示");
            reportPeriodTime(cachedSetting);
            currentState = STATE_IN_BLOCK_PERIOD;
            return RESULT_BLOCK;
        }
    }

    //-----3)每次逻辑
    private static int checkEachLimit() {
        // everyTimeWatchDuration below 5 is an episode cap, and 5 or more is a cap in minutes. For
        // example, 3 blocks after 3 episodes this session, while 30 means 1,800,000 ms.
        eachLimitDuration = getEachLimitMinutes();
        logDebug("3------->家长中心每次禁播检查--> currentPlayedTime: " + getAccumulatedTime() + " eachLimitDuration: " + eachLimitDuration);
        if (eachLimitDuration > 0) {

            //每次小于5为集数逻辑
            if (eachLimitDuration < 5) {
                long accumulatedEpisodes = getAccumulatedEpisodes();
                if (accumulatedEpisodes >= eachLimitDuration) {
                    logDebug("3------->家长中心每次禁播检查-->每次禁播生效，集数受限，禁播窗显示");
                    reportEachTimeLimit(String.valueOf(eachLimitDuration), String.valueOf(getAccumulatedEpisodes()), "每次禁播生效，集数受限，禁播窗显示");
                    currentState = STATE_EACH_EPISODE_LIMIT;
                    return RESULT_BLOCK;
                } else {
                    int hasPass = checkDayLimit();
                    if (hasPass == RESULT_BLOCK) {
                        return RESULT_BLOCK;
                    } else {
                        return RESULT_ALLOW;
                    }
                }
                //每次时间逻辑（单位1min）
            } else {
                long accumulatedTime = getAccumulatedTime();
                long eachLimitMillis = eachLimitDuration * 60 * 1000;
                // The stored session total is compared in milliseconds; reaching the cap exactly
                // already blocks.
                if (accumulatedTime >= eachLimitMillis) {
                    logDebug("3------->家长中心每次禁播检查-->每次禁播生效，播放时长受限，禁播窗显示 currentPlayedTime: " + getAccumulatedTime() + " eachLimitDuration: " + eachLimitDuration);
                    reportEachTimeLimit(String.valueOf(eachLimitMillis), String.valueOf(getAccumulatedTime()), "每次禁播生效，播放时长受限，禁播窗显示");
                    currentState = STATE_EACH_DURATION_LIMIT;
                    return RESULT_BLOCK;
                } else if ((getAccumulatedTime() + videoDuration) > (eachLimitMillis + 2 * 60 * 1000)) {
                    logDebug("3------->家长中心每次禁播检查-->每次禁播生效，本次播放超出剩余时长，禁播窗显示");
                    reportEachTimeLimit(String.valueOf(eachLimitMillis), String.valueOf(getAccumulatedTime()), "每次禁播生效，本次播放超出剩余时长，禁播窗显示");
                    currentState = STATE_EACH_OVER_LIMIT;
                    return RESULT_BLOCK;
                } else {
                    int hasPass = checkDayLimit();
                    if (hasPass == RESULT_BLOCK) {
                        return RESULT_BLOCK;
                    } else {
                        return RESULT_ALLOW;
                    }
                }
            }

        } else {
            int hasPass = checkDayLimit();
            if (hasPass == RESULT_BLOCK) {
                return RESULT_BLOCK;
            } else {
                return RESULT_ALLOW;
            }
        }
    }

    //----4）每日逻辑
    private static int checkDayLimit() {
        // Applies the same rule to updateWitchDuration: below 5 caps today's episode count from
        // PlayRecordUtils, and 5 or more caps minutes against the playedDuration loaded in
        // checkPlayLimit.
        dayLimitDuration = getDayLimitMinutes();
        logDebug("4------->家长中心每日禁播检查--> dayLimitDuration: " + dayLimitDuration + ",hadPlayDuration: " + playedDuration);
        if (dayLimitDuration > 0) {
            //每日小于5为集数逻辑
            if (dayLimitDuration < 5) {
                int todayCount = PlayRecordUtils.getInstance().getTodayPlayCount();
                logDebug("4------->家长中心每日禁播检查-->获取今日本地存储的播放集数 = " + todayCount);

                if (todayCount >= dayLimitDuration) {
                    logDebug("4------->家长中心每日禁播检查-->每日禁播生效，集数受限，禁播窗显示");
                    //每日父母中心禁播集数受限
                    reportDayTimeLimit(String.valueOf(dayLimitDuration), String.valueOf(todayCount), "每日禁播生效，集数受限，禁播窗显示");
                    currentState = STATE_DAY_EPISODE_LIMIT;
                    return RESULT_BLOCK;
                } else {
                    logDebug("4------->家长中心每日禁播检查-->有剩余集数，可以播放");
                    currentState = RESULT_ALLOW;
                    return RESULT_ALLOW;
                }

            } else {
                //每日时间逻辑
                long dayLimitMillis = dayLimitDuration * 60 * 1000;
                // Example: a 60-minute limit is 3,600,000 ms, and 3,600,000 ms or more already
                // played blocks with the used-up message.
                if (playedDuration >= dayLimitMillis) {
                    logDebug("4------->家长中心每日禁播检查-->每日禁播生效，播放时长受限，禁播窗显示");
                    //每日父母中心禁播时长受限（禁播窗显示）
                    reportDayTimeLimit(String.valueOf(dayLimitDuration), String.valueOf(playedDuration), "每日禁播生效，播放时长受限，禁播窗显示");
                    currentState = STATE_DAILY_DURATION_USED;
                    return RESULT_BLOCK;
                } else if ((playedDuration + videoDuration) > (dayLimitMillis + 2 * 60 * 1000)) {
                    logDebug("4------->家长中心每日禁播检查-->每日禁播生效，本次播放超出剩余时长，禁播窗显示");
                    //每日父母中心禁播时长受限（禁播窗显示）
                    reportDayTimeLimit(String.valueOf(dayLimitDuration), String.valueOf(playedDuration), "每日禁播生效，本次播放超出剩余时长，禁播窗显示");
                    currentState = STATE_DAY_DURATION_LIMIT;
                    return RESULT_BLOCK;
                } else {
                    logDebug("4------->家长中心每日禁播检查-->有剩余播放时长----->可以播放");
                    currentState = RESULT_ALLOW;
                    return RESULT_ALLOW;
                }
            }

        } else {
            // Reached only when no daily limit is set, after the window and session checks passed.
            logDebug("5-------->禁播检查通过----->无禁播逻辑，可以播放");
            currentState = RESULT_ALLOW;
            return RESULT_ALLOW;
        }
    }

    /**
     * Deletes the session rows of every child, unlike deleteAccumulated, which removes only the
     * current child's row.
     */
    public static void clearAccumulated() {
        AbstractDao abstractDao = ZalneNiaApplication.getAppContext().i()
                .getEachAccumulatedDao();
        abstractDao.deleteAll();
    }

    /**
     * 删除当前孩子的每次累计记录
     */
    public static void deleteAccumulated() {
        // Does nothing when the current child has no row.
        AbstractDao abstractDao = ZalneNiaApplication.getAppContext().i()
                .getEachAccumulatedDao();
        EachAccumulated unique = (EachAccumulated) abstractDao.queryBuilder()
                .where(EachAccumulatedDao.Properties.ChildId.eq(TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getUTagChdId()))
                .limit(1)
                .build()
                .unique();
        if (unique != null) {
            abstractDao.delete(unique);
        }
    }

    /**
     * 分钟转“X小时X分钟”，不足一小时只显示分钟
     */
    private static String formatDuration(long minutes) {
        // Zero minutes shows as 1 minute, so short overruns never read as 0. Examples: 45 gives
        // 45分钟, 120 gives 2小时, and 135 gives 2小时15分钟. Negative input also takes the under-an-hour
        // branch and prints as it is.
        if (minutes < 60) {
            return (minutes == 0 ? 1 : minutes) + "分钟";
        }
        long h = minutes / 60;
        long m = minutes % 60;
        return m == 0 ? h + "小时" : h + "小时" + m + "分钟";
    }

    /**
     * 返回今日已看 + 本次视频时长 超出每日禁播时长的毫秒数
     */
    public static long getDayOverTime() {
        // Uses the fields left by the last checkPlayLimit and checkDayLimit, and is negative while
        // the video still fits. Example: 600,000 + 3,300,000 − 3,600,000 = 300,000 ms, which is 5
        // minutes.
        long overTime = videoDuration + playedDuration - dayLimitDuration * 60 * 1000;
        return overTime;
    }

    /**
     * 获取每日禁播时长
     */
    private static long getDayLimitMinutes() {
        // Parses the cached JSON on every call and returns 0 (no limit) on any failure. The value
        // is minutes or an episode count, depending on the below-5 rule in checkDayLimit.
        SettingEntity cachedSetting = getCachedSetting();
        if (cachedSetting == null || TextUtils.isEmpty(cachedSetting.getSettingInfo())) {
            return 0;
        }
        try {
            SettingInfo settingInfo = GsonUtils.fromJson(cachedSetting.getSettingInfo(), SettingInfo.class);
            if (settingInfo != null) {
                return settingInfo.updateWitchDuration;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }


    /**
     * Returns 0 when the current child has no row yet, and logs the value it read.
     */
    public static long getAccumulatedEpisodes() {
        AbstractDao abstractDao = ZalneNiaApplication.getAppContext().i()
                .getEachAccumulatedDao();
        EachAccumulated unique = (EachAccumulated) abstractDao.queryBuilder()
                .where(EachAccumulatedDao.Properties.ChildId.eq(TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getUTagChdId()))
                .limit(1)
                .build()
                .unique();
        logDebug("播放器中---禁播，每次--------->getEachAccumulatedEpisodes = " + (unique == null ? 0 : unique.getAccumulatedEpisodes()));
        return unique != null ? unique.getAccumulatedEpisodes() : 0;
    }


    /**
     * Returns the stored session time in milliseconds, or 0 when no row exists.
     */
    public static long getAccumulatedTime() {
        AbstractDao abstractDao = ZalneNiaApplication.getAppContext().i()
                .getEachAccumulatedDao();
        EachAccumulated unique = (EachAccumulated) abstractDao.queryBuilder()
                .where(EachAccumulatedDao.Properties.ChildId.eq(TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getUTagChdId()))
                .limit(1)
                .build()
                .unique();
        logDebug("播放器中---禁播，每次--------->getEachAccumulatedTime = " + (unique == null ? 0 : unique.getAccumulatedTime()));
        return unique != null ? unique.getAccumulatedTime() : 0;
    }

    /**
     * 返回本次已看 + 本次视频时长 超出每次禁播时长的毫秒数
     */
    public static long getEachOverTime() {
        // Adds the next video to the stored session time and subtracts the limit from the last
        // checkEachLimit, in milliseconds. Example: 600,000 + 1,500,000 − 1,800,000 = 300,000.
        long current = videoDuration + getAccumulatedTime();
        long eachLimit = eachLimitDuration * 60 * 1000;
        long overTime = current - eachLimit;
        return overTime;
    }

    /**
     * Returns 0 for a missing or unparsable setting, which checkEachLimit treats as no session
     * cap.
     */
    public static long getEachLimitMinutes() {
        SettingEntity cachedSetting = getCachedSetting();
        if (cachedSetting == null || TextUtils.isEmpty(cachedSetting.getSettingInfo())) {
            return 0;
        }
        try {
            SettingInfo settingInfo = GsonUtils.fromJson(cachedSetting.getSettingInfo(), SettingInfo.class);
            if (settingInfo != null) {
                return settingInfo.everyTimeWatchDuration;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 返回播放器内临时设置下本次播放超出的时长
     */
    public static long getRemainingTime() {
        // Gives how far the used time plus the next video goes past limitType, in milliseconds; it
        // is negative when the video fits. It depends on the fields loaded by checkPlayLimit.
        long current = videoDuration + limitDuration;
        long eachLimit = limitType;
        long overTime = current - eachLimit;
        return overTime;
    }

    /**
     * Words the dialog for the reason stored by the last check, reading the fields and database
     * values that check used. RESULT_ALLOW and the game codes match no case, so they yield an
     * empty string.
     */
    public static String buildTipMessage() {
        StringBuilder sb = new StringBuilder(128);

        switch (currentState) {
            case STATE_REST_DUE:
                sb.append("小朋友，休息时间到了！");
                break;

            case STATE_DURATION_USED: {
                // limitDuration is the time already used, in milliseconds, converted here to whole
                // minutes.
                long totalLimitMinutes = limitDuration / (60 * 1000);
                sb.append("再次设定的观看时间已经用完啦（")
                        .append(formatDuration(totalLimitMinutes))
                        .append("），\n现在该休息一下啦～");
                break;
            }

            case STATE_EPISODE_USED: {
                // In this state limitType is shown as an episode count.
                long limitEpisodes = limitType;
                sb.append("再次设定的观看集数已经用完啦（")
                        .append(limitEpisodes)
                        .append("集），\n现在该休息一下啦～");
                break;
            }

            case STATE_DURATION_NEAR: {
                // Here limitType is in milliseconds. The overrun is truncated to whole minutes,
                // and formatDuration then shows 0 as 1 minute.
                long limitMinutes = limitType / (60 * 1000);
                long overMinutes = getRemainingTime() / (60 * 1000);
                sb.append("再次设定的时间快到啦（")
                        .append(formatDuration(limitMinutes))
                        .append("），下一集会\n超出")
                        .append(formatDuration(overMinutes))
                        .append("，还要继续看吗？");
                break;
            }

            case STATE_IN_BLOCK_PERIOD: {
                // The period text is rebuilt from the current settings when the message is made;
                // an empty result selects the shorter message.
                String periodText = getPeriodText(DateUtils.getServerVerifyTimeMillis());
                if (!TextUtils.isEmpty(periodText)) {
                    sb.append("当前属于禁播时段（").append(periodText).append("），\n休息一下吧～");
                } else {
                    sb.append("当前属于禁播时段，休息一下吧～");
                }
                break;
            }

            case STATE_DAILY_DURATION_USED: {
                // Played time is converted from milliseconds, while dayLimitDuration is already in
                // minutes.
                long dailyPlayedMinutes = playedDuration / (60 * 1000);
                sb.append("今天已看")
                        .append(formatDuration(dailyPlayedMinutes))
                        .append("，播放时间已到（")
                        .append(formatDuration(dayLimitDuration))
                        .append("），\n明天再来看吧～");
                break;
            }

            case STATE_DAY_EPISODE_LIMIT: {
                // Reads the stored count again rather than using a value kept by checkDayLimit.
                int dailyEpisodes = PlayRecordUtils.getInstance().getTodayPlayCount();
                sb.append("今天已看")
                        .append(dailyEpisodes)
                        .append("集，播放时间已到（")
                        .append(dayLimitDuration)
                        .append("集），\n明天再来看吧～");
                break;
            }

            case STATE_DAY_DURATION_LIMIT: {
                // A 30,000 ms overrun truncates to 0 minutes and is shown as 1分钟.
                long dailyOverMinutes = getDayOverTime() / (60 * 1000);
                sb.append("今天的观看时间快用完啦（")
                        .append(formatDuration(dayLimitDuration))
                        .append("），下一集会\n超出")
                        .append(formatDuration(dailyOverMinutes))
                        .append("，还要继续看吗？");
                break;
            }

            case STATE_EACH_DURATION_LIMIT: {
                // Queries the database again for the session time in milliseconds.
                long eachPlayedMinutes = getAccumulatedTime() / (60 * 1000);
                sb.append("本次已观看")
                        .append(formatDuration(eachPlayedMinutes))
                        .append("，已达到单次播放时长\n（")
                        .append(formatDuration(eachLimitDuration))
                        .append("），建议休息一下～");
                break;
            }

            case STATE_EACH_EPISODE_LIMIT: {
                long sessionEpisodes = getAccumulatedEpisodes();
                sb.append("本次已观看")
                        .append(sessionEpisodes)
                        .append("集，已达到单次播放时长\n（")
                        .append(eachLimitDuration)
                        .append("集），建议休息一下～");
                break;
            }

            // Depends on eachLimitDuration and videoDuration from the last check, through
            // getEachOverTime.
            case STATE_EACH_OVER_LIMIT: {
                long eachOverMinutes = getEachOverTime() / (60 * 1000);
                sb.append("本次观看快到时间啦（")
                        .append(formatDuration(eachLimitDuration))
                        .append("），下一集会\n超出")
                        .append(formatDuration(eachOverMinutes))
                        .append("，还要继续看吗？");
                break;
            }
        }

        return sb.toString();
    }

    public static int getState() {
        return currentState;
    }

    /**
     * Lets callers replace the stored reason directly, which changes what buildTipMessage prints
     * next.
     */
    public static void setState(int state) {
        currentState = state;
    }

    /**
     * 新的播放开始时恢复为可播放状态
     */
    public static void reset() {
        currentState = RESULT_ALLOW;
    }


    /**
     * Divides playedDuration by 60, matching the seconds that checkGameLimit stores there, and
     * treats dayLimitDuration as game minutes. Example: 1900 seconds against a 30-minute limit
     * reads 31分钟 and 30分钟.
     */
    public static String buildDailyInteractionText() {
        long usedMinutes = playedDuration / 60;
        long limitMinutes = dayLimitDuration;
        StringBuilder sb = new StringBuilder();
        sb.append("今日已互动").append(formatDuration(usedMinutes))
                .append("，已达到每日互动时长（").append(formatDuration(limitMinutes)).append("），")
                .append("建议休息一下");
        return sb.toString();
    }

    /**
     * Returns whichever check wrote last: video milliseconds from checkPlayLimit, or game seconds
     * from checkGameLimit.
     */
    public static long getHadPlayDuration() {
        return playedDuration;
    }

    /**
     * Builds display text for the blocked window, using getShowTime instead of the getTime used by
     * the window check. A null setting field is replaced by fixed default text. Missing settings,
     * a parse failure or canSettingPlay false return an empty string.
     */
    private static String getPeriodText(long currentTime) {
        Calendar todayCalendar = DateUtils.dateToCalendar(new Date(currentTime));
        int dayOfWeek = todayCalendar.get(Calendar.DAY_OF_WEEK);
        boolean isWeekend = (dayOfWeek == Calendar.SATURDAY || dayOfWeek == Calendar.SUNDAY);
        SettingEntity cachedSetting = getCachedSetting();
        if (cachedSetting == null || TextUtils.isEmpty(cachedSetting.getSettingInfo())) {
            return "";
        }
        String startTimeStr = "";
        String endTimeStr = "";
        try {
            SettingInfo settingInfo = GsonUtils.fromJson(cachedSetting.getSettingInfo(), SettingInfo.class);
            if (settingInfo == null || !settingInfo.canSettingPlay) {
                return "";
            }
            if (isWeekend) {
                startTimeStr = settingInfo.updateSundayStartTime != null
                        ? cn.qqtheme.framework.util.DateUtils.getShowTime(settingInfo.updateSundayStartTime) : "今日22:30";
                endTimeStr = settingInfo.updateSundayEndTime != null
                        ? cn.qqtheme.framework.util.DateUtils.getShowTime(settingInfo.updateSundayEndTime) : "次日07:00";
            } else {
                startTimeStr = settingInfo.updateWorkdayStartTime != null
                        ? cn.qqtheme.framework.util.DateUtils.getShowTime(settingInfo.updateWorkdayStartTime) : "今日22:00";
                endTimeStr = settingInfo.updateWorkdayEndTime != null
                        ? cn.qqtheme.framework.util.DateUtils.getShowTime(settingInfo.updateWorkdayEndTime) : "次日08:00";
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return startTimeStr + "-" + endTimeStr;
    }

    /**
     * Does nothing while logged out. On success it overwrites the local daily duration and today's
     * episode count with the server totals, which checkDayLimit then reads.
     */
    public static void syncPlayStats(){
        if (!VipManager.getInstance().isLoggedIn()){
            return;
        }
        RetrofitManager.getInstance().getPlayStats(TokenPrefs.getInstance(ComponentSdkCore.getApplicationContext()).getToken(), new ZalneniaObserver<PlayStatsInfo>() {
            @Override
            public void onNext(@NonNull PlayStatsInfo playStatsInfo) {
                 logDebug("syncGetPlayStats----------->接口获取的已观看的---->播放记录时长 =  " + playStatsInfo.getTotalDur() + "   ,播放的集数 = " + playStatsInfo.getTotalFinish());
                PlayRecordUtils.getInstance().saveTotalPlayDuration(playStatsInfo.getTotalDur());
                PlayRecordUtils.getInstance().saveTodayPlayCount(playStatsInfo.getTotalFinish());
            }

            @Override
            public void onError(Throwable e) {
                // On failure the local play records stay as they were.
                super.onError(e);
            }
        });
    }
}
