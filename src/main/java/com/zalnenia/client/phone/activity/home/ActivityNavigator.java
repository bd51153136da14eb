/*
 * Turns home-screen taps and other entry points into ARouter navigations: each method maps its
 * arguments onto the extras of one route path and calls navigation(), while handleMoreClick
 * dispatches a home section's "more" type string to the matching opener. Several openers first
 * check NetworkUtil.isNetworkConnected on the application context and, when offline, either return
 * silently or show the shared no-data toast. The two shop openers read the shop switch from
 * SettingPrefs to choose between the shop route and openActivityH5. Many paths record a line
 * through logFeedback, which writes to FeedBackUtil.
 */
package com.zalnenia.client.phone.activity.home;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.classChildren.ClassNavigator;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.constants.AppUrls;
import com.zalnenia.client.phone.entity.GreenChildEntity;
import com.zalnenia.client.phone.entity.GreenPlayRecord;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.utils.ChildInfoDbManager;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.alidownload.DownloadRepository;
import com.zalnenia.client.phone.utils.prefs.SettingPrefs;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.library.bean.home.HomeDataEntity;
import com.zalnenia.library.utils.DateUtils;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.HashMap;

/**
 * 首页相关的页面跳转
 */
public class ActivityNavigator {

    /**
     * 打开长视频播放页，仅在有网络时跳转
     * @param episodeId 剧集id
     */
    public static void openMoviePlayer(int episodeId, boolean isHistory, boolean isSongHome) {
        // When offline this returns without navigating or toasting, unlike openBigMovieDetail. The
        // network state is read from the application context, so callers need not pass one.
        if (NetworkUtil.isNetworkConnected(ZalneNiaApplication.getAppContext())) {
            // isHistory travels under the isFromSearch key and isSongHome under isListen, so the
            // player reads them by those names.
            ARouter.getInstance().build("/activity/movie_player")
                    .withInt("dramaId", episodeId)
                    .withBoolean("isFromSearch", isHistory)
                    .withBoolean("isListen", isSongHome)
                    .navigation();
        }
    }

    /**
     * 打开长动画详情页面（简化）
     *
     */
    public static void openBigMovieDetailSimple(int movieId, boolean isFromMovieHome, String fromPage, String fromPageCode) {
        // Fills the defaults openBigMovieDetail needs: not opened from the player, and an empty
        // string for the bgColor extra.
        openBigMovieDetail(movieId, isFromMovieHome, false, "", fromPage, fromPageCode);
    }

