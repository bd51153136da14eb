/*
 * Routes taps on the parent home tab's plates, their "more" links, recommendation cards and tabs
 * to the matching screen, and records click events for many of them. Each public entry point
 * checks the network, and for recommendation cards also login and VIP flags, before calling
 * ParentRouter, an ARouter path or a ParentHomeTabCallback. When the device is offline, a short
 * toast is shown instead. A plate's kind comes from the ParentHomeEntity sub type: the private is*
 * predicates test it, and the resolve* helpers turn it into analytics fields. All analytics go
 * through reportBannerEvent, saveLog writes trace lines to the FeedBackUtil store, and the class
 * keeps no state of its own.
 */
package com.zalnenia.client.phone.parent.home_tab.utils;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.home_tab.ParentHomeTabCallback;
import com.zalnenia.client.phone.parent.home_tab.RecommendSubListCallback;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.lecast.DlnaCastManager;
import com.zalnenia.client.phone.utils.prefs.SysConfigPrefs;
import com.zalnenia.library.bean.parent.ParentHomeEntity;
import com.zalnenia.library.bean.parent.SectionSubListEntity;
import com.zalnenia.library.bean.parent.home.HomeReportEntity;
import com.zalnenia.library.bean.parent.home.RecommendSubListEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

/**
 * Every member is static, so callers use the class directly.
 */
public class ParentHomeClickUtils {

    /**
     * Returns the banner_id analytics field for a plate item, testing sub types in a fixed order
     * and taking the first match. Week-gain plates, day-recommend plates and null or unknown
     * entities give an empty string. Channel plates give the item id, banners the literal
     * "banner", level plates the IP id as decimal text (ipId 42 gives "42"), and playlist plates
     * the playlist info id. subListEntity is read only in the channel, level and playlist cases.
     */
    private static String resolveBannerId(ParentHomeEntity parentHomeEntity, SectionSubListEntity subListEntity) {
        if (isWeekGain(parentHomeEntity)) {
            return "";
        }
        if (isDayRecommend(parentHomeEntity)) {
            return "";
        }
        if (isChanSite(parentHomeEntity)) {
            return TextUtil.renderString(subListEntity.getId());
        }
        if (isBanner(parentHomeEntity)) {
            return "banner";
        }
        if (isLevelRecommend(parentHomeEntity)) {
            return String.valueOf(subListEntity.getIpId());
        }
        if (isPlaylistRecommend(parentHomeEntity)) {
            return TextUtil.renderString(subListEntity.getPlaylistInfoId());
        }
        return "";
    }

    /**
     * Returns the banner_type field using the same sub type order as resolveBannerId. Banner,
     * level and playlist plates give "banner", "IP" and "playlist". Week-gain, day-recommend,
     * channel and unmatched plates give an empty string.
     */
    private static String resolveBannerType(ParentHomeEntity parentHomeEntity) {
        if (isWeekGain(parentHomeEntity)) {
            return "";
        }
        if (isDayRecommend(parentHomeEntity)) {
            return "";
        }
        if (isChanSite(parentHomeEntity)) {
            return "";
        }
        if (isBanner(parentHomeEntity)) {
            return "banner";
        }
        if (isLevelRecommend(parentHomeEntity)) {
            return "IP";
        }
        if (isPlaylistRecommend(parentHomeEntity)) {
            return "playlist";
        }
        return "";
    }

    /**
     * Maps the plate's sub type to the content_name analytics value; for example "home_week_gain"
     * gives "report" and "home_level_rcmd" gives "Level". A null entity or an unknown sub type
     * yields an empty string, because every predicate is then false.
     */
    private static String resolvePlateName(ParentHomeEntity parentHomeEntity) {
        if (isWeekGain(parentHomeEntity)) {
            return "report";
        }
        if (isDayRecommend(parentHomeEntity)) {
            return "plan";
        }
        if (isChanSite(parentHomeEntity)) {
            return "channel";
        }
        if (isBanner(parentHomeEntity)) {
            return "banner";
        }
        if (isLevelRecommend(parentHomeEntity)) {
            return "Level";
        }
        if (isPlaylistRecommend(parentHomeEntity)) {
            return "playlist";
        }
        return "";
    }

