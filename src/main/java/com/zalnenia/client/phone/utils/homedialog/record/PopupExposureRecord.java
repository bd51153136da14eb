/*
 * Tracks how often promotional popups are shown and closed in each display scene, and picks the
 * next popup to show. Each Scene has its own SharedPreferences file, cached in a map, and
 * per-popup counters are stored under a key prefix plus the popup id. selectPopup is the entry
 * point. It stops if the scene's exposed flag is set, resets daily counters when the date changes,
 * and filters candidates by the scene's daily cap, the close rules and per-popup day and cycle
 * limits. It then sorts by fewest historical exposures and then by highest weight, and records the
 * winner's exposure. recordClose supplies the close rules, and resetSceneExposed clears the
 * exposed flag so selection can run again.
 */
package com.zalnenia.client.phone.utils.homedialog.record;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.bean.active.ad.AdListConfigEntity;
import com.zalnenia.library.utils.FeedBackUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 弹窗曝光记录管理工具类（按场景隔离）
 * 跨天重置当天数据 + 场景当天总曝光上限控制
 */
public class PopupExposureRecord {

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed
     * instance.
     */
    private static volatile PopupExposureRecord instance;

    // ----------------------------
    // 展示场景
    // ----------------------------
    public enum Scene {
        /**
         * The lowercased constant name forms the preferences file name and scene-level keys, and
         * the description appears only in log lines.
         */
        PARENT_HOME("家长端首页"),
        PARENT_CENTER("家长中心"),
        CHILD_HOME("儿童端首页");

        private final String description;

        Scene(String description) {
            this.description = description;
        }
    }

    // ----------------------------
    // 每个场景独立存储
    // ----------------------------
    private final ConcurrentHashMap<Scene, SharedPreferences> preferencesByScene = new ConcurrentHashMap<>();

    /**
     * Always the application context, which getInstance passes in, so the singleton never keeps an
     * Activity alive.
     */
    private final Context context;

    // ----------------------------
    // Key 前缀定义
    // ----------------------------
    private static final String dailyExpoKeyPrefix = "popup_daily_expo_";           // 当天展示次数
    /**
     * Checked against the entity's allExpo in isFiltered, and like the total counter it is cleared
     * only by clearPreferences, never by the daily reset.
     */
    private static final String cycleExpoKeyPrefix = "popup_cycle_expo_";           // 投放周期展示次数
    /**
     * Used only to order candidates in compareByExposure, not to filter them.
     */
    private static final String totalExpoKeyPrefix = "popup_total_expo_";           // 总曝光次数
    private static final String closeCountKeyPrefix = "popup_close_count_";         // 关闭次数
    private static final String lastCloseDayKeyPrefix = "popup_last_close_day_";    // 最后关闭日期
    private static final String sceneExpoKeyPrefix = "scene_expo_";                 // 场景是否已曝光
    /**
     * A single key name, but each scene stores it in its own file, so every scene tracks its own
     * last day.
     */
    private static final String sceneExpoDayKey = "scene_expo_day";                  // 场景曝光日期
    private static final String sceneDailyTotalKeyPrefix = "scene_daily_total_expo_"; // 场景当天总曝光
    private static final Object lock = new Object();

