/*
 * Coordinates one ZalneniaVideoView: it picks a ready download or the online source, builds the
 * auth request the view plays from, and turns view callbacks into controller, display and listener
 * updates. A start runs startPlayZalneniaMedia, startQueryCache, playLocal or playOnline, then
 * startPlay. onInitSuccess then stores the play info, and onPrepared leads (through checkPlayLimit
 * unless checks are off) to continuePrepare, which seeks and starts. start() stays idle until
 * continuePrepare sets isPrepared, and isPaused, isActivityPause and isResumed decide whether
 * automatic resumes may play. savePlayRecord reports the RecordTempEntity built from the play list
 * manager, together with play-time and limit counters.
 */
package com.zalnenia.client.phone.parent.playertool;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.GreenDownLoad;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.playertool.controller.PlayerController;
import com.zalnenia.client.phone.parent.playertool.controller.PlayerDisplay;
import com.zalnenia.client.phone.parent.playertool.controller.SingleController;
import com.zalnenia.client.phone.parent.playertool.entity.RecordTempEntity;
import com.zalnenia.client.phone.parent.playertool.general.NormalMediaPlayer;
import com.zalnenia.client.phone.parent.playertool.listener.OnControllerListener;
import com.zalnenia.client.phone.parent.playertool.listener.OnDisplayListener;
import com.zalnenia.client.phone.parent.playertool.listener.OnPlayerAuthentErrorListener;
import com.zalnenia.client.phone.parent.playertool.listener.OnPlayerListener;
import com.zalnenia.client.phone.parent.playertool.listener.OnPlayerStateListener;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.PlayLimitController;
import com.zalnenia.client.phone.utils.IpIdChecker;
import com.zalnenia.client.phone.utils.ping.PingEventListener;
import com.zalnenia.client.phone.utils.ping.Pinger;
import com.zalnenia.client.phone.utils.ping.PingStepCallBack;
import com.zalnenia.client.phone.utils.FeedbackLogUploader2;
import com.zalnenia.client.phone.utils.setting.SettingManager;
import com.zalnenia.client.phone.utils.prefs.ParentConfirmPrefs;
import com.zalnenia.client.phone.utils.prefs.SubtitlePrefs;
import com.zalnenia.client.phone.utils.prefs.LimitTimePrefs;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.utils.prefs.UserConfigPrefs;
import com.zalnenia.client.phone.utils.prefs.PlayLimitPrefs;
import com.zalnenia.client.phone.utils.prefs.QualityPrefs;
import com.zalnenia.client.phone.utils.PlayRecordUtils;
import com.zalnenia.client.phone.utils.AnalyticsEvents;
import com.zalnenia.client.phone.utils.PlayerTypeUtils;
import com.zalnenia.client.phone.utils.lecast.DlnaCastManager;
import com.zalnenia.client.phone.utils.alidownload.DownloadRepository;
import com.zalnenia.client.phone.widget.dialog.ArithmeticCheckFrameDialog;
import com.zalnenia.client.phone.widget.dialog.ParentCommonAlertFrameDialog;
import com.zalnenia.client.phone.widget.dialog.SettingServiceFrameDialog;
import com.zalnenia.client.phone.widget.listener.PlayIsLockFailedListener;
import com.zalnenia.client.phone.widget.listener.PlayUnLockListener;
import com.zalnenia.library.bean.Token;
import com.zalnenia.library.bean.active.ad.AdListConfigEntity;
import com.zalnenia.library.bean.audioRecord.SubtitleEntity;
import com.zalnenia.library.bean.user.LogOssEntity;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.bean.video.FeedBackIssueEntity;
import com.zalnenia.library.http.OkHttpDns;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.utils.AliLogUtil;
import com.zalnenia.library.utils.DateUtils;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.PingLogUtil;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;
import com.zalnenia.playerkit.AgentObj;
import com.zalnenia.playerkit.bean.PlayInfoEntity;
import com.zalnenia.playerkit.bean.TokenEntity;
import com.zalnenia.playerkit.controller.VideoViewBuilder;
import com.zalnenia.playerkit.http.param.AuthRequestBuilder;
import com.zalnenia.playerkit.http.param.AuthRequestEntity;
import com.zalnenia.playerkit.view.IVideoViewCallBack;
import com.zalnenia.playerkit.view.ZalneniaVideoView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

import com.zalnenia.client.phone.parent.event.OpenReadCardCloseEvent;

/**
 * currentPlayerType is compared with the PLAYER_TYPE_* constants below. The two dubbing types get
 * a reduced auth request and a dubbing end title. PLAYER_TYPE_LINES forces subtitle type 1 in
 * requests and cache lookups. PLAYER_TYPE_HISTORY_SUBTITLE tags saved records as "subtitle_pdf".
 * PLAYER_EVALUATION_READ posts OpenReadCardCloseEvent on the bus instead of showing several of the
 * error views.
 */
public class ZalneniaPlayerManager implements NormalMediaPlayer {

    private static final String TAG = "ZalneniaPlayerManager";

    /**
     * 点播类型
     */
    public static final int PLAYER_TYPE_VIDEO = 1;
    /**
     * 配音类型
     */
    public static final int PLAYER_TYPE_DUB = 2;
    /**
     * 家长陪读课类型
     */
    public static final int PLAYER_TYPE_PARENT_LESSON = 3;
    /**
     * 寻找台词类型
     */
    public static final int PLAYER_TYPE_LINES = 4;
    /**
     * bbc配音类型
     */
    public static final int PLAYER_TYPE_BBC_DUB = 5;
    /**
     * 历史字幕
     */
    public static final int PLAYER_TYPE_HISTORY_SUBTITLE = 6;

    /**
     * 考评阅读类型
     */
    public static final int PLAYER_EVALUATION_READ = 7;

    /**
     * 播单类型
     */
    public static final int PLAYER_TYPE_PLAY_SHEET = 8;

    /**
     * The view everything plays through. The controller and display views are added to it as
     * children, and its context is cast to an activity whenever a dialog, window flag or
     * orientation change is needed.
     */
    private final ZalneniaVideoView player;
    /**
     * Set by bindController and null-checked at each use except in createPlayInfoEntity. It
     * mirrors play state, progress, quality and subtitles, and it reports user actions back
     * through the listener installed in bindController.
     */
    private PlayerController playerController;
    /**
     * Set by bindDisplay; it holds the loading, error, no-network, forbid, preview, DLNA and
     * break-time overlays. Most paths that show an overlay first force-unlock a locked controller.
     */
    private PlayerDisplay display;
    /**
     * Supplies the current episode, season and language for createRecordTemp. startPlay builds a
     * record only while this is bound, so without it no play record is ever saved.
     */
    private AnimationPlayListManager playListManager;
    /**
     * Optional second controller that receives the same prepare, start, pause, reset and progress
     * calls as playerController.
     */
    private SingleController singleController;
    /**
     * Measures watched time. start() starts its ticker, and pause() and focus loss pause it. Each
     * progress update calls playTicktock, and an intermediate record is saved whenever that
     * returns true. savePlayRecord reads its totals and then calls moveToStartPosition.
     */
    private final PlayTimeHelper playTimeHelper;

    /**
     * Receives navigation and UI requests such as back, renew, login, casting, lock and the
     * completion tip. Every call is null-checked, so leaving it unbound silences those actions.
     */
    private OnPlayerStateListener onPlayerStateListener;
    /**
     * Called only for init failure code 102005, and only outside evaluation reading mode.
     */
    private OnPlayerAuthentErrorListener onPlayerAuthentErrorListener;
    /**
     * Callback set used by the audio page for loading, progress, automatic pause, error, network
     * and completion events. Each call is null-checked.
     */
    private OnPlayerListener onPlayerListener;

    /**
     * 字幕类型配置
     */
    private final SubtitleConfigHelper subtitleConfigHelper;
    /**
     * 4g环境是否可以播放
     */
    private boolean isAllowCurrent4G = false;
    /**
     * 播放器初始化是否成功
     */
    private boolean isPrepared = false;
    /**
     * 是否全屏显示
     */
    private boolean isFullScreen = false;
    /**
     * 是否为用户主动暂停
     */
    private boolean isActivityPause = false;
    /**
     * 是否暂停
     */
    private boolean isPaused = false;

    /**
     * 播放器所在活动是否已经唤醒
     */
    private boolean isResumed = false;

    /**
     * 是否需要保存播放记录
     * false：不保存；true：保存
     */
    private boolean isSaveRecord = true;

    /**
     * 是否需要判断是否被禁播
     * true：判断是否被禁播；false：不判断是否被禁播
     */
    private boolean isCheckBanned = true;

    /**
     * 当前播放类型
     * 1.点播；2.配音；3.家长陪读课；4.寻找台词；5.bbc配音；6.历史字幕
     */
    private int currentPlayerType = PLAYER_TYPE_VIDEO;

    /**
     * 播放前是否需要同步播放限制配置
     */
    private boolean isNeedSyncConfig = true;

    /**
     * 是否锁定播放速度（锁定时使用1倍速）
     */
    private boolean isLockSpeed = false;

    /**
     * 当前活动是否支持横竖屏切换
     */
    private boolean isSupportHorVer = true;

    /**
     * 当前音轨类型
     * 1.中文；2.英文
     */
    private int language = 0;

    /**
     * 准备完成后是否显示断点续播提示
     */
    private boolean isNeedShowBreakTime = false;

    /**
     * 准备完成后是否提示清晰度切换
     */
    private boolean isNeedToastQuality = false;

    /**
     * 记录当前播放清晰度
     */
    private String currentQuality;

    /**
     * 临时变量：本地缓存的清晰度
     */
    private String currentTempQuality;

    /**
     * 临时变量：本地缓存播放时的字幕类型
     */
    private int currentTempSubtitle = -1;

    /**
     * 记录当前sourceTag
     */
    private String sourceTag;

    /**
     * 是否为缓存播放模式
     */
    private boolean isCacheMode = false;

    /**
     * 是否为缓存播放
     */
    private boolean isCachePlaying = false;

    /**
     * Application singleton used as the context for every prefs and utility lookup in this class.
     */
    private final ZalneNiaApplication application = ZalneNiaApplication.getInstance();

    /**
     * 当前播放内容ID
     */
    private String currentContentId;
    /**
     * 当前的播放资源类型
     * 1 点播 51电影
     */
    private int currentMediaSourceType;
    /**
     * 播放记录临时缓存实体类，用以播放结束后保存播放记录
     */
    private RecordTempEntity recordTemp;
    /**
     * 记录当前播放实体类
     */
    private PlayInfoEntity currentPlayInfoEntity;

    /**
     * 播放位置，用于断点续播
     */
    private int breakPointTime;

    /**
     * 查询是否有缓存的任务
     */
    private Disposable queryTask;
    /**
     * 网络变化后的延迟任务
     */
    private Disposable delayTask;
    /**
     * 快退核心任务
     */
    private Disposable rewindTask;

    /**
     * 禁封类型
     */
    private int bannedType;

    /**
     * 是否跳过片头片尾
     */
    private boolean isSkip;

    /**
     * Server-verified time at which continuePrepare prepared the current source. It is sent as the
     * start time in every play record.
     */
    private long startPlayTimeMillis;

    /**
     * smallScreen uses the pair stored by setSmallSize only when both values are non-zero.
     * Otherwise it keeps the width and derives a 16:9 height.
     */
    private int smallSizeWidth;
    private int smallSizeHeight;
    /**
     * Passed unchanged into every auth request that startPlay builds.
     */
    private String xChain;

    /**
     * 是否跳过试看结束处理
     */
    private boolean isSkipPreviewEnd = false;

    /**
     * Last reported progress, updated only while the total duration is known. releasePlayer zeroes
     * it, so handleToNoNet saves and restores it around the release to let retryPlay resume from
     * there.
     */
    private long currentPosition = 0;

    /**
     * Last value given to setOrientation. A value of 2 makes startFullScreen request reverse
     * landscape; any other value requests plain landscape.
     */
    private int currentOrientation = 0;

    /**
     * Dialog from the latest showCheckParent call. The unlock-success listeners dismiss it through
     * this field, so it is assigned before those listeners can fire.
     */
    private ArithmeticCheckFrameDialog arithmeticCheckFrameDialog;

    /**
     * Static, so every manager and the static localCallback share it. Feedback actions set it
     * before pinging, and localCallback uploads the ping log with its credentials when it is set
     * and clears it afterwards. showServerAction clears it, so its ping ends in a plain feedback
     * send.
     */
    private static LogOssEntity logOssEntity;

    /**
     * Static receiver of the ping and upload outcome, set by startPint. Failure codes 1 and 2 come
     * from pingStart and localCallback; other outcomes come from the uploader.
     */
    private static PingStepCallBack pingCallBack;



