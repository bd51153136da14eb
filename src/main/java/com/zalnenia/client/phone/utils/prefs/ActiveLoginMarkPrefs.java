/*
 * Keeps a login-mark image url and its start and end time strings in ACTIVE_LOGIN_MARK_CONFIG,
 * filled from a subscript-ad config. updateFromSubscriptAd either stores all three values or
 * clears the file. isLoginMarkEffective checks the stored window against the server-verified time.
 * Call getInstance first, since it binds the static preferences and editor.
 */
package com.zalnenia.client.phone.utils.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalnenia.library.bean.active.AdvertConfigEntity;
import com.zalnenia.library.utils.DateUtils;

import java.util.Date;

public class ActiveLoginMarkPrefs {
    private static final String KEY_ACTIVE_LOGIN_MARK_CONFIG = "ACTIVE_LOGIN_MARK_CONFIG";

    private static final String KEY_ACTIVE_LOGIN_MARK = "activeLoginMark";
    private static final String KEY_LOGIN_MARK_START_TIME = "loginMarkStartTime";
    private static final String KEY_LOGIN_MARK_END_TIME = "loginMarkEndTime";
    private static SharedPreferences sharedPreferences;
    private static SharedPreferences.Editor editor;
    private static ActiveLoginMarkPrefs active;

    /**
     * This rebinds the shared static preferences and editor on every call, not only when the
     * instance is created.
     */
    public static ActiveLoginMarkPrefs getInstance(Context context) {
        if (active == null) {
            active = new ActiveLoginMarkPrefs();
        }
        sharedPreferences = context.getSharedPreferences(
                KEY_ACTIVE_LOGIN_MARK_CONFIG, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        return active;
    }

    private String getLoginMarkEndTime() {
        return sharedPreferences.getString(KEY_LOGIN_MARK_END_TIME, "");
    }

    private String getLoginMarkStartTime() {
        return sharedPreferences.getString(KEY_LOGIN_MARK_START_TIME, "");
    }

    private void setActiveLoginMark(String activeLoginMark) {
        editor.putString(KEY_ACTIVE_LOGIN_MARK, activeLoginMark);
        editor.commit();
    }

    private void setLoginMarkEndTime(String loginMarkEndTime) {
        editor.putString(KEY_LOGIN_MARK_END_TIME, loginMarkEndTime);
        editor.commit();
    }

    private void setLoginMarkStartTime(String loginMarkStartTime) {
        editor.putString(KEY_LOGIN_MARK_START_TIME, loginMarkStartTime);
        editor.commit();
    }

    public void clearAll() {
        editor.clear();
        editor.commit();
    }

    public String getActiveLoginMark() {
        return sharedPreferences.getString(KEY_ACTIVE_LOGIN_MARK, "");
    }

    public boolean isLoginMarkEffective() {
        // Passes the stored start and end strings, which are empty when never written, plus a Date
        // built from the DateUtils server verify millis. The window check itself is done by
        // DateUtils.
        return DateUtils.isEffectiveDate(getLoginMarkStartTime(),
                getLoginMarkEndTime(), new Date(DateUtils.getServerVerifyTimeMillis()));
    }

    public void updateFromSubscriptAd(AdvertConfigEntity.SubscriptAdBean subscriptAdBean) {
        if (subscriptAdBean == null || subscriptAdBean.getAdSubLogin() == null) {
            // A missing bean or a missing login entry wipes the mark and its window, so
            // getActiveLoginMark then returns the empty default.
            clearAll();
        } else {
            AdvertConfigEntity.ConfigInfo configInfo = subscriptAdBean.getAdSubLogin();
            // Each setter commits on its own, so the three values are written in three steps:
            // cover url, then begin, then end.
            setActiveLoginMark(configInfo.getCoverUrl());
            setLoginMarkStartTime(configInfo.getBegin());
            setLoginMarkEndTime(configInfo.getEnd());
        }
    }
}
