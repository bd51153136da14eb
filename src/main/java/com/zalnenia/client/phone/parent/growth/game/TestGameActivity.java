/*
 * Hosts a web-based growth-plan test game (entry test when type is 1, phase test when type is 2)
 * in an X5 WebView and bridges it to native code. onCreate starts a randomly chosen loading
 * animation and, for logged-in users, checks SVIP status before initView loads the game URL and
 * attaches the WebView clients and the JavaScript interface. Page scripts call gameJsRoute with a
 * numeric type and a data string; several cases are posted as messages to ActivityHandler, while
 * the getter methods answer synchronously from fields and preferences. Phase numbers fetched by
 * loadUserAttr are shared between those getters and returnResult, which hands them back to the
 * caller. A failed main-frame load is retried once before the activity finishes.
 */
package com.zalnenia.client.phone.parent.growth.game;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.constants.AppUrls;
import com.zalnenia.client.phone.entity.pay.ActiveShareEntity;
import com.zalnenia.client.phone.braterio.todayrecommend.TodayRecommendUtil;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.home.groth_plan.GrowthPlanPrefs;
import com.zalnenia.client.phone.utils.ChildInfoDbManager;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.ImageUtils;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.WeakHandler;
import com.zalnenia.client.phone.utils.prefs.LearningModePrefs;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.utils.prefs.TreeConfigPrefs;
import com.zalnenia.client.phone.utils.RandomUtil;
import com.zalnenia.client.phone.utils.ShareHelper;
import com.zalnenia.client.phone.widget.braterio.InteractGameFinishAnimView;
import com.zalnenia.client.phone.widget.braterio.TreeCoinView;
import com.zalnenia.client.phone.widget.braterio.TreeGameDownloadingView;
import com.zalnenia.client.phone.widget.popup.GrowthReviewPopupWindow;
import com.zalnenia.client.phone.widget.popup.ShareActivePopupWindow;
import com.zalnenia.client.phone.widget.share.SharePlatformWidget;
import com.zalnenia.client.phone.widget.webview.GameX5WebView;
import com.zalnenia.client.phone.widget.webview.WebViewJavaScriptFunction;
import com.zalnenia.library.bean.child.ChildInfo;
import com.zalnenia.library.bean.braterio.BrateRioGoldCoinEntity;
import com.zalnenia.library.bean.braterio.UserAttrEntity;
import com.zalnenia.library.bean.braterio.WordParameterEntity;
import com.zalnenia.library.bean.pay.OrderEntity;
import com.zalnenia.library.bean.user.BindUserInfo;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import io.reactivex.annotations.NonNull;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.zalnenia.client.phone.parent.event.AdvanceTestExitEvent;
import com.zalnenia.client.phone.parent.event.GrowthIntroTestExitEvent;
import com.zalnenia.client.phone.parent.event.GrowthIntroTestFinishEvent;

import pay.PayPresenter;

import app.user.callback.UserOrderCallback;

/**
 * 成长计划测试游戏页
 */
@Route(path = "/activity/growth/test_game")
public class TestGameActivity extends BaseGameActivity implements UserOrderCallback {

    /**
     * Used as the log tag by the two LogUtil calls in shareImage.
     */
    private static final String TAG = "TestGameActivity";

    /**
     * Name under which jsBridge is registered in initView, so page scripts reach the bridge
     * methods through this global object name.
     */
    private static final String JS_INTERFACE_NAME = "android";

    // 消息类型
    private static final int MSG_LOADING_PROGRESS = 1;
    /**
     * Each what-value is produced by one gameJsRoute case and consumed by the matching branch in
     * ActivityHandler; the values only need to be distinct within this handler.
     */
    private static final int MSG_GAME_START = 2;
    private static final int MSG_GAME_OVER = 3;
    private static final int MSG_SHOW_REVIEW = 4;
    private static final int MSG_CHECK_SVIP = 5;
    private static final int MSG_GAME_FINISH = 6;
    private static final int MSG_LOAD_FAIL = 7;
    /**
     * These route extras are filled by ARouter.getInstance().inject(this) in onCreate, so they
     * hold Java defaults until that call has run.
     */
    @Autowired(name = "gameName")
    String gameName; // 游戏名称
    @Autowired(name = "gameUrl")
    String gameUrl; // 游戏地址
    /**
     * Drives getTestType, onGameOver, onGameFinish, onResume and loadGameUrl; for type 1
     * loadGameUrl replaces the routed gameUrl with AppUrls.entryTestUrl.
     */
    @Autowired(name = "type")
    int type; // 1：入门测试 2：阶段测试
    /**
     * Sent to the game in jsGetWordParameter and used, after a phase test, to open the phase plan
     * and the review popup.
     */
    @Autowired(name = "phaseNo")
    int phaseNo;
    @Autowired(name = "cid")
    String cid;
    @Autowired(name = "mid")
    String mid;
    /**
     * Forwarded unchanged to the game inside the jsGetWordParameter JSON.
     */
    @Autowired(name = "finishTest")
    int finishTest;
    /**
     * Also sent to the game; when it equals "child_level_map_choice_dialog", exitGame posts
     * GrowthIntroTestExitEvent.
     */
    @Autowired(name = "testType")
    String testType;
    @Autowired(name = "fromPage")
    String fromPage; // 来源页面
    /**
     * Created in onCreate after the network check; builds the user and share-result JSON strings
     * and decodes share images.
     */
    private PayPresenter gamePresenter;
    /**
     * Set in onPause so onResume can tell a return from the background from the first resume after
     * onCreate.
     */
    private boolean paused = false;
    /**
     * Filled by loadUserAttr from UserAttrEntity, so it reads 0 until that response arrives; read
     * by the jsGet getters and by returnResult.
     */
    private int finalPhaseNo;
    private int unlockPhaseNo;
    private int currentPhaseNo;

    /**
     * Coin total shown in treeCoinView, loaded by loadGoldCoins for phase tests and raised by 10
     * after an awarded share animation.
     */
    private int starCount;
    private ShareActivePopupWindow sharePopup;
    /**
     * One of these animation files is picked at random in onCreate for the loading view.
     */
    private final String[] loadingJsonFiles = {
            "tree/tree_ship_loading_1.json",
            "tree/tree_ship_loading_2.json",
            "tree/tree_ship_loading_3.json",
            "tree/tree_ship_loading_4.json",
            "tree/tree_ship_loading_5.json"
    };

