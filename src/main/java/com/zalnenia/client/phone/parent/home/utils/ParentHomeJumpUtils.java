/*
 * Turns home-page plate data into exposure parameter strings and routes clicks on plates,
 * sub-items, banners and history items to a screen. Decisions key on the plate's subType from
 * ParentHomeEntity and on the item's type from SectionSubListEntity. Each click ends either in an
 * ARouter path built here or in a ParentRouter call. The click entry points share helpers:
 * openH5Activity for web pages, and openNativePageByRoute and openNativeLink for app-scheme links,
 * while checkIsInBlackList, joinIds and the build*Key methods give local filtering and
 * identifiers. The class holds no fields, so calls need no order, and the dispatchers log the keys
 * they switch on through saveLog.
 */
package com.zalnenia.client.phone.parent.home.utils;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.constants.AppUrls;
import com.zalnenia.client.phone.entity.GreenChildEntity;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.exposure.sp.manage.ExposureReporter;
import com.zalnenia.client.phone.utils.BlackListFilter2;
import com.zalnenia.client.phone.utils.ChildInfoDbManager;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.lecast.DlnaCastManager;
import com.zalnenia.client.phone.utils.prefs.SettingPrefs;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.library.bean.parent.ExpandOTidoEntity;
import com.zalnenia.library.bean.parent.ParentHomeEntity;
import com.zalnenia.library.bean.parent.SectionSubListEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import app.parent.callback.CardGiftView;

/**
 * 家长首页点击跳转及曝光参数工具
 */
public class ParentHomeJumpUtils {

    /**
     * Returns the banner type code reported for an item. Condition video and film plates give
     * "-10" whatever the item is. History plates key on the item's numeric type: "10" gives "32",
     * "12" gives "", and anything else gives "2". sub must be non-null on that path because its
     * type is read before any null check. Other plates map the item type, e.g. "film_cloud" gives
     * "35" and "ip_vd_dm" gives "2".
     */
    public static String getBannerType(ParentHomeEntity entity, SectionSubListEntity sub) {
        if (isConditionVideoEntity(entity) || isConditionFilmEntity(entity)) {
            return "-10";
        } else if (isHistoryEntity(entity)) {
            if (sub.getType().equals(String.valueOf(10))) {
                return String.valueOf(32);
            } else if (sub.getType().equals(String.valueOf(12))) {
                return "";
            } else {
                return String.valueOf(2);
            }
        } else {
            if (sub == null) {
                return "";
            }
            String type = TextUtil.renderString(sub.getType());
            saveLog("---renderBannerType---subType: " + type);
            switch (type) {
                case "content_package":
                    return String.valueOf(1);

                case "film_cloud":
                    return String.valueOf(35);
                case "film_type":
                    return String.valueOf(32);

                case "audio_song":
                    return String.valueOf(6);
                // page_h5 gives "-5" only on a "growth_not_svip" plate; on any other plate it
                // breaks out of the switch and the method returns "".
                case "page_h5":
                    if (entity != null) {
                        String subType = TextUtil.renderString(entity.getSubType());
                        if (subType.equals("growth_not_svip")) {
                            return "-5";
                        }
                    }
                    break;

                case "ip_vd_dm_listen":
                case "ip_vd_dm":
                    return String.valueOf(2);
            }
        }
        return "";
    }

    /**
     * Returns the plate type for exposure: "label" for condition video and film plates, "menu" for
     * the seat_diamond_v2 plate unless the item type is "ad", and "ad" for growth test plates. The
     * checks run in this order, so a plate that matches an earlier test never reaches a later one.
     * Every other plate, including a null entity, is "banner".
     */
    public static String getPlateType(ParentHomeEntity entity, SectionSubListEntity sub) {
        if (isConditionVideoEntity(entity) || isConditionFilmEntity(entity)) {
            return "label";
        } else if (isSeatDiamond(entity)) {
            return sub != null && TextUtil.renderString(sub.getType()).equals("ad") ? "ad" : "menu";
        } else if (isGrowthTestPlate(entity)) {
            return "ad";
        } else {
            return "banner";
        }
    }

    /**
     * Gives the item title only for a "video_age_recommend" plate with a non-null item. A null
     * entity, an empty subType or any other plate yields "".
     */
    public static String getAgeRecommendTitle(ParentHomeEntity entity, SectionSubListEntity sub) {
        if (entity == null || TextUtil.isEmpty(entity.getSubType())) {
            return "";
        } else {
            return entity.getSubType().equals("video_age_recommend") && sub != null ? TextUtil.renderString(sub.getTitle()) : "";
        }
    }

