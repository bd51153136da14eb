/*
 * Stores login credentials and account flags in the TOKEN_CONFIG preferences file. These include
 * the token pair, the utag, phone and uid, the default child id and age state, course binding
 * states and several page flags. getInstance rebinds the static prefs and editor on every call.
 * Most setters commit synchronously, but setBuyClass, setBuscodeBoxState and
 * setBuscodeBoxTrialState use apply. saveToken groups three of the setters to store a token object
 * in one call.
 */
package com.zalnenia.client.phone.utils.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.bean.Token;

public class TokenPrefs {
    private static final String PREFS_FILE = "TOKEN_CONFIG";
    private static final String KEY_TOKEN = "TOKEN";
    private static final String KEY_REFRESH_TOKEN = "REFRESHTOKEN";
    private static final String KEY_UTAG = "UTAG";
    private static final String KEY_PHONE = "PHONE";
    private static final String KEY_UID = "UID";
    private static final String KEY_COUPONS = "COUPONS";
    private static final String KEY_CUSTOM_HP_LOCK = "CUSTOM_HP_LOCK";
    private static final String KEY_BUSCODE_BOX_CODE = "BUSCODE_BOX_CODE";
    /**
     * 动态包接口是否已获取
     */
    private static final String KEY_GIF_BAG = "GIF_BAG";
    /**
     * 绑定课程状态 0:未绑定 1：已绑定
     */
    private static final String KEY_BUSCODE_BOX_STATE = "BUSCODE_BOX_STATE";

    /**
     * 绑定课程状态 0:未绑定 1：已绑定
     */
    private static final String KEY_BUSCODE_BOX_TRIAL_STATE = "BUSCODE_BOX_TRIAL_STATE";
    /**
     * 登录返回的默认儿童ID
     */
    private static final String KEY_U_TAG_CHDID = "U_TAG_CHDID";
    /**
     * 儿童年龄状态 默认-1 0:新用户 1：老用户
     */
    private static final String KEY_U_TAG_CHD_AGE_DAYS = "U_TAG_CHD_AGE_DAYS";
    /**
     * 绑定课程是否已绑定
     */
    private static final String KEY_BUY_CLASS = "BUY_CLASS";

    /**
     * 记录上一次自定承载占位页是否锁定,只有锁定了第一次点击显示tips
     */
    private static final String KEY_CUSTOM_HP_LOCK_SNAP = "CUSTOM_HP_LOCK_SNAP";

    /**
     * Static state shared by every caller; prefs and editor are null until the first getInstance
     * call.
     */
    private static TokenPrefs instance;

    private static SharedPreferences prefs;
    private static Editor editor;

    private TokenPrefs() {

    }

