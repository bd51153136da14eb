/*
 * Stores, per active id, the step number a new user last clicked, in the GROWTH_NEW_USER_CLICK
 * preference file. Each read and write is also logged through FeedBackUtil with a fixed tag
 * prefix. getInstance sets the static prefs and editor that the other methods use, so it must come
 * first.
 */
package app.growth.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.FeedBackUtil;

public class GrowthNewUserClickStore {
    private static SharedPreferences prefs;
    private static SharedPreferences.Editor editor;
    private static GrowthNewUserClickStore instance;
    public static final String PREF_NAME = "GROWTH_NEW_USER_CLICK";
    public static final String CLICK_KEY_PREFIX = "CLICK";

    private GrowthNewUserClickStore() {
    }

    public static GrowthNewUserClickStore getInstance(Context context) {

        if (instance == null) {
            instance = new GrowthNewUserClickStore();
        }
        // This file is opened with Context.MODE_MULTI_PROCESS, unlike the MODE_PRIVATE stores in
        // this package.
        prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_MULTI_PROCESS);
        editor = prefs.edit();
        return instance;
    }

    private static void logMessage(String message) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save("GrowthNewUserCollectClickSp:" + message);
    }

    public void clear() {
        editor.clear();
        editor.commit();
    }

    public int getClickStep(String activeId) {
        // The key is CLICK followed by the active id, and an id with no saved step returns 0.
        int stepNum = prefs.getInt(CLICK_KEY_PREFIX + activeId, 0);
        logMessage("-xxz--getClickStep--set:" + stepNum);
        return stepNum;
    }

    public void saveClickStep(String activeId, int stepNum) {
        logMessage("-xxz--saveOnClickStep--stepNum:" + stepNum);
        editor.putInt(CLICK_KEY_PREFIX + activeId, stepNum);
        // apply updates memory at once and writes to disk asynchronously, whereas clear uses the
        // synchronous commit.
        editor.apply();
    }


}
