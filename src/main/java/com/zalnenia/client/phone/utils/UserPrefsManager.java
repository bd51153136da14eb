/*
 * Gives one lazily created entry point for user and settings values kept in TokenPrefs,
 * LanguagePrefs, GuidePrefs, SettingPrefs and a class-attribute SharedPreferences file. Nothing is
 * cached here: every getter and setter reads or writes straight through the prefs store. Several
 * public names route to the same underlying prefs accessor, so a value written under one name is
 * read back under another.
 */
package com.zalnenia.client.phone.utils;

import android.content.Context;
import android.text.TextUtils;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.prefs.ClassAttrPrefs;
import com.zalnenia.client.phone.utils.prefs.GuidePrefs;
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;
import com.zalnenia.client.phone.utils.prefs.SettingPrefs;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;

/**
 * 用户信息管理类
 */
public class UserPrefsManager {
    private static UserPrefsManager instance;

    private UserPrefsManager() {
    }

    public static UserPrefsManager getInstance() {
        if (instance == null) {
            synchronized (UserPrefsManager.class) {
                instance = new UserPrefsManager();
            }
        }
        return instance;
    }

    // ====== 从 TokenPrefs 读取 ======

    /** 获取用户昵称 */
    public String getNickname() {
        // Each accessor looks up its prefs store through ZalneNiaApplication.getAppContext() on every
        // call, so that context must be available before any of these are used.
        return TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getBuscodeBoxCode();
    }

    /** 获取用户头像 URL */
    public String getAvatarUrl() {
        // Reads getBuyClass from TokenPrefs.
        return TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getBuyClass();
    }

    // ====== 从 LanguagePrefs 读取 ======

    /** 获取用户类型 */
    public int getUserType() {
        // Reads LanguagePrefs. setUserType instead writes TokenPrefs setBuscodeBoxState, which is
        // what getUserRole reads.
        return LanguagePrefs.getInstance(ZalneNiaApplication.getAppContext()).getContentModelSelect();
    }

    /** 获取用户角色 */
    public int getUserRole() {
        return TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getBuscodeBoxState();
    }

    /** 获取盒子等级 */
    public int getLevel() {
        // Reads the same TokenPrefs accessor that setLevel and setBindBoxTrialState write through.
        return TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getBuscodeBoxTrialState();
    }

    /** 获取积分 */
    public int getScore() {
        // Reads getLanguageType from LanguagePrefs.
        return LanguagePrefs.getInstance(ZalneNiaApplication.getAppContext()).getLanguageType();
    }

    /** 获取访问令牌 */
    public String getAccessToken() {
        // Reads getCustomHpLock, whose setter is called by both setAccessToken and setSessionId.
        return TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getCustomHpLock();
    }

    /** 获取手机号 */
    public String getPhoneNumber() {
        // Reads getCustomHpLockSnap, whose setter is called by both setPhoneNumber and setUid.
        return TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getCustomHpLockSnap();
    }

    /** 获取 sessionId */
    public String getSessionId() {
        // Reads the same getToken accessor as getToken below, and isLoggedIn depends on it.
        return TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getToken();
    }

    /** 获取 UID */
    public String getUid() {
        // Reads getUtag; getUserId below reads a separate TokenPrefs accessor, getUserId.
        return TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getUtag();
    }

    /**
     * 判断是否已登录
     * <pre>
     * 以是否存在 sessionId 为标志
     * </pre>
     */
    public boolean isLoggedIn() {
        // A null or empty session id counts as logged out.
        return !TextUtils.isEmpty(getSessionId());
    }

    // ====== 从 GuidePrefs 读取 ======

    /** 获取是否已开通 VIP */
    public boolean isVipActive() {
        // Reads GuidePrefs isShowLaunchLockDialog, the value setVipActive writes.
        return GuidePrefs.getInstance(ZalneNiaApplication.getAppContext()).isShowLaunchLockDialog();
    }

