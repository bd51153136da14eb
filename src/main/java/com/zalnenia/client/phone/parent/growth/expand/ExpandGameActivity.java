/*
 * Hosts one H5 game, picked from a list of growth-plan expand items, inside an X5 WebView and
 * bridges it to native code. onCreate injects the routed extras, initData picks the item at index,
 * and initView wires the web clients and the "android" JavaScript interface. The page loads only
 * after an animation event passes the play-limit check. Calls from the page become messages on
 * ExpandGameHandler, which drive the loading view, arrow buttons, play-time bookkeeping and result
 * dialogs. Moving on or retrying reopens the expand player route with the same list and an updated
 * index, then finishes this screen.
 */
package com.zalnenia.client.phone.parent.growth.expand;

import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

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
import com.zalnenia.client.phone.utils.ChildInfoDbManager;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.PayLogReporter;
import com.zalnenia.client.phone.utils.PlayLimitController;
import com.zalnenia.client.phone.utils.PlayRecordUtils;
import com.zalnenia.client.phone.utils.RandomUtil;
import com.zalnenia.client.phone.utils.WeakHandler;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil;
import com.zalnenia.client.phone.utils.prefs.LearningModePrefs;
import com.zalnenia.client.phone.utils.prefs.LimitTimePrefs;
import com.zalnenia.client.phone.utils.prefs.TreeConfigPrefs;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.widget.dialog.PlayTimingChoiceFrameDialog;
import com.zalnenia.client.phone.widget.dialog.TreeAlertFrameDialog;
import com.zalnenia.client.phone.widget.braterio.InteractGameFinishAnimView;
import com.zalnenia.client.phone.widget.braterio.TreeGameDownloadingView;
import com.zalnenia.client.phone.widget.braterio.TreeGameLimitView;
import com.zalnenia.client.phone.widget.listener.PlayUnLockListener;
import com.zalnenia.client.phone.widget.tree.StudyStepLottieView;
import com.zalnenia.client.phone.widget.webview.GameX5WebView;
import com.zalnenia.client.phone.widget.webview.WebViewJavaScriptFunction;
import com.zalnenia.library.bean.braterio.WordParameterEntity;
import com.zalnenia.library.bean.log.PayLogEntity;
import com.zalnenia.library.bean.parent.AppGrowthExpandVO;
import com.zalnenia.library.bean.pay.OrderEntity;
import com.zalnenia.library.bean.user.BindUserInfo;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.user.callback.UserOrderCallback;
import pay.PayPresenter;

@Route(path = "/activity/growth/expand/game")
public class ExpandGameActivity extends BaseGameActivity implements UserOrderCallback {

    /**
     * Message codes handled by ExpandGameHandler, together with the public MSG_UNLOCK (5); they
     * share one number space, so a new code must avoid 1 through 7.
     */
    private static final int MSG_PROGRESS = 1;
    private static final int MSG_START = 2;
    private static final int MSG_GAME_OVER = 3;
    private static final int MSG_ARROW_VISIBILITY = 4;
    private static final int MSG_EXIT = 6;
    private static final int MSG_LOAD_FAIL = 7;

    private static final String TAG = "ExpandGameActivity";
    private static final String JS_INTERFACE_NAME = "android";
    public static final int MSG_UNLOCK = 5;

    /**
     * Sent as the game type with the arithmetic unlock dialog and with both page exposure and page
     * click tracking events.
     */
    private final String gameType = "cocos";

    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;
    @BindView(R.id.right_arrow_btn)
    ImageView rightArrowBtn;
    @BindView(R.id.left_arrow_btn)
    ImageView leftArrowBtn;
    @BindView(R.id.downloading_view)
    TreeGameDownloadingView loadingView;
    @BindView(R.id.game_view)
    GameX5WebView gameView;
    /**
     * Deserialized from a JSON extra by the generated injector; initData closes the screen if it
     * is null or empty.
     */
    @Autowired(name = "list")
    List<AppGrowthExpandVO> expandList;
    /**
     * Position of the current item in expandList; it is used without a range check, so a caller
     * must pass a value from 0 to size-1. A confirm on a completion or skip dialog advances it by
     * one before the player is reopened.
     */
    @Autowired(name = "index")
    int index;
    @Autowired(name = "mid")
    String mid;
    @Autowired(name = "fromPage")
    String fromPage;
    /**
     * Chooses "library" instead of "expand" as the source label in completion and skip reports,
     * and is forwarded to the player route.
     */
    @Autowired(name = "fromLibrary")
    boolean fromLibrary = false;
    @BindView(R.id.interactGameAnimView)
    InteractGameFinishAnimView interactGameFinishAnimView;
    @BindView(R.id.treeGameLimitView)
    TreeGameLimitView treeGameLimitView;
    @BindView(R.id.play_alpha_bg_view)
    ImageView playAlphaBgView;
    @BindView(R.id.studyStepLottieView)
    StudyStepLottieView studyStepLottieView;
    private long loadStartMillis; // 开始加载游戏的时间戳
    private long initMillis; // 页面创建的时间戳, 随加载日志上报
    /**
     * Zero means the game has not started yet: duration reports then send 0 seconds, and
     * updateRemainingPlayTime deducts nothing.
     */
    private long playStartMillis; // 游戏开始的时间戳, 用于计算游戏时长