    /**
     * Builds the button field for report clicks, so type "week" becomes "report_week" and an empty
     * type becomes "report_".
     */
    private static String reportButtonName(String name) {
        return "report_" + name;
    }

    /**
     * Adds a type query parameter, choosing the separator by whether the URL already holds a '?'.
     * For example "path/report" with "day" gives "path/report?type=day", while "path/report?a=1"
     * gives "path/report?a=1&type=day". The value is appended verbatim, and url must be non-null
     * because contains is called on it.
     */
    private static String appendTypeParam(String url, String type) {
        if (url.contains("?")) {
            return url + "&type=" + type;
        }
        return url + "?type=" + type;
    }

    /**
     * Opens an H5 activity page after two checks: an empty URL and then the network, each failure
     * showing a toast. A non-empty displayModel query parameter picks the landscape route only
     * when it equals "crosswise"; any other non-empty value opens nothing. Without displayModel,
     * the parent_active route opens with entrance "10", the given ad id, the parent home source
     * page and the music float turned off.
     */
    public static void jumpToH5Active(ParentHomeEntity parentHomeEntity, String url, String adId) {
        saveLog("跳转H5活动页面");
        if (TextUtil.isEmpty(url)) {
            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "数据异常");
        } else if (!isNetworkConnected()) {
            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), ZalneNiaApplication.getAppContext().getString(R.string.net_error_not_data_tip));
        } else {
            String displayModel = Uri.parse(url).getQueryParameter("displayModel");
            if (!TextUtil.isEmpty(displayModel)) {
                if ("crosswise".equals(displayModel)) {
                    ParentRouter.openHorActive("home_parent", url, "10", adId);
                }
            } else {
                ARouter.getInstance().build("/activity/parent_active").withString("url", url).withString("entrance", "10").withString("adId", adId).withString("fromPage", "home_parent").withBoolean("isNeedShowMusicFloat", false).navigation();
            }
        }
    }

    /**
     * Each sub type predicate returns false for a null entity instead of throwing. The sub type
     * passes through TextUtil.renderString and then gets an exact, case-sensitive match against
     * one fixed string.
     */
    private static boolean isChanSite(ParentHomeEntity parentHomeEntity) {
        return parentHomeEntity != null && "home_chan_site".equals(TextUtil.renderString(parentHomeEntity.getSubType()));
    }

    /**
     * Shared network check for the entry points; it uses the application context, so no Activity
     * is needed.
     */
    private static boolean isNetworkConnected() {
        return NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext());
    }

    private static boolean isBanner(ParentHomeEntity parentHomeEntity) {
        return parentHomeEntity != null && "home_banner".equals(TextUtil.renderString(parentHomeEntity.getSubType()));
    }

    private static boolean isLevelRecommend(ParentHomeEntity parentHomeEntity) {
        return parentHomeEntity != null && "home_level_rcmd".equals(TextUtil.renderString(parentHomeEntity.getSubType()));
    }

    private static boolean isPlaylistRecommend(ParentHomeEntity parentHomeEntity) {
        return parentHomeEntity != null && "home_playlist_rcmd".equals(TextUtil.renderString(parentHomeEntity.getSubType()));
    }

    private static boolean isWeekGain(ParentHomeEntity parentHomeEntity) {
        return parentHomeEntity != null && "home_week_gain".equals(TextUtil.renderString(parentHomeEntity.getSubType()));
    }

    private static boolean isDayRecommend(ParentHomeEntity parentHomeEntity) {
        return parentHomeEntity != null && "home_day_rcmd".equals(TextUtil.renderString(parentHomeEntity.getSubType()));
    }

    /**
     * Fills the banner event from the plate and the item. Title and position come from the item;
     * plate name, type and id come from the resolve* helpers; and button is always "banner".
     * subListEntity must be non-null, since its title is read directly.
     */
    private static void reportBannerClick(String fromPage, int plateIndex, ParentHomeEntity parentHomeEntity, SectionSubListEntity subListEntity, int position) {
        reportBannerEvent(fromPage, resolvePlateName(parentHomeEntity), String.valueOf(plateIndex), TextUtil.renderString(subListEntity.getTitle()), String.valueOf(position), resolveBannerType(parentHomeEntity), resolveBannerId(parentHomeEntity, subListEntity), "banner");
    }

    /**
     * Writes a five-line framed trace to the feedback log, then sends one click event. The event
     * carries an empty first value and the source page, followed by seven key/value pairs. Every
     * value arrives as a string, so callers convert indexes and positions with String.valueOf
     * beforehand.
     */
    private static void reportBannerEvent(String fromPage, String plateName, String plateIndex, String bannerName, String bannerPosition, String bannerType, String bannerId, String button) {
        saveLog("---------------------------------------------------------------------------------------------");
        saveLog("---fromSource: " + fromPage + "--plateName: " + plateName + "--plateIndex: " + plateIndex);
        saveLog("---bannerName: " + bannerName + "--bannerPosition: " + bannerPosition + "--bannerType: " + bannerType);
        saveLog("---bannerId: " + bannerId + "--button: " + button);
        saveLog("---------------------------------------------------------------------------------------------");
        EventLogReporter.getInstance().sendClickFields7(TextUtil.renderString(""), TextUtil.renderString(fromPage), "content_name", plateName, "content_position", plateIndex, "banner_name", bannerName, "banner_position", bannerPosition, "banner_type", bannerType, "banner_id", bannerId, "button", button);
    }

    /**
     * Handles a tap on an item inside a home plate in two stages. First the plate sub type is
     * checked: week-gain opens the report H5 page, level and playlist plates open their detail
     * screens and return early, and channel plates only report the click. Then, for every plate
     * kind that did not return, the item's own type selects an ad, native page, H5 page, gift or
     * playlist action. A week-gain or channel tap can therefore also trigger an item action.
     */
    public static void onItemPlateClick(Activity activity, String fromPage, int plateIndex, ParentHomeEntity parentHomeEntity, SectionSubListEntity subListEntity, int position, ParentHomeTabCallback parentHomeTabCallback) {
        if (isWeekGain(parentHomeEntity)) {
            // The report page base URL comes from stored system config, not from the tapped item.
            String playReportH5Url = TextUtil.renderString(SysConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).getReportH5());
            saveLog("----isReport--playReportH5Url: " + playReportH5Url);
            String reportType;
            // Position picks the report type: 1 gives "week", 2 gives "day", and any other
            // position uses the plate's report entity route, or an empty type when that entity is
            // missing. For instance, position 2 with a base of "path/report" navigates to
            // "path/report?type=day".
            if (position == 1) {
                reportType = "week";
            } else if (position == 2) {
                reportType = "day";
            } else {
                HomeReportEntity reportEntity = parentHomeEntity.getReportEntity();
                if (reportEntity == null) {
                    reportType = "";
                } else {
                    reportType = TextUtil.renderString(reportEntity.getRouteTo());
                }
            }
            // The click is reported before the network check, so an offline tap is still counted.
            reportReportClick(fromPage, parentHomeEntity, plateIndex, reportType);
            saveLog("----isReport--type: " + reportType);
            String finalUrl = appendTypeParam(playReportH5Url, reportType);
            saveLog("----isReport--finaUrl: " + finalUrl);
            if (isNetworkConnected()) {
                ARouter.getInstance().build("/activity/parent_active").withString("url", TextUtil.renderString(finalUrl)).withString("entrance", "10").withString("fromPage", "home_parent").withBoolean("isNeedShowMusicFloat", false).navigation();
            } else {
                ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), ZalneNiaApplication.getAppContext().getString(R.string.net_error_not_data_tip));
            }
        } else if (isLevelRecommend(parentHomeEntity)) {
            // Level plates open the IP topics screen at the item's guide level, and the click is
            // recorded after navigation is requested. An offline tap is neither opened nor
            // reported.
            if (isNetworkConnected()) {
                ParentRouter.openIpTopicsWithLevelId(fromPage, subListEntity.getIpId(), subListEntity.getGuideLevel(), 0);
                reportBannerClick(fromPage, plateIndex, parentHomeEntity, subListEntity, position);
            } else {
                ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), ZalneNiaApplication.getAppContext().getString(R.string.net_error_not_data_tip));
            }
            return;
        } else if (isPlaylistRecommend(parentHomeEntity)) {
            if (isNetworkConnected()) {
                // Playlist plates report first and then open by playlist info id; the return below
                // skips the item-type switch.
                reportBannerClick(fromPage, plateIndex, parentHomeEntity, subListEntity, position);
                ParentRouter.openPlaylistDetailById("home_parent", TextUtil.renderString(subListEntity.getPlaylistInfoId()));
            } else {
                ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), ZalneNiaApplication.getAppContext().getString(R.string.net_error_not_data_tip));
            }
            return;
        } else if (isChanSite(parentHomeEntity)) {
            // Channel plates only record the click here; any navigation comes from the item-type
            // switch that follows.
            reportBannerClick(fromPage, plateIndex, parentHomeEntity, subListEntity, position);
        }
        // A null item ends handling silently; otherwise the item's type chooses the action.
        if (subListEntity != null) {
            String subType = TextUtil.renderString(subListEntity.getType());
            saveLog("---onItemPlateClick---subType: " + subType);
            switch (subType) {
                // Top-right ads hand their link type, banner id and link to the callback for
                // saving, and report nothing. Without a callback the tap does nothing.
                case "right_top_ad":
                    if (!isNetworkConnected()) {
                        ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), ZalneNiaApplication.getAppContext().getString(R.string.net_error_not_data_tip));
                        break;
                    } else {
                        if (parentHomeTabCallback != null) {
                            parentHomeTabCallback.saveCardInfo(subListEntity.getAdLinkType(), subListEntity.getAdBannerId(), TextUtil.renderString(subListEntity.getAdLink()));
                            break;
                        }
                    }
                    break;
                // These three ad kinds share one path. They save the card info when a callback
                // exists and always report, using the ad link sub type as banner_type and an empty
                // banner_id.
                case "banner_ad":
                case "ad":
                case "lingkage_ad":
                    if (!isNetworkConnected()) {
                        ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), ZalneNiaApplication.getAppContext().getString(R.string.net_error_not_data_tip));
                        break;
                    } else {
                        if (parentHomeTabCallback != null) {
                            parentHomeTabCallback.saveCardInfo(subListEntity.getAdLinkType(), subListEntity.getAdBannerId(), TextUtil.renderString(subListEntity.getAdLink()));
                        }
                        reportBannerEvent(fromPage, resolvePlateName(parentHomeEntity), String.valueOf(plateIndex), TextUtil.renderString(subListEntity.getTitle()), String.valueOf(position), TextUtil.renderString(subListEntity.getAdLinkSubType()), "", "banner");
                        break;
                    }
                // Native pages return rather than break, though both end the method. toNativePage
                // runs its own empty-URL and network checks.
                case "page_origin":
                    toNativePage(activity, fromPage, parentHomeEntity, TextUtil.renderString(subListEntity.getJumpUrl()), subType, parentHomeTabCallback);
                    return;
                case "page_h5":
                    // H5 items go through jumpToH5Active with no ad id, which checks the URL and
                    // the network itself.
                    jumpToH5Active(parentHomeEntity, TextUtil.renderString(subListEntity.getJumpUrl()), "");
                    break;
                // Gift ads pass both the gift entity and the current card to the callback; online
                // without a callback, nothing happens.
                case "gift_ad":
                    if (!isNetworkConnected()) {
                        ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), ZalneNiaApplication.getAppContext().getString(R.string.net_error_not_data_tip));
                        break;
                    } else {
                        if (parentHomeTabCallback != null) {
                            parentHomeTabCallback.showCardGift(subListEntity.getCardGiftEntity(), subListEntity.getCurrentCardEntity());
                            break;
                        }
                    }
                    break;
                case "playlist":
                    saveLog("----进入播单rcmd");
                    // A guest with a callback gets resetCards instead of navigation. A guest
                    // without a callback falls through to the network check and opens the
                    // recommendation playlist tab like a logged-in user.
                    if (!UserConfigHelper.isLoggedIn() && parentHomeTabCallback != null) {
                        parentHomeTabCallback.resetCards();
                        break;
                    } else if (isNetworkConnected()) {
                        ParentRouter.openPlaylistMainTab("rcmd", null);
                        break;
                    } else {
                        ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), ZalneNiaApplication.getAppContext().getString(R.string.net_error_not_data_tip));
                        break;
                    }
                default:
                    break;
            }
        }
    }

    /**
     * Handles a plate's "more" link. "jump_h5" opens the H5 URL through jumpToH5Active, and
     * "jump_origin" opens the native URL through toNativePage. Any other value, or a null entity,
     * does nothing, and no click event is recorded.
     */
    public static void onItemPlateMoreClick(Activity activity, String fromSource, int plateIndex, ParentHomeEntity parentHomeEntity, int position, ParentHomeTabCallback parentHomeTabCallback) {
        if (parentHomeEntity != null) {
            String moreType = TextUtil.renderString(parentHomeEntity.getMoreJumpType());
            saveLog("---onItemPlateMoreClick---moreType: " + moreType);
            if (moreType.equals("jump_h5")) {
                jumpToH5Active(parentHomeEntity, TextUtil.renderString(parentHomeEntity.getMoreJumpH5Url()), "");
            } else if (moreType.equals("jump_origin")) {
                toNativePage(activity, fromSource, parentHomeEntity, TextUtil.renderString(parentHomeEntity.getMoreJumpOriginUrl()), moreType, parentHomeTabCallback);
            }
        }
    }

    /**
     * Handles taps on recommendation cards. The network is checked first and then login; both
     * checks return before the card type is read, and the login check applies only when a callback
     * exists to reset the cards. The card type then selects listen, history or growth handling.
     * Each of these branches three ways: not sticky; sticky with lastItemHeight zero or below; and
     * sticky with a positive value. Unknown types return without action.
     */
    public static void onRecommendItemClick(Activity activity, String fromSource, int plateIndex, ParentHomeEntity parentHomeEntity, RecommendSubListEntity recommendSubListEntity, int position, boolean isOnStickyTop, int lastItemHeight, ParentHomeTabCallback parentHomeTabCallback, RecommendSubListCallback recommendSubListCallback) {
        saveLog("----onRecommendItemClick----isSticky: " + isOnStickyTop + "---stickyType: " + lastItemHeight);
        if (!isNetworkConnected()) {
            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), ZalneNiaApplication.getAppContext().getString(R.string.net_error_not_data_tip));
            return;
        }
        if (!UserConfigHelper.isLoggedIn() && parentHomeTabCallback != null) {
            saveLog("----onRecommendItemClick----checkLoginAction---");
            parentHomeTabCallback.resetCards();
            return;
        }
        switch (recommendSubListEntity.getType()) {
            case "listen":
                saveLog("----LISTEN---isSticky: " + isOnStickyTop + "---stickyType: " + lastItemHeight);
                // For listen cards, a missing VIP flag with a callback dismisses the dialog and
                // stops. Otherwise, not sticky or sticky with a positive height opens the type
                // list at index 0. Sticky with height zero or below calls showCardCount(0), but
                // only when a callback exists. Each action is followed by a click report, and
                // nothing is reported when no action runs.
                if (!UserConfigHelper.isVipFlagSet() && parentHomeTabCallback != null) {
                    saveLog("----LISTEN---checkVipValid---");
                    parentHomeTabCallback.dismissDialog();
                    return;
                } else if (!isOnStickyTop) {
                    ParentRouter.openValnedorTypeList(fromSource, 0);
                    reportRecommendClick(fromSource, plateIndex, parentHomeEntity, recommendSubListEntity, position);
                    return;
                } else if (lastItemHeight <= 0) {
                    if (parentHomeTabCallback != null) {
                        saveLog("----LISTEN---playOrCancelValnedorAudio---");
                        parentHomeTabCallback.showCardCount(0);
                        reportRecommendClick(fromSource, plateIndex, parentHomeEntity, recommendSubListEntity, position);
                        return;
                    }
                    return;
                } else {
                    ParentRouter.openValnedorTypeList(fromSource, 0);
                    reportRecommendClick(fromSource, plateIndex, parentHomeEntity, recommendSubListEntity, position);
                    return;
                }
            case "history":
                saveLog("----HISTORY---isSticky: " + isOnStickyTop + "---stickyType: " + lastItemHeight);
                // When not sticky, a missing callback or an unshown popup gives a toast. Otherwise
                // the parent center opens with entrance 1 and the click is reported.
                if (!isOnStickyTop) {
                    if (parentHomeTabCallback == null || !parentHomeTabCallback.isPopupShown()) {
                        ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "还没有观看记录哦");
                    } else {
                        ARouter.getInstance().build("/activity/parent/parent_center").withInt("entrance", 1).navigation();
                        reportRecommendClick(fromSource, plateIndex, parentHomeEntity, recommendSubListEntity, position);
                    }
                } else if (lastItemHeight <= 0) {
                    saveLog("---subListEntity.getVideoId(): " + recommendSubListEntity.getVideoId());
                    // History type is compared as text. "10" plays a single video by id, and an id
                    // of 0 is rejected with a toast before anything is reported.
                    if (TextUtils.equals(recommendSubListEntity.getHistoryType(), String.valueOf(10))) {
                        if (recommendSubListEntity.getVideoId() == 0) {
                            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "数据错误");
                            saveLog("---HISTORY---BIG_MOVE--VideoId().isEmpty---");
                            return;
                        }
                        ParentRouter.openAnimationPlayerWithParams(fromSource, recommendSubListEntity.getVideoId(), null);
                        reportRecommendClick(fromSource, plateIndex, parentHomeEntity, recommendSubListEntity, position);
                    } else if (TextUtils.equals(recommendSubListEntity.getHistoryType(), String.valueOf(12))) {
                        // Type "12" first ends any cast session, then routes by growth id. An id
                        // without '-' is parsed as an integer for the older player route, so "57"
                        // opens it with dramaId 57. An id containing '-' is passed as a string to
                        // the newer route.
                        DlnaCastManager.getInstance().exitCast();
                        if (!TextUtil.isEmpty(recommendSubListEntity.getGrowthId())) {
                            reportRecommendClick(fromSource, plateIndex, parentHomeEntity, recommendSubListEntity, position);
                            if (!recommendSubListEntity.getGrowthId().contains("-")) {
                                ARouter.getInstance().build("/activity/tree_history_play/old").withBoolean("isFromHome", false).withInt("dramaId", Integer.parseInt(recommendSubListEntity.getGrowthId())).navigation();
                            } else {
                                ARouter.getInstance().build("/activity/tree_history_play").withString("id", recommendSubListEntity.getGrowthId()).navigation();
                            }
                        } else {
                            saveLog("---HISTORY---GROWING_TREE--GrowthId.isEmpty---");
                            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "数据错误");
                        }
                    } else if (recommendSubListEntity.getIpId() == 0 && recommendSubListEntity.getSeasonId() == 0 && recommendSubListEntity.getVideoId() == 0) {
                        saveLog("---HISTORY---VideoId().isEmpty---");
                        ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "数据错误");
                    } else {
                        reportRecommendClick(fromSource, plateIndex, parentHomeEntity, recommendSubListEntity, position);
                        // The extra params mark this player launch as coming from history.
                        ParentRouter.ExtraParams extra = new ParentRouter.ExtraParams();
                        extra.isFromHistory = true;
                        ParentRouter.openAnimationPlayerExtra(fromSource, recommendSubListEntity.getIpId(), recommendSubListEntity.getSeasonId(), recommendSubListEntity.getVideoId(), extra);
                    }
                } else if (parentHomeTabCallback == null || !parentHomeTabCallback.isPopupShown()) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "还没有观看记录哦");
                } else {
                    reportRecommendClick(fromSource, plateIndex, parentHomeEntity, recommendSubListEntity, position);
                    ARouter.getInstance().build("/activity/parent/parent_center").withInt("entrance", 1).navigation();
                }
                return;
            case "growth":
                saveLog("----GROWTH---isSticky: " + isOnStickyTop + "---stickyType: " + lastItemHeight);
                // Growth shares the VIP check with listen. Not sticky, or sticky with a positive
                // height, asks the tab callback to showEmptyState. Sticky with height zero or
                // below passes the card to the recommend list callback instead. Each path reports
                // only when its callback exists and acted.
                if (!UserConfigHelper.isVipFlagSet() && parentHomeTabCallback != null) {
                    saveLog("----LISTEN---checkVipValid---");
                    parentHomeTabCallback.dismissDialog();
                    return;
                } else if (!isOnStickyTop) {
                    if (parentHomeTabCallback != null) {
                        saveLog("----GROWTH---toGrowthMap---");
                        parentHomeTabCallback.showEmptyState();
                        reportRecommendClick(fromSource, plateIndex, parentHomeEntity, recommendSubListEntity, position);
                        return;
                    }
                    return;
                } else if (lastItemHeight <= 0) {
                    if (recommendSubListCallback != null) {
                        saveLog("----GROWTH---toGrowthMapDetail---");
                        recommendSubListCallback.onRecommendSelected(recommendSubListEntity);
                        reportRecommendClick(fromSource, plateIndex, parentHomeEntity, recommendSubListEntity, position);
                        return;
                    }
                    return;
                } else if (parentHomeTabCallback != null) {
                    saveLog("----GROWTH---toGrowthMap---");
                    parentHomeTabCallback.showEmptyState();
                    reportRecommendClick(fromSource, plateIndex, parentHomeEntity, recommendSubListEntity, position);
                    return;
                } else {
                    return;
                }
            default:
                return;
        }
    }

    /**
     * Report-plate clicks send an empty banner name, type and id, fix banner_position at "1", and
     * carry the chosen type in the button field; type "week" gives button "report_week".
     */
    private static void reportReportClick(String fromSource, ParentHomeEntity parentHomeEntity, int plateIndex, String type) {
        reportBannerEvent(fromSource, resolvePlateName(parentHomeEntity), String.valueOf(plateIndex), "", String.valueOf(1), "", "", reportButtonName(type));
    }

    /**
     * Recommendation clicks reuse the banner event with the card title and position, an empty
     * banner type and id, and button "banner".
     */
    private static void reportRecommendClick(String fromSource, int plateIndex, ParentHomeEntity parentHomeEntity, RecommendSubListEntity subListEntity, int position) {
        reportBannerEvent(fromSource, resolvePlateName(parentHomeEntity), String.valueOf(plateIndex), TextUtil.renderString(subListEntity.getTitle()), String.valueOf(position), "", "", "banner");
    }

    /**
     * Appends one line to the FeedBackUtil store, obtained with the application context; every
     * trace in this class goes through here.
     */
    protected static void saveLog(String log) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(log);
    }

    /**
     * Opens a native screen for a page URL by matching its prefix in a fixed order; the first
     * matching prefix wins, and an unmatched URL does nothing. An empty URL returns before
     * logging. An offline device gets a toast before any prefix is tested. originType is only
     * written to the log, in the playlist case.
     */
    private static void toNativePage(Activity activity, String fromPage, ParentHomeEntity parentHomeEntity, String url, String originType, ParentHomeTabCallback parentHomeTabCallback) {
        if (TextUtil.isEmpty(url)) {
            return;
        }
        saveLog("---toNativePage---link: " + url);
        if (!isNetworkConnected()) {
            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), ZalneNiaApplication.getAppContext().getString(R.string.net_error_not_data_tip));
            return;
        }
        // "3" maps to screen type 2, "1" maps to 0, and any other or missing value maps to 1.
        if (url.startsWith("ukidsapp://page/parent/video_screen")) {
            String page = Uri.parse(url).getQueryParameter("page");
            saveLog("----page: " + page);
            int screenType;
            if ("3".equals(page)) {
                screenType = 2;
            } else if ("1".equals(page)) {
                screenType = 0;
            } else {
                screenType = 1;
            }
            ParentRouter.openVideoScreenType(fromPage, "", "", screenType);
        } else if (url.startsWith("ukidsapp://page/parent/ip_recmd")) {
            // This branch parses the URL as given, so type and page keep their case, and page
            // becomes the channelType integer through TextUtil.toInt.
            Uri uri = Uri.parse(url);
            String type = uri.getQueryParameter("type");
            String pageStr = uri.getQueryParameter("page");
            saveLog("----type: " + type + "--page: " + pageStr);
            ARouter.getInstance().build("/activity/parent/channel_type").withString("fromPage", fromPage).withString("type", type).withInt("channelType", TextUtil.toInt(pageStr)).navigation();
        } else if (url.startsWith("ukidsapp://page/parent/seeding_order")) {
            // The whole URL is lowercased before parsing, so the tab key must be spelled "tabstr"
            // and its value arrives in lowercase. A type of 0 opens the tab view and any other
            // integer the recommendation view. A missing type does nothing, and a non-numeric type
            // shows a parse-error toast.
            Uri uri = Uri.parse(url.toLowerCase());
            String type = uri.getQueryParameter("type");
            String tabStr = uri.getQueryParameter("tabstr");
            saveLog("----进入播单--originType：" + originType);
            try {
                if (!TextUtils.isEmpty(type)) {
                    if (Integer.parseInt(type) == 0) {
                        saveLog("----播单tab");
                        ParentRouter.openPlaylistMainTab("tab", tabStr);
                    } else {
                        saveLog("----播单rcmd");
                        ParentRouter.openPlaylistMainTab("rcmd", tabStr);
                    }
                }
            } catch (NumberFormatException e) {
                ToastUtil.showToast("播单type解析异常");
            }
        } else if (url.startsWith("ukidsapp://page/dub/home")) {
            ParentRouter.openDubPortraitHome(fromPage);
        } else if (url.startsWith("ukidsapp://page/parent/quotes_book")) {
            ARouter.getInstance().build("/activity/parent/channel_quotes").withString("fromPage", fromPage).withString("level", "1").navigation();
        } else if (url.startsWith("ukidsapp://page/parent/class_room_player")) {
            // This branch and the film topics branch show their own offline toast text. The id
            // comes from the lowercased URL: a missing id opens nothing, and a non-integer id
            // shows a parse-error toast.
            if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
                ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), activity.getString(R.string.net_error_toast_tip_text));
                return;
            }
            String idStr = Uri.parse(url.toLowerCase()).getQueryParameter("id");
            try {
                if (!TextUtils.isEmpty(idStr)) {
                    ParentRouter.openParentLessonPlayer(fromPage, Integer.parseInt(idStr), "0.0", false, false);
                }
            } catch (NumberFormatException e) {
                ToastUtil.showToast("家长课堂id解析异常");
            }
        } else if (url.startsWith("ukidsapp://page/film_topics")) {
            if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
                ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), activity.getString(R.string.net_error_toast_tip_text));
                return;
            }
            String idStr = Uri.parse(url.toLowerCase()).getQueryParameter("id");
            try {
                if (!TextUtils.isEmpty(idStr)) {
                    ParentRouter.openFilmTopicsByName(fromPage, Integer.parseInt(idStr), 0, "");
                }
            } catch (NumberFormatException e) {
                ToastUtil.showToast("动画IP解析异常");
            }
        }
    }

    /**
     * Only position 1 navigates, opening the quotes history, and other positions do nothing while
     * online. An offline device shows the no-data toast whatever the position.
     */
    public static void handleTabSwitch(String fromPage, int position) {
        if (!isNetworkConnected()) {
            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), ZalneNiaApplication.getAppContext().getString(R.string.net_error_not_data_tip));
        } else if (position == 1) {
            ParentRouter.openQuotesHistory(fromPage);
        }
    }
}
