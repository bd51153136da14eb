/*
 * Holds the app's web addresses, deep-link routes, screen paths and share-type keys as public
 * static strings, plus helpers that build version, channel and token query strings. Server-facing
 * addresses read the zalnenia.server and zalnenia.log_server system properties once, when the
 * class loads. Several VIP and redeem addresses call the query helpers during that same
 * initialization, so the application context, version info and channel must already be available
 * the first time AppUrls is touched. Fields without an initializer start as null or false, and
 * nothing in this class assigns them. setVipPhoneUrlWithParams and setVipGrowthPlanUrl pass their
 * input through resolveUtag to fill a {utag} placeholder, then append the version query with the
 * right joiner. The nested classes only group constants: route URIs, /activity/ paths and share
 * page type keys.
 */
package com.zalnenia.client.phone.constants;

import android.net.Uri;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.prefs.SettingPrefs;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.playerkit.bean.UrlEntity;

import java.util.ArrayList;
import java.util.List;

public class AppUrls {

    /**
     * Public and non-final, like most fields here, so any caller can overwrite it at run time and
     * every later reader gets the last value stored.
     */
    public static String mainH5Url = "https://static.sampleapp.example/h5/prod/x86page/index.html";

    /**
     * The extra* strings have no initializer, so they stay null and extraFlag stays false until
     * code outside this class assigns them. String concatenation with a null here produces the
     * text "null", so check before building on them.
     */
    public static String extraUrl;
    public static String extraPageUrl;
    public static String extraShareUrl;
    public static boolean extraFlag;
    public static String extraGameUrl;
    public static String extraGrowthUrl;
    public static String extraEventUrl;
    public static String extraMallUrl;
    public static String extraReportUrl;

    /**
     * 新用户领会员介绍页地址与广告信息，未赋值时为 null
     */
    public static String introduceOnlineUrl;
    /**
     * Follows the same lifecycle as introduceOnlineUrl: null until assigned, with no default.
     */
    public static String introduceAdId;
    public static String introduceAdName;

    /**
     * Final with a literal initializer, so it is a compile-time constant that is copied into every
     * class reading it; changing it requires recompiling those classes, not just this one.
     */
    public static final String generalImageUrl1 = "https://static.sampleapp.example/webapi/img/general266871561100918784.png";

    /**
     * The same compile-time constant rule as generalImageUrl1 applies here.
     */
    public static final String generalImageUrl2 = "https://static.sampleapp.example/webapi/img/general266871522459844608.png";

    /**
     * The server setting (system property zalnenia.server), declared before the static block
     * that reads it. It keeps the trailing "/" that the other base URLs share.
     */
    public static final String serverIpUrl = System.getProperty("zalnenia.server", "http://127.0.0.1:8080/");

    /**
     * Initialized here, ahead of the static block, because static initializers run in textual
     * order. Placed below the block, the field would still be null when add runs, and class
     * loading would fail with NullPointerException.
     */
    public static List<String> prodServerUrls = new ArrayList<>();

    static {
        // Both entries come from the same property with the same default, so the list always holds
        // two identical strings. getUrlEntities therefore yields two entities built from one
        // address, whether or not the property is set.
        prodServerUrls.add(System.getProperty("zalnenia.server", "http://127.0.0.1:8080/"));
        prodServerUrls.add(serverIpUrl);
    }

    /**
     * Appends a relative path to the server base and relies on that base ending in "/", as the
     * default does. The trailing "?" means anything a caller appends becomes query text directly,
     * with no extra joiner needed.
     */
    public static String httpDnsUrl = System.getProperty("zalnenia.server", "http://127.0.0.1:8080/") + "v1/httpdns/clouddns?";

    /**
     * Falls back in two steps: zalnenia.log_server first, then zalnenia.server, then the local
     * default. With neither property set, logging shares the API base. The value is read once, so
     * changing either property later has no effect on this field.
     */
    public static String logServerUrl = System.getProperty("zalnenia.log_server", System.getProperty("zalnenia.server", "http://127.0.0.1:8080/"));

    public static String wechatArticleUrl = "https://mp.weixin.qq.com/s/ARTICLE_ID_PLACEHOLDER";

    /**
     * The share addresses end in a key followed by "=", so the caller appends the raw id. For
     * example, appending 42 to this one gives …share_album.html?album_id=42. The id is not encoded
     * here.
     */
    public static String shareAlbumUrl = "https://static.sampleapp.example/feres/ver5share/share_album.html?album_id=";
    public static String shareAudioUrl = "https://static.sampleapp.example/feres/audioshare/audioshare.html?id=";

    /**
     * These already carry env=prod ahead of the id key, so the id still goes straight after "=",
     * but any further parameter must start with "&".
     */
    public static String shareEpisodeUrl = "https://static.sampleapp.example/feres/ver5share/share_episode.html?env=prod&dramaid=";
    public static String shareFilmUrl = "https://static.sampleapp.example/feres/ver5share/share_film.html?env=prod&movieid=";
    public static String sharePlaylistDetailUrl = "https://static.sampleapp.example/feres/ver5share/playlist_detail.html?playListID=";
    public static String sharePlaylistMaskUrl = "https://static.sampleapp.example/feres/ver5share/playlist_maskDetail.html?playListID=";
    public static String shareTopicIpUrl = "https://static.sampleapp.example/feres/ver5share/topic_ip.html?env=prod&ipid=";
    public static String shareTopicMovieUrl = "https://static.sampleapp.example/feres/ver5share/topic_moive.html?env=prod&ipid=";
    /**
     * Unlike the share addresses above, playReportUrl and boxShareUrl have no query part, so the
     * first added parameter needs "?".
     */
    public static String playReportUrl = "https://static.sampleapp.example/feres/play_report/play_report.html";
    public static String boxShareUrl = "https://static.sampleapp.example/h5/prod/boxshare_jq/index.html";

    public static String defaultAvatarUrl = "https://static.sampleapp.example/userphoto/20250624/avatarDefault@3x.png";

    public static String babyCustomerAvatarUrl = "https://static.sampleapp.example/others/baby_customer.png";

    public static String boyAvatarUrl = "https://static.sampleapp.example/userphoto/userphoto_boy3x.png";

