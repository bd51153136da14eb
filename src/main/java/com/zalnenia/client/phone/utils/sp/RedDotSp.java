package com.zalnenia.client.phone.utils.sp;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 红点是否已显示
 */
public class RedDotSp {

    private static SharedPreferences prefs;
    private static SharedPreferences.Editor editor;
    private static RedDotSp instance;

    public static final String SP_NAME = "RED_DOT";
    private static final String KEY_DOT_SHOWN = "DOT_SHOWN";

    private RedDotSp() {
    }

    public static RedDotSp getInstance(Context context) {
        if (instance == null) {
            instance = new RedDotSp();
        }
        prefs = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        editor = prefs.edit();
        return instance;
    }

    public void setDotShown(boolean shown) {
        editor.putBoolean(KEY_DOT_SHOWN, shown).commit();
    }
}
