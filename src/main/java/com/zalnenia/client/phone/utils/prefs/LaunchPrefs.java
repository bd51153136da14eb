/*
 * Stores the access token, the refresh token and a log threshold in the private "Launch_CONFIG"
 * preferences file through a singleton. getInstance rebinds the shared static prefs and editor,
 * and each setter commits at once.
 */
package com.zalnenia.client.phone.utils.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalnenia.library.bean.Token;

public class LaunchPrefs {
    private static final String FILE_NAME = "Launch_CONFIG";


    private static final String KEY_TOKEN = "TOKEN";
    private static final String KEY_REFRESH_TOKEN = "REFRESHTOKEN";
    private static final String KEY_LOG_THRESHOLD = "log_threshold";

    private static SharedPreferences prefs;
    private static SharedPreferences.Editor editor;

    private static LaunchPrefs instance;

    private LaunchPrefs() {
    }

    public static LaunchPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new LaunchPrefs();
        }
        prefs = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        editor = prefs.edit();
        return instance;
    }


    /**
     * Removes both tokens and the threshold, so getLogThreshold falls back to 10 and the token
     * getters to "".
     */
    public void clear() {
        editor.clear();
        editor.commit();
    }

    /**
     * Returns 10 when no threshold has been saved.
     */
    public int getLogThreshold() {
        return prefs.getInt(KEY_LOG_THRESHOLD, 10);
    }

    /**
     * Both token getters return "" when nothing is stored.
     */
    public String getRefreshToken() {
        return prefs.getString(KEY_REFRESH_TOKEN, "");
    }

    public String getToken() {
        return prefs.getString(KEY_TOKEN, "");
    }

    public void setLogThreshold(int logThreshold) {
        editor.putInt(KEY_LOG_THRESHOLD, logThreshold);
        editor.commit();
    }

    public void setRefreshToken(String refreshToken) {
        editor.putString(KEY_REFRESH_TOKEN, refreshToken);
        editor.commit();
    }

    /**
     * data must be non-null. The token and the refresh token are written in two separate commits,
     * token first.
     */
    public void saveToken(Token data) {
        setToken(data.getToken());
        setRefreshToken(data.getRefreshToken());
    }

    public void setToken(String token) {
        editor.putString(KEY_TOKEN, token);
        editor.commit();
    }
}
