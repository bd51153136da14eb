/*
 * Full-screen player for one step of a day's course. It plays step 1 or 2 from the injected step
 * list and shows a completion animation, then plays step 2, opens that day's exercise screen, or
 * closes. ARouter fills the extras in onCreate before courseSteps, stepNum or day are read. The
 * player, error, forbid-tip, cast view and cast controller report through EventBus
 * EventPlayMessage objects, which onPlayEvent dispatches by view tag and operation code. The
 * LeCastController singleton's castActive flag decides whether back shows a cast tip or the exit
 * dialog. Play records are saved in onStop and on completion.
 */
package com.zalnenia.client.phone.activity.jallevel.course;

import android.animation.Animator;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.florent37.viewanimator.AnimationListener;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.jallevel.course.presenter.StagePresenterImpl;
import com.zalnenia.client.phone.common.BasePlayerActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.utils.ActivityRouter;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.PlayLimitController;
import com.zalnenia.client.phone.utils.PermissionRequester;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.lecast.LeCastController;
import com.zalnenia.client.phone.utils.prefs.SubtitlePrefs;
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;
import com.zalnenia.client.phone.utils.prefs.PlayLimitPrefs;
import com.zalnenia.client.phone.utils.prefs.QualityPrefs;
import com.zalnenia.client.phone.utils.PlayRecordUtils;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.widget.dialog.CommonAlertFrameDialog;
import com.zalnenia.client.phone.widget.dialog.ParentCommonAlertFrameDialog;
import com.zalnenia.client.phone.widget.dialog.SettingServiceFrameDialog;
import com.zalnenia.client.phone.widget.play.PlayerDevicesWarningView;
import com.zalnenia.client.phone.widget.play.PlayerDlnaViewV2;
import com.zalnenia.client.phone.widget.play.PlayerErrorView;
import com.zalnenia.client.phone.widget.play.PlayerForbidTipView;
import com.zalnenia.client.phone.widget.play.VideoPlayerView;
import com.zalnenia.client.phone.widget.popup.DlnaSetPopupWindow;
import com.zalnenia.client.phone.widget.popup.LeCastDlnaPopupWindow;
import com.zalnenia.library.bean.jallevel.ClassStepEntity;
import com.zalnenia.library.bean.jallevel.CourseDetailEntity;
import com.zalnenia.library.bean.jallevel.CourseStageEntity;
import com.zalnenia.library.bean.jallevel.CourseStepEntity;
import com.zalnenia.library.bean.jallevel.JalleVelSettingEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.user.GlobalUserInfo;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.utils.DateUtils;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ToastUtil;

import app.listener.jallevel.JalleVelCourseListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * @Description: 恩博看课
 */
@Route(path = "/activity/box_course_play")
public class JalleVelCoursePlayActivity extends BasePlayerActivity implements JalleVelCourseListener, EasyPermissions.PermissionCallbacks {

    protected static final String TAG = "JalleVelCoursePlayActivity";

    /**
     * The step index is 1-based: onCreate reads courseSteps.get(stepNum-1), so stepNum must lie in
     * 1..size. The completion flow acts only on 1 and 2.
     */
    @Autowired(name = "stepNum")
    int stepNum;

    @Autowired(name = "week")
    int week;

    /**
     * For step 1, days 1 and 2 add the subtitle to the title. goToExercise uses days 1 to 4 to
     * choose the exercise screen.
     */
    @Autowired(name = "day")
    int day;

    /**
     * Passed to the player as its config id, used as the enId of the single cast episode, and sent
     * with play records and stats.
     */
    @Autowired(name = "id")
    int courseId;

    /**
     * belowImg and bgColor are only forwarded unchanged to the exercise screens.
     */
    @Autowired(name= "belowImg")
    String belowImg;

    @Autowired(name="bgColor")
    String bgColor;

    @BindView(R.id.player_view)
    VideoPlayerView videoPlayerView;

    @BindView(R.id.btn_back)
    ImageView backBtn;

    @BindView(R.id.iv_dilan)
    ImageView ivDilan;

    @BindView(R.id.tv_class_name)
    TextView tvClassName;

    @BindView(R.id.lottie_animation_view)
    LottieAnimationView lottieAnimationView;

    @BindView(R.id.lottie_animation_view_layout)
    FrameLayout lottieAnimationViewLayout;

    @BindView(R.id.root_view)
    RelativeLayout rootLayout;

    @BindView(R.id.top_bar_layout)
    RelativeLayout topBarLayout;

    @BindView(R.id.play_alpha_bg_view)
    ImageView playAlphaBgView;

    private ResolutionUtil resolutionUtil;