    public static String girlAvatarUrl = "https://static.sampleapp.example/userphoto/userphoto_girl3x.png";

    public static String downloadImageUrl = "https://static.sampleapp.example/others/download.png";

    public static String privacyPolicyUrl = "https://static.sampleapp.example/h5/privacy/index-v2.0.html";

    public static String thirdPartySdkUrl = "https://static.sampleapp.example/h5/privacy/thirdSDK.html";

    public static String userAgreementUrl = "https://static.sampleapp.example/feres/lucas/agreement.html";

    /**
     * Ends in classId=, so the id is appended directly. excellentClassUrl, classReportV2Url,
     * mallGoodsDetailUrl and acpShareUrl use the same append-the-value form.
     */
    public static String classReportUrl = "https://static.sampleapp.example/h5/prod/classReport/index.html?classId=";

    public static final String officialWebsiteUrl = "https://www.sampleapp.example/";

    public static String icpRecordUrl = "https://beian.miit.gov.cn";

    /**
     * Already carries classify_index=3, so additional parameters must be joined with "&".
     */
    public static String faqUrl = "http://h5.sampleapp.example/appFAQV2/?classify_index=3";
    public static String growthPlanPageUrl = "https://static.sampleapp.example/feres/growth_plan/growth_plan.html";

    public static String bigScreenCourseUrl = "https://static.sampleapp.example/feres/bigScrCoursever5/bigScrCoursever5.html";

    public static String lpiIntroduceUrl = "https://static.sampleapp.example/feres/LPI_prod/LPintroduce.html";

    /**
     * The class type value is appended after the trailing "=". Nothing here checks or encodes it.
     */
    public static String excellentClassUrl = "https://static.sampleapp.example/h5/prod/excellentClass/index.html?classType=";

    public static String growthPlanNewUrl = "https://static.sampleapp.example/feres/growth_plan/growth_plan_new.html";

    /**
     * Built during class initialization. getVersionQueryParams reads the version, version code and
     * channel once, and the result stays fixed until setVipPhoneUrl or setVipPhoneUrlWithParams
     * replaces it. With version 1.2, code 12 and channel c, the query part reads
     * ?ver=1.2&verCode=12&channel=c.
     */
    public static String vipPhoneUrl = "https://h5.sampleapp.example/vipphone/" + getVersionQueryParams();

    /**
     * The same class-load snapshot as vipPhoneUrl; afterwards only setVipGrowthPlanUrl changes it.
     */
    public static String vipGrowthPlanUrl = "https://static.sampleapp.example/h5/prod/vipphone_html/growth_plan.html" + getVersionQueryParams();
    /**
     * No setter here touches vipNgxUrl, so its version query stays the one computed at class load.
     * The query follows vipphone_html directly, with no slash between them.
     */
    public static String vipNgxUrl = "https://vipngx.sampleapp.example/vipphone_html" + getVersionQueryParams();

    public static String chdPrivacyUrl = "https://static.sampleapp.example/h5/privacy/chd-app.html";
    public static String vipPrivacyUrl = "https://static.sampleapp.example/h5/privacy/vip.html";
    /**
     * Captures the stored utag as the token parameter when AppUrls first loads. Nothing in this
     * class rebuilds the field, so a utag stored later does not appear in it. Calling
     * getVersionParamsWithToken again produces a string with the current utag.
     */
    public static String redeemUrl = "https://static.sampleapp.example/feres/redeempage/redeemv2.html" + getVersionParamsWithToken();

    public static String playerShareUrl = "https://static.sampleapp.example/h5/prod/GrowthGame/game/common/playerShare/index.html";

    public static String speedTestUrl = "https://h5.sampleapp.example/speedTest/index.html";

    public static String questionImageUrl = "https://static.sampleapp.example/feres/quepng/que.png";

    public static String qualificationUrl = "https://static.sampleapp.example/feres/qualification_public/qualification_public.html";

    public static String YOUZAN_SHOP_URL = "https://shop00000000.m.youzan.com/v2/showcase/homepage?kdt_id=00000000";

    /**
     * Takes a week id after the trailing "=". This is a different page and parameter from
     * classReportUrl, which takes a class id.
     */
    public static String classReportV2Url = "https://static.sampleapp.example/h5/prod/classReport_V2/index.html?weekId=";

    /**
     * The goods_id parameter sits after "#", inside the fragment. Android's Uri.getQueryParameter
     * on the whole string therefore does not return it; the value belongs to the fragment text.
     */
    public static String mallGoodsDetailUrl = "https://static.sampleapp.example/h5/prod/mall/index.html#/goodsDetail?goods_id=";

    public static String growthTreeUrl = "https://static.sampleapp.example/h5/prod/GrowthGame/game/GrowthTree/index.html";

    /**
     * Already has a query part, so further parameters need "&" rather than "?". entryTest2Url and
     * entryTestH5Url have no query part.
     */
    public static String entryTestUrl = "https://game.sampleapp.example/h5/prod/GrowthGame/game/EntryTest/index.html?VER15";

    public static String entryTest2Url = "https://game.sampleapp.example/h5/prod/GrowthGame/game/EntryTest2/index.html";

    public static String entryTestH5Url = "https://static.sampleapp.example/h5/prod/GrowthGame/game/EntryTestH5/index.html";

    /**
     * Has no query part. It is a separate address from flightCabinUrl, which has no initializer.
     */
    public static String flightCabinNewUrl = "https://static.sampleapp.example/h5/prod/GrowthGame/game/FlightCabinNew_type2/index.html";

    /** 旧版飞行舱地址，由系统配置下发 */
    public static String flightCabinUrl;

    /** 系统配置 policyLimit 为 "1" 时置为 true */
    public static boolean reservedFlag;

    public static String EMPTY_URL = "";

    /**
     * Its query part already exists, so extra parameters go after "&". endingCard2Url, on a
     * different host, has no query and takes "?".
     */
    public static String endingCardUrl = "https://game.sampleapp.example/h5/prod/GrowthGame/game/EndingCard/index.html?ver2";

    public static String endingCard2Url = "https://fun.sampleapp.example/h5/prod/GrowthFun/fun/EndingCard2/index.html";

    /**
     * Carries env=prod already, so anything added must start with "&".
     */
    public static String publishMomentUrl = "https://static.sampleapp.example/feres/publish_moment/publish_moment.html?env=prod";

