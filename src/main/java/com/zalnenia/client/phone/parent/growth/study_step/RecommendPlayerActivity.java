/*
 * Runs one video step of a daily recommended lesson: it plays the step's episode, then shows an H5
 * word-card game in a WebView, and from the outcome picks coin popups, progress reports and the
 * next page. The injected station list and recommendIndex select the current step, and finished,
 * canGetCoin and wordsLearned track its state; each navigation method forwards the list with its
 * updated flags. Nothing starts until the step Lottie view posts operate 1, which runs initView,
 * initData and playback in that order. Page bridge calls reach the activity through MainHandler,
 * while player, cast and widget events arrive through EventBus in onPlayEvent.
 */
package com.zalnenia.client.phone.parent.growth.study_step;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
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
import com.zalnenia.client.phone.activity.play.EpisodeConverter;
import com.zalnenia.client.phone.common.BaseGrowthPlayerActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.constants.AppUrls;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.utils.ChildInfoDbManager;
import com.zalnenia.client.phone.utils.FeedbackLogUploader;
import com.zalnenia.client.phone.utils.LoginSyncHelper;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.PayLogReporter;
import com.zalnenia.client.phone.utils.PlayRecordUtils;
import com.zalnenia.client.phone.utils.RandomUtil;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.SubtitleLogUtils;
import com.zalnenia.client.phone.utils.WeakHandler;
import com.zalnenia.client.phone.utils.lecast.LeCastController;
import com.zalnenia.client.phone.utils.prefs.GuidePrefs;
import com.zalnenia.client.phone.utils.prefs.LearningModePrefs;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.utils.prefs.TreeConfigPrefs;
import com.zalnenia.client.phone.utils.prefs.ListenLimitPrefs;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil;
import com.zalnenia.client.phone.widget.dialog.TreeAlertFrameDialog;
import com.zalnenia.client.phone.widget.braterio.AdvanceFirstHintView;
import com.zalnenia.client.phone.widget.braterio.GrowthPlayWordView;
import com.zalnenia.client.phone.widget.braterio.GrowthPlayerGetWordView;
import com.zalnenia.client.phone.widget.braterio.InteractGameFinishAnimView;
import com.zalnenia.client.phone.widget.play.PlayerControllerViewTreeDot;
import com.zalnenia.client.phone.widget.play.PlayerDevicesWarningView;
import com.zalnenia.client.phone.widget.play.PlayerDlnaViewV2;
import com.zalnenia.client.phone.widget.play.PlayerErrorView;
import com.zalnenia.client.phone.widget.play.PlayerForbidTipView;
import com.zalnenia.client.phone.widget.play.PlayerListenViewForTree;
import com.zalnenia.client.phone.widget.play.PlayerNoNetView;
import com.zalnenia.client.phone.widget.play.PlayerSubtitleErrorView;
import com.zalnenia.client.phone.widget.play.PlayerTreeTopView;
import com.zalnenia.client.phone.widget.play.ScreenLockView;
import com.zalnenia.client.phone.widget.tree.StudyStepLottieView;
import com.zalnenia.client.phone.widget.tree.TreeVideoPlayerView;
import com.zalnenia.client.phone.widget.webview.WebViewJavaScriptFunction;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.audioRecord.SubtitleEntity;
import com.zalnenia.library.bean.braterio.GashaponStatusEntity;
import com.zalnenia.library.bean.braterio.BrateRioGoldCoinEntity;
import com.zalnenia.library.bean.braterio.TodayRecommendV2Entity;
import com.zalnenia.library.bean.braterio.WordParameterEntity;
import com.zalnenia.library.bean.growth_plan.GrowthRcmdPhaseStatusEntity;
import com.zalnenia.library.bean.growth_plan.SpeciesPopupVO;
import com.zalnenia.library.bean.log.PayLogEntity;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.bean.video.HighlightWordEntity;
import com.zalnenia.library.bean.video.PlayerWordsEntityV2;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import app.binding.GrowthPlayBinding;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.zalnenia.client.phone.parent.event.AdvanceTestExitEvent;
import com.zalnenia.client.phone.parent.event.ChildHomeBackEvent;
import com.zalnenia.client.phone.parent.event.GrowthVideoStepFinishEvent;

@Route(path = "/activity/tree_recommend_play")
public class RecommendPlayerActivity extends BaseGrowthPlayerActivity {
    private static final String TAG = "RecommendPlayerActivity";
    // Handler message types posted from the H5 game bridge
    private static final int MSG_GAME_LOADING = 7;
    private static final int MSG_GAME_OVER = 8;
    private static final int MSG_GAME_START = 9;
    private static final int MSG_GAME_LOADING_FAIL = 10;
    private static final int MSG_LESSON_FINISH = 11;
    /**
     * Name under which jsInterface is registered on the game WebView in initData; the page reaches
     * every bridge method through it.
     */
    private static final String JS_INTERFACE_NAME = "android";
    /**
     * Word ids of the current drama, uploaded with the word card in saveGrowthProgress.
     */
    private String wordIds;
    /**
     * Set in initData and handed to the page as a string by jsGetWordParameter.
     */
    private long currentTimeMillis;
    /**
     * Set in initData alongside currentTimeMillis; reportPayLog sends it as A22 once the page
     * reaches full progress.
     */
    private long startTimeMillis;
    /**
     * Size of the station list, reported as total_step; the matching step field is recommendIndex
     * plus one.
     */
    private int totalStep;
    /**
     * Filled by toGashaponOrPhase when the phase reports its lesson finished. The first-hint start
     * button opens the growth test only when this is set, and the activity finishes either way.
     */
    private GrowthRcmdPhaseStatusEntity phaseStatus;

    @Autowired(name = "curPhaseNo")
    int phaseNo;
    @Autowired(name = "stageId")
    int stageId;
    @Autowired(name = "pageCode")
    String pageCode;
    @Autowired(name = "openType")
    String openType;
    @Autowired(name = "list")
    List<TodayRecommendV2Entity.StationVOListDTO> stationList;
    @Autowired(name = "speciesPopupVO")
    SpeciesPopupVO speciesPopup;
    @Autowired(name = "index")
    int recommendIndex;
    @Autowired(name = "mid")
    String mid;
    @Autowired(name = "lessonId")
    String lessonId;
    @Autowired(name = "lessonName")
    String lessonName;
    @Autowired(name = "groupId")
    String groupId;
    /**
     * When set, the all-finished path opens the species page once and clears the flag; the flag is
     * also forwarded to the next step's intent.
     */
    @Autowired(name = "gainSpecies")
    boolean gainSpecies = false;
    @Autowired(name = "fromParent")
    boolean fromParent = false;
    @Autowired(name = "fromChildHome")
    boolean fromChildHome = false;
    @Autowired(name = "fromPage")
    String fromPage;

    /**
     * Id of the current drama entry, also used as the growth code. When it is empty, play-complete
     * and word-card reports are skipped.
     */
    private String growthId;
    private String growthIpId;
    private String growthSeasonId;
    /**
     * Running coin total shown on treeCoinView. It is loaded from the server in
     * loadGrowthGoldCoins and raised locally by 10 after the interact animation and by 30 in
     * FirstFinishCoinListener, which is why it is package-visible.
     */
    int totalCoins;

    GrowthPlayBinding binding;

    /**
     * Set once the page has failed to load after its retry; the video's end then skips the game
     * and calls nextStep(true) directly.
     */
    private boolean wordsSkipped = false;

    /**
     * The bridge posts its work here so the UI changes run on the main thread. The handler holds
     * the activity weakly, and onDestroy clears its queue.
     */
    private final MainHandler handler = new MainHandler(this);
    /**
     * True only when the station's interact part is finished and its drama is not. It is cleared
     * the first time a coin popup (type 2 or 10) is shown, so coins are offered once per visit.
     */
    private boolean canGetCoin = false;
    /**
     * Sent to the page as 1 or 0. It is read from the drama in initData and set to true when the
     * game is over.
     */
    private boolean wordsLearned = false;
    /**
     * Whether the current drama is done. It is set true on the first passing nextStep,
     * onActivityResult "next" or onLessonFinishAction2, before any popup, so a later pass takes
     * the already-finished branch.
     */
    private boolean finished = false;


    /**
     * One of these animations is picked at random for the downloading view while the game page
     * loads.
     */
    private final String[] loadingAnimPaths = {
            "tree/tree_ship_loading_1.json",
            "tree/tree_ship_loading_2.json",
            "tree/tree_ship_loading_3.json",
            "tree/tree_ship_loading_4.json",
            "tree/tree_ship_loading_5.json",
    };

    /**
     * Game start handshake: gamePageReady turns true when the video ends (onGameReady),
     * loadProgress tracks the page's reported percent, and start() is sent once both are in place.
     * If the video ends with the page at 60%, the start waits for the page's start message. If the
     * page reached 100 first, onGameReady sends it at once and sets gameLoaded.
     */
    private boolean gameLoaded = false;
    private boolean gamePageReady = false;
    private int loadProgress = 0;
    /**
     * Reloads left after a main-frame load error. With 1, the first error reloads the page and
     * drops this to 0, and the next error marks the words as skipped.
     */
    private int retryCount = 1;
    /**
     * True when openType is "sing". Together with a plan in TreeConfigPrefs, it sends the
     * previous-step action to the record page instead of the game page.
     */
    private boolean singMode = false;

