/*
 * Plays one Okido course step video full screen, and can cast it to a device. onCreate injects the
 * route parameters, picks the language and starts the opening Lottie animation. The animation's
 * end event builds the single-episode list, then starts local playback or resumes casting. Player,
 * error-view, cast-view and cast-controller events arrive on the main thread through EventBus and
 * drive the prepared and complete handling, the top-bar state and the cast states. Exiting or
 * finishing sets a result with the stars gained. language3, currentName, episodes and
 * netDialogShown are shared by the local and cast paths. The presenter callbacks are all empty.
 */
package com.zalnenia.client.phone.activity.okido;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.florent37.viewanimator.AnimationListener;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.okido.presenter.StagePresenterImpl;
import com.zalnenia.client.phone.common.BasePlayerActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.utils.LoginSyncHelper;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.PlayRecordUtils;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.lecast.LeCastController;
import com.zalnenia.client.phone.utils.prefs.LearningModePrefs;
import com.zalnenia.client.phone.utils.prefs.PlayLimitPrefs;
import com.zalnenia.client.phone.utils.prefs.QualityPrefs;
import com.zalnenia.client.phone.utils.prefs.SubtitlePrefs;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;
import com.zalnenia.client.phone.widget.dialog.CommonAlertFrameDialog;
import com.zalnenia.client.phone.widget.dialog.ParentCommonAlertFrameDialog;
import com.zalnenia.client.phone.widget.dialog.SettingServiceFrameDialog;
import com.zalnenia.client.phone.widget.listener.PlayUnLockListener;
import com.zalnenia.client.phone.widget.okido.OkidoStepLottieView;
import com.zalnenia.client.phone.widget.play.OkidoVideoPlayerView;
import com.zalnenia.client.phone.widget.play.PlayerDevicesWarningView;
import com.zalnenia.client.phone.widget.play.PlayerDlnaViewV2;
import com.zalnenia.client.phone.widget.play.PlayerErrorView;
import com.zalnenia.client.phone.widget.play.PlayerForbidTipView;
import com.zalnenia.client.phone.widget.popup.DlnaSetPopupWindow;
import com.zalnenia.client.phone.widget.popup.LeCastDlnaPopupWindow;
import com.zalnenia.client.phone.widget.popup.OkidoPlayVideoMoreSetPopupWindow;
import com.zalnenia.library.bean.jallevel.ClassStepEntity;
import com.zalnenia.library.bean.jallevel.CourseDetailEntity;
import com.zalnenia.library.bean.jallevel.CourseStageEntity;
import com.zalnenia.library.bean.jallevel.JalleVelSettingEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.okido.ClassWordsEntity;
import com.zalnenia.library.bean.okido.CourseMapEntity;
import com.zalnenia.library.bean.okido.NewCourseStepEntity;
import com.zalnenia.library.bean.okido.UploadRecordingEntity;
import com.zalnenia.library.bean.okido.WordsEntity;
import com.zalnenia.library.bean.user.GlobalUserInfo;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.utils.DateUtils;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import app.mvp.OkidoView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Okido 课程教学播放页
 */
@Route(path = "/activity/okido_course_play")
public class OkidoCoursePlayActivity extends BasePlayerActivity implements OkidoView {

    protected static final String TAG = "OkidoCoursePlayActivity";

    /**
     * Set by ARouter injection in onCreate and used only in the play-record and star reports.
     */
    @Autowired(name = "classId")
    int classId;

    /**
     * Used as the episode id for the cast list and as the id passed to the player's play config.
     */
    @Autowired(name = "stepId")
    int stepId;

    /**
     * Fills the ip, season and English season ids of the episode entity, and is sent with every
     * report.
     */
    @Autowired(name = "weekId")
    int weekId;

    /**
     * Stars earned before this visit. 3 marks the step complete, 1 or less makes back() show the
     * exit dialog, and 0 earns one star on exit.
     */
    @Autowired(name = "starNum")
    int starNum;

    /**
     * "one_en" forces English in onCreate, and "one_sc" or "three_sc" selects cast type 5 instead
     * of 6 (see isSpecialScn).
     */
    @Autowired(name = "scn")
    String scn;

    /**
     * Becomes currentName whenever language3 is 1; enName is used for 2.
     */
    @Autowired(name = "cnName")
    String cnName;

    @Autowired(name = "enName")
    String enName;

    /**
     * Passed with scn to the opening animation in onCreate.
     */
    @Autowired(name = "type")
    int type;

    @Autowired(name = "pageCode")
    String pageCode;

    /**
     * Point markers for the player. They are set again after every language reload in
     * changeLanguage.
     */
    @Autowired
    List<Integer> dotList;

    /**
     * True while a 4G decision is pending, so show4GPlayDialog does not stack prompts. It is
     * cleared by either dialog button, the no-tip path, a disconnect or a switch to Wi-Fi.
     */
    private boolean netDialogShown;
    /**
     * Both buttons resume playback when possible and then run the play-limit check that onPrepared
     * skipped while the prompt was pending. Only the persisted tip flag differs.
     */
    ParentCommonAlertFrameDialog.OnDialogListener dialogListener = new ParentCommonAlertFrameDialog.OnDialogListener() {
        @Override
        public void onFinish() {
            OkidoCoursePlayActivity.this.finish();
        }

        @Override
        public void onLeft() {
            // Keeps the prompt enabled, so the next mobile-network start shows the dialog again.
            PlayLimitPrefs.getInstance(application).setShow4gTips(true);
            if (videoPlayerView.isCanPlay()) {
                videoPlayerView.onStartMedia();
            }
            checkPlayLimit(false, videoPlayerView.getDuration());
            netDialogShown = false;
        }

        @Override
        public void onRight() {
            // Disables future prompts, so later calls to show4GPlayDialog take the toast branch
            // instead.
            PlayLimitPrefs.getInstance(application).setShow4gTips(false);
            if (videoPlayerView.isCanPlay()) {
                videoPlayerView.onStartMedia();
            }
            checkPlayLimit(false, videoPlayerView.getDuration());
            refresh4GPlaySwitch();
            netDialogShown = false;
        }
    };

