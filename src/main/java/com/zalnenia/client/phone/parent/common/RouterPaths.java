/*
 * Collects the string paths for the app's screens as public compile-time String constants. Every
 * value starts with /activity/, and the next segment groups related screens, such as parent,
 * child, children, dub, course, growth and hardware, plus a few single segments such as
 * tree_today_record or device_verify. Because the fields are static final literals, Java copies
 * their values into each class that uses them, so every class that refers to a changed path must
 * be recompiled to pick up the new value.
 */
package com.zalnenia.client.phone.parent.common;

public class RouterPaths {

    //我的 BABY信息页面
    public static final String PARENT_BABY_INFO_MAIN = "/activity/parent/user/baby_info/main";
    //我的 个人信息页面
    public static final String PARENT_USER_INFO_MAIN = "/activity/parent/user/user_info/main";
    //我的 头像编辑
    public static final String PARENT_USER_INFO_AVATAR = "/activity/parent/user/user_info/avatar";
    //已购内容列表
    public static final String PARENT_PURCHASED_LIST = "/activity/parent/purchased_list";
    //消息列表
    public static final String PARENT_MESSAGE_LIST = "/activity/parent/message_list";
    //点歌 角色分配
    public static final String PARENT_SCENES_PLAYER = "/activity/parent/scenes_player";

    /**
     * These dub player, growth and landscape paths sit under /activity/dub/, not
     * /activity/parent/, even though they are listed among parent routes.
     */
    public static final String DUB_PLAYER_DUB_EXCERPT_PLAYER = "/activity/dub/player/dub_excerpt_player";
    public static final String DUB_GROWTH_DUB_GROWTH_DETAIL = "/activity/dub/growth/dub_growth_detail";
    /**
     * Shares /activity/dub/landscape/ with DUB_LANDSCAPE_DUB_HOME further down.
     */
    public static final String DUB_LANDSCAPE_DUB_IP_DETAIL = "/activity/dub/landscape/dub_ip_detail";
    //我的 换手机 进入到孩子首页面
    public static final String PARENT_HOME = "/activity/parent/home";
    //AI发音矫真
    public static final String TREE_TODAY_RECORD = "/activity/tree_today_record";
    //录音播放
    public static final String TREE_TODAY_RECORD_PREVIEW = "/activity/tree_today_record_preview";
    //今日推荐
    public static final String TREE_RECOMMEND_RECORD = "/activity/tree_recommend_record";
    //录音播放
    public static final String TREE_RECOMMEND_RECORD_PREVIEW = "/activity/tree_recommend_record_preview";
    //AI口语结果页
    public static final String EVALUATION_PLAY_BACK_END = "/activity/evaluation/play_back_end";
    //AI口语点评历史
    public static final String EVALUATION_OPEN_CARD = "/activity/evaluation/open_card";

    //粉碎机
    public static final String CHILDREN_WORD_CARD_FORMULATE= "/activity/children/word_card_formulate";
    //粉碎机首页
    public static final String CHILDREN_WORD_CARD_DETAIL = "/activity/children/word_card_detail";
    /**
     * Same last segment as PARENT_WORD_CARD_COLLECT; only the group segment, children versus
     * parent, tells them apart.
     */
    public static final String CHILDREN_WORD_CARD_COLLECT = "/activity/children/word_card_collect";
    //首页，所有卡片
    public static final String CHILDREN_WORD_CARD_ALL = "/activity/children/word_card_all";
    //首页，推荐卡片
    public static final String CHILDREN_WORD_CARD_RECOMMEND = "/activity/children/word_card_recommend";
    //家长检索回放页
    public static final String PARENT_WORD_CARD_REVIEW = "/activity/parent/word_card_review";
    //家长全部卡片页
    public static final String PARENT_WORD_CARD_COLLECT = "/activity/parent/word_card_collect";
    /**
     * Parent counterpart of CHILDREN_WORD_CARD_DETAIL; the two differ only in the segment after
     * /activity/.
     */
    public static final String PARENT_WORD_CARD_DETAIL = "/activity/parent/word_card_detail";
    //搜索首页
    public static final String PARENT_WORD_CARD_MAIN  = "/activity/parent/word_card_main";
    //搜索结果页
    public static final String CHILDREN_WORD_CARD_SEARCH  = "/activity/children/word_card_search";
    //播放页
    public static final String PARENT_WORD_CARD_TEST  = "/activity/parent/word_card_test";
    //我的页面，全部卡片页
    public static final String PARENT_WORD_CARD_ALL  = "/activity/parent/word_card_all";

