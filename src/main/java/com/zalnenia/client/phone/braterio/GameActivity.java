/*
 * Hosts a web-based growth-tree game in an X5 WebView and drives it through a JavaScript bridge.
 * onCreate injects the route extras, then either starts at once or first asks the server for the
 * SVIP state and shows an expired prompt unless it is 1. initView then plays an intro animation,
 * runs the play-time limit check, or loads the URL directly, depending on gameType. The page
 * reports loading progress, level start and game over through gameJsRoute codes. These are queued
 * onto GameHandler, which updates the loading view, stamps the play start time, and on game over
 * reports the record, posts an event, and navigates, returns a result or closes. Phase numbers,
 * user data and a key-value store go back to the page through the bridge's getter methods.
 */
package com.zalnenia.client.phone.braterio;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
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
import com.zalnenia.client.phone.constants.AppUrls;
import com.zalnenia.client.phone.entity.WordParametersEntity;
import com.zalnenia.client.phone.parent.growth.game.BaseGameActivity;
import com.zalnenia.client.phone.utils.ChildInfoDbManager;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.PayLogReporter;
import com.zalnenia.client.phone.utils.PlayLimitController;
import com.zalnenia.client.phone.utils.PlayRecordUtils;
import com.zalnenia.client.phone.utils.RandomUtil;
import com.zalnenia.client.phone.utils.WeakHandler;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;
import com.zalnenia.client.phone.utils.prefs.LearningModePrefs;
import com.zalnenia.client.phone.utils.prefs.LimitTimePrefs;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.widget.dialog.PlayTimingChoiceFrameDialog;
import com.zalnenia.client.phone.widget.braterio.TreeGameDownloadingView;
import com.zalnenia.client.phone.widget.braterio.TreeGameLimitView;
import com.zalnenia.client.phone.widget.listener.PlayUnLockListener;
import com.zalnenia.client.phone.widget.webview.GameX5WebView;
import com.zalnenia.client.phone.widget.webview.WebViewJavaScriptFunction;
import com.zalnenia.library.bean.child.ChildInfo;
import com.zalnenia.library.bean.braterio.UserAttrEntity;
import com.zalnenia.library.bean.log.PayLogEntity;
import com.zalnenia.library.bean.pay.OrderEntity;
import com.zalnenia.library.bean.user.BindUserInfo;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.user.callback.UserOrderCallback;

import prefs.BrateRioPrefs;

import com.zalnenia.client.phone.parent.event.GrowthIntroTestFinishEvent;

import pay.PayPresenter;

/**
 * 成长树游戏页
 */
@Route(path = "/activity/braterio/game")
public class GameActivity extends BaseGameActivity implements UserOrderCallback {
    private static final String TAG = "GameActivity";
    /**
     * The page reaches jsBridge under this name, as registered in initView.
     */
    private static final String JS_INTERFACE_NAME = "android";

    @BindView(R.id.root_layout)
    FrameLayout rootLayout;

    @BindView(R.id.game_view)
    GameX5WebView gameView;

    @BindView(R.id.downloading_view)
    TreeGameDownloadingView loadingView;

    @Autowired(name = "gameName")
    String gameName;

    @Autowired(name = "gameUrl")
    String gameUrl;

    /**
     * Selects the flow throughout the class. 1 and 6 are test flows that finish on game over. 3
     * plays the intro animation first. 3, 4, 5 and 7 pass through the play limit check and are
     * reported with distinct source tags. 2 returns a result to the caller.
     */
    @Autowired(name = "type")
    int gameType;

    /**
     * Sent as the record id in game reports and returned to the page by jsGetWordParameter.
     */
    @Autowired(name = "id")
    int recordId;

    @Autowired(name = "mId")
    String memberId;

    @Autowired(name = "phaseNo")
    int phaseNo;

    /**
     * Only passed on to the page through jsGetWordParameter.
     */
    @Autowired(name = "finishTest")
    int finishTestFlag;

    /**
     * These three are filled from the user attributes response in fetchUserAttr and stay 0 until
     * that request succeeds. They are what the phase getters on the bridge return and what
     * returnResult sends back.
     */
    private int finalPhaseNo;
    private int currentPhaseNo;
    private int unlockPhaseNo;

    @Autowired(name = "pageCode")
    String pageCode;

    @Autowired(name = "testType")
    String testType;

    @Autowired(name = "toRcmd")
    boolean toRecommend = false; // 是否跳去推荐页

    @Autowired(name = "fromPage")
    String fromPage; // 哪个页面过来的

    @Autowired(name = "fromParentModel")
    boolean fromParentModel = false; // 是否是从家长模式过来的

    @Autowired(name = "fromHomeTreeBanner")
    boolean fromHomeTreeBanner = false; // 是否从首页成长树banner过来的

