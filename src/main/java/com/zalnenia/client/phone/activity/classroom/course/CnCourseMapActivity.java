/*
 * Shows one course's lessons as a paged map list, asking CoursePresenter for 16 lessons per page
 * and appending the next page when the list comes to rest on its last item. Every request carries
 * a sort flag: 1 when isMember() is true and the stored switch is on, else 0. Toggling the switch
 * stores the choice and reloads from page 1. Tapping a lesson opens the details screen for
 * members, and stars sent back from it are added to the header count and the tapped row. After a
 * login event, or a VIP change noticed in onResume, paging resets and page 1 reloads.
 */
package com.zalnenia.client.phone.activity.classroom.course;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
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
import com.zalnenia.client.phone.ImageLoader;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.CnCourseSubjectMapAdapter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.LoginSyncHelper;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.SettingPrefs;
import com.zalnenia.client.phone.utils.SoundPlayer;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.LocalDataRepository;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.widget.EpisodeItemDecoration;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.StarTextView;
import com.zalnenia.client.phone.widget.dialog.TwoButtonFrameDialog;
import com.zalnenia.library.bean.BaseEntity;
import com.zalnenia.library.bean.classroom.course.CnCourseEntity;
import com.zalnenia.library.bean.classroom.course.DayClassEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.question.LearnDay;
import com.zalnenia.library.bean.question.QuestionEntity;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import view.CourseDetailView;
import presenter.CoursePresenter;

/**
 * 课程列表地图样式
 */
@Route(path = "/activity/classroom/course/cn_map")
public class CnCourseMapActivity extends BaseActivity implements CourseDetailView {

    /**
     * Filled from the route extra "no" by ARouter's inject in onCreate, and sent as the course
     * number with every page request.
     */
    @Autowired(name = "no")
    int courseNo = 0;
    @Autowired(name = "applyAge")
    int applyAge = 0;
    /**
     * Only read in onFinish, where it decides whether RESULT_OK is returned to the caller.
     */
    @Autowired(name = "isHasTrialClass")
    boolean hasTrialClass;

    private CnCourseSubjectMapAdapter adapter;
    private CoursePresenter presenter;
    /**
     * 1-based page number. Page 1 replaces the adapter data and rebinds the header, while later
     * pages are appended; refreshAfterLogin and onSwitchChanged reset it to 1.
     */
    private int pageIndex = 1;
    /**
     * Updated only when a response carries page info, so a response without it leaves the previous
     * value; scroll loading stops while it is false.
     */
    private boolean hasMore;
    private int sortOrder = 0;

    /**
     * Holds the opposite of the VIP state last seen, so onResume treats equality with the current
     * state as a change. Example: not VIP at creation gives true; after paying, isVipActive() is
     * true, which equals it, so onResume refreshes and flips it to false.
     */
    private boolean wasVip;
    /**
     * Set before leaving for the details or medal screen; trackBack logs the back event only while
     * it is false.
     */
    private boolean navigating = false;
    /**
     * onResume refreshes on a VIP change only while this is false; the login callbacks set it to
     * true and refreshAfterLogin sets it back to false.
     */
    private boolean loginSynced;