    /**
     * 打开大动画详情页面
     *
     */
    public static void openBigMovieDetail(int movieId, boolean isFromMovieHome, boolean isFromMoviePlayer, String movieMainTitle, String fromPage, String fromPageCode) {
        // Navigation happens only with a connection; otherwise the shared net_error_not_data_tip
        // toast is shown and the page does not open.
        if (NetworkUtil.isNetworkConnected(ZalneNiaApplication.getAppContext())) {
            ARouter.getInstance().build("/activity/big_movie_detail")
                    .withInt("movieId", movieId)
                    .withBoolean("isFromMovieHome", isFromMovieHome)
                    .withBoolean("isFromMoviePlayer", isFromMoviePlayer)
                    .withString("bgColor", movieMainTitle)
                    .withString("pageCode", fromPage)//页面唯一标示
                    .withString("fromPage", fromPageCode)//页面跳转的入口标示

                    .navigation();
        } else {
            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), ZalneNiaApplication.getAppContext().getString(R.string.net_error_not_data_tip));
        }
    }


    /**
     * 查看IP详情
     *
     * @param ipId IP id
     */
    public static void openSubjectDetail(int ipId, String eventPageId) {
        // The value 44 selects the separate sss detail route; every other ipId opens the normal
        // detail route with the same extras, including the fixed viewSource string.
        if (ipId == 44) {
            ARouter.getInstance().
                    build("/activity/subject/sss/detail")
                    .withString("fromPage", eventPageId)
                    .withInt("ipId", ipId)
                    .withString("viewSource", "d|a")
                    .navigation();
        } else {
            ARouter.getInstance().
                    build("/activity/subject/normal/detail")
                    .withString("fromPage", eventPageId)
                    .withInt("ipId", ipId)
                    .withString("viewSource", "d|a")
                    .navigation();
        }
    }

    /**
     * The year argument is sent as the type extra; handleMoreClick passes 1 for ip_board and 2 for
     * album_board.
     */
    private static void openWeekTop(String name, int year) {
        ARouter.getInstance().build("/activity/week/top")
                .withString("title", name)
                .withInt("type", year)//1:ip 2:专辑
                .navigation();
    }

    /**
     * 打开活动页面
     *
     * @param entrance 来源页面
     */
    public static void openActiveActivity(String entrance) {
        // Always loads AppUrls.boxShareUrl; only the entrance string varies, and it is sent under
        // the fromPage key.
        ARouter.getInstance()
                .build("/activity/active2.0")
                .withString("url", AppUrls.boxShareUrl)
                .withString("fromPage", entrance)
                .navigation();
    }


    /**
     * Id must be a decimal integer string, since Integer.parseInt throws NumberFormatException
     * otherwise; handleMoreClick checks isDigitsOnly before calling.
     */
    public static void openAudioDetail(String Id) {
        ARouter.getInstance()
                .build("/activity/audio/detail")
                .withInt("albumId", Integer.parseInt(Id))
                .navigation();

    }

    /**
     * 儿歌首页
     */
    private static void openSongHome() {
        ARouter.getInstance().build("/activity/song/home").navigation();
    }

    /**
     * 打开原创
     *
     */
    private static void openDubber() {
        // Goes through ParentRouter with an empty string argument rather than through a route path
        // built here.
        ParentRouter.openDubLandscapeHome("");
    }

    /**
     * 已听记录
     */
    private static void openHistory() {
        ARouter.getInstance().build("/activity/history").navigation();
    }

    /**
     * 跳转有赞商店，商店开关关闭时打开本地活动页面
     *
     * @param shopUrl 有赞商店url
     */
    public static void openYouzanShop(String shopUrl
            , String fromPage) {
        // The emptiness check is logged before the guard, so an empty or null shopUrl leaves only
        // that log line and opens nothing.
        logFeedback("跳转有赞url是否为空===" + TextUtils.isEmpty(shopUrl));
        if (!TextUtils.isEmpty(shopUrl)) {
            logFeedback("跳转有赞url===" + shopUrl);
            // A switch value of "0" opens the shop route; any other value opens openActivityH5
            // with AppUrls.mainH5Url and an empty ad id. getShopSwitch must not return null here,
            // as equals is called on its result.
            if (SettingPrefs.getInstance(ZalneNiaApplication.getAppContext()).getShopSwitch().equals("0")) {
                ARouter.getInstance().
                        build("/activity/youzan/shop")
                        .withString("shopUrl", shopUrl)
                        .withString("entrance", fromPage)
                        .navigation();
            } else {
                openActivityH5(AppUrls.mainH5Url, "");
            }
        }

    }

    /**
     * 打开有赞商店，商店开关关闭时打开本地活动页面
     * @param shopUrl  有赞商店url
     * @param fromPage 入口标识
     * @param VrH5Url  打开本地活动页面时传入的广告 id
     *
     */
    public static void openYouzanShopOrActivity(String shopUrl, String fromPage, String VrH5Url) {
        // Same flow as the shop opener above, with extra log lines, and VrH5Url is forwarded as
        // the ad id when the switch is not "0".
        logFeedback("跳转有赞url是否为空===" + TextUtils.isEmpty(shopUrl));
        if (!TextUtils.isEmpty(shopUrl)) {
            logFeedback("跳转有赞url===" + shopUrl);
            if (SettingPrefs.getInstance(ZalneNiaApplication.getAppContext()).getShopSwitch().equals("0")) {
                logFeedback("跳转有赞商店");
                ARouter.getInstance().
                        build("/activity/youzan/shop")
                        .withString("shopUrl", shopUrl)
                        .withString("entrance", fromPage)
                        .navigation();
            } else {
                logFeedback("跳转本地活动页面===");

                openActivityH5(AppUrls.mainH5Url, VrH5Url);
            }
        }
    }


    /**
     * 剧集是否已下载
     *
     * @param dramaId
     * @return
     */

    public static boolean isDownloaded(int dramaId) {
        // Delegates to DownloadRepository; openPlayerForRecord uses it to decide whether an
        // offline play can start from the cache.
        return DownloadRepository.getInstance().isEpisodeCompleted(dramaId);
    }

    /**
     * 打开H5界面
     *
     * @param url   H5的连接
     * @param entry 广告 id
     */
    public static void openActivityH5(String url, String entry) {
        logFeedback("跳转H5活动页面");
        // An empty url is rejected with a toast before Uri.parse, so no page opens for it.
        if (TextUtil.isEmpty(url)) {
            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "数据异常");
            return;
        }

        Uri uri = Uri.parse(url);
        // The displayModel query parameter picks the layout: a url ending in
        // ?displayModel=crosswise goes to ParentRouter.openHorActive, while any other value or no
        // parameter opens /activity/active2.0 with entrance "10" and fromPage "home".
        String displayModel = uri.getQueryParameter("displayModel");
        if (!TextUtil.isEmpty(displayModel)) {
            if ("crosswise".equals(displayModel)) {
                ParentRouter.openHorActive("home", url, "10", entry);
            } else {
                ARouter.getInstance()
                        .build("/activity/active2.0")
                        .withString("url", url)
                        .withString("entrance", "10")
                        .withString("adId", entry)
                        .withString("fromPage", "home")
                        .navigation();
            }
        } else {
            ARouter.getInstance()
                    .build("/activity/active2.0")
                    .withString("url", url)
                    .withString("entrance", "10")
                    .withString("adId", entry)
                    .withString("fromPage", "home")
                    .navigation();
        }

    }

    /**
     * 打开链接页面
     */
    public static void openLinkPage(String url, String entrance, String adId) {
        // Unlike openActivityH5, this neither checks url for emptiness nor sets fromPage, and the
        // caller supplies the entrance.
        ARouter.getInstance()
                .build("/activity/active2.0")
                .withString("url", url)
                .withString("entrance", entrance)
                .withString("adId", adId)
                .navigation();
    }

    /**
     * 首页“更多”点击，按类型跳转到对应页面
     *
     * @param type         入口类型
     * @param value        入口携带的值
     * @param dynamicBean  首页数据
     * @param memberType   语言
     * @param context      上下文
     * @param fromPageCode 来源页面
     */
    static void handleMoreClick(String type, String value, HomeDataEntity dynamicBean, int position, int memberType, Context context, String fromPageCode) {
        logFeedback("onMoreClick key: " + type + ", value: " + value);
        // type must not be null, because a switch on a null String throws NullPointerException.
        // Unknown types fall to default and do nothing.
        switch (type) {
            // e_audio, e_class, c_class, album_board and ip_board all read dynamicBean, so it must
            // be non-null for those types.
            case "e_audio":
                ARouter.getInstance().build("/activity/audio/screen")
                        .withInt("filterLang", dynamicBean.getLang())
                        .navigation();
                break;
            case "e_class":
                openClassroom(dynamicBean, 1, dynamicBean.getName(), isVipUser(), memberType, context);
                break;
            case "Chinese":
                openCnClass();
                break;
            case "play_list": // 歌单
                // A rapid repeat tap, or checkNetworkAndToast returning true, ends the method
                // before any child lookup or navigation.
                if (ScreenUtils.isFastClick()) {
                    return;
                }
                if (UserConfigHelper.checkNetworkAndToast()) {
                    return;
                }

                // age stays 0 when no active child exists for the current utag, so the default
                // playlist type is then 0; an active child whose getAgeV4 result is 6 or more gets
                // type 1.
                int age = 0;
                GreenChildEntity activeChild = ChildInfoDbManager.getInstance().findActiveChild(TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getUtag());
                if (activeChild != null) {
                    age = DateUtils.getAgeV4(activeChild.getNowMonths());
                }
                int defaultPlaylistType;
                if (age >= 6) {
                    defaultPlaylistType = 1;
                } else {
                    defaultPlaylistType = 0;
                }
                ParentRouter.openPlaylistAllMain(defaultPlaylistType, "rcmd");
                break;
            case "dubber":  // 原创
                openDubber();
                break;
            case "album_board":
                openWeekTop(dynamicBean.getName(), 2);// 2 专辑
                break;
            case "ip":
                // Both checks guard parseInt: empty, null or non-digit values such as "12a" are
                // skipped without navigating.
                if (!TextUtils.isEmpty(value) && TextUtils.isDigitsOnly(value)) {
                    openSubjectDetail(Integer.parseInt(value), fromPageCode);
                }
                break;
            case "English":
                openEnglishClass();
                break;
            case "album":
                if (!TextUtils.isEmpty(value) && TextUtils.isDigitsOnly(value)) {
                    openAudioDetail(value);
                }
                break;
            case "movie":
                openBigMovieHome(fromPageCode);
                break;
            case "theme": // 主题包
                openPkgList();
                break;
            case "audioType":
                if (TextUtils.isEmpty(value)) {
                    return;
                }
                // value is expected as underscore-separated parts: "3_12" gives type 3 and classId
                // 12, while "3" alone has length 1 and opens nothing, and any parts after the
                // second are ignored.
                String[] split = value.split("_");
                if (split.length > 1) {
                    int type1 = DateUtils.stringToInt(split[0]);
                    int classId = DateUtils.stringToInt(split[1]);
                    ARouter.getInstance().build("/activity/audio/screen")
                            .withString("fromPage", fromPageCode)
                            .withBoolean("isFromAudioHome", true)
                            .withInt("type", type1)
                            .withInt("classId", classId)
                            .navigation();
                }

                break;
            // English_350 and cc_list open the same animation list route; cc_list also sets
            // isLocationBilingual.
            case "English_350":
                openAllAnimationList(fromPageCode);
                break;
            case "c_class":
                openClassroom(dynamicBean, 2, dynamicBean.getName(), isVipUser(), memberType, context);
                break;
            case "cc_list":
                openAllAnimationListBilingual(fromPageCode);
                break;
            case "history":
                openHistory();
                break;
            case "type_category":
                openSongHome();
                break;
            case "audio_list":
                if (!TextUtils.isEmpty(value) && TextUtils.isDigitsOnly(value)) {
                    openAudioScreenByClass(value);
                }
                break;
            case "ip_board":
                openWeekTop(dynamicBean.getName(), 1);//1 ip
                break;
            // ip_list and Chinese both open the Chinese class route.
            case "ip_list":
                openCnClass();
                break;
            default:
                break;
        }
    }

    public static void doNothingWithArg(String value) {
        //nothing
    }

    static void doNothing() {
        //nothing
    }

    /**
     * 首页点击跳转课堂的方法
     *
     * @param type  1 英文课堂，2 中文课堂，16 新版英文课堂
     * @param value 中文课堂页面的标题
     */
    static void openClassroom(HomeDataEntity dynamicBean, int type, String value, boolean isVip, int memberType, Context context) {
        HashMap<String, String> params = new HashMap<>();
        // Only types 1, 2 and 16 navigate: type 1 opens ClassNavigator.openEnThemeList, and type 2
        // opens the cn_course route titled with value; any other type opens nothing.
        if (type == 1) {
            logFeedback("首页点击进入英文小小课堂");
            params.put("user_type", isVip ? "2" : "1");
            params.put("lang", String.valueOf(memberType));
            ClassNavigator.openEnThemeList();

        } else if (type == 2) {
            logFeedback("首页点击进入中文小小课堂");
            params.put("lang", String.valueOf(memberType));
            ARouter.getInstance().build("/activity/classroom/course/cn_course")
                    .withString("title", value)
                    .navigation();
        } else if (type == 16) {
            logFeedback("首页新版英文小小课堂");
            // Type 16 needs a dynamicBean with at least one sub; only the first sub is passed on,
            // and with none nothing opens.
            if (dynamicBean != null && dynamicBean.getSubs() != null && dynamicBean.getSubs().size() > 0) {
                HomeDataEntity.subject subs = dynamicBean.getSubs().get(0);
                ClassNavigator.navigateHomeSubject(type, subs);
            }

        }
    }

    /**
     * Read from VipManager at each call, so it reflects the current membership state.
     */
    private static boolean isVipUser() {
        return VipManager.getInstance().isVipActive();
    }

    /**
     * 根据播放记录的类型跳转到相应播放页
     *
     * @param record 播放记录
     */
    static void openPlayerForRecord(GreenPlayRecord record, int index, int lang, Context context) {
        // record must be non-null, since getType is read first.
        logFeedback("--------------------- > type: " + record.getType());
        // Type 10 records go to the long-video player, which itself does nothing when offline;
        // every other type opens playerV2.
        if (record.getType() == 10) {
            openMoviePlayer(record.getEpisodeId(), false, false);
        } else {
            // 无网络且已下载时播放缓存
            if (!NetworkUtil.isNetworkConnected(context) && isDownloaded(record.getEpisodeId())) {
                ARouter.getInstance()
                        .build("/activity/playerV2")
                        .withInt("ipId", record.getIpId())
                        .withInt("seasonId", record.getSeasonId())
                        .withInt("dramaId", record.getEpisodeId())
                        .withBoolean("isFromCache", true)
                        .navigation();
            } else {
                // This branch runs when online, or when offline with no completed download, and
                // opens the same route without isFromCache.
                ARouter.getInstance()
                        .build("/activity/playerV2")
                        .withInt("ipId", record.getIpId())
                        .withInt("seasonId", record.getSeasonId())
                        .withInt("dramaId", record.getEpisodeId())
                        .navigation();
            }
        }
    }

    /**
     * 打开中文课堂
     */
    private static void openCnClass() {
        ARouter.getInstance().build("/activity/classChildren/cn/cn_class").navigation();
    }

    /**
     * 打开英文课堂
     */
    private static void openEnglishClass() {
        ARouter.getInstance().build("/activity/classChildren/en/en_class").navigation();
    }

    private static void openPkgList() {
        ARouter.getInstance().build("/activity/pkg/list").navigation();
    }

    private static void openEnScreen() {
        ARouter.getInstance().build("/activity/classChildren/en/en_screen").navigation();
    }

    /**
     * 全部动画列表
     */
    private static void openAllAnimationList(String fromFageCode) {
        ARouter.getInstance().build("/activity/animation/all_animation_list")
                .withString("fromPage", fromFageCode)
                .navigation();
    }

    /**
     * 全部双语课程
     */
    private static void openAllAnimationListBilingual(String fromFageCode) {
        ARouter.getInstance().build("/activity/animation/all_animation_list")
                .withString("fromPage", fromFageCode)
                .withBoolean("isLocationBilingual", true)
                .navigation();
    }

    /**
     * 音频筛选
     *
     * @param classId 分类 id
     */
    private static void openAudioScreenByClass(String classId) {
        // classId must be a decimal integer string for parseInt; handleMoreClick's audio_list case
        // checks isDigitsOnly first.
        ARouter.getInstance()
                .build("/activity/audio/screen")
                .withInt("classId", Integer.parseInt(classId))
                .navigation();
    }

    /**
     * 打开全屏H5界面
     *
     * @param url   资源的地址
     */
    public static void openH5Activity(String url) {
        logFeedback("跳转横屏H5活动页面");
        // isDisableKeyCodeBack is always true here, and no network check is made before opening
        // the game route.
        ARouter.getInstance()
                .build("/activity/game")
                .withString("url", url)
                .withBoolean("isDisableKeyCodeBack", true)
                .navigation();
    }

    /**
     * 大动画首页
     *
     * @param fromPage 来源页面
     */
    private static void openBigMovieHome(String fromPage) {
        ARouter.getInstance().build("/activity/big_movie_home")
                .withString("fromPage", fromPage)
                .navigation();
    }


    /**
     * 打开本地缓存的剧集
     * @param episodeId 剧集id
     * @param lang   缓存的语言
     */
    public static void openCachedMoviePlayer(int episodeId , int lang) {
        // Skips the network check that openMoviePlayer makes, and sets isFromCache together with
        // the cached lang.
        ARouter.getInstance()
                .build("/activity/movie_player")
                .withInt("dramaId", episodeId)
                .withInt("cacheLang", lang)
                .withBoolean("isFromCache", true)
                .navigation();
    }

    /**
     * 歌单播放器
     *
     * @param playlistId 歌单id
     * @param dramaId    剧集id
     */

        public static void openPlaylistPlayer(String fromPage, String playlistId, int dramaId, String playlistName, String coverUrl,boolean fromHome) {
            // All arguments go straight into extras; playlistId stays a String here, unlike the
            // int ids of the other routes.
            ARouter.getInstance()
                    .build("/activity/child/playlist/player")
                    .withString("playlistId", playlistId)
                    .withInt("dramaId", dramaId)
                    .withString("playlistName", playlistName)
                    .withString("coverUrl", coverUrl)
                    .withString("fromPage", fromPage)
                    .withBoolean("fromHome", fromHome)
                    .navigation();

        }

    /**
     * 打开点播播放器界面
     *
     * @param resourceId    资源ID
     */
    public static void openCloudMoviePlayer(int resourceId) {
        // When offline this shows the shared no-data toast instead of navigating; the named player
        // and both subject openers below follow the same check.
        if (NetworkUtil.isNetworkConnected(ZalneNiaApplication.getAppContext())) {
            ARouter.getInstance()
                    .build("/activity/cloud_movie/player")
                    .withInt("dramaId", resourceId)
                    .navigation();
        } else {
            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), ZalneNiaApplication.getAppContext().getString(R.string.net_error_not_data_tip));
        }
    }

    /**
     * Adds movieName and pageCode extras to the same cloud movie player route.
     */
    public static void openCloudMoviePlayerNamed(int resourceId, String movieName, String fromPageCode) {
        if (NetworkUtil.isNetworkConnected(ZalneNiaApplication.getAppContext())) {
            ARouter.getInstance()
                    .build("/activity/cloud_movie/player")
                    .withInt("dramaId", resourceId)
                    .withString("movieName", movieName)
                    .withString("pageCode", fromPageCode)
                    .navigation();
        } else {
            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), ZalneNiaApplication.getAppContext().getString(R.string.net_error_not_data_tip));
        }
    }

    /**
     * 云影视室 专题
     */
    public static void openCloudMovieSubject() {
        if (NetworkUtil.isNetworkConnected(ZalneNiaApplication.getAppContext())) {
            ARouter.getInstance()
                    .build("/activity/cloud_movie/subject")
                    .navigation();
        } else {
            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), ZalneNiaApplication.getAppContext().getString(R.string.net_error_not_data_tip));
        }
    }

    /**
     * 云影视室 主题专栏
     */
    public static void openCloudMovieSubjectPage(String pageCode) {
        // Same subject route as openCloudMovieSubject, plus a pageCode extra.
        if (NetworkUtil.isNetworkConnected(ZalneNiaApplication.getAppContext())) {
            ARouter.getInstance()
                    .build("/activity/cloud_movie/subject")
                    .withString("pageCode", pageCode)
                    .navigation();
        } else {
            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), ZalneNiaApplication.getAppContext().getString(R.string.net_error_not_data_tip));
        }
    }

    /**
     * 保存反馈日志
     * @param msg 日志内容
     */
    protected static void logFeedback(String msg) {
        // Uses the application context, so the static openers can log without needing a caller
        // context.
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(msg);
    }

}