    private boolean finalTest = false;

    /**
     * Set in onPause and cleared in onResume. The restart notice to the page therefore goes out
     * only on a resume that follows a pause, not on the first resume after creation.
     */
    private boolean wasPaused = false;

    /**
     * loadGame picks one of these animation assets at random for the loading view each time it
     * runs.
     */
    private String[] loadingResources = {
            "tree/tree_ship_loading_1.json",
            "tree/tree_ship_loading_2.json",
            "tree/tree_ship_loading_3.json",
            "tree/tree_ship_loading_4.json",
            "tree/tree_ship_loading_5.json"
    };

    /**
     * Values of Message.what dispatched by GameHandler.handleMessage; MSG_SHOW_TIME_LIMIT is also
     * used for the delayed time dialog after an unlock.
     */
    private static final int MSG_PROGRESS = 1;
    private static final int MSG_START = 2;
    private static final int MSG_GAME_OVER = 3;
    public static final int MSG_SHOW_TIME_LIMIT = 5;
    /**
     * Created with this activity. handleMessage finds the activity through getWeakReference and
     * does nothing for it when that returns null.
     */
    private GameHandler handler = new GameHandler(this);

    private PayPresenter presenter;

    /**
     * Passed as the engine label to the dialogs and to the json-page event reports; it is never
     * reassigned in this class.
     */
    private String gameEngine = "cocos";

    /**
     * Makes the ChildInfo event handler run fetchUserAttr(true) at most once per activity.
     */
    private boolean needChildInfo = true;

    /**
     * Set in onCreate and sent with every load-status report.
     */
    private long createMillis;
    /**
     * Set when the page reports the level start and 0 before that. While it is 0, the reported
     * play time is 0 and the duration countdown is skipped.
     */
    private long playStartMillis;

    /**
     * Holds the last game-over or code 6 payload so reportGameRecord can send it with the record.
     */
    private String wordIds; // 成长树记录要用的字段


    /**
     * Runs the bridge's progress, start and game-over events, plus the delayed time dialog, as
     * queued messages instead of inside the bridge call itself.
     */
    private static class GameHandler extends WeakHandler<GameActivity> {
        public GameHandler(GameActivity gameActivity) {
            super(gameActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            GameActivity activity = getWeakReference();
            if (activity != null) {
                switch (msg.what) {
                    case MSG_PROGRESS:
                        activity.updateLoadingProgress((String) msg.obj);
                        break;
                    case MSG_SHOW_TIME_LIMIT:
                        // Removing other pending copies means several unlocks queued close
                        // together show the dialog only once.
                        this.removeMessages(MSG_SHOW_TIME_LIMIT);
                        activity.showPlayTimingDialog();
                        break;
                    case MSG_START:
                        activity.onGameStart();
                        break;
                    case MSG_GAME_OVER:
                        activity.handleGameOver((String) msg.obj);
                        break;
                }
            }
            super.handleMessage(msg);
        }
    }

    @BindView(R.id.interaction_time_layout)
    FrameLayout interactionTimeLayout;

    @BindView(R.id.interaction_time)
    LottieAnimationView interactionTime;
    private long animEndMillis;

    /**
     * Opened from the time button. Once the check is passed, the time-choice dialog follows 300 ms
     * later through MSG_SHOW_TIME_LIMIT.
     */
    private void showArithmeticCheck() {
        showArithmeticCheckFrameDialog(gameEngine, new PlayUnLockListener() {
            @Override
            public void unlockSuccess() {
                handler.sendEmptyMessageDelayed(MSG_SHOW_TIME_LIMIT, 300);
            }
        });
    }


    @BindView(R.id.treeGameLimitView)
    TreeGameLimitView treeGameLimitView;

    /**
     * 检查时长限制
     */
    private void checkPlayLimit() {
        // When the controller reports true, the limit view is shown with the last play time and
        // the game is not loaded; only a false result loads the game here. Otherwise loading waits
        // until a duration is picked in showPlayTimingDialog.
        PlayLimitController.checkGameLimit(new PlayLimitController.LimitCallback() {
            @Override
            public void onResult(boolean allowPlay, String lastPlayTime) {
                if (allowPlay) {
                    treeGameLimitView.showWithTip(lastPlayTime);
                } else {
                    loadGame();
                }
            }
        });
    }

    /**
     * 更新loading进度
     */
    private void updateLoadingProgress(String progress) {
        // progress must be a decimal integer string: "45" sets the bar to 45, while anything else
        // makes parseInt throw NumberFormatException.
        final int currentProgress = Integer.parseInt(progress);
        saveLocalLog("成长树游戏-------> gameLoading-----progress :" + currentProgress);
        loadingView.setProgress(currentProgress);
    }

