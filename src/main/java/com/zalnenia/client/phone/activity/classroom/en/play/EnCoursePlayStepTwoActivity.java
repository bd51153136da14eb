/*
 * Plays a lesson's online video for step 2 or step 3 of a four-step English course, then awards
 * that step's star and moves on. onCreate injects the routed extras, checks the network and
 * possibly the mobile-data prompt before setupPlayer, and reports the step through
 * ClassroomPlayPresenter. The player and error views report back through EventBus events handled
 * in onPlayEvent. A finished video either runs the word-flying animation, whose end submits the
 * step and leads to the star display in onStarMessage, or skips ahead when the star is already
 * held. Tapping the star view's confirm button relaunches this route with stepNum 3, or opens the
 * sunday_test route from step 3, and finishes. The flags stepCompleted and goingToNextPage, and
 * the pendingStepBody kept while offline, tie these callbacks and the network-change hooks
 * together.
 */
package com.zalnenia.client.phone.activity.classroom.en.play;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import classroom.callback.StarCallback;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.CourseStepMessage;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.parent.playertool.Check4GUtil;
import com.zalnenia.client.phone.utils.SoundPlayer;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.WeakHandler;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.ClassroomLogUtils;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.utils.prefs.PlayLimitPrefs;
import com.zalnenia.client.phone.utils.prefs.QualityPrefs;
import com.zalnenia.client.phone.utils.setting.SettingManager;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.StarTextView;
import com.zalnenia.client.phone.widget.course.GetStarView;
import com.zalnenia.client.phone.widget.dialog.CommonAlertFrameDialog;
import com.zalnenia.client.phone.widget.dialog.ParentCommonAlertFrameDialog;
import com.zalnenia.client.phone.widget.dialog.SettingServiceFrameDialog;
import com.zalnenia.client.phone.widget.play.CourseStep2PlayerView;
import com.zalnenia.client.phone.widget.play.PlayerErrorView;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.classroom.CourseStepBody;
import com.zalnenia.library.bean.classroom.StarEntity;
import com.zalnenia.library.bean.classroom.en.course.EnCourseIdDetailsEntity;
import com.zalnenia.library.bean.setting.SettingEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.classroom.presenter.ClassroomPlayPresenter;

/**
 * 英语小小课堂--看动画片--做题--得星星
 *
 */

@Route(path = "/activity/classroom/en/play/step2")
public class EnCoursePlayStepTwoActivity extends BaseActivity implements StarCallback {