    public static String promoUrlUnused;

    /**
     * Has no query part; parameters added here start with "?".
     */
    public static String promoUrl = "https://static.sampleapp.example/h5/prod/promo/new/index.html";

    public static String playerShareUrlUnused;

    /**
     * Expects a number-like value after no=; this string does not validate or encode it.
     */
    public static String acpShareUrl = "https://h5.sampleapp.example/acpshare/index?no=";

    /**
     * 系统配置下发的地址，SysConfigHandlerUtils 赋值前为 null
     */
    public static String shopUrl;//精彩福利
    public static String shopOrderUrl;//精彩福利订单
    /**
     * Unlike its neighbours, it has no inline note. Like them it has no initializer, so it is null
     * until assigned.
     */
    public static String zalneniaShopUrl;
    public static String logOffUrl;//注销账号
    public static String logisticsUrl;//物流详情
    public static String feedbackUrl;

    /**
     * 新用户7天配置（广告配置下发，HomeDataUtil 赋值前为 null）
     */
    public static String newUser7DaysLink;
    /**
     * The id and name are null until assigned, just like newUser7DaysLink; check each one
     * separately.
     */
    public static String newUser7DaysId;
    public static String newUser7DaysName;

    /**
     * A relative page path rather than a URL. It has no scheme, no host and no leading slash,
     * unlike the ActivityPaths values, and no base in this class is combined with it.
     */
    public static final String BABY_INFO_PAGE_PATH = "pages/boxUserDes/boxUserDes";

    /**
     * Chooses the joiner from the raw input: a URL that already contains "?" gets &ver=…, and any
     * other URL gets ?ver=…. For example, path?utag={utag} with stored utag u1, version 1.2, code
     * 12 and channel c becomes path?utag=u1&ver=1.2&verCode=12&channel=c. A null argument throws
     * NullPointerException at contains. An empty argument comes back from resolveUtag as "", so
     * the field becomes just the ?ver=… query.
     */
    public static void setVipPhoneUrlWithParams(String urlWithParams) {
        if (urlWithParams.contains("?")) {
            AppUrls.vipPhoneUrl = resolveUtag(urlWithParams) + getAmpVersionParams();
        } else {
            AppUrls.vipPhoneUrl = resolveUtag(urlWithParams) + getVersionQueryParams();
        }
    }

    /**
     * Works like setVipPhoneUrlWithParams but writes vipGrowthPlanUrl. The "?" test runs on the
     * input before resolveUtag. An input without "?" has no query, so resolveUtag returns it
     * unchanged and "?" remains the right joiner.
     */
    public static void setVipGrowthPlanUrl(String urlWithParams) {
        if (urlWithParams.contains("?")) {
            AppUrls.vipGrowthPlanUrl = resolveUtag(urlWithParams) + getAmpVersionParams();
        } else {
            AppUrls.vipGrowthPlanUrl = resolveUtag(urlWithParams) + getVersionQueryParams();
        }
    }

    // Replaces a "{utag}" placeholder in the utag query parameter with the stored utag.
    private static String resolveUtag(String url) {
        // Returns before parsing, so an empty input never reaches Uri.parse.
        if (TextUtil.isEmpty(url)) return "";
        Uri uri = Uri.parse(url);
        if (uri == null) return url;
        // Android's getQueryParameter returns the first decoded value for the key. It throws
        // UnsupportedOperationException for an opaque URI such as routes:h5:bindWx, so only
        // hierarchical URLs belong here.
        String utag = uri.getQueryParameter("utag");
        // A missing or empty utag leaves the URL exactly as given.
        if (TextUtil.isEmpty(utag)) return url;
        // Only the exact value {utag} triggers substitution; a real tag such as utag=abc is
        // returned untouched. The replace that follows swaps every literal {utag} anywhere in the
        // string, not just the one in this parameter.
        if ("{utag}".equals(utag)) {
            String userToken = TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getUtag();
            return url.replace("{utag}", userToken);
        }
        return url;
    }


    /**
     * Stores the argument as given, with no utag substitution and no version query, unlike
     * setVipPhoneUrlWithParams. The caller must include any parameters it needs.
     */
    public static void setVipPhoneUrl(String url) {
        AppUrls.vipPhoneUrl = url;
    }

    /**
     * Builds ?ver=<version>&verCode=<code>&channel=<channel> on every call, so it reflects the
     * channel at that moment. It returns the same text as getVersionQueryParams.
     */
    public static String getVersionQuery() {
        return "?ver=" + SysUtil.getVersion(ZalneNiaApplication.getAppContext()) + "&verCode=" + SysUtil.getVersionCode(ZalneNiaApplication.getAppContext()) + "&channel=" + ZalneNiaApplication.channel;
    }

    /**
     * Called from field initializers during class loading, and also by the two URL setters, which
     * recompute it each time.
     */
    public static String getVersionQueryParams() {
        return "?ver=" + SysUtil.getVersion(ZalneNiaApplication.getAppContext()) + "&verCode=" + SysUtil.getVersionCode(ZalneNiaApplication.getAppContext()) + "&channel=" + ZalneNiaApplication.channel;
    }

    /**
     * Builds the same three parameters but starts with "&", for URLs that already have a query.
     * With version 1.2, code 12 and channel c, it returns &ver=1.2&verCode=12&channel=c.
     */
    public static String getAmpVersionParams() {
        return "&ver=" + SysUtil.getVersion(ZalneNiaApplication.getAppContext()) + "&verCode=" + SysUtil.getVersionCode(ZalneNiaApplication.getAppContext()) + "&channel=" + ZalneNiaApplication.channel;
    }

    /**
     * Adds the stored utag as a fourth parameter named token, read at call time. The result always
     * starts with "?", so append it only to a URL that has no query yet.
     */
    public static String getVersionParamsWithToken() {
        return "?ver=" + SysUtil.getVersion(ZalneNiaApplication.getAppContext()) + "&verCode=" + SysUtil.getVersionCode(ZalneNiaApplication.getAppContext()) + "&channel=" + ZalneNiaApplication.channel + "&token=" + TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getUtag();
    }