    /**
     * Builds the timer and the subtitle helper, optionally shrinks the view, and installs the
     * single callback object through which all view events arrive. With isSmallScreen true, the
     * view's context must be a FragmentActivity and its layout params must be
     * ConstraintLayout.LayoutParams, because smallScreen casts both.
     */
    public ZalneniaPlayerManager(@NotNull ZalneniaVideoView player, boolean isSmallScreen) {
        this.player = player;
        /*初始化计时器*/
        playTimeHelper = new PlayTimeHelper();
        subtitleConfigHelper = new SubtitleConfigHelper();
        /*初始化播放器默认变量*/
        if (isSmallScreen) {
            // Runs before any controller or listener is bound, so only the window flags, the
            // requested orientation and the layout size change here.
            smallScreen();
        }
        /*设置播放核心的回调函数*/
        player.setIVideoViewCallBack(new IVideoViewCallBack() {
            @Override
            public void onAlertDefinitionDown() {
                Log.i(TAG, "onAlertDefinitionDown: ");
            }

            @Override
            public void onChangedFail(int index, long id) {
                Log.i(TAG, "onChangedFail: ");
            }

            // Reached after an in-place track switch started by selectTrack. The quality chosen
            // there is persisted and toasted, and playback resumes unless the user had paused it.
            @Override
            public void onChangedSuccess(int index) {
                Log.i(TAG, "onChangedSuccess: " + index);
                changeQualitySuccessed(currentQuality);
                if (!isActivityPause) {
                    player.start();
                }
            }

            // Treated as a real end when preview-end handling is disabled, no play info exists, or
            // the content is not a preview. Otherwise a finished preview only unlocks the
            // controller and shows the preview-end view, and no record is marked completed.
            @Override
            public void onCompletion(AgentObj obj) {
                // Clearing isPrepared makes start() refuse to play until a new source has been
                // prepared.
                isPrepared = false;
                if (isSkipPreviewEnd || currentPlayInfoEntity == null || !currentPlayInfoEntity.isPreview()) {
                    /*结束状态*/
                    if (playerController != null) {
                        playerController.stateCompleted();
                    }
                    // The record is saved as completed and then dropped, so a later release or
                    // source change does not save it a second time.
                    if (recordTemp != null) {
                        recordTemp.setCompleted(true);
                        /*播放完成*/
                        savePlayRecord(true);
                        recordTemp = null;
                    }
                    if (onPlayerStateListener != null) {
                        onPlayerStateListener.onPlayerCompletion();
                    }
                    if (onPlayerListener != null) {
                        onPlayerListener.onCompleted();
                    }
                    Log.i(TAG, "onCompletion: ");
                } else {
                    if (display != null) {
                        if (playerController != null && playerController.isLock()) {
                            playerController.forceUnlock();
                        }
                        display.showPreviewEndView();
                    }
                }
            }

            // Handles a decoder error that has a numeric extra. The error is reported with the
            // play info as JSON and the controller is unlocked. Then either the error view is
            // shown or, in evaluation reading mode, a close event carrying the code is posted;
            // both of these happen only when a display is bound.
            @Override
            public boolean onError(AgentObj obj, int what, int extra) {
                Log.i(TAG, "onError: " + what + " " + extra);

                // For example, what 5 and extra 2 give "-->errorCode:5 extra:2------->" followed
                // by the play info JSON, or nothing after the arrow when no play info exists yet.
                String fullError = "-->errorCode:" + what + " extra:" + extra + "------->" + (currentPlayInfoEntity != null ? GsonUtils.toJson(currentPlayInfoEntity) : "");

                PlayerTypeUtils.reportPlayerOperation(sourceTag, what, fullError, isCachePlaying);

                isPrepared = false;
                /*播放器解码错误时回调*/
                if (display != null) {
                    if (playerController != null && playerController.isLock()) {
                        playerController.forceUnlock();
                    }
                    if (currentPlayerType == PLAYER_EVALUATION_READ) {
                        EventBus.getDefault().post(new OpenReadCardCloseEvent(String.valueOf(what)));
                    } else {
                        display.showPlayErrorView(what, player.getContext().getResources().getString(R.string.play_error_view_default_tip_text));
                    }
                }
                if (onPlayerListener != null) {
                    onPlayerListener.onError(what, player.getContext().getResources().getString(R.string.play_error_view_default_tip_text));
                }
                return false;
            }

            @Override
            public void onFeedBack(String msg) {
                // Feedback text from the view is appended to the local feedback log.
                saveLocalLog(msg);
            }

            // On focus loss, only the controllers, both tickers and the listener are updated;
            // isPaused and isActivityPause are left unchanged.
            @Override
            public void onFocusPause() {
                if (playerController != null) {
                    playerController.statePause();
                }
                if (singleController != null) {
                    singleController.statePause();
                }
                playTimeHelper.pauseTickTock();
                playTimeHelper.pauseListenTickTock();
                if (onPlayerListener != null) {
                    onPlayerListener.onAutoPause();
                }
                Log.i(TAG, "onFocusPause: ");
            }

            @Override
            public void onFocusStart() {
                Log.i(TAG, "onFocusStart: ");
            }

            // Only the two buffering codes are acted on, and every info event returns false.
            @Override
            public boolean onInfo(AgentObj obj, int infoType, int extra, float value) {
                /*播放器状态信息回调*/
                switch (infoType) {
                    case 701:
                        /*缓冲开始*/
                        if (display != null) {
                            display.showLoading();
                        }
                        if (onPlayerListener != null) {
                            onPlayerListener.onLoadingStart();
                        }
                        break;
                    case 702:
                        /*缓冲结束*/
                        if (display != null) {
                            display.hideLoading();
                        }
                        if (onPlayerListener != null) {
                            onPlayerListener.onLoadingEnd();
                        }
                        break;
                }
                return false;
            }

            // Init failure codes are dispatched as follows. 201005 or 201007 show the device
            // warning view, and 201001 or 201002 show the charge view. Any other code shows the
            // error view and is passed to onPlayerListener. Code 102005 additionally reaches the
            // auth error listener, or posts close code 26 in evaluation reading mode.
            @Override
            public void onInitFailure(int code, String tip) {
                Log.i(TAG, "onInitFailure: ");
                isPrepared = false;
                if (playerController != null) {
                    // Every failure code reaches the controller's subtitle error handling before a
                    // view is chosen.
                    playerController.notifySubtitleError(code);
                }
                if (code == 201005 || code == 201007) {
                    /*设备警告view*/
                    if (display != null) {
                        if (playerController != null && playerController.isLock()) {
                            playerController.forceUnlock();
                        }
                        if (currentPlayerType == PLAYER_EVALUATION_READ) {
                            // In evaluation reading mode the two device codes become close codes:
                            // 201005 posts 58 and 201007 posts 66.
                            EventBus.getDefault().post(new OpenReadCardCloseEvent(code == 201005 ? 58 : 66));
                        } else {
                            display.showDevicesWarningView(tip, code);
                        }
                    }
                } else if (code == 201001 || code == 201002) {
                    /*付费view*/
                    if (display != null) {
                        if (playerController != null && playerController.isLock()) {
                            playerController.forceUnlock();
                        }
                        display.showChargeView(code);
                    }
                } else {
                    /*错误view*/
                    if (display != null) {
                        if (playerController != null && playerController.isLock()) {
                            playerController.forceUnlock();
                        }
                        display.showPlayErrorView(code, tip);
                    }
                    if (onPlayerListener != null) {
                        onPlayerListener.onError(code, tip);
                    }
                    if (code == 102005) {
                        if (currentPlayerType == PLAYER_EVALUATION_READ) {
                            EventBus.getDefault().post(new OpenReadCardCloseEvent(26));
                        } else if (onPlayerAuthentErrorListener != null) {
                            onPlayerAuthentErrorListener.onAuthError(code, tip);
                        }
                    }
                }
            }

            // On successful authorization the server clock is synced, the play URL's host and IPs
            // are recorded, subtitles are initialized, and the entity is stored. continuePrepare
            // does nothing until this field is set.
            @Override
            public void onInitSuccess(PlayInfoEntity playInfoEntity) {
                Log.i(TAG, "onInitSuccess: ");
                if (playInfoEntity != null) {
                    /*同步服务器时间*/
                    DateUtils.verifyServerTime(String.valueOf(playInfoEntity.getCurrentTime()));
                    initPingHost(playInfoEntity);
                }
                if (playerController != null) {
                    playerController.initSubtitle(playInfoEntity, subtitleConfigHelper, currentPlayerType);
                }
                currentPlayInfoEntity = playInfoEntity;

                // A preview shows its toast with the preview duration, and the same flag and
                // duration are passed to onPlayerListener.
                if (playInfoEntity.isPreview()) {
                    if (display != null) {
                        display.showPreviewToastView(playInfoEntity.getPreviewDur());
                    }
                }
                if (onPlayerStateListener != null) {
                    onPlayerStateListener.onAuthSuccess(playInfoEntity);
                }
                if (onPlayerListener != null) {
                    onPlayerListener.onAuthSuccess(playInfoEntity.isPreview(), playInfoEntity.getPreviewDur());
                }
            }

            // Player log lines are saved to the application log store.
            @Override
            public void onLog(int level, String msg) {
                AliLogUtil.getInstance(application).save(msg);
            }

            // Handles an exit without a code by showing the error view with code -1 and a fixed
            // message.
            @Override
            public void onPlayerErrorExit() {
                isPrepared = false;
                Log.i(TAG, "onPlayerErrorExit: ");
                if (display != null) {
                    if (playerController != null && playerController.isLock()) {
                        playerController.forceUnlock();
                    }
                    display.showPlayErrorView(-1, "播放器错误，请重试");
                }
                if (onPlayerListener != null) {
                    onPlayerListener.onError(-1, "播放器错误，请重试");
                }
            }

            // Loading is reported finished first. Then the ban and mobile-data checks run, unless
            // setCheckBanned(false) was called, in which case continuePrepare runs directly.
            @Override
            public void onPrepared(AgentObj iMediaPlayer) {
                Log.i(TAG, "onPrepared: ");
                if (onPlayerListener != null) {
                    onPlayerListener.onLoadingEnd();
                }
                if (!isCheckBanned) {
                    continuePrepare();
                } else {
                    checkPlayLimit();
                }
            }

            @Override
            public void onProgressStop() {
                Log.i(TAG, "onProgressStop: ");
            }

            // Called repeatedly during playback. While playing, it drives the watch timer and
            // forwards progress to both controllers and the listener. Once play info exists, it
            // raises onCompleteTip near the end.
            @Override
            public void onProgressUpdate(long current, long buffered, long total, int speed, long objPtr) {
                Log.i("ZalneniaPlayerManagers", "onProgressUpdate: " + current + " " + buffered + " " + total + " " + speed);
                if (total != 0) {
                    // A zero total means the duration is not known yet, so the position is not
                    // recorded.
                    currentPosition = current;
                }
                if (isPlaying()) {
                    /*播放中*/
                    if (playTimeHelper.playTicktock()) {
                        /*更新进度的时候，保存播放记录*/
                        savePlayRecord(false);
                    }
                    if (playerController != null) {
                        playerController.updateProgressAndTime((int) current, (int) total);
                    }
                    if (singleController != null) {
                        singleController.updateProgressAndTime((int) current, (int) total);
                    }
                    if (onPlayerListener != null) {
                        onPlayerListener.onProgressUpdate((int) current, (int) total, (int) buffered);
                    }
                }
                /*判断是否是可播放状态*/
                if (currentPlayInfoEntity == null) {
                    return;
                }
                /*跳过片尾*/
                if (isSkip) {
                    // With skipping on, the tip window is measured to the start of the credits.
                    // For example, total 600000, credits 30000 and current 567500 give 2500 ms,
                    // which is within 3000, so the tip fires. It fires again on each later update
                    // inside the window.
                    if (total != 0 && (total - currentPlayInfoEntity.getDramaAttr().getCredits() - current) <= 3000) {
                        if (onPlayerStateListener != null) {
                            onPlayerStateListener.onCompleteTip();
                        }
                    }
                } else {
                    // Without skipping, the window is the last 3000 ms. For example, total 600000
                    // and current 597500 give 2500, so the tip fires.
                    if (total != 0 && (total - current) <= 3000) {
                        if (onPlayerStateListener != null) {
                            onPlayerStateListener.onCompleteTip();
                        }
                    }
                }
                Log.i(TAG, "playTimeHelper-video: " + playTimeHelper.getCurrentVideoPlayTime());
            }



            // Same handling as onFocusPause: the controllers, both tickers and the listener are
            // paused without touching isPaused.
            @Override
            public void onReleaseFocusPause() {
                Log.i(TAG, "onReleaseFocusPause: ");
                if (playerController != null) {
                    playerController.statePause();
                }
                if (singleController != null) {
                    singleController.statePause();
                }
                playTimeHelper.pauseTickTock();
                playTimeHelper.pauseListenTickTock();
                if (onPlayerListener != null) {
                    onPlayerListener.onAutoPause();
                }
            }

            // The controller gets the position read from the view after the seek, not the position
            // that was requested.
            @Override
            public void onSeekComplete(AgentObj iMediaPlayer) {
                Log.i(TAG, "onSeekComplete: ");
                if (playerController != null) {
                    playerController.onSeekCompleted((int) player.getCurrentPosition());
                }
            }

            @Override
            public void onSwitchIP() {
                Log.i(TAG, "onSwitchIP: ");
            }

            // The refreshed token is stored in TokenPrefs and pushed to RetrofitManager. Later app
            // requests and the next auth request built in startPlay then use the same token.
            @Override
            public void onTokenRefreshed(TokenEntity tokenEntity) {
                Log.i(TAG, "onTokenRefreshed: ");
                if (tokenEntity != null) {
                    Token token = new Token();
                    token.setToken(tokenEntity.getToken());
                    token.setRefreshToken(tokenEntity.getRefreshToken());
                    token.setUtag(tokenEntity.getUtag());
                    TokenPrefs.getInstance(application).saveToken(token);
                    /*重新设置token*/
                    RetrofitManager.getInstance().setToken(token.getToken(), token.getRefreshToken());
                }
            }

            @Override
            public void onVideoSizeChanged(AgentObj iMediaPlayer, int width, int height, int sarNum, int sarDen) {
                Log.i(TAG, "onVideoSizeChanged: " + width + " " + height + " " + sarNum + " " + sarDen);
            }

            // Same handling as the numeric onError, but for errors reported with a message string.
            // The string goes into the report, while the views show the default tip text.
            @Override
            public boolean onError(AgentObj obj, int what, String errorStr) {
                isPrepared = false;
                Log.i(TAG, "onError: " + what + " " + errorStr);

                String fullError = "-->errorCode:" + what + " extra:" + errorStr + "------->" + (currentPlayInfoEntity != null ? GsonUtils.toJson(currentPlayInfoEntity) : "");

                PlayerTypeUtils.reportPlayerOperation(sourceTag, what, fullError, isCachePlaying);

                if (display != null) {
                    if (playerController != null && playerController.isLock()) {
                        playerController.forceUnlock();
                    }
                    if (currentPlayerType == PLAYER_EVALUATION_READ) {
                        EventBus.getDefault().post(new OpenReadCardCloseEvent(String.valueOf(what)));
                    } else {
                        display.showPlayErrorView(what, player.getContext().getResources().getString(R.string.play_error_view_default_tip_text));
                    }
                }
                if (onPlayerListener != null) {
                    onPlayerListener.onError(what, player.getContext().getResources().getString(R.string.play_error_view_default_tip_text));
                }
                return false;
            }

            @Override
            public void onBufferingUpdate(AgentObj obj, int percent) {
            }

            @Override
            public void onInfo(AgentObj obj, int what, long extra, float value) {
            }
        });
    }