    public static TokenPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new TokenPrefs();
        }
        // The context argument is not used. The file is always opened through
        // ZalneNiaApplication.getAppContext(), whichever Context the caller passes.
        prefs = ZalneNiaApplication.getAppContext().getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
        // A new editor replaces the old one. Nothing is left pending on the old editor because
        // every setter commits or applies right after its put.
        editor = prefs.edit();
        return instance;
    }

    /**
     * 获取冰柜编码
     *
     * @return
     */
    public String getBuscodeBoxCode() {
        return prefs.getString(KEY_BUSCODE_BOX_CODE, "");
    }

    /**
     * 绑定课程是否已绑定
     *
     * @return
     */
    public String getBuyClass() {
        return prefs.getString(KEY_BUY_CLASS, "");
    }

    /**
     * 自定承载占位页是否锁定
     *
     * @return
     */
    public String getCustomHpLock() {
        // An absent key reads as the literal "default" rather than "", so an unset lock differs
        // from a stored empty string.
        return prefs.getString(KEY_CUSTOM_HP_LOCK, "default");
    }

    /**
     * 记录上一次自定承载占位页是否锁定,只有锁定了第一次点击显示tips
     *
     * @return
     */
    public String getCustomHpLockSnap() {
        // Uses the same "default" fallback as getCustomHpLock, under its own key.
        return prefs.getString(KEY_CUSTOM_HP_LOCK_SNAP, "default");
    }

    /**
     * 绑定课程状态
     *
     * @return
     */
    public int getBuscodeBoxState() {
        // An absent key reads as 0, the unbound state in the key's comment.
        return prefs.getInt(KEY_BUSCODE_BOX_STATE, 0);
    }

    /**
     * 绑定课程状态
     *
     * @return
     */
    public int getBuscodeBoxTrialState() {
        return prefs.getInt(KEY_BUSCODE_BOX_TRIAL_STATE, 0);
    }

    public String getPhone() {
        return prefs.getString(KEY_PHONE, "");
    }

    /**
     * 成人Token刷新凭证
     *
     * @return
     */
    public String getRefreshToken() {
        return prefs.getString(KEY_REFRESH_TOKEN, "");
    }

    /**
     * 成人端Token
     *
     * @return
     */
    public String getToken() {
        return prefs.getString(KEY_TOKEN, "");
    }

    /**
     * 家庭Id
     *
     * @return
     */
    public String getUtag() {
        return prefs.getString(KEY_UTAG, "");
    }

    /**
     * 用户 ID，即 utag
     */
    public String getUserId() {
        // Delegates to getUtag, so getUserId, getUTag and getUtag all read the same UTAG key.
        return getUtag();
    }

    public String getUTag() {
        return getUtag();
    }

    /**
     * 登录返回的默认 儿童年龄状态 默认-1 0:新用户 1：老用户
     *
     * @return
     */
    public int getUTagChdAgeDays() {
        // An absent key reads as -1, which is outside the 0 and 1 values described above.
        return prefs.getInt(KEY_U_TAG_CHD_AGE_DAYS, -1);
    }

    /**
     * 登录返回的默认儿童ID
     *
     * @return
     */
    public String getUTagChdId() {
        // The id is stored as a string, and an absent key reads as "".
        return prefs.getString(KEY_U_TAG_CHDID, "");
    }

    /**
     * 成人 UID
     *
     * @return
     */
    public String getUid() {
        return prefs.getString(KEY_UID, "");
    }

    /**
     * 动态包接口是否已获取
     *
     * @return
     */
    public boolean isGifBag() {
        return prefs.getBoolean(KEY_GIF_BAG, false);
    }

    /**
     * 优惠券
     *
     * @return
     */
    public boolean isCoupons() {
        return prefs.getBoolean(KEY_COUPONS, false);
    }

    public void setBuscodeBoxCode(String code) {
        // Chaining commit onto the putString result behaves the same as a separate commit, because
        // putString returns this editor.
        editor.putString(KEY_BUSCODE_BOX_CODE, code).commit();
    }

    public void setBuyClass(String state) {
        editor.putString(KEY_BUY_CLASS, state);
        // apply updates the in-memory values at once, so getBuyClass sees the new state
        // immediately, while the disk write happens in the background.
        editor.apply();
    }

    public void setCoupons(boolean coupons) {
        editor.putBoolean(KEY_COUPONS, coupons);
        editor.commit();
    }

    public void setCustomHpLock(String customHpLock) {
        editor.putString(KEY_CUSTOM_HP_LOCK, customHpLock).commit();
    }

    public void setCustomHpLockSnap(String customHpLock) {
        editor.putString(KEY_CUSTOM_HP_LOCK_SNAP, customHpLock).commit();
    }

    public void setBuscodeBoxState(int state) {
        editor.putInt(KEY_BUSCODE_BOX_STATE, state);
        editor.apply();
    }

    public void setBuscodeBoxTrialState(int state) {
        editor.putInt(KEY_BUSCODE_BOX_TRIAL_STATE, state);
        // Uses apply rather than commit, as setBuscodeBoxState does.
        editor.apply();
    }

    public void setGifBag(boolean gifBag) {
        editor.putBoolean(KEY_GIF_BAG, gifBag);
        editor.commit();
    }

    public void setPhone(String phone) {
        editor.putString(KEY_PHONE, phone);
        editor.commit();
    }

    public void setRefreshToken(String refreshToken) {
        editor.putString(KEY_REFRESH_TOKEN, refreshToken);
        editor.commit();
    }

    public void saveToken(Token token) {
        // Makes three separate commits, in the order token, refresh token, utag. A null token
        // throws NullPointerException before any of them runs.
        setToken(token.getToken());
        setRefreshToken(token.getRefreshToken());
        setUtag(token.getUtag());
    }

    public void setToken(String token) {
        editor.putString(KEY_TOKEN, token);
        editor.commit();
    }

    public void setUtag(String utag) {
        editor.putString(KEY_UTAG, utag);
        editor.commit();
    }

    public void setUTagChdAgeDays(int uTagChdAgeDays) {
        editor.putInt(KEY_U_TAG_CHD_AGE_DAYS, uTagChdAgeDays);
        editor.commit();
    }

    public void setUTagChdId(String uTagChdId) {
        editor.putString(KEY_U_TAG_CHDID, uTagChdId);
        // commit writes synchronously, and its boolean result is ignored.
        editor.commit();
    }

    public void setUid(String uid) {
        editor.putString(KEY_UID, uid);
        editor.commit();
    }

    public void clear() {
        // Removes every key, tokens and ids included. Afterwards getToken returns "",
        // getUTagChdAgeDays returns -1 and getCustomHpLock returns "default".
        editor.clear();
        editor.commit();
    }
}