    /**
     * Kept so that onResumeCheck can dismiss the dialog if it is still open after the page was
     * stopped.
     */
    private CommonAlertFrameDialog exitDialog;
    private LeCastDlnaPopupWindow dlnaPopup;
    private DlnaSetPopupWindow dlnaSetPopup;

    /**
     * Created in onCreate with this activity as listener. Here it is only used for the completion
     * sound and released in onDestroy.
     */
    private StagePresenterImpl coursePresenter;

    String stepName;
    /**
     * Starts from the step's isStepFlag and becomes true once its completion animation begins.
     * While it is false, back opens the exit dialog instead of closing.
     */
    boolean stepComplete;
    /**
     * Language type from LanguagePrefs, handed to setPlayConfig on every playVideo call.
     */
    private int playerType;
    /**
     * Set in onStop and cleared in onResumeCheck. onPrepared pauses the player if preparation
     * finishes while the flag is still set.
     */
    private boolean wasStopped = false;
    /**
     * Prevents a second mobile-data dialog. It is cleared by both dialog buttons, by the toast
     * path, by a switch back to Wi-Fi and by a disconnect.
     */
    private boolean netDialogShown;
    private ParentCommonAlertFrameDialog netDialog;
    /**
     * Server-verified time when the page opened. It is sent as the play record's start and used to
     * compute pageStayDuration in onDestroy.
     */
    private long startTimeMillis;
    @Autowired(name = "entity")
    List<CourseStepEntity> courseSteps;
    /**
     * Handles the mobile-data dialog. Both buttons resume playback if possible, recheck the play
     * limit and clear netDialogShown.
     */
    ParentCommonAlertFrameDialog.OnDialogListener dialogListener = new ParentCommonAlertFrameDialog.OnDialogListener() {
        @Override
        public void onFinish() {
            JalleVelCoursePlayActivity.this.finish();
        }

        @Override
        public void onLeft() {
            // Keeps the tip on, so show4GPlayDialog opens this dialog again next time.
            PlayLimitPrefs.getInstance(application).setShow4gTips(true);
            if (videoPlayerView.isCanPlay()) {
                videoPlayerView.onStartMedia();
            }
            checkPlayLimit(false, videoPlayerView.getDuration());
            netDialogShown = false;
        }

        @Override
        public void onRight() {
            // Turns the tip off, so the next switch to mobile data shows only a toast and keeps
            // playing.
            PlayLimitPrefs.getInstance(application).setShow4gTips(false);
            if (videoPlayerView.isCanPlay()) {
                videoPlayerView.onStartMedia();
            }
            checkPlayLimit(false, videoPlayerView.getDuration());
            refresh4GPlaySwitch();
            netDialogShown = false;
        }
    };

