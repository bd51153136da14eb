/*
 * Static helpers that turn typed arguments into ARouter route builds. Each method picks a route
 * path, attaches extras under the string keys the target page reads, and calls navigation. Some
 * pass an Activity to navigation for transitions, or a request code to get a result back. Several
 * methods check something first and may return without navigating: a network check that shows a
 * toast, ScreenUtils.isFastClick, or the shared lastNavigateTime window, which lets the word-card,
 * egg and phase-animation methods block one another for a second. Word-card detail methods put
 * their card lists into WordCardCache rather than into the extras. A few helpers finish activities
 * found through ActivityStack, post a MessageEvent, or read the saved learn mode to choose a
 * route.
 */
package com.zalnenia.client.phone.parent.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.entrance.ActivityStack;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.constants.AppUrls;
import com.zalnenia.client.phone.entity.GreenChildEntity;
import com.zalnenia.client.phone.entity.MessageEvent;
import com.zalnenia.client.phone.parent.ParentClientHomeActivity;
import com.zalnenia.client.phone.parent.growth.word_card.utils.WordCardCache;
import com.zalnenia.client.phone.parent.player.normal.entity.SheetConfigVO;
import com.zalnenia.client.phone.parent.playlist.child.ChildrenPlaylistOwnDetailActivity;
import com.zalnenia.client.phone.parent.playlist.feature.PlaylistDetailActivity;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.lecast.DlnaCastManager;
import com.zalnenia.client.phone.utils.prefs.TreeSetPrefs;
import com.zalnenia.library.bean.QaThemeEntity;
import com.zalnenia.library.bean.child.ChildInfo;
import com.zalnenia.library.bean.collect.CollectPassEntity;
import com.zalnenia.library.bean.dub.GrowthRecordEntity;
import com.zalnenia.library.bean.family.PublishMomentConfigInfoVO;
import com.zalnenia.library.bean.family.UgcBizBody;
import com.zalnenia.library.bean.family.UgcQaAnswerVO;
import com.zalnenia.library.bean.family.UploadDTOS;
import com.zalnenia.library.bean.braterio.TodayRecommendV2Entity;
import com.zalnenia.library.bean.growth_plan.CurIpEntity;
import com.zalnenia.library.bean.growth_plan.PlanSaveCallBackEntity;
import com.zalnenia.library.bean.growth_plan.SpeciesPopupVO;
import com.zalnenia.library.bean.parent.AppBcDubVO;
import com.zalnenia.library.bean.parent.AppGrowthExpandVO;
import com.zalnenia.library.bean.parent.AppGrowthPhaseContentVO;
import com.zalnenia.library.bean.parent.ParentClassroomEntity;
import com.zalnenia.library.bean.parent.SubtitleHistoryVO;
import com.zalnenia.library.bean.parent.strategy_publish.PublishContentEntity;
import com.zalnenia.library.bean.obteno.LessonPartListEntity;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.bean.user.MessageCountEntity;
import com.zalnenia.library.bean.video.FeedBackIssueEntity;
import com.zalnenia.library.bean.word_card.WordCardAllListEntity;
import com.zalnenia.library.bean.word_card.WordCardDetailEntity;
import com.zalnenia.library.bean.word_card.WordCardEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 路由表辅助类
 */
public class ParentRouter {


    /**
     * 自定义请求码
     */
    public static final int REQUEST_CODE = 100;

    //防止重复跳转：两次跳转之间的最小间隔（毫秒）
    public static long lastNavigateTime = 0;
    /**
     * Every method that checks lastNavigateTime shares this window, so an accepted call from any
     * of them blocks all the others. With lastNavigateTime at 5000, a call at 5800 (gap 800) or at
     * 6000 (gap 1000, which is not greater) is dropped and leaves the timestamp alone. A call at
     * 6001 goes through and stores 6001. The starting value 0 lets the first call through.
     * lastNavigateTime is public and not final, so any class can read or move this window.
     */
    private static final long CLICK_INTERVAL_MS = 1000L;

    /**
     * 成长阶段地图
     */
    public static void openChildPhaseMap(String from, TodayRecommendV2Entity todayRecommendV2, int canClick, int recommendListSize, int phaseNo, int currentPhaseNo) {
        // Extras follow argument position, not parameter names: canClick is sent as index and
        // recommendListSize as stageId, so the phase-map page reads those keys. todayRecommendV2
        // goes through withObject, which hands it to ARouter's SerializationService, and the page
        // must read it back as the same type.
        ARouter.getInstance().build("/activity/parent/growth/child_phase_map")
                .withString("fromPage", from)
                .withObject("todayGrowthRcmdEntity", todayRecommendV2)
                .withInt("index", canClick)
                .withInt("stageId", recommendListSize)
                .withInt("phaseNo", phaseNo)
                .withInt("currentPhaseNo", currentPhaseNo)
                .navigation();
    }

    /**
     * 发成长记录页面 - 带宝贝信息
     */
    public static void openMomentPublishWithTopic(Activity activity,
                                                  String from,
                                                  String chdName,
                                                  String chdId,
                                                  int pubChdAgeDays) {
        // The slide-up enter animation and the keep animation for the page underneath are set with
        // withTransition and applied through the Activity given to navigation. Of the publish-page
        // helpers, only this one sends child name, child id and age in days.
        ARouter.getInstance().build("/activity/parent/growth/moment/publish")
                .withTransition(R.anim.anim_bottom_in, R.anim.anim_page_keep)
                .withString("fromPage", from)
                .withString("chdName", chdName)
                .withString("chdId", chdId)
                .withInt("pubChdAgeDays", pubChdAgeDays)
                .navigation(activity);
    }

