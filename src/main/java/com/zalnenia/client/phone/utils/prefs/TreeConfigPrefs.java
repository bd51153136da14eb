/*
 * Holds growth-tree state in TREE_CONFIG: stage, phase number, entry-test and customisation flags,
 * the MID string, sign-out status and the chosen IP and season. saveUserAttr is the bulk path: it
 * logs through FeedBackUtil, hands the day limit, game type, rmd type and learn mode to
 * TreeSetPrefs, then writes its own fields in one commit. Most other setters change one key and
 * commit. saveIpEntity and resetIpInfo write or blank the four IP and season keys together.
 * getInstance rebinds the static prefs and editor on every call.
 */
package com.zalnenia.client.phone.utils.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.bean.braterio.UserAttrEntity;
import com.zalnenia.library.bean.growth_plan.IpEntity;
import com.zalnenia.library.utils.FeedBackUtil;

/**
 * @Description: (成长树相关配置)
 */

public class TreeConfigPrefs {

    /**
     * Public, as are the keys, so other code can reach the same file; getStringValue and putString
     * also accept any key.
     */
    public static final String PREF_NAME = "TREE_CONFIG";

    /**
     * 是否 开始入学测
     */
    public static final String KEY_TEST_STATE = "TEST_STATE";
    /**
     * 树的阶段
     */
    public static final String KEY_TREE_STAGE = "TREE_STAGE";
    /**
     * 期数
     */
    public static final String KEY_PHASE_NO = "PHASE_NO";
    /**
     * 课程包Leaves总数
     */
    public static final String KEY_LEAVES_NUM = "LEAVES_NUM";
    /**
     * 入学测试状态（true - 已做 false - 未做）
     */
    public static final String KEY_ENTRY_STATUS = "ENTRY_STATUS";
    /**
     * 入学测试状态（true - 开始 false - 跳过）
     */
    public static final String KEY_JUMP_STATUS = "JUMP_STATUS";
    /**
     * 是否已经定制
     */
    public static final String KEY_HAS_CUSTOM = "HAS_CUSTOM";

    /**
     * 开始做入学测新流程(会存本地,进入测试的时候需要保证已经更新到最新的期数),根据此KEY判断是否跳出弹窗，进入测试
     */
    public static final String KEY_ENTRANCE_JUMP_STATUS = "ENTRANCE_JUMP_STATUS";
    /**
     * record 是否展示记录按钮
     */
    public static final String KEY_HAS_PLAN = "HAS_PLAN";

    /**
     * true 课程包收费用户，false 课程包免费用户,刚刚定制但还未刷新接口前为false
     */
    public static final String KEY_GROWTH_UPGRADE_USER = "GROWTH_UPGRADE_USER";
    /**
     * 是否已经领取第一节课的金币
     */
    public static final String KEY_FIRST_LESSON_COIN = "FIRST_LESSON_COIN";

    public static final String KEY_IP_ID = "IP_ID";
    public static final String KEY_IP_NAME = "IP_NAME";
    public static final String KEY_SEASON_ID = "SEASON_ID";
    public static final String KEY_SEASON_NAME = "SEASON_NAME";

    public static final String KEY_MID = "MID";
    /**
     * 退出登录状态
     */
    public static final String KEY_SING_OUT_STATUS = "SING_OUT_STATUS";
    /**
     * 定级后是否跳转定制计划
     */
    public static final String KEY_JUMP_TO_CUSTOM_PLAN = "JUMP_TO_CUSTOM_PLAN";
    /**
     * 课程是否已上报
     */
    public static final String KEY_LESSON_REPORTED = "LESSON_REPORTED";
    /**
     * 是否开启儿歌
     */
    public static final String KEY_SING_ENABLED = "SING_ENABLED";
    /**
     * 期数名称
     */
    public static final String KEY_PHASE_NAME = "PHASE_NAME";

    private static SharedPreferences prefs;
    private static SharedPreferences.Editor editor;
    private static TreeConfigPrefs instance;

    private TreeConfigPrefs() { }