    //图片&视频写作--录音
    public static final String PARENT_AUDIO_RECORD  = "/activity/parent/audio_record";
    //图片&视频写作--录音后
    public static final String PARENT_AUDIO_RECORD_PREVIEW  = "/activity/parent/audio_record_preview";
    //图片&视频写作--拍摄上传
    public static final String PARENT_SHOOT  = "/activity/parent/shoot";
    //横屏模式拍摄
    public static final String PARENT_SHOOT_BBC  = "/activity/parent/shoot/bbc";
    //bbc拍摄预览
    public static final String PARENT_SHOOT_BBC_PREVIEW  = "/activity/parent/shoot_bbc_preview";
    //拍摄上传后剪辑
    public static final String PARENT_SHOOT_EDIT  = "/activity/parent/shoot_edit";

    //游戏闯关forestTools
    public static final String PARENT_PHASE_MODIFY_ANIM  = "/activity/parent/phase_modify_anim";
    //游戏闯关成就页forestTools
    public static final String PARENT_PHASE_MODIFY_ANIM_NEW  = "/activity/parent/phase_modify_anim_new"; 
    //游戏闯关phase_lv_explain
    public static final String PARENT_PHASE_LV_EXPLAIN  = "/activity/parent/phase_lv_explain";
    //游戏闯关所有age
    public static final String PARENT_PHASE_ALL_LEVEL  = "/activity/parent/phase_all_level";
    //游戏闯关详情detail
    public static final String PARENT_PHASE_DETAIL  = "/activity/parent/phase_detail";
    
    //跟读模块evaluationTools
    public static final String PARENT_LINES_PLAYER  = "/activity/parent/lines_player";
    //我的页面获赞列表
    public static final String PARENT_COLLECT_LIKE_LIST  = "/activity/parent/collect_like_list";
    //录音首页
    public static final String PARENT_XUN_TING_DETAIL  = "/activity/parent/xunTingDetail";
    //mine_audiotools
    public static final String PARENT_AUDIO_PLAYER  = "/activity/parent/audioPlayer";
    //录音列表
    public static final String PARENT_ALL_ARTICLE_ALL  = "/activity/parent/all_article/all";
    //个人中心点赞 收藏 粉丝
    public static final String PARENT_FOLLOW_FANS = "/activity/parent/follow_fans";
    //家长阶段等级详情
    public static final String PARENT_LEVEL_EXPLAIN  = "/activity/parent/level_explain"
    ;
    //教室
    public static final String PARENT_LESSON_PLAYER  = "/activity/parent/parentLessonPlayer";
    /**
     * Despite the PARENT_ prefix, this path has no parent group: parent_classroom_player is a
     * single segment directly under /activity/.
     */
    public static final String PARENT_CLASSROOM_PLAYER  = "/activity/parent_classroom_player";

