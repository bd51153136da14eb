/*
 * Records which one-time guides on the level map have been shown, as four booleans in a private
 * preferences file. The singleton's getInstance opens the file through the application context,
 * ignoring its argument. It also refreshes the static prefs and editor that each getter and setter
 * uses, so it has to be called before them, and each setter commits right away.
 */
package com.zalnenia.client.phone.utils.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalnenia.client.phone.common.ZalneNiaApplication;

/**
 * 闯关地图引导配置
 */
public class MapGuidePrefs {
    private MapGuidePrefs(){}

    private static MapGuidePrefs instance;
    private static SharedPreferences prefs;
    private static SharedPreferences.Editor editor;
    private static final String spName = "OKD_MAP_GUIDE_CONFIG";
    private static final String keyFirstOpen = "HAS_SHOW_FIRST_OPEN";
    private static final String keyTrialClassBuyGuide = "HAS_SHOW_TRIAL_CLASS_BUY_GUIDE";
    private static final String keySystemClassBuyGuide = "HAS_SHOW_SYSTEM_CLASS_BUY_GUIDE";
    private static final String keyWordBankGuide = "HAS_SHOW_WORD_BANK_GUIDE";

    public static MapGuidePrefs getInstance(Context context){
        if(instance == null){
            instance = new MapGuidePrefs();
        }
        prefs = ZalneNiaApplication.getAppContext().getSharedPreferences(spName, Context.MODE_PRIVATE);
        editor = prefs.edit();
        return instance;
    }

    public void clear(){
        // Removes all four flags at once, after which every getter returns false again until a
        // flag is set.
        editor.clear().commit();
    }

    /**
     * 是否显示过首次开启引导
     */
    public boolean isFirstOpen() {
        // Reads false when unset, so a fresh install counts as never having seen this guide.
        return prefs.getBoolean(keyFirstOpen, false);
    }

    /**
     * 是否显示过系统课购买引导
     */
    public boolean isSystemClassBuyGuide() {
        return prefs.getBoolean(keySystemClassBuyGuide, false);
    }

    /**
     * 是否显示过试听课购买引导
     */
    public boolean isTrialClassBuyGuide() {
        return prefs.getBoolean(keyTrialClassBuyGuide, false);
    }

    /**
     * 是否显示过单词银行引导
     */
    public boolean isWordBankGuide() {
        return prefs.getBoolean(keyWordBankGuide, false);
    }

    /**
     * 标记是否显示过首次开启引导
     */
    public void setFirstOpen(boolean isOpen) {
        // Passing false resets this one flag without touching the other three.
        editor.putBoolean(keyFirstOpen, isOpen).commit();
    }

    /**
     * 标记是否显示过系统课购买引导
     */
    public void setSystemClassBuyGuide(boolean isGuide) {
        editor.putBoolean(keySystemClassBuyGuide, isGuide).commit();
    }

    /**
     * 标记是否显示过试听课购买引导
     */
    public void setTrialClassBuyGuide(boolean isGuide) {
        editor.putBoolean(keyTrialClassBuyGuide, isGuide).commit();
    }

    /**
     * 标记是否显示过单词银行引导
     */
    public void setWordBankGuide(boolean isGuide) {
        editor.putBoolean(keyWordBankGuide, isGuide).commit();
    }
}
