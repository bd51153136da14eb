/*
 * Runs one growth-history H5 game inside an X5 WebView, from an intro animation through loading,
 * play and exit. onCreate binds views, injects growthHistoryEntity, registers for EventBus and
 * plays the study-step animation; when that animation reports its end, checkPlayLimit either shows
 * the limit view or loads the game URL. Page script talks back through the "android" bridge:
 * lifecycle events from gameJsRoute go through the handler to methods that update the UI, while
 * the other bridge methods answer queries from preferences, the token store and the presenter.
 * Play time runs from game start to exit and is subtracted, in whole minutes, from the stored game
 * duration.
 */
package com.zalnenia.client.phone.parent.growth.history;

import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.parent.growth.game.BaseGameActivity;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.PlayLimitController;
import com.zalnenia.client.phone.utils.RandomUtil;
import com.zalnenia.client.phone.utils.ChildInfoDbManager;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.WeakHandler;
import com.zalnenia.client.phone.utils.prefs.LearningModePrefs;
import com.zalnenia.client.phone.utils.prefs.LimitTimePrefs;
import com.zalnenia.client.phone.utils.prefs.TreeConfigPrefs;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil;
import com.zalnenia.client.phone.widget.dialog.PlayTimingChoiceFrameDialog;
import com.zalnenia.client.phone.widget.dialog.TreeAlertFrameDialog;
import com.zalnenia.client.phone.widget.braterio.TreeGameDownloadingView;
import com.zalnenia.client.phone.widget.braterio.TreeGameLimitView;
import com.zalnenia.client.phone.widget.listener.PlayUnLockListener;
import com.zalnenia.client.phone.widget.tree.StudyStepLottieView;
import com.zalnenia.client.phone.widget.webview.GameX5WebView;
import com.zalnenia.client.phone.widget.webview.WebViewJavaScriptFunction;
import com.zalnenia.library.bean.braterio.GrowthHistoryEntity;
import com.zalnenia.library.bean.braterio.WordParameterEntity;
import com.zalnenia.library.bean.pay.OrderEntity;
import com.zalnenia.library.bean.user.BindUserInfo;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.TextUtil;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.user.callback.UserOrderCallback;
import pay.PayPresenter;

/**
 * 成长树历史游戏
 */
@Route(path = "/activity/growth/history_game")
public class HistoryGameActivity extends BaseGameActivity implements UserOrderCallback {

    /**
     * Log tag constant; the log calls in this class use saveLocalLog with literal prefixes
     * instead.
     */
    private static final String TAG = "HistoryGameActivity";
    private static final String JS_INTERFACE_NAME = "android"; // js 和 Android 通讯的桥梁对象属性名
    private static final int MSG_PROGRESS = 1; //游戏加载消息标志
    private static final int MSG_START = 2; //游戏开始消息标志
    private static final int MSG_OVER = 3; //游戏结束消息标志
    private static final int MSG_EXIT = 4; //游戏退出消息标志
    /**
     * Posted with a delay after a successful unlock; handleMessage clears any queued copies before
     * showing the timing dialog.
     */
    public static final int MSG_SHOW_TIMING = 5;
    @Autowired(name = "growthHistoryEntity")
    GrowthHistoryEntity growthHistoryEntity;
    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;
    @BindView(R.id.studyStepLottieView)
    StudyStepLottieView studyStepLottieView;
    private boolean paused = false; // 页面是否处于暂停状态
    private int phaseNo;             //关联的期数
    private String dramaId;         //动画id
    private String gameName;        //游戏名
    private String gameUrl;         //游戏地址
    @BindView(R.id.treeGameLimitView)
    TreeGameLimitView treeGameLimitView;
    private PayPresenter presenter;
    private final String moduleTag = "rcmdplayer";
    private final String engineTag = "cocos";
    /**
     * Stays 0 until the intro animation's end event arrives; jsGetWordParameter sends it to the
     * page as currentTimeMillis.
     */
    private long animationEndMillis;
    /**
     * Set when the game starts; while it is 0, finishAndRecordPlayTime records nothing and just
     * closes the page.
     */
    private long startPlayTimeMillis;