    //首页-阶段闯关
    public static final String PARENT_LEVEL_TX  = "/activity/parent/level_tx";
    /**
     * The four growth moment paths share /activity/parent/growth/moment/ and differ only in their
     * last segments: publish, share, details and preview.
     */
    public static final String PARENT_GROWTH_MOMENT_PUBLISH  = "/activity/parent/growth/moment/publish";
    public static final String PARENT_GROWTH_MOMENT_SHARE  = "/activity/parent/growth/moment/share";
    public static final String PARENT_GROWTH_MOMENT_DETAILS  = "/activity/parent/growth/moment/details";
    public static final String PARENT_GROWTH_MOMENT_PREVIEW  = "/activity/parent/growth/moment/preview";
   //家长中心-旧页面
    public static final String PARENT_CENTER = "/activity/parent/parent_center";
    /**
     * Nested one level below PARENT_CENTER's path, under /activity/parent/parent_center/.
     */
    public static final String PARENT_CENTER_DUB_DETAILS = "/activity/parent/parent_center/dub_details";
    //配音的复读页面
    public static final String PARENT_ANIMATION_PLAYER = "/activity/parent/animationPlayer";
    //配音大厅
    public static final String PARENT_DUB_PLAYER_IP = "/activity/parent/dubPlayer_IP";
    /**
     * Sibling of PARENT_DUB_PLAYER_IP; the two differ only in the text after dubPlayer_.
     */
    public static final String PARENT_DUB_PLAYER_BBC = "/activity/parent/dubPlayer_bbc";
    //配音-大厅-心选推荐
    public static final String PARENT_IP_TOPICS = "/activity/parent/ip_topics";
    //配音-大厅-片段推荐
    public static final String PARENT_FILM_TOPICS = "/activity/parent/film_topics";
    // 接收布局跳转参数  我的页面-布局
    public static final String PARENT_CHANNEL_TYPE = "/activity/parent/channel_type";
    /**
     * Its last segment is camelCase, unlike PARENT_CHANNEL_TYPE above, so typing it by hand in
     * underscore style would give a different string.
     */
    public static final String PARENT_VIDEO_SCREEN_TYPE = "/activity/parent/videoScreenType";


    public static final String PARENT_COMMENTS = "/activity/parent/comments";

    //创作中心--上传/上传状态
    public static final String PARENT_CHORUS_AUDIO_RECORD  = "/activity/parent/chorus_audio_record";
    /**
     * Pairs with PARENT_CHORUS_AUDIO_RECORD; both sit directly under /activity/parent/.
     */
    public static final String PARENT_CHORUS_RECORD_PREVIEW  = "/activity/parent/chorus_record_preview";
    //首页-机器人点评-添加评论
    public static final String PARENT_EDIT_COMMENT = "/activity/parent/edit_comment";

    //合成页面
    public static final String SING_MY_DUB_PLAYER = "/activity/sing/myDubPlayer";
    /**
     * Unlike SING_MY_DUB_PLAYER just above, which is under /activity/sing/, this path is under
     * /activity/parent/.
     */
    public static final String PARENT_MIX_AUDIO_PLAYER = "/activity/parent/mixAudioPlayer";


    //详情专辑页面
    public static final String PARENT_ALBUM_DETAIL = "/activity/parent/albumDetail";
    //成长页面
    public static final String PARENT_GROWTH_CHILD_PHASE_MAP = "/activity/parent/growth/child_phase_map";

    //添加进阶动画--动作生长
    public static final String CHILDREN_PHASE_ANIMATION = "/activity/children/phase_animation";

    //家长舐痛和动作进阶闯关地图
    public static final String PARENT_GROWTH_CHILD_LEVEL_MAP = "/activity/parent/growth/child_level_map";
    //动画--进阶
    public static final String CHILD_LEVEL_TX = "/activity/child/level_tx";

    //播放列表2.0
    public static final String PARENT_PLAYLIST_MAIN = "/activity/parent/playlist/main";
    /**
     * The child playlist paths insert an all or mine segment before main, so they are one level
     * deeper than PARENT_PLAYLIST_MAIN.
     */
    public static final String CHILD_PLAYLIST_ALL_MAIN = "/activity/child/playlist/all/main";
    public static final String CHILD_PLAYLIST_MINE_MAIN = "/activity/child/playlist/mine/main";

    /**
     * The detail and own_detail paths come in parent and child pairs that differ only in the
     * segment after /activity/.
     */
    public static final String PARENT_PLAYLIST_DETAIL = "/activity/parent/playlist/detail";
    public static final String CHILD_PLAYLIST_DETAIL = "/activity/child/playlist/detail";

