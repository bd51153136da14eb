/*
 * Plays one expansion video chosen from a list of growth entries, then shows an HTML word-card
 * game in a WebView on top of it. Nothing is set up until StudyStepLottieView reports ready: then
 * initView and initData take expandList[index], load the game page in the background and start the
 * video. The page talks back through the "android" JavaScript bridge, which hands its events to
 * PlayerMessageHandler instead of touching views itself. The game's start() is sent once the video
 * has ended, and only when the page has either reported 100 percent loading or signalled its own
 * start. Most player UI actions arrive as EventBus EventPlayMessage events, which onPlayEvent
 * dispatches by view tag and operate code.
 */
package com.zalnenia.client.phone.parent.growth.expand;

import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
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
import com.zalnenia.client.phone.activity.play.EpisodeConverter;
import com.zalnenia.client.phone.common.BaseGrowthPlayerActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.constants.AppUrls;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.utils.ChildInfoDbManager;
import com.zalnenia.client.phone.utils.FeedbackLogUploader;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.PayLogReporter;
import com.zalnenia.client.phone.utils.PlayRecordUtils;
import com.zalnenia.client.phone.utils.RandomUtil;
import com.zalnenia.client.phone.utils.SubtitleLogUtils;
import com.zalnenia.client.phone.utils.LoginSyncHelper;
import com.zalnenia.client.phone.utils.WeakHandler;
import com.zalnenia.client.phone.utils.lecast.LeCastController;
import com.zalnenia.client.phone.utils.prefs.LearningModePrefs;
import com.zalnenia.client.phone.utils.prefs.ListenLimitPrefs;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.utils.prefs.TreeConfigPrefs;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil;
import com.zalnenia.client.phone.widget.dialog.TreeAlertFrameDialog;
import com.zalnenia.client.phone.widget.braterio.GrowthPlayWordView;
import com.zalnenia.client.phone.widget.braterio.GrowthPlayerGetWordView;
import com.zalnenia.client.phone.widget.play.PlayerChargeView;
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
import com.zalnenia.library.bean.audioRecord.SubtitleEntity;
import com.zalnenia.library.bean.braterio.WordParameterEntity;
import com.zalnenia.library.bean.log.PayLogEntity;
import com.zalnenia.library.bean.parent.AppGrowthExpandVO;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.bean.video.HighlightWordEntity;
import com.zalnenia.library.bean.video.PlayerWordsEntityV2;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.binding.GrowthPlayBinding;
import com.zalnenia.client.phone.parent.event.ExpandPlayFinishEvent;

@Route(path = "/activity/growth/expand/player")
public class ExpandPlayerActivity extends BaseGrowthPlayerActivity {

    /**
     * Name the bridge object is registered under, so page script reaches jsBridge's annotated
     * methods as properties of that name on the page's global object.
     */
    private static final String JS_INTERFACE_NAME = "android";
    /**
     * Message codes for PlayerMessageHandler: load progress, game over, game start and load
     * failure. Each is produced by one branch of gameJsRoute and handled by one activity method.
     */
    private static final int MSG_LOAD_PROGRESS = 7;
    private static final int MSG_GAME_OVER = 8;
    private static final int MSG_GAME_START = 9;
    private static final int MSG_LOAD_FAILED = 10;

    /**
     * Injected by the generated ARouter syringe from the launching Intent. index selects the entry
     * used by initData and bindSubtitleHighlights, and navigateToGame forwards all four values to
     * the game route.
     */
    @Autowired(name = "list") List<AppGrowthExpandVO> expandList;
    @Autowired(name = "index") int index;
    @Autowired(name = "fromLibrary") boolean fromLibrary = false;
    @Autowired(name = "mid") String mid;

    /**
     * startTimeMillis is sent to the page as currentTimeMillis by jsGetWordParameter;
     * pageStartMillis goes out as A22 in every load-status report. Both are stamped once in
     * initData.
     */
    private long startTimeMillis;
    private long pageStartMillis;
    private String wordIds;
    private int phaseNo;
    GrowthPlayBinding binding;
    /**
     * Ids copied from the selected entry. expandId also gates the play-complete reports, which are
     * skipped while it is empty.
     */
    private String growthIpId;
    private String growthSeasonId;
    private String expandId;

    /**
     * Receives the bridge's events and passes them back to this activity. onDestroy drops every
     * message still pending.
     */
    private final ExpandPlayerActivity.PlayerMessageHandler handler = new ExpandPlayerActivity.PlayerMessageHandler(this);
    /**
     * initData picks one of these Lottie assets at random for the loading animation shown while
     * the game page loads.
     */
    private final String[] loadingAnimations = new String[]{
            "tree/tree_ship_loading_1.json",
            "tree/tree_ship_loading_2.json",
            "tree/tree_ship_loading_3.json",
            "tree/tree_ship_loading_4.json",
            "tree/tree_ship_loading_5.json"
    };

    /**
     * Game start handshake. pageReady turns true when the video ends, loadProgress holds the last
     * percentage the page reported, and loadingComplete records that showGameAfterVideo already
     * sent start(). The replay option in the result dialog resets all three.
     */
    private boolean loadingComplete = false;
    private boolean pageReady = false;
    private int loadProgress = 0;

    /**
     * With a logged-in user, finishes at once while getMenuState() is false. Otherwise it first
     * reports an unfinished play (complete flag false, source "expand") when expandId is set, runs
     * onPlayFinished, then finishes. Without a login it opens the home screen for the current app
     * mode instead of finishing.
     */
    private void exitPlayer() {
        if (isLogin()) {
            if (!binding.videoPlayerView.getMenuState()) {
                finish();
                return;
            }
            // end episode, report
            if (!TextUtil.isEmpty(expandId)) {
                PlayRecordUtils.getInstance().reportGrowthPlayComplete(phaseNo, mid, "", expandId, dmId, false, "expand",lifecycleOwner);
            }
            onPlayFinished();
            finish();
        } else {
            // Only the exact value "parents" opens the parent home with clear-top; every other
            // mode opens the new home.
            if (ZalneNiaApplication.appMode.equals("parents")) {
                ParentRouter.openParentHomeClearTop();
            } else {
                ParentRouter.openNewHome();
            }
        }
    }