    private String gameUrl; // 游戏URL
    /**
     * volatile because onPageStarted writes it while isGamePage reads it from JavaScript bridge
     * calls, which may arrive on a thread other than the main one.
     */
    private volatile String currentPageUrl; // 当前主页面URL
    private String gameTitle; // 游戏名称
    private int gameId; // 游戏id
    private int phaseNo; // 阶段序号
    /**
     * Built in the constructor around this activity and cleared of queued messages in onDestroy.
     */
    private final ExpandGameHandler handler;
    /**
     * loadGameUrl picks one of these files at random as the loading animation each time it starts
     * a load.
     */
    private final String[] loadingAnimFiles = new String[]{"tree/tree_ship_loading_1.json", "tree/tree_ship_loading_2.json",
            "tree/tree_ship_loading_3.json",
            "tree/tree_ship_loading_4.json", "tree/tree_ship_loading_5.json"};
    private PayPresenter userInfoHelper;
    private boolean paused = false;
    private int spareCount;
    private String wordIds;
    private String expandId;
    private int spareIndex;

    public ExpandGameActivity() {
        handler = new ExpandGameHandler(this);
    }

    /**
     * True only when the page being shown has the same scheme, host and port as the game URL, with
     * scheme and host compared ignoring case; the path does not matter. For example, the same host
     * with another path matches, while the same host over another scheme or port does not.
     * Uri.getPort gives -1 for both when neither names a port, so those still match. jsGetUser
     * returns an empty string when this is false.
     */
    private boolean isGamePage() {
        String page = currentPageUrl;
        String game = TextUtil.renderString(gameUrl);
        if (TextUtil.isEmpty(page) || TextUtil.isEmpty(game)) {
            return false;
        }
        Uri pageUri = Uri.parse(page);
        Uri gameUri = Uri.parse(game);
        return sameText(gameUri.getScheme(), pageUri.getScheme())
                && sameText(gameUri.getHost(), pageUri.getHost())
                && gameUri.getPort() == pageUri.getPort();
    }

    /**
     * Two nulls count as equal, one null against a value does not, and otherwise the comparison
     * ignores case.
     */
    private static boolean sameText(String a, String b) {
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }

