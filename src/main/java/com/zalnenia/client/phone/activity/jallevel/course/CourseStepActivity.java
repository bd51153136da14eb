/*
 * Shows one day's lesson as a horizontal row of two or three step cards and sends each unlocked
 * card to the screen for that day and step. onCreate binds views, injects courseId, registers on
 * EventBus and asks two presenters to load the stage and the class step. onClassStepLoaded then
 * copies id, week, day, images and colour into fields and builds the step list that the click
 * handlers and the launched screens share. Play events posted by the step screens mark steps done
 * and unlock the next one in place. A separate path signs in to or binds WeChat and then opens a
 * mini program, gated by the waitingWxLogin flag, and leaving returns isNeedFresh to the caller.
 */
package com.zalnenia.client.phone.activity.jallevel.course;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.zalnenia.client.phone.activity.jallevel.course.presenter.CoursePresenterImpl;
import com.zalnenia.client.phone.activity.jallevel.course.presenter.StagePresenterImpl;
import com.zalnenia.client.phone.adapter.CourseStepAdapter2;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.entity.WxInfoEvent;
import com.zalnenia.client.phone.utils.ActivityRouter;
import com.zalnenia.client.phone.utils.PlayRecordUtils;
import com.zalnenia.client.phone.utils.LoginSyncHelper;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.PermissionRequester;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.WXUtils;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.widget.JallevelLoadingView;
import com.zalnenia.client.phone.widget.LinearSpacingItemDecoration;
import com.zalnenia.client.phone.widget.dialog.ExtendPromptPadDialog;
import com.zalnenia.client.phone.widget.dialog.ExtendPromptPhoneDialog;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.listener.OnWXResponseListener;
import com.zalnenia.library.bean.JalleVelReceiveEntity;
import com.zalnenia.library.bean.child.ChildInfo;
import com.zalnenia.library.bean.jallevel.ClassStepEntity;
import com.zalnenia.library.bean.jallevel.CourseDetailEntity;
import com.zalnenia.library.bean.jallevel.CourseProgramsEntity;
import com.zalnenia.library.bean.jallevel.CourseStageEntity;
import com.zalnenia.library.bean.jallevel.CourseStepEntity;
import com.zalnenia.library.bean.jallevel.JalleVelSettingEntity;
import com.zalnenia.library.bean.jallevel.home.JalleVelClassPlanEntity;
import com.zalnenia.library.bean.jallevel.home.JalleVelHomeEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.setting.SettingEntity;
import com.zalnenia.library.bean.user.BindUserInfo;
import com.zalnenia.library.bean.user.GlobalUserInfo;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import app.listener.jallevel.JalleVelCourseListener;
import app.listener.jallevel.JalleVelListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Registered under this path, so ARouter navigation with an int "id" extra opens it; the extra
 * reaches courseId through the generated injector.
 */