    /**
     * Uses MODE_MULTI_PROCESS like BrateRioPrefs and TreeSetPrefs, while the remaining prefs
     * classes use MODE_PRIVATE.
     */
    public static TreeConfigPrefs getInstance(Context ctx) {
        if (instance == null) {
            instance = new TreeConfigPrefs();
        }
        prefs = ctx.getSharedPreferences(PREF_NAME, Context.MODE_MULTI_PROCESS);
        editor = prefs.edit();
        return instance;
    }
    /**
     * Shares KEY_TREE_STAGE with saveUserAttr, which fills it from getPhaseLevel, so a later
     * saveUserAttr overwrites this value.
     */
    public void setTreeStage(int treeStage) {
        editor.putInt(KEY_TREE_STAGE, treeStage);
        editor.commit();
    }

    /**
     * A null entity returns before any logging or writing. The TreeSetPrefs part is committed to
     * its own file first, so if this file's commit then fails, the two files hold values from
     * different saves.
     */
    public void saveUserAttr(UserAttrEntity userAttrEntity) {
        if (userAttrEntity == null) {
            return;
        }
        saveFeedback("---setUserAttr---getStage: " + userAttrEntity.getStage());
        // Getting TreeSetPrefs with the application context also rebinds that class's static prefs
        // and editor.
        TreeSetPrefs treeSetPrefs = TreeSetPrefs.getInstance(ZalneNiaApplication.getAppContext());
        treeSetPrefs.saveUserAttr(userAttrEntity);
        // All the puts below go to the shared editor and are applied together by the single commit
        // at the end.
        editor.putInt(KEY_TREE_STAGE, userAttrEntity.getPhaseLevel());
        editor.putBoolean(KEY_TEST_STATE, userAttrEntity.isEntryTest());
        editor.putInt(KEY_PHASE_NO, userAttrEntity.getPhaseNo());
        editor.putBoolean(KEY_JUMP_STATUS, userAttrEntity.isStartOrJumpEntryTest());
        editor.putBoolean(KEY_HAS_CUSTOM, userAttrEntity.isHasCustom());
        editor.putBoolean(KEY_HAS_PLAN, userAttrEntity.isHasPlan());

        editor.putBoolean(KEY_GROWTH_UPGRADE_USER, userAttrEntity.isGrowthUpgradeUser());
        editor.putBoolean(KEY_FIRST_LESSON_COIN, userAttrEntity.isGainFirstLessonCoin());

        editor.putString(KEY_MID, userAttrEntity.getMid());
        editor.putBoolean(KEY_SING_OUT_STATUS, userAttrEntity.isSingOutStatus());
        editor.commit();
    }

    /**
     * Removes every key in TREE_CONFIG, including the IP data; the TreeSetPrefs file is left as it
     * is. Afterwards the getters return their defaults, for example phase 1 and sign-out status
     * true.
     */
    public void clearAll() {
        editor.clear();
        editor.commit();
    }

    /**
     * Writes 0 and empty strings, which match what getIpId, getIpName, getSeasonId and
     * getSeasonName return when unset, so after a reset those getters cannot tell reset from never
     * saved.
     */
    public void resetIpInfo() {
        editor.putInt(KEY_IP_ID, 0);
        editor.putString(KEY_IP_NAME, "");
        editor.putString(KEY_SEASON_ID, "");
        editor.putString(KEY_SEASON_NAME, "");
        editor.commit();
    }

    public boolean isFirstLessonCoin() {
        return prefs.getBoolean(KEY_FIRST_LESSON_COIN, true);
    }

    public boolean isGrowthUpgradeUser() {
        return prefs.getBoolean(KEY_GROWTH_UPGRADE_USER, false);
    }

    public boolean isHasCustom() {
        return prefs.getBoolean(KEY_HAS_CUSTOM, false);
    }

    public boolean isTestState() {
        return prefs.getBoolean(KEY_TEST_STATE, false);
    }

    public boolean isJumpStatus() {
        return prefs.getBoolean(KEY_JUMP_STATUS, false);
    }

