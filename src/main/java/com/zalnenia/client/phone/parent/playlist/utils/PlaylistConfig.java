/*
 * Stores one-time tip flags and a child-lock value for the playlist screens in a private
 * SharedPreferences file, reached through a lazily created singleton. Each tip reads as "should
 * show" until its matching set method writes true, and after that it stays hidden until clear2
 * wipes the file. The lock is an int in which 0 means unlocked, and any other value counts as
 * locked.
 */
package com.zalnenia.client.phone.parent.playlist.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 *  播单部分提示的存储
 */
public class PlaylistConfig {

    private static final String PREFS_NAME = "PLAYLIST_CONFIG"; // 配置文件
    private static final String SHOW_ADD_KEY = "showPlaylistAdd"; // 各个提示
    private static final String SHOW_OWN_KEY = "showPlaylistOwn";

    private static final String SORT_OWN_KEY = "sortPlaylistOwn";
    private static final String CHILDREN_LOCK_KEY =
            "childrenPlaylistLock"; // 儿童锁状态

    private static final String SHOW_LOCK_KEY = "showPlaylistLock";

    /**
     * volatile, so the double-checked locking in getInstance hands other threads a fully built
     * object.
     */
    private static volatile PlaylistConfig instance;
    private final SharedPreferences preferences;

    private PlaylistConfig(Context context) {
        // Uses the application context, so the singleton does not keep a reference to whichever
        // Activity asked for it first.
        preferences = context.getApplicationContext()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static PlaylistConfig getInstance(Context context) {
        // Only the first caller's context is used, and later calls get the same instance whatever
        // context they pass.
        if (instance == null) {
            synchronized (PlaylistConfig.class) {
                if (instance == null) {
                    instance = new PlaylistConfig(context);
                }
            }
        }
        return instance;
    }

    /**清除所有的配置**/
    public void clear2() {
        // apply writes to disk asynchronously, but reads made right after it already see the
        // cleared values in memory.
        preferences.edit().clear().apply();
    }

    /**
     * 重置播单儿童锁
     **/
    public void resetChildrenLock() {
        setChildrenLock(0);
    }

    /**0 未锁**/
    public int getChildrenLock() {
        return preferences.getInt(CHILDREN_LOCK_KEY, 0);
    }

    /**判断是否锁定了**/
    public boolean isChildrenLocked() {
        return preferences.getInt(CHILDREN_LOCK_KEY, 0) != 0;
    }

    public void setChildrenLock(int lock) {
        preferences.edit().putInt(CHILDREN_LOCK_KEY, lock).apply();
    }

    /**判断是否需要显示添加成功提示**/
    public boolean shouldShowAddTip() {
        // The stored flag means "already shown", so an absent key, read as false, makes the tip
        // show.
        return !preferences.getBoolean(SHOW_ADD_KEY, false);
    }

    /**判断是否需要显示点击锁定提示**/
    public boolean shouldShowLockTip() {
        return !preferences.getBoolean(SHOW_LOCK_KEY, false);
    }

    /**判断是否需要显示我的播单-新增引导**/
    public boolean shouldShowOwnTip() {
        return !preferences.getBoolean(SHOW_OWN_KEY, false);
    }

    /**判断是否需要显示我的播单-排序引导**/
    public boolean shouldShowSortOwnTip() {
        return !preferences.getBoolean(SORT_OWN_KEY, false);
    }

    /**设置已显示我的播单-排序引导**/
    public void setSortOwnTipShown() {
        preferences.edit().putBoolean(SORT_OWN_KEY, true).apply();
    }

    /**设置是否已显示添加成功提示**/
    public void setAddTipShown() {
        preferences.edit().putBoolean(SHOW_ADD_KEY, true).apply();
    }

    /***设置是否已显示点击锁定提示*/
    public void setLockTipShown() {
        preferences.edit().putBoolean(SHOW_LOCK_KEY, true).apply();
    }

    /**设置是否已显示我的播单-新增提示**/
    public void setOwnTipShown() {
        preferences.edit().putBoolean(SHOW_OWN_KEY, true).apply();
    }

}
