/*
 * Stores a parent password string in a private preferences file through a singleton that keeps its
 * prefs and editor in static fields. save and setPassword write the same key with a synchronous
 * commit.
 */
package com.zalnenia.client.phone.utils.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 家长密码
 */
public class ParentsPasswordPrefs {

    private static ParentsPasswordPrefs instance;
    private static SharedPreferences prefs;
    private static SharedPreferences.Editor editor;
    public static final String spName = "PARENTS_PASSWORD";

    public static final String keyPassword = "PARENTS_PASSWORD_STRING";

    private ParentsPasswordPrefs() {
    }

    public static ParentsPasswordPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new ParentsPasswordPrefs();
        }
        // A null context leaves the previously opened prefs and editor in place; if none was ever
        // opened, later calls fail with NullPointerException.
        if(context != null){
            prefs = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
            editor = prefs.edit();
        }
        return instance;
    }

    public void clear(){
        editor.clear();
        editor.commit();
    }

    public String getPassword() {
        // Returns null, not an empty string, when nothing has been saved.
        return prefs.getString(keyPassword, null);
    }

    public void setPassword(String password) {
        editor.putString(keyPassword, password);
        editor.commit();
    }

    public void save(String password) {
        setPassword(password);
    }
}
