/*
 * Stores, per active id, the step at which a new-user item was last exposed, in the
 * GROWTH_NEW_USER_EXPOSE preference file opened with MODE_MULTI_PROCESS. Each read and write is
 * logged through FeedBackUtil under a fixed tag. getInstance must be called first, because it sets
 * the static prefs and editor.
 */
package app.growth.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.FeedBackUtil;

public class GrowthNewUserExposeStore {
    private static SharedPreferences prefs;
    private static SharedPreferences.Editor editor;
    private static GrowthNewUserExposeStore instance;
    public static final String PREF_NAME = "GROWTH_NEW_USER_EXPOSE";
    public static final String EXPOSE_KEY_PREFIX = "EXPOSE";

    private GrowthNewUserExposeStore() {
    }

    public static GrowthNewUserExposeStore getInstance(Context context) {

        if (instance == null) {
            instance = new GrowthNewUserExposeStore();
        }
        prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_MULTI_PROCESS);
        editor = prefs.edit();
        return instance;
    }

    private static void logMessage(String message) {
        // Saves the message to FeedBackUtil with a store tag in front, so entries from the read
        // and write paths can be told apart.
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save("GrowthNewUserCollectSp:" + message);
    }

    public void clear() {
        editor.clear();
        editor.commit();
    }

    public int getExposeStep(String activeId) {
        // The key is EXPOSE plus the active id, and an unknown id reads as step 0.
        int stepNum = prefs.getInt(EXPOSE_KEY_PREFIX + activeId, 0);
        logMessage("-xxz--getExPoseStep--set:" + stepNum);
        return stepNum;
    }

    public void saveExposeStep(String activeId, int stepNum) {
        logMessage("-xxz--saveOnExPoseStep--stepNum:" + stepNum);
        editor.putInt(EXPOSE_KEY_PREFIX + activeId, stepNum);
        // apply makes the value visible to later reads at once but writes to disk in the
        // background, unlike the synchronous commit in clear.
        editor.apply();
    }

}
