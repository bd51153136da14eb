/*
 * Stores new-user markers, three booleans and one int time, in a multi-process preferences file
 * through a singleton. getInstance refreshes the static prefs and editor that every method shares
 * and must be called first. Each setter commits on its own, so reset performs two separate writes.
 */
package com.zalnenia.client.phone.utils.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 新用户标记相关配置
 */
public class NewUserPrefs {

    private static NewUserPrefs instance;
    private static SharedPreferences prefs;
    private static SharedPreferences.Editor editor;
    public static final String spName = "NEW_USER_SP";

    public static final String keyIsNewUser = "IS_NEW_USER";
    public static final String keyIsNewUserTime = "IS_NEW_USER_TIME";
    public static final String keyIsNewUserClick = "IS_NEW_USER_CLICK";
    public static final String keyIsNewUserMusic = "IS_NEW_USER_MUSIC";

    private NewUserPrefs() {
    }

    public static NewUserPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new NewUserPrefs();
        }
        prefs = context.getSharedPreferences(spName, Context.MODE_MULTI_PROCESS);
        editor = prefs.edit();
        return instance;
    }

    //重置新用户标记和时间
    public void reset(){
        // Clears the new-user flag and sets the time to zero, but leaves the click and music flags
        // as they are.
        setNewUser(false);
        setNewUserTime(0);
    }

    public boolean isNewUser(){
        // An unset key reads as false, so users count as not new until setNewUser(true) is stored.
        return prefs.getBoolean(keyIsNewUser, false);
    }

    public boolean isNewUserClick(){
        return prefs.getBoolean(keyIsNewUserClick, false);
    }

    public boolean isNewUserMusic(){
        return prefs.getBoolean(keyIsNewUserMusic, false);
    }

    public int getNewUserTime(){
        // Zero when unset, the same value that reset writes.
        return prefs.getInt(keyIsNewUserTime, 0);
    }

    public void setNewUser(boolean isNewUser) {
        editor.putBoolean(keyIsNewUser, isNewUser);
        editor.commit();
    }

    public void setNewUserClick(boolean isNewUserClick) {
        editor.putBoolean(keyIsNewUserClick, isNewUserClick);
        editor.commit();
    }

    public void setNewUserMusic(boolean isNewUserMusic) {
        editor.putBoolean(keyIsNewUserMusic, isNewUserMusic);
        editor.commit();
    }


    public void setNewUserTime(int newUserTime) {
        editor.putInt(keyIsNewUserTime, newUserTime);
        editor.commit();
    }
}
