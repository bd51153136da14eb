/*
 * Turns app events into analytics records by handing each call to the EventLogReporter singleton.
 * The "Expose" senders are used for exposure records and the "Click" senders for click records.
 * Every report method passes its first two arguments through by position, then a fixed list of
 * alternating string keys and values. The number in each sender's name equals the number of
 * key/value pairs it is given. Values are matched to keys by position only, so a parameter's name
 * does not decide which key it is sent under, and joinIds and mapTypeToCode only build strings.
 */
package com.zalnenia.client.phone.utils;

/**
 * 数据埋点
 */
public class AnalyticsEvents {
    //基础属性上报
    public static void reportBasicEvent(String getpage, String age, String ageValue,  String languageValue,String getReportType,String getId) {
        // Exposure record with four pairs: ageValue under "age", languageValue under "language",
        // getReportType under "type" and getId under "category"; the parameter named age is the
        // second positional argument.
        EventLogReporter.getInstance().sendExposeFields4(
                getpage,
                age,
                "age", ageValue,
                "language", languageValue,
                "type",getReportType,
                "category",getId
        );
    }

    public static void reportOpenContentEvent(String getpage, String reportAge, String ageValue, String languageValue, String type, String action, String contentName, String label, String lang, String channelName, String pos,
                                              String age) {
        // getpage and reportAge take the positional slots and the other ten parameters fill ten
        // pairs in order, so ageValue goes under "e_open", languageValue under "button", type
        // under "age", and age last under "content_position"; reordering either list changes which
        // value each key carries.
        EventLogReporter.getInstance().sendClickFields10(
                getpage,
                reportAge,
                "e_open", ageValue,
                "button", languageValue,
                "age", type,
                "language", action,
                "type", contentName,
                "category", label,
                "content_id", lang,
                "content_name", channelName,
                "content_label", pos,
                "content_position", age
        );
    }


    //站点位点击
    public static void reportBannerClick(String getpage, String bannerName, String bannerid, String bannerPosition, String bannerWeight, String bannerLang, String bannerImage,String action,String title,String id) {
        // Eight pairs follow getpage and bannerName: bannerid is sent under "button" and
        // bannerImage under "content_lang", and the last three keys "banner_position", "banner_id"
        // and "banner_name" take id, action and title in that order.
        EventLogReporter.getInstance().sendClickFields8(
                getpage,
                bannerName,
                "button", bannerid,
                "content_position", bannerPosition,
                "content_id", bannerWeight,
                "content_name", bannerLang,
                "content_lang", bannerImage,
                "banner_position", id,
                "banner_id", action,
                "banner_name", title
        );
    }

    /**
     * Five pairs whose values are topicName, childContentName, name, id and str in that order, so
     * str is what goes out under "child_id".
     */
    public static void reportChildClick(String getpage, String viewName, String topicName, String childContentName, String name,String id,String str) {
        EventLogReporter.getInstance().sendClickFields5(
                getpage,
                viewName,
                "button", topicName,
                "content_name", childContentName,
                "banner_name", name,
                "child_name", id,
                "child_id", str
        );
    }



    /**
     * Joins the positive ids among the three with hyphens and skips zero and negative values; a
     * hyphen is written before each positive id that is not in the first position, so (5, 0, 7)
     * gives "5-7", (4, 0, 0) gives "4" and three non-positive ids give an empty string.
     */
    public static String joinIds(long id1, long id2, long id3) {//此方法拼接
        StringBuilder result = new StringBuilder();
        // The longs are boxed into a Long array only so they can be walked in order; the id > 0
        // test unboxes them again.
        Long [] ids = new Long[3];
        ids[0] = id1;
        ids[1] = id2;
        ids[2] = id3;
        for (int i = 0; i < ids.length; i++) {
            Long id = ids[i];
            if (id > 0) {
                // The separator test uses the loop index i, not the current length of result.
                if (i > 0) {
                    result.append("-");
                }
                result.append(id);
            }
        }
        return result.toString();
    }




    /**
     * @param type 内容类型
     * @return 上传埋点类型
     */
    public static String mapTypeToCode(int type) {
        // Maps content types to report codes: 1 and 16 both give "23", 2 gives "29", and any other
        // type gives an empty string rather than null.
        switch (type) {
            case 1:
            case 16:
                return String.valueOf(23);
            case 2:
                return String.valueOf(29);
            default:
                return "";

        }
    }