    /**
     * 关卡加载失败
     */
    private void handleLoadFailed() {
        // Only logs the failure; the loading view and page are left as they are.
        saveLocalLog("成长树游戏-------> gameLoadingFail");
    }

    /**
     * 关卡结束
     */
    private void handleGameOver(String wordIds) {
        saveLocalLog("成长树游戏-------> gameOver");
        saveLocalLog("成长树游戏-------wordIds--->" + wordIds);
        this.wordIds = wordIds;
        // For the test flows 1 and 6, wordIds is read as a phase number: empty gives 0 and "3"
        // gives 3. It must therefore be empty or a decimal integer.
        if (gameType == 1) {
            // 入门测试
            BrateRioPrefs.getInstance(ZalneNiaApplication.getInstance()).setTestState(true);
            EventBus.getDefault().post(new GrowthIntroTestFinishEvent(gameType, TextUtils.isEmpty(wordIds) ? 0 : Integer.parseInt(wordIds)));
            // Only an intro test launched with toRcmd opens the recommendation page before
            // finishing.
            if (toRecommend) {
                ARouter.getInstance().build("/activity/braterio/today_recommend")
                        .withString("pageCode", "CZ4")
                        .withInt("phaseNo", TextUtils.isEmpty(wordIds) ? 0 : Integer.parseInt(wordIds))
                        .navigation();
            }
            finish();
        } else if (gameType == 6) {
            BrateRioPrefs.getInstance(ZalneNiaApplication.getInstance()).setTestState(true);
            // When launched from parent mode, the type 6 test only saves the test state and
            // finishes, without posting the event or navigating.
            if (!fromParentModel) {
                EventBus.getDefault().post(new GrowthIntroTestFinishEvent(gameType, TextUtils.isEmpty(wordIds) ? 0 : Integer.parseInt(wordIds)));
                // Here an empty wordIds opens the recommendations at phase 1, whereas the event
                // above carries 0.
                ARouter.getInstance().build("/activity/braterio/today_recommend")
                        .withInt("phaseNo", TextUtil.isEmpty(wordIds) ? 1 : Integer.parseInt(wordIds))
                        .navigation();
            }
            finish();
        } else {
            // Every other type reports the record as finished first, which also charges the played
            // minutes against the stored game duration.
            reportGameRecord(true);
            // Type 3 and any type not listed here take neither branch, so the activity stays open
            // after the report.
            if (gameType == 2) {
                EventBus.getDefault().post(new GrowthIntroTestFinishEvent(gameType, TextUtils.isEmpty(wordIds) ? 0 : Integer.parseInt(wordIds)));
                returnResult();
            } else if (gameType == 4 || gameType == 5 || gameType == 7 || gameType == 0) {
                finish();
            }
        }
    }

    /**
     * 游戏开始
     */
    private void onGameStart() {
        saveLocalLog("成长树游戏-------> gameStart");
        loadingView.stop();
        // reportGameRecord measures the play time from this moment.
        playStartMillis = System.currentTimeMillis();
        saveLocalLog("成长树游戏-------> startPlayTimeMillis = " + playStartMillis);
    }

    /**
     * Refreshes the user attributes, stores protect level, test state and entry status in
     * BrateRioPrefs, and caches the phase numbers for the bridge getters. goNext is true only from
     * the ChildInfo event. In that case, for type 1, status 0 tells the page that login succeeded
     * and status 2 or 3 opens the tree page and closes this one; type 6 always notifies login
     * success. A null entity or any other status does nothing further.
     */
    private void fetchUserAttr(final boolean goNext) {
        RetrofitManager.getInstance().getOldUserAttr(0, new ZalneniaObserver<UserAttrEntity>() {
            @Override
            public void onNext(UserAttrEntity entity) {
                if (entity != null) {
                    BrateRioPrefs.getInstance(ZalneNiaApplication.getInstance()).setProtectLevel(entity.getPhaseNo());
                    BrateRioPrefs.getInstance(ZalneNiaApplication.getInstance()).setTestState(entity.isEntryTest());
                    BrateRioPrefs.getInstance(ZalneNiaApplication.getInstance()).setEntryStatus(entity.getStatus());

                    finalTest = entity.isFinalTest();
                    finalPhaseNo = entity.getFinalPhaseNo();
                    unlockPhaseNo = entity.getUnlockPhaseNo();
                    currentPhaseNo = entity.getPhaseNo();

                    if (goNext) {
                        if (gameType == 1) {
                            if (entity.getStatus() == 0) {
                                notifyLoginSuccess();
                            } else if (entity.getStatus() == 2) {
                                ARouter.getInstance().build("/activity/braterio/tree")
                                        .withString("pageCode", pageCode)
                                        .navigation(GameActivity.this);
                                finish();
                            } else if (entity.getStatus() == 3) {
                                ARouter.getInstance().build("/activity/braterio/tree")
                                        .withString("pageCode", pageCode)
                                        .navigation(GameActivity.this);
                                finish();
                            }
                        } else if (gameType == 6) {
                            notifyLoginSuccess();
                        }
                    }
                }
            }
        }, this.lifecycleOwner);
    }