    /**
     * Bound by ButterKnife.bind at the start of onCreate; every view field below is unusable
     * before that call.
     */
    @BindView(R.id.qa_play_view)
    CourseStep2PlayerView qaPlayView;
    @BindView(R.id.rl_top_bar)
    RelativeLayout rlTopBar;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_star)
    StarTextView tvStar;
    @BindView(R.id.get_star_view)
    GetStarView getStarView;
    @BindView(R.id.iv_enCourseMap_thesaurus)
    ImageView ivThesaurus;
    @BindView(R.id.thesaurus_lottie)
    LottieAnimationView thesaurusLottie;

    /**
     * Set by ARouter inject in onCreate; when the extra is missing the field keeps its default of
     * 0.
     */
    @Autowired(name = "starTotal")
    int starTotal;
    /**
     * Must be non-null, otherwise onCreate finishes at once. Its per-step star flags choose
     * between the exit dialog and a direct exit, and between animating and skipping in onComplete.
     */
    @Autowired(name = "classEntity")
    EnCourseIdDetailsEntity classEntity;
    //总共四个Step，stepNum表示第几个Step，从2开始
    @Autowired(name = "stepNum")
    int stepNum;

    /**
     * Built with this activity, which implements StarCallback, so onStarMessage and onStarReceived
     * are the callbacks it can reach.
     */
    private ClassroomPlayPresenter presenter;
    private ResolutionUtil resolutionUtil;
    private LoadingView loadingView;
    /**
     * Kept so onStop can dismiss a dialog that is still open.
     */
    private CommonAlertFrameDialog exitDialog;

    private int classId;
    /**
     * Scene sent in every CourseStepBody: "three" when stepNum is 3, and "two" for any other
     * stepNum.
     */
    private String originScene = "two";

    /**
     * True only when the exit dialog itself paused a playing video, so cancelling the dialog
     * resumes playback only in that case.
     */
    private boolean mediaPausedByDialog = false;
    /**
     * Once true it is never reset here, so showTopBar returns early and operate-12 taps no longer
     * toggle the bars.
     */
    private boolean bottomBarShown;

    //视频是否播放完
    private boolean stepCompleted = false;
    //是否正在跳转下一页
    private boolean goingToNextPage = false;
    //如果无网，缓存当前Step数据
    private CourseStepBody pendingStepBody;

    private static final int MSG_HIDE_BARS = 1;
    /**
     * Delayed MSG_HIDE_BARS messages on this handler end in hideTopBar.
     */
    private HideBarHandler hideBarHandler = new HideBarHandler(this);

    /**
     * Created only in playCompletionAnimation, which is why onDestroy checks it for null.
     */
    private SoundPlayer soundPlayer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_module_classroom_en_play_step_two);
        ButterKnife.bind(this);
        // Must run before classEntity, stepNum and starTotal are read below.
        ARouter.getInstance().inject(this);
        // Registered before the classEntity null check, so an early finish still reaches the
        // matching unregister in onDestroy.
        EventBus.getDefault().register(this);

        saveLocalLog("===== 英文小小课堂, STEP " + stepNum + " 播放动画片开始了=====");

        presenter = new ClassroomPlayPresenter(this);

        if (classEntity == null) {
            saveLocalLog("数据为空！！！");
            ToastUtil.showShortToast(application, getString(R.string.data_error_toast_tip_text));
            finish();
            return;
        }

        classId = classEntity.getId();

        if (stepNum == 3) {
            originScene = "three";
        }
        saveLocalLog("---ORIGIN_SCENE: " + originScene);

        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());

        initView();

        // If offline this finishes the activity, but the remaining calls in onCreate still run.
        checkNetworkAndPlay();

        sendReleaseMusicFloatBroadcast();

        reportStepBegin();

        //先上报，走到这一步了。但也可能播放就卡在这里
        submitStep(createStepBody(2));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Other keys go straight to super.onKeyDown. With the star already held, the back key
        // calls finish and still falls through to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //如果没有拿到星星，中途退出
            if (!classEntity.isHasStar(stepNum)) {
                showExitDialog();
                return true;
            } else {
                //拿到星星，直接退出
                UmengEventUtil.onEvent(application, "U32_star_back");
                finish();
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * On a mobile network this either shows the 4G dialog or plays with a toast. The dialog's
     * buttons call setupPlayer with "1", so a playSource such as 5 from retryPlayback does not
     * reach the player on that path.
     */
    private void playWithNetworkCheck(int playSource) {
        if (NetworkUtil.isMobileNetwork(this)) {
            //不在屏蔽dialog提示范围内，弹出dialog提示
            if (!is4GPlayBlocked()) {
                ParentCommonAlertFrameDialog.getInstance(this, ParentCommonAlertFrameDialog.TYPE_4G, true, null, dialogListener).show(getSupportFragmentManager(), "4GPlayDialog");
            } else {
                ToastUtil.showShortToast(getBaseContext(), "正在使用流量播放");
                setupPlayer(String.valueOf(playSource));
            }
        } else {
            setupPlayer(String.valueOf(playSource));
        }
    }

    /** 是否跳过4G播放提示弹窗 */
    private boolean is4GPlayBlocked() {
        // True (skip the prompt) when Check4GUtil reports its limit or the 4G-tips preference is
        // off. onRight turns that preference off, so later mobile plays go straight to the toast
        // branch.
        return new Check4GUtil().check4GPlayLimit() || !PlayLimitPrefs.getInstance(application).isShow4gTips();
    }

    private void trackEvent(String key) {
        HashMap<String, String> params = new HashMap<>();
        params.put("class_id", String.valueOf(classId));
        UmengEventUtil.onEventWithParams(application, key, params);
    }

    /***
     * 上报STEP的BEGIN END
     */
    private void reportStepBegin() {
        ClassroomLogUtils.getInstance().sendClassroomLog2(2,
                "STEP2_BEGIN", String.valueOf(classId), null);
    }

    private void reportStepEnd() {
        // Runs on every onStop, so leaving and returning reports again. STEP2_END is sent only
        // after onComplete set stepCompleted, and the "STEP2" tags are used for step 3 as well.
        ClassroomLogUtils.getInstance().sendClassroomLog2(2,
                stepCompleted ? "STEP2_END" : "STEP2_BREAK", String.valueOf(classId), null);
    }

    private void submitStep(CourseStepBody stepBody) {
        presenter.requestCourseStep(stepBody);
    }

    /**
     * Offline, the body is parked in pendingStepBody for onWifiTo4G or on4GToWifi to replay.
     * Online, it reveals the star counter and then submits.
     */
    private void loadStep(CourseStepBody stepBody) {
        if (!hasNet) {
            pendingStepBody = stepBody;
            showUnNetDialog(false);
            return;
        }

        saveLocalLog("英语课堂，STEP" + stepNum + "，答题星星获取");
        tvStar.setVisibility(View.VISIBLE);
        submitStep(stepBody);
    }

    /**
     * The stype follows the step: stepNum 2 gives 22, and any other value gives 23.
     */
    private void setupPlayer(String playType) {
        saveLocalLog("---setPlayInfo--stepNum: " + stepNum);

        //播放控件数据初始化
        qaPlayView.setPlayConfig(classId, 2, 9, playType, SettingManager.getInstance().isSkipFilmHead());
        qaPlayView.setSType(stepNum == 2 ? 22 : 23);

        qaPlayView.onPlayOnlineVideo(QualityPrefs.getInstance(this).getQualityType());
    }

    private void showExitDialog() {
        saveLocalLog("学习STEP" + stepNum + "中途退出弹窗");
        UmengEventUtil.onEvent(this, "U32_back");

        // Pauses only a video that is actually playing, so onCancel never starts one the user had
        // paused.
        if (qaPlayView != null && qaPlayView.isPlaying()) {
            mediaPausedByDialog = true;
            qaPlayView.onPauseMedia();
        }

        exitDialog = CommonAlertFrameDialog.getInstance(this, getString(R.string.dialog_class_finish),
                getString(R.string.common_alert_btn_confirm), getString(R.string.common_alert_btn_cancel), 6,
                new CommonAlertFrameDialog.OnDialogListener() {
                    @Override
                    public void onCancel() {
                        if (qaPlayView != null && mediaPausedByDialog) {
                            //播放
                            trackEvent("U45_study");
                            qaPlayView.onStartMedia();
                            Log.i("gobackAction", "qaPlayerView.onResumeMedia();");
                            mediaPausedByDialog = false;
                        }
                    }

                    @Override
                    public void onConfirm() {
                        trackEvent("U45_quit");
                        finish();
                    }
                });
        exitDialog.show(getFragmentManager(), "CommonAlertFrameDialog");
    }

    /** 服务数据错误弹窗 */
    private void showServiceDialog() {
        SettingServiceFrameDialog.getInstance(this).show(getFragmentManager(), "SettingServiceFrameDialog");
    }

    /**
     * Runs on a pool thread. It waits 800 ms, relaunches this same route with stepNum 3 and the
     * current classEntity and starTotal, then finishes. An interrupted sleep only prints the trace
     * and continues without the delay.
     */
    private void navigateToStep3() {
        SysUtil.getFixedThreadPool().submit(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(800);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                ARouter.getInstance()
                        .build("/activity/classroom/en/play/step2")
                        .withObject("classEntity", classEntity)
                        .withInt("starTotal", starTotal)
                        .withInt("stepNum", 3)
                        .navigation();

                // Cleared only after navigation, so onKnow ignores repeat taps during the 800 ms
                // wait.
                goingToNextPage = false;

                finish();
            }
        });
    }

    /**
     * Same delay-then-finish sequence as navigateToStep3, but it targets the sunday_test route and
     * passes no stepNum.
     */
    private void navigateToSundayTest() {
        SysUtil.getFixedThreadPool().submit(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(800);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                //跳转周考
                ARouter.getInstance()
                        .build("/activity/en/course/sunday_test")
                        .withObject("classEntity", classEntity)
                        .withInt("starTotal", starTotal)
                        .navigation();

                goingToNextPage = false;

                finish();
            }
        });
    }

    /**
     * Returns when Check4GUtil yields no setting. Otherwise it uploads only while connected, using
     * the token path when logged in and the anonymous path if not.
     */
    private void save4GPlaySwitch() {
        SettingEntity settingEntity = new Check4GUtil().upDate4GPlaySwitch();
        if (settingEntity == null) {
            return;
        }

        //有网的情况下才去提交数据到服务器
        if (NetworkUtil.isNetworkConnected(application)) {
            if (isLogin()) {
                presenter.saveSetting(getToken(), settingEntity);
            } else {
                presenter.saveAnonymousSetting(settingEntity);
            }
        }
    }

    /**
     * Example: at stepNum 2 without star 2 it animates. With star 2 but not star 3 it jumps to
     * step 3. With both stars it finishes. Steps other than 2 and 3 only set stepCompleted.
     */
    private void onComplete() {
        saveLocalLog("---onComplete--stepNum: " + stepNum);
        stepCompleted = true;

        if (stepNum == 2) {
            //下一步跳转STEP 3
            if (!classEntity.isHasStar(2)) {
                playCompletionAnimation();
            } else {
                if (!classEntity.isHasStar(3)) {
                    navigateToStep3();
                } else {
                    finish();
                }
            }
        } else if (stepNum == 3) {
            //跳转周考 STEP 4
            if (!classEntity.isHasStar(3)) {
                playCompletionAnimation();
            } else {
                if (!classEntity.isHasStar(4)) {
                    navigateToSundayTest();
                } else {
                    finish();
                }
            }
        }
    }

    /**
     * The word view is a new 288-unit square added to the decor view. The sound, both Lottie
     * animations and the Bezier flight start only from the SoundPlayer completion callback.
     */
    private void playCompletionAnimation() {
        trackEvent("U45_finish");

        thesaurusLottie.setVisibility(View.VISIBLE);
        ViewAnimHelper.scaleInQuick(ivThesaurus, 500);

        //单词飞入词库的动画
        final LottieAnimationView wordView = new LottieAnimationView(this);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(resolutionUtil.px2dp2pxWidth(288), resolutionUtil.px2dp2pxWidth(288));
        wordView.setLayoutParams(layoutParams);
        ViewGroup viewGroup = (ViewGroup) getWindow().getDecorView();
        viewGroup.addView(wordView);
        // Places the word view 100 units in from the right edge. For example, if px2dp2pxWidth
        // returned its input on a 1920-wide screen, x would be 1920 − 288 − 100 = 1532.
        wordView.setX(resolutionUtil.getWidth() - resolutionUtil.px2dp2pxWidth(288) - resolutionUtil.px2dp2pxWidth(100));
        wordView.setY(resolutionUtil.px2dp2pxHeight(700));
        wordView.setAnimation("word.json");
        wordView.setImageAssetsFolder("word/");
        thesaurusLottie.setAnimation("thesaurus.json");
        thesaurusLottie.setImageAssetsFolder("thesaurus/");

        //加词音效
        soundPlayer = new SoundPlayer(ZalneNiaApplication.getAppContext(), R.raw.add_words, false);
        soundPlayer.setOnCompleteListener(new SoundPlayer.OnCompleteListener2() {
            @Override
            public void complete() {
                soundPlayer.play();
                wordView.playAnimation();
                thesaurusLottie.playAnimation();
                // The flight starts from the same x and y used to place wordView above.
                ViewAnimHelper.flyBezierToView(wordView, thesaurusLottie,
                        resolutionUtil.getWidth() - resolutionUtil.px2dp2pxWidth(288) - resolutionUtil.px2dp2pxWidth(100),
                        resolutionUtil.px2dp2pxHeight(700), (ViewGroup) getWindow().getDecorView());
            }
        });

        // The listener is added on each call, and each end of the thesaurus animation submits
        // status 1 through loadStep, whose reply reaches onStarMessage.
        thesaurusLottie.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                loadStep(createStepBody(1));
            }
        });
    }

    /** 重播 */
    private void retryPlayback() {
        saveLocalLog("errorRetryAction");

        //关闭view
        qaPlayView.dismissErrorView();

        //播放
        playWithNetworkCheck(5);
    }

    private CourseStepBody createStepBody(int status) {
        // classId and originScene are fixed after onCreate, so only status changes between calls:
        // 2 on entry and 1 after the animation.
        return new CourseStepBody(String.valueOf(classId), originScene, status);
    }

    /**
     * Converts design-pixel sizes through the resolution helpers. tvStar starts INVISIBLE, and
     * onDestroy later uses that visibility to decide whether to release getStarView.
     */
    private void initView() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) btnBack.getLayoutParams();
        layoutParams.width = layoutParams.height = resolution.px2dp2pxWidth(92.16f);
        layoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(57.6f);
        layoutParams.topMargin = resolutionUtil.px2dp2pxHeight(57.6f);

        layoutParams = (RelativeLayout.LayoutParams) tvStar.getLayoutParams();
        layoutParams.rightMargin = resolutionUtil.px2dp2pxWidth(57.6f);
        layoutParams.topMargin = resolutionUtil.px2dp2pxHeight(57.6f);

        layoutParams = (RelativeLayout.LayoutParams) ivThesaurus.getLayoutParams();
        layoutParams.width = resolution.px2dp2pxWidth(97.92f);
        layoutParams.height = resolution.px2dp2pxHeight(97.92f);
        layoutParams.topMargin = resolution.px2dp2pxHeight(57.6f);
        layoutParams.rightMargin = resolution.px2dp2pxWidth(60.48f);

        layoutParams = (RelativeLayout.LayoutParams) thesaurusLottie.getLayoutParams();
        layoutParams.width = layoutParams.height = resolutionUtil.px2dp2pxWidth(190);
        layoutParams.rightMargin = resolutionUtil.px2dp2pxWidth(400);

        loadingView = new LoadingView(this);
        ViewGroup content = (ViewGroup) findViewById(android.R.id.content);
        content.addView(loadingView);

        btnBack.setOnClickListener(new BackClickListener());
        getStarView.setOnKnowListener(knowListener);
        tvStar.setStarText(starTotal);
        tvStar.setVisibility(View.INVISIBLE);
    }

    /***
     * 隐藏topbar和底部背景
     */
    private void hideTopBar() {
        rlTopBar.setVisibility(View.INVISIBLE);
        qaPlayView.dismissBottomBg();
    }

    /** 播放前对网络状态进行判断 */
    private void checkNetworkAndPlay() {
        // Offline, it finishes with a toast and never builds the player.
        if (NetworkUtil.isNetworkConnected(application)) {
            playWithNetworkCheck(1);
        } else {
            finish();
            ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), getString(R.string.cache_network_tip_not_net));
        }
    }

    /***
     * 返回按钮点击
     */
    private class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            //如果没有拿到星星，中途退出
            if (!classEntity.isHasStar(stepNum)) {
                showExitDialog();
            } else {
                //拿到星星，直接退出
                UmengEventUtil.onEvent(application, "U32_star_back");
                finish();
            }
        }
    }

    /**
     * The goingToNextPage guard stops repeated taps from navigating twice. Example: with starTotal
     * 5, the counter shows 6 and 6 is passed to the next page.
     */
    GetStarView.OnKnowListener knowListener = new GetStarView.OnKnowListener() {
        @Override
        public void onKnow() {
            saveLocalLog("获取星星结束--点击我知道了--stepNum: " + stepNum);
            trackEvent("U45_ok");

            saveLocalLog("---onKnow--goNextPageIng: " + goingToNextPage);
            if (goingToNextPage) {
                return;
            }
            goingToNextPage = true;

            //动画播放完成，累加星星，页面跳转
            tvStar.setStarText(++starTotal);
            if (stepNum == 2) {
                //跳转Step3
                navigateToStep3();
            } else if (stepNum == 3) {
                //跳转周考
                navigateToSundayTest();
            } else {
                // A stepNum other than 2 or 3 has no next page, so the flag is cleared and the
                // activity closes.
                goingToNextPage = false;
                finish();
            }
        }
    };

    /**
     * Both play buttons start with source "1". onLeft keeps the 4G tips on, while onRight turns
     * them off and also saves the 4G switch setting. onFinish leaves without playing.
     */
    ParentCommonAlertFrameDialog.OnDialogListener dialogListener = new ParentCommonAlertFrameDialog.OnDialogListener() {
        @Override
        public void onFinish() {
            finish();
        }

        @Override
        public void onLeft() {
            PlayLimitPrefs.getInstance(application).setShow4gTips(true);
            //播放
            setupPlayer(String.valueOf(1));
        }

        @Override
        public void onRight() {
            PlayLimitPrefs.getInstance(application).setShow4gTips(false);
            //播放
            setupPlayer(String.valueOf(1));
            save4GPlaySwitch();
        }
    };

    /** 刚开始播放上报开始播放事件，并且5s自动隐藏进度条 */
    private void startPlayback() {
        // Hides the bars 5000 ms after playback starts, through HideBarHandler.
        hideBarHandler.sendEmptyMessageDelayed(MSG_HIDE_BARS, 5000);
        qaPlayView.onStartMedia();
        trackEvent("U45_start");
    }

    /***
     * 显示topbar
     */
    private void showTopBar() {
        // Does nothing once shown or when this step's star is held. The player gets a 250-unit
        // left margin on all-screen devices, and 190.08 otherwise.
        if (bottomBarShown || classEntity.isHasStar(stepNum)) {
            return;
        }

        bottomBarShown = true;
        rlTopBar.setVisibility(View.VISIBLE);
        qaPlayView.showCornerBottomBg();
        ViewAnimHelper.animateExpandWithResolution(application, 500, qaPlayView, null);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) qaPlayView.getLayoutParams();
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        if (SysUtil.isAllScreenDevice(application)) {
            layoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(250);
        } else {
            layoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(190.08f);
        }
    }

    /***
     * 播放控件和错误页的EventBus事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayEvent(EventPlayMessage event) {
        //EventBus所有点击事件分发
        saveLocalLog("EventBus回调事件。根据view类型和操作类型区分 --- >" + event.getView());

        // Player-view operate codes map as 1 to startPlayback, 3 to onComplete, 11 to showTopBar
        // and 12 to the bar toggle.
        if (event.getView().equals(CourseStep2PlayerView.CLASS_NAME)) {
            //播放View
            if (event.getOperate() == 1) {
                startPlayback();
            } else if (event.getOperate() == 3) {
                onComplete();
            } else if (event.getOperate() == 11) {
                showTopBar();
            } else if (event.getOperate() == 12) {
                // Once showTopBar has pinned the bar, taps stop toggling it.
                if (bottomBarShown) {
                    return;
                }
                // A visible bar is hidden at once. A hidden bar is shown and scheduled to hide
                // again after 5000 ms.
                if (rlTopBar.getVisibility() == View.VISIBLE) {
                    //隐藏底部Bar，即播放进度控件
                    rlTopBar.setVisibility(View.INVISIBLE);
                    qaPlayView.dismissBottomBg();
                } else {
                    //延迟5s隐藏底部Bar
                    hideBarHandler.sendEmptyMessageDelayed(MSG_HIDE_BARS, 5000);
                    //显示底部Bar
                    rlTopBar.setVisibility(View.VISIBLE);
                    qaPlayView.showBottomBg();
                }
            }
        } else if (event.getView().equals(PlayerErrorView.CLASS_NAME)) {
            //播放失败，错误页View
            if (event.getOperate() == 2) {
                retryPlayback();
            } else if (event.getOperate() == 1) {
                showServiceDialog();
            } else if (event.getOperate() == 3) {
                //检查网络
                if (!isHasNet()) showUnNetDialog(true);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After onStarMessage sets qaPlayView to GONE, resuming no longer restarts the video.
        if (qaPlayView != null && qaPlayView.getVisibility() == View.VISIBLE) {
            qaPlayView.onStartMedia();
        }

        if (NetworkUtil.isNetworkConnected(application)) {
            hideUnNetDialog();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pause, dismiss the dialog and then report the step end, which gives END or BREAK
        // depending on stepCompleted.
        if (qaPlayView != null && qaPlayView.getVisibility() == View.VISIBLE) {
            qaPlayView.onPauseMedia();
        }

        if (exitDialog != null) {
            exitDialog.dismiss();
        }

        reportStepEnd();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (qaPlayView != null) {
            qaPlayView.onReleaseMedia();
        }

        if (getStarView != null) {
            // tvStar becomes visible only in loadStep's online branch, so the star view is
            // released only after a step was submitted.
            if (tvStar.getVisibility() == View.VISIBLE) {
                getStarView.release();
            }
        }

        if (presenter != null) {
            presenter.cancelRequests();
        }

        if (soundPlayer != null) {
            soundPlayer.release();
        }

        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStarMessage(MsgInfo info, int what4Callback) {
        // A value of 2 only logs the progress report. Any other value is treated as the star
        // result.
        if (what4Callback == 2) {
            //学习上报
            saveLocalLog("STEP" + stepNum + ",上报学习进度");
            return;
        }

        saveLocalLog("STEP" + stepNum + ",播放获取星星视频动画");

        // The pending body is no longer needed once a result arrives, so network-change hooks stop
        // replaying it.
        pendingStepBody = null;
        // After this, isHasStar(stepNum) is true, so back now exits directly and showTopBar stays
        // inert.
        classEntity.addStar(stepNum);

        //收到获取星星的答题结果
        thesaurusLottie.setVisibility(View.GONE);
        qaPlayView.setVisibility(View.GONE);
        getStarView.setVisibility(View.VISIBLE);
        getStarView.playStarAnimation(tvStar);
        btnBack.setVisibility(View.INVISIBLE);

        //通知当前Step已完成
        EventBus.getDefault().post(new CourseStepMessage(stepNum));
    }

    @Override
    public void onStarReceived(StarEntity entity) {

    }

    @Override
    public void onWifiTo4G() {
        super.onWifiTo4G();
        hideUnNetDialog();
        // Replays a step body parked by loadStep while the network was down.
        if (pendingStepBody != null) {
            loadStep(pendingStepBody);
        }
    }

    @Override
    public void on4GToWifi() {
        super.on4GToWifi();
        hideUnNetDialog();
        // Same replay as onWifiTo4G, for the switch in the other direction.
        if (pendingStepBody != null) {
            loadStep(pendingStepBody);
        }
    }

    /**
     * Runs hideTopBar for MSG_HIDE_BARS messages and skips the call when getWeakReference returns
     * null.
     */
    private static class HideBarHandler extends WeakHandler<EnCoursePlayStepTwoActivity> {

        HideBarHandler(EnCoursePlayStepTwoActivity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            EnCoursePlayStepTwoActivity activity = getWeakReference();
            if ((activity != null) && msg.what == MSG_HIDE_BARS) {
                // Drops any other queued hide messages so a later stale one does not hide the bar
                // again after it was reshown.
                removeMessages(MSG_HIDE_BARS);
                activity.hideTopBar();
            }
            super.handleMessage(msg);
        }
    }
}
