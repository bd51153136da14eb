/*
 * Stores a hint flag and lists of strings in the SharedPreferences file GROW_TREE_CONFIG. Each
 * list is turned into a JSON string with GsonUtils on write and parsed back on read. getInstance
 * rebinds the static prefs and editor on every call, and every write commits at once.
 */
package com.zalnenia.client.phone.utils.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.reflect.TypeToken;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.TextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: (成长树相关信息配置)
 */

public class GrowTreePrefs {
    private static final String PREF_NAME = "GROW_TREE_CONFIG";

    private static final String KEY_IS_NEED_HINT = "IS_NEED_HINT";
    private static final String KEY_HAS_PLAY_LIST = "HAS_PLAY_LIST";

    private static SharedPreferences.Editor editor;
    private static GrowTreePrefs instance;
    private static SharedPreferences prefs;

    private GrowTreePrefs() {
    }

    public static GrowTreePrefs getInstance(Context ctx) {
        if (instance == null) {
            instance = new GrowTreePrefs();
        }
        prefs = ctx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        editor = prefs.edit();
        return instance;
    }

    /**
     * Writes an empty string rather than removing the key, so a later getStringList on it returns
     * a new empty list.
     */
    public void clearString(String key) {
        editor.putString(key, "");
        editor.commit();

    }

    public void clearAll() {
        editor.clear();
        editor.commit();
    }

    /**
     * A missing key and an empty string both yield a fresh empty ArrayList; otherwise the stored
     * JSON, for example ["a","b"], is parsed into a two-element list.
     */
    public List<String> getStringList(String key) {
        String stringList = prefs.getString(key, "");
        if (TextUtil.isEmpty(stringList)) {
            return new ArrayList<>();
        }
        List<String> listString = GsonUtils.fromJsonType(stringList,
                new TypeToken<List<String>>() {
                }.getType());
        return listString;
    }

    public boolean isNeedHint() {
        return prefs.getBoolean(KEY_IS_NEED_HINT, true);
    }

    /**
     * A null list returns without writing and leaves any earlier value in place; an empty list is
     * still written.
     */
    public void putStringList(String key, List<String> list) {
        if (list == null) {
            return;
        }
        String json = GsonUtils.toJson(list);
        editor.putString(key, json);
        editor.commit();
    }

    public void setNeedHint(boolean key) {
        editor.putBoolean(KEY_IS_NEED_HINT, key);
        editor.commit();
    }
}
