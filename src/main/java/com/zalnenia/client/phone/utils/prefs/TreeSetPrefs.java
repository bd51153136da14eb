/*
 * Stores growth-plan settings in TREE_SET: a day limit, game type, rmd type and learn mode, plus a
 * link-jump flag and counter and an update-shown flag. The four settings are written together,
 * either from a UserAttrEntity (TreeConfigPrefs.saveUserAttr calls saveUserAttr) or from a
 * GrowthSetEntity. Whichever was saved last wins. getInstance rebinds the static prefs and editor
 * on each call, and the setters commit at once.
 */
package com.zalnenia.client.phone.utils.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalnenia.library.bean.braterio.UserAttrEntity;
import com.zalnenia.library.bean.growth_plan.GrowthSetEntity;

/**
 * @Description: (成长树相关配置)
 */
public class TreeSetPrefs {

    public static final String PREF_NAME = "TREE_SET";

    public static final String KEY_DAY_LIMIT = "DAY_LIMIT";
    public static final String KEY_GAME_TYPE = "GAME_TYPE";
    public static final String KEY_RMD_TYPE = "RMD_TYPE";
    public static final String KEY_LEARN_MODE = "LEARN_MODE";
    public static final String KEY_UPDATE_IS_SHOW = "UPDATE_IS_SHOW";

    /**
     * 是否点击了外链跳转
     */
    public static final String KEY_JUMP_RECORD = "JUMP_RECORD";
    /**
     * 失败外链跳转次数
     */
    public static final String KEY_JUMP_RECORD_COUNT = "JUMP_RECORD_COUNT";

    private static SharedPreferences prefs;
    private static SharedPreferences.Editor editor;
    private static TreeSetPrefs instance;

    private TreeSetPrefs() {
    }

    public static TreeSetPrefs getInstance(Context ctx) {
        if (instance == null) {
            instance = new TreeSetPrefs();
        }
        prefs = ctx.getSharedPreferences(PREF_NAME, Context.MODE_MULTI_PROCESS);
        editor = prefs.edit();
        return instance;
    }

    public void clearAll() {
        editor.clear();
        editor.commit();
    }

    /**
     * Defaults when unset are day limit 1, game type "card", rmd type "abs" and learn mode
     * "customer"; clearAll brings all of them back.
     */
    public int getDayLimit() {
        return prefs.getInt(KEY_DAY_LIMIT, 1);
    }

    public String getGameType() {
        return prefs.getString(KEY_GAME_TYPE, "card");
    }

    public boolean isJumpRecord() {
        return prefs.getBoolean(KEY_JUMP_RECORD, false);
    }

    /**
     * Returns 0 until setJumpRecordCount stores a value; the count is stored as given and is not
     * incremented here.
     */
    public int getJumpRecordCount() {
        return prefs.getInt(KEY_JUMP_RECORD_COUNT, 0);
    }

    public String getLearnMode() {
        return prefs.getString(KEY_LEARN_MODE, "customer");
    }

    public String getRmdType() {
        return prefs.getString(KEY_RMD_TYPE, "abs");
    }

    public boolean isUpdateIsShow() {
        return prefs.getBoolean(KEY_UPDATE_IS_SHOW, false);
    }

    public void setJumpRecord(boolean jumpRecord) {
        editor.putBoolean(KEY_JUMP_RECORD, jumpRecord);
        editor.commit();
    }

    public void setJumpRecordCount(int count) {
        editor.putInt(KEY_JUMP_RECORD_COUNT, count);
        editor.commit();
    }

    /**
     * Expects a non-null user; the caller in TreeConfigPrefs returns early on null before reaching
     * this.
     */
    public void saveUserAttr(UserAttrEntity user) {
        editor.putInt(KEY_DAY_LIMIT, user.getDayLimit());
        editor.putString(KEY_GAME_TYPE, user.getGameType());
        editor.putString(KEY_RMD_TYPE, user.getRmdType());
        editor.putString(KEY_LEARN_MODE, user.getLearnMode());
        editor.commit();
    }

    /**
     * Writes the same four keys as saveUserAttr, so each replaces the other's last values; the
     * jump and update-shown keys are left as they are.
     */
    public void saveGrowthSet(GrowthSetEntity growthSetEntity) {
        editor.putInt(KEY_DAY_LIMIT, growthSetEntity.getDayLimit());
        editor.putString(KEY_GAME_TYPE, growthSetEntity.getGameType());
        editor.putString(KEY_RMD_TYPE, growthSetEntity.getRmdType());
        editor.putString(KEY_LEARN_MODE, growthSetEntity.getLearnMode());
        editor.commit();
    }

    public void setUpdateIsShow(boolean show) {
        editor.putBoolean(KEY_UPDATE_IS_SHOW, show);
        editor.commit();
    }
}
