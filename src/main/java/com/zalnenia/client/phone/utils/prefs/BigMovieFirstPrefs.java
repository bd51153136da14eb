/*
 * Keeps one boolean flag in the BIG_MOVIE_FIRST preferences file through a singleton. Its static
 * prefs and editor are replaced on each getInstance call, so getInstance must be called before
 * either accessor.
 */
package com.zalnenia.client.phone.utils.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Description：保存是否第一次进入大电影
 */

public class BigMovieFirstPrefs {

    public static final String PREFS_FILE = "BIG_MOVIE_FIRST";

    public static final String KEY_IS_FIRST_BIG_MOVIE = "IS_FIRST_BIG_MOVIE";

    private static BigMovieFirstPrefs instance;
    private static SharedPreferences prefs;
    private static android.content.SharedPreferences.Editor editor;

    private BigMovieFirstPrefs() {

    }

    public static BigMovieFirstPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new BigMovieFirstPrefs();
        }
        prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_MULTI_PROCESS);
        editor = prefs.edit();
        return instance;
    }

    public boolean isFirstBigMovie() {
        // Until setFirstBigMovie has written the key, this returns false.
        return prefs.getBoolean(KEY_IS_FIRST_BIG_MOVIE, false);
    }

    public void setFirstBigMovie(boolean isFirst) {
        editor.putBoolean(KEY_IS_FIRST_BIG_MOVIE, isFirst);
        // commit writes synchronously, and its boolean result is ignored.
        editor.commit();
    }
}
