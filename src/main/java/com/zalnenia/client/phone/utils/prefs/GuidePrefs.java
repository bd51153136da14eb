/*
 * Stores one-time guide, tip and dialog flags, plus a few int markers and a launch counter, in the
 * GUIDE_CONFIG preferences file. getInstance binds the static preferences and editor, and each
 * getter or setter after it reads or commits a single key. Most boolean flags default to true, so
 * a guide or dialog counts as pending until its setter stores false; the int values default to 0.
 * The key strings are the stored names, so changing one makes values saved under the old name
 * unreachable.
 */
package com.zalnenia.client.phone.utils.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * desc   :新用户引导页面
 */
public class GuidePrefs {
    private static final String PREFS_NAME = "GUIDE_CONFIG";//存储文件名

    private static final String KEY_FIRST_RUN = "isFirstRun";
    private static final String KEY_VERSION_CODE = "versionCode";

    private static final String KEY_SHOW_LOGIN_DIALOG = "isShowLoginDialog";
    private static final String KEY_SHOW_SETTING_TIME = "isShowSettingTime";
    private static final String KEY_FIRST_PLAY = "isFirstPlay";
    private static final String KEY_FIRST_DUB = "isFirstDub";
    private static final String KEY_SHOW_COLLECT_DIALOG = "isShowCollectDialog";
    private static final String KEY_SHOW_CACHE_DIALOG = "isShowCacheDialog";
    private static final String KEY_SHOW_RECORD_PATH_DIALOG = "isShowRecordPathDialog";
    private static final String KEY_SHOW_PRIVACY_DIALOG = "isShowPrivacyDialog";
    private static final String KEY_SHOW_HISTORY_TIP = "isShowHistoryTip";
    private static final String KEY_SHOW_CACHE_TIP = "isShowCacheTip";
    private static final String KEY_LAUNCH_NUM = "launchNum";
    private static final String KEY_SHOW_GESTURE_GUIDE = "isShowGestureGuide";
    private static final String KEY_SHOW_EN_SCREEN_GUIDE = "isShowEnScreenGuide";
    private static final String KEY_SHOW_SUBJECT_HAND = "isShowSubjectHand";
    private static final String KEY_SHOW_LAUNCH_LOCK_DIALOG = "isShowLaunchLockDialog";
    private static final String KEY_SHOW_LOCK_DIALOG = "isShowLockDialog";
    private static final String KEY_SHOW_SPEAK_GUIDE = "isShowSpeakGuide";
    private static final String KEY_NOTCH_LENGTH = "notchLength";
    private static final String KEY_SHOW_VOLUME = "isShowVolume";
    private static final String KEY_FIRST_CLOSE_JUST_ENGLISH_MODEL = "isFirstCloseJustEnglishModel";
    private static final String KEY_FIRST_OPEN_JUST_ENGLISH_MODEL = "isFirstOpenJustEnglishModel";
    private static final String KEY_FIRST_SHOW_PARENT_MODE_TIPS = "isFirstShowParentModeTips";
    private static final String KEY_FIRST_CUSTOM_IP_IN_GROW_TREE = "isFirstCustomIpInGrowTree";
    private static final String KEY_FIRST_OPEN_FLOW_READ_PAGE = "isFirstOpenFlowReadPage";
    private static final String KEY_FIRST_COMPLETE_CHILD_INFO = "isFirstCompleteChildInfo";//首次完善孩子信息

    private static final String KEY_SHOW_EN_BOX_356_GUIDE = "isShowEnBox356Guide";//3-6岁英文盲盒新手引导
    private static final String KEY_SHOW_VIDEO_PLAY_MODE_SWITCH_GUIDE = "isShowVideoPlayModeSwitchGuide";//视频播放模式切换引导
    private static final String KEY_REJECTION_NOTIFICATION = "isRejctionNotification";//拒绝过开启推送消息
    private static final String KEY_PARENT_SYNC = "isParentSync";//家长模式待同步

