/*
 * Keeps app-wide settings in the SYS_CONFIG preferences file. These cover player and webview
 * choices, image compression factors, recording defaults, search words, the app mode and several
 * one-time display flags. Each getter supplies its own default for an absent key, and each setter
 * writes one key and commits synchronously. All of them use the static prefs and editor that
 * getInstance reassigns on every call. The singleton must therefore be obtained through
 * getInstance before use, and passing another Context rebinds these fields for every holder of the
 * instance.
 */
package com.zalnenia.client.phone.utils.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.zalnenia.library.utils.DateUtils;

public class SysConfigPrefs {
    public static final String PREFS_FILE = "SYS_CONFIG";
    private static final String KEY_SYS_PLAYER = "SYS_PLAYER";
    private static final String KEY_SYS_AUDIO_PLAYER = "SYS_AUDIO_PLAYER";
    private static final String KEY_SERVER_TIME = "SERVER_TIME";
    private static final String KEY_REPORT_H5 = "REPORT_H5";
    private static final String KEY_SYS_WEBKIT = "SYS_WEBKIT";
    private static final String KEY_SYS_COMPRESS_NET_IMG = "SYS_COMPRS_NET_IMG";
    private static final String KEY_SYS_COMPRESS_LOL_IMG = "SYS_COMPRS_LOL_IMG";
    private static final String KEY_SYS_SHOW_BG = "SYS_SHOW_BG";
    private static final String KEY_DEFAULT_AUDIO_SOURCE = "DEFAULT_AUDIO_SOURCE";
    private static final String KEY_DEFAULT_DOWNLOAD_URL = "DEFAULT_DOWNLOAD_URL";
    private static final String KEY_DEFAULT_VIDEO_PATH = "DEFAULT_VIDEO_PATH";
    private static final String KEY_DEFAULT_SAMPLING_RATE = "DEFAULT_SAMPLING_RATE";
    private static final String KEY_SSS_IP_IDS = "SSS_IP_IDS";
    private static final String KEY_SEARCH_DEFAULT = "SEARCH_DEFAULT";
    private static final String KEY_SEARCH_TIP_VOICE = "SEARCH_TIP_VOICE";
    private static final String KEY_APP_MODEL = "APP_MODEL";
    private static final String KEY_APP_DEFAULT_MODEL = "APP_DEFAULT_MODEL";
    /**
     * setAppModel and setAppDefaultModel store any string they are given, without checking it
     * against these two values.
     */
    public static final String CHILDREN_TYPE = "children";
    public static final String PARENTS_TYPE = "parents";
    private static final String KEY_ENTRANCE_PARENT = "ENTRANCE_PARENT";
    private static final String KEY_ENTRANCE_CHILD = "ENTRANCE_CHILD";
    private static final String KEY_HAD_CHOICE_APP_MODEL = "HAD_CHOICE_APP_MODEL";
    private static final String KEY_NEED_SET_MODEL = "NEED_SET_MODEL";
    private static final String KEY_APP_MODEL_COUNT = "APP_MODEL_COUNT";
    private static final String KEY_WX_LOGIN = "WX_LOGIN";
    private static final String KEY_AD_DIALOG_SHOW_CHILD = "AD_DIALOG_SHOW_CHILD";
    private static final String KEY_AD_DIALOG_SHOW_PARENT = "AD_DIALOG_SHOW_PARENT";
    private static final String KEY_ENTRY_TEST_COVER_URL = "ENTRY_TEST_COVER_URL";
    private static final String KEY_APP_UPGRADE_CANCEL = "APP_UPGRADE_CANCEL";
    private static final String KEY_PEN_STATUS = "PEN_STATUS";
    private static final String KEY_CHILD_SHOW_TOP_GUIDE = "CHILD_SHOW_TOP_GUIDE";

    /**
     * Static and shared by every caller; prefs and editor stay null until the first getInstance
     * call.
     */
    private static SysConfigPrefs instance;
    private static SharedPreferences prefs;
    private static Editor editor;

    /**
     * Private, so the only instance comes from getInstance.
     */
    private SysConfigPrefs() {

    }

