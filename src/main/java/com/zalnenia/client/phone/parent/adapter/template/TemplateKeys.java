/*
 * Holds the template key strings that TemplateTypes.typeOf switches on to choose a numeric layout
 * id for a template. Each constant is a static final String set from a literal, so it is a
 * compile-time constant; Java needs that for a String to be used as a case label. Java also
 * rejects two case labels with equal values, so the constants used in that switch must keep
 * distinct values. The switch compares with String.equals, so a key matches only when it has
 * exactly the same characters and case as the constant's value.
 */
package com.zalnenia.client.phone.parent.adapter.template;

/**
 * Not every key has its own type. In typeOf, these keys have no case and fall through to
 * TYPE_DEFAULT: LISTEN_PLAYER, COMMON, ROW_SLIDING, CAROUSEL, HISTORY, QA_RCMD, ARTICLE_VM,
 * PARENT_CLASS, UGC_QA, HOT_QA, ARTICLE_USER_GUIDE, the HOME_* keys, the ARTICLE_IP* keys,
 * BANNER_CAROUSEL and every *_SKELETON key. Several other keys share one id; for example,
 * GROWTH_IS_SVIP, PERFECT_AGE and GROWTH_NOT_LOGIN all give TYPE_GROWTH_NOT_LOGIN. Changing a
 * value here changes which incoming key strings map to which type.
 */
public class TemplateKeys {
    //模板key
    //"listen_player"
    public static final String LISTEN_PLAYER = "listen_player";
    //"listen_player_v3"
    public static final String LISTEN_PLAYER_V3 = "listen_player_v3";
    //"child_age_recommend"
    public static final String CHILD_AGE_RECOMMEND = "child_age_recommend";
    //"growth_english_level"
    public static final String GROWTH_ENGLISH_LEVEL = "growth_english_level";
    //"video_english_level"
    public static final String VIDEO_ENGLISH_LEVEL = "video_english_level";
    //"film_cloud"
    public static final String FILM_CLOUD = "film_cloud";
    //"film_rcmd_comment_big"
    public static final String FILM_RCMD_COMMENT_BIG = "film_rcmd_comment_big";
    //"film_rcmd_comment_normal"
    public static final String FILM_RCMD_COMMENT_NORMAL = "film_rcmd_comment_normal";
    //"video_age_recommend"
    public static final String VIDEO_AGE_RECOMMEND = "video_age_recommend";
    //"perfect_age"
    public static final String PERFECT_AGE = "perfect_age";
    //"guess_you_like"
    public static final String GUESS_YOU_LIKE = "guess_you_like";
    //"english_level_all"
    public static final String ENGLISH_LEVEL_ALL = "english_level_all";
    //"seat_diamond"
    public static final String SEAT_DIAMOND = "seat_diamond";
    //"feed_video"
    public static final String FEED_VIDEO = "feed_video";
    //"feed_film"
    public static final String FEED_FILM = "feed_film";
    //"seat_diamond_v2"
    public static final String SEAT_DIAMOND_V2 = "seat_diamond_v2";
    //"bc_ugc"
    public static final String BC_UGC = "bc_ugc";
    //"listen_valnedor"
    public static final String LISTEN_VALNEDOR = "listen_valnedor";


