/*
 * Saves and loads Gson-encoded lists under caller-chosen keys in the login_local_log preferences
 * file. Unlike the singleton classes nearby, it holds no state. Each static method opens the file
 * itself and, when writing, takes a fresh editor.
 */
package com.zalnenia.client.phone.utils.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Description： 本地埋点log用于sd卡拿不到log
 */

public class LoginLogPrefs {
    public static final String PREFS_FILE = "login_local_log";

    public static void clear(Context context) {
        getPreferences(context).edit().clear().commit();
    }

    public static <T> List<T> getList(Context context, String key) {
        SharedPreferences preferences = getPreferences(context);
        List<T> ts = new ArrayList<>();
        String string = preferences.getString(key, null);
        // A key that was never written yields an empty ArrayList rather than null.
        if (string == null) {
            return ts;
        } else {
            Type type = new TypeToken<List<T>>() {
            }.getType();
            Gson gson = new Gson();
            List<T> ts1 = gson.fromJson(string, type);
            return ts1;
        }
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
    }

    public static <T> void putList(Context context, String key, List<T> list) {
        Editor edit = getPreferences(context).edit();
        //转换成json数据，再保存
        if (list != null && list.size() > 0) {
            Gson gson = new Gson();
            String strJson = gson.toJson(list);
            // Reached only for a non-empty list; a null or empty list writes nothing and keeps
            // whatever is already stored for the key. For example, a list of 1 and 2 is stored as
            // "[1,2]".
            edit.putString(key, strJson);
            edit.commit();
        }
    }
}