    private void loadGame() {
        // Returns without effect once the activity is destroyed or onDestroy has cleared gameView;
        // refreshData and the limit and dialog callbacks can also land here.
        if (isDestroyed() || gameView == null)
            return;

        // Without a network the no-network view is shown and loading stops; refreshData runs this
        // whole method again.
        if (!NetworkUtil.isConnected(application)) {
            saveLocalLog("无网络, 显示缺省页");
            showUnNetDialog(false);
            return;
        }

        // Phase numbers are refreshed on every load without continuing the login flow.
        fetchUserAttr(false);

        // The intro test always uses the app's fixed entry test URL, replacing any injected
        // gameUrl.
        if (gameType == 1) {
            gameUrl = AppUrls.entryTestUrl;
        }

        removeNetErrorView();

        // Only the recommended, parent, history and hp game types show the game name on the
        // loading view.
        if (gameType == 3 || gameType == 4
                || gameType == 5 || gameType == 7) {
            loadingView.setGameName(gameName);
        }


        loadingView.setResource(RandomUtil.pickRandomString(loadingResources));
        loadingView.start();

        saveLocalLog("成长树游戏页面地址: url==" + TextUtil.renderString(gameUrl));
        // An empty URL ends the activity with a toast before anything is loaded; onDestroy then
        // stops the loading animation started above.
        if (TextUtil.isEmpty(gameUrl)) {
            ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), "地址错误");
            finish();
            return;
        }
        gameView.loadUrl(gameUrl);

    }

    /**
     * 带结果返回上一页
     */
    private void returnResult() {
        // The phase numbers come from the last fetchUserAttr response, so they are 0 if that
        // request has not answered yet.
        Intent intent = new Intent();
        intent.putExtra("complete", true);
        intent.putExtra("type", gameType);
        intent.putExtra("unlockPhaseNo", unlockPhaseNo);
        intent.putExtra("currentPhaseNo", currentPhaseNo);
        intent.putExtra("finalPhaseNo", finalPhaseNo);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 上传游戏记录
     */
    private void reportGameRecord(boolean gameFinish) {
        // Only types 3, 4, 5 and 7 send a record, tagged "rcmd", "parent", "history" and "hp". The
        // duration is whole seconds since play started, for example 125 400 ms gives 125, and 0 if
        // the level never started.
        if (gameType == 3) {
            PlayRecordUtils.getInstance().sendTreeGame2(
                    String.valueOf(phaseNo),
                    String.valueOf(recordId),
                    gameFinish,
                    "rcmd",
                    -1,
                    wordIds,
                    playStartMillis == 0 ? 0 : (System.currentTimeMillis() - playStartMillis) / 1000);
        } else if (gameType == 4) {
            PlayRecordUtils.getInstance().sendTreeGame2(
                    String.valueOf(phaseNo),
                    String.valueOf(recordId),
                    gameFinish,
                    "parent",
                    -1,
                    wordIds,
                    playStartMillis == 0 ? 0 : (System.currentTimeMillis() - playStartMillis) / 1000);
        } else if (gameType == 5) {
            PlayRecordUtils.getInstance().sendTreeGame2(
                    String.valueOf(phaseNo),
                    String.valueOf(recordId),
                    gameFinish,
                    "history",
                    -1,
                    wordIds,
                    playStartMillis == 0 ? 0 : (System.currentTimeMillis() - playStartMillis) / 1000);
        } else if (gameType == 7) {
            PlayRecordUtils.getInstance().sendTreeGame2(
                    String.valueOf(phaseNo),
                    String.valueOf(recordId),
                    gameFinish,
                    "hp",
                    -1,
                    wordIds,
                    playStartMillis == 0 ? 0 : (System.currentTimeMillis() - playStartMillis) / 1000);
        }
        // The stored game duration counts down in whole minutes played. With 30 stored, 25.9
        // minutes of play subtracts 25 and leaves 5, while 31 minutes sets it to 0. A stored 0 or
        // a missing start time skips this step.
        if (LimitTimePrefs.getInstance(ZalneNiaApplication.getInstance()).getGameDuration() > 0
                && playStartMillis != 0) {
            if ((System.currentTimeMillis() - playStartMillis) / 1000 / 60 > LimitTimePrefs.getInstance(ZalneNiaApplication.getInstance()).getGameDuration()) {
                LimitTimePrefs.getInstance(ZalneNiaApplication.getInstance()).setGameDuration(0);
            } else {
                LimitTimePrefs.getInstance(ZalneNiaApplication.getInstance()).setGameDuration(LimitTimePrefs.getInstance(ZalneNiaApplication.getInstance()).getGameDuration() - (System.currentTimeMillis() - playStartMillis) / 1000 / 60);
            }

        }
    }

    /**
     * 通知成长树游戏 从后台切换回来
     */
    private void notifyJsRestart() {
        // Calls the page's reStart() by loading a javascript: URL; onResume triggers it after a
        // pause for types 1 and 6.
        saveLocalLog("成长树游戏-------> reStart");
        saveLocalLog("appNotifyToJs: " + "javascript:reStart()");
        if (gameView != null)
            gameView.loadUrl("javascript:reStart()");
    }

    /**
     * 上传H5加载状态埋点
     */
    private void reportLoadStatus(int status) {
        // Status 1 is sent when the page reaches full progress, and 2 on a load error; nothing is
        // sent while offline. A25 and A22 carry the current time and the creation time as
        // millisecond strings, A26 the status and A27 the game URL.
        if (!NetworkUtil.isConnected(application)) {
            return;
        }
        PayLogEntity entity = new PayLogEntity();
        entity.A25 = String.valueOf(System.currentTimeMillis());
        entity.A26 = String.valueOf(status);
        entity.A22 = String.valueOf(createMillis);
        entity.A27 = gameUrl;
        PayLogReporter.getInstance().sendPayLog2(entity);
    }
    /**
     * 展示游戏时长弹窗
     */
    private void showPlayTimingDialog() {
        showPlayGameTimingDialog(new PlayTimingChoiceFrameDialog.OnDialogListener() {
            @Override
            public void onTimePicked(boolean isFixed, int minutes) {
                // A choice of 0 minutes is stored as Integer.MAX_VALUE, the largest limit
                // reportGameRecord can count down from.
                if (minutes == 0) {
                    minutes = Integer.MAX_VALUE;
                }
                LimitTimePrefs.getInstance(ZalneNiaApplication.getInstance()).setGameDuration(minutes);
                treeGameLimitView.hide();
                loadGame();
            }
        });
    }

    /**
     * 初始化视图
     */
    private void initView() {
        saveLocalLog("成长树游戏-------->游戏加载开始了！！！！");
        // 根据不同的类型加载不同的逻辑
        if (gameType == 3) {
            interactionTimeLayout.setVisibility(View.VISIBLE);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) interactionTime.getLayoutParams();
            // Sizes the animation from a 2338.56 by 1080 design frame through the resolution
            // helper.
            layoutParams.width = resolution.px2dp2pxWidth(2338.56F);
            layoutParams.height = resolution.px2dp2pxHeight(1080.0F);

            interactionTime.setAnimation("tree/tree_interaction.json");
            interactionTime.playAnimation();
            interactionTime.addAnimatorListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // jsGetWordParameter sends this end time as currentTimeMillis; it stays 0 for
                    // types without the animation.
                    animEndMillis = System.currentTimeMillis();
                    interactionTimeLayout.setVisibility(View.GONE);
                    checkPlayLimit();
                }
            });
            MediaPlayerUtil2.getInstance().playFromAssets(this, "tree_interaction.mp3");
        } else if (gameType != 3 && gameType != 4 && gameType != 5 && gameType != 7) {
            loadGame();
        } else {
            checkPlayLimit();
        }

        // If binding left no web view, the activity just finishes without attaching the clients.
        if (gameView == null) {
            finish();
            return;
        }

        gameView.setWebViewClient(webViewClient);
        gameView.setWebChromeClient(chromeClient);
        // Registers jsBridge under JS_INTERFACE_NAME so the page's calls reach gameJsRoute and the
        // getters below.
        gameView.addJavascriptInterface(jsBridge, JS_INTERFACE_NAME);
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().sync();
    }

    /**
     * The three back-style buttons all finish the activity, while the time button first requires
     * the arithmetic check before its dialog.
     */
    @OnClick({R.id.back_btn, R.id.exit_btn, R.id.limit_btn_back, R.id.time_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.limit_btn_back:
            case R.id.exit_btn:
            case R.id.back_btn:
                finish();
                break;
            case R.id.time_btn:
                showArithmeticCheck();
                break;
        }
    }

    @Override
    protected void refreshData() {
        // Retries the full load, including the network check and the user attribute refresh.
        loadGame();
    }

    @Override
    protected void toHandleExpired() {
        if (gameView != null)
            gameView.reload();
    }

    /**
     * Entry point for calls from the page. Codes 2, 4 and 5 go through handler so their work runs
     * in handleMessage; every other code runs directly on the thread that made the call.
     */
    WebViewJavaScriptFunction jsBridge = new WebViewJavaScriptFunction() {
        @Override
        public void onJsFunctionCalled(String s) {

        }

        @JavascriptInterface
        public void gameJsRoute(int code, String msg) {
            saveLocalLog("成长树游戏------->jsRoute type: " + code + ", data: " + msg);
            switch (code) {
                case 2:// 关卡加载进度
                    Message message1 = handler.obtainMessage();
                    message1.obj = msg;
                    message1.what = MSG_PROGRESS;
                    handler.sendMessage(message1);
                    break;
                case 3:// 关卡加载失败
                    handleLoadFailed();
                    break;
                case 4:// 关卡开始
                    handler.sendEmptyMessage(MSG_START);
                    break;
                case 5:// 关卡结束
                    Message message2 = handler.obtainMessage();
                    message2.obj = msg;
                    message2.what = MSG_GAME_OVER;
                    handler.sendMessage(message2);
                    break;
                // Codes 6 to 8 end the game; only code 6 reports an unfinished record and posts
                // the test-finish event.
                case 6:
                case 7:
                case 8:
                    finishGameWithResult(code, msg);
                    break;
                case 9: // 登录
                    // After login, the ChildInfo event runs fetchUserAttr(true), which can tell
                    // the page through notifyLoginSuccess.
                    loginForGame();
                    break;
                case 10: // 进入成长树
                    openGrowthEntrance();
                    break;
                case 11://成长树层级引导页
                    ARouter.getInstance().build("/activity/braterio/tree_level_introduce")
                            .navigation();
                    break;
                case 12://历史记录测试
                    ARouter.getInstance().build("/activity/braterio/test_record")
                            .navigation();
                    break;
                case 13://活动页
                    // For this code, msg is passed on as the activity page URL.
                    ARouter.getInstance().build("/activity/active2.0")
                            .withString("url", msg)
                            .navigation();
                    break;
                case 16:// 跳去推荐页
                    // Opens the recommendations at a fixed phase 1 and closes this game.
                    ARouter.getInstance().build("/activity/braterio/today_recommend")
                            .withString("pageCode", "CZ4")
                            .withInt("phaseNo", 1)
                            .navigation();
                    finish();
                    break;
                case 23://jsonPage页面曝光埋点
                    EventLogReporter.getInstance().sendExposeJsonPage(fromPage, gameEngine, msg);
                    break;
                case 24://jsonPage点击事件埋点
                    EventLogReporter.getInstance().sendClickJsonPage(fromPage, gameEngine, msg);
                    break;
                // Any code not listed above only logs its payload.
                default:
                    logJsMessage(msg);
                    break;
            }
        }

        @JavascriptInterface
        public String jsChildId() {
            // Looks up the child id for the current user tag, once for the log and once for the
            // return value.
            saveLocalLog("成长树游戏-------> jsChildId:" + ChildInfoDbManager.getInstance().getChildId(TokenPrefs.getInstance(GameActivity.this).getUtag()));
            return ChildInfoDbManager.getInstance().getChildId(TokenPrefs.getInstance(GameActivity.this).getUtag());
        }

        @JavascriptInterface
        public String jsGetEnv() {
            saveLocalLog("成长树游戏-------> jsGetEnv:" + "release");
            // Always answers "release".
            return "release";
        }

        @JavascriptInterface
        public int jsGetFinalPhaseNo() {
            saveLocalLog("成长树-------> jsGetFinalPhaseNo:" + finalPhaseNo);
            return finalPhaseNo;
        }

        @JavascriptInterface
        public int jsGetIntroductoryTest() {
            saveLocalLog("成长树游戏-------> jsGetIntroductoryTest : " + BrateRioPrefs.getInstance(ZalneNiaApplication.getInstance()).isTestState());
            // Booleans cross the bridge as 1 or 0.
            return BrateRioPrefs.getInstance(ZalneNiaApplication.getInstance()).isTestState() ? 1 : 0;
        }

        @JavascriptInterface
        public int jsGetJumpType() {
            saveLocalLog("成长树游戏-------> jsGetJumpState:" + BrateRioPrefs.getInstance(ZalneNiaApplication.getInstance()).isJumped());
            return BrateRioPrefs.getInstance(ZalneNiaApplication.getInstance()).isJumped() ? 1 : 0;
        }

        @JavascriptInterface
        public int jsGetLang() {
            saveLocalLog("成长树游戏-------> jsGetLang");
            // Returns 2 when English mode is on and 1 otherwise.
            return LearningModePrefs.getInstance(ZalneNiaApplication.getInstance()).isOpenEnglish() ? 2 : 1;
        }

        @JavascriptInterface
        public int jsGetPhaseNo() {
            saveLocalLog("成长树-------> jsGetPhaseNo:" + currentPhaseNo);
            return currentPhaseNo;
        }

        @JavascriptInterface
        public String jsGetStorage(String key) {
            saveLocalLog("成长树游戏-------> jsGetStorage : key = " + key + " ，value = " + BrateRioPrefs.getInstance(ZalneNiaApplication.getInstance()).getStringValue(key));
            // Backs the page's key-value storage with BrateRioPrefs strings; jsSetStorage writes
            // to the same store.
            return BrateRioPrefs.getInstance(ZalneNiaApplication.getInstance()).getStringValue(key);
        }

        @JavascriptInterface
        public int jsGetUnlockPhaseNo() {
            saveLocalLog("成长树-------> jsGetUnlockPhaseNo:" + unlockPhaseNo);
            return unlockPhaseNo;
        }

        @JavascriptInterface
        public String jsGetUser() {
            saveLocalLog("成长树游戏-------> jsGetUser");
            // presenter is set in onCreate before any page loads, so it is already created when
            // the page can call this.
            String token = TokenPrefs.getInstance(GameActivity.this.getApplication()).getToken();
            String userInfoJson = presenter.buildPayUserJson(token,
                    TokenPrefs.getInstance(GameActivity.this.getApplication()).getUtag());
            // 用户信息中带有token，不写入日志
            saveLocalLog("jsGetUser userInfoJson returned");
            return userInfoJson;
        }

        @JavascriptInterface
        public String jsGetWordParameter() {
            // Serialises the launch parameters and the intro animation end time to JSON for the
            // page.
            WordParametersEntity entity = new WordParametersEntity();
            entity.setPhaseNo(phaseNo);
            entity.setId(recordId);
            entity.setmId(memberId);
            entity.setType(gameType);
            entity.setTestType(testType);
            entity.setFinishTest(finishTestFlag);
            entity.setFinishTest(finishTestFlag);
            entity.setCurrentTimeMillis(String.valueOf(animEndMillis));

            saveLocalLog("成长树游戏-------> jsGetWordParameter:" + GsonUtils.toJson(entity));
            return GsonUtils.toJson(entity);
        }

        @JavascriptInterface
        public void jsSetStorage(String key, String value) {
            saveLocalLog("成长树游戏-------> jsGetStorage : " + " key = " + key + " ，value = " + BrateRioPrefs.getInstance(ZalneNiaApplication.getInstance()).getStringValue(key));
            BrateRioPrefs.getInstance(ZalneNiaApplication.getInstance()).putString(key, value);
        }

    };

    // 结束游戏
    private void finishGameWithResult(int h5Code, String msg) {
        // Code 6 stores msg as wordIds and reports an unfinished record, then posts the event with
        // msg read as an integer (empty gives 0). Codes 7 and 8 only finish.
        if (h5Code == 6) {
            wordIds = msg;
            reportGameRecord(false);
        }
        if (h5Code == 6)
            EventBus.getDefault().post(new GrowthIntroTestFinishEvent(h5Code, TextUtils.isEmpty(msg) ? 0 : Integer.parseInt(msg)));
        finish();
    }

    WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // This older callback reports every error as a failed load (status 2).
            reportLoadStatus(2);
            saveLocalLog("--------->onReceivedError: " + 1);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Only main-frame failures count, so a failing sub-resource does not mark the load as
            // failed.
            if (request.isForMainFrame()) {
                reportLoadStatus(2);
                saveLocalLog("--------->onReceivedError: " + 2);
            }
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            // Reported when the main frame fails, or when any other request fails and its path
            // does not end in /favicon.ico; a missing favicon alone is not reported.
            if (request.isForMainFrame() || !request.getUrl().getPath().endsWith("/favicon.ico")) {
                reportLoadStatus(2);
                saveLocalLog("--------->onReceivedError: " + 3);
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling the handler stops the load on any certificate error instead of
            // proceeding.
            handler.cancel();
            reportLoadStatus(2);
            saveLocalLog("--------->onReceivedError: " + 4);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // Returning true keeps every navigation inside this method. A URL accepted by
            // isSameSiteOrOpenOutside against gameUrl is loaded in this view, and any other is not
            // loaded by it.
            if (isSameSiteOrOpenOutside(url, TextUtil.renderString(gameUrl))) {
                webView.loadUrl(url);
            }
            return true;
        }
    };

    WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView webView, int i) {
            super.onProgressChanged(webView, i);
            // Full progress is taken as a finished load and reported as status 1.
            if (i == 100) {
                saveLocalLog("成长树游戏-------->游戏H5加载完成！！！！");
                reportLoadStatus(1);
            }
        }

        // Left empty, so custom views the page requests are neither shown nor hidden.
        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
        }

        @Override
        public void onHideCustomView() {
        }
    };

    /**
     * 打开成长树详情页
     */
    private void openGrowthEntrance() {
        // Started with request code 100; an OK result returns through onActivityResult and ends
        // this game with returnResult.
        ARouter.getInstance().build("/activity/braterio/growth_tree_entrance")
                .withString("pageCode", pageCode)
                .withBoolean("finalTest", false)
                .navigation(this, 100);
    }

    private void loginForGame() {
        if (gameType == 6) {
            loginAction("21");
        } else {
            loginAction("88");
        }
    }

    /**
     * 通知成长树游戏 登录成功
     */
    public void notifyLoginSuccess() {
        saveLocalLog("appNotifyToJs: " + "javascript:loginSuccess()");
        // Calls the page's loginSuccess() by loading a javascript: URL, skipped once onDestroy has
        // cleared gameView.
        if (gameView != null) gameView.loadUrl("javascript:loginSuccess()");
    }

    /**
     * 输出日志
     */
    public void logJsMessage(String data) {
        saveLocalLog("-------->jsLog: " + data);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        saveLocalLog("tree game---onActivityResult----");
        // Request code 100 matches openGrowthEntrance, so a confirmed tree entrance closes the
        // game with a result.
        if (resultCode == RESULT_OK && requestCode == 100) {
            returnResult();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(ChildInfo childInfo) {

        // Only the first ChildInfo event is handled, because needChildInfo is cleared right after.
        if (!needChildInfo) return;

        saveLocalLog("--onLoginEvent---Tree GameActivity--获取孩子信息成功-------");
        needChildInfo = false;
        // 获取 finalTest 等
        fetchUserAttr(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_activity_tree_game);

        // Sets a translucent window format and hardware acceleration; the flag is set only on
        // Honeycomb and later, and any exception there is ignored.
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        sendReleaseMusicFloatBroadcast();
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception e) {
        }

        ButterKnife.bind(this);
        // Must run before gameType and fromHomeTreeBanner are read below, since it fills them from
        // the Intent.
        ARouter.getInstance().inject(this);
        // Registration is undone in onDestroy; both onLoginEvent handlers receive on the main
        // thread.
        EventBus.getDefault().register(this);

        presenter = new PayPresenter(this);

        createMillis = System.currentTimeMillis();

        // Only type 6, and type 1 opened from the home banner, skip the server membership check.
        if (gameType == 6 || (fromHomeTreeBanner && gameType == 1)) {
            presenter.handlePayRequest(getToken());
            initView();
        } else {
            // 非SVIP时不加载页面，提示开通vip
            RetrofitManager.getInstance().getUserSVip(token, new ZalneniaObserver<Integer>() {
                @Override
                public void onNext(Integer integer) {
                    super.onNext(integer);
                    // Any value other than 1 shows the expired prompt and leaves the game
                    // unloaded.
                    isSvip = integer == 1;
                    saveLocalLog("----->getUserSvip: " + isSvip);
                    if (!isSvip) {
                        showGrowthExpired(gameEngine,true,null);
                    } else {
                        presenter.handlePayRequest(getToken());
                        initView();
                    }
                }
            });
        }

    }

    @Override
    protected void onDestroy() {
        saveLocalLog("成长树游戏-------> onDestroy");
        // Tears down the web view before super.onDestroy and sets it to null; loadGame,
        // notifyJsRestart and notifyLoginSuccess check for that null.
        if (loadingView != null)
            loadingView.stop();
        if (gameView != null) {
            gameView.stopLoading();
            gameView.removeAllViewsInLayout();
            gameView.removeAllViews();
            gameView.setWebViewClient(null);
            gameView.destroy();
            gameView = null;
        }
        EventBus.getDefault().unregister(this);
        if (handler != null) {
            // Clearing every queued message stops a delayed time dialog or a late game-over from
            // running after destroy.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginUserInfo loginUserInfo) {
        saveLocalLog("--onLoginEvent---Tree GameActivity--isCanReceive: " + isCanReceive);
        // Only a login event arriving while isCanReceive is true is passed on, and the flag is
        // cleared so later events are dropped.
        if (!isCanReceive) {
            return;
        }
        isCanReceive = false;
        saveLocalLog("--onLoginEvent---Tree GameActivity--登录成功-------");
        syncInfoUtils.onUserInfoRefreshed(loginUserInfo);
    }

    @Override
    public void onPause() {
        super.onPause();
        gameView.onPause();
        wasPaused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        gameView.onResume();
        // Only a resume after a pause tells the test pages (types 1 and 6) to restart, while
        // getUserSvip runs on every resume.
        if (wasPaused) {

            if (gameType == 1 || gameType == 6) {
                notifyJsRestart();
            }
            wasPaused = false;
        }
        getUserSvip();
    }

    /**
     * Order and bind-user results from UserOrderCallback are ignored here.
     */
    @Override
    public void onOrderResult(OrderEntity orderEntity) {

    }

    @Override
    public void onBindUserResult(BindUserInfo bindUserInfo) {

    }
}
