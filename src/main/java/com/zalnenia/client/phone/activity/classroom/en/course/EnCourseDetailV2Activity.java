/*
 * Shows one English course's steps as a horizontal list and opens the matching step screen when a
 * card is tapped. Entry needs a login, and also a valid VIP unless the course is not paid. The
 * presenter loads the course detail and the star count into callbacks that fill the adapter and
 * the star label. EventBus delivers login results and finished-step messages; these raise the star
 * count and refresh the next card. A weak handler runs the delayed scroll, the jump to login after
 * the audio hint, and the VIP dialog. A two-screen guide with looping audio appears on the first
 * visit from home, and on leaving, the steps finished here go back as the activity result.
 */
package com.zalnenia.client.phone.activity.classroom.en.course;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.classChildren.ClassNavigator;
import com.zalnenia.client.phone.activity.home.ActivityNavigator;
import com.zalnenia.client.phone.adapter.EnCourseDetailV2Adapter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.CourseStepMessage;
import com.zalnenia.client.phone.utils.SoundPlayer;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.WeakHandler;
import com.zalnenia.client.phone.utils.LoginSyncHelper;
import com.zalnenia.client.phone.utils.prefs.CoursePrefs;
import com.zalnenia.client.phone.utils.ClassroomLogUtils;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.widget.CommonLineaManagerJustLeftDecoration;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.StarTextView;
import com.zalnenia.client.phone.widget.dialog.CourseVipFrameDialog;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.classroom.en.course.EnCourseDetailsEntity;
import com.zalnenia.library.bean.classroom.en.course.EnCourseIdDetailsEntity;
import com.zalnenia.library.bean.classroom.en.course.EnCourseStarEntity;
import com.zalnenia.library.bean.classroom.en.course.EnCourseTypeEntity;
import com.zalnenia.library.bean.classroom.en.course.EnCourseTypeIdDetailsEntity;
import com.zalnenia.library.bean.classroom.en.course.EnCourseWeekEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import app.classroom.course.EnCoursePresenter;
import view.CourseActivityView;

