/*
 * Shows one course lesson as a horizontal row of three steps, with a title, a description, a star
 * total and a share button that appears only when every step has a star. onCreate injects route
 * extras, binds views, registers with EventBus and asks CoursePresenter for the lesson question.
 * The presenter answers through showQuestion, which builds or updates classEntity and hands it to
 * the adapter. Step results come back as CourseStepMessage events that add stars and refresh
 * items, and stars earned during the visit are returned to the caller when the screen closes. A
 * login completion also arrives as an event and reloads the data.
 */
package com.zalnenia.client.phone.activity.classroom.course;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.zalnenia.client.phone.adapter.CnCourseDetailAdapter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.CourseStepMessage;
import com.zalnenia.client.phone.utils.LoginSyncHelper;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.SoundPlayer;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.ClassroomLogUtils;
import com.zalnenia.client.phone.utils.LocalDataRepository;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.widget.EpisodeItemDecoration;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.StarTextView;
import com.zalnenia.library.bean.classroom.course.CnCourseEntity;
import com.zalnenia.library.bean.classroom.course.DayClassEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.question.LearnDay;
import com.zalnenia.library.bean.question.QuestionEntity;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.utils.DateUtils;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import presenter.CoursePresenter;
import view.CourseDetailView;

@Route(path = "/activity/classroom/course/cn_details")
public class CnCourseDetailsActivity extends BaseActivity implements CourseDetailView {
    /**
     * When true, the lesson is loaded from classId alone and classEntity is built in showQuestion;
     * when false, classEntity must arrive as a route extra.
     */
    @Autowired(name = "isFree")
    boolean isFree;
    /**
     * Overwritten with classEntity's id on the non-free path.
     */
    @Autowired(name = "id")
    int classId;
    @Autowired(name = "subjectName")
    String subjectName;
    /**
     * Arrives as a serialized string; if it is still null on the non-free path, no question is
     * requested.
     */
    @Autowired(name = "classEntity")
    DayClassEntity classEntity;

    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;
    @BindView(R.id.back_btn)
    ImageView backBtn;