    /**
     * Set to null in onDestroy after destroy(), which is why later callbacks check it for null
     * before use.
     */
    @BindView(R.id.game_view)
    GameX5WebView gameView;

    @BindView(R.id.downloading_view)
    TreeGameDownloadingView loadingView;

    /**
     * Dimming overlay shown behind the share popup and the coin animation.
     */
    @BindView(R.id.play_alpha_bg_view)
    ImageView playAlphaBgView;

    @BindView(R.id.interactGameAnimView)
    InteractGameFinishAnimView interactGameFinishAnimView;

    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;

    /**
     * Its top and right margins are set in initView relative to the centred game area.
     */
    @BindView(R.id.treeCoin_today_recommend)
    TreeCoinView treeCoinView;

    /**
     * Set in onCreate and sent to the game as the currentTimeMillis string in jsGetWordParameter.
     */
    private long startTimeMillis;
    private long createTimeMillis;
    /**
     * Every message is removed in onDestroy, so nothing queued here runs after the WebView is torn
     * down.
     */
    private final ActivityHandler handler = new ActivityHandler(this);

    /**
     * Passed as the source or fromPage value to routes, event reports and the expired prompt.
     */
    private final String sourceTag = "cocos";

    /**
     * Dispatches bridge messages to activity methods; the activity is fetched through
     * WeakHandler's getWeakReference and the message is dropped when that returns null.
     */
    private static class ActivityHandler extends WeakHandler<TestGameActivity> {

        public ActivityHandler(TestGameActivity reference) {
            super(reference);
        }

        @Override
        public void handleMessage(Message msg) {
            TestGameActivity activity = getWeakReference();
            if (activity != null) {
                switch (msg.what) {
                    case MSG_LOADING_PROGRESS:
                        // Each sender in gameJsRoute stores the raw data string in obj, so the
                        // String casts in this switch hold for every message type.
                        String progress = (String) msg.obj;
                        activity.updateLoadingProgress(progress);
                        break;
                    case MSG_GAME_START:
                        activity.onGameStart();
                        break;
                    case MSG_GAME_OVER:
                        activity.onGameOver((String) msg.obj);
                        break;
                    case MSG_SHOW_REVIEW:
                        activity.showGrowthReview((String) msg.obj);
                        break;
                    case MSG_CHECK_SVIP:
                        activity.checkSvipAndOpenPlan((String) msg.obj);
                        break;
                    case MSG_GAME_FINISH:
                        activity.onGameFinish((String) msg.obj);
                        break;
                    case MSG_LOAD_FAIL:
                        activity.onLoadFailed((String) msg.obj);
                        break;
                    default:
                        break;
                }
            }
            // The superclass handler is called after dispatch for every what-value, matched or
            // not.
            super.handleMessage(msg);
        }
    }

