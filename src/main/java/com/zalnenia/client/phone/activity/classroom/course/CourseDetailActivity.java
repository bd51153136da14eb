/*
 * Shows one class day with three ordered learning steps and routes taps to the video, answer or
 * knowledge screens. onCreate binds views, injects the launch extras, and then initData creates
 * the presenter and asks it for the class question and the learn-day count. Results return through
 * showQuestion and showLearnDay. showQuestion reveals the content, syncs stars and starts the
 * audio downloads. EventBus step events update the stars while the screen lives. Later resumes
 * re-check VIP state, reload the learn day, show queued medal popups one after another and refresh
 * the share button.
 */
package com.zalnenia.client.phone.activity.classroom.course;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.florent37.viewanimator.AnimationListener;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.CourseClassStepAdapter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.CourseStepMessage;
import com.zalnenia.client.phone.utils.AudioDownloader;
import com.zalnenia.client.phone.utils.LocalDataRepository;
import com.zalnenia.client.phone.utils.LoginSyncHelper;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.PermissionRequester;
import com.zalnenia.client.phone.utils.SoundPlayer;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.utils.StoragePaths;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.StarTextView;
import com.zalnenia.client.phone.widget.dialog.CommonAlertFrameDialog;
import com.zalnenia.client.phone.widget.popup.MedalDetailPopupWindow;
import com.zalnenia.library.bean.classroom.MedalEntity;
import com.zalnenia.library.bean.classroom.course.CnCourseEntity;
import com.zalnenia.library.bean.classroom.course.DayClassEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.question.LearnDay;
import com.zalnenia.library.bean.question.QuestionEntity;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.utils.DateUtils;
import com.zalnenia.library.utils.ToastUtil;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;
import presenter.CoursePresenter;
import view.CourseDetailView;

/**
 * Opened through this route path. The class also serves as the presenter's view and as the
 * EasyPermissions callback for the storage request made in showQuestion.
 */
@Route(path = "/activity/course/detail")
public class CourseDetailActivity extends BaseActivity implements CourseDetailView, EasyPermissions.PermissionCallbacks {

    /**
     * Set by the generated injector from the classEntity extra. It stays null when no
     * SerializationService exists, and initData then stops right after creating the presenter.
     */
    @Autowired(name = "classEntity")
    DayClassEntity classEntity;
    /**
     * Header star count. It starts from the extra, is replaced by the server count in showQuestion
     * when logged in, and grows by one for each successful step event.
     */
    @Autowired(name = "starTotal")
    int starTotal;
    /**
     * Learn-day count as text, forwarded to the step and share screens. It stays "0" until
     * showLearnDay receives a non-null result.
     */
    private String learnDay = "0";
    @Autowired(name = "classBegin")
    String classBegin;
    @Autowired(name = "classEnd")
    String classEnd;
    /**
     * Compared with the class date to choose the title prefix, and passed to isNotRightDate to
     * tell the adapter whether the class is for another day.
     */
    @Autowired(name = "curDate")
    String curDate;
    @BindView(R.id.class_title)
    TextView classTitle;
    @BindView(R.id.class_desc)
    TextView classDesc;
    @BindView(R.id.class_step_list)
    RecyclerView classStepList;

    private CoursePresenter presenter;
    private LoadingView loadingView;
    private CourseClassStepAdapter stepAdapter;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    /**
     * Set by showQuestion. It may still be null when a step is opened or the share button is
     * tapped, and is then forwarded as null.
     */
    private QuestionEntity questionEntity;
    /**
     * Lets the first onResume skip the reload, because initData has just started the same
     * requests.
     */
    private boolean isFirstResume = true;
    private SoundPlayer clickSoundPlayer;
    private SoundPlayer errorSoundPlayer;
    /**
     * Last value of isVipRestrictedForType for this class. onResume and the login listener flip it
     * only when the fresh value differs, then push it to the adapter.
     */
    private boolean isVip;
    private long serverTimeMillis;
    private MedalDetailPopupWindow medalPopupWindow;
    @BindView(R.id.tv_star)
    StarTextView tvStar;
    /**
     * Prepended to the question title. Every branch in initData leaves it empty.
     */
    private String classTitlePrefix = "";
    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;