    @OnClick({R.id.btn_back, R.id.iv_dilan})
    void onBtnClick(View view) {
        int id = view.getId();
        if(id == R.id.btn_back){
            if (!stepComplete) {
                showExitDialog();
            } else {
                playBackAnimation();
            }
        } else if(id == R.id.iv_dilan){
            showDlnaPopup();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_activity_box_course_play);
        // Must run before courseSteps, stepNum and day are read below. ButterKnife binds the views
        // next, so initView can size them.
        ARouter.getInstance().inject(this);
        ButterKnife.bind(this);
        // Without a network the page closes at once with a toast and the return skips all player
        // setup. startTimeMillis is still set so onDestroy can compute the stay time.
        if (!hasNet) {
            startTimeMillis = DateUtils.getServerVerifyTimeMillis();
            finish();
            ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), getString(R.string.cache_network_tip_not_net));
            return;
        }
        setVideoPlayerView(videoPlayerView);
        showTvFloat = false;
        startTimeMillis = DateUtils.getServerVerifyTimeMillis();

        playerType = LanguagePrefs.getInstance(application).getLanguageType();
        saveLocalLog("===== JalleVelCoursePlayActivity, 播放动画片开始了");
        // step 1 of day 1 and day 2 also shows the subtitle
        if((day == 1 || day==2) && stepNum == 1){
            stepName = courseSteps.get(stepNum-1).getName() + "：" + courseSteps.get(stepNum-1).getSubTitle();
        } else {
            stepName = courseSteps.get(stepNum-1).getName();
        }
        // A step finished on an earlier visit skips the great animation on completion and lets
        // back close without asking.
        stepComplete = courseSteps.get(stepNum-1).isStepFlag();
        saveLocalLog("===== JalleVelCoursePlayActivity, 入参-------> stepNum = " + stepNum + " , name = " + stepName + " , courseId = " + courseId + " , isComplete = " + stepComplete + " ,week = " + week  + "  , day = " + day);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());

        coursePresenter = new StagePresenterImpl(this);
        initView();
        initEpisodeList();
        // If a cast session is already active, playback goes to the TV, and resumeCastOnStart
        // falls back to local play when no device is connected.
        if (LeCastController.getInstance().castActive) {
            resumeCastOnStart();
        } else {
            playVideo(String.valueOf(1));
        }
        sendReleaseMusicFloatBroadcast();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        postVideoCompleteEvent2();
        addPlayCountByCast(false, videoPlayerView.getPlayedCount());
        if (coursePresenter != null) {
            coursePresenter.release();
        }
        ZalneNiaApplication.getInstance();
        // Elapsed milliseconds since onCreate, stored in a static application field. For example,
        // opening at 1,000,000 and destroying at 1,095,000 gives 95,000.
        ZalneNiaApplication.pageStayDuration = DateUtils.getServerVerifyTimeMillis() - startTimeMillis;
        if (videoPlayerView != null) {
            videoPlayerView.onReleaseMedia();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While casting, back never reaches super: a finished step closes and an unfinished one
        // shows the cast quit tip. Locally, an unfinished step consumes back for the exit dialog.
        // A finished step starts the button animation and still lets super handle the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (LeCastController.getInstance().castActive) {
                if (stepComplete) {
                    saveLocalLog("back-keyEvent--投屏完成,与点击知道了逻辑一致");
                    onFinish();
                } else {
                    saveLocalLog("back-keyEvent-->显示投屏中提示框");
                    videoPlayerView.showDilanQuitTipDialog(2, 1);
                }
                return true;
            } else {
                if (!stepComplete) {
                    showExitDialog();
                    return true;
                } else {
                    playBackAnimation();
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onStop() {
        // Each time the page leaves the screen, playback pauses and a record is saved. A visible
        // completion animation is cancelled.
        super.onStop();
        if(videoPlayerView!=null){
            videoPlayerView.onPauseMedia();
            savePlayRecord();
        }
        if(lottieAnimationView!=null && lottieAnimationView.getVisibility()==View.VISIBLE){
            lottieAnimationView.cancelAnimation();
        }
        wasStopped = true;
    }

    @Override
    protected void onResumeCheck() {
        // An exit dialog left open across a stop is dismissed on return. wasStopped is cleared
        // whether or not a dialog was open.
        if (wasStopped) {
            if (exitDialog != null && exitDialog.getDialog() != null && exitDialog.getDialog().isShowing()){
                exitDialog.dismiss();
            }
        }
        wasStopped = false;
    }

    private void playVideo(String step ){
        // Configures the player with courseId, language type and the given step string, sets
        // stepNum as source type, and starts online playback at the stored quality. Callers pass
        // "1" for a normal start and "5" for a retry after an error.
        videoPlayerView.setPlayConfig(courseId, playerType, 26, step, skipFilmHead);
        videoPlayerView.setSType(stepNum);
        videoPlayerView.onPlayOnlineVideo(QualityPrefs.getInstance(JalleVelCoursePlayActivity.this).getQualityType());
    }

    private void setTopBarVisible(boolean isShow) {
        saveLocalLog("top--view--isShow==" + isShow);
        topBarLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    private void showMobileDataToast() {
        // The toast appears only when the network is mobile and mobile playback is blocked.
        if (NetworkUtil.isMobile(application) && is4GPlayBlocked()) {
            ToastUtil.showLongToast(application, getString(R.string.play_allow_4g_playing_tip));
        }
    }

    private void hideTopBar() {
        topBarLayout.setVisibility(View.GONE);
    }


    private void showExitDialog() {
        // Logs a Umeng event and pauses playback while the dialog is up. Cancel resumes playback;
        // confirm leaves cast mode and closes the page.
        UmengEventUtil.onEvent(application, "U31_back");
        videoPlayerView.onPauseMedia();
        exitDialog = CommonAlertFrameDialog.getInstance(this, getString(R.string.dialog_class_finish),
                getString(R.string.common_alert_btn_confirm),
                getString(R.string.common_alert_btn_cancel),
                1,
                new CommonAlertFrameDialog.OnDialogListener() {
                    @Override
                    public void onCancel() {
                        videoPlayerView.onStartMedia();
                    }

                    @Override
                    public void onConfirm() {
                        JalleVelCoursePlayActivity.this.onFinish();
                    }
                });
        exitDialog.show(getFragmentManager(), "CommonAlertFrameDialog");
    }

    private void showServiceDialog(){
        SettingServiceFrameDialog dialog = SettingServiceFrameDialog.getInstance(this);
        dialog.show(getFragmentManager(), "SettingServiceFrameDialog");

    }

    private void initView() {
        // Each size is a design pixel value scaled by ResolutionUtil, so the top bar, back button,
        // title and cast icon keep their proportions across screens.
        RelativeLayout.LayoutParams rootParams = (RelativeLayout.LayoutParams) topBarLayout.getLayoutParams();
        rootParams.topMargin = resolutionUtil.px2dp2pxHeight(57.6f);
        rootParams.leftMargin = resolutionUtil.px2dp2pxHeight(57.6f);

        RelativeLayout.LayoutParams backParams = (RelativeLayout.LayoutParams) backBtn.getLayoutParams();
        backParams.width =  backParams.height = resolution.px2dp2pxWidth(92.16f);

        RelativeLayout.LayoutParams nameParams = (RelativeLayout.LayoutParams) tvClassName.getLayoutParams();
        nameParams.leftMargin = resolutionUtil.px2dp2pxWidth(60f);

        RelativeLayout.LayoutParams dilanParams = (RelativeLayout.LayoutParams) ivDilan.getLayoutParams();
        dilanParams.width =  resolution.px2dp2pxWidth(70f);
        dilanParams.height =  resolution.px2dp2pxHeight(57.6f);
        dilanParams.topMargin = resolutionUtil.px2dp2pxHeight(53.28f);
        dilanParams.rightMargin = resolutionUtil.px2dp2pxWidth(161.28f);
        // Puts the player in class mode, full screen, with gestures enabled and without corner
        // backgrounds.
        videoPlayerView.setIsFromClass(true);
        videoPlayerView.setCornersBgVisibility(false);
        videoPlayerView.setGestureEnable(true);
        videoPlayerView.setIsFullScree(true);
        tvClassName.setTextSize(resolutionUtil.px2sp2px(51.84f));
        tvClassName.setText(stepName);
    }

    private void onComplete() {
        // The record is saved before the completion animation can switch to step 2 or leave the
        // page.
        savePlayRecord();
        playCompleteAnimation();
    }

    private void savePlayRecord() {
        // The played count is treated as seconds and multiplied by 1000. For example, 90 seconds
        // on top of 600,000 ms already played stores a total of 690,000 ms. The total is updated
        // only for a nonzero count, but the record is always sent.
        long playedCount = videoPlayerView.getPlayedCount();
        long durationTime = playedCount*1000L;
        saveLocalLog("id: "+courseId+" ,"+"保存播放记录，本次播放时长: "+durationTime + " , 本次播放之前已播放： " + PlayLimitController.getHadPlayDuration());
        if (playedCount != 0){
            PlayRecordUtils.getInstance().saveTotalPlayDuration(PlayLimitController.getHadPlayDuration() + durationTime);
        }
        long realDown = DateUtils.getServerVerifyTimeMillis();
        PlayRecordUtils.getInstance().sendPlayRecord(courseId, courseId, stepNum, "0", "", "",
                videoPlayerView.getPlayedCount() * 1000L, realDown, videoPlayerView.getCurrentPosition(),
                startTimeMillis, 0, "tpr", "", "", 6, 0,
                "", "", videoPlayerView.getPlayId(),videoPlayerView.getSign(), new int[]{3});
    }

    private void onFinish() {
        // Stops any cast session before closing. The exercise hand-off and onPermissionsGranted
        // call finish directly instead.
        quitDlna();
        finish();
    }

    private void playBackAnimation() {
        // The page closes only after the click animation on the back button stops.
        ViewAnimHelper.playClickAnim(backBtn, new AnimationListener.Stop() {
            @Override
            public void onStop() {
                JalleVelCoursePlayActivity.this.onFinish();
            }
        });
    }

    private void checkNeedGoNext(){
        // courseSteps.get(stepNum) is the step after the current one. After step 1, an unfinished
        // second entry plays next. After step 2, an unfinished third entry opens the exercise. If
        // the next entry is already done, the page closes. Any other stepNum does nothing, and the
        // list needs at least stepNum+1 entries.
        saveLocalLog("---===== checkIsNeedGoNext, stepNum: "+stepNum);
        if(stepNum==1){
            if(!courseSteps.get(stepNum).isStepFlag()){
                goToNextStep();
            }else {
                onFinish();
            }
        } else if(stepNum==2){
            if(!courseSteps.get(stepNum).isStepFlag()){
                goToExercise();
            }else {
                onFinish();
            }
        }
    }

    private void goToExercise() {
        saveLocalLog("---toStepThree---day: "+day);
        // Day 1 needs storage or media permission before the flow-read screen opens. If the
        // request is still pending, the method returns early and onPermissionsGranted completes
        // the hand-off later.
        if(day == 1){
            if(PermissionRequester.requestStorageOrMediaPermission(this,"跟读功能，需要存储权限")) {
                ActivityRouter.openFlowRead(courseSteps, week, day, courseId, 3, belowImg, bgColor);
            } else {
                return;
            }
        } else if(day == 2){
            // Days 2, 3 and 4 open the guess, choose and read screens. Each gets the step list
            // under "entity" plus id, week, belowImg and bgColor.
            ARouter.getInstance().build("/activity/jallevel/exercises/guess")
                    .withObject("entity", courseSteps)
                    .withInt("id", courseId)
                    .withInt("week", week)
                    .withString("belowImg", belowImg)
                    .withString("bgColor", bgColor)
                    .navigation();
        }else if(day == 3){
            ARouter.getInstance().build("/activity/jallevel/exercises/choose")
                    .withObject("entity", courseSteps)
                    .withInt("id", courseId)
                    .withInt("week", week)
                    .withString("belowImg", belowImg)
                    .withString("bgColor", bgColor)
                    .navigation();
        }else if(day == 4){
            ARouter.getInstance().build("/activity/jallevel/exercises/read")
                    .withObject("entity", courseSteps)
                    .withInt("id", courseId)
                    .withInt("week", week)
                    .withString("belowImg", belowImg)
                    .withString("bgColor", bgColor)
                    .navigation();
        }
        // Runs for every day unless a permission request is pending, so this page never stays
        // under the exercise screen.
        finish();
    }

    private void goToNextStep(){
        // Switches to step 2 in place. stepNum, title and completion flag are updated before
        // playVideo, so the player gets stepNum 2 as its source type.
        saveLocalLog("===== JalleVelCoursePlayActivity, STEP2--->播放动画片开始了");
        lottieAnimationViewLayout.setVisibility(View.GONE);
        stepNum = 2;
        stepName = courseSteps.get(stepNum-1).getName();
        stepComplete = courseSteps.get(stepNum-1).isStepFlag();
        tvClassName.setText(stepName);
        playVideo(String.valueOf(1));
    }

    private void initEpisodeList(){
        // Casting plays from this list. It holds one entry with courseId as enId, and startCast
        // and the cast-start event always play index 0.
        episodeList = new ArrayList<>();
        EpisodeEntity entity = new EpisodeEntity();
        entity.setEnId(courseId);
        episodeList.add(entity);
    }

    /**
     * The presenter callbacks below are left empty, because this page only uses the presenter for
     * playGreatSound and release.
     */
    @Override
    public void onStageLoaded(CourseStageEntity stages) {

    }

    @Override
    public void onClassStepLoaded(ClassStepEntity responseEntity) {

    }

    @Override
    public void onCourseDetailLoaded(CourseDetailEntity courseDetailEntity) {

    }

    @Override
    protected void setPublicBackgroundAlpha() {
        playAlphaBgView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void setPublicBackgroundNormal() {
        playAlphaBgView.setVisibility(View.GONE);
    }

    private void playCompleteAnimation(){
        // Reports the finish with type 2 and posts an EventPlayMessage with this class name and
        // stepNum. A step that was already complete goes straight to the same next-step, exercise
        // or close choice as checkNeedGoNext. A newly finished step is marked complete, plays a
        // sound and starts the great animation one second later; the animation's end runs
        // checkNeedGoNext.
        reportStat(2);
        EventBus.getDefault().post(new EventPlayMessage("JalleVelCoursePlayActivity", stepNum));
        if(stepComplete){
            if(stepNum==1){
                if(!courseSteps.get(stepNum).isStepFlag()){
                    goToNextStep();
                }
                else {
                    onFinish();
                }
            } else if(stepNum==2){
                if(!courseSteps.get(stepNum).isStepFlag()){
                    goToExercise();
                }else {
                    onFinish();
                }
            }
        }else{
            // Set before the animation, so a back press during it closes without the exit dialog
            // and a second completion skips the animation.
            stepComplete = true;
            coursePresenter.playGreatSound();
            lottieAnimationViewLayout.setVisibility(View.VISIBLE);
            lottieAnimationView.setAnimation("great.json");
            lottieAnimationView.setImageAssetsFolder("great/");
            lottieAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    saveLocalLog("---onAnimationEnd--stepNum: "+stepNum);
                    // After step 1, the listeners are removed so this one won't fire again when
                    // step 2 adds its own. setProgress(0) rewinds the view for reuse.
                    if(stepNum==1){
                        lottieAnimationView.removeAllAnimatorListeners();
                        lottieAnimationView.setProgress(0f);
                        checkNeedGoNext();
                    } else if(stepNum==2){
                        checkNeedGoNext();
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            lottieAnimationView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Runs 1000 ms after the layout is shown.
                    lottieAnimationView.playAnimation();
                }
            },1000);
        }
    }

    @Override
    public void on4GToWifi() {
        super.on4GToWifi();
        // Back on Wi-Fi, an open mobile-data dialog is dismissed and playback resumes if the
        // player can play.
        videoPlayerView.dismissNoNetView();
        if (netDialogShown) {
            if (netDialog != null) {
                netDialog.dismiss();
            }
            netDialogShown = false;
            if (videoPlayerView.isCanPlay()) {
                videoPlayerView.onStartMedia();
            }
        }
    }

    @Override
    public void onNetDisconnected() {
        super.onNetDisconnected();
        // The no-network view appears only if playback was running. A pending mobile-data dialog
        // is dismissed and its flag cleared.
        if (videoPlayerView.isPlaying()) {
            videoPlayerView.showNoNetView();
        }
        if (netDialogShown && netDialog != null) {
            netDialogShown = false;
            netDialog.dismiss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayEvent(EventPlayMessage message) {
        // Dispatches first on the sender's view tag, then on the numeric operation. The player
        // view sends prepared, completed and top-bar changes; the error view sends retry, service
        // dialog or net check; the forbid tip sends unlock or check. The cast view sends quit tip,
        // local resume, start, popups, close, back and end of cast. The cast controller sends
        // charge, finish tip, error, start, end and countdown. The device warning opens the device
        // list.
        if (message.getView().equals(VideoPlayerView.CLASS_NAME)) {
            if (message.getOperate() == 1) {
                onPrepared();
            } else if (message.getOperate() == 3) {
                onComplete();
            } else if (message.getOperate() == 10) {
               hideTopBar();
            } else if (message.getOperate() == 11) {
                // While casting, the top bar stays hidden even when the player asks to show it.
                if (!LeCastController.getInstance().castActive) {
                    setTopBarVisible(true);
                }
            } else if (message.getOperate() == 12) {
                setTopBarVisible(false);
            }
        } else if (message.getView().equals(PlayerErrorView.CLASS_NAME)) {
            if (message.getOperate() == 2) {
                retryAfterError();
            } else if(message.getOperate() == 1){
                showServiceDialog();
            } else if(message.getOperate() == 3) {
                netCheckAction();
            }
        }  else if (message.getView().equals(PlayerForbidTipView.CLASS_NAME)) {
            if (message.getOperate() == 1) {
                showUnlockAndPlay();
            } else if (message.getOperate() == 2) {
                arithmeticCheckAction2(2);
            }
        } else if (message.getView().equals(PlayerDlnaViewV2.CLASS_NAME)) {
            if (message.getOperate() == 1) {
                videoPlayerView.showDilanQuitTipDialog(3, 3);
            } else if (message.getOperate() == 10) {
                saveLocalLog("jalleVel-退出投屏--->继续播放");
                setTopBarVisible(true);
                // Leaving cast mid-step stops the session and starts local playback again through
                // playVideo.
                quitDlna();
                playVideo(String.valueOf(1));
            } else if (message.getOperate() == 4) {
                startCast();
            } else if (message.getOperate() == 5) {
                showDlnaPopup();
            } else if (message.getOperate() == 6) {
                onFinish();
            } else if (message.getOperate() == 8) {
                showDlnaSetPopup();
            } else if (message.getOperate() == 9) {
                back();
            } else if (message.getOperate() == 7) {
                saveLocalLog("---enBox投屏结束--我知道了");
                quitDlna();
                setTopBarVisible(true);
                // The cast finished the video, so it is handled like a local completion and the
                // next step or exercise follows.
                playCompleteAnimation();
            }

        } else if (message.getView().equals(LeCastController.eventTag)) {
            if (message.getOperate() == 2) {
                videoPlayerView.showChargeView(201001);
            } else if(message.getOperate() == 5){
                showDlnaFinishDialog();
            }else if (message.getOperate() == 3) {
                videoPlayerView.showDlnaErrorViewV2(message.getIndex());
                if (dlnaPopup != null) {
                    dlnaPopup.onError();
                }
            } else if(message.getOperate()==0){
                // The cast starts from the local player's current position, cast to int.
                LeCastController.getInstance().setStartPosition((int) videoPlayerView.getCurrentPosition());
                LeCastController.getInstance().playEpisode(episodeList, 0, 2, false);
                onCastStart();
            } else if(message.getOperate() == 7){
                videoPlayerView.showDlnaEndView();
            } else if(message.getOperate()==8){
                videoPlayerView.setCountDownTime(message.getIndex());
            }
        } else if (message.getView().equals(PlayerDevicesWarningView.CLASS_NAME)) {
            if (message.getOperate() == 1) {
                showDeviceListPopup(rootLayout);
            }
        }
    }

    private void back(){
        // Makes the same choices as the back key, but is triggered from the cast view.
        if (LeCastController.getInstance().castActive) {
            if (stepComplete) {
                saveLocalLog("-->投屏完成,与点击知道了逻辑一致");
                onFinish();
            } else {
                saveLocalLog("-->显示投屏中提示框");
                videoPlayerView.showDilanQuitTipDialog(2, 1);
            }
        } else {
            if (!stepComplete) {
                showExitDialog();
            } else {
                playBackAnimation();
            }
        }
    }

    private void retryAfterError() {
        saveLocalLog("errorRetryAction");
        videoPlayerView.dismissErrorView();
        // Shows the top bar again, then replays with step string "5".
        topBarLayout.setVisibility(View.VISIBLE);
        playVideo(String.valueOf(5));
    }

    /**
     * invoke when network change to 4G
     */
    @Override
    public void onWifiTo4G() {
        super.onWifiTo4G();
        saveLocalLog("onWifiTo4G");
        videoPlayerView.dismissNoNetView();
        // The dialog and toast apply only while playing.
        if (videoPlayerView.isPlaying()) {
            show4GPlayDialog();
            showMobileDataToast();
        }
    }

    @Override
    protected void show4GPlayDialog() {
        //check if the 4G is blocked
        if (is4GPlayBlocked()) {
            return;
        }
        //4G提示框是否显示了
        if (netDialogShown) {
            return;
        }
        //标示显示提示框
        netDialogShown = true;

        saveLocalLog("show4GDialog");
        videoPlayerView.onPauseMedia();
        saveLocalLog("show4GDialog: onConfirm");
        if (PlayLimitPrefs.getInstance(application).isShow4gTips()) {
            netDialog = show4GPlayConfirmDialog(dialogListener);
        } else {
            ToastUtil.showShortToast(getBaseContext(), "正在使用流量播放");
            if (videoPlayerView.isCanPlay()) {
                videoPlayerView.onStartMedia();
            }
            checkPlayLimit(false, videoPlayerView.getDuration());
            netDialogShown = false;
        }

    }

    private void onPrepared() {
        saveLocalLog("onPrepared--netIsShow==" + netDialogShown);
        // If the dialog opens, the play-limit check below is skipped, because both dialog buttons
        // run it later.
        if (!is4GPlayBlocked() && NetworkUtil.isMobile(application)) {
            show4GPlayDialog();
        } else if (wasStopped) {
            videoPlayerView.onPauseMedia();
        }
        saveLocalLog("onPrepared--netIsShow==" + netDialogShown);
        if (!netDialogShown) {
            checkPlayLimit(false, videoPlayerView.getDuration());
        }
        showMobileDataToast();
    }

    private void resumeCastOnStart() {
        saveLocalLog("step1-->直接开启投屏状态");

        // If no device is connected, playback falls back to local play on the phone.
        if (LeCastController.getInstance() != null && LeCastController.getInstance().castActive) {
            if (LeCastController.getInstance().getConnectedDevice() != null) {
                videoPlayerView.dismissPlayControllerView();
                saveLocalLog("step1-->直接开启投屏Success");
                setTopBarVisible(false);
                onCastStart();
                startCast();
            } else {
                saveLocalLog("step1-->直接开启投屏--->连接失败-->toPlay");
                playVideo(String.valueOf(1));
            }
        }
    }

    private void showDlnaFinishDialog(){
        saveLocalLog("jalleVel--->投屏完毕");
        saveLocalLog("jalleVel-->投屏结束-->我知道了提示框弹出");
        videoPlayerView.showDilanQuitTipDialog(1, 0);
    }

    @Override
    protected void onCastStart() {
        // Shows the cast overlay in mode 3 with the current step title.
        videoPlayerView.showDlnaView(3, stepName);
    }

    private void showDlnaPopup() {
        saveLocalLog("----> jalleVel-tvAction");
        // Ignored when offline (with a toast), when the charge, network or forbid view is showing,
        // or when the menu isn't showing.
        if (!NetworkUtil.isConnected(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }
        if (videoPlayerView.getChargeViewState() || videoPlayerView.getNetViewState() || videoPlayerView.getForbidViewState() || !videoPlayerView.getMenuState()) {
            return;
        }

        videoPlayerView.dismissPlayControllerView();
        setPublicBackgroundAlpha();
        // The popup is built once and reused until quitDlna clears it. Dismissing it restores the
        // background, and it resumes local play only if the player can play and no cast is active.
        if (dlnaPopup == null) {
            dlnaPopup = new LeCastDlnaPopupWindow(this,
                    1,
                    new LeCastDlnaPopupWindow.IPopuWindowListener() {
                        @Override
                        public void onDlnaConnect() {
                            setTopBarVisible(false);
                            onCastStart();
                            startCast();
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
                    if (!LeCastController.getInstance().castActive) {
                        videoPlayerView.onStartMedia();
                    }
                }
            });
        }
        dlnaPopup.show(rootLayout);
        dlnaPopup.init();
        // Local playback pauses after the popup opens.
        videoPlayerView.onPauseMedia();
    }

    private void showDlnaSetPopup() {
        // Returns early when the activity is finishing or destroyed, or when offline.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        saveLocalLog("tvSet");
        if (!NetworkUtil.isConnected(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }
        if (dlnaSetPopup == null) {
            dlnaSetPopup = new DlnaSetPopupWindow(this,
                    4,
                    new DlnaSetPopupWindow.IPopuWindowListener() {
                        @Override
                        public void onClarityChange() {
                            onCastStart();
                            LeCastController.getInstance().replayAndSeek();
                        }

                        @Override
                        public void onLanguageChange(int type) {
                        }

                        @Override
                        public void changeSubtitle(int type, String typeS) {
                            saveLocalLog("--DlnaSet--type:" + type + " ,typeName:" + typeS);
                            SubtitlePrefs.getInstance(ZalneNiaApplication.getInstance()).switchSubtitleType(type);
                            LeCastController.getInstance().reloadAtSeekPosition();
                        }
                    }
                );
        }
        // The second flag is true only when the single episode has both a nonzero enId and a
        // nonzero id.
        dlnaSetPopup.initData(2, episodeList.get(0).getEnId() != 0 && episodeList.get(0).getId() != 0);
        dlnaSetPopup.setSubtitleInfo(LeCastController.getInstance().isPure(),
                SubtitlePrefs.getInstance(ZalneNiaApplication.getInstance()).getSubtitleType(), LeCastController.getInstance().getPureDesc(), true);
        dlnaSetPopup.show(rootLayout);
    }

    private void reportStat(int type) {
        saveLocalLog("SSS精品课程埋点---->courseId=="+courseId+"--stepNum=="+stepNum+"--code=="+week);
        // Step 1 reports "one" and any other step reports "two". week is sent as the second field.
        PlayRecordUtils.getInstance().reportCoursePlay(String.valueOf(courseId),String.valueOf(week),(stepNum==1?"one":"two"),type);
    }

    @Override
    public void onStagesPageLoaded(HttpListResult<CourseStageEntity> listResult, JalleVelSettingEntity jalleVelSettingEntity) {

    }

    private void startCast() {
        // The source type is the current step and the start position is the local player's
        // position, so the TV picks up where the phone was. Index 0 of episodeList is always the
        // one played.
        LeCastController.getInstance().setPlayInfo(0, 0, 0,"", 13, false, false);
        LeCastController.getInstance().setSourceType(stepNum);
        LeCastController.getInstance().setStartPosition((int) videoPlayerView.getCurrentPosition());
        LeCastController.getInstance().playEpisode(episodeList, 0, 2, false);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    private void quitDlna() {
        saveLocalLog("----> jalleVel-quitDlnaAction");
        stopCast();
        // Clearing dlnaPopup makes the next showDlnaPopup build a fresh popup with a new listener.
        dlnaPopup = null;
    }

    @Override
    public void onUserInfoLoaded(GlobalUserInfo userInfo) {

    }

    @Override
    public void onStringResult(HttpResult<String> responseResult) {

    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Completes the day-1 hand-off that goToExercise left pending, whatever the requestCode.
        ActivityRouter.openFlowRead(courseSteps, week, day, courseId, 3, belowImg, bgColor);
        finish();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only a permanent denial shows the settings dialog. An ordinary denial leaves the page as
        // it is.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setTitle("权限申请")
                    .setPositiveButton("去设置")
                    .setRationale("您已拒绝使用存储权限，请打开“应用程序设置”界面修改应用程序权限。")
                    .build().show();
        }
    }

    @Override
    protected void onBannedPlayPause() {
        // Hides the cast overlay.
        videoPlayerView.dismissDlnaView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The base handling runs first. EasyPermissions then routes the result to
        // onPermissionsGranted or onPermissionsDenied.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
