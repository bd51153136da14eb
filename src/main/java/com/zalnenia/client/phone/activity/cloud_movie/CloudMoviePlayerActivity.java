/*
 * Runs a single-film "cinema" player screen. Startup requests the online family count, the popcorn
 * state and the film info from playViewModel. The film becomes a one-item episode list, and
 * playback starts through postPlayEvent, which can play a finished local download instead of
 * streaming. Before the film shows, the screen steps through playState: LOADING while the loading
 * view runs, OPEN while the curtain and audience animations play, and CLOSE (the dark, lights-off
 * hall) once startPlay runs. Player, casting, charge, listen-only and lock widgets report taps as
 * EventPlayMessage posts, and onPlayEvent routes them by view name and operate code. hideControls
 * swaps between the small and full-screen layouts.
 */
package com.zalnenia.client.phone.activity.cloud_movie;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BasePlayerActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.entity.GreenDownLoad;
import com.zalnenia.client.phone.entity.GreenPlayRecord;
import com.zalnenia.client.phone.activity.play.EpisodeConverter;
import com.zalnenia.client.phone.utils.FeedbackLogUploader;
import com.zalnenia.client.phone.utils.BlackListFilter2;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.LoginSyncHelper;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.SubtitleLogUtils;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.alidownload.DownloadTask;
import com.zalnenia.client.phone.utils.lecast.LeCastController;
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;
import com.zalnenia.client.phone.utils.prefs.ListenLimitPrefs;
import com.zalnenia.client.phone.utils.prefs.QualityPrefs;
import com.zalnenia.client.phone.utils.prefs.SubtitlePrefs;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;
import com.zalnenia.client.phone.widget.PopcornFinishAnimView;
import com.zalnenia.client.phone.widget.cloudMovie.CloudMovieCurtainOpenAnimationView;
import com.zalnenia.client.phone.widget.cloudMovie.CloudMovieLoadingView;
import com.zalnenia.client.phone.widget.cloudMovie.CloudMoviePlayerSettingAreaView;
import com.zalnenia.client.phone.widget.dialog.CloudMovieExceptionDialog;
import com.zalnenia.client.phone.widget.dialog.ParentCommonAlertFrameDialog;
import com.zalnenia.client.phone.widget.listener.CommonOnClickListener;
import com.zalnenia.client.phone.widget.listener.PlayUnLockListener;
import com.zalnenia.client.phone.widget.play.BigMovieVideoPlayerView;
import com.zalnenia.client.phone.widget.play.PlayerBreakpointShootHintView;
import com.zalnenia.client.phone.widget.play.PlayerChargeView;
import com.zalnenia.client.phone.widget.play.PlayerControllerView;
import com.zalnenia.client.phone.widget.play.PlayerDevicesWarningView;
import com.zalnenia.client.phone.widget.play.PlayerDlnaViewV2;
import com.zalnenia.client.phone.widget.play.PlayerErrorView;
import com.zalnenia.client.phone.widget.play.PlayerForbidTipView;
import com.zalnenia.client.phone.widget.play.PlayerListenView;
import com.zalnenia.client.phone.widget.play.PlayerNoNetView;
import com.zalnenia.client.phone.widget.play.PlayerSmallListenView;
import com.zalnenia.client.phone.widget.play.PlayerSubtitleErrorView;
import com.zalnenia.client.phone.widget.play.PlayerTrySeeHintView;
import com.zalnenia.client.phone.widget.play.PlayerTryseeEndView;
import com.zalnenia.client.phone.widget.play.ScreenLockView;
import com.zalnenia.client.phone.widget.play.listener.OnChangeSmallScreenListener;
import com.zalnenia.client.phone.widget.play.listener.OnSwitchCnLangHintListener;
import com.zalnenia.library.bean.OnlineFamilyNumEntity;
import com.zalnenia.library.bean.PopcornGetEntity;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.bean.video.BigFilmEntity;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.utils.DateUtils;
import com.zalnenia.library.utils.FileUtil;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;
import com.umeng.socialize.UMShareAPI;

import app.binding.CloudMoviePlayerBinding;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/activity/cloud_movie/player")
public class CloudMoviePlayerActivity extends BasePlayerActivity {

    private static final String TAG = "CloudMoviePlayerActivity";

    /**
     * Stages of the intro. LOADING runs from creation until the loading view ends.
     * setOpenLightState sets OPEN while the curtain and audience animations run. startPlay sets
     * CLOSE, and so do initView and initData straight away when casting is already active. Error
     * dialogs, the play-limit check, onPrepared and onResume each act only in certain stages.
     */
    enum PlayState {LOADING, OPEN, CLOSE}

    /**
     * Inflated in onCreate before any view is touched. Every view access in this class goes
     * through this binding, so no view method may run before setContentView.
     */
    CloudMoviePlayerBinding viewBinding;

    /**
     * Logged on entry. In this class it is read only for the log line in onCreate.
     */
    @Autowired(name = "isFromSearch")
    boolean isFromSearch = false;

    @Autowired(name = "isHistory")
    boolean isHistory = false;

    /**
     * Read in finish(): when it is set and casting is active, casting is stopped before the screen
     * closes.
     */
    @Autowired(name = "isFromParent")
    boolean isFromParent = false;

    /**
     * Handed to initPlayerIds in onCreate. From then on the class works with dmId, which
     * updateCurrentEpisodeInfo resets from the selected episode.
     */
    @Autowired(name = "dramaId")
    int dramaId;

    /**
     * Shown in the loading top area by initView when it is not empty, so a title is visible before
     * the film info arrives.
     */
    @Autowired(name = "movieName")
    String movieName;


    /**
     * Copied from a finished download in postPlayEvent. playLocalVideoByPath uses it as the
     * subtitle type when there is no network, and uses the saved subtitle preference otherwise.
     */
    private int mIsNew = 1;

    //小屏播放器顶部边距
    private int playerTopMargin;


    //全屏仅听入口相关
    private PlayerSmallListenView.PlaySmallListenViewListener smallListenViewListener;
    /**
     * Layout params of screenLockView, captured in initView. hideControls changes their leftMargin
     * for each layout, so initView must have run before any screen switch.
     */
    private LinearLayout.LayoutParams listenViewLayoutParams;

    /**
     * Captured in initView and given the same margins again by setOnlineFamilyParams when playback
     * starts in CLOSE.
     */
    private RelativeLayout.LayoutParams onlineFamilyLayoutParams;


    private String arRoute;

    /**
     * Display strings from the view-model callbacks. Each falls back to "0" when the entity or its
     * text is missing. parsePopcornNum turns popcornNum back into an int for the finish animation.
     */
    private String onlineFamilyNum;
    private String popcornNum;

    /**
     * Starts at LOADING. The other checks in the class read it through isStateLoading, isStateOpen
     * and isPlayStateClose.
     */
    private PlayState playState = PlayState.LOADING;

    /**
     * Kept so that a second showSwitchCnLangHintDialog call dismisses the earlier dialog first.
     * Both button callbacks set it back to null.
     */
    private ParentCommonAlertFrameDialog switchCnLangDialog;

    /**
     * onPlayUnlocked sets it to false once it passes the preview check. showUnlockDialog sets it
     * back to true before calling onPlayUnlocked again.
     */
    private boolean isNeedCheckPlayHistoryRecord = true;

    /**
     * When set, onResume in CLOSE switches a small-screen player to full screen once and clears
     * the flag. onDestroy also clears it.
     */
    private boolean isNeedChangeScreenOnResume = false;
    /**
     * True when the current episode's getIsWhiteList() is 1. setTopBarVisible shows tvWhiteList
     * only when this flag and the bar are both on.
     */
    private boolean isCurrentVideoWhiteList = false;
    /**
     * Set when the player reports operate 1 (prepared), which can happen while the intro is still
     * running. startPlay then runs onPrepared again in CLOSE instead of posting a new play event,
     * and clears the flag.
     */
    private boolean isPrepared = false;
    /**
     * True only if the episode allows download and the network was connected when
     * updateCurrentEpisodeInfo last ran. It is pushed to the setting area whenever the lights go
     * off.
     */
    private boolean isCurrentVideoCanDownload = false;
    /**
     * Comes from the popcorn state and is set after the finish animation ends. onComplete uses it
     * to choose between a thank-you toast and the popcorn animation.
     */
    private boolean hasGivePopcorn = false;
    /**
     * One-shot gate for the skip-opening toast. checkSkipHeadHint clears it on first use.
     * onPlayUnlocked clears it when it seeks to a breakpoint, so the resume hint is not followed
     * by the skip toast.
     */
    private boolean isNeedCheckSkipHeadHint = false;
    /**
     * Used with isPreviewPlaying to show playSendPopcornView. Backing out of the popcorn animation
     * sets it to true. Giving popcorn, or a state that says popcorn was already given, sets it to
     * false.
     */
    private boolean isNeedShowPopcornHint = false;
    /**
     * Makes the curtain transition and lights-off fade start once per audience animation run. The
     * update listener clears it at progress 0.7 and the end listener sets it back.
     */
    private boolean isAudienceAnimStartNeed = true;
    /**
     * Read in onPreparedPlayLimit to choose between checkPlayLimit and an immediate start. The
     * loading view's end type 1 sets it to false; the immediate-start branch and casting set it
     * back to true.
     */
    private boolean isNeedCheckPlayLimit = true;
    /**
     * Stops checkShowErrorHint from stacking a second exception dialog. Either dialog button
     * clears it.
     */
    private boolean isExceptionDialogShowing = false;
    /**
     * -1 when no exception dialog is open, otherwise the type last passed to showExceptionDialog.
     * Both dialog buttons reset it to -1.
     */
    private int exceptionType = -1;
    /**
     * Set when showExceptionDialog is called while another dialog is still open.
     * checkNetErrorConfirm reads it: during LOADING, confirming then calls onPrepared directly
     * instead of resuming the loading view.
     */
    private boolean isNeedResumeAfterException = false;
    /**
     * Set each time playback is switched to Chinese through the hint, the confirmation dialog or
     * onParentLockChanged.
     */
    private boolean isSwitchCnLangByUnlock = false;

    /**
     * 0 after resetListenState. 1 when the player reports that the listen limit time is up
     * (operate 16). 2 when the small listen view's own limit fires. unlockThenAction uses it to
     * decide whether to complete the film, restart media, or just reset.
     */
    private int listenLimitTimingState;// 仅听判断用
    /**
     * Set to 0 by onComplete and updateCurrentEpisodeInfo, so the next onPrepared stores a fresh
     * startPlayTimeMillis.
     */
    private long longClickTiming;// 为0时记录起播时间
    /**
     * Copied from the player in onPrepared only while hasNet is true, so offline it keeps the last
     * value fetched online.
     */
    private String descp;

    /**
     * Returns the saved film language. When content model select is 2, it first stores 2 as the
     * film language before reading it back. Every caller therefore triggers that preference write;
     * saveCnLangSwitchState, initData and handleBigFilmData all rely on the value after it.
     */
    private int getSavedLanguage() {
        if (LanguagePrefs.getInstance(ZalneNiaApplication.getInstance()).getContentModelSelect() == 2) {
            LanguagePrefs.getInstance(ZalneNiaApplication.getInstance()).setBigFilmLang(2);
        }
        return LanguagePrefs.getInstance(ZalneNiaApplication.getInstance()).getBigFilmLang();
    }

