/*
 * Plays step one of a classroom lesson: a single episode shown full screen, either from a finished
 * download, online, or cast to a device through LeCastController. Playback and cast events arrive
 * as EventBus messages, and onPlayEvent routes them by sender tag and operate code to the handlers
 * below. When the video or cast ends without a step-one star, a GetStarBody goes through
 * requestStar, and onStarReceived then shows the star animation. The star view's know callback
 * moves on to the question screen, forwarding the same extras. Flags such as isGetStar,
 * castFinished, isInBackground, playStep and mStarBody are shared across lifecycle, network and
 * event callbacks.
 */
package com.zalnenia.client.phone.activity.classroom.play;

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
import com.zalnenia.client.phone.common.BasePlayerActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.CourseStepMessage;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.entity.GreenDownLoad;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.PlayLimitController;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.LocalDataRepository;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.utils.PlayRecordUtils;
import com.zalnenia.client.phone.utils.ClassroomLogUtils;
import com.zalnenia.client.phone.utils.lecast.LeCastController;
import com.zalnenia.client.phone.utils.prefs.SubtitlePrefs;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;
import com.zalnenia.client.phone.utils.prefs.QualityPrefs;
import com.zalnenia.client.phone.widget.StarTextView;
import com.zalnenia.client.phone.widget.course.GetStarView;
import com.zalnenia.client.phone.widget.dialog.CommonAlertFrameDialog;
import com.zalnenia.client.phone.widget.dialog.NetFrameDialog;
import com.zalnenia.client.phone.widget.dialog.SettingServiceFrameDialog;
import com.zalnenia.client.phone.widget.play.PlayerDevicesWarningView;
import com.zalnenia.client.phone.widget.play.PlayerDlnaViewV2;
import com.zalnenia.client.phone.widget.play.PlayerErrorView;
import com.zalnenia.client.phone.widget.play.PlayerForbidTipView;
import com.zalnenia.client.phone.widget.play.VideoPlayerViewV2;
import com.zalnenia.client.phone.widget.popup.DlnaSetPopupWindow;
import com.zalnenia.client.phone.widget.popup.LeCastDlnaPopupWindow;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.classroom.GetStarBody;
import com.zalnenia.library.bean.classroom.StarEntity;
import com.zalnenia.library.bean.classroom.course.DayClassEntity;
import com.zalnenia.library.bean.question.QuestionEntity;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.utils.DateUtils;
import com.zalnenia.library.utils.FileUtil;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.ToastUtil;

import classroom.callback.StarCallback;
import app.classroom.presenter.ClassroomPlayPresenter;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Callers pass questionEntity, starTotal, classEntity, classBegin, classEnd and learnday as
 * extras, which is the same set this class forwards to the question route.
 */
@Route(path = "/activity/cr_video_play")
public class CoursePlayActivity extends BasePlayerActivity implements StarCallback {

    protected static final String TAG = CoursePlayActivity.class.getSimpleName();
    private static final String ORIGIN_SCENE = "one";

    /**
     * Precondition: initView, startPlayback and savePlayRecord dereference this without a null
     * check, so the launcher must supply it.
     */
    @Autowired(name = "questionEntity")
    QuestionEntity questionEntity;
    /**
     * Running star count shown in tvStar. knowListener and onStepEvent increment it, and the
     * current value is forwarded to the question screen.
     */
    @Autowired(name = "starTotal")
    int starTotal;
    /**
     * isHasStar(1) and isHasStar(2) decide exit and navigation paths for steps one and two.
     * onStarReceived marks step one locally with addStar(1).
     */
    @Autowired(name = "classEntity")
    DayClassEntity classEntity;
    @Autowired(name = "classBegin")
    String classBegin;
    @Autowired(name = "classEnd")
    String classEnd;
    @Autowired(name = "learnday")
    String learnDay;

    /**
     * Set from questionEntity's id in onCreate and stays 0 when questionEntity is null. It feeds
     * the episode list, the player config, the star request and the logs.
     */
    private int classId;

    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;

    @BindView(R.id.tv_class_name)
    TextView tvClassName;

    @BindView(R.id.tv_star)
    StarTextView tvStar;

    @BindView(R.id.iv_dilan)
    ImageView ivDilan;

    @BindView(R.id.btn_back)
    ImageView btnBack;

    @BindView(R.id.player_view)
    VideoPlayerViewV2 videoPlayerView;

    @BindView(R.id.get_star_view)
    GetStarView getStarView;

    @BindView(R.id.rl_top_bar)
    RelativeLayout rlTopBar;

    @BindView(R.id.play_alpha_bg_view)
    ImageView playAlphaBgView;

    private ClassroomPlayPresenter presenter;
    /**
     * Taken from LanguagePrefs' language type and passed as the clarity argument of setPlayConfig.
     */
    private int clarity;
    /**
     * Starts at STEP1 and becomes STEP2 in onStarReceived, after which onStop no longer pauses or
     * saves a play record.
     */
    private PlayStep playStep = PlayStep.STEP1;
    /**
     * Set in each onStop and cleared by onResumeCheck. While true, onPrepared pauses the newly
     * prepared video and onDestroy skips its own record save.
     */
    private boolean isInBackground = false;
    /**
     * Server-verified time at creation. It gives the session length stored in onDestroy and is
     * sent with every play record.
     */
    private long startTime;
    private NetFrameDialog netDialog;
    private CommonAlertFrameDialog exitDialog;
    private long videoSize;