    /**
     * Returns a new list on each call, with one UrlEntity per prodServerUrls entry, in list order.
     * That list is public and mutable, so entries added elsewhere appear here, and an empty list
     * gives an empty result.
     */
    public static List<UrlEntity> getUrlEntities() {
        List<UrlEntity> urlEntities = new ArrayList<>();
        for (String url : prodServerUrls) {
            urlEntities.add(SettingPrefs.buildUrlEntity(url));
        }
        return urlEntities;
    }

    /**
     * Sixteen base addresses covering eight hosts, each listed with both http and https and a
     * trailing slash, the same form serverIpUrl uses. The array reference is final, but its
     * elements can still be reassigned.
     */
    public static final String[] serverHostUrls = {"http://prod.sampleapp.example/", "https://prod.sampleapp.example/", "http://api.sampleapp.example/", "https://api.sampleapp.example/", "http://fastapi.sampleapp.example/",
            "https://fastapi.sampleapp.example/", "http://cdnapi.sampleapp.example/", "https://cdnapi.sampleapp.example/", "http://apitest.sampleapp.example/", "https://apitest.sampleapp.example/", "http://test.fastapi.sampleapp.example/",
            "https://test.fastapi.sampleapp.example/", "https://dev.sampleapp.example/", "http://dev.sampleapp.example/", "https://prodgray.sampleapp.example/", "http://prodgray.sampleapp.example/"};

    public static class RouteUris {
        /**
         * These values are compile-time constants, copied into each class that reads them, so
         * changing a value requires rebuilding those classes too.
         */
        public static final String ROUTE_DUB_HOME = "ukidsapp://page/dub/home";
        public static final String ROUTE_SSSCOURSE_HOME = "ukidsapp://page/ssscourse/home";
        // pop expired
        public static final String ROUTE_POP_EXPIRED = "ukidsapp://pop/expired";

        // portrait login
        public static final String ROUTE_PORTRAIT_LOGIN = "ukidsapp://page/portrait/login";

        // growth plan
        public static final String ROUTE_PARENT_GROWTH_PLAN = "ukidsapp://page/parent/growth_plan";
        /**
         * Differs from ROUTE_PARENT_GROWTH_PLAN only by the parent/ segment. Both end in
         * growth_plan, so only a full string comparison tells them apart.
         */
        public static final String ROUTE_GROWTH_PLAN = "ukidsapp://page/growth_plan";

        // seeding order
        public static final String ROUTE_PARENT_SEEDING_ORDER = "ukidsapp://page/parent/seeding_order";

        // growth guide
        public static final String ROUTE_GROWTH_GUIDE_PARENT = "ukidsapp://page/growth/guide_parent";
        // growth introduce
        public static final String ROUTE_GROWTH_INTRODUCE = "ukidsapp://page/growth/Introduce";
        // parent video screen
        public static final String ROUTE_PARENT_VIDEO_SCREEN = "ukidsapp://page/parent/video_screen";
        // growth today recommend
        public static final String ROUTE_GROWTH_TODAY_RECOMMEND = "ukidsapp://page/growth/today_recommend";
        // ip custom made
        public static final String ROUTE_TREE_IP_CUSTOM_MADE = "ukidsapp://page/tree/ip_custom_made";
        // cloud cinema subject
        public static final String ROUTE_CLOUD_CINEMA_SUBJECT = "ukidsapp://page/cloud_cinema_subject";
        // movie detail
        public static final String ROUTE_MOVIE_DETAIL = "ukidsapp://page/movie_detail";
        // cloud cinema
        public static final String ROUTE_CLOUD_CINEMA = "ukidsapp://page/cloud_cinema";
        // movie player
        public static final String ROUTE_MOVIE_PLAYER = "ukidsapp://page/movie_player";
        // app ar
        public static final String ROUTE_APP_AR = "ukidsapp://page/app_ar";
        // growth record word sentence
        public static final String ROUTE_GROWTH_RECORD_WORD_SENTENCE = "ukidsapp://page/growth/record/word/sentence";
        // app guide
        public static final String ROUTE_APP_GUIDE = "ukidsapp://page/app_guide";
        // growth record video play
        public static final String ROUTE_GROWTH_RECORD_VIDEO_PLAY = "ukidsapp://page/growth/record/video/play";
        // tree test
        public static final String ROUTE_TREE_TEST = "ukidsapp://page/tree/test";
        // reading
        public static final String ROUTE_READING = "ukidsapp://page/reading";
        // h5 bind wx
        public static final String ROUTE_H5_BIND_WX = "routes:h5:bindWx";
        // user pay center
        public static final String ROUTE_USER_PAY_CENTER = "ukidsapp://page/user/pay_center";
        // test game
        public static final String ROUTE_TEST_GAME = "ukidsapp://page/testGame";
        // growth tree
        public static final String ROUTE_GROWTH_TREE = "ukidsapp://page/growth_tree";
        // user dub practice
        public static final String ROUTE_USER_DUB_PRACTICE = "ukidsapp://page/user/dub/practice";
        // user set eyes protect
        public static final String ROUTE_USER_SET_EYES_PROTECT = "ukidsapp://page/user/set/eyes_protect";
        // okido home
        public static final String ROUTE_OKIDO_HOME = "ukidsapp://page/okido/home";
        // user family home
        public static final String ROUTE_USER_FAMILY_HOME = "ukidsapp://page/user/family/home";
        // ROUTE_JALLEVEL_PREVIEW
        public static final String ROUTE_JALLEVEL_PREVIEW = "routes:jallevel:preview";
        // growth moment growthmoment detail
        public static final String ROUTE_GROWTH_MOMENT_GROWTHMOMENTS_DETAIL_V2 = "ukidsapp://page/growth/moment/growthmoments_detail_v2";
        // ROUTE_JALLEVEL_MAP
        public static final String ROUTE_JALLEVEL_MAP = "routes:jallevel:map";
        // growth moment publish activities
        public static final String ROUTE_GROWTH_MOMENT_PUBLISH_ACTIVITIES = "ukidsapp://page/growth/moment/publish_activities";
        // ROUTE_YOUZAN_HOMEPAGE
        public static final String ROUTE_YOUZAN_HOMEPAGE = "routes:youzan:homepage";
        // growth moment public year report
        public static final String ROUTE_GROWTH_MOMENT_PUBLIC_YEAR_REPORT = "ukidsapp://page/growth/moment/public_year_report";
        // growth moment public dubbing
        public static final String ROUTE_GROWTH_MOMENT_PUBLIC_DUBBING = "ukidsapp://page/growth/moment/public_dubbing";
        // growth moment public topic
        public static final String ROUTE_GROWTH_MOMENT_PUBLIC_TOPIC = "ukidsapp://page/growth/moment/public_topic";
        // ugc community
        public static final String ROUTE_UGC_COMMUNITY = "ukidsapp://page/ugc/community";
        // ugc qa list
        public static final String ROUTE_UGC_QA_LIST = "ukidsapp://page/ugc/qa/list";
        // article list
        public static final String ROUTE_ARTICLE_LIST = "ukidsapp://page/article/list";
        // word ugc qareply list
        public static final String ROUTE_WORD_UGC_QAREPLY_LIST = "ukidsapp://page/word/ugc_qareply_list";
        // word personal enlight
        public static final String ROUTE_WORD_PERSONAL_ENLIGHT = "ukidsapp://page/word/personal_enlight";
        // word enlightenment official
        public static final String ROUTE_WORD_ENLIGHTENMENT_OFFICIAL = "ukidsapp://page/word/enlightenment_official";
        // word enlightenment user
        public static final String ROUTE_WORD_ENLIGHTENMENT_USER = "ukidsapp://page/word/enlightenment_user";
        // moment publish
        public static final String ROUTE_MOMENT_PUBLISH = "ukidsapp://page/moment/publish";
        // parent film player
        public static final String ROUTE_PARENT_FILM_PLAYER = "ukidsapp://page/parent/film_player";
        // playlist detail
        public static final String ROUTE_PLAYLIST_DETAIL = "ukidsapp://page/playlist_detail";
        // film topics
        public static final String ROUTE_FILM_TOPICS = "ukidsapp://page/film_topics";
        // ip topics
        public static final String ROUTE_IP_TOPICS = "ukidsapp://page/ip_topics";
        // child andetails player
        public static final String ROUTE_CHILDREN_ANDETAILS_PLAYER = "ukidsapp://page/children/andetails_player";
        // children ip topics
        public static final String ROUTE_CHILDREN_IP_TOPICS = "ukidsapp://page/children/ip_topics";
        // pm andetails player
        public static final String ROUTE_PM_ANDETAILS_PLAYER = "ukidsapp://page/pm/andetails_player";
        // tinydub home
        public static final String ROUTE_TINYDUB_HOME = "ukidsapp://page/tinydub/home";
        // smokelisten home
        public static final String ROUTE_SMOKELISTEN_HOME = "ukidsapp://page/smokelisten/home";
        // parent class room player
        public static final String ROUTE_PARENT_CLASS_ROOM_PLAYER = "ukidsapp://page/parent/class_room_player";
        // quotes book
        public static final String ROUTE_PARENT_QUOTES_BOOK = "ukidsapp://page/parent/quotes_book";
        // ip recmd
        public static final String ROUTE_PARENT_IP_RECMD = "ukidsapp://page/parent/ip_recmd";
        // baby info
        public static final String ROUTE_BABY_INFO = "ukidsapp://page/baby/info";
        // bbc shoot
        public static final String ROUTE_BBC_SHOOT = "ukidsapp://page/bbc/shoot";
        // sss spelling home
        public static final String ROUTE_SSS_SPELLING_HOME = "ukidsapp://page/sss_spelling/home";
    }

