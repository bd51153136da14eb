/*
 * Stores three strings, a top cover, a parent top cover and a top config, in the private
 * "ad_list_config" preferences file. The singleton's static prefs and editor are reopened on each
 * getInstance call. Each setter chains putString with commit.
 */
package com.zalnenia.client.phone.utils.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalnenia.client.phone.common.ZalneNiaApplication;

public class ParentConfirmPrefs {
    private static final String FILE_NAME = "ad_list_config";
    private static final String KEY_TOP_COVER = "parent_confirm_top_cover";
    private static final String KEY_PARENT_TOP_COVER = "parent_confirm_parent_top_cover";
    private static final String KEY_TOP_CONFIG = "parent_confirm_top_config";

    private static SharedPreferences prefs;
    private static SharedPreferences.Editor editor;
    private static ParentConfirmPrefs instance;

    private ParentConfirmPrefs() {
    }

    public static ParentConfirmPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new ParentConfirmPrefs();
        }
        // The context argument is not used. The file always comes from
        // ZalneNiaApplication.getInstance().
        prefs = ZalneNiaApplication.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        editor = prefs.edit();
        return instance;
    }


    /**
     * Removes all three values, after which the getters return "".
     */
    public void clear() {
        editor.clear();
        editor.commit();
    }

    /**
     * Each getter returns "" when its key is not stored.
     */
    public String getTopConfig() {
        return prefs.getString(KEY_TOP_CONFIG, "");
    }


    public String getTopCover() {
        return prefs.getString(KEY_TOP_COVER, "");
    }

    public String getParentTopCover() {
        return prefs.getString(KEY_PARENT_TOP_COVER, "");
    }


    public void setTopConfig(String topConfig) {
        // putString returns the same shared editor, so this commit also saves anything else still
        // pending on it.
        editor.putString(KEY_TOP_CONFIG, topConfig).commit();
    }

    public void setTopCover(String topCover) {
        editor.putString(KEY_TOP_COVER, topCover).commit();
    }

    public void setParentTopCover(String parentTopCover) {
        editor.putString(KEY_PARENT_TOP_COVER, parentTopCover).commit();
    }
}