    /** 判断用户是否同意隐私政策 */
    public boolean isPolicyAgreed() {
        // Paired with setPolicyAgreed through GuidePrefs isShowLockDialog.
        return GuidePrefs.getInstance(ZalneNiaApplication.getAppContext()).isShowLockDialog();
    }

    // ====== 写入方法 ======

    /** 设置访问令牌 */
    public void setAccessToken(String token) {
        TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).setCustomHpLock(token);
    }

    public void setUserType(int type) {
        // Uses the same TokenPrefs setter as setBindBoxState; the value is read back by
        // getUserRole, not getUserType.
        TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).setBuscodeBoxState(type);
    }

    /** 设置盒子等级 */
    public void setLevel(int level) {
        TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).setBuscodeBoxTrialState(level);
    }

    /** 设置手机号 */
    public void setPhoneNumber(String phone) {
        TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).setCustomHpLockSnap(phone);
    }

    /** 设置sessionId */
    public void setSessionId(String sessionId) {
        // Goes through setCustomHpLock, the same setter setAccessToken uses, while getSessionId
        // and isLoggedIn read getToken instead.
        TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).setCustomHpLock(sessionId);
    }

    /** 设置UID */
    public void setUid(String uid) {
        // Uses setCustomHpLockSnap, the same setter setPhoneNumber uses, while getUid reads
        // getUtag.
        TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).setCustomHpLockSnap(uid);
    }

    /** 设置是否已开通 VIP */
    public void setVipActive(boolean vip) {
        GuidePrefs.getInstance(ZalneNiaApplication.getAppContext()).setShowLaunchLockDialog(vip);
    }

    /** 设置同意隐私政策 */
    public void setPolicyAgreed(boolean agreed) {
        GuidePrefs.getInstance(ZalneNiaApplication.getAppContext()).setShowLockDialog(agreed);
    }

    // ====== 调用方使用的其他名称 ======

    /** 用户 ID（utag） */
    public String getUserId() {
        return TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getUserId();
    }

    /** 缓存 key 后缀：按用户区分 */
    public String getCacheKeySuffix() {
        // Returns the user id unchanged, so cache keys built with it differ per user.
        return getUserId();
    }

    /** 登录 token */
    public String getToken() {
        return TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getToken();
    }

    /** 绑定课程状态 */
    public void setBindBoxState(int state) {
        TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).setBuscodeBoxState(state);
    }

    /** 绑定课程试用状态 */
    public void setBindBoxTrialState(int state) {
        TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).setBuscodeBoxTrialState(state);
    }

    /** 首页配置（服务端 attrs 的 homepage） */
    public void setHomepage(String homepage) {
        // Stored through SettingPrefs setFirstScreen; setHomePage and setHomepageLockState both
        // forward here.
        SettingPrefs.getInstance(ZalneNiaApplication.getAppContext()).setFirstScreen(homepage);
    }

    public void setHomePage(String homepage) {
        setHomepage(homepage);
    }

    public void setHomepageLockState(String homepage) {
        setHomepage(homepage);
    }

    /** 初级 SSS 课程数（存于 ClassAttrPrefs 的文件，未存时为 0） */
    public int getPrimarySssClassCount() {
        // Opens the SharedPreferences file named ClassAttrPrefs.KEY_CLASS directly in
        // MODE_MULTI_PROCESS and reads an int key, defaulting to 0 when absent.
        return ZalneNiaApplication.getAppContext().getSharedPreferences(ClassAttrPrefs.KEY_CLASS, Context.MODE_MULTI_PROCESS).getInt("PRIMARY_SSS_CLASS_COUNT", 0);
    }

    /** 中级 SSS 课程数 */
    public int getSecondarySssClassCount() {
        // Same file and default as getPrimarySssClassCount, under its own key.
        return ZalneNiaApplication.getAppContext().getSharedPreferences(ClassAttrPrefs.KEY_CLASS, Context.MODE_MULTI_PROCESS).getInt("SECONDARY_SSS_CLASS_COUNT", 0);
    }
}