    /**
     * Every value starts with /activity/. Several use mixed case (settingV2, loginAli) or contain
     * dots (pay2.0, active2.0). Java string equality is case-sensitive, so any copy of a path must
     * match it character for character.
     */
    public static class ActivityPaths {
        public static final String PATH_DUB_VIDEO_LIST = "/activity/dub_video_list";

        // settingv2
        public static final String PATH_SETTINGV2 = "/activity/settingV2";

        // playv2
        public static final String PATH_PLAYERV2 = "/activity/playerV2";
        // subject sss detail
        public static final String PATH_SUBJECT_SSS_DETAIL = "/activity/subject/sss/detail";
        // subject normal detail
        public static final String PATH_SUBJECT_NORMAL_DETAIL = "/activity/subject/normal/detail";
        // growth customized plan detail
        public static final String PATH_GROWTH_CUSTOMIZED_PLAN_DETAIL = "/activity/growth/customized_plan/detail";
        // classChildren cn cn screen
        public static final String PATH_CLASSCHILDREN_CN_CN_SCREEN = "/activity/classChildren/cn/cn_screen";
        // classChildren cn cn class
        public static final String PATH_CLASSCHILDREN_CN_CN_CLASS = "/activity/classChildren/cn/cn_class";
        // classChildren en en screen
        public static final String PATH_CLASSCHILDREN_EN_EN_SCREEN = "/activity/classChildren/en/en_screen";
        // classChildren en en class
        public static final String PATH_CLASSCHILDREN_EN_EN_CLASS = "/activity/classChildren/en/en_class";
        // classroom encourse en details
        public static final String PATH_CLASSROOM_ENCOURSE_EN_DETAILS = "/activity/classroom/encourse/en_details";
        // classroom encource en map
        public static final String PATH_CLASSROOM_ENCOURSE_EN_MAP = "/activity/classroom/encourse/en_map";
        // classroom course en theme details
        public static final String PATH_CLASSROOM_COURSE_EN_THEME_DETAILS = "/activity/classroom/course/en_theme_details";
        // classroom course en theme
        public static final String PATH_CLASSROOM_COURSE_EN_THEME = "/activity/classroom/course/en_theme";
        // classroom course cn details
        public static final String PATH_CLASSROOM_COURSE_CN_DETAILS = "/activity/classroom/course/cn_details";
        // classroom course cn map
        public static final String PATH_CLASSROOM_COURSE_CN_MAP = "/activity/classroom/course/cn_map";
        // classroom course cn course
        public static final String PATH_CLASSROOM_COURSE_CN_COURSE = "/activity/classroom/course/cn_course";