    /**
     * js回调接口
     */
    WebViewJavaScriptFunction jsInterface = new WebViewJavaScriptFunction() {
        @Override
        public void onJsFunctionCalled(String tag) {
        }

        // Handles events from the page. Each event that touches views is posted to the handler
        // with the raw data string as obj, so the work runs on the handler's thread rather than
        // the bridge thread. Tracking events 23 and 24 are sent straight from here. Codes 6 to 8
        // all exit with an incomplete record, and any unknown code is only logged.
        @JavascriptInterface
        public void gameJsRoute(int type, String data) {
            saveLocalLog("成长计划拓展游戏------->jsRoute type: " + type + ", data: " + data);
            switch (type) {
                case 2: //  游戏进度
                    String progress = data;
                    Message msg1 = handler.obtainMessage();
                    msg1.obj = progress;
                    msg1.what = MSG_PROGRESS;
                    handler.sendMessage(msg1);
                    break;

                case 4: // 游戏开始
                    handler.sendEmptyMessage(MSG_START);
                    break;

                case 5: // 游戏结束返回对象
                    String wordIds = data;
                    Message msg2 = handler.obtainMessage();
                    msg2.obj = wordIds;
                    msg2.what = MSG_GAME_OVER;
                    handler.sendMessage(msg2);
                    break;

                case 6: // 游戏资源加载失败
                case 7: // 游戏初始化异常
                case 8: // 游戏资源解压异常
                    String errorMessage = data;
                    Message msg3 = handler.obtainMessage();
                    msg3.obj = errorMessage;
                    msg3.what = MSG_EXIT;
                    handler.sendMessage(msg3);
                    break;

                case 14: // 控制左右翻页按钮的显示
                    // Empty data is dropped before posting, so setArrowVisibility only receives a
                    // value that it can compare.
                    if (TextUtil.isEmpty(data)) {
                        return;
                    }
                    Message msg = handler.obtainMessage();
                    msg.obj = data;
                    msg.what = MSG_ARROW_VISIBILITY;
                    handler.sendMessage(msg);
                    break;

                case 3: // 游戏加载失败
                    String defaultMsg = data;
                    Message message = handler.obtainMessage();
                    message.obj = defaultMsg;
                    message.what = MSG_LOAD_FAIL;
                    handler.sendMessage(message);
                    break;

                case 23:// 埋点(学习数据):{"data":"前端页面曝光"}
                    EventLogReporter.getInstance().sendExposeJsonPage(fromPage, gameType, data);
                    break;

                case 24:// 埋点(学习数据):{"data":"前端页面点击"}
                    EventLogReporter.getInstance().sendClickJsonPage(fromPage, gameType, data);
                    // Click events are both tracked and written to the local log.
                    logJsMessage(data);
                    break;
                default: // 其他事件记录日志
                    logJsMessage(data);
                    break;
            }
        }

        @JavascriptInterface
        public int jsGetLang() {
            saveLocalLog("成长计划拓展游戏-------> jsGetLang");
            return LearningModePrefs.getInstance(ZalneNiaApplication.getAppContext()).isOpenEnglish() ? 2 : 1;
        }

        @JavascriptInterface
        public String jsChildId() {
            saveLocalLog("成长计划拓展游戏-------> jsChildId:" +
                    ChildInfoDbManager.getInstance().getChildId(TokenPrefs.getInstance(ExpandGameActivity.this).getUtag()));
            return ChildInfoDbManager.getInstance().getChildId(TokenPrefs.getInstance(ExpandGameActivity.this).getUtag());
        }

        @JavascriptInterface
        public int jsGetIntroductoryTest() {
            saveLocalLog("成长计划拓展游戏-------> jsGetIntroductoryTest : " + TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).isTestState());
            // Returns 1 while the tree config is in its test state and 0 otherwise.
            return TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).isTestState() ? 1 : 0;
        }

        @JavascriptInterface
        public String jsGetWordParameter() {
            WordParameterEntity wordParameterEntity = new WordParameterEntity();
            wordParameterEntity.setPhaseNo(phaseNo);
            wordParameterEntity.setDramaId(expandId);
            wordParameterEntity.setType("expand");
            wordParameterEntity.setMid(mid);
            wordParameterEntity.setCurrentTimeMillis(String.valueOf(loadStartMillis));
            saveLocalLog("成长计划拓展游戏-------> jsGetWordParameter:" + GsonUtils.toJson(wordParameterEntity));
            return GsonUtils.toJson(wordParameterEntity);
        }

        @JavascriptInterface
        public String jsGetEnv() {
            saveLocalLog("成长计划拓展游戏-------> jsGetEnv:" + "release");
            // Reports the release environment on every call.
            return "release";
        }

        @JavascriptInterface
        public int jsGetJumpType() {
            saveLocalLog("成长计划拓展游戏-------> jsGetJumpState:" + TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).isJumpStatus());
            return TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).isJumpStatus() ? 1 : 0;
        }

        @JavascriptInterface
        public String jsGetUser() {
            saveLocalLog("成长计划拓展游戏-------> jsGetUser");
            if (!isGamePage()) {
                return "";
            }
            String token = TokenPrefs.getInstance(getApplication()).getToken();
            String userInfoJson = userInfoHelper.buildPayUserJson(token, TokenPrefs.getInstance(getApplication()).getUtag());
            saveLocalLog("成长计划拓展游戏-------> jsGetUser userInfoJson length: " + (userInfoJson == null ? 0 : userInfoJson.length()));
            return userInfoJson;
        }

        @JavascriptInterface
        public String jsGetUser(String type) {
            saveLocalLog("jsGetUser type: " + type);
            if (!isGamePage()) {
                return "";
            }
            String token = TokenPrefs.getInstance(getApplication()).getToken();
            if ("2".equals(type)) {
                saveLocalLog("refreshToken");
                try {
                    token = RetrofitManager.getInstance().getNewToken();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            String userInfoJson = userInfoHelper.buildPayUserJson(token, TokenPrefs.getInstance(getApplication()).getUtag());
            saveLocalLog("jsGetUser userInfoJson length: " + (userInfoJson == null ? 0 : userInfoJson.length()));
            return userInfoJson;
        }

        @JavascriptInterface
        public void jsSetStorage(String key, String value) {
            saveLocalLog("成长计划拓展游戏-------> jsGetStorage :  key = " + key + " ，value = " + TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).getStringValue(key));
            TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).putString(key, value);
        }

        @JavascriptInterface
        public String jsGetStorage(String key) {
            saveLocalLog("成长计划拓展游戏-------> jsGetStorage : key = " + key + " ，value = " + TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).getStringValue(key));
            return TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).getStringValue(key);
        }
    };

    /**
     * 算术验证
     */
    private void showArithmeticCheck() {
        showArithmeticCheckFrameDialog(gameType, new PlayUnLockListener() {
            @Override
            public void unlockSuccess() {
                // After a passed check, MSG_UNLOCK is posted 300 ms later, and the handler then
                // opens the play-time picker.
                handler.sendEmptyMessageDelayed(MSG_UNLOCK, 300);
            }
        });
    }


    /**
     * 展示限制
     */
    private void checkPlayLimit() {
        // When the limit applies, the limit view shows the tip and both arrows are disabled, so
        // nothing loads until a time is picked in showTimingDialog; otherwise the game URL loads
        // at once.
        PlayLimitController.checkGameLimit(new PlayLimitController.LimitCallback() {
            @Override
            public void onResult(boolean limit, String tip) {
                if (limit) {
                    treeGameLimitView.showWithTip(tip);
                    leftArrowBtn.setEnabled(false);
                    rightArrowBtn.setEnabled(false);
                } else {
                    loadGameUrl();
                }
            }
        });
    }


    /**
     * Only "0" (hide both) and "1" (show both) are handled, and any other value leaves the arrows
     * as they are. INVISIBLE keeps their layout space, so the rest of the layout does not shift.
     */
    private void setArrowVisibility(String data) {
        if (data.equals("0")) {
            leftArrowBtn.setVisibility(View.INVISIBLE);
            rightArrowBtn.setVisibility(View.INVISIBLE);
        } else if (data.equals("1")) {
            leftArrowBtn.setVisibility(View.VISIBLE);
            rightArrowBtn.setVisibility(View.VISIBLE);
        }
    }

    private void showQuitDialog() {
        // Deducts the minutes played, then reports the game as incomplete with the seconds since
        // playStartMillis. For example, a game started 95 s ago reports 95, and a game never
        // started reports 0. The clock is then restarted so later reports count only what follows.
        // The result is dialog type 4, whose confirm reopens the player at the same item.
        updateRemainingPlayTime();
        PlayRecordUtils.getInstance().reportGrowthGame(phaseNo, mid, "", String.valueOf(gameId), gameId,
                "incomplete", "expand", wordIds, playStartMillis == 0 ? 0 : (System.currentTimeMillis() - playStartMillis) / 1000,
                lifecycleOwner);
        playStartMillis = System.currentTimeMillis();
        showResultDialog(4);
    }

    private void exitWithRecord() {
        // Reached from the page's error events 6 to 8: it records the session as incomplete in the
        // same way as showQuitDialog, then closes without any dialog.
        updateRemainingPlayTime();
        PlayRecordUtils.getInstance().reportGrowthGame(phaseNo, mid, "", String.valueOf(gameId), gameId,
                "incomplete", "expand", wordIds, playStartMillis == 0 ? 0 : (System.currentTimeMillis() - playStartMillis) / 1000,
                lifecycleOwner);
        finish();
    }

    private void updateLoadingProgress(String data) {
        // The page must send a plain integer; a non-numeric or empty value makes Integer.parseInt
        // throw on the handler's thread.
        int progress = Integer.parseInt(data);
        saveLocalLog("成长计划拓展游戏-------> gameLoading-----progress :" + progress);
        loadingView.setProgress(progress);

    }

    private void onLoadFailed(String msg) {
        saveLocalLog("成长计划拓展游戏-------> gameLoadingFail----->errorInfo : " + msg);
        // The toast text is fixed; msg only goes to the local log.
        ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "游戏资源加载失败！");
        finish();
    }

    private void onGameOver(String msg) {
        saveLocalLog("成长计划拓展游戏-------> gameOver");
        saveLocalLog("成长计划拓展游戏-------data---> " + msg);
        // The word ids sent by the game replace the ones taken from the item in initData, so the
        // completion report carries what the game returned.
        wordIds = msg;
        reportResult("complete");
    }


    /**
     * 游戏暂停播放
     */
    private void pauseGame() {
        saveLocalLog("成长计划拓展游戏-------> gamePause");
        // Calls the page's global pause() by loading a javascript: URL; the null check skips the
        // call once onDestroy has cleared gameView.
        String fun = "javascript:" + "pause()";
        saveLocalLog("成长计划拓展游戏-------> appNotifyToJs: " + fun);
        if (gameView != null) {
            gameView.loadUrl(fun);
        }
    }

    /**
     * 游戏开始
     */
    private void onGameStart() {
        saveLocalLog("成长计划拓展游戏-------> gameStart");
        // The arrows become usable only here, because initView disables them until the page
        // reports that it has started. The clock set below is what every duration report and
        // updateRemainingPlayTime measure from.
        leftArrowBtn.setEnabled(true);
        rightArrowBtn.setEnabled(true);
        loadingView.stop();
        playStartMillis = System.currentTimeMillis();
        saveLocalLog("成长计划拓展游戏-------> startPlayTimeMillis = " + playStartMillis);
    }

    private boolean isLastItem() {
        // Relies on expandList being non-empty, which initData ensures. For a list of 3, only
        // index 2 is last.
        return index == expandList.size() - 1;
    }


    private void loadGameUrl() {
        // The order matters. With no network the offline view is shown and nothing else happens. A
        // destroyed screen or a cleared view returns silently. Only then is the error view
        // removed, the load time stamped and the loading animation started. An empty URL shows a
        // toast and finishes after the animation has already started.
        if (!NetworkUtil.isNetworkAvailable(application)) {
            saveLocalLog("成长计划拓展游戏------>无网络, 显示缺省页");
            showUnNetDialog(false);
            return;
        }
        if (isDestroyed() || gameView == null) {
            return;
        }

        removeNetErrorView();

        // 开始加载手游
        loadStartMillis = System.currentTimeMillis();

        loadingView.setGameName(gameTitle);
        loadingView.setResource(RandomUtil.pickRandomString(loadingAnimFiles));
        loadingView.start();
        saveLocalLog("成长计划拓展游戏------>游戏地址: url==" + TextUtil.renderString(gameUrl));
        if (TextUtil.isEmpty(gameUrl)) {
            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "地址错误");
            finish();
            return;
        }
        gameView.loadUrl(TextUtil.renderString(gameUrl));
    }


    private void reportResult(String reportType) {
        // Only "complete" records a result here. It uses source "library" or "expand" according to
        // fromLibrary, restarts the clock, shows dialog 1 and plays the star sound. Any other
        // type, as sent by the skip arrow, only shows dialog 9 with the jump sound. The
        // "jumpComplete" record for a skip is sent when that dialog is confirmed.
        updateRemainingPlayTime();
        if (reportType.equals("complete")) {
            PlayRecordUtils.getInstance().reportGrowthGame(phaseNo, mid, "", String.valueOf(gameId), gameId,
                    reportType, fromLibrary ? "library" : "expand", wordIds, playStartMillis == 0 ? 0 : (System.currentTimeMillis() - playStartMillis) / 1000,
                    lifecycleOwner);
            playStartMillis = System.currentTimeMillis();
            showResultDialog(1);
            MediaPlayerUtil.getInstance().playAsset(ZalneNiaApplication.getAppContext(), "tree_get_star.mp3");
        } else {
            showResultDialog(9);
            MediaPlayerUtil.getInstance().playAsset(ZalneNiaApplication.getAppContext(), "tree_game_jump.mp3");
        }

    }

    /**
     * 再玩一次
     */
    public void replayGame() {
        // The clock restarts before the limit check, so a replay that the limit blocks still
        // counts from this moment.
        playStartMillis = System.currentTimeMillis();
        saveLocalLog("成长计划拓展游戏-------playAgainGame---> startPlayTimeMillis = " + playStartMillis);
        PlayLimitController.checkGameLimit(new PlayLimitController.LimitCallback() {
            @Override
            public void onResult(boolean limit, String tip) {
                if (limit) {
                    treeGameLimitView.showWithTip(tip);
                    leftArrowBtn.setEnabled(false);
                    rightArrowBtn.setEnabled(false);
                } else {
                    rePlay();
                }
            }
        });
    }

    /**
     * 游戏重新开始播放
     */
    private void restartGame() {
        saveLocalLog("成长计划拓展游戏-------> reStart");
        // Calls the page's global reStart(); rePlay follows it with playAgainGame(), so the page
        // always receives both calls in that order.
        String fun = "javascript:" + "reStart()";
        saveLocalLog("成长计划拓展游戏-------> appNotifyToJs: " + fun);
        if (gameView != null) {
            gameView.loadUrl(fun);
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // finish() only schedules the close, so when this returns early onCreate still goes on to
        // initView with the game fields unset.
        if (expandList == null || expandList.isEmpty()) {
            saveLocalLog("成长计划拓展游戏------->mRecommendList异常");
            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "数据异常");
            finish();
            return;
        }

        saveLocalLog("成长计划拓展游戏------->mRecommendList.size = " + expandList.size());

        // index is used as given, so a value outside the list makes get throw
        // IndexOutOfBoundsException.
        AppGrowthExpandVO growthExpandEntity = expandList.get(index);
        if (growthExpandEntity == null) {
            saveLocalLog("成长计划拓展游戏------->growthExpandEntity异常");
            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "数据异常");
            finish();
            return;
        }
        // These fields feed the URL load, the JavaScript parameters and every play report, so they
        // must be set before the first load begins.
        phaseNo = growthExpandEntity.getPhaseNo();
        expandId = growthExpandEntity.getId();
        gameId = growthExpandEntity.getWordTestGameVO().getId();
        gameTitle = growthExpandEntity.getWordTestGameVO().getTitle();
        gameUrl = growthExpandEntity.getWordTestGameVO().getLinkUrl();
        wordIds = growthExpandEntity.getWordIds();
        saveLocalLog("成长计划拓展游戏-------> gameId: " + gameId);
        saveLocalLog("成长计划拓展游戏------->curPhaseNo: " + phaseNo);
    }

    private void initView() {
        saveLocalLog("成长计划拓展游戏-------->游戏加载开始了！！！！");
        leftArrowBtn.setEnabled(false);
        rightArrowBtn.setEnabled(false);
        RelativeLayout.LayoutParams leftBtnLP = (RelativeLayout.LayoutParams) leftArrowBtn.getLayoutParams();
        RelativeLayout.LayoutParams rightBtnLP = (RelativeLayout.LayoutParams) rightArrowBtn.getLayoutParams();
        // The arrows are sized and placed through the base class's resolution helper, with 86.4
        // for size and side margin and 144 for the bottom margin, so the two buttons mirror each
        // other.
        leftBtnLP.height = rightBtnLP.height = resolution.px2dp2pxWidth(86.4f);
        leftBtnLP.width = rightBtnLP.width = resolution.px2dp2pxWidth(86.4f);
        leftBtnLP.leftMargin = rightBtnLP.rightMargin = resolution.px2dp2pxWidth(86.4f);
        leftBtnLP.bottomMargin = rightBtnLP.bottomMargin = resolution.px2dp2pxHeight(144);

        if (gameView != null) {
            // The clients and the "android" bridge are attached before any URL loads; the first
            // load happens later, from the limit check.
            gameView.setWebViewClient(webClient);
            gameView.setWebChromeClient(chromeClient);
            gameView.addJavascriptInterface(jsInterface, "android");
        } else {
            finish();
            return;
        }
        // 同步cookie
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().sync();
        // Starts the step animation. onAnimationEvent later hides it and runs the limit check when
        // it receives the matching EventPlayMessage.
        studyStepLottieView.play(2);
    }

    /**
     * 更新剩余可玩时长
     */
    private void updateRemainingPlayTime() {
        // Deducts the whole minutes played since playStartMillis from the stored allowance and
        // drops it to 0 when more was played than remained. For example, an allowance of 30 with
        // 12.5 minutes played becomes 30 - 12 = 18, and 40 minutes played leaves 0. A stored
        // allowance of 0 or less, or a game not yet started, changes nothing.
        long duration = LimitTimePrefs.getInstance(ZalneNiaApplication.getAppContext()).getGameDuration();
        if (duration > 0 && playStartMillis != 0) {
            long time = (System.currentTimeMillis() - playStartMillis) / 1000 / 60;
            if (time > LimitTimePrefs.getInstance(ZalneNiaApplication.getAppContext()).getGameDuration()) {
                LimitTimePrefs.getInstance(ZalneNiaApplication.getAppContext()).setGameDuration(0L);
            } else {
                LimitTimePrefs.getInstance(ZalneNiaApplication.getAppContext()).setGameDuration(LimitTimePrefs.getInstance(ZalneNiaApplication.getAppContext()).getGameDuration() - (System.currentTimeMillis() - playStartMillis) / 1000 / 60);
            }
        }
    }

    WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Reaching 100% sends the type 1 load log, which carries the creation time and the
            // current time.
            if (newProgress == 100) {
                saveLocalLog("成长计划拓展游戏-------->游戏H5加载完成！！！！");
                // 上报游戏H5加载时长
                reportError(1);
            }
        }

        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback viewCallback) {
        }

        @Override
        public void onHideCustomView() {
        }
    };

    WebViewClient webClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Recorded as each page starts, so isGamePage judges bridge calls by the page actually
            // shown, including after redirects.
            currentPageUrl = url;
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            //同域重定向,还在原界面加载数据;其他地址交给外部应用打开
            if (isSameSiteOrOpenOutside(url, TextUtil.renderString(gameUrl))) {
                // Returning true keeps the WebView from loading the URL itself, so the URL loads
                // here only when isSameSiteOrOpenOutside returns true.
                view.loadUrl(url);
            }
            return true;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            if (error != null) {
                saveLocalLog("成长计划拓展游戏--------->onReceivedError----2------>errorCode = " + error.getErrorCode() + "   ,Description = " + error.getDescription());
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            saveLocalLog("成长计划拓展游戏--------->onReceivedError----1------>i = " + errorCode
                    + "  , s = " + description + "  , s1 = " + failingUrl);
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            saveLocalLog("成长计划拓展游戏--------->onReceivedHttpError");
            //来自网页图标的请求
            if (!request.isForMainFrame() && request.getUrl().getPath().endsWith("/favicon.ico")) {
                return;
            }

            if (TextUtil.isEmpty(gameUrl)
                    || TextUtil.isEmpty(request.getUrl().toString())
                    || !gameUrl.equals(request.getUrl().toString())) {
                // 只上报游戏地址本身的请求错误
                return;
            }
            // Because the match is an exact string comparison, failures of sub-resources or of
            // redirected forms of the game URL are not sent.
            EventLogReporter.getInstance().sendExceptionEvent("webview", gameUrl,
                    String.valueOf(errorResponse.getStatusCode()),
                    "onReceivedHttpError--->url = " + request.getUrl().toString() + " ,statusCode = " + errorResponse.getStatusCode() +
                            " ,reasonPhrase = " + errorResponse.getReasonPhrase());
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler slHandler, SslError slError) {
            saveLocalLog("成长计划拓展游戏--------->onReceivedSslError");
            // 上报游戏加载失败原因
            slHandler.cancel();
            // Cancelling refuses the connection, so the page does not load; type 2 sets this
            // failure apart from the type 1 log sent on load completion.
            reportError(2);
            EventLogReporter.getInstance().sendExceptionEvent("webview", gameUrl, null, "onReceivedSslError");
        }
    };


    private void reportError(int type) {
        // Nothing is sent without a network. The entry holds the current time, the type,
        // initMillis and the game URL.
        if (!NetworkUtil.isNetworkAvailable(application)) {
            return;
        }
        PayLogEntity payLogEntity = new PayLogEntity();
        payLogEntity.A25 = String.valueOf(System.currentTimeMillis());
        payLogEntity.A26 = String.valueOf(type);
        payLogEntity.A22 = String.valueOf(initMillis);
        payLogEntity.A27 = gameUrl;
        PayLogReporter.getInstance().sendPayLog2(payLogEntity);
    }

    private void showTimingDialog() {
        showPlayGameTimingDialog(new PlayTimingChoiceFrameDialog.OnDialogListener() {
            @Override
            public void onTimePicked(boolean isChoiceFeeTiming, int minute) {
                // A pick of 0 minutes is stored as Integer.MAX_VALUE, which the minute deductions
                // in updateRemainingPlayTime can hardly wear down; any other pick is stored as
                // minutes. After that the limit view hides, the arrows are enabled again and the
                // game loads.
                int time = minute;
                if (time == 0) {
                    time = Integer.MAX_VALUE;
                }
                LimitTimePrefs.getInstance(ZalneNiaApplication.getAppContext()).setGameDuration(time);
                treeGameLimitView.hide();
                leftArrowBtn.setEnabled(true);
                rightArrowBtn.setEnabled(true);
                loadGameUrl();

            }
        });
    }

    /**
     * Type 4 (quit), 1 (complete) and 9 (skip) decide what confirm does. Type 4 reopens the player
     * at the same index. Types 1 and 9 finish on the last item and otherwise reopen the player at
     * index + 1; type 9 first sends the jumpComplete record and pauses the page. isLastItem is
     * also passed to the dialog, read once when the dialog is built.
     */
    private void showResultDialog(int type) {
        setPublicBackgroundAlpha();
        TreeAlertFrameDialog.getInstance(ZalneNiaApplication.getAppContext(), true, type, false, isLastItem(), new TreeAlertFrameDialog.OnDialogListener() {
            @Override
            public void onConfirm() {
                if (type == 4) {
                    openPlayer();
                } else if (type == 1) {
                    if (isLastItem()) {
                        finish();
                    } else {
                        // index moves forward before openPlayer, so the player route receives the
                        // next item.
                        index++;
                        openPlayer();
                    }
                } else if (type == 9) {
                    // The skip duration is measured when confirm is pressed, so time spent on the
                    // dialog is counted.
                    PlayRecordUtils.getInstance().reportGrowthGame(phaseNo, mid, "", String.valueOf(gameId), gameId,
                            "jumpComplete", fromLibrary ? "library" : "expand", wordIds, playStartMillis == 0 ? 0 :
                                    (System.currentTimeMillis() - playStartMillis) / 1000, lifecycleOwner);
                    pauseGame();
                    if (isLastItem()) {
                        finish();
                    } else {
                        index++;
                        openPlayer();
                    }
                }
            }

            @Override
            public void replay() {
                setPublicBackgroundNormal();
                replayGame();
            }

            @Override
            public void onCancel() {
                setPublicBackgroundNormal();
            }
        }).show(getFragmentManager(), "TreeAlertFrameDialog");
    }

    private void openPlayer() {
        // Passes the list, index, mid and fromLibrary to the player route, then closes this
        // screen.
        ARouter.getInstance().build("/activity/growth/expand/player")
                .withObject("list", expandList)
                .withInt("index", index)
                .withString("mid", mid)
                .withBoolean("fromLibrary", fromLibrary)
                .navigation();
        finish();
    }

    /**
     * 游戏再玩一次
     */
    private void rePlay() {
        // Sends reStart() and then playAgainGame() as two javascript: loads into the same page.
        restartGame();
        saveLocalLog("成长计划拓展游戏------->  rePlay");
        String fun = "javascript:" + "playAgainGame()";
        saveLocalLog("成长计划拓展游戏-------> appNotifyToJs: " + fun);
        if (gameView != null) {
            gameView.loadUrl(fun);
        }
    }

    private void setPublicBackgroundAlpha() {
        // Dims the game while a result dialog is open; replay and cancel hide it again, and every
        // confirm path ends with finish().
        playAlphaBgView.setVisibility(View.VISIBLE);
    }

    private void setPublicBackgroundNormal() {
        playAlphaBgView.setVisibility(View.GONE);
    }

    /**
     * 通知前端用户登录成功状态
     */
    public void notifyLoginSuccess() {
        // Calls the page's global loginSuccess(); it does nothing once onDestroy has cleared
        // gameView.
        String fun = "javascript:" + "loginSuccess()";
        saveLocalLog("成长计划拓展游戏-------> appNotifyToJs: " + fun);
        if (gameView != null) {
            gameView.loadUrl(fun);
        }
    }

    public void logJsMessage(String msg) {
        saveLocalLog("成长计划拓展游戏-------->jsLog: " + msg);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnimationEvent(EventPlayMessage event) {
        // Only an EventPlayMessage naming StudyStepLottieView with operate 1 hides the animation
        // and runs the limit check, which is the path from onCreate to the first load; other
        // events are ignored.
        if (event.getView().equals(StudyStepLottieView.CLASS_NAME) && event.getOperate() == 1) {
            studyStepLottieView.setVisibility(View.GONE);
            checkPlayLimit();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_activity_tree_recom_game);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        this.sendReleaseMusicFloatBroadcast();
        try {
            // Requests hardware acceleration for the window; any exception is ignored so that
            // creation continues.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception ignored) {
        }
        // Order matters here. Views must be bound and extras injected before initData reads
        // expandList and initView uses the views. EventBus must be registered before initView
        // starts the animation whose event leads to loading.
        ButterKnife.bind(this);
        // Route对象注入
        ARouter.getInstance().inject(this);
        EventBus.getDefault().register(this);
        this.userInfoHelper = new PayPresenter(this);
        // Taken before initData, so it marks page creation in the load logs.
        this.initMillis = System.currentTimeMillis();
        this.initData();
        this.initView();
    }

    @Override
    protected void onDestroy() {
        saveLocalLog("成长计划拓展游戏-------> onDestroy");
        if (loadingView != null) {
            loadingView.stop();
        }

        // The WebView is stopped, emptied, unhooked from its client and destroyed, then set to
        // null so the later null checks skip it.
        if (gameView != null) {
            gameView.stopLoading();
            gameView.removeAllViewsInLayout();
            gameView.removeAllViews();
            gameView.setWebViewClient(null);
            gameView.destroy();
            gameView = null;
        }
        EventBus.getDefault().unregister(this);
        // Drops queued bridge messages and any pending MSG_UNLOCK, so none of them runs against a
        // destroyed screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and never closes the screen; leaving goes through the back,
        // limit-back or exit buttons, which call finish().
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the WebView along with the screen; paused is cleared again in onResume.
        gameView.onPause();
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        gameView.onResume();
        if (paused) {
            paused = false;
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops any result sound started by reportResult once the screen is no longer visible.
        MediaPlayerUtil.getInstance().stop();
    }

    @OnClick({R.id.time_btn, R.id.left_arrow_btn, R.id.right_arrow_btn, R.id.exit_btn, R.id.back_btn, R.id.limit_btn_back})
    void onViewClickAction(View view) {
        // time_btn leads through the arithmetic check to the time picker. The left arrow quits,
        // recorded as incomplete. The right arrow skips, and its record is sent only on dialog
        // confirm. The back, limit-back and exit buttons close the screen without any record.
        switch (view.getId()) {
            case R.id.time_btn:
                showArithmeticCheck();
                break;
            case R.id.left_arrow_btn:
                showQuitDialog();
                break;
            case R.id.right_arrow_btn: // 点击跳过游戏
                // 上报游戏数据
                reportResult("jumpComplete");
                break;
            case R.id.back_btn:
            case R.id.limit_btn_back:
            case R.id.exit_btn:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onOrderResult(OrderEntity orderEntity) {

    }

    @Override
    public void onBindUserResult(BindUserInfo bindUserInfo) {

    }

    @Override
    protected void refreshData() {
        // Reloads through loadGameUrl, so the network check and the loading animation run again.
        loadGameUrl();
    }

    @Override
    protected void toHandleExpired() {
        // Reloads the current page in place, with no network check and no loading animation.
        if (gameView != null) {
            gameView.reload();
        }
    }

    /**
     * Maps each message code to an activity method and ignores a message when getWeakReference
     * returns null. For MSG_UNLOCK, any other queued unlock is removed first, so a burst of
     * unlocks opens the picker once.
     */
    private static class ExpandGameHandler extends WeakHandler<ExpandGameActivity> {

        public ExpandGameHandler(ExpandGameActivity expandGameActivity) {
            super(expandGameActivity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            ExpandGameActivity expandGameActivity = getWeakReference();
            if (expandGameActivity != null) {
                switch (msg.what) {
                    case MSG_PROGRESS:
                        expandGameActivity.updateLoadingProgress((String) msg.obj);
                        break;
                    case MSG_START:
                        expandGameActivity.onGameStart();
                        break;
                    case MSG_GAME_OVER:
                        expandGameActivity.onGameOver((String) msg.obj);
                        break;
                    case MSG_EXIT:
                        expandGameActivity.exitWithRecord();
                        break;
                    case MSG_LOAD_FAIL:
                        expandGameActivity.onLoadFailed((String) msg.obj);
                        break;
                    case MSG_ARROW_VISIBILITY:
                        expandGameActivity.setArrowVisibility((String) msg.obj);
                        break;
                    case MSG_UNLOCK:
                        removeMessages(MSG_UNLOCK);
                        expandGameActivity.showTimingDialog();
                        break;
                }
            }
            super.handleMessage(msg);
        }
    }
}