    /**
     * 单例获取
     */
    public static PopupExposureRecord getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new PopupExposureRecord(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    private PopupExposureRecord(Context context) {
        this.context = context;
    }

    /**
     * 获取每个场景对应的 SharedPreferences（缓存）
     */
    private SharedPreferences getPreferences(Scene scene) {
        // Opens each scene's file at most once and reuses it afterwards.
        return preferencesByScene.computeIfAbsent(scene, this::openPreferences);
    }

    private SharedPreferences openPreferences(Scene scene) {
        // For example, PARENT_HOME opens the file "popup_active_parent_home".
        String fileName = "popup_active_" + scene.name().toLowerCase();
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    private String getTodayDate() {
        // A new formatter is built on each call because SimpleDateFormat is not thread-safe. The
        // device's default time zone decides where one day ends.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    }

    /**
     * 检查场景是否已曝光
     */
    private boolean isSceneExposed(Scene scene) {
        return getPreferences(scene).getBoolean(sceneExpoKeyPrefix + scene.name().toLowerCase(), false);
    }

    /**
     * 是否当天已关闭该弹窗
     */
    public boolean isClosedToday(Scene scene, String popupId) {
        SharedPreferences prefs = getPreferences(scene);
        String lastCloseDay = prefs.getString(lastCloseDayKeyPrefix + popupId, "");
        // The empty default never matches a real date, so a popup that was never closed returns
        // false.
        return Objects.equals(lastCloseDay, getTodayDate());
    }

    /**
     * 是否关闭过该弹窗
     */
    public boolean isPopupClosed(Scene scene, String popupId) {
        // True after any recorded close, because the daily reset does not clear close counts.
        return getPreferences(scene).getInt(closeCountKeyPrefix + popupId, 0) > 0;
    }

    /**
     * 检查场景当天总曝光是否已达上限
     */
    private boolean isDailyTotalExceeded(Scene scene, int limit) {
        int total = getPreferences(scene).getInt(sceneDailyTotalKeyPrefix + scene.name().toLowerCase(), 0);
        // A limit of 0 always counts as exceeded because 0 >= 0, so a showNum of 0 or less blocks
        // the scene entirely.
        return total >= limit;
    }

    /**
     * 如果跨天，重置该场景当天总曝光及各弹窗当天展示次数
     */
    private void resetDailyData(SharedPreferences prefs, Scene scene, String today) {
        String lastDay = prefs.getString(sceneExpoDayKey, "");
        // An empty stored day, as on first use, also counts as a new day and triggers the reset.
        if (!today.equals(lastDay)) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(sceneExpoDayKey, today);
            editor.putInt(sceneDailyTotalKeyPrefix + scene.name().toLowerCase(), 0);
            // Scans the file's existing keys and removes only the per-popup daily counters. Cycle,
            // total and close records survive, and everything is written in one apply.
            for (String key : prefs.getAll().keySet()) {
                if (key.startsWith(dailyExpoKeyPrefix)) {
                    editor.remove(key);
                }
            }
            editor.apply();
            String message = String.format("[" + scene.description + "]  重置跨天数据--> oldTime=[%s] | newTime=[%s]", TextUtils.isEmpty(lastDay) ? "无" : lastDay, today);
            log(message);
        }
    }

    /**
     * 清除场景本地存储
     */
    public void clearPreferences(Scene scene) {
        // Removes every counter, close record, exposed flag and stored day for the scene.
        getPreferences(scene).edit().clear().apply();
    }

    /**
     * 清除所有场景数据
     */
    public void clearAll() {
        for (Scene scene : PopupExposureRecord.Scene.values()) {
            log("[" + scene.description + "] 清除所有本地记录");
            clearPreferences(scene);
        }
    }

    /**
     * 重置每个场景是否已经曝光过的标记
     */
    public void resetSceneExposed() {
        // Clears the flag in every scene, which lets selectPopup choose a popup again.
        for (Scene scene : Scene.values()) {
            getPreferences(scene).edit()
                    .putBoolean(sceneExpoKeyPrefix + scene.name().toLowerCase(), false)
                    .apply();
        }
    }

    public void markSceneExposed(Scene scene) {
        getPreferences(scene).edit()
                .putBoolean(sceneExpoKeyPrefix + scene.name().toLowerCase(), true)
                .apply();
    }

    /**
     * 记录弹窗关闭
     */
    public void recordClose(Scene scene, String popupId) {
        // Empty ids are ignored, matching filterAvailable, which skips entries without an id.
        if (TextUtils.isEmpty(popupId)) {
            return;
        }
        SharedPreferences prefs = getPreferences(scene);
        String today = getTodayDate();
        SharedPreferences.Editor editor = prefs.edit();
        int closeCount = prefs.getInt(closeCountKeyPrefix + popupId, 0);
        // Writes the incremented close count and today's date in a single apply, for the CYCLE and
        // DAY close rules to read.
        editor.putInt(closeCountKeyPrefix + popupId, closeCount + 1);
        editor.putString(lastCloseDayKeyPrefix + popupId, today);
        editor.apply();
        log("[" + scene.description + "] 保存当天关闭日期--> popupId=" + popupId + "｜ 关闭次数=" + (closeCount + 1));
    }

    /**
     * 在选中弹窗具体数据Entity后，更新本地数据
     */
    private void updateLocalData(Scene scene, AdListConfigEntity data, String today) {
        SharedPreferences prefs = getPreferences(scene);
        // All four counters and the exposed flag go into one editor, so they are applied together.
        SharedPreferences.Editor editor = prefs.edit();
        String popupId = data.getId();

        // 更新弹窗自身计数
        int dailyCount = prefs.getInt(dailyExpoKeyPrefix + popupId, 0);
        int cycleCount = prefs.getInt(cycleExpoKeyPrefix + popupId, 0);
        int totalCount = prefs.getInt(totalExpoKeyPrefix + popupId, 0);

        // 更新场景总曝光
        int sceneTotal = prefs.getInt(sceneDailyTotalKeyPrefix + scene.name().toLowerCase(), 0);

        editor.putInt(dailyExpoKeyPrefix + popupId, dailyCount + 1);
        editor.putInt(cycleExpoKeyPrefix + popupId, cycleCount + 1);
        editor.putInt(totalExpoKeyPrefix + popupId, totalCount + 1);
        editor.putInt(sceneDailyTotalKeyPrefix + scene.name().toLowerCase(), sceneTotal + 1);
        // 标记场景已曝光
        editor.putBoolean(sceneExpoKeyPrefix + scene.name().toLowerCase(), true);

        editor.apply();
    }

    /**
     * 打印日志
     */
    private static void log(String message) {
        // Messages are saved through FeedBackUtil with the application context instead of going to
        // the platform log.
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(message);
    }

    /**
     * 过滤不可展示的弹窗
     */
    private List<AdListConfigEntity> filterAvailable(Scene scene, int showLimit, List<AdListConfigEntity> data) {
        SharedPreferences prefs = getPreferences(scene);
        // 当前时间
        String today = getTodayDate();
        List<AdListConfigEntity> results = new ArrayList<>();
        // 2. 检查总曝光是否达到上限
        if (isDailyTotalExceeded(scene, showLimit)) {
            log("[" + scene.description + "] 时间=[" + today + "] 今日总展示次数超过上限");
            return new ArrayList<>();
        }
        // 3. 遍历弹窗数据，过滤不可展示的
        for (AdListConfigEntity d : data) {
            // Null entries and entries without an id are dropped because every key needs the id.
            if (d == null || TextUtils.isEmpty(d.getId())) {
                continue;
            }
            boolean isFiltered = isFiltered(scene, prefs, d);
            if (isFiltered) {
                continue;
            }
            // 4.1 输出弹窗数据具体信息
            logEntityState(scene, d);
            results.add(d);
        }
        return results;
    }

    /**
     * 一层层的规则进行过滤
     */
    private boolean isFiltered(Scene scene, SharedPreferences prefs, AdListConfigEntity d) {
        String popupId = d.getId();
        // Selects the close rule. Values other than the two checked below leave closes with no
        // effect on filtering.
        String secondStart = d.getSecondStart();

        // 投放周期内不再展示该广告
        if ("CYCLE_NO_SHOW_RULE".equals(secondStart) && isPopupClosed(scene, popupId)) {
            log("[" + scene.description + "] popupId=" + popupId + " 过滤原因：投放周期内不再展示该广告 (CYCLE_NO_SHOW_RULE)  手动关闭状态：" + ((isPopupClosed(scene, popupId)) ? "是" : "否"));
            return true;
        }

        // 当日不再展示该广告
        if ("DAY_NO_SHOW_RULE".equals(secondStart) && isClosedToday(scene, popupId)) {
            log("[" + scene.description + "] popupId=" + popupId + " 过滤原因：当日不再展示该广告 (DAY_NO_SHOW_RULE)  手动关闭状态：" + ((isClosedToday(scene, popupId)) ? "是" : "否"));
            return true;
        }

        // 检查当天次数
        int dayExponent = d.getDayExpo();
        int currDayCount = prefs.getInt(dailyExpoKeyPrefix + popupId, 0);
        // A dayExpo of 0 or less means no daily limit. With dayExpo 3, the popup is filtered once
        // today's count reaches 3.
        if (dayExponent > 0 && currDayCount >= dayExponent) {
            log("[" + scene.description + "] popupId=" + popupId + " 过滤原因：今日次数已达上限 (" + currDayCount + "/" + dayExponent + ")");
            return true;
        }

        // 检查总次数
        int allExponent = d.getAllExpo();
        // allExpo is compared with the cycle counter, not the historical total.
        int currTotalCount = prefs.getInt(cycleExpoKeyPrefix + popupId, 0);
        if (allExponent > 0 && currTotalCount >= allExponent) {
            log("[" + scene.description + "] popupId=" + popupId + " 过滤原因：总次数已达上限 (" + currTotalCount + "/" + allExponent + ")");
            return true;
        }
        return false;
    }

    /**
     * 比较规则
     */
    private static int compareByExposure(SharedPreferences prefs, AdListConfigEntity a, AdListConfigEntity b) {
        //规则1: 历史总曝光次数升序
        int totalA = prefs.getInt(totalExpoKeyPrefix + a.getId(), 0);
        int totalB = prefs.getInt(totalExpoKeyPrefix + b.getId(), 0);
        // For example, totals of 2 and 5 put the popup shown twice first.
        if (totalA != totalB) {
            return Integer.compare(totalA, totalB);
        }
        //规则2: 权重降序
        return Integer.compare(b.getWeight(), a.getWeight());
    }

    /**
     * 输出弹窗历史展示数据
     */
    private void logEntityState(Scene scene, AdListConfigEntity d) {
        SharedPreferences prefs = getPreferences(scene);
        int dCount = prefs.getInt(dailyExpoKeyPrefix + d.getId(), 0);
        int cycleCount = prefs.getInt(cycleExpoKeyPrefix + d.getId(), 0);
        int totalCount = prefs.getInt(totalExpoKeyPrefix + d.getId(), 0);
        log(String.format("[%s] popupId=%s | 历史=[已用：%d] | 当日=[已用：%d 上限：%d] | 周期=[已用：%d 上限：%d] ｜ 权重=%d ",
                scene.description, d.getId(), totalCount, dCount, d.getDayExpo(), cycleCount, d.getAllExpo(), d.getWeight()));
    }

    /**
     * 排序
     */
    private void sortEntities(Scene scene, List<AdListConfigEntity> data) {
        SharedPreferences prefs = getPreferences(scene);
        // List.sort is stable, so popups tied on both total and weight keep their input order.
        data.sort((a, b) -> compareByExposure(prefs, a, b));
    }

    /**
     * 主方法：选择合适的弹窗展示
     */
    public synchronized AdListConfigEntity selectPopup(Scene scene, List<AdListConfigEntity> enterData) {
        if (enterData == null || enterData.isEmpty()) {
            return null;
        }
        // 1. 当次启动过弹窗，无需重复展示
        if (isSceneExposed(scene)) {
            // updateLocalData sets this flag on every selection, so the scene returns null until
            // resetSceneExposed or clearPreferences clears it.
            log("[" + scene.description + "] 当次启动过弹窗，无需重复展示");
            return null;
        }

        SharedPreferences prefs = getPreferences(scene);
        String today = getTodayDate();

        // 1. 跨天时清理当天数据
        resetDailyData(prefs, scene, today);

        // 2. 当天总曝光上线下发数据第一条的总展示次数
        int showLimit = Math.max(0, enterData.get(0).getShowNum());
        log(String.format("------------------------[" + scene.description + "] 初始化数据-----当天总曝光次数为=[%d] | 展示状态=[%s] ", showLimit, isDailyTotalExceeded(scene, showLimit) ? "超额" : "正常"));

        // 3. 判断是否有合适的弹窗可以展示
        List<AdListConfigEntity> filteredList = filterAvailable(scene, showLimit, new ArrayList<>(enterData));
        if (filteredList.isEmpty()) {
            return null;
        }

        // 4. 排序：历史总曝光次数升序、权重降序
        sortEntities(scene, filteredList);


        // 6. 选中合适的弹窗数据
        AdListConfigEntity selected = filteredList.get(0);
        if (selected == null) {
            return null;
        }

        // 7. 更新本地数据
        updateLocalData(scene, selected, today);
        log("------------------------[" + scene.description + "] 更新本地数据------------------------");
        logEntityState(scene, selected);
        // 8. 获取更新后的当天总曝光
        int updatedSceneTotal = prefs.getInt(sceneDailyTotalKeyPrefix + scene.name().toLowerCase(), 0);
        log(String.format("[%s] 当天曝光次数=[%d] ", scene.description, updatedSceneTotal));
        log("------------------------[" + scene.description + "] 展示弹窗数据------------------------");
        log(String.format("[%s] data=%s ", scene.description, selected));
        return selected;
    }
}