    //"home_week_gain"
    public static final String HOME_WEEK_GAIN = "home_week_gain";
    //"home_day_rcmd"
    public static final String HOME_DAY_RCMD = "home_day_rcmd";
    //"home_chan_site"
    public static final String HOME_CHAN_SITE = "home_chan_site";
    //"home_banner"
    public static final String HOME_BANNER = "home_banner";
    //"home_level_rcmd"
    public static final String HOME_LEVEL_RCMD = "home_level_rcmd";
    //"home_playlist_rcmd"
    public static final String HOME_PLAYLIST_RCMD = "home_playlist_rcmd";
    //"video_play_film"
    public static final String VIDEO_PLAY_FILM = "video_play_film";
    //"conmon"
    public static final String COMMON = "conmon";
    //"video_play_animation"
    public static final String VIDEO_PLAY_ANIMATION = "video_play_animation";
    //"banner"
    public static final String BANNER = "banner";
    //"ip_info_animation"
    public static final String IP_INFO_ANIMATION = "ip_info_animation";
    //"banner_inner"
    public static final String BANNER_INNER = "banner_inner";
    //"banner_ad"
    public static final String BANNER_AD = "banner_ad";
    //"bottom_hint"
    public static final String BOTTOM_HINT = "bottom_hint";
    //"article_user_guide"
    public static final String ARTICLE_USER_GUIDE = "article_user_guide";
    //"row_sliding"
    public static final String ROW_SLIDING = "row_sliding";
    //"carousel"
    public static final String CAROUSEL = "carousel";
    //"site_n_2"
    public static final String SITE_N_2 = "site_n_2";
    //"hot_qa"
    public static final String HOT_QA = "hot_qa";
    //"row_sliding_horizontal"
    public static final String ROW_SLIDING_HORIZONTAL = "row_sliding_horizontal";
    //"article_ip"
    public static final String ARTICLE_IP = "article_ip";
    //"row_sliding_title_square"
    public static final String ROW_SLIDING_TITLE_SQUARE = "row_sliding_title_square";
    //"article_ip_top_big"
    public static final String ARTICLE_IP_TOP_BIG = "article_ip_top_big";
    //"row_sliding_circular"
    public static final String ROW_SLIDING_CIRCULAR = "row_sliding_circular";
    //"article_ip_top_small"
    public static final String ARTICLE_IP_TOP_SMALL = "article_ip_top_small";
    //"row_sliding_vertical"
    public static final String ROW_SLIDING_VERTICAL = "row_sliding_vertical";
    //"article_ip_interpret"
    public static final String ARTICLE_IP_INTERPRET = "article_ip_interpret";
    //"site_1_n"
    public static final String SITE_1_N = "site_1_n";
    //"article_ip_collection"
    public static final String ARTICLE_IP_COLLECTION = "article_ip_collection";
    //"site_1_n_square"
    public static final String SITE_1_N_SQUARE = "site_1_n_square";
    //"article_ip_normal"
    public static final String ARTICLE_IP_NORMAL = "article_ip_normal";
    //"site_n_circilar"
    public static final String SITE_N_CIRCILAR = "site_n_circilar";
    //"parent_class"
    public static final String PARENT_CLASS = "parent_class";
    //"row_sliding_circular_bc"
    public static final String ROW_SLIDING_CIRCULAR_BC = "row_sliding_circular_bc";
    //"ugc_qa"
    public static final String UGC_QA = "ugc_qa";
    //"condition_video_type"
    public static final String CONDITION_VIDEO_TYPE = "condition_video_type";
    //"banner_carousel"
    public static final String BANNER_CAROUSEL = "banner_carousel";
    //"condition_english_level"
    public static final String CONDITION_ENGLISH_LEVEL = "condition_english_level";
    //"banner_carousel_skeleton"
    public static final String BANNER_CAROUSEL_SKELETON = "banner_carousel_skeleton";
    //"condition_video_age"
    public static final String CONDITION_VIDEO_AGE = "condition_video_age";
    //"carousel_skeleton"
    public static final String CAROUSEL_SKELETON = "carousel_skeleton";
    //"condition_film_type"
    public static final String CONDITION_FILM_TYPE = "condition_film_type";

    //"qa_rcmd"
    public static final String QA_RCMD = "qa_rcmd";
    //"history"
    public static final String HISTORY = "history";
    //"qa_rcmd_skeleton"
    public static final String QA_RCMD_SKELETON = "qa_rcmd_skeleton";

    //"en_video_rank"
    public static final String EN_VIDEO_RANK = "en_video_rank";

    //"article_vm"
    public static final String ARTICLE_VM = "article_vm";

    //==============成长gift=============
    //会员
    public static final String GROWTH_SVIP = "growth_svip";
    //"growth_is_svip"
    public static final String GROWTH_IS_SVIP = "growth_is_svip";
    //非会员
    public static final String GROWTH_NOT_SVIP = "growth_not_svip";
    //非会员测过
    public static final String GROWTH_NOT_SVIP_TEST = "growth_not_svip_test";
    //未登录
    public static final String GROWTH_NOT_LOGIN = "growth_not_login";
    //非会员测过模板
    public static final String GROWTH_NOT_SVIP_TESTED = "growth_not_svip_tested";
    //非会员未测过模板
    public static final String GROWTH_NOT_SVIP_NOT_TEST = "growth_not_svip_not_test";
}