    public static SysConfigPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new SysConfigPrefs();
        }
        prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
        // edit() returns a new editor each time and the old one is dropped. Nothing is pending on
        // the old editor because every setter commits right after its put.
        editor = prefs.edit();
        return instance;
    }

    /**
     * 应用是否有更新并取消
     *
     * @return
     */
    public boolean isAppUpgradeCancel() {
        // Reads false until setAppUpgradeCancel(true) is committed.
        return prefs.getBoolean(KEY_APP_UPGRADE_CANCEL, false);
    }

    /**
     * 此广告弹窗模式只显示一次
     *
     * @return
     */
    public boolean isAdDialogShowChild() {
        // An absent key reads false, so the dialog counts as not yet shown until
        // setAdDialogShowChild(true) is written.
        return prefs.getBoolean(KEY_AD_DIALOG_SHOW_CHILD, false);
    }

    /**
     * 此广告弹窗模式只显示一次
     *
     * @return
     */
    public boolean isAdDialogShowParent() {
        // Follows the same rule as the child flag but under a separate key, so the two modes are
        // tracked apart.
        return prefs.getBoolean(KEY_AD_DIALOG_SHOW_PARENT, false);
    }

    /**
     * 获取当前APP模式
     *
     * @return parents children
     */
    public String getAppModel() {
        // An absent key reads as "", which matches neither CHILDREN_TYPE nor PARENTS_TYPE.
        return prefs.getString(KEY_APP_MODEL, "");
    }

    /**
     * 获取默认进入的类型
     *
     * @return
     */
    public int getAppModelCount() {
        // An absent key reads as 0.
        return prefs.getInt(KEY_APP_MODEL_COUNT, 0);
    }

    /**
     * 新用户默认态
     *
     * @return
     */
    public String getAppDefaultModel() {
        // An absent key reads as "". This value is stored separately from the current mode that
        // getAppModel reads.
        return prefs.getString(KEY_APP_DEFAULT_MODEL, "");
    }

    /**
     * 儿童模式顶部引导是否已显示
     *
     * @return
     */
    public boolean isChildShowTopGuide() {
        // Reads false until markChildShowTopGuide has run.
        return prefs.getBoolean(KEY_CHILD_SHOW_TOP_GUIDE, false);
    }

    /**
     * 口试录音默认获取手机音源
     *
     * @return
     */
    public int getDefaultAudioSource() {
        // An absent key reads as 1.
        return prefs.getInt(KEY_DEFAULT_AUDIO_SOURCE, 1);
    }

    /**
     * 口试统一升级地址
     *
     * @return
     */
    public String getDefaultDownloadUrl() {
        return prefs.getString(KEY_DEFAULT_DOWNLOAD_URL, "");
    }

    /**
     * 口试录音默认采样频率
     *
     * @return
     */
    public int getDefaultSamplingRate() {
        // An absent key reads as 44100.
        return prefs.getInt(KEY_DEFAULT_SAMPLING_RATE, 44100);
    }

    /**
     * 英语课程儿童端入口判断
     *
     * @return
     */
    public boolean isEntranceChild() {
        return prefs.getBoolean(KEY_ENTRANCE_CHILD, false);
    }

    /**
     * 英语课程成人端入口判断
     *
     * @return
     */
    public boolean isEntranceParent() {
        return prefs.getBoolean(KEY_ENTRANCE_PARENT, false);
    }

    /**
     * 是否已经选了模式
     *
     * @return
     */
    public boolean isHadChoiceAppModel() {
        return prefs.getBoolean(KEY_HAD_CHOICE_APP_MODEL, false);
    }

    /**
     * 是否需要先选择模式（未写入时为 false）
     *
     * @return
     */
    public boolean isNeedSetModel() {
        return prefs.getBoolean(KEY_NEED_SET_MODEL, false);
    }

    /**
     * 获取点读笔当前状态
     *
     * @return 1断开；2连接；3播放；4录音；5退出；6充电；7待机；8配网进入；9退配网；
     * 10ota升级；11success；12fail；
     * 13不播
     */
    public String getPenStatus() {
        // The status is stored as a string, so compare it against "2" and not the number 2. An
        // absent key reads as "2".
        return prefs.getString(KEY_PEN_STATUS, "2");
    }

    /**
     * 报告h5服务地址
     *
     * @return
     */
    public String getReportH5() {
        return prefs.getString(KEY_REPORT_H5, "");
    }

    /**
     * 首页搜索默认词
     *
     * @return
     */
    public String getSearchDefault() {
        return prefs.getString(KEY_SEARCH_DEFAULT, "");
    }

    /**
     * 语音搜索提示词
     *
     * @return
     */
    public String getSearchTipVoice() {
        return prefs.getString(KEY_SEARCH_TIP_VOICE, "");
    }

    /**
     * 获取服务器时间
     *
     * @return
     */
    public String getServerTime() {
        // The default is computed on each call from DateUtils.getSystemTimeMillis and turned into
        // a decimal string. An absent key therefore yields a value that changes between reads
        // rather than a fixed one.
        return prefs.getString(KEY_SERVER_TIME, String.valueOf(DateUtils.getSystemTimeMillis()));
    }

    /**
     * 获取儿童socket发送给web的IPids
     *
     * @return
     */
    public String getSssIpIds() {
        // The default is a comma-joined id list that begins with a comma. setSssIpIds replaces the
        // whole string.
        return prefs.getString(KEY_SSS_IP_IDS, ",44,106,103,117,104,105,107,116,108,109,113,114,110,115,111");
    }

    /**
     * 获取lol图片压缩
     *
     * @return
     */
    public float getSysCompressLolImg() {
        // An absent key reads as 1.0f; getSysCompressNetImg uses the same default under its own
        // key.
        return prefs.getFloat(KEY_SYS_COMPRESS_LOL_IMG, 1);
    }

    /**
     * 获取http图片压缩
     *
     * @return
     */
    public float getSysCompressNetImg() {
        return prefs.getFloat(KEY_SYS_COMPRESS_NET_IMG, 1);
    }

    /**
     * 获取是否显示背景 1显示动态背景，2 显示静态背景 其他不显示，默认1
     *
     * @return
     */
    public int getSysShowBg() {
        return prefs.getInt(KEY_SYS_SHOW_BG, 1);
    }

    /**
     * 获取WebView加载配置 0 程序默认，1跳自定义，2直接外部浏览器
     *
     * @return
     */
    public int getSysWebkit() {
        return prefs.getInt(KEY_SYS_WEBKIT, 0);
    }

    /**
     * 获取播放器配置 2 IJKPlayer,1 VideoView,其它系统播放器
     *
     * @return
     */
    public int getSysAudioPlayer() {
        return prefs.getInt(KEY_SYS_AUDIO_PLAYER, 1);
    }

    /**
     *便知微信登录配置
     *
     * @return
     */
    public boolean isWxLogin() {
        // Unlike the other boolean flags here, an absent key reads as true.
        return prefs.getBoolean(KEY_WX_LOGIN, true);
    }

    public void setAdDialogShowChild(boolean adDialogShowChild) {
        editor.putBoolean(KEY_AD_DIALOG_SHOW_CHILD, adDialogShowChild);
        editor.commit();
    }

    public void setAdDialogShowParent(boolean adDialogShowParent) {
        editor.putBoolean(KEY_AD_DIALOG_SHOW_PARENT, adDialogShowParent);
        editor.commit();
    }

    public void setAppModel(String model) {
        editor.putString(KEY_APP_MODEL, model);
        // commit writes before returning, so a read that follows sees the new mode. The boolean
        // that commit returns is ignored.
        editor.commit();
    }

    /**
     * 取消应用更新
     *
     * @param isAppUpgradeCancel
     */
    public void setAppUpgradeCancel(boolean isAppUpgradeCancel) {
        editor.putBoolean(KEY_APP_UPGRADE_CANCEL, isAppUpgradeCancel);
        editor.commit();
    }

    public void markChildShowTopGuide() {
        // This only ever writes true; the flag goes back to false solely through clear().
        editor.putBoolean(KEY_CHILD_SHOW_TOP_GUIDE, true);
        editor.commit();
    }

    public void setAppDefaultModel(String defaultModel) {
        editor.putString(KEY_APP_DEFAULT_MODEL, defaultModel);
        editor.commit();
    }

    public void setDefaultAudioSource(int source) {
        editor.putInt(KEY_DEFAULT_AUDIO_SOURCE, source);
        editor.commit();
    }

    public void setDefaultDownloadUrl(String url) {
        editor.putString(KEY_DEFAULT_DOWNLOAD_URL, url);
        editor.commit();
    }

    /**
     * 默认视频下载后的保存路径
     */
    public String getDefaultVideoPath() {
        // An absent key reads as "", so no path is returned until setDefaultVideoPath stores one.
        return prefs.getString(KEY_DEFAULT_VIDEO_PATH, "");
    }

    public void setDefaultVideoPath(String path) {
        editor.putString(KEY_DEFAULT_VIDEO_PATH, path);
        editor.commit();
    }

    public void setDefaultSamplingRate(int rate) {
        editor.putInt(KEY_DEFAULT_SAMPLING_RATE, rate);
        editor.commit();
    }

    public void setEntranceChild(boolean entrance) {
        editor.putBoolean(KEY_ENTRANCE_CHILD, entrance);
        editor.commit();
    }

    public void setEntranceParent(boolean entrance) {
        editor.putBoolean(KEY_ENTRANCE_PARENT, entrance);
        editor.commit();
    }

    public void setHadChoiceAppModel(boolean isHad) {
        // Storing a model with setAppModel does not touch this flag; the two keys are written
        // separately.
        editor.putBoolean(KEY_HAD_CHOICE_APP_MODEL, isHad);
        editor.commit();
    }

    public void setPenStatus(String status) {
        editor.putString(KEY_PEN_STATUS, status);
        editor.commit();
    }

    public void setReportH5(String reportH5) {
        editor.putString(KEY_REPORT_H5, reportH5);
        editor.commit();
    }

    public void setSearchDefault(String search) {
        editor.putString(KEY_SEARCH_DEFAULT, search);
        editor.commit();
    }

    public void setSearchTipVoice(String tipVoice) {
        editor.putString(KEY_SEARCH_TIP_VOICE, tipVoice);
        editor.commit();
    }

    public void setServerTime(String time) {
        // Once this is set, getServerTime returns the stored string instead of the live system
        // time.
        editor.putString(KEY_SERVER_TIME, time);
        editor.commit();
    }

    public void setSssIpIds(String id) {
        editor.putString(KEY_SSS_IP_IDS, id);
        editor.commit();
    }

    public void setSysCompressLolImg(float compress) {
        // Any float is stored as given; no range is enforced here.
        editor.putFloat(KEY_SYS_COMPRESS_LOL_IMG, compress);
        editor.commit();
    }

    public void setSysCompressNetImg(float compress) {
        editor.putFloat(KEY_SYS_COMPRESS_NET_IMG, compress);
        editor.commit();
    }

    public void setSysPlayer(int player) {
        editor.putInt(KEY_SYS_PLAYER, player);
        editor.commit();
    }

    public void setSysShowBg(int bg) {
        editor.putInt(KEY_SYS_SHOW_BG, bg);
        editor.commit();
    }

    public void setSysWebkit(int webkit) {
        editor.putInt(KEY_SYS_WEBKIT, webkit);
        editor.commit();
    }

    public void setSysAudioPlayer(int player) {
        // This writes getSysAudioPlayer's key. KEY_SYS_PLAYER, which setSysPlayer writes, is a
        // separate key.
        editor.putInt(KEY_SYS_AUDIO_PLAYER, player);
        editor.commit();
    }

    public void setAppModelCount(int count) {
        // The count is stored as given; this class never increments it itself.
        editor.putInt(KEY_APP_MODEL_COUNT, count);
        editor.commit();
    }

    public void setWxLogin(boolean wxLogin) {
        editor.putBoolean(KEY_WX_LOGIN, wxLogin);
        editor.commit();
    }

    public void clear() {
        // Removes every SYS_CONFIG key, so each getter returns its default afterwards. For
        // example, getPenStatus gives "2", isWxLogin gives true and getServerTime gives the
        // current system time.
        editor.clear();
        editor.commit();
    }

    /** 首页搜索默认词 */
    public String getSearchHint() {
        // Reads the same SEARCH_DEFAULT key as getSearchDefault, so the two always return the same
        // value.
        return getSearchDefault();
    }
}