    /**
     * 分享后获得成长币动画
     */
    private void showFinishCoinAnim() {
        saveLocalLog("成长计划测试游戏---showInteractGameFinishGetGoldCoinAnim---");
        // Anchors the animation's end point on treeCoinView inside rootLayout before the coin view
        // and overlay are shown, so the flying coins have a visible target.
        interactGameFinishAnimView.setEndView(rootLayout, treeCoinView);
        treeCoinView.setVisibility(View.VISIBLE);
        playAlphaBgView.setVisibility(View.VISIBLE);
        interactGameFinishAnimView.showNumAndTitle(10, "获得成长币");
        interactGameFinishAnimView.setOnStartAdvanceListener(new InteractGameFinishAnimView.OnAnimationEndListener() {
            @Override
            public void onAnimationEnd() {
                saveLocalLog("成长计划测试游戏---showInteractGameFinishGetGoldCoinAnim---onAnimationEnd--");
                // The 10 added here matches the number shown by showNumAndTitle; for example a
                // total of 35 becomes 45 once the animation ends.
                starCount = starCount + 10;
                treeCoinView.setStarText(starCount);
                // After 800 ms the coin view, overlay and animation view are hidden again, so the
                // new total is visible only briefly.
                treeCoinView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        treeCoinView.setVisibility(View.GONE);
                        playAlphaBgView.setVisibility(View.GONE);
                        interactGameFinishAnimView.hide();
                    }
                }, 800);
            }
        });
    }

    /**
     * 分享框
     */
    private void showSharePopup(ActiveShareEntity shareEntity) {
        saveLocalLog("showSharePopup");
        // Each platform choice shares the entity's link through ShareHelper with an empty fourth
        // argument and then closes the popup.
        sharePopup = new ShareActivePopupWindow(this, "分享至", new SharePlatformWidget.OnSharePlatformListener() {
            @Override
            public void onShareAction(SHARE_MEDIA share_media) {
                ShareHelper shareUtil = new ShareHelper();
                shareUtil.shareActiveLink(TestGameActivity.this, share_media, shareEntity, "");
                if (sharePopup.isShowing()) {
                    sharePopup.dismiss();
                }
            }
        });
        // Dismissal by any route hides the overlay shown by setPublicBackgroundAlpha just below,
        // keeping the two paired.
        sharePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setPublicBackgroundNormal();
            }
        });
        setPublicBackgroundAlpha();
        sharePopup.show(rootLayout);
    }

    /**
     * 判断是否是svip，是则跳转定制学习计划
     */
    private void checkSvipAndOpenPlan(final String phaseNo) {

        // phaseNo is the data string from bridge case 28 and is parsed with Integer.parseInt three
        // times below, so it must be a decimal integer string.
        RetrofitManager.getInstance().getUserSVip(token, new ZalneniaObserver<Integer>() {
            @Override
            public void onNext(Integer value) {
                super.onNext(value);
                // Refreshes the shared static BaseActivity.isSvip, so later checks elsewhere see
                // the server's latest answer.
                BaseActivity.isSvip = value == 1;
                saveLocalLog("-成长计划测试游戏---->getUserSvip: " + BaseActivity.isSvip);
                if (BaseActivity.isSvip) {
                    // The phase number and its name are saved to TreeConfigPrefs before routing to
                    // the customized plan page with the same phase.
                    TreeConfigPrefs.getInstance(ZalneNiaApplication.getContext()).setPhaseNo(Integer.parseInt(phaseNo));
                    TreeConfigPrefs.getInstance(ZalneNiaApplication.getContext()).setPhaseName(TodayRecommendUtil.getPhaseName(Integer.parseInt(phaseNo)));
                    ARouter.getInstance().build("/activity/tree_customized_plan")
                            .withString("fromPage", sourceTag)
                            .withInt("phaseNo", Integer.parseInt(phaseNo))
                            .navigation();
                } else {
                    // Users without SVIP get the expired prompt with this page's source tag
                    // instead of the plan page.
                    showGrowthExpired(sourceTag, true, null);
                }
            }
        });
    }

    /**
     * 进入成长树首页
     */
    private void openTreeEntrance() {
        // The event is posted before navigating; the entrance is opened with request code 100, the
        // same code checked in onActivityResult, and this page then finishes.
        EventBus.getDefault().post(new GrowthIntroTestFinishEvent(2, 24));
        ARouter.getInstance()
                .build("/activity/braterio/growth_tree_entrance")
                .withBoolean("finalTest", false)
                .navigation(this, 100);
        finish();
    }

    /**
     * 主动请求登录
     */
    private void requestLogin() {
        // Delegates to loginAction from BaseGameActivity with the fixed argument "21".
        loginAction("21");
    }

    /**
     * Null until the game reports a "fault" button in bridge case 24; once it is set to "wrong" it
     * is never cleared, which switches all later click reports to the phase-button form.
     */
    private String lastFaultType = null;
    /**
     * Remaining automatic reloads for onLoadError; it starts at 1 and is never reset, so the first
     * load error reloads and the next one finishes the activity.
     */
    private int retryCount = 1;
    WebViewJavaScriptFunction jsBridge = new WebViewJavaScriptFunction() {

        // Overrides the supertype's callback with no action; all page requests go through
        // gameJsRoute and the getters below.
        @Override
        public void onJsFunctionCalled(String tag) {
        }

        // Inside this method the parameter type shadows the activity's type field, so the switch
        // selects on the script's request code while exitGame still reads the field.
        @JavascriptInterface
        public void gameJsRoute(int type, String data) {
            saveLocalLog("成长计划测试游戏------->jsRoute type: " + type + ", data: " + data);
            switch (type) {
                case 23:
                    // 进入页面上报
                    EventLogReporter.getInstance().sendExposeJsonPage(fromPage, sourceTag, data);
                    break;
                case 24:
                    // 点击上报，data 为带 button 字段的 json
                    JSONObject jsonObject = JSON.parseObject(data);
                    String button = jsonObject.getString("button");
                    String phaseId = jsonObject.getString("phase_id");
                    // Trace: before any fault, a "next" click goes to sendClickJsonPage with the
                    // whole data; a "fault" click sets "wrong" and sends a phase exposure but no
                    // click report; a later "next" click sends sendClickPageButton("wrong",
                    // phaseId, "next").
                    if (button.equals("fault")) {
                        lastFaultType = "wrong";
                        EventLogReporter.getInstance().sendExposePhase(lastFaultType, phaseId);
                    }
                    if (lastFaultType == null) {
                        //进入页面上报
                        EventLogReporter.getInstance().sendClickJsonPage(fromPage, sourceTag, data);
                    } else {
                        if (!button.equals("fault")) {
                            // 继续，下一页，开始等等
                            EventLogReporter.getInstance().sendClickPageButton(lastFaultType, phaseId, button);
                        }
                    }
                    break;
                // The page asks for login; see requestLogin.
                case 9:
                    requestLogin();
                    break;
                case 27:
                    //分享
                    handleShareEvent(data);
                    break;
                case 10:
                    //点击返回到列表
                    openTreeEntrance();
                    break;
                case 4:
                    // 游戏开始
                    handler.sendEmptyMessage(MSG_GAME_START);
                    break;
                // All three exit codes share exitGame, which posts exit events based on testType
                // and the activity's type field before finishing.
                case 6:
                case 7:
                case 8:
                    // 退出游戏
                    exitGame(type, data);
                    break;
                // The progress string is parsed as an integer later in updateLoadingProgress.
                case 2:
                    // 成长计划自测-加载进度
                    Message progressMsg = handler.obtainMessage();
                    progressMsg.obj = data;
                    progressMsg.what = MSG_LOADING_PROGRESS;
                    handler.sendMessage(progressMsg);
                    break;
                case 3:
                    // 成长计划自测-加载失败
                    Message failMsg = handler.obtainMessage();
                    failMsg.obj = data;
                    failMsg.what = MSG_LOAD_FAIL;
                    handler.sendMessage(failMsg);
                    break;
                case 5:
                    // 游戏结束
                    Message gameOverMsg = handler.obtainMessage();
                    gameOverMsg.obj = data;
                    gameOverMsg.what = MSG_GAME_OVER;
                    handler.sendMessage(gameOverMsg);
                    break;
                case 11:
                    //   点击阶段点弹出阶段介绍弹窗
                    ARouter.getInstance().build("/activity/braterio/tree_level_introduce").navigation();
                    break;
                case 13:
                    //   打开活动页
                    ARouter.getInstance().build("/activity/active2.0").withString("url", data).navigation();
                    // After opening the activity page, the visit is recorded for the current user
                    // key in GrowthPlanPrefs.
                    GrowthPlanPrefs.getInstance(ZalneNiaApplication.getContext()).setActiveVisited(UserConfigHelper.getUserKey(), true);
                    break;
                case 29:
                    //成长计划测试后成长计划------>回顾页
                    Message reviewMsg = handler.obtainMessage();
                    reviewMsg.obj = data;
                    reviewMsg.what = MSG_SHOW_REVIEW;
                    handler.sendMessage(reviewMsg);
                    break;
                case 28:
                    //成长计划测试后成长计划------>点击定制学习计划检查是否是svip获取是否可以进入
                    Message svipMsg = handler.obtainMessage();
                    svipMsg.obj = data;
                    svipMsg.what = MSG_CHECK_SVIP;
                    handler.sendMessage(svipMsg);
                    break;
                // Only entry tests (type 1) act on this message in onGameFinish.
                case 30:
                    // 测试完成
                    Message finishMsg = handler.obtainMessage();
                    finishMsg.obj = data;
                    finishMsg.what = MSG_GAME_FINISH;
                    handler.sendMessage(finishMsg);
                    break;
                // Any unmatched code, including unknown ones, only logs the data string.
                default:
                    // js日志
                    logJsMessage(data);
                    break;
            }
        }

        // Builds the user JSON from the stored token and utag through PayPresenter; the log
        // records only whether the result is null, never its content.
        @JavascriptInterface
        public String jsGetUser() {
            saveLocalLog("成长计划测试游戏-------> jsGetUser");
            String accessToken = TokenPrefs.getInstance(getApplication()).getToken();
            String userInfoJson = gamePresenter.buildPayUserJson(accessToken, TokenPrefs.getInstance(getApplication()).getUtag());
            saveLocalLog("成长计划测试游戏-------> jsGetUser userInfoJson: " + (userInfoJson != null ? "ok" : "null"));
            return userInfoJson;
        }

        // 获取已解锁的阶段号
        @JavascriptInterface
        public int jsGetUnlockPhaseNo() {
            // Like the next two getters, returns 0 until loadUserAttr has received a response.
            saveLocalLog("成长计划测试游戏-------> jsGetUnlockPhaseNo:" + unlockPhaseNo);
            return unlockPhaseNo;
        }

        // 获取当前定级的阶段号
        @JavascriptInterface
        public int jsGetPhaseNo() {
            saveLocalLog("成长计划测试游戏-------> jsGetPhaseNo:" + currentPhaseNo);
            return currentPhaseNo;
        }

        // 获取当前最大阶段号
        @JavascriptInterface
        public int jsGetFinalPhaseNo() {
            saveLocalLog("成长计划测试游戏-------> jsGetFinalPhaseNo:" + finalPhaseNo);
            return finalPhaseNo;
        }

        // 获取学习语言，返回1或2
        @JavascriptInterface
        public int jsGetLang() {
            saveLocalLog("成长计划测试游戏-------> jsGetLang");
            // Returns 1 when English learning mode is open and 2 otherwise.
            return !LearningModePrefs.getInstance(ZalneNiaApplication.getContext()).isOpenEnglish() ? 2 : 1;
        }

        // 获取运行环境
        @JavascriptInterface
        public String jsGetEnv() {
            saveLocalLog("成长计划测试游戏-------> jsGetEnv:release");
            // Always reports the fixed environment "release" to the game.
            return "release";
        }

        // 获取是否是第一次定级标识，1为首次，0为非首次
        @JavascriptInterface
        public int jsGetIntroductoryTest() {
            saveLocalLog("成长计划测试游戏-------> jsGetIntroductoryTest : " + TreeConfigPrefs.getInstance(ZalneNiaApplication.getContext()).isTestState());
            // Maps TreeConfigPrefs.isTestState to 1 when true and 0 when false.
            return TreeConfigPrefs.getInstance(ZalneNiaApplication.getContext()).isTestState() ? 1 : 0;
        }

        // 定级后跳转的类型
        @JavascriptInterface
        public int jsGetJumpType() {
            saveLocalLog("成长计划测试游戏-------> jsGetJumpState:" + TreeConfigPrefs.getInstance(ZalneNiaApplication.getContext()).isJumpToCustomPlan());
            // Maps isJumpToCustomPlan to 1 or 0 for the game.
            return TreeConfigPrefs.getInstance(ZalneNiaApplication.getContext()).isJumpToCustomPlan() ? 1 : 0;
        }

        // 本地存储数据提供 native 接口名：jsSetStorage；js 可将内容存入 native，键值对都是 js 传入的
        @JavascriptInterface
        public void jsSetStorage(String key, String value) {
            // The log shows the value currently stored under the key, read before putString
            // overwrites it with the script's value; keys share the TreeConfigPrefs instance used
            // for phase and test settings.
            saveLocalLog("成长计划测试游戏-------> jsGetStorage :  key = " + key + " ，value = " + TreeConfigPrefs.getInstance(ZalneNiaApplication.getContext()).getStringValue(key));
            TreeConfigPrefs.getInstance(ZalneNiaApplication.getContext()).putString(key, value);
        }

        // 本地存储数据提供 native 接口名：jsGetStorage；js 可从 native 查询到对应键的值
        @JavascriptInterface
        public String jsGetStorage(String key) {
            saveLocalLog("成长计划测试游戏-------> jsGetStorage : key = " + key + " ，value = " + TreeConfigPrefs.getInstance(ZalneNiaApplication.getContext()).getStringValue(key));
            // Returns whatever getStringValue yields for the key, including for keys never written
            // through jsSetStorage.
            return TreeConfigPrefs.getInstance(ZalneNiaApplication.getContext()).getStringValue(key);
        }

        // 测试参数提供 native 接口名：jsGetWordParameter
        @JavascriptInterface
        public String jsGetWordParameter() {
            // Combines route extras with preference values; type goes through getTestType, so 1
            // becomes "test_entry", 2 becomes "test_phase" and any other value yields null.
            WordParameterEntity wordParameterEntity = new WordParameterEntity();
            wordParameterEntity.setPhaseNo(phaseNo);
            wordParameterEntity.setType(getTestType());
            wordParameterEntity.setTestType(testType);
            wordParameterEntity.setFinishTest(finishTest);
            wordParameterEntity.setMid(mid);
            wordParameterEntity.setCid(cid);
            wordParameterEntity.setHasCustom(TreeConfigPrefs.getInstance(ZalneNiaApplication.getContext()).isHasCustom());
            wordParameterEntity.setLearnMachine(ZalneNiaApplication.isLearnMachine());
            // The start time is sent as a decimal string of epoch milliseconds, for example
            // "1700000000000".
            wordParameterEntity.setCurrentTimeMillis(String.valueOf(startTimeMillis));
            saveLocalLog("成长计划测试游戏-------> jsGetWordParameter:" + GsonUtils.toJson(wordParameterEntity));
            return GsonUtils.toJson(wordParameterEntity);
        }

        //获取孩子id
        @JavascriptInterface
        public String jsChildId() {
            // Looks up the child id by the stored utag through ChildInfoDbManager, once for the
            // log and once for the return value.
            saveLocalLog("成长计划测试游戏-------> jsChildId:" + ChildInfoDbManager.getInstance().getChildId(TokenPrefs.getInstance(TestGameActivity.this).getUtag()));
            return ChildInfoDbManager.getInstance().getChildId(TokenPrefs.getInstance(TestGameActivity.this).getUtag());
        }


        // Overload that can refresh the token: "2" fetches a new token synchronously on the
        // calling thread; if that throws IOException the stored token is kept and used.
        @JavascriptInterface
        public String jsGetUser(String tokenType) {
            saveLocalLog("jsGetUser type: " + tokenType);
            String userInfoJson;
            // type = 2 时刷新 token 后再返回 userInfoJson
            String token = TokenPrefs.getInstance(getApplication()).getToken();
            if ("2".equals(tokenType)) {
                saveLocalLog("refreshToken");
                try {
                    token = RetrofitManager.getInstance().getNewToken();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            userInfoJson = gamePresenter.buildPayUserJson(token, TokenPrefs.getInstance(getApplication()).getUtag());
            saveLocalLog("jsGetUser userInfoJson: " + (userInfoJson != null ? "ok" : "null"));
            return userInfoJson;
        }
    };

    /**
     * Required by UserOrderCallback; order results need no action on this page.
     */
    @Override
    public void onOrderResult(OrderEntity orderEntity) {

    }

    /**
     * Required by UserOrderCallback; bind results need no action on this page.
     */
    @Override
    public void onBindUserResult(BindUserInfo bindUserInfo) {

    }

    /**
     * Both checks run independently, so a phase test (type 2) started with testType
     * "child_level_map_choice_dialog" posts both exit events before finishing.
     */
    private void exitGame(int routePlan, String data) {
        if(!TextUtil.isEmpty(testType) && testType.equals("child_level_map_choice_dialog")){
            EventBus.getDefault().post(new GrowthIntroTestExitEvent());
        }
        if (type == 2) {
            EventBus.getDefault().post(new AdvanceTestExitEvent());
        }
        finish();
    }

    /**
     * Only progress 100 is acted on, by logging; custom-view requests from the page are ignored.
     */
    WebChromeClient chromeClient = new WebChromeClient() {

        @Override
        public void onHideCustomView() {
        }

        @Override
        public void onProgressChanged(WebView webView, int progress) {
            super.onProgressChanged(webView, progress);
            if (progress == 100) {
                saveLocalLog("新成长计划测试游戏-------->加载完成！！！！");
            }
        }

        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {

        }

    };


    private void initView() {
        saveLocalLog("成长计划测试游戏-------->游戏加载开始了！！！！");
        // 按设计高度1080居中后的上边距计算成长币视图的位置
        int height = resolution.getHeight();
        int designHeight = resolution.px2dp2pxHeight(1080.0F);
        int cocosBottom = (height - designHeight) / 2;
        int topMargin = cocosBottom / 2 + resolution.px2dp2pxHeight(63.36F);
        // The layout params object is changed in place, so the new margins apply on the coin
        // view's next layout pass.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) treeCoinView.getLayoutParams();
        layoutParams.topMargin = topMargin;
        layoutParams.rightMargin = resolution.px2dp2pxWidth(86.4F);

        // loadGameUrl returns early without network and finishes on an empty URL; the clients and
        // bridge are attached afterwards unless gameView is null.
        loadGameUrl();
        if (gameView == null) {
            finish();
            return;
        }
        gameView.setWebViewClient(webViewClient);
        gameView.setWebChromeClient(chromeClient);
        // Registers jsBridge under JS_INTERFACE_NAME so the page can call gameJsRoute and the
        // getters.
        gameView.addJavascriptInterface(jsBridge, JS_INTERFACE_NAME);
        // createInstance must run before getInstance can be used for sync.
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().sync();
    }

    WebViewClient webViewClient = new WebViewClient() {

        //页面加载完成
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        //页面加载失败
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int errorCode = error.getErrorCode();
                if (request.isForMainFrame()) { // 用于检查这个错误是否是针对主框架的，true为主框架
                    saveLocalLog("新成长计划测试游戏--------->onReceivedError----2------>errorCode = " + errorCode + "   ," +
                            "Description = " + error.getDescription() + "   , retryCount = " + retryCount);
                    switch (errorCode) {
                        case -6: // 连接失败
                            onLoadError(errorCode, "无法连接到服务器！");
                            break;
                        case -8: // 连接超时
                            onLoadError(errorCode, "网络连接超时，请稍后重试！");
                            break;
                        case -2: // 主机查找失败
                            onLoadError(errorCode, "主机无法找到，请检查网络连接！");
                            break;
                        default:
                            onLoadError(errorCode, "未知错误：" + error.getDescription());
                            break;
                    }
                }
            }

        }

        /**
         * 拦截HTTP错误
         * @param view WebView
         * @param request WebResourceRequest
         * @param errorResponse WebView 接收到的资源响应，包括HTTP响应标头和内容
         */
        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            // Only main-frame HTTP errors count; 404 and 500 get fixed texts and any other status
            // includes the server's reason phrase.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (request.isForMainFrame()) {//是否为Mainframe的请求 True=是，否则False
                    int statusCode = errorResponse.getStatusCode();//获取HTTP状态码
                    saveLocalLog("新成长计划测试游戏--------->onReceivedHttpError----" + "statusCode = " + statusCode +
                            "   , retryCount = " + retryCount);
                    switch (statusCode) {
                        case 404:
                            onLoadError(statusCode, "页面找不到 (404)");
                            break;
                        case 500:
                            onLoadError(statusCode, "服务器错误 (500)");
                            break;
                        default:
                            onLoadError(statusCode, "HTTP 错误：" + statusCode + " " + errorResponse.getReasonPhrase());
                            break;
                    }

                }
            }

        }

        /**
         * 网页加载出现 {@link SslError} 时取消连接
         */
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            saveLocalLog("新成长计划测试游戏--------->onReceivedSslError");
            // Cancelling stops the load; no onLoadError call is made, so there is no reload for
            // SSL failures.
            handler.cancel();
        }

        // Returning true in every case means the WebView never follows a link by itself; the URL
        // loads in place only when isSameSiteOrOpenOutside returns true.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            //同域重定向,还在原界面加载数据;其他地址交给外部应用打开
            if (isSameSiteOrOpenOutside(url, gameUrl)) {
                view.loadUrl(url);
            }
            //返回true
            return true;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Legacy overload used only below API 23, so each error is handled by exactly one of
            // the two onReceivedError methods.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                saveLocalLog("新成长计划测试游戏--------->onReceivedError----1------>errorCode = " + errorCode
                        + "  , description = " + description + "  , s1 = " + failingUrl + "   , retryCount = " + retryCount);
                switch (errorCode) {
                    case -6: // 连接失败
                        onLoadError(errorCode, "无法连接到服务器！");
                        break;
                    case -8: // 连接超时
                        onLoadError(errorCode, "网络连接超时，请稍后重试！");
                        break;
                    case -2: // 主机查找失败
                        onLoadError(errorCode, "主机无法找到，请检查网络连接！");
                        break;
                    default:
                        onLoadError(errorCode, "未知错误：" + description);
                        break;
                }
            }
        }

    };

    /**
     * Trace: first error with retryCount 1 reloads gameUrl, drops the count to 0 and reports
     * "007"; the next error reports the real code and message, shows the message and finishes.
     */
    private void onLoadError(int errorCode, String errorMsg) {
        if (retryCount > 0) {
            gameView.loadUrl(gameUrl);
            retryCount--;
            EventLogReporter.getInstance().sendExceptionEvent("webview", gameUrl, "007", "Cocos业务重新加载");
        } else {
            saveLocalLog("新成长计划测试游戏--------->加载失败--->退出");
            EventLogReporter.getInstance().sendExceptionEvent("webview", gameUrl, String.valueOf(errorCode), "errorMsg--->errorMsg = " + errorMsg);
            ToastUtil.showLongToast(ZalneNiaApplication.getContext(), errorMsg);
            finish();
        }
    }

    /**
     * 更新加载进度
     */
    private void updateLoadingProgress(String data) {
        // data must parse as an integer; the game sends it as the payload of bridge case 2.
        int progress = Integer.parseInt(data);
        saveLocalLog("成长计划测试游戏-------> gameLoading-----progress :" + progress);
        loadingView.setProgress(progress);
    }

    /**
     * Unlike onLoadError there is no retry: a resource-load failure reported by the game always
     * ends the activity.
     */
    private void onLoadFailed(String data) {
        saveLocalLog("成长计划测试游戏-------> gameLoadingFail----->errorInfo : " + data);
        ToastUtil.showLongToast(ZalneNiaApplication.getContext(), "游戏资源加载失败！");
        finish();
    }

    /**
     * For entry tests data is a score-like number (empty becomes 0) sent in the event and, outside
     * the parents app, to the child level map; for phase tests data is only logged and
     * returnResult finishes with RESULT_OK; other types only log.
     */
    private void onGameOver(String data) {
        saveLocalLog("成长计划测试游戏-------> gameOver");
        if (type == 1) {
            TreeConfigPrefs.getInstance(ZalneNiaApplication.getContext()).setEntryTestFinished(true);
            EventBus.getDefault().post(new GrowthIntroTestFinishEvent(type, TextUtils.isEmpty(data) ? 0 : Integer.parseInt(data)));
            // appType "parents" returns to the parent home plan tab clearing the task above it;
            // otherwise the child level map opens at the stored phase.
            if (ZalneNiaApplication.appType.equals("parents")) {
                ParentRouter.openParentHomeTypeClearTop("plan");
            } else {
                ParentRouter.openChildLevelMapPhase("cocos", TreeConfigPrefs.getInstance(ZalneNiaApplication.getContext()).getPhaseNo(), TextUtils.isEmpty(data) ? 0 : Integer.parseInt(data));
            }
            finish();
        } else {
            saveLocalLog("成长计划测试游戏-------wordIds--->" + data);
            if (type == 2) {
                if (ZalneNiaApplication.appType.equals("parents")) {
                    ParentRouter.openParentHomeTypeClearTop("plan");
                } else {
                    // Outside the parents app the open plan pages are closed before the phase plan
                    // for phaseNo is opened.
                    ParentRouter.closePlanPages();
                    ParentRouter.openPhasePlan(sourceTag, phaseNo, TodayRecommendUtil.getPhaseName(phaseNo));
                }
                EventBus.getDefault().post(new GrowthIntroTestFinishEvent(type, 0));
                returnResult();
            }
        }
    }

    /**
     * Same bookkeeping as the entry-test branch of onGameOver, but without navigation; other types
     * ignore this message.
     */
    private void onGameFinish(String data) {
        saveLocalLog("成长计划测试游戏-------> gameOver");
        if (type == 1) {
            TreeConfigPrefs.getInstance(ZalneNiaApplication.getContext()).setEntryTestFinished(true);
            EventBus.getDefault().post(new GrowthIntroTestFinishEvent(type, TextUtils.isEmpty(data) ? 0 : Integer.parseInt(data)));
            finish();
        }
    }

    private void onGameStart() {
        saveLocalLog("成长计划测试游戏-------> gameStart");
        // The loading animation stops only when the game reports it has started, not when the page
        // finishes loading.
        loadingView.stop();
        saveLocalLog("成长计划测试游戏-------> startPlayTimeMillis = " + System.currentTimeMillis());
    }

    /**
     * Returns null for any type other than 1 or 2.
     */
    private String getTestType() {
        if (type == 1) {
            return "test_entry";
        } else if (type == 2) {
            return "test_phase";
        }
        return null;
    }

    private void loadUserAttr(final boolean isNotify) {
        // Stores the attributes in TreeConfigPrefs and copies the three phase numbers read by the
        // getters; isNotify is true only from onChildInfoEvent, and then entry tests call
        // loginSuccess in the page.
        RetrofitManager.getInstance().getUserAttr(0, new ZalneniaObserver<UserAttrEntity>() {
            @Override
            public void onNext(UserAttrEntity value) {
                if (value != null) {
                    TreeConfigPrefs.getInstance(ZalneNiaApplication.getContext()).saveUserAttr(value);
                    finalPhaseNo = value.getFinalPhaseNo();
                    unlockPhaseNo = value.getUnlockPhaseNo();
                    currentPhaseNo = value.getPhaseNo();
                    if (isNotify) {
                        if (type == 1) {
                            notifyLoginSuccess();
                        }
                    }
                }
            }
        }, lifecycleOwner);
    }

    /**
     * 通知js分享成功
     */
    private void notifyShareResult(String type, String result) {
        String jsonString = gamePresenter.buildShareResultJson(type, result);
        // Double quotes in the JSON are escaped so it fits inside a JavaScript string literal; for
        // example {"a":1} becomes japp_notify("share_result","{\"a\":1}").
        String appNotifyToJs = "javascript:japp_notify(\"share_result\",\"" + jsonString.replace("\"", "\\\"") + "\")";
        saveLocalLog("成长计划测试游戏---------->appNotifyToJs: " + appNotifyToJs);
        gameView.loadUrl(appNotifyToJs);
    }

    private void setPublicBackgroundAlpha() {
        // Shown while the share popup is open and hidden again by its dismiss listener.
        playAlphaBgView.setVisibility(View.VISIBLE);
    }

    private void setPublicBackgroundNormal() {
        playAlphaBgView.setVisibility(View.GONE);
    }

    public void logJsMessage(String data) {
        // Used by the default branch of gameJsRoute to keep script messages in the local log.
        saveLocalLog("成长计划测试游戏-------->jsLog: " + data);
    }

    @Override
    protected void toHandleExpired() {
        // Base-class hook; reloads the current page when the WebView still exists.
        if (null != gameView) {
            gameView.reload();
        }
    }

    /**
     * 处理js传来的分享数据
     */
    public void handleShareEvent(String data) {
        // Only entities with stype 1 reach shareImage; empty data is skipped and parse failures
        // are caught and printed.
        if (!TextUtils.isEmpty(data)) {
            try {
                ActiveShareEntity activeShareEntity = GsonUtils.fromJson(data, ActiveShareEntity.class);
                if (activeShareEntity != null && activeShareEntity.stype == 1) {
                    shareImage(activeShareEntity);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Lets only the first ChildInfo event trigger loadUserAttr(true), so loginSuccess is sent to
     * the page at most once.
     */
    private boolean awaitingChildInfo = true;

    private void loadGameUrl() {
        // Also called from refreshData, so it checks again that the activity and WebView are still
        // alive.
        if (isDestroyed() || gameView == null) {
            return;
        }
        // Without a connection the no-network view is shown and nothing else is requested or
        // loaded.
        if (!NetworkUtil.isNetworkConnected(application)) {
            saveLocalLog("成长计划测试游戏------>无网络, 显示缺省页");
            showUnNetDialog(false);
            return;
        }
        // Phase attributes are requested on every load, before the URL is chosen, so the getters
        // can answer once the response arrives.
        loadUserAttr(false);
        if (type == 1) {//成长计划新手上路
            // Entry tests always use the app's fixed entry URL, ignoring the routed gameUrl; phase
            // tests keep the routed URL and also load the coin total.
            gameUrl = AppUrls.entryTestUrl;
        } else if (type == 2) {//成长计划
            loadGoldCoins();
        }

        removeNetErrorView();

        saveLocalLog("成长计划测试游戏----->游戏地址: url==" + TextUtil.renderString(gameUrl));

        // An empty URL at this point shows a short message and finishes instead of loading.
        if (TextUtil.isEmpty(gameUrl)) {
            ToastUtil.showShortToast(ZalneNiaApplication.getContext(), "地址错误");
            finish();
            return;
        }

        gameView.loadUrl(gameUrl);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        saveLocalLog("成长计划测试游戏------>tree game---onActivityResult----");
        // Reacts only to request code 100 with RESULT_OK, then passes the completion result back
        // through returnResult.
        if (Activity.RESULT_OK == resultCode && requestCode == 100) {
            returnResult();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChildInfoEvent(ChildInfo childInfo) {
        // Child info can arrive more than once; the flag makes only the first one reload the
        // attributes and notify the page.
        if (awaitingChildInfo) {
            saveLocalLog("成长计划测试游戏--onLoginEvent---Tree TestGameActivity--获取孩子信息成功-------");
            awaitingChildInfo = false;
            loadUserAttr(true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_activity_growth_test_game);
        // A translucent window format is set before the WebView renders.
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        sendReleaseMusicFloatBroadcast();
        try {
            // Hardware acceleration is requested through window flags; any exception from this is
            // swallowed so onCreate continues.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception e) {
        }
        ButterKnife.bind(this);
        // Injection runs before any use of type, gameUrl or the other route fields below.
        ARouter.getInstance().inject(this);
        // Registration is paired with unregister in onDestroy; it must happen here for the
        // ChildInfo and login events to arrive.
        EventBus.getDefault().register(this);
        // Without network the setup stops here after a toast, before the presenter is created and
        // before anything loads.
        if (!hasNet) {
            ToastUtil.showLongToast(ZalneNiaApplication.getContext(), getString(R.string.net_error));
            return;
        }
        gamePresenter = new PayPresenter(this);
        createTimeMillis = System.currentTimeMillis();
        startTimeMillis = System.currentTimeMillis();
        loadingView.setResource(RandomUtil.pickRandomString(loadingJsonFiles));
        loadingView.start();

        if (isLogin()) {
            RetrofitManager.getInstance().getUserSVip(token, new ZalneniaObserver<Integer>() {
                @Override
                public void onNext(Integer value) {
                    super.onNext(value);
                    BaseActivity.isSvip = value == 1;
                    saveLocalLog("成长计划测试游戏----->getUserSvip: " + BaseActivity.isSvip);
                    // Logged-in users without SVIP see the expired prompt unless this is an entry
                    // test; otherwise the game view is set up and the pay request is handled.
                    if (!BaseActivity.isSvip && type != 1) {//非svip且不是入门测试时提示过期
                        showGrowthExpired(sourceTag, true, null);
                    } else {
                        initView();
                        gamePresenter.handlePayRequest(getToken());
                    }
                }
            });
        } else {
            // Guests skip the SVIP check and load the game directly.
            initView();
        }
    }

    @Override
    protected void onDestroy() {
        saveLocalLog("成长计划测试游戏-------> onDestroy");
        // Teardown order: stop the animation, stop and detach the WebView, destroy it and drop the
        // reference before unregistering from EventBus.
        if (loadingView != null) {
            loadingView.stop();
        }
        if (null != gameView) {
            gameView.stopLoading();
            gameView.removeAllViewsInLayout();
            gameView.removeAllViews();
            gameView.setWebViewClient(null);
            gameView.destroy();
            gameView = null;
        }
        EventBus.getDefault().unregister(this);
        // Clears pending bridge messages so none reach activity methods after destruction.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginUserInfo loginUserInfo) {
        // isCanReceive comes from the base class and makes this handler act on a single login
        // event only.
        saveLocalLog("成长计划测试游戏--onLoginEvent---Tree TestGameActivity--isCanReceive: " + isCanReceive);
        if (isCanReceive) {
            isCanReceive = false;
            saveLocalLog("成长计划测试游戏--onLoginEvent---Tree TestGameActivity--登录成功-------");
            syncInfoUtils.onUserInfoRefreshed(loginUserInfo);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the WebView with the activity and marks the pause for onResume.
        gameView.onPause();
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        gameView.onResume();
        // Only entry tests tell the page to reStart after a pause; the flag is cleared for every
        // type.
        if (paused) {
            if (type == 1) {
                resumeGame();
            }
            paused = false;
        }
        // The SVIP status is re-queried on every resume through the base-class method.
        getUserSvip();
    }

    @OnClick({R.id.back_btn})
    public void onViewClicked(View view) {
        // The back button simply finishes; no exit event is posted, unlike the script-driven exit
        // codes.
        if (view.getId() == R.id.back_btn) {
            finish();
        }
    }

    /**
     * 获取成长币总数
     */
    public void loadGoldCoins() {
        // Called only for phase tests from loadGameUrl; the response is tied to lifecycleOwner and
        // updates starCount and the coin view.
        RetrofitManager.getInstance().getGrowthGoldCoins(new ZalneniaObserver<BrateRioGoldCoinEntity>() {
            @Override
            public void onNext(@NonNull BrateRioGoldCoinEntity value) {
                super.onNext(value);
                if (value != null) {
                    saveLocalLog("成长计划测试游戏------->totalCoin: " + value.getCoinNum());
                    starCount = value.getCoinNum();
                    treeCoinView.setStarText(starCount);
                }
            }
        }, lifecycleOwner);
    }

    @Override
    protected void refreshData() {
        loadGameUrl();
    }

    private void returnResult() {
        // The extras report completion, the test type and the three phase numbers from
        // loadUserAttr, which are 0 if that response never arrived.
        Intent intent = new Intent();
        intent.putExtra("complete", true);
        intent.putExtra("type", type);
        intent.putExtra("unlockPhaseNo", unlockPhaseNo);
        intent.putExtra("currentPhaseNo", currentPhaseNo);
        intent.putExtra("finalPhaseNo", finalPhaseNo);
        setResult(RESULT_OK, intent);
        finish();

    }

    public void notifyLoginSuccess() {
        // Runs the page's loginSuccess() through a javascript: URL; skipped once the WebView has
        // been destroyed.
        String script = "javascript:loginSuccess()";
        saveLocalLog("成长计划测试游戏--------->appNotifyToJs: " + script);
        if (gameView != null) {
            gameView.loadUrl(script);
        }

    }


    private void resumeGame() {
        saveLocalLog("成长计划测试游戏-------> reStart");
        // Runs the page's reStart() function; onResume calls this only for entry tests after a
        // pause.
        String script = "javascript:reStart()";
        saveLocalLog("成长计划测试游戏-------> appNotifyToJs: " + script);
        if (gameView != null) {
            gameView.loadUrl(script);
        }

    }

    /**
     * Success shows a toast, plays the coin animation when awardedShare is set and reports the
     * platform to the page; failure and cancel only show a toast and do not notify the page.
     */
    UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtil.showLongToast(ZalneNiaApplication.getContext(), "分享成功");
            if (awardedShare) {//分享有奖励时播放获得成长币动画
                showFinishCoinAnim();
            }
            notifyShareResult(platform.toString(), "success");
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtil.showLongToast(ZalneNiaApplication.getContext(), "分享失败");
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtil.showLongToast(ZalneNiaApplication.getContext(), "分享已取消");
        }
    };

    /**
     * Set from the entity each time shareImage runs and read when a share succeeds.
     */
    private boolean awardedShare = false;

    private void shareImage(final ActiveShareEntity shareEntity) {
        // A null bitmap from the entity's img ends the share before any UI is shown; the image is
        // also used as its own thumbnail.
        Bitmap bitmap = gamePresenter.decodeBitmap(shareEntity.img);
        awardedShare = shareEntity.awarded;
        LogUtil.LogI(TAG, "bitmap: " + (bitmap == null));
        if (bitmap == null) {
            LogUtil.LogI(TAG, "图片转换失败");
            return;
        }
        final UMImage image = new UMImage(ZalneNiaApplication.getContext(), bitmap);
        image.setThumb(image);
        // The bridge call path reaches here directly from gameJsRoute, so the popup and share UI
        // are started through runOnUiThread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // purpose "0" opens the link popup, "1" and "2" share the image to
                // SHARE_MEDIA.WEIXIN or WEIXIN_CIRCLE with shareListener, "3" saves it to the
                // album, and any other value does nothing.
                if ("0".equals(shareEntity.purpose)) {//手动分享
                    showSharePopup(shareEntity);
                } else if ("1".equals(shareEntity.purpose)) {//微信好友
                    ShareHelper shareUtil = new ShareHelper();
                    shareUtil.shareImage(TestGameActivity.this, SHARE_MEDIA.WEIXIN, "分享一张图片", image, shareListener);
                } else if ("2".equals(shareEntity.purpose)) {//朋友圈
                    ShareHelper shareUtil = new ShareHelper();
                    shareUtil.shareImage(TestGameActivity.this, SHARE_MEDIA.WEIXIN_CIRCLE, "分享一张图片", image, shareListener);
                } else if ("3".equals(shareEntity.purpose)) {//保存图片到本地
                    ImageUtils.saveImageToAlbum(bitmap, TestGameActivity.this, false);
                }
            }
        });

    }

    /**
     * 显示成长计划回顾页弹窗
     */
    private void showGrowthReview(final String planId) {
        // planId is the data string from bridge case 29; the popup also receives phaseNo and
        // lifecycleOwner and is shown over rootLayout.
        GrowthReviewPopupWindow growthReviewPopupWindow = new GrowthReviewPopupWindow(this);
        growthReviewPopupWindow.initData(planId, phaseNo, lifecycleOwner);
        growthReviewPopupWindow.show(rootLayout);
    }

}