    private static final String KEY_SHOW_SHOOT_PROTOCOL = "IS_SHOW_SHOOT_PROTOCOL";//是否显示拍摄隐私协议
    private static final String KEY_SHOW_OKIDO_BOOK_GUIDE = "isShowOkidoBookGuide";//首页 看书tab查询关键字搜索引导
    private static final String KEY_SEARCH_ONLY_EN = "IS_SEARCH_ONLY_EN";//搜索是否从纯英文切换到全部
    private static SharedPreferences sharedPreferences;
    private static SharedPreferences.Editor editor;
    private static GuidePrefs guidePrefs;

    private GuidePrefs() {
    }

    /**
     * Each call rebinds the shared static preferences and editor from the passed context. No
     * method may run before the first getInstance call, because both static fields are still null
     * until then.
     */
    public static GuidePrefs getInstance(Context context) {
        if (guidePrefs == null) {
            guidePrefs = new GuidePrefs();
        }
        sharedPreferences = context.getSharedPreferences(
                PREFS_NAME, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        return guidePrefs;
    }

    //是否是第一次运行程序
    public boolean isFirstRun() {
        // True on a fresh install or after clearAll, until setFirstRun(false) is committed.
        return sharedPreferences.getBoolean(KEY_FIRST_RUN, true);
    }

    public int getVersionCode() {
        // Returns 0 when no version code was ever stored.
        return sharedPreferences.getInt(KEY_VERSION_CODE, 0);
    }

    public boolean isShowLoginDialog() {
        // Defaults to true until setShowLoginDialog(false) is committed.
        return sharedPreferences.getBoolean(KEY_SHOW_LOGIN_DIALOG, true);
    }

    //是否是第一次播放
    public boolean isFirstPlay() {
        return sharedPreferences.getBoolean(KEY_FIRST_PLAY, true);
    }

    //是否是第一次配音
    public boolean isFirstDub() {
        return sharedPreferences.getBoolean(KEY_FIRST_DUB, true);
    }

    //是否显示收藏dialog
    public boolean isShowCollectDialog() {
        return sharedPreferences.getBoolean(KEY_SHOW_COLLECT_DIALOG, true);
    }

    //是否显示缓存dialog
    public boolean isShowCacheDialog() {
        return sharedPreferences.getBoolean(KEY_SHOW_CACHE_DIALOG, true);
    }

    //是否显示录音存储路径dialog
    public boolean isShowRecordPathDialog() {
        return sharedPreferences.getBoolean(KEY_SHOW_RECORD_PATH_DIALOG, true);
    }

    //是否显示设置时间tip
    public boolean isShowSettingTime() {
        // Defaults to true until setShowSettingTime(false) is stored.
        return sharedPreferences.getBoolean(KEY_SHOW_SETTING_TIME, true);

    }

    //是否显示历史播放tip
    public boolean isShowHistoryTip() {
        // Defaults to true until setShowHistoryTip(false) is stored.
        return sharedPreferences.getBoolean(KEY_SHOW_HISTORY_TIP, true);
    }

    //初始化音量界面
    public boolean isShowVolume() {
        // Unlike most flags here this defaults to false, so it reads false until setShowVolume
        // stores true.
        return sharedPreferences.getBoolean(KEY_SHOW_VOLUME, false);
    }

    //拒绝过开启推送消息
    public boolean isRejectionNotification() {
        // Defaults to false, so a refusal is recorded only after setRejectionNotification(true).
        return sharedPreferences.getBoolean(KEY_REJECTION_NOTIFICATION, false);
    }

    public void setVersionCode(int versionCode) {
        // commit writes synchronously and returns a success flag, which the setters in this class
        // do not check.
        editor.putInt(KEY_VERSION_CODE, versionCode);
        editor.commit();
    }

    public void setFirstDub(boolean firstDub) {
        editor.putBoolean(KEY_FIRST_DUB, firstDub);
        editor.commit();
    }

    public void setFirstPlay(boolean firstPlay) {
        editor.putBoolean(KEY_FIRST_PLAY, firstPlay);
        editor.commit();
    }

    /**
     * 设置是否第一次运行
     */
    public void setFirstRun(boolean first) {
        // Storing false makes isFirstRun return false until clearAll removes the key.
        editor.putBoolean(KEY_FIRST_RUN, first);
        editor.commit();
    }

    public void setFirstCloseJustEnglishModel(int firstCloseJustEnglishModel) {
        // Int values like this one read 0 until something is stored, and no check limits which
        // values callers store.
        editor.putInt(KEY_FIRST_CLOSE_JUST_ENGLISH_MODEL, firstCloseJustEnglishModel);
        editor.commit();
    }

    public void setFirstCustomIpInGrowTree(int firstCustomIpInGrowTree) {
        editor.putInt(KEY_FIRST_CUSTOM_IP_IN_GROW_TREE, firstCustomIpInGrowTree);
        editor.commit();
    }

    public void setFirstOpenFlowReadPage(boolean firstOpenFlowReadPage) {
        // isFirstOpenFlowReadPage reads this key with a default of true.
        editor.putBoolean(KEY_FIRST_OPEN_FLOW_READ_PAGE, firstOpenFlowReadPage);
        editor.commit();
    }

    public void setFirstOpenJustEnglishModel(int firstOpenJustEnglishModel) {
        editor.putInt(KEY_FIRST_OPEN_JUST_ENGLISH_MODEL, firstOpenJustEnglishModel);
        editor.commit();
    }

    public void setFirstShowParentModeTips(int firstShowParentModeTips) {
        editor.putInt(KEY_FIRST_SHOW_PARENT_MODE_TIPS, firstShowParentModeTips);
        editor.commit();
    }

    public void setSearchOnlyEn(boolean searchOnlyEn) {
        // isSearchOnlyEn defaults to true, so it reads true until this stores false.
        editor.putBoolean(KEY_SEARCH_ONLY_EN, searchOnlyEn);
        editor.commit();
    }

    public void setShowSpeakGuide(boolean showSpeakGuide) {
        editor.putBoolean(KEY_SHOW_SPEAK_GUIDE, showSpeakGuide);
        editor.commit();
    }

    public void setShowLoginDialog(boolean show) {
        editor.putBoolean(KEY_SHOW_LOGIN_DIALOG, show);
        editor.commit();
    }


    public void setShowVolume(boolean init) {
        editor.putBoolean(KEY_SHOW_VOLUME, init);
        editor.commit();
    }

    public void setRejectionNotification(boolean rejection) {
        editor.putBoolean(KEY_REJECTION_NOTIFICATION, rejection);
        editor.commit();
    }

    public void setParentSync(boolean parentSync) {
        editor.putBoolean(KEY_PARENT_SYNC, parentSync);
        editor.commit();
    }

    public void setShowCacheTip(boolean showCacheTip) {
        editor.putBoolean(KEY_SHOW_CACHE_TIP, showCacheTip);
        editor.commit();
    }

    public void setShowJalleVel356Guide(boolean showJalleVel356Guide) {
        // Writes KEY_SHOW_EN_BOX_356_GUIDE, stored as isShowEnBox356Guide, so the method name and
        // the stored key differ. isShowJalleVel356Guide reads the same key.
        editor.putBoolean(KEY_SHOW_EN_BOX_356_GUIDE, showJalleVel356Guide);
        editor.commit();
    }

    public void incrementLaunchNum() {
        // Read-modify-write: the current count, 0 when unset, plus one is committed. Example: an
        // unset count becomes 1, then 2 on the next call.
        int launchNum = getLaunchNum();
        editor.putInt(KEY_LAUNCH_NUM, launchNum + 1);
        editor.commit();
    }

    public void setShowEnScreenGuide(int showHand) {
        // getShowEnScreenGuide returns this int, or 0 when unset.
        editor.putInt(KEY_SHOW_EN_SCREEN_GUIDE, showHand);
        editor.commit();
    }

    public void clearAll() {
        // Removes every key in GUIDE_CONFIG at once. All guides and dialogs then read their
        // defaults again, isFirstRun returns true and the launch count restarts at 0.
        editor.clear();
        editor.commit();
    }

    public void setShowGestureGuide(int showGestureGuide) {
        editor.putInt(KEY_SHOW_GESTURE_GUIDE, showGestureGuide);
        editor.commit();
    }

    public void setShowHistoryTip(boolean showHistoryTip) {
        editor.putBoolean(KEY_SHOW_HISTORY_TIP, showHistoryTip);
        editor.commit();
    }

    public int getFirstCloseJustEnglishModel() {
        // Returns 0 until setFirstCloseJustEnglishModel stores a value. The open, parent-mode-tips
        // and grow-tree getters follow the same pattern.
        return sharedPreferences.getInt(KEY_FIRST_CLOSE_JUST_ENGLISH_MODEL, 0);
    }

    public void setShowLaunchLockDialog(boolean showLockDialog) {
        // Chained form of put then commit; this works because Editor methods return the same
        // editor.
        editor.putBoolean(KEY_SHOW_LAUNCH_LOCK_DIALOG, showLockDialog).commit();
    }

    /**
     * 是否首次完善孩子信息
     *
     * @return true为第一次，false不是第一次
     */
    public boolean isFirstCompleteChildInfo() {
        // Defaults to true until setFirstCompleteChildInfo(false) is stored.
        return sharedPreferences.getBoolean(KEY_FIRST_COMPLETE_CHILD_INFO, true);
    }

    /**
     * 设置首次完善孩子信息
     *
     * @param firstCompleteChildInfo 是否是第一次完善孩子信息
     */
    public void setFirstCompleteChildInfo(boolean firstCompleteChildInfo) {
        editor.putBoolean(KEY_FIRST_COMPLETE_CHILD_INFO, firstCompleteChildInfo);
        editor.commit();
    }

    public int getFirstCustomIpInGrowTree() {
        return sharedPreferences.getInt(KEY_FIRST_CUSTOM_IP_IN_GROW_TREE, 0);
    }

    public void setShowOkidoBookGuide(boolean showOkidoBookGuide) {
        editor.putBoolean(KEY_SHOW_OKIDO_BOOK_GUIDE, showOkidoBookGuide);
        editor.commit();
    }

    public boolean isFirstOpenFlowReadPage() {
        // Defaults to true until setFirstOpenFlowReadPage(false) is stored.
        return sharedPreferences.getBoolean(KEY_FIRST_OPEN_FLOW_READ_PAGE, true);
    }

    /**
     * 设置隐私弹框
     *
     * @param show
     */
    public void setShowPrivacyDialog(boolean show) {
        editor.putBoolean(KEY_SHOW_PRIVACY_DIALOG, show);
        editor.commit();
    }

    public int getFirstOpenJustEnglishModel() {
        return sharedPreferences.getInt(KEY_FIRST_OPEN_JUST_ENGLISH_MODEL, 0);
    }

    public void setShowSettingTime(boolean showSettingTime) {
        editor.putBoolean(KEY_SHOW_SETTING_TIME, showSettingTime);
        editor.commit();
    }

    public int getFirstShowParentModeTips() {
        return sharedPreferences.getInt(KEY_FIRST_SHOW_PARENT_MODE_TIPS, 0);
    }

    public void setShowSubjectHand(boolean showSubjectHand) {
        editor.putBoolean(KEY_SHOW_SUBJECT_HAND, showSubjectHand);
        editor.commit();
    }

    public boolean isSearchOnlyEn() {
        return sharedPreferences.getBoolean(KEY_SEARCH_ONLY_EN, true);
    }

    public void setShowVideoPlayModeSwitchGuide(boolean showVideoPlayModeSwitchGuide) {
        editor.putBoolean(KEY_SHOW_VIDEO_PLAY_MODE_SWITCH_GUIDE, showVideoPlayModeSwitchGuide);
        editor.commit();
    }

    public boolean isShowSpeakGuide() {
        return sharedPreferences.getBoolean(KEY_SHOW_SPEAK_GUIDE, true);
    }

    public void setNotchLength(int length) {
        // Stored as a plain int with 0 as the read default; no unit conversion happens here.
        editor.putInt(KEY_NOTCH_LENGTH, length);
        editor.commit();
    }

    public boolean isShowJalleVel356Guide() {
        // Reads the isShowEnBox356Guide key with a default of true.
        return sharedPreferences.getBoolean(KEY_SHOW_EN_BOX_356_GUIDE, true);
    }

    public void setShowRecordPathDialog(boolean show) {
        editor.putBoolean(KEY_SHOW_RECORD_PATH_DIALOG, show);
        editor.commit();
    }

    public int getShowEnScreenGuide() {
        return sharedPreferences.getInt(KEY_SHOW_EN_SCREEN_GUIDE, 0);
    }

    //是否显示缓存dialog
    public void setShowCacheDialog(boolean showCacheDialog) {
        editor.putBoolean(KEY_SHOW_CACHE_DIALOG, showCacheDialog);
        editor.commit();
    }

    public int getShowGestureGuide() {
        // Returns 0 until setShowGestureGuide stores a value.
        return sharedPreferences.getInt(KEY_SHOW_GESTURE_GUIDE, 0);
    }

    public void setShowCollectDialog(boolean show) {
        editor.putBoolean(KEY_SHOW_COLLECT_DIALOG, show);
        editor.commit();
    }

    public boolean isShowListenTips() {
        // The key is an inline literal rather than a constant, so the getter and setter must keep
        // the same spelling.
        return sharedPreferences.getBoolean("isShowListenTips", true);
    }

    public void setShowListenTips(boolean listenTipShow) {
        editor.putBoolean("isShowListenTips", listenTipShow);
        editor.commit();
    }

    public void setShowLockDialog(boolean showLockDialog) {
        // Chained put and commit, like setShowLaunchLockDialog but on KEY_SHOW_LOCK_DIALOG.
        editor.putBoolean(KEY_SHOW_LOCK_DIALOG, showLockDialog).commit();
    }

    public boolean isShowOkidoBookGuide() {
        return sharedPreferences.getBoolean(KEY_SHOW_OKIDO_BOOK_GUIDE, true);
    }

    public void setShowShootProtocol(boolean showShootProtocol) {
        editor.putBoolean(KEY_SHOW_SHOOT_PROTOCOL, showShootProtocol);
        editor.commit();
    }

    public boolean isShowShootProtocol() {
        // Defaults to true until setShowShootProtocol(false) is stored.
        return sharedPreferences.getBoolean(KEY_SHOW_SHOOT_PROTOCOL, true);
    }

    public boolean isShowSubjectHand() {
        return sharedPreferences.getBoolean(KEY_SHOW_SUBJECT_HAND, true);
    }

    public boolean isShowVideoPlayModeSwitchGuide() {
        return sharedPreferences.getBoolean(KEY_SHOW_VIDEO_PLAY_MODE_SWITCH_GUIDE, true);
    }

    public int getLaunchNum() {
        // Counts the calls to incrementLaunchNum; returns 0 before the first call or after
        // clearAll.
        return sharedPreferences.getInt(KEY_LAUNCH_NUM, 0);
    }

    //初始化启动告诉是否锁定显示
    public boolean isShowLaunchLockDialog() {
        // Defaults to true until setShowLaunchLockDialog(false) is stored.
        return sharedPreferences.getBoolean(KEY_SHOW_LAUNCH_LOCK_DIALOG, true);
    }

    public int getNotchLength() {
        // Returns 0 when no notch length was stored.
        return sharedPreferences.getInt(KEY_NOTCH_LENGTH, 0);
    }

    public boolean isShowLockDialog() {
        // Defaults to true until setShowLockDialog(false) is stored.
        return sharedPreferences.getBoolean(KEY_SHOW_LOCK_DIALOG, true);
    }

    //是否显示隐私弹框
    public boolean isShowPrivacyDialog() {
        // Defaults to true, so the privacy dialog stays due until setShowPrivacyDialog(false) is
        // committed.
        return sharedPreferences.getBoolean(KEY_SHOW_PRIVACY_DIALOG, true);
    }

}