    /**
     * Pauses first, then either shows the confirm dialog or toasts and resumes at once. With tips
     * off, the flag is set and cleared inside this call, so onPrepared's own limit check is not
     * repeated.
     */
    @Override
    protected void show4GPlayDialog() {
        // When 4G play is blocked no prompt is shown; show4GTip shows the blocked toast instead.
        if (is4GPlayBlocked()) {
            return;
        }
        if (netDialogShown) {
            return;
        }
        netDialogShown = true;
        saveLocalLog("show4GDialog");
        videoPlayerView.onPauseMedia();
        saveLocalLog("show4GDialog: onConfirm");
        if (PlayLimitPrefs.getInstance(application).isShow4gTips()) {
            dialog4G = show4GPlayConfirmDialog(dialogListener);
        } else {
            ToastUtil.showShortToast(getBaseContext(), "正在使用流量播放");
            if (videoPlayerView.isCanPlay()) {
                videoPlayerView.onStartMedia();
            }
            checkPlayLimit(false, videoPlayerView.getDuration());
            netDialogShown = false;
        }
    }

    /**
     * Dismisses a pending 4G dialog and resets the flag, so a later move to mobile can prompt
     * again.
     */
    @Override
    public void onNetDisconnected() {
        super.onNetDisconnected();
        if (videoPlayerView.isPlaying()) {
            videoPlayerView.showNoNetView();
        }
        if (netDialogShown && dialog4G != null) {
            netDialogShown = false;
            dialog4G.dismiss();
        }
    }

    @BindView(R.id.root_view)
    RelativeLayout rootLayout;

    @BindView(R.id.player_view)
    OkidoVideoPlayerView videoPlayerView;

    @BindView(R.id.lottie_animation_view)
    OkidoStepLottieView lottieAnimationView;

    @BindView(R.id.player_dlna_view)
    PlayerDlnaViewV2 playerDlnaView;

    @BindView(R.id.top_bar_layout)
    RelativeLayout topBarLayout;

    @BindView(R.id.tv_class_name)
    TextView tvClassName;

    @BindView(R.id.iv_dlna)
    ImageView ivDlna;

    @BindView(R.id.iv_more)
    ImageView ivMore;

    @BindView(R.id.btn_back)
    ImageView backBtn;

    @BindView(R.id.play_alpha_bg_view)
    ImageView playAlphaBgView;

    /**
     * Assigned in onCreate. initView relies on it, so initView must not run before onCreate
     * completes.
     */
    private ResolutionUtil resolutionUtil;
    private StagePresenterImpl presenter;

    /**
     * Name in the current language. It is shown in the cast view and stored in the episode entity
     * and in play records.
     */
    private String currentName;
    /**
     * Captured once in onCreate and sent as the session start time with every progress report.
     */
    private long serverTimeMillis;
    /**
     * Derived once from starNum == 3. It decides whether back() exits at once (with the bounce
     * animation) or goes through the incomplete-step paths.
     */
    private boolean isComplete;// 是否已有三颗星
    /**
     * Overwritten in onCreate from scn or the learning-mode preference, so this default only holds
     * until then.
     */
    private int language3 = 1;//默认中文

    /**
     * Stays null until the opening animation ends and initData runs. changeLanguage returns early
     * while it is null or empty.
     */
    private List<EpisodeEntity> episodes;

    /**
     * Kept so onPrepared can pause the video if the exit dialog is still showing when playback
     * becomes ready.
     */
    private CommonAlertFrameDialog exitDialog;
    OkidoPlayVideoMoreSetPopupWindow.IPopuWindowListener moreSetListener = new OkidoPlayVideoMoreSetPopupWindow.IPopuWindowListener() {
        @Override
        public void changeSpeed(float rate) {
            // Dismisses the menu only if it is showing and the activity is still alive, then
            // applies the speed and persists it for later sessions.
            if (moreSetPopup != null && moreSetPopup.isShowing() && !isDestroyed()) {
                moreSetPopup.dismiss();
            }
            if (null != videoPlayerView) {
                videoPlayerView.setPlaySpeed(rate);
            }
            QualityPrefs.getInstance(application).setPlaySpeed(rate);
        }

        @Override
        public void sharpness(final String type) {
            videoPlayerView.changeQuality(type, false);
        }

        @Override
        public void language(int index) {
            changeLanguage(index);
        }

        @Override
        public void changeSubtitle(int type, String typeName) {
            changeSubtitleAction(type, typeName);
        }
    };

    private OkidoPlayVideoMoreSetPopupWindow moreSetPopup;
    private LeCastDlnaPopupWindow dlnaPopup;
    private DlnaSetPopupWindow dlnaSetPopup;