        // classroom en course step3
        public static final String PATH_CLASSROOM_EN_COURSE_STEP3 = "/activity/classroom/en/course/step3";
        // classroom en play step2
        public static final String PATH_CLASSROOM_EN_PLAY_STEP2 = "/activity/classroom/en/play/step2";
        // classroom en play step1
        public static final String PATH_CLASSROOM_EN_PLAY_STEP1 = "/activity/classroom/en/play/step1";
        // cr video play
        public static final String PATH_CR_VIDEO_PLAY = "/activity/cr_video_play";
        // collect audio list
        public static final String PATH_COLLECT_AUDIO_LIST = "/activity/collect_audio_list";
        // song home
        public static final String PATH_SONG_HOME = "/activity/song/home";
        // music player
        public static final String PATH_MUSIC_MUSIC_PLAYER = "/activity/music/music_player";
        // sing mine player
        public static final String PATH_SING_MINE_PLAYER = "/activity/sing/mine/player";
        // cloud movie subject
        public static final String PATH_CLOUD_MOVIE_SUBJECT = "/activity/cloud_movie/subject";
        // cloud movie player
        public static final String PATH_CLOUD_MOVIE_PLAYER = "/activity/cloud_movie/player";
        // movie player
        public static final String PATH_MOVIE_PLAYER = "/activity/movie_player";
        // youzan shop
        public static final String PATH_YOUZAN_SHOP = "/activity/youzan/shop";
        // search
        public static final String PATH_SEARCH = "/activity/search";
        // growth expand game
        public static final String PATH_GROWTH_EXPAND_GAME = "/activity/growth/expand/game";
        // growth expand player
        public static final String PATH_GROWTH_EXPAND_PLAYER = "/activity/growth/expand/player";
        // growth find species
        public static final String PATH_GROWTH_FIND_SPECIES = "/activity/growth/find_species";
        // braterio game
        public static final String PATH_BRATERIO_GAME = "/activity/braterio/game";
        // braterio test record
        public static final String PATH_BRATERIO_TEST_RECORD = "/activity/braterio/test_record";
        // braterio twisted egg
        public static final String PATH_BRATERIO_TWISTED_EGG = "/activity/braterio/twisted_egg";

        // answer question
        public static final String PATH_ANSWER_QUESTION = "/activity/answer/question";

        // collect video
        public static final String PATH_COLLECT_VIDEO = "/activity/collect/video";
        // collect album
        public static final String PATH_COLLECT_ALBUM = "/activity/collect/album";
        // collect season
        public static final String PATH_COLLECT_SEASON = "/activity/collect/season";

        // pkg list
        public static final String PATH_PKG_LIST = "/activity/pkg/list";

        // phone validation
        public static final String PATH_PHONE_VALIDATION = "/activity/phone_validation";
        // create password
        public static final String PATH_CREATE_PASSWORD = "/activity/create_password";

        // medal share
        public static final String PATH_MEDAL_SHARE = "/activity/medal/share";
        // my medals
        public static final String PATH_MY_MEDALS = "/activity/my/medals";

        // lucency activity
        public static final String PATH_LUCENCY_ACTIVITY = "/activity/lucency_activity";
        // history
        public static final String PATH_HISTORY = "/activity/history";
        // down audio finish
        public static final String PATH_DOWN_AUDIO_FINISH = "/activity/down/audio/finish";
        // cache audio down
        public static final String PATH_CACHE_AUDIO_DOWN = "/activity/cache/audio/down";
        // cache video down finish
        public static final String PATH_CACHE_VIDEO_DOWN_FINISH = "/activity/cache/video/down/finish";
        // cache animation
        public static final String PATH_CACHE_ANIMATION = "/activity/cache/animation";
        // cache film
        public static final String PATH_CACHE_FILM = "/activity/cache/film";

        // settings
        public static final String PATH_USER_MANAGER = "/activity/user/manager";
        public static final String PATH_USER_ACCOUNT = "/activity/user/account";
        public static final String PATH_PLAY_SETTING = "/activity/play/setting";
        public static final String PATH_EYES_SETTING = "/activity/eyes/setting";
        public static final String PATH_DEVICE_MANAGER = "/activity/device/manager";
        public static final String PATH_BABY_MANAGER = "/activity/baby_manager";

        //player
        public static final String PATH_AUDIO_DETAIL = "/activity/audio/detail";
        public static final String PATH_AUDIO_LIST = "/activity/audio/list";
        public static final String PATH_AUDIO_SCREEN = "/activity/audio/screen";
        public static final String PATH_FORBID_LOOK_PARTICULARS = "/activity/forbid_look_particulars";
        public static final String PATH_CHILD_PLAYLIST_PLAYER = "/activity/child/playlist/player";
        public static final String PATH_PLAYCUSTOMEDIT_SEASON = "/activity/playcustomedit_season";


        //classroom
        public static final String PATH_EN_VOCABULARY = "/activity/en/vocabulary";
        /**
         * The classroom English paths do not share one prefix: these sit under /activity/en/,
         * while the step paths above sit under /activity/classroom/en/.
         */
        public static final String PATH_EN_COURSE_SUNDAY_TEST = "/activity/en/course/sunday_test";

        public static final String PATH_PLAYCUSTOMEDIT = "/activity/playcustomedit";
        public static final String PATH_ADD_FORBID_LOOK = "/activity/add_forbid_look";
        public static final String PATH_FORBID_LOOK = "/activity/forbid_look";


        //Animation
        public static final String PATH_ANIMATION_ALL_ANIMATION_LIST = "/activity/animation/all_animation_list";
        //Book
        public static final String PATH_BOOK = "/activity/book";