    /**
     * Same rule as getAgeRecommendTitle for the "video_english_level" plate, folded into one
     * expression whose null and empty checks short-circuit before equals runs.
     */
    public static String getEnglishLevelTitle(ParentHomeEntity entity, SectionSubListEntity sub) {
        return entity != null && !TextUtil.isEmpty(entity.getSubType()) && entity.getSubType().equals("video_english_level") && sub != null ? TextUtil.renderString(sub.getTitle()) : "";
    }

    /**
     * Decides the isNeedShowMusicFloat extra that openH5Activity passes. The float is hidden only
     * for the English-level and age-recommend plates and shown for everything else, including a
     * null entity, as when jumpToLikeShop opens its fallback page.
     */
    private static boolean shouldShowMusicFloat(ParentHomeEntity entity) {
        if (entity == null) {
            return true;
        } else if (TextUtil.isEmpty(entity.getSubType())) {
            return true;
        } else if (entity.getSubType().equals("video_english_level")) {
            return false;
        } else {
            return !entity.getSubType().equals("video_age_recommend");
        }
    }

    /**
     * Sends a diagnostic line to FeedBackUtil through the application context, so static code can
     * log without an Activity.
     */
    protected static void saveLog(String log) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(log);
    }

    /**
     * 跳转活动页
     */
    public static void openActivePage(String entrance, String url) {
        // Navigates to the shared active2.0 web page, passing the url and the caller's entrance as
        // fromPage, and expects no result back.
        ARouter.getInstance().build("/activity/active2.0").withString("url", url).withString("fromPage", entrance).navigation();
    }

    /**
     * 跳转活动页
     */
    public static void openActivePageForResult(Activity activity, String entrance, String url, int requestCode) {
        // Same route as openActivePage, but started from the given Activity so that its result
        // comes back under requestCode.
        ARouter.getInstance().build("/activity/active2.0").withString("url", url).withString("fromPage", entrance).navigation(activity, requestCode);
    }

    /**
     * 跳转活动页
     */
    public static void openActivePageWithResult(Activity activity, String entrance, String url, boolean isNeedResult, int requestCode) {
        // Adds the isNeedResult flag to the result-returning variant so the opened page knows
        // whether a result is expected.
        ARouter.getInstance().build("/activity/active2.0").withString("url", url).withString("fromPage", entrance).withBoolean("isNeedResult", isNeedResult).navigation(activity, requestCode);
    }

    /**
     * 跳转活动页
     */
    public static void openActivePageWithBook(String entrance, String url, String bookId) {
        // Adds sssBookId to the plain variant; no result comes back.
        ARouter.getInstance().build("/activity/active2.0").withString("url", url).withString("fromPage", entrance).withString("sssBookId", bookId).navigation();
    }

    /**
     * 跳转view
     */
    private static void openNativeLink(Activity activity, String entrance, ParentHomeEntity entity, String link, CardGiftView callback) {
        // Handles the app-scheme link of a "page_origin" item. Links are matched by prefix in
        // order, and a link that matches none of them is only logged. An empty link returns before
        // anything is logged.
        if (TextUtil.isEmpty(link)) {
            return;
        }
        saveLog("---toNativePage---link: " + link);
        if (link.startsWith("ukidsapp://page/parent/video_screen")) {
            Uri uri = Uri.parse(link);
            String conType = uri.getQueryParameter("conType"), type = uri.getQueryParameter("type"),
                    page = uri.getQueryParameter("page");
            saveLog("---conType: " + conType + "--type: " + type + "--page: " + page);

            // The page parameter picks the last argument of openVideoScreenType: "3" gives 2, "1"
            // gives 0, and anything else, including a missing parameter, gives 1. For example,
            // page=3 passes 2.
            ParentRouter.openVideoScreenType(entrance, conType, type, "3".equals(page) ? 2 : ("1".equals(page) ? 0 : 1));
        } else if (link.startsWith("ukidsapp://page/portrait/login")) {
            // Login and expiry links open no screen here; they are handed to the card callback
            // (expiry as tab 2), so with a null callback they do nothing.
            if (callback != null) {
                callback.onCardClear();
            }
        } else if (link.startsWith("ukidsapp://pop/expired")) {
            if (callback != null) {
                callback.onCardTab(2);
            }
        } else if (link.startsWith("ukidsapp://page/dub/home")) {
            // The dub home needs a network; when offline the user gets the no-data toast instead.
            if (NetworkUtil.isNetworkConnected(ZalneNiaApplication.getAppContext())) {
                ParentRouter.openDubPortraitHome(entrance);
            } else {
                ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), ZalneNiaApplication.getAppContext().getString(R.string.net_error_not_data_tip));
            }
        }
    }

    /**
     * 跳转view
     */
    private static void openNativePageByPlateMore(Activity activity, String entrance, ParentHomeEntity entity, SectionSubListEntity sub) {
        // Resolves a "jump_origin" MORE click, choosing the target by plate subType before looking
        // at any URL. For "video_english_level" and "video_age_recommend" the route comes from the
        // item's jump URL. onItemPlateMoreClick calls with a null sub, so on that path those
        // plates open nothing, while onItemSubMoreClick passes the item and reaches the route.
        // Every other plate uses its moreJumpOriginUrl, and an empty one opens nothing.
        if (entity == null) {
            return;
        }
        saveLog("---toNativePageByPlateMore---");
        if (TextUtil.renderString(entity.getSubType()).equals("condition_video_age")) {
            // The active child is looked up by the stored user tag; when there is no match the
            // click opens nothing.
            String infoUTag = TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getUtag();
            GreenChildEntity child = ChildInfoDbManager.getInstance().findActiveChild(infoUTag);
            if (child != null) {
                ParentRouter.openBabyInfoDetails(activity, entrance, child);
            }
        } else if (TextUtil.renderString(entity.getSubType()).equals("growth_not_svip")) {
            ParentRouter.openTestGameCustomer(entrance, true);
        } else if (TextUtil.renderString(entity.getSubType()).equals("history")) {
            // Opens the same parent-centre target, with entrance 1, as the parent_more_history
            // item in onItemPlateClick.
            ARouter.getInstance().build("/activity/parent/parent_center").withInt("entrance", 1).navigation();
        } else if (TextUtil.renderString(entity.getSubType()).equals("video_english_level") || TextUtil.renderString(entity.getSubType()).equals("video_age_recommend")) {
            if (sub == null || TextUtil.isEmpty(sub.getJumpUrl())) {
                return;
            }
            openNativePageByRoute(activity, entrance, TextUtil.renderString(sub.getJumpUrl()), entity);
        } else {
            if (TextUtil.isEmpty(entity.getMoreJumpOriginUrl())) {
                return;
            }
            openNativePageByRoute(activity, entrance, TextUtil.renderString(entity.getMoreJumpOriginUrl()), entity);
        }
    }

    /**
     * Dispatches a route URL by prefix. routeUrl must be non-null because startsWith is called on
     * it directly; callers in this class pass rendered strings. The today_recommend branch reads
     * the growth phase from entity, so entity must be non-null for that route. A URL that matches
     * no branch is logged and dropped.
     */
    public static void openNativePageByRoute(Activity activity, String entrance, String routeUrl, ParentHomeEntity entity) {
        saveLog("---toNativePageByRouth---routeUrl: " + TextUtil.renderString(routeUrl));
        if (routeUrl.startsWith("ukidsapp://page/parent/video_screen")) {
            Uri uri = Uri.parse(routeUrl);
            String conType = uri.getQueryParameter("conType"), type = uri.getQueryParameter("type"),
                    page = uri.getQueryParameter("page");
            saveLog("---conType: " + conType + "--type: " + type + "--page: " + page);

            // Uses the same page mapping as openNativeLink: "3" gives 2, "1" gives 0, and
            // otherwise 1.
            ParentRouter.openVideoScreenType(entrance, conType, type, "3".equals(page) ? 2 : ("1".equals(page) ? 0 : 1));
        } else if (routeUrl.startsWith("ukidsapp://page/growth/today_recommend")) {
            ParentRouter.openTodayRecommendFromParent(activity, entrance, entity.getGrowthPhaseNo(), "");
        } else if (!routeUrl.startsWith("ukidsapp://page/parent/seeding_order") && routeUrl.startsWith("ukidsapp://page/dub/home")) {
            if (NetworkUtil.isNetworkConnected(ZalneNiaApplication.getAppContext())) {
                ParentRouter.openDubPortraitHome(entrance);
            } else {
                ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), ZalneNiaApplication.getAppContext().getString(R.string.net_error_not_data_tip));
            }
        }
    }

    private static void handleGrowthClick(Activity activity, String entrance, ParentHomeEntity entity, SectionSubListEntity sub) {

        // Reached from "page_h5" items. The four growth subTypes tested here all open the test
        // game with the fixed "home_parent" entrance instead of the caller's entrance. Any other
        // plate opens the item's jump URL as an H5 page, so sub must be non-null on that path.
        if (isGrowthSvipOrNotSvip(entity)) {
            ParentRouter.openTestGameCustomer("home_parent", true);
        } else if (isGrowthNotSvipNotTest(entity)) {
            ParentRouter.openTestGameCustomer("home_parent", true);
        } else if (isGrowthNotSvipTested(entity)) {
            ParentRouter.openTestGameCustomer("home_parent", true);
        } else {
            openH5Activity(entity, TextUtil.renderString(sub.getJumpUrl()), "");
        }
    }


    /**
     * 跳转有赞商城
     */
    public static void jumpToLikeShop(String url, String bgItemPos, String adId) {
        // Opens a shop page only for a non-empty url. When the stored system CPU type is "0", the
        // url goes to the shop route with bgItemPos as its entrance. Any other value ignores the
        // url and opens the main H5 page with adId through openH5Activity, where the null entity
        // keeps the music float shown.
        saveLog("跳转有赞url是否为空===" + TextUtils.isEmpty(url));
        if (!TextUtils.isEmpty(url)) {
            saveLog("跳转有赞url===" + url);
            String type = SettingPrefs
                    .getInstance(ZalneNiaApplication.getAppContext()).getSystemCpuType();
            if (type.equals("0")) {
                saveLog("跳转有赞商店");
                ARouter.getInstance()
                        .build("/activity/youzan/shop")
                        .withString("shopUrl", url)
                        .withString("entrance", bgItemPos)
                        .navigation();
            } else {
                saveLog("跳转本地活动页面===");
                openH5Activity(null, AppUrls.mainH5Url, adId);
            }
        }

    }

    /**
     * 黑名单过滤校验：用于本地拦截点击跳转
     */
    public static int checkIsInBlackList(String subType, int ipId, int seasonId, int videoId, int filmId) {
        // Checks the item's ids against the local blacklist and returns which level matched: 1 IP,
        // 2 season, 3 video, 4 film, 0 none. An id of 0 counts as absent and is never looked up.
        // Checking stops at the first hit, so an item whose IP is blocked reports 1 even if its
        // season is also blocked. For example, "ip_vd_dm" with ipId 0 and a blocked seasonId 5
        // returns 2. Types outside the switch always return 0.
        String type = TextUtil.renderString(subType);
        saveLog("---checkIsInBlackList---subType: " + type);

        switch (type) {
            case "ip_vd_dm_listen":
            case "ip_vd_dm":
                if (ipId != 0 && BlackListFilter2.getInstance().isIpInBlackList(ipId)) {
                    saveLog("---checkIsInBlackList---IpId: " + ipId);
                    return 1;
                }
                if (seasonId != 0 && BlackListFilter2.getInstance().isSeasonInBlackList(seasonId)) {
                    saveLog("---checkIsInBlackList---SeasonId: " + seasonId);
                    return 2;
                }
                if (videoId != 0 && BlackListFilter2.getInstance().isDramaInBlackList(videoId)) {
                    saveLog("---checkIsInBlackList---videoId: " + videoId);
                    return 3;
                }
                // 未命中时继续校验影片 id
            case "film_type":
            case "film_cloud":
                if (filmId != 0 && BlackListFilter2.getInstance().isFilmInBlackList(filmId)) {
                    saveLog("---checkIsInBlackList---FilmId: " + filmId);
                    return 4;
                }
                break;
        }
        return 0;
    }

    /**
     * Joins the positive ids with "-" and leaves out zero or negative ones. For example, (12, 0,
     * 34) appends "12", skips the 0, then appends "-34", giving "12-34"; (88, 0, 0) gives "88".
     */
    public static String joinIds(long id1, long id2, long id3) {
        Long[] ids = new Long[]{id1, id2, id3};
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < ids.length; i++) {
            long id = ids[i];
            if (id > 0) {
                if (i > 0) {
                    sb.append("-");
                }
                sb.append(id);
            }
        }
        return sb.toString();
    }

    /**
     * The callback's card count becomes the listen-state argument for the Valnedor list; without a
     * callback it is 0.
     */
    private static int getListenState(CardGiftView callback) {
        return callback != null ? callback.getCardCount() : 0;
    }

    /**
     * Maps growth plates to their code: "growth_svip" gives "-1", "growth_not_svip" gives "-8",
     * and other subTypes give "". entity must be non-null because its subType is read unguarded.
     */
    public static String getGrowthTypeCode(ParentHomeEntity entity) {
        String subType = TextUtil.renderString(entity.getSubType());
        switch (subType) {
            case "growth_svip":
                return "-1";
            case "growth_not_svip":
                return "-8";
            default:
                return "";
        }
    }

    /**
     * Opens an H5 page; when url is empty it shows a data-error toast and returns. The
     * displayModel query parameter picks the screen: "crosswise" opens the horizontal active page,
     * any other non-empty value opens nothing, and no parameter opens the portrait parent_active
     * page. Both screens get the fixed values "home_parent" and "10" whoever the caller is.
     */
    public static void openH5Activity(ParentHomeEntity entity, String url, String adId) {
        saveLog("跳转H5活动页面");
        if (TextUtil.isEmpty(url)) {
            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "数据异常");
            return;
        }

        Uri uri = Uri.parse(url);
        String displayModel = uri.getQueryParameter("displayModel");
        if (!TextUtil.isEmpty(displayModel)) {
            switch (displayModel) {
                case "crosswise":
                    ParentRouter.openHorActive("home_parent", url, "10", adId);
                    break;
                default:
                    break;
            }
        } else {
            // 非横屏活动
            ARouter.getInstance().build("/activity/parent_active")
                    .withString("url", url)
                    .withString("entrance", "10")
                    .withString("adId", adId)
                    .withString("fromPage", "home_parent")
                    .withBoolean("isNeedShowMusicFloat", shouldShowMusicFloat(entity))
                    .navigation();
        }
    }

    /**
     * True for the plates getPlateType reports as "ad" without looking at the item:
     * "growth_not_svip_test", "perfect_age" and "banner_ad". A null entity is false.
     */
    public static boolean isGrowthTestPlate(ParentHomeEntity entity) {
        if (entity != null) {
            return TextUtil.renderString(entity.getSubType()).equals("growth_not_svip_test") || TextUtil.renderString(entity.getSubType()).equals("perfect_age") || TextUtil.renderString(entity.getSubType()).equals("banner_ad");
        } else {
            return false;
        }
    }

    private static boolean isConditionFilmEntity(ParentHomeEntity entity) {
        return entity != null && isConditionFilmType(entity.getSubType());
    }

    /**
     * Expects a non-null subType, because equals is called on it directly.
     */
    private static boolean isConditionFilmType(String subType) {
        return subType.equals("condition_film_type");
    }

    /**
     * Matches the "listen_valnedor" plate that onItemPlateClick handles in its network-gated
     * branch.
     */
    private static boolean isListenValnedor(ParentHomeEntity entity) {
        return entity != null && "listen_valnedor".equals(TextUtil.renderString(entity.getSubType()));
    }

    private static boolean isGrowthNotSvipTested(ParentHomeEntity entity) {
        if (entity == null || TextUtil.isEmpty(entity.getSubType())) {
            return false;
        } else {
            return TextUtil.renderString(entity.getSubType()).equals("growth_not_svip_tested");
        }
    }

    private static boolean isGrowthNotSvipNotTest(ParentHomeEntity entity) {
        if (entity == null || TextUtil.isEmpty(entity.getSubType())) {
            return false;
        } else {
            return TextUtil.renderString(entity.getSubType()).equals("growth_not_svip_not_test");
        }
    }

    /**
     * Unlike isGrowthSvipOrNotSvip, this includes the not-logged-in state and leaves out plain
     * "growth_not_svip". A null entity or an empty subType is false.
     */
    public static boolean isGrowthTrackedStatus(ParentHomeEntity entity) {
        if (entity == null || TextUtil.isEmpty(entity.getSubType())) {
            return false;
        } else {
            return TextUtil.renderString(entity.getSubType()).equals("growth_not_login") || TextUtil.renderString(entity.getSubType()).equals("growth_not_svip_tested") || TextUtil.renderString(entity.getSubType()).equals("growth_not_svip_not_test") || TextUtil.renderString(entity.getSubType()).equals("growth_is_svip");
        }
    }

    /**
     * Together with the two checks above, decides which growth plates handleGrowthClick sends to
     * the test game.
     */
    private static boolean isGrowthSvipOrNotSvip(ParentHomeEntity entity) {
        if (entity == null || TextUtil.isEmpty(entity.getSubType())) {
            return false;
        } else {
            return TextUtil.renderString(entity.getSubType()).equals("growth_is_svip") || TextUtil.renderString(entity.getSubType()).equals("growth_not_svip");
        }
    }

    private static boolean isHistoryEntity(ParentHomeEntity entity) {
        // getSubType is dereferenced directly, so the history check expects a non-null subType on
        // any non-null entity.
        return entity != null && entity.getSubType().equals("history");
    }

    private static boolean isPerfectAge(ParentHomeEntity entity) {
        return entity != null && "perfect_age".equals(TextUtil.renderString(entity.getSubType()));
    }

    private static boolean isSeatDiamond(ParentHomeEntity entity) {
        // seat_diamond_v2 is the only plate whose exposure plate type depends on the item, in
        // getPlateType.
        return entity != null && "seat_diamond_v2".equals(TextUtil.renderString(entity.getSubType()));
    }

    private static boolean isConditionVideoEntity(ParentHomeEntity entity) {
        return entity != null && isConditionVideoType(entity.getSubType());
    }

    private static boolean isConditionVideoType(String subType) {
        // Covers three condition subTypes. onItemPlateClick opens all of them at video-screen
        // index 0, and film condition plates at 1; equals is called on subType directly, so it
        // must be non-null.
        return subType.equals("condition_video_type") || subType.equals("condition_english_level") || subType.equals("condition_video_age");
    }

    /**
     * Handles a banner from ExpandOTidoEntity. "jump_h5" opens the active2.0 page with the
     * rendered jump URL. "jump_origin" compares the lowercased URL against two prefixes, so the
     * match ignores case, and it needs a non-null jump URL. Other jump types, and a null or empty
     * type, do nothing.
     */
    public static void openBannerJump(ExpandOTidoEntity.BannersDTO entity) {
        if (entity != null) {
            String type = entity.getJumpType();
            if (!TextUtil.isEmpty(type)) {
                if (type.equals("jump_h5")) {
                    ARouter.getInstance().build("/activity/active2.0")
                            .withString("url", TextUtil.renderString(entity.getJumpUrl()))
                            .withString("fromPage", "home_parent")
                            .navigation();
                }else if (type.equals("jump_origin")) {
                    if(entity.getJumpUrl().toLowerCase().startsWith("routes:jallevel:map")){
                        ARouter.getInstance().build("/activity/jallevel/course/map").navigation();
                    }else if(entity.getJumpUrl().toLowerCase().startsWith("ukidsapp://page/okido/home")){
                        // The original URL, not the lowercased one, is parsed, so the id query
                        // value keeps its case.
                        Uri uri = Uri.parse(entity.getJumpUrl());
                        String id = uri.getQueryParameter("id");
                        if (TextUtil.isEmpty(id)) {
                            return;
                        }
                        // The id must be numeric, since Integer.parseInt throws
                        // NumberFormatException otherwise; an empty id has already returned.
                        int ids = Integer.parseInt(id);
                        ARouter.getInstance().build("/activity/okido/okido_map").withInt("id",ids).navigation();
                    }
                }
            }
        }
    }

    public static void openItemPlay(Activity activity, String entrance, int bgPosition, ParentHomeEntity entity, SectionSubListEntity sub, int cardId){
        // Plays an item from the history plate, keyed on the same numeric types as getBannerType
        // and buildItemKey. "10" opens the film player by filmId, "12" opens tree history play,
        // and other types open the animation player with isFromHistory set. sub must be non-null.
        if (sub.getType().equals(String.valueOf(10))) {
            ParentRouter.openAnimationPlayerWithParams(entrance, sub.getFilmId(), null);
        } else if (sub.getType().equals(String.valueOf(12))) {
            // The cast exit runs before the growthId check, so it happens even when growthId is
            // empty and nothing opens.
            DlnaCastManager.getInstance().exitCast();
            if(!TextUtil.isEmpty(sub.getGrowthId())) {
                // A growthId without "-" is a single drama id parsed as an int for the old player,
                // e.g. "321"; one with "-" is passed as a string to the newer route.
                if (!sub.getGrowthId().contains("-")) {
                    ARouter.getInstance().build("/activity/tree_history_play/old")
                            .withBoolean("isFromHome", false)
                            .withInt("dramaId", Integer.parseInt(sub.getGrowthId()))
                            .navigation();
                }else{
                    ARouter.getInstance().build("/activity/tree_history_play")
                            .withString("id", sub.getGrowthId())
                            .navigation();
                }
            }
        } else {
            ParentRouter.ExtraParams extra = new ParentRouter.ExtraParams();
            extra.isFromHistory = true;
            ParentRouter.openAnimationPlayerExtra(entrance, sub.getIpId(), sub.getSeasonId(), sub.getVideoId(), extra);
        }
    }

    /**
     * 板块点击
     */
    public static void onItemPlateClick(Activity activity, String entrance, int bgPosition, ParentHomeEntity entity, SectionSubListEntity sub, int cardId, String chanType, CardGiftView callback) {
        // Plate-level checks run first and return before the item type is read. Condition video
        // and film plates open the video screen with the item's type and id at index 0 or 1, so
        // sub must be non-null for them. perfect_age opens the active child's details. Only after
        // these checks does a null sub end the click.
        if (isConditionVideoEntity(entity)) {
            ParentRouter.openVideoScreenType(entrance, sub.getType(), sub.getId(), 0);
            return;
        }
        if (isConditionFilmEntity(entity)) {
            ParentRouter.openVideoScreenType(entrance, sub.getType(), sub.getId(), 1);
            return;
        }
        if (isPerfectAge(entity)) {
            String infoUTag = TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getUtag();

            GreenChildEntity child = ChildInfoDbManager.getInstance().findActiveChild(infoUTag);
            if (child != null) {
                ParentRouter.openBabyInfoDetails(activity, entrance, child);
            }
            return;
        }
        // Valnedor needs a network. Offline shows a toast and opens nothing.
        if (isListenValnedor(entity)) {
            if (!NetworkUtil.isNetworkConnected(ZalneNiaApplication.getAppContext())) {
                ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), activity.getString(R.string.net_error_toast_tip_text));
                return;
            }
            ParentRouter.openValnedorTypeList(entrance, getListenState(callback));
            return;
        }
        if (sub == null) {
            return;
        }
        String subType = TextUtil.renderString(sub.getType());
        saveLog("---onItemPlateClick---subType: " + subType);
        saveLog("---onItemPlateClick---chanType: " + TextUtil.renderString(chanType));

        // Each item type maps to a single action, and unknown types do nothing. Film types open
        // the film player, ip_vd_dm types open the animation player, and bc and bc_ugc need a
        // network.
        switch (subType) {
            case "film_type":
                ParentRouter.openAnimationPlayerWithParams(entrance, sub.getFilmId(), null);
                break;

            case "content_package":
                ToastUtil.showToast("不支持的模块：内容包");
                break;

            case "film_cloud":
                ParentRouter.openAnimationPlayerWithParams(entrance, sub.getFilmId(), null);
                break;

            case "page_youzan":
                jumpToLikeShop(TextUtil.renderString(sub.getJumpUrl()), "", "");
                break;

            case "page_h5":
                // page_h5 goes through handleGrowthClick, which opens the test game instead of the
                // item URL on growth plates.
                handleGrowthClick(activity, entrance, entity, sub);
                break;

            case "page_origin":
                // page_origin links go to openNativeLink together with the callback, which takes
                // the login and expiry links.
                openNativeLink(activity, entrance, entity, TextUtil.renderString(sub.getJumpUrl()), callback);
                break;

            case "gift_ad":
                if (callback != null) {
                    callback.showCardGift(sub.getCardGiftEntity(), sub.getCurrentCardEntity());
                }
                break;

            case "parent_more_history":
                ARouter.getInstance().build("/activity/parent/parent_center").withInt("entrance", 1).navigation();
                break;

            case "ad":
            case "lingkage_ad":
            case "banner_ad":
                // All three ad types show the card message when there is a callback, and the ad
                // exposure is reported whether or not there is one.
                if (callback != null) {
                    callback.showCardMessage(sub.getAdLinkType(), sub.getAdBannerId(), TextUtil.renderString(sub.getAdLink()));
                }
                ExposureReporter.getInstance().reportAdShow(entrance, entity, sub);
                break;

            case "introduce_ad":
                openH5Activity(entity, AppUrls.promoUrl, "");
                break;

            case "ip_vd_dm_listen":
                // On the "chan_listen" channel the listen item is refused with a toast; elsewhere
                // it opens the same animation player as "ip_vd_dm".
                if ("chan_listen".equals(TextUtil.renderString(chanType))) {
                    ToastUtil.showToast("不支持的模块：动画电台");
                } else {
                    saveLog("---onItemPlateClick---不再支持进入只听模式");
                    ParentRouter.openAnimationPlayerExtra(entrance, sub.getIpId(), sub.getSeasonId(), sub.getVideoId(), null);
                }
                break;

            case "ip_vd_dm":
                ParentRouter.openAnimationPlayerExtra(entrance, sub.getIpId(), sub.getSeasonId(), sub.getVideoId(), null);
                break;

            case "bc_ugc":
                if (NetworkUtil.isNetworkConnected(ZalneNiaApplication.getAppContext())) {
                    ParentRouter.openDubPlayerIpWk(entrance, TextUtil.renderString(sub.getId()));
                } else {
                    // Offline, no screen opens; the no-data toast is the only response, as in the
                    // "bc" branch.
                    ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), ZalneNiaApplication.getAppContext().getString(R.string.net_error_not_data_tip));
                }
                break;

            case "bc":
                if (NetworkUtil.isNetworkConnected(ZalneNiaApplication.getAppContext())) {
                    ParentRouter.openDubPlayerIpByBcIp(entrance, sub.getBcIpId());
                } else {
                    ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), ZalneNiaApplication.getAppContext().getString(R.string.net_error_not_data_tip));
                }
                break;

            case "video_url":
                ARouter.getInstance().build("/activity/braterio/introduce/video").withString("playUrl", TextUtil.renderString(sub.getJumpUrl())).navigation();
                break;

            case "audio_song":
                ParentRouter.openAlbumDetail(sub.getSeasonId(), "home_parent");
                break;

        }
    }

    /**
     * 板块MORE点击
     */
    public static void onItemPlateMoreClick(Activity activity, String entrance, int bgPosition, ParentHomeEntity entity, int cardId) {
        // Dispatches the plate's MORE button by moreJumpType: "jump_h5" opens moreJumpH5Url as an
        // H5 page, "jump_origin" resolves a native target with no item, and other types do
        // nothing.
        if (entity == null) {
            return;
        }
        String moreType = TextUtil.renderString(entity.getMoreJumpType());
        saveLog("---onItemPlateMoreClick---moreType: " + moreType);
        switch (moreType) {
            case "jump_h5":
                openH5Activity(entity, TextUtil.renderString(entity.getMoreJumpH5Url()), "");
                break;

            case "jump_origin":
                openNativePageByPlateMore(activity, entrance, entity, null);
                break;
        }
    }

    /**
     * 子项More点击（二级/三级入口）
     */
    public static void onItemSubMoreClick(Activity activity, String entrance, int bgPosition, ParentHomeEntity entity, SectionSubListEntity sub, int cardId) {
        // Item-level MORE keys on the item's own type and passes the item on, so plates that route
        // by item URL can resolve it.
        if (sub == null) {
            return;
        }
        String jumpType = TextUtil.renderString(sub.getType());
        saveLog("---onItemSubMoreClick---jumpType: " + jumpType);

        switch (jumpType) {
            case "page_h5":
                openH5Activity(entity, TextUtil.renderString(sub.getJumpUrl()), "");
                break;

            case "page_origin":
                openNativePageByPlateMore(activity, entrance, entity, sub);
                break;
        }
    }

    /**
     * 三级入口点击
     */
    public static void onItemPlateSubsClick(Activity activity, String entrance, int bgPosition, ParentHomeEntity entity, SectionSubListEntity sub, int cardId, String chanType) {
        // Third-level entries handle only film_type, content_package, audio_song and the two IP
        // video types, with the same actions as onItemPlateClick. The plate-level checks are
        // skipped here, and any other type does nothing.
        if (sub == null) {
            return;
        }
        String subType = TextUtil.renderString(sub.getType());
        saveLog("---onItemPlateSubsClick---subType: " + subType);
        saveLog("---onItemPlateSubsClick---chanType: " + TextUtil.renderString(chanType));

        switch (subType) {
            case "film_type":
                ParentRouter.openAnimationPlayerWithParams(entrance, sub.getFilmId(), null);
                break;

            case "content_package":
                ToastUtil.showToast("不支持的模块：内容包");
                break;
            case "audio_song":
                ParentRouter.openAlbumDetail(sub.getSeasonId(), "home_parent");
                break;
               case "ip_vd_dm_listen":
                if ("chan_listen".equals(TextUtil.renderString(chanType))) {
                    ToastUtil.showToast("不支持的模块：动画电台");
                } else {
                    saveLog("---onItemPlateClick---不再支持进入只听模式");
                    ParentRouter.openAnimationPlayerExtra(entrance, sub.getIpId(), sub.getSeasonId(), sub.getVideoId(), null);
                }
                break;

            case "ip_vd_dm":
                ParentRouter.openAnimationPlayerExtra(entrance, sub.getIpId(), sub.getSeasonId(), sub.getVideoId(), null);
                break;
        }
    }

    /**
     * Builds an item identifier. Film types use filmId, content_package uses contentId, and the IP
     * video types join ipId, seasonId and videoId; for example 10, 20, 30 gives "10-20-30". Other
     * types and a null item give "".
     */
    public static String buildSectionKey(SectionSubListEntity sub) {
        if (sub == null) {
            return "";
        }
        String subType = TextUtil.renderString(sub.getType());
        switch (subType) {
            case "film_type":
            case "film_cloud":
                return joinIds(sub.getFilmId(), 0, 0);

            case "content_package":
                return joinIds(sub.getContentId(), 0, 0);

            case "ip_vd_dm_listen":
            case "ip_vd_dm":
                return joinIds(sub.getIpId(), sub.getSeasonId(), sub.getVideoId());
        }
        return "";
    }

    public static String buildItemKey(ParentHomeEntity entity, SectionSubListEntity sub) {
        // Like buildSectionKey, plus history plates and two more types. History items key by
        // numeric type before the null check, so sub must be non-null for them: "10" uses filmId,
        // "12" joins ipId and videoId, and other types join all three ids.
        if (isHistoryEntity(entity)) {
            if (sub.getType().equals(String.valueOf(10))) {
                return String.valueOf(joinIds(sub.getFilmId(), 0, 0));
            } else if (sub.getType().equals(String.valueOf(12))) {
                return String.valueOf(joinIds(sub.getIpId(), sub.getVideoId(), 0));
            } else {
                return String.valueOf(joinIds(sub.getIpId(), sub.getSeasonId(), sub.getVideoId()));
            }
        }

        if (sub == null) {
            return "";
        }
        String subType = TextUtil.renderString(sub.getType());
        switch (subType) {
            case "film_type":
            case "film_cloud":
                return joinIds(sub.getFilmId(), 0, 0);

            case "content_package":
                return joinIds(sub.getContentId(), 0, 0);

            case "ip_vd_dm_listen":
            case "ip_vd_dm":
                return joinIds(sub.getIpId(), sub.getSeasonId(), sub.getVideoId());
            // audio_song keys by seasonId alone, and bc_ugc by its rendered id instead of joined
            // numbers.
            case "audio_song":
                return joinIds(sub.getSeasonId(), 0, 0);
            case "bc_ugc":
                return TextUtil.renderString(sub.getId());
        }
        return "";
    }
}
