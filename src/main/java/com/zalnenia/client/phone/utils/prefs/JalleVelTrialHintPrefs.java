/*
 * Holds a hint text and two shown-once flags for trial and system class prompts in a private
 * preferences file. The singleton's getInstance reopens the file through the application context,
 * ignoring its argument, and stores prefs and a new editor in static fields. Every getter and
 * setter uses those fields, so getInstance has to be called first, and the setters commit
 * synchronously.
 */
package com.zalnenia.client.phone.utils.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalnenia.client.phone.common.ZalneNiaApplication;

/**
 * 试听课提示及系统课购买引导配置
 */
public class JalleVelTrialHintPrefs {
    private JalleVelTrialHintPrefs(){}

    private static JalleVelTrialHintPrefs instance;
    private static SharedPreferences prefs;
    private static SharedPreferences.Editor editor;
    private static final String spName = "EN_BOX_TRAILS_HINT_CONFIG";
    private static final String keyHintContent = "HINT_CONTENT";
    private static final String keySystemClassBuySuccessShown = "SYSTEM_CLASS_BUY_SUCCESS_HAS_SHOW";
    private static final String keyGuideBuySystemClassShown = "HAS_SHOW_GUIDE_BUY_SYSTEM_CLASS";

    public static JalleVelTrialHintPrefs getInstance(Context context){
        if(instance == null){
            instance = new JalleVelTrialHintPrefs();
        }
        prefs = ZalneNiaApplication.getAppContext().getSharedPreferences(spName, Context.MODE_PRIVATE);
        editor = prefs.edit();
        return instance;
    }

    /**
     * Wipes all three keys, so both flags fall back to false and the hint to an empty string.
     */
    public void clear(){
        editor.clear();
        editor.commit();
    }

    public boolean isGuideBuySystemClassShown() {
        return prefs.getBoolean(keyGuideBuySystemClassShown, false);
    }

    public String getHintContent() {
        // Returns an empty string when no hint has been stored.
        return prefs.getString(keyHintContent, "");
    }

    /**
     * 系统课的购买成功提示是否已显示过
     */
    public boolean isSystemClassBuySuccessShown() {
        return prefs.getBoolean(keySystemClassBuySuccessShown, false);
    }

    /**
     * The chained commit persists the value before the method returns, and its boolean result is
     * dropped.
     */
    public void setGuideBuySystemClassShown(boolean isGuide) {
        editor.putBoolean(keyGuideBuySystemClassShown, isGuide).commit();
    }

    public void setHintContent(String content) {
        editor.putString(keyHintContent, content).commit();
    }

    /**
     * 标记系统课购买成功提示是否已显示过
     */
    public void setSystemClassBuySuccessShown(boolean hasShown) {
        editor.putBoolean(keySystemClassBuySuccessShown, hasShown).commit();
    }
}
