/*
 * Persists the list of closed ad ids as one JSON string under KEY_CLOSED_AD in a private
 * preferences file. setClosedAds serializes a list and replaces the file contents. getClosedAds
 * parses it back, and returns a fresh empty list when nothing is stored.
 */
package com.zalnenia.client.phone.utils.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.reflect.TypeToken;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.TextUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ClosedAdPrefs {
    private static final String FILE_NAME = "CLOSED_AD_CONFIG";
    private static final String KEY_CLOSED_AD = "KEY_CLOSED_AD";
    private static SharedPreferences prefs;
    private static SharedPreferences.Editor editor;
    private static ClosedAdPrefs instance;


    private ClosedAdPrefs() {

    }

    public static ClosedAdPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new ClosedAdPrefs();
        }
        prefs = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        editor = prefs.edit();
        return instance;
    }

    public void clear() {
        editor.clear();
        editor.commit();
    }

    public List<String> getClosedAds() {
        List<String> closedAds = new ArrayList<>();
        String adString = prefs.getString(KEY_CLOSED_AD, "");
        // An absent or empty stored string returns an empty list rather than null.
        if (TextUtil.isEmpty(adString)) {
            return closedAds;
        } else {
            // The TypeToken carries the generic List<String> type to Gson, which erasure would
            // otherwise lose.
            Type stringList = new TypeToken<List<String>>() {
            }.getType();
            closedAds = GsonUtils.fromJsonType(adString, stringList);
            return closedAds;
        }

    }

    public void setClosedAds(List<String> closedAds) {
        // A null or empty list writes nothing, so the previous list stays; only clear empties the
        // file.
        if (closedAds == null || closedAds.size() <= 0) {
            return;
        }
        String adString = GsonUtils.toJson(closedAds);
        // Within one editor, clear is applied before the puts on commit. The new value therefore
        // survives, while any other key is dropped.
        editor.clear();
        editor.putString(KEY_CLOSED_AD, adString);
        editor.commit();
    }
}