@Route(path = "/activity/jallevel/course/course_step")
public class CourseStepActivity extends BaseActivity implements CourseStepAdapter2.OnStepClickListener, JalleVelCourseListener, JalleVelListener, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.bottom_image)
    ImageLoadView bottomImage;

    /**
     * Course id from the route extra "id", still 0 if the extra is missing; it is the id sent to
     * both loadStage and loadClassStep.
     */
    @Autowired(name = "id")
    int courseId;
    @BindView(R.id.course_step_rv)
    RecyclerView courseStepRv;
    /**
     * planPresenter loads the stage; coursePresenter loads the class step and owns the background
     * music that is paused and resumed with the activity.
     */
    private StagePresenterImpl planPresenter;
    private CoursePresenterImpl coursePresenter;
    private ClassStepEntity classStep;
    /**
     * Copied from the loaded ClassStepEntity rather than from the route, and all 0 until
     * onClassStepLoaded runs; day picks the card count (two on day 5, three otherwise) and which
     * screen each card opens.
     */
    private int week, classId, day;
    /**
     * Index i is card i, so the event handlers index it directly; index 2 exists only in the
     * three-card list.
     */
    private ArrayList<CourseStepEntity> stepEntities; //展示的列表
    private CourseStepAdapter2 stepAdapter;
    /**
     * Day-5 content lists passed whole to the dialogue and to-read screens; card 0 needs both
     * non-null to navigate, card 1 only the step-2 list.
     */
    private List<ClassStepEntity.Day5Step1ListBean> day5Step1Items;
    private List<ClassStepEntity.Day5Step2ListBean> day5Step2Items;
    private String belowImage;

    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;
    @BindView(R.id.stage_title_text)
    TextView stageTitleText;
    @BindView(R.id.stage_desc_text)
    TextView stageDescText;
    @BindView(R.id.ivExtend_program)
    ImageView ivExtendProgram;

    private WXUtils wxUtils;
    /**
     * Computed once in initView and reused when loading the bottom image, so the image is
     * requested at the view's own height.
     */
    private int bottomImageHeight;
    private String bgColor;
    /**
     * pad提示弹窗
     */
    private ExtendPromptPadDialog padPromptDialog;
    /**
     * Mini-program QR text set by onCoursesLoaded and handed to the pad dialog; it is still null
     * if the extend button is tapped before that callback.
     */
    private String qrCode;
    private BindUserInfo.UserInfo userInfo;
    /**
     * True from the start of a WeChat request until the mini program opens, the phone dialog is
     * cancelled, or a WeChat event with another state arrives; the login callbacks and
     * onWxInfoEvent act only while it is set.
     */
    private boolean waitingWxLogin;
    /**
     * Whether the last step is done, set from the loaded flags and by play events; here it is only
     * logged.
     */
    private boolean isComplete;
    /**
     * Set when an unlocked card is entered or WeChat login starts, and returned to the caller as
     * isNeedFresh.
     */
    private boolean isEnterStep;

    private JallevelLoadingView loadingView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acticity_coures_step);
        // Views must be bound before initView reads their layout params, and courseId injected
        // before initData sends it.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        // Lets onPlayEvent and onWxInfoEvent receive events; undone in onDestroy.
        EventBus.getDefault().register(this);
        planPresenter = new StagePresenterImpl(this);
        initView();

        initWxUtils();
        initData();
    }

    private void initData() {
        saveLocalLog("---initData " + courseId);
        // Both requests use the injected courseId; their results come back through callbacks below
        // such as onClassStepLoaded and onCoursesLoaded.
        planPresenter.loadStage(courseId);
        // coursePresenter is created here, so onPause and onResume depend on onCreate having run
        // initData first.
        coursePresenter = new CoursePresenterImpl(this);
        coursePresenter.initBgm(this);
        coursePresenter.loadClassStep(courseId);
    }

    private void initView() {
        // Loading overlay laid on top of the content view; showLoading and hideLoading start and
        // stop it.
        loadingView = new JallevelLoadingView(this);
        ((ViewGroup) findViewById(android.R.id.content)).addView(loadingView);
        RelativeLayout.LayoutParams backBtnParams = (RelativeLayout.LayoutParams) backBtn.getLayoutParams();
        // Sizes are design values converted by the resolution helper; 55.2f * 1.2f gives a 66.24
        // design top margin, which the extend button shares.
        backBtnParams.width = backBtnParams.height = resolution.px2dp2pxWidth(92.16f);
        backBtnParams.topMargin = resolution.px2dp2pxHeight(55.2f * 1.2f);
        backBtnParams.leftMargin = resolution.px2dp2pxWidth(126.72f);
        RelativeLayout.LayoutParams stageTitleParams = (RelativeLayout.LayoutParams) stageTitleText.getLayoutParams();
        stageTitleParams.topMargin = resolution.px2dp2pxHeight(60.480003f);
        stageTitleParams.bottomMargin = resolution.px2dp2pxHeight(4.32f);
        RelativeLayout.LayoutParams ivExtendProgramParams = (RelativeLayout.LayoutParams) ivExtendProgram.getLayoutParams();
        ivExtendProgramParams.width = resolution.px2dp2pxWidth(244.8f);
        ivExtendProgramParams.height = resolution.px2dp2pxHeight(92.16f);
        ivExtendProgramParams.topMargin = resolution.px2dp2pxHeight(55.2f * 1.2f);
        ivExtendProgramParams.rightMargin = resolution.px2dp2pxWidth(126.72f);

        RelativeLayout.LayoutParams bottomImageParams = (RelativeLayout.LayoutParams) bottomImage.getLayoutParams();
        // Height scales with screen width at 126 per 1800 before px2dp2pxHeight converts it: a
        // width of 1080 gives 75.6, a width of 1800 gives 126.
        float v = resolution.getWidth() / 1800.0f * 126.0f;  //修改bottomImage的高度
        bottomImageHeight = resolution.px2dp2pxHeight(v);
        bottomImageParams.height = bottomImageHeight;

        // Design sizes 36 and 26 times 1.44, i.e. 51.84 and 37.44, before conversion to sp.
        stageTitleText.setTextSize(resolution.px2sp2px(36f * 1.44f));
        stageDescText.setTextSize(resolution.px2sp2px(26.f * 1.44f));

        //stepList
        courseStepRv.setPadding(resolution.px2dp2pxWidth(126.72f), 0, resolution.px2dp2pxWidth(126.72f), 0);
        // Cards sit in one horizontal row, and the adapter reports taps to onStepClick through the
        // listener set below.
        courseStepRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        courseStepRv.addItemDecoration(new LinearSpacingItemDecoration(resolution.px2dp2pxWidth(32f * 1.44f), 4, false));
        stepAdapter = new CourseStepAdapter2(this);
        courseStepRv.setAdapter(stepAdapter);
        stepAdapter.setOnItemClickListener(this);
    }

    private void initWxUtils() {
        wxUtils = new WXUtils(this);

        // All three callbacks do nothing here; login progress is handled in onWxInfoEvent and in
        // the sync helper's listener set in startWxLogin.
        wxUtils.setListener(new OnWXResponseListener() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFail(String i) {

            }
        });
    }

    /**
     * @param type 上报的事件类型
     * @param stepNo 分步的编号（从 1 开始）
     */
    private void reportStepProgress(int type, int stepNo) {
        // Reads classStep, so it may run only after onClassStepLoaded has stored a non-null step.
        PlayRecordUtils.getInstance().reportCoursePlay(String.valueOf(classStep.getId()),
                String.valueOf(classStep.getJpkWeek()),
                String.valueOf(stepNo),
                type);
    }

    private void setBgColor(String bgColor) {
        saveLocalLog("---setBgColor: " + TextUtil.renderString(bgColor));
        // renderColors is given #5B85E2 as its default; if the result still fails
        // Color.parseColor, which throws IllegalArgumentException on malformed input, the catch
        // leaves the background unchanged.
        String renderColors = TextUtil.renderColors(bgColor, "#5B85E2");
        saveLocalLog("---finalBgColor: " + renderColors);
        try {
            rootLayout.setBackgroundColor(Color.parseColor(renderColors));
        } catch (Exception e) {
            saveLocalLog("---bgColor----error---");
            e.printStackTrace();
        }
    }

    @Override
    public void onStepClick(CourseStepEntity data, int position) {
        // Card 0 opens step 1: on day 5 the dialogue screen, otherwise the shared course-play
        // screen with stepNum 1. isLock() must be true to enter; false shows a toast instead.
        if (position == 0) {
            if (data.isLock()) {
                isEnterStep = true;
                if (day == 5) {
                    // Navigates only when both day-5 lists were loaded; otherwise the tap leads
                    // only to the report below, with isEnterStep already set.
                    if (day5Step1Items != null && day5Step2Items != null) {
                        saveLocalLog("---onItemClick day == AppConstant.MATH.NO_5   day5Step1List" + day5Step1Items.size() + " day5Step2List " + day5Step2Items.size() + "data" + stepEntities.size());
                        ARouter.getInstance().build("/activity/jallevel/dialogue")
                                .withObject("day5Step1List", day5Step1Items)
                                .withObject("day5Step2List", day5Step2Items)
                                .withObject("entity", stepEntities)
                                .withInt("id", classId)
                                .withInt("week", week)
                                .withString("belowImg", belowImage)
                                .withString("bgColor", bgColor)
                                .navigation();
                    }

                } else {
                    ARouter.getInstance().build("/activity/box_course_play")
                            .withObject("entity", stepEntities)
                            .withInt("id", classId)
                            .withInt("week", week)
                            .withInt("day", day)
                            .withString("belowImg", belowImage)
                            .withInt("stepNum", 1)
                            .withString("bgColor", bgColor)
                            .navigation();
                }
            } else {
                ToastUtil.showShortToast(this, "请先完成前面的内容吧");
            }
        } else if (position == 1) {
            if (data.isLock()) {
                isEnterStep = true;
                if (day == 5) {
                    if (day5Step2Items != null) {
                        saveLocalLog("---onItemClick day == AppConstant.MATH.NO_5 step2   day5Step2List" + day5Step2Items.size() + "data" + stepEntities.size());
                        ARouter.getInstance().build("/activity/jallevel/toreadday")
                                .withObject("day5Step2List", day5Step2Items)
                                .withObject("entity", stepEntities)
                                .withInt("id", classId)
                                .withInt("week", week)
                                .withString("belowImg", belowImage)
                                .withString("bgColor", bgColor)
                                .navigation();
                    }

                } else {
                    ARouter.getInstance().build("/activity/box_course_play")
                            .withObject("entity", stepEntities)
                            .withInt("id", classId)
                            .withInt("week", week)
                            .withInt("day", day)
                            .withString("belowImg", belowImage)
                            .withInt("stepNum", 2)
                            .withString("bgColor", bgColor)
                            .navigation();
                }
            } else {
                ToastUtil.showShortToast(this, "请先完成前面的内容吧");
            }
        } else if (position == 2) {
            if (day != 5) { //没有第三步
                // The third card's screen depends on day: 1 opens follow-read after a storage
                // check, 2 guess, 3 choose and 4 read; any other day opens nothing.
                if (data.isLock()) {
                    isEnterStep = true;
                    if (day == 1) { //第一天跟读功能
                        // When this returns false nothing opens here; a later grant reaches
                        // onPermissionsGranted, which opens the same follow-read screen for step
                        // 3.
                        boolean permission = PermissionRequester.requestStorageOrMediaPermission(this, "跟读功能，需要存储权限");
                        if (permission) {
                            ActivityRouter.openFlowRead(stepEntities, week, day, classId, 3, belowImage, bgColor);
                        }
                    } else if (day == 2) {
                        ARouter.getInstance().build("/activity/jallevel/exercises/guess")
                                .withObject("entity", stepEntities)
                                .withInt("id", classId)
                                .withInt("week", week)
                                .withString("belowImg", belowImage)
                                .withString("bgColor", bgColor)
                                .navigation();
                    } else if (day == 3) {
                        ARouter.getInstance().build("/activity/jallevel/exercises/choose")
                                .withObject("entity", stepEntities)
                                .withInt("id", classId)
                                .withInt("week", week)
                                .withString("belowImg", belowImage)
                                .withString("bgColor", bgColor)
                                .navigation();
                    } else if (day == 4) {
                        ARouter.getInstance().build("/activity/jallevel/exercises/read")
                                .withObject("entity", stepEntities)
                                .withInt("id", classId)
                                .withInt("week", week)
                                .withString("belowImg", belowImage)
                                .withString("bgColor", bgColor)
                                .navigation();
                    }
                } else {
                    ToastUtil.showShortToast(this, "请先完成前面的内容吧");
                }
            }
        }
        // Runs for every tap, locked or not, with type 1 and the one-based card number, so
        // position 2 reports step 3.
        reportStepProgress(1, position + 1);

    }

    @OnClick({R.id.back_btn, R.id.ivExtend_program})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn: //返回
                // Finishing waits until the bounce animation stops.
                ViewAnimHelper.bounceWithStop(backBtn, new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        onFinish();
                    }
                });
                break;
            case R.id.ivExtend_program:
                // Pads get a dialog built from qrCode; phones get a dialog whose confirm starts
                // WeChat login and whose cancel clears waitingWxLogin.
                if (SysUtil.isPad(ZalneNiaApplication.getAppContext())) {
                    padPromptDialog = ExtendPromptPadDialog.getInstance(this, qrCode);
                    padPromptDialog.show(getFragmentManager(), "ExtendPromptPadDialog");
                } else {
                    ExtendPromptPhoneDialog.getInstance(this, new ExtendPromptPhoneDialog.OnDialogListener() {
                        @Override
                        public void onCancel() {
                            saveLocalLog("----ExtendPromptPhoneV2Dialog---onCancel---");
                            waitingWxLogin = false;
                        }

                        @Override
                        public void onConfirm() {
                            saveLocalLog("----ExtendPromptPhoneV2Dialog---onConfirm---");
                            startWxLogin();
                        }
                    }).show(getFragmentManager(), "themeVideoIntroduceDialog");
                }
                break;
        }
    }

    public void startWxLogin() {

        // Without a network it shows a toast and returns before any flag changes.
        if (!NetworkUtil.isNetworkAvailable(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }

        isEnterStep = true;

        // Replaced on every call; loginSuccess and a non-null onLoginInfo refresh data and open
        // the mini program if the request is still pending, while vipSuccess only refreshes.
        syncInfoUtils.setLoginListener(new LoginSyncHelper.LoginView() {
            @Override
            public void onLoginInfo(LoginUserInfo loginUserInfo) {
                if (loginUserInfo == null) return;
                refreshData();
                UmengEventUtil.onEvent(application, "U11_bind_WeChat_success");
                if (waitingWxLogin) {
                    UmengEventUtil.onEvent(application, "U5_mini_programs_bind_WeChat");
                    openMiniProgram();
                }
            }

            @Override
            public void vipSuccess() {
                refreshData();
            }

            @Override
            public void loginSuccess(LoginUserInfo loginUserInfo) {
                refreshData();
                if (waitingWxLogin) {
                    UmengEventUtil.onEvent(application, "U5_mini_programs_WeChat_login");
                    openMiniProgram();
                }
            }

            @Override
            public void onChildChanged(ChildInfo child) {

            }

            @Override
            public void onSettingLoaded(SettingEntity settingEntity) {

            }
        });

        token = getToken();

        // Set before the branch so the direct openMiniProgram call below and later WeChat events
        // see a pending request.
        waitingWxLogin = true;

        // The bound WeChat account, as the last user-info sync saved it.
        BindUserInfo bindUserInfo = VipManager.getInstance().getUserInfo();
        userInfo = bindUserInfo != null ? bindUserInfo.getMine() : null;

        // Not logged in sends a login auth request, logged in without a bound WeChat user sends a
        // bind request, and a bound user opens the mini program at once; onWxInfoEvent forwards
        // only these two state strings.
        if (!isLogin()) {
            UmengEventUtil.onEvent(application, "U10_WeChat");
            wxUtils.sendAuthRequest("wechat_sdk_login_test");

        } else if (userInfo == null) {
            UmengEventUtil.onEvent(application, "U11_bind_WeChat");
            wxUtils.sendAuthRequest("wechat_sdk_bind_test");
        } else {
            UmengEventUtil.onEvent(application, "U5_mini_programs");
            openMiniProgram();
        }
    }

    private void openMiniProgram() {
        // Acts at most once per request because the flag is cleared at the end, even when wxUtils
        // is null; the report uses type 4 with "mp" as its step and is skipped until the class
        // step has loaded.
        if (waitingWxLogin) {
            if (wxUtils != null) {
                if (classStep != null) {
                    PlayRecordUtils.getInstance().reportCoursePlay(String.valueOf(classStep.getId()),
                                                                 String.valueOf(classStep.getJpkWeek()),
                                                                 "mp",
                                                                 4);
                }
                // Opens the user-description page with the stored token, classId and week, which
                // are 0 if the class step has not loaded.
                wxUtils.openMiniProgramWithParams(TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getToken(), "pages/boxUserDes/boxUserDes", classId, week);
            }
            waitingWxLogin = false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // openMiniProgram checks wxUtils for null, so a callback after this point skips opening.
        wxUtils.unregister();
        wxUtils = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes through onFinish so the caller gets the isNeedFresh result; the key is
        // still passed to super afterwards.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                onFinish();
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void onFinish() {
        saveLocalLog("---onFinish()--isComplete: " + isComplete);
        saveLocalLog("---onFinish()--isEnterStep: " + isEnterStep);
        Intent intent = new Intent();
        // True once any unlocked card was tapped or WeChat login started.
        intent.putExtra("isNeedFresh", isEnterStep);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        saveLocalLog("onPause==notDeal==");
        // Background music follows visibility: paused here and resumed in onResume.
        coursePresenter.pauseBgm();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayEvent(EventPlayMessage eventBus) {

        // Only events from the course-play screen count. operate 1 marks step 1 done and unlocks
        // step 2; 2 marks step 2 done and then completes the day on day 5 or unlocks step 3 on
        // other days; 3 marks step 3 done and completes. Example: operate 2 on day 3 sets index
        // 1's flag, sets index 2's lock to true and refreshes both cards.
        if (eventBus.getView().equals("JalleVelCoursePlayActivity")) {
            if (eventBus.getOperate() == 1) {
                if (stepEntities != null) {
                    stepEntities.get(0).setStepFlag(true);
                    stepEntities.get(1).setLock(true);
                    // Each changed index is passed to refreshUnlocked together with the edited
                    // list.
                    stepAdapter.refreshUnlocked(0, stepEntities);
                    stepAdapter.refreshUnlocked(1, stepEntities);
                }
            } else if (eventBus.getOperate() == 2) {
                if (day == 5) {
                    isComplete = true;
                    if (stepEntities != null) {
                        stepEntities.get(1).setStepFlag(true);
                        stepAdapter.refreshUnlocked(1, stepEntities);
                    }
                    saveLocalLog("---onPlayEvent()day5-NO_2-isComplete: " + isComplete);
                } else {
                    if (stepEntities != null) {
                        stepEntities.get(1).setStepFlag(true);
                        stepEntities.get(2).setLock(true);
                        stepAdapter.refreshUnlocked(1, stepEntities);
                        stepAdapter.refreshUnlocked(2, stepEntities);
                    }
                }
            } else if (eventBus.getOperate() == 3) {
                if (stepEntities != null) {
                    stepEntities.get(2).setStepFlag(true);
                    stepAdapter.refreshUnlocked(2, stepEntities);
                }
                // Logs the value from before this event sets it.
                saveLocalLog("---onPlayEvent()-NO_3-isComplete: " + isComplete);
                isComplete = true;
            }

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        saveLocalLog("onResume==notDeal==");
        coursePresenter.resumeBgm();
    }

    @Override
    public void onUserInfoLoaded(GlobalUserInfo data) {

    }

    @Override
    public void onReceiveLoaded(JalleVelReceiveEntity data) {

    }

    @Override
    public void onStageLoaded(CourseStageEntity course) {
    }

    @Override
    public void onClassStepLoaded(ClassStepEntity step) {
        // Stored even when null, which keeps openMiniProgram's report skipped; every other field
        // changes only for a non-null step.
        classStep = step;
        if (step != null) {
            // Any exception inside stops the build silently: fields set before it keep their new
            // values and the adapter keeps its previous list.
            try {
                classId = step.getId();
                week = step.getJpkWeek();
                day = step.getJpkDay();
                belowImage = step.getBelowImg();
                bgColor = step.getBgColor();
                setBgColor(bgColor);
                stageTitleText.setText(step.getName());
                stageDescText.setText(step.getSubTitle());
                // Requested at the full screen width and the bottomImageHeight computed in
                // initView.
                bottomImage.setCommonImg(this, step.getBelowImg(), resolution.getWidth(), bottomImageHeight);
                // A new list replaces the old one on each load, and play events edit whichever
                // list was built last.
                stepEntities = new ArrayList<>();
                if (day == 5) {
                    day5Step1Items = step.getDay5Step1List();
                    day5Step2Items = step.getDay5Step2List();
                    // Each entity takes the shared subtitle plus that step's image, title,
                    // subtitle (with "STEP n" passed as the default), unlock flag, Rs value and
                    // done flag.
                    CourseStepEntity courseStepEntity1 = new CourseStepEntity(step.getSubTitle(),
                                                                              step.getStep1Img(),
                                                                              step.getStep1Title(),
                                                                              TextUtil.renderStringByDefault(step.getStep1SubTitle(), "STEP 1"),
                                                                              step.isStep1Unlock(),
                                                                              step.getStep1Rs(),
                                                                              step.isStep1Flag());
                    CourseStepEntity courseStepEntity2 = new CourseStepEntity(step.getSubTitle(),
                                                                              step.getStep2Img(),
                                                                              step.getStep2Title(),
                                                                              TextUtil.renderStringByDefault(step.getStep2SubTitle(), "STEP 2"),
                                                                              step.isStep2Unlock(),
                                                                              step.getStep2Rs(),
                                                                              step.isStep2Flag());
                    stepEntities.add(courseStepEntity1);
                    stepEntities.add(courseStepEntity2);

                    saveLocalLog("---courseStepEntity2.isStepFlag() " + courseStepEntity2.isStepFlag());

                    // Day 5 counts as complete when its second, last step is done.
                    if (courseStepEntity2.isStepFlag()) {
                        isComplete = true;
                    } else {
                        isComplete = false;
                    }


                } else {
                    CourseStepEntity courseStepEntity1 = new CourseStepEntity(step.getSubTitle(),
                                                                              step.getStep1Img(),
                                                                              step.getStep1Title(),
                                                                              TextUtil.renderStringByDefault(step.getStep1SubTitle(), "STEP 1"),
                                                                              step.isStep1Unlock(),
                                                                              step.getStep1Rs(),
                                                                              step.isStep1Flag());
                    CourseStepEntity courseStepEntity2 = new CourseStepEntity(step.getSubTitle(),
                                                                              step.getStep2Img(),
                                                                              step.getStep2Title(),
                                                                              TextUtil.renderStringByDefault(step.getStep2SubTitle(), "STEP 2"),
                                                                              step.isStep2Unlock(),
                                                                              step.getStep2Rs(),
                                                                              step.isStep2Flag());
                    CourseStepEntity courseStepEntity3 = new CourseStepEntity(step.getSubTitle(),
                                                                              step.getStep3Img(),
                                                                              step.getStep3Title(),
                                                                              TextUtil.renderStringByDefault(step.getStep3SubTitle(), "STEP 3"),
                                                                              step.isStep3Unlock(),
                                                                              step.getStep3Rs(),
                                                                              step.isStep3Flag());
                    stepEntities.add(courseStepEntity1);
                    stepEntities.add(courseStepEntity2);
                    stepEntities.add(courseStepEntity3);

                    saveLocalLog("---courseStepEntity3.isStepFlag() " + courseStepEntity3.isStepFlag());
                    if (courseStepEntity3.isStepFlag()) { //最后一个的完成状态
                        isComplete = true;
                    } else {
                        isComplete = false;
                    }
                }
                // The adapter receives the list only after it is fully built.
                stepAdapter.setData(stepEntities);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void showLoading() {
        loadingView.start();

    }

    @Override
    public void hideLoading() {
        loadingView.stop();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to EasyPermissions routes the result to onPermissionsGranted or
        // onPermissionsDenied below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> list) {
        // Opens follow-read for step 3 with the loaded fields; requestCode is not checked, so any
        // granted request leads here.
        ActivityRouter.openFlowRead(stepEntities, week, day, classId, 3, belowImage, bgColor);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> list) {
        // Only a permanent denial shows the settings dialog; a plain denial does nothing, and
        // tapping the card again asks once more.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, list)) {
            new AppSettingsDialog.Builder(this)
                    .setTitle("权限申请")
                    .setPositiveButton("去设置")
                    .setRationale("您已拒绝使用存储权限，请打开“应用程序设置”界面修改应用程序权限。")
                    .build()
                    .show();
        }
    }

    @Override
    public void onCoursesLoaded(CourseProgramsEntity data) {
        saveLocalLog("---");
        // Null data gives an empty string rather than null.
        qrCode = data != null ? TextUtil.renderString(data.getQrCode()) : "";
        saveLocalLog("---qrCodeString: " + qrCode);
    }

    @Override
    public void onCourseDetailLoaded(CourseDetailEntity courseDetail) {

    }

    @Override
    public void onHomeLoaded(JalleVelHomeEntity home) {

    }

    @Override
    public void onStagesPageLoaded(HttpListResult<CourseStageEntity> response, JalleVelSettingEntity setting) {

    }

    @Override
    public void onStringResult(HttpResult<String> data) {

    }

    @Override
    public void onClassPlanLoaded(JalleVelClassPlanEntity classPlans) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxInfoEvent(WxInfoEvent message) {

        // Ignored unless a login or bind request from startWxLogin is pending.
        if (!waitingWxLogin) {
            return;
        }

        // Only the two state strings sent by startWxLogin are forwarded, with "0", and the result
        // returns through the listener set there; any other state cancels the pending request.
        if ("wechat_sdk_login_test".equals(message.state)
                || "wechat_sdk_bind_test".equals(message.state)) {

            syncInfoUtils.onWxEvent(message, "0");

        } else {
            waitingWxLogin = false;
        }

    }
}