    //初始化-切换成中文监听
    private void initSwitchCnLangListener() {
        // Registered once from initView. Choosing Chinese from the hint writes language 1 to the
        // base field, the preference and saveBigFilmLang. Dismissing the hint only shows a toast
        // that depends on whether a choice was made.
        viewBinding.videoPlayerView.setOnSwitchCnLangListener(new OnSwitchCnLangHintListener() {
            @Override
            public void onHasSelectedCallBack() {
                saveLocalLog("-----onHasSelectedCallBack-----");
                //将语言切换到中文
                language = 1;
                LanguagePrefs.getInstance(ZalneNiaApplication.getInstance()).setBigFilmLang(1);
                saveBigFilmLang(language);
            }

            @Override
            public void onHasSelectedDismiss(boolean isSelected) {
                saveLocalLog("-----onHasSelectedDismiss-----isSelected: " + isSelected);
                ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), isSelected ?
                        getString(R.string.switch_cn_lang_selected_msg) : getString(R.string.switch_cn_lang_no_select_msg));
            }

            @Override
            public void onSwitchCaLang() {
                saveLocalLog("-----onSwitchCaLang----- ");
                // Pauses first so the film does not keep playing behind the dialog or while the
                // stream is swapped.
                viewBinding.videoPlayerView.onPauseMedia();
                hideSettingsPanel();
                EventLogReporter.getInstance().sendAppEventLogClick("film_player",
                        EventLogReporter.getInstance().buildPairMap("action", "change_cn", "movie_id",
                                String.valueOf(dmId)));
                // In content mode 2 the switch goes through the confirmation dialog, whose confirm
                // button starts arithmetic check 4. Otherwise onParentLockChanged(false) switches
                // straight to language 1 from the current position without touching the content
                // mode.
                if (LanguagePrefs.getInstance(ZalneNiaApplication.getInstance()).getContentModelSelect() == 2) {
                    hideSwitchLangHintView();
                    showSwitchCnLangHintDialog();
                } else {
                    isSwitchCnLangByUnlock = true;
                    hideSwitchLangHintView();
                    onParentLockChanged(false);
                }
            }

            @Override
            public void onHide() {

            }
        });
    }

    /**
     * Re-applies the margins, background and padding that initView set on the online-count badge,
     * each converted by screenResolution. startPlay calls it when the hall goes dark.
     */
    private void setOnlineFamilyParams() {
        saveLocalLog("-----setCloseLightOnlineFamilyParams--");
        onlineFamilyLayoutParams.rightMargin = screenResolution.px2dp2pxWidth(28.800001f);
        onlineFamilyLayoutParams.topMargin = screenResolution.px2dp2pxHeight(28.800001f);
        viewBinding.onlineFamilyNumParent.setBackground(null);
        viewBinding.onlineFamilyNumParent.setBackgroundResource(R.drawable.corners_bg_for_online_family);
        //内边距
        viewBinding.tvOnlineFamilyNumSmall.setPadding(screenResolution.px2dp2pxWidth(28.800001f), screenResolution.px2dp2pxHeight(14.400001f),
                screenResolution.px2dp2pxWidth(28.800001f), screenResolution.px2dp2pxHeight(14.400001f));
    }

    /**
     * Detaches the listener from the small listen view and drops the cached instance, so
     * bindSmallListenListener builds a new one next time. Does nothing when the player has no
     * small listen view.
     */
    private void clearSmallListenListener() {
        if (getSmallListenView() == null) {
            return;
        }
        getSmallListenView().setActionListener(null);
        smallListenViewListener = null;
    }

    private void sendPopcornAction() {
        saveLocalLog("---sendPopcornAction---");
        showPopcornFinishAnim();
    }

    /**
     * Creates the listener on first use and attaches it. onListenClickHook calls it each time
     * listen mode is entered; resetListenState undoes it through clearSmallListenListener.
     */
    private void bindSmallListenListener() {
        if (getSmallListenView() == null) {
            return;
        }
        if (smallListenViewListener == null) {
            initSmallListenListener();
        }
        getSmallListenView().setActionListener(smallListenViewListener);
    }

    /**
     * Callbacks from the small listen view. Collect toggles the collection, timing opens the
     * timing action, and the limit callback ends listening. Next, previous and play only log.
     */
    private void initSmallListenListener() {
        smallListenViewListener = new PlayerSmallListenView.PlaySmallListenViewListener() {
            @Override
            public void CollectionAction() {
                saveLocalLog("---CollectionAction()---");
                collectAction();
            }

            @Override
            public void NextAction() {
                saveLocalLog("---NextAction()---");
            }

            @Override
            public void PreviousAction() {
                saveLocalLog("---PreviousAction()---");
            }

            @Override
            public void TimingAction() {
                saveLocalLog("---TimingAction()---");
                showTimingAction();
            }

            @Override
            public void listLimitTimeTo() {
                saveLocalLog("---listLimitTimeTo()---");
                // State 2 tells unlockThenAction to restart media rather than complete the film.
                // The stored listen limit is cleared so it is not applied again after the pause.
                listenLimitTimingState = 2;
                ListenLimitPrefs.getInstance(ZalneNiaApplication.getInstance()).clear();
                viewBinding.videoPlayerView.onPauseMedia();
                onListenLimitEnd();
            }

            @Override
            public void showToastMessage(int type) {
                // Any limit type gives the same "not unlocked" toast; the type argument is not
                // used to pick the message.
                ToastUtil.showShortToast(application,
                        getResources().getString(R.string.noUnlock_video_Listen_To_Limit_Hint));
            }

            @Override
            public void PlayAction() {

            }
        };
    }

    //设置关灯状态
    private void setCloseLightState() {
        saveLocalLog("---setCloseLightState---");
        // Enters the dark hall look: near-black background and the cover hidden and made not
        // clickable and not focusable, which reverses setOpenLightState. The setting area also
        // switches to its lights-off state with the current download and collection flags.
        viewBinding.rootContainer.setBackgroundColor(ContextCompat.getColor(this, R.color.color_030303));
        viewBinding.playerCover.setVisibility(View.GONE);
        viewBinding.playerCover.setClickable(false);
        viewBinding.playerCover.setFocusable(false);
        viewBinding.playSettingAreaView.setCloseLightState();
        viewBinding.playSettingAreaView.setIsCanDownload(isCurrentVideoCanDownload);
        checkCurrentVideoCollectionState();
    }

    /**
     * Used by the cast view's exit and by the back key while casting. It saves listen-limit
     * progress, stops casting when needed, then finishes. Unlike exitAction it does not cancel
     * intro animations first.
     */
    private void finishPlayerAction() {
        saveLocalLog("finish");
        //退出需要保存一次
        checkSaveListenLimitByFinish(isListen);
        // Casting stops only when a cast is active or the cast view is visible, and either the
        // forbid view is up or the cast view reports a quit. The single | evaluates both sides of
        // the first test.
        if ((LeCastController.getInstance().castActive | isDlnaViewShowing()) && (viewBinding.videoPlayerView.isForbidViewShow() || viewBinding.playerDlnaView.isQuitDlna())) {
            stopDlnaPlay();
        }
        onFinish();
    }

    /**
     * Cancels only what the current stage runs: the loading view in LOADING, and the curtain and
     * audience animations in OPEN. In CLOSE nothing is cancelled.
     */
    private void cancelAnimations() {
        saveLocalLog("---cancelAnimation---");
        if (isStateLoading()) {
            cancelLoading();
        }
        if (isStateOpen()) {
            viewBinding.curtainOpenAnimationView.cancelAction();
            cancelAudienceAnimation();
        }
    }

    /**
     * Clears the charge view, the try-see toast and the try-see end view before playback restarts
     * after login or payment.
     */
    private void dismissChargeViews() {
        viewBinding.videoPlayerView.dismissChargeView();
        viewBinding.videoPlayerView.dismissTrySeeToastView();
        viewBinding.videoPlayerView.dismissTryseeEndView();
    }

    /**
     * Returns without a popup while downloads are locked or the no-net view is showing. Otherwise
     * the download popup opens over rootContainer.
     */
    private void showDownLoadPopView() {
        if (isDownloadLocked()) {
            return;
        }
        saveLocalLog("showDownLoadPopView--111--");
        if (viewBinding.videoPlayerView.getNetViewState()) {
            return;
        }
        showDownloadPopup(viewBinding.rootContainer);
        saveLocalLog("showDownLoadPopView--10*10*10--");
    }

    /**
     * Without network only a toast appears and the error view stays. With network the error view
     * is dismissed, the play count updated, and a type "5" play event posted from position 0.
     */
    private void errorRetryAction() {
        if (!hasNet) {
            ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), getString(R.string.net_error));
            return;
        }
        saveLocalLog("errorRetryAction");
        viewBinding.videoPlayerView.dismissErrorView();
        updatePlayedCount();
        postPlayEvent(String.valueOf(5), 0L);
    }

    //显示异常弹窗
    private void showExceptionDialog(int type, String title, String errorDesc, String leftText, String rightText) {
        saveLocalLog("---showExceptionDialog---mExceptionType: " + exceptionType);
        // exceptionType above -1 means a dialog is already open. The flag then makes the next
        // network-error confirm resume through onPrepared instead of restarting the load.
        if (exceptionType > -1) {
            isNeedResumeAfterException = true;
        }
        exceptionType = type;
        CloudMovieExceptionDialog dialog = CloudMovieExceptionDialog.getInstance(this, type, title, errorDesc, leftText, rightText);
        dialog.setOnClickListen(new CloudMovieExceptionDialog.OnDialogListener() {
            @Override
            public void onCancel(int dialogType) {
                isExceptionDialogShowing = false;
                exceptionType = -1;
                // Cancel closes the player for types 0, 1 and 2, and starts arithmetic check 1 for
                // type 3. In this class checkShowNetErrorHint opens type 0 and checkShowErrorHint
                // opens type 1.
                if (dialogType == 0 || dialogType == 1 || dialogType == 2) {
                    CloudMoviePlayerActivity.this.onFinish();
                } else if (dialogType == 3) {
                    showArithmeticCheck(1);
                }
            }

            @Override
            public void onConfirm(int dialogType) {
                isExceptionDialogShowing = false;
                exceptionType = -1;
                // Confirm for type 0 retries through checkNetErrorConfirm. Type 1 replays from the
                // current position, type 2 opens the unlock dialog with type 1, and type 3 closes
                // the player.
                if (dialogType == 0) {
                    checkNetErrorConfirm();
                } else if (dialogType == 1) {
                    replayFromPosition(viewBinding.videoPlayerView.getCurrentPosition());
                } else if (dialogType == 2) {
                    showUnlockDialog(1);
                } else if (dialogType == 3) {
                    CloudMoviePlayerActivity.this.onFinish();
                }
            }
        });
        // The showing flag is set after show(). Both callbacks reset it and exceptionType before
        // acting, so a dialog opened from a callback starts clean.
        dialog.show(getFragmentManager(), "CloudMovieExceptionDialog");
        isExceptionDialogShowing = true;
    }

    /**
     * The back path used by the back buttons and by the back key when not casting. It differs from
     * finishPlayerAction only in cancelling intro animations first.
     */
    private void exitAction() {
        saveLocalLog("--exitAction--");
        cancelAnimations();

        checkSaveListenLimitByFinish(isListen);

        if ((LeCastController.getInstance().castActive | isDlnaViewShowing()) && (viewBinding.videoPlayerView.isForbidViewShow() || viewBinding.playerDlnaView.isQuitDlna())) {
            stopDlnaPlay();
        }
        onFinish();
    }

    /**
     * Enters OPEN. It lightens the background, hides the lights-off overlay, and shows the cover
     * made clickable and focusable. setCloseLightState reverses the cover settings.
     */
    private void setOpenLightState() {
        saveLocalLog("---setOpenLightState---");
        playState = PlayState.OPEN;
        viewBinding.rootContainer.setBackgroundColor(ContextCompat.getColor(this, R.color.color_1a1a1a));
        viewBinding.bgCloseLight.setVisibility(View.INVISIBLE);
        viewBinding.playerCover.setVisibility(View.VISIBLE);
        viewBinding.playerCover.setClickable(true);
        viewBinding.playerCover.setFocusable(true);
        viewBinding.playSettingAreaView.setOpenLightState();
    }

    //取消lottie
    private void cancelAudienceAnimation() {
        saveLocalLog("---cancelAudienceAnimation---");
        // Listeners are removed before cancelling so cancellation cannot reach the end listener,
        // which would turn the lights off and call startPlay.
        viewBinding.lottieAudienceArea.removeAllAnimatorListeners();
        if (viewBinding.lottieAudienceArea.isAnimating()) {
            viewBinding.lottieAudienceArea.cancelAnimation();
        }
    }


    //在线播放
    private void playOnlineVideo(String clazz, long time) {
        saveLocalLog("--bigMovie--setPlayInfo: dmId: " + dmId + "---language: " + language);
        // Sets the player up for the current dmId and language, with the fixed 51 and the caller's
        // type string, and passes skipFilmHead. It then starts online playback at the saved
        // quality and seeks to time; a time of 0 keeps the start position.
        viewBinding.videoPlayerView.setPlayConfig(dmId, language, 51, clazz, skipFilmHead);
        viewBinding.videoPlayerView.setIpId(String.valueOf(ipId));
        viewBinding.videoPlayerView.onPlayOnlineVideo(QualityPrefs.getInstance(CloudMoviePlayerActivity.this).getQualityType());
        viewBinding.videoPlayerView.seekTo(time);
    }

    //关闭加载动画
    private void cancelLoading() {
        saveLocalLog("---cancelLoading---");
        viewBinding.loadingView.cancelAction();
    }

    private void setPlaySettingAreaVisible(boolean show) {
        saveLocalLog("--setPlaySettingAreaViewIsShow---");
        viewBinding.playSettingAreaView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Resets isCollected to false first. Online it asks collectViewModel, passing this activity as
     * the callback. Offline it reports not-collected straight away through onCollectStateChanged.
     */
    private void checkCurrentVideoCollectionState() {
        saveLocalLog("----checkCurrentVideoCollectionState--");
        isCollected = false;
        if (NetworkUtil.isConnected(application)) {
            collectViewModel.queryCollection(10, 1, dmId, this);
        } else {
            onCollectStateChanged(isCollected);
        }
    }

    /**
     * Called when the count arrives and again from startPlay, so the small badge shows the latest
     * count whichever of the two happens last.
     */
    private void updatePlayerTopTitle() {
        saveLocalLog("-----setPlayerTopTitle--state: " + playState);
        viewBinding.tvOnlineFamilyNumSmall.setBackground(null);
        viewBinding.tvOnlineFamilyNumSmall.setText("共" + onlineFamilyNum + "个家庭在看");
    }

    /**
     * Shows the popcorn button only in the small layout (isPreviewPlaying false) and only while a
     * popcorn hint is pending.
     */
    private void checkShowPopcornView() {
        saveLocalLog("---checkIsNeedShowSendPopcornView---mIsNeedShowSendPopcornHint: " + isNeedShowPopcornHint);
        viewBinding.playSendPopcornView.setVisibility(!isPreviewPlaying && isNeedShowPopcornHint ? View.VISIBLE : View.GONE);
    }

    //小仅听 - 收藏状态
    private void setSmallListenCollectionState(boolean isCollection) {
        saveLocalLog("--setSmallListenViewIsCollectionState---");
        if (viewBinding.videoPlayerView.getPlayerSmallListenView() != null) {
            viewBinding.videoPlayerView.getPlayerSmallListenView().setIsCollection(isCollection);
        }
    }

    //保存是否需要显示切换中文提示
    private void saveCnLangSwitchState() {
        // The Chinese-switch hint is flagged only when the saved language is 2. getSavedLanguage
        // may force that value first in content model 2.
        LanguagePrefs.getInstance(ZalneNiaApplication.getInstance()).setNeedShowHint(getSavedLanguage() == 2);
    }

    //Player切换-Top-view
    private void setTopBarVisible(boolean isShow) {
        saveLocalLog("--setTopBarViewShow---isShow: " + isShow);
        viewBinding.topBarLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
        viewBinding.ivBack.setVisibility(isShow ? View.VISIBLE : View.GONE);
        viewBinding.tvClassName.setVisibility(isShow ? View.VISIBLE : View.GONE);
        // The whitelist label needs both a visible bar and a whitelisted current episode.
        viewBinding.tvWhiteList.setVisibility(isShow && isCurrentVideoWhiteList ? View.VISIBLE : View.GONE);
        viewBinding.ivDlnaTop.setVisibility(isShow ? View.VISIBLE : View.GONE);
        viewBinding.ivMoreTop.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    private void checkSkipHeadHint() {
        saveLocalLog("---checkIsNeedSkipHeadHint---isNeedCheckShowSkipHint: " + isNeedCheckSkipHeadHint);
        saveLocalLog("---checkIsNeedSkipHeadHint---skipFilmHead: " + skipFilmHead);
        if (!isNeedCheckSkipHeadHint) {
            return;
        }
        // Cleared before the playability test, so the hint is tried only once even when the player
        // cannot play yet.
        isNeedCheckSkipHeadHint = false;
        //免影片头尾配置开启
        if (!viewBinding.videoPlayerView.isCanPlay()) {
            return;
        }
        if (skipFilmHead) {
            ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), "已为你跳过片头");
        }
    }

    private boolean isStateLoading() {
        return playState == PlayState.LOADING;
    }

    private boolean isStateOpen() {
        return playState == PlayState.OPEN;
    }

    private boolean isPlayStateClose() {
        return playState == PlayState.CLOSE;
    }

    private void checkShowErrorHint(String errorCode, String msg) {
        saveLocalLog("---checkIsShowErrorHint---state: " + playState);
        saveLocalLog("---checkIsShowErrorHint---isPopWindowShow: " + isPopupShowing);
        saveLocalLog("---checkIsShowErrorHint---errorCode: " + TextUtil.renderString(errorCode));
        // Acts only during LOADING and only while no exception dialog is open. It pauses the
        // loading view and opens dialog type 1 with the given message, or the default text when
        // msg is empty, plus the error code. Errors outside LOADING are ignored here.
        if (!isStateLoading()) {
            return;
        }
        if (isExceptionDialogShowing) {
            return;
        }
        //暂停加载动画
        pauseLoading();
        //显示异常弹窗
        showExceptionDialog(1, TextUtil.isEmpty(msg) ? "抱歉，当前暂无法播放" : msg,
                "错误码: " + errorCode, getResources().getString(R.string.common_alert_btn_confirm),
                getResources().getString(R.string.contact_service_desc_text));
    }

    //播放器-显示观众等lottie播放- 1秒渐变关灯效果
    private void showAudienceLottieAnimation() {
        saveLocalLog("---showAudienceLottieAnimation----");
        viewBinding.playSettingAreaView.setVisibility(View.VISIBLE);
        viewBinding.onlineFamilyNumParent.setVisibility(View.VISIBLE);
        viewBinding.lottieAudienceArea.setVisibility(View.VISIBLE);
        // End listener: removes itself, pins the animation on its last frame and re-arms the 0.7
        // trigger. It then enters the lights-off look and calls startPlay, which moves to CLOSE.
        viewBinding.lottieAudienceArea.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                saveLocalLog("---showAudienceLottieAnimation----End---");
                viewBinding.lottieAudienceArea.removeAllAnimatorListeners();
                viewBinding.lottieAudienceArea.setProgress(1f);
                isAudienceAnimStartNeed = true;
                //修改关灯状态
                setCloseLightState();
                startPlay();
            }
        });
        viewBinding.lottieAudienceArea.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The fraction is rounded to two places with HALF_UP before the test. For example,
                // 0.698 becomes 0.70, which meets the 0.7 threshold one frame earlier than the raw
                // value would.
                float fraction = animation.getAnimatedFraction();
                BigDecimal bigDecimal = new BigDecimal(fraction);
                float progress = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                // The flag limits this to one trigger per run. The 1000 ms background cross-fade
                // and the 1 s lights-off fade then run together while the audience animation plays
                // on to its end.
                if (isAudienceAnimStartNeed && progress >= 0.7) {
                    saveLocalLog("---showAudienceLottieAnimation----progress--isStartNeed---");
                    isAudienceAnimStartNeed = false;
                    //开始过场
                    startCurtainTransition(1000);
                    showCloseLightAnimation();
                }
            }
        });
        // Also makes the setting area and online-count badge visible at the start of the audience
        // animation, before the end listener dims the hall.
        viewBinding.lottieAudienceArea.playAnimation();
    }

    private void checkShowNetErrorHint() {
        saveLocalLog("---checkIsShowNetErrorHint---state: " + playState);
        if (!isStateLoading()) {
            return;
        }
        pauseLoading();
        showExceptionDialog(0, "当前无网络，暂无法播放哦",
                "", getResources().getString(R.string.common_alert_btn_confirm),
                getResources().getString(R.string.retry));
    }

    //观影关灯动画
    private void showCloseLightAnimation() {
        saveLocalLog("---showCloseLightAction---");
        //1秒渐变关灯动效
        AlphaAnimation alpha = new AlphaAnimation(0, 1);
        // The animation is attached and then started below. The end callback makes bgCloseLight
        // VISIBLE, so the overlay stays after the fade finishes.
        viewBinding.bgCloseLight.setAnimation(alpha);
        alpha.setDuration(1000);
        alpha.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                saveLocalLog("---showCloseLightAction---start---");
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                saveLocalLog("---showCloseLightAction---end---");
                viewBinding.bgCloseLight.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        viewBinding.bgCloseLight.startAnimation(alpha);
    }

    //网络重试
    private void checkNetErrorConfirm() {
        saveLocalLog("---checkNetErrorConfirm---isPrePare: " + isPrepared);
        saveLocalLog("---checkNetErrorConfirm---isPrePare: " + isPrepared);
        isExceptionDialogShowing = false;
        // When a second exception happened during LOADING, confirming goes straight to onPrepared.
        // Otherwise the loading view resumes with type 0.
        if (isStateLoading() && isNeedResumeAfterException) {
            isNeedResumeAfterException = false;
            onPrepared();
            return;
        }
        //恢复加载动画
        resumeLoading(0);
        // If the player never reported prepared, a new type "1" play event is posted from position
        // 0 to restart the load.
        if (!isPrepared) {
            postPlayEvent(String.valueOf(1), 0L);
        }
    }

    //开始过场动画
    private void startCurtainTransition(int duration) {
        // Builds a new TransitionDrawable on each call and starts its cross-fade. The intro uses
        // 1000 ms; onBannedPlayPause uses 50 ms to jump almost straight to the dark background.
        TransitionDrawable drawable = (TransitionDrawable) getResources().getDrawable(R.drawable.transition_drawable);
        viewBinding.ivBgRootView.setImageDrawable(drawable);
        drawable.startTransition(duration);
    }

    private void setCurtainViewsVisible(boolean show) {
        // The small-layout hall parts: back button, hall title, film name and audience strip. They
        // are hidden in full screen and while casting.
        viewBinding.ivBackSmall.setVisibility(show ? View.VISIBLE : View.GONE);
        viewBinding.tvTopTitle.setVisibility(show ? View.VISIBLE : View.GONE);
        viewBinding.tvTopName.setVisibility(show ? View.VISIBLE : View.GONE);
        viewBinding.lottieAudienceArea.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void showSettingsPanel() {
        // The first argument is 2 with child lock and 1 without it. The second is 1 in the small
        // layout and 2 in full screen. The call is skipped when the panel is already up.
        if (!viewBinding.screenLockView.isShowing()) {
            viewBinding.screenLockView.show(isChildLock ? 2 : 1, !isPreviewPlaying ? 1 : 2, isListen);
        }
    }

    private void showSwitchCnLangHintDialog() {
        saveLocalLog("----showPlaySwitchCnLangHintDialog---");
        // Dismisses any earlier dialog and the inline hint first, so only one language prompt is
        // visible at a time.
        if (switchCnLangDialog != null) {
            saveLocalLog("----showPlaySwitchCnLangHintDialog---dismiss---");
            switchCnLangDialog.dismiss();
        }
        hideSwitchLangHintView();
        // Left keeps the current language and resumes if the player can play. Right starts
        // arithmetic check 4. Both drop the reference and set the saved hint flag to false.
        switchCnLangDialog = ParentCommonAlertFrameDialog.getInstance(this, 25, false, null,
                new ParentCommonAlertFrameDialog.OnDialogListener() {
                    @Override
                    public void onLeft() {
                        saveLocalLog("----showPlaySwitchCnLangHintDialog---onCancel---");
                        switchCnLangDialog = null;
                        resumePlayIfCanPlay();
                        LanguagePrefs.getInstance(ZalneNiaApplication.getInstance()).setNeedShowHint(false);
                    }

                    @Override
                    public void onRight() {
                        saveLocalLog("----showPlaySwitchCnLangHintDialog---onConfirm---");
                        switchCnLangDialog = null;
                        isSwitchCnLangByUnlock = true;
                        showArithmeticCheck(4);
                        LanguagePrefs.getInstance(ZalneNiaApplication.getInstance()).setNeedShowHint(false);
                    }

                    @Override
                    public void onFinish() {

                    }
                });
        switchCnLangDialog.show(getSupportFragmentManager(), "showPlaySwitchCnLangHintDialog");
    }

    private void showPlayTopTitleView() {
        saveLocalLog("---showPlayTopTitleView---");
        viewBinding.onlineFamilyNumParent.setVisibility(View.VISIBLE);
    }

    //送爆米花动画
    private void showPopcornFinishAnim() {
        saveLocalLog("---showPopcornFinishAnim---");
        // The total is parsed to an int, which is 0 when the text is not a plain number.
        viewBinding.popcornFinishAnimView.setData(dmId, parsePopcornNum(popcornNum));
        viewBinding.popcornFinishAnimView.show();
        // Finishing marks popcorn as given and hides the button; backing out keeps the hint
        // pending. Both return a full-screen player to the small layout and hide the online count
        // if the end view is showing.
        viewBinding.popcornFinishAnimView.setOnListener(new PopcornFinishAnimView.OnAnimationEndListener() {
            @Override
            public void onAnimationEnd() {
                saveLocalLog("---showPopcornFinishAnim---end---");
                hasGivePopcorn = true;
                isNeedShowPopcornHint = false;
                viewBinding.popcornFinishAnimView.hide();
                if (isPreviewPlaying) {
                    hideControls();
                }
                checkShowPopcornView();
                if (viewBinding.videoPlayerView.isEndViewShowing()) {
                    viewBinding.onlineFamilyNumParent.setVisibility(View.GONE);
                }
                ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), "感谢你的喜欢！更多家庭将看到你的推荐!");
            }

            @Override
            public void onBack() {
                saveLocalLog("---showPopcornFinishAnim---onBack---");
                isNeedShowPopcornHint = true;
                if (isPreviewPlaying) {
                    hideControls();
                }
                checkShowPopcornView();
                if (viewBinding.videoPlayerView.isEndViewShowing()) {
                    viewBinding.onlineFamilyNumParent.setVisibility(View.GONE);
                }
            }
        });
    }

    private int parsePopcornNum(String num) {
        // Returns 0 for null or non-numeric text. For example, "12" gives 12, while "abc" or null
        // gives 0, because parseInt's exception is caught.
        try {
            return Integer.parseInt(num);
        } catch (Exception ex) {
            return 0;
        }
    }

    @Override
    protected void collectAction() {
        // After the base class runs, this toggles on isCollected: it adds when false and deletes
        // when true, with 10, 0 and dmId.
        super.collectAction();
        if (!isCollected) {
            collectViewModel.addCollection(10, 0, dmId, this);
        } else {
            collectViewModel.deleteCollection(10, 0, dmId, this);
        }
    }

    //检查播放限制
    private void checkPlayLimit() {
        saveLocalLog("---checkPlayLimit-----isListen: " + isListen);
        // Listen mode skips the check entirely.
        if (isListen) {
            return;
        }
        //检查限制时间
        int code = getLimitDurationType(viewBinding.videoPlayerView.getDuration());
        // The base class maps the player's duration to a code. For a limit code, LOADING resumes
        // the loading view with that code, and CLOSE starts playback now with the screen-change
        // timer and the breakpoint check. In OPEN nothing happens. A banned code shows the
        // play-limit view instead.
        if (isLimitPlayCode(code)) {
            if (isStateLoading()) {
                resumeLoading(code);
                return;
            }
            // Playback is not started here during OPEN; startPlay moves to CLOSE afterwards and
            // re-runs onPrepared if the player had already reported ready.
            if (!isPlayStateClose()) {
                return;
            }
            scheduleScreenChange();
            viewBinding.videoPlayerView.onStartMedia();
            onPlayUnlocked();
        } else if (isBannedPlayCode(code)) {
            //禁播
            showPlayLimit();
        }
    }

    @Override
    protected void onBannedPlayPause() {
        saveLocalLog("--dismissDlnaView--isListen: " + isListen);
        // Listen mode leaves everything as it is.
        if (isListen) {
            return;
        }
        // Hides the cast view and shows the player again. The small layout gets its setting area
        // and hall parts, while full screen switches back to small, and cast browsing stops.
        viewBinding.playerDlnaView.setVisibility(View.GONE);
        viewBinding.playRoundView.setVisibility(View.VISIBLE);
        if (!isPreviewPlaying) {
            setPlaySettingAreaVisible(true);
            setCurtainViewsVisible(true);
        } else {
            hideControls();
        }
        LeCastController.getInstance().stopBrowse2();
        if (!isPreviewPlaying) {
            showPlayTopTitleView();
        }
        //关灯状态
        playState = PlayState.CLOSE;
        // Jumps straight to CLOSE without the intro: a 50 ms cross-fade, the overlay shown, the
        // audience strip pinned on its last frame and the cover hidden. This matches what the
        // animated path leaves behind.
        startCurtainTransition(50);
        viewBinding.bgCloseLight.setVisibility(View.VISIBLE);
        viewBinding.lottieAudienceArea.setVisibility(View.VISIBLE);
        viewBinding.lottieAudienceArea.setProgress(1);
        viewBinding.playerCover.setVisibility(View.GONE);
        //播放设置同样重置为关灯状态
        viewBinding.playSettingAreaView.setCloseLightState();
        viewBinding.playSettingAreaView.setIsCanDownload(isCurrentVideoCanDownload);
        checkCurrentVideoCollectionState();
    }

    @Override
    protected void startDownloadQuality(EpisodeEntity episodeEntity, int quality) {
        saveLocalLog("----toDownLoadAction---");
        // Downloads the chosen episode at the chosen quality, with the fixed 51, sourceType, 0 and
        // the current language.
        cacheViewModel.downloadVideo(episodeEntity.getId(), 51, sourceType,
                0, language, quality, this);
    }


    @Override
    protected void postPlayEvent(String type, long seekPosition) {
        saveLocalLog("检查是否投屏 -->isDlna ： " + LeCastController.getInstance().castActive);
        // While a cast is active, only the loading view is marked as authorised and nothing plays
        // on the device.
        if (LeCastController.getInstance().castActive) {
            if (LeCastController.getInstance().castActive) {
                viewBinding.loadingView.setIsAuthSuccess(true);
            }
            return;
        }
        //优先检查，播放本地视频
        if (dmId != 0) {
            saveLocalLog("queryDownloadByIdAndLang -->dmId ： " + dmId + " ， language：" + language);
            // A language-2 download is stored under the negated id: dmId 123 in language 2 looks
            // up -123. Only status 3 with a valid cache leads to local playback.
            GreenDownLoad vUrl = queryDownloadByIdAndLang(language == 2 ? -dmId : dmId, language);
            if (vUrl != null && vUrl.getMStatus() == 3) {
                if (checkVideoIsCache(vUrl)) {
                    mIsNew = vUrl.getIsNew();
                    saveLocalLog("播放本地视频：视频ID：" + dmId + " ,mIsNew = " + mIsNew + " ,language = " + language);
                    // When VipManager reports restricted, the film streams if connected. Offline,
                    // only a whitelisted download plays; any other download pauses the player and
                    // shows charge view 3.
                    if (VipManager.getInstance().isRestricted()) {
                        saveLocalLog("---isLimitImmunit()---");
                        if (NetworkUtil.isConnected(application)) {
                            playOnlineVideo(type, seekPosition);
                        } else {
                            if (vUrl.getIsWhiteList() == 1) {
                                saveLocalLog("---IsWhiteList()---");
                                saveLocalLog("---playLocalVideo()---");
                                playLocalVideoByPath(type, vUrl.getMSavePath(), vUrl.getSubtitleUrl(), String.valueOf(vUrl.getIpId()), seekPosition);
                            } else {
                                viewBinding.videoPlayerView.onPauseMedia();
                                viewBinding.videoPlayerView.showChargeView(3);
                            }
                        }
                    } else {
                        saveLocalLog("---playLocalVideo()---");
                        playLocalVideoByPath(type, vUrl.getMSavePath(), vUrl.getSubtitleUrl(), String.valueOf(vUrl.getIpId()), seekPosition);
                    }
                    return;
                }
            }
        }
        //播放在线视频
        playOnlineVideo(type, seekPosition);

        // After online playback starts, a visible full listen view over the small player switches
        // the layout to full, unless hideControls refuses.
        if (viewBinding.videoPlayerView.getPlayerListenView().getVisibility() == View.VISIBLE) {
            if (!isPreviewPlaying) {
                hideControls();
            }
        }
    }

    //播放本地视频
    @Override
    protected void playLocalVideoByPath(String type, String path, String subPah, String ipid, long e) {
        saveLocalLog("--playLocalVideo---savePath: " + TextUtil.renderString(path));
        // An existing file plays with the preferred subtitle type when online, or mIsNew when
        // offline. A missing file falls back to online playback, or shows a toast when there is no
        // network.
        if (FileUtil.isFileExist(path)) {
            saveLocalLog("--playLocalVideo---isFileExist()==true--mIsNew: " + mIsNew);
            saveLocalLog("--playLocalVideo---isFileExist()==true--getPlayerSubtitle: " +
                    SubtitlePrefs.getInstance(ZalneNiaApplication.getInstance()).getSubtitleType());
            viewBinding.videoPlayerView.setPlayConfig(dmId, language, 51, type, skipFilmHead);
            viewBinding.videoPlayerView.onPlayLocalVideo(path, subPah, ipid, e);
            int sub = hasNet ?
                    SubtitlePrefs.getInstance(ZalneNiaApplication.getInstance()).getSubtitleType() : mIsNew;
            viewBinding.videoPlayerView.changeSubtitle(sub);
        } else {
            if (!hasNet) {
                ToastUtil.showLongToast(application, "文件不存在！！");
            } else {
                playOnlineVideo(type, e);
            }
        }
    }

    /**
     * Shows the full listen view in its limit-ended form (3) and sets listenLimitTimingEnded. That
     * flag blocks the back key and the full-to-small switch until unlockThenAction clears it.
     */
    @Override
    protected void onListenLimitEnd() {
        saveLocalLog("----showJustListenTimingFullViewAction()---isLock: " + isChildLock);
        onListenViewChanged(false);
        canShowListenFullView = true;
        if (!isPreviewPlaying) {
            hideControls();
            hideSettingsPanel();
        }
        cancelScreenChangeDelay();
        viewBinding.tvQuitListen.setVisibility(View.VISIBLE);
        viewBinding.videoPlayerView.showPlayerListenView(3);
        listenLimitTimingEnded = true;
    }

    //断点续播提示
    @Override
    protected void onPlayUnlocked() {
        saveLocalLog("---bigMovie--checkIsShowBreakPointShootHintView--isNeedCheckPlayHistoryRecord: " + isNeedCheckPlayHistoryRecord);
        saveLocalLog("---bigMovie--checkIsShowBreakPointShootHintView--isLogin(): " + isLogin() + "--dmId: " + dmId);
        saveLocalLog("---bigMovie--checkIsShowBreakPointShootHintView--mIsNeedShowCnStateBySwitch: " + isSwitchCnLangByUnlock);
        // Preview (try-see) playback gets no resume hint.
        if (viewBinding.videoPlayerView.getIsPreview()) {
            return;
        }
        isNeedCheckPlayHistoryRecord = false;
        saveLocalLog("---bigMovie--checkIsShowBreakPointShootHintView--getDuration(): " + viewBinding.videoPlayerView.getDuration());
        saveLocalLog("---bigMovie--checkIsShowBreakPointShootHintView--getDuration(): "
                + SysUtil.getFormatTimeVideo((int) viewBinding.videoPlayerView.getDuration() / 1000));
        // Films of 300000 or less, in getDuration's unit, skip the resume hint.
        if (viewBinding.videoPlayerView.getDuration() <= 300000L) {
            return;
        }
        // Applies only to a logged-in user with play-record sync on. The record is looked up with
        // 300000, dmId and 10.
        if (isLogin() && VipManager.getInstance().isSyncPlayRecord()) {
            GreenPlayRecord playRecord = getPlayRecordEntityByIpIdAndDramIdOrType(300000, dmId, 10);
            saveLocalLog("---bigMovie--checkIsShowBreakPointShootHintView--11----");
            if (playRecord != null) {
                long breakTime = playRecord.getBreakTime();
                saveLocalLog("---bigMovie--checkIsShowBreakPointShootHintView--breakPointTime: " + breakTime);
                int breakPointTime = (int) breakTime;
                saveLocalLog("---bigMovie--checkIsShowBreakPointShootHintView--breakPointTime: "
                        + SysUtil.getFormatTimeVideo(breakPointTime / 1000));
                saveLocalLog("---bigMovie--checkIsShowBreakPointShootHintView--videoEndTime: " + viewBinding.videoPlayerView.getVideoEndTime());
                saveLocalLog("---bigMovie--checkIsShowBreakPointShootHintView--videoEndTime: "
                        + SysUtil.getFormatTimeVideo(viewBinding.videoPlayerView.getVideoEndTime() / 1000));
                saveLocalLog("---bigMovie--checkIsShowBreakPointShootHintView--videoEndTime: "
                        + SysUtil.getFormatTimeVideo((int) (viewBinding.videoPlayerView.getDuration() - viewBinding.videoPlayerView.getVideoEndTime()) / 1000));
                // Seeks only when the saved break time is past 3000, ahead of the current
                // position, and before duration minus getVideoEndTime. For example, with duration
                // 6000000 and end time 300000, a break at 2500000 from position 0 seeks, but
                // 5800000 does not.
                if (breakTime > 3000L && breakTime > viewBinding.videoPlayerView.getCurrentPosition()
                        && breakTime < viewBinding.videoPlayerView.getDuration() - viewBinding.videoPlayerView.getVideoEndTime()) {
                    saveLocalLog("---bigMovie--checkIsShowBreakPointShootHintView--seekToBreakPoint---isPlaying: "
                            + viewBinding.videoPlayerView.isPlaying());
                    viewBinding.videoPlayerView.showBreakPointShootHintView(breakPointTime);
                    viewBinding.videoPlayerView.seekToBreakPoint(breakTime);
                    // The resume hint replaces the skip-opening toast for this start.
                    isNeedCheckSkipHeadHint = false;
                }
            }
        }
    }

    /**
     * Handles the end of the film. It saves the record, ends listen mode and shows the end view,
     * then either thanks the user or offers popcorn, and finally hides the online count.
     */
    private void onComplete() {
        saveLocalLog("--onComplete--currentPlayVideoIndex: " + currentEpisodeIndex);
        saveLocalLog("--onComplete--isFullScreen: " + isPreviewPlaying);
        resetPlayState();
        longClickTiming = 0;
        boolean isNeedCheckShowPopcorn = true;
        // When casting, the cast stops and the popcorn prompt still runs. Otherwise the prompt
        // runs only outside listen mode.
        if (LeCastController.getInstance().castActive) {
            stopDlnaPlay();
        } else {
            isNeedCheckShowPopcorn = !isListen;
        }
        saveLocalLog("--onComplete--mHasGive: " + hasGivePopcorn + "--isNeedCheckShowPopcorn: " + isNeedCheckShowPopcorn);
        playEndAction();
        // Without the prompt, a full-screen player just returns to the small layout.
        if (!isNeedCheckShowPopcorn) {
            if (isPreviewPlaying) {
                hideControls();
            }
        } else {
            // Popcorn already given gives a thank-you toast; otherwise the popcorn animation
            // opens.
            if (hasGivePopcorn) {
                if (isPreviewPlaying) {
                    hideControls();
                }
                ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), "已经送过爆米花了哦，感谢你对影片的认可");
            } else {
                showPopcornFinishAnim();
            }
        }
        viewBinding.onlineFamilyNumParent.setVisibility(View.GONE);
    }


    /**
     * Shows or hides the listen lock icon and the quit-listen label together.
     */
    @Override
    protected void onListenViewChanged(boolean isEvent) {
        viewBinding.ivJustListenLock.setVisibility(isEvent ? View.VISIBLE : View.GONE);
        viewBinding.tvQuitListen.setVisibility(isEvent ? View.VISIBLE : View.GONE);
    }

    //锁屏状态设置
    @Override
    protected void setViewLockState(boolean isLock) {
        super.setViewLockState(isLock);
    }

    /**
     * Every exit path in this class ends here. finish() then returns the playback position to the
     * caller.
     */
    private void onFinish() {
        saveLocalLog("---onFinish()--");
        finish();
    }

    /**
     * Switches to the cast layout: the cast view is shown, the setting area, player frame, hall
     * parts and top bar are hidden, and the background is darkened. Loop mode follows playMode 1,
     * and the cast start view then shows the title.
     */
    @Override
    protected void onCastStart() {
        saveLocalLog("---bigMovie--showDlnaView---isFullScreen:" + isPreviewPlaying);
        viewBinding.playerDlnaView.setVisibility(View.VISIBLE);
        setPlaySettingAreaVisible(false);
        viewBinding.playRoundView.setVisibility(View.GONE);
        setCurtainViewsVisible(false);
        setTopBarVisible(false);
        viewBinding.videoPlayerView.setIsCycle(playMode == 1);
        viewBinding.rootContainer.setBackgroundColor(getResources().getColor(R.color.color_0d0d0d));
        hidePlayTopTitleView();
        showDlnaStartView();
    }

    /**
     * Adds a play-record post with 10 after the base reset, so every caller of resetPlayState also
     * saves the record.
     */
    @Override
    protected void resetPlayState() {
        super.resetPlayState();
        postPlayRecord(10);
    }

    //无可播视频
    @Override
    protected void onEpisodeListEmpty() {
        saveLocalLog("--checkAllVideosIsInBlackList---");
        // Releases the player and shows the blacklist hint only when the filtered list is null or
        // empty.
        if (episodeList == null || episodeList.isEmpty()) {
            cancelAnimations();
            // With isPlayListEmpty set, onPrepared pauses the player instead of continuing.
            isPlayListEmpty = true;
            viewBinding.videoPlayerView.onPauseMedia();
            viewBinding.videoPlayerView.onReleaseMedia();
            hideSettingsPanel();
            showBlackLitHintDialog(playerTag, true);
        }
    }

    /**
     * Switches playback to language 1 from the current position. It saves the record, re-marks
     * cached languages, refreshes episode info, and posts type "2" with that position.
     */
    @Override
    protected void onParentLockChanged(boolean isByUnlock) {
        saveLocalLog("--changeLanguagePlay---isByUnlock: " + isByUnlock + "--language: " + language);
        if (isByUnlock) {
            LanguagePrefs.getInstance(ZalneNiaApplication.getInstance()).setContentModelSelect(0);
            // When triggered by unlock, content model select is reset to 0 and the old language is
            // saved before it is overwritten with 1.
            saveBigFilmLang(language);
        }
        LanguagePrefs.getInstance(ZalneNiaApplication.getInstance()).setNeedShowHint(false);
        postPlayRecord(10);
        language = 1;
        long endTiming = viewBinding.videoPlayerView.getCurrentPosition();
        saveLocalLog("--changeLanguagePlay-切换,断点播放 -->" + endTiming);
        findHasCacheFinishedEpisodes(episodeList, true);
        updateCurrentEpisodeInfo();
        postPlayEvent(String.valueOf(2), endTiming);
        isSwitchCnLangByUnlock = true;
    }

    /**
     * Language 1 turns the switch hint off. changeLanguage may return early, but saveBigFilmLang
     * stores the requested language either way.
     */
    @Override
    protected void onLanguageChanged(int languageNumber) {
        saveLocalLog("更多切换语言到currentPlayVideoIndex: " + currentEpisodeIndex + " ,dmId:" + dmId + ",ipId:" + ipId
                + ",language:" + languageNumber);
        if (languageNumber == 1) {
            LanguagePrefs.getInstance(ZalneNiaApplication.getInstance()).setNeedShowHint(false);
        }
        changeLanguage(languageNumber);
        saveBigFilmLang(languageNumber);
    }

    @Override
    public void finish() {
        saveLocalLog("---finish()--isFromParent: " + isFromParent);
        if (isFromParent && LeCastController.getInstance().castActive) {
            stopDlnaPlay();
        }
        // Whatever path calls finish, the current position is returned as the "currentPosition"
        // extra with RESULT_OK.
        Intent intent = new Intent();
        saveLocalLog("cccc-离开播放器finish--" + viewBinding.videoPlayerView.getCurrentPosition());
        intent.putExtra("currentPosition", viewBinding.videoPlayerView.getCurrentPosition());
        setResult(RESULT_OK, intent);
        super.finish();
    }

    //大小屏切换
    @Override
    protected void hideControls() {
        // Toggles layouts: isPreviewPlaying true means full screen and switches to small, false
        // switches to full. Nothing changes while the cast view is visible.
        if (isDlnaViewShowing()) {
            return;
        }
        saveLocalLog("-----changeScreen---isFullScreen: " + isPreviewPlaying);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewBinding.playRoundView.getLayoutParams();
        if (isPreviewPlaying) {
            saveLocalLog("-----changeScreen--switch--small--isListenLimitTimingEndState: " + listenLimitTimingEnded);
            // After the listen limit ends, a full-screen player stays full.
            if (listenLimitTimingEnded) {
                return;
            }
            isPreviewPlaying = false;
            saveLocalLog("isFullScreen: 切换到小屏");
            viewBinding.videoPlayerView.setGestureEnable(true);
            viewBinding.videoPlayerView.setIsFullScree(isPreviewPlaying);

            // While the small listen view is up, the online count and setting area stay hidden.
            viewBinding.onlineFamilyNumParent.setVisibility(viewBinding.videoPlayerView.getPlayerSmallListenViewState() ? View.GONE : View.VISIBLE);
            setPlaySettingAreaVisible(!viewBinding.videoPlayerView.getPlayerSmallListenViewState());
            setCurtainViewsVisible(true);
            setTopBarVisible(false);
            viewBinding.videoPlayerView.setCornersBgVisibility(true);
            viewBinding.videoPlayerView.setSmallStyleParas();
            viewBinding.videoPlayerView.showPlayControllerView();
            viewBinding.videoPlayerView.subtitleForFull(false);

            hideSettingsPanel();
            //修改播放器大小
            layoutParams.width = resolution.px2dp2pxWidth(1105.92f);
            // The small size is 1105.92 x 622.08 design units with radius 43.2 and
            // playerTopMargin, the same values initView set.
            layoutParams.height = resolution.px2dp2pxHeight(622.08f);
            layoutParams.topMargin = playerTopMargin;
            viewBinding.playRoundView.setRoundLayoutRadius(43.2f);
            listenViewLayoutParams.leftMargin = screenResolution.px2dp2pxWidth(37.440002f);
            viewBinding.screenLockView.changeSize(!isPreviewPlaying ? 1 : 2);
            checkShowPopcornView();
        } else {
            saveLocalLog("-----changeScreen--switch--full--check--start--");
            // Full screen is refused when the player cannot go full, or when the small listen view
            // is up and the full listen view is not allowed.
            if (!viewBinding.videoPlayerView.isCanFull()) {
                return;
            }
            if (isDlnaViewShowingOrListening()) {
                return;
            }
            saveLocalLog("-----changeScreen--switch--full--check--end--");
            // Cancels any pending screen-change timer so it cannot toggle back right after the
            // switch.
            cancelScreenChangeDelay();
            isPreviewPlaying = true;
            saveLocalLog("isFullScreen: 切换到全屏");
            viewBinding.videoPlayerView.setGestureEnable(true);
            viewBinding.videoPlayerView.setIsFullScree(isPreviewPlaying);

            listenViewLayoutParams.leftMargin = screenResolution.px2dp2pxWidth(180.0f);
            viewBinding.screenLockView.changeSize(!isPreviewPlaying ? 1 : 2);
            showSettingsPanel();
            hidePlayTopTitleView();
            setPlaySettingAreaVisible(false);
            setCurtainViewsVisible(false);
            setTopBarVisible(true);
            viewBinding.videoPlayerView.setFullStyleParas();
            viewBinding.videoPlayerView.setCornersBgVisibility(false);
            viewBinding.videoPlayerView.dismissPlayControllerView();
            viewBinding.videoPlayerView.subtitleForFull(true);
            //修改播放器大小
            layoutParams.width = -1;
            // Together with the width above, -1 is MATCH_PARENT, so the player fills the screen
            // without rounded corners.
            layoutParams.height = -1;
            layoutParams.topMargin = resolution.px2dp2pxHeight(0f);
            viewBinding.playRoundView.setRoundLayoutRadius(0f);
            checkShowPopcornView();
            // The skip-opening toast is shown on the first switch to full screen while it is still
            // pending.
            if (isNeedCheckSkipHeadHint) {
                checkSkipHeadHint();
            }
        }
    }

    @Override
    protected void onListenClickHook(boolean isEvent) {
        saveLocalLog("----showListenSmallViewActionAction()---");
        requestPostNotificationsPermission();
        // Enters listen mode. switchToJustListen saves the record and sets isListen, and does
        // nothing if already listening. The small listen view is shown with the base class's limit
        // state, the listener is bound, and the collection and prev/next states are set.
        cancelScreenChangeDelay();
        //切换-仅听状态
        switchToJustListen();

        hidePlayTopTitleView();
        setPlaySettingAreaVisible(false);

        onListenViewChanged(isEvent);
        //显示仅听界面
        viewBinding.videoPlayerView.setIsFromJalleVel(false);
        viewBinding.videoPlayerView.showSmallPlayerListenView(0);

        // The limit flag, limit type and played duration come from the base class, so the small
        // view resumes any limit countdown already in progress.
        viewBinding.videoPlayerView.setIsListenState(true, isListenLimitSet(),
                getListenLimitType2(), getListenHasPlayDuration());
        bindSmallListenListener();
        setSmallListenCollectionState(isCollected);
        initSmallListenViewsState();
    }

    /**
     * Locked while the charge, no-net or forbid view is up, or when the player's menu state is
     * false. The setting area uses the same test to gate listening and collecting, and toggleDlna
     * passes its negation.
     */
    @Override
    protected boolean isDownloadLocked() {
        return viewBinding.videoPlayerView.getChargeViewState() || viewBinding.videoPlayerView.getNetViewState() ||
                viewBinding.videoPlayerView.getForbidViewState()
                || !viewBinding.videoPlayerView.getMenuState();
    }

    @Override
    protected void lockChildMode() {
        super.lockChildMode();
        viewBinding.videoPlayerView.dismissPlayControllerView();
        viewBinding.videoPlayerView.hideSwitchLangHintView();
    }

    @Override
    protected void loginForPayAction(int from) {
        // The listener is set before login or payment starts, so it is in place when their result
        // arrives.
        syncInfoUtils.setLoginListener(new LoginSyncHelper.VipListener() {
            @Override
            public void loginSuccess(LoginUserInfo info) {
                int vipType = VipManager.getInstance().getVipType();
                saveLocalLog("----loginSuccess---vip: " + vipType);
                boolean isNeedVip = true;
                // vipType 1 restarts playback at once. Otherwise the current episode's limit flag
                // decides, and a negative index counts as not needing VIP.
                if (vipType == 1) {
                    dismissChargeViews();
                    postPlayEvent(String.valueOf(4), 0L);
                } else {
                    if (currentEpisodeIndex < 0 || !VipManager.getInstance()
                            .isNeedVip(episodeList.get(currentEpisodeIndex).getLimitImmunit())) {
                        isNeedVip = false;
                    }
                    saveLocalLog("----loginSuccess---isNeedVip: " + isNeedVip);
                    if (isNeedVip) {
                        saveLocalLog("----loginSuccess---isNeedVip----111---");
                        // Needing VIP during preview shows the try-see end view, or stops its
                        // audio hint if already shown, then opens payment. Outside preview, charge
                        // view 201002 is shown.
                        if (viewBinding.videoPlayerView.getIsPreview()) {
                            saveLocalLog("----loginSuccess---isNeedVip----222---");
                            if (!viewBinding.videoPlayerView.isTrySeeEndViewVisible()) {
                                saveLocalLog("----loginSuccess---isNeedVip----222--11--");
                                viewBinding.videoPlayerView.showTryseeEndView();
                            } else {
                                saveLocalLog("----loginSuccess---isNeedVip----222--22--");
                                viewBinding.videoPlayerView.stopTrySeeEndViewAudioHint();
                            }
                            paymentAction();
                        } else {
                            saveLocalLog("----loginSuccess---isNeedVip----333---");
                            viewBinding.videoPlayerView.showChargeView(201002);
                        }
                    } else {
                        saveLocalLog("----loginSuccess---isNeedVip----444---");
                        dismissChargeViews();
                        postPlayEvent(String.valueOf(4), 0L);
                    }
                }
                // Posted after every login branch, for any subscriber waiting on the player's
                // login.
                EventBus.getDefault().post("PlayerLoginSuccess");
            }

            @Override
            public void vipSuccess() {
                viewBinding.videoPlayerView.dismissChargeView();
                viewBinding.videoPlayerView.dismissTryseeEndView();
                postPlayEvent(String.valueOf(4), 0L);
            }
        });
        if (isLogin()) {
            paymentAction();
        } else {
            loginAction(playerTag);
        }
    }

    @Override
    protected void unlockThenAction(int from) {
        saveLocalLog("--toUnLockListenStateByQuitAction--, isListenLimitTimingEndState: " + listenLimitTimingEnded);
        saveLocalLog("--toUnLockListenStateByQuitAction--, mListenLimitTimingState: " + listenLimitTimingState);
        saveLocalLog("--toUnLockListenStateByQuitAction--, fromArea: " + from);
        //关闭设置面板
        hideSettingsPanel();
        // Listen-limit progress is saved before any state is reset, so the time already played is
        // kept.
        checkSaveListenLimitByFinish(isListen);
        // from 1: if the limit had ended, the full listen view is closed and the layout toggled.
        // State 1 then resets and completes the film, state 2 restarts media and resets, and any
        // other state toggles the layout and resets.
        if (from == 1) {
            if (listenLimitTimingEnded) {
                viewBinding.videoPlayerView.dismissPlayerListenView();
                listenLimitTimingEnded = false;
                canShowListenFullView = false;
                hideControls();
            } else {
                canShowListenFullView = false;
            }
            if (listenLimitTimingState == 1) {
                resetListenState();
                onComplete();
            } else if (listenLimitTimingState == 2) {
                viewBinding.videoPlayerView.onStartMedia();
                resetListenState();
            } else {
                hideControls();
                resetListenState();
            }
            cancelScreenChangeDelay();
        } else {
            // Any other from value: clears both limit flags, completes or restarts media according
            // to the state, toggles the layout, then re-enters listen mode with a fresh view.
            saveLocalLog("--toUnLockListenStateByQuitAction--22222---");
            listenLimitTimingEnded = false;
            canShowListenFullView = false;
            if (listenLimitTimingState == 1) {
                onComplete();
            } else if (listenLimitTimingState == 2) {
                viewBinding.videoPlayerView.onStartMedia();
            }
            hideControls();
            viewBinding.videoPlayerView.dismissPlayerListenView();
            onListenClickHook(true);
        }
        // The play limit is checked last. It returns at once when the branch above has re-entered
        // listen mode.
        checkPlayLimit();
    }

    private void onPrepared() {
        saveLocalLog("onPrepared--isFullScreen==" + isPreviewPlaying + "--state: " + playState);
        // descp is refreshed only while online.
        if (hasNet) {
            descp = viewBinding.videoPlayerView.getDescp();
        }
        //背景播放
        if (isInBackground) {
            // In the background playback continues only when a listen view, full or small, is up;
            // plain video waits.
            if (!viewBinding.videoPlayerView.getPlayerListenViewState()) {
                if (!viewBinding.videoPlayerView.getPlayerSmallListenViewState()) {
                    return;
                }
            }
        }
        // An open popup or an empty list pauses the player instead of starting it.
        if (isPopupShowing) {
            viewBinding.videoPlayerView.onPauseMedia();
            return;
        }
        saveLocalLog("onPrepared--mIsPlayListEmpty==" + isPlayListEmpty);
        if (isPlayListEmpty) {
            viewBinding.videoPlayerView.onPauseMedia();
            return;
        }
        //非WiFi提醒
        saveLocalLog("onPrepared--is4G==" + isUsingMobileData);
        // A fresh start time is recorded when longClickTiming is 0, which onComplete and
        // updateCurrentEpisodeInfo ensure.
        if (longClickTiming == 0) {
            //记录起播时间
            startPlayTimeMillis = DateUtils.getServerVerifyTimeMillis();
        }

        // On mobile data, online video playback first shows a confirmation dialog unless that
        // dialog is blocked. In the other cases playback goes ahead in CLOSE, with a toast only
        // when the current language has no usable local copy.
        if (isUsingMobileData) {
            if (!is4GPlayBlocked() && viewBinding.videoPlayerView.getOnline() && !isListen) {
                show4GPlayDialog();
            } else {
                if (isPlayStateClose()) {
                    // Uses the same negated-id lookup as postPlayEvent to decide whether a local
                    // copy exists.
                    GreenDownLoad vUrl = queryDownloadByIdAndLang(language == 2 ? -dmId : dmId, language);
                    if (!checkVideoIsCache(vUrl)) {
                        ToastUtil.showShortToast(getBaseContext(), "正在使用流量播放");
                    }
                    onPreparedPlayLimit();
                }
            }

        } else {
            onPreparedPlayLimit();
        }
        if (isPlayStateClose()) {
            // In CLOSE, handler message 3 is scheduled 18000 ms later.
            sendHandlerMessage(3, 18000L);
        }

        // A full listen view over the small player turns on child lock.
        if (isPlayStateClose()) {
            if (viewBinding.videoPlayerView.getPlayerListenView().getVisibility() == View.VISIBLE) {
                if (!isPreviewPlaying) {
                    lockChildMode();
                }
            }
        }
        //仅听状态下直接进入仅听
        if (isListen && isPlayStateClose()) {
            hidePlayTopTitleView();
            viewBinding.videoPlayerView.onStartMedia();
            hideSettingsPanel();
            // In listen mode and CLOSE, media restarts and the listen UI is rebuilt. The flag
            // passed is true when the full listen view is not showing.
            onListenClickHook(!viewBinding.videoPlayerView.getPlayerListenViewState());
        }
    }

    /**
     * Re-runs initData, which registers the observers again and posts another type "1" play event.
     */
    @Override
    protected void refreshData() {
        saveLocalLog("刷新页面");
        initData();
    }

    @Override
    protected void setPublicBackgroundAlpha() {
        viewBinding.playAlphaBgView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void setPublicBackgroundNormal() {
        viewBinding.playAlphaBgView.setVisibility(View.GONE);
    }


    private void onPreparedPlayLimit() {
        saveLocalLog("onPrepared ==mIsNeedCheckPlayLimit===" + isNeedCheckPlayLimit);
        // When the check is not needed, playback starts only in CLOSE, with the screen-change
        // timer and the breakpoint check. The flag is then re-armed so the next prepare checks
        // again.
        if (isNeedCheckPlayLimit) {
            checkPlayLimit();
        } else {
            if (!isPlayStateClose()) {
                return;
            }
            scheduleScreenChange();
            viewBinding.videoPlayerView.onStartMedia();
            onPlayUnlocked();
            isNeedCheckPlayLimit = true;
        }
    }


    /**
     * True only when the small listen view is up and the full listen view is not allowed; it does
     * not check the cast view. hideControls uses it to refuse the full-screen switch.
     */
    private boolean isDlnaViewShowingOrListening() {
        return viewBinding.videoPlayerView.getPlayerSmallListenViewState() && !canShowListenFullView;
    }

    private void pauseLoading() {
        saveLocalLog("---onPauseLoading---");
        viewBinding.loadingView.onPause();
    }

    private void resumeLoading(int type) {
        saveLocalLog("---onResumeLoading---type: " + type);
        viewBinding.loadingView.onResume(type);
    }

    /**
     * Restarts media and the screen-change timer only when the player reports it can play.
     */
    private void resumePlayIfCanPlay() {
        if (viewBinding.videoPlayerView.isCanPlay()) {
            scheduleScreenChange();
            viewBinding.videoPlayerView.onStartMedia();
        }
    }

    //开始播放
    private void startPlay() {
        saveLocalLog("---startPlay----isPrePare: " + isPrepared);
        // Stops the curtain sound, enters CLOSE and enables gestures. If the player already
        // reported ready during the intro, onPrepared re-runs now in CLOSE and the flag is
        // cleared; otherwise a type "1" play event is posted.
        MediaPlayerUtil2.getInstance().stop();
        playState = PlayState.CLOSE;
        viewBinding.videoPlayerView.setIsCloudMovieInitialState(false);
        viewBinding.videoPlayerView.setGestureEnable(true);
        if (isPrepared) {
            onPrepared();
            isPrepared = false;
        } else {
            postPlayEvent(String.valueOf(1), 0L);
        }
        // The online-count badge is restyled and its text refreshed once the hall is dark.
        setOnlineFamilyParams();
        updatePlayerTopTitle();
    }


    //隐藏全屏仅听界面
    private void hideListenFullView() {
        saveLocalLog("----hideListenFullViewAction()---");
        viewBinding.videoPlayerView.dismissPlayerListenView();
    }

    //关闭设置面板
    private void hideSettingsPanel() {
        // The listen title is hidden together with the lock panel, and only when the panel was
        // showing.
        if (viewBinding.screenLockView.isShowing()) {
            viewBinding.screenLockView.hide();
            viewBinding.listenTitle.setVisibility(View.GONE);
        }
    }

    private void startDlnaCountdown() {
        saveLocalLog("----> 投屏倒计时开始");
    }

    private void hidePlayTopTitleView() {
        saveLocalLog("---hidePlayTopTitleView---");
        viewBinding.onlineFamilyNumParent.setVisibility(View.GONE);
    }

    /**
     * Does nothing when the type is already selected. Shows a toast when the user has turned off
     * subtitle switching. Otherwise it saves the type and applies it to the player.
     */
    private void changeSubtitleType(int subtitleType, String str) {
        saveLocalLog("toChangeSubtitleTypeAction--type: " + subtitleType + "--typeName: " + TextUtil.renderString(str));
        if (SubtitlePrefs.getInstance(ZalneNiaApplication.getInstance()).getSubtitleType() == subtitleType) {
            return;
        }
        if (!UserConfigHelper.canSwitchSubtitle()) {
            ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), "您已关闭字幕切换功能");
            return;
        }
        SubtitlePrefs.getInstance(ZalneNiaApplication.getInstance()).switchSubtitleType(subtitleType);
        viewBinding.videoPlayerView.changeSubtitle(subtitleType);
    }

    private void hideSwitchLangHintView() {
        viewBinding.videoPlayerView.hideSwitchLangHintView();
    }

    //支付
    private void toPaySVip() {
        saveLocalLog("-----toPaySVipAction---");
        toPay(this, playerTag, fromPage);
    }

    /**
     * Sets whether the prev/next buttons of the small listen view are enabled. It returns early
     * for an out-of-range index or a missing view.
     */
    private void initSmallListenViewsState() {
        saveLocalLog("--initSmallListenViewsState---");
        if (isEpisodeIndexOutOfRange()) {
            return;
        }
        int currentPlayMode = getPlayerTypeMode();
        int size = episodeList.size();
        saveLocalLog("--initSmallListenViewsState--currentPlayMode----: " + currentPlayMode);
        saveLocalLog("--initSmallListenViewsState--currentPlayVideoIndex----: " + currentEpisodeIndex);
        saveLocalLog("--initSmallListenViewsState--episodeEntitiesListCount: " + size);
        if (getSmallListenView() == null) {
            return;
        }
        // With one episode both buttons are off. Modes 1 and 3 turn previous off at the first
        // episode and next off at the last, and other modes turn both on. For example, with 3
        // episodes in mode 1 at index 2, previous is on and next is off.
        if (size == 1) {
            getSmallListenView().setPreviousActionIsValid(false);
            getSmallListenView().setNextActionIsValid(false);
        } else if (currentPlayMode == 1 || currentPlayMode == 3) {
            if (currentEpisodeIndex == 0) {
                getSmallListenView().setPreviousActionIsValid(false);
                getSmallListenView().setNextActionIsValid(true);
            } else if (currentEpisodeIndex == size - 1) {
                getSmallListenView().setPreviousActionIsValid(true);
                getSmallListenView().setNextActionIsValid(false);
            } else {
                getSmallListenView().setPreviousActionIsValid(true);
                getSmallListenView().setNextActionIsValid(true);
            }
        } else {
            getSmallListenView().setPreviousActionIsValid(true);
            getSmallListenView().setNextActionIsValid(true);
        }
    }

    /**
     * Opens the cast popup with the preview flag, whether downloads are unlocked, the listen flag
     * and the current position cast to int. It then applies loop mode for playMode 1.
     */
    private void toggleDlna() {
        showDlnaPopup(viewBinding.rootContainer, viewBinding.videoPlayerView.getIsPreview(), !isDownloadLocked(),
                isListen, (int) viewBinding.videoPlayerView.getCurrentPosition());
        viewBinding.videoPlayerView.setIsCycle(playMode == 1);
    }

    /**
     * The popcorn button uses its own click listener; the other buttons share viewClick, which
     * branches on the view id.
     */
    private void bindViewClickListeners() {
        viewBinding.playSendPopcornView.setJustOnClickListener(new CommonOnClickListener() {
            @Override
            public void viewOnClick() {
                sendPopcornAction();
            }
        });
        viewBinding.ivBackSmall.setOnClickListener(view -> viewClick(view));
        viewBinding.ivBack.setOnClickListener(view -> viewClick(view));
        viewBinding.ivJustListenLock.setOnClickListener(view -> viewClick(view));
        viewBinding.tvQuitListen.setOnClickListener(view -> viewClick(view));
        viewBinding.ivDlnaTop.setOnClickListener(view -> viewClick(view));
        viewBinding.ivMoreTop.setOnClickListener(view -> viewClick(view));
    }

    //缓存完毕-标记已缓存的语言
    private void findHasCacheFinishedEpisodes(final List<EpisodeEntity> list, boolean isDownLoadFreshed) {
        saveLocalLog("findHasCacheFinishedEpisode");
        if (list == null || list.isEmpty()) {
            return;
        }
        for (EpisodeEntity episodeEntity : list) {
            // Marks each episode's Chinese copy by its id with language 1, and its English copy by
            // its enId with language 2. updateCurrentEpisodeInfo reads these flags for the current
            // language.
            episodeEntity.setCnHasDownLoad(hasDownloadFinishByIpIdAndIdAndLanguage(episodeEntity.getIpId(),
                    episodeEntity.getId(), 1));
            episodeEntity.setEnHasDownLoad(hasDownloadFinishByIpIdAndIdAndLanguage(episodeEntity.getIpId(),
                    episodeEntity.getEnId(), 2));
        }
    }

    //根据dmId 定位当前视频
    private void selectCurrentEpisode() {
        if (isEpisodeIndexOutOfRange()) {
            return;
        }
        // A dmId of 0 leaves currentEpisodeIndex as it is.
        if (dmId != 0) {
            selectEpisodeById(dmId);
        }
    }

    private void selectEpisodeById(int id) {
        for (int n = 0; n < episodeList.size(); n++) {
            // Matches on the absolute id, so a negative language-2 key such as -123 finds episode
            // 123. The first match wins, and no match leaves the index unchanged.
            if (Math.abs(id) == episodeList.get(n).getId()) {
                currentEpisodeIndex = n;
                saveLocalLog("currentPlayVideoIndex: " + currentEpisodeIndex);
                return;
            }
        }
    }

    /**
     * 单击View 的处理
     */
    private void viewClick(View view) {
        // The small back button cancels animations before exitAction, which cancels them again;
        // the full-screen back button goes straight to exitAction.
        if (view.getId() == R.id.ivBackSmall) {
            cancelAnimations();
            exitAction();
        } else if (view.getId() == R.id.ivBack) {
            exitAction();
        } else if (view.getId() == R.id.ivJustListenLock) {
            // Allows the full listen view before it is shown, so hideControls' listen test no
            // longer blocks a full-screen switch.
            canShowListenFullView = true;
            showJustListenFullView();
        } else if (view.getId() == R.id.tvQuitListen) {
            saveLocalLog("---quit--Listen---isListenLimitTimingEndState: " + listenLimitTimingEnded);
            saveLocalLog("---quit--Listen---isLock: " + isChildLock);
            // Under child lock, quit-listen only toggles the lock panel. Otherwise arithmetic
            // check 1 has to pass first.
            if (isChildLock) {
                if (viewBinding.screenLockView.isShowing()) {
                    viewBinding.screenLockView.hide();
                    viewBinding.listenTitle.setVisibility(View.GONE);
                } else {
                    viewBinding.screenLockView.show(2);
                }
                return;
            }
            showArithmeticCheck(1);
        } else if (view.getId() == R.id.iv_dlna_top) {//投屏内容
            toggleDlna();
        } else if (view.getId() == R.id.iv_more_top) {//更多弹窗
            showMoreMenu(
                    viewBinding.rootContainer,
                    viewBinding.videoPlayerView.getMenuState(),
                    viewBinding.videoPlayerView.getOnline(),
                    viewBinding.videoPlayerView.getSubtitlePure(),
                    viewBinding.videoPlayerView.getSubtitleCorrect(),
                    viewBinding.videoPlayerView.getSubtitleFailDesc(),
                    viewBinding.videoPlayerView.getIsPreview());
        }
    }

    /**
     * 试看提示/试看结束：暂停播放并去登录
     */
    private void toPreviewPayAction() {
        // Pauses a playing film before the login step starts.
        if (viewBinding.videoPlayerView.isPlaying()) {
            viewBinding.videoPlayerView.onPauseMedia();
        }
        loginThenAction(0);
    }

    //单片结束
    private void playEndAction() {
        // Shows the end view, turns off child lock, and leaves listen mode with the full listen
        // view closed. resetListenState then restores the video UI.
        saveLocalLog("---playEndAction---isListen: " + isListen);
        viewBinding.videoPlayerView.showPlayCloudMovieEndView();
        unlockChildMode();
        if (isListen) {
            switchToVideoState();
        }
        hideListenFullView();
        resetListenState();
    }

    /**
     * Undoes onListenClickHook. It clears the limit state, saves the limit time, hides the small
     * listen view and resets its state, switches back to video, restores the title, labels and
     * setting area, and drops the listener.
     */
    private void resetListenState() {
        listenLimitTimingState = 0;
        checkSaveListenLimitTime(isListen);
        viewBinding.videoPlayerView.dismissSmallPlayerListenView();
        viewBinding.videoPlayerView.setIsListenState(false,
                false, 0, 0);
        switchToVideoState();
        showPlayTopTitleView();
        onListenViewChanged(false);
        setPlaySettingAreaVisible(true);
        clearSmallListenListener();
    }

    private void showUnlockDialog(int type) {
        saveLocalLog("禁播提示点击继续播放，解锁弹窗--type: " + type);
        // After a successful unlock, the forbidden content plays. When casting, the cast layout is
        // shown and cast playback starts.
        showArithmeticCheckFrameDialog(playerTag, new PlayUnLockListener() {
            @Override
            public void unlockSuccess() {
                //解锁成功，开始播放
                viewBinding.videoPlayerView.playForForbidTip();
                if (LeCastController.getInstance().castActive) {
                    saveLocalLog("禁播提示点击继续播放--------->解锁成功, 直接投屏播放");
                    onCastStart();
                    castPlayback(0, true);
                } else {
                    saveLocalLog("--------->解锁成功, 直接播放");
                    viewBinding.videoPlayerView.onStartMedia();
                    // Type 1, which comes from the exception dialog, resumes the loading view with
                    // 1. Other types re-run the breakpoint check.
                    if (type == 1) {
                        resumeLoading(1);
                    } else {
                        isNeedCheckPlayHistoryRecord = true;
                        onPlayUnlocked();
                    }
                }
            }
        });
    }


    private void updateCurrentEpisodeInfo() {
        saveLocalLog("--playInit--currentPlayVideoIndex: " + currentEpisodeIndex + " ,language:" + language);
        // An out-of-range index leaves every field unchanged.
        if (isEpisodeIndexOutOfRange()) {
            return;
        }
        longClickTiming = 0;
        // Copies identity and display fields from the current episode into base fields.
        // postPlayEvent, the play records, the notification and the titles all read these fields.
        EpisodeEntity episodeEntity = episodeList.get(currentEpisodeIndex);
        ipName = episodeEntity.getIpName();
        ipId = episodeEntity.getIpId();
        headImg = episodeEntity.getHeadImg();
        dmId = episodeEntity.getId();

        seasonId = episodeEntity.getSeasonId();
        seasonName = episodeEntity.getSeasonName();
        seasonCoverUrl = episodeEntity.getSeasonCoverUrl();
        title = episodeEntity.getTitle();

        arRoute = episodeEntity.getArRoute();

        boolean isCurrentVideoIsBilingualism = episodeEntity.isBilingual();

        // The download flag follows the language: the Chinese copy for 1, the English copy
        // otherwise.
        boolean isCurrentVideoHasDownLoadByLang = language == 1 ?
                episodeEntity.isCnHasDownLoad() : episodeEntity.isEnHasDownLoad();
        saveLocalLog("正在播放：getIsWhiteList: " + episodeEntity.getIsWhiteList());
        saveLocalLog("正在播放：mCurrentVideoIsBilingualism: " + isCurrentVideoIsBilingualism);
        saveLocalLog("正在播放：mCurrentVideoHasDownLoadByLang: " + isCurrentVideoHasDownLoadByLang);
        viewBinding.videoPlayerView.setCurrentEpisodeIsBilingualismOrHasDownLoaded(isCurrentVideoIsBilingualism, isCurrentVideoHasDownLoadByLang);
        isCurrentVideoWhiteList = episodeEntity.getIsWhiteList() == 1;

        if (notifyEnabled) {
            updatePlayNotify("正在播放：" + ipName, title);
            saveLocalLog("正在播放：" + ipName + "-" + title);
        }

        saveLocalLog("正在播放：" + ipName + "-" + title);
        viewBinding.tvTopName.setText(title);
        viewBinding.tvClassName.setText(title);
        // The loading top area gets the title only while the intro is still loading.
        if (isStateLoading()) {
            viewBinding.topAreaView.setName(title);
        }

        //音频
        viewBinding.videoPlayerView.getPlayerListenView().setListenTitle(title);

        isCurrentVideoCanDownload = episodeEntity.isDownload() && NetworkUtil.isConnected(application);
        if (playState == PlayState.CLOSE) {
            // In CLOSE the setting area gets the same download condition as
            // isCurrentVideoCanDownload, and the collection state is queried again.
            viewBinding.playSettingAreaView.setIsCanDownload(!episodeEntity.isDownload() || !NetworkUtil.isConnected(application) ? false : true);
            //检查收藏状态
            checkCurrentVideoCollectionState();
        }
        saveLocalLog("正在播放--ArRouteStr: " + arRoute);
        saveLocalLog("正在播放--mCurrentVideoIsWhiteList: " + isCurrentVideoWhiteList);
        saveLocalLog("正在播放--currentVideoIsCanDownLoad: " + isCurrentVideoCanDownload);

        viewBinding.tvWhiteList.setText(viewBinding.videoPlayerView.getPlayAdditionInfo());
    }

    //退出投屏相关
    private void quitDlnaAction(boolean isFullScreen) {
        saveLocalLog("---bigMovie--quitDlnaAction--state: " + playState);
        saveLocalLog("---bigMovie--quitDlnaAction--isFullScreen: " + isPreviewPlaying);
        // The cast position is read before stopDlnaPlay.
        long currentPosition = LeCastController.getInstance().getPosition();
        stopDlnaPlay();
        updateCurrentEpisodeInfo();
        // The position is multiplied by 1000 before posting, so 95 becomes 95000, and playback
        // resumes on the device with type "1".
        postPlayEvent(String.valueOf(1), currentPosition * 1000L);
    }

    public boolean isDlnaViewShowing() {
        return viewBinding.playerDlnaView.getVisibility() == View.VISIBLE;
    }

    @Override
    protected void onCollectStateChanged(boolean isCollect) {
        saveLocalLog("--setCurrentVideoCollectionState--currentIsCollect: " + isCollect);
        viewBinding.playSettingAreaView.setIsCollection(isCollect);
        // The small listen view's collect button is synced only in listen mode.
        if (isListen) {
            setSmallListenCollectionState(isCollect);
        }
    }


    //下载完成回调
    @Override
    public void onCompletion(DownloadTask task) {
        super.onCompletion(task);
        saveLocalLog("下载完成info: " + task.getInfo());
        // A finished download re-marks the cached languages of every episode, so the next language
        // switch can pick the local copy.
        findHasCacheFinishedEpisodes(episodeList, false);
    }

    //activity结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        saveLocalLog("requestCode: " + requestCode);
        // The share SDK also receives the result.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // Request 10010 restarts playback with type "4" once VipManager no longer reports
        // restricted.
        if (requestCode == 10010 && !VipManager.getInstance().isRestricted()) {
            viewBinding.videoPlayerView.dismissChargeView();
            postPlayEvent(String.valueOf(4), 0L);
        }
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = CloudMoviePlayerBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        //注入参数
        ARouter.getInstance().inject(this);
        // Runs after ARouter.inject so that dramaId and movieName are already filled in.
        initPlayerIds(-1, dramaId, dramaId, 300000, movieName);
        setTypeName("film");
        setDownloadTip(20, false);
        setVideoPlayerView(viewBinding.videoPlayerView);
        setPlayTimingType(10);
        // The hint flag is stored before initData reads the language, so both use the same
        // getSavedLanguage result.
        saveCnLangSwitchState();
        // Centres a 1080-unit design height. For example, if the conversion gives 2160 on a 2340
        // screen, the offset is 90, and initView adds it to the top margins.
        verticalOffset = (resolution.getHeight() - resolution.px2dp2pxHeight(1080)) / 2;
        saveLocalLog("进入CloudMoviePlayer: dramaId: " + dmId);
        saveLocalLog("进入CloudMoviePlayer: movieName: " + TextUtil.renderString(movieName));
        saveLocalLog("进入CloudMoviePlayer: isListen: " + isListen + ",isFromSearch: " + isFromSearch + ",isHistory: " + isHistory);
        showTvFloat = false;
        saveLocalLog("进入CloudMoviePlayer: isLeCastUtils: " + LeCastController.getInstance().castActive);
        // initView captures the layout params that hideControls changes, so it runs before
        // initData and the event handlers can switch layouts.
        initView();
        bindViewClickListeners();
        initData();
        sendReleaseMusicFloatBroadcast();
    }

    private void initView() {
        // Without network the screen finishes with a toast and the rest of the view setup is
        // skipped.
        if (!NetworkUtil.isConnected(application)) {
            finish();
            ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), getString(R.string.cache_network_tip_not_net));
            return;
        }
        // Marks the player as in its initial intro state; startPlay clears this flag.
        viewBinding.videoPlayerView.setIsCloudMovieInitialState(true);
        viewBinding.videoPlayerView.setPlayControllerOnBackSmallListener(new OnChangeSmallScreenListener() {
            @Override
            public void RecoveryScreen() {
                saveLocalLog("---BACK_SMALL_SCREEN---");
                hideControls();
            }
        });

        //切换中英监听
        initSwitchCnLangListener();

        //小屏返回
        RelativeLayout.LayoutParams backSmallLayoutParams = (RelativeLayout.LayoutParams) viewBinding.ivBackSmall.getLayoutParams();
        // Sizes and margins are in design units converted by screenResolution, with verticalOffset
        // added to top margins so the layout stays centred.
        backSmallLayoutParams.width = backSmallLayoutParams.height = screenResolution.px2dp2pxWidth(86.4f);
        backSmallLayoutParams.topMargin = screenResolution.px2dp2pxHeight(77.76f) + verticalOffset;
        backSmallLayoutParams.leftMargin = screenResolution.px2dp2pxWidth(115.200005f);
        viewBinding.ivBackSmall.setVisibility(View.VISIBLE);
        //左上角名称
        RelativeLayout.LayoutParams tvTopTitleParams = (RelativeLayout.LayoutParams) viewBinding.tvTopTitle.getLayoutParams();
        tvTopTitleParams.topMargin = screenResolution.px2dp2pxHeight(43.2f) + verticalOffset;
        viewBinding.tvTopTitle.setTextSize(screenResolution.px2sp2px(34.56f));
        viewBinding.tvTopTitle.setText("1号放映厅");
        //影片名称
        RelativeLayout.LayoutParams tvTopNameParams = (RelativeLayout.LayoutParams) viewBinding.tvTopName.getLayoutParams();
        tvTopNameParams.topMargin = screenResolution.px2dp2pxHeight(97.920006f) + verticalOffset;
        viewBinding.tvTopName.setTextSize(screenResolution.px2sp2px(46.08f));

        //全屏顶部栏
        RelativeLayout.LayoutParams topLayoutParams = (RelativeLayout.LayoutParams) viewBinding.topBarLayout.getLayoutParams();
        topLayoutParams.leftMargin = screenResolution.px2dp2pxWidth(115.200005f);
        topLayoutParams.topMargin = verticalOffset + screenResolution.px2dp2pxHeight(63.36f);
        RelativeLayout.LayoutParams ivBackParams = (RelativeLayout.LayoutParams) viewBinding.ivBack.getLayoutParams();
        ivBackParams.width = ivBackParams.height = resolution.px2dp2pxWidth(86.4f);
        RelativeLayout.LayoutParams tvClassNameParams = (RelativeLayout.LayoutParams) viewBinding.tvClassName.getLayoutParams();
        tvClassNameParams.leftMargin = screenResolution.px2dp2pxWidth(34.56f);
        tvClassNameParams.topMargin = screenResolution.px2dp2pxHeight(17.28f);
        viewBinding.tvClassName.setTextSize(screenResolution.px2sp2px(51.840004f));
        RelativeLayout.LayoutParams tvWhiteListParams = (RelativeLayout.LayoutParams) viewBinding.tvWhiteList.getLayoutParams();
        tvWhiteListParams.width = screenResolution.px2dp2pxWidth(276.48f);
        tvWhiteListParams.height = screenResolution.px2dp2pxHeight(69.12f);
        tvWhiteListParams.leftMargin = screenResolution.px2dp2pxWidth(23.04f);
        tvWhiteListParams.topMargin = screenResolution.px2dp2pxHeight(11.52f);
        viewBinding.tvWhiteList.setTextSize(screenResolution.px2sp2px(34.56f));
        RelativeLayout.LayoutParams tvOnlineFamilyNumFullParams = (RelativeLayout.LayoutParams) viewBinding.tvOnlineFamilyNumFull.getLayoutParams();
        tvOnlineFamilyNumFullParams.leftMargin = screenResolution.px2dp2pxWidth(34.56f);
        tvOnlineFamilyNumFullParams.topMargin = screenResolution.px2dp2pxHeight(17.28f);
        viewBinding.tvOnlineFamilyNumFull.setTextSize(screenResolution.px2sp2px(34.56f));

        RelativeLayout.LayoutParams ivDlnaTopParams = (RelativeLayout.LayoutParams) viewBinding.ivDlnaTop.getLayoutParams();
        RelativeLayout.LayoutParams ivMoreTopParams = (RelativeLayout.LayoutParams) viewBinding.ivMoreTop.getLayoutParams();
        ivMoreTopParams.height = ivMoreTopParams.width = ivDlnaTopParams.height =
                resolution.px2dp2pxWidth(86.4f);
        ivDlnaTopParams.rightMargin = screenResolution.px2dp2pxWidth(69.12f);
        ivMoreTopParams.rightMargin = screenResolution.px2dp2pxWidth(115.200005f);
        //播放设置区域
        RelativeLayout.LayoutParams layoutParams6 = (RelativeLayout.LayoutParams) viewBinding.playSettingAreaView.getLayoutParams();
        layoutParams6.rightMargin = resolution.px2dp2pxWidth(72.0f);
        layoutParams6.topMargin = verticalOffset + screenResolution.px2dp2pxHeight(259.2f);
        viewBinding.playSettingAreaView.setVisibility(View.GONE);
        //爆米花按钮
        RelativeLayout.LayoutParams layoutParamsPopcorn = (RelativeLayout.LayoutParams) viewBinding.playSendPopcornView.getLayoutParams();
        layoutParamsPopcorn.leftMargin = resolution.px2dp2pxWidth(172.8f);
        layoutParamsPopcorn.topMargin = verticalOffset + screenResolution.px2dp2pxHeight(423.36002f);
        //播放器
        RelativeLayout.LayoutParams layoutParams7 = (RelativeLayout.LayoutParams) viewBinding.playRoundView.getLayoutParams();
        layoutParams7.width = resolution.px2dp2pxWidth(1105.92f);
        layoutParams7.height = resolution.px2dp2pxHeight(622.08f);
        // The computed top margin is also saved in playerTopMargin, so hideControls can restore it
        // on the way back to the small layout.
        layoutParams7.topMargin = playerTopMargin = verticalOffset + screenResolution.px2dp2pxHeight(213.12001f);
        viewBinding.playRoundView.setRoundLayoutRadius(43.2f);
        //在线家庭数
        onlineFamilyLayoutParams = (RelativeLayout.LayoutParams) viewBinding.onlineFamilyNumParent.getLayoutParams();
        onlineFamilyLayoutParams.rightMargin = screenResolution.px2dp2pxWidth(28.800001f);
        onlineFamilyLayoutParams.topMargin = screenResolution.px2dp2pxHeight(28.800001f);
        viewBinding.onlineFamilyNumParent.setBackground(null);
        viewBinding.onlineFamilyNumParent.setBackgroundResource(R.drawable.corners_bg_for_online_family);
        //内边距
        viewBinding.tvOnlineFamilyNumSmall.setPadding(screenResolution.px2dp2pxWidth(28.800001f), screenResolution.px2dp2pxHeight(14.400001f),
                screenResolution.px2dp2pxWidth(28.800001f), screenResolution.px2dp2pxHeight(14.400001f));
        viewBinding.onlineFamilyNumParent.setVisibility(View.GONE);
        viewBinding.tvOnlineFamilyNumSmall.setTextSize(screenResolution.px2sp2px(34.56f));
        //锁屏区域
        listenViewLayoutParams = (LinearLayout.LayoutParams) viewBinding.screenLockView.getLayoutParams();
        listenViewLayoutParams.leftMargin = screenResolution.px2dp2pxWidth(115.200005f);

        //锁屏标题相关
        LinearLayout.LayoutParams playerListenViewLayoutParams = (LinearLayout.LayoutParams) viewBinding.listenTitle.getLayoutParams();
        playerListenViewLayoutParams.height = screenResolution.px2dp2pxHeight(155.52f);
        playerListenViewLayoutParams.width = screenResolution.px2dp2pxWidth(264.96002f);
        playerListenViewLayoutParams.leftMargin = screenResolution.px2dp2pxWidth(8.0f);
        // The lock panel takes over the listen title view so it can show and hide it.
        viewBinding.screenLockView.hideListenTitle(viewBinding.listenTitle);

        //显示全屏时仅听解锁
        RelativeLayout.LayoutParams ivJustListenLockParams = (RelativeLayout.LayoutParams) viewBinding.ivJustListenLock.getLayoutParams();
        ivJustListenLockParams.width = screenResolution.px2dp2pxWidth(86.4f);
        ivJustListenLockParams.height = screenResolution.px2dp2pxWidth(86.4f);
        ivJustListenLockParams.rightMargin = screenResolution.px2dp2pxWidth(57.600002f);
        ivJustListenLockParams.topMargin = screenResolution.px2dp2pxHeight(69.12f);

        //退出仅听
        RelativeLayout.LayoutParams tvQuitListenLockParams = (RelativeLayout.LayoutParams) viewBinding.tvQuitListen.getLayoutParams();
        tvQuitListenLockParams.width = screenResolution.px2dp2pxWidth(230.40001f);
        tvQuitListenLockParams.height = screenResolution.px2dp2pxWidth(86.4f);
        tvQuitListenLockParams.rightMargin = screenResolution.px2dp2pxWidth(144.0f);
        tvQuitListenLockParams.topMargin = screenResolution.px2dp2pxHeight(69.12f);
        //关灯遮罩层
        RelativeLayout.LayoutParams bgCloseLightParams = (RelativeLayout.LayoutParams) viewBinding.bgCloseLight.getLayoutParams();
        bgCloseLightParams.width = screenResolution.px2dp2pxWidth(1419.8401f);
        bgCloseLightParams.height = screenResolution.px2dp2pxHeight(843.84f);
        bgCloseLightParams.topMargin = verticalOffset;
        //Lottie
        RelativeLayout.LayoutParams lottieParams = (RelativeLayout.LayoutParams) viewBinding.lottieAudienceArea.getLayoutParams();
        lottieParams.width = screenResolution.px2dp2pxWidth(1425.6001f);
        lottieParams.height = screenResolution.px2dp2pxHeight(181.44f);
        // The audience animation is loaded from the asset and parked at frame 0 until
        // showAudienceLottieAnimation plays it.
        viewBinding.lottieAudienceArea.setAnimation("cloud_movie_audience.json");
        viewBinding.lottieAudienceArea.setProgress(0f);

        //加载相关
        RelativeLayout.LayoutParams topAreaViewParams = (RelativeLayout.LayoutParams) viewBinding.topAreaView.getLayoutParams();
        topAreaViewParams.width = screenResolution.px2dp2pxWidth(685.44f);
        topAreaViewParams.height = screenResolution.px2dp2pxHeight(190.08f) + verticalOffset;
        if (!TextUtil.isEmpty(movieName)) {
            viewBinding.topAreaView.setName(TextUtil.renderString(movieName));
        }
        // Gestures stay off during the intro; startPlay turns them on.
        viewBinding.videoPlayerView.setGestureEnable(false);
        viewBinding.videoPlayerView.setSmallStyleParas();
        // When a cast is already active the intro is skipped: CLOSE is set, the loading and
        // curtain views are hidden, and a full-screen player returns to small.
        if (LeCastController.getInstance().castActive) {
            saveLocalLog("--initView---fromTv==true--");
            playMode = LeCastController.getInstance().getPlayMode();
            playState = PlayState.CLOSE;
            hidePlayTopTitleView();
            viewBinding.topAreaView.setVisibility(View.GONE);
            viewBinding.loadingView.hide();
            viewBinding.curtainOpenAnimationView.hide();
            if (isPreviewPlaying) {
                saveLocalLog("--initView---fromTv==true--switch--small--");
                hideControls();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // In CLOSE, a no-net view left over from the background is dismissed once the network is
        // back.
        if (playState == PlayState.CLOSE && hasNet && viewBinding.videoPlayerView.getNetViewState()) {
            viewBinding.videoPlayerView.dismissNoNetView();
        }

        // The pending full-screen switch is applied once, only in CLOSE and only from the small
        // layout.
        if (playState == PlayState.CLOSE && isNeedChangeScreenOnResume && !isPreviewPlaying) {
            isNeedChangeScreenOnResume = false;
            hideControls();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        saveLocalLog("---onPause");
        // Stops the curtain sound when the screen leaves the foreground.
        MediaPlayerUtil2.getInstance().stop();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Saves the play record each time the screen stops.
        postPlayRecord(10);
    }


    @Override
    protected void onDestroy() {
        saveLocalLog("离开播放器onDestroy--");
        isNeedChangeScreenOnResume = false;

        // Posts the completion event and clears handler callbacks before the player is released.
        postVideoCompleteEvent2();
        removeHandlerCallbacks(null);
        // The native play count is added only when the end view is not showing.
        if (!viewBinding.videoPlayerView.isShowPlayEndView()) {
            addNativePlayCount();
        }

        // The record is posted here only when not in the background.
        if (!isInBackground) {
            postPlayRecord(10);
        }
        viewBinding.videoPlayerView.dismissTryseeEndView();
        // The player is released and the subtitle download cleared before the shared sound player
        // is stopped and released.
        viewBinding.videoPlayerView.onReleaseMedia();
        viewBinding.videoPlayerView.clearSrtDownload();

        LeCastController.getInstance().cancelPlayTimer();
        MediaPlayerUtil2.getInstance().stop();
        MediaPlayerUtil2.getInstance().release();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            saveLocalLog("isLock: " + isChildLock + ",isFullScreen:" + isPreviewPlaying);
            // Back is swallowed after the listen limit ends and under child lock. In full screen
            // it returns to the small layout; otherwise the screen exits.
            if (listenLimitTimingEnded) {
                return true;
            }
            if (isChildLock) {
                return true;
            }
            if (isPreviewPlaying) {
                hideControls();
                return true;
            } else {
                saveLocalLog("onKeyDown退出");

                // While casting or with the cast view visible, a quit request stops the cast, then
                // finishPlayerAction may stop it again if its own test holds.
                if (LeCastController.getInstance().castActive | isDlnaViewShowing()) {
                    saveLocalLog("onKeyDown退出--isDlna==true--");
                    if (viewBinding.playerDlnaView.isQuitDlna()) {
                        stopDlnaPlay();
                    }
                    finishPlayerAction();
                } else {
                    saveLocalLog("onKeyDown退出--isDlna==false--");
                    exitAction();
                }
            }
        }
        // Keys that are not handled above, and the exit paths, return false.
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginUserInfo info) {
        LogUtil.LogI("loginAction", "isCanReceive: " + isCanReceive);
        // isCanReceive is a one-shot gate: it is cleared here, so later login posts are ignored
        // until something sets it true again.
        if (!isCanReceive) {
            return;
        }
        isCanReceive = false;
        saveLocalLog("onLoginEvent");
        syncInfoUtils.onUserInfoRefreshed(info);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayEvent(EventPlayMessage message) {
        // Events from the film player. Operate 5 toggles the layout, or the lock panel under child
        // lock. 1 means prepared, 3 completed, 16 the listen limit reached. 13 carries an error
        // code. 11 and 12 show and hide the full-screen top bar, and 4, 6, 8 and 9 adjust the
        // layout and the screen-change timer.
        if (message.getView().equals(BigMovieVideoPlayerView.CLASS_NAME)) {
            if (message.getOperate() == 5) {
                if (!isChildLock) {
                    hideControls();
                } else if (viewBinding.screenLockView.isShowing()) {
                    viewBinding.screenLockView.hide();
                    viewBinding.listenTitle.setVisibility(View.GONE);
                } else if (isPreviewPlaying) {
                    viewBinding.screenLockView.show(2, 2, isListen);
                }
            } else if (message.getOperate() == 20) {
                // Operate 20 marks the loading view as authorised and returns a full-screen player
                // to the small layout.
                viewBinding.loadingView.setIsAuthSuccess(true);
                if (isPreviewPlaying) {
                    hideControls();
                }
            } else if (message.getOperate() == 19) {
                if (viewBinding.screenLockView.isShowing()) {
                    viewBinding.screenLockView.hide();
                    viewBinding.listenTitle.setVisibility(View.GONE);
                } else {
                    viewBinding.screenLockView.show(!isChildLock ? 1 : 2);
                }
            } else if (message.getOperate() == 1) {
                // Stores readiness for startPlay before running onPrepared, because during the
                // intro onPrepared cannot start playback yet.
                isPrepared = true;
                viewBinding.loadingView.setIsAuthSuccess(true);
                onPrepared();
            } else if (message.getOperate() == 16) {
                saveLocalLog("---LISTEN_LIMIT_TIME_TO--");
                // State 1 tells unlockThenAction to complete the film once listening is unlocked.
                listenLimitTimingState = 1;
                setDefaultListenLimitType();
                viewBinding.videoPlayerView.setIsListenState(isListen, isListenLimitSet(), getListenLimitType2(), getListenHasPlayDuration());
                onListenLimitEnd();
            } else if (message.getOperate() == 15) {
                // A finished preview ends child lock and saves the record.
                saveLocalLog("---PREVIEW_COMPLETE--isLock: " + isChildLock);
                if (isChildLock) {
                    unlockChildMode();
                }
                postPlayRecord(10);
            } else if (message.getOperate() == 17) {
                // Restarts from position 0 with type "1" after the record is saved.
                saveLocalLog("---ON_COMPLETE_BY_RECYCLE--");
                resetPlayState();
                postPlayEvent("1", 0L);
            } else if (message.getOperate() == 3) {
                saveLocalLog("--ON_COMPLETE--");
                onComplete();
            } else if (message.getOperate() == 4) {
                if (isPreviewPlaying) {
                    hideControls();
                }
                cancelScreenChangeDelay();
            } else if (message.getOperate() == 6) {
                if (isPreviewPlaying) {
                    hideControls();
                }
            } else if (message.getOperate() == 8) {
                scheduleScreenChange();
            } else if (message.getOperate() == 9) {
                cancelScreenChangeDelay();
            } else if (message.getOperate() == 13) {
                // The player's error code reaches the exception dialog only during LOADING.
                checkShowErrorHint(String.valueOf(message.getWhat()), "");
            } else if (message.getOperate() == 14) {
                saveLocalLog("---gesture--complete---");
                viewBinding.screenLockView.isEnable(true);
            } else if (message.getOperate() == 11) {
                saveLocalLog("---gesture--TOP_BAR_SHOW---");
                if (isPreviewPlaying) {
                    setTopBarVisible(true);
                    showSettingsPanel();
                }
            } else if (message.getOperate() == 12) {
                saveLocalLog("---gesture--TOP_BAR_DISMISS---");
                if (isPreviewPlaying) {
                    setTopBarVisible(false);
                    hideSettingsPanel();
                }
            } else if (message.getOperate() == 18) {
                saveLocalLog("---gesture--BACK_SMALL_SCREEN---");
                hideControls();
            }
        } else if (message.getView().equals(PlayerChargeView.CLASS_NAME)) {
            // Charge view: operate 1 logs in before paying, and 2 goes straight to payment.
            if (message.getOperate() == 1) {
                loginForPayAction(0);
            } else if (message.getOperate() == 2) {
                paymentAction();
            }
        } else if (message.getView().equals(PlayerTrySeeHintView.CLASS_NAME)) {
            // Any operate from the try-see hint pauses the player and starts login.
            toPreviewPayAction();
        } else if (message.getView().equals(PlayerTryseeEndView.CLASS_NAME)) {
            // Try-see end: operate 5 starts arithmetic check 3, and anything else pauses the
            // player and starts login.
            if (message.getOperate() == 5) {
                saveLocalLog("---PAYMENT_ACTION_HAS_PREVIEW-----");
                showArithmeticCheck(3);
            } else {
                toPreviewPayAction();
            }
        } else if (message.getView().equals(PlayerDlnaViewV2.CLASS_NAME)) {
            // Cast view: operate 1 quits casting and resumes on the device, 4 restarts the cast, 5
            // reopens the cast popup, 8 opens cast settings at the current position, and 9 exits
            // through finishPlayerAction.
            if (message.getOperate() == 1) {
                quitDlnaAction(viewBinding.videoPlayerView.getIsPreview());
            } else if (message.getOperate() == 2) {
                startDlnaCountdown();
            } else if (message.getOperate() == 4) {
                castPlayback(0, false);
            } else if (message.getOperate() == 5) {
                toggleDlna();
            } else if (message.getOperate() == 8) {
                showDlnaSetPopup(viewBinding.rootContainer, (int) viewBinding.videoPlayerView.getCurrentPosition());
            } else if (message.getOperate() == 9) {
                finishPlayerAction();
            }
        } else if (message.getView().equals(PlayerErrorView.CLASS_NAME)) {
            // Error view: retry, replay from the current position, the network check, or login for
            // payment.
            if (message.getOperate() == 2) {
                errorRetryAction();
            } else if (message.getOperate() == 1) {
                replayFromPosition(viewBinding.videoPlayerView.getCurrentPosition());
            } else if (message.getOperate() == 3) {
                netCheckAction();
            } else if (message.getOperate() == 6) {
                loginForPayAction(0);
            }
        } else if (message.getView().equals(ScreenLockView.CLASS_NAME)) {
            // Lock panel: operate 2 locks. Operates 1 and 3 clear child lock and unlock.
            if (message.getOperate() == 2) {
                lockChildMode();
            } else if (message.getOperate() == 1 || message.getOperate() == 3) {
                isChildLock = false;
                setViewLockState(false);
                unlockChildMode();
            }
        } else if (message.getView().equals(PlayerControllerView.CLASS_NAME)) {
            if (message.getOperate() == 5) {
                cancelScreenChangeDelay();
            }
        } else if (message.getView().equals(PlayerNoNetView.CLASS_NAME)) {
            // No-net view: operate 1 posts a new type "1" play event, and 2 returns a full-screen
            // player to the small layout.
            if (message.getOperate() == 1) {
                postPlayEvent(String.valueOf(1), 0L);
            } else if (message.getOperate() == 2 && isPreviewPlaying) {
                hideControls();
            }
        } else if (message.getView().equals(LeCastController.eventTag)) {
            // Events from the cast controller update currentEpisodeIndex from the event's index,
            // show charge view 201001, save the record, or end the film. They also report the end,
            // failure and countdown states to the cast view.
            if (message.getOperate() == 1) {
                currentEpisodeIndex = message.getIndex();
            } else if (message.getOperate() == 2) {
                currentEpisodeIndex = message.getIndex();
                viewBinding.videoPlayerView.showChargeView(201001);
            } else if (message.getOperate() == 9) {
                currentEpisodeIndex = message.getIndex();
                // Also moves dmId to the cast's episode before the record is saved, so the record
                // refers to that episode.
                dmId = episodeList.get(currentEpisodeIndex).getId();
                postPlayRecord(10);
            } else if (message.getOperate() == 4) {
                onComplete();
            } else if (message.getOperate() == 6) {
                // A preview cast that ends returns to the device and shows the try-see end view; a
                // full cast only marks the cast view as ended.
                if (viewBinding.videoPlayerView.getIsPreview()) {
                    quitDlnaAction(viewBinding.videoPlayerView.getIsPreview());
                    viewBinding.videoPlayerView.showTryseeEndView();
                } else {
                    viewBinding.playerDlnaView.setEndState();
                }
            } else if (message.getOperate() == 3) {
                viewBinding.playerDlnaView.setFailState(message.getIndex());
            } else if (message.getOperate() == 0) {
                castPlayback(0, false);
            } else if (message.getOperate() == 7) {
                saveLocalLog("----> 投屏倒计时,结束");
                stopDlnaPlay();
            } else if (message.getOperate() == 8) {
                viewBinding.playerDlnaView.setCountDownTime(message.getIndex());
            }
        } else if (message.getView().equals(PlayerListenView.CLASS_NAME)) {
            if (message.getOperate() == 1) {
                // Full listen view, operate 1: without child lock it closes and the title returns;
                // with the lock it toggles the lock panel.
                if (!isChildLock) {
                    viewBinding.videoPlayerView.dismissPlayerListenView();
                    saveLocalLog("----showTop--dismissPlayerListenView---");
                    showPlayTopTitleView();
                } else if (viewBinding.screenLockView.isShowing()) {
                    viewBinding.screenLockView.hide();
                    viewBinding.listenTitle.setVisibility(View.GONE);
                } else {
                    viewBinding.screenLockView.show(2);
                }
            } else if (message.getOperate() == 4) {
                saveLocalLog("-----VIEW_LISTEN_CONTINUE---mListenLimitTimingState: " + listenLimitTimingState);
                saveLocalLog("-----VIEW_LISTEN_CONTINUE---isLock: " + isChildLock);
                if (isChildLock) {
                    if (viewBinding.screenLockView.isShowing()) {
                        viewBinding.screenLockView.hide();
                        viewBinding.listenTitle.setVisibility(View.GONE);
                    } else {
                        viewBinding.screenLockView.show(2);
                    }
                    return;
                }
                // Continuing to listen requires arithmetic check 2 when child lock is off.
                showArithmeticCheck(2);
            }
        } else if (message.getView().equals(PlayerForbidTipView.CLASS_NAME)) {
            // Forbid tip: operate 1 opens the unlock dialog with type 2, and 2 starts arithmetic
            // check 2.
            if (message.getOperate() == 1) {
                showUnlockDialog(2);
            } else if (message.getOperate() == 2) {
                showArithmeticCheck(2);
            }
        } else if (message.getView().equals(PlayerSubtitleErrorView.CLASS_NAME)) {
            // Subtitle error: replays from the current position, then uploads the feedback log and
            // sends a subtitle log with the event's index.
            if (message.getOperate() == 1) {
                replayFromPosition(viewBinding.videoPlayerView.getCurrentPosition());
                FeedbackLogUploader.getInstance().uploadFeedbackLog();
                SubtitleLogUtils.getInstance().sendSubtitleLog2(ipId, seasonId, dmId, message.getIndex());
            }
        } else if (message.getView().equals(CloudMoviePlayerSettingAreaView.CLASS_NAME)) {
            // Setting area: operate 1 enters listen mode and 2 toggles the collection, both
            // blocked by isDownloadLocked. Operate 3 opens the download popup and 5 the more menu.
            if (message.getOperate() == 1) {
                if (isDownloadLocked()) {
                    return;
                }
                onListenClickHook(true);
            } else if (message.getOperate() == 2) {
                if (isDownloadLocked()) {
                    return;
                }
                collectAction();
            } else if (message.getOperate() == 3) {
                showDownLoadPopView();
            } else if (message.getOperate() == 5) {
                showMoreMenu(
                        viewBinding.rootContainer,
                        viewBinding.videoPlayerView.getMenuState(),
                        viewBinding.videoPlayerView.getOnline(),
                        viewBinding.videoPlayerView.getSubtitlePure(),
                        viewBinding.videoPlayerView.getSubtitleCorrect(),
                        viewBinding.videoPlayerView.getSubtitleFailDesc(),
                        viewBinding.videoPlayerView.getIsPreview());
            }
        } else if (message.getView().equals(PlayerDevicesWarningView.CLASS_NAME)) {
            if (message.getOperate() == 1) {
                showDeviceListPopup(viewBinding.rootContainer);
            }
        } else if (message.getView().equals(PlayerBreakpointShootHintView.CLASS_NAME) && message.getOperate() == 2) {
            // Breakpoint hint, operate 2: starts from the beginning and resets the subtitle.
            viewBinding.videoPlayerView.seekToBreakPoint(0L);
            viewBinding.videoPlayerView.resetSubtitle();
        }
    }

    //开启播放动作
    private void initData() {
        viewBinding.videoPlayerView.setIsFromClass(false);
        // The language is read before the play event is posted. handleBigFilmData may replace it
        // later from the episode's own language.
        language = getSavedLanguage();
        saveLocalLog("initData--language: " + language);
        playViewModel.loadOnlineFamilyNum(dmId);
        playViewModel.loadPopcornState(dmId);
        playViewModel.loadFilmInfo(dmId);
        // Observers are registered after the three requests; each refreshData call registers them
        // again.
        observeViewModels2();
        // The first play event goes out while the intro runs. The player may report ready early,
        // which onPlayEvent stores in isPrepared for startPlay.
        postPlayEvent(String.valueOf(1), 0L);
        // With an active cast the intro is skipped and the play-limit check stays armed; otherwise
        // the loading view starts the LOADING stage.
        if (LeCastController.getInstance().castActive) {
            playState = PlayState.CLOSE;
            isNeedCheckPlayLimit = true;
        } else {
            //开启loadingView
            showLoadingView();
        }
    }

    private void showLoadingView() {
        viewBinding.topAreaView.setVisibility(View.VISIBLE);
        // Resets the curtain view before the loading view starts, so the later show() plays from
        // the start.
        viewBinding.curtainOpenAnimationView.initState();
        //开始进度条动画
        viewBinding.loadingView.show();
        viewBinding.loadingView.setOnGuideCompleteListener(new CloudMovieLoadingView.OnEndListener() {
            @Override
            public void onEnd(int type) {
                saveLocalLog("---showLoadingView----onEnd: " + type);
                setOpenLightState();
                // End type 1 makes onPreparedPlayLimit skip checkPlayLimit and start directly once
                // in CLOSE.
                isNeedCheckPlayLimit = type != 1;
                viewBinding.topAreaView.setVisibility(View.GONE);
                //播放开幕动画
                showCurtainAnimationView();
            }
        });
    }

    private void showCurtainAnimationView() {
        saveLocalLog("---showCurtainAnimationView----");
        // The curtain sound starts with the curtain animation; startPlay and onPause stop it.
        MediaPlayerUtil2.getInstance().playFromAssets(ZalneNiaApplication.getInstance(), "curtain _open.mp3");
        // The curtain's end starts the audience animation, whose end in turn calls startPlay.
        viewBinding.curtainOpenAnimationView.setOnGuideCompleteListener(new CloudMovieCurtainOpenAnimationView.OnEndListener() {
            @Override
            public void onEnd() {
                showAudienceLottieAnimation();
            }
        });
        viewBinding.curtainOpenAnimationView.show();
    }

    //投屏
    public void showDlnaStartView() {
        if (isEpisodeIndexOutOfRange()) {
            ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), "数据错误");
            saveLocalLog("---showDlnaStartView--error--currentPlayVideoIndex: " + currentEpisodeIndex);
        } else {
            // Titles longer than 15 characters are cut to 14 plus "...". For example, a
            // 20-character title becomes 17 characters long.
            String str = episodeList.get(currentEpisodeIndex).getTitle().length() > 15 ?
                    episodeList.get(currentEpisodeIndex).getTitle().substring(0, 14) + "..." : episodeList.get(currentEpisodeIndex).getTitle();
            viewBinding.playerDlnaView.setCurrentPage(TextUtil.renderColors(playerTag));
            viewBinding.playerDlnaView.show(7, str);
        }
    }


    //切换到仅听状态
    private void switchToJustListen() {
        // Already listening returns without saving the record again.
        saveLocalLog("---switchJustListenState---isListen: " + isListen);
        if (isListen) {
            return;
        }
        // Saves the video record, resets the start time and updates the play count before isListen
        // changes, so the video session is closed first.
        postPlayRecord(10);
        resetStartPlayTime();
        updatePlayedCount();
        //隐藏切换语言状态
        hideSwitchLangHintView();
        isListen = true;
    }

    private void switchToVideoState() {
        // Unlike switchToJustListen there is no early return; each call saves the record and
        // updates the count, even when isListen is already false.
        saveLocalLog("---switchVideoState---");
        postPlayRecord(10);
        resetStartPlayTime();
        updatePlayedCount();
        isListen = false;
    }

    //点击仅听展示相关
    private void showJustListenFullView() {
        saveLocalLog("----showJustListenFullViewAction()---");
        onListenViewChanged(false);
        lockChildMode();
        //显示全屏仅听
        viewBinding.videoPlayerView.showPlayerListenView();
    }

    //切换语言
    private void changeLanguage(int language2) {
        saveLocalLog("中英文切换,切换到 -->lang: " + language2);
        // Does nothing when the index is out of range or the no-net view is up.
        if (isEpisodeIndexOutOfRange()) {
            return;
        }
        //无网时不切换
        if (viewBinding.videoPlayerView.getNetViewState()) {
            return;
        }
        // The record is saved before the switch, except while casting.
        if (!LeCastController.getInstance().castActive) {
            postPlayRecord(10);
        }
        // The toast differs between mobile data and other networks for each language.
        language = language2;
        if (language2 == 1) {
            ToastUtil.showLongToast(this, NetworkUtil.isMobileNet(application) ? getString(R.string.play_language_ch_mob_tip_text) : getString(R.string.play_language_ch_tip_text));
        } else {
            ToastUtil.showLongToast(this, NetworkUtil.isMobileNet(application) ? getString(R.string.play_language_en_mob_tip_text) : getString(R.string.play_language_en_tip_text));
        }

        // The position is read before the episode info is refreshed, then passed with type "2" so
        // the new language resumes at the same point.
        long endTiming = viewBinding.videoPlayerView.getCurrentPosition();
        saveLocalLog("中英文切换,断点播放 -->" + endTiming);

        // Cached flags are refreshed first, so updateCurrentEpisodeInfo sees whether the new
        // language has a local copy.
        findHasCacheFinishedEpisodes(episodeList, true);
        updateCurrentEpisodeInfo();
        postPlayEvent(String.valueOf(2), endTiming);
        saveLocalLog("---changeLanguage---collection--switch--fresh---ipId: " + ipId + "--dmId: " + dmId);
    }


    //观察返回的数据
    private void observeViewModels2() {
        // Each LiveData result is handed to a handle method. The observers are tied to this
        // activity's lifecycle.
        this.playViewModel.getPopcornState2().observe(this, popcornGetEntity -> handlePopcornCallback(popcornGetEntity));
        playViewModel.getFilmInfo().observe(this, bigFilmEntity -> {
            handleBigFilmCallback(bigFilmEntity);
        });

        playViewModel.getOnlineFamilyNum2().observe(this, onlineFamilyNumEntity -> {
            handleOnlineFamilyCallback(onlineFamilyNumEntity);
        });
    }

    private void handlePopcornCallback(PopcornGetEntity popcornGetEntity) {
        handlePopcornState(popcornGetEntity);
    }

    private void handleBigFilmCallback(BigFilmEntity bigFilmEntity) {
        handleBigFilmData(bigFilmEntity);
    }

    private void handleOnlineFamilyCallback(OnlineFamilyNumEntity onlineFamilyNumEntity) {
        handleOnlineFamilyNum(onlineFamilyNumEntity);
    }

    private void handleOnlineFamilyNum(OnlineFamilyNumEntity onlineFamilyNumEntity) {
        // A null entity or empty text gives "0". The loading view is updated only during LOADING,
        // and both the full label and the small badge are refreshed.
        onlineFamilyNum = onlineFamilyNumEntity != null ? TextUtil.renderStringByDefault(onlineFamilyNumEntity.getOnlineNumDesc(), "0") : "0";
        saveLocalLog("---getOnlineFamilyNumCallBack---onlineNum: " + onlineFamilyNum);
        if (isStateLoading()) {
            viewBinding.loadingView.setAudienceNum(onlineFamilyNum);
        }
        viewBinding.tvOnlineFamilyNumFull.setText("共" + onlineFamilyNum + "个家庭在看");
        updatePlayerTopTitle();
    }


    private void handlePopcornState(PopcornGetEntity popcornGetEntity) {
        // A null entity counts as not given, with a total of "0". Popcorn already given clears any
        // pending hint.
        hasGivePopcorn = popcornGetEntity != null && popcornGetEntity.isHasGive();
        popcornNum = popcornGetEntity != null ? TextUtil.renderStringByDefault(popcornGetEntity.getTotalDesc(), "0") : "0";
        if (hasGivePopcorn) {
            isNeedShowPopcornHint = false;
        }
        saveLocalLog("---getPopcornStateCallBack---mHasGive: " + hasGivePopcorn + "--mPopcornNum: " + popcornNum);
    }

    private void handleBigFilmData(BigFilmEntity bigFilmEntity) {
        // A null entity is ignored.
        if (bigFilmEntity != null) {
            episodeList = toEpisodeList(bigFilmEntity);
            // The one-item list passes through the blacklist filter. An empty result hands off to
            // onEpisodeListEmpty, which stops playback.
            episodeList = BlackListFilter2.getInstance().filterEpisodesByFilm(episodeList);
            if (episodeList == null || episodeList.isEmpty()) {
                onEpisodeListEmpty();
                return;
            }
            // The matched index is refined by selectCurrentEpisode using dmId, and the episode
            // info is refreshed before the index is checked.
            currentEpisodeIndex = matchIndexInList(episodeList);
            saveLocalLog("--handlerListData--11--currentPlayVideoIndex: " + currentEpisodeIndex);
            findHasCacheFinishedEpisodes(episodeList, false);
            selectCurrentEpisode();
            updateCurrentEpisodeInfo();
            if (currentEpisodeIndex < 0) {
                return;
            }
            // An episode lang of 3 takes the saved preference; any other value is used as the
            // language directly.
            language = episodeList.get(currentEpisodeIndex).getLang() == 3 ?
                    getSavedLanguage() : episodeList.get(currentEpisodeIndex).getLang();
            saveLocalLog("--handlerListData--language: " + language);
            if (LeCastController.getInstance().castActive) {
                onCastStart();
                // When the active cast is playing a different film, its stats are reset and cast
                // playback restarts for this one.
                if (LeCastController.getInstance().getDramaId() != (episodeList.get(currentEpisodeIndex).getId())) {
                    LeCastController.getInstance().resetPlayStats();
                    castPlayback(0, false);
                }
            }
        }
    }


    /**
     * 将BigFilmEntity 转换为只含一个EpisodeEntity 的列表
     */
    private List<EpisodeEntity> toEpisodeList(BigFilmEntity bigFilmEntity) {
        saveLocalLog("--handlerCloudMovieToEpisodeListData---currentPlayVideoIndex: " + currentEpisodeIndex);
        // Always returns a new list holding exactly one converted episode, so index 0 is the only
        // valid episode index until the filter runs.
        List<EpisodeEntity> episodeEntities = new ArrayList<>();
        episodeEntities.add(EpisodeConverter.fromBigFilm(bigFilmEntity));
        return episodeEntities;
    }

    @Override
    public PlayerSmallListenView getSmallListenView() {
        return viewBinding.videoPlayerView.getPlayerSmallListenView();
    }
}