    @BindView(R.id.tvStar_cnCourse_details)
    StarTextView starTextView;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.title_cnCourse_details)
    TextView tvTitle;
    @BindView(R.id.desc_cnCourse_details)
    TextView tvDesc;
    @BindView(R.id.rv_cnCourse_details)
    RecyclerView recyclerView;

    private LoadingView loadingView;
    /**
     * Prepended to the question title. It is empty for free and trial lessons, and otherwise is
     * subjectName followed by a colon and a space, e.g. "Math: ".
     */
    private String subjectPrefix;
    /**
     * Star total shown in the header: seeded from classEntity, replaced by the question's count in
     * bindQuestion, then raised by one for each successful step event.
     */
    private int starCount;
    private long serverTimeMillis;

    private CnCourseDetailAdapter adapter;
    /**
     * Step numbers that earned a star during this visit, in arrival order; onFinish returns them
     * as "addStarArray", and initData clears them on each reload.
     */
    private ArrayList<Integer> addedStarSteps = new ArrayList<>();
    private QuestionEntity questionEntity;
    /**
     * Set by the login listener when the presenter reports the class available; onFinish reads it
     * only for free lessons.
     */
    private boolean purchasedAfterLogin;
    /**
     * Set when a step is tapped while logged out and cleared on the next onResume, which records a
     * cancel event if there is still no login.
     */
    private boolean waitingForLogin;
    private CoursePresenter presenter;
    private SoundPlayer soundPlayer;
    /**
     * Learn-day count passed to the share screen; stays "0" until showLearnDay receives a non-null
     * result.
     */
    private String learnDayNum = "0";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cn_course_details);
        // Injection must come before initData, which reads isFree, classId and classEntity.
        ARouter.getInstance().inject(this);
        // Binding must come before initView, which resizes the bound views; the EventBus
        // registration below is undone in onDestroy.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        serverTimeMillis = DateUtils.getServerVerifyTimeMillis();
        presenter = new CoursePresenter(this);
        soundPlayer = new SoundPlayer(ZalneNiaApplication.getInstance(), R.raw.course_click);
        initView();
        initData();
        trackPageEnter();
    }

    private void initData() {
        // With no network, the error view is shown and nothing is loaded; refreshData reruns this
        // method to retry.
        if (!NetworkUtil.isNetworkAvailable(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            showNetErrorView();
            return;
        }
        removeNetErrorView();
        // Clearing here means onFinish reports only stars earned since the latest load.
        addedStarSteps.clear();
        loadClassData();
    }

    private void initView() {
        loadingView = new LoadingView(this);
        // The loading view is added over the activity content, not taken from the layout.
        ViewGroup contentView = (ViewGroup) findViewById(android.R.id.content);
        contentView.addView(loadingView);

        // Adapt back button position
        RelativeLayout.LayoutParams backParams = (RelativeLayout.LayoutParams) backBtn.getLayoutParams();
        // Each size is a literal converted through the inherited resolution helper, so the layout
        // scales with the screen.
        backParams.width = resolution.px2dp2pxWidth(92.16f);
        backParams.height = resolution.px2dp2pxHeight(92.16f);
        backParams.topMargin = resolution.px2dp2pxHeight(51.84f);
        backParams.leftMargin = resolution.px2dp2pxWidth(57.6f);

        // Adapt star count position
        RelativeLayout.LayoutParams starParams = (RelativeLayout.LayoutParams) starTextView.getLayoutParams();
        starParams.topMargin = resolution.px2dp2pxHeight(46.08f);
        starParams.rightMargin = resolution.px2dp2pxWidth(57.6f);


        // Adapt share button position
        RelativeLayout.LayoutParams shareParams = (RelativeLayout.LayoutParams) ivShare.getLayoutParams();
        shareParams.width = resolution.px2dp2pxWidth(92.16f);
        shareParams.height = resolution.px2dp2pxHeight(92.16f);
        shareParams.topMargin = resolution.px2dp2pxHeight(46.08f);
        shareParams.rightMargin = resolution.px2dp2pxWidth(50.0f);

        // Adapt description
        LinearLayout.LayoutParams descParams = (LinearLayout.LayoutParams) tvDesc.getLayoutParams();
        descParams.topMargin = resolution.px2dp2pxHeight(28.8f);
        descParams.width = resolution.px2dp2pxWidth(1632.96f);
        tvTitle.setTextSize(resolution.px2sp2px(50.0f));
        tvDesc.setTextSize(resolution.px2sp2px(37.44f));
        tvDesc.setLineSpacing(resolution.px2dp2pxHeight(11.0f), 1.0f);

        LinearLayout.LayoutParams recyclerParams = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
        recyclerParams.topMargin = resolution.px2dp2pxHeight(50.0f);

        recyclerView.setPadding(resolution.px2dp2pxWidth(38.88f), 0, 0, 0);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        int itemSpacing = resolution.px2dp2pxHeight(38.88f);
        // The spacing is taken from the height conversion even though the list scrolls
        // horizontally.
        recyclerView.addItemDecoration(new EpisodeItemDecoration(itemSpacing, 1));
        recyclerView.setHasFixedSize(true);
        setupAdapter();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseSoundPlayer();
        releasePresenter();
        EventBus.getDefault().unregister(this);
    }

    private void releasePresenter() {
        if (presenter != null) {
            presenter.cancelRequest();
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
    protected void refreshData() {
        initData();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onFinish();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void updateShareButton() {
        // Returns early while classEntity is still null, e.g. on the free path before showQuestion
        // has built it. Because onResume calls this method, visibility is rechecked each time the
        // screen returns from a step.
        boolean isHideShare = ivShare == null || classEntity == null;
        if (isHideShare) {
            return;
        }
        // Share is only offered once all three steps have earned a star
        ivShare.setVisibility(classEntity.isHasStar(1)
                && classEntity.isHasStar(2)
                && classEntity.isHasStar(3)
                ? View.VISIBLE
                : View.GONE);
        ivShare.setOnClickListener(v -> shareClass(v));
    }

    @Override
    public void showCnCourses(HttpListResult<CnCourseEntity> result) {
        // No-op
    }

    @Override
    public void showDayClasses(HttpListResult<DayClassEntity> result) {
        // No-op
    }

    private void loadClassData() {
        // Free lessons load by classId directly; paid lessons need classEntity and take the id,
        // star count and title prefix from it.
        if (isFree) {
            saveLocalLog("isFree==true==" + "id==" + classId);
            subjectPrefix = "";
            presenter.loadQuestion(classId);
        } else {
            if (classEntity != null) {
                classId = classEntity.getId();
                saveLocalLog("isFree==false==" + "id==" + classId);
                starCount = classEntity.getStarCount();
                subjectPrefix = classEntity.isTrialClass() ? "" : subjectName + ": ";
                presenter.loadQuestion(classId);
            }
            // Logged in both cases, so a missing entity shows up as null in the log.
            saveLocalLog("isFree==false==" + "classEntity==" + classEntity);
        }
    }

    private void syncLearnDay() {
        saveLocalLog("===后台同步学习天数==");
        // Runs on every onResume with key "1" and the stored token.
        presenter.loadCourseByKey(String.valueOf(1), TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).getToken());
    }

    private void updateStarVOS(QuestionEntity question) {
        // A null or empty list from the server leaves classEntity's existing star data untouched.
        if (question.getStarVOS() != null && question.getStarVOS().size() > 0) {
            classEntity.setStarVOS(question.getStarVOS());
        }
    }

    private void bindCourseSteps() {
        String[] titles = getResources().getStringArray(R.array.cn_course_details_normal_name);
        // The icon arrays line up with the titles by index: position 0 holds step 1's unlocked and
        // locked images, and so on.
        int[] unlockedIcons = new int[]{
                R.drawable.course_class_step1_unlock,
                R.drawable.course_class_step2_unlock,
                R.drawable.course_class_step3_unlock
        };
        int[] lockedIcons = new int[]{
                R.drawable.course_class_step1_lock,
                R.drawable.course_class_step2_lock,
                R.drawable.course_class_step3_lock
        };
        adapter.setData(titles, unlockedIcons, lockedIcons, classEntity);
        // The loading view stops only once the steps have been handed to the adapter.
        hideLoading();
    }

    private void onFinish() {
        // A free lesson bought after login returns RESULT_OK with an empty intent. Otherwise, if
        // any stars were earned, RESULT_OK carries the step numbers and the step-2 failure flag;
        // for example, stars on steps 1 and 2 give addStarArray [1, 2]. If neither case applies,
        // no result is set.
        if (isFree && purchasedAfterLogin) {
            setResult(RESULT_OK, new Intent());
        } else if (addedStarSteps != null && addedStarSteps.size() > 0) {
            Intent intent = new Intent();
            intent.putIntegerArrayListExtra("addStarArray", addedStarSteps);
            intent.putExtra("isStepTwoFails", classEntity.isFailStep2());
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    private void setupAdapter() {
        adapter = new CnCourseDetailAdapter(this);
        recyclerView.setAdapter(adapter);
        adapter.setStepListener(new CnCourseDetailAdapter.OnStepActionListener() {
            @Override
            public void onStepAnimate(View stepView) {
            }

            @Override
            public void onStepClick(int stepIndex, View clickedView) {
                // Ignores clicks that arrive after the activity has started finishing.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                ViewAnimHelper.shakeViewLeftRight(CnCourseDetailsActivity.this, clickedView);
                ToastUtil.showShortToast(application, "请完成前一个步骤再来吧");
            }

            @Override
            public void onAllStepsDone() {
            }

            @Override
            public void onItemClick(int stepIndex) {
                // A tap while logged out starts login with source "14" and sets waitingForLogin
                // for onResume. The step is not opened after login completes.
                if (isLogin()) {
                    openStep(stepIndex);
                } else {
                    waitingForLogin = true;
                    loginAction("14");
                }
            }
        });
    }

    private void bindQuestion(QuestionEntity question) {
        // For example, prefix "Math: " and title "Shapes" give "Math: Shapes".
        tvTitle.setText(subjectPrefix.concat(TextUtil.renderString(question.getTitle())));
        tvDesc.setText(TextUtil.renderString(question.getDescp()));
        starCount = question.getStarCount();
        refreshStarText();
    }

    private boolean isClassPurchased() {
        return presenter.isAvailable();
    }

    private void shareClass(View view) {
        // Rapid repeat taps are ignored.
        if (ScreenUtils.isFastClick()) {
            return;
        }
        ARouter.getInstance()
                .build("/activity/class/share")
                .withString("time", learnDayNum)
                .withObject("questionEntity", questionEntity)
                .withObject("classEntity", classEntity)
                .navigation();
    }

    private void playClickSound() {
        soundPlayer.play();
    }

    private void releaseSoundPlayer() {
        if (soundPlayer != null) {
            soundPlayer.release();
        }
    }

    private void trackPageEnter() {
        ClassroomLogUtils.getInstance().sendClassroomLog2(
                1, "DETAIL", "", null);
    }

    private void updateStepState(int stepIndex) {
        // Step numbers here start at 1 while adapter positions start at 0, so step 1 refreshes
        // position 0 and step 2 refreshes position 1. Step 2's item is refreshed only if step 3
        // has no star yet.
        if (stepIndex == 1) {
            adapter.refreshItem(classEntity, 1, 1);
            adapter.notifyItemChanged(0);
        } else if (stepIndex == 2) {
            if (classEntity != null && !classEntity.isHasStar(3)) {
                adapter.refreshItem(classEntity, 2, 2);
            }
            adapter.notifyItemChanged(1);
        } else if (stepIndex == 3) {
            adapter.refreshItem(classEntity, 2, 3);
        }
    }

    private void openStep(int stepIndex) {
        playClickSound();
        // A question marked invalid blocks every step with a toast. A null questionEntity does not
        // block; it is passed on as null.
        if (questionEntity != null && !questionEntity.isValid()) {
            ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), getString(R.string.reject_for_copyright));
            return;
        }
        // Here stepIndex is the adapter position, starting at 0. Position 0 opens the video
        // screen, and positions 1 and 2 both open the question screen with showType 1 or 2. Any
        // other value does nothing. Each route carries the current star total and classEntity.
        switch (stepIndex) {
            case 0:
                saveLocalLog("看动画");
                UmengEventUtil.onEvent(this, "U29_step1");
                ARouter.getInstance()
                        .build("/activity/cr_video_play")
                        .withObject("questionEntity", questionEntity)
                        .withInt("starTotal", starCount)
                        .withObject("classEntity", classEntity)
                        .navigation();
                break;

            case 1:
                saveLocalLog("答题");
                UmengEventUtil.onEvent(this, "U29_step2");
                ARouter.getInstance()
                        .build("/activity/answer/question")
                        .withObject("questionEntity", questionEntity)
                        .withInt("starTotal", starCount)
                        .withObject("classEntity", classEntity)
                        .withInt("showType", 1)
                        .navigation();
                break;

            case 2:
                saveLocalLog("学知识");
                UmengEventUtil.onEvent(this, "U29_step3");
                ARouter.getInstance()
                        .build("/activity/answer/question")
                        .withObject("questionEntity", questionEntity)
                        .withInt("starTotal", starCount)
                        .withObject("classEntity", classEntity)
                        .withInt("showType", 2)
                        .navigation();
                break;

            default:
                break;
        }
    }

    private void refreshStarText() {
        saveLocalLog("starTotal==" + starCount);
        starTextView.setStarText(starCount);
    }

    @Override
    public void showQuestion(QuestionEntity question) {
        // A null question leaves the screen unchanged.
        if (question != null) {
            questionEntity = question;
            // Free lessons have no classEntity from the route, so one is built here from the
            // question's stars. A logged-out user instead gets the stars held locally for classId.
            if (isFree) {
                saveLocalLog("isFree==获取数据==");
                classEntity = new DayClassEntity();
                classEntity.setStarVOS(question.getStarVOS());
                if (!isLogin()) {
                    classEntity.setStarVOS(LocalDataRepository.
                            getInstance()
                            .buildStarList(String.valueOf(classId)));
                }
            } else {
                updateStarVOS(question);
            }
            bindQuestion(question);
            bindCourseSteps();
        }
    }

    @OnClick(R.id.back_btn)
    public void onViewClicked(View view) {
        playClickSound();
        if (view.getId() == R.id.back_btn) {
            // onFinish runs when the bounce animation stops, not when the tap lands.
            ViewAnimHelper.bounceWithStop(backBtn, this::onFinish);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginUserInfo event) {
        // The inherited isCanReceive flag lets one login event through and blocks later ones until
        // something sets it again.
        if (!isCanReceive) {
            return;
        }
        isCanReceive = false;
        // The listener is set before handleLoginSuccess is called, so that call's callbacks reach
        // it.
        syncInfoUtils.setLoginListener(new LoginSyncHelper.VipListener() {
            @Override
            public void loginSuccess(LoginUserInfo userInfo) {
                saveLocalLog("登录成功");
                if (isClassPurchased()) {
                    purchasedAfterLogin = true;
                }
            }

            @Override
            public void vipSuccess() {
                saveLocalLog("新用户会员同步成功");
                if (isClassPurchased()) {
                    purchasedAfterLogin = true;
                }
            }
        });
        syncInfoUtils.handleLoginSuccess(event);
        // The reload starts at once, without waiting for the listener callbacks.
        loadClassData();
        UmengEventUtil.onEvent(application, "U29_login_success");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and on each return, e.g. from a step screen or from login.
        syncLearnDay();
        updateShareButton();
        // A cancel is recorded only if a logged-out tap started login and the user came back still
        // logged out; the flag is cleared either way.
        if (waitingForLogin && !isLogin()) {
            UmengEventUtil.onEvent(application, "U29_login_cancel");
        }
        waitingForLogin = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStepEvent(CourseStepMessage message) {
        int stepIndex = message.getStepNum();
        saveLocalLog("onStepEvent, stepNum: " + stepIndex);
        // Negative step numbers are ignored.
        if (stepIndex < 0) {
            return;
        }
        // Step numbers here start at 1. A success adds one star (e.g. a total of 3 becomes 4) and
        // records the step on classEntity and in addedStarSteps. A failed step 2 marks classEntity
        // so onFinish can report isStepTwoFails. A failure on any other step only refreshes the
        // view.
        if (message.isSuccess()) {
            starCount++;
            classEntity.addStar(stepIndex);
            addedStarSteps.add(stepIndex);
        } else if (stepIndex == 2) {
            saveLocalLog("onStepEvent, stepNum: " + stepIndex + "==答错===");
            classEntity.setStep2Fail();
        }
        updateStepState(stepIndex);
        refreshStarText();
    }

    @Override
    public void showLearnDay(LearnDay learnDay) {
        if (learnDay != null) {
            // For example, a count of 7 becomes "7".
            learnDayNum = "" + learnDay.getLearnDayNum();
            saveLocalLog("后台同步学习天数==mLearnDay==" + learnDayNum);
        }
    }
}
