/*
 * Stores language and content-mode settings as ints and booleans in one multi-process preferences
 * file behind a singleton. getInstance must run before any accessor, since it sets the static
 * prefs and editor that all methods share, and each setter commits at once. getLanguage and
 * setLanguage forward to the languageType pair, so both names read and write the same key.
 */
package com.zalnenia.client.phone.utils.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 语言相关配置
 */
public class LanguagePrefs {

    private static LanguagePrefs instance;
    private static SharedPreferences prefs;
    private static SharedPreferences.Editor editor;
    public static final String spName = "LANGUAGE_CONFIG";

    public static final String keyLanguageType = "LANGUAGE_TYPE";
    private static final String keyContentModelSelect = "contentModelSelect";
    private static final String keyContentModelSelected = "contentModelSelected";
    private static final String keyBigFilmLang = "bigFilmLang";
    private static final String keyNeedShowHint = "isNeedShowHint";
    private static final String keyFilterLang = "filterLang";//内容筛选语言
    /**
     * These are int codes 0 to 3 for callers, and nothing in this class checks stored values
     * against them.
     */
    public static final int langCode0 = 0;
    public static final int langCode1 = 1;
    public static final int langCode2 = 2;
    public static final int langCode3 = 3;


    private LanguagePrefs() {
    }

    public static LanguagePrefs getInstance(Context context) {
        if (instance == null) {
            instance = new LanguagePrefs();
        }
        prefs = context.getSharedPreferences(spName, Context.MODE_MULTI_PROCESS);
        editor = prefs.edit();
        return instance;
    }

    public int getBigFilmLang(){
        // Falls back to 2 when unset, so the value equals langCode2 before any setBigFilmLang
        // call.
        return prefs.getInt(keyBigFilmLang, 2);
    }

    /**
     * 默认为0
     */
    public int getContentModelSelect(){
        return prefs.getInt(keyContentModelSelect, 0);
    }

    /**
     * An unset key reads as false.
     */
    public boolean isContentModelSelected(){
        return prefs.getBoolean(keyContentModelSelected, false);
    }

    /**
     * 获取语言类型，默认为1
     */
    public int getLanguageType(){
        return prefs.getInt(keyLanguageType, 1);
    }

    public boolean isContentModelTwo() {
        // True only when the stored content model is exactly 2; an unset key reads as 0 and gives
        // false.
        return getContentModelSelect() == 2;
    }

    public boolean isNeedShowHint(){
        // Defaults to true, so the hint shows until setNeedShowHint(false) is saved.
        return prefs.getBoolean(keyNeedShowHint, true);
    }

    public void setBigFilmLang(int code){
        editor.putInt(keyBigFilmLang, code);
        editor.commit();
    }

    public void setContentModelSelect(int code){
        editor.putInt(keyContentModelSelect, code);
        editor.commit();
    }

    /**
     * This flag is kept apart from the int selection, so a stored code of 0 does not by itself
     * show whether a choice was made.
     */
    public void setContentModelSelected(boolean isSelected){
        editor.putBoolean(keyContentModelSelected, isSelected);
        editor.commit();
    }

    public void setNeedShowHint(boolean isNeed){
        editor.putBoolean(keyNeedShowHint, isNeed);
        editor.commit();
    }

    public void setLanguageType(int languageType) {
        editor.putInt(keyLanguageType, languageType);
        editor.commit();
    }

    /**
     * 内容筛选语言，未设置时为 0
     */
    public int getFilterLang() {
        return prefs.getInt(keyFilterLang, 0);
    }

    public void setFilterLang(int filterLang) {
        editor.putInt(keyFilterLang, filterLang);
        editor.commit();
    }

    /**
     * An alias over getLanguageType; both names share one key.
     */
    public int getLanguage() {
        return getLanguageType();
    }

    public void setLanguage(int languageType) {
        setLanguageType(languageType);
    }
}
