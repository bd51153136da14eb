package com.zalnenia.client.phone.utils.sp;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 收藏提示是否显示
 */
public class SpConfigHelper {

    private static SharedPreferences prefs;
    private static SharedPreferences.Editor editor;
    private static SpConfigHelper instance;

    public static final String SP_NAME = "SP_CONFIG";
    private static final String KEY_SHOW_COLLECT_TIP = "SHOW_COLLECT_TIP";

    private SpConfigHelper() {
    }

    public static SpConfigHelper getInstance(Context context) {
        if (instance == null) {
            instance = new SpConfigHelper();
        }
        prefs = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        editor = prefs.edit();
        return instance;
    }

    /** 默认显示 */
    public boolean isShowCollectTip() {
        return prefs.getBoolean(KEY_SHOW_COLLECT_TIP, true);
    }

    public void setShowCollectTip(boolean show) {
        editor.putBoolean(KEY_SHOW_COLLECT_TIP, show).commit();
    }
}