    /**
     * Swaps the local player for the cast view and darkens the root background. Cast type 5 or 6
     * comes from isSpecialScn, the same rule the cast settings menu uses.
     */
    @Override
    protected void onCastStart() {
        playerDlnaView.setVisibility(View.VISIBLE);
        videoPlayerView.setVisibility(View.GONE);
        rootLayout.setBackgroundColor(getResources().getColor(R.color.color_0d0d0d));
        playerDlnaView.setCurrentPage(TextUtil.renderColors(playerTag));
        playerDlnaView.show(isSpecialScn() ? 5 : 6, currentName);
    }

    /**
     * Read by the cast popup's dismiss listener, so local playback is not resumed behind the cast
     * view.
     */
    public boolean isDlnaShowing() {
        return playerDlnaView.getVisibility() == View.VISIBLE;
    }

    /**
     * Reverses the view swap from onCastStart and cancels the cast play timer. onComplete calls it
     * as well.
     */
    @Override
    protected void onBannedPlayPause() {
        playerDlnaView.setVisibility(View.GONE);
        videoPlayerView.setVisibility(View.VISIBLE);
        LeCastController.getInstance().cancelPlayTimer();
    }

    public void endDlnaState() {
        playerDlnaView.setEndState();
    }

    /**
     * Ignores both arguments and always restarts local playback with enter mode "1".
     */
    @Override
    protected void postPlayEvent(String nextPlayId, long offset) {
        playOnline("1");
    }

    public void showDlnaFail(int code) {
        playerDlnaView.setFailState(code);
    }

    /**
     * Registers the login listener before starting login (tag 0) or payment (tag 1), so the
     * callback is in place when that flow returns. vipSuccess replays only for tag 1. loginSuccess
     * goes to payment for an SVIP user and otherwise retries playback, then posts
     * "PlayerLoginSuccess".
     */
    @Override
    public void loginThenAction(int tag) {
        saveLocalLog("----toLoginAction---action: " + tag);
        syncInfoUtils.setLoginListener(new LoginSyncHelper.VipListener() {
            @Override
            public void vipSuccess() {
                saveLocalLog("loginStatus----vipSuccess---action: " + tag);
                if (tag == 1) {
                    saveLocalLog("loginStatus---loginSuccess replay0");
                    errorRetry();
                }
            }

            @Override
            public void loginSuccess(LoginUserInfo loginUserInfo) {
                int vip = VipManager.getInstance().getVip();
                saveLocalLog("loginStatus----loginSuccess---vip: " + vip);
                if (UserConfigHelper.isSvip()) {
                    saveLocalLog("loginStatus---to paymentAction");
                    videoPlayerView.onPauseMedia();
                    paymentAction();
                } else {
                    saveLocalLog("loginStatus---loginSuccess replay1");
                    errorRetry();
                }
                EventBus.getDefault().post("PlayerLoginSuccess");
            }
        });
        if (tag == 0) {
            saveLocalLog("-------------->loginAction");
            loginAction("0", playerTag);
        } else if (tag == 1) {
            if (UserConfigHelper.isSvip()) {
                toPay(this, "SU", playerTag);
            } else {
                toPay(this, "SU", playerTag);
            }
        }
    }

    /**
     * Prompts only if the video is playing at the moment of the switch. show4GTip then adds the
     * blocked-play toast when 4G play is disallowed.
     */
    @Override
    public void onWifiTo4G() {
        super.onWifiTo4G();
        saveLocalLog("onWifiTo4G");
        videoPlayerView.dismissNoNetView();
        if (videoPlayerView.isPlaying()) {
            show4GPlayDialog();
            show4GTip();
        }
    }

    /**
     * Acts only if a 4G prompt was pending. It closes the prompt and resumes playback, because
     * Wi-Fi makes the mobile-data decision moot.
     */
    @Override
    public void on4GToWifi() {
        super.on4GToWifi();
        videoPlayerView.dismissNoNetView();
        if (netDialogShown) {
            // 未弹出过 4G 提示框时 dialog4G 为空
            if (dialog4G != null) {
                dialog4G.dismiss();
            }
            netDialogShown = false;
            if (videoPlayerView.isCanPlay()) {
                videoPlayerView.onStartMedia();
            }
        }
    }

    /**
     * 返回按钮动画结束后退出
     */
    private void playBackAnimation() {
        // onFinish, which exits casting and may return a one-star result, runs only after the
        // bounce animation stops.
        ViewAnimHelper.bounceWithStop(backBtn, new AnimationListener.Stop() {
            @Override
            public void onStop() {
                OkidoCoursePlayActivity.this.onFinish();
            }
        });
    }

    /**
     * After the arithmetic check succeeds, shows the timed-play dialog.
     */
    private void showUnlockDialog() {
        this.showArithmeticCheckFrameDialog(playerTag, new PlayUnLockListener() {
            @Override
            public void unlockSuccess() {
                showPlayTimingDialog2();
            }
        });
    }