@Route(path = "/activity/classroom/encourse/en_details")
public class EnCourseDetailV2Activity extends BaseActivity implements CourseActivityView {
    /**
     * Message codes for ActionHandler are 1, 2 and 3, derived one from another so they stay
     * distinct.
     */
    public static final int MSG_SCROLL_STEP = 1;
    private static final int MSG_GO_LOGIN = MSG_SCROLL_STEP + 1;
    private static final int MSG_SHOW_VIP = MSG_GO_LOGIN + 1;
    @Autowired(name = "id")
    int courseId;
    @Autowired(name = "starTotal")
    int starTotal;
    @Autowired(name = "isFromHome")
    boolean fromHome;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.tvStar_enCourse_details)
    StarTextView starTextView;
    @BindView(R.id.rv_enCourse_details)
    RecyclerView recyclerView;
    @BindView(R.id.guide_parent)
    FrameLayout guideParent;
    @BindView(R.id.ivGuideStepOne)
    ImageLoadView guideStepOne;
    @BindView(R.id.ivGuideStepTwo)
    ImageLoadView guideStepTwo;
    @BindView(R.id.ivAllCourse)
    ImageView ivAllCourse;
    private LoadingView loadingView;
    private EnCourseDetailV2Adapter adapter;
    private EnCoursePresenter presenter;
    private EnCourseIdDetailsEntity courseDetail;
    /**
     * Step numbers finished during this visit, in order of arrival, handed back in onFinish as
     * "addStarArray".
     */
    private ArrayList<Integer> mStepArray = new ArrayList<>();
    /**
     * True from the login toast until the delayed jump to login; while set, taps on steps and
     * buttons are ignored.
     */
    private boolean loginChecking;
    /**
     * VIP state as of the last check, read as "not VIP"; onResume compares it with the live state
     * to notice a change.
     */
    private boolean wasNotVip;
    /**
     * Set by a login event and cleared at the end of every onResume, so the resume right after a
     * login does not refresh a second time.
     */
    private boolean loginSynced;
    /**
     * True when the loaded course's paid flag is anything but 1; such steps open without VIP.
     */
    private boolean notPaid;
    private boolean guideShowing;
    private GuideStep guideStep = GuideStep.STEP1;
    private SoundPlayer clickAudio;
    private SoundPlayer goLoginAudio;
    private SoundPlayer stepOneAudio;
    private SoundPlayer stepTwoAudio;
    /**
     * Whether any step screen was opened; reported back as "isEnterStep".
     */
    private boolean enteredStep = false;
    /**
     * Once a step screen has been opened, the back press is no longer reported as an analytics
     * event.
     */
    private boolean inStepDetail;
    private ActionHandler handler = new ActionHandler(this);

    /**
     * Runs when MSG_GO_LOGIN fires, about 2.6 s after showLoginRequired. It opens login and then
     * lifts the input block.
     */
    private void goLoginPage2() {
        saveLocalLog("---goLoginPage()----");
        loginAction("15");
        loginChecking = false;
    }

    /**
     * Holds the activity weakly, so a message still queued after the activity is gone does
     * nothing.
     */
    private static class ActionHandler extends WeakHandler<EnCourseDetailV2Activity> {
        ActionHandler(EnCourseDetailV2Activity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(@NotNull Message msg) {
            EnCourseDetailV2Activity activity = getWeakReference();
            if (activity != null) {
                if (msg.what == MSG_SCROLL_STEP) {
                    // The matching message is removed before acting, so copies still queued are
                    // dropped and a burst of requests acts once.
                    removeMessages(MSG_SCROLL_STEP);
                    activity.scrollToStep(msg.arg1);
                } else if (msg.what == MSG_GO_LOGIN) {
                    removeMessages(MSG_GO_LOGIN);
                    activity.goLoginPage2();
                } else if (msg.what == MSG_SHOW_VIP) {
                    removeMessages(MSG_SHOW_VIP);
                    activity.checkVipAndShowDialog();
                }
            }
            super.handleMessage(msg);
        }
    }

    /**
     * Wires the step cards to this activity. A locked card shakes and shows a toast, a step change
     * schedules a scroll, and a tap goes through the login and VIP checks.
     */
    private void initRecyclerAdapter() {
        adapter = new EnCourseDetailV2Adapter(this);
        recyclerView.setAdapter(adapter);
        adapter.setStepListener(new EnCourseDetailV2Adapter.StepClickListener() {
            @Override
            public void onLockedStepClick(int stepNum, View view) {
                // Each callback returns early once the activity is finishing or destroyed, because
                // it may touch views and start screens.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                trackStepClick(stepNum, 1);
                ViewAnimHelper.shakeViewLeftRight(EnCourseDetailV2Activity.this, view);
                ToastUtil.showShortToast(application, "先学完前一步再来吧！");
            }

            @Override
            public void onStepChanged(int currentStep) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                Message msg = Message.obtain();
                msg.what = MSG_SCROLL_STEP;
                msg.arg1 = currentStep;
                // The scroll waits 400 ms. If several changes arrive within that time, only the
                // first one delivered scrolls, because handleMessage drops the rest.
                handler.sendMessageDelayed(msg, 400);
            }

            @Override
            public void onItemClick(int stepNum) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                // Tap order: not logged in goes to the login prompt; logged in with VIP, or on a
                // course that is not paid, opens the step; otherwise the hint plays and the VIP
                // dialog shows.
                if (!isLogin()) {
                    saveLocalLog("---未登录---语音提示---toast提示---");
                    showLoginRequired();
                } else if (isVipValid() | notPaid) {
                    toStepDetail(stepNum);
                } else {
                    playGoLoginHint();
                    checkVipAndShowDialog();
                }
            }

            @Override
            public void toIpDetailPage() {
                // The IP page needs the loaded detail; before it arrives the tap does nothing.
                if (courseDetail != null) {
                    ActivityNavigator.openSubjectDetail(courseDetail.getStep1IpId(), "");
                }
            }
        });
    }

    /**
     * Sizes the two guide images from design-pixel values scaled by resolution. Only the layout
     * params are changed here.
     */
    private void adjustGuideLayout() {
        FrameLayout.LayoutParams stepOneParam = (FrameLayout.LayoutParams) guideStepOne.getLayoutParams();
        stepOneParam.width = resolution.px2dp2pxWidth(1028.16f);
        stepOneParam.height = resolution.px2dp2pxHeight(489.60f);
        stepOneParam.leftMargin = resolution.px2dp2pxWidth(843.84f);

        FrameLayout.LayoutParams stepTwoParam = (FrameLayout.LayoutParams) guideStepTwo.getLayoutParams();
        stepTwoParam.width = resolution.px2dp2pxWidth(561.60004f);
        stepTwoParam.height = resolution.px2dp2pxHeight(984.96f);
        stepTwoParam.rightMargin = resolution.px2dp2pxWidth(273.60f);
    }

    /**
     * The guide shows only when the page was opened from home and the course prefs still mark the
     * first visit. The flag is cleared after the second guide screen is dismissed.
     */
    private boolean shouldShowGuide() {
        return fromHome && CoursePrefs.getInstance(ZalneNiaApplication.getAppContext()).isFirstCourseDetails();
    }

    private boolean isLoggedInVip() {
        return isLogin() && isVipValid();
    }

    /**
     * True when VipManager reports a free user; checkVipAndShowDialog uses it to pick dialog type
     * 6.
     */
    private boolean isVipExpired() {
        return VipManager.getInstance().isFreeUser();
    }

    /**
     * Completion starts the same hint again, so the guide audio loops until it is paused or
     * released.
     */
    private void onStepOneAudioEnd() {
        stepOneAudio.play();
    }

    private void onStepTwoAudioEnd() {
        stepTwoAudio.play();
    }

    private void pauseStepOneHint() {
        saveLocalLog("---onPauseStepOneAudioHint---");
        if (stepOneAudio != null) {
            stepOneAudio.pause();
        }
    }

    private void pauseStepTwoHint() {
        saveLocalLog("---onPauseStepTwoAudioHint---");
        if (stepTwoAudio != null) {
            stepTwoAudio.pause();
        }
    }

    /**
     * The hint resumes only while the guide is up and on step one, so a dismissed or advanced
     * guide stays silent after onResume.
     */
    private void resumeStepOneHint() {
        saveLocalLog("---onResumeStepOneAudioHint---");
        if (stepOneAudio != null && guideShowing && guideStep == GuideStep.STEP1) {
            stepOneAudio.resume();
        }
    }

    private void resumeStepTwoHint() {
        saveLocalLog("---onResumeStepTwoAudioHint---");
        if (stepTwoAudio != null && guideShowing && guideStep == GuideStep.STEP2) {
            stepTwoAudio.resume();
        }
    }

    private void playGoLoginHint() {
        if (goLoginAudio != null) {
            saveLocalLog("---playAudioHint---start---");
            goLoginAudio.play();
        }
    }

    private void playClickSound() {
        clickAudio.play();
    }

    /**
     * The player is nulled after release, so later play calls and a second release do nothing.
     */
    private void releaseGoLoginHint() {
        if (goLoginAudio != null) {
            goLoginAudio.release();
            goLoginAudio = null;
        }
    }

    private void releaseStepOneHint() {
        saveLocalLog("---releaseStepOneAudioHint---");
        if (stepOneAudio != null) {
            stepOneAudio.release();
            stepOneAudio = null;
        }
    }

    private void releaseStepTwoHint() {
        saveLocalLog("---releaseStepTwoAudioHint---");
        if (stepTwoAudio != null) {
            stepTwoAudio.release();
            stepTwoAudio = null;
        }
    }

    private void reportBackEvent() {
        if (!inStepDetail) {
            UmengEventUtil.onEvent(this, "U43_back");
        }
    }

    /**
     * Sends "U43_step" plus the step number. For example, a tap on locked step 3 sends U43_step3
     * with class_status 1, and an opened step sends 2. user_type is added only for step 1.
     */
    private void trackStepClick(int position, int classState) {
        HashMap<String, String> map = new HashMap<>();
        map.put("class_type", notPaid ? "1" : "2");    // 非会员课程 1 会员课程 2
        map.put("class_status", String.valueOf(classState)); // 1 锁定，2 解锁
        map.put("id", String.valueOf(courseId));
        if (position == 1) {
            map.put("user_type", isLoggedInVip() ? "1" : "2"); // 1 vip 2非vip
        }
        // The log always prints user_type, even for steps where the map omits it.
        saveLocalLog("==stepNum==" + position + "===classState==" + classState + "===id==" + courseId + "==user_type==" + (!isLoggedInVip() ? "2" : "1"));
        UmengEventUtil.onEventWithParams(application, "U43_step" + position, map);
    }

    private void scrollToStep(int position) {
        if (recyclerView != null) {
            saveLocalLog("----scrollToCurrentStep--currentStep: " + position);
            recyclerView.scrollToPosition(position);
        }
    }

    private void requestDetailConfig() {
        ClassroomLogUtils.getInstance().sendClassroomLog2(2, "DETAIL", "", null);
    }

    private void showGuide() {
        saveLocalLog("----showGuide---step: " + guideStep);
        if (shouldShowGuide()) {
            showGuideSteps();
        }
    }

    /**
     * Makes the guide overlay visible and clickable if it was hidden, then shows the image and
     * creates the hint player for the current guide step. A new player is built on each call for
     * that step.
     */
    private void showGuideSteps() {
        guideShowing = true;
        if (guideParent != null && guideParent.getVisibility() == View.GONE) {
            guideParent.setVisibility(View.VISIBLE);
            guideParent.setClickable(true);
        }
        if (guideStep == GuideStep.STEP1) {
            saveLocalLog("---showStepOne----");
            stepOneAudio = new SoundPlayer(ZalneNiaApplication.getAppContext(), R.raw.en_course_details_guide_step_one_hint_audio, false);
            stepOneAudio.setOnCompleteListener(this::onStepOneAudioEnd);
            guideStepOne.setVisibility(View.VISIBLE);
            guideStepOne.setDrawableImg(this, getResources().getDrawable(R.drawable.en_course_details_guide_step_one));
        } else if (guideStep == GuideStep.STEP2) {
            saveLocalLog("---showStepTwo----");
            stepTwoAudio = new SoundPlayer(ZalneNiaApplication.getAppContext(), R.raw.en_course_details_guide_step_two_hint_audio, false);
            stepTwoAudio.setOnCompleteListener(this::onStepTwoAudioEnd);
            guideStepTwo.setVisibility(View.VISIBLE);
            guideStepTwo.setDrawableImg(this, getResources().getDrawable(R.drawable.en_course_details_guide_step_two));
        }
    }

    /**
     * Dialog type 6 or 7 comes from checkVipAndShowDialog. Confirm records the event and starts
     * payment; cancel only records the event.
     */
    private void showVipDialog(int dialogType) {
        CourseVipFrameDialog.getInstance(this, dialogType, new CourseVipFrameDialog.OnDialogListener() {
            @Override
            public void onConfirm(int dialog) {
                UmengEventUtil.onEvent(application, "U51_pay_success");
                payVip();
            }

            @Override
            public void onCancel() {
                UmengEventUtil.onEvent(application, "U51_pay_cancel");
            }
        }).show(getFragmentManager(), "vipExpiredDialog");
    }

    private void toThemePage() {
        saveLocalLog("---toEnCourseThemePage---");
        ClassNavigator.openEnThemeList();
    }

    private void payVip() {
        toPay(this, "0", "");
    }

    /**
     * Opens the screen for one step, carrying the course detail and the star total. Steps 2 and 3
     * share one route and are told apart by the "stepNum" extra. Other numbers only log and track.
     */
    private void toStepDetail(int stepNum) {
        saveLocalLog("---toStepDetails---isCheckLoginIng: " + loginChecking);
        // Blocked while the login countdown runs, so a tap cannot open a step just before the
        // login page appears.
        if (loginChecking) {
            return;
        }
        playClickSound();
        inStepDetail = true;
        enteredStep = true;    //标记是否进入过步骤页
        // Tracked as stepNum, so the event suffix matches the step passed in.
        trackStepClick(stepNum, 2);
        switch (stepNum) {
            case 1:
                saveLocalLog("EnCourseDetailActivity==step1");
                ARouter.getInstance().build("/activity/classroom/en/play/step1")
                        .withInt("starTotal", starTotal)
                        .withObject("classEntity", courseDetail)
                        .navigation();
                break;
            case 2:
                saveLocalLog("EnCourseDetailActivity==step2");
                ARouter.getInstance().build("/activity/classroom/en/play/step2")
                        .withObject("classEntity", courseDetail)
                        .withInt("starTotal", starTotal)
                        .withInt("stepNum", 2)
                        .navigation();
                break;
            case 3:
                saveLocalLog("EnCourseDetailActivity==step3");
                ARouter.getInstance().build("/activity/classroom/en/play/step2")
                        .withObject("classEntity", courseDetail)
                        .withInt("starTotal", starTotal)
                        .withInt("stepNum", 3)
                        .navigation();
                break;
            case 4:
                saveLocalLog("EnCourseDetailActivity==step4");
                ARouter.getInstance().build("/activity/en/course/sunday_test")
                        .withObject("classEntity", courseDetail)
                        .withInt("starTotal", starTotal)
                        .navigation();
                break;
            default:
                break;
        }
    }

    private void refreshCourseData() {
        saveLocalLog("请求刷新数据==id==" + courseId);
        // Keeps the steps earned so far, so a later result still carries steps finished before this
        // refresh.
        presenter.loadCourseTypeDetail(courseId);
    }

    private void refreshStarText() {
        saveLocalLog("starTotal==" + starTotal);
        starTextView.setStarText(starTotal);
    }

    /**
     * Without a network it shows the error view and loads nothing; refreshData calls this again to
     * retry. The star count is loaded only for a logged-in user.
     */
    private void initData() {
        if (!NetworkUtil.isNetworkAvailable(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            showNetErrorView();
            return;
        }
        removeNetErrorView();
        refreshCourseData();
        if (isLogin()) {
            loadStarCount();
        }
    }

    private void initView() {
        loadingView = new LoadingView(this);
        ViewGroup parent = findViewById(android.R.id.content);
        parent.addView(loadingView);
        RelativeLayout.LayoutParams backLayoutParams = (RelativeLayout.LayoutParams) backBtn.getLayoutParams();
        backLayoutParams.width = resolution.px2dp2pxWidth(86.40f);
        backLayoutParams.height = resolution.px2dp2pxHeight(86.40f);
        backLayoutParams.topMargin = resolution.px2dp2pxHeight(51.84f);
        backLayoutParams.leftMargin = resolution.px2dp2pxWidth(57.60f);
        RelativeLayout.LayoutParams starTextParams = (RelativeLayout.LayoutParams) starTextView.getLayoutParams();
        starTextParams.topMargin = resolution.px2dp2pxHeight(46.08f);
        starTextParams.rightMargin = resolution.px2dp2pxWidth(57.60f);
        // INVISIBLE rather than GONE keeps the label's space in the layout. onCourseStarLoaded
        // makes it visible.
        starTextView.setVisibility(isLogin() ? View.VISIBLE : View.INVISIBLE);
        RelativeLayout.LayoutParams ivAllCourseParams = (RelativeLayout.LayoutParams) ivAllCourse.getLayoutParams();
        ivAllCourseParams.width = resolution.px2dp2pxWidth(97.92f);
        ivAllCourseParams.height = resolution.px2dp2pxHeight(97.92f);
        ivAllCourseParams.topMargin = resolution.px2dp2pxHeight(46.08f);
        ivAllCourseParams.rightMargin = resolution.px2dp2pxWidth(57.600002f);
        ivAllCourse.setVisibility(View.VISIBLE);
        // Horizontal list, so scrollToStep moves sideways to the card at that adapter position.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.addItemDecoration(new CommonLineaManagerJustLeftDecoration(
                resolution.px2dp2pxWidth(115.200005f),
                resolution.px2dp2pxWidth(43.20f),
                resolution.px2dp2pxWidth(138.24f)));
        recyclerView.setHasFixedSize(true);
        initRecyclerAdapter();
        adjustGuideLayout();
    }

    private boolean isVipValid() {
        return VipManager.getInstance().isVipActive();
    }

    /**
     * Result rules: if steps were finished here, the result is RESULT_OK with isEnterStep and the
     * step list; if a step was only opened, RESULT_OK with isEnterStep alone. If neither happened,
     * no result is set.
     */
    private void onFinish() {
        saveLocalLog("---onFinish()--isEnterStep: " + enteredStep);
        reportBackEvent();
        if (mStepArray != null && mStepArray.size() > 0) {
            Intent intent = new Intent();
            intent.putExtra("isEnterStep", enteredStep);
            intent.putIntegerArrayListExtra("addStarArray", mStepArray);
            setResult(RESULT_OK, intent);
        } else if (enteredStep) {
            Intent intent = new Intent();
            intent.putExtra("isEnterStep", enteredStep);
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    private void onBackClick() {
        // onFinish runs only after the bounce animation stops.
        ViewAnimHelper.bounceWithStop(backBtn, this::onFinish);
    }

    private void cancelPresenterRequest() {
        if (presenter != null) {
            presenter.release();
        }
    }

    /**
     * Blocks input, shows the toast and plays the hint, then waits 2600 ms before opening login.
     */
    private void showLoginRequired() {
        loginChecking = true;
        ToastUtil.showShortToast(application, "请先完成登录吧");
        playGoLoginHint();
        handler.sendEmptyMessageDelayed(MSG_GO_LOGIN, 2600);
    }

    /**
     * Type 6 for a free user, type 7 for any other user without a valid VIP; a valid VIP gets no
     * dialog.
     */
    private void checkVipAndShowDialog() {
        if (isVipExpired()) {
            showVipDialog(6);
        } else if (!isVipValid()) {
            showVipDialog(7);
        }
    }

    private void loadStarCount() {
        saveLocalLog("---getStartCount----");
        presenter.loadStars();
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
    public void onCourseDetailsLoaded(EnCourseDetailsEntity entity) {

    }

    @Override
    public void onCourseIdDetailLoaded(EnCourseIdDetailsEntity entity) {
        if (entity != null) {
            // Only a paid value of exactly 1 counts as paid; 0 or any other value opens steps
            // without VIP.
            notPaid = (entity.getPaid() != 1);
            courseDetail = entity;
            String[] stepList = getResources().getStringArray(R.array.en_course_details_normal_name_v2);
            // A logged-in VIP gets every card unlocked; everyone else gets the adapter's own lock
            // state.
            adapter.setUnlockAll(isLoggedInVip());
            adapter.bindData(stepList, courseDetail);
        }
    }

    @Override
    public void onCourseStarLoaded(EnCourseStarEntity entity) {
        if (entity != null) {
            saveLocalLog("---renderEnCourseStarCount---getTotalStarNum: " + entity.getTotalStarNum() + "---starTotal： " + starTotal);
            // The higher of the local and server counts wins. For example, 5 locally after a step
            // event against 4 from the server keeps 5.
            starTotal = Math.max(starTotal, entity.getTotalStarNum());
            starTextView.setVisibility(View.VISIBLE);
            starTextView.setStarText(starTotal);
        }
    }

    @Override
    public void onCourseTypesLoaded(HttpListResult<EnCourseTypeEntity> data) {

    }

    @Override
    public void onCourseWeeksLoaded(HttpListResult<EnCourseWeekEntity> data) {

    }

    @Override
    public void onCourseTypeDetailLoaded(EnCourseTypeIdDetailsEntity detailsEntity) {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_en_course_details);
        // Injection must come before anything reads courseId, starTotal or fromHome, and binding
        // must follow setContentView so the views exist.
        ARouter.getInstance().inject(this);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        presenter = new EnCoursePresenter(this);
        clickAudio = new SoundPlayer(ZalneNiaApplication.getAppContext(), R.raw.course_click);
        goLoginAudio = new SoundPlayer(ZalneNiaApplication.getAppContext(), R.raw.en_course_go_login_hint, false);
        // Captures the starting VIP state for the change check in onResume.
        wasNotVip = !isVipValid();
        saveLocalLog("---id: " + courseId);
        initView();
        // The guide is shown after initView, so its image sizes are already adjusted.
        showGuide();
        initData();
        requestDetailConfig();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelPresenterRequest();
        // Only the login jump is cancelled; other queued messages reach a cleared weak reference
        // and are skipped.
        handler.removeMessages(MSG_GO_LOGIN);
        releaseGoLoginHint();
        releaseStepOneHint();
        releaseStepTwoHint();
        if (clickAudio != null) {
            clickAudio.release();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onFinish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginUserInfo messageEvent) {
        // isCanReceive gates login events; clearing it means one event is handled until the flag
        // is set true again.
        if (!isCanReceive) {
            return;
        }
        isCanReceive = false;
        saveLocalLog("登录成功回来同步会员信息");
        UmengEventUtil.onEvent(this, "U43_login_success");
        // Tells the following onResume that this login already triggers a refresh.
        loginSynced = true;
        syncInfoUtils.setLoginListener(new LoginSyncHelper.VipListener() {
            @Override
            public void loginSuccess(LoginUserInfo userInfo) {
                saveLocalLog("登录成功");
                refreshCourseData();
                // If the synced user still lacks VIP, the dialog is queued 500 ms later.
                if (!isVipValid()) {
                    saveLocalLog("--登录成功--会员同步--会员无效---");
                    handler.sendEmptyMessageDelayed(MSG_SHOW_VIP, 500);
                }
            }

            @Override
            public void vipSuccess() {
                saveLocalLog("新用户会员同步成功");
            }
        });
        syncInfoUtils.handleLoginSuccess(messageEvent);
        loadStarCount();
    }

    @Override
    protected void onPause() {
        super.onPause();
        pauseStepOneHint();
        pauseStepTwoHint();
    }

    @Override
    protected void onResume() {
        super.onResume();
        saveLocalLog("onResume, isGuideViewShowing: " + guideShowing + "--step: " + guideStep);
        saveLocalLog("onResume, vip==" + wasNotVip);
        resumeStepOneHint();
        resumeStepTwoHint();
        // Equality here means the state flipped. Example: wasNotVip true while isVipValid() is now
        // true is a change, so the flag flips to false.
        if (wasNotVip == isVipValid()) {
            wasNotVip = !wasNotVip;
            saveLocalLog("会员状态发生变化, vip: " + !wasNotVip);
            saveLocalLog("会员状态发生变化, isLoginAction: " + loginSynced);
            // After a login the listener already refreshed, so only a change with no login, such
            // as a renewal, reloads the course.
            if (!loginSynced) {
                saveLocalLog("会员续费回来");
                refreshCourseData();
            }
        }
        loginSynced = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStepEvent(CourseStepMessage message) {
        int currentStep = message.getStepNum();
        saveLocalLog("onStepEvent, stepNum: " + currentStep);
        // Negative step numbers are ignored; each other message adds one star and records the
        // step.
        if (currentStep < 0) {
            return;
        }
        starTotal = starTotal + 1;
        mStepArray.add(currentStep);
        courseDetail.addStar(currentStep);
        // Finishing step n refreshes adapter item n, the card that holds step n+1. Finishing step
        // 4 updates the adapter without a notify.
        if (currentStep == 1) {
            adapter.updateStep(courseDetail, 2, 1);
            adapter.notifyItemChanged(1);
        } else if (currentStep == 2) {
            adapter.updateStep(courseDetail, 3, 2);
            adapter.notifyItemChanged(2);
        } else if (currentStep == 3) {
            adapter.updateStep(courseDetail, 4, 3);
            adapter.notifyItemChanged(3);
        } else if (currentStep == 4) {
            adapter.updateStep(courseDetail, 4, 4);
        }
        refreshStarText();
    }

    @OnClick({R.id.back_btn, R.id.ivAllCourse, R.id.guide_parent})
    public void onViewClicked(View view) {
        saveLocalLog("---onViewClicked---isCheckLoginIng: " + loginChecking);
        // While the login countdown runs, back, all-courses and guide taps are all ignored.
        if (loginChecking) {
            return;
        }
        playClickSound();
        if (view.getId() == R.id.back_btn) {
            onBackClick();
        } else if (view.getId() == R.id.ivAllCourse) {
            toThemePage();
        } else if (view.getId() == R.id.guide_parent) {
            // The first tap on the overlay moves from step one to step two. The second tap hides
            // the overlay and clears the first-visit flag so the guide does not show again.
            if (guideStep == GuideStep.STEP1) {
                saveLocalLog("----onClick--stepOne---");
                guideStep = GuideStep.STEP2;
                guideStepOne.setVisibility(View.GONE);
                pauseStepOneHint();
                showGuideSteps();
            } else {
                saveLocalLog("----onClick--stepOne---");
                guideShowing = false;
                pauseStepTwoHint();
                guideStepTwo.setVisibility(View.GONE);
                guideParent.setVisibility(View.GONE);
                guideParent.setClickable(false);
                CoursePrefs.getInstance(ZalneNiaApplication.getAppContext()).setFirstCourseDetails(false);
            }
        }
    }

    @Override
    protected void refreshData() {
        initData();
    }

    enum GuideStep {
        STEP1, STEP2
    }
}
