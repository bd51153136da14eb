/*
 * Remembers the last played item for the listening feature, plus one string value per day and per
 * child, in one multi-process preferences file. getInstance takes no argument, opens the file
 * through the application context and refreshes the static prefs and editor on each call, so it
 * must run before any other method. Writes here use apply, which queues the disk write instead of
 * blocking. Daily values use keys built from today's date and the current child ID. The last-play
 * record spans four fixed keys that are read back together as one LastPlay.
 */
package com.zalnenia.client.phone.utils.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.GreenChildEntity;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.library.utils.DateUtils;

public class XuntingPrefs {
    private XuntingPrefs() {}

    private static XuntingPrefs instance;
    private static SharedPreferences prefs;
    private static SharedPreferences.Editor editor;
    private static final String spName = "XUNTING_CONFIG";
    // 保存最后一次播放的声音源类型
    private static final String keySourceType = "XT_LAST_SOURCE_TYPE";
    // view source type
    private static final String keyViewSourceType = "XT_LAST_VIEW_SOURCE_TYPE";
    // 保存最后一次播放的ID
    private static final String keyPlayId = "XT_LAST_PLAY_ID";
    // 保存最后一次播放的rss类型
    private static final String keyPlayRssType = "XT_LAST_PLAY_RSS_TYPE";

    public static XuntingPrefs getInstance() {
        if (instance == null) {
            instance = new XuntingPrefs();
        }
        prefs = ZalneNiaApplication.getAppContext().getSharedPreferences(spName, Context.MODE_MULTI_PROCESS);
        editor = prefs.edit();
        return instance;
    }

    public void clear(){
        // Clearing also removes every daily key, since those keys live in the same file.
        editor.clear();
        editor.apply();
    }

    // 以当天日期和当前孩子ID组成的键
    private String buildDailyKey() {
        // Without a current child the key is null, which makes getDailyValue return null and makes
        // saveDailyValue skip the write.
        GreenChildEntity entity = UserConfigHelper.getCurrentChild();
        return entity != null ? DateUtils.getToday() + "_" + entity.getChdId() : null;
    }

    public String getDailyValue() {
        String key = buildDailyKey();
        return TextUtils.isEmpty(key) ? null : prefs.getString(key, null);
    }

    public LastPlay getLastPlay() {
        // Any missing or default part means there is no usable record: an empty source type, a
        // view source of 0, an empty rss type or a play ID of 0 each return null instead of a
        // partial LastPlay.
        String sourceType = prefs.getString(keySourceType, "");
        if (TextUtils.isEmpty(sourceType)) {
            return null;
        }

        int viewSourceType = prefs.getInt(keyViewSourceType, 0);
        if (viewSourceType == 0) {
            return null;
        }

        String playRssType = prefs.getString(keyPlayRssType, "");
        if (TextUtils.isEmpty(playRssType)) {
            return null;
        }

        int playId = prefs.getInt(keyPlayId, 0);
        if (playId == 0) {
            return null;
        }

        return new LastPlay(sourceType, viewSourceType, playRssType, playId);
    }

    public void saveDailyValue(String value) {
        // Empty or null values are never stored.
        if (TextUtils.isEmpty(value)) return;

        String key = buildDailyKey();
        if (TextUtils.isEmpty(key)) return;

        editor.putString(key, value);
        editor.apply();
    }

    public void saveLastPlay(String soucreType, int viewSoucre, String playRssType,
            int playId) {
        // All four puts go out in one apply, so they are written together.
        editor.putString(keySourceType, soucreType);
        editor.putInt(keyViewSourceType, viewSoucre);
        editor.putString(keyPlayRssType, playRssType);
        editor.putInt(keyPlayId, playId);
        editor.apply();
    }

    /**
     * An immutable holder for the four last-play fields that getLastPlay returns.
     */
    public static class LastPlay {
        private final String sourceType;
        private final int viewSourceType;
        private final String rssType;
        private final int playId;

        public LastPlay(String soucreType, int viewSourceType, String rssType, int playId) {
            this.sourceType = soucreType;
            this.viewSourceType = viewSourceType;
            this.rssType = rssType;
            this.playId = playId;
        }

        public String getSourceType() {
            return sourceType;
        }

        public int getViewSourceType() {
            return viewSourceType;
        }

        public String getRssType() {
            return rssType;
        }

        public int getPlayId() {
            return playId;
        }
    }
}