    /**
     * 跳转至家长模式首页：带Uri参数
     */
    public static void openParentHomeByUri(Uri schemeData) {
        // The Uri goes as an object extra under schemeData. With CLEAR_TOP and SINGLE_TOP, if the
        // home page is already in the task, the pages above it are finished and the existing
        // instance gets the intent through onNewIntent instead of a second copy being created.
        ARouter.getInstance().build("/activity/parent/home")
                .withObject("schemeData", schemeData)
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    /**
     * 公共问答发帖页面 - 带问题
     */
    public static void openQaPublicWithQuestion(Activity activity, boolean from, String questionId, String question) {
        // The page is started for a result with REQUEST_CODE, so the calling Activity sees
        // requestCode 100 in onActivityResult. The boolean from is sent as fromMain, and the
        // question text and id travel as plain strings.
        ARouter.getInstance().build("/activity/parent/qa/public/main")
                .withTransition(R.anim.anim_bottom_in, R.anim.anim_page_keep)
                .withString("questionId", questionId)
                .withString("question", question)
                .withBoolean("fromMain", from)
                .navigation(activity, REQUEST_CODE);
    }

    /**
     * 今日卡片：今日推荐页，定位到第 stationIndex 站
     */
    public static void openTodayCard(int phaseNo, int stationIndex) {
        // stationIndex is sent under passIndex next to phaseNo. openTodayRecommend opens the same
        // route without passIndex, and openTodayRecommendHome and openTodayRecommendParent add the
        // recommend entity and origin flags to it.
        ARouter.getInstance().build("/activity/braterio/today_recommend")
                .withInt("phaseNo", phaseNo)
                .withInt("passIndex", stationIndex)
                .navigation();
    }

    /**
     * 跳到今日推荐页
     */
    public static void openTodayRecommend(int todayGrowthModuleType) {
        // todayGrowthModuleType is sent as phaseNo and nothing else is attached.
        // openTodayRecommendFromParent uses the same route but also posts an event and sets
        // isFromParent, pageCode and fromPage.
        ARouter.getInstance().build("/activity/braterio/today_recommend")
                .withInt("phaseNo", todayGrowthModuleType)
                .navigation();
    }

    /**
     * 跳转至发帖页 -- 默认跳转策略
     */
    public static void openMomentPublishWithConfig(Activity activity, PublishMomentConfigInfoVO configInfo) {
        // Delegates with isH5Status set to false, so the publish page gets isH5 false and the same
        // momentConfig object that the caller passed.
        ParentRouter.openMomentPublishWithFlag(activity, false, configInfo);
    }

    /**
     * 跳转至家长模式首页：带fType
     */
    public static void openParentHomeByType(String fType) {
        // Sets fromChildModel to true together with targetFType. openParentHomeTypeClearTop sends
        // the same type with the same flags but without fromChildModel, so the home page can tell
        // the two entries apart.
        ARouter.getInstance().build("/activity/parent/home")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .withString("targetFType", fType)
                .withBoolean("fromChildModel", true)
                .navigation();
    }

    /**
     * 公共问答发帖页面 - 带主题
     */
    public static void openQaPublicWithTheme(Activity activity, boolean from, int contentId) {
        // contentId is sent as themeKey. The page is started for a result with REQUEST_CODE, like
        // the other public QA entries, so one onActivityResult branch in the caller can handle all
        // of them.
        ARouter.getInstance().build("/activity/parent/qa/public/main")
                .withTransition(R.anim.anim_bottom_in, R.anim.anim_page_keep)
                .withBoolean("fromMain", from)
                .withInt("themeKey", contentId)
                .navigation(activity, REQUEST_CODE);
    }

    /**
     * 路由到全部播单列表
     */
    public static void openPlaylistAllMain(int mTabSelect, String fromPage) {
        // mTabSelect is sent as showTab, and fromPage goes under source rather than fromPage. The
        // list page therefore reads the caller's origin from source.
        ARouter.getInstance().build("/activity/child/playlist/all/main")
                .withInt("showTab", mTabSelect)
                .withString("source", fromPage)
                .navigation();
    }

    /**
     * 发帖页面
     */
    public static void openMomentPublishFrom(Activity activity, String fromPage) {
        // Only fromPage is attached. The Activity passed to navigation is the context the slide-up
        // transition is applied through.
        ARouter.getInstance().build("/activity/parent/growth/moment/publish")
                .withTransition(R.anim.anim_bottom_in, R.anim.anim_page_keep)
                .withString("fromPage", fromPage).navigation(activity);
    }

    /**
     * 家长课程播放页
     */
    public static void openParentLessonPlayer(String fromPage, int id, String fullScreenTip, boolean play, boolean fullScreen) {
        // Arguments map to keys by position: fullScreenTip is sent as lessonPrice, play as
        // fullScreen, and fullScreen as purchased. Callers must pass values in this order for the
        // player page to get the flags they mean.
        ARouter.getInstance().build("/activity/parent/parentLessonPlayer")
                .withString("fromPage", fromPage)
                .withInt("lessonId", id)
                .withString("lessonPrice", fullScreenTip)
                .withBoolean("fullScreen", play)
                .withBoolean("purchased", fullScreen).navigation();
    }

    /**
     * 家庭动态 打开全部问答列表
     */
    public static void openQaAllList(String from) {
        // Opens the full question list with only the origin page attached. No check or gate runs
        // first.
        ARouter.getInstance().build("/activity/parent/user_family_main/qa_all")
                .withString("fromPage", from)
                .navigation();
    }

    /**
     * 路由阶段动画
     */
    public static void openPhaseAnimation(String fromPage, int phaseNo, String mid) {
        // Uses the shared lastNavigateTime window. A word-card or egg navigation within the last
        // second also blocks this call, and a blocked call does nothing at all, not even logging.
        long currentTimeMs = System.currentTimeMillis();
        if (currentTimeMs - lastNavigateTime > CLICK_INTERVAL_MS) {
            // The timestamp is stored before the route is built. The one-second window therefore
            // starts even if navigation then opens no page.
            lastNavigateTime = currentTimeMs;
            ARouter.getInstance().build("/activity/children/phase_animation")
                    .withString("fromPage", fromPage)
                    .withString("mid", mid)
                    .withInt("phaseNo", phaseNo)
                    .navigation();
        }
    }

    /**
     * 跳转至发帖页 -- 自定义跳转方案
     *
     * @param isH5Status 是否来自H5
     */
    public static void openMomentPublishWithFlag(Activity activity,
                                                 boolean isH5Status,
                                                 PublishMomentConfigInfoVO configInfo) {
        // momentConfig goes through withSerializable, so PublishMomentConfigInfoVO must implement
        // Serializable for this to compile. isH5 carries whether the request came from an H5 page,
        // and openMomentPublishWithConfig always passes false.
        ARouter.getInstance().build("/activity/parent/growth/moment/publish")
                .withTransition(R.anim.anim_bottom_in, R.anim.anim_page_keep)
                .withBoolean("isH5", isH5Status)
                .withSerializable("momentConfig", configInfo)
                .navigation(activity);
    }

    /**
     * 等级说明
     */
    public static void openLevelExplain() {
        // Opens the level explanation page with no extras.
        ARouter.getInstance().build("/activity/parent/level_explain").navigation();
    }

    /**
     * 宝贝信息完善
     */
    public static void openRefineBabyInfo(Activity activity, int from_login_status) {
        // from_login_status is not an extra. It is the request code used when ARouter starts the
        // page for a result through activity, so the caller sees it as requestCode in
        // onActivityResult.
        ARouter.getInstance().build("/activity/parent/refine_baby_info")
                .navigation(activity, from_login_status);
    }

    /**
     * 播单详情
     */
    public static void openPlaylistDetail(String id, boolean fromHome) {
        // Opens the child-mode playlist route. openPlaylistDetailById opens a different, parent
        // route that reads the same id key.
        ARouter.getInstance().build("/activity/child/playlist/detail")
                .withString("id", id)
                .withBoolean("fromHome", fromHome)
                .navigation();
    }

    /**
     * 发成长记录页面 - 带话题
     */
    public static void openMomentPublishWithTopicName(Activity activity, String from, String topicId, String topicName) {
        // topicId and topicName are attached so the publish page receives a topic. The Activity
        // supplies the context that the slide-up transition is applied through.
        ARouter.getInstance().build("/activity/parent/growth/moment/publish")
                .withTransition(R.anim.anim_bottom_in, R.anim.anim_page_keep)
                .withString("fromPage", from)
                .withString("topicId", topicId)
                .withString("topicName", topicName)
                .navigation(activity);
    }

    /**
     * 我的消息
     */
    public static void openParentMessageCenter(String from, MessageCountEntity unReadBean, int intExtra) {
        // unReadBean goes through withObject under messageCountEntity, and intExtra is sent as
        // entrance. The page must read the entity back with the same type.
        ARouter.getInstance().build("/activity/parent/parent_message_center")
                .withString("fromPage", from)
                .withObject("messageCountEntity", unReadBean)
                .withInt("entrance", intExtra)
                .navigation();

    }

    /**
     * 宝贝信息完善 - 指定步骤
     */
    public static void openRefineBabyInfoStep(Activity activity, int step, int from_main_status) {
        // step is the only extra. from_main_status is the request code for the result, not a value
        // the page reads from the intent.
        ARouter.getInstance().build("/activity/parent/refine_baby_info")
                .withInt("step", step).navigation(activity, from_main_status);
    }

    /**
     * 已购播单详情
     */
    public static void openPlaylistOwnDetail(String ownId, boolean fromHome) {
        // ownId names an owned playlist on the child route. openPlaylistOwnDetailById and
        // openPlaylistOwnDetailClearTop use a parent route with ownId only, without fromHome.
        ARouter.getInstance().build("/activity/child/playlist/own_detail")
                .withString("ownId", ownId)
                .withBoolean("fromHome", fromHome)
                .navigation();
    }

    /**
     * Opens the share page for one moment, given by uid and id, with the slide-up transition
     * applied through activity.
     */
    public static void openMomentShare(Activity activity, String uid, String id) {
        ARouter.getInstance().build("/activity/parent/growth/moment/share")
                .withTransition(R.anim.anim_bottom_in, R.anim.anim_page_keep)
                .withString("uid", uid)
                .withString("id", id)
                .navigation(activity);
    }

    /**
     * showPage is fixed at 2 and display becomes displayPage. openPlaylistMainClearTop builds this
     * same request with displayPage 1 and the clear-top flags.
     */
    public static void openPlaylistMainPage(int display) {
        ARouter.getInstance().build("/activity/parent/playlist/main")
                .withInt("showPage", 2)
                .withInt("displayPage", display)
                .navigation();
    }

    /**
     * 宝贝信息完善 新成长计划标志
     */
    public static void openRefineBabyInfoNewPlan(Activity activity,
                                                 int step,
                                                 boolean is_entry_test_finish,
                                                 boolean isNewGrowthPlan,
                                                 int from_main_status) {
        ARouter.getInstance().build("/activity/parent/refine_baby_info")
                .withInt("step", step).withBoolean("isNewGrowthPlan", isNewGrowthPlan)
                .withBoolean("isEntryTestFinish", is_entry_test_finish)
                .navigation(activity, from_main_status);
    }

    /**
     * 播单单词本
     */
    public static void openPlaylistWordBank(String id, String types, boolean subCourse, int playSid, int ipIdToLess) {
        // Keys follow position, not names: types is sent as pdfName, subCourse as type, playSid as
        // level and ipIdToLess as ipId. openPlaylistWord sends the same set to the parent route.
        ARouter.getInstance().build("/activity/child/playlist/word/bank")
                .withString("id", id)
                .withString("pdfName", types)
                .withBoolean("type", subCourse)
                .withInt("level", playSid)
                .withInt("ipId", ipIdToLess)
                .navigation();
    }

    /**
     * 今日成长记录
     */
    public static void openTreeTodayRecord(String fromPage, int curPhaseNo, int recommendListIndex, List<GrowthRecordEntity> removeDuplicate) {
        // The list travels as an object.
        ARouter.getInstance().build("/activity/tree_today_record").
                withString("fromPage", fromPage)
                .withInt("curPhaseNo", curPhaseNo)
                .withInt("recommendListIndex", recommendListIndex)
                .withObject("list", removeDuplicate)
                .navigation();

    }

    /**
     * Same as openPlaylistMainPage with display 1, plus CLEAR_TOP and SINGLE_TOP. If the playlist
     * main page is already in the task, the pages above it close and that instance is reused.
     */
    public static void openPlaylistMainClearTop() {
        ARouter.getInstance().build("/activity/parent/playlist/main")
                .withInt("showPage", 2)
                .withInt("displayPage", 1)
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    /**
     * 搜索
     */
    public static void openSearch(String source, String searchWord) {
        // source is sent as fromPage and searchWord as searchDefault.
        ARouter.getInstance().build("/activity/parent/search")
                .withString("fromPage", source)
                .withString("searchDefault", searchWord)
                .navigation();
    }

    /**
     * 儿童模式-单词卡详情
     */
    public static void openChildWordCardDetailAll(List<WordCardAllListEntity> data, String wordLibId, int treeStage, boolean randomPlayCard, boolean sequencePlayCard) {
        // Uses the shared lastNavigateTime window. Within a second of any other gated navigation,
        // the call is dropped whole.
        long currentTimeMs = System.currentTimeMillis();
        if (currentTimeMs - lastNavigateTime > CLICK_INTERVAL_MS) {
            lastNavigateTime = currentTimeMs;
            // The card lists go into WordCardCache instead of the extras, and only after the
            // window check passes. A dropped call therefore leaves the cache as the previous
            // accepted call set it, and the detail page gets no list extra.
            WordCardCache.setAllWordCardLists(data);
            // randomPlayCard is sent as update and sequencePlayCard as status. treeStage is
            // included here, but the parent-route detail helpers leave it out.
            ARouter.getInstance().build("/activity/children/word_card_detail")
                    .withString("wordLibId", wordLibId)
                    .withInt("treeStage", treeStage)
                    .withBoolean("update", randomPlayCard)
                    .withBoolean("status", sequencePlayCard)
                    .navigation();
        }
    }

    /**
     * 成长播放记录
     */
    public static void openGrowingPlayerRecord(String fromPage, String growthDramaId, String pubUid, String pubChdId) {
        // Sends the drama id with the publisher's uid and child id, all four values keyed under
        // their own parameter names.
        ARouter.getInstance().build("/activity/braterio/player/record")
                .withString("fromPage", fromPage)
                .withString("growthDramaId", growthDramaId)
                .withString("pubUid", pubUid)
                .withString("pubChdId", pubChdId)
                .navigation();
    }

    /**
     * 离线 动画跳转
     */
    public static void openAnimationPlayerDownload(String from, int movieId) {
        // Sets isMovieDownload to true and makes no network check, unlike
        // openAnimationPlayerWithParams. This entry can therefore open the player with no network.
        ARouter.getInstance().build("/activity/parent/animationPlayer")
                .withString("fromPage", from)
                .withInt("movieId", movieId)
                .withBoolean("isMovieDownload", true)
                .navigation();
    }

    /**
     * 成长航海
     */
    public static void openBrateRioShip(String from, String SSID) {
        // Returns early when ScreenUtils.isFastClick reports a rapid repeat. This check is
        // separate from lastNavigateTime and neither reads nor moves it. SSID is sent as mid.
        if (ScreenUtils.isFastClick()) return;
        ARouter.getInstance().build("/activity/braterio/ship")
                .withString("fromPage", from)
                .withString("mid", SSID)
                .navigation();
    }

    /**
     * 单词卡详情
     */
    public static void openChildWordCardDetail(List<WordCardEntity> data, String scn, String sid, int phaseNo, String wordLibId,
                                               int treeStage, boolean randomPlayCard, boolean sequencePlayCard) {
        // Uses the same shared window as the other word-card methods. A dropped call neither fills
        // the cache nor navigates.
        long currentTimeMs = System.currentTimeMillis();
        if (currentTimeMs - lastNavigateTime > CLICK_INTERVAL_MS) {
            lastNavigateTime = currentTimeMs;
            // Stores the flat WordCardEntity list with setWordCards. The All variants use
            // setAllWordCardLists and the Tree variant uses setWordCardsSecondary, so each entry
            // fills a different cache slot before the detail route opens.
            WordCardCache.setWordCards(data);
            ARouter.getInstance().build("/activity/children/word_card_detail")
                    .withString("scn", scn)
                    .withString("sid", sid)
                    .withInt("phaseNo", phaseNo)
                    .withString("wordLibId", wordLibId)
                    .withInt("treeStage", treeStage)
                    .withBoolean("update", randomPlayCard)
                    .withBoolean("status", sequencePlayCard)
                    .navigation();

        }
    }

    /**
     * 横屏活动页，url带webcore=sys时使用系统内核页面
     */
    public static void openHorActive(String fromPage, String url,
                                     String entrance, String title) {
        // The url is written to the feedback log before the empty check, so an empty or null url
        // is still logged and then ignored.
        logToFeedback("------toHorActive------> url = " + url);
        if (TextUtil.isEmpty(url)) return;
        // Uri.parse is reached only with a non-empty url. isDisableKeycodeBack is true when the
        // raw url contains ChatterParty anywhere, including inside the query string.
        Uri uri = Uri.parse(url);
        boolean isDisableKeycodeBack = url.contains("ChatterParty");
        logToFeedback("------toHorActive------> mIsDisableKeycodeBack = " + isDisableKeycodeBack);
        // getQueryParameter returns null when webcore is absent, and TextUtils.equals counts that
        // as not equal. Only an exact webcore=sys picks the system-core route: a url ending in
        // ?webcore=sys goes to hor_active_sys_2.0, while ?webcore=SYS or no parameter goes to
        // hor_active2.0. Both branches send the same extras, with title under adId.
        if (TextUtils.equals("sys", uri.getQueryParameter("webcore"))) {
            ARouter.getInstance().build("/activity/hor_active_sys_2.0")
                    .withString("url", url)
                    .withString("fromPage", fromPage)
                    .withString("entrance", entrance)
                    .withString("adId", title)
                    .withBoolean("isDisableKeyCodeBack", isDisableKeycodeBack)
                    .navigation();
        } else {
            ARouter.getInstance().build("/activity/hor_active2.0")
                    .withString("url", url)
                    .withString("fromPage", fromPage)
                    .withString("entrance", entrance)
                    .withString("adId", title)
                    .withBoolean("isDisableKeyCodeBack", isDisableKeycodeBack)
                    .navigation();
        }


    }


    /**
     * 离线 动画跳转
     */
    public static void openAnimationPlayerDownloadClearTop(String from, int movieId) {
        // Same request as openAnimationPlayerDownload plus CLEAR_TOP and SINGLE_TOP. An existing
        // player instance is brought forward with the new movieId instead of a second player being
        // stacked.
        ARouter.getInstance().build("/activity/parent/animationPlayer")
                .withString("fromPage", from)
                .withInt("movieId", movieId)
                .withBoolean("isMovieDownload", true)
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }


    /**
     * 拍摄页面
     */
    public static void openShoot(String picBottom, int id, boolean videoUrl) {
        // picBottom is sent as fromPage and the boolean videoUrl as isShowWaterLogo, so the shoot
        // page reads the flag under that key.
        ARouter.getInstance().build("/activity/parent/shoot")
                .withString("fromPage", picBottom)
                .withInt("id", id)
                .withBoolean("isShowWaterLogo", videoUrl)
                .navigation();
    }

    //家长课堂
    public static void openParentClassroomPlayer(int id, List<ParentClassroomEntity.Modules> data) {
        // The module list goes through withObject under parentClassroomEntity.
        // openParentClassroomPlayerByName opens the same route with a className string instead of
        // a list.
        ARouter.getInstance().build("/activity/parent_classroom_player")
                .withInt("id", id)
                .withObject("parentClassroomEntity", data)
                .navigation();
    }

    //评论相关
    public static void openCommentsIp(String fromPage, String mid, String content) {
        // scn is fixed to ip, mid becomes contentId, and content becomes mediaName.
        // openCommentsFilm makes the same call with scn set to film.
        ARouter.getInstance().build("/activity/parent/comments")
                .withString("scn", "ip")
                .withString("contentId", mid)
                .withString("fromPage", fromPage)
                .withString("mediaName", content)
                .navigation();
    }

    /**
     * 动画播放器
     */
    public static void openAnimationPlayer(String fromPage, int mixPosition) {
        // mixPosition is sent as movieId. No network check is made, so this opens even with no
        // network.
        ARouter.getInstance().build("/activity/parent/animationPlayer")
                .withString("fromPage", fromPage)
                .withInt("movieId", mixPosition)
                .navigation();
    }

    /**
     * 单词卡测试
     */
    public static void openWordCardTest() {
        // Opens the word-card test page with no extras and no gate.
        ARouter.getInstance().build("/activity/parent/word_card_test").navigation();
    }

    /**
     * 家长课堂
     */
    public static void openParentClassroomPlayerByName(int mIntExtra, String stringExtra) {
        // mIntExtra is sent as id and stringExtra as className.
        ARouter.getInstance().build("/activity/parent_classroom_player")
                .withInt("id", mIntExtra)
                .withString("className", stringExtra)
                .navigation();
    }

    /**
     * 动画专题页
     */
    public static void openIpTopics(String fromPage, int movieId, int subId) {
        // Sends movieId as ipId and subId as currentIpId. openIpTopicsWithLang and
        // openIpTopicsWithLevel add lang and level to this same set of extras.
        ARouter.getInstance().build("/activity/parent/ip_topics")
                .withInt("ipId", movieId)
                .withInt("currentIpId", subId)
                .withString("fromPage", fromPage)
                .navigation();
    }

    /**
     * 动画播放器 - 带附加参数
     */
    public static void openAnimationPlayerWithParams(String fromPage, int mixPosition, ExtraParams extraParams) {
        //无网络时提示并返回
        if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance())) {
            ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), ZalneNiaApplication.getInstance().getString(R.string.net_error_not_data_tip));
            return;
        }
        // extraParams goes through withObject, so ARouter's SerializationService converts the
        // public ExtraParams fields, and the player must read it back as ExtraParams. The toast
        // above uses the application instance as its context, so a caller with no Activity can
        // reach this method.
        ARouter.getInstance().build("/activity/parent/animationPlayer")
                .withString("fromPage", fromPage)
                .withInt("movieId", mixPosition)
                .withObject("extraParams", extraParams)
                .navigation();
    }

    /**
     * 家庭动态 - 问答主题
     *
     * @param fromPage      来源界面
     * @param qaThemeEntity QA主题实体类
     */
    public static void openUserFamilyQaTheme(String fromPage, QaThemeEntity qaThemeEntity) {
        // qaThemeEntity goes through withObject under the key QaThemeEntity, which starts with a
        // capital letter, unlike most keys here.
        ARouter.getInstance().build("/activity/parent/user_family_main/qa_theme")
                .withString("fromPage", fromPage)//来源界面
                .withObject("QaThemeEntity", qaThemeEntity)//实体类
                .navigation();
    }

    /**
     * 云影院
     */
    public static void openCloudMoviePlayer(Activity activity, int id, String ip) {
        // 判断有无网络
        if (NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance())) {
            // The page is started for a result through activity with request code 10023. ip is
            // sent as movieName, and isFromParent is always true from this entry.
            ARouter.getInstance().build("/activity/cloud_movie/player")
                    .withInt("dramaId", id)
                    .withString("movieName", ip)
                    .withBoolean("isFromParent", true)
                    .navigation(activity, 10023);
        } else {
            // With no network only the toast is shown, so the caller gets no result for 10023.
            ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), ZalneNiaApplication.getInstance().getString(R.string.net_error_not_data_tip));
        }
    }

    /**
     * 动画专题页
     */
    public static void openIpTopicsWithLang(String fromPage, int movieId, int subId, int lang) {
        // Same as openIpTopics plus lang.
        ARouter.getInstance().build("/activity/parent/ip_topics")
                .withInt("ipId", movieId)
                .withInt("currentIpId", subId)
                .withString("fromPage", fromPage)
                .withInt("lang", lang)
                .navigation();
    }

    /**
     * 动画播放器 - 带附加参数
     */
    public static void openAnimationPlayerWithParamsClearTop(String fromPage, int mixPosition, ExtraParams extraParams) {
        //无网络时提示并返回
        if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance())) {
            ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), ZalneNiaApplication.getInstance().getString(R.string.net_error_not_data_tip));
            return;
        }
        // Clear-top form of openAnimationPlayerWithParams with the same network check. An existing
        // player instance gets the new movieId and extraParams through onNewIntent.
        ARouter.getInstance().build("/activity/parent/animationPlayer")
                .withString("fromPage", fromPage)
                .withInt("movieId", mixPosition)
                .withObject("extraParams", extraParams)
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();

    }

    /**
     * 今日推荐（家长模式）
     */
    public static void openTodayRecommendFromParent(Activity activity, String source, int todayGrowthModuleType, String basic) {
        // MessageEvent(18) is posted on the default EventBus before the route is built, so it goes
        // out whatever happens to the navigation. basic is sent as pageCode, todayGrowthModuleType
        // as phaseNo, and the page is opened through activity.
        EventBus.getDefault().post(new MessageEvent(18));
        ARouter.getInstance().build("/activity/braterio/today_recommend")
                .withInt("phaseNo", todayGrowthModuleType)
                .withString("pageCode", basic)
                .withString("fromPage", source)
                .withBoolean("isFromParent", true)
                .navigation(activity);
    }

    /**
     * 定制航海图
     */
    public static void openTreeCustomizedPlan(String fromPage) {
        // Opens the customized plan page with only fromPage. openTreeCustomizedPlanPhase adds a
        // phaseNo.
        ARouter.getInstance().build("/activity/tree_customized_plan")
                .withString("fromPage", fromPage)
                .navigation();
    }

    /**
     * 动画专题页
     */
    public static void openIpTopicsWithLevel(String fromPage, int movieId, int subId, int lang, int level) {
        // Adds both lang and level to the ipId and currentIpId pair of openIpTopics.
        ARouter.getInstance().build("/activity/parent/ip_topics")
                .withInt("ipId", movieId)
                .withInt("currentIpId", subId)
                .withString("fromPage", fromPage)
                .withInt("lang", lang)
                .withInt("level", level)
                .navigation();

    }

    /**
     * 动画播放器 - 重建页面
     */
    public static void openAnimationPlayerRecreate(String fromPage, int mixPosition, ExtraParams extraParams) {
        // When checkNetworkAndToast returns true, the method ends before any route is built.
        // Otherwise recreate is set to true and the clear-top flags ask an existing player
        // instance to take the request.
        if (UserConfigHelper.checkNetworkAndToast()) return;
        ARouter.getInstance().build("/activity/parent/animationPlayer")
                .withString("fromPage", fromPage)
                .withBoolean("recreate", true)
                .withInt("movieId", mixPosition)
                .withObject("extraParams", extraParams)
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }


    /**
     * 成长树游戏（复习题）
     */
    public static void openBrateRioGame(int todayGrowthModuleType, TodayRecommendV2Entity todayRecommendV2) {
        // todayRecommendV2 must not be null, because its getters are called while the extras are
        // built. type is fixed at 2, the review title becomes gameName, and the review link passes
        // through TextUtil.renderString into gameUrl.
        ARouter.getInstance().build("/activity/braterio/game")
                .withInt("type", 2)
                .withInt("phaseNo", todayGrowthModuleType)
                .withString("gameName", todayRecommendV2.getReviewTitle())
                .withString("gameUrl", TextUtil.renderString(todayRecommendV2.getReviewLink()))
                .withInt("finishTest", todayRecommendV2.isFinishTest() ? 1 : 0)//是否已完成试题，1：是 0：否
                .navigation();
    }

    /**
     * 定制航海图
     */
    public static void openTreeCustomizedPlanPhase(String fromPage, int selectedId) {
        // Same route as openTreeCustomizedPlan, with selectedId sent as phaseNo.
        ARouter.getInstance().build("/activity/tree_customized_plan")
                .withString("fromPage", fromPage)
                .withInt("phaseNo", selectedId)
                .navigation();
    }

    /**
     * 动画专题页
     */
    public static void openIpTopicsClearTop(String from, int movieId, int subId) {
        ARouter.getInstance().build("/activity/parent/ip_topics")
                .withInt("ipId", movieId)
                .withInt("currentIpId", subId)
                .withString("fromPage", from)
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    /**
     * 播单添加
     */
    public static void openPlayListAdd() {
        // fromPage is fixed to home_parent, so every caller is reported as the parent home page.
        ARouter.getInstance().build("/activity/parent/play_list_add").withString("fromPage", "home_parent").navigation();
    }

    /**
     * 定制测试
     */
    public static void openBrateRioTestGame() {
        // Every extra is fixed: type 1, testType tree_before, fromPage recommend, and both origin
        // flags true. This is also the fallback that both test-game-customer methods use when the
        // saved learn mode is not customer.
        ARouter.getInstance().build("/activity/braterio/game")
                .withInt("type", 1)
                .withBoolean("fromHomeTreeBanner", true)
                .withBoolean("fromParentModel", true)//家长模式
                .withString("testType", "tree_before")
                .withString("fromPage", "recommend")
                .navigation();
    }

    /**
     * 设备验证码页面
     */
    public static void openDeviceVerify(Activity activity, String from, boolean fromDevMgl, boolean fromSplash, boolean fromLogin,
                                        String phone, String deviceName, int deviceVfyType, String modify, int resCode) {
        // Writes a marker line to the feedback log, then starts the verify page for a result
        // through activity with resCode. modify is sent as modifyScn, and fromDevMgl, fromSplash
        // and fromLogin fill the three isFrom flags.
        logToFeedback("---toDeviceVerifyCodePage---");
        ARouter.getInstance().build("/activity/device_verify")
                .withString("fromPage", from)
                .withBoolean("isFromDeviceManage", fromDevMgl)
                .withBoolean("isFromSplash", fromSplash)
                .withBoolean("isFromLogin", fromLogin)
                .withString("phoneNum", phone)
                .withString("modifyScn", modify)
                .withString("deviceName", deviceName)
                .withInt("verifyType", deviceVfyType)
                .navigation(activity, resCode);
    }

    /**
     * 动画专题页
     */
    public static void openIpTopicsWithLevelId(String fromPage, int movieId, int subId, int levelKey) {
        // Keys follow position: subId is sent as level and levelKey as currentIpId, so callers
        // must pass the level second and the current IP id third.
        ARouter.getInstance().build("/activity/parent/ip_topics")
                .withInt("ipId", movieId)
                .withInt("level", subId)
                .withInt("currentIpId", levelKey)
                .withString("fromPage", fromPage)
                .navigation();
    }

    /**
     * 动画播放器 - 播单配置
     */
    public static void openAnimationPlayerSheet(String fromPage, SheetConfigVO sheetConfigVO, ExtraParams extraParams) {
        // Sends a SheetConfigVO under sheetConfig instead of a movieId, with recreate set to true
        // and the clear-top flags. Nothing opens when checkNetworkAndToast returns true.
        // openAnimationPlayerSheetClearTop builds the same request.
        if (UserConfigHelper.checkNetworkAndToast()) return;

        ARouter.getInstance().build("/activity/parent/animationPlayer")
                .withString("fromPage", fromPage)
                .withObject("sheetConfig", sheetConfigVO)
                .withObject("extraParams", extraParams)
                .withBoolean("recreate", true)
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    /**
     * isFromParent is always true from this entry.
     */
    public static void openTreeParents() {
        ARouter.getInstance().build("/activity/braterio/tree_parents").withBoolean("isFromParent", true).navigation();
    }

    /**
     * 设备验证码页面（竖屏）
     */
    public static void openDeviceVerifyPortrait(Activity activity, String from, boolean fromDevMgl, boolean fromSplash, boolean fromLogin,
                                                String phone, String deviceName, int deviceVfyType, int resCode) {
        // Portrait counterpart of openDeviceVerify on its own route. It takes no modify argument,
        // so no modifyScn extra is sent.
        logToFeedback("---toDeviceVerifyCodePage---");
        ARouter.getInstance().build("/activity/device_verify_portrait")
                .withString("fromPage", from)
                .withBoolean("isFromDeviceManage", fromDevMgl)
                .withBoolean("isFromSplash", fromSplash)
                .withBoolean("isFromLogin", fromLogin)
                .withString("phoneNum", phone)
                .withString("deviceName", deviceName)
                .withInt("verifyType", deviceVfyType)
                .navigation(activity, resCode);
    }

    /**
     * 动画专题页
     */
    public static void openIpTopicsByName(String from, String title) {
        // Sends only ipName and fromPage with the clear-top flags. No numeric ids are attached.
        ARouter.getInstance().build("/activity/parent/ip_topics")
                .withString("ipName", title)
                .withString("fromPage", from)
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    /**
     * 动画播放器 - 播单配置
     */
    public static void openAnimationPlayerSheetClearTop(String fromPage, SheetConfigVO sheetConfigVO, ExtraParams extraParams) {
        // Extras, flags and network check match openAnimationPlayerSheet exactly.
        if (UserConfigHelper.checkNetworkAndToast()) return;
        ARouter.getInstance().build("/activity/parent/animationPlayer")
                .withString("fromPage", fromPage)
                .withObject("sheetConfig", sheetConfigVO)
                .withObject("extraParams", extraParams)
                .withBoolean("recreate", true)
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }


    /**
     * A null entity returns before anything else runs, including the cast exit. The entity's own
     * getPhaseNo() fills phaseNo, while the phaseNo argument is sent as stageId. fromParentType is
     * 0 here and 1 in openTodayRecommendParent, which otherwise sends the same keys.
     */
    public static void openTodayRecommendHome(boolean isBoo, int phaseNo, int stationIndex, TodayRecommendV2Entity todayRecommendV2) {
        if (todayRecommendV2 == null) return;
        // exitCast runs before the page opens, so any DLNA session ends on this entry even if
        // navigation then fails.
        DlnaCastManager.getInstance().exitCast();
        ARouter.getInstance().build("/activity/braterio/today_recommend")
                .withInt("phaseNo", todayRecommendV2.getPhaseNo())
                .withObject("todayRecommendPassEntity", todayRecommendV2)
                .withInt("passIndex", stationIndex)
                .withInt("stageId", phaseNo)
                .withBoolean("isFromHome", true)
                .withBoolean("isFromHomeRecommend", true)
                .withBoolean("isFromParent", true)
                .withInt("fromParentType", 0)
                .withBoolean("isFromHomeReviewState", isBoo)
                .navigation();
    }


    /**
     * 音频录制
     */
    public static void openAudioRecord(String fromPage, String ipid, String uid, boolean title, int nid) {
        // Keys follow position: ipid is sent as bcDramaId, uid as coverUrl, the boolean title as
        // fromParent, and nid as rightViewWidth.
        ARouter.getInstance().build("/activity/parent/audio_record")
                .withString("fromPage", fromPage)
                .withString("bcDramaId", ipid)
                .withString("coverUrl", uid)//封面
                .withBoolean("fromParent", title)
                .withInt("rightViewWidth", nid)
                .navigation();
    }

    /**
     * 阶段 - 今日课程
     */
    public static void openLessonTodayPlan(String fromPage, String curPosition, int currentPhaseNo, String main, String mid, String currentPhaseNo1, boolean fromHome) {
        // Keys follow position: curPosition is sent as learnMode, main as mid, mid as lessonId,
        // currentPhaseNo1 as lessonName, and fromHome as isHasRecord.
        ARouter.getInstance().build("/activity/parent/growth/lesson_today_plan")
                .withString("fromPage", fromPage)
                .withString("learnMode", curPosition)
                .withInt("phaseNo", currentPhaseNo)
                .withString("mid", main)
                .withString("lessonId", mid)
                .withString("lessonName", currentPhaseNo1)
                .withBoolean("isHasRecord", fromHome)
                .navigation();
    }

    /**
     * 动画播放器 - 播放历史
     */
    public static void openAnimationPlayerHistory(String from, List<SubtitleHistoryVO> arrayList, int dramaId, int position) {
        // Returns when checkNetworkAndToast returns true. dramaId is sent as tabIndex and position
        // as dramaIndex. The history list travels through withObject as historyVOs.
        if (UserConfigHelper.checkNetworkAndToast()) return;
        ARouter.getInstance().build("/activity/parent/animationPlayer")
                .withString("fromPage", from)
                .withObject("historyVOs", arrayList)
                .withInt("tabIndex", dramaId)
                .withInt("dramaIndex", position)
                .navigation();
    }

    /**
     * 今日推荐（家长模式首页）
     */
    public static void openTodayRecommendParent(boolean isBoo, int phaseNo, int stationIndex, TodayRecommendV2Entity todayRecommendV2) {
        // Same null check and key layout as openTodayRecommendHome, but without the cast exit and
        // with fromParentType 1.
        if (todayRecommendV2 == null) return;
        ARouter.getInstance().build("/activity/braterio/today_recommend")
                .withInt("phaseNo", todayRecommendV2.getPhaseNo())
                .withObject("todayRecommendPassEntity", todayRecommendV2)
                .withInt("passIndex", stationIndex)
                .withInt("stageId", phaseNo)
                .withBoolean("isFromHome", true)
                .withBoolean("isFromHomeRecommend", true)
                .withBoolean("isFromHomeRecommend", true)
                .withBoolean("isFromParent", true)
                .withInt("fromParentType", 1)
                .withBoolean("isFromHomeReviewState", isBoo)
                .navigation();
    }

    /**
     * 配音片段播放器
     */
    public static void openDubExcerptPlayer(String fromPage, String bcDramaId, String coverUrl, String color, String title, int index) {
        // Keys follow position: bcDramaId is sent as bcSeasonId, coverUrl as videoId, and color as
        // coverUrl. title and index keep their meaning, with index under itemIndex.
        ARouter.getInstance().build("/activity/dub/player/dub_excerpt_player")
                .withString("fromPage", fromPage)
                .withString("bcSeasonId", bcDramaId)
                .withString("videoId", coverUrl)
                .withString("coverUrl", color)
                .withString("title", title)
                .withInt("itemIndex", index)
                .navigation();
    }

    /**
     * 阶段 - 学习历程
     */
    public static void openLevelTx(String fromPage, int currentPhaseNo, String curPosition) {
        // curPosition is sent as mid and currentPhaseNo as phaseNo on the parent level route.
        // openChildLevelTx sends the same keys to the child route.
        ARouter.getInstance().build("/activity/parent/level_tx")
                .withString("fromPage", fromPage)
                .withString("mid", curPosition)
                .withInt("phaseNo", currentPhaseNo).navigation();
    }

    /**
     * 动画播放器 - 全部收藏
     */
    public static void openAnimationPlayerAllCollect(String from) {
        // Only isAllCollect true describes the content; no movie or ip id is sent. The clear-top
        // flags reuse an open player.
        ARouter.getInstance().build("/activity/parent/animationPlayer")
                .withString("fromPage", from)
                .withBoolean("isAllCollect", true)
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    /**
     * 单词卡详情
     */
    public static void openParentWordCardDetail(List<WordCardAllListEntity> allWordCardLists, String wordLibId, boolean randomPlayCard, boolean sequencePlayCard) {
        // Parent-route counterpart of openChildWordCardDetailAll without treeStage. It uses the
        // same window and fills the same setAllWordCardLists slot.
        long currentTimeMs = System.currentTimeMillis();
        if (currentTimeMs - lastNavigateTime > CLICK_INTERVAL_MS) {
            lastNavigateTime = currentTimeMs;
            WordCardCache.setAllWordCardLists(allWordCardLists);
            ARouter.getInstance().build("/activity/parent/word_card_detail")
                    .withString("wordLibId", wordLibId)
                    .withBoolean("update", randomPlayCard)
                    .withBoolean("status", sequencePlayCard)
                    .navigation();
        }
    }

    /**
     * List form of openDubExcerptPlayer: the dub list goes through withObject as bcDubVOS, and
     * color is sent as title.
     */
    public static void openDubExcerptPlayerWithList(String fromPage, List<AppBcDubVO> appBcDubVOS, String coverUrl, String color, int index) {
        ARouter.getInstance().build("/activity/dub/player/dub_excerpt_player")
                .withString("fromPage", fromPage)
                .withObject("bcDubVOS", appBcDubVOS)
                .withString("coverUrl", coverUrl)
                .withString("title", color)
                .withInt("itemIndex", index)
                .navigation();
    }

    /**
     * 儿童 - 学习历程
     */
    public static void openChildLevelTx(String fromPage, int currentPhaseNo, String curPosition) {
        // Child-route counterpart of openLevelTx with the same keys.
        ARouter.getInstance().build("/activity/child/level_tx")
                .withString("fromPage", fromPage)
                .withString("mid", curPosition)
                .withInt("phaseNo", currentPhaseNo).navigation();
    }

    /**
     * 动画播放器 - 收藏
     */
    public static void openAnimationPlayerCollect(String from, int movieId, int subId, int localName, List<CollectPassEntity> downloadList) {
        // localName is an int sent as episodeId, alongside ipId and seasonId. The collection list
        // goes through withObject as collectIds. No network check runs.
        ARouter.getInstance().build("/activity/parent/animationPlayer")
                .withString("fromPage", from)
                .withInt("ipId", movieId)
                .withInt("seasonId", subId)
                .withInt("episodeId", localName)
                .withObject("collectIds", downloadList)
                .navigation();
    }

    /**
     * from chooses the route: true opens the parent word_card_all page, false the child one. Both
     * send parentModel as fromPage, type as phaseKey and conType as ipKey. Both sit behind the
     * shared one-second window. openWordCardAllSeason does the same with a seasonKey added.
     */
    public static void openWordCardAll(boolean from, String parentModel, String type, String conType) {
        long currentTimeMs = System.currentTimeMillis();
        if (currentTimeMs - lastNavigateTime > CLICK_INTERVAL_MS) {
            lastNavigateTime = currentTimeMs;
            if (from)
                ARouter.getInstance()
                        .build("/activity/parent/word_card_all")
                        .withString("fromPage", parentModel)
                        .withString("phaseKey", type)
                        .withString("ipKey", conType)
                        .navigation();
            else
                ARouter.getInstance()
                        .build("/activity/children/word_card_all")
                        .withString("fromPage", parentModel)
                        .withString("phaseKey", type)
                        .withString("ipKey", conType)
                        .navigation();
        }

    }

    /**
     * 配音播放器
     */
    public static void openDubPlayerIp(String fromPage, int phaseNo, String dif, int type, int offsetWithOutPercent) {
        // Keys follow position: dif is sent as mid, type as dramaType, and offsetWithOutPercent as
        // targetEnId.
        ARouter.getInstance().build("/activity/parent/dubPlayer_IP")
                .withString("fromPage", fromPage)
                .withInt("phaseNo", phaseNo)
                .withString("mid", dif)
                .withInt("dramaType", type)
                .withInt("targetEnId", offsetWithOutPercent)
                .navigation();
    }

    /**
     * 单句跟读播放器
     */
    public static void openLinesPlayer(String fromPage, int loon, String dif, int type, int offsetWithOutPercent) {
        // loon is sent as phaseNo, dif as mid, type as dramaType, and offsetWithOutPercent as
        // targetEnId. These are the same keys as openDubPlayerIp, on the lines player route.
        ARouter.getInstance().build("/activity/parent/lines_player")
                .withString("fromPage", fromPage)
                .withInt("phaseNo", loon)
                .withString("mid", dif)
                .withInt("dramaType", type)
                .withInt("targetEnId", offsetWithOutPercent)
                .navigation();
    }

    /**
     * 播单添加动画
     */
    public static void openPlaylistAddAnimation(String id, String pdfName) {
        // id is sent as ownId and pdfName as ownName.
        ARouter.getInstance().build("/activity/parent/playlist/add_animation")
                .withString("ownId", id)
                .withString("ownName", pdfName)
                .navigation();
    }

    /**
     * 单词卡详情
     */
    public static void openChildWordCardDetailTree(List<WordCardEntity> list, String wordLibId, int treeStage,
                                                   boolean randomPlayCard) {
        // Fills the secondary cache slot with setWordCardsSecondary and sends no status extra. It
        // is gated by the shared window like the other detail helpers.
        long currentTimeMs = System.currentTimeMillis();
        if (currentTimeMs - lastNavigateTime > CLICK_INTERVAL_MS) {
            lastNavigateTime = currentTimeMs;
            WordCardCache.setWordCardsSecondary(list);
            ARouter.getInstance().build("/activity/children/word_card_detail")
                    .withString("wordLibId", wordLibId)
                    .withInt("treeStage", treeStage)
                    .withBoolean("update", randomPlayCard)
                    .navigation();
        }
    }

    /**
     * Opens the dub growth detail with dramaType. openDubGrowthDetailLesson sends lessonId
     * instead.
     */
    public static void openDubGrowthDetail(String fromPage, int phaseNo, String mid, int dramaType) {
        ARouter.getInstance().build("/activity/dub/growth/dub_growth_detail")
                .withString("fromPage", fromPage)
                .withInt("phaseNo", phaseNo)
                .withString("mid", mid)
                .withInt("dramaType", dramaType)
                .navigation();
    }

    /**
     * 单句跟读播放器 - 课程
     */
    public static void openLinesPlayerLesson(String fromPage, int loon, String dif, String courseId, int dramaType) {
        // courseId is sent as lessonId and dramaType as targetEnId. No dramaType key is sent from
        // this entry.
        ARouter.getInstance().build("/activity/parent/lines_player")
                .withString("fromPage", fromPage)
                .withInt("phaseNo", loon)
                .withString("mid", dif)
                .withString("lessonId", courseId)
                .withInt("targetEnId", dramaType)
                .navigation();
    }

    /**
     * 播单详情
     */
    public static void openPlaylistDetailById(String source, String extra) {
        // source becomes fromPage and extra becomes the playlist id on the parent detail route.
        ARouter.getInstance().build("/activity/parent/playlist/detail").withString("fromPage", source).withString("id", extra).navigation();
    }

    /**
     * Gated like the other word-card methods, then started for a result through instance with
     * requestCode. A dropped call starts nothing, so the caller gets no result for it. The list
     * goes into the secondary cache slot.
     */
    public static void openParentWordCardDetailForResult(List<WordCardEntity> data, String wordLibId, boolean randomPlayCard, Activity instance, int requestCode) {
        long currentTimeMs = System.currentTimeMillis();
        if (currentTimeMs - lastNavigateTime > CLICK_INTERVAL_MS) {
            lastNavigateTime = currentTimeMs;
            WordCardCache.setWordCardsSecondary(data);
            ARouter.getInstance().build("/activity/parent/word_card_detail").withString("wordLibId", wordLibId)
                    .withBoolean("update", randomPlayCard)
                    .navigation(instance, requestCode);
        }
    }

    /**
     * 配音播放器 - 课程
     */
    public static void openDubPlayerIpLesson(String fromPage, int loon, String dif, String courseId, int dramaType) {
        // Lesson form of openDubPlayerIp: loon is sent as phaseNo, dif as mid, courseId as
        // lessonId, and dramaType as targetEnId.
        ARouter.getInstance().build("/activity/parent/dubPlayer_IP")
                .withString("fromPage", fromPage)
                .withInt("phaseNo", loon)
                .withString("mid", dif)
                .withString("lessonId", courseId)
                .withInt("targetEnId", dramaType)
                .navigation();
    }

    /**
     * 主设备设置
     */
    public static void openMainDeviceSet(Activity activity, boolean fromSplash, boolean fromLogin, int from_login_status) {
        // Logs a marker to feedback, then starts the set-up page for a result through activity
        // with from_login_status as the request code.
        logToFeedback("---toMainDeviceSetUpPage---");
        ARouter.getInstance().build("/activity/main_device/set")
                .withBoolean("isFromSplash", fromSplash)
                .withBoolean("isFromLogin", fromLogin)
                .navigation(activity, from_login_status);
    }

    /**
     * 播单详情
     */
    public static void openPlaylistDetailDefault(String extra) {
        // Sets defaultCon to true and adds the clear-top flags. No fromPage is sent.
        ARouter.getInstance().build("/activity/parent/playlist/detail").withString("id", extra).withBoolean("defaultCon", true).withFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP).navigation();
    }

    /**
     * 单词卡收藏列表
     */
    public static void openWordCardCollect(boolean from, int extra) {
        // from true opens the parent collect page with no extras. False opens the child page and
        // passes extra as treeStage. Both share the lastNavigateTime window.
        long currentTimeMs = System.currentTimeMillis();
        if (currentTimeMs - lastNavigateTime > CLICK_INTERVAL_MS) {
            lastNavigateTime = currentTimeMs;
            if (from)
                ARouter.getInstance().build("/activity/parent/word_card_collect").navigation();
            else
                ARouter.getInstance().build("/activity/children/word_card_collect").withInt("treeStage", extra).navigation();
        }
    }

    /**
     * Lesson form of openDubGrowthDetail, sending lessonId instead of dramaType.
     */
    public static void openDubGrowthDetailLesson(String fromPage, int phaseNo, String mid, String lessonId) {
        ARouter.getInstance().build("/activity/dub/growth/dub_growth_detail")
                .withString("fromPage", fromPage)
                .withInt("phaseNo", phaseNo)
                .withString("mid", mid)
                .withString("lessonId", lessonId)
                .navigation();
    }

    /**
     * Unlike openMainDeviceSet, this starts with no Activity or request code, so no result comes
     * back. playMode is sent as time, chdMode as vipState, and the user info goes through
     * withObject.
     */
    public static void openMainDeviceSetWithUser(boolean fromSplash, String playMode, String chdMode, LoginUserInfo loginUserInfoEntity, boolean fromLogin) {
        logToFeedback("---toMainDeviceSetUpPage---");
        ARouter.getInstance().build("/activity/main_device/set")
                .withBoolean("isFromSplash", fromSplash)
                .withBoolean("isFromLogin", fromLogin)
                .withString("time", playMode)
                .withString("vipState", chdMode)
                .withObject("loginUserInfo", loginUserInfoEntity)
                .navigation();
    }

    /**
     * The origin goes under source, the same key that openPlaylistAllMain and openPlaylistMainTab
     * use.
     */
    public static void openPlaylistMainShowPage1(String source) {
        // showPage is 1 here.
        ARouter.getInstance().build("/activity/parent/playlist/main").withInt("showPage", 1).withString("source", source).navigation();
    }

    /**
     * 单词卡详情
     */
    public static void openParentWordCardDetailScn(List<WordCardEntity> data,
                                                   String scn, String sid, int phaseNo, String wordLibId,
                                                   boolean randomPlayCard, boolean sequencePlayCard
    ) {
        // Parent-route form of openChildWordCardDetail without treeStage, filling the setWordCards
        // slot. It is gated by the shared window.
        long currentTimeMs = System.currentTimeMillis();
        if (currentTimeMs - lastNavigateTime > CLICK_INTERVAL_MS) {
            lastNavigateTime = currentTimeMs;
            WordCardCache.setWordCards(data);
            ARouter.getInstance().build("/activity/parent/word_card_detail")
                    .withString("scn", scn)
                    .withString("sid", sid)
                    .withInt("phaseNo", phaseNo)
                    .withString("wordLibId", wordLibId)
                    .withBoolean("update", randomPlayCard)
                    .withBoolean("status", sequencePlayCard)
                    .navigation();
        }
    }

    /**
     * 配音首页-横屏
     */
    public static void openDubLandscapeHome(String fromPage) {
        // Opens the landscape dub home. openDubPortraitHome is the portrait route with the same
        // single extra.
        ARouter.getInstance().build("/activity/dub/landscape/dub_home")
                .withString("fromPage", fromPage).navigation();
    }

    /**
     * 阶段修改动画
     */
    public static void openPhaseModifyAnim(String fromPage, List<AppGrowthPhaseContentVO> growthBigType,
                                           List<AppGrowthPhaseContentVO> secondPhaseContentEntities,
                                           int value, int currentPhaseListWrapsBean) {
        // value is sent as phaseNo and currentPhaseListWrapsBean as styleType.
        ARouter.getInstance().build("/activity/parent/phase_modify_anim_new")
                .withString("fromPage", fromPage)
                .withInt("phaseNo", value)
                .withInt("styleType", currentPhaseListWrapsBean)
                .navigation();
    }

    /**
     * Same as openPlaylistMainShowPage1 plus tabStr, which names a tab by string.
     */
    public static void openPlaylistMainTab(String fromPage, String value) {
        ARouter.getInstance().build("/activity/parent/playlist/main").withInt("showPage", 1).withString("source", fromPage).withString("tabStr", value).navigation();
    }

    /**
     * 单词卡主页：家长模式进主页，儿童模式按页面类型进推荐或定制页
     */
    public static void openWordCardMain(int choiceNeedPerfect, String from, String type, boolean conType) {
        // conType true opens the parent main page with pageType. Otherwise choiceNeedPerfect 1
        // opens the child recommend page and 2 the child formulate page. With conType false and
        // any other value, nothing opens, yet the timestamp is already stored, so every gated
        // method stays blocked for the next second.
        long currentTimeMs = System.currentTimeMillis();
        if (currentTimeMs - lastNavigateTime > CLICK_INTERVAL_MS) {
            lastNavigateTime = currentTimeMs;
            // from passes through appendSuffixIfMissing on every branch, so a phase of 3 arrives
            // as phaseId 3_.
            if (conType)
                ARouter.getInstance().build("/activity/parent/word_card_main").withInt("pageType", choiceNeedPerfect).withString("phaseId", appendSuffixIfMissing(from, "_")).withString("seaSonId", type).navigation();
            else if (choiceNeedPerfect == 1)
                ARouter.getInstance().build("/activity/children/word_card_recommend").withString("phaseId", appendSuffixIfMissing(from, "_")).withString("seaSonId", type).navigation();
            else if (choiceNeedPerfect == 2)
                ARouter.getInstance().build("/activity/children/word_card_formulate").withString("phaseId", appendSuffixIfMissing(from, "_")).withString("seaSonId", type).navigation();
        }
    }

    /**
     * Returns str unchanged when it contains suffix anywhere, and str plus suffix otherwise. With
     * suffix _, 3 becomes 3_, while 3_1 and _3 stay as they are. When TextUtil.isEmpty reports str
     * empty, the result is null, so callers get null rather than the bare suffix.
     */
    public static String appendSuffixIfMissing(String str, String suffix) {
        if (!TextUtil.isEmpty(str)) {
            return str.contains(suffix) ? str : str + suffix;
        }
        return null;
    }

    /**
     * 配音首页-竖屏
     */
    public static void openDubPortraitHome(String fromPage) {
        // Portrait dub home, with the same single extra as the landscape route.
        ARouter.getInstance().build("/activity/dub/portrait/dub_home")
                .withString("fromPage", fromPage).navigation();
    }

    /**
     * 评论编辑页面
     */
    public static void openEditComment(String fromPage, String scn, String contentId, String commentId, String nickName, String avatarUrl, Context context) {
        // Keys follow position: commentId is sent as commentContent, nickName as commentId, and
        // avatarUrl as mediaName. navigation(context) gives ARouter the caller's Context for the
        // start and the slide-up transition.
        ARouter.getInstance().build("/activity/parent/edit_comment")
                .withTransition(R.anim.anim_bottom_in, R.anim.anim_page_keep)
                .withString("fromPage", fromPage)
                .withString("scn", scn)
                .withString("contentId", contentId)
                .withString("commentContent", commentId)
                .withString("commentId", nickName)
                .withString("mediaName", avatarUrl)
                .navigation(context);
    }

    /**
     * 播单单词本
     */
    public static void openPlaylistWord(String id, String types, boolean subCourse, int playSid, int ipIdToLess) {
        // Parent-route counterpart of openPlaylistWordBank, with the same positional key mapping.
        ARouter.getInstance().build("/activity/parent/playlist/word")
                .withString("id", id)
                .withString("pdfName", types)
                .withBoolean("type", subCourse)
                .withInt("level", playSid)
                .withInt("ipId", ipIdToLess)
                .navigation();
    }

    /**
     * 单词卡 - 复习
     */
    public static void openWordCardReview(WordCardDetailEntity wordCard) {
        // The detail entity goes through withSerializable, so WordCardDetailEntity must be
        // Serializable, and no cache is used. The method is gated by the shared window like the
        // detail helpers.
        long currentTimeMs = System.currentTimeMillis();
        if (currentTimeMs - lastNavigateTime > CLICK_INTERVAL_MS) {
            lastNavigateTime = currentTimeMs;
            ARouter.getInstance().build("/activity/parent/word_card_review")
                    .withSerializable("wordCardDetailEntity", wordCard)
                    .navigation();
        }
    }

    /**
     * Opens the landscape dub IP detail for one IP id and season id.
     */
    public static void openDubIpDetail(String fromPage, String bcIpId, String bcSeasonId) {
        ARouter.getInstance().build("/activity/dub/landscape/dub_ip_detail")
                .withString("fromPage", fromPage)
                .withString("bcIpId", bcIpId)
                .withString("bcSeasonId", bcSeasonId)
                .navigation();
    }

    /**
     * 配音播放器 - 我的作品
     */
    public static void openDubPlayerIpByWkId(String fromPage, String myBcWkId) {
        // Only myBcWkId and fromPage are sent to the dub player.
        ARouter.getInstance().build("/activity/parent/dubPlayer_IP")
                .withString("myBcWkId", myBcWkId)
                .withString("fromPage", fromPage)
                .navigation();
    }

    /**
     * 育儿攻略 - 详情
     */
    public static void openStrategyDetail(String fromPage, String articleId, String chatterQuoteId) {
        // chatterQuoteId is sent as cmtId next to articleId.
        ARouter.getInstance().build("/activity/parent/strategy_detail")
                .withTransition(R.anim.anim_bottom_in, R.anim.anim_page_keep)
                .withString("articleId", articleId)
                .withString("cmtId", chatterQuoteId)
                .withString("fromPage", fromPage)
                .navigation();
    }

    /**
     * 跟读卡片
     */
    public static void openEvaluationCardOpen(String fromPage, String scn, String sid, String pubUid, String pubChdId, String currentWordId) {
        // Returns when checkNetworkAndToast returns true. Six methods here open the open_card
        // route, each with this same check first, and they differ only in the extras they attach.
        if (UserConfigHelper.checkNetworkAndToast()) return;
        ARouter.getInstance().build("/activity/evaluation/open_card")
                .withString("fromPage", fromPage)
                .withString("scn", scn)
                .withString("sid", sid)
                .withString("pubUid", pubUid)
                .withString("pubChdId", pubChdId)
                .withString("currentWordId", currentWordId).navigation();
    }

    /**
     * 育儿攻略 - 指南详情
     */
    public static void openStrategyGuideDetail(Activity activity, String fromPage, String articleId, boolean fromTopic, String chatterQuoteId) {
        // articleId is sent as guideId and fromTopic as isCommentPosition. chatterQuoteId goes
        // under cmtId, and the page opens through activity.
        ARouter.getInstance().build("/activity/parent/strategy/guide_detail")
                .withString("fromPage", fromPage)
                .withTransition(R.anim.anim_bottom_in, R.anim.anim_page_keep)
                .withString("fromPage", fromPage)
                .withString("guideId", articleId)
                .withString("cmtId", chatterQuoteId)
                .withBoolean("isCommentPosition", fromTopic)
                .navigation(activity);
    }

    /**
     * 字词游戏
     */
    public static void openGrowthWordGame(String fromPage, int todayGrowthModuleType, String bssId, String value, int cmsGame,
                                          String gameName, String gameUrl, String gameType) {
        // Keys follow position: todayGrowthModuleType is sent as phaseNo, bssId as mid, value as
        // lessonId, cmsGame as gameId, and gameType as type.
        ARouter.getInstance().build("/activity/growth/word_game")
                .withString("fromPage", fromPage)
                .withInt("phaseNo", todayGrowthModuleType)
                .withString("mid", bssId)
                .withString("lessonId", value)
                .withInt("gameId", cmsGame)
                .withString("gameName", gameName)
                .withString("gameUrl", gameUrl)
                .withString("type", gameType)
                .navigation();
    }

    /**
     * Same as openParentWordCardDetailScn plus a mid extra. It fills the setWordCards slot behind
     * the shared window.
     */
    public static void openParentWordCardDetailMid(List<WordCardEntity> data,
                                                   String scn, String sid,
                                                   String mid,
                                                   int phaseNo,
                                                   String wordLibId,
                                                   boolean randomPlayCard,
                                                   boolean sequencePlayCard) {
        long currentTimeMs = System.currentTimeMillis();
        if (currentTimeMs - lastNavigateTime > CLICK_INTERVAL_MS) {
            lastNavigateTime = currentTimeMs;
            WordCardCache.setWordCards(data);
            ARouter.getInstance().build("/activity/parent/word_card_detail")
                    .withString("scn", scn)
                    .withString("sid", sid)
                    .withInt("phaseNo", phaseNo)
                    .withString("mid", mid)
                    .withString("wordLibId", wordLibId)
                    .withBoolean("update", randomPlayCard)
                    .withBoolean("status", sequencePlayCard)
                    .navigation();
        }
    }

    /**
     * Opens the dub player for one bcIpId with no result expected. openDubPlayerIpForResult is the
     * result form.
     */
    public static void openDubPlayerIpByBcIp(String fromPage, String bcIpId) {
        ARouter.getInstance().build("/activity/parent/dubPlayer_IP")
                .withString("bcIpId", bcIpId)
                .withString("fromPage", fromPage)
                .navigation();
    }

    /**
     * 新版宝贝信息完善
     */
    public static void openNewRefineBabyInfo(Activity activity, String fromPage, int fromType, int todayGrowthModuleType,
                                             int stationIndex, int currentPhaseListWrapsBean, ArrayList<PlanSaveCallBackEntity> planListBeanList,
                                             int from_login_status) {
        // todayGrowthModuleType is sent as step, stationIndex as phaseNo, and
        // currentPhaseListWrapsBean as level. planList goes through withSerializable, which the
        // ArrayList parameter type satisfies, and from_login_status is the request code.
        ARouter.getInstance().build("/activity/parent/new_refine_baby_info")
                .withString("fromPage", fromPage)
                .withInt("fromType", fromType)
                .withInt("step", todayGrowthModuleType)
                .withInt("phaseNo", stationIndex)
                .withInt("level", currentPhaseListWrapsBean)
                .withSerializable("planList", planListBeanList)
                .navigation(activity, from_login_status);
    }

    /**
     * 育儿攻略 - 发布页面
     */
    public static void openStrategyPublish(Activity activity, String from) {
        // from is sent as fromPage and no content is attached. openStrategyPublishWithList fills
        // the page with a title, id and list.
        ARouter.getInstance().build("/activity/parent/strategy/publish")
                .withString("fromPage", from)
                .withTransition(R.anim.anim_bottom_in, R.anim.anim_page_keep)
                .withString("fromPage", from)
                .navigation(activity);
    }

    /**
     * Appends one message to the FeedBackUtil store built on the application context. Every
     * logging call in this class goes through here, so changing it changes what all of them
     * record.
     */
    private static void logToFeedback(String message) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(message);
    }

    /**
     * 配音播放器 - 按bcIpId，带返回结果
     */
    public static void openDubPlayerIpForResult(Activity context, String value, String bcIpId) {
        // value is sent as fromPage, and the result comes back to context under REQUEST_CODE.
        ARouter.getInstance().build("/activity/parent/dubPlayer_IP")
                .withString("bcIpId", bcIpId)
                .withString("fromPage", value)
                .navigation(context, REQUEST_CODE);
    }

    /**
     * tenSeasonId is sent as targetEnSeasonId and type as targetEnId. No Activity is passed, so no
     * result comes back.
     */
    public static void openDubPlayerIpTarget(String value, String bcIpId, int tenSeasonId, int type) {
        ARouter.getInstance().build("/activity/parent/dubPlayer_IP")
                .withString("bcIpId", bcIpId)
                .withString("fromPage", value)
                .withInt("targetEnId", type)
                .withInt("targetEnSeasonId", tenSeasonId)
                .navigation();
    }

    //扭蛋页面
    public static void openNewTwistedEgg(String fromPage, boolean isEgg, String lessonName, String groupId, int phaseNo, String mid) {
        // isEgg is sent as pageType. The call is gated by the shared one-second window, so a
        // recent word-card navigation blocks it.
        long currentTimeMs = System.currentTimeMillis();
        if (currentTimeMs - lastNavigateTime > CLICK_INTERVAL_MS) {
            lastNavigateTime = currentTimeMs;
            ARouter.getInstance().build("/activity/children/new_twisted_egg")
                    .withString("fromPage", fromPage)
                    .withBoolean("pageType", isEgg)
                    .withString("lessonName", lessonName)
                    .withString("groupId", groupId)
                    .withInt("phaseNo", phaseNo)
                    .withString("mid", mid)
                    .navigation();
        }
    }

    /**
     * 育儿攻略 - 发布页带已有内容
     */
    public static void openStrategyPublishWithList(Activity activity, String fromPage, String copyTitle, String unReapTasks, List<PublishContentEntity> startAbsoluteX, int requestCode) {
        // copyTitle is sent as title, unReapTasks as id, and startAbsoluteX, the content list,
        // through withObject. The page is started for a result through activity with requestCode.
        ARouter.getInstance().build("/activity/parent/strategy/publish")
                .withString("fromPage", fromPage)
                .withTransition(R.anim.anim_bottom_in, R.anim.anim_page_keep)
                .withString("fromPage", fromPage)
                .withString("title", copyTitle)
                .withString("id", unReapTasks).withObject("list", startAbsoluteX).navigation(activity, requestCode);

    }

    /**
     * 全部文章列表
     */
    public static void openAllArticles(String fromPage, int source, int index, int ageType) {
        // source is sent as articleType and index as ipId, next to ageType.
        ARouter.getInstance().build("/activity/parent/all_article/all")
                .withString("fromPage", fromPage)
                .withInt("articleType", source)
                .withInt("ipId", index)
                .withInt("ageType", ageType)
                .navigation();
    }

    /**
     * 配音播放器 - 指定剧集
     */
    public static void openDubPlayerIpSeason(String fromPage, String value, String bcWkId, int result, String seaSoniD) {
        // Keys follow position: value is sent as bcIpId, bcWkId as bcDramaId, result as
        // targetEnId, and seaSoniD as bcSeasonId.
        ARouter.getInstance().build("/activity/parent/dubPlayer_IP")
                .withString("fromPage", fromPage)
                .withString("bcIpId", value)
                .withString("bcDramaId", bcWkId)
                .withInt("targetEnId", result)
                .withString("bcSeasonId", seaSoniD)
                .navigation();
    }

    //H5页面，带返回结果
    public static void openActiveWithResult(ParentClientHomeActivity parentHomeAcy, final String url) {
        // Sets isNeedResult to true and starts the web page for a result with request code 10026.
        // The parameter type fixes the caller to ParentClientHomeActivity.
        ARouter.getInstance().build("/activity/active2.0")
                .withString("url", url)
                .withBoolean("isNeedResult", true)
                .navigation(parentHomeAcy, 10026);
    }

    /**
     * Opens one user's family home by uid. openUserFamilyHomeTab and openUserFamilyHomeUgc send a
     * tab instead.
     */
    public static void openUserFamilyHome(String uid) {
        ARouter.getInstance().build("/activity/parent/user_family_main/home").withString("uid", uid).navigation();
    }

    /**
     * 语录历史
     */
    public static void openQuotesHistory(String fromPage) {
        ARouter.getInstance().build("/activity/parent/quotes_history")
                .withTransition(R.anim.anim_bottom_in, R.anim.anim_page_keep)
                .withString("fromPage", fromPage).navigation();
    }

    /**
     * Result form of openDubPlayerIpWk, returning under REQUEST_CODE.
     */
    public static void openDubPlayerIpWkForResult(Activity activity, String fromPage, String bcWkId) {
        ARouter.getInstance().build("/activity/parent/dubPlayer_IP")
                .withString("bcWkId", bcWkId)
                .withString("fromPage", fromPage)
                .navigation(activity, REQUEST_CODE);
    }

    /**
     * Opens the generic active2.0 web page with only a url. openFeedbackIssue and
     * openActiveWithResult reuse this route with more extras.
     */
    public static void openActive(final String url) {
        ARouter.getInstance().build("/activity/active2.0").withString("url", url).navigation();
    }

    public static void openUserInfoMain() {
        ARouter.getInstance().build("/activity/parent/user/user_info/main").navigation();
    }

    /**
     * Opens only when there is a network; otherwise shows net_error_not_data_tip. The exit
     * animation id 0 means no animation is played for the page below.
     */
    public static void openAlbumDetail(int xuntingAlbumId, String fromPage) {
        if (NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance())) {
            ARouter.getInstance().build("/activity/parent/albumDetail")
                    .withTransition(R.anim.anim_bottom_in, 0)
                    .withInt("albumId", xuntingAlbumId)
                    .withString("fromPage", fromPage)
                    .navigation();
        } else {
            ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), ZalneNiaApplication.getInstance().getString(R.string.net_error_not_data_tip));
        }
    }

    /**
     * 配音播放器 - 按bcWkId
     */
    public static void openDubPlayerIpWk(String fromPage, String value) {
        // Sends bcWkId and fromPage, with no result expected.
        ARouter.getInstance().build("/activity/parent/dubPlayer_IP")
                .withString("bcWkId", value)
                .withString("fromPage", fromPage)
                .navigation();
    }

    /**
     * Same branching and window as openWordCardAll, with seaSonKey added as seasonKey on both
     * routes.
     */
    public static void openWordCardAllSeason(boolean isParent, String fromPage, String phaseKey, String ipKey, String seaSonKey) {
        long currentTimeMs = System.currentTimeMillis();
        if (currentTimeMs - lastNavigateTime > CLICK_INTERVAL_MS) {
            lastNavigateTime = currentTimeMs;
            if (isParent)
                ARouter.getInstance()
                        .build("/activity/parent/word_card_all")
                        .withString("fromPage", fromPage)
                        .withString("phaseKey", phaseKey)
                        .withString("ipKey", ipKey)
                        .withString("seasonKey", seaSonKey)
                        .navigation();
            else
                ARouter.getInstance()
                        .build("/activity/children/word_card_all")
                        .withString("fromPage", fromPage)
                        .withString("phaseKey", phaseKey)
                        .withString("ipKey", ipKey)
                        .withString("seasonKey", seaSonKey)
                        .navigation();
        }

    }

    /**
     * action is sent as pageType, and conType and type keep their own names.
     */
    public static void openVideoScreenType(String fromPage, String conType, String type, int action) {
        ARouter.getInstance().build("/activity/parent/videoScreenType")
                .withString("fromPage", fromPage)
                .withString("conType", conType)
                .withString("type", type)
                .withInt("pageType", action)
                .navigation();
    }

    /**
     * num is sent as audioId and targetLang as albumLang, and viewSource is fixed at 1.
     * openAudioPlayerAlbum builds the same extras without the network check.
     */
    public static void openAudioPlayer(int albumId, int num, int targetLang) {
        if (NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance())) {
            ARouter.getInstance().build("/activity/parent/audioPlayer")
                    .withTransition(R.anim.anim_bottom_in, 0)
                    .withInt("albumId", albumId)
                    .withInt("albumLang", targetLang)
                    .withInt("audioId", num)
                    .withInt("viewSource", 1)
                    .navigation();
        } else {
            ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), ZalneNiaApplication.getInstance().getString(R.string.net_error_not_data_tip));
        }
    }

    /**
     * 评论编辑页面
     */
    public static void openEditCommentByContext(String from, String contentId, String scn, String mediaName, Context context) {
        // Like openEditComment but with no commentId or commentContent extras. Only the origin,
        // scene, content id and media name are sent.
        ARouter.getInstance().build("/activity/parent/edit_comment")
                .withTransition(R.anim.anim_bottom_in, R.anim.anim_page_keep)
                .withString("fromPage", from)
                .withString("scn", scn)
                .withString("contentId", contentId)
                .withString("mediaName", mediaName)
                .navigation(context);
    }

    /**
     * Returns when checkNetworkAndToast returns true. courseId is sent as dramaId, ugcPlay as
     * isCanGetCoin, and fromVideoReIndex as isH5Status. loon is the request code for the result
     * through activity.
     */
    public static void openEvaluationCardFull(Activity activity, String fromPage, String courseId, String currentWordId, int phaseNo, String mid, String lessonId,
                                              int level, boolean ugcPlay, boolean fromVideoReIndex, int loon) {
        if (UserConfigHelper.checkNetworkAndToast()) return;
        ARouter.getInstance().build("/activity/evaluation/open_card")
                .withString("fromPage", fromPage)
                .withString("dramaId", courseId)
                .withString("currentWordId", currentWordId)
                .withInt("phaseNo", phaseNo)
                .withInt("level", level)
                .withString("mid", mid)
                .withString("lessonId", lessonId)
                .withBoolean("isCanGetCoin", ugcPlay)
                .withBoolean("isH5Status", fromVideoReIndex)
                .navigation(activity, loon);
    }

    /**
     * Clear-top form of openVideoScreenType: mid is sent as conType, currentIp as type, and
     * currentPlayPassViewIthIn as pageType.
     */
    public static void openVideoScreenTypeClearTop(String from, String mid, String currentIp, int currentPlayPassViewIthIn) {
        ARouter.getInstance().build("/activity/parent/videoScreenType")
                .withString("fromPage", from)
                .withString("conType", mid)
                .withString("type", currentIp)
                .withInt("pageType", currentPlayPassViewIthIn)
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    /**
     * inputUri and output are turned into strings with toString, so both must be non-null. info
     * goes through withSerializable, and activty is the request code for the result.
     */
    public static void openAvatarEdit(Activity activity, String fromPage, int type, ChildInfo info, Uri inputUri, Uri output, int activty) {
        ARouter.getInstance().build("/activity/parent/user/user_info/avatar")
                .withString("fromPage", fromPage)
                .withInt("type", type)
                .withSerializable("childInfo", info)
                .withString("inputUri", inputUri.toString())
                .withString("outputUri", output.toString())
                .navigation(activity, activty);
    }

    /**
     * 成长拓展播放器
     */
    public static void openGrowthExpandPlayer(List<AppGrowthExpandVO> list, int position, String phaseNo) {
        // position is sent as index, and the String phaseNo as mid. The list goes through
        // withObject.
        ARouter.getInstance().build("/activity/growth/expand/player")
                .withObject("list", list)
                .withInt("index", position)
                .withString("mid", phaseNo)
                .navigation();
    }

    /**
     * Returns when checkNetworkAndToast returns true. It sends the same keys as
     * openEvaluationCardLesson, but with isNeedShare in place of isLesson.
     */
    public static void openEvaluationCardShare(String fromPage, String courseId, String currentWordId, int phaseNo, String mid, String lessonId,
                                               int level, boolean isNeedShare) {
        if (UserConfigHelper.checkNetworkAndToast()) return;
        ARouter.getInstance().build("/activity/evaluation/open_card")
                .withString("fromPage", fromPage)
                .withString("dramaId", courseId)
                .withString("currentWordId", currentWordId)
                .withInt("phaseNo", phaseNo)
                .withInt("level", level)
                .withString("mid", mid)
                .withString("lessonId", lessonId)
                .withBoolean("isNeedShare", isNeedShare)//是否需要分享
                .navigation();
    }

    /**
     * 家长词条
     */
    public static void openParentWords(int levelNumber) {
        // entrance is fixed at 1 and levelNumber is sent as phaseNo. openParentWordsEntrance0
        // sends entrance 0 with an index.
        ARouter.getInstance().build("/activity/braterio/parent_words")
                .withInt("phaseNo", levelNumber)
                .withInt("entrance", 1).
                navigation();
    }

    /**
     * Opens the bbc shoot page for one id.
     */
    public static void openBbcShoot(String fromPage, String id) {
        ARouter.getInstance().build("/activity/parent/shoot/bbc")
                .withString("fromPage", fromPage)
                .withString("id", id)
                .navigation();
    }

    /**
     * The no-network toast here uses net_error_toast_tip_text, a different string from the other
     * network checks in this class. The feedback marker is logged only after the network check
     * passes.
     */
    public static void openFeedbackIssue(String fromPage, FeedBackIssueEntity id) {
        //无网络时提示并返回
        if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance())) {
            ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), ZalneNiaApplication.getInstance().getString(R.string.net_error_toast_tip_text));
            return;
        }
        // A null entity is allowed: the app-model stamp is skipped, and null is still handed to
        // withObject.
        if (id != null) {
            id.setCurrentAppModel(ZalneNiaApplication.currentAppModel);
        }
        logToFeedback("---toFeedBackIssue---");
        // The feedback page is the generic active2.0 web page opened on AppUrls.feedbackUrl. The
        // page tells it apart by isFeedBackIssue.
        ARouter.getInstance().build("/activity/active2.0")
                .withString("url", AppUrls.feedbackUrl)
                .withObject("feedBackIssueEntity", id)//问题反馈使用
                .withBoolean("isFeedBackIssue", true)//是否是问题反馈内嵌的H5
                .withString("title", "问题反馈")
                .navigation();
    }

    /**
     * 跟读卡片 - 跟读
     */
    public static void openEvaluationCardFollow(String fromPage, boolean isReadAsrEvl, String uid, String searchWord, String currentWordId, int phaseNo, String mid, String courseId) {
        // Returns when checkNetworkAndToast returns true. Keys follow position: uid is sent as
        // scn, searchWord as sid, phaseNo as level, mid as pubUid, and courseId as pubChdId.
        if (UserConfigHelper.checkNetworkAndToast()) return;
        ARouter.getInstance().build("/activity/evaluation/open_card")
                .withString("fromPage", fromPage)
                .withBoolean("isFollowReading", isReadAsrEvl)
                .withString("scn", uid)
                .withString("sid", searchWord)
                .withString("currentWordId", currentWordId)
                .withInt("level", phaseNo)
                .withString("pubUid", mid)
                .withString("pubChdId", courseId)
                .navigation();
    }

    /**
     * 熏听详情，类型为3时使用LISTEN_VD
     */
    public static void openXunTingDetail(int albumId, int type) {
        // Only type 3 selects LISTEN_VD. Every other value, including 0 and negatives, selects
        // LISTEN_FILM.
        String logo = type == 3 ? "LISTEN_VD" : "LISTEN_FILM";
        ARouter.getInstance().build("/activity/parent/xunTingDetail")
                .withString("rssType", logo).withInt("albumId", albumId).navigation();
    }

    /**
     * Gated by ScreenUtils.isFastClick rather than lastNavigateTime, so it does not block or get
     * blocked by the word-card helpers.
     */
    public static void openDubPlayerBbc(String fromPage, String id, String title) {
        if (ScreenUtils.isFastClick()) return;
        ARouter.getInstance().build("/activity/parent/dubPlayer_bbc")
                .withString("fromPage", fromPage)
                .withString("id", id)
                .withString("title", title)
                .navigation();
    }

    /**
     * 影片评论
     */
    public static void openCommentsFilm(String fromPage, String mixId, String mediaName) {
        // Film counterpart of openCommentsIp, with scn fixed to film.
        ARouter.getInstance()
                .build("/activity/parent/comments")
                .withString("scn", "film")
                .withString("contentId", mixId)
                .withString("fromPage", fromPage)
                .withString("mediaName", mediaName)
                .navigation();
    }

    /**
     * 跟读卡片 - 课程
     */
    public static void openEvaluationCardLesson(String fromPage, String courseId, String currentWordId, int phaseNo, String mid, String lessonId,
                                                int level, boolean openCardLesson) {
        // Returns when checkNetworkAndToast returns true. openCardLesson is sent as isLesson.
        if (UserConfigHelper.checkNetworkAndToast()) return;
        ARouter.getInstance().build("/activity/evaluation/open_card")
                .withString("fromPage", fromPage)
                .withString("dramaId", courseId)
                .withString("currentWordId", currentWordId)
                .withInt("phaseNo", phaseNo)
                .withInt("level", level)
                .withString("mid", mid)
                .withString("lessonId", lessonId)
                .withBoolean("isLesson", openCardLesson)
                .navigation();
    }

    /**
     * 熏听播放页，接着当前播放
     */
    public static void openValnedorPlayer(String fromPage, int albumId) {
        // Sends only albumId and fromPage. Unlike openMixAudioPlayer, no rssType, audioId or
        // language is attached.
        ARouter.getInstance()
                .build("/activity/parent/mixAudioPlayer")
                .withTransition(R.anim.anim_bottom_in, R.anim.anim_page_keep)
                .withInt("albumId", albumId)
                .withString("fromPage", fromPage)
                .navigation();
    }

    /**
     * fromPage is fixed to parent_audio_detail, and targetLang is sent as albumLang.
     */
    public static void openMixAudioPlayer(String rssType, int albumId, int audioId, int targetLang) {
        ARouter.getInstance()
                .build("/activity/parent/mixAudioPlayer")
                .withTransition(R.anim.anim_bottom_in, R.anim.anim_page_keep)
                .withString("rssType", rssType)
                .withInt("albumId", albumId)
                .withInt("audioId", audioId)
                .withInt("albumLang", targetLang)
                .withString("fromPage", "parent_audio_detail")
                .navigation();
    }

    /**
     * 宝贝信息详情
     *
     * @param babyId 宝贝id
     */
    public static void openBabyInfoMain(String babyId) {
        // babyId is sent as childId.
        ARouter.getInstance().
                build("/activity/parent/user/baby_info/main")
                .withString("childId", babyId)
                .navigation();
    }

    /**
     * targetLang is sent as lang, next to filmId and currentFilmId.
     */
    public static void openFilmTopics(String fromPage, int filmId, int currentFilmId, int targetLang) {

        ARouter.getInstance().build("/activity/parent/film_topics")
                .withInt("filmId", filmId)
                .withInt("currentFilmId", currentFilmId)
                .withString("fromPage", fromPage)
                .withInt("lang", targetLang)
                .navigation();
    }

    /**
     * 跟读回放结束页
     */
    public static void openPlayBackEnd(String fromPage, String courseId, String currentWordId, String currentPhaseNo, String pubChdId) {
        // Keys follow position: courseId is sent as scn, currentWordId as sid, and currentPhaseNo
        // as pubUid.
        ARouter.getInstance().build("/activity/evaluation/play_back_end")
                .withString("fromPage", fromPage)
                .withString("scn", courseId)
                .withString("sid", currentWordId)
                .withString("pubUid", currentPhaseNo)
                .withString("pubChdId", pubChdId)
                .navigation();
    }

    /**
     * courseId is sent as cardId. With no network only the toast is shown.
     */
    public static void openPay(String source, String courseId) {
        //无网络时提示并返回
        if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance())) {
            ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), ZalneNiaApplication.getInstance().getString(R.string.net_error_not_data_tip));
            return;
        }
        ARouter.getInstance().build("/activity/pay2.0")
                .withString("source", source)
                .withString("cardId", courseId)
                .navigation();
    }

    /**
     * CLEAR_TOP and SINGLE_TOP bring an existing new_home instance forward instead of stacking
     * another.
     */
    public static void openNewHome() {
        ARouter.getInstance().build("/activity/new_home")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }


    /**
     * 影片专题页
     */
    public static void openFilmTopicsByName(String fromPage, int filmId, int currentFilmId, String contentId) {
        // contentId is sent as filmDramaName.
        ARouter.getInstance().build("/activity/parent/film_topics")
                .withInt("filmId", filmId)
                .withInt("currentFilmId", currentFilmId)
                .withString("filmDramaName", contentId)
                .withString("fromPage", fromPage)
                .navigation();
    }

    /**
     * 跟读卡片 - 指定打开位置
     */
    public static void openEvaluationCardOpenRead(String fromPage, String id, String uid, String fromDevMgl, String fromSplash, int dramaType) {
        // Returns when checkNetworkAndToast returns true. Keys follow position: fromDevMgl is sent
        // as pubUid, fromSplash as pubChdId, and dramaType as openReadIndex.
        if (UserConfigHelper.checkNetworkAndToast()) return;
        ARouter.getInstance().build("/activity/evaluation/open_card")
                .withString("fromPage", fromPage)
                .withString("scn", id)
                .withString("sid", uid)
                .withString("pubUid", fromDevMgl)
                .withString("pubChdId", fromSplash)
                .withInt("openReadIndex", dramaType)
                .navigation();


    }

    /**
     * 成长阶段 等级全览
     */
    public static void openPhaseAllLevel(boolean isMode, String fromPage, boolean growthCategoryType, String currentPhaseNo, Activity activity, int stageId) {
        // growthCategoryType is sent as skipType and currentPhaseNo as mid. stageId is the request
        // code for the result through activity.
        ARouter.getInstance().build("/activity/parent/phase_all_level")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .withBoolean("isMode", isMode)
                .withString("fromPage", fromPage)
                .withBoolean("skipType", growthCategoryType)
                .withString("mid", currentPhaseNo)
                .navigation(activity, stageId);
    }

    /**
     * childInfo must not be null, because its getters run while the extras are built. Each string
     * field passes through TextUtil.renderString, and the nickname through renderStringByDefault
     * with 宝贝 as the fallback. editState 1 and request code 10022 are fixed.
     */
    public static void openBabyInfoDetails(Activity activity, String fromPage, GreenChildEntity childInfo) {
        ARouter.getInstance()
                .build("/activity/baby_info_details")
                .withString("chdId", TextUtil.renderString(childInfo.getChdId())) //宝贝Id
                .withString("avatarUrl", TextUtil.renderString(childInfo.getAvatarUrl()))//头像地址
                .withString("nickName", TextUtil.renderStringByDefault(childInfo.getNickName(), "宝贝"))//昵称
                .withString("birthday", TextUtil.renderString(childInfo.getBirthday()))//生日
                .withInt("gender", childInfo.getGender())//性别
                .withString("fromPage", "home_parent")
                .withInt("editState",1)
                .navigation(activity, 10022);
    }

    /**
     * 影片专题页
     */
    public static void openFilmTopicsClearTop(String fromPage, int stringExtra, int title) {
        // stringExtra is an int sent as filmId and title an int sent as currentFilmId, with the
        // clear-top flags.
        ARouter.getInstance().build("/activity/parent/film_topics")
                .withInt("filmId", stringExtra)
                .withInt("currentFilmId", title)
                .withString("fromPage", fromPage)
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    /**
     * 离线 动画剧集
     */
    public static void openAnimationDownloadSeason(String mediaName, int ipId, int seasonId, int episodeId) {
        // Sets isAnimationDownload to true, a different key from the isMovieDownload that
        // openAnimationPlayerDownload sets. mediaName is sent as fromPage.
        ARouter.getInstance().build("/activity/parent/animationPlayer")
                .withString("fromPage", mediaName)
                .withInt("ipId", ipId)
                .withInt("seasonId", seasonId)
                .withInt("episodeId", episodeId)
                .withBoolean("isAnimationDownload", true)
                .navigation();
    }

    /**
     * 阶段详情
     */
    public static void openPhaseDetail(String fromPage, int currentPhaseNo, String shouldScrollIndex, int shouldScrollIndex2) {
        // shouldScrollIndex is a string sent as mid, and shouldScrollIndex2 is sent as
        // targetIndex.
        ARouter.getInstance().build("/activity/parent/phase_detail")
                .withString("fromPage", fromPage)
                .withInt("phaseNo", currentPhaseNo)
                .withString("mid", shouldScrollIndex)
                .withInt("targetIndex", shouldScrollIndex2)
                .navigation();
    }


    /**
     * 阶段 - 今日课程
     */
    public static void openChildTodayPlan(String directNavigateTodayApi, Integer mid, String index, String lessonId, String lessonName, int stageId, String entranceToComplete) {
        // mid is an Integer unboxed by withInt, so a null mid throws NullPointerException before
        // navigation. directNavigateTodayApi is sent as fromPage, index as mid, and
        // entranceToComplete as learnMode.
        ARouter.getInstance().build("/activity/parent/growth/child_today_plan")
                .withString("fromPage", directNavigateTodayApi)
                .withInt("phaseNo", mid)
                .withString("mid", index)
                .withString("lessonId", lessonId)
                .withString("lessonName", lessonName)
                .withInt("stageId", stageId)
                .withString("learnMode", entranceToComplete)
                .navigation();
    }

    /**
     * value is sent as entrance, extraInt as followNum, and extraInt1 as fansNum.
     */
    public static void openFollowFans(String from, int value, int extraInt, int extraInt1) {
        ARouter.getInstance().build("/activity/parent/follow_fans")
                .withString("fromPage", from)
                .withInt("entrance", value)
                .withInt("followNum", extraInt)
                .withInt("fansNum", extraInt1).
                navigation();
    }

    /**
     * 离线 动画剧集
     */
    public static void openAnimationDownloadSeasonClearTop(String mediaName, int ipId, int seasonId, int episodeId) {
        // Clear-top form of openAnimationDownloadSeason with the same extras.
        ARouter.getInstance().build("/activity/parent/animationPlayer")
                .withString("fromPage", mediaName)
                .withInt("ipId", ipId)
                .withInt("seasonId", seasonId)
                .withInt("episodeId", episodeId)
                .withBoolean("isAnimationDownload", true)
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    /**
     * 拼读课程-首页
     *
     * @param main 来源
     * @param url  跳转链接
     */
    public static void openObtenoCourseHome(String fromPage, String url) {
        // url is sent as productUrl.
        ARouter.getInstance().build("/activity/course/obteno/course_home")
                .withString("fromPage", fromPage)
                .withString("productUrl", url)
                .navigation();
    }

    /**
     * 阶段 - 今日课程
     */
    public static void openChildTodayPlanWithEntity(String from, Integer mid, String index, String lessonId, String lessonName, int stageId, String radioGroup, TodayRecommendV2Entity todayGrowthRcmdEntity, int indexOf) {
        // Same keys as openChildTodayPlan, with the same non-null rule for mid, plus the entity
        // through withObject and indexOf as index.
        ARouter.getInstance().build("/activity/parent/growth/child_today_plan")
                .withString("fromPage", from)
                .withInt("phaseNo", mid)
                .withString("mid", index)
                .withString("lessonId", lessonId)
                .withString("lessonName", lessonName)
                .withInt("stageId", stageId)
                .withString("learnMode", radioGroup)
                .withObject("todayGrowthRcmdEntity", todayGrowthRcmdEntity)
                .withInt("index", indexOf)
                .navigation();
    }

    /**
     * 熏陶类型列表
     */
    public static void openValnedorTypeList(String userValnedorFragment, int list) {
        // list is an int sent as pageType.
        ARouter.getInstance().build("/activity/valnedor/type_list").withString("fromPage", userValnedorFragment).withInt("pageType", list).navigation();
    }

    /**
     * 动画剧集播放
     */
    public static void openAnimationPlayerSeason(String mediaName, int ipId, int dramaId, int position) {
        // dramaId is sent as seasonId and position as episodeId. No network check runs.
        ARouter.getInstance().build("/activity/parent/animationPlayer")
                .withString("fromPage", mediaName)
                .withInt("ipId", ipId)
                .withInt("seasonId", dramaId)
                .withInt("episodeId", position)
                .navigation();
    }

    /**
     * 拼读课程 - 练习
     */
    public static void openObtenoPractice(String fromPage, LessonPartListEntity entity, int status, String from) {
        // entity goes through withSerializable as currentPart. status is sent as index and from as
        // titleColor.
        ARouter.getInstance().build("/activity/course/obteno/practice")
                .withString("fromPage", fromPage)
                .withSerializable("currentPart", entity)
                .withInt("index", status)
                .withString("titleColor", from)
                .navigation();
    }

    /**
     * Same as openChildTodayPlan plus curIpEntity through withObject. mid must be non-null for the
     * unboxing.
     */
    public static void openChildTodayPlanIp(String mediaName, Integer mid, String index, String lessonId, String lessonName, int stageId, String entranceToComplete, CurIpEntity result) {
        ARouter.getInstance().build("/activity/parent/growth/child_today_plan")
                .withString("fromPage", mediaName)
                .withInt("phaseNo", mid)
                .withString("mid", index)
                .withString("lessonId", lessonId)
                .withString("lessonName", lessonName)
                .withInt("stageId", stageId)
                .withString("learnMode", entranceToComplete)
                .withObject("curIpEntity", result)
                .navigation();
    }

    /**
     * MessageEvent(18) is posted before the learn-mode check, so the event goes out on both
     * branches.
     */
    public static void openTestGameCustomer(String cardName, boolean isBoo) {
        EventBus.getDefault().post(new MessageEvent(18));
        // getLearnMode() must not return null, because equals is called on its result. Only
        // "customer" opens test_game with the caller's values. Any other mode falls back to
        // openBrateRioTestGame, which ignores cardName and isBoo.
        if (TreeSetPrefs.getInstance(ZalneNiaApplication.getInstance()).getLearnMode().equals("customer")) {
            ARouter.getInstance().build("/activity/growth/test_game")
                    .withInt("type", 1).withString("fromPage", cardName)
                    .withBoolean("fromParentModel", isBoo)
                    .navigation();
        } else
            openBrateRioTestGame();

    }

    /**
     * 动画剧集播放 - 带附加参数
     */
    public static void openAnimationPlayerExtra(String mediaName, int ipId, int seasonId, int episodeId, ExtraParams extraParams2) {
        // Returns when checkNetworkAndToast returns true. It sends ipId, seasonId and episodeId
        // with the ExtraParams object and no clear-top flags.
        if (UserConfigHelper.checkNetworkAndToast()) return;
        ARouter.getInstance().
                build("/activity/parent/animationPlayer")
                .withString("fromPage", mediaName)
                .withInt("ipId", ipId)
                .withInt("seasonId", seasonId)
                .withInt("episodeId", episodeId)
                .withObject("extraParams", extraParams2)
                .navigation();
    }

    /**
     * 拼读课程 - 预览播放
     */
    public static void openObtenoPreview(String fromPage, ArrayList<LessonPartListEntity> entity, String colors, String color, String descpVid) {
        // The ArrayList parameter satisfies withSerializable for partList. colors is sent as
        // titleColor and color as descpTitle.
        ARouter.getInstance().build("/activity/course/obteno/preview_player")
                .withString("fromPage", fromPage)
                .withSerializable("partList", entity)
                .withString("titleColor", colors)
                .withString("descpTitle", color)
                .withString("descpVid", descpVid)
                .navigation();
    }

    /**
     * 等级地图
     */
    public static void openChildLevelMap(Activity instance, String fromPage, boolean isGrowingPlan, int targetLang) {
        // isGrowingPlan is sent as fromPhaseMap, and targetLang is the request code for the result
        // through instance.
        ARouter.getInstance().build("/activity/parent/growth/child_level_map").withString("fromPage", fromPage).withBoolean("fromPhaseMap", isGrowingPlan).navigation(instance, targetLang);
    }

    /**
     * Same flow as openTestGameCustomer, with learnMode sent as testType on the customer branch.
     * The learn mode read from TreeSetPrefs must not be null here either.
     */
    public static void openTestGameCustomerType(String cardName, boolean isBoo, String learnMode) {
        EventBus.getDefault().post(new MessageEvent(18));
        if (TreeSetPrefs.getInstance(ZalneNiaApplication.getInstance()).getLearnMode().equals("customer")) {
            ARouter.getInstance().build("/activity/growth/test_game")
                    .withInt("type", 1).withString("testType", learnMode)
                    .withString("fromPage", cardName)
                    .withBoolean("fromParentModel", isBoo).navigation();
        } else
            openBrateRioTestGame();
    }

    /**
     * 动画剧集播放 - 带附加参数
     */
    public static void openAnimationPlayerExtraClearTop(String mediaName, int ipId, int seasonId, int episodeId,
                                                        ExtraParams extraParams) {
        // Clear-top form of openAnimationPlayerExtra with the same network check.
        if (UserConfigHelper.checkNetworkAndToast()) return;
        ARouter.getInstance().
                build("/activity/parent/animationPlayer")
                .withString("fromPage", mediaName)
                .withInt("ipId", ipId)
                .withInt("seasonId", seasonId)
                .withInt("episodeId", episodeId)
                .withObject("extraParams", extraParams)
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    /**
     * 拼读课程 - 播放
     */
    public static void openObtenoPlayer(String fromPage, ArrayList<LessonPartListEntity> partList, int status, String colors) {
        // partList goes through withSerializable. status is sent as index and colors as
        // titleColor.
        ARouter.getInstance().build("/activity/course/obteno/player")
                .withString("fromPage", fromPage)
                .withSerializable("partList", partList)
                .withInt("index", status)
                .withString("titleColor", colors)
                .navigation();
    }

    /**
     * 等级地图
     */
    public static void openChildLevelMapFrom(String fromPage) {
        // Opens the level map with only fromPage.
        ARouter.getInstance().build("/activity/parent/growth/child_level_map").withString("fromPage", fromPage).navigation();
    }

    /**
     * 成长测试游戏
     */
    public static void openGrowthTestGame(int phaseNo, String mid, String cid, String gameName, String url, int finishTest) {
        // The route type is always 2.
        ARouter.getInstance()
                .build("/activity/growth/test_game")
                .withInt("type", 2)
                .withString("mid", mid)
                .withString("cid", cid)
                .withInt("phaseNo", phaseNo)
                .withString("gameName", gameName)
                .withString("gameUrl", url)
                .withInt("finishTest", finishTest)
                .navigation();

    }

    /**
     * 动画剧集播放 - 重建页面
     */
    public static void openAnimationPlayerRecreateExtra(String mediaName, int ipId, int seasonId, int episodeId,
                                                        ExtraParams extraParams) {
        // Combines the ids of openAnimationPlayerExtra with recreate set to true and the clear-top
        // flags. Nothing opens when checkNetworkAndToast returns true.
        if (UserConfigHelper.checkNetworkAndToast()) return;
        ARouter.getInstance().
                build("/activity/parent/animationPlayer")
                .withString("fromPage", mediaName)
                .withInt("ipId", ipId)
                .withBoolean("recreate", true)
                .withInt("seasonId", seasonId)
                .withInt("episodeId", episodeId)
                .withObject("extraParams", extraParams)
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();

    }

    /**
     * groupId is sent as mid, next to phaseNo and lessonId.
     */
    public static void openLevelTxLesson(String fromPage, int phaseNo, String groupId, String lessonId) {
        ARouter.getInstance().build("/activity/parent/level_tx")
                .withString("fromPage", fromPage)
                .withInt("phaseNo", phaseNo)
                .withString("mid", groupId)
                .withString("lessonId", lessonId)
                .navigation();
    }

    /**
     * 等级地图
     */
    public static void openChildLevelMapPhase(String fromPage, int phaseNo, int growthStage) {
        // growthStage is sent as level.
        ARouter.getInstance().build("/activity/parent/growth/child_level_map").withString("fromPage", fromPage).withInt("phaseNo", phaseNo).withInt("level", growthStage).navigation();
    }

    /**
     * 今日推荐播放
     */
    public static void openTreeRecommendPlay(String fromPage, int curPhaseNo,
                                             int currentPhaseNo, int studyMode, String studyConfigCode,
                                             String phaseSituationEntity, String partListBean, String lessonName,
                                             List<TodayRecommendV2Entity.StationVOListDTO> rcmdList,
                                             boolean selectType, boolean galleryFull,
                                             SpeciesPopupVO nextPhaseEntity, String openType) {
        // currentPhaseNo is sent as stageId, and studyMode as index.
        // phaseSituationEntity and partListBean travel as groupId and lessonId.
        ARouter.getInstance()
                .build("/activity/tree_recommend_play")
                .withString("fromPage", fromPage)
                .withInt("curPhaseNo", curPhaseNo)
                .withInt("index", studyMode)
                .withInt("stageId", currentPhaseNo)
                .withObject("list", rcmdList)
                .withString("mid", studyConfigCode)
                .withString("groupId", phaseSituationEntity)
                .withString("lessonId", partListBean)
                .withString("lessonName", lessonName)
                .withBoolean("fromParent", selectType)
                .withBoolean("gainSpecies", galleryFull)
                .withObject("speciesPopupVO", nextPhaseEntity)
                .withString("openType", openType)
                .navigation();
    }

    /**
     * 音频播放器
     */
    public static void openAudioPlayerAlbum(int albumId, int audioId, int albumLang) {
        // No network check runs, unlike openAudioPlayer, which builds the same extras.
        ARouter.getInstance()
                .build("/activity/parent/audioPlayer")
                .withTransition(R.anim.anim_bottom_in, 0).withInt("albumId", albumId)
                .withInt("albumLang", albumLang)
                .withInt("audioId", audioId)
                .withInt("viewSource", 1)
                .navigation();
    }

    /**
     * 播单详情：关闭已打开的详情页后按当前模式重新打开
     */
    public static void openPlaylistDetailByType(String bssId, boolean type) {
        // Objects.equals accepts a null currentAppModel, which takes the else branch. Each branch
        // first finishes the detail Activity of its own mode through ActivityStack, then opens a
        // fresh one for bssId.
        if (Objects.equals(ZalneNiaApplication.currentAppModel, "children")) {
            ActivityStack.getInstance().finishActivity(ChildrenPlaylistOwnDetailActivity.class);
            // type becomes the fromHome flag of the child route.
            openPlaylistDetail(bssId, type);
        } else {
            ActivityStack.getInstance().finishActivity(PlaylistDetailActivity.class);
            // The parent route gets bssId as its id.
            openPlaylistDetailById( "",bssId);
        }
    }

    /**
     * 等级地图
     */
    public static void openChildLevelMapPhaseMap(String fromPage, boolean isCanToPhaseMap) {
        ARouter.getInstance().build("/activity/parent/growth/child_level_map").withString("fromPage", fromPage).withBoolean("isCanToPhaseMap", isCanToPhaseMap).navigation();
    }

    /**
     * 关闭已打开的计划页（等级地图）
     */
    public static void closePlanPages() {
        // Loops over a copy of the ActivityStack list, so finishing activities inside the loop
        // does not depend on that list staying unchanged. Matching is by the start of the full
        // class name, so every class in the level_map package and its subpackages is finished,
        // nested classes included.
        for (Activity activity : new ArrayList<>(ActivityStack.getInstance().getActivities())) {
            if (activity.getClass().getName().startsWith("com.zalnenia.client.phone.parent.growth.level_map.")) {
                activity.finish();
            }
        }
    }

    /**
     * 阶段计划（等级地图）
     */
    public static void openPhasePlan(String fromPage, int phaseNo, String phaseName) {
        // phaseName travels next to phaseNo on the level-map route.
        ARouter.getInstance().build("/activity/parent/growth/child_level_map").withString("fromPage", fromPage).withInt("phaseNo", phaseNo).withString("phaseName", phaseName).navigation();
    }

    /**
     * 今日推荐播放
     */
    public static void openTreeRecommendPlayHome(String fromPage, int curPhaseNo,
                                                 int currentPhaseNo, int studyMode, String studyConfigCode,
                                                 String phaseSituationEntity, String partListBean, String lessonName,
                                                 List<TodayRecommendV2Entity.StationVOListDTO> list,
                                                 boolean fromChildHome, boolean fromParent,
                                                 boolean galleryFull, SpeciesPopupVO nextPhaseEntity, String value) {
        // Keys follow position: fromChildHome is sent as fromParent and fromParent as
        // fromChildHome. studyMode becomes index, currentPhaseNo stageId, phaseSituationEntity
        // groupId, and partListBean lessonId.
        ARouter.getInstance()
                .build("/activity/tree_recommend_play")
                .withString("fromPage", fromPage)
                .withInt("curPhaseNo", curPhaseNo)
                .withInt("index", studyMode)
                .withInt("stageId", currentPhaseNo)
                .withObject("list", list)
                .withString("mid", studyConfigCode)
                .withString("groupId", phaseSituationEntity)
                .withString("lessonId", partListBean)
                .withString("lessonName", lessonName)
                .withBoolean("fromParent", fromChildHome)
                .withBoolean("fromChildHome", fromParent)
                .withBoolean("gainSpecies", galleryFull)
                .withObject("speciesPopupVO", nextPhaseEntity)
                .withString("openType", value)
                .navigation();
    }


    /**
     * 家长词条
     *
     * @param phaseNo phaseNo
     * @param index   index
     */
    public static void openParentWordsEntrance0(int phaseNo, int index) {
        // entrance is fixed at 0, and index is added.
        ARouter.getInstance()
                .build("/activity/braterio/parent_words")
                .withInt("phaseNo", phaseNo)
                .withInt("entrance", 0)
                .withInt("index", index).
                navigation();
    }


    /**
     * 已购列表
     */
    public static void openPurchasedList() {
        // fromPage is fixed to home_parent.
        ARouter.getInstance().build("/activity/parent/purchased_list").withString("fromPage", "home_parent").navigation();
    }

    /**
     * 家长端登录页
     */
    public static void openLogin(String entrance) {
        // entrance is the only extra on the portrait login route.
        ARouter.getInstance().build("/activity/login/portrait").withString("entrance", entrance).navigation();
    }

    /**
     * 儿童端（横屏）登录页
     */
    public static void openChildLogin() {
        // Opens the landscape login route with no extras.
        ARouter.getInstance().build("/activity/login_landscape").navigation();
    }

    /**
     * 成长资源库
     */
    public static void openChildLibrary(String currentIntegralType, int index, String code, int stageId, String ssid, String chdMode, CurIpEntity result) {
        // Keys follow position: currentIntegralType is sent as fromPage, index as phaseNo, code as
        // mid, ssid as learnMode, and chdMode as growthSeaSonId.
        ARouter.getInstance()
                .build("/activity/parent/growth/child_library")
                .withString("fromPage", currentIntegralType)
                .withInt("phaseNo", index)
                .withString("mid", code)
                .withInt("stageId", stageId)
                .withString("learnMode", ssid)
                .withString("growthSeaSonId", chdMode)
                .withObject("curIpEntity", result)
                .navigation();
    }

    /**
     * 今日推荐游戏
     */
    public static void openTodayRecommendGame(String referrerPageName, int curPhaseNo, String openType, int stageId,
                                              String mid, String groupId, String lessonId, String lessonName, int index,
                                              List<TodayRecommendV2Entity.StationVOListDTO> entity,
                                              boolean fromParent, boolean gainSpecies) {
        // Gated by ScreenUtils.isFastClick. referrerPageName is sent as fromPage and the station
        // list through withObject.
        if (ScreenUtils.isFastClick()) return;
        ARouter.getInstance().build("/activity/braterio/today_recommend_game")
                .withInt("curPhaseNo", curPhaseNo)
                .withString("openType", openType)
                .withInt("index", index)
                .withInt("stageId", stageId)
                .withString("mid", mid)
                .withString("groupId", groupId)
                .withString("lessonId", lessonId)
                .withString("lessonName", lessonName)
                .withObject("list", entity)
                .withString("fromPage", referrerPageName)
                .withBoolean("fromParent", fromParent)
                .withBoolean("gainSpecies", gainSpecies)
                .navigation();
    }

    /**
     * 已购播单详情
     */
    public static void openPlaylistOwnDetailById(String stringExtra) {
        // Parent owned-playlist route with ownId only.
        ARouter.getInstance().build("/activity/parent/playlist/own_detail").withString("ownId", stringExtra).navigation();
    }

    /**
     * 问答 - 回答详情
     */
    public static void openQaDetailsInfo(String fromPage, String orderType, String publisherUid, int bannerId, String indexNumber, boolean type) {
        // publisherUid is sent as answerId, bannerId as answerIndex, indexNumber as cmtId, and
        // type as isCommentPosition.
        ARouter.getInstance().build("/activity/parent/qa/details/info")
                .withString("fromPage", fromPage)
                .withString("questionId", orderType)//问题Id
                .withString("answerId", publisherUid)
                .withInt("answerIndex", bannerId)
                .withString("cmtId", indexNumber)
                .withBoolean("isCommentPosition", type)
                .navigation();
    }

    /**
     * 我的配音作品播放
     */
    public static void openSingDubPlayer(String fromPage, String value) {
        // value is sent as myBcWkId.
        ARouter.getInstance().build("/activity/sing/myDubPlayer")
                .withString("myBcWkId", value)
                .withString("fromPage", fromPage)
                .navigation();
    }

    /**
     * 成长记录 - 媒体预览
     */
    public static void openMomentPreview(Activity activity, String parentModel, List<UploadDTOS> mediaItem, int mPosition, boolean mEditFinish, boolean type) {
        // mediaItem is copied into a new ArrayList because withSerializable needs a Serializable
        // value and the List parameter type does not promise one. A null list throws from the
        // ArrayList constructor. The literal request code 100 equals REQUEST_CODE.
        ARouter.getInstance().build("/activity/parent/growth/moment/preview")
                .withString("fromPage", parentModel)
                .withSerializable("mediaItems", new ArrayList<>(mediaItem))
                .withInt("startIndex", mPosition)
                .withBoolean("isDel", mEditFinish)
                .withBoolean("isType", type)
                .navigation(activity, 100);
    }

    /**
     * 已购播单详情
     */
    public static void openPlaylistOwnDetailClearTop(String stringExtra) {
        // Clear-top form of openPlaylistOwnDetailById.
        ARouter.getInstance().build("/activity/parent/playlist/own_detail")
                .withString("ownId", stringExtra)
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    /**
     * 问答 - 回答详情
     */
    public static void openQaDetailsInfoQuestion(String fromPage, String orderType, String publisherUid, int bannerId, String indexNumber, boolean type, int indexNumber2) {
        // Same as openQaDetailsInfo plus indexNumber2 as questionIndex.
        ARouter.getInstance()
                .build("/activity/parent/qa/details/info")
                .withString("fromPage", fromPage)
                .withString("questionId", orderType)//问题Id
                .withString("answerId", publisherUid)
                .withInt("answerIndex", bannerId)
                .withInt("questionIndex", indexNumber2)
                .withString("cmtId", indexNumber)
                .withBoolean("isCommentPosition", type)
                .navigation();
    }

    /**
     * 成长阶段地图
     */
    public static void openChildPhaseMapFrom(String findId) {
        // findId is sent as fromPage.
        ARouter.getInstance().build("/activity/parent/growth/child_phase_map").withString("fromPage", findId).navigation();
    }

    /**
     * 成长记录详情
     */
    public static void openMomentDetails(String fromPageType, String uid, String publisherId, String cmtId, boolean isCommentPosition) {
        // publisherId is sent as id, and isCommentPosition travels with cmtId.
        ARouter.getInstance().build("/activity/parent/growth/moment/details")
                .withString("fromPage", fromPageType)
                .withString("uid", uid)
                .withString("id", publisherId)
                .withString("cmtId", cmtId)
                .withBoolean("isCommentPosition", isCommentPosition)
                .navigation();
    }

    /**
     * Sends only vipState, without the clear-top flags that the other home routes add.
     */
    public static void openParentHomeVip(String vipState) {
        ARouter.getInstance()
                .build("/activity/parent/home")
                .withString("vipState", vipState)
                .navigation();
    }

    /**
     * 公共问答发帖页面 - 回答
     */
    public static void openQaPublicAnswer(Activity activity, String uid, String publisherUid, String bannerId) {
            // fromMain is fixed to true. uid is sent as questionId, publisherUid as question, and
            // bannerId as answerId, and the result comes back under REQUEST_CODE.
            ARouter.getInstance().build("/activity/parent/qa/public/main")
                    .withTransition(R.anim.anim_bottom_in, R.anim.anim_page_keep)
                    .withBoolean("fromMain", true)
                    .withString("questionId", uid)
                    .withString("question", publisherUid)
                    .withString("answerId", bannerId)
                    .navigation(activity, REQUEST_CODE);
    }

    /**
     * 成长阶段地图
     */
    public static void openChildPhaseMapStage(String fromPage, int stageId, int entranceToComplete) {
        // entranceToComplete is sent as phaseNo.
        ARouter.getInstance().build("/activity/parent/growth/child_phase_map")
                .withString("fromPage", fromPage)
                .withInt("stageId", stageId)
                .withInt("phaseNo", entranceToComplete)
                .navigation();
    }

    /**
     * 发成长记录页面 - 编辑已有记录
     */
    public static void openMomentPublishIds(Activity myshareactivity, String currentTabIndex, String phaseNo, String mid) {
        // Keys follow position: currentTabIndex is sent as fromPage, phaseNo as uid, and mid as
        // id.
        ARouter.getInstance().build("/activity/parent/growth/moment/publish")
                .withTransition(R.anim.anim_bottom_in, R.anim.anim_page_keep)
                .withString("fromPage", currentTabIndex)
                .withString("uid", phaseNo)
                .withString("id", mid)
                .navigation(myshareactivity);
    }

    /**
     * fromChildModel is passed through from the caller, unlike openParentHomeByType, which always
     * sets it to true.
     */
    public static void openParentHomeChildModel(String from, boolean fromChildModel) {
        ARouter.getInstance().build("/activity/parent/home")
                .withString("fromPage", from)
                .withBoolean("fromChildModel", fromChildModel)
                .navigation();
    }

    /**
     * 问答 - 提问详情
     *
     * @param questionId 问题id
     */
    public static void openUserFamilyQaHome(String from, String questionId, int mid) {
        // qaImgFlagNum is fixed at -1 here. openUserFamilyQaHomeAnswer passes the caller's value
        // instead.
        ARouter.getInstance().build("/activity/parent/user_family_main/qa_home")
                .withString("fromPage", from)
                .withString("questionId", questionId)
                .withInt("questionIndex", mid)
                .withInt("qaImgFlagNum", -1)
                .navigation();
    }

    /**
     * 成长阶段地图
     */
    public static void openChildPhaseMapCurrent(String from, int stageId, int entranceToComplete, int currentPhaseNo) {
        // entranceToComplete is sent as phaseNo, and currentPhaseNo keeps its key.
        ARouter.getInstance().build("/activity/parent/growth/child_phase_map")
                .withString("fromPage", from)
                .withInt("stageId", stageId)
                .withInt("phaseNo", entranceToComplete)
                .withInt("currentPhaseNo", currentPhaseNo)
                .navigation();
    }

    /**
     * 家庭动态主页 - 指定标签页
     */
    public static void openUserFamilyHomeTab(int tabPage) {
        // tabPage is the only extra.
        ARouter.getInstance().build("/activity/parent/user_family_main/home")
                .withInt("tabPage", tabPage)
                .navigation();
    }

    /**
     * Brings an existing home page forward with no extras.
     */
    public static void openParentHomeClearTop() {
        ARouter.getInstance()
                .build("/activity/parent/home")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }


    /**
     * 家庭动态 根据问题id打开问答详情
     *
     * @param questionId   问题id
     * @param answerId     回答id
     */
    public static void openUserFamilyQaHomeAnswer(String from, String questionId, int mid, String answerId, int publisherUid) {
        // publisherUid is sent as qaImgFlagNum, next to answerId.
        ARouter.getInstance().build("/activity/parent/user_family_main/qa_home")
                .withString("fromPage", from)
                .withString("questionId", questionId)
                .withInt("questionIndex", mid)
                .withString("answerId", answerId)
                .withInt("qaImgFlagNum", publisherUid)
                .navigation();
    }

    /**
     * 成长阶段地图
     */
    public static void openChildPhaseMapClearTop(String fromPage) {
        // Clear-top form of openChildPhaseMapFrom.
        ARouter.getInstance().build("/activity/parent/growth/child_phase_map")
                .withString("fromPage", fromPage)
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    /**
     * 家庭动态主页 - 指定标签页和业务类型
     */
    public static void openUserFamilyHomeUgc(int tabPage, UgcBizBody entity) {
        // entity must not be null, and only its getType() is sent, as ugcBiz.
        ARouter.getInstance().build("/activity/parent/user_family_main/home")
                .withInt("tabPage", tabPage)
                .withString("ugcBiz", entity.getType())
                .navigation();
    }

    /**
     * targetFType with the clear-top flags, without fromChildModel.
     */
    public static void openParentHomeTypeClearTop(String targetFType) {
        ARouter.getInstance().build("/activity/parent/home")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .withString("targetFType", targetFType)
                .navigation();
    }

    /**
     * 家庭动态 问答图片预览
     */
    public static void openUserFamilyQaPreview(String from, UgcBizBody mBizEntity, UgcQaAnswerVO entity, int mCurrentImagePos, int mCurrentPageIndex) {
        // mBizEntity goes through withSerializable and entity through withObject. mCurrentImagePos
        // is sent as answerIndex and mCurrentPageIndex as imgIndex.
        ARouter.getInstance().build("/activity/parent/user_family_main/qa_preview")
                .withString("fromPage", from)
                .withSerializable("biz", mBizEntity)
                .withObject("vo", entity)
                .withInt("answerIndex", mCurrentImagePos)
                .withInt("imgIndex", mCurrentPageIndex)
                .navigation();
    }

    public static void placeholder(int first, int second, int third) {
    }

    /**
     * Mutable holder for player options that the animation-player helpers pass through withObject.
     * All fields are public and keep Java defaults, 0 and false, until a caller sets them.
     */
    public static class ExtraParams {
        public int targetLanguage;//目标语言
        public boolean isNeedSelectSubtitle;//是否需要选择字幕
        public int targetLevel;//目标等级
        public boolean isEnabled;
        public boolean isFromHistory;//是否来自播放历史

        @Override
        public String toString() {
            return "ExtraParams{" +
                    "isFromHistory=" + isFromHistory +
                    ", targetLanguage=" + targetLanguage +
                    ", isNeedSelectSubtitle=" + isNeedSelectSubtitle +
                    ", targetLevel=" + targetLevel +
                    '}';
        }
    }
}
