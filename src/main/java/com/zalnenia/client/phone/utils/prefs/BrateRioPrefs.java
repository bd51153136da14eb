/*
 * Keeps one-time flags for guides and pop-ups, two flags that can only be switched to false, and
 * arbitrary long values, all in the SharedPreferences file named by PREF_NAME. Callers get the
 * single instance through getInstance, which rebinds the shared static prefs and editor on every
 * call, so every getter and setter works on the file opened from the context passed last. Each
 * setter writes one key and commits synchronously before returning.
 */
package com.zalnenia.client.phone.utils.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * @Description: (成长树通用的配置，成长树相关的配置请用 TreeConfigPrefs）
 */

public class BrateRioPrefs {

    /**
     * Public, so other code can open the same file by this name; it is a different file from
     * GrowTreePrefs' GROW_TREE_CONFIG, so values saved in one class are not visible in the other.
     */
    public static final String PREF_NAME = "GROWING_TREE_CONFIG";
    /**
     * 第一次进入高级博士
     */
    private static final String KEY_FIRST_OPEN_ADVANCE = "firstOpenAdvance";
    /**
     * 第一次进入家长引导页面
     */
    private static final String KEY_FIRST_OPEN_PARENT_GUIDE = "firstOpenParentGuide";
    /**
     * 第一次领取单词表
     */
    private static final String KEY_FIRST_GET_WORD = "firstGetWord";

    /**
     * 是否是第一次展示今日推荐的操作引导
     */
    private static final String KEY_IS_FIRST_TODAY_RECOMMEND_GUIDE_SHOW = "isFirstTodayRecommendGuideShow";

    /**
     * 是否是第一次展示所有课程的操作引导
     */
    private static final String KEY_IS_FIRST_ALL_VIDEO_GUIDE_SHOW = "isFirstAllVideoGuideShow";
    /**
     * 第一次获取模式列表，显示听力单元考试
     */
    private static final String KEY_FIRST_SHOW_LISTEN_UNIT = "firstShowListenUnit";
    /**
     * 第一次展示家长更新弹框(首页 - 模式选择 - 获取新增课程 - 更新弹框)
     */
    private static final String KEY_FIRST_SHOW_PARENT_UPDATE = "firstShowParentUpdate";
    /**
     * 第一次展示全新扭蛋机
     */
    private static final String KEY_FIRST_SHOW_NEWLY_IP = "firstShowNewlyIp";
    /**
     * 第一次展示全新我的模块引导页
     */
    private static final String KEY_FIRST_SHOW_NEWLY_GUIDE_MINE_VIEW = "firstShowNewlyGuideMineView";
    /**
     * 是否赠送自定义IP（免费赠送）
     */
    private static final String KEY_HAS_CUSTOM_IP = "hasCustomIp";
    /**
     * 是否更换为全新阶段（在赠送自定义IP之后，开始独立学习）
     */
    private static final String KEY_IS_CHANGE_TO_NEWLY_PHASE = "isChangeToNewlyPhase";

    /**
     * Static, so these are shared through the single instance and replaced on every getInstance
     * call.
     */
    private static SharedPreferences prefs;
    private static SharedPreferences.Editor editor;
    private static BrateRioPrefs instance;

    private BrateRioPrefs() {
    }

    /**
     * Creates the instance only once, but reopens the file and takes a new editor on every call,
     * so a Context is needed each time the instance is fetched.
     */
    public static BrateRioPrefs getInstance(Context ctx) {
        if (instance == null) {
            instance = new BrateRioPrefs();
        }
        prefs = ctx.getSharedPreferences(PREF_NAME, Context.MODE_MULTI_PROCESS);
        editor = prefs.edit();
        return instance;
    }

    /**
     * Defaults differ by key: this getter, isFirstShowParentUpdate and
     * isFirstTodayRecommendGuideShow return false on a fresh file, while the other first-time
     * getters return true.
     */
    public boolean isFirstAllVideoGuideShow() {
        return prefs.getBoolean(KEY_IS_FIRST_ALL_VIDEO_GUIDE_SHOW, false);
    }

    public boolean isFirstGetWord() {
        return prefs.getBoolean(KEY_FIRST_GET_WORD, true);
    }

    public boolean isFirstOpenAdvance() {
        return prefs.getBoolean(KEY_FIRST_OPEN_ADVANCE, true);
    }

    public boolean isFirstOpenParentGuide() {
        return prefs.getBoolean(KEY_FIRST_OPEN_PARENT_GUIDE, true);
    }

    public boolean isFirstShowParentUpdate() {
        return prefs.getBoolean(KEY_FIRST_SHOW_PARENT_UPDATE, false);
    }

    public boolean isFirstShowListenUnit() {
        return prefs.getBoolean(KEY_FIRST_SHOW_LISTEN_UNIT, true);
    }

    public boolean isFirstTodayRecommendGuideShow() {
        return prefs.getBoolean(KEY_IS_FIRST_TODAY_RECOMMEND_GUIDE_SHOW, false);
    }

    /**
     * Returns 0 both when the key is absent and when it holds 0, so the two cases look the same;
     * if the key exists with a non-long type, getLong throws ClassCastException.
     */
    public long getLongValue(final String key) {
        if (prefs != null && prefs.contains(key)) {
            return prefs.getLong(key, 0);
        }
        return 0;
    }

    public boolean isFirstShowNewlyGuideMineView() {
        return prefs.getBoolean(KEY_FIRST_SHOW_NEWLY_GUIDE_MINE_VIEW, true);
    }

    public boolean isFirstShowNewlyIp() {
        return prefs.getBoolean(KEY_FIRST_SHOW_NEWLY_IP, true);
    }

    /**
     * Returns true until resetChangeToNewlyPhase stores false; no method in this class sets it
     * back to true.
     */
    public boolean isChangeToNewlyPhase() {
        return prefs.getBoolean(KEY_IS_CHANGE_TO_NEWLY_PHASE, true);
    }

    /**
     * Same pattern as isChangeToNewlyPhase: true until resetHasCustomIp stores false.
     */
    public boolean hasCustomIp() {
        return prefs.getBoolean(KEY_HAS_CUSTOM_IP, true);
    }

    /**
     * Uses any caller-chosen key in the same file as the boolean flags, so reusing one of their
     * key strings would replace a boolean with a long.
     */
    public void putLong(final String key, final long value) {
        editor.putLong(key, value);
        editor.commit();
    }

    /**
     * One-way switch within this class: after this commit, isChangeToNewlyPhase returns false.
     */
    public void resetChangeToNewlyPhase() {
        editor.putBoolean(KEY_IS_CHANGE_TO_NEWLY_PHASE, false);
        editor.commit();
    }

    public void resetHasCustomIp() {
        editor.putBoolean(KEY_HAS_CUSTOM_IP, false);
        editor.commit();
    }

    /**
     * Stores the argument as given; the getter's default of false applies only while the key is
     * unset.
     */
    public void setFirstAllVideoGuideShow(final boolean isShow) {
        editor.putBoolean(KEY_IS_FIRST_ALL_VIDEO_GUIDE_SHOW, isShow);
        editor.commit();
    }

    public void setFirstGetWord(final boolean key) {
        editor.putBoolean(KEY_FIRST_GET_WORD, key);
        editor.commit();
    }

    public void setFirstShowNewlyGuideMineView(final boolean key) {
        editor.putBoolean(KEY_FIRST_SHOW_NEWLY_GUIDE_MINE_VIEW, key);
        editor.commit();
    }

    public void setFirstShowNewlyIp(final boolean key) {
        editor.putBoolean(KEY_FIRST_SHOW_NEWLY_IP, key);
        editor.commit();
    }

    public void setFirstOpenAdvance(final boolean key) {
        editor.putBoolean(KEY_FIRST_OPEN_ADVANCE, key);
        editor.commit();
    }

    public void setFirstOpenParentGuide(final boolean key) {
        editor.putBoolean(KEY_FIRST_OPEN_PARENT_GUIDE, key);
        editor.commit();
    }

    public void setFirstShowParentUpdate(final boolean key) {
        editor.putBoolean(KEY_FIRST_SHOW_PARENT_UPDATE, key);
        editor.commit();
    }

    public void setFirstShowListenUnit(final boolean key) {
        editor.putBoolean(KEY_FIRST_SHOW_LISTEN_UNIT, key);
        editor.commit();
    }

    public void setFirstTodayRecommendGuideShow(final boolean isShow) {
        editor.putBoolean(KEY_IS_FIRST_TODAY_RECOMMEND_GUIDE_SHOW, isShow);
        editor.commit();
    }
}