    public static final String PARENT_PLAYLIST_OWN_DETAIL = "/activity/parent/playlist/own_detail";
    public static final String CHILD_PLAYLIST_OWN_DETAIL = "/activity/child/playlist/own_detail";

    /**
     * Under /activity/braterio/, the only route here in that group.
     */
    public static final String BRATERIO_PARENT_WORDS= "/activity/braterio/parent_words";

    /**
     * Ends at word, while CHILD_PLAYLIST_WORD_BANK under the child group goes one level further,
     * to word/bank.
     */
    public static final String PARENT_PLAYLIST_WORD= "/activity/parent/playlist/word";
    public static final String CHILD_PLAYLIST_WORD_BANK= "/activity/child/playlist/word/bank";
    /**
     * Nested under /activity/parent/playlist/, whereas PARENT_PLAY_LIST_ADD below is a single
     * play_list_add segment directly under /activity/parent/.
     */
    public static final String PARENT_PLAYLIST_ADD_ANIMATION = "/activity/parent/playlist/add_animation";
    public static final String PARENT_PLAY_LIST_ADD = "/activity/parent/play_list_add";



    // 别人家长个人中心--- 布局v2 qa
    public static final String PARENT_QA_PUBLIC_MAIN = "/activity/parent/qa/public/main";
    /**
     * The QA paths are split between /activity/parent/qa/ and /activity/parent/user_family_main/,
     * so they do not share one prefix.
     */
    public static final String PARENT_QA_DETAILS_INFO = "/activity/parent/qa/details/info";
    // 个人中心 回答的列表 家长
    public static final String PARENT_USER_FAMILY_MAIN_QA_HOME = "/activity/parent/user_family_main/qa_home";
    /**
     * The only user_family_main path whose last segment has no qa_ prefix.
     */
    public static final String PARENT_USER_FAMILY_MAIN_HOME = "/activity/parent/user_family_main/home";
    // 提问的列表首页 家长
    public static final String PARENT_USER_FAMILY_MAIN_QA_MINE = "/activity/parent/user_family_main/qa_mine";
    public static final String PARENT_USER_FAMILY_MAIN_QA_PREVIEW = "/activity/parent/user_family_main/qa_preview";
    public static final String PARENT_USER_FAMILY_MAIN_QA_THEME = "/activity/parent/user_family_main/qa_theme";
    public static final String PARENT_USER_FAMILY_MAIN_QA_ALL = "/activity/parent/user_family_main/qa_all";


    //播放策略
    public static final String PARENT_STRATEGY_DETAIL = "/activity/parent/strategy_detail";

    //发布策略
    public static final String PARENT_STRATEGY_PUBLISH = "/activity/parent/strategy/publish";

    //策略指南
    public static final String PARENT_STRATEGY_GUIDE_DETAIL = "/activity/parent/strategy/guide_detail";

    //开机布局2.0 ---跳竖屏
    public static final String DUB_PORTRAIT_DUB_HOME = "/activity/dub/portrait/dub_home";

    //开机布局2.0 ---跳横屏
    public static final String DUB_LANDSCAPE_DUB_HOME = "/activity/dub/landscape/dub_home";

    /**
     * The obteno routes share /activity/course/obteno/ and differ only in the last segment.
     */
    public static final String COURSE_OBTENO_PLAYER = "/activity/course/obteno/player";//个别
    public static final String COURSE_OBTENO_PRACTICE ="/activity/course/obteno/practice";
    public static final String COURSE_OBTENO_PREVIEW_PLAYER ="/activity/course/obteno/preview_player";//个别
    public static final String COURSE_OBTENO_COURSE_DETAILS ="/activity/course/obteno/course_details";
    public static final String COURSE_OBTENO_COURSE_HOME ="/activity/course/obteno/course_home";

    public static final String PARENT_CHANNEL_QUOTES = "/activity/parent/channel_quotes";
    /**
     * The path ends in quotes_history, so searching for the name's xun wording will not find its
     * string.
     */
    public static final String PARENT_XUN_HISTORY = "/activity/parent/quotes_history";