    /**
     * A star request held back while offline. onWifiTo4G and on4GToWifi resend it once and then
     * clear it.
     */
    private GetStarBody mStarBody;
    /**
     * Becomes true once a star is received. It makes handleKnowClick show the star animation and
     * stops operates 11 and 12 from toggling the top bar.
     */
    private boolean isGetStar;
    /**
     * Set only when the user acknowledges the star, and it makes trackStep1End report STEP1_END
     * instead of STEP1_BREAK.
     */
    private boolean stepOneEnded = false;
    private LeCastDlnaPopupWindow dlnaPopup;

    private DlnaSetPopupWindow dlnaSetPopup;
    /**
     * Set by onCastFinished and cleared by startDlnaCast and onDestroy. While true, onStop and
     * onDestroy skip the play record, and onStarReceived shows the cast quit tip instead of the
     * on-screen animation.
     */
    private boolean castFinished = false;
    /**
     * Guard that keeps show4GPlayDialog to one dialog at a time. The dialog's onDismiss resets it,
     * and onPrepared skips checkPlayLimit while it is set because the dialog's confirm runs that
     * check.
     */
    private boolean isShow4gTip;
    private ResolutionUtil resolutionUtil;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_activity_course_play);
        // Must precede reading questionEntity below and initView, which uses starTotal and
        // questionEntity.
        ARouter.getInstance().inject(this);
        // Views must be bound before setVideoPlayerView and initView touch them.
        ButterKnife.bind(this);
        startTime = DateUtils.getServerVerifyTimeMillis();
        if (questionEntity != null) {
            classId = questionEntity.getId();
        }
        showTvFloat = false;
        setVideoPlayerView(videoPlayerView);
        clarity = LanguagePrefs.getInstance(application).getLanguageType();
        saveLocalLog("===== 小小课堂, 播放动画片开始了======");

        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        // The presenter gets this activity as its StarCallback, so star results come back through
        // onStarReceived.
        presenter = new ClassroomPlayPresenter(this);
        initView();
        initData();
        // With no network this finishes the activity, although the calls after it still run.
        startPlayback();
        sendReleaseMusicFloatBroadcast();
        trackStep1Begin();

    }

    /**
     * 上报数据到友盟
     */
    private void trackEvent(String eventId) {
        // The single parameter is class_id, sent as classId turned into a string.
        HashMap<String, String> map = new HashMap<>();
        map.put("class_id", classId + "");
        UmengEventUtil.onEventWithParams(application, eventId, map);
    }

    /**
     * 上报STEP1 开始
     */
    private void trackStep1Begin() {
        ClassroomLogUtils.getInstance().sendClassroomLog2(1, "STEP1_BEGIN", classId + "", null);
    }

    /**
     * 上报STEP1 结束
     */
    private void trackStep1End() {
        // Runs on every onStop, so a step left before the star was acknowledged is reported as
        // STEP1_BREAK.
        ClassroomLogUtils.getInstance().sendClassroomLog2(1,
                stepOneEnded ? "STEP1_END" : "STEP1_BREAK", classId + "", null);
    }

    /**
     * 请求星星，先判断有网，有登录，最后调用接口
     */
    private void requestStar(GetStarBody body) {
        // Offline: the body is parked in mStarBody and a no-network dialog is shown, and a later
        // network callback resends it.
        if (!NetworkUtil.isNetworkAvailable(application)) {
            mStarBody = body;
            showUnNetDialog(false);
            return;
        }
        tvStar.setVisibility(View.VISIBLE);
        // Logged-out users get the star stored in LocalDataRepository, and onStarReceived is
        // called directly with null, so no medals are saved.
        if (isLogin()) {
            presenter.requestStarRecord(TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).getToken(), String.valueOf(1), body);
        } else {
            LocalDataRepository.getInstance().saveStar(body);
            onStarReceived(null);
        }
    }

    /**
     * 开启投屏
     */
    private void startDlnaCast() {
        // Cleared so that a new cast session is not treated as already finished by onStop,
        // onDestroy or onStarReceived.
        castFinished = false;
        LeCastController.getInstance().setPlayInfo(0, 0, 0, "", 12, false, false);
        // The cast resumes from the local player's current position, narrowed to int.
        LeCastController.getInstance().setStartPosition((int) videoPlayerView.getCurrentPosition());
        // Plays index 0 of episodeList, the only entry, which initData built.
        LeCastController.getInstance().playEpisode(episodeList, 0, 2, false);
    }

    /**
     * 在线播放视频
     */
    private void playOnline(String filmSort) {
        // filmSort is "1" for a first online play (startPlayback, playLocalFile fallback) and "5"
        // from retryPlayback. The 5 before it is fixed for this screen.
        videoPlayerView.setPlayConfig(classId, clarity, 5, filmSort, skipFilmHead);
        videoPlayerView.onPlayOnlineVideo(QualityPrefs.getInstance(this).getQualityType());
    }

    /**
     * Only a toast when playing on mobile data is already allowed. The not-allowed case is handled
     * by show4GPlayDialog.
     */
    private void show4GTip() {
        if (NetworkUtil.isMobileNetwork(application) && isAllow4GPlay()) {
            ToastUtil.showLongToast(application, getString(R.string.play_allow_4g_playing_tip));
        }
    }

    @OnClick({R.id.btn_back, R.id.iv_dilan})
    void onBtnClick(View view) {
        // Drops rapid repeat taps so that one tap cannot open two dialogs or start two finishes.
        if (ScreenUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_back:
                // Without the step-one star the user must confirm leaving. With it, the back
                // button bounces and then the activity finishes.
                if (!classEntity.isHasStar(1)) {
                    showExitDialog();
                } else {
                    playBackAnimation();
                }
                break;
            case R.id.iv_dilan:
                trackEvent("U31_tv");
                showDlnaPopup();
                break;
            default:
                break;
        }
    }

    /**
     * 显示退出确认dialog
     */
    private void showExitDialog() {
        UmengEventUtil.onEvent(application, "U31_back");
        // Paused before the dialog opens. onCancel resumes local playback only when no cast is
        // active, since otherwise the device is playing.
        videoPlayerView.onPauseMedia();
        exitDialog = CommonAlertFrameDialog.getInstance(this, getString(R.string.dialog_class_finish), getString(R.string.common_alert_btn_confirm),
                getString(R.string.common_alert_btn_cancel), 1,
                new CommonAlertFrameDialog.OnDialogListener() {
                    @Override
                    public void onCancel() {
                        if (!LeCastController.getInstance().castActive)
                            videoPlayerView.onStartMedia();
                    }

                    @Override
                    public void onConfirm() {
                        finish();
                    }
                });
        exitDialog.show(getFragmentManager(), "CommonAlertFrameDialog");
    }

    /**
     * Runs after the star animation ends. It marks step one done and counts the new star into
     * starTotal before jumpToQuestion forwards that total.
     */
    GetStarView.OnKnowListener knowListener = new GetStarView.OnKnowListener() {
        @Override
        public void onKnow() {
            LogUtil.LogI(TAG, "获取星星结束，跳到回答问题页面");
            stepOneEnded = true;
            starTotal++;
            jumpToQuestion();
        }
    };

    /**
     * 处理知道了按钮点击后的事件
     */
    private void handleKnowClick() {
        // Reached from the cast view's operate 7, so any active cast is dropped first. With the
        // star already received it replays the on-screen star animation. Otherwise it finishes
        // when step two already has its star, or routes to the question screen with showType 1.
        quitDlnaIfCasting();
        if (isGetStar) {
            saveLocalLog("step1-->点击我知道了---展示得星动效");
            videoPlayerView.setVisibility(View.GONE);
            getStarView.setVisibility(View.VISIBLE);
            getStarView.playStarAnimation(tvStar);
            rlTopBar.setVisibility(View.VISIBLE);
            ivDilan.setVisibility(View.GONE);
            btnBack.setVisibility(View.GONE);
            tvClassName.setVisibility(View.GONE);
        } else {
            if (classEntity.isHasStar(2)) {
                saveLocalLog("step1-->点击我知道了---回到详情页");
                finish();
            } else {
                saveLocalLog("step1-->点击我知道了---跳到step2");
                ARouter.getInstance().build("/activity/answer/question")
                        .withObject("questionEntity", questionEntity)
                        .withInt("starTotal", starTotal)
                        .withObject("classEntity", classEntity)
                        .withString("classBegin", classBegin)
                        .withString("classEnd", classEnd)
                        .withString("learnday", learnDay)
                        .withInt("showType", 1)
                        .navigation();
                finish();
            }
        }

    }

    /**
     * 展示客服Dialog
     */
    private void showServiceDialog() {
        SettingServiceFrameDialog serviceDlg = SettingServiceFrameDialog.getInstance(this);
        serviceDlg.show(getFragmentManager(), "SettingServiceFrameDialog");
    }

    /**
     * 跳转到回答问题界面
     */
    private void jumpToQuestion() {
        // Waits 800 ms on a pool thread, then finishes if step two already has its star, or opens
        // the question screen and finishes. An interrupt only cuts the wait short.
        SysUtil.getFixedThreadPool().submit(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(800);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                if (classEntity.isHasStar(2)) {
                    finish();
                } else {
                    ARouter.getInstance().build("/activity/answer/question")
                            .withObject("questionEntity", questionEntity)
                            .withInt("starTotal", starTotal)
                            .withObject("classEntity", classEntity)
                            .withString("classBegin", classBegin)
                            .withString("classEnd", classEnd)
                            .withString("learnday", learnDay)
                            .withInt("showType", 1)
                            .navigation();
                    finish();
                }
            }
        });
    }

    private void showDlnaPopup() {
        saveLocalLog("----> step1-tvAction");
        // Casting needs a network, so offline only a toast is shown.
        if (!NetworkUtil.isNetworkAvailable(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }
        // No device popup while the charge, no-network or forbid view is up, or when getMenuState
        // returns false.
        if (videoPlayerView.getChargeViewState() || videoPlayerView.getNetViewState()
                || videoPlayerView.getForbidViewState() || !videoPlayerView.getMenuState()) {
            return;
        }
        videoPlayerView.dismissPlayControllerView();
        setPublicBackgroundAlpha();
        // Built once and reused. quitDlna nulls it so the next opening builds a fresh popup.
        if (dlnaPopup == null) {
            dlnaPopup = new LeCastDlnaPopupWindow(this, 1, new LeCastDlnaPopupWindow.IPopuWindowListener() {

                @Override
                public void onDlnaConnect() {
                    startDlnaCast();
                    videoPlayerView.showDlnaView(3, questionEntity.getDramaName());
                    if (dlnaPopup.isShowing()) {
                        dlnaPopup.dismiss();
                    }
                }
            });
            dlnaPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {

                // Restores the background, then resumes local playback only if the player can play
                // and no cast took over.
                @Override
                public void onDismiss() {
                    setPublicBackgroundNormal();
                    if (!videoPlayerView.isCanPlay())
                        return;
                    if (!LeCastController.getInstance().castActive)
                        videoPlayerView.onStartMedia();
                }
            });
        }
        // The popup is shown and initialised first, and local playback pauses while a device is
        // chosen.
        dlnaPopup.show(rootLayout);
        dlnaPopup.init();
        videoPlayerView.onPauseMedia();
    }

    private void showDlnaSetPopup() {
        // Guards against opening a popup on an activity that is finishing or destroyed.
        if (isFinishing() || isDestroyed())
            return;
        saveLocalLog("tvSet");
        if (!NetworkUtil.isNetworkAvailable(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }
        if (dlnaSetPopup == null) {
            dlnaSetPopup = new DlnaSetPopupWindow(this, 3, new DlnaSetPopupWindow.IPopuWindowListener() {
                @Override
                public void onClarityChange() {
                    videoPlayerView.showDlnaView(3, questionEntity.getDramaName());
                    LeCastController.getInstance().replayAndSeek();
                }

                @Override
                public void onLanguageChange(int posLan) {
                }

                // The new subtitle type is saved first so that reloadAtSeekPosition picks it up.
                @Override
                public void changeSubtitle(int selectedsubtitle, String subtitle) {
                    SubtitlePrefs.getInstance(ZalneNiaApplication.getInstance()).switchSubtitleType(selectedsubtitle);
                    LeCastController.getInstance().reloadAtSeekPosition();
                }
            });
        }
        // The second argument is true only when both enId and id of the single episode are
        // nonzero. enId is classId from initData.
        dlnaSetPopup.initData(1, episodeList.get(0).getEnId() == 0
                ? false : episodeList.get(0).getId() == 0 ? false : true);
        dlnaSetPopup.setSubtitleInfo(LeCastController.getInstance().isPure(), SubtitlePrefs.getInstance(ZalneNiaApplication.getInstance()).getSubtitleType(),
                LeCastController.getInstance().getPureDesc(), false);
        dlnaSetPopup.show(rootLayout);
    }

    private void initData() {
        // A one-entry list holding only enId = classId. Casting and showDlnaSetPopup read entry 0.
        episodeList = new ArrayList<>();
        EpisodeEntity episodeEntity = new EpisodeEntity();
        episodeEntity.setEnId(classId);
        episodeList.add(episodeEntity);
    }


    private void initView() {
        // Sizes and margins are scaled from fixed design pixel values. The back button's width and
        // height share one value, so it stays square.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) btnBack.getLayoutParams();
        params.height = params.width = resolution.px2dp2pxWidth(92.16f);
        params.leftMargin = resolutionUtil.px2dp2pxWidth(77.6f);
        params.topMargin = resolutionUtil.px2dp2pxHeight(57.6f);

        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) tvClassName.getLayoutParams();
        params1.leftMargin = resolutionUtil.px2dp2pxWidth(60);
        params1.topMargin = resolutionUtil.px2dp2pxHeight(70);

        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) tvStar.getLayoutParams();
        params2.rightMargin = resolutionUtil.px2dp2pxWidth(57.6f);
        params2.topMargin = resolutionUtil.px2dp2pxHeight(57.6f);

        RelativeLayout.LayoutParams params3 = (RelativeLayout.LayoutParams) ivDilan.getLayoutParams();
        params3.width = resolution.px2dp2pxWidth(70);
        params3.height = resolution.px2dp2pxHeight(57.6f);
        params3.topMargin = resolutionUtil.px2dp2pxHeight(53.28f);
        params3.rightMargin = resolutionUtil.px2dp2pxWidth(161.28f);

        getStarView.setOnKnowListener(knowListener);
        videoPlayerView.setIsFromClass(true);
        videoPlayerView.setCornersBgVisibility(false);
        videoPlayerView.setFullStyleParas();
        videoPlayerView.setGestureEnable(true);
        videoPlayerView.setIsFullScree(true);
        // INVISIBLE keeps its layout space until requestStar or onStarReceived shows it.
        tvStar.setVisibility(View.INVISIBLE);
        tvStar.setStarText(starTotal);
        tvClassName.setTextSize(resolutionUtil.px2sp2px(51.84f));
        tvClassName.setText(questionEntity.getIpName() + " " + questionEntity.getDramaName());
        rlTopBar.setVisibility(View.VISIBLE);
        ivDilan.setVisibility(View.VISIBLE);
    }

    /**
     * The activity finishes only after the bounce animation stops.
     */
    private void playBackAnimation() {
        //退出播放界面
        ViewAnimHelper.bounceWithStop(btnBack, new AnimationListener.Stop() {
            @Override
            public void onStop() {
                finish();
            }
        });
    }

    /**
     * The record is saved before either branch, so it is stored even when the screen then closes.
     */
    private void onComplete() {
        savePlayRecord();
        // A star count of 1 or more means step one was already rewarded, so no request is sent.
        // For example, starNum 0 builds a body with classId, scene "one" and the class times, and
        // calls requestStar.
        if (classEntity.getStarNum() >= 1) {
            saveLocalLog("已经获取星星，直接跳到问题页面");
            if (classEntity.isHasStar(2)) {
                finish();
            } else {
                ARouter.getInstance().build("/activity/answer/question")
                        .withObject("questionEntity", questionEntity)
                        .withInt("starTotal", starTotal)
                        .withObject("classEntity", classEntity)
                        .withString("classBegin", classBegin)
                        .withString("classEnd", classEnd)
                        .withString("learnday", learnDay)
                        .withInt("showType", 1)
                        .navigation();
                finish();
            }
        } else {
            saveLocalLog("视频播放完， 调用接口获取星星");
            // 播放完毕，调用一次接口
            GetStarBody starBody = new GetStarBody();
            starBody.setOriginId(String.valueOf(classId));
            starBody.setOriginScene("one");
            starBody.setClassBegin(classBegin);
            starBody.setClassEnd(classEnd);
            requestStar(starBody);
        }
    }

    private void quitDlnaIfCasting() {
        if (LeCastController.getInstance().castActive) {
            saveLocalLog("step1--->检查是否投屏连接中并断开退出处理");
            quitDlna();
        }
    }

    private void dismissNetDialog() {
        // Dismisses only a dialog that exists and is showing, so it can be called freely from
        // network callbacks.
        if (netDialog != null && netDialog.getDialog() != null && netDialog.getDialog().isShowing()) {
            saveLocalLog("dismissNetDialog");
            netDialog.dismiss();
        }
    }

    private void retryPlayback() {
        saveLocalLog("errorRetryAction");
        // The error view is hidden before replaying online with sort "5".
        videoPlayerView.dismissErrorView();
        playOnline(String.valueOf(5));
    }

    private void startPlayback() {
        // hasNet comes from the base class. With it, an active cast resumes on the device, a
        // download with status 3 plays from disk, and anything else plays online. Without it the
        // activity closes with a toast.
        if (hasNet) {
            if (LeCastController.getInstance().castActive) {
                resumeCasting();
            } else {
                GreenDownLoad game = queryDownloadById(questionEntity.getDramaId());
                if (game != null && game.getMStatus() == 3) {
                    saveLocalLog("小小课堂，播放本地视频：视频ID：" + classId);
                    playLocalFile(game.getMSavePath());
                } else
                    playOnline(String.valueOf(1));
            }
        } else {
            finish();
            ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), getString(R.string.cache_network_tip_not_net));
        }
    }

    /**
     * Handles operate 1 from the player. When mobile data is not allowed, the 4G dialog pauses
     * playback. Otherwise a backgrounded activity pauses the just-prepared video.
     */
    private void onPrepared() {
        saveLocalLog("onPrepared--netIsShow==" + isShow4gTip);
        if (!isAllow4GPlay() && NetworkUtil.isMobileNetwork(application)) {
            show4GPlayDialog();
        } else if (isInBackground) {
            videoPlayerView.onPauseMedia();
        }
        saveLocalLog("onPrepared--netIsShow==" + isShow4gTip);
        // Skipped while the 4G dialog is up, since its onConfirm runs the same check.
        if (!isShow4gTip) {
            checkPlayLimit(false, videoPlayerView.getDuration());
        }
        show4GTip();
    }

    @Override
    public void finish() {
        super.finish();
    }

    private void playLocalFile(String savePath) {
        // A missing file falls back to online play with sort "1". Local play uses sort "0".
        if (FileUtil.isFileExist(savePath)) {
            videoPlayerView.setPlayConfig(classId, clarity, 5, "0", skipFilmHead);
            videoPlayerView.onPlayLocalVideo(savePath);
        } else
            playOnline(String.valueOf(1));
    }

    private void resumeCasting() {
        saveLocalLog("step1-->直接开启投屏状态");
        // Casts again only when a connected device exists. Otherwise it falls back to local or
        // online play.
        if (LeCastController.getInstance() != null && LeCastController.getInstance().castActive) {
            if (LeCastController.getInstance().getConnectedDevice() != null) {
                videoPlayerView.dismissPlayControllerView();
                saveLocalLog("step1-->直接开启投屏Success");
                startDlnaCast();
                videoPlayerView.showDlnaView(3, questionEntity.getDramaName());
            } else {
                saveLocalLog("step1-->直接开启投屏--->连接失败-->toPlay");
                playFromDownloadOrOnline();
            }
        }
    }

    @Override
    protected void onResumeCheck() {
        // On returning, the exit dialog is closed. If the 4G dialog is still showing, the method
        // returns early and isInBackground stays true.
        if (isInBackground) {
            if (exitDialog != null && exitDialog.getDialog() != null && exitDialog.getDialog().isShowing()) {
                exitDialog.dismiss();
            }

            if (videoPlayerView != null) {
                if (netDialog != null && netDialog.getDialog() != null && netDialog.getDialog().isShowing()) {
                    return;
                }
            }
        }
        isInBackground = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pauses and saves only during step one and when no cast has finished, so a star step or
        // completed cast is not recorded again.
        if (videoPlayerView != null && playStep == PlayStep.STEP1 && !castFinished) {
            videoPlayerView.onPauseMedia();
            savePlayRecord();
        }
        isInBackground = true;
        trackStep1End();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        postVideoCompleteEvent2();
        // Stores how long this screen lived, using the server-verified clock from startTime.
        ZalneNiaApplication.nextCheckTime = DateUtils.getServerVerifyTimeMillis() - startTime;
        addPlayCountByCast(false, videoPlayerView.getPlayedCount());
        // Skipped when onStop already saved, shown by isInBackground, or when a cast finished.
        if (!isInBackground  && !castFinished) {
            savePlayRecord();
        }
        castFinished = false;
        // The star view is released only when tvStar is visible, that is once the star flow
        // reached the screen.
        if (getStarView != null && tvStar.getVisibility() == View.VISIBLE)
            getStarView.release();
        videoPlayerView.onReleaseMedia();
        if (presenter != null) {
            presenter.cancelRequests();
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed here. While casting without the star, a quit tip (2, 1) is
        // shown. With the star, the cast is dropped and the activity finishes. When not casting,
        // the user gets the exit dialog or finishes directly.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (LeCastController.getInstance().castActive) {
                saveLocalLog("back-keyEvent--投屏中");
                if (!classEntity.isHasStar(1)) {
                    saveLocalLog("back-keyEvent-->显示投屏中提示框");
                    videoPlayerView.showDilanQuitTipDialog(2, 1);
                } else {
                    saveLocalLog("back-keyEvent---->step1已得星");
                    quitDlnaIfCasting();
                    finish();
                }
            } else {
                saveLocalLog("back-keyEvent--未投屏");
                if (!classEntity.isHasStar(1)) {
                    saveLocalLog("back-keyEvent---->step1未得星");
                    showExitDialog();
                } else {
                    saveLocalLog("back-keyEvent---->step1已得星");
                    finish();
                }
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void savePlayRecord() {
        long playedCount = videoPlayerView.getPlayedCount();
        // Played count is multiplied by 1000 for both the log and the record. For example, 30
        // becomes 30000.
        saveLocalLog("id: " + classId + " ,保存播放记录，本次播放时长: " + 1000 * playedCount + " , 本次播放之前已播放： " + PlayLimitController.getHadPlayDuration());
        PlayRecordUtils.getInstance().sendPlayRecord(questionEntity.getIpId(), questionEntity.getSeasonId(), questionEntity.getDramaId(),
                "0", questionEntity.getSeasonName(), questionEntity.getSeasonCoverImg(), videoPlayerView.getPlayedCount() * 1000l, DateUtils.getServerVerifyTimeMillis(),
                videoPlayerView.getCurrentPosition(), startTime, 0, questionEntity.getIpName(), "", questionEntity.getIpHeadImg(), 0, questionEntity.getSortby(),
                "", "", videoPlayerView.getPlayId(), videoPlayerView.getSign(), 1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStepEvent(CourseStepMessage message) {
        // Only step number 4 bumps the count. The CourseStepMessage(1) that onStarReceived posts
        // is ignored here.
        if (message.getStepNum() == 4) {
            tvStar.setStarText(++starTotal);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayEvent(EventPlayMessage eventPlayMessage) {
        // Routes by the sender's tag, then by operate code. Operates 11 and 12 show or hide the
        // top bar, but not once the star is received, and 11 also not while casting.
        if (eventPlayMessage.getView().equals(VideoPlayerViewV2.CLASS_NAME)) {
            if (eventPlayMessage.getOperate() == 1) {
                onPrepared();
            } else if (eventPlayMessage.getOperate() == 3) {
                onComplete();
            } else if (eventPlayMessage.getOperate() == 11) {
                if (!isGetStar && !LeCastController.getInstance().castActive) {
                    rlTopBar.setVisibility(View.VISIBLE);
                }
            } else if (eventPlayMessage.getOperate() == 12) {
                if (!isGetStar) {
                    rlTopBar.setVisibility(View.INVISIBLE);
                }
            }

        } else if (eventPlayMessage.getView().equals(PlayerErrorView.CLASS_NAME)) {
            if (eventPlayMessage.getOperate() == 2) {
                retryPlayback();
            } else if (eventPlayMessage.getOperate() == 1) {
                showServiceDialog();
            } else if (eventPlayMessage.getOperate() == 3) {
                netCheckAction();
            }
        } else if (eventPlayMessage.getView().equals(PlayerForbidTipView.CLASS_NAME)) {
            if (eventPlayMessage.getOperate() == 1) {
                showUnlockAndPlay();
            } else if (eventPlayMessage.getOperate() == 2) {
                arithmeticCheckAction2(2);
            }
        } else if (eventPlayMessage.getView().equals(PlayerDlnaViewV2.CLASS_NAME)) {
            if (eventPlayMessage.getOperate() == 1) {
                saveLocalLog("cn-step1-退出投屏");
                quitDlna();
                playFromDownloadOrOnline();
            } else if (eventPlayMessage.getOperate() == 4) {
                startDlnaCast();
            } else if (eventPlayMessage.getOperate() == 5) {
                showDlnaPopup();
            } else if (eventPlayMessage.getOperate() == 6) {
                quitDlna();
                finish();
            } else if (eventPlayMessage.getOperate() == 8) {
                showDlnaSetPopup();
            } else if (eventPlayMessage.getOperate() == 9) {
                // Operate 9 mirrors the back key while casting: quit tip without the step-one
                // star, or disconnect and finish with it.
                if (!classEntity.isHasStar(1)) {
                    saveLocalLog("back-keyEvent---->step1未得星");
                    videoPlayerView.showDilanQuitTipDialog(2, 1);
                } else {
                    saveLocalLog("back-keyEvent---->step1已得星");
                    quitDlna();
                    finish();
                }
            } else if (eventPlayMessage.getOperate() == 7) {
                saveLocalLog("---step1投屏结束--我知道了");
                handleKnowClick();
            }
        } else if (eventPlayMessage.getView().equals(LeCastController.eventTag)) {
            if (eventPlayMessage.getOperate() == 2) {
                videoPlayerView.showChargeView(201001);
            } else if (eventPlayMessage.getOperate() == 5) {// 投屏结束
                onCastFinished();
            } else if (eventPlayMessage.getOperate() == 3) {
                videoPlayerView.showDlnaErrorView(eventPlayMessage.getIndex());
                if (null != dlnaPopup)
                    dlnaPopup.onError();
            } else if (eventPlayMessage.getOperate() == 0) {
                // Operate 0 from the controller restarts the cast at the local position and shows
                // the cast view.
                LeCastController.getInstance().setStartPosition((int) videoPlayerView.getCurrentPosition());
                LeCastController.getInstance().playEpisode(episodeList, 0, 2, false);
                videoPlayerView.showDlnaView(3, questionEntity.getDramaName());
            } else if (eventPlayMessage.getOperate() == 7) {//投屏断开
                videoPlayerView.showDlnaEndView();
            } else if (eventPlayMessage.getOperate() == 8) {
                videoPlayerView.setCountDownTime(eventPlayMessage.getIndex());
            }
        } else if (eventPlayMessage.getView().equals(PlayerDevicesWarningView.CLASS_NAME)) {
            int operate = eventPlayMessage.getOperate();
            if (operate == 1) {
                showDeviceListPopup(rootLayout);
            }
        }
    }

    private void quitDlna() {
        saveLocalLog("----> step1-quitDlnaAction");
        stopDlnaPlay();
        // Nulled so that showDlnaPopup builds a new popup next time.
        dlnaPopup = null;
    }

    private void playFromDownloadOrOnline() {
        saveLocalLog("检查是否投屏 -->isDlna ： " + LeCastController.getInstance().castActive);
        // The same download-or-online choice as startPlayback, without the network and cast
        // checks.
        GreenDownLoad game = queryDownloadById(questionEntity.getDramaId());
        if (game != null && game.getMStatus() == 3) {
            saveLocalLog("英文小小课堂, STEP1，播放本地视频：视频ID：" + classId);
            playLocalFile(game.getMSavePath());
        } else
            playOnline(String.valueOf(1));
    }

    @Override
    protected void show4GPlayDialog() {
        // Returns when mobile data is allowed or a dialog is already up.
        if (isAllow4GPlay()) {
            return;
        }
        if (isShow4gTip)
            return;
        isShow4gTip = true;
        saveLocalLog("show4GDialog");
        videoPlayerView.onPauseMedia();
        String title = getString(R.string.continue_play);
        videoSize = videoPlayerView.getVideoSize();
        // The title adds the remaining data size. For example, position 30000 of duration 120000
        // gives 1 - 0.25 = 0.75 of videoSize, and a size of 0 leaves the title alone.
        if (videoSize != 0) {
            if (videoPlayerView.getCurrentPosition() != 0) {
                title += FileUtil.getIntFormatFileSize(videoSize, 1 - (float) videoPlayerView.getCurrentPosition() / videoPlayerView.getDuration());
            } else {
                title += FileUtil.getIntFormatFileSize(videoSize, 1);
            }
        }
        netDialog = NetFrameDialog.getInstance(this, getString(R.string.net_change_to_4g), title, getString(R.string.exit_play), new NetFrameDialog.OnDialogListener() {
            @Override
            public void onCancel() {
                saveLocalLog("show4GDialog: onCancel");
                // Declining mobile data closes the screen.
                finish();
            }

            @Override
            public void onConfirm() {
                saveLocalLog("show4GDialog: onConfirm");
                if (videoPlayerView.isCanPlay()) {
                    videoPlayerView.onStartMedia();
                }
                // Confirming resumes the video if it can play and runs the play-limit check that
                // onPrepared skipped.
                checkPlayLimit(false, videoPlayerView.getDuration());
            }

            @Override
            public void onDismiss() {
                saveLocalLog("show4GDialog: onDismiss");
                isShow4gTip = false;
            }
        });
        netDialog.show(getFragmentManager(), "netFrameDialog");
    }

    @Override
    public void onWifiTo4G() {
        super.onWifiTo4G();
        saveLocalLog("onWifiTo4G");
        videoPlayerView.dismissNoNetView();
        // Prompts only if a video is actually playing. A pending star request is resent either
        // way.
        if (videoPlayerView.isPlaying()) {
            show4GPlayDialog();
            show4GTip();
        }
        if (mStarBody != null) {
            requestStar(mStarBody);
            mStarBody = null;
        }
    }

    @Override
    public void onNetDisconnected() {
        // The 4G dialog is closed, and the no-network view appears only if playback was running.
        dismissNetDialog();
        if (videoPlayerView.isPlaying()) {
            videoPlayerView.showNoNetView();
        }
    }

    @Override
    public void on4GToWifi() {
        videoPlayerView.dismissNoNetView();
        dismissNetDialog();
        // A star request parked while offline is resent once on Wi-Fi.
        if (mStarBody != null) {
            requestStar(mStarBody);
            mStarBody = null;
        }
    }

    @Override
    protected void onBannedPlayPause() {
        // Hides the cast view.
        videoPlayerView.dismissDlnaView();
    }

    @Override
    protected void setPublicBackgroundAlpha() {
        // Dims the screen behind a popup, and setPublicBackgroundNormal hides it again.
        playAlphaBgView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void setPublicBackgroundNormal() {
        playAlphaBgView.setVisibility(View.GONE);
    }


    @Override
    public void onStarMessage(MsgInfo messageInfo, int from) {

    }

    @Override
    public void onStarReceived(StarEntity starEntity) {
        // Switching to STEP2 stops onStop from pausing and saving.
        playStep = PlayStep.STEP2;
        classEntity.addStar(1);// 本地记录已经得星
        isGetStar = true;
        UmengEventUtil.onEvent(application, "U31_star");
        // After local play the star animation is shown on screen. After a finished cast, the quit
        // tip dialog (1, 0) is shown instead.
        if (!castFinished) {
            saveLocalLog("不是投屏学习完成");
            videoPlayerView.setVisibility(View.GONE);
            getStarView.setVisibility(View.VISIBLE);
            getStarView.playStarAnimation(tvStar);
            rlTopBar.setVisibility(View.VISIBLE);
            tvStar.setVisibility(View.VISIBLE);
            ivDilan.setVisibility(View.GONE);
            btnBack.setVisibility(View.GONE);
            tvClassName.setVisibility(View.GONE);
        } else {
            saveLocalLog("投屏学习完成");
            videoPlayerView.showDilanQuitTipDialog(1, 0);
        }
        // Medals are saved only for a non-null entity with a non-empty list, and a logged-out user
        // passes null.
        if (starEntity != null && starEntity.getNewMedals() != null && starEntity.getNewMedals().size() > 0) {
            LocalDataRepository.getInstance().saveMedals(starEntity.getNewMedals());
        }
        // Posts step 1 to other subscribers. This class's onStepEvent reacts only to step 4.
        EventBus.getDefault().post(new CourseStepMessage(1));
    }

    private void onCastFinished() {
        // Marks the cast as finished. Without the step-one star it requests one with scene "one"
        // but without class times. With the star, it shows the quit tip (1, 1).
        castFinished = true;
        saveLocalLog("step1--->投屏完毕");
        if (!classEntity.isHasStar(1)) {
            saveLocalLog("step1-->投屏结束-->调用接口获取星星");
            GetStarBody starBody = new GetStarBody();
            starBody.setOriginId(String.valueOf(classId));
            starBody.setOriginScene("one");
            requestStar(starBody);
        } else {
            saveLocalLog("step1-->投屏结束-->我知道了提示框弹出");
            videoPlayerView.showDilanQuitTipDialog(1, 1);
        }
    }

    /**
     * Tracks only whether the step-one star has been received.
     */
    private enum PlayStep {
        STEP1,
        STEP2
    }
}