    /**
     * Switches between Chinese (1) and English (2) during local playback by reloading the stream
     * and seeking back. For example, at 42000 ms a switch to 2 reloads in English, restores the
     * dots and seeks to 42000. Progress is reported before the reload.
     */
    private void changeLanguage(int index) {
        saveLocalLog("中英文切换,切换到 -->" + index);

        // episodes is built only when the opening animation ends, so a switch requested before
        // then is ignored.
        if (episodes == null || episodes.isEmpty()) {
            return;
        }

        // Ignored while the player's no-network view is shown.
        if (videoPlayerView.getNetViewState()) {
            return;
        }
        //1 中文 2 英文
        this.language3 = index;
        lottieAnimationView.setLang(language3);
        //1.播放进度上报
        reportPlayProgress();
        //2.toast叠加
        if (language3 == 1) {
            ToastUtil.showLongToast(this, NetworkUtil.isMobile(application) ? getString(R.string.play_language_ch_mob_tip_text)
                    : getString(R.string.play_language_ch_tip_text));
        } else {
            ToastUtil.showLongToast(this, NetworkUtil.isMobile(application) ? getString(R.string.play_language_en_mob_tip_text)
                    : getString(R.string.play_language_en_tip_text));
        }
        // Read before playOnline, so seekTo below can return to the same point in the newly loaded
        // stream.
        long playedCount = videoPlayerView.getCurrentPosition();
        saveLocalLog("中英文切换,断点播放 -->" + playedCount);
        playOnline(String.valueOf(1));
        // Markers are applied again after the reload, before the seek and the dot action.
        videoPlayerView.setPoints(dotList);
        videoPlayerView.seekTo(playedCount);
        videoPlayerView.setPointDotsAction();
        if (language3 == 1) {
            currentName = cnName;
        } else {
            currentName = enName;
        }
    }

    /**
     * 错误页重试
     */
    private void errorRetry() {
        saveLocalLog("errorRetryAction");
        videoPlayerView.dismissErrorView();
        topBarLayout.setVisibility(View.VISIBLE);
        playOnline(String.valueOf(5));
    }

    /**
     * Updates only language3; currentName is left as it was. The caller then restarts casting, and
     * setDlnaConfigData passes the new language3 to the cast controller.
     */
    private void changeLanguageByDlna(int language) {
        saveLocalLog("---changeLanguageByDlnaAction--lang: " + language);
        this.language3 = language;
    }

    /**
     * False for a null or empty scn.
     */
    private boolean isSpecialScn() {
        return !TextUtil.isEmpty(scn) && (scn.equals("one_sc") || scn.equals("three_sc"));
    }