        //BigMovieHome
        public static final String PATH_BIG_MOVIE_HOME = "/activity/big_movie_home";
        public static final String PATH_BIG_MOVIE_COMING_SOON = "/activity/big_movie_coming_soon";
        public static final String PATH_BIG_MOVIE_DETAIL = "/activity/big_movie_detail";
        //JalleVel
        public static final String PATH_JALLEVEL_TOREADDAY = "/activity/jallevel/toreadday";
        public static final String PATH_JALLEVEL_PREVIEW_CLASS = "/activity/jallevel/preview/class";
        public static final String PATH_JALLEVEL_DIALOGUE = "/activity/jallevel/dialogue";
        public static final String PATH_JALLEVEL_FAMILY = "/activity/jallevel/family";
        public static final String PATH_JALLEVEL_FAMILY_PLAYER = "/activity/jallevel/family_player";
        public static final String PATH_JALLEVEL_EXERCISES = "/activity/jallevel/exercises";
        public static final String PATH_JALLEVEL_EXERCISES_CHOOSE = "/activity/jallevel/exercises/choose";
        public static final String PATH_JALLEVEL_EXERCISES_READ = "/activity/jallevel/exercises/read";
        /**
         * The exercises paths nest under /activity/jallevel/exercises, which is itself a separate
         * path. A prefix test on the parent would also match choose, read and guess.
         */
        public static final String PATH_JALLEVEL_EXERCISES_GUESS = "/activity/jallevel/exercises/guess";
        public static final String PATH_JALLEVEL_COURSE_COURSE_STEP = "/activity/jallevel/course/course_step";
        public static final String PATH_JALLEVEL_COURSE_CLASS = "/activity/jallevel/course/class";
        public static final String PATH_JALLEVEL_COURSE_MAP = "/activity/jallevel/course/map";
        public static final String PATH_JALLEVEL_COURSE_RECOMMEND = "/activity/jallevel/course/recommend";
        //New Home
        public static final String PATH_NEW_HOME = "/activity/new_home";
        // Box Course
        public static final String PATH_BOX_COURSE_PLAY = "/activity/box_course_play";
        //Okido
        public static final String PATH_OKIDO_BOOK = "/activity/okido_book";
        public static final String PATH_OKIDO_COURSE_LIST = "/activity/okido/course_list";
        public static final String PATH_OKIDO_COURSE_DETAIL = "/activity/okido/course_detail";
        public static final String PATH_OKIDO_VOCABULARY = "/activity/okido_vocabulary";
        public static final String PATH_OKIDO_OKIDO_MAP = "/activity/okido/okido_map";
        public static final String PATH_OKIDO_COURSE_PLAY = "/activity/okido_course_play";
        public static final String PATH_OKIDO_NEW_COURSE_STEP = "/activity/okido/new_course_step";
        public static final String PATH_OKIDO_GAME = "/activity/okido_game";
        public static final String PATH_OKIDO_WORD_TEXT = "/activity/okido/word_text";
        public static final String PATH_OKIDO_WORD_FOLLOW_UP_ACTIVITY = "/activity/okido/word_follow_up_activity";

        //Mine
        public static final String PATH_SETTING_ABOUT_US = "/activity/setting/about_us";
        public static final String PATH_SETTING_CUSTOMER = "/activity/setting/customer";
        public static final String PATH_YOU_ZAN_CUSTOMER = "/activity/you_zan_customer";
        public static final String PATH_BABY_CENTER = "/activity/baby_center";
        public static final String PATH_GAME = "/activity/game";
        public static final String PATH_HELP = "/activity/help";
        /**
         * The dot is part of the path, and so is the one in the active2.0 entries below.
         */
        public static final String PATH_PAY2_0 = "/activity/pay2.0";
        public static final String PATH_RECORD_ACTIVE = "/activity/record_active";
        public static final String PATH_BABY_INFO_DETAILS = "/activity/baby_info_details";
        public static final String PATH_PARENT_ACTIVE = "/activity/parent_active";
        public static final String PATH_ACTIVE2_0 = "/activity/active2.0";
        public static final String PATH_HOR_ACTIVE2_0 = "/activity/hor_active2.0";
        public static final String PATH_HOR_ACTIVE_SYS_2_0 = "/activity/hor_active_sys_2.0";

        //scan
        public static final String PATH_SCAN_RESULT = "/activity/scan_result";
        public static final String PATH_SCAN = "/activity/scan";
        public static final String PATH_SCAN_FLOW_READ = "/activity/scan_flow_read";
        public static final String PATH_FLOW_READ = "/activity/flow_read";
        public static final String PATH_SPLASH_BGV = "/activity/splash_bgv";

        //auth
        public static final String PATH_LOGIN_PORTRAIT = "/activity/login/portrait";
        /**
         * The landscape and portrait paths are not symmetric. Portrait phone login is
         * login/phone/portrait, landscape is login/phone_landscape, and plain landscape login is
         * login_landscape. None of them can be derived from another by swapping one word.
         */
        public static final String PATH_LOGIN_LANDSCAPE = "/activity/login_landscape";
        public static final String PATH_LOGIN_PHONE_PORTRAIT = "/activity/login/phone/portrait";
        public static final String PATH_LOGIN_PHONE_LANDSCAPE = "/activity/login/phone_landscape";
        public static final String PATH_LOGIN_PHONE_BIND_MODIFY = "/activity/login/phone/bind_modify";
        public static final String PATH_LOGINALI_PORTRAIT = "/activity/loginAli/portrait";
        public static final String PATH_LOGINALI_LANDSCAPE = "/activity/loginAli/landscape";

        public static final String PATH_AUDIT = "/activity/audit";
        public static final String PATH_LAND_GAME = "/activity/land_game";

        //recommend
        public static final String PATH_BRATERIO_GROWING_TREE_ALL_VIDEO = "/activity/braterio/growing_tree_all_video";
        public static final String PATH_BRATERIO_INTRODUCE_VIDEO = "/activity/braterio/introduce/video";
        public static final String PATH_BRATERIO_LEVEL_INTRODUCTION = "/activity/braterio/level_introduction";
        public static final String PATH_BRATERIO_PLAY_CORE_WORD = "/activity/braterio/play_core_word";
        public static final String PATH_BRATERIO_CORE_WORD = "/activity/braterio/core_word";
        public static final String PATH_BRATERIO_PLAYER_RECORD_END = "/activity/braterio/player/record/end";
        public static final String PATH_BRATERIO_PLAYER_LISTEN_UNIT_LIST = "/activity/braterio/player/listen_unit_list";
        public static final String PATH_BRATERIO_PLAYER_RECORD = "/activity/braterio/player/record";
        public static final String PATH_BRATERIO_GROWTH_TREE_INTRODUCE = "/activity/braterio/growth_tree_introduce";
        public static final String PATH_BRATERIO_TREE_LEVEL_INTRODUCE = "/activity/braterio/tree_level_introduce";
        public static final String PATH_BRATERIO_TODAY_RECOMMEND_GAME = "/activity/braterio/today_recommend_game";
        public static final String PATH_BRATERIO_PLAY_THIS_WORD = "/activity/braterio/play_this_word";
        public static final String PATH_BRATERIO_WORD_THIS = "/activity/braterio/word_this";
        public static final String PATH_BRATERIO_TREE = "/activity/braterio/tree";
        public static final String PATH_BRATERIO_TREE_PARENTS = "/activity/braterio/tree_parents";
        public static final String PATH_BRATERIO_GROWTH_TREE_ENTRANCE = "/activity/braterio/growth_tree_entrance";
        public static final String PATH_BRATERIO_TODAY_RECOMMEND = "/activity/braterio/today_recommend";
        public static final String PATH_BRATERIO_SHIP = "/activity/braterio/ship";
        /**
         * Differs from PATH_ALL_COURSE only by the en/ segment.
         */
        public static final String PATH_EN_ALL_COURSE = "/activity/en/all/course";
        public static final String PATH_ALL_COURSE = "/activity/all/course";

