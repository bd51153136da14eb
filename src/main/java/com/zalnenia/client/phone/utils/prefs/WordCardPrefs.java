/*
 * Persists word card growth progress in the WORD_CARD_CONFIG preferences file as three strings and
 * one boolean. hasAnyProgress combines all four getters into a single answer. Every accessor uses
 * the static prefs and editor that getInstance reassigns on each call, so the instance must come
 * from getInstance.
 */
package com.zalnenia.client.phone.utils.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.android.arouter.utils.TextUtils;

/**
 * Description：保存单词卡养成参数
 */

public class WordCardPrefs {

    private static final String PREFS_FILE = "WORD_CARD_CONFIG";

    private static final String KEY_GROWTH_IP_ID = "growthIpId";

    private static final String KEY_GROWTH_SEASON_ID = "growthSeasonId";

    private static final String KEY_LEVEL_KEY = "levelKey";

    private static final String KEY_GAIN_STATUS = "gainStatus";

    private static WordCardPrefs instance;

    private static SharedPreferences prefs;

    private static SharedPreferences.Editor editor;


    public static WordCardPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new WordCardPrefs();
        }
        prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
        editor = prefs.edit();
        return instance;
    }

    public void clear() {
        // Removes all four keys, so hasAnyProgress returns false afterwards.
        editor.clear();
        editor.commit();
    }

    public String getGrowthIpId() {
        return prefs.getString(KEY_GROWTH_IP_ID, "");
    }

    public String getLevelKey() {
        return prefs.getString(KEY_LEVEL_KEY, "");
    }

    public String getGrowthSeasionId() {
        // Pairs with setGrowthSeasonId; both use KEY_GROWTH_SEASON_ID.
        return prefs.getString(KEY_GROWTH_SEASON_ID, "");
    }

    public boolean isGainStatus() {
        return prefs.getBoolean(KEY_GAIN_STATUS, false);
    }

    public boolean hasAnyProgress() {
        String cardIpId = getGrowthIpId();
        String cardSeasionId = getGrowthSeasionId();
        String cardLevelkey = getLevelKey();
        boolean isGainStatus = isGainStatus();
        // Returns true when TextUtils.isEmpty rejects none of the three strings' emptiness checks,
        // meaning any one is non-empty, or when the gain flag is set. For example, with only
        // levelKey stored as "L1" the result is true. After clear(), all four are back at "" and
        // false, so the result is false.
        return !TextUtils.isEmpty(cardIpId) || !TextUtils.isEmpty(cardSeasionId) || !TextUtils.isEmpty(cardLevelkey) || isGainStatus;

    }

    public void setGrowthIpId(String growthIpId) {
        editor.putString(KEY_GROWTH_IP_ID, growthIpId);
        editor.commit();
    }

    public void setLevelKey(String levelKey) {
        editor.putString(KEY_LEVEL_KEY, levelKey);
        editor.commit();
    }

    public void setGrowthSeasonId(String growthSeasonId) {
        editor.putString(KEY_GROWTH_SEASON_ID, growthSeasonId);
        editor.commit();
    }

    public void setGainStatus(boolean gainStatus) {
        editor.putBoolean(KEY_GAIN_STATUS, gainStatus);
        editor.commit();
    }
}