    // 成长树loading 资源
    private final String[] loadingJsonPaths = new String[]{
            "tree/tree_ship_loading_1.json",
            "tree/tree_ship_loading_2.json",
            "tree/tree_ship_loading_3.json",
            "tree/tree_ship_loading_4.json",
            "tree/tree_ship_loading_5.json",
    };

    // region  [[ UI控件 ]]
    @BindView(R.id.game_view)
    GameX5WebView gameView;             // 显示游戏的WebView
    @BindView(R.id.play_alpha_bg_view)
    ImageView playAlphaBgView;
    @BindView(R.id.downloading_view)
    TreeGameDownloadingView loadingView;
    @BindView(R.id.left_arrow_btn)
    ImageView leftArrowBtn;
    @BindView(R.id.right_arrow_btn)
    ImageView rightArrowBtn;
    // endregion [[ UI控件 ]]

    private final GameActivityHandler handler = new GameActivityHandler(this);

    /**
     * Holds the activity only through a weak reference, so queued messages do not keep a destroyed
     * activity alive; every message type calls back into a private activity method.
     */
    private static class GameActivityHandler extends WeakHandler<HistoryGameActivity> {
        public GameActivityHandler(HistoryGameActivity reference) {
            super(reference);
        }

        @Override
        public void handleMessage(Message msg) {

            // The activity may already be gone when a delayed message arrives, and then the
            // message is dropped.
            HistoryGameActivity activity = getWeakReference();
            if (null != activity) {
                switch (msg.what) {
                    case MSG_PROGRESS: // 总进度
                        activity.updateLoadingProgress((String) msg.obj);
                        break;
                    case MSG_START: // 游戏资源全部加载完成
                        activity.onGameStart();
                        break;
                    case MSG_OVER: // 游戏结束
                        activity.onGameOver((String) msg.obj);
                        break;
                    case MSG_EXIT:
                        activity.onGameExit((String) msg.obj);
                        break;
                    case MSG_SHOW_TIMING:
                        // Clears other queued MSG_SHOW_TIMING messages, so several quick unlocks
                        // that each post one open only one dialog.
                        removeMessages(MSG_SHOW_TIMING);
                        activity.showPlayTimingDialog();
                        break;
                }
            }
            super.handleMessage(msg);
        }
    }