    public static void reportButtonClick(String pageName, String buttonClick, String channelCode, String coinCrown) {
        // Two pairs: channelCode under "button" and coinCrown under "content_name".
        EventLogReporter.getInstance().sendClickFields2(
                pageName,
                buttonClick,
                "button", channelCode,
                "content_name", coinCrown
        );
    }
    //banner内容事件
    public static void reportBannerEvent(String pageName, String contentName, String contentId, String contentCode, String position, String ageTag, String levelTag, String bannerId, String buttonClick, String bannerName, String bannerPosition, String bannerImage, String bannerSkip) {
        // Eleven pairs after pageName and contentName; contentId is the value for
        // "content_position" and each later key takes the next parameter, ending with bannerSkip
        // under "banner_skip".
        EventLogReporter.getInstance().sendClickFields11(
                pageName,
                contentName,
                "content_position", contentId,
                "content_id", contentCode,
                "content_name", position,
                "button", ageTag,
                "banner_position", levelTag,
                "banner_type", bannerId,
                "banner_id", buttonClick,
                "banner_image", bannerName,
                "banner_name", bannerPosition,
                "banner_lang", bannerImage,
                "banner_skip", bannerSkip
        );
    }
    //跳转点击事件
    public static void reportContentSkip(String pageName, String skipName, String contentId, String contentCode, String contentPosition, String ageTag, String levelTag, String buttonClick, String skipSource) {
        // Seven pairs after pageName and skipName, running from contentId under "content_id" to
        // skipSource under "content_address".
        EventLogReporter.getInstance().sendClickFields7(
                pageName,
                skipName,
                "content_id", contentId,
                "content_name", contentCode,
                "content_type", contentPosition,
                "image_address", ageTag,
                "button", levelTag,
                "skip", buttonClick,
                "content_address", skipSource
        );
    }
    //渠道内容事件
    public static void reportContentEvent(String pageName, String buttonClick, String channelCode, String contentName, String contentId, String contentCode, String contentPosition, String ageTag) {
        // Same six keys as reportSkipContentEvent; here pageName and buttonClick take the
        // positional slots and channelCode is the first value.
        EventLogReporter.getInstance().sendExposeFields6(
                pageName,
                buttonClick,
                "content_id", channelCode,
                "content_name", contentName,
                "content_type", contentId,
                "image_address", contentCode,
                "skip", contentPosition,
                "content_address", ageTag
        );
    }
    //首页渠道 内容事件
    public static void reportChannelEvent(String pageNameText, String buttonClick, String channelCode, String channelName, String contentName, String typeName, String contentOrder, String contentId, String ageTag, String levelTag, String typeShowOrder, String bannerType, String buttonType, String bannerName, String bannerOrder, String bannerId, String bannerTypeName, String bannerTypeId, String bannerImage, String bannerLang, String bannerCard, String modeTips) {
        // The widest record: twenty pairs after pageNameText and buttonClick, taking channelCode
        // through modeTips in parameter order.
        EventLogReporter.getInstance().sendClickFields20(
                pageNameText,
                buttonClick,
                "channel_id", channelCode,
                "channel_name", channelName,
                "channel_position", contentName,
                "button", typeName,
                "content_position", contentOrder,
                "content_name", contentId,
                "content_id", ageTag,
                "content_level", levelTag,
                "content_age", typeShowOrder,
                "content_show", bannerType,
                "content_show_position", buttonType,
                "banner_position", bannerName,
                "banner_name", bannerOrder,
                "banner_name2", bannerId,
                "banner_type", bannerTypeName,
                "banner_id", bannerTypeId,
                "banner_image", bannerImage,
                "banner_lang", bannerLang,
                "banner_card", bannerCard,
                "mode_tips", modeTips
        );
    }

    /**
     * Has no separate page parameter: buttonClick and channelCode take the two positional slots,
     * and the six values run from contentName to levelTag.
     */
    public static void reportSkipContentEvent(String buttonClick, String channelCode, String contentName, String contentId, String contentCode, String contentPosition, String ageTag, String levelTag) {
        EventLogReporter.getInstance().sendExposeFields6(
                buttonClick,
                channelCode,
                "content_id", contentName,
                "content_name", contentId,
                "content_type", contentCode,
                "image_address", contentPosition,
                "skip", ageTag,
                "content_address", levelTag
        );

    }

    /**
     * Eight pairs, with contentOrder under "tree_test" and contentId under "tree_phase"; keyName
     * is the second positional argument.
     */
    public static void reportTreeTestEvent(String pageName, String keyName, String contentName, String contentOrder, String contentId, String bConId, String bConName, String bConId2, String bConOrder, String bConOrder2) {
        EventLogReporter.getInstance().sendClickFields8(
                pageName,
                keyName,
                "type", contentName,
                "tree_test", contentOrder,
                "tree_phase", contentId,
                "button", bConId,
                "banner_name", bConName,
                "banner_name2", bConId2,
                "banner_type", bConOrder,
                "banner_address", bConOrder2
        );

    }

    /**
     * Nine pairs after pageName and pageId, from channelName under "phase_id" to levelTag under
     * "complete_status".
     */
    public static void reportLearnProgressEvent(String pageName, String pageId, String channelName, String sth, String learnProgress, String actionName, String buttonClick, String contentId, String contentName, String ageTag, String levelTag) {
        EventLogReporter.getInstance().sendClickFields9(
                pageName,
                pageId,
                "phase_id", channelName,
                "day", sth,
                "learn_status", learnProgress,
                "button", actionName,
                "content_type", buttonClick,
                "content_id", contentId,
                "content_name", contentName,
                "content_position", ageTag,
                "complete_status", levelTag
        );

    }

    //广告点击
    public static void reportAdClick(String pageName, String elementType, String adId, String adName, String adPosition, String adImage, String button, String adRedirectType, String adUrl) {
        // Ad click with seven pairs whose keys follow the parameter names, including button under
        // "button".
        EventLogReporter.getInstance().sendClickFields7(
                pageName,
                elementType,
                "ad_id", adId,
                "ad_name", adName,
                "ad_position", adPosition,
                "ad_image", adImage,
                "button", button,
                "ad_redirect_type", adRedirectType,
                "ad_url", adUrl
        );
    }

    //广告曝光
    public static void reportAdExposure(String pageName, String elementType, String adId, String adName, String adPosition, String adImage, String adRedirectType, String adUrl) {
        // Exposure counterpart of reportAdClick: the same ad keys without "button", giving six
        // pairs.
        EventLogReporter.getInstance().sendExposeFields6(
                pageName,
                elementType,
                "ad_id", adId,
                "ad_name", adName,
                "ad_position", adPosition,
                "ad_image", adImage,
                "ad_redirect_type", adRedirectType,
                "ad_url", adUrl
        );
    }

}