    /**
     * 清晰度切换成功，更新配置
     *
     * @param quality 切换的清晰度
     */
    private void changeQualitySuccessed(String quality) {
        // Persists the quality as the default that startPlayZalneniaMedia reads when no quality is
        // set. It shows a toast only while the activity is resumed and always refreshes the
        // controller's quality menu. quality must not be null, since a switch on a null String
        // throws.
        QualityPrefs.getInstance(application).setQualityType(quality);
        if (isResumed) {
            // Each known code toasts its label. On mobile data, when not playing from cache, a
            // data-usage note is appended. Unknown codes show no toast but are still saved and
            // passed to the controller.
            switch (quality) {
                case "LD":
                    if (NetworkUtil.isMobile(ZalneNiaApplication.getInstance()) && !isCachePlaying) {
                        ToastUtil.showToast(player.getContext().getString(R.string.quality_low) + ",即将消耗流量");
                    } else {
                        ToastUtil.showToast(player.getContext().getString(R.string.quality_low));
                    }
                    break;
                case "SD":
                    if (NetworkUtil.isMobile(ZalneNiaApplication.getInstance()) && !isCachePlaying) {
                        ToastUtil.showToast(player.getContext().getString(R.string.quality_stand) + ",即将消耗流量");
                    } else {
                        ToastUtil.showToast(player.getContext().getString(R.string.quality_stand));
                    }
                    break;
                case "HD":
                    if (NetworkUtil.isMobile(ZalneNiaApplication.getInstance()) && !isCachePlaying) {
                        ToastUtil.showToast(player.getContext().getString(R.string.quality_1080) + ",即将消耗流量");
                    } else {
                        ToastUtil.showToast(player.getContext().getString(R.string.quality_1080));
                    }
                    break;
                case "FD":
                    if (NetworkUtil.isMobile(ZalneNiaApplication.getInstance()) && !isCachePlaying) {
                        ToastUtil.showToast(player.getContext().getString(R.string.quality_fluent) + ",即将消耗流量");
                    } else {
                        ToastUtil.showToast(player.getContext().getString(R.string.quality_fluent));
                    }
                    break;
            }
        }
        if (playerController != null) {
            // The controller gets both the selected quality and, when playing a download, the
            // download's own clarity.
            playerController.initQuality(quality, currentTempQuality);
        }
    }

    /**
     * 检查禁播和4G播放限制，通过后继续准备播放
     */
    private void checkPlayLimit() {
        // Runs after onPrepared and after the forbid view's reselect action. checkPlayLimit, given
        // the duration, returns 1000 to continue or 1001 while banned. Any other value leaves the
        // prepared source waiting with nothing started.
        if (display != null) {
            display.hideLoading();
        }
        int limitState = PlayLimitController.checkPlayLimit(getDuration());
        if (limitState == 1000) {
            if (NetworkUtil.isMobile(application)) {
                // The consent dialog appears only on mobile data, with neither session nor stored
                // permission, and when not playing from cache. onLeft stores show4gTips false,
                // which makes isAllow4GPlay return true from then on. onRight allows mobile data
                // only for this manager, through isAllowCurrent4G, and keeps asking in future.
                // onFinish closes the activity.
                if (!isAllowCurrent4G && !isAllow4GPlay() && !isCachePlaying) {
                    show4GPlayConfirmDialog(new ParentCommonAlertFrameDialog.OnDialogListener() {
                        @Override
                        public void onFinish() {
                            ((Activity) player.getContext()).finish();
                        }

                        @Override
                        public void onLeft() {
                            PlayLimitPrefs.getInstance(application).setShow4gTips(false);
                            continuePrepare();
                            SettingManager.getInstance().loadSetting();
                        }

                        @Override
                        public void onRight() {
                            isAllowCurrent4G = true;
                            PlayLimitPrefs.getInstance(application).setShow4gTips(true);
                            continuePrepare();
                        }
                    });
                } else {
                    continuePrepare();
                }
            } else {
                continuePrepare();
            }
        } else if (limitState == 1001) {
            /*禁播中*/
            pause();
            // While banned, playback is paused and the forbid view is shown. Its unlock action
            // later calls continuePrepare directly, skipping this check.
            if (display != null) {
                if (playerController != null && playerController.isLock()) {
                    playerController.forceUnlock();
                }
                display.showForbidTipView(PlayLimitController.buildTipMessage());
            }
        }
    }

    /**
     * 准备完成后的处理：恢复进度并开始播放
     */
    private void continuePrepare() {
        // Reached from onPrepared when checks are off, from the limit check and its 4G dialog, and
        // from the forbid-view unlock. The first call for a source applies the speed, seeks to the
        // resume point and marks the source prepared. Later calls only restart a stopped player
        // when the activity is resumed and not paused.
        if (display != null) {
            display.hideLoading();
        }
        if (isPrepared) {
            if (!player.isPlaying() && isResumed && !isPaused) {
                start();
            }
            return;
        }
        // Without play info from onInitSuccess or createPlayInfoEntity, nothing is prepared and
        // isPrepared stays false, so start() keeps refusing.
        if (currentPlayInfoEntity == null) {
            return;
        }
        isPrepared = true;

        startPlayTimeMillis = DateUtils.getServerVerifyTimeMillis();

        /*判断速度是否锁定*/
        float speed = isLockSpeed ? 1.0f : QualityPrefs.getInstance(application).getPlaySpeed();
        // A locked speed forces 1.0; otherwise the speed saved by setSpeed is reapplied to each
        // new source.
        player.setPlaySpeed(speed);

        // Previews never show the resume tip. They seek straight to a positive resume point, and
        // only when no tip was requested.
        if (currentPlayInfoEntity.isPreview()) {
            if (!isNeedShowBreakTime && breakPointTime > 0) {
                player.seekTo(breakPointTime);
                if (playerController != null) {
                    playerController.updateProgressAndTime(breakPointTime, (int) player.getDuration());
                }
            }
        } else {
            // skipLength is the intro length from the drama attributes when skipping is enabled,
            // and 0 otherwise. It serves as the default start position.
            int skipLength = 0;
            if (isSkip) {
                PlayInfoEntity.DramAttrEntity dramAttrEntity = currentPlayInfoEntity.getDramaAttr();
                if (dramAttrEntity != null) {
                    skipLength = dramAttrEntity.getTitles();
                }
            }

            if (isNeedShowBreakTime) {
                saveLocalLog("parent-TAG: in isNeedShowBreakTime");
                // Resuming with the tip needs a resume point past 1 s and past the intro, a video
                // longer than 120 s, and a point before 90% of the duration. With duration 600000,
                // point 300000 resumes and shows the tip. Point 560000 is beyond 540000, so
                // playback starts at skipLength instead.
                if (breakPointTime > 1000 && breakPointTime > skipLength) {
                    if (player.getDuration() > 120 * 1000 && breakPointTime < player.getDuration() * 0.9) {
                        saveLocalLog("parent-TAG: need seekTo breakPointTime = " + breakPointTime);
                        playerSeekTo(breakPointTime);
                        if (display != null) {
                            display.showBreaktimeView(breakPointTime);
                            isNeedShowBreakTime = false;
                        }
                    } else {
                        playerSeekTo(skipLength);
                        isNeedShowBreakTime = false;
                    }
                } else {
                    playerSeekTo(skipLength);
                    isNeedShowBreakTime = false;
                }
            } else {
                saveLocalLog("parent-TAG: not in isNeedShowBreakTime");
                // Without the tip, any positive resume point past the intro is used, even one near
                // the end.
                if (breakPointTime > 0 && breakPointTime > skipLength) {
                    saveLocalLog("parent-TAG: need seekTo breakPointTime type2 = " + breakPointTime);
                    playerSeekTo(breakPointTime);
                } else {
                    playerSeekTo(skipLength);
                }
            }
        }

        // Cleared once used, so savePlayRecord falls back to 0 rather than to an old point when
        // the view reports position 0.
        breakPointTime = 0;

        // A quality toast requested by a reload-based quality change is shown only now that the
        // new source is ready.
        if (isNeedToastQuality) {
            changeQualitySuccessed(currentQuality);
            isNeedToastQuality = false;
        }

        if (onPlayerStateListener != null) {
            onPlayerStateListener.onPlayerPreparedAndSeekTo();
        }

        if (playerController != null) {
            playerController.statePrepare();
        }
        if (singleController != null) {
            singleController.statePrepare();
        }
        // Ten seconds after preparing, the record is saved with isCompleted true, which also runs
        // the episode and play-count accounting. savePlayRecord skips the save if the record has
        // been dropped by then.
        if (recordTemp != null) {
            /*延迟保存播放记录*/
            player.postDelayed(new Runnable() {
                @Override
                public void run() {
                    savePlayRecord(true);
                }
            }, 10000);
        }
        // Starts only when the activity is resumed and not paused. Otherwise the source stays
        // prepared and a later start() or modifyToStart() begins playback.
        if (isResumed && !isPaused) {
            start();
        }
    }

    /**
     * @return FragmentActivity
     */
    private FragmentActivity getActivity() {
        // Casts the view's context, so callers need that context to be a FragmentActivity.
        return (FragmentActivity) player.getContext();
    }

    /**
     * @return 播放记录的biz参数
     */
    private String getBiz() {
        // Normal play records carry an empty biz value.
        return "";
    }

    /**
     * @return 播单播放记录的biz参数
     */
    private String getSheetBiz(RecordTempEntity entity) {
        // Play-list records use "film" when ipId is 300000 and "ip" for every other ipId.
        if (entity.getIpId() == 300000) {
            return "film";
        } else {
            return "ip";
        }
    }

    /**
     * @return 播放时播放记录实体类上需要补充的sign参数
     */
    public String getSign() {
        // getSign and getPlayId both return null until some play info exists.
        return currentPlayInfoEntity != null ? currentPlayInfoEntity.getSign() : null;
    }

    /**
     * @return 播放时播放记录实体类上需要补充的play_id参数
     */
    public String getPlayId() {
        return currentPlayInfoEntity != null ? currentPlayInfoEntity.getPlayId() : null;
    }