    // js 调用 android 方法
    WebViewJavaScriptFunction jsInterface = new WebViewJavaScriptFunction() {
        @Override
        public void onJsFunctionCalled(String tag) {

        }

        // Single entry point for game events sent from page script. Progress, start, game-over and
        // exit events are handed to the handler as messages; failures, time-recording exits and
        // report events are handled inline. Every call is first written to the local log.
        @JavascriptInterface
        public void gameJsRoute(int event, String msg) {
            saveLocalLog("成长树历史游戏------->jsRoute type: " + event + ", data: " + msg);
            Message message;
            switch (event) {
                // msg is the progress text; updateLoadingProgress later parses it as an integer,
                // so "45" shows 45.
                case 2://2: 游戏加载进度
                    message = handler.obtainMessage();
                    message.obj = msg;
                    message.what = MSG_PROGRESS;
                    handler.sendMessage(message);
                    break;
                case 3: //3: 游戏加载失败
                    onGameLoadFail();
                    break;
                case 4: //4: 游戏开始
                    handler.sendEmptyMessage(MSG_START);
                    break;
                case 5: //5: 游戏结束
                    message = handler.obtainMessage();
                    message.obj = msg;
                    message.what = MSG_OVER;
                    handler.sendMessage(message);
                    break;
                // Three event codes share one path: record the elapsed play time, then finish.
                case 6:
                case 7:
                case 8: //6,7,8: 记录游戏时长并退出
                    finishAndRecordPlayTime();
                    break;
                case 14:
                    // An exit event with no data is ignored, so the page stays open.
                    if (TextUtil.isEmpty(msg)) {
                        return;
                    }
                    message = handler.obtainMessage();
                    message.obj = msg;
                    message.what = MSG_EXIT;
                    handler.sendMessage(message);
                    break;
                case 23://曝光
                    // The literal tags here match the values of moduleTag and engineTag.
                    EventLogReporter.getInstance().sendExposeJsonPage("rcmdplayer", "cocos", msg);
                    break;
                case 24://点击
                    EventLogReporter.getInstance().sendClickJsonPage("rcmdplayer", "cocos", msg);
                    logJsMessage(msg);
                    break;
                default:
                    logJsMessage(msg);
                    break;
            }
        }

        // Always answers "release"; the page gets no other environment value from this bridge.
        @JavascriptInterface
        public String jsGetEnv() {
            String env = "release";
            saveLocalLog("成长树历史游戏-------> jsGetEnv:" + env);
            return env;
        }


        // Looks up the child id from the local child database, using the user tag from TokenPrefs
        // as the key.
        @JavascriptInterface
        public String jsChildId() {
            String token = TokenPrefs.getInstance(HistoryGameActivity.this).getUtag();
            saveLocalLog("成长树历史游戏-------> jsChildId:" + ChildInfoDbManager.getInstance().getChildId(token));
            return ChildInfoDbManager.getInstance().getChildId(token);
        }

        // Gives page script a key-value store backed by TreeConfigPrefs on the application
        // context, so values written by jsSetStorage can be read back in later sessions.
        @JavascriptInterface
        public String jsGetStorage(String key) {
            saveLocalLog("成长树历史游戏-------> jsGetStorage : key = " + key + " ，value" + " = " + TreeConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).getStringValue(key));

            return TreeConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).getStringValue(key);
        }

        @JavascriptInterface
        public void jsSetStorage(String key, String value) {
            saveLocalLog("成长树历史游戏-------> jsGetStorage :  key = " + key + " ，value" + " = " + TreeConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).getStringValue(key));
            // Stores the new value; the log line above reads the value held before the write.
            TreeConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).putString(key, value);
        }


        @JavascriptInterface
        public int jsGetIntroductoryTest() {
            saveLocalLog("成长树历史游戏-------> jsGetIntroductoryTest : " + TreeConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).isTestState());
            // The bridge returns ints, so the stored flag is sent as 1 for true and 0 for false.
            return TreeConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).isTestState() ? 1 : 0;
        }

        @JavascriptInterface
        public int jsGetJumpType() {
            saveLocalLog("成长树历史游戏-------> jsGetJumpState:" + TreeConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).isJumpStatus());
            // Same 1/0 encoding as jsGetIntroductoryTest, for the jump-status flag.
            return TreeConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).isJumpStatus() ? 1 : 0;
        }

        @JavascriptInterface
        public String jsGetWordParameter() {
            // Builds the JSON the game needs to identify the episode: phaseNo and dramaId from
            // initData, the fixed type "history", and animationEndMillis as a string, which is "0"
            // if the animation has not ended yet.
            WordParameterEntity parameter = new WordParameterEntity();
            parameter.setPhaseNo(phaseNo);
            parameter.setType("history");
            parameter.setDramaId(dramaId);
            parameter.setCurrentTimeMillis(String.valueOf(animationEndMillis));
            saveLocalLog("成长树历史游戏-------> jsGetWordParameter:" + GsonUtils.toJson(parameter));
            return GsonUtils.toJson(parameter);
        }

        @JavascriptInterface
        public int jsGetLang() {
            saveLocalLog("成长树历史游戏-------> jsGetLang");
            int lang = 1;//英文是2,中文是1
            // Overwrites the default from LearningModePrefs: 2 when English mode is open,
            // otherwise 1.
            lang = LearningModePrefs.getInstance(ZalneNiaApplication.getInstance()).isOpenEnglish() ? 2 : 1;
            return lang;
        }

        @JavascriptInterface
        public String jsGetUser() {
            saveLocalLog("成长树历史游戏-------> jsGetUser");
            // Uses the stored token as it is; the overload below can replace it with a refreshed
            // one.
            String token = TokenPrefs.getInstance(HistoryGameActivity.this.getApplication()).getToken();
            String userInfoJson = presenter.buildPayUserJson(token, TokenPrefs.getInstance(HistoryGameActivity.this.getApplication()).getUtag());
            // 用户信息含登录凭证，不写入日志
            saveLocalLog("成长树历史游戏-------> jsGetUser userInfoJson returned");
            return userInfoJson;
        }

        @JavascriptInterface
        public String jsGetUser(String jsType) {
            saveLocalLog("jsGetUser type: " + jsType);
            String token = TokenPrefs.getInstance(HistoryGameActivity.this.getApplication()).getToken();
            // Only jsType "2" asks RetrofitManager for a new token; if that throws IOException,
            // the stack trace is printed and the stored token is used instead.
            if ("2".equals(jsType)) {
                saveLocalLog("refreshToken");
                try {
                    token = RetrofitManager.getInstance().getNewToken();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            String userInfoJson = presenter.buildPayUserJson(token, TokenPrefs.getInstance(HistoryGameActivity.this.getApplication()).getUtag());
            // 用户信息含登录凭证，不写入日志
            saveLocalLog("jsGetUser userInfoJson returned");
            return userInfoJson;
        }
    };

    // 设置WebViewClient 这里实现一些自定义处理
    WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
        }

        @Override
        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            super.onReceivedError(webView, errorCode, description, failingUrl);
            saveLocalLog("成长树历史游戏--------->onReceivedError----1------>i = " + errorCode + "  , s = " + description + "  , s1 = " + failingUrl);
        }

        @Override
        public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
            super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
            saveLocalLog("成长树历史游戏--------->onReceivedHttpError");
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            saveLocalLog("成长树历史游戏--------->onReceivedSslError");
            // Cancels the load instead of proceeding, so a resource with a certificate error is
            // not shown.
            sslErrorHandler.cancel();
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            if (error != null) {
                int errorCode = error.getErrorCode();
                saveLocalLog("成长树历史游戏--------->onReceivedError----2------>errorCode = " + errorCode + "   ,Description = " + error.getDescription());
            }
        }
    };

    WebChromeClient chromeClient = new WebChromeClient() {

        // Reaching 100 only writes a log line; the loading view is driven by the game's own
        // progress events instead.
        @Override
        public void onProgressChanged(WebView webView, int newProgress) {
            super.onProgressChanged(webView, newProgress);
            if (newProgress == 100) {
                saveLocalLog("成长树历史游戏-------->游戏H5加载完成！！！！");
            }
        }

        // Left empty, so requests from the page to show a full-screen custom view have no effect.
        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
        }

        @Override
        public void onHideCustomView() {
        }
    };

    /**
     * Unlocking takes the check dialog from the base class; after a success the timing dialog is
     * posted 300 ms later through the handler.
     */
    private void showUnlockCheckDialog() {
        showArithmeticCheckFrameDialog(engineTag, new PlayUnLockListener() {
            @Override
            public void unlockSuccess() {
                handler.sendEmptyMessageDelayed(MSG_SHOW_TIMING, 300);
            }
        });
    }

    /**
     * Runs after the intro animation ends. With a limit, the tip is shown and both arrows are
     * disabled, so no game loads; without one, the game URL is loaded at once.
     */
    private void checkPlayLimit() {
        PlayLimitController.checkGameLimit(new PlayLimitController.LimitCallback() {
            @Override
            public void onResult(boolean hasLimit, String message) {
                if (hasLimit) {
                    treeGameLimitView.showWithTip(message);
                    leftArrowBtn.setEnabled(false);
                    rightArrowBtn.setEnabled(false);
                } else {
                    loadGameUrl();
                }
            }
        });
    }

    /**
     * The exit data is not used; only an empty message was filtered out earlier, on the bridge
     * side.
     */
    private void onGameExit(String msg) {
        finish();
    }

    private void showExitAlert() {
        // Type 4 is the only alert type whose confirm action does anything: it opens the history
        // play page.
        showTreeAlertDialog(4);
    }

    /**
     * Charges the elapsed play time against the remaining game duration, then finishes. Nothing is
     * recorded when the stored duration is 0 or the game never started.
     */
    private void finishAndRecordPlayTime() {
        if (LimitTimePrefs.getInstance(ZalneNiaApplication.getInstance()).getGameDuration() > 0 && startPlayTimeMillis != 0) {
            // Whole minutes by integer division. Example: 750000 ms gives 12 minutes; with 30
            // minutes stored, the else branch stores 18.
            long playGameTime = (System.currentTimeMillis() - startPlayTimeMillis) / 1000 / 60;
            // Playing longer than the stored duration stores 0, so the remaining time never goes
            // negative. Exactly reaching it also stores 0, through the else branch.
            if (playGameTime > LimitTimePrefs.getInstance(ZalneNiaApplication.getInstance()).getGameDuration()) {
                LimitTimePrefs.getInstance(ZalneNiaApplication.getInstance()).setGameDuration(0);
            } else {
                long leftTime = LimitTimePrefs.getInstance(ZalneNiaApplication.getInstance()).getGameDuration() - (System.currentTimeMillis() - startPlayTimeMillis) / 1000 / 60;
                LimitTimePrefs.getInstance(ZalneNiaApplication.getInstance()).setGameDuration(leftTime);
            }
        }
        finish();
    }

    // 游戏loading进度数据更新
    private void updateLoadingProgress(String msg) {
        // msg must be a decimal integer string; Integer.parseInt throws on anything else.
        int progress = Integer.parseInt(msg);
        saveLocalLog("成长树历史游戏-------History> gameLoading-----progress :" + progress);
        loadingView.setProgress(progress);

    }

    // 游戏资源下载失败
    private void onGameLoadFail() {
        saveLocalLog("成长树历史游戏-------History> gameLoadingFail");
    }

    // 游戏结束
    private void onGameOver(String msg) {
        saveLocalLog("成长树历史游戏-------History> gameOver");
        saveLocalLog("成长树历史游戏----History---data---> " + msg);

        finishAndRecordPlayTime();
    }

    // 游戏开始隐藏loading层
    private void onGameStart() {
        saveLocalLog("成长树历史游戏-------History> gameStart");

        // The arrows stay disabled from initView until this point, so the exit alert cannot open
        // while the game is loading.
        leftArrowBtn.setEnabled(true);
        rightArrowBtn.setEnabled(true);
        loadingView.stop();
        // Starts the play-time clock used by finishAndRecordPlayTime.
        startPlayTimeMillis = System.currentTimeMillis();

        saveLocalLog("成长树历史游戏-------History> startPlayTimeMillis = " + startPlayTimeMillis);
    }


    // 加载游戏地址
    private void loadGameUrl() {
        // Without a network the offline dialog is shown and nothing is loaded; refreshData runs
        // this same method again.
        if (!NetworkUtil.isConnected(application)) {
            saveLocalLog("成长树历史游戏-------> 无网络, 显示缺省页");
            showUnNetDialog(false);
            return;
        }

        // Guards the calls that follow, which are also reached from callbacks that can fire after
        // onDestroy has set gameView to null.
        if (isDestroyed() || gameView == null) return;

        removeNetErrorView();
        loadingView.setGameName(gameName);
        // Picks one of the five loading animations in loadingJsonPaths for each load.
        loadingView.setResource(RandomUtil.pickRandomString(loadingJsonPaths));
        loadingView.start();

        saveLocalLog("成长树历史游戏----> 游戏地址: url==" + TextUtil.renderString(gameUrl));
        gameView.loadUrl(TextUtil.renderString(gameUrl));
    }

    // 游戏重来一次
    private void restartGame() {
        saveLocalLog("成长树历史游戏-------History> reStart");

        // Runs the page's reStart() function through a javascript: URL.
        final String jsCall = "javascript:reStart()";
        saveLocalLog("成长树历史游戏------> appNotifyToJs: " + jsCall);
        if (gameView != null) gameView.loadUrl(jsCall);
    }

    /**
     * Shown after a successful unlock. The picked time becomes the new game duration, the limit
     * view is removed and the game is loaded.
     */
    private void showPlayTimingDialog() {
        showPlayGameTimingDialog(new PlayTimingChoiceFrameDialog.OnDialogListener() {
            @Override
            public void onTimePicked(boolean setTime, int timeItem) {
                // Item 0 stores Integer.MAX_VALUE, which in practice is never exceeded in
                // finishAndRecordPlayTime; item 20 stores 20 minutes.
                int gameDuration = timeItem == 0 ? Integer.MAX_VALUE : timeItem;
                LimitTimePrefs.getInstance(ZalneNiaApplication.getInstance()).setGameDuration(gameDuration);//设置游戏时长为可玩时长

                treeGameLimitView.hide();
                leftArrowBtn.setEnabled(true);
                rightArrowBtn.setEnabled(true);
                loadGameUrl();

            }
        });
    }

    // 成长树提示弹窗
    private void showTreeAlertDialog(final int alertType) {
        // Dims the page behind the dialog; only onCancel restores it.
        setPublicBackgroundAlpha();
        TreeAlertFrameDialog.getInstance(ZalneNiaApplication.getInstance(), true, alertType, false, true, new TreeAlertFrameDialog.OnDialogListener() {
            @Override
            public void onCancel() {
                setPublicBackgroundNormal();
            }

            @Override
            public void onConfirm() {
                // The confirm button does nothing for other alert types.
                if (alertType == 4) {
                    navigateToHistoryPlay();
                }
            }

            @Override
            public void replay() {

            }
        }).show(getFragmentManager(), "TreeAlertFrameDialog");
    }

    // 跳转到历史播放页
    private void navigateToHistoryPlay() {
        // Passes the drama id as "id" to the history play page, then closes this game page.
        ARouter.getInstance().build("/activity/tree_history_play").withString("id", dramaId).navigation();
        finish();
    }

    /**
     * 初始化数据信息
     */
    private void initData() {

        // With no injected entity, every game field stays null or 0, and phaseNo stays 0.
        if (growthHistoryEntity == null) {
            return;
        }

        // Assumes both getDramaVO() and getGameVO() are non-null when the entity exists.
        phaseNo = growthHistoryEntity.getDramaVO().getPhaseNo();
        dramaId = growthHistoryEntity.getDramaVO().getId();
        gameName = growthHistoryEntity.getGameVO().getTitle();
        gameUrl = growthHistoryEntity.getGameVO().getLinkUrl();
        // Only the left arrow (exit alert) is used here; the right arrow is hidden and is not
        // among the click handlers below.
        rightArrowBtn.setVisibility(View.INVISIBLE);

        saveLocalLog("成长树历史游戏-------History>gameUrl: " + gameUrl);
        saveLocalLog("成长树历史游戏-------History>curPhaseNo: " + phaseNo);
    }

    // 初始化界面
    private void initView() {
        saveLocalLog("成长树历史游戏--------History>游戏加载开始了！！！！");

        // Both arrows stay disabled until onGameStart or the timing dialog enables them.
        leftArrowBtn.setEnabled(false);
        rightArrowBtn.setEnabled(false);

        RelativeLayout.LayoutParams leftLp = (RelativeLayout.LayoutParams) leftArrowBtn.getLayoutParams();
        RelativeLayout.LayoutParams rightLp = (RelativeLayout.LayoutParams) rightArrowBtn.getLayoutParams();

        // Both arrows are sized as squares from the same converted width; their side margins use
        // that width value and their bottom margins use a converted height.
        int temp = resolution.px2dp2pxWidth(86.4f);
        rightLp.height = temp;
        rightLp.width = temp;

        leftLp.height = temp;
        leftLp.width = temp;

        leftLp.leftMargin = rightLp.rightMargin = resolution.px2dp2pxWidth(86.4f);
        leftLp.bottomMargin = rightLp.bottomMargin = resolution.px2dp2pxHeight(144f);

        gameView.setWebViewClient(webViewClient);
        gameView.setWebChromeClient(chromeClient);

        // Exposes jsInterface to page script as the global property "android"; only its methods
        // annotated with JavascriptInterface are callable from the page.
        gameView.addJavascriptInterface(jsInterface, JS_INTERFACE_NAME);

        // createInstance must run before getInstance can return the manager that sync is called
        // on.
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().sync();
    }


    private void setPublicBackgroundAlpha() {
        playAlphaBgView.setVisibility(View.VISIBLE);
    }


    private void setPublicBackgroundNormal() {
        playAlphaBgView.setVisibility(View.GONE);
    }

    public void notifyLoginSuccess() {
        final String jsCall = "javascript:loginSuccess()";
        saveLocalLog("成长树历史游戏-----------> appNotifyToJs: " + jsCall);
        if (gameView != null) gameView.loadUrl(jsCall);
    }

    public void logJsMessage(String data) {
        saveLocalLog("成长树历史游戏-------->jsLog: " + data);
    }

    /**
     * Reacts only to the end event of the study-step animation (view name match and operate 1). It
     * hides the animation, stamps animationEndMillis and then starts the limit check, so the game
     * loads only after the animation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnimationEvent(EventPlayMessage event) {
        if (event.getView().equals(StudyStepLottieView.CLASS_NAME) && event.getOperate() == 1) {
            studyStepLottieView.setVisibility(View.GONE);
            animationEndMillis = System.currentTimeMillis();
            checkPlayLimit();

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_activity_tree_recom_game);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                this.getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception e) {
            // Ignore
        }
        // Views must be bound before initView uses them, and inject must fill growthHistoryEntity
        // before initData reads it.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        // Registered before the animation starts, so its end event reaches onAnimationEvent.
        EventBus.getDefault().register(this);

        // Created here, before the page loads, because the jsGetUser bridge methods use it.
        presenter = new PayPresenter(this);

        studyStepLottieView.play(2);
        String token = getToken();
        presenter.handlePayRequest(token);
        initView();
        initData();
    }


    // 退出并释放游戏相关资源
    @Override
    protected void onDestroy() {
        // Tear-down order: stop the loading animation, destroy the WebView and null the field so
        // later callbacks skip it, unregister from EventBus, drop queued handler messages, then
        // release the media player.
        saveLocalLog("成长树历史游戏-------> onDestroy");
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
        if (null != handler) {
            // Passing null removes every pending message and callback, including a delayed
            // MSG_SHOW_TIMING.
            handler.removeCallbacksAndMessages(null);
        }
        MediaPlayerUtil.getInstance().release();
        super.onDestroy();
    }

    // 重写此方法禁止返回键点击
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed, so the page can only be left through its buttons or game
        // events.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // 页面暂停，游戏暂停
    @Override
    public void onPause() {
        // Pauses the WebView together with the activity; the paused flag is cleared again in
        // onResume.
        super.onPause();
        gameView.onPause();
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        gameView.onResume();
        // 页面从暂停回到运行，游戏恢复
        if (paused) {
            paused = false;
        }
    }

    /**
     * Back, limit-back and exit finish without recording play time; the left arrow asks for
     * confirmation first; the time button starts the unlock flow.
     */
    @OnClick({R.id.left_arrow_btn, R.id.time_btn, R.id.back_btn, R.id.limit_btn_back, R.id.exit_btn})
    void onViewClickAction(View view) {
        switch (view.getId()) {
            case R.id.left_arrow_btn:
                showExitAlert();
                break;
            case R.id.back_btn:
                finish();
                break;
            case R.id.limit_btn_back:
                finish();
                break;
            case R.id.exit_btn:
                finish();
                break;
            case R.id.time_btn:
                showUnlockCheckDialog();
                break;
            default:
                break;
        }
    }

    @Override
    protected void refreshData() {
        loadGameUrl();
    }

    /**
     * Reloads the current page in the WebView; if gameView is already null, nothing happens.
     */
    @Override
    protected void toHandleExpired() {

        if (gameView != null)
            gameView.reload();
    }

    /**
     * Both order callbacks are empty; the presenter's results have no effect on this page.
     */
    @Override
    public void onOrderResult(OrderEntity orderEntity) {

    }

    @Override
    public void onBindUserResult(BindUserInfo entity) {

    }
}
