/*
 * Records click and display markers for two labels in the MOVIE_COMING_SOON_CLICK preferences
 * file. The click markers are free-form strings, and the cloud label display state is a boolean.
 * Every accessor goes through the static prefs and editor that getInstance reassigns on each call,
 * so getInstance must come first.
 */
package com.zalnenia.client.phone.utils.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 记录coming_soon是否点击
 */
public class ComingSoonPrefs {

    public static final String PREFS_FILE = "MOVIE_COMING_SOON_CLICK";

    public static final String KEY_COMING_SOON_CLICK = "COMING_SOON_CLICK";

    public final static String KEY_CLOUD_MOVIE_LABEL_CLICK = "CLOUD_MOVIE_LABEL_CLICK";

    public final static String KEY_HAS_SHOW_CLOUD_LABEL = "HAS_SHOW_CLOUD_LABEL";

    private static SharedPreferences prefs;
    private static SharedPreferences.Editor editor;
    private static ComingSoonPrefs instance;

    public static ComingSoonPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new ComingSoonPrefs();
        }
        prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_MULTI_PROCESS);
        editor = prefs.edit();
        return instance;
    }

    public String getComingSoonClick() {
        // Reads as "" until setComingSoonClick has stored a value; getCloudMovieLabelClick follows
        // the same rule for its own key.
        return prefs.getString(KEY_COMING_SOON_CLICK, "");
    }

    public String getCloudMovieLabelClick() {
        return prefs.getString(KEY_CLOUD_MOVIE_LABEL_CLICK, "");
    }

    public void setCloudMovieLabelClick(String click) {
        editor.putString(KEY_CLOUD_MOVIE_LABEL_CLICK, click);
        editor.commit();
    }

    public void setComingSoonClick(String click) {
        editor.putString(KEY_COMING_SOON_CLICK, click);
        editor.commit();
    }

    public boolean hasShownCloudLabel() {
        // Unlike the click markers, an absent key here reads as true. The label is therefore
        // reported as shown until setHasShownCloudLabel(false) is written.
        return prefs.getBoolean(KEY_HAS_SHOW_CLOUD_LABEL, true);
    }

    public void setHasShownCloudLabel(boolean hasShown) {
        editor.putBoolean(KEY_HAS_SHOW_CLOUD_LABEL, hasShown);
        editor.commit();

    }
}