    /**
     * Falls back to the string "0", not null or empty.
     */
    public String getMid() {
        return prefs.getString(KEY_MID, "0");
    }

    /**
     * Works for any key and returns "0" when it is absent; after resetIpInfo,
     * getStringValue(KEY_SEASON_ID) returns "" rather than "0".
     */
    public String getStringValue(String key){
        return prefs.getString(key, "0");
    }

    public int getIpId() {
        return prefs.getInt(KEY_IP_ID, 0);
    }

    public String getIpName() {
        return prefs.getString(KEY_IP_NAME, "");
    }

    public int getPhaseNo() {
        return prefs.getInt(KEY_PHASE_NO, 1);
    }

    public String getSeasonId() {
        return prefs.getString(KEY_SEASON_ID, "");
    }

    public String getSeasonName() {
        return prefs.getString(KEY_SEASON_NAME, "");
    }


    /**
     * Defaults to true, so a fresh or cleared file reads as being in the sign-out state.
     */
    public boolean isSingOutStatus() {
        return prefs.getBoolean(KEY_SING_OUT_STATUS, true);
    }

    public int getTreeStage() {
        return prefs.getInt(KEY_TREE_STAGE, 1);
    }

    public boolean isHasPlan() {
        return prefs.getBoolean(KEY_HAS_PLAN, false);
    }

    /**
     * Uses the application context, not the one passed to getInstance.
     */
    protected void saveFeedback(String log) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(log);
    }

    public void setFirstLessonCoin(boolean firstLessonCoin) {
        editor.putBoolean(KEY_FIRST_LESSON_COIN, firstLessonCoin);
        editor.commit();
    }

    public void setTestState(boolean isTestState) {
        editor.putBoolean(KEY_TEST_STATE, isTestState);
        editor.commit();
    }

    public void setMid(final String mid) {
        editor.putString(KEY_MID, mid);
        editor.commit();
    }

    /**
     * Writes under any key, so it can replace one of the int or boolean keys above with a string;
     * a later getInt or getBoolean on that key would then throw ClassCastException.
     */
    public void putString(final String key, final String value){
        editor.putString(key, value);
        editor.commit();
    }

    public void setPhaseNo(final int phaseNo) {
        editor.putInt(KEY_PHASE_NO, phaseNo);
        editor.commit();
    }

    /**
     * Copies the four IP and season fields from one entity and commits them together; resetIpInfo
     * blanks the same four keys.
     */
    public void saveIpEntity(IpEntity ipEntity) {
        editor.putInt(KEY_IP_ID, ipEntity.getId());
        editor.putString(KEY_IP_NAME, ipEntity.getIpName());
        editor.putString(KEY_SEASON_ID, ipEntity.getSeasonId());
        editor.putString(KEY_SEASON_NAME, ipEntity.getSeasonName());
        editor.commit();
    }

    public void setSingOutStatus(final boolean singOutStatus) {
        editor.putBoolean(KEY_SING_OUT_STATUS, singOutStatus);
        editor.commit();
    }

    /**
     * KEY_ENTRY_STATUS is separate from KEY_TEST_STATE, which saveUserAttr and setTestState write.
     */
    public void setEntryTestFinished(boolean finished) {
        editor.putBoolean(KEY_ENTRY_STATUS, finished);
        editor.commit();
    }

    public boolean isJumpToCustomPlan() {
        return prefs.getBoolean(KEY_JUMP_TO_CUSTOM_PLAN, false);
    }

    public boolean isLessonReported() {
        return prefs.getBoolean(KEY_LESSON_REPORTED, false);
    }

    public void setLessonReported(boolean reported) {
        editor.putBoolean(KEY_LESSON_REPORTED, reported);
        editor.commit();
    }

    public boolean isSingEnabled() {
        return prefs.getBoolean(KEY_SING_ENABLED, false);
    }

    public void setPhaseName(String phaseName) {
        editor.putString(KEY_PHASE_NAME, phaseName);
        editor.commit();
    }

}
