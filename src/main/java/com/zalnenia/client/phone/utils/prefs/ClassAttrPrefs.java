/*
 * Stores one attribute string per class type in a preferences file named by the KEY_CLASS value. A
 * singleton serves it, and each getInstance call rebinds its static prefs and editor.
 */
package com.zalnenia.client.phone.utils.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class ClassAttrPrefs {
    public static final String KEY_ATTR = "ATTR_KEY";
    public static final String KEY_CLASS = "SSS_CLASS_KEY";

    private static SharedPreferences prefs;
    private static SharedPreferences.Editor editor;

    private static ClassAttrPrefs instance;

    private ClassAttrPrefs() {
    }

    public static ClassAttrPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new ClassAttrPrefs();
        }
        prefs = context.getSharedPreferences(ClassAttrPrefs.KEY_CLASS, Context.MODE_MULTI_PROCESS);
        editor = prefs.edit();
        return instance;
    }

    /**
     * Wipes the attribute of every class type, not just one.
     */
    public void clear() {
        editor.clear();
        editor.commit();
    }

    /**
     * The key is the class type followed by "ATTR_KEY", so type "math" uses "mathATTR_KEY". A type
     * that was never set gives "".
     */
    public String getAttr(String classType){
        return prefs.getString(classType+KEY_ATTR, "");
    }

    /**
     * The value comes first and the class type second.
     */
    public void setAttr(String attr,String classType) {
        editor.putString(classType+KEY_ATTR, attr);
        editor.commit();
    }




}
