/*
 * Persists one float-window campaign in the ACTIVE_FLOAT_CONFIG preferences file: its id, its
 * link, a show flag and a title string. Call getInstance first, because it binds the static
 * preferences and editor that every instance method uses. updateFromConfig is the sync path. It
 * compares the incoming config id with the stored one, wipes the file when they differ, and then
 * stores the new id and link.
 */
package com.zalnenia.client.phone.utils.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalnenia.library.bean.active.AdvertConfigEntity;

public class ActiveFloatPrefs {
    private static final String PREFS_NAME = "ACTIVE_FLOAT_CONFIG";

    private static final String KEY_ACTIVE_ID = "activeId";
    private static final String KEY_SHOW_FLOAT = "showFloat";
    private static final String KEY_ACTIVE_LINK = "activeLink";
    private static final String KEY_LOGIN_V2_TITLE = "login_v2_title";
    private static SharedPreferences sharedPreferences;
    private static SharedPreferences.Editor editor;
    private static ActiveFloatPrefs activeFloatPrefs;

    private int getActiveId() {
        return sharedPreferences.getInt(KEY_ACTIVE_ID, 0);
    }

    /**
     * This rebinds the static preferences and editor on every call, not only the first, so all
     * callers share one editor over the same file.
     */
    public static ActiveFloatPrefs getInstance(Context context) {
        if (activeFloatPrefs == null) {
            activeFloatPrefs = new ActiveFloatPrefs();
        }
        sharedPreferences = context.getSharedPreferences(
                PREFS_NAME, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        return activeFloatPrefs;
    }

    private void setActiveLink(String activeLink) {
        editor.putString(KEY_ACTIVE_LINK, activeLink);
        editor.commit();
    }

    public void clearAll() {
        editor.clear();
        editor.commit();
    }

    public String getActiveLink() {
        return sharedPreferences.getString(KEY_ACTIVE_LINK, "");
    }

    public String getLoginV2Title() {
        return sharedPreferences.getString(KEY_LOGIN_V2_TITLE, "恭喜！你已免费获得会员体验！");
    }

    public boolean isShowFloat() {
        return sharedPreferences.getBoolean(KEY_SHOW_FLOAT, true);
    }

    public void setActiveId(int activeId) {
        editor.putInt(KEY_ACTIVE_ID, activeId);
        editor.commit();
    }

    /**
     * 从配置文件中解析
     */
    public void updateFromConfig(AdvertConfigEntity.ConfigInfo configInfo) {
        //浮窗与配置文件不是同一条，清空所有数据
        if (configInfo.getId() != getActiveId()) {
            // A changed id resets showFloat to its default of true and drops the stored title.
            // Example: with stored id 5, config id 7 clears everything, while config id 5 keeps
            // showFloat and only overwrites the link. An empty file reads id 0, so a config with
            // id 0 clears nothing.
            clearAll();
        }
        setActiveId(configInfo.getId());
        setActiveLink(configInfo.getLink());
    }

    public void setLoginV2Title(String loginV2Title) {
        editor.putString(KEY_LOGIN_V2_TITLE, loginV2Title);
        editor.commit();
    }

    public void setShowFloat(boolean showFloat) {
        editor.putBoolean(KEY_SHOW_FLOAT, showFloat);
        editor.commit();
    }
}
