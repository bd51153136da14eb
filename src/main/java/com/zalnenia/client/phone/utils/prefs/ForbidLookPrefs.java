/*
 * Holds four string ids used by the playback-ban prompt (sid, ip id, film id and drama id) in the
 * "FORBID_LOOK" file. Each getter returns "" for an unset key, and each setter commits at once, so
 * the value is saved when the setter returns. getInstance must be called first because it
 * refreshes the static prefs and editor that all instance methods share.
 */
package com.zalnenia.client.phone.utils.prefs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

public class ForbidLookPrefs {
    private static SharedPreferences prefs;
    private static SharedPreferences.Editor editor;
    private static ForbidLookPrefs instance;

    public static final String SP_NAME = "FORBID_LOOK";

    public static final String KEY_SID = "SID_SP";
    public static final String KEY_IP_ID = "IP_ID_SP";
    public static final String KEY_FILM_ID = "FILM_ID_SP";
    public static final String KEY_DRAMA_ID = "DRAMA_ID_SP";

    @SuppressLint("CommitPrefEdits")
    private ForbidLookPrefs() {
    }

    public static ForbidLookPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new ForbidLookPrefs();
        }
        // MODE_MULTI_PROCESS asks Android to reload the file when another process has changed it.
        prefs = context.getSharedPreferences(SP_NAME, Context.MODE_MULTI_PROCESS);
        editor = prefs.edit();
        return instance;
    }

    /**
     * Removes all four ids in one commit, after which every getter returns "" again.
     */
    public void clear() {
        editor.clear();
        editor.commit();
    }

    /**
     * 禁播提示
     */
    public String getSid() {
        // An empty string stands for "not set", and callers cannot tell it apart from a stored
        // empty value.
        return prefs.getString(KEY_SID, "");
    }

    public void setSid(String value) {
        editor.putString(KEY_SID, value);
        editor.commit();
    }

    /**
     * 禁播提示
     */
    public String getIpId() {
        return prefs.getString(KEY_IP_ID, "");
    }

    public void setIpId(String value) {
        editor.putString(KEY_IP_ID, value);
        editor.commit();
    }

    /**
     * 禁播提示
     */
    public String getFilmId() {
        return prefs.getString(KEY_FILM_ID, "");
    }

    public void setFilmId(String value) {
        editor.putString(KEY_FILM_ID, value);
        editor.commit();
    }

    /**
     * 禁播提示
     */
    public String getDramaId() {
        return prefs.getString(KEY_DRAMA_ID, "");
    }

    public void setDramaId(String value) {
        editor.putString(KEY_DRAMA_ID, value);
        editor.commit();
    }
}