    //开机布局升级
    public static final String PARENT_NEW_REFINE_BABY_INFO= "/activity/parent/new_refine_baby_info";//填写孩子信息页面
    public static final String PARENT_COMPLETE_PARENT_INFO= "/activity/parent/complete_parent_info";//填写家长信息页面
    public static final String PARENT_COMPLETE_CHILD_INFO= "/activity/parent/complete_child_info";//填写孩子信息页面

    /**
     * Differs from PARENT_NEW_REFINE_BABY_INFO only by the new_ prefix in that path's last
     * segment; the two are separate paths.
     */
    public static final String PARENT_REFINE_BABY_INFO= "/activity/parent/refine_baby_info";//填写孩子信息页面
    //老版本的页面
    public static final String PARENT_APP_MODEL = "/activity/parent/app_model";
    /**
     * Landscape counterpart of PARENT_APP_MODEL, told apart by the _land suffix.
     */
    public static final String PARENT_APP_MODEL_LAND = "/activity/parent/app_model_land";

    //竖屏成长 - 左侧导航栏
    public static final String PARENT_GROWTH_CHILD_LIBRARY = "/activity/parent/growth/child_library";
    /**
     * The plan paths under /activity/parent/growth/ differ only in their first word:
     * child_today_plan and lesson_today_plan.
     */
    public static final String PARENT_GROWTH_CHILD_TODAY_PLAN= "/activity/parent/growth/child_today_plan";
    public static final String PARENT_GROWTH_LESSON_TODAY_PLAN= "/activity/parent/growth/lesson_today_plan";
    /**
     * growth_search sits directly under /activity/parent/, not nested under growth/ like the paths
     * above; PARENT_SEARCH is its plain sibling.
     */
    public static final String PARENT_GROWTH_SEARCH= "/activity/parent/growth_search";
    public static final String PARENT_SEARCH= "/activity/parent/search";
    //所有课程的详情页面 --->进入课程-详情
    public static final String VALNEDOR_TYPE_LIST= "/activity/valnedor/type_list";//熏陶一级列表
    /**
     * The second and third levels are under /activity/child/, while the first level is under
     * /activity/valnedor/.
     */
    public static final String CHILD_VALNEDOR_TYPE= "/activity/child/valnedor_type";//二级
    public static final String CHILD_VALNEDOR_ANIMATION= "/activity/child/valnedor_animation";//三级



    public static final String PARENT_MESSAGE_CENTER= "/activity/parent/parent_message_center";// 家长家庭中心

    /**
     * The only path under /activity/growth/, and it reaches two levels further, to audio/child_xt.
     */
    public static final String GROWTH_AUDIO_CHILD_XT = "/activity/growth/audio/child_xt";

    //儿童端控制板块路由
    public static final String CHILDREN_NEW_TWISTED_EGG = "/activity/children/new_twisted_egg";
    //硬件笔游戏activity
    public static final String HARDWARE_PEN_MAIN = "/activity/hardware/pen_main";
    /**
     * The portrait variant below appends _portrait to the same segment; both sit directly under
     * /activity/.
     */
    public static final String DEVICE_VERIFY = "/activity/device_verify";
    public static final String DEVICE_VERIFY_PORTRAIT = "/activity/device_verify_portrait";
    /**
     * The only path under /activity/main_device/.
     */
    public static final String MAIN_DEVICE_SET = "/activity/main_device/set";
    //家长端缓存模块
    public static final String PARENT_CACHING_AUDIO = "/activity/parent/caching_audio"; //儿歌缓存
    /**
     * The audio and video variants differ only in that word, in both the caching_ pair and the
     * cache_..._down_finish pair.
     */
    public static final String PARENT_CACHING_VIDEO = "/activity/parent/caching_video";//视频缓存
    public static final String PARENT_CACHE_AUDIO_DOWN_FINISH = "/activity/parent/cache_audio_down_finish";//缓存已下载的音频
    public static final String PARENT_CACHE_VIDEO_DOWN_FINISH = "/activity/parent/cache_video_down_finish";//缓存已下载的视频

}