    /**
     * The back button plays the click sound and logs. It finishes only when the bounce animation
     * stops, so the animation runs fully before the screen closes.
     */
    @OnClick({R.id.back_btn})
    public void onViewClicked(View view) {
        stopClickSound();
        switch (view.getId()) {
            case R.id.back_btn:
                saveLocalLog("返回按钮");
                ViewAnimHelper.bounceWithStop(backBtn, new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        finish();
                    }
                });
                break;
        }
    }

    /**
     * Plays clickSoundPlayer. It is called first in taps on back, on steps and on dialog buttons
     * as tap feedback.
     */
    private void stopClickSound() {
        clickSoundPlayer.play();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_activity_course_detail);
        // Views must be bound before initView changes their layout params, and inject must run
        // before initData reads classEntity and curDate.
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so step and login events are received
        // only while the screen exists.
        EventBus.getDefault().register(this);
        ARouter.getInstance().inject(this);
        serverTimeMillis = DateUtils.getServerVerifyTimeMillis();
        initView();
        // The click player uses the application context and the error player uses the activity.
        // Both are released in onDestroy.
        clickSoundPlayer = new SoundPlayer(ZalneNiaApplication.getInstance(), R.raw.course_click);
        errorSoundPlayer = new SoundPlayer(this, R.raw.answer_error);

        // This toast comes in addition to the error view that initData shows under the same
        // condition.
        if (!NetworkUtil.isNetworkAvailable(application)){
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
        }
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // While the network error view is shown nothing is refreshed. Otherwise the VIP check runs
        // on every resume so that returning from payment updates the steps. Example: isVip is
        // false and the manager now returns true, so isVip becomes true and setFinished(true) is
        // called.
        if (netErrorViewIsShow()) return;
        if(classEntity != null && stepAdapter != null){
            boolean newVipStatus = VipManager.getInstance().isVipRestrictedForType(classEntity.getPaid());
            if(isVip != newVipStatus){
                isVip = !isVip;
                stepAdapter.setFinished(isVip);
            }
        }
        // From the second resume on, for example back from a step screen, the learn day is
        // reloaded, queued medals are shown and the share button is checked against stars earned
        // meanwhile.
        if (isFirstResume) {
            isFirstResume = false;
            return;
        }
        loadLearnDay();

        showPendingMedals();
        updateShareButton();
    }

    /**
     * Starts the medal chain at index 0 over whatever medals the local repository holds.
     */
    private void showPendingMedals() {
        showMedalDetail(LocalDataRepository.getInstance().getMedals(), 0);
    }

    /**
     * Shows the share button only when the class has stars 1, 2 and 3, and otherwise hides it
     * while keeping its space. The click listener reads learnDay and questionEntity when tapped,
     * so it sends their values at tap time.
     */
    private void updateShareButton() {
        if(ivShare == null || classEntity == null){
            return;
        }
        if(classEntity.isHasStar(1) && classEntity.isHasStar(2) && classEntity.isHasStar(3)){
            ivShare.setVisibility(View.VISIBLE);
            ivShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.getInstance().build("/activity/class/share")
                            .withString("time", learnDay)
                            .withObject("questionEntity", questionEntity)
                            .withObject("classEntity", classEntity)
                            .withString("classBegin", classBegin)
                            .withString("classEnd", classEnd)
                            .navigation();
                }
            });
        }else{
            ivShare.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Hides the content until showQuestion gets a question. With no network it shows the error
     * view and returns before the presenter is created; refreshData calls this again to retry.
     */
    private void initData() {
        classTitle.setVisibility(View.INVISIBLE);
        classDesc.setVisibility(View.INVISIBLE);
        tvStar.setVisibility(View.INVISIBLE);
        classStepList.setVisibility(View.INVISIBLE);
        if (!NetworkUtil.isNetworkAvailable(application)){
            rootLayout.setBackgroundColor(Color.WHITE);
            showNetErrorView();
            return;
        }else {
            rootLayout.setBackground(getResources().getDrawable(R.drawable.classroom_rootview_bg));
            removeNetErrorView();
        }

        // The presenter is created before the classEntity check, so onDestroy can cancel its
        // requests even when no class was passed.
        presenter = new CoursePresenter(this);
        if(classEntity == null){
            return;
        }
        // Starts two requests, the question for this class and the learn-day count. Their results
        // come back through showQuestion and showLearnDay.
        presenter.loadQuestion(classEntity.getId());
        loadLearnDay();

        // Icons and names, one entry per step in order 1 to 3. The adapter receives the locked set
        // before the unlocked set.
        int[] imgResources = {R.drawable.course_class_step1_unlock, R.drawable.course_class_step2_unlock,
                R.drawable.course_class_step3_unlock};
        int[] imgResources1 = {R.drawable.course_class_step1_lock, R.drawable.course_class_step2_lock, R.drawable.course_class_step3_lock};
        int[] stepNameId = {R.string.course_class_step_name1, R.string.course_class_step_name2, R.string.course_class_step_name3};
        String classDate = classEntity.getClassDate();
        // A class with paid type 2, or one dated curDate, gets no prefix. For other non-empty
        // dates the date is parsed and formatted, then the prefix is set back to empty. A parse
        // failure is printed and also leaves it empty.
        if(classEntity.getPaid() == 2){
            classTitlePrefix = "";
        }else if (TextUtils.equals(classDate, curDate)) {
            classTitlePrefix = "";
        }else if(!TextUtils.isEmpty(classDate)){
            try {
                Date date = DateUtils.stringToDate(classDate, "yyyy-MM-dd");
                classTitlePrefix = DateUtils.dateToString(date, "MM月dd日")+"：";
                classTitlePrefix = "";
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // True when the class belongs to a day other than curDate. The adapter uses it when
        // building the steps.
        boolean isOtherDate = classEntity.isNotRightDate(curDate);
        stepAdapter = new CourseClassStepAdapter(this, imgResources1, imgResources, stepNameId,
                isOtherDate);
        classStepList.setAdapter(stepAdapter);

        // Each callback returns at once when the activity is finishing or destroyed, so no toast,
        // animation or navigation starts after finish().
        stepAdapter.setStepListener(new CourseClassStepAdapter.StepListener() {
            @Override
            public void onStepClick(int step, View view) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                ViewAnimHelper.shakeViewLeftRight(CourseDetailActivity.this, view);
                ToastUtil.showShortToast(application, "请完成前一个步骤再来吧");
            }

            @Override
            public void onLockedClick(View view) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                ViewAnimHelper.shakeViewLeftRight(CourseDetailActivity.this, view);
                ToastUtil.showShortToast(application, "别急，到时间再来学吧！");
            }

            @Override
            public void onFinished() {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                if (!isLogin()) {
                    UmengEventUtil.onEvent(application,"U29_step1_login");
                    syncInfoUtils.setLoginListener(new LoginSyncHelper.VipListener() {
                        @Override
                        public void loginSuccess(LoginUserInfo userInfo) {
                            presenter.loadQuestion(classEntity.getId());
                            loadLearnDay();
                        }

                        @Override
                        public void vipSuccess() {
                            boolean vipStatus = VipManager.getInstance().isVipRestrictedForType(classEntity.getPaid());
                            if(isVip != vipStatus){
                                isVip = !isVip;
                                stepAdapter.setFinished(isVip);
                            }
                        }
                    });
                    loginAction("14");
                } else {
                    UmengEventUtil.onEvent(application,"U29_step1_vip");
                    showVipAlert();
                }
            }

            @Override
            public void onItemClick(int position) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                openStep(position);
            }
        });

        // Must run after the adapter exists, because updateStarDisplay passes classEntity to it.
        updateStarDisplay();
        updateShareButton();
    }

    /**
     * Requests by key "1" with the stored login token. The result reaches showLearnDay.
     */
    private void loadLearnDay() {
        presenter.loadCourseByKey(String.valueOf(1), TokenPrefs.getInstance(
                ZalneNiaApplication.getInstance()).getToken());
    }

    /**
     * A loaded but invalid question blocks every step with a long toast, while a null question
     * passes through. Step 1 opens the video player. Steps 2 and 3 open the same answer screen
     * with showType 1 or 2. Any other position does nothing.
     */
    private void openStep(int position) {
        stopClickSound();
        if(questionEntity != null && !questionEntity.isValid()){
            ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), getString(R.string.reject_for_copyright));
            return;
        }
        switch (position) {
            case 1:
                saveLocalLog("看动画");
                UmengEventUtil.onEvent(this, "U29_step1");
                ARouter.getInstance()
                        .build("/activity/cr_video_play")
                        .withObject("questionEntity", questionEntity)
                        .withInt("starTotal", starTotal)
                        .withObject("classEntity", classEntity)
                        .withString("classBegin", classBegin)
                        .withString("classEnd", classEnd)
                        .withString("learnday", learnDay)
                        .navigation();
                break;
            case 2:
                saveLocalLog("答题");
                UmengEventUtil.onEvent(this, "U29_step2");
                ARouter.getInstance()
                        .build("/activity/answer/question")
                        .withObject("questionEntity", questionEntity)
                        .withInt("starTotal", starTotal)
                        .withObject("classEntity", classEntity)
                        .withString("classBegin", classBegin)
                        .withString("classEnd", classEnd)
                        .withString("learnday", learnDay)
                        .withInt("showType", 1)
                        .navigation();
                break;
            case 3:
                saveLocalLog("学知识");
                UmengEventUtil.onEvent(this, "U29_step3");
                ARouter.getInstance()
                        .build("/activity/answer/question")
                        .withObject("questionEntity", questionEntity)
                        .withInt("starTotal", starTotal)
                        .withObject("classEntity", classEntity)
                        .withString("classBegin", classBegin)
                        .withString("classEnd", classEnd)
                        .withString("learnday", learnDay)
                        .withInt("showType", 2)
                        .navigation();
                break;
        }
    }

    /**
     * Redraws the header stars and hands classEntity to the adapter so the step states follow its
     * stars. stepAdapter must already exist.
     */
    private void updateStarDisplay() {
        saveLocalLog("updateStar, starTotal: " + starTotal);
        tvStar.setStarText(starTotal);
        stepAdapter.setClassEntity(classEntity);
    }

    @Override
    public void showQuestion(QuestionEntity questionEntity) {
        if (isDestroyed()) {
            return;
        }
        this.questionEntity = questionEntity;
        if (questionEntity != null) {
            classTitle.setVisibility(View.VISIBLE);
            classDesc.setVisibility(View.VISIBLE);
            tvStar.setVisibility(View.VISIBLE);
            classStepList.setVisibility(View.VISIBLE);
            classTitle.setText(classTitlePrefix + questionEntity.getTitle());
            classDesc.setText(questionEntity.getDescp());
            if (isLogin()) {
                starTotal = questionEntity.getStarCount();
                this.classEntity.setStarVOS(questionEntity.getStarVOS());

                updateStarDisplay();
            }
            if (PermissionRequester.requestStoragePermission(this, "使用此功能，需要存储权限")) {
                String path = StoragePaths.getAudioCourseDir(ZalneNiaApplication.getInstance()).getAbsolutePath();
                AudioDownloader.getInstance().download(questionEntity.getAnswerAudio(), path);
                AudioDownloader.getInstance().download(questionEntity.getQuestionAudio(), path);
            }

        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        String path = StoragePaths.getAudioCourseDir(ZalneNiaApplication.getInstance()).getAbsolutePath();
        AudioDownloader.getInstance().download(questionEntity.getAnswerAudio(), path);
        AudioDownloader.getInstance().download(questionEntity.getQuestionAudio(), path);
    }

    @Override
    public void showLearnDay(LearnDay learnDay) {
        if (null != learnDay) {
            this.learnDay = learnDay.getLearnDayNum() + "";
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setTitle("权限申请")
                    .setPositiveButton("去设置")
                    .setRationale("您已拒绝使用存储权限，请打开“应用程序设置”界面修改应用程序权限。")
                    .build()
                    .show();
        }
    }

    /**
     * Adds a LoadingView over the content and scales margins, sizes and text from fixed design
     * pixel values through resolution. Example: the back and share buttons are both squares of
     * 92.16 scaled by width. Must run after ButterKnife.bind.
     */
    private void initView() {
        loadingView = new LoadingView(this);
        ((ViewGroup) findViewById(android.R.id.content)).addView(loadingView);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) backBtn.getLayoutParams();
        layoutParams.width = layoutParams.height = resolution.px2dp2pxWidth(92.16f);
        layoutParams.topMargin = resolution.px2dp2pxHeight(57.6f);
        layoutParams.leftMargin = resolution.px2dp2pxWidth(57.6f);
        RelativeLayout.LayoutParams rLayoutParams = (RelativeLayout.LayoutParams) tvStar.getLayoutParams();
        rLayoutParams.topMargin = resolution.px2dp2pxHeight(57.6f);
        rLayoutParams.rightMargin = resolution.px2dp2pxWidth(57.6f);
        LinearLayout.LayoutParams lLayoutParams = (LinearLayout.LayoutParams) classDesc.getLayoutParams();
        lLayoutParams.topMargin = resolution.px2dp2pxHeight(25.92f);
        lLayoutParams.width = resolution.px2dp2pxWidth(1632.96f);
        classTitle.setTextSize(resolution.px2sp2px(50.0f));
        classDesc.setTextSize(resolution.px2sp2px(37.44f));
        classDesc.setLineSpacing(resolution.px2dp2pxHeight(11.0f), 1.0f);
        LinearLayout.LayoutParams listParams = (LinearLayout.LayoutParams) classStepList.getLayoutParams();
        listParams.topMargin = resolution.px2dp2pxHeight(47.52f);

        lLayoutParams.rightMargin = resolution.px2dp2pxWidth(40.0f);

        // Steps are laid out in one horizontal row whose size does not change with its content.
        classStepList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        classStepList.setHasFixedSize(true);

        RelativeLayout.LayoutParams shareLayoutParams = (RelativeLayout.LayoutParams) ivShare.getLayoutParams();
        shareLayoutParams.width = shareLayoutParams.height = resolution.px2dp2pxWidth(92.16f);
        shareLayoutParams.topMargin = resolution.px2dp2pxHeight(57.6f);
        shareLayoutParams.rightMargin = resolution.px2dp2pxWidth(50.0f);
    }

    @Override
    public void showLoading() {
        loadingView.start();
    }

    @Override
    public void hideLoading() {
        loadingView.stop();
    }

    /**
     * Part of CourseDetailView; this screen leaves it empty.
     */
    @Override
    public void showCnCourses(HttpListResult<CnCourseEntity> result) {
    }

    /**
     * Part of CourseDetailView; this screen leaves it empty.
     */
    @Override
    public void showDayClasses(HttpListResult<DayClassEntity> result) {
    }

    @Override
    protected void refreshData() {
        initData();
        onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        saveLocalLog("详情页面关闭");
        // cancelDownload stops every download held by the shared AudioDownloader, not just this
        // screen's.
        AudioDownloader.getInstance().cancelDownload();
        // presenter is null when initData returned at the network check.
        if (null != presenter) {
            presenter.cancelRequest();
        }
        if(errorSoundPlayer != null){
            errorSoundPlayer.release();
        }
        if(clickSoundPlayer != null){
            clickSoundPlayer.release();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults,
                this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStepEvent(CourseStepMessage event) {
        int step = event.getStepNum();
        saveLocalLog("onStepEvent, stepNum: "+step);
        if (step > 0) {
            if (event.isSuccess()) {
                starTotal += 1;
                classEntity.addStar(step);
            }else{
                if(step == 2){
                    classEntity.setStep2Fail();
                }
            }
            updateStarDisplay();
        }
    }

    /**
     * Shows medals one popup at a time. Each medal is deleted from local storage before it is
     * shown, and dismissing calls this again with index + 1. The chain ends when index passes the
     * last item or meets a null entry. The last-item flag is true only for the final medal; for 3
     * medals, index 2 passes true. One popup instance is reused across the chain.
     */
    public void showMedalDetail(final List<MedalEntity> medals, final int index) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (index > medals.size() - 1) {
            return;
        }
        final MedalEntity entity = medals.get(index);
        if (entity == null) {
            return;
        }
        LocalDataRepository.getInstance().deleteMedal(entity.getId());
        if (medalPopupWindow == null) {
            medalPopupWindow = new MedalDetailPopupWindow(CourseDetailActivity.this);
        }
        medalPopupWindow.setIPopupWindowListener(new MedalDetailPopupWindow.IPopupWindowListener() {
            @Override
            public void toLook() {
                UmengEventUtil.onEvent(application,"U35_medalc_seek");
                ARouter.getInstance().build("/activity/my/medals")
                        .withInt("type", entity.getType()).navigation();
            }

            @Override
            public void dismiss() {
                showMedalDetail(medals, index + 1);
            }

            @Override
            public void toShare() {
                UmengEventUtil.onEvent(application,"U35_medalc_share");
                shareMedal(entity);
            }
        });
        medalPopupWindow.show(rootLayout, entity, 1, (index == medals.size() - 1) ? true : false);
    }

    private void shareMedal(MedalEntity medalEntity) {
        // Without network a toast is shown and nothing opens.
        if (!NetworkUtil.isNetworkAvailable(application)){
            ToastUtil.showShortToast(application,getString(R.string.net_error_toast_tip_text));
            return;
        }
        ARouter.getInstance().build("/activity/medal/share")
                .withObject("medalEntity", medalEntity)
                .navigation();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            try {
                showPendingMedals();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginUserInfo loginUserInfo) {
        if(!isCanReceive){
            return;
        }
        isCanReceive = false;
        syncInfoUtils.handleLoginSuccess(loginUserInfo);
    }

    /**
     * Free users get the join dialog and users whose VIP is not active get the renew dialog;
     * anyone else sees nothing. Both confirm buttons lead to goToMemberCenter.
     */
    private void showVipAlert() {
        if (VipManager.getInstance().isFreeUser()) {
            CommonAlertFrameDialog.getInstance(this,
                    "当前为付费内容，\n请开通会员后再来启蒙吧！", "开通会员", "取消", 6,
                    new CommonAlertFrameDialog.OnDialogListener() {
                @Override
                public void onCancel() {
                    stopClickSound();
                }

                @Override
                public void onConfirm() {
                    stopClickSound();
                    saveLocalLog("进入会员中心");
                    goToMemberCenter();
                }
            }).show(getFragmentManager(), "notVipAlertDialog");
        } else if (!VipManager.getInstance().isVipActive()) {
            CommonAlertFrameDialog.getInstance(this,
                    "你的会员已过期，\n请您完成续费后再来吧！！", "立即续费", "取消", 6,
                    new CommonAlertFrameDialog.OnDialogListener() {
                @Override
                public void onCancel() {
                    stopClickSound();
                }

                @Override
                public void onConfirm() {
                    stopClickSound();
                    saveLocalLog("进入会员中心");
                    goToMemberCenter();
                }
            }).show(getFragmentManager(), "vipInvalidAlertDialog");
        }
    }

    /**
     * Needs network, otherwise it shows a toast and returns. The payment screen is opened through
     * toPay with "0" and an empty string.
     */
    private void goToMemberCenter() {
        if (!NetworkUtil.isNetworkAvailable(application)){
            ToastUtil.showShortToast(application,getString(R.string.net_error_toast_tip_text));
            return;
        }
        saveLocalLog("进入会员中心");
        toPay(this,"0","");
    }
}