    WebViewJavaScriptFunction jsBridge = new WebViewJavaScriptFunction() {
        @Override
        public void onJsFunctionCalled(String tag) {
        }

        @JavascriptInterface
        public void gameJsRoute(int type, String data) {
            saveLocalLog("成长树游戏-------" + ">jsRoute type: " + type + ", data: " + data);
            switch (type) {
                case 0: // 返回
                    finish();
                    break;
                case 2: // 缓冲进度
                    // obtainMessage returns a pooled Message already targeted at handler. obj
                    // carries the page's progress string, which updateLoadProgress parses later.
                    Message progressMsg = handler.obtainMessage();
                    progressMsg.obj = data;
                    progressMsg.what = MSG_LOAD_PROGRESS;
                    handler.sendMessage(progressMsg);
                    break;
                case 3: // 游戏资源加载失败
                    Message failMsg = handler.obtainMessage();
                    failMsg.obj = data;
                    failMsg.what = MSG_LOAD_FAILED;
                    handler.sendMessage(failMsg);
                    break;
                case 4: // 游戏启动
                    handler.sendEmptyMessage(MSG_GAME_START);
                    break;
                case 5: // 游戏结束
                    Message overMsg = handler.obtainMessage();
                    overMsg.obj = data;
                    overMsg.what = MSG_GAME_OVER;
                    handler.sendMessage(overMsg);
                    break;
                default:
                    logJsMessage(data);
            }
        }

        /**
         * 获取当前用户环境
         */
        @JavascriptInterface
        public String jsGetEnv() {
            // Returns the constant "release" on every call, whatever the build.
            saveLocalLog("成长树游戏-------> jsGetEnv:release");
            return "release";
        }

        /**
         * 返回当前语言设置
         * <p> @return {1. 'zh CN', 2. 'en US', 默认: 'zh CN'}
         */
        @JavascriptInterface
        public int jsGetLang() {
            saveLocalLog("成长树游戏-------> " + "jsGetLang");
            // Reads LearningModePrefs on every call, so a change to English mode is picked up the
            // next time the page asks. The answer is 2 for English and 1 otherwise.
            return LearningModePrefs.getInstance(ZalneNiaApplication.getAppContext()).isOpenEnglish() ? 2 : 1;
        }

        /**
         * 返回当前用户信息
         * <p> @return String
         */
        @JavascriptInterface
        public String jsGetUser() {
            saveLocalLog("成长树游戏-------> " + "jsGetUser");
            // Builds the user JSON with toPayUserInfoJson from the stored token and utag. Only the
            // JSON's length is written to the local log, with 0 for null.
            String orderJson = toPayUserInfoJson(TokenPrefs.getInstance(getApplication()).getToken()
                    , TokenPrefs.getInstance(ExpandPlayerActivity.this.getApplication()).getUtag());
            saveLocalLog("jsGetUser userInfoJson length: " + (orderJson == null ? 0 : orderJson.length()));
            return orderJson;
        }

        /**
         * 返回当前孩子的ID
         * <p> @return String
         */
        @JavascriptInterface
        public String jsChildId() {
            // The child id is looked up twice, once for the log line and once for the return
            // value. Both lookups use the current utag.
            saveLocalLog("成长树游戏-------> " + "jsChildId:" +
                    ChildInfoDbManager.getInstance().getChildId(TokenPrefs.getInstance(ExpandPlayerActivity.this).getUtag()));
            return ChildInfoDbManager.getInstance().getChildId(TokenPrefs.getInstance(ExpandPlayerActivity.this).getUtag());
        }

        @JavascriptInterface
        public String jsGetStorage(String key) {
            // Page storage reads come from TreeConfigPrefs, the same store that jsSetStorage
            // writes to, keyed by the string the page supplies.
            saveLocalLog("成长树游戏-------> " + "jsGetStorage : key = " + key +
                    " ，value = " + TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).getStringValue(key));
            return TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).getStringValue(key);
        }

        @JavascriptInterface
        public void jsSetStorage(String key, String value) {
            // The log line records the value stored before the write; putString then stores the
            // new value under the same key.
            saveLocalLog("成长树游戏-------> " + "jsGetStorage :  key = " + key +
                    " ，value = " + TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).getStringValue(key));
            TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).putString(key, value);
        }

        @JavascriptInterface
        public String jsGetWordParameter() {
            // Describes the current entry to the page: phaseNo, mid, expandId sent as dramaId,
            // type "expand", and startTimeMillis as a string. All of these come from initData and
            // the injected fields, so the page sees 0 and null if it asks before initData has run.
            WordParameterEntity pm = new WordParameterEntity();
            pm.setPhaseNo(phaseNo);
            pm.setType("expand");
            pm.setMid(mid);
            pm.setDramaId(expandId);
            pm.setCurrentTimeMillis(String.valueOf(startTimeMillis));
            saveLocalLog("成长树游戏-------> " + "jsGetWordParameter:" + GsonUtils.toJson(pm));
            return GsonUtils.toJson(pm);
        }

        @JavascriptInterface
        public int jsGetIntroductoryTest() {
            // Both this method and jsGetJumpType turn a TreeConfigPrefs flag into 1 when it is set
            // and 0 otherwise.
            saveLocalLog("成长树游戏-------> " + "jsGetIntroductoryTest : " + TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).isTestState());
            return TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).isTestState() ? 1 : 0;
        }

        @JavascriptInterface
        public int jsGetJumpType() {
            saveLocalLog("成长树游戏-------> " + "jsGetJumpState:" + TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).isJumpStatus());
            return TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).isJumpStatus() ? 1 : 0;
        }

    };

    /**
     * Runs once, after StudyStepLottieView reports ready. It takes expandList[index] and copies
     * its ids, names and cover into this class and the inherited fields (ipId, seasonId, dmId,
     * dramaName, listenSource, episodeList) that reporting and playback use. It then stamps both
     * start times, wires the WebView clients and bridge, starts loading the game page and starts
     * the loading animation. An empty list or a null entry shows a toast and finishes before
     * anything is wired.
     */
    private void initData() {
        if (expandList == null || expandList.isEmpty()) {
            saveLocalLog("进入拓展播放器------->mRecommendList 为空");
            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "数据异常");
            finish();
            return;
        }
        AppGrowthExpandVO growthExpandEntity = expandList.get(index);
        if (growthExpandEntity == null) {
            saveLocalLog("进入拓展播放器------->growthExpandEntity 为空");
            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "数据异常");
            finish();
            return;
        }
        this.phaseNo = growthExpandEntity.getPhaseNo();
        this.ipId = growthExpandEntity.getIpId();
        this.growthIpId = growthExpandEntity.getGrowthIpId();
        this.ipName = growthExpandEntity.getIpName() ;
        this.seasonId = growthExpandEntity.getSeasonId();
        this.growthSeasonId = growthExpandEntity.getGrowthSeasonId();
        this.dmId = growthExpandEntity.getDramaId();
        this.dramaName = growthExpandEntity.getDramaName();
        // listenSource takes the entry's cover URL.
        this.listenSource = growthExpandEntity.getCoverUrl();
        this.expandId = growthExpandEntity.getId();
        this.wordIds = growthExpandEntity.getWordIds();

        binding.videoPlayerView.playerTreeTopView.setVideoName("看动画：" + dramaName);
        setGrowthCode(expandId);
        saveLocalLog("进入Tree播放器------->ipId: " + ipId + " , seasonId: " + seasonId + " , dmId: " + dmId + " , growthId: " + expandId);
        saveLocalLog("进入Tree播放器------->episodeName: " + dramaName);
        saveLocalLog("进入Tree播放器------->curPhaseNo: " + phaseNo);
        // episodeList holds only this one entry; the cast "back to original" branch in onPlayEvent
        // reads its element 0 for the title.
        episodeList = EpisodeConverter.fromAppGrowthExpand(growthExpandEntity);
        startTimeMillis = System.currentTimeMillis();
        pageStartMillis = System.currentTimeMillis();
        // The clients and the bridge are attached before loadUrl, so the first load already
        // reports progress and errors and the page can reach the bridge from its first script.
        binding.gameView.setWebViewClient(webViewClient);
        binding.gameView.setWebChromeClient(webChromeClient);
        binding.gameView.addJavascriptInterface(jsBridge, JS_INTERFACE_NAME);
        // Creates the cookie sync manager and syncs it before the game page is requested.
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().sync();
        saveLocalLog("成长树单词卡游戏页面地址: url==" + TextUtil.renderString(AppUrls.endingCard2Url));
        binding.gameView.loadUrl(TextUtil.renderString(AppUrls.endingCard2Url));
        // pickRandomString picks one of the five loadingAnimations paths; the animation runs until
        // onGameStart stops it.
        binding.downloadingView.setResource(RandomUtil.pickRandomString(loadingAnimations));
        binding.downloadingView.start();

    }

    /**
     * Positions the overlay views by scaling fixed design-pixel values through resolution. For
     * example, the back button becomes a square of px2dp2pxWidth(86.4), with its left margin from
     * 115.2 and its top margin from 77.76. It also enables gestures and full screen and sets the
     * long-press and back-button handlers.
     */
    private void initView() {
        // The layout params are mutated in place. The casts hold only while each view keeps a
        // RelativeLayout or LinearLayout parent in the GrowthPlay layout; moving a view to another
        // parent type makes its cast throw ClassCastException.
        RelativeLayout.LayoutParams backButtonLp = (RelativeLayout.LayoutParams) binding.backButton.getLayoutParams();
        backButtonLp.width = backButtonLp.height = resolution.px2dp2pxWidth(86.4f);
        backButtonLp.leftMargin = resolution.px2dp2pxWidth(115.200005f);
        backButtonLp.topMargin = resolution.px2dp2pxHeight(77.76f);

        RelativeLayout.LayoutParams getParams = (RelativeLayout.LayoutParams) binding.getWordView.getLayoutParams();
        getParams.bottomMargin = resolution.px2dp2pxHeight(288f);
        LinearLayout.LayoutParams scParams = (LinearLayout.LayoutParams) binding.screenLockView.getLayoutParams();
        scParams.leftMargin = resolution.px2dp2pxWidth(180f);

        LinearLayout.LayoutParams lidParam = (LinearLayout.LayoutParams) binding.listenTitle.getLayoutParams();
        lidParam.height = resolution.px2dp2pxHeight(155.52f);
        lidParam.width = resolution.px2dp2pxHeight(262.08002f);
        binding.screenLockView.hideListenTitle(binding.listenTitle);

        binding.videoPlayerView.setGestureEnable(true);
        binding.videoPlayerView.setIsFullScree(true);
        // A long press hides the play controller for as long as the press lasts, and releasing it
        // shows the controller again with mode 1.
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

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back button only finishes, without the reporting that exitPlayer does.
                finish();
            }
        });
    }


    /**
     * js loading 进度
     */
    private void updateLoadProgress(String message) {
        // message must be a plain integer string such as "75". The value is stored before the
        // animation is updated, because showGameAfterVideo later compares loadProgress with
        // exactly 100.
        loadProgress = Integer.parseInt(message);
        saveLocalLog("成长树游戏----单词卡---> " + "gameLoading-----progress :" + loadProgress);
        binding.downloadingView.setProgress(loadProgress);
    }

    /**
     * 资源加载失败
     */
    private void onLoadFailed(String message) {
        // Any resource failure ends the activity after a long toast; nothing retries the load.
        saveLocalLog("成长树今日推荐游戏-------> " + "gameLoadingFail----->errorInfo : " + message);
        ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "游戏资源加载失败！");
        finish();
    }

    /**
     * 游戏结束
     */
    private void onGameOver() {
        // Raises the video view above gameLayout, then shows the success dialog (type 1) with its
        // sound.
        saveLocalLog("成长树游戏---单次卡----> " + "gameOver");
        binding.videoPlayerView.bringToFront();
        showResultDialog(true);
    }

    /**
     * 隐藏获取单词卡片
     */
    private void hideWordCard(int timeMillis) {
        // Undoes showWordCardView. timeMillis comes from the word view's event index: a positive
        // value seeks there before resuming, while 0 or less resumes from the current position.
        setPublicBackgroundNormal();
        saveLocalLog("hideTreeWord----> seekPoint :  " + timeMillis);
        if (timeMillis > 0) {
            binding.videoPlayerView.seekToPlay(timeMillis);
        }
        binding.videoPlayerView.onStartMedia();
        binding.playWordView.setVisibility(View.GONE);
        binding.videoPlayerView.setShowWord(false);
    }

    /**
     * 显示结果弹窗
     */
    private void showResultDialog(boolean success) {
        // Success opens dialog type 1 and plays tree_get_star.mp3; failure opens type 3. In
        // showAlertDialog both types confirm into the game page.
        if (success) {
            showAlertDialog(1);
            MediaPlayerUtil.getInstance().playAsset(ZalneNiaApplication.getAppContext(), "tree_get_star.mp3");
        } else {
            showAlertDialog(3);
        }

    }

    /**
     * 播放结束
     */
    private void onComplete() {
        // In listen-only mode the player is only reset. Otherwise isGrowthPaused is set so onStop
        // skips its own progress report; progress, the word-card upload and the completed-play
        // record are sent; ExpandPlayFinishEvent is posted; and the game layer is raised.
        if (isJustListen) {
            resetPlayerState();
        } else {
            isGrowthPaused = true;
            reportPlayProgress();
            reportPlayRecord();
            EventBus.getDefault().post(new ExpandPlayFinishEvent());
            showGameAfterVideo();
            // 若播放结束的时候屏锁状态则关闭屏幕锁
            if (binding.screenLockView.getVisibility() == View.VISIBLE) {
                binding.screenLockView.setVisibility(View.GONE);
            }
            onPlayFinished();
            switchPlayDuration = 0;

        }

    }

    /**
     * 上报播放完成数据
     */
    private void completePlayback() {
        // Sends the same reports and event as onComplete, plus addNativePlayCount, but does not
        // raise the game. It is used by video operate 16, which then restarts playback, and by
        // cast operate 10.
        addNativePlayCount();
        reportPlayProgress();
        reportPlayRecord();
        EventBus.getDefault().post(new ExpandPlayFinishEvent());
    }

    private void reportPlayRecord() {
        // With an empty expandId nothing is sent. Otherwise the word card is uploaded first with
        // the growth ids and wordIds, then a completed-play record follows with source "library"
        // when fromLibrary is set and "expand" otherwise.
        if (TextUtil.isEmpty(expandId)) {
            return;
        }
        PlayRecordUtils.getInstance().uploadWordCard(phaseNo, growthIpId, growthSeasonId, expandId, wordIds);
        // record complete view
        PlayRecordUtils.getInstance().reportGrowthPlayComplete(phaseNo, mid, "", expandId, dmId, true,
                fromLibrary ? "library" : "expand",lifecycleOwner);
    }


    /**
     * 重试
     */
    private void returnToPreviousGame() {
        // Reports the current play as unfinished, then opens the game route for the entry before
        // this one; for example, index 3 is sent as 2. navigateToGame also finishes this activity.
        if (!TextUtil.isEmpty(expandId)) {
            PlayRecordUtils.getInstance().reportGrowthPlayComplete(phaseNo, mid, "", expandId, dmId, false,
                    "expand",lifecycleOwner);
        }
        index = index - 1;
        navigateToGame();
    }

    /**
     * 显示单词卡片
     */
    private void showWordCardView() {
        // The visibility check keeps a repeated tap from pausing and reloading the list again. The
        // word list comes from getWordView's collected cards and is shown from position 0, with a
        // close control.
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
     * 视频播放结束后显示游戏，游戏资源已加载完成时直接开始
     */
    private void showGameAfterVideo() {
        // pageReady is set whether or not loading has finished. If the page has already reported
        // 100, start() goes out now and loadingComplete keeps onGameStart from sending it a second
        // time. Otherwise start() waits for the page's start signal in onGameStart.
        binding.gameLayout.bringToFront();
        pageReady = true;
        if (loadProgress == 100) {
            startGameJs();
            loadingComplete = true;
        }
    }

    WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            // The request is cancelled rather than continued, and the error is reported as a
            // failed load (status 2).
            sslErrorHandler.cancel();
            reportPlayError(2);
            saveLocalLog("--------->onReceivedError: 4");
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            if (isGamePageUrl(url)) {
                webView.loadUrl(url);
            } else {
                saveLocalLog("--------->shouldOverrideUrlLoading ignored: " + url);
            }
            return true;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Only main-frame failures count as a failed load; a failing image or script request
            // inside the page is ignored.
            if (request.isForMainFrame()) {
                reportPlayError(2);
                saveLocalLog("--------->onReceivedError: 2");
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            reportPlayError(2);
            saveLocalLog("--------->onReceivedError: 1");
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            Uri uri = request.getUrl();
            boolean isForMainFrame = request.isForMainFrame();
            String urlPath = uri.getPath();
            // Every HTTP error counts as a failed load except a non-main-frame request whose path
            // ends in "/favicon.ico". For example, a 404 for the page's icon is ignored, but the
            // same 404 on the main frame is reported.
            if (!isForMainFrame && urlPath.endsWith("/favicon.ico")) {
                return;
            }
            reportPlayError(2);
            saveLocalLog("--------->onReceivedError: 3");
        }
    };

    WebChromeClient webChromeClient = new WebChromeClient() {

        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
        }

        @Override
        public void onHideCustomView() {

        }

        @Override
        public void onProgressChanged(WebView webView, int newProgress) {
            super.onProgressChanged(webView, newProgress);

            // 页面地址加载成功
            if (newProgress == 100) {
                saveLocalLog("成长树游戏-------->游戏H5加载完成！！！！");
                reportPlayError(1);
            }
        }

    };

    /**
     * Accepts only http or https URLs whose host matches the game page's host, ignoring case.
     * Path, port and query are not compared, so any page on that host passes, while another
     * scheme, another host or an empty string fails.
     */
    private boolean isGamePageUrl(String url) {
        if (TextUtil.isEmpty(url)) {
            return false;
        }
        Uri target = Uri.parse(url);
        Uri game = Uri.parse(TextUtil.renderString(AppUrls.endingCard2Url));
        String scheme = target.getScheme();
        if (scheme == null || !("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))) {
            return false;
        }
        return target.getHost() != null && target.getHost().equalsIgnoreCase(game.getHost());
    }

    /**
     * Sends a load-status log for both outcomes: 1 means loaded and 2 means failed. Nothing is
     * sent while the network is unavailable. The entry holds the current time, the status,
     * pageStartMillis and the unrendered page URL constant.
     */
    private void reportPlayError(int loadStatus) {
        if (!NetworkUtil.isNetworkAvailable(application)) {
            return;
        }
        PayLogEntity entity = new PayLogEntity();
        entity.A25 = String.valueOf(System.currentTimeMillis());
        entity.A26 = String.valueOf(loadStatus);//加载状态 1成功2失败
        entity.A22 = String.valueOf(pageStartMillis);
        entity.A27 = AppUrls.endingCard2Url;
        PayLogReporter.getInstance().sendPayLog2(entity);
    }

    /**
     * 弹出游戏状态框
     */
    private void showAlertDialog(final int type) {
        // Dims the background and pauses the video before the dialog appears.
        setPublicBackgroundAlpha();
        binding.videoPlayerView.onPauseMedia();
        TreeAlertFrameDialog.getInstance(ZalneNiaApplication.getAppContext(), false, type
                , true, false, new TreeAlertFrameDialog.OnDialogListener() {
                    @Override
                    public void onConfirm() {
                        // Types 1 and 3 both confirm into the game page; for any other type,
                        // confirm does nothing.
                        if (type == 3) {
                            navigateToGame();
                        } else if (type == 1) {
                            navigateToGame();
                        }

                    }

                    @Override
                    public void onCancel() {
                        setPublicBackgroundNormal();
                        if (type == 5) {
                            setPublicBackgroundNormal();
                        }
                        // While casting is active the local player is left alone. Otherwise
                        // startPlayAt is called with the video's duration.
                        if (!LeCastController.getInstance().castActive) {
                            startPlayAt(binding.videoPlayerView.getDuration());
                        }
                    }

                    @Override
                    public void replay() {
                        setPublicBackgroundNormal();
                        binding.videoPlayerView.resetSub();
                        binding.screenLockView.bringToFront();
                        binding.playWordView.bringToFront();
                        binding.getWordView.bringToFront();
                        // The handshake fields are cleared before the page reloads, so a 100 left
                        // over from the last load cannot start the new page early. The video then
                        // restarts with "1".
                        pageReady = false;
                        loadingComplete = false;
                        loadProgress = 0;
                        binding.gameView.loadUrl(TextUtil.renderString(AppUrls.endingCard2Url));
                        playOnlineVideo("1");
                    }
                }).show(getFragmentManager(), "TreeAlertFrameDialog");
    }

    /**
     * 游戏开始
     */
    private void onGameStart() {
        // Stops the loading animation and records startPlayTimeMillis. start() is sent here only
        // if showGameAfterVideo has not sent it and the video has already ended. While the video
        // is still playing nothing is sent, and showGameAfterVideo later sends start() only if
        // loadProgress reached 100.
        saveLocalLog("成长树游戏-------> " + "gameStart");
        binding.downloadingView.stop();
        startPlayTimeMillis = System.currentTimeMillis();
        saveLocalLog("成长树游戏-------> " + "startPlayTimeMillis = " + startPlayTimeMillis);
        if (!loadingComplete) {
            if (pageReady) {
                startGameJs();
                return;
            }
        }
    }

    /**
     * H5单词卡游戏开始
     */
    private void startGameJs() {
        saveLocalLog("成长树游戏----单词卡---> " + "start");
        // Calls the page's global start() function by loading a javascript: URL into the same
        // WebView.
        String jsScript = "javascript:start()";
        saveLocalLog("appNotifyToJs: " + jsScript);
        binding.gameView.loadUrl(jsScript);
    }

    private void onCastCountdownStart() {
        saveLocalLog("----> 投屏倒计时开始");
    }

    /**
     * 跳转到游戏页
     */
    private void navigateToGame() {
        // Passes the same list, index, mid and fromLibrary to the game route, then finishes so
        // this player leaves the back stack. withObject uses ARouter's SerializationService to
        // turn the list into a string, and the game side reads it back the same way the syringe
        // here does.
        ARouter.getInstance()
                .build("/activity/growth/expand/game")
                .withObject("list", expandList)
                .withInt("index", index)
                .withString("mid",mid)
                .withBoolean("fromLibrary",fromLibrary)
                .navigation();
        finish();
    }


    private void showControllerIfIdle() {
        // Hides the word popup without animation first. It stops there while the charge,
        // no-network or forbid overlay is showing, and opens the cast popup only when
        // getMenuState() is true.
        if (binding.getWordView.getVisibility() == View.VISIBLE) {
            binding.getWordView.hideNoAnimation();
        }
        if (binding.videoPlayerView.getChargeViewState()
                || binding.videoPlayerView.getNetViewState()
                || binding.videoPlayerView.getForbidViewState()) {
            return;
        }
        if (binding.videoPlayerView.getMenuState()) {
            showDlnaPopup(binding.rootContainer, false, true,
                    false, 0);
        }
    }

    @Override
    protected void onUnlockDialogDismiss() {
        // After the base class handles the dismissal, listen-only mode also unlocks the listen
        // view.
        super.onUnlockDialogDismiss();
        if (isJustListen) {
            binding.videoPlayerView.getPlayerListenView().setListenUnLock();
        }
    }

    /**
     * Called on video operate 14, once subtitles are loaded. Each word card with a times value is
     * attached to every subtitle line whose time string that value starts with; the line's
     * highlight count is raised, and the line's midpoint becomes a progress-bar point. Each
     * highlight entry, or each |-separated part of it, that appears in a matching line's English
     * text is then wrapped in the fixed markup string. The edited list is written back to the
     * player.
     */
    public void bindSubtitleHighlights() {
        if (expandList == null || expandList.isEmpty()) {
            return;
        }
        AppGrowthExpandVO growthExpandEntity = expandList.get(index);
        List<PlayerWordsEntityV2> wordsEntityList = growthExpandEntity.getWordCardList();
        List<HighlightWordEntity> highlightWordEntityList = growthExpandEntity.getWordHighlightList();
        List<SubtitleEntity> subtitleEntityList = binding.videoPlayerView.getSubtitle();
        // Without subtitles nothing is bound, not even the progress-bar points.
        if (subtitleEntityList == null || subtitleEntityList.isEmpty()) {
            return;
        }
        List<Integer> list = new ArrayList<>();
        if (!wordsEntityList.isEmpty()) {
            for (int i = 0; i < wordsEntityList.size(); i++) {
                if (!TextUtil.isEmpty(wordsEntityList.get(i).getTimes())) {
                    for (int j = 0; j < subtitleEntityList.size(); j++) {
                        if (wordsEntityList.get(i).getTimes().startsWith(subtitleEntityList.get(j).getTimeStr())) {
                            // The sum is cast to int before the integer halving, so begin 4001 and
                            // end 6000 give 10001 / 2 = 5000. A card that matches several lines
                            // adds a point for each of them.
                            list.add((int) (subtitleEntityList.get(j).getBeginTime() +
                                    subtitleEntityList.get(j).getEndTime()) / 2);
                            subtitleEntityList.get(j).setHighLightWordNum();
                            subtitleEntityList.get(j).addWordsEntityList(wordsEntityList.get(i));
                        }
                    }
                }
            }
        }
        // Points are set even when no card matched, which passes an empty list.
        binding.videoPlayerView.setPoints(list);
        if (!highlightWordEntityList.isEmpty()) {
            for (HighlightWordEntity highlightWordEntity : highlightWordEntityList) {
                if (!TextUtil.isEmpty(highlightWordEntity.getTimes())) {
                    for (SubtitleEntity subtitleEntity : subtitleEntityList) {
                        if (highlightWordEntity.getTimes().startsWith(subtitleEntity.getTimeStr())) {
                            String words = highlightWordEntity.getWords();
                            if (TextUtil.isEmpty(words)) {
                                continue;
                            }
                            if (words.contains("|")) {
                                // split takes a regular expression, so the bar is escaped;
                                // "apple|pear" yields "apple" and "pear", and each is wrapped on
                                // its own.
                                String[] wordArr = words.split("\\|");
                                for (String word : wordArr) {
                                    if (subtitleEntity.getEnSubtitle().contains(word)) {
                                        subtitleEntity.setEnSubtitle(subtitleEntity.getEnSubtitle().replace(word,
                                                "<## **=\"#FFCD31\">" + word + "</##>"));
                                    }
                                }
                            } else {
                                if (subtitleEntity.getEnSubtitle().contains(words)) {
                                    subtitleEntity.setEnSubtitle(subtitleEntity.getEnSubtitle().replace(words,
                                            "<## **=\"#FFCD31\">" + words + "</##>"));
                                }
                            }
                        }
                    }
                }
            }
        }
        binding.videoPlayerView.setSubtitle(subtitleEntityList);
    }

    /**
     * 小游戏上报日志
     *
     * @param message 日志内容
     */
    public void logJsMessage(String message) {
        // Receives the data of bridge events whose type code gameJsRoute does not handle.
        saveLocalLog("-------->jsLog: " + message);
    }

    @Override
    protected void onForbidTipToggled(boolean isShow) {
        // Driven by video operates 18 and 19: the back button is visible only while the forbid tip
        // is shown.
        binding.backButton.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Only inflates the layout, hands the player view to the base class and starts the step
        // animation. The player and the game are set up later, when StudyStepLottieView reports
        // operate 1.
        super.onCreate(savedInstanceState);
        binding = GrowthPlayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setVideoPlayerView(binding.videoPlayerView);
        binding.studyStepLottieView.play(1);
    }

    @Override
    protected void onDestroy() {
        saveLocalLog("离开播放器onDestroy");
        postVideoCompleteEvent2();
        // Removing every pending message first stops a late bridge event from reaching the
        // activity while it is being torn down.
        handler.removeCallbacksAndMessages(null);
        removeHandlerCallbacks(null);
        // Progress is reported here only if the activity is not in the background.
        if (!isInBackground) {
            reportPlayProgress();
        }
        addNativePlayCount();
        binding.videoPlayerView.dismissTryseeEndView();
        binding.videoPlayerView.onReleaseMedia();
        binding.videoPlayerView.clearSrtDownload();

        // The WebView is stopped, emptied and unhooked from its client before destroy, so no page
        // callback runs against this activity afterwards.
        binding.gameView.stopLoading();
        binding.gameView.removeAllViewsInLayout();
        binding.gameView.removeAllViews();
        binding.gameView.setWebViewClient(null);
        binding.gameView.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed. Under child lock it does nothing; otherwise it goes through
        // exitPlayer, so reporting and the logged-out home route apply.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            saveLocalLog("isLock: " + isChildLock);
            if (isChildLock) {
                return true;
            } else {
                saveLocalLog("onKeyDown退出");
                exitPlayer();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onLockStateChanged() {
        // Shows the lock overlay with mode 2 under child lock and 1 otherwise, only when it is not
        // already showing, and hides the controller.
        if (!binding.screenLockView.isShowing()) {
            binding.screenLockView.show(isChildLock ? 2 : 1);
            binding.videoPlayerView.dismissPlayControllerView();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginUserInfo loginUserInfo) {
        // isCanReceive is cleared on the first event, so further login events are dropped while it
        // stays false. The login itself is handled by syncInfoUtils.
        LogUtil.LogI("loginAction", "isCanReceive: " + isCanReceive);
        if (!isCanReceive) return;
        isCanReceive = false;
        saveLocalLog("onLoginEvent");
        syncInfoUtils.handleLoginSuccess(loginUserInfo);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayEvent(EventPlayMessage message) {
        if (message.getView().equals(PlayerTreeTopView.CLASS_NAME)) {
            if (message.getOperate() == 1) { //退出播放器
                exitPlayer();
            } else if (message.getOperate() == 2) { // 进入设置
                showMenuPopup(binding.rootContainer, binding.videoPlayerView.getMenuState(),
                        binding.videoPlayerView.getSubtitlePure(),
                        binding.videoPlayerView.getSubtitleCorrect(),
                        binding.videoPlayerView.getSubtitleFailDesc());
            } else if (message.getOperate() == 3) {
                showControllerIfIdle();
            }

        } else if (message.getView().equals(StudyStepLottieView.CLASS_NAME)) {
            // The order matters: initData sets the ids and episodeList before the first
            // playOnlineVideo call.
            if (message.getOperate() == 1) { //预加载成功，可以初始化播放器了
                binding.studyStepLottieView.setVisibility(View.GONE);
                initView();
                initData();
                playOnlineVideo("1");
            }

        } else if (message.getView().equals(TreeVideoPlayerView.CLASS_NAME)) {
            // Operate 5 acts only under child lock, where it toggles the lock overlay: hide it
            // together with the listen title, or show it in listen-aware mode.
            if (message.getOperate() == 5) {
                if (isChildLock) { //如果在屏锁状态 显示屏锁
                    if (binding.screenLockView.isShowing()) {
                        binding.screenLockView.hide();
                        binding.listenTitle.setVisibility(View.GONE);
                    } else {
                        binding.screenLockView.show(2, 1, isJustListen);
                    }
                }

            } else if (message.getOperate() == 1) {
                onPreparedCheck();

            } else if (message.getOperate() == 3) { // 播放完成

                onComplete();

            } else if (message.getOperate() == 16) {
                // Records the finished play, then starts the video again.
                completePlayback();
                playOnlineVideo("1");
            } else if (message.getOperate() == 14) {
                bindSubtitleHighlights();
            } else if (message.getOperate() == 15) { // 显示单词卡片
                if (!isJustListen) {
                    // message.getIndex() is the position in the player's subtitle list and must be
                    // in range. The flag set here makes each line's word popup appear only once,
                    // even when the line plays again.
                    if (!binding.videoPlayerView.getSubtitle().get(message.getIndex()).isShowLightWord()) {
                        binding.videoPlayerView.getSubtitle().get(message.getIndex()).setShowLightWord(true);
                        binding.getWordView.show(binding.videoPlayerView.getSubtitle().get(message.getIndex()).getWordsEntityListV2(), binding.videoPlayerView.getSubtitle().get(message.getIndex()).getHighLightWordNum());
                    }
                }

            } else if (message.getOperate() == 17) { // 隐藏单词卡片
                if (binding.getWordView.getVisibility() == View.VISIBLE) {
                    binding.getWordView.hideNoAnimation();
                }

            } else if (message.getOperate() == 18) {
                onForbidTipToggled(true);
            } else if (message.getOperate() == 19) {
                onForbidTipToggled(false);
            }

        } else if (message.getView().equals(PlayerChargeView.CLASS_NAME)) {

            if (message.getOperate() == 1) { //去登录

                toLoginAction(0, 0);
            } else if (message.getOperate() == 2) { // 去付费

                paymentAction();
            }

        } else if (message.getView().equals(PlayerDlnaViewV2.CLASS_NAME)) {
            if (message.getOperate() == 1) {
                exitCastManually();
            } else if (message.getOperate() == 2) {
                onCastCountdownStart();
            } else if (message.getOperate() == 4) {
                castPlayback(0, false);
            } else if (message.getOperate() == 5) {
                showControllerIfIdle();

            } else if (message.getOperate() == 8) {
                showDlnaSetPopup(binding.rootContainer, 0);
            } else if (message.getOperate() == 9) {
                exitPlayer();
            }
        } else if (message.getView().equals(PlayerErrorView.CLASS_NAME)) {
            if (message.getOperate() == 2) {  //重试
                retryErrorAction();

            } else if (message.getOperate() == 1) { //反馈
                feedBackWithLog(binding.videoPlayerView.getCurrentPosition());
            } else if (message.getOperate() == 3) { //测网
                netCheckAction();
            } else if (message.getOperate() == 6) { //去登录
                toLoginAction(0, 0);

            }
        } else if (message.getView().equals(ScreenLockView.CLASS_NAME)) {
            if (message.getOperate() == 2) {

                lockChildMode();
            } else if (message.getOperate() == 1) {

                if (binding.videoPlayerView.getPlayerListenViewState()) {
                    showArithmeticCheck(1);
                } else {
                    showUnlockCheck();
                }

            } else if (message.getOperate() == 3) {
                binding.videoPlayerView.getPlayerListenView().setListenUnLock();
                isChildLock = false;
                binding.videoPlayerView.setIsScreenLock(false);
            }
        } else if (message.getView().equals(PlayerNoNetView.CLASS_NAME)) {
            if (message.getOperate() == 1) {
                playOnlineVideo("1");
            }
        } else if (message.getView().equals(LeCastController.eventTag)) { // 投屏
            if (message.getOperate() == 2) {
                binding.videoPlayerView.showChargeView(201001);
            } else if (message.getOperate() == 4) {
                onComplete();
            } else if (message.getOperate() == 6) {
                binding.videoPlayerView.showDlnaEndView();
            } else if (message.getOperate() == 3) {
                binding.videoPlayerView.showDlnaErrorView(message.getIndex());
                onDlnaError();
            } else if (message.getOperate() == 0) { //返回原集
                castPlayback(0, false);

                // Returns to the original episode. The cast view shows the English title when the
                // first episode's lang is 2, and the normal title otherwise.
                binding.videoPlayerView.showDlnaView(2, episodeList.get(0).getLang() == 2 ?
                        episodeList.get(0).getEnTitle() : episodeList.get(0).getTitle());
            } else if (message.getOperate() == 7) {
                binding.videoPlayerView.showDlnaEndView();
            } else if (message.getOperate() == 8) {
                binding.videoPlayerView.setCountDownTime(message.getIndex());
            } else if (message.getOperate() == 10) {
                completePlayback();
            }

        } else if (message.getView().equals(PlayerForbidTipView.CLASS_NAME)) {
            if (message.getOperate() == 1) {
                showUnlockAndPlay();
            } else if (message.getOperate() == 2) {
                arithmeticCheckAction2(2);
            }

        } else if (message.getView().equals(PlayerSubtitleErrorView.CLASS_NAME)) {
            if (message.getOperate() == 1) {
                feedBackWithLog(binding.videoPlayerView.getCurrentPosition());
                FeedbackLogUploader.getInstance().uploadFeedbackLog();
                SubtitleLogUtils.getInstance().sendSubtitleLog2(ipId, seasonId, dmId, message.getIndex());
            }

        } else if (message.getView().equals(GrowthPlayerGetWordView.CLASS_NAME)) { //显示单词卡片界面
            if (message.getOperate() == 2) {
                if (!isJustListen) {
                    showWordCardView();
                }

            }

        } else if (message.getView().equals(GrowthPlayWordView.CLASS_NAME)) {
            if (message.getOperate() == 1) {  //关闭单词视图
                hideWordCard(message.getIndex());
            }

        } else if (message.getView().equals(PlayerControllerViewTreeDot.CLASS_NAME)) {
            // Operate 4 opens the failure dialog (type 3), whose confirm still goes to the game;
            // operate 5 goes to the previous entry's game.
            if (message.getOperate() == 4) {
                showResultDialog(false);

            } else if (message.getOperate() == 5) {
                returnToPreviousGame();
            }

        } else if (message.getView().equals(PlayerListenViewForTree.CLASS_NAME)) {
            if (message.getOperate() == 0) { // 离开试听界面
                exitPlayer();

            } else if (message.getOperate() == 3) {
                showTimingAction();
            } else if (message.getOperate() == 2) { // 收藏
                collectAction();
            } else if (message.getOperate() == 6) { //重置倒计时
                // Clears the stored listen limit and pauses playback.
                ListenLimitPrefs.getInstance(ZalneNiaApplication.getAppContext()).clear();
                binding.videoPlayerView.onPauseMedia();
            } else if (message.getOperate() == 5) { //重置播放器
                resetPlayerState();
            } else if (message.getOperate() == 7) { //锁
                lockChildMode();
            }

        } else if (message.getView().equals(PlayerDevicesWarningView.CLASS_NAME)) {
            if (message.getOperate() == 1) {
                showDeviceListPopup(binding.rootContainer);
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Every stop reports progress unless onComplete already did. The sound played by
        // MediaPlayerUtil is stopped either way.
        if (!isGrowthPaused) {
            reportPlayProgress();
        }
        MediaPlayerUtil.getInstance().stop();
    }


    @Override
    protected void setPublicBackgroundAlpha() {
        // The dim layer is its own view; setPublicBackgroundNormal hides it again.
        binding.playAlphaBgView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void setPublicBackgroundNormal() {
        binding.playAlphaBgView.setVisibility(View.GONE);
    }

    public void toLoginAction(int type, int screenMode) {
        // The listener restarts playback with "4" after a login or VIP success; for type 0 the VIP
        // path first removes the charge and trial-end views. Type 0 opens the home for the current
        // mode and starts login with "88", type 1 opens SVIP payment with "AD1", and any other
        // type only sets the listener.
        syncInfoUtils.setLoginListener(new LoginSyncHelper.VipListener() {
            @Override
            public void loginSuccess(LoginUserInfo loginUserInfo) {
                playOnlineVideo("4");
            }

            @Override
            public void vipSuccess() {
                if (type == 0) {
                    binding.videoPlayerView.dismissChargeView();
                    binding.videoPlayerView.dismissTryseeEndView();
                }
                playOnlineVideo("4");
            }
        });
        if (type == 0) {
            saveLocalLog("loginAction");
            if (ZalneNiaApplication.appMode.equals("children")) {
                ParentRouter.openNewHome();
                loginAction("88");
            } else {
                ParentRouter.openParentHomeTypeClearTop("plan");
                loginProAction("88");
            }
        } else if (type == 1) {
            toPaySvip(this, "AD1", "");
        }
    }

    /**
     * Holds the activity weakly, so queued bridge messages do not keep it alive; once the activity
     * is gone, messages are dropped. msg.obj carries the bridge's data string for progress,
     * failure and game over.
     */
    private static class PlayerMessageHandler extends WeakHandler<ExpandPlayerActivity> {

        public PlayerMessageHandler(ExpandPlayerActivity reference) {
            super(reference);
        }

        @Override
        public void handleMessage(Message msg) {
            ExpandPlayerActivity weakReference = getWeakReference();
            if (weakReference != null) {
                switch (msg.what) {
                    case MSG_LOAD_PROGRESS:
                        weakReference.updateLoadProgress((String) msg.obj);
                        break;
                    case MSG_LOAD_FAILED:
                        weakReference.onLoadFailed((String) msg.obj);
                        break;
                    case MSG_GAME_START:
                        weakReference.onGameStart();
                        break;
                    case MSG_GAME_OVER:
                        weakReference.onGameOver();
                        break;
                    default:
                        break;
                }
            }
            // The base handler runs after the dispatch, including when the activity is gone.
            super.handleMessage(msg);
        }
    }
}