    WebViewJavaScriptFunction jsInterface = new WebViewJavaScriptFunction() {
        @JavascriptInterface
        public void gameJsRoute(int type, String data) {
            saveLocalLog("获取单词卡H5------->jsRoute type: " + type + ", data: " + data);
            // Dispatches page requests by type: 0, 2, 3, 4 and 5 become handler messages for
            // onLessonFinishAction2, onGameLoading, onGameLoadingFail, onGameStart and onGameOver.
            // Type 1 opens an evaluation card from a reading link, and any other type is only
            // logged.
            switch (type) {
                case 0: {
                    Message message = handler.obtainMessage();
                    message.obj = data;
                    message.what = MSG_LESSON_FINISH;
                    handler.sendMessage(message);
                    break;
                }
                case 1: {
                    final String targetUrl = parseRouteUrl(data);
                    saveLocalLog("gameJsRoute===" + targetUrl);
                    // Only reading links are acted on. The level query parameter goes through
                    // Integer.parseInt, so the link must carry a numeric level.
                    if (!TextUtils.isEmpty(targetUrl) && targetUrl.startsWith("ukidsapp://page/reading")) {
                        if (TextUtil.isEmpty(targetUrl)) {
                            return;
                        }
                        Uri uri = Uri.parse(targetUrl);
                        String level = uri.getQueryParameter("level");
                        String word_id = uri.getQueryParameter("word_id");
                        // The final 10000 matches the request code that onActivityResult checks
                        // when the card returns its backStep.
                        ParentRouter.openEvaluationCardFull(RecommendPlayerActivity.this,
                                playerTag, String.valueOf(dmId),
                                TextUtil.renderString(word_id),
                                phaseNo, mid,
                                lessonId, Integer.parseInt(level),
                                canGetCoin, true,
                                10000);
                    }
                    break;
                }
                case 2: {
                    Message message = handler.obtainMessage();
                    message.obj = data;
                    message.what = MSG_GAME_LOADING;
                    handler.sendMessage(message);
                    break;
                }
                case 3: {
                    Message message = handler.obtainMessage();
                    message.obj = data;
                    message.what = MSG_GAME_LOADING_FAIL;
                    handler.sendMessage(message);
                    break;
                }
                case 4: {
                    handler.sendEmptyMessage(MSG_GAME_START);
                    break;
                }
                case 5: {
                    Message message = handler.obtainMessage();
                    message.obj = data;
                    message.what = MSG_GAME_OVER;
                    handler.sendMessage(message);
                    break;
                }
                default: {
                    logJs(data);
                    break;
                }
            }
        }

        @Override
        public void onJsFunctionCalled(String tag) {

        }

        @JavascriptInterface
        public String jsGetUser() {
            saveLocalLog("获取单词卡H5-------> jsGetUser");
            // Hands the page the stored token and user id, packed as JSON by toPayUserInfoJson.
            String userName = TokenPrefs.getInstance(getApplication()).getToken();
            String userId = TokenPrefs.getInstance(getApplication()).getUserId();
            String userInfoJson = toPayUserInfoJson(userName, userId);
            saveLocalLog("jsGetUser userId: " + userId);
            return userInfoJson;
        }

        @JavascriptInterface
        public String jsChildId() {
            saveLocalLog("获取单词卡H5-------> jsChildId:" + ChildInfoDbManager.getInstance().getChildId(TokenPrefs.getInstance(RecommendPlayerActivity.this).getUserId()));
            return ChildInfoDbManager.getInstance().getChildId(TokenPrefs.getInstance(RecommendPlayerActivity.this).getUserId());
        }

        @JavascriptInterface
        public String jsGetEnv() {
            saveLocalLog("获取单词卡H5-------> jsGetEnv:release");
            return "release";
        }

        @JavascriptInterface
        public int jsGetLang() {
            saveLocalLog("获取单词卡H5-------> jsGetLang");
            // Language code for the page: 2 when English learning mode is on, otherwise 1.
            return LearningModePrefs.getInstance(ZalneNiaApplication.getInstance()).isOpenEnglish() ? 2 : 1;
        }

        @JavascriptInterface
        public void jsSetStorage(String key, String value) {
            // Logs the value already stored under the key before putString overwrites it.
            saveLocalLog("获取单词卡H5-------> jsGetStorage :  key = " + key + " ，value = " + TreeConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).getStringValue(key));
            TreeConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).putString(key, value);
        }

        @JavascriptInterface
        public String jsGetStorage(String key) {
            saveLocalLog("获取单词卡H5-------> jsGetStorage : key = " + key + " ，value = " + TreeConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).getStringValue(key));
            return TreeConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).getStringValue(key);
        }

        @JavascriptInterface
        public int jsGetIntroductoryTest() {
            saveLocalLog("获取单词卡H5-------> jsGetIntroductoryTest : " + TreeConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).isTestState());
            // Booleans cross the bridge as ints, 1 for true and 0 for false; jsGetJumpType follows
            // the same rule.
            return TreeConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).isTestState() ? 1 : 0;
        }

        @JavascriptInterface
        public int jsGetJumpType() {
            saveLocalLog("获取单词卡H5-------> jsGetJumpState:" + TreeConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).isJumpStatus());
            return TreeConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).isJumpStatus() ? 1 : 0;
        }

        @JavascriptInterface
        public String jsGetWordParameter() {
            // Builds the JSON the page reads for its word card. Type is always "rcmd", dramaId
            // carries growthId, wordsLearned becomes 1 or 0, and the timestamp from initData
            // travels as a string.
            WordParameterEntity wordParameterEntity = new WordParameterEntity();
            wordParameterEntity.setPhaseNo(phaseNo);
            wordParameterEntity.setType("rcmd");
            wordParameterEntity.setWordsLearned(wordsLearned ? 1 : 0);
            wordParameterEntity.setMid(mid);
            wordParameterEntity.setDramaId(growthId);
            wordParameterEntity.setLessonId(lessonId);
            wordParameterEntity.setCurrentTimeMillis(String.valueOf(currentTimeMillis));
            saveLocalLog("获取单词卡H5-------> jsGetWordParameter:" + GsonUtils.toJson(wordParameterEntity));
            return GsonUtils.toJson(wordParameterEntity);
        }
    };

    WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {

        }

        @Override
        public void onHideCustomView() {

        }

        @Override
        public void onProgressChanged(WebView webView, final int newProgress) {
            super.onProgressChanged(webView, newProgress);
            // Sends a pay log with status 1 each time the page's load progress reaches 100, so a
            // reload that completes reports again.
            if (newProgress == 100) {
                saveLocalLog("获取单词卡H5-------->游戏H5加载完成！！！！");
                reportPayLog(1);
            }
        }
    };

    WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest r, WebResourceError e) {
            // This overload acts only from API 23, where the request can tell main-frame errors
            // apart; the older overload below acts only before API 23, so each error is handled
            // once. Sub-resource failures return early and never trigger a retry.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int errorCode = e.getErrorCode();
                boolean forMainFrame = r.isForMainFrame();
                if (!forMainFrame) {
                    return;
                }
                saveLocalLog("获取单词卡H5--------->onReceivedError----2------>errorCode = " + errorCode + "   ," +
                        "Description = " + e.getDescription() + "   , retryCount = " + retryCount);
                switch (errorCode) {
                    case WebViewClient.ERROR_HOST_LOOKUP:
                        onWebError(errorCode, "主机无法找到，请检查网络连接！");
                        break;
                    case WebViewClient.ERROR_CONNECT:
                        onWebError(errorCode, "无法连接到服务器！");
                        break;
                    case WebViewClient.ERROR_TIMEOUT:
                        onWebError(errorCode, "网络连接超时，请稍后重试！");
                        break;
                    default:
                        onWebError(errorCode, "未知错误：" + e.getDescription());
                }
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                saveLocalLog("获取单词卡H5--------->onReceivedError----1------>errorCode = " + errorCode + "  , description = " + description + "  , s1 = " + failingUrl + "   , retryCount = " + retryCount);
                switch (errorCode) {
                    case WebViewClient.ERROR_HOST_LOOKUP:
                        onWebError(errorCode, "主机无法找到，请检查网络连接！");
                        break;
                    case WebViewClient.ERROR_CONNECT:
                        onWebError(errorCode, "无法连接到服务器！");
                        break;
                    case WebViewClient.ERROR_TIMEOUT:
                        onWebError(errorCode, "网络连接超时，请稍后重试！");
                        break;
                    default:
                        onWebError(errorCode, "未知错误：" + description);
                }

            }
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest r, WebResourceResponse e) {
            // HTTP error statuses on the page itself go to onWebError like network errors. A 404
            // therefore also uses up the retry and can mark the words as skipped.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // 检查是否是主框架请求（即页面本身的加载错误）
                boolean forMainFrame = r.isForMainFrame();
                if (!forMainFrame) {
                    return;
                }

                int statusCode = e.getStatusCode();

                saveLocalLog("获取单词卡H5--------->onReceivedHttpError----statusCode = " + statusCode + "   , retryCount = " + retryCount);

                switch (statusCode) {
                    case 404:
                        onWebError(statusCode, "页面找不到 (404)");
                        break;
                    case 500:
                        onWebError(statusCode, "服务器错误 (500)");
                        break;
                    default:
                        onWebError(statusCode, "HTTP 错误：" + statusCode + " " + e.getReasonPhrase());
                }
            }
        }


        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            saveLocalLog("获取单词卡H5--------->onReceivedSslError");
            // Cancelling stops the load on any certificate error. This path does not call
            // onWebError, so it neither retries nor sets wordsSkipped.
            sslErrorHandler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // Only URLs with the game page's scheme and host load in the view. Returning true in
            // both cases keeps the WebView from following any link by itself.
            if (isGamePageUrl(url)) {
                webView.loadUrl(url);
            } else {
                saveLocalLog("获取单词卡H5--------->shouldOverrideUrlLoading ignored: " + url);
            }
            return true;
        }
    };

    /**
     * Only the layout and the step Lottie animation start here; initView, initData and playback
     * wait for the Lottie view's operate 1 event. openType must already be injected, because
     * singMode is computed from it.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = GrowthPlayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setDownloadTip(15, false);
        setVideoPlayerView(binding.videoPlayerView);
        binding.studyStepLottieView.play(1);
        singMode = !TextUtil.isEmpty(openType) && openType.equals("sing");
        getUserAttr(phaseNo);
        loadGrowthGoldCoins();
    }

    private void loadGrowthGoldCoins() {
        // The server total replaces totalCoins whenever it arrives; a null response leaves the
        // current value and the view unchanged.
        RetrofitManager.getInstance().getGrowthGoldCoins(new ZalneniaObserver<BrateRioGoldCoinEntity>() {
            @Override
            public void onNext(@NonNull BrateRioGoldCoinEntity brateRioGoldCoinEntity) {
                super.onNext(brateRioGoldCoinEntity);
                if (brateRioGoldCoinEntity != null) {
                    saveLocalLog("进入今日推荐播放器------->totalCoin: " + brateRioGoldCoinEntity.getCoinNum());
                    totalCoins = brateRioGoldCoinEntity.getCoinNum();
                    binding.treeCoinView.setStarText(totalCoins);
                }
            }
        }, lifecycleOwner);
    }

    /**
     * Queued bridge messages are removed before the views are torn down, so none reaches a
     * destroyed WebView. Progress is reported here only when isInBackground is false, and the
     * WebView is stopped, emptied and unhooked from its client before destroy.
     */
    @Override
    protected void onDestroy() {
        saveLocalLog("离开播放器onDestroy");
        postVideoCompleteEvent2();
        handler.removeCallbacksAndMessages(null);
        if (!isInBackground) {
            reportPlayProgress();
        }
        addNativePlayCount();
        binding.videoPlayerView.dismissTryseeEndView();
        binding.videoPlayerView.onReleaseMedia();
        binding.videoPlayerView.clearSrtDownload();
        binding.gameView.stopLoading();
        binding.gameView.removeAllViewsInLayout();
        binding.gameView.removeAllViews();
        binding.gameView.setWebViewClient(null);
        binding.gameView.destroy();
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (!isGrowthPaused) {
            // Reports progress on every stop unless isGrowthPaused is set, then stops any sound
            // effect.
            reportPlayProgress();
        }
        MediaPlayerUtil.getInstance().stop();
    }

    /**
     * Handles the evaluation card's return (request 10000). "replay" restarts the video. "next"
     * follows nextStep's first-completion logic, except that without coins it marks the drama
     * finished and moves straight to the next step instead of showing popup 1. Missing data or an
     * empty backStep does nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        saveLocalLog("onActivityResult---> requestCode = " + requestCode);
        if (requestCode == 10000 && data != null) {
            String backStep = data.getStringExtra("backStep");
            saveLocalLog("onActivityResult---> backStep = " + backStep);
            if (TextUtil.isEmpty(backStep)) {
                return;
            }
            if (backStep.equals("replay")) {
                replayVideo();
            } else if (backStep.equals("next")) {
                if (!finished) {
                    finished = true;
                    if (canGetCoin) {
                        canGetCoin = false;
                        showTreePop(2);
                    } else {
                        stationList.get(recommendIndex).getDramaVO().setFinished(true);
                        toTodayRecommendGame();
                        if (isDramaFinished()) {
                            reportFinishEvent("complete");
                        }
                    }
                } else {
                    toTodayRecommendGame();
                }

            }

        }


    }

    /**
     * Back is always consumed: under child lock nothing happens, otherwise handleBackAction
     * chooses between a popup, the login page or finishing.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            saveLocalLog("isLock: " + isChildLock);
            if (isChildLock) {
                return true;
            }
            handleBackAction();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Validates the injected data first: an empty list, a negative index or a station without a
     * drama shows a toast and finishes. It then copies the drama fields into the base class,
     * attaches the bridge and clients to the game WebView, and starts loading the game page behind
     * the video.
     */
    private void initData() {
        if (!(stationList != null && !stationList.isEmpty())) {
            saveLocalLog("进入今日推荐播放器------->mRecommendList 为空");
            ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), "数据异常");
            finish();
            return;
        }

        if (recommendIndex < 0) {
            saveLocalLog("进入今日推荐播放器------->异常recommendListIndex = " + recommendIndex);
            ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), "数据异常");
            finish();
            return;
        }

        saveLocalLog("进入今日推荐播放器------->openType = " + openType);
        saveLocalLog("进入今日推荐播放器------->recommendListIndex = " + recommendIndex);
        totalStep = stationList.size();
        TodayRecommendV2Entity.StationVOListDTO stationVOListDTO = stationList.get(recommendIndex);
        if (stationVOListDTO.getDramaVO() == null) {
            saveLocalLog("进入今日推荐播放器------->stationVOListDTO.getDramaVO() 为空");
            ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), "数据异常");
            finish();
            return;
        }
        reportStepEnter();

        this.ipId = stationVOListDTO.getDramaVO().getIpId();
        this.growthIpId = stationVOListDTO.getDramaVO().getGrowthIpId();
        this.ipName = stationVOListDTO.getDramaVO().getIpName();
        this.seasonId = stationVOListDTO.getDramaVO().getSeasonId();
        this.growthSeasonId = stationVOListDTO.getDramaVO().getGrowthSeasonId();
        this.dmId = stationVOListDTO.getDramaVO().getVideoId();
        this.episodeName = stationVOListDTO.getDramaVO().getName();
        this.ipHeadImg = stationVOListDTO.getDramaVO().getIpHeadImg();
        this.listenSource = stationVOListDTO.getDramaVO().getCoverUrl();
        growthId = stationVOListDTO.getDramaVO().getId();
        wordIds = stationVOListDTO.getDramaVO().getWordIds();
        finished = stationVOListDTO.getDramaVO().isFinished();
        wordsLearned = stationVOListDTO.getDramaVO().isWordsLearned();
        // Coins are offered only for an unfinished drama whose interact part is done. An interact
        // part that is finished with an unfinished drama gives true; a finished drama or a missing
        // interact part gives false.
        canGetCoin = stationVOListDTO.getInteractVO() != null && stationVOListDTO.getInteractVO().isFinished() && !finished;
        binding.videoPlayerView.playerTreeTopView.setVideoName("看动画：" + episodeName);
        setGrowthCode(growthId);
        saveLocalLog("进入今日推荐播放器------->ipId: " + ipId + " , seasonId: " + seasonId + " , dmId: " + dmId + " , growthId: " + growthId);
        saveLocalLog("进入今日推荐播放器------->episodeName: " + episodeName);
        saveLocalLog("进入今日推荐播放器------->isCanGetCoin: " + canGetCoin);
        saveLocalLog("进入今日推荐播放器------->curPhaseNo: " + phaseNo);
        saveLocalLog("进入今日推荐播放器------->fromParent: " + fromParent);
        saveLocalLog("进入今日推荐播放器------->isWordsLearned: " + wordsLearned);
        saveLocalLog("进入今日推荐播放器------->isFinish: " + finished);
        episodeList = EpisodeConverter.fromTodayRecommendV2Drama(stationVOListDTO.getDramaVO());
        collectViewModel.queryCollection(5, 1, seasonId, this);
        // Clears the first-play guide flag on the first entry; later entries leave it false.
        if (GuidePrefs.getInstance(application).isFirstPlay()) {
            GuidePrefs.getInstance(application).setFirstPlay(false);
        }
        currentTimeMillis = System.currentTimeMillis();
        startTimeMillis = System.currentTimeMillis();
        // The clients and the bridge are attached before loadUrl, so the first load's progress,
        // errors and calls reach them.
        binding.gameView.setWebViewClient(webViewClient);
        binding.gameView.setWebChromeClient(chromeClient);
        binding.gameView.addJavascriptInterface(jsInterface, JS_INTERFACE_NAME);
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().sync();
        saveLocalLog("成长树单词卡游戏页面地址: url==" + TextUtil.renderString(AppUrls.endingCard2Url));
        // The page loads while the video plays; gameLayout stays behind the player until
        // onGameReady brings it to the front.
        binding.gameView.loadUrl(TextUtil.renderString(AppUrls.endingCard2Url));
        binding.downloadingView.setResource(RandomUtil.pickRandomString(loadingAnimPaths));
        binding.downloadingView.start();
    }

    private void initView() {
        // Without a network connection the activity closes at once with a toast, and none of the
        // layout below runs.
        if (!NetworkUtil.isConnected(application)) {
            finish();
            ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), getString(R.string.cache_network_tip_not_net));
            return;
        }

        RelativeLayout.LayoutParams backBtnParams = (RelativeLayout.LayoutParams)
                binding.backButton.getLayoutParams();

        // Sizes and margins are given in design pixels and scaled to the device by
        // screenResolution.
        backBtnParams.width = backBtnParams.height = screenResolution.px2dp2pxWidth(86.4F);
        backBtnParams.leftMargin = screenResolution.px2dp2pxWidth(115.200005F);
        backBtnParams.topMargin = screenResolution.px2dp2pxHeight(77.76F);

        RelativeLayout.LayoutParams getWordViewParams = (RelativeLayout.LayoutParams) binding.getWordView.getLayoutParams();
        getWordViewParams.bottomMargin = screenResolution.px2dp2pxHeight(288.0F);

        LinearLayout.LayoutParams screenLockViewParams =
                (LinearLayout.LayoutParams) binding.screenLockView.getLayoutParams();
        screenLockViewParams.leftMargin = screenResolution.px2dp2pxWidth(180.0F);

        LinearLayout.LayoutParams listenTitleParams = (LinearLayout.LayoutParams)
                binding.listenTitle.getLayoutParams();

        listenTitleParams.height = screenResolution.px2dp2pxHeight(155.52F);
        listenTitleParams.width = screenResolution.px2dp2pxHeight(262.08002F);
        binding.screenLockView.hideListenTitle(binding.listenTitle);

        // Top offset for the coin view: the scaled status-bar height plus topOffsetPx.
        int statusBarHeight = resolution.px2dp2pxHeight(63.36F) + topOffsetPx;

        RelativeLayout.LayoutParams treeCoinViewParam =
                (RelativeLayout.LayoutParams) binding.treeCoinView.getLayoutParams();
        treeCoinViewParam.topMargin = statusBarHeight;
        treeCoinViewParam.rightMargin = resolution.px2dp2pxWidth(86.4F);

        binding.videoPlayerView.setGestureEnable(true);
        binding.videoPlayerView.setIsFullScree(true);
        // Hides the playback controls during a long press and shows them again when it ends.
        binding.videoPlayerView.setOnLongPressListener(new TreeVideoPlayerView.OnLongPressListener() {
            @Override
            public void onLongPressStart() {
                binding.videoPlayerView.dismissPlayControllerView();
            }

            @Override
            public void onLongPressEnd() {
                binding.videoPlayerView.showPlayControllerView(1);
            }
        });

        binding.firstHintView.setOnStartAdvanceListener(new AdvanceFirstHintView.OnStartAdvanceListener() {
            @Override
            public void startAdvanceTest() {
                // Opens the growth test only when toGashaponOrPhase has stored a phase status; the
                // activity finishes either way.
                if (phaseStatus != null)
                    ParentRouter.openGrowthTestGame(phaseStatus.getPhaseNo(), phaseStatus.getMid(),
                            phaseStatus.getCid(), phaseStatus.getGameName(),
                            phaseStatus.getGameUrl(), phaseStatus.isFinishTest() ? 1 : 0);
                finish();
            }

            @Override
            public void close() {
                EventBus.getDefault().post(new AdvanceTestExitEvent());
                finish();
            }
        });

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void logJs(final String jsLog) {
        saveLocalLog("-------->jsLog: " + jsLog);
    }

    /**
     * Matches a URL against the game page address by scheme and host only, ignoring case; path and
     * query are not compared. An empty URL, or a base without a host or scheme, gives false.
     */
    private static boolean isGamePageUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri target = Uri.parse(url);
        Uri base = Uri.parse(TextUtil.renderString(AppUrls.endingCard2Url));
        String host = base.getHost();
        String scheme = base.getScheme();
        return host != null && scheme != null
                && host.equalsIgnoreCase(target.getHost())
                && scheme.equalsIgnoreCase(target.getScheme());
    }

    /**
     * True when the view is the last child of its parent, which is where bringToFront moves it;
     * with three children, index 2 gives true. A view without a ViewGroup parent gives false.
     */
    public static boolean isLastChildView(View view) {
        ViewParent parent = view.getParent();
        if (!(parent instanceof ViewGroup)) {
            return false;
        }

        ViewGroup group = (ViewGroup) parent;
        int childCount = group.getChildCount();
        final int index = group.indexOfChild(view);
        return index == childCount - 1;
    }

    @Override
    protected void setPublicBackgroundAlpha() {
        binding.playAlphaBgView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void setPublicBackgroundNormal() {
        binding.playAlphaBgView.setVisibility(View.GONE);
    }

    @Override
    protected void onLockStateChanged() {
        // Shows the lock view only if it is hidden, in mode 2 under child lock and mode 1
        // otherwise, and hides the playback controls.
        if (!binding.screenLockView.isShowing()) {
            binding.screenLockView.show(
                    isChildLock ? 2 : 1,
                    1,
                    isJustListen
            );
            binding.videoPlayerView.dismissPlayControllerView();
        }
    }

    /**
     * When logged out, back opens the login page for the app mode. When logged in, it posts
     * ChildHomeBackEvent if launched from child home and finishes at once if the menu state is
     * false. Otherwise it reports the play, then either shows popup 5 (drama unfinished, not
     * paused, outside listen mode) or stops any cast and finishes.
     */
    private void handleBackAction() {
        saveLocalLog("----------->backAction");
        if (isLogin()) {
            if (fromChildHome)
                EventBus.getDefault().post(new ChildHomeBackEvent());
            if (!binding.videoPlayerView.getMenuState()) {
                finish();
                return;
            }
            if (!TextUtil.isEmpty(growthId)) {
                PlayRecordUtils.getInstance().reportGrowthPlayComplete(phaseNo, mid, lessonId, growthId, dmId, isGrowthPaused, "rcmd", lifecycleOwner);
            }
            if (!finished && !isGrowthPaused) {
                if (!isJustListen) {
                    showTreePop(5);
                } else {
                    finish();
                }
            } else {
                if (LeCastController.getInstance().castActive) {
                    stopCast();
                }
                finish();
            }


        } else {
            if (ZalneNiaApplication.appMode.equals("parents")) {
                ParentRouter.openLogin("");
            } else {
                ParentRouter.openChildLogin();
            }
        }
    }

    /**
     * Steps back one station. An unfinished drama shows popup 4, whose confirm does the stepping.
     * A finished one decrements recommendIndex here, so index 2 opens step 1, while index 0
     * becomes -1 and the activity just finishes. With a plan and sing mode, the previous step
     * opens in the record page instead.
     */
    private void goFrontStep() {
        saveLocalLog("------------>frontStep");
        if (!TextUtil.isEmpty(growthId)) {
            PlayRecordUtils.getInstance().reportGrowthPlayComplete(phaseNo, mid, lessonId, growthId, dmId, false, "rcmd", lifecycleOwner);
        }
        if (!finished) {
            showTreePop(4);
        } else {
            --recommendIndex;
            if (recommendIndex >= 0) {
                if (TreeConfigPrefs.getInstance(this).isHasPlan() && singMode) {
                    toRecommendRecord();
                } else {
                    toTodayRecommendGame();
                }
            } else {
                finish();
            }
        }
    }

    /**
     * Network-switch prompts from the base class are skipped while the game layout is on top.
     */
    @Override
    public void on4GToWifi() {
        saveLocalLog("on4GToWifi");
        if (isLastChildView(binding.gameLayout)) {
            return;
        }
        super.on4GToWifi();
    }

    @Override
    public void onWifiTo4G() {
        if (isLastChildView(binding.gameLayout)) {
            return;
        }
        super.onWifiTo4G();
    }

    /**
     * Runs on the page's start message. It stops the loading animation, records
     * startPlayTimeMillis, and sends start() if the video has already ended and onGameReady has
     * not started the game.
     */
    private void onGameStart() {
        saveLocalLog("获取单词H5-------> gameStart");
        binding.downloadingView.stop();
        startPlayTimeMillis = System.currentTimeMillis();
        saveLocalLog("获取单词H5-------> startPlayTimeMillis = " + startPlayTimeMillis);
        if (!gameLoaded && gamePageReady) {
            startGameJs();
        }
    }

    private void onGameLoading(String msg) {
        // The page sends its progress as text, which must be an integer; "100" also lets
        // onGameReady start the game.
        loadProgress = Integer.parseInt(msg);
        saveLocalLog("获取单词卡H5---> gameLoading-----progress :" + loadProgress);
        binding.downloadingView.setProgress(loadProgress);
    }

    /**
     * Called when the video ends: raises the game layout above the player and marks the page
     * ready. start() is sent now only if loading has already reached 100; otherwise onGameStart
     * sends it later.
     */
    private void onGameReady() {
        binding.gameLayout.bringToFront();
        gamePageReady = true;
        if (loadProgress == 100) {
            startGameJs();
            gameLoaded = true;
        }
    }

    private void startGameJs() {
        saveLocalLog("获取单词卡H5----单词卡---> start");
        // A javascript: URL runs the page's start() function in the page already loaded.
        String STRING_JS_START = "javascript:start()";
        saveLocalLog("appNotifyToJs: " + STRING_JS_START);
        binding.gameView.loadUrl(STRING_JS_START);
    }

    /**
     * A failed resource load ends the step with a toast and finish, with no change to progress.
     */
    private void onGameLoadingFail(String errorMsg) {
        saveLocalLog("成长树今日推荐游戏-------> gameLoadingFail----->errorInfo : " + errorMsg);
        ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), "游戏资源加载失败！");
        finish();
    }

    /**
     * wordsLearned is set before nextStep so that a later jsGetWordParameter reports 1.
     */
    private void onGameOver() {
        saveLocalLog("获取单词卡H5-------> gameOver");
        wordsLearned = true;
        nextStep(true);
    }

    /**
     * Routes the end of a step. With isPass, a first completion shows popup 2 when coins are due;
     * otherwise it marks the drama finished, shows popup 1 and reports completion once every drama
     * is done. A repeat shows popup 7, and every pass plays the star sound. Without isPass, an
     * unfinished drama shows popup 3 and a finished one moves straight on.
     */
    private void nextStep(boolean isPass) {
        saveLocalLog("------------>nextStep");
        if (isPass) {
            if (!finished) {
                finished = true;
                if (canGetCoin) {
                    canGetCoin = false;
                    showTreePop(2);
                } else {
                    stationList.get(recommendIndex).getDramaVO().setFinished(true);
                    showTreePop(1);
                    if (isDramaFinished()) {
                        reportFinishEvent("complete");
                    }
                }
            } else {
                showTreePop(7);
            }
            MediaPlayerUtil.getInstance().playAsset(ZalneNiaApplication.getInstance(), "tree_get_star.mp3");
        } else {
            if (!finished) {
                showTreePop(3);
            } else {
                toTodayRecommendGame();
            }
        }
    }

    /**
     * Handles a finished play cycle: sets isGrowthPaused, counts and reports the play, and saves
     * progress; the caller decides whether to play again.
     */
    private void onCompleteCycleState() {
        saveLocalLog("------------>onCompleteCycleState");
        isGrowthPaused = true;
        addNativePlayCount();
        reportPlayProgress();
        saveGrowthProgress();
    }

    /**
     * Brings the video views back above the game, stops casting, resets the game handshake and
     * reloads the page so the next ending shows a fresh game, then plays again.
     */
    private void replayVideo() {
        setPublicBackgroundNormal();
        binding.videoPlayerView.resetSub();
        binding.videoPlayerView.bringToFront();
        binding.screenLockView.bringToFront();
        binding.playWordView.bringToFront();
        binding.getWordView.bringToFront();
        stopCast();
        gamePageReady = false;
        gameLoaded = false;
        loadProgress = 0;
        binding.gameView.loadUrl(TextUtil.renderString(AppUrls.endingCard2Url));
        playOnlineVideo("1");
    }

    /**
     * Click event for the step. The step number is 1-based, so recommendIndex 0 reports step 1 of
     * total_step.
     */
    private void reportFinishEvent(final String button) {
        EventLogReporter.getInstance().sendClickFields10(fromPage, playerTag,
                "IP_name", TreeConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).getIpName(),
                "IP_id", TreeConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).getIpId(),
                "season_id", TreeConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).getSeasonId(),
                "season_name", TreeConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).getSeasonName(),
                "phase", phaseNo,
                "record", TreeConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).isGrowthUpgradeUser() ? "Y" : "N",
                "step", recommendIndex + 1,
                "step_type", "video",
                "total_step", totalStep,
                "button", button
        );
    }

    private void reportStepEnter() {
        EventLogReporter.getInstance().sendExposeFields9(fromPage, playerTag,
                "IP_name", TreeConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).getIpName(),
                "IP_id", TreeConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).getIpId(),
                "season_id", TreeConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).getSeasonId(),
                "season_name", TreeConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).getSeasonName(),
                "phase", phaseNo,
                "record", TreeConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).isGrowthUpgradeUser() ? "Y" : "N",
                "step", recommendIndex + 1,
                "step_type", "video",
                "total_step", totalStep
        );
    }

    /**
     * Uploads the word card and a paused play-complete record; nothing is sent when growthId is
     * empty.
     */
    private void saveGrowthProgress() {
        if (TextUtil.isEmpty(growthId)) {
            return;
        }
        PlayRecordUtils.getInstance().uploadWordCard(phaseNo, growthIpId, growthSeasonId, growthId, wordIds);
        PlayRecordUtils.getInstance().reportGrowthPlayComplete(phaseNo, mid, lessonId, growthId, dmId, true, "rcmd", lifecycleOwner);
    }

    /**
     * Skipped when offline. A25 gets the current time, A26 the status, A22 the start time from
     * initData and A27 the unrendered game address.
     */
    private void reportPayLog(int exchangeStatus) {
        if (!NetworkUtil.isConnected(application)) {
            return;
        }
        PayLogEntity payLogEntity = new PayLogEntity();
        payLogEntity.A25 = String.valueOf(System.currentTimeMillis());
        payLogEntity.A26 = String.valueOf(exchangeStatus);
        payLogEntity.A22 = String.valueOf(startTimeMillis);
        payLogEntity.A27 = AppUrls.endingCard2Url;
        PayLogReporter.getInstance().sendPayLog2(payLogEntity);
    }

    /**
     * Retries first, then skips. The first error reloads the page and uses up retryCount. Later
     * errors set wordsSkipped and send an error event instead, so the video's end moves on without
     * the game.
     */
    private void onWebError(int errorCode, String errorMsg) {
        if (retryCount > 0) {
            binding.gameView.loadUrl(TextUtil.renderString(AppUrls.endingCard2Url));
            retryCount -= 1;
            return;
        }

        saveLocalLog("获取单词卡H5--------------->跳过单词卡");
        wordsSkipped = true;

        EventLogReporter.getInstance().sendErrorEvent("webview",
                AppUrls.endingCard2Url, String.valueOf(errorCode), "errorMsg--->errorMsg = " + errorMsg);
    }

    /**
     * Does nothing when the word view is already visible. Otherwise it dims the screen, pauses the
     * video and shows the collected words starting from the first.
     */
    private void showWordGetView() {
        if (binding.playWordView.getVisibility() == View.VISIBLE) {
            return;
        }
        setPublicBackgroundAlpha();
        binding.videoPlayerView.onPauseMedia();
        binding.videoPlayerView.dismissPlayControllerView();

        binding.videoPlayerView.setShowWord(true);
        binding.playWordView.setVisibility(View.VISIBLE);
        binding.playWordView.setData(binding.getWordView.getList(), 0);
        binding.playWordView.showClose();
    }

    /**
     * True only when every existing drama and interact part of every station is finished; a null
     * part is ignored. A null or empty list gives false. Two stations with finished dramas and no
     * interact parts give true.
     */
    final boolean isAllFinished() {
        if (stationList != null && !stationList.isEmpty()) {
            for (int index = 0; index < stationList.size(); ++index) {
                if ((stationList.get(index).getDramaVO() != null &&
                        !stationList.get(index).getDramaVO().isFinished()) ||
                        (stationList.get(index).getInteractVO() != null &&
                                !stationList.get(index).getInteractVO().isFinished())
                ) {
                    return false;
                }
            }

            return true;
        }

        return false;
    }

    /**
     * Same check as isAllFinished but for dramas only, so unfinished interact parts do not block
     * the complete report.
     */
    private boolean isDramaFinished() {
        if (stationList != null && !stationList.isEmpty()) {
            for (int index = 0; index < stationList.size(); ++index) {
                if (stationList.get(index).getDramaVO() != null &&
                        !stationList.get(index).getDramaVO().isFinished()) {
                    return false;
                }
            }

            return true;
        }

        return false;
    }

    /**
     * Hides the interact animation, raises the first-finish animation, and hands its end to
     * FirstFinishCoinListener, which adds 30 coins and opens the coin dialog.
     */
    private void showFirstFinishCoinAnim(final boolean finishOnExit) {
        saveLocalLog("---showFirstFinishGetGoldCoinAnim---");
        binding.interactGameAnimView.setVisibility(View.GONE);
        binding.firstFinishAnimView.bringToFront();
        binding.firstFinishAnimView.setEndView(binding.rootContainer, binding.treeCoinView);
        binding.firstFinishAnimView.show();
        binding.firstFinishAnimView.setOnStartAdvanceListener(new FirstFinishCoinListener(this, finishOnExit));
    }

    /**
     * Plays the 10-coin animation, and at its end the total rises by 10, for example from 40 to
     * 50. With every station finished, it reports "over", then either reports the lesson and plays
     * the 30-coin animation the first time, or goes to the species page or toGashaponOrPhase. With
     * stations left, finishOnExit chooses finishing over the next step.
     */
    private void showInteractFinishCoinAnim(final boolean finishOnExit) {
        saveLocalLog("---showInteractGameFinishGetGoldCoinAnim---");
        binding.playAlphaBgView.bringToFront();
        binding.interactGameAnimView.bringToFront();
        binding.treeCoinView.bringToFront();
        binding.interactGameAnimView.setEndView(binding.rootContainer, binding.treeCoinView);
        binding.treeCoinView.setVisibility(View.VISIBLE);
        binding.playAlphaBgView.setVisibility(View.VISIBLE);
        binding.interactGameAnimView.show(10);
        binding.interactGameAnimView.setOnStartAdvanceListener(new InteractGameFinishAnimView.OnAnimationEndListener() {
            @Override
            public void onAnimationEnd() {
                saveLocalLog("---showInteractGameFinishGetGoldCoinAnim---onAnimationEnd--");
                totalCoins += 10;
                binding.treeCoinView.setStarText(totalCoins);
                boolean isAllFinish = isAllFinished();
                saveLocalLog("今日推荐播放器------>isAllFinish= " + isAllFinish);
                if (isAllFinish) {
                    reportFinishEvent("over");

                    // The reported flag is saved before the request, so the lesson report and the
                    // 30-coin animation happen once even if the request fails.
                    if (!TreeConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).isLessonReported()) {
                        TreeConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).setLessonReported(true);
                        RetrofitManager.getInstance().reportLesson(phaseNo, mid, lessonId, new ZalneniaObserver<MsgInfo>() {
                            @Override
                            public void onNext(MsgInfo msgInfo) {
                                super.onNext(msgInfo);
                            }
                        }, lifecycleOwner);
                        showFirstFinishCoinAnim(finishOnExit);
                    } else {
                        if (gainSpecies) {
                            gainSpecies = false;
                            toFindSpecies();
                        } else {
                            toGashaponOrPhase();
                        }
                    }
                } else {
                    if (finishOnExit) {
                        finish();
                    } else {
                        toTodayRecommendGame();
                    }
                }
            }
        });
    }

    /**
     * Pauses and dims, then shows the tree dialog for the given type. On confirm: 4 steps back; 5
     * stops casting and finishes; 1, 3 and 7 go to the next step. Types 2 and 10 mark the drama
     * finished and play the coin animation, with finishOnExit set only for 10; 8 reports
     * completion if due and finishes.
     */
    private void showTreePop(final int type) {
        setPublicBackgroundAlpha();
        binding.videoPlayerView.onPauseMedia();
        saveLocalLog("-------showTreePop---> type = " + type);
        TreeAlertFrameDialog.getInstance(
                ZalneNiaApplication.getInstance(), isAllFinished(),
                type, true, false, new TreeAlertFrameDialog.OnDialogListener() {
                    @Override
                    public void onConfirm() {
                        if (type == 4) {
                            // The index moves back one before navigating, so the target page opens
                            // the previous station.
                            recommendIndex -= 1;
                            if (TreeConfigPrefs.getInstance(RecommendPlayerActivity.this).isHasPlan() && singMode) {
                                toRecommendRecord();
                            } else {
                                toTodayRecommendGame();
                            }
                        } else if (type == 5) {
                            if (LeCastController.getInstance().castActive) {
                                stopCast();
                            }
                            finish();
                        } else if (type == 3 ||
                                type == 1 ||
                                type == 7) {
                            toTodayRecommendGame();
                        } else if (type == 2) {
                            // The station is marked finished first, so isAllFinished in the
                            // animation's end callback counts it.
                            stationList.get(recommendIndex).getDramaVO().setFinished(true);
                            showInteractFinishCoinAnim(false);
                            if (isDramaFinished()) {
                                reportFinishEvent("complete");
                            }
                        } else if (type == 8) {
                            if (isDramaFinished()) {
                                reportFinishEvent("complete");
                            }
                            finish();
                        } else if (type == 10) {
                            stationList.get(recommendIndex).getDramaVO().setFinished(true);
                            showInteractFinishCoinAnim(true);
                            if (isDramaFinished()) {
                                reportFinishEvent("complete");
                            }
                        }
                    }

                    @Override
                    public void onCancel() {
                        setPublicBackgroundNormal();
                        if (!LeCastController.getInstance().castActive) {
                            // Cancel clears the mask and resumes local playback, except while
                            // casting. startPlayAt takes the video's length for the play-limit
                            // check; playback goes on from where it paused.
                            startPlayAt(binding.videoPlayerView.getDuration());
                        }
                    }

                    @Override
                    public void replay() {
                        // The play is counted before replayVideo reloads the game and restarts
                        // playback.
                        addNativePlayCount();
                        replayVideo();
                    }
                }).show(getFragmentManager(), "TreeAlertFrameDialog");
    }

    @Override
    protected void onForbidTipToggled(boolean isVisible) {
        binding.backButton.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onUnlockDialogDismiss() {
        super.onUnlockDialogDismiss();
        if (isJustListen) {
            binding.videoPlayerView.getPlayerListenView().setListenUnLock();
        }
    }

    /**
     * Links word cards and highlights to subtitle lines by time: an entry matches every subtitle
     * whose time string is a prefix of its times. Each card match adds a marker at the middle of
     * that line (1000 to 3000 gives 2000), counts a highlighted word and stores the card on the
     * line. Highlight words, split on |, are wrapped in markup wherever the English text contains
     * them. Needs a non-empty list, a drama at recommendIndex and loaded subtitles.
     */
    public void matchSubtitleWords() {
        if (!(
                stationList != null && !stationList.isEmpty()
        )) {
            return;
        }

        TodayRecommendV2Entity.StationVOListDTO stationVOListDTO = stationList.get(recommendIndex);
        List<PlayerWordsEntityV2> wordsEntities = stationVOListDTO.getDramaVO().getWordCardList();
        List<HighlightWordEntity> highlightWordEntities = stationVOListDTO.getDramaVO().getWordHighlightList();
        List<SubtitleEntity> subtitleList = binding.videoPlayerView.getSubtitle();
        if (subtitleList == null || subtitleList.isEmpty()) {
            return;
        }
        // 获取单词卡的时间
        List<Integer> points = new ArrayList<>();
        if (wordsEntities != null && !wordsEntities.isEmpty()) { // 单词卡
            for (int i = 0; i < wordsEntities.size(); i++) {
                if (!TextUtil.isEmpty(wordsEntities.get(i).getTimes())) {
                    for (int j = 0; j < subtitleList.size(); j++) {
                        if (wordsEntities.get(i).getTimes().startsWith(subtitleList.get(j).getTimeStr())) {
                            points.add((int) (subtitleList.get(j).getBeginTime() + subtitleList.get(j).getEndTime()) / 2);
                            subtitleList.get(j).setHighLightWordNum();
                            subtitleList.get(j).addWordsEntityList(wordsEntities.get(i));
                        }
                    }
                }
            }
        }
        binding.videoPlayerView.setPoints(points);
        if (highlightWordEntities != null && !highlightWordEntities.isEmpty()) { // 单词高亮
            for (HighlightWordEntity highlightWordEntity : highlightWordEntities) {
                if (!TextUtil.isEmpty(highlightWordEntity.getTimes())) {
                    for (SubtitleEntity subtitleEntity : subtitleList) {
                        if (highlightWordEntity.getTimes().startsWith(subtitleEntity.getTimeStr())) {
                            String hWords = highlightWordEntity.getWords();
                            if (!TextUtil.isEmpty(hWords)) {
                                if (hWords.contains("|")) {
                                    String[] words = hWords.split("\\|");
                                    for (String word : words) {
                                        if (subtitleEntity.getEnSubtitle().contains(word)) {
                                            subtitleEntity.setEnSubtitle(subtitleEntity.getEnSubtitle().replace(word, "<## **=\"#FFCD31\">" + word + "</##>"));
                                        }
                                    }
                                } else {
                                    if (subtitleEntity.getEnSubtitle().contains(hWords)) {
                                        subtitleEntity.setEnSubtitle(subtitleEntity.getEnSubtitle().replace(hWords, "<## **=\"#FFCD31\">" + hWords + "</##>"));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        binding.videoPlayerView.setSubtitle(subtitleList);
    }

    /**
     * Runs when the video ends, from the player or the cast. In listen mode only the player
     * resets. Otherwise it sets isGrowthPaused and reports the end and progress. It then shows the
     * game, or calls nextStep(true) when the page failed to load, and marks the words learned.
     * Finally it hides the lock view, stops casting, resets switchPlayDuration and posts
     * GrowthVideoStepFinishEvent.
     */
    private void onLessonFinishAction() {
        if (isJustListen) {
            resetPlayerState();
            return;
        }
        saveLocalLog("------------>onComplete");
        isGrowthPaused = true;
        reportFinishEvent("end");
        reportPlayProgress();
        saveGrowthProgress();
        if (!wordsSkipped) {
            onGameReady();
        } else {
            nextStep(true);
        }
        stationList.get(recommendIndex).getDramaVO().setWordsLearned(true);
        if (binding.screenLockView.getVisibility() == View.VISIBLE) {
            binding.screenLockView.setVisibility(View.GONE);
        }
        if (LeCastController.getInstance().castActive) {
            stopCast();
        }
        switchPlayDuration = 0;
        EventBus.getDefault().post(new GrowthVideoStepFinishEvent());
    }

    /**
     * Hides the word pop without animation. It reopens the cast popup only when no charge, network
     * or forbid view is showing and the menu state is on.
     */
    private void restoreControls() {
        if (binding.getWordView.getVisibility() == View.VISIBLE) {
            binding.getWordView.hideNoAnimation();
        }
        if (!binding.videoPlayerView.getChargeViewState() &&
                !binding.videoPlayerView.getNetViewState() &&
                !binding.videoPlayerView.getForbidViewState() &&
                binding.videoPlayerView.getMenuState()) {
            showDlnaPopup(binding.rootContainer, false, true, false, 0);
        }
    }

    /**
     * Lesson-finish request from the page (bridge type 0). It makes the same choice as nextStep,
     * but popup 8 finishes on confirm and popup 10 plays the coin animation with finishOnExit set.
     * An already finished drama just finishes.
     */
    private void onLessonFinishAction2() {
        if (!finished) {
            finished = true;
            if (canGetCoin) {
                canGetCoin = false;
                showTreePop(10);
            } else {
                stationList.get(recommendIndex).getDramaVO().setFinished(true);
                showTreePop(8);
                if (isDramaFinished()) {
                    reportFinishEvent("complete");
                }
            }
        } else {
            finish();
        }
    }

    /**
     * Closes the word card and resumes playback, seeking first only for a positive time; 0 resumes
     * where the video paused.
     */
    private void hideWordCard(int time) {
        setPublicBackgroundNormal();
        saveLocalLog("hideTreeWord----> seekPoint :  " + time);
        if (time > 0) {
            binding.videoPlayerView.seekToPlay(time);
        }
        binding.videoPlayerView.onStartMedia();
        binding.playWordView.setVisibility(View.GONE);
        binding.videoPlayerView.setShowWord(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginUserInfo loginUserInfo) {
        LogUtil.LogI("loginAction", "isCanReceive: " + isCanReceive);
        // isCanReceive lets one login event through; it is cleared before handling, so a repeat is
        // ignored.
        if (!isCanReceive) {
            return;
        }
        isCanReceive = false;
        saveLocalLog("onLoginEvent");
        syncInfoUtils.handleLoginSuccess(loginUserInfo);
    }

    /**
     * Routes player, cast and widget events by the sender's CLASS_NAME and operate code. The step
     * Lottie's operate 1 is where the step really starts. Video operate 3 and cast operate 4 both
     * end the lesson, and video operate 16 closes a cycle and plays again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayEvent(final EventPlayMessage eventPlayMessage) {
        if (eventPlayMessage.getView().equals(PlayerTreeTopView.CLASS_NAME)) {
            if (eventPlayMessage.getOperate() == 1) {
                handleBackAction();
            } else if (eventPlayMessage.getOperate() == 2) {
                showMenuPopup(binding.rootContainer,
                        binding.videoPlayerView.getMenuState(),
                        binding.videoPlayerView.getSubtitlePure(),
                        binding.videoPlayerView.getSubtitleCorrect(),
                        binding.videoPlayerView.getSubtitleFailDesc());
            } else if (eventPlayMessage.getOperate() == 3) {
                restoreControls();
            }
        } else if (eventPlayMessage.getView().equals(StudyStepLottieView.CLASS_NAME)) {
            if (eventPlayMessage.getOperate() == 1) {
                binding.studyStepLottieView.setVisibility(View.GONE);
                initView();
                initData();
                playOnlineVideo("1");
            }
        } else if (eventPlayMessage.getView().equals(TreeVideoPlayerView.CLASS_NAME)) {
            if (eventPlayMessage.getOperate() == 5) {
                if (isChildLock) {
                    if (binding.screenLockView.isShowing()) {
                        binding.screenLockView.hide();
                        binding.listenTitle.setVisibility(View.GONE);
                    } else {
                        binding.screenLockView.show(2, 1, isJustListen);
                    }
                }
            } else if (eventPlayMessage.getOperate() == 1) {
                onPreparedCheck();
            } else if (eventPlayMessage.getOperate() == 3) {
                onLessonFinishAction();
            } else if (eventPlayMessage.getOperate() == 16) {
                onCompleteCycleState();
                playOnlineVideo("1");
            } else if (eventPlayMessage.getOperate() == 14) {
                matchSubtitleWords();
            } else if (eventPlayMessage.getOperate() == 15) {
                // 显示其他单词卡
                if (!isJustListen && !binding.videoPlayerView.getSubtitle().get(eventPlayMessage.getIndex()).isShowLightWord()) { // 未显示单词卡。
                    // The flag is set before showing, so repeated events for the same subtitle
                    // index show its cards only once.
                    binding.videoPlayerView.getSubtitle().get(eventPlayMessage.getIndex()).setShowLightWord(true);
                    binding.getWordView.show(
                            binding.videoPlayerView.getSubtitle().get(eventPlayMessage.getIndex()).getWordsEntityListV2(),
                            binding.videoPlayerView.getSubtitle().get(eventPlayMessage.getIndex()).getHighLightWordNum()
                    );
                }
            } else if (eventPlayMessage.getOperate() == 17) {
                if (binding.getWordView.getVisibility() == View.VISIBLE) {
                    binding.getWordView.hideNoAnimation();
                }
            } else if (eventPlayMessage.getOperate() == 18) {
                onForbidTipToggled(true);
            } else if (eventPlayMessage.getOperate() == 19) {
                onForbidTipToggled(false);
            }
        } else if (eventPlayMessage.getView().equals(PlayerDlnaViewV2.CLASS_NAME)) {
            if (eventPlayMessage.getOperate() == 1) {
                exitCastManually();
            } else if (eventPlayMessage.getOperate() == 2) {
                onCastCountdownStart();
            } else if (eventPlayMessage.getOperate() == 4) {
                castPlayback(0, false);
            } else if (eventPlayMessage.getOperate() == 5) {
                restoreControls();
            } else if (eventPlayMessage.getOperate() == 8) {
                showDlnaSetPopup(binding.rootContainer, 0);
            } else if (eventPlayMessage.getOperate() == 9) {
                handleBackAction();
            }
        } else if (eventPlayMessage.getView().equals(PlayerErrorView.CLASS_NAME)) {
            if (eventPlayMessage.getOperate() == 2) {
                retryErrorAction();
            } else if (eventPlayMessage.getOperate() == 1) {
                feedBackWithLog(binding.videoPlayerView.getCurrentPosition());
            } else if (eventPlayMessage.getOperate() == 3) {
                netCheckAction();
            } else if (eventPlayMessage.getOperate() == 6) {
                toLoginAction(0, 0);
            }
        } else if (eventPlayMessage.getView().equals(ScreenLockView.CLASS_NAME)) {
            if (eventPlayMessage.getOperate() == 2) {
                lockChildMode();
            } else if (eventPlayMessage.getOperate() == 1) { // 解锁运算
                if (binding.videoPlayerView.getPlayerListenViewState()) { // 听读模式
                    showArithmeticCheck(1);
                } else {
                    showUnlockCheck();
                }
            } else if (eventPlayMessage.getOperate() == 3) {
                binding.videoPlayerView.getPlayerListenView().setListenUnLock();
                isChildLock = false;
                binding.videoPlayerView.setIsScreenLock(false);
            }
        } else if (eventPlayMessage.getView().equals(PlayerNoNetView.CLASS_NAME)) {
            if (eventPlayMessage.getOperate() == 1) {
                playOnlineVideo("1");
            }
        } else if (eventPlayMessage.getView().equals(LeCastController.eventTag)) {
            if (eventPlayMessage.getOperate() == 2) {
                binding.videoPlayerView.showChargeView(201001);
            } else if (eventPlayMessage.getOperate() == 4) {
                onLessonFinishAction();
            } else if (eventPlayMessage.getOperate() == 6) {
                binding.videoPlayerView.showDlnaEndView();
            } else if (eventPlayMessage.getOperate() == 3) {
                binding.videoPlayerView.showDlnaErrorView(eventPlayMessage.getIndex());
                onDlnaError();
            } else if (eventPlayMessage.getOperate() == 0) {
                castPlayback((int) binding.videoPlayerView.getCurrentPosition(), false);
                // The cast title comes from the first episode, in English when its lang is 2.
                binding.videoPlayerView.showDlnaView(2, episodeList.get(0).getLang() == 2 ? episodeList.get(0).getEnTitle() : episodeList.get(0).getTitle());
            } else if (eventPlayMessage.getOperate() == 7) {
                binding.videoPlayerView.showDlnaEndView();
            } else if (eventPlayMessage.getOperate() == 8) {
                binding.videoPlayerView.setCountDownTime(eventPlayMessage.getIndex());
            } else if (eventPlayMessage.getOperate() == 10) {
                onCompleteCycleState();
            }
        } else if (eventPlayMessage.getView().equals(PlayerForbidTipView.CLASS_NAME)) {
            if (eventPlayMessage.getOperate() == 1) {
                showUnlockAndPlay();
            } else if (eventPlayMessage.getOperate() == 2) {
                arithmeticCheckAction2(2);
            }
        } else if (eventPlayMessage.getView().equals(PlayerSubtitleErrorView.CLASS_NAME)) {
            if (eventPlayMessage.getOperate() == 1) {
                feedBackWithLog(binding.videoPlayerView.getCurrentPosition());
                FeedbackLogUploader.getInstance().uploadFeedbackLog();
                SubtitleLogUtils.getInstance().sendSubtitleLog2(ipId, seasonId, dmId, eventPlayMessage.getIndex());
            }
        } else if (eventPlayMessage.getView().equals(GrowthPlayerGetWordView.CLASS_NAME)) {
            if (eventPlayMessage.getOperate() == 2) {
                if (!isJustListen) {
                    showWordGetView();
                }
            }
        } else if (eventPlayMessage.getView().equals(GrowthPlayWordView.CLASS_NAME)) {
            if (eventPlayMessage.getOperate() == 1) {
                hideWordCard(eventPlayMessage.getIndex());
            }
        } else if (eventPlayMessage.getView().equals(PlayerControllerViewTreeDot.CLASS_NAME)) {
            if (eventPlayMessage.getOperate() == 4) {
                saveLocalLog("----------->PlayerControllerViewTreeDot.VIDEO_NEXT_STEP");
                // Skipping ahead reports an unpaused play-complete, then nextStep(false) shows
                // popup 3 or moves on.
                if (!TextUtil.isEmpty(growthId)) {
                    PlayRecordUtils.getInstance().reportGrowthPlayComplete(phaseNo, mid, lessonId, growthId, dmId, false, "rcmd", lifecycleOwner);
                }
                nextStep(false);
            } else if (eventPlayMessage.getOperate() == 5) {
                saveLocalLog("----------->PlayerControllerViewTreeDot.VIDEO_FRONT_STEP");
                goFrontStep();
            }
        } else if (eventPlayMessage.getView().equals(PlayerListenViewForTree.CLASS_NAME)) {
            if (eventPlayMessage.getOperate() == 0) {
                handleBackAction();
            } else if (eventPlayMessage.getOperate() == 3) {
                showTimingAction();
            } else if (eventPlayMessage.getOperate() == 2) {
                collectAction();
            } else if (eventPlayMessage.getOperate() == 6) {
                ListenLimitPrefs.getInstance(ZalneNiaApplication.getInstance()).clear();
                binding.videoPlayerView.onPauseMedia();
            } else if (eventPlayMessage.getOperate() == 5) {
                resetPlayerState();
            } else if (eventPlayMessage.getOperate() == 7) {
                lockChildMode();
            }

        } else if (eventPlayMessage.getView().equals(PlayerDevicesWarningView.CLASS_NAME)) {
            if (eventPlayMessage.getOperate() == 1) {
                showDeviceListPopup(binding.rootContainer);
            }
        }
    }

    private void onCastCountdownStart() {
        saveLocalLog("----> 投屏倒计时开始");
    }

    @Override
    protected void playOnlineVideo(String mediaType) {
        // The player also receives recommendIndex after each start.
        super.playOnlineVideo(mediaType);
        binding.videoPlayerView.setRecommendIndex(recommendIndex);
    }

    /**
     * The login listener is installed before the login page opens, so a successful login or
     * purchase replays with media type 4. Type 0 picks child or parent login by app mode, type 1
     * opens the payment page, and other types only install the listener.
     */
    public void toLoginAction(final int type, final int listenLimitState) {
        syncInfoUtils.setLoginListener(new LoginSyncHelper.VipListener() {
            @Override
            public void loginSuccess(LoginUserInfo user) {
                playOnlineVideo("4");
            }

            @Override
            public void vipSuccess() {
                playOnlineVideo("4");
            }
        });
        if (type == 0) {
            saveLocalLog("loginAction");
            if (ZalneNiaApplication.appMode.equals("children")) {
                ParentRouter.openChildLogin();
                loginAction("88");
            } else {
                ParentRouter.openLogin("plan");
                loginProAction("88");
            }
        } else if (type == 1) {
            toPaySvip(this, "AD1", "");
        }
    }

    /**
     * Opens the today-recommend game page with the same intent keys the injector reads, passing
     * the station list with its updated finished flags and the unchanged index, then finishes this
     * activity.
     */
    final void toTodayRecommendGame() {
        ARouter.getInstance().build("/activity/braterio/today_recommend_game")
                .withObject("list", stationList)
                .withInt("curPhaseNo", phaseNo)
                .withInt("index", recommendIndex)
                .withInt("stageId", stageId)
                .withString("mid", mid)
                .withString("lessonId", lessonId)
                .withString("lessonName", lessonName)
                .withBoolean("fromParent", fromParent)
                .withString("fromPage", playerTag)
                .withString("groupId", groupId).withBoolean("gainSpecies", gainSpecies)
                .withObject("speciesPopupVO", speciesPopup)
                .withString("openType", openType)
                .navigation();
        finish();
    }

    /**
     * Same hand-off as toTodayRecommendGame but to the record page, adding dramaId, growthId and
     * isLast set to false.
     */
    private void toRecommendRecord() {
        ARouter.getInstance().build("/activity/tree_recommend_record")
                .withLong("dramaId", dmId)
                .withString("growthId", growthId)
                .withBoolean("isLast", false)
                .withObject("list", stationList)
                .withInt("curPhaseNo", phaseNo)
                .withInt("index", recommendIndex)
                .withInt("stageId", stageId)
                .withString("mid", mid)
                .withString("lessonId", lessonId)
                .withString("lessonName", lessonName)
                .withBoolean("fromParent", fromParent)
                .withString("fromPage", playerTag)
                .withString("groupId", groupId).withBoolean("gainSpecies", gainSpecies)
                .withObject("speciesPopupVO", speciesPopup)
                .withString("openType", openType)
                .navigation();
        finish();
    }

    /**
     * Opens the species page only when a species popup was injected; the activity finishes either
     * way.
     */
    final void toFindSpecies() {
        if (speciesPopup != null) {
            ARouter.getInstance().build("/activity/growth/find_species")
                    .withString("mid", mid)
                    .withInt("phaseNo", phaseNo)
                    .withString("lessonName", lessonName)
                    .withString("speciesType", speciesPopup.getType())
                    .withString("speciesId", speciesPopup.getId())
                    .withString("speciesName", speciesPopup.getName())
                    .withString("speciesImg", speciesPopup.getImg())
                    .navigation();
        }
        finish();
    }

    /**
     * With a groupId, it asks for the gashapon status, opens the twisted-egg page when the status
     * is "unlocking" or "unlocked", and finishes after any answer or error. Without one, it asks
     * for the phase status. A finished lesson keeps the activity open with the first-hint view and
     * stores the status for its buttons; otherwise the activity finishes.
     */
    final void toGashaponOrPhase() {
        if (!TextUtil.isEmpty(groupId)) {
            RetrofitManager.getInstance().getGashaponStatus(groupId, mid, phaseNo, new ZalneniaObserver<GashaponStatusEntity>() {
                @Override
                public void onNext(GashaponStatusEntity gashaponStatusEntity) {
                    super.onNext(gashaponStatusEntity);
                    if (gashaponStatusEntity != null && !TextUtil.isEmpty(gashaponStatusEntity.getStatus())) {
                        if (gashaponStatusEntity.getStatus().equals("unlocking") || gashaponStatusEntity.getStatus().equals("unlocked")) {
                            ParentRouter.openNewTwistedEgg(RecommendPlayerActivity.this.playerTag, false, lessonName, groupId, phaseNo, mid);
                        }

                        finish();
                    } else {
                        finish();
                    }
                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    saveLocalLog("--------toTwisted---getGashaponStatus--onError");
                    finish();
                }
            });
        } else {
            RetrofitManager.getInstance().getGrowthRcmdPhaseStatus(phaseNo, mid, new ZalneniaObserver<GrowthRcmdPhaseStatusEntity>() {
                @Override
                public void onNext(GrowthRcmdPhaseStatusEntity growthRcmdPhaseStatusEntity) {
                    super.onNext(growthRcmdPhaseStatusEntity);
                    if (growthRcmdPhaseStatusEntity != null && growthRcmdPhaseStatusEntity.isFinishLesson()) {
                        binding.firstHintView.bringToFront();
                        binding.firstHintView.show();
                        phaseStatus = growthRcmdPhaseStatusEntity;
                    } else {
                        finish();
                    }
                }
            }, lifecycleOwner);
        }
    }

    /**
     * Weak-reference handler: messages for an activity that is gone are dropped, and unknown
     * message types are ignored.
     */
    private static class MainHandler extends WeakHandler<RecommendPlayerActivity> {
        public MainHandler(RecommendPlayerActivity owner) {
            super(owner);
        }

        @Override
        public void handleMessage(Message msg) {
            RecommendPlayerActivity activity = getWeakReference();
            if (activity != null) {
                switch (msg.what) {
                    case MSG_GAME_LOADING:
                        activity.onGameLoading((String) msg.obj);
                        break;
                    case MSG_GAME_OVER:
                        activity.onGameOver();
                        break;
                    case MSG_GAME_START:
                        activity.onGameStart();
                        break;
                    case MSG_GAME_LOADING_FAIL:
                        activity.onGameLoadingFail((String) msg.obj);
                        break;
                    case MSG_LESSON_FINISH:
                        activity.onLessonFinishAction2();
                        break;
                    default:
                        break;
                }
            }

            super.handleMessage(msg);
        }
    }
}