    /**
     * 网络发生变化时，延迟后根据当前网络状态处理
     */
    private void handleNetChange() {
        // All three network callbacks end here. The check is delayed 500 ms, and a newer change
        // cancels one still pending. A burst of changes is therefore handled once, against the
        // network state at that moment rather than the event that triggered it.
        startDelayTask(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                if (NetworkUtil.isConnected(application)) {
                    /*1.已连上Wi-Fi或4G*/
                    if (NetworkUtil.isMobile(application)) {
                        /*1.1 现在去到4G*/
                        handleTo4G();
                    } else {
                        /*1.2 现在到Wi-Fi*/
                        if (display != null && isNoNetViewShowing() && !isCachePlaying) {
                            // On Wi-Fi, an online source is restarted only when the no-network
                            // view is showing.
                            retryPlay();
                        }
                    }
                } else {
                    /*2.无网络*/
                    handleToNoNet();
                }
            }
        });
    }

    /**
     * 当网络环境为4G的时候
     * 会提示用户，是否切换到4G播放
     */
    private void handleTo4G() {
        // Downloaded playback never reacts to mobile data. A prepared source without permission is
        // paused and the consent dialog is shown; its buttons resume only if the user had not
        // paused. An unprepared source is retried from the no-network view, and
        // startPlayZalneniaMedia then asks for consent itself.
        if (isCachePlaying) {
            return;
        }
        if (isPrepared) {
            if (isAllowCurrent4G || isAllow4GPlay()) {
                return;
            }
            if (isPlaying()) {
                pause();
            }
            show4GPlayConfirmDialog(new ParentCommonAlertFrameDialog.OnDialogListener() {
                @Override
                public void onFinish() {
                    ((Activity) player.getContext()).finish();
                }

                @Override
                public void onLeft() {
                    PlayLimitPrefs.getInstance(application).setShow4gTips(false);
                    if (!isActivityPause && !player.isPlaying()) {
                        start();
                    }
                    SettingManager.getInstance().loadSetting();
                }

                @Override
                public void onRight() {
                    isAllowCurrent4G = true;
                    PlayLimitPrefs.getInstance(application).setShow4gTips(true);
                    if (!isActivityPause && !player.isPlaying()) {
                        start();
                    }
                }
            });
        } else {
            if (display != null && display.isNoNetViewShowing()) {
                retryPlay();
            }
        }
    }

    /**
     * 检查本地缓存是否存在， 切换到离线播放 or 无网络视图
     */
    private void handleToNoNet() {
        // Looks for any downloaded copy, regardless of quality, before giving up on the network.
        if (isCachePlaying) {
            return;
        }
        startQueryCache(currentMediaSourceType, currentContentId, true, new Consumer<GreenDownLoad>() {
            @Override
            public void accept(GreenDownLoad tempDownload) throws Exception {
                if (tempDownload != null && tempDownload.getMStatus() == 3) {
                    saveLocalLog("parent-TAG: playerManager--> 对应清晰度缓存可用");
                    // The switch keeps the record and timer (isKeepState is true) and resumes at
                    // the current position without the resume tip.
                    isNeedShowBreakTime = false;
                    isPrepared = false;
                    breakPointTime = (int) player.getCurrentPosition();
                    playLocal(currentMediaSourceType, tempDownload, currentQuality, true);
                    ToastUtil.showToast("当前无网络，已切换回缓存清晰度");
                } else {
                    if (display != null) {
                        if (player != null) {
                            // releasePlayer zeroes currentPosition and saves the record as
                            // completed. The position is put back so retryPlay can restart there
                            // once the network returns.
                            long lastPosition = currentPosition;
                            releasePlayer(true);
                            currentPosition = lastPosition;
                        }
                        isPrepared = false;
                        /*退出投屏播放*/
                        if (DlnaCastManager.getInstance().castReady) {
                            DlnaCastManager.getInstance().exitCast();
                        }
                        display.showNoNetView();
                    }
                    if (onPlayerListener != null) {
                        onPlayerListener.onNetError();
                    }
                }
            }
        });
    }

    /**
     * 记录播放地址的host，并把解析到的ip交给播放器
     *
     * @param playInfoEntity 播放数据，当前播放的url
     */
    private void initPingHost(PlayInfoEntity playInfoEntity) {
        // Stores the play URL's host in the static ZALNENIA_HOST, which pingStart later pings, and
        // gives the view the IPs that OkHttpDns resolves for that host. An empty or malformed URL
        // leaves the previous host in place.
        String playUrl = playInfoEntity.getPlayUrl();
        if (!TextUtils.isEmpty(playUrl)) {
            try {
                URL url = new URL(playUrl);
                ZalneNiaApplication.ZALNENIA_HOST = url.getHost();
                saveLocalLog("host--->" + url.getHost());
                String[] ips = OkHttpDns.getInstance(ZalneNiaApplication.getInstance()).getIps(url.getHost()); // 取ip
                FeedBackUtil.getInstance(application.getApplicationContext()).save("ips--->" + Arrays.toString(OkHttpDns.getInstance(ZalneNiaApplication.getInstance()).getIps(url.getHost())));
                player.setIps(ips);
            } catch (MalformedURLException e) {
                saveLocalLog("ips出错 --->" + e.toString());
            }
        }
    }

    /**
     * 4G网络下是否允许播放
     *
     * @return 判断4G网络下是否被允许播放
     */
    private boolean isAllow4GPlay() {
        // Returns true when settings allow mobile playback or the user chose to stop the reminders
        // (show4gTips false). Callers check isAllowCurrent4G separately.
        boolean isCanPlayAt4G = SettingManager.getInstance().isCanPlayAt4G();
        saveLocalLog("是否4G可以播放或者不在提醒  " + isCanPlayAt4G + "   " + PlayLimitPrefs.getInstance(application).isShow4gTips());
        return isCanPlayAt4G || !PlayLimitPrefs.getInstance(application).isShow4gTips();
    }

    /**
     * @return 缓存播放时是否需要按缓存配置字幕
     */
    private boolean isCacheSssType(GreenDownLoad tempDownload) {
        // Returns true only when cache mode is on or there is no network, and the download's ipId
        // is in IpIdChecker's list. playLocal then takes the subtitle type from the download via
        // configSssSubtitle.
        return (isCacheMode || !NetworkUtil.isConnected(application)) && IpIdChecker.getInstance().isIpIdInList(String.valueOf(tempDownload.getIpId()));
    }

    /**
     * 此方法被调用的是在播放器上加入一个弹窗，是否可以切换到4G网络下进行播放
     *
     * @param onDialogListener 弹窗回调事件
     */
    private void show4GPlayConfirmDialog(ParentCommonAlertFrameDialog.OnDialogListener onDialogListener) {
        saveLocalLog("show4GPlayConfirmDialog");
        if (player == null) {
            return;
        }
        // The dialog is added through the activity's support fragment manager, so the view's
        // context must be an AppCompatActivity.
        ParentCommonAlertFrameDialog
                .getInstance(player.getContext(), 0, false, null, onDialogListener)
                .show(((AppCompatActivity) player.getContext()).getSupportFragmentManager(), "show4GPlayConfirmDialog");
    }

    /**
     * Shows the arithmetic check used before parent-only actions. A failed check resumes playback
     * unless the user had paused; success is handled by the caller's listener. The analytics event
     * is sent as soon as the dialog is shown.
     */
    private void showCheckParent(PlayUnLockListener playUnLockListener) {
        if (player == null) {
            return;
        }
        arithmeticCheckFrameDialog = ArithmeticCheckFrameDialog.getInstance(player.getContext(), "player", playUnLockListener);
        arithmeticCheckFrameDialog.setOnPlayIsLockFailedListener(new PlayIsLockFailedListener() {
            @Override
            public void unlockFailed() {
                if (!isActivityPause && !player.isPlaying()) {
                    start();
                }
            }
        });
        arithmeticCheckFrameDialog.show(((AppCompatActivity) player.getContext()).getSupportFragmentManager(), "mListenArithmeticCheckFrameDialog");

        onPostParentConfirm();
    }

    /**
     * Reports an analytics event for the stored top configuration each time the parent check
     * appears. An empty config sends nothing, and parse errors are only printed.
     */
    protected void onPostParentConfirm() {

        String skipContentJson = ParentConfirmPrefs.getInstance(ZalneNiaApplication.getInstance()).getTopConfig();
        if (!TextUtil.isEmpty(skipContentJson)) {
            try {
                AdListConfigEntity listResponse = GsonUtils.fromJson(skipContentJson, AdListConfigEntity.class);

                if (listResponse != null) {
                    AnalyticsEvents.reportSkipContentEvent(
                            "player",
                            "ad",
                            String.valueOf(listResponse.getId()),
                            TextUtil.renderString(listResponse.getName()),
                            "家长确认弹窗",
                            TextUtil.renderString(listResponse.getImgs()),
                            TextUtil.renderString(listResponse.getCodeName()),
                            TextUtil.renderString(listResponse.getLink()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Needs a connection; without one, a network-error toast is shown and nothing is pinged.
     */
    private void showFeedBackIssueAction() {
        if (!NetworkUtil.isConnected(application)) {
            ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), application.getString(R.string.net_error));
            return;
        }
        pingStart();
    }

    /**
     * Clearing the static entity first makes the ping started here end in a plain feedback send
     * rather than an upload. The service dialog uses the framework fragment manager, unlike the
     * other dialogs here.
     */
    private void showServerAction() {
        logOssEntity = null;
        if (player == null) {
            return;
        }
        if (!NetworkUtil.isConnected(application)) {
            ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), application.getString(R.string.net_error));
            return;
        }
        pingStart();
        SettingServiceFrameDialog.getInstance(player.getContext())
                .show(((Activity) player.getContext()).getFragmentManager(), "SettingServiceFrameDialog");
    }

    /**
     * 取消暂停状态并开始播放
     */
    public void modifyToStart() {
        // isPaused is cleared before start() because start() returns early while unprepared. The
        // cleared flag then lets continuePrepare start playback itself.
        isPaused = false;
        start();
    }

    /**
     * 网络变化后延迟处理
     */
    @Override
    public void onWifiTo4G() {
        handleNetChange();
    }

    @Override
    public void on4GToWifi() {
        handleNetChange();
    }

    @Override
    public void onNetDisconnected() {
        handleNetChange();
    }

    public void setNeedSyncConfig(boolean isNeedSyncConfig) {
        // When true, startPlay syncs the play-limit settings before each new source.
        this.isNeedSyncConfig = isNeedSyncConfig;
    }

    public void setSupportHorVer(boolean supportHorVer) {
        // When false, full-screen and small-screen switches only resize the view and leave the
        // orientation, window flags and system UI alone.
        isSupportHorVer = supportHorVer;
    }

    /**
     * Applies the speed at once and stores it. continuePrepare and the end of a long press later
     * restore it, unless the speed is locked.
     */
    @Override
    public void setSpeed(float speed) {
        if (player != null) {
            ToastUtil.showToast("已切换为" + speed + "X速度播放");
            player.setPlaySpeed(speed);
            QualityPrefs.getInstance(application).setPlaySpeed(speed);
        }
    }

    @Override
    public void bindStateListener(OnPlayerStateListener onPlayerStateListener) {
        this.onPlayerStateListener = onPlayerStateListener;
    }

    /**
     * 音频播放页的播放回调
     */
    public void bindPlayerListener(OnPlayerListener onPlayerListener) {
        this.onPlayerListener = onPlayerListener;
    }

    public void bindPlayListManager(AnimationPlayListManager playListManager) {
        this.playListManager = playListManager;
    }

    @Override
    public void bindPlayerAuthentErrorListener(OnPlayerAuthentErrorListener playerAuthentErrorListener) {
        this.onPlayerAuthentErrorListener = playerAuthentErrorListener;
    }

    /**
     * Installs the controller's action listener and adds its view to the player. If a display is
     * already bound, its view is brought to the front, so the overlays stay above the controller
     * whichever is bound first.
     */
    @Override
    public void bindController(PlayerController controller) {
        this.playerController = controller;
        controller.setOnControllerListener(new OnControllerListener() {
            @Override
            public void onBackClick() {
                // In full screen, back only leaves full screen.
                if (isFullScreen) {
                    changeScreen();
                    return;
                }
                if (onPlayerStateListener != null) {
                    onPlayerStateListener.onPlayerClickBack();
                }
            }

            @Override
            public void onPlayAndPauseClick() {
                // A user pause sets isActivityPause. That flag stops drawer closing, the 4G dialog
                // buttons, a failed parent check and in-place quality switches from resuming
                // playback.
                if (player.isPlaying()) {
                    pauseActively();
                } else {
                    start();
                }
            }

            @Override
            public void onSeekChange(int progress) {
                seekTo(progress);
            }

            @Override
            public void onFullScreenClick() {
                changeScreen();
            }

            @Override
            public void onMoreClick() {
                if (onPlayerStateListener != null) {
                    onPlayerStateListener.onPlayerClickSetting(!isFullScreen);
                }
            }

            // Leaves full screen and logs the behavior. It then asks the state listener for
            // renewal when the user is logged in, or for login otherwise.
            @Override
            public void onBuyVipClick() {
                if (isFullScreen) {
                    changeScreen();
                }
                BehaviorUtil.sendNormalBehavior("开通会员");
                if (UserConfigHelper.isLoggedIn()) {
                    /*已经登录*/
                    if (onPlayerStateListener != null) {
                        onPlayerStateListener.onPlayerToRenew();
                    }
                } else {
                    /*尚未登录*/
                    if (onPlayerStateListener != null) {
                        onPlayerStateListener.onPlayerToLogin();
                    }
                }

            }

            // Pauses, saves the watch so far as an incomplete record and resets the timer's post
            // duration. The limit view opens only after the parent check succeeds.
            @Override
            public void onLimitClick() {
                pause();
                /*保存统计*/
                savePlayRecord(false);
                /*重置统计*/
                playTimeHelper.resetVideoPostDuration();
                /*弹出家长验证弹窗*/
                showCheckParent(new PlayUnLockListener() {
                    @Override
                    public void unlockSuccess() {
                        arithmeticCheckFrameDialog.dismiss();
                        if (playerController != null) {
                            playerController.openLimitView();
                        }
                    }
                });
            }

            @Override
            public void onTvClick() {
                // Previews cannot be cast. Otherwise full screen is left before the cast request
                // goes to the state listener.
                if (isPreview()) {
                    ToastUtil.showToast("试看不支持投屏");
                    return;
                }
                if (isFullScreen) {
                    changeScreen();
                }
                if (onPlayerStateListener != null) {
                    onPlayerStateListener.onPlayerClickTv();
                }
            }

            @Override
            public void onListenClick() {
                if (onPlayerStateListener != null) {
                    onPlayerStateListener.onPlayerClickListen();
                }
            }

            @Override
            public void onDrawerChange(boolean isDrawerOpen) {
                // Opening the drawer pauses a playing source. Closing it resumes playback only
                // when the user had not paused and the activity is resumed.
                if (isDrawerOpen) {
                    if (player.isPlaying()) {
                        pause();
                    }
                } else {
                    if (!isActivityPause && isResumed) {
                        start();
                    }
                }
            }

            @Override
            public void onLockClick(boolean isLockSelected) {
                // Locking forces full screen first.
                if (isLockSelected) {
                    if (!isFullScreen) {
                        changeScreen();
                    }
                    BehaviorUtil.sendNormalBehavior("锁屏");
                }
                if (onPlayerStateListener != null) {
                    onPlayerStateListener.onPlayerClickLock(isLockSelected);
                }
            }

            // A long press on the right plays at 2x until the press ends.
            @Override
            public void onLongPressRight() {
                BehaviorUtil.sendNormalBehavior("长按快进");
                player.setPlaySpeed(2);
            }

            @Override
            public void onLongPressLeft() {
                BehaviorUtil.sendNormalBehavior("长按快退");
                rewindInterval();
            }

            // When the press ends, playback returns to 1x if the speed is locked and to the saved
            // speed otherwise, and any rewind loop stops.
            @Override
            public void onLongPressEnd() {
                if (isLockSpeed) {
                    player.setPlaySpeed(1);
                } else {
                    player.setPlaySpeed(QualityPrefs.getInstance(application).getPlaySpeed());
                }
                if (rewindTask != null && !rewindTask.isDisposed()) {
                    rewindTask.dispose();
                }
            }

            // Restarts the current drama from the view's position, with media source type 1, start
            // type "3" and no resume tip. Nothing happens without drama attributes.
            @Override
            public void onNeedReloadVideoSource() {
                if (currentPlayInfoEntity != null && currentPlayInfoEntity.getDramaAttr() != null) {
                    PlayInfoEntity.DramAttrEntity dramAttrEntity = currentPlayInfoEntity.getDramaAttr();
                    startPlayZalneniaMedia(1, String.valueOf(dramAttrEntity.getDramaId()), "3", (int) player.getCurrentPosition(), false);
                }
            }

            // The upload entity is stored statically for localCallback, playback pauses and the
            // ping starts. The feedback page then opens with the position and content IDs from
            // createFeedBackIssueEntity.
            @Override
            public void onFeedbackIssue(LogOssEntity logOssEntity) {
                String key = logOssEntity.getObjectKey(); // 获取到OBJECT_KEY
                ZalneniaPlayerManager.logOssEntity = logOssEntity; // 把logOssEntity传递出去
                pause();
                pingStart(); // 开始ping和压缩
                ParentRouter.openFeedbackIssue("", createFeedBackIssueEntity(key)); // 跳转处理页面
            }
        });
        player.addView(playerController.getView());
        /*提高到顶部*/
        if (display != null && display.getView() != null) {
            display.getView().bringToFront();
        }
    }

    /**
     * 快退的具体实现
     */
    private void rewindInterval() {
        if (rewindTask != null && !rewindTask.isDisposed()) {
            rewindTask.dispose();
        }

        // Replaces any running rewind with a loop that ticks at once and then every 1200 ms on the
        // main thread. It runs until the press ends or the player is released.
        rewindTask = Observable.interval(0, 1200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rewindConsumer);
    }

    /**
     * Each tick seeks 5 s back, clamped at 0: from 12000 ms it goes to 7000, then 2000, then stays
     * at 0. Nothing happens while the duration is unknown.
     */
    private final Consumer<Long> rewindConsumer = new Consumer<Long>() {
        @Override
        public void accept(Long along) {
            /*强制拖动相应的时间*/
            if (player.getDuration() > 0) {
                int newPos = (int) player.getCurrentPosition() - 5 * 1000;
                player.seekTo(Math.max(newPos, 0));
            }
        }
    };

    /**
     * Detaches the given controller's listener and view; the playerController field keeps whatever
     * was bound.
     */
    @Override
    public void removeContraler(PlayerController controller) {
        if (controller != null) {
            controller.setOnControllerListener(null);
            player.removeView(controller.getView());
        }
    }

    /**
     * Installs the display's action listener and adds its view last, so it sits above a controller
     * bound earlier.
     */
    @Override
    public void bindDisplay(PlayerDisplay display) {
        this.display = display;
        display.setOnDisplayListener(new OnDisplayListener() {
            @Override
            public void onClickTest() {

            }

            // Stores the upload entity and then pings, but only when a network is available.
            @Override
            public void onFeedBackIssue(LogOssEntity logOssEntity) {
                saveLocalLog("---onFeedBackIssue---");
                ZalneniaPlayerManager.logOssEntity = logOssEntity; // 把logOssEntity传递出去
                showFeedBackIssueAction();
            }

            @Override
            public void onClickContactService() {
                showServerAction();
            }

            // After the user picks a new allowed time, an active cast restarts with "0". Otherwise
            // the pause flag is cleared and the limit check runs again, which starts playback only
            // if it now passes.
            @Override
            public void onClickForbidReselectTime() {
                if (DlnaCastManager.getInstance().castReady) {
                    /*投屏中, 投屏播放*/
                    saveLocalLog("parent-TAG: 禁播-------重新选择时间后-----播放投屏视频");
                    DlnaCastManager.getInstance().startPlay("0");
                } else {
                    saveLocalLog("parent-TAG: 禁播-------重新选择时间后-----播放视频");
                    isPaused = false;
                    checkPlayLimit();
                }
            }

            @Override
            public void onClickShowDeviceListData() {
                if (isFullScreen) {
                    changeScreen();
                }
                if (onPlayerStateListener != null) {
                    onPlayerStateListener.onPlayerShowDeviceList();
                }
            }

            @Override
            public void onClickDLNABack() {
                if (onPlayerStateListener != null) {
                    onPlayerStateListener.onPlayerClickBack();
                }
            }

            @Override
            public void onClickDLNATryAgain() {
                if (onPlayerStateListener != null) {
                    onPlayerStateListener.onPlayerClickDLNATryAgain();
                }
            }

            @Override
            public void onClickDLNAExit() {
                if (onPlayerStateListener != null) {
                    onPlayerStateListener.onPlayerClickDLNAExit();
                }
            }

            @Override
            public void onClickDLNAMore() {
                if (onPlayerStateListener != null) {
                    onPlayerStateListener.onPlayerClickMore();
                }
            }

            @Override
            public void onClickDLNAShowDevice() {
                if (onPlayerStateListener != null) {
                    onPlayerStateListener.onPlayerClickDLNAShowDevice();
                }
            }

            @Override
            public void onClickListen() {
                if (onPlayerStateListener != null) {
                    onPlayerStateListener.onPlayerClickListen();
                }
            }

            @Override
            public void onToastStylePreviewDismiss() {
                if (playerController != null) {
                    playerController.showBuyVipButton();
                }
            }

            // On unlock from the forbid tip, an active cast restarts with "1". Local playback
            // clears the pause flag and goes straight to continuePrepare, bypassing
            // checkPlayLimit.
            @Override
            public void onClickForbidTipUnlockSuccess() {
                if (DlnaCastManager.getInstance().castReady) {
                    saveLocalLog("parent-TAG: 仍要播放-----播放投屏视频");
                    DlnaCastManager.getInstance().startPlay("1");
                } else {
                    isPaused = false;
                    continuePrepare();
                }
            }

            @Override
            public void onClickBack() {
                if (isFullScreen) {
                    changeScreen();
                    return;
                }
                if (onPlayerStateListener != null) {
                    onPlayerStateListener.onPlayerClickBack();
                }
            }

            @Override
            public void onClickChargeLogin() {
                if (onPlayerStateListener != null) {
                    onPlayerStateListener.onPlayerToLogin();
                }
            }

            // Renewal from the preview toast requires the parent check. Success hides the preview
            // toast, closes the dialog and asks the state listener to renew.
            @Override
            public void onClickPreviewToRenew() {
                pause();
                showCheckParent(new PlayUnLockListener() {
                    @Override
                    public void unlockSuccess() {
                        display.hidePreviewToastView();
                        arithmeticCheckFrameDialog.dismiss();
                        if (onPlayerStateListener != null) {
                            onPlayerStateListener.onPlayerToRenew();
                        }
                    }
                });
            }

            @Override
            public void onClickPreviewToLogin() {
                if (onPlayerStateListener != null) {
                    onPlayerStateListener.onPlayerToLogin();
                }
            }

            @Override
            public void onClickRetry() {
                if (onPlayerStateListener != null) {
                    onPlayerStateListener.onPlayerClickRetry();
                }
            }

            @Override
            public void onClickReLogin() {
                if (onPlayerStateListener != null) {
                    onPlayerStateListener.onPlayerToLogin();
                }
            }

            @Override
            public void onClickCharge() {
                if (onPlayerStateListener != null) {
                    onPlayerStateListener.onPlayerToRenew();
                }
            }

            // Restarts the last source at the saved position through retryPlay.
            @Override
            public void onClickNoNetToRefresh() {
                retryPlay();
            }

            @Override
            public void onClickPlayEndToReplay() {
                if (onPlayerStateListener != null) {
                    onPlayerStateListener.onPlayerClickReplay();
                }
                display.hidePlayEndView();
            }

            // Replay from the break-time tip jumps to 0 only when the source is prepared.
            @Override
            public void onClickBreaktimeToReplay() {
                if (isPrepared) {
                    player.seekTo(0);
                    if (playerController != null) {
                        playerController.updateProgressAndTime(0, (int) player.getDuration());
                    }
                }
            }
        });
        player.addView(display.getView());
    }

    /**
     * Changes quality. Cache mode is cleared so the lookup filters by the new quality, and a
     * matching download plays if one is ready. In every branch the record and timer carry over and
     * playback continues from the current position.
     */
    @Override
    public void selectTrack(String quality) {
        isCacheMode = false;
        saveLocalLog("parent-TAG: playerManager--> 开始执行切换清晰度：" + quality);
        if (player == null || currentPlayInfoEntity == null) {
            return;
        }
        currentQuality = quality;
        currentTempQuality = null;
        saveLocalLog("parent-TAG: playerManager--> 查询对应清晰度是否有缓存");
        startQueryCache(currentMediaSourceType, currentContentId, false, tempDownload -> {
            if (tempDownload != null && tempDownload.getMStatus() == 3) {
                saveLocalLog("parent-TAG: playerManager--> 对应清晰度缓存可用");
                isNeedShowBreakTime = false;
                isNeedToastQuality = true;
                isPrepared = false;
                breakPointTime = (int) player.getCurrentPosition();
                playLocal(currentMediaSourceType, tempDownload, quality, true);
            } else {
                saveLocalLog("parent-TAG: playerManager--> 执行普通的切换");
                // Only the Ali player with play type 0 switches the track in place, and
                // onChangedSuccess then saves and toasts the quality. Other players reload the
                // online source with state kept. A missing or unknown player name counts as not
                // Ali.
                if (currentPlayInfoEntity.getPlayType() == 0 && VideoViewBuilder.VideoType.Ali.name().equals(currentPlayInfoEntity.getPlayer())) {
                    saveLocalLog("parent-TAG: playerManager--> ali播放器的切换");
                    player.selectTrack(quality);
                } else {
                    saveLocalLog("parent-TAG: playerManager--> 普通播放器的切换");
                    isNeedShowBreakTime = false;
                    isNeedToastQuality = true;
                    breakPointTime = (int) player.getCurrentPosition();
                    isPrepared = false;
                    playOnline(currentMediaSourceType, null, "3", true);
                }
            }
        });
    }

    /**
     * Does nothing until continuePrepare has marked the source prepared. Otherwise it clears both
     * pause flags and starts the watch ticker.
     */
    @Override
    public void start() {
        if (!isPrepared) {
            saveLocalLog("parent-TAG: playerManager--> in start but not prepared");
            return;
        }
        if (player != null) {
            saveLocalLog("parent-TAG: playerManager--> start");
            player.start();
            isPaused = false;
        }
        if (playerController != null) {
            /*状态开始播放 */
            playerController.stateStart();
        }
        if (singleController != null) {
            singleController.stateStart();
        }
        playTimeHelper.startTickTock();
        isActivityPause = false;
    }

    /**
     * Also refreshes the DLNA success view's title when that view is showing.
     */
    @Override
    public void putPlayingTitle(String title) {
        if (playerController != null) {
            playerController.putPlayingTitle(title);
        }
        if (display != null && display.isDlnaViewShowing()) {
            display.showDlnaSuccessView(title, "");
        }
    }

    /**
     * Marks isPaused, which blocks the automatic start at the end of continuePrepare. Only the
     * video ticker is paused here, whereas the focus callbacks also pause the listen ticker.
     */
    @Override
    public void pause() {
        if (player != null) {
            player.pause(true);
            isPaused = true;
        }
        if (playerController != null) {
            playerController.statePause();
        }
        if (singleController != null) {
            singleController.statePause();
        }
        playTimeHelper.pauseTickTock();
    }

    /**
     * 用户主动暂停
     */
    public void pauseActively() {
        isActivityPause = true;
        pause();
    }

    @Override
    public void reset() {

    }

    @Override
    public void seekTo(int timeMs) {
        if (player != null) {
            player.seekTo(timeMs);
            Log.i("onScrollProgressEnd", "seekTo--->position:" + timeMs);
            if (playerController != null) {
                playerController.updateProgressAndTime(timeMs, (int) player.getDuration());
            }
        }
    }

    /**
     * Seek used while preparing; it also moves the controller's progress bar to the target.
     */
    private void playerSeekTo(int timeMs) {
        player.seekTo(timeMs);
        if (playerController != null) {
            playerController.updateProgressAndTime(timeMs, (int) player.getDuration());
        }
    }

    @Override
    public void setMute(boolean isMuted) {

    }

    /**
     * Full teardown. It stops the tasks, saves the record as completed and releases the view. It
     * then releases the controller and display, drops the play list manager with its listener, and
     * tells the single controller.
     */
    @Override
    public void release() {
        releasePlayer(true);
        releaseWidget();
        if (playListManager != null) {
            playListManager.setOnPositionItemListener(null);
            playListManager = null;
        }
        if (singleController != null) {
            singleController.releasePlayerByCompleted();
        }
    }

    private void releaseWidget() {
        if (playerController != null) {
            playerController.release();
        }
        if (display != null) {
            display.release();
        }
    }

    /**
     * Cancels the cache query, network delay and rewind tasks, zeroes currentPosition, and saves
     * any pending record with isClearCache as its completed flag before releasing the view. The
     * DLNA connecting and success paths pass false, so their record counts only as incomplete
     * time.
     */
    private void releasePlayer(boolean isClearCache) {
        if (queryTask != null && !queryTask.isDisposed()) {
            queryTask.dispose();
        }
        if (delayTask != null && !delayTask.isDisposed()) {
            delayTask.dispose();
        }
        if (rewindTask != null && !rewindTask.isDisposed()) {
            rewindTask.dispose();
        }
        saveLocalLog("parent-TAG: playerManager--> release");
        currentPosition = 0;
        if (recordTemp != null) {
            savePlayRecord(isClearCache);
            recordTemp = null;
        }
        if (player != null) {
            player.release();
        }
    }

    /**
     * 保存播放记录
     *
     * @param isCompleted 是否为一次完整的播放统计
     */
    private void savePlayRecord(boolean isCompleted) {
        // The position comes from the view, or from breakPointTime when the view reports 0. In
        // limit mode the played time is also added to the LimitTimePrefs duration. Source 14
        // records go to the play-list call, and all others go to the normal call with episode IDs
        // sent as absolute values. Counters are updated and the timer moved to its start position
        // last.
        if (!isSaveRecord) {
            return;
        }
        if (recordTemp == null) {
            saveLocalLog("Parent-Tag: record-> recordTemp is null 无法保存记录");
            return;
        }
        long position = player.getCurrentPosition() == 0 ? breakPointTime : player.getCurrentPosition();
        if (LimitTimePrefs.getInstance(application).isLimited()) {
            LimitTimePrefs.getInstance(application).setDuration(LimitTimePrefs.getInstance(application).getDuration() + playTimeHelper.getFinalPlayTime());
        }
        saveLocalLog("Parent-Tag: record-> currentPosition = " + position);
        if (recordTemp.getSource() == 14) {
            saveLocalLog("Parent-Tag: record-> 保存为播单历史记录");
            PlayRecordUtils.getInstance().sendPlayListRecord(recordTemp.getIpId(), recordTemp.getSeasonId(), Math.abs(recordTemp.getEpisodeId()),
                    recordTemp.getSheetId(), recordTemp.getSheetTitle(), recordTemp.getSheetCover(),
                    playTimeHelper.getCurrentVideoPlayTime(), DateUtils.getServerVerifyTimeMillis(), position,
                    startPlayTimeMillis, recordTemp.getLang(), recordTemp.getIpName(), getDescp(),
                    recordTemp.getHeadImg(), getSheetBiz(recordTemp), "", getPlayId(), getSign());
        } else {
            saveLocalLog("Parent-Tag: record-> 保存为普通历史记录");
            // The history-subtitle type tags records as "subtitle_pdf"; all other types send an
            // empty type.
            String recordType = currentPlayerType == PLAYER_TYPE_HISTORY_SUBTITLE ? "subtitle_pdf" : "";
            PlayRecordUtils.getInstance().sendPlayRecord(recordTemp.getIpId(), recordTemp.getSeasonId(), Math.abs(recordTemp.getEpisodeId()), "",
                    recordTemp.getSeasonName(), recordTemp.getCoverUrl(), playTimeHelper.getCurrentVideoPlayTime(),
                    DateUtils.getServerVerifyTimeMillis(), position, startPlayTimeMillis, recordTemp.getLang(),
                    recordTemp.getIpName(), getDescp(), recordTemp.getHeadImg(), recordTemp.getSource(),
                    recordTemp.getSortby(), recordType, getBiz(), getPlayId(), getSign(), recordTemp.getSource());
        }
        saveLocalLog("Parent-Tag: record-> ipId = " + recordTemp.getIpId());
        saveLocalLog("Parent-Tag: record-> ipName = " + recordTemp.getIpName());
        saveLocalLog("Parent-Tag: record-> seasonId = " + recordTemp.getSeasonId());
        saveLocalLog("Parent-Tag: record-> dmId = " + recordTemp.getEpisodeId());
        saveLocalLog("Parent-Tag: record-> seasonName = " + recordTemp.getSeasonName());
        saveLocalLog("Parent-Tag: record-> hasPlayDuration = " + playTimeHelper.getCurrentVideoPlayTime());
        saveLocalLog("Parent-Tag: record-> lang = " + recordTemp.getLang());
        saveLocalLog("Parent-Tag: record-> source = " + recordTemp.getSource());
        saveLocalLog("Parent-Tag: record-> sheetCover = " + recordTemp.getSheetCover());
        savePlayCountInfo(isCompleted);
        playTimeHelper.moveToStartPosition();
    }

    /**
     * 保存播放时长和集数的统计
     */
    private void savePlayCountInfo(boolean isCompleted) {
        // Adds the final play time to today's total. A completed save with more than 10 s watched
        // consumes one remaining episode from LimitTimePrefs; for example, 3 left and 45 s watched
        // leaves 2. A completed save also updates the per-session accumulators and posts a play
        // count.
        if (!isSaveRecord) {
            return;
        }
        long finalPlayTime = playTimeHelper.getFinalPlayTime();
        PlayRecordUtils.getInstance().saveTotalPlayDuration(PlayRecordUtils.getInstance().getTotalPlayDuration(DateUtils.getServerVerifyTimeMillis()) + finalPlayTime);
        if (isCompleted) {
            // Uses integer division, so 10999 ms is 10 s, which is not more than 10. Such a play
            // neither consumes an episode nor adds one to the accumulator, though
            // postPlayCountRecord still sends it.
            long playSeconds = playTimeHelper.getCurrentVideoPlayTime() / 1000;
            if (LimitTimePrefs.getInstance(ZalneNiaApplication.getInstance()).getEpisode() > 0 && playSeconds > 10) {
                LimitTimePrefs.getInstance(ZalneNiaApplication.getInstance()).setEpisode(LimitTimePrefs.getInstance(ZalneNiaApplication.getInstance()).getEpisode() - 1);
            }
            // Limit duration and episodes are tracked only while a per-session limit is set. An
            // incomplete save adds duration only.
            if (PlayLimitController.getEachLimitMinutes() > 0) {
                long episode = PlayLimitController.getAccumulatedEpisodes();
                saveLocalLog("----------------------------------------------");
                long time = PlayLimitController.getAccumulatedTime();
                saveLocalLog("时长保存-->：time first = " + time);
                /*播放超过10秒记为一集*/
                if (playSeconds > 10) {
                    episode += 1;
                }
                long totalTime = time + finalPlayTime;
                saveLocalLog("时长保存-->：hasPlayDuration = " + finalPlayTime);
                saveLocalLog("时长保存-->：time = " + totalTime);
                saveLocalLog("时长保存-->：episode = " + episode);
                PlayLimitController.saveEachAccumulated(totalTime, episode);
            }
            postPlayCountRecord(playTimeHelper.getCurrentVideoPlayTime());
        } else if (PlayLimitController.getEachLimitMinutes() > 0) {
            PlayLimitController.saveEachAccumulatedTime(PlayLimitController.getAccumulatedTime() + finalPlayTime);
        }
    }

    /**
     * 播放不少于10秒时上报播放次数
     */
    private void postPlayCountRecord(long playTime) {
        // Sends only when at least 10 whole seconds were played: 9999 ms gives 9 and is skipped,
        // while 10000 ms gives 10 and is sent.
        if (playTime / 1000 < 10) {
            return;
        }
        PlayRecordUtils.getInstance().sendPlayCompleteRecord(playTime, 0);
    }

    /**
     * Does nothing when already full screen, when the controller is full-screen only, or without
     * an activity. With orientation support it hides the status and navigation bars and requests
     * landscape, reversed when setOrientation last reported 2. In every remaining case the view's
     * layout params are set to fill the parent.
     */
    @Override
    public void startFullScreen() {
        if (isFullScreen) {
            return;
        }
        if (playerController != null && playerController.isOnlyFullScreen()) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        BehaviorUtil.sendNormalBehavior("切全屏");
        if (isSupportHorVer) {
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            if (currentOrientation == 2) {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
            } else {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        ViewGroup.LayoutParams params = player.getLayoutParams();
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        isFullScreen = true;
        if (playerController != null) {
            playerController.onChangeScreen(isFullScreen);
        }
        if (onPlayerStateListener != null) {
            onPlayerStateListener.onPlayerChangeScreen(isFullScreen);
        }
    }

    @Override
    public void stopFullScreen() {
        if (!isFullScreen) {
            return;
        }
        smallScreen();
    }

    @Override
    public void changeScreen() {
        if (isFullScreen) {
            stopFullScreen();
        } else {
            startFullScreen();
        }
    }

    /**
     * 无论是横竖屏切换状态，都可以切换回正常小屏幕
     */
    private void smallScreen() {
        // Where orientation changes are allowed, returns to portrait and restores the window flags
        // and system UI. The size set by setSmallSize wins. Otherwise the height is 9/16 of the
        // shorter screen side: 1080 by 2400 gives 1080 / 16 * 9 = 607.5, truncated to 607, with
        // the width unchanged.
        if (getActivity() == null) {
            return;
        }
        if (playerController != null && playerController.isOnlyFullScreen()) {
            return;
        }
        if (isSupportHorVer) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) player.getLayoutParams();
        if (smallSizeHeight != 0 && smallSizeWidth != 0) {
            params.width = smallSizeWidth;
            params.height = smallSizeHeight;
        } else {
            params.height = (int) (Math.min(player.getResources().getDisplayMetrics().widthPixels, player.getResources().getDisplayMetrics().heightPixels) / 16f * 9);
        }
        isFullScreen = false;
        if (playerController != null) {
            playerController.onChangeScreen(isFullScreen);
        }
        if (onPlayerStateListener != null) {
            onPlayerStateListener.onPlayerChangeScreen(isFullScreen);
        }
    }

    /**
     * Handles a ban that arrives during playback. It stores the ban type for getBannedType, pauses
     * and unlocks the controller, and shows the forbid view when a display is bound.
     */
    public void showPlayLimit(int bannedType) {
        this.bannedType = bannedType;
        /*播放过程中被禁封，直接显示禁封页面*/
        if (display != null) {
            display.hideLoading();
        }
        pause();
        if (playerController != null && playerController.isLock()) {
            /*强制解锁*/
            playerController.forceUnlock();
        }
        if (display == null) {
            return;
        }
        display.showForbidTipView(PlayLimitController.buildTipMessage());
    }

    public void updateControllerLanguage(int language) {
        if (playerController != null) {
            playerController.updateControllerLanguage(language);
        }
    }

    @Override
    public void updateDlnaCountDown(long countDown) {
        if (display != null) {
            display.updateDlnaCountDown(countDown);
        }
    }

    @Override
    public void changeSubtitle(int code) {
        if (playerController != null) {
            playerController.changeSubtitle(code, false);
        }
    }

    public void setSubtitleInfoListener(SubtitleManager.OnSubtitleInfoListener subtitleInfoListener) {
        if (playerController != null) {
            playerController.setSubtitleInfoListener(subtitleInfoListener);
        }
    }

    @Override
    public boolean isFullScreen() {
        return isFullScreen;
    }

    @Override
    public boolean isLock() {
        if (playerController != null) {
            return playerController.isLock();
        }
        return false;
    }

    @Override
    public boolean isDlnaViewShowing() {
        if (display != null) {
            return display.isDlnaViewShowing();
        }
        return false;
    }

    /**
     * True once onInitSuccess or a download has provided play info; startPlayZalneniaMedia does
     * not clear it.
     */
    public boolean isInitSuccess() {
        return currentPlayInfoEntity != null;
    }

    public boolean isPreview() {
        return currentPlayInfoEntity != null && currentPlayInfoEntity.isPreview();
    }

    @Override
    public boolean isActivePause() {
        return isActivityPause;
    }

    @Override
    public boolean isPlaying() {
        if (player != null) {
            return player.isPlaying();
        }
        return false;
    }

    public boolean isNoNetViewShowing() {
        if (display != null) {
            return display.isNoNetViewShowing();
        }
        return false;
    }

    public boolean isBlockViewShowing() {
        if (display != null) {
            return display.isBlockViewShowing();
        }
        return false;
    }

    @Override
    public long getDuration() {
        if (player != null) {
            return player.getDuration();
        }
        return 0;
    }

    @Override
    public long getCurrentPosition() {
        if (player != null) {
            return player.getCurrentPosition();
        }
        return 0;
    }

    public int getCurrentTempSubtitle() {
        return currentTempSubtitle;
    }

    public void setCurrentQuality(String quality) {
        currentQuality = quality;
    }

    public String getCurrentTempQuality() {
        return currentTempQuality;
    }

    @Override
    public List<SubtitleEntity> getSrtList() {
        if (playerController != null) {
            return playerController.getSrtList();
        }
        return null;
    }

    @Override
    public int getSubtitleBeginTime() {
        if (playerController != null) {
            return playerController.getBeginTime();
        }
        return 0;
    }

    @Override
    public int getSubtitleEndTime() {
        if (playerController != null) {
            return playerController.getEndTime();
        }
        return 0;
    }

    /**
     * Returns -1 when no controller is bound.
     */
    @Override
    public int getLastOrCurrentSubtitleIndex() {
        if (playerController != null) {
            return playerController.getLastOrCurrentSubtitleIndex((int) getCurrentPosition());
        }
        return -1;
    }

    @Override
    public void displayReset() {
        if (playerController != null) {
            playerController.displayReset();
        }
    }

    @Override
    public void hideDlnaView() {
        if (display != null) {
            display.hideDlnaView();
        }
    }

    @Override
    public void showController() {
        if (playerController != null) {
            playerController.startControllerShow();
        }
    }

    /**
     * Releases the player (saving the record as completed), hides and exits casting, then shows
     * the device warning.
     */
    @Override
    public void showDevicesWarningView(int code, String tip) {
        releasePlayer(true);
        hideDlnaView();
        DlnaCastManager.getInstance().exitCast();
        if (display != null) {
            display.showDevicesWarningView(tip, code);
        }
    }

    @Override
    public void showDlnaConnectingView(String deviceName) {
        // Casting takes over, so the local player is released and the record is saved as
        // incomplete time only.
        releasePlayer(false);
        if (display != null) {
            display.showDlnaConnectingView(deviceName);
        }
    }

    /**
     * Casting failed, so the record is saved as completed and casting is exited before the error
     * view appears.
     */
    @Override
    public void showDlnaErrorView(int code) {
        releasePlayer(true);
        DlnaCastManager.getInstance().exitCast();
        if (display != null) {
            display.showDlnaErrorView(code);
        }
    }

    @Override
    public void showDlnaSuccessView(String title, String deviceName) {
        // Like the connecting view, releases the local player and saves the record as incomplete.
        releasePlayer(false);
        if (display != null) {
            display.showDlnaSuccessView(title, deviceName);
        }
    }

    @Override
    public void showDlnaTimeEndView() {
        if (display != null) {
            display.showDlnaTimeEndView();
        }
    }

    @Override
    public void showWhiteText() {
        if (playerController != null) {
            playerController.showWhiteText(getPlayAdditionInfo());
        }
    }

    public void setCurrentPlayerType(int playerType) {
        this.currentPlayerType = playerType;
    }

    /**
     * When false, savePlayRecord and savePlayCountInfo return at once, so no records, totals or
     * limit counters are updated.
     */
    public void setSaveRecord(boolean saveRecord) {
        isSaveRecord = saveRecord;
    }

    /**
     * Language used for movie records, auth requests and movie cache lookups; a movie download
     * found in the cache overwrites it.
     */
    public void setLanguage(int lang) {
        this.language = lang;
    }

    /**
     * Reads the display directly, so a display must be bound.
     */
    public boolean getLimitViewShowing() {
        return display.isLimitViewShowing();
    }

    public void setSingleController(SingleController singleController) {
        this.singleController = singleController;
    }

    /**
     * With checks off, onPrepared goes straight to continuePrepare and skips the ban and
     * mobile-data checks.
     */
    public void setCheckBanned(boolean isCheckBanned) {
        this.isCheckBanned = isCheckBanned;
    }

    /**
     * In cache mode, lookups ignore the requested quality. playLocal then shows the charge view
     * for a download it may not play, instead of falling back to online play.
     */
    public void setCacheMode(boolean isCacheMode) {
        this.isCacheMode = isCacheMode;
    }

    public void setSourceTag(String sourceTag) {
        this.sourceTag = sourceTag;
    }

    /**
     * When true, every new source and every long-press end plays at 1x.
     */
    public void setLockSpeed(boolean lockSpeed) {
        isLockSpeed = lockSpeed;
    }

    public void showLoading() {
        if (display != null) {
            display.showLoading();
        }
    }

    /**
     * Enables seeking past the intro in continuePrepare, the credits-based end tip, and the skip
     * flag in auth requests.
     */
    public void setSkip(boolean skip) {
        isSkip = skip;
    }

    public void setSmallSize(int width, int height) {
        smallSizeWidth = width;
        smallSizeHeight = height;
    }

    public void addCustomView(View view) {
        if (display != null) {
            display.addCustomView(view);
        }
    }

    /**
     * Main entry for playing content. It releases the previous source (saving its record as
     * completed) and resets the preparation, pause and subtitle state. It stores the resume point
     * and tip flag and uses the saved quality when none is set. It then looks for a ready download
     * before falling back to online play, passing startType through to the auth request.
     */
    public void startPlayZalneniaMedia(int mediaSourceType, String contentId, String startType, int currentPosition, boolean isNeedShowBreakTime) {
        saveLocalLog("parent-TAG: playerManager--> 进入播放管理类 startPlayOnline");
        releasePlayer(true);
        isCachePlaying = false;
        isPrepared = false;
        isPaused = false;
        subtitleConfigHelper.resetConfigSubtitleType();
        breakPointTime = currentPosition;
        this.isNeedShowBreakTime = isNeedShowBreakTime;
        currentMediaSourceType = mediaSourceType;
        currentContentId = contentId;
        if (display != null) {
            display.hideAllAlertView();
        }
        if (TextUtils.isEmpty(currentQuality)) {
            currentQuality = QualityPrefs.getInstance(application).getQualityType();
        }
        if (playerController != null) {
            playerController.releaseSubtitlePreData();
        }
        saveLocalLog("parent-TAG: playerManager--> 当前清晰度：" + currentQuality);
        /*播放前，先查询本地缓存*/
        startQueryCache(mediaSourceType, contentId, false, new Consumer<GreenDownLoad>() {
            @Override
            public void accept(GreenDownLoad tempDownload) throws Exception {
                if (tempDownload != null && tempDownload.getMStatus() == 3) {
                    /*缓存可播放，直接播放*/
                    saveLocalLog("parent-TAG: playerManager--> 查询到对应缓存，开始播放缓存数据");
                    playLocal(mediaSourceType, tempDownload, startType, false);
                } else {
                    /*没有缓存，重置缓存相关的临时配置*/
                    currentTempQuality = null;
                    // Without a download, the cached quality and subtitle type no longer apply, so
                    // both are reset before going online.
                    currentTempSubtitle = -1;
                    saveLocalLog("parent-TAG: playerManager--> 没有对应剧集缓存，开始播放在线视频");
                    // With no network, the no-network view is shown and nothing is requested;
                    // handleNetChange can retry from that view later.
                    if (!NetworkUtil.isConnected(application)) {
                        //没有网络，禁止播放
                        if (display != null) {
                            releasePlayer(true);
                            display.showNoNetView();
                        }
                    } else {
                        // On mobile data, online play starts at once when this manager or the
                        // stored setting allows it. Otherwise the same consent dialog as in
                        // checkPlayLimit decides, and either button starts online play.
                        if (NetworkUtil.isMobile(application)) {
                            //当前网络非wifi
                            //1.如果已经允许4G网络下播放了，就直接播放
                            if (isAllowCurrent4G || isAllow4GPlay()) {
                                playOnline(mediaSourceType, null, startType, false);
                                return;
                            }
                            //2.需要确认
                            show4GPlayConfirmDialog(new ParentCommonAlertFrameDialog.OnDialogListener() {
                                @Override
                                public void onFinish() {
                                    ((Activity) player.getContext()).finish();
                                }

                                @Override
                                public void onLeft() {
                                    PlayLimitPrefs.getInstance(application).setShow4gTips(false);
                                    playOnline(mediaSourceType, null, startType, false);
                                    SettingManager.getInstance().loadSetting();
                                }

                                @Override
                                public void onRight() {
                                    isAllowCurrent4G = true;
                                    PlayLimitPrefs.getInstance(application).setShow4gTips(true);
                                    playOnline(mediaSourceType, null, startType, false);
                                }
                            });
                        } else {
                            //wifi，直接播放
                            playOnline(mediaSourceType, null, startType, false);
                        }
                    }
                }
            }
        });
    }

    /**
     * 播放创建记录实体类
     *
     * @param episode 当前的播放的剧集
     */
    private void createRecordTemp(EpisodeEntity episode) {
        // Builds the record from the episode plus the play list's current episode, season and
        // language. Without a sheet ID, media source 51 uses this manager's language, the season
        // cover and source 10; other sources use the list's language, the English cover for
        // language 2, and source 0. A sheet ID gives source 14 with sheet details. A null episode
        // leaves recordTemp unset, so nothing is saved for that source.
        if (episode == null) {
            saveLocalLog("createRecordTemp currentPlayEpisode is null");
            return;
        }
        saveLocalLog("createRecordTemp success");
        if (display != null) {
            display.updateForbidTipView(episode.getCoverUrl());
        }
        recordTemp = new RecordTempEntity();
        recordTemp.setEpisodeId(playListManager.getCurrentPlayEpisodeId());
        recordTemp.setHeadImg(episode.getHeadImg());
        recordTemp.setSortby(episode.getSortby());
        recordTemp.setSeasonName(playListManager.getCurrentPlaySeasonName());
        recordTemp.setIpName(episode.getIpName());
        recordTemp.setIpId(episode.getIpId());
        recordTemp.setSeasonId(playListManager.getCurrentPlaySeasonId());
        if (TextUtils.isEmpty(episode.getSheetId())) {
            if (currentMediaSourceType == 51) {
                recordTemp.setLang(language);
                recordTemp.setCoverUrl(episode.getSeasonCoverUrl());
                recordTemp.setSource(10);
            } else {
                recordTemp.setLang(playListManager.getCurrentLanguage());
                if (playListManager.getCurrentLanguage() == 2) {
                    recordTemp.setCoverUrl(episode.getEnSeasonCoverUrl());
                } else {
                    recordTemp.setCoverUrl(episode.getSeasonCoverUrl());
                }
                recordTemp.setSource(0);
            }
        } else {
            recordTemp.setLang(playListManager.getCurrentLanguage());
            if (playListManager.getCurrentLanguage() == 2) {
                recordTemp.setCoverUrl(episode.getEnSeasonCoverUrl());
            } else {
                recordTemp.setCoverUrl(episode.getSeasonCoverUrl());
            }
            recordTemp.setSource(14);
            recordTemp.setSheetId(episode.getSheetId());
            recordTemp.setSheetTitle(episode.getSheetTitle());
            recordTemp.setSheetCover(episode.getSheetCover());
        }
    }

    /**
     * Common start for online and local sources. With isKeepState false (a new source), it saves
     * the previous record as completed and resets the timer and quality menu. With true (a quality
     * change or offline switch), it keeps them. It then builds the record, chooses the subtitle
     * type and hands the auth request to the view, whose init callbacks report the result.
     */
    private void startPlay(VideoViewBuilder.ResourceType resourceType, int mediaSourceType, String localPath, String startType, boolean isKeepState) {
        if (isNeedSyncConfig) {
            PlayLimitController.syncSetting();
        }
        if (recordTemp != null) {
            if (!isKeepState) {
                /*播放完本视频，进行中切换视频的情况下，保存数据*/
                savePlayRecord(true);
                recordTemp = null;
            }
        }
        if (playerController != null) {
            playerController.reset();
            playerController.stateReset();
        }
        if (singleController != null) {
            singleController.stateReset();
        }

        // If the current episode is not known yet, the record is built on the list's next position
        // callback, which unregisters itself after one call.
        if (playListManager != null) {
            EpisodeEntity entity = playListManager.getCurrentPlayEpisode();
            if (entity == null) {
                playListManager.setOnPositionItemListener(() -> {
                    createRecordTemp(playListManager.getCurrentPlayEpisode());
                    playListManager.setOnPositionItemListener(null);
                    if (onPlayerStateListener != null) {
                        onPlayerStateListener.onPlayerGetSpecificEpisode();
                    }
                });
            } else {
                createRecordTemp(entity);
                if (onPlayerStateListener != null) {
                    onPlayerStateListener.onPlayerGetSpecificEpisode();
                }
            }
        }
        if (!isKeepState) {
            playTimeHelper.reset();
        }
        if (playerController != null && !isKeepState) {
            playerController.initQuality(currentQuality, currentTempQuality);
        }

        // The subtitle type is 0 when the pure preference is 2, 1 for the find-lines type, and the
        // saved subtitle type otherwise.
        int selectSubtitleType;
        if (SubtitlePrefs.getInstance(application).getConfSubtitlePure() == 2) {
            selectSubtitleType = 0;
        } else {
            if (currentPlayerType == PLAYER_TYPE_LINES) {
                /*寻找台词*/
                selectSubtitleType = 1;
            } else {
                /*普通模式*/
                selectSubtitleType = SubtitlePrefs.getInstance(application).getSubtitleType();
            }
        }
        AuthRequestBuilder builder = new AuthRequestBuilder();
        AuthRequestEntity requestEntity;
        // Dubbing requests carry no definition, skip flag, subtitle type, resource type, autoplay
        // flag or local path.
        if (currentPlayerType == PLAYER_TYPE_DUB || currentPlayerType == PLAYER_TYPE_BBC_DUB) {
            //配音和bbc配音
            requestEntity = builder.setToken(TokenPrefs.getInstance(application).getToken())
                    .setRefreshToken(TokenPrefs.getInstance(application).getRefreshToken())
                    .setUTag(TokenPrefs.getInstance(application).getUtag())
                    .setContentId(makePositive(currentContentId))
                    .setContext(application)
                    .setLang(language)
                    .setType(mediaSourceType)
                    .setMediaType(1)
                    .setStartType(startType)
                    .setVipState(String.valueOf(VipManager.getInstance().getVip()))
                    .setXchain(xChain)
                    .build();
        } else {
            requestEntity = builder.setToken(TokenPrefs.getInstance(application).getToken())
                    .setRefreshToken(TokenPrefs.getInstance(application).getRefreshToken())
                    .setUTag(TokenPrefs.getInstance(application).getUtag())
                    .setContentId(makePositive(currentContentId))
                    .setContext(application)
                    .setDefinition(currentQuality)
                    .setLang(language)
                    .setType(mediaSourceType)
                    .setMediaType(1)
                    .setStartType(startType)
                    .setVipState(String.valueOf(VipManager.getInstance().getVip()))
                    .setSkipEnd(isSkip)
                    .setPure(selectSubtitleType)
                    .setResourceType(resourceType)
                    .setAutoPlay(false)
                    .setLocalUrl(localPath)
                    .setXchain(xChain)
                    .build();
        }
        // The scale mode and the loading overlay are set after the request. The overlay stays
        // until buffering ends, the limit check runs, or continuePrepare hides it.
        player.setAuthRequestEntity(requestEntity);
        player.setScaleMode(2);
        if (display != null) {
            display.showLoading();
        }
        if (onPlayerListener != null) {
            onPlayerListener.onLoadingStart();
        }
    }

    /**
     * Turns a negative integer ID positive and normalizes integer text: "-123" gives "123" and
     * "007" gives "7". Non-integers such as "abc" or an empty string are returned unchanged.
     * Math.abs of Integer.MIN_VALUE stays negative, so "-2147483648" comes back unchanged.
     */
    public static String makePositive(String contentId) {
        try {
            int i = Integer.parseInt(contentId);
            if (i < 0) {
                return String.valueOf(Math.abs(i));
            } else {
                return String.valueOf(i);
            }
        } catch (NumberFormatException e) {
            return contentId;
        }
    }

    /**
     * Cancels any pending query, runs the lookup on the IO scheduler and delivers on the main
     * thread. It emits exactly one item: the match, or an empty GreenDownLoad, since RxJava 2
     * rejects null items. ignoreClarity passes an empty quality, which makes both lookups ignore
     * clarity. Only media source types 1 and 51 with integer IDs are looked up.
     */
    private void startQueryCache(int mediaSourceType, String contentId, boolean ignoreClarity, Consumer<GreenDownLoad> cacheQueryCallback) {
        if (queryTask != null && !queryTask.isDisposed()) {
            queryTask.dispose();
        }
        queryTask = Observable.create((ObservableEmitter<GreenDownLoad> e) -> {
            if (mediaSourceType == 1 && UserConfigHelper.isIntegerString(contentId)) {
                /*剧集*/
                saveLocalLog("parent-TAG: playerManager--> 查询本地缓存：剧集 contentId:" + contentId + "  currentQuality:" + currentQuality);
                GreenDownLoad downloadQuality = queryDownloadByIdAndClarity(Integer.parseInt(contentId), ignoreClarity ? "" : currentQuality);
                if (downloadQuality != null) {
                    e.onNext(downloadQuality);
                } else {
                    e.onNext(new GreenDownLoad());
                }
            } else if (mediaSourceType == 51 && UserConfigHelper.isIntegerString(contentId)) {
                /*是电影，调用缓存的电影数据*/
                saveLocalLog("parent-TAG: playerManager--> 查询本地缓存：电影 contentId:" + contentId + "  currentQuality:" + currentQuality + "  language:" + language);
                GreenDownLoad movieDownload = queryDownloadByIdAndLangClarity(Integer.parseInt(contentId), language, ignoreClarity ? "" : currentQuality);
                // A movie found in the downloads also sets this manager's language to its language
                // (2, or 1 for any other value) before the callback runs.
                if (movieDownload != null) {
                    /*此处更新一下当前电影语言*/
                    if (movieDownload.getLang() == 2) {
                        language = 2;
                    } else {
                        language = 1;
                    }
                    e.onNext(movieDownload);
                } else {
                    e.onNext(new GreenDownLoad());
                }
            } else {
                /*啥都不是，返回空值*/
                e.onNext(new GreenDownLoad());
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cacheQueryCallback);
    }

    /**
     * Returns null when nothing matches. In cache mode, with an empty quality or with no network,
     * it searches by episode alone; otherwise by episode and clarity. For ipIds in IpIdChecker's
     * list, the result is replaced by a lookup that also matches the subtitle type (1 for the
     * find-lines type), which may return null.
     */
    public GreenDownLoad queryDownloadByIdAndClarity(int videoId, String quality) {
        GreenDownLoad downloadEntity;
        if (isCacheMode || TextUtils.isEmpty(quality) || !NetworkUtil.isConnected(application)) {
            downloadEntity = DownloadRepository.getInstance().getByEpisode(videoId);
        } else {
            downloadEntity = DownloadRepository.getInstance().getByEpisodeAndClarity(videoId, quality);
            if (downloadEntity != null && IpIdChecker.getInstance().isIpIdInList(String.valueOf(downloadEntity.getIpId()))) {
                /*按字幕类型查询缓存*/
                if (currentPlayerType == PLAYER_TYPE_LINES) {
                    downloadEntity = DownloadRepository.getInstance().getByEpisodeQuality(videoId, 1, quality);
                } else {
                    downloadEntity = DownloadRepository.getInstance().getByEpisodeQuality(videoId, SubtitlePrefs.getInstance(application).getSubtitleType(), quality);
                }
            }
        }
        return downloadEntity;
    }

    /**
     * The sign of the stored ID follows this manager's language field, not the language argument.
     * With the field at 2, the ID 88 is looked up as -88; otherwise it is looked up as 88. The
     * argument is only passed on as the language filter, and clarity is ignored in the same cases
     * as for episodes.
     */
    public GreenDownLoad queryDownloadByIdAndLangClarity(int videoId, int language, String quality) {
        GreenDownLoad entity;
        if (this.language == 2) {
            if (isCacheMode || TextUtils.isEmpty(quality) || !NetworkUtil.isConnected(application)) {
                entity = DownloadRepository.getInstance().getByEpisodeAndLang(-Math.abs(videoId), language);
            } else {
                entity = DownloadRepository.getInstance().getByEpisodeLangClarity(-Math.abs(videoId), language, quality);
            }
        } else {
            if (isCacheMode || TextUtils.isEmpty(quality) || !NetworkUtil.isConnected(application)) {
                entity = DownloadRepository.getInstance().getByEpisodeAndLang(Math.abs(videoId), language);
            } else {
                entity = DownloadRepository.getInstance().getByEpisodeLangClarity(Math.abs(videoId), language, quality);
            }
        }
        return entity;
    }

    /**
     * Online sources pass no local path and clear the cache-playing flag that stops the
     * mobile-data prompts.
     */
    private void playOnline(int mediaSourceType, String filePath, String startType, boolean isKeepState) {
        isCachePlaying = false;
        startPlay(VideoViewBuilder.ResourceType.online, mediaSourceType, filePath, startType, isKeepState);
    }

    /**
     * When VipManager reports a restricted user and the download's paid value is not 2, the
     * download is not played. Outside cache mode the content is played online, or the no-network
     * view is shown when offline. In cache mode the charge view appears with code 3. Downloads
     * that pass get a built play info and subtitle setup before startPlay.
     */
    private void playLocal(int mediaSourceType, GreenDownLoad tempDownload, String startType, boolean isKeepState) {
        // 非会员
        if (VipManager.getInstance().isRestricted() && tempDownload.getPaid() != 2) {
            if (!isCacheMode) {
                saveLocalLog("parent-TAG: playerManager 非会员，转为在线播放");
                if (NetworkUtil.isConnected(application)) {
                    playOnline(mediaSourceType, null, startType, isKeepState);
                } else {
                    display.showNoNetView();
                }
            } else {
                if (display != null) {
                    display.showChargeView(3);
                }
            }
        } else {
            createPlayInfoEntity(tempDownload);
            if (playerController != null) {
                if (isCacheSssType(tempDownload)) {
                    configSssSubtitle(tempDownload);
                }
                playerController.initSubtitle(currentPlayInfoEntity, subtitleConfigHelper, currentPlayerType);
            }
            isCachePlaying = true;
            startPlay(VideoViewBuilder.ResourceType.local, mediaSourceType, tempDownload.getMSavePath(), startType, isKeepState);
        }
    }

    /**
     * @param tempDownload 创建一个基于本地视频的数据
     */
    private void createPlayInfoEntity(GreenDownLoad tempDownload) {
        // Builds the play info from the download: the drama ID as an absolute value, ipId,
        // description, subtitle URL, and a pure flag that is true when getPure() is 1. It also
        // records the download's clarity and refreshes the controller's quality menu, so
        // playerController must be bound.
        int tempId = Math.abs(tempDownload.getEpisodeId());
        boolean isEN = (tempDownload.getPure() == 1);
        currentPlayInfoEntity = new PlayInfoEntity();
        PlayInfoEntity.DramAttrEntity entity = new PlayInfoEntity.DramAttrEntity();
        entity.setDramaId(String.valueOf(tempId));
        entity.setIpId(String.valueOf(tempDownload.getIpId()));
        entity.setDescp(tempDownload.getIpSubName());
        currentPlayInfoEntity.setDramaAttr(entity);
        currentPlayInfoEntity.setPureDesc(tempDownload.getPureDesc());
        currentPlayInfoEntity.setPure(isEN);
        currentPlayInfoEntity.setSubtitleUrl(tempDownload.getSubtitleUrl());
        currentTempQuality = tempDownload.getClarity();
        playerController.initQuality(currentQuality, currentTempQuality);
    }

    /**
     * 根据缓存配置字幕类型
     */
    private void configSssSubtitle(GreenDownLoad tempDownload) {
        // isNew 1 or 3 selects that type directly. For 2 or 4, a saved preference of 2 or 4 wins,
        // otherwise isNew is used: isNew 4 with saved 2 gives 2, and with saved 1 gives 4. Other
        // values keep the previous type, which is then exposed through getCurrentTempSubtitle.
        switch (tempDownload.getIsNew()) {
            case 1:
                subtitleConfigHelper.setConfigSubtitleType(1);
                break;
            case 2:
                int temp = SubtitlePrefs.getInstance(application).getSubtitleType();
                if (temp == 2 || temp == 4) {
                    subtitleConfigHelper.setConfigSubtitleType(temp);
                } else {
                    subtitleConfigHelper.setConfigSubtitleType(tempDownload.getIsNew());
                }
                break;
            case 3:
                subtitleConfigHelper.setConfigSubtitleType(3);
                break;
            case 4:
                int savedSubtitleType = SubtitlePrefs.getInstance(application).getSubtitleType();
                if (savedSubtitleType == 2 || savedSubtitleType == 4) {
                    subtitleConfigHelper.setConfigSubtitleType(savedSubtitleType);
                } else {
                    subtitleConfigHelper.setConfigSubtitleType(tempDownload.getIsNew());
                }
                break;
            default:
        }
        currentTempSubtitle = subtitleConfigHelper.getConfigSubtitleType();
    }

    /**
     * Needs a previous source, so a zero media type or a null ID does nothing. Otherwise it
     * restarts with start type "1" at the last progress position and no resume tip.
     */
    private void retryPlay() {
        if (currentMediaSourceType == 0 || currentContentId == null) {
            return;
        }
        saveLocalLog("parent-TAG: playerManager--> retryPlay currentPosition:" + currentPosition);
        startPlayZalneniaMedia(currentMediaSourceType, currentContentId, "1", (int) currentPosition, false);
    }

    /**
     * Fires once after 500 ms on the main thread, and a new call cancels a timer still pending.
     */
    private void startDelayTask(Consumer<Long> tickCallback) {
        if (delayTask != null && !delayTask.isDisposed()) {
            delayTask.dispose();
        }
        delayTask = Observable.timer(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tickCallback);
    }

    public void setxChain(String xchain) {
        this.xChain = xchain;
    }

    /**
     * Appends to the feedback log kept by FeedBackUtil; it is protected so subclasses can log the
     * same way.
     */
    protected void saveLocalLog(String log) {
        FeedBackUtil.getInstance(application).save(log);
    }

    public void setSkipPreviewEnd(boolean skipPreviewEnd) {
        isSkipPreviewEnd = skipPreviewEnd;
    }

    /**
     * next is passed as the entity's last constructor argument, and callers pass the upload object
     * key. The position is given in whole seconds. Without a record, only the time and key are
     * filled. ipId 300000 uses the episode ID as the source and "film"; other ipIds use the season
     * ID and "video".
     */
    public FeedBackIssueEntity createFeedBackIssueEntity(String next) {
        if (recordTemp == null) {
            return new FeedBackIssueEntity(SysUtil.getFormatTimeVideo((int) getCurrentPosition() / 1000), "", "", "", "", next);
        }

        int ipId = recordTemp.getIpId();
        int sourceId = ipId == 300000 ? recordTemp.getEpisodeId() : recordTemp.getSeasonId();
        int episodeId =  recordTemp.getEpisodeId();
        String ikkSource = ipId == 300000 ? "film" : "video";

        return new FeedBackIssueEntity(SysUtil.getFormatTimeVideo((int) getCurrentPosition() / 1000), String.valueOf(ipId), String.valueOf(sourceId), String.valueOf(episodeId), ikkSource, next);

    }

    /**
     * 开始ping和压缩
     */
    private void pingStart() {
        // Without a host from initPingHost, the callback gets failure code 1 and nothing is
        // pinged. Otherwise the host is pinged, and localCallback appends the result after "HOST:"
        // and the host before going on to the upload or plain feedback.
        saveLocalLog("---getFeedBack: " + UserConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).getFeedBack());

        if (TextUtil.isEmpty(ZalneNiaApplication.ZALNENIA_HOST)) {
            onPingCallBack(false, 1);
            return;
        }

        final StringBuilder builder = new StringBuilder();
        builder.append("HOST:").append(ZalneNiaApplication.ZALNENIA_HOST);
        Pinger.ping(ZalneNiaApplication.ZALNENIA_HOST, 10, new PingEventListener(), new localCallback(builder));
    }

    /**
     * Static so that localCallback can report through it; it does nothing until startPint sets a
     * callback.
     */
    private static void onPingCallBack(boolean success, int failCode) {
        if (pingCallBack != null) {
            pingCallBack.pingCallBack(success, failCode);
        }
    }

    /**
     * Unlocks the controller, then shows the end view. The view gets a dubbing title for the two
     * dubbing types (empty otherwise) and a flag that is true when ipType is 300000.
     */
    @Override
    public void showPlayEndView(boolean isRealEnd, int ipType) {
        if (display != null) {
            if (playerController != null && playerController.isLock()) {
                /*强制解锁*/
                playerController.forceUnlock();
            }
            String title = currentPlayerType == PLAYER_TYPE_DUB || currentPlayerType == PLAYER_TYPE_BBC_DUB ? "所有配音片段都播完啦" : "";
            display.showPlayEndView(title, currentPlayerType, ipType == 300000);
        }
    }

    /**
     * Falls back to the fixed free-play text when there is no play info, and passes the same text
     * as the default to renderStringByDefault.
     */
    public String getPlayAdditionInfo() {
        String playAddition;
        if (currentPlayInfoEntity != null) {
            playAddition = currentPlayInfoEntity.getPlayAddition();
        } else {
            playAddition = "专属限免播放中";
        }
        return TextUtil.renderStringByDefault(playAddition, "专属限免播放中");
    }

    /**
     * Returns an empty string when there is no play info or no drama attributes.
     */
    public String getDescp() {
        return currentPlayInfoEntity == null ? "" :
                currentPlayInfoEntity.getDramaAttr() == null ? "" :
                        currentPlayInfoEntity.getDramaAttr().getDescp();
    }

    public void reloadSubtitle() {
        if (playerController != null) {
            playerController.reloadSubtitle();
        }
    }

    public PlayInfoEntity getCurrentPlayInfoEntity() {
        return currentPlayInfoEntity;
    }

    public int getBannedType() {
        return bannedType;
    }

    /**
     * Stores the orientation first so startFullScreen picks the right landscape. 0 leaves full
     * screen unless the controller is locked. 1 and 2 are ignored while locked; in full screen
     * they only change the requested orientation, otherwise they enter full screen unless the
     * block view is showing.
     */
    public void setOrientation(int orientation) {
        currentOrientation = orientation;
        switch (orientation) {
            case 0:
                /*竖屏，有必要才调节*/
                if (isFullScreen() && !isLock()) {
                    changeScreen();
                }
                break;
            case 1:
                if (isLock()) {
                    break;
                }
                /*横屏*/
                if (isFullScreen()) {
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else if (!display.isBlockViewShowing()) {
                    changeScreen();
                }
                break;
            case 2:
                if (isLock()) {
                    break;
                }
                /*反向横屏*/
                if (isFullScreen()) {
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                } else if (!display.isBlockViewShowing()) {
                    changeScreen();
                }
                break;
        }
    }

    /**
     * Gates the automatic start in continuePrepare and the quality toasts in
     * changeQualitySuccessed.
     */
    public void setResumed(boolean resumed) {
        isResumed = resumed;
    }

    /**
     * Entry point for an external feedback screen. It sets both statics and starts the ping; the
     * callback later receives success or a failure code.
     */
    public void startPint(LogOssEntity logOssEntity, PingStepCallBack pingCallBack) {
        saveLocalLog("---startPint---");
        ZalneniaPlayerManager.pingCallBack = pingCallBack;
        ZalneniaPlayerManager.logOssEntity = logOssEntity;
        pingStart();
    }

    /**
     * Static, so it holds no manager reference and works through the static upload entity and
     * callback instead.
     */
    private static class localCallback implements Pinger.PingCallback {

        private final StringBuilder builder;

        public localCallback(StringBuilder builder) {
            this.builder = builder;
        }

        @Override
        public void complete(final Pinger.PingResult pingResult) {
            // The ping output is appended to the shared builder and saved to the ping log before
            // any upload.
            String pingResultStr = pingResult.result;
            builder.append("\n\n").append(pingResultStr).append("\n\n");
            PingLogUtil.getInstance(ZalneNiaApplication.getInstance()).save(builder.toString());
            if (logOssEntity != null) { // 需要上传oss

                Log.d("localCallback", "---localCallback--111");

                // With upload credentials, an empty zip path reports code 2. Otherwise the
                // uploader sends the zip to the entity's bucket and object key and relays its
                // result. The entity is cleared right after, since its values have already been
                // read.
                if (TextUtils.isEmpty(PingLogUtil.getInstance(ZalneNiaApplication.getInstance()).getUploadZip())) {
                    onPingCallBack(false, 2);
                } else {
                    FeedbackLogUploader2.getInstance().sendFeedbackWithCallback(
                            logOssEntity.getAccessKeyId(),
                            logOssEntity.getAccessKeySecret(),
                            logOssEntity.getSecurityToken(),
                            logOssEntity.getEndpoint(),
                            logOssEntity.getBucketName(),
                            logOssEntity.getObjectKey(),
                            new PingStepCallBack() {
                                @Override
                                public void pingCallBack(boolean isSuccess, int failCode) {
                                    onPingCallBack(isSuccess, failCode);
                                }
                            });
                }

                logOssEntity = null; // 清空上传数据
            } else {
                // Without credentials, only a plain feedback send is made, and pingCallBack is not
                // called.
                Log.d("localCallback", "---localCallback--222");
                FeedbackLogUploader2.getInstance().sendFeedback();
            }
        }
    }
}