        public static final String PATH_WEEK_TOP = "/activity/week/top";

        // growth test game
        public static final String PATH_GROWTH_TEST_GAME = "/activity/growth/test_game";
        // growth word game
        public static final String PATH_GROWTH_WORD_GAME = "/activity/growth/word_game";
        // growth history game
        public static final String PATH_GROWTH_HISTORY_GAME = "/activity/growth/history_game";
        // tree history game
        public static final String PATH_TREE_HISTORY_GAME = "/activity/tree_history_game";
        public static final String PATH_GROWTH_CHILD_GROWTH_UPDATE_LOADING = "/activity/growth/child_growth_update_loading";
        public static final String PATH_CLASS_SHARE = "/activity/class/share";
        /**
         * The /old paths add one segment to their current counterparts, for example
         * tree_word_review_play/old versus tree_word_review_play. A prefix test would match both,
         * so compare full strings.
         */
        public static final String PATH_TREE_WORD_REVIEW_PLAY_OLD = "/activity/tree_word_review_play/old";
        public static final String PATH_TREE_RECOMMEND_PLAY_OLD = "/activity/tree_recommend_play/old";
        public static final String PATH_TREE_HISTORY_PLAY_OLD = "/activity/tree_history_play/old";
        public static final String PATH_BRATERIO_TODAY_RECOMMEND_GAME_OLD = "/activity/braterio/today_recommend_game/old";
        public static final String PATH_TREE_CUSTOMIZED_FINISH = "/activity/tree_customized_finish";
        public static final String PATH_TREE_CUSTOMIZED_PLAN = "/activity/tree_customized_plan";
        public static final String PATH_TREE_SETTING = "/activity/tree_setting";
        /**
         * Adds /old to PATH_BRATERIO_SHIP, following the same pattern as the other /old variants.
         */
        public static final String PATH_BRATERIO_SHIP_OLD = "/activity/braterio/ship/old";
        public static final String PATH_TREE_WORD_REVIEW_PLAY = "/activity/tree_word_review_play";
        public static final String PATH_TREE_RECOMMEND_PLAY = "/activity/tree_recommend_play";
        public static final String PATH_TREE_ALL_PLAY = "/activity/tree_all_play";
        public static final String PATH_TREE_HISTORY_PLAY = "/activity/tree_history_play";
    }

    /**
     * 分享页面类型
     */
    public static class SharePageTypes {
        /**
         * Plain keys, not URLs. GROWTHMOMENTS is a prefix of the four growthmoments keys after it,
         * so only a full equality check distinguishes them.
         */
        public static final String GROWTHMOMENTS = "growthmoments"; // 我的成长
        public static final String GROWTHMOMENTS_DETAIL = "growthmoments_detail";//我的成长详情

        public static final String GROWTHMOMENTS_DETAIL_V2 = "growthmoments_detail_v2";//我的成长详情
        public static final String GROWTHMOMENTS_PUBLIC_DUBBING = "growthmoments_public_dubbing";

        public static final String GROWTHMOMENTS_PUBLIC_OPEN_DUBBING = "growthmoments_public_open_dubbing";

        /**
         * Both PLAYLIST_DETAIL and PLAY_LIST carry the same note, 播单, but their values differ, and
         * each value is a separate key.
         */
        public static final String PLAYLIST_DETAIL = "playlist_detail"; // 播单
        public static final String PLAYLIST_MASK_DETAIL = "playlist_mask_detail"; // 半详情
        /**
         * Both TOPIC_MOVIE and SHARE_FILM carry the same note, 电影, but their strings differ.
         * Choosing one over the other changes the key that is sent or matched.
         */
        public static final String TOPIC_MOVIE = "topic_movie"; // 电影
        public static final String TOPIC_IP = "topic_ip"; // IP

        public static final String SHARE_EPISODE = "share_episode"; // 剧集
        public static final String SHARE_FILM = "share_film"; // 电影
        public static final String SHARE_ALBUM = "share_album"; // 专辑
        public static final String SHARE_AUDIO = "share_audio"; // 音频
        /**
         * Holds the same text as SHARE_AUDIO, so equals cannot tell the two apart. They also
         * cannot both be case labels in one switch, because javac rejects duplicate labels.
         */
        public static final String SHARE_AUDIO_2 = "share_audio"; // 音频
        public static final String QA_DETAIL = "qa_detail"; // 问答
        public static final String QA_LIST = "qa_list"; // 问答列表
        public static final String ARTICLE_DETAIL = "article_detail"; // 文章详情
        public static final String GUIDE_DETAIL = "guide_detail"; // 指南详情
        /**
         * The only key here with upper-case letters; exact case is needed wherever it is compared.
         */
        public static final String UGC_FAMILY_HOME = "ugc_FamilyHome"; // 家庭主页
        public static final String THEME_QA_LIST = "theme_qa_list"; // 主题问答
        public static final String PLAY_LIST = "play_list"; // 播单
        public static final String COMMUNITY = "community"; // 社区
        public static final String SINGING_GROWTH_WORK = "singing_growth_work"; // 唱歌作品
        public static final String READING_GROWTH_WORK = "reading_growth_work"; // 朗读作品

    }
}
