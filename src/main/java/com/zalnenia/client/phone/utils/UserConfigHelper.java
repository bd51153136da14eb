/*
 * Static facade for account, child, membership, playback and settings state. It holds no state of
 * its own apart from the cached application reference; it reads from preference singletons, a
 * local repository, VipManager and SettingManager. Login state comes from the stored token, and
 * the child lookups run only when that token is non-empty. Setting changes follow one path: read
 * the shared SettingEntity, parse its JSON into SettingInfo, change a field, serialize it back,
 * save locally, then upload with the token when logged in or anonymously otherwise.
 * buildPayUserInfo gathers user, membership and device data into one object, and the tail of the
 * class holds alternate names that delegate to earlier methods.
 */
package com.zalnenia.client.phone.utils;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.GreenChildEntity;
import com.zalnenia.client.phone.entity.GreenUserInfo;
import com.zalnenia.client.phone.entity.GreenVipInfo;
import com.zalnenia.client.phone.entity.SettingInfo;
import com.zalnenia.client.phone.entity.pay.JsRouteEntity;
import com.zalnenia.client.phone.entity.pay.PayUserInfo;
import com.zalnenia.client.phone.parent.event.NextEvent;
import com.zalnenia.client.phone.utils.setting.SettingManager;
import com.zalnenia.client.phone.utils.prefs.DeviceInfoPrefs;
import com.zalnenia.client.phone.utils.prefs.SettingPrefs;
import com.zalnenia.client.phone.utils.prefs.GuidePrefs;
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;
import com.zalnenia.client.phone.utils.prefs.QualityPrefs;
import com.zalnenia.client.phone.utils.prefs.SubtitlePrefs;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.utils.prefs.TreeConfigPrefs;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.growth_plan.IpEntity;
import com.zalnenia.library.bean.parent.PlayerSeasonVO;
import com.zalnenia.library.bean.telbenix.HomeCustomEntity;
import com.zalnenia.library.bean.setting.SettingEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UserConfigHelper {
    /**
     * Captured once when the class initializes, so the application instance must already exist by
     * then. Methods using this field never re-read it, while the others call getInstance on each
     * call.
     */
    private static final ZalneNiaApplication app = ZalneNiaApplication.getInstance();
    public static GreenUserInfo getUserInfo() {
        return LocalDataRepository.getInstance().getUserInfo();
    }
    /**
     * The GuidePrefs flag is inverted: this returns true once the privacy dialog no longer needs
     * showing.
     */
    public static boolean isPrivacyAccepted() {
        return !GuidePrefs.getInstance(ZalneNiaApplication.getInstance()).isShowPrivacyDialog();
    }
    /**
     * Non-members are refused outright. For members, allowSwitchSubtitle 0 or 1 allows and 2
     * forbids. Any other value, a missing or empty setting, or a parse error falls through to
     * allowing. Example: a member whose setting JSON holds 2 gets false, while one holding 5 gets
     * true. Each decided branch writes a feedback log entry.
     */
    public static boolean canSwitchSubtitle() {
        if (!isVip()) {
            logFeedback("\u975evip\u7528\u6237 \u4e0d\u5141\u8bb8\u5207\u6362\u5b57\u5e55");
            return false;
        }

        SettingEntity entry = getSettingEntity(getCurrentChildUid());
        if (entry != null && !TextUtils.isEmpty(entry.getSettingInfo())) {
            try {
                SettingInfo info = GsonUtils.fromJson(entry.getSettingInfo(), SettingInfo.class);
                if (info != null) {
                    if (info.allowSwitchSubtitle == 1 || info.allowSwitchSubtitle == 0) {
                        logFeedback("\u5141\u8bb8\u5207\u6362\u5b57\u5e55  " + info.allowSwitchSubtitle);
                        return true;
                    } else if (info.allowSwitchSubtitle == 2) {
                        logFeedback("\u4e0d\u5141\u8bb8\u5207\u6362\u5b57\u5e55  " + info.allowSwitchSubtitle);
                        return false;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return true;
    }
    public static boolean isChildrenMode() {
        return "children".equals(ZalneNiaApplication.appMode);
    }

    /**
     * Delegates to Float.parseFloat, so surrounding whitespace, "NaN", "Infinity" and a suffix
     * such as "1f" are accepted. An empty string throws and yields false.
     */
    public static boolean isFloatString(String value) {
        if (value == null) {
            return false;
        }
        try {
            Float.parseFloat(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Linear scan that stops at the first bean whose id matches. A null or empty list counts as no
     * match.
     */
    public static boolean containsVdsId(List<HomeCustomEntity.ListBean.VdsBean> vdsList, int idToCheck) {
        if (vdsList == null || vdsList.isEmpty()) {
            return false;
        }
        for (HomeCustomEntity.ListBean.VdsBean bean : vdsList) {
            if (bean.getId() == idToCheck) {
                return true;
            }
        }
        return false;
    }

    /**
     * Integer.parseInt does not trim and rejects values outside the int range, so " 5" and
     * "2147483648" both give false, while "+5" and "-0" give true.
     */
    public static boolean isIntegerString(String value) {
        if (value == null) {
            return false;
        }
        try {
            Integer.parseInt(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Login is judged only by a non-empty stored token; no expiry or server check happens here.
     */
    public static boolean isLoggedIn() {
        return !TextUtils.isEmpty(getUserToken());
    }

    /**
     * True only when the content model selection stored in LanguagePrefs equals 2.
     */
    public static boolean isSpecialUser() {
        LanguagePrefs preference = LanguagePrefs.getInstance(app);
        int userId = preference.getContentModelSelect();
        return userId == 2;
    }

    public static boolean isParentMode() {
        return "parents".equals(ZalneNiaApplication.appMode);
    }

    /**
     * Reads the same GuidePrefs flag that saveAutoFlag writes, so saveAutoFlag(true) makes this
     * return true.
     */
    public static boolean isGuestMode() {
        return GuidePrefs.getInstance(ZalneNiaApplication.getInstance()).isRejectionNotification();
    }

    /**
     * Compares the VIP level, whereas isVip compares the VIP type; these are separate fields
     * checked independently.
     */
    public static boolean isVipValid() {
        return VipManager.getInstance().getVipLevel() == 1;
    }
    public static boolean isVip() {
        // Type 1 is tested here and type 2 in isSvip, so for one value of getVipType at most one
        // of the two is true.
        return VipManager.getInstance().getVipType() == 1;
    }

    public static boolean isSvip() {
        return VipManager.getInstance().getVipType() == 2;
    }

    public static boolean isVipFlagSet() {
        return VipManager.getInstance().hasVipFlag();
    }

    /**
     * Shows a toast and returns true when there is no network connection.
     */
    public static boolean checkNetworkAndToast() {
        Application applicationContext = app;
        // The result is the inverse of isConnected: true means offline, and the toast has already
        // been shown.
        if (!NetworkUtil.isConnected(applicationContext)) {
            ToastUtil.showShortToast(applicationContext,
                    applicationContext.getString(R.string.common_not_error_tip_text_two));
            return true;
        }
        return false;
    }

    /**
     * Sets canLookAt4G in the shared setting and persists it. Nothing happens if no setting JSON
     * is stored or if it fails to parse. The local save runs before the upload, so the device
     * keeps the change whatever the request does. The observers only call super, so server replies
     * are not acted on here.
     */
    public static void enableLookAt4G() {
        SettingEntity entity = getSettingEntity(getCurrentChildUid());
        if (entity != null && !TextUtils.isEmpty(entity.getSettingInfo())) {
            try {
                SettingInfo setting = GsonUtils.fromJson(entity.getSettingInfo(), SettingInfo.class);
                if (setting != null) {
                    setting.canLookAt4G = true;
                    entity.setSettingInfo(GsonUtils.toJson(setting));
                    saveSettingEntity(entity);
                    // Logged-in users upload with their token; otherwise the anonymous endpoint
                    // receives the same entity.
                    if (isLoggedIn()) {
                        RetrofitManager.getInstance().saveSetting(getUserToken(), entity,
                                new ZalneniaObserver<MsgInfo>() {
                                    @Override
                                    public void onNext(MsgInfo msgInfo) {
                                        super.onNext(msgInfo);
                                    }
                                });
                    } else {
                        RetrofitManager.getInstance().saveAnonSetting(entity,
                                new ZalneniaObserver<MsgInfo>() {
                                    @Override
                                    public void onNext(MsgInfo msgInfo) {
                                        super.onNext(msgInfo);
                                    }
                                });
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void saveIpEntity(IpEntity info) {
        TreeConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).saveIpEntity(info);
    }

    public static void saveUserType(int type) {
        TreeConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).setPhaseNo(type);
    }

    /**
     * The stored setting is shared; the uid is not used for the lookup.
     */
    public static SettingEntity getSettingEntity(String uid) {
        return SettingManager.getInstance().getSettingEntity();
    }

    /**
     * Entries go to FeedBackUtil's store; canSwitchSubtitle uses this to record each decision it
     * makes.
     */
    protected static void logFeedback(String info) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(info);
    }

    public static void saveSettingEntity(SettingEntity info) {
        SettingManager.getInstance().saveSetting12(info);
    }

    /**
     * Writes the audio play speed, which getSpeed reads back. getPlaybackRate reads a separate
     * play speed value.
     */
    public static void saveSpeed(float speed) {
        QualityPrefs.getInstance(app).setAudioPlaySpeed(speed);
    }

    public static void saveAutoFlag(boolean flag) {
        GuidePrefs.getInstance(ZalneNiaApplication.getInstance()).setRejectionNotification(flag);
    }

    /**
     * Stores the subtitle type that getSubtitleLang and getSubtitleLangValue both read.
     */
    public static void saveTimeSetting(int info) {
        SubtitlePrefs.getInstance(app).setSubtitleType(info);
    }

    /**
     * Saves locally, starts the upload, then posts NextEvent. The event is posted
     * only when the stored setting exists and parses. Exceptions are swallowed, so callers get no
     * failure signal.
     */
    public static void setSubtitleLang(int info) {

        SettingEntity entity = getSettingEntity(getCurrentChildUid());
        if (entity != null && !TextUtils.isEmpty(entity.getSettingInfo())) {
            try {
                SettingInfo setting = GsonUtils.fromJson(entity.getSettingInfo(), SettingInfo.class);
                if (setting != null) {
                    // The value goes into the SettingInfo JSON, not into SubtitlePrefs, so
                    // getSubtitleLang does not see it.
                    setting.subtitleLang = info;
                    entity.setSettingInfo(GsonUtils.toJson(setting));
                    saveSettingEntity(entity);
                    if (isLoggedIn()) {
                        RetrofitManager.getInstance().saveSetting(getUserToken(), entity,
                                new ZalneniaObserver<MsgInfo>() {
                                    @Override
                                    public void onNext(MsgInfo msgInfo) {
                                        super.onNext(msgInfo);
                                    }
                                });
                    } else {
                        RetrofitManager.getInstance().saveAnonSetting(entity,
                                new ZalneniaObserver<MsgInfo>() {
                                    @Override
                                    public void onNext(MsgInfo msgInfo) {
                                        super.onNext(msgInfo);
                                    }
                                });
                    }
                    // Posted right after the uploads are started, not after they finish, so
                    // listeners may run before the server has the change.
                    EventBus.getDefault().post(new NextEvent());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static boolean isSettingAllowed() {
        return SettingManager.getInstance().isSkipFilmHead();
    }

    /**
     * Returns the same list instance, not a copy, when either input is null or empty, so nothing
     * is filtered when there is no VDS list. Otherwise it keeps, in their original order, the
     * seasons whose id appears in vdsList. Example: season ids [1,2,3] with VDS ids [3,2] give
     * [2,3]; with VDS ids [9] the result is a new empty list. Cost grows as seasons times VDS
     * entries.
     */
    public static List<PlayerSeasonVO> filterPlayerSeasons(List<PlayerSeasonVO> originalSeasons,
                                                           List<HomeCustomEntity.ListBean.VdsBean> vdsList) {
        if (originalSeasons == null || originalSeasons.isEmpty()
                || vdsList == null || vdsList.isEmpty()) {
            return originalSeasons;
        }

        List<PlayerSeasonVO> filteredSeasons = new ArrayList<>();
        for (PlayerSeasonVO vo : originalSeasons) {
            if (containsVdsId(vdsList, vo.getId())) {
                filteredSeasons.add(vo);
            }
        }
        return filteredSeasons;
    }

    public static float getSpeed() {
        return QualityPrefs.getInstance(app).getAudioPlaySpeed();
    }

    /**
     * Returns null, not an empty list, when logged out; otherwise it queries the children by the
     * stored utag.
     */
    public static List<GreenChildEntity> getChildrenList() {
        if (UserConfigHelper.isLoggedIn()) {
            return ChildInfoDbManager.getInstance().queryChildListByToken(TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).getUtag());
        }
        return null;
    }

    public static int getUserType() {
        return TreeConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).getIpId();
    }

    public static int getPhase() {
        return TreeConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).getPhaseNo();
    }

    public static String getIpName() {
        return TreeConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).getIpName();
    }

    public static String getSeasonId() {
        return TreeConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).getSeasonId();
    }

    public static String getSeasonName() {
        return TreeConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).getSeasonName();
    }

    public static String getAccessToken() {
        return TreeConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).getIpName();
    }

    /**
     * Null when logged out, or when the database has no active child for the stored utag.
     */
    public static GreenChildEntity getCurrentChild() {
        if (UserConfigHelper.isLoggedIn()) {
            return ChildInfoDbManager.getInstance().findActiveChild(UserConfigHelper.getCurrentChildUid());
        }
        return null;
    }

    /**
     * Three outcomes: an empty string when logged out, "0" when logged in without an active child,
     * and otherwise the child id passed through TextUtil.renderString.
     */
    public static String getCurrentChildId() {
        if (UserConfigHelper.isLoggedIn()) {
            GreenChildEntity childEntity =
                    ChildInfoDbManager.getInstance().findActiveChild(UserConfigHelper.getCurrentChildUid());
            return childEntity != null ? TextUtil.renderString(childEntity.getChdId()) : "0";
        }
        return "";
    }

    public static int getLoginType() {
        return TreeConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).getPhaseNo();
    }

    public static String getUid() {
        return TreeConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).getSeasonId();
    }

    public static String getPhone() {
        return TreeConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).getSeasonName();
    }


    /**
     * Assembles one payload from three sources: the cached user profile, VipManager membership
     * data and device details. The token and uid arguments are copied in as given. Profile and
     * membership fields stay unset when their caches are null, so the payload still builds before
     * any profile or VIP data is cached.
     */
    public static PayUserInfo buildPayUserInfo(String accessToken, String uid) {
        PayUserInfo payInfo = new PayUserInfo();

        PayUserInfo.User user = new PayUserInfo.User();
        user.token = accessToken;
        user.utag = uid;

        GreenUserInfo cachedUserInfo = LocalDataRepository.getInstance().getUserInfo();
        if (cachedUserInfo != null) {
            user.mobile = cachedUserInfo.getMobile();

            PayUserInfo.WxInfo wxInfo = new PayUserInfo.WxInfo();
            wxInfo.avatarUrl = cachedUserInfo.getAvatarUrl();
            wxInfo.nickName = cachedUserInfo.getNickName();
            user.mine = wxInfo;
        }

        GreenVipInfo vipInfo = VipManager.getInstance().getVipInfo();
        if (vipInfo != null) {
            user.vip = vipInfo.getVip();
            user.vipType = vipInfo.getVipType();
            user.vipEnd = vipInfo.getVipEnd();
            user.svip = vipInfo.getSvip();
            user.svipEffect = vipInfo.getSvipEffect();
            user.svipEnd = vipInfo.getSvipEnd();
            user.svipType = vipInfo.getSvipType();
            user.svipTotal = vipInfo.getSvipTotal();
            user.vipTotal = vipInfo.getVipTotal();
            user.vipEffect = vipInfo.getVipEffect();
        }

        payInfo.user = user;

        PayUserInfo.DeviceInfo deviceInfo = new PayUserInfo.DeviceInfo();
        deviceInfo.xfrom = String.valueOf(1);
        deviceInfo.ver = SysUtil.getVersion(ZalneNiaApplication.getInstance());
        deviceInfo.verCode = String.valueOf(SysUtil.getVersionCode(ZalneNiaApplication.getInstance()));
        deviceInfo.udid = DeviceInfoPrefs.getInstance(ZalneNiaApplication.getInstance()).getUdid();
        deviceInfo.udName = Build.MANUFACTURER + " " + Build.MODEL;
        // No space is inserted, so release 13 gives "Android13", while udName joins manufacturer
        // and model with one space.
        deviceInfo.os = "Android" + Build.VERSION.RELEASE;
        deviceInfo.net = String.valueOf(NetworkUtil.getNetworkType(ZalneNiaApplication.getInstance()));
        deviceInfo.channel = ZalneNiaApplication.channel;
        payInfo.ud = deviceInfo;

        PayUserInfo.Config config = new PayUserInfo.Config();
        config.isX86 = SettingPrefs.getInstance(ZalneNiaApplication.getInstance()).getSystemCpuType();
        payInfo.conf = config;

        return payInfo;
    }

    /**
     * Wrapper that serializes the result of buildPayUserInfo with GsonUtils.
     */
    public static String buildPayUserJson(String accessToken, String uid) {
        PayUserInfo payInfo = buildPayUserInfo(accessToken, uid);
        return GsonUtils.toJson(payInfo);
    }

    public static float getPlaybackRate() {
        return QualityPrefs.getInstance(app).getPlaySpeed();
    }

    public static String getPlayerSetting() {
        return QualityPrefs.getInstance(app).getClarityType();
    }

    public static String getDeviceLanguage() {
        return java.util.Locale.getDefault().getLanguage();
    }

    /**
     * Returns "" for empty input, a parse exception or a null parse result. When parsing succeeds
     * it returns the url field as parsed.
     */
    public static String parseJsRouteUrl(String info) {
        if (!TextUtils.isEmpty(info)) {
            try {
                JsRouteEntity entity = GsonUtils.fromJson(info, JsRouteEntity.class);
                if (entity != null) {
                    return entity.url;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    public static int getSubtitleLang() {
        return SubtitlePrefs.getInstance(app).getSubtitleType();
    }

    public static int getVipLevel() {
        return VipManager.getInstance().getVipLevel();
    }

    public static int getSvipLevel() {
        return VipManager.getInstance().getSvipLevel();
    }

    /**
     * Single source for isLoggedIn, and also the token sent with logged-in setting uploads.
     */
    public static String getUserToken() {
        return TokenPrefs.getInstance(app).getToken();
    }

    public static int getSubtitleLangValue() {
        return SubtitlePrefs.getInstance(app).getSubtitleType();
    }


    /**
     * Returns the stored utag, the same value getUserKey returns; the active child lookups and the
     * children list query both use it.
     */
    public static String getCurrentChildUid() {
        return TokenPrefs.getInstance(app).getUtag();
    }

    /**
     * Adds a "?" when the URL has none, or a "&" when it already has a query that doesn't end in
     * "?". Pairs are then appended in the map's iteration order. Example: "a/p" with {x=1,y=2}
     * gives "a/p?x=1&y=2", "a/p?k=0" gives "a/p?k=0&x=1&y=2", and "a/p?" gives "a/p?x=1&y=2". A
     * null URL or null or empty params return the URL unchanged.
     */
    public static String appendQueryParams(String url, Map<String, String> params) {
        if (url == null || params == null || params.isEmpty()) {
            return url;
        }

        StringBuilder sb = new StringBuilder(url);
        boolean hasParam = url.contains("?");

        if (!hasParam) {
            sb.append("?");
        } else if (!url.endsWith("?")) {
            sb.append("&");
        }

        for (Map.Entry<String, String> entry : params.entrySet()) {
            sb.append(entry.getKey())
                    .append("=")
                    .append(entry.getValue())
                    .append("&");
        }

        // drop the trailing '&'
        sb.deleteCharAt(sb.length() - 1);

        return sb.toString();
    }


    public static int getDesignWidth() {
        return 375;
    }

    // ====== 调用方使用的其他名称 ======

    public static boolean isFastClick() {
        return ClickUtils.isFastClick();
    }

    public static boolean isLogin() {
        return isLoggedIn();
    }

    /** 无网络时提示并返回 true */
    public static boolean checkNetwork() {
        return checkNetworkAndToast();
    }

    public static String getUserId() {
        return TokenPrefs.getInstance(app).getUserId();
    }

    /** 区分用户的 key（utag） */
    public static String getUserKey() {
        return TokenPrefs.getInstance(app).getUtag();
    }

    public static String getChildId() {
        return getCurrentChildId();
    }

    public static String getCurrentId() {
        return getCurrentChildId();
    }

    public static int getSvipStatus() {
        // Returns VipManager's svip value directly, unlike isSvip, which tests the VIP type.
        return VipManager.getInstance().getSvip();
    }

    public static int getSvipType() {
        return VipManager.getInstance().getSvipType();
    }

    public static boolean isVipUser() {
        return isVip();
    }

    public static boolean isVipMember() {
        return isVip();
    }

    public static boolean hasBeenVip() {
        return isVipFlagSet();
    }

    public static boolean isExpired() {
        return VipManager.getInstance().isVipExpired();
    }

    public static boolean isPlayRestricted() {
        return VipManager.getInstance().isRestricted();
    }

    public static boolean isHomeVisited() {
        // Reads a static field on the application class, not stored preferences.
        return ZalneNiaApplication.parentHomeStarted;
    }

    /** 非会员需要付费 */
    public static boolean isNeedPay() {
        return !isVip();
    }

    /** 默认倍速 */
    public static float getDefaultSpeed() {
        return QualityPrefs.SPEED_NORMAL;
    }

    /** 只听模式仅会员可用 */
    public static boolean isListenEnabled() {
        return isVip();
    }

    /** 家长模式才显示购买入口 */
    public static boolean isShowBuyEnabled() {
        return isParentMode();
    }

    /** 剧集序号使用服务端的 sortby */
    public static boolean showEpisodeSortBy() {
        return true;
    }
}