    private SoundPlayer clickSound;
    private LoadingView loadingView;

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.tvTitleSubject)
    TextView tvTitleSubject;
    @BindView(R.id.tvLearningNumber)
    TextView tvLearningNumber;
    @BindView(R.id.tvStar)
    StarTextView tvStar;
    @BindView(R.id.ivMedal)
    ImageView ivMedal;
    @BindView(R.id.linea_switch)
    LinearLayout linea_switch;
    @BindView(R.id.tvSwitch_NotLearned)
    TextView tvHintNotLearn;
    @BindView(R.id.cn_course_map_switch)
    Switch switchView;
    @BindView(R.id.rv_map_list)
    RecyclerView recyclerView;

    /**
     * Logs the back event only when the user is not moving on to another screen.
     */
    private void trackBack() {
        if (!navigating) {
            UmengEventUtil.onEvent(this, "U51_back");
        }
    }

    /**
     * Sends the lesson id and its learned value as string parameters.
     */
    private void trackClass(int classId, int type) {
        HashMap<String, String> params = new HashMap<>();
        params.put("class_id", String.valueOf(classId));
        params.put("type", String.valueOf(type));
        UmengEventUtil.onEventWithParams(this, "U51_class", params);
    }

    /**
     * Only logged-out users take the count from local storage; logged-in users get it from the
     * first lesson in bindSubjectInfo.
     */
    private void loadStarCount() {
        if (!isLogin()) {
            starCount = LocalDataRepository.getInstance().countStars();
            saveLocalLog("本地记录startCount===" + starCount);
            updateStarView();
        }
    }

    /**
     * Same preference key that isSwitchOn reads, so the choice survives restarts.
     */
    private void saveCourseSwitch(boolean isOn) {
        SettingPrefs.setCourseSwitch(ZalneNiaApplication.getAppContext(), "cn_course_switch", isOn);
    }

    /**
     * Star total in the header: the local count when logged out, raised to the server value in
     * bindSubjectInfo, and increased by addStars.
     */
    private int starCount;
    /**
     * Adapter position of the last lesson opened, used to place the returned stars on that row.
     */
    private int clickPosition;

    /**
     * Shows the switch row only when isVisibly is true, but always applies the checked state.
     */
    private void updateSwitch(boolean isVisibly, boolean isOn) {
        saveLocalLog("切花开关是否显示==" + isVisibly + "==是否选中===" + isOn);

        linea_switch.setVisibility(isVisibly ? View.VISIBLE : View.GONE);
        switchView.setChecked(isOn);
    }

    /**
     * handleNotLogin passes 1 for free users and 3 for logged-in users whose VIP is not active;
     * confirming logs the event before starting payment.
     */
    private void showPayDialog(int from) {
        TwoButtonFrameDialog.getInstance(
                this,
                from,
                new TwoButtonFrameDialog.OnDialogListener() {
                    @Override
                    public void onCancel() {
                        UmengEventUtil.onEvent(
                                CnCourseMapActivity.this,
                                "U51_pay_cancel"
                        );
                    }

                    @Override
                    public void onConfirm() {
                        UmengEventUtil.onEvent(
                                CnCourseMapActivity.this,
                                "U51_pay_success"
                        );
                        payVip();
                    }
                }
        ).show(getFragmentManager(), "notVipDialog");
    }

    /**
     * Example: a member with the switch stored on gets 1, while a non-member with the same stored
     * setting gets 0, so the preference has no effect until membership.
     */
    private int calcSortOrder() {
        return isMember() && isSwitchOn() ? 1 : 0;
    }

    /**
     * 0x65 is the request code 101 that onActivityResult handles to add the earned stars.
     */
    private void openDetails(DayClassEntity classEntity) {
        navigating = true;
        trackClass(classEntity.getId(), classEntity.getLearned());
        ARouter.getInstance().build("/activity/classroom/course/cn_details")
                .withBoolean("isFree", false)
                .withString("subjectName", classEntity.getSubjectName())
                .withObject("classEntity", classEntity)
                .navigation(this, 0x65);
    }

    /**
     * Started without a request code, so no result comes back here.
     */
    private void openMedals() {
        saveLocalLog("==跳转勋章==");
        navigating = true;
        UmengEventUtil.onEvent(this, "U51_medal");
        ARouter.getInstance().build("/activity/my/medals").navigation();
    }

    /**
     * 支付开通会员
     */
    private void payVip() {
        toPay(CnCourseMapActivity.this, "0", "");
    }

    /**
     * Resets paging and records the current VIP state so onResume does not refresh again for the
     * same change, then reloads page 1 with a recomputed sort and switch visibility.
     */
    private void refreshAfterLogin() {
        saveLocalLog("数据刷新,同步用户得星数");

        pageIndex = 1;
        wasVip = !VipManager.getInstance().isVipActive();
        loginSynced = false;
        sortOrder = calcSortOrder();
        updateSwitch(isMember(), isSwitchOn());
        loadPage();
    }

    private void updateStarView() {
        tvStar.setStarText(starCount);
    }

    private void initData() {
        // When offline, shows the toast and the error view and returns without requesting;
        // refreshData runs this again.
        if (!NetworkUtil.isConnected(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            showNetErrorView();

            return;
        }
        removeNetErrorView();

        // Recomputed here so the first request matches the stored switch and the current
        // membership.
        sortOrder = calcSortOrder();
        saveLocalLog("初始是否未学优先==sort==" + sortOrder);
        loadPage();
    }

    /**
     * Needs the views bound by ButterKnife and the presenter already created, because isMember()
     * calls it. Sizes come from fixed design pixel values scaled by the resolution helper.
     */
    private void initView() {
        loadingView = new LoadingView(this);
        ViewGroup viewGroup = findViewById(android.R.id.content);
        // Added on top of the content view, so showLoading and hideLoading cover the whole screen.
        viewGroup.addView(loadingView);

        RelativeLayout.LayoutParams backParams = (RelativeLayout.LayoutParams) backBtn.getLayoutParams();
        backParams.width = resolution.px2dp2pxWidth(92.16f);
        backParams.height = resolution.px2dp2pxHeight(92.16f);
        backParams.topMargin = resolution.px2dp2pxHeight(51.84f);
        backParams.leftMargin = resolution.px2dp2pxWidth(57.6f);

        RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) tvTitleSubject.getLayoutParams();
        titleParams.leftMargin = resolution.px2dp2pxWidth(187.20f);
        titleParams.rightMargin = resolution.px2dp2pxWidth(14.4f);
        tvTitleSubject.setTextSize(resolution.px2sp2px(51.84f));

        tvLearningNumber.setTextSize(resolution.px2sp2px(34.56f));

        RelativeLayout.LayoutParams starParams = (RelativeLayout.LayoutParams) tvStar.getLayoutParams();
        starParams.topMargin = resolution.px2dp2pxHeight(46.08f);
        starParams.rightMargin = resolution.px2dp2pxWidth(57.6f);

        RelativeLayout.LayoutParams medalsParams = (RelativeLayout.LayoutParams) ivMedal.getLayoutParams();
        medalsParams.width = resolution.px2dp2pxWidth(97.92f);
        medalsParams.height = resolution.px2dp2pxHeight(97.92f);
        medalsParams.topMargin = resolution.px2dp2pxHeight(46.08f);
        medalsParams.rightMargin = resolution.px2dp2pxWidth(63.36f);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) linea_switch.getLayoutParams();
        layoutParams.leftMargin = resolution.px2dp2pxWidth(185.76f);
        layoutParams.bottomMargin = resolution.px2dp2pxHeight(80.64f);

        tvHintNotLearn.setTextSize(resolution.px2sp2px(34.56f));

        LinearLayout.LayoutParams switchParams = (LinearLayout.LayoutParams) switchView.getLayoutParams();
        switchParams.width = resolution.px2dp2pxWidth(144f);
        switchParams.height = resolution.px2dp2pxHeight(72f);

        // Runs before initSwitchListener, so setting the initial checked state cannot trigger
        // onSwitchChanged and an extra load.
        updateSwitch(isMember(), isSwitchOn());

        RelativeLayout.LayoutParams recyclerViewParams = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
        recyclerViewParams.topMargin = resolution.px2dp2pxHeight(47.52f);
        recyclerView.addItemDecoration(new EpisodeItemDecoration(resolution.px2dp2pxHeight(72.0f), 1));
        recyclerView.setHasFixedSize(true);

        initSwitchListener();
        initRecycler();
        // Called after the views are set up because it updates the star text.
        loadStarCount();
    }

    private void releasePresenter() {
        if (presenter != null) {
            presenter.cancelRequest();
        }
    }

    /**
     * A null or empty list is ignored. Each entry adds one star; for example, 3 entries raise
     * starCount by 3. The adapter also gets them for the row at clickPosition.
     */
    private void addStars(List<Integer> stars, Boolean isStepTwoFailed) {
        if (stars != null && stars.size() > 0) {
            starCount += stars.size();
            updateStarView();
            adapter.appendStars(stars, isStepTwoFailed, clickPosition);
        }
    }

    /**
     * RESULT_OK with an empty Intent is returned only when the screen was opened with the trial
     * flag and isMember() is true.
     */
    private void onFinish() {
        trackBack();

        if (hasTrialClass && isMember()) {
            setResult(RESULT_OK, new Intent());
        }
        finish();
    }

    /**
     * Logged-out users go to login with "14". Logged-in free users get dialog 1, other logged-in
     * users without active VIP get dialog 3, and active non-free users see nothing.
     */
    private void handleNotLogin() {
        if (isLogin()) {
            if (VipManager.getInstance().isFreeUser()) {
                showPayDialog(1);
            } else if (!VipManager.getInstance().isVipActive()) {
                showPayDialog(3);
            }
        } else {
            loginAction("14");
        }
    }

    /**
     * Page size is fixed at 16; the result arrives in showDayClasses.
     */
    private void loadPage() {
        saveLocalLog("page==" + pageIndex + "==no==" + courseNo + "==applyAge==" + applyAge + "==sort==" + sortOrder);
        presenter.loadQuestionPage(pageIndex, 16, courseNo, applyAge, sortOrder);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cn_course_map);
        // Must come before initView and initData, which read courseNo, applyAge and the bound
        // views.
        ARouter.getInstance().inject(this);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // Created before initView, because updateSwitch there calls isMember() on the presenter.
        presenter = new CoursePresenter(this);
        clickSound = new SoundPlayer(ZalneNiaApplication.getAppContext(), R.raw.course_click);
        // Sets the opposite-state baseline that onResume compares against.
        wasVip = !VipManager.getInstance().isVipActive();
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseSound();
        // Cancels pending requests so no result reaches this activity after it is gone.
        releasePresenter();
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
    public void onLoginEvent(LoginUserInfo userInfo) {
        if (!isCanReceive) {
            return;
        }
        isCanReceive = false;
        saveLocalLog("登录成功回来同步会员信息");
        syncInfoUtils.setLoginListener(new LoginSyncHelper.VipListener() {
            @Override
            public void loginSuccess(LoginUserInfo userInfo) {
                saveLocalLog("登录成功");
                // refreshAfterLogin records the current VIP state so that onResume does not refresh
                // a second time after login.
                loginSynced = true;
                refreshAfterLogin();
            }

            @Override
            public void vipSuccess() {
                saveLocalLog("新用户会员同步成功");
                loginSynced = true;
                refreshAfterLogin();
            }
        });
        syncInfoUtils.handleLoginSuccess(userInfo);
    }

    @Override
    protected void onResume() {
        super.onResume();
        saveLocalLog("onResume, vip==" + wasVip);
        if (wasVip == VipManager.getInstance().isVipActive()) {
            wasVip = !wasVip;
            saveLocalLog("会员状态发生变化, vip: " + !wasVip);
            if (!loginSynced) {
                saveLocalLog("会员续费回来");
                refreshAfterLogin();
            }
        }
    }

    @OnClick({R.id.back_btn, R.id.ivMedal})
    public void onViewClicked(View view) {
        // Fast repeat taps are dropped before the sound and animation play; the action runs after
        // the bounce animation.
        if (ScreenUtils.isFastClick()) {
            return;
        }
        playClickSound();
        switch (view.getId()) {
            case R.id.back_btn:
                ViewAnimHelper.bounceWithStop(backBtn, this::onFinish);
                break;
            case R.id.ivMedal:
                ViewAnimHelper.bounceWithStop(ivMedal, this::openMedals);
                break;
            default:
                break;
        }
    }

    @Override
    protected void refreshData() {
        initData();
    }

    /**
     * Image requests pause while the list is dragged or settling and resume when it stops.
     * Example: with 16 items loaded and hasMore true, coming to rest with position 15 as the last
     * visible item loads page 2.
     */
    private void initRecycler() {
        adapter = new CnCourseSubjectMapAdapter(this);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Stops a scroll event arriving after destruction from touching the image loader
                // or the list.
                if (isDestroyed()) {
                    return;
                }
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    ImageLoader.with(CnCourseMapActivity.this).pauseRequests();
                } else {
                    ImageLoader.with(CnCourseMapActivity.this).resumeRequests();
                }

                LinearLayoutManager linearLayoutManager;
                int totalItemCount;
                int lastVisibleItem;
                int visibleItemCount;
                linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                totalItemCount = recyclerView.getAdapter().getItemCount();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                visibleItemCount = recyclerView.getChildCount();
                //列表处于静止状态的时候
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        //最后可见的itme的位置已经到底
                        (lastVisibleItem == (totalItemCount - 1)) &&
                        //当前页面可见的itme数量要大于0
                        visibleItemCount > 0 && hasMore) {
                    pageIndex++;
                    loadPage();
                }
            }
        });
    }

    private void initSwitchListener() {
        switchView.setOnCheckedChangeListener(this::onSwitchChanged);
    }

    /**
     * Takes the header title, learner count and stars from the first lesson of page 1. Math.max
     * keeps the larger count; for example, a local 5 and a server 3 leave 5.
     */
    private void bindSubjectInfo(DayClassEntity day) {
        saveLocalLog("initViewsData==startCount==");
        tvTitleSubject.setText(day.getSubjectName());
        tvLearningNumber.setText(String.valueOf(day.getSubjectLearnCount()).concat("人已打卡"));

        starCount = Math.max(starCount, day.getStarCount());
        saveLocalLog("接口获取startCount===" + starCount);
        updateStarView();
    }

    private boolean isSwitchOn() {
        return SettingPrefs.getCourseSwitch(ZalneNiaApplication.getAppContext(), "cn_course_switch");
    }

    private boolean isMember() {
        return presenter.isAvailable();
    }

    /**
     * Non-members never reach the details screen; they get the login or payment path instead.
     */
    private void onItemClick(DayClassEntity classEntity, int position) {
        playClickSound();
        if (isMember()) {
            clickPosition = position;
            openDetails(classEntity);
        } else {
            handleNotLogin();
        }
    }

    /**
     * Stores the choice and reloads from page 1 with sort 1 or 0, whatever the membership.
     */
    private void onSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        saveLocalLog("isChecked==" + isChecked);
        sortOrder = isChecked ? 1 : 0;
        saveCourseSwitch(isChecked);
        pageIndex = 1;
        loadPage();
    }

    private void playClickSound() {
        clickSound.play();
    }

    private void releaseSound() {
        if (clickSound != null) {
            clickSound.release();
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
    public void showCnCourses(HttpListResult<CnCourseEntity> listResult) {

    }

    @Override
    public void showDayClasses(HttpListResult<DayClassEntity> listResult) {
        BaseEntity.Page page = listResult.getPage();
        if (page != null) {
            hasMore = page.isHasMore();
            saveLocalLog("学科hasMore===" + hasMore);
        }
        if (listResult.getData() != null && listResult.getData().size() > 0) {
            adapter.setStageFinished(isMember());
            if (pageIndex == 1) {
                DayClassEntity first = listResult.getData().get(0);
                bindSubjectInfo(first);
                adapter.setData(listResult.getData());
                onPageLoaded();
            } else {
                adapter.addData(listResult.getData());
            }
        }
    }

    private void onPageLoaded() {

    }

    @Override
    public void showQuestion(QuestionEntity questionEntity) {

    }

    @Override
    public void showLearnDay(LearnDay learnDay) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }

        switch (requestCode) {
            case 101:
                addStars(
                        data.getIntegerArrayListExtra("addStarArray"),
                        data.getBooleanExtra("isStepTwoFails", false)
                );
                break;
            case 10010:
                if (isMember()) {
                    adapter.setStageFinished(true);
                    adapter.notifyDataSetChanged();
                }
                break;
            default:
                break;
        }
    }
}