    /**
     * Opens only when the player reports its menu as available. The popup is built once and
     * reused, and its settings are refreshed on every show. The video is paused while the popup is
     * open, and its dismiss listener resumes it if it can still play.
     */
    private void showMoreMenu() {
        saveLocalLog("menuAction");

        if (!videoPlayerView.getMenuState()) {
            return;
        }

        if (moreSetPopup == null) {
            moreSetPopup = new OkidoPlayVideoMoreSetPopupWindow(this, scn, moreSetListener);
            moreSetPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setPublicBackgroundNormal();
                    if (!videoPlayerView.isCanPlay()) {
                        return;
                    }
                    videoPlayerView.onStartMedia();
                }
            });
        }
        moreSetPopup.setLanguageInfo(language3);
        moreSetPopup.setSubtitleInfo(true, videoPlayerView.getSubtitleFailDesc());
        moreSetPopup.setSharpnessInfo();
        moreSetPopup.setSpeedInfo();

        setPublicBackgroundAlpha();
        moreSetPopup.show(rootLayout);
        videoPlayerView.onPauseMedia();
    }

    /**
     * Builds a one-item episode list from weekId and stepId for cast playback. The entity holds
     * currentName and language3 as they are at this moment; cast calls pass the current language3
     * separately.
     */
    private void initData() {
        episodes = new ArrayList<>();
        EpisodeEntity entity = new EpisodeEntity();
        entity.setIpId(weekId);
        entity.setSeasonId(weekId);
        entity.setEnSeasonId(weekId);
        entity.setEnId(stepId);
        entity.setId(stepId);
        entity.setIpName(currentName);
        entity.setLang(language3);
        episodes.add(entity);
    }

    /**
     * Runs when the player reports it is ready. On mobile data with 4G allowed, the prompt is
     * shown first. The play-limit check runs here only when no prompt is left pending; otherwise a
     * dialog button runs it. The video is then paused if the app is in the background or any
     * overlay is showing.
     */
    private void onPrepared() {
        saveLocalLog("onPrepared--netIsShow==" + netDialogShown);
        if (!is4GPlayBlocked() && NetworkUtil.isMobile(application)) {
            show4GPlayDialog();
        }

        saveLocalLog("onPrepared--netIsShow==" + netDialogShown);
        // For example, on Wi-Fi the flag is false and the network is not mobile, so the limit
        // check runs here. On mobile with tips off, show4GPlayDialog has already run the check and
        // cleared the flag, and the second clause fails, so the check does not run twice.
        if (!netDialogShown && (is4GPlayBlocked() || !NetworkUtil.isMobile(application))) {
            checkPlayLimit(false, videoPlayerView.getDuration());
        }
        show4GTip();

        if (isInBackground) {
            videoPlayerView.onPauseMedia();
        }

        if (exitDialog != null && exitDialog.getDialog() != null && exitDialog.getDialog().isShowing()) {
            videoPlayerView.onPauseMedia();
        }

        if (dlnaPopup != null && dlnaPopup.isShowing()) {
            videoPlayerView.onPauseMedia();
        }

        if (moreSetPopup != null && moreSetPopup.isShowing()) {
            videoPlayerView.onPauseMedia();
        }
    }

    /**
     * Toasts only when on mobile data and 4G play is blocked.
     */
    private void show4GTip() {
        if (NetworkUtil.isMobile(application) && is4GPlayBlocked()) {
            ToastUtil.showLongToast(application, getString(R.string.play_allow_4g_playing_tip));
        }
    }

    /**
     * Returns both the stars just obtained and the stars held before, so the caller can compare
     * them.
     */
    private void finishWithStars(int newStarNum) {
        Intent intent = new Intent();
        intent.putExtra("obtainStars", newStarNum);
        intent.putExtra("starNum", starNum);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Sends stepId, the current language, the enter mode and the play source to the player, then
     * starts online playback at the saved quality. In this file, "1" is used for normal starts and
     * language reloads, and "5" for error retry.
     */
    private void playOnline(String enterMode) {
        videoPlayerView.setPlayConfig(stepId, language3, 41, enterMode, playSource);
        videoPlayerView.onPlayOnlineVideo(QualityPrefs.getInstance(this).getQualityType());
    }

    private void showServiceDialog() {
        SettingServiceFrameDialog.getInstance(this).show(getFragmentManager(), "SettingServiceFrameDialog");
    }

    /**
     * Playback does not start here. It waits for the opening animation's end event, which calls
     * initView and initData and then plays or casts.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.module_activity_okido_course_play);

        // Must run before any route field is read below.
        ARouter.getInstance().inject(this);

        // Binds the views before the network check, because finishing still leads to onDestroy,
        // which uses the player view.
        ButterKnife.bind(this);

        // Without a network the activity finishes before the presenter is created, which is why
        // onDestroy checks it for null.
        if (!hasNet) {
            finish();
            ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), getString(R.string.cache_network_tip_not_net));
            return;
        }

        showAudioFloat = false;
        showTvFloat = false;

        setVideoPlayerView(videoPlayerView);
        sendReleaseMusicFloatBroadcast();

        serverTimeMillis = DateUtils.getServerVerifyTimeMillis();
        // "one_en" always plays English. Otherwise the learning-mode preference chooses between 2
        // (English) and 1 (Chinese).
        if ("one_en".equals(scn)) {
            language3 = 2;
        } else {
            language3 = LearningModePrefs.getInstance(ZalneNiaApplication.getInstance()).isOpenEnglish() ? 2 : 1;
        }
        saveLocalLog("===== OkidoCoursePlayActivity, 播放动画片开始了--language: " + language3);
        if (language3 == 1) {//中文
            currentName = cnName;
        } else {//英文
            currentName = enName;
        }
        // Computed once. A star gained during this visit does not change the back() path.
        isComplete = starNum == 3;
        saveLocalLog("===== OkidoCoursePlayActivity, 入参-------> name = " + currentName + " , stepId = " + stepId + " , isComplete = " + isComplete);

        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());

        presenter = new StagePresenterImpl(this);

        // Starts the opening animation. Its end event (operate 1 in onAnimationEvent) begins
        // playback.
        lottieAnimationView.play(type, scn);
        lottieAnimationView.setLang(language3);
        videoPlayerView.setPoints(dotList);
        videoPlayerView.setXchain(pageCode);
    }


    /**
     * Scales the top-bar margins, the icon sizes and the title text from fixed design values. It
     * is called from the opening-animation end event, not from onCreate.
     */
    private void initView() {
        RelativeLayout.LayoutParams topLayoutParams = (RelativeLayout.LayoutParams) topBarLayout.getLayoutParams();
        topLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(115.200005f);
        topLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(63.36f);

        RelativeLayout.LayoutParams backBtnParams = (RelativeLayout.LayoutParams) backBtn.getLayoutParams();
        backBtnParams.width = backBtnParams.height = resolution.px2dp2pxWidth(86.4f);

        RelativeLayout.LayoutParams classTvParams = (RelativeLayout.LayoutParams) tvClassName.getLayoutParams();
        classTvParams.leftMargin = resolutionUtil.px2dp2pxWidth(60.0f);

        RelativeLayout.LayoutParams ivDlnaParams = (RelativeLayout.LayoutParams) ivDlna.getLayoutParams();
        RelativeLayout.LayoutParams ivSetParams = (RelativeLayout.LayoutParams) ivMore.getLayoutParams();
        ivDlnaParams.width = ivDlnaParams.height = ivSetParams.width = ivSetParams.height = resolution.px2dp2pxWidth(86.4f);
        ivDlnaParams.rightMargin = resolutionUtil.px2dp2pxWidth(69.12f);
        ivSetParams.rightMargin = resolutionUtil.px2dp2pxWidth(115.200005f);

        videoPlayerView.setGestureEnable(true);
        videoPlayerView.setIsFullScree(true);

        tvClassName.setTextSize(resolutionUtil.px2sp2px(51.84f));
    }

    private void hideTopBar() {
        topBarLayout.setVisibility(View.GONE);
    }

    private void showTopBar(boolean isShow) {
        saveLocalLog("top--view--isShow==" + isShow);
        topBarLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * 播放结束事件处理
     */
    private void onComplete() {
        onBannedPlayPause();
        if (LeCastController.getInstance().castActive) {
            quitDlna();
        }
        reportPlayProgress();

        lottieAnimationView.setVisibility(View.VISIBLE);
        lottieAnimationView.getStar(starNum, 3);
        if (starNum < 3) {
            reportPlayEvent(3);
        }
    }

    /**
     * 播放过程中的上报
     */
    private void reportPlayProgress() {
        long currentTime = DateUtils.getServerVerifyTimeMillis();

        // The long literal 1000l makes the multiplication run in long arithmetic, so a large
        // played count cannot overflow int here.
        PlayRecordUtils.getInstance().sendPlayRecord(weekId, classId, stepId, "0", "", "",
                videoPlayerView.getPlayedCount() * 1000l, currentTime, videoPlayerView.getCurrentPosition(),
                serverTimeMillis, language3, currentName, "", "", 9, 0,
                "", "", videoPlayerView.getPlayId(), videoPlayerView.getSign(), 3);
    }

    /**
     * Opens the cast device picker. It does nothing without a network, while the no-net or forbid
     * view is shown, or when the menu is unavailable. The popup is built once and kept until
     * quitDlna clears it. Local video is paused while it is open.
     */
    private void onDlnaClick() {
        saveLocalLog("----> jalleVel-tvAction");

        if (!NetworkUtil.isConnected(application)) {//没有网络，不允许操作
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }

        if (videoPlayerView.getNetViewState() || videoPlayerView.getForbidViewState()) {
            return;
        }

        if (!videoPlayerView.getMenuState()) {
            return;
        }

        videoPlayerView.dismissPlayControllerView();
        setPublicBackgroundAlpha();

        if (dlnaPopup == null) {
            dlnaPopup = new LeCastDlnaPopupWindow(this, 1, new LeCastDlnaPopupWindow.IPopuWindowListener() {
                @Override
                public void onDlnaConnect() {
                    showTopBar(false);
                    onCastStart();
                    setDlnaConfigData();
                    // onCastStart has already shown the cast view, so the dismiss listener's
                    // isDlnaShowing check keeps local playback paused.
                    if (dlnaPopup.isShowing()) {
                        dlnaPopup.dismiss();
                    }
                }
            });
            dlnaPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setPublicBackgroundNormal();
                    if (!videoPlayerView.isCanPlay()) {
                        return;
                    }
                    // Resumes only when no cast is active and the cast view is hidden.
                    if (!LeCastController.getInstance().castActive && !isDlnaShowing()) {
                        videoPlayerView.onStartMedia();
                    }
                }
            });
        }

        dlnaPopup.show(rootLayout);
        // init is called after show on every open, not only when the popup is first built.
        dlnaPopup.init();

        videoPlayerView.onPauseMedia();
    }

    /**
     * Opens cast settings. A language change restarts the cast in the new language, a clarity
     * change replays and seeks, and a subtitle change saves the type and reloads at the current
     * position.
     */
    private void showDlnaSetMenu() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        saveLocalLog("tvSet");
        if (!NetworkUtil.isConnected(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }

        int type = isSpecialScn() ? 5 : 6;

        if (dlnaSetPopup == null) {
            dlnaSetPopup = new DlnaSetPopupWindow(this, type, new DlnaSetPopupWindow.IPopuWindowListener() {
                @Override
                public void onLanguageChange(int language) {
                    changeLanguageByDlna(language);
                    startDlnaCast();
                }

                @Override
                public void onClarityChange() {
                    onCastStart();
                    LeCastController.getInstance().replayAndSeek();
                }

                @Override
                public void changeSubtitle(int type, String typeName) {
                    saveLocalLog("--DlnaSet--type:" + type + " ,typeName:" + typeName);
                    SubtitlePrefs.getInstance(ZalneNiaApplication.getInstance()).switchSubtitleType(type);
                    LeCastController.getInstance().reloadAtSeekPosition();
                }
            });
        }

        dlnaSetPopup.initData(language3, true);
        dlnaSetPopup.setSubtitleInfo(LeCastController.getInstance().isPure(),
                SubtitlePrefs.getInstance(ZalneNiaApplication.getInstance()).getSubtitleType(),
                LeCastController.getInstance().getPureDesc(), false);
        dlnaSetPopup.show(rootLayout);
    }

    /**
     * Does nothing unless a cast is active. With a connected device it switches to the cast view,
     * marks a pending seek and sends the episode. With no device it falls back to local playback
     * with mode "1".
     */
    private void startDlnaCast() {
        saveLocalLog("step1-->直接开启投屏状态");
        if (LeCastController.getInstance() != null && LeCastController.getInstance().castActive) {
            if (LeCastController.getInstance().getConnectedDevice() != null) {
                videoPlayerView.dismissPlayControllerView();
                saveLocalLog("step1-->直接开启投屏Success");
                showTopBar(false);
                onCastStart();
                LeCastController.getInstance().markSeekPending();
                setDlnaConfigData();
            } else {
                saveLocalLog("step1-->直接开启投屏--->连接失败-->toPlay");
                playOnline(String.valueOf(1));
            }
        }
    }

    /**
     * Starts the cast at the local player's current position, using the first entry of episodes
     * and the current language3.
     */
    private void setDlnaConfigData() {
        saveLocalLog("---setDlnaConfigData---");
        LeCastController.getInstance().setPlayInfo(0, 0, 0,
                "", 14, false, false);
        // The position is cast from long to int, so values above Integer.MAX_VALUE would wrap.
        LeCastController.getInstance().setStartPosition((int) videoPlayerView.getCurrentPosition());
        LeCastController.getInstance().playEpisode(episodes, 0, language3, false);
    }

    /**
     * Clearing dlnaPopup makes the next onDlnaClick build a new popup with fresh listeners.
     */
    private void quitDlna() {
        saveLocalLog("----> jalleVel-quitDlnaAction");
        LeCastController.getInstance().exitCast();
        dlnaPopup = null;
    }

    /**
     * While casting, a completed step exits at once and an incomplete one shows the in-cast tip.
     * Otherwise, taps are ignored while an animation runs, 0 or 1 star shows the exit dialog, 2
     * stars finish with no result, and a complete step bounces the back button before exiting. For
     * example, with starNum 2 the activity finishes without calling setResult.
     */
    private void back() {
        if (LeCastController.getInstance().castActive) {
            if (isComplete) {
                saveLocalLog("-->投屏完成,与点击知道了逻辑一致");
                onFinish();
            } else {
                saveLocalLog("-->显示投屏中提示框");
                playerDlnaView.showEnClassStepTip(2, 1);
            }

        } else {
            if (!isComplete) {
                if (lottieAnimationView.isAnimating()) {
                    return;
                }
                if (starNum <= 1) {
                    showExitDialog();
                } else {
                    finish();
                }
            } else {
                playBackAnimation();
            }
        }
    }

    /**
     * Plays the exit voice and pauses the video. Confirm with no stars reports and returns one
     * star; with stars already held it just finishes. Cancel resumes if the player can play.
     */
    private void showExitDialog() {
        MediaPlayerUtil2.getInstance().playFromAssets(ZalneNiaApplication.getInstance(), "exit_voice.mp3");
        videoPlayerView.onPauseMedia();

        exitDialog = CommonAlertFrameDialog.getInstance(this,
                getString(R.string.okido_dialog_class_finish),
                getString(R.string.common_alert_btn_confirm),
                getString(R.string.common_alert_btn_cancel),
                9,
                new CommonAlertFrameDialog.OnDialogListener() {

                    @Override
                    public void onConfirm() {
                        if (starNum == 0) {
                            reportPlayEvent(1);
                            finishWithStars(1);
                        } else {
                            finish();
                        }
                    }

                    @Override
                    public void onCancel() {
                        if (videoPlayerView.isCanPlay()) {
                            videoPlayerView.onStartMedia();
                        }
                    }
                });

        exitDialog.show(getFragmentManager(), "CommonAlertFrameDialog");
    }

    /**
     * When the cast countdown ends, it leaves casting and puts the cast view into its end state.
     */
    private void onDlnaCountdownEnd() {
        saveLocalLog("----> 投屏倒计时,结束");
        LeCastController.getInstance().exitCast();
        endDlnaState();
    }


    /**
     * Always exits casting first. With 0 stars it reports one star and returns it as the result;
     * otherwise it finishes with no result.
     */
    private void onFinish() {
        quitDlna();
        if (starNum == 0) {
            reportPlayEvent(1);
            finishWithStars(1);
        } else {
            finish();
        }
    }

    /**
     * The parameter hides the field of the same name, so the reported count is the argument, not
     * the stars already held.
     */
    private void reportPlayEvent(int starNum) {
        saveLocalLog("okido埋点---->classId==" + classId + "--scn==" + scn + "--weekId==" + weekId);
        PlayRecordUtils.getInstance().reportObtainStars(String.valueOf(classId), String.valueOf(weekId), starNum, scn, 2);
    }

    /**
     * Stays null until the first confirm dialog is shown, which is why on4GToWifi and
     * onNetDisconnected check it for null.
     */
    private ParentCommonAlertFrameDialog dialog4G;

    @Override
    public void showResult(HttpResult<String> result) {
    }

    @Override
    public void showCourseStage(CourseStageEntity entity) {
    }

    @Override
    public void showClassStep(ClassStepEntity entity) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showUserInfo(GlobalUserInfo globalUserInfo) {
    }

    @Override
    public void showCourseStep(NewCourseStepEntity entity) {
    }

    @Override
    public void showWords(List<ClassWordsEntity> entities) {
    }

    @Override
    public void showWordList(HttpListResult<WordsEntity> result) {
    }

    @Override
    public void showStages(HttpListResult<CourseStageEntity> result, JalleVelSettingEntity entity) {
    }

    @Override
    public void showUploadRecording(UploadRecordingEntity entity) {
    }

    @Override
    public void showCourseMap(CourseMapEntity entity) {
    }

    @Override
    public void showCourseDetail(CourseDetailEntity courseDetailEntity) {
    }

    /**
     * Posts the video-complete event before super.onDestroy, then records the play count and
     * releases the presenter, the player and the animation.
     */
    @Override
    protected void onDestroy() {
        postVideoCompleteEvent2();
        super.onDestroy();

        addPlayCountByCast(false, videoPlayerView.getPlayedCount());
        if (presenter != null) {
            presenter.release();
        }
        if (videoPlayerView != null) {
            videoPlayerView.onReleaseMedia();
        }

        if (lottieAnimationView != null) {
            lottieAnimationView.cancel();
        }
    }

    @Override
    protected void setPublicBackgroundAlpha() {
        playAlphaBgView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void setPublicBackgroundNormal() {
        playAlphaBgView.setVisibility(View.GONE);
    }

    /**
     * Reports progress each time the activity stops, so a session that ends without a completion
     * event is still recorded.
     */
    @Override
    protected void onStop() {
        super.onStop();
        reportPlayProgress();
    }

    /**
     * Always consumes the back key, so the system back handling never runs and back() decides what
     * happens.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.btn_back, R.id.iv_dlna, R.id.iv_more})
    void onBtnClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_back) {
            back();
        } else if (id == R.id.iv_dlna) {
            onDlnaClick();
        } else if (id == R.id.iv_more) {
            showMoreMenu();
        }
    }

    /**
     * Operate 1 means the opening animation has ended: it lays out the views, builds episodes,
     * then resumes casting if a cast is active or starts local playback. Operate 2 means the
     * closing animation has ended: it returns a three-star result.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnimationEvent(EventPlayMessage msg) {
        if (msg.getView().equals(OkidoStepLottieView.CLASS_NAME)) {
            if (msg.getOperate() == 1) {//开启动画结束
                lottieAnimationView.setVisibility(View.GONE);
                initView();
                initData();
                if (LeCastController.getInstance().castActive) {
                    startDlnaCast();//继续投屏
                } else {
                    playOnline(String.valueOf(1));//开启本地播放
                }
            } else if (msg.getOperate() == 2) {//关闭动画结束
                finishWithStars(3);
            }
        }
    }

    /**
     * isCanReceive works as a one-shot gate. Only the first login event after it is set reaches
     * the sync helper, and later ones are dropped until it is set again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginUserInfo message) {
        LogUtil.LogI("loginAction", "isCanReceive: " + isCanReceive);
        if (!isCanReceive) {
            return;
        }
        isCanReceive = false;
        saveLocalLog("onLoginEvent");
        syncInfoUtils.onUserInfoRefreshed(message);
    }

    /**
     * 普通视频的播放容器回调时间
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayEvent(EventPlayMessage msg) {
        if (msg.getView().equals(OkidoVideoPlayerView.CLASS_NAME)) {
            if (msg.getOperate() == 1) {//准备完成
                onPrepared();

            } else if (msg.getOperate() == 3) {//播放完成
                saveLocalLog("---VIDEO---COMPLETE-----");
                onComplete();

            } else if (msg.getOperate() == 13) {
                hideTopBar();

            } else if (msg.getOperate() == 11) {//有投屏的时候,必然无top-bar
                if (!LeCastController.getInstance().castActive) {
                    showTopBar(true);
                }

            } else if (msg.getOperate() == 12) {
                showTopBar(false);
            } else if (msg.getOperate() == 20) {
                topBarLayout.setVisibility(View.VISIBLE);
                tvClassName.setVisibility(View.GONE);
                ivDlna.setVisibility(View.GONE);
                ivMore.setVisibility(View.GONE);
            } else if (msg.getOperate() == 21) {
                tvClassName.setVisibility(View.VISIBLE);
                ivDlna.setVisibility(View.VISIBLE);
                ivMore.setVisibility(View.VISIBLE);
            }

        } else if (msg.getView().equals(PlayerErrorView.CLASS_NAME)) {
            if (msg.getOperate() == 2) {
                errorRetry();
            } else if (msg.getOperate() == 1) {
                showServiceDialog();
            } else if (msg.getOperate() == 3) {
                netCheckAction();
            } else if (msg.getOperate() == 6) {
                loginThenAction(0);
            }

        } else if (msg.getView().equals(PlayerForbidTipView.CLASS_NAME)) {
            if (msg.getOperate() == 1) {
                showUnlockAndPlay();
            } else if (msg.getOperate() == 2) {
                arithmeticCheckAction2(2);
            }

        } else if (msg.getView().equals(PlayerDlnaViewV2.CLASS_NAME)) {
            if (msg.getOperate() == 1) {
                playerDlnaView.showEnClassStepTip(3, 3);
            } else if (msg.getOperate() == 10) {//投屏完成，退出到本地播放
                saveLocalLog("okido-退出投屏--->继续播放");
                showTopBar(true);
                quitDlna();
                playOnline(String.valueOf(1));//开启本地播放
            } else if (msg.getOperate() == 4) {
                setDlnaConfigData();
            } else if (msg.getOperate() == 6) {
                onFinish();
            } else if (msg.getOperate() == 5) {
                onDlnaClick();
            } else if (msg.getOperate() == 8) {
                showDlnaSetMenu();
            } else if (msg.getOperate() == 9) {
                back();
            } else if (msg.getOperate() == 7) {
                saveLocalLog("---enBox投屏结束--我知道了");
                quitDlna();
                // Runs the same completion path as local playback. quitDlna has already run here,
                // so the exit inside onComplete runs only if a cast is still active.
                onComplete();
            }
        } else if (msg.getView().equals(LeCastController.eventTag)) {
            if (msg.getOperate() == 5) {
                playerDlnaView.showEnClassStepTip(1, 0);
            } else if (msg.getOperate() == 6) {
                endDlnaState();
            } else if (msg.getOperate() == 3) {
                showDlnaFail(msg.getIndex());
                if (dlnaPopup != null) {
                    dlnaPopup.onError();
                }
            } else if (msg.getOperate() == 0) {
                LeCastController.getInstance().setStartPosition((int) videoPlayerView.getCurrentPosition());
                LeCastController.getInstance().playEpisode(episodes, 0, language3, false);
            } else if (msg.getOperate() == 7) {
                onDlnaCountdownEnd();
            } else if (msg.getOperate() == 8) {
                playerDlnaView.setCountDownTime(msg.getIndex());
            }

        } else if (msg.getView().equals(PlayerDevicesWarningView.CLASS_NAME)) {
            if (msg.getOperate() == 1) {
                showDeviceListPopup(rootLayout);
            }
        }
    }
}
