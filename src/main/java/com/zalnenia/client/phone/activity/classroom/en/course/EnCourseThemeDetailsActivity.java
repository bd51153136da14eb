/*
 * Shows one English course theme as a horizontal map of lessons, with a header, a star total, a
 * sort switch and a floating marker that scrolls back to the current lesson, while background
 * music loops. onCreate injects intent extras, binds views and builds the presenter, then runs
 * initView, initData and initMediaPlayer in that order. The presenter answers through
 * onCourseTypeDetailLoaded and onCourseStarLoaded. A lesson click leads to course details, a login
 * prompt or a VIP dialog, depending on login, the paid flag and VIP state. Header buttons run
 * their action after a bounce animation, and a weak-reference handler delays scrolling, the login
 * redirect and refreshes.
 */
package com.zalnenia.client.phone.activity.classroom.en.course;

import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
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
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.classChildren.ClassNavigator;
import com.zalnenia.client.phone.adapter.EnCourseThemeDetailsListAdapter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.LocalDataRepository;
import com.zalnenia.client.phone.utils.CourseSwitchPrefs;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.SoundPlayer;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.utils.LoginSyncHelper;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.WeakHandler;
import com.zalnenia.client.phone.widget.CenterLayoutManager;
import com.zalnenia.client.phone.widget.CommonLineaManagerJustLeftDecoration;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.StarTextView;
import com.zalnenia.client.phone.widget.course.CourseFloatBelveVo;
import com.zalnenia.client.phone.widget.dialog.CourseVipFrameDialog;
import com.zalnenia.library.bean.classroom.en.course.EnCourseDetailsEntity;
import com.zalnenia.library.bean.classroom.en.course.EnCourseIdDetailsEntity;
import com.zalnenia.library.bean.classroom.en.course.EnCourseStarEntity;
import com.zalnenia.library.bean.classroom.en.course.EnCourseTypeEntity;
import com.zalnenia.library.bean.classroom.en.course.EnCourseTypeIdDetailsEntity;
import com.zalnenia.library.bean.classroom.en.course.EnCourseWeekEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import app.classroom.course.EnCoursePresenter;
import view.CourseActivityView;

@Route(path = "/activity/classroom/course/en_theme_details")
public class EnCourseThemeDetailsActivity extends BaseActivity implements CourseActivityView {
    /**
     * Message codes handled by ActivityHandler. handleItemClick also stores MSG_REFRESH_DATA's
     * value 3 in pendingAction, and showVipDialogByState matches it there as case 3.
     */
    private static final int MSG_GO_LOGIN = 1;
    public static final int MSG_SCROLL_TO_LEARN = 2;
    public static final int MSG_REFRESH_DATA = 3;
    private static final String BGM_FILE_NAME = "course_bgm.mp3";

    @Autowired(name = "id")
    int id;

    /**
     * Filled from the "starTotal" extra. onCourseStarLoaded keeps the larger of this and the
     * server total, and handleLearnResult adds newly earned stars to it.
     */
    @Autowired(name = "starTotal")
    int startCount;

    @Autowired(name = "isTrialClass")
    boolean isTrialClass;

    @Autowired(name = "isFromHome")
    boolean isFromDiscovery;

    @BindView(R.id.back_btn)
    ImageView backBtn;

    @BindView(R.id.float_baby)
    CourseFloatBelveVo floatBaby;

    @BindView(R.id.tvTitleSubject)
    TextView tvTitleSubject;

    @BindView(R.id.tvUpdate)
    TextView tvUpdate;

    @BindView(R.id.tvLearningNumber)
    TextView tvLearningNumber;

    @BindView(R.id.tvStar)
    StarTextView tvStar;

    @BindView(R.id.ivThesaurus)
    ImageView ivThesaurus;

    @BindView(R.id.ivAllCourse)
    ImageView ivAllCourse;

    @BindView(R.id.linea_switch)
    LinearLayout linea_switch;

    @BindView(R.id.tvSwitch_NotLearned)
    TextView tvHintNotLearn;

    @BindView(R.id.cn_course_map_switch)
    Switch switchView;

    @BindView(R.id.rv_map_list)
    RecyclerView recyclerView;

    private LoadingView loadingView;
    /**
     * handleMessage skips every message when getWeakReference returns null. onDestroy also clears
     * the queue.
     */
    private ActivityHandler handler = new ActivityHandler(this);
    private EnCoursePresenter presenter;
    private EnCourseThemeDetailsListAdapter listAdapter;
    private SoundPlayer clickSoundPlayer;
    private SoundPlayer loginHintPlayer;
    private CenterLayoutManager centerLayoutManager;

    private String bgmPath;
    private MediaPlayer bgmPlayer;

    // 排序方式，1 为未学优先
    private int sortMode = 0;

    // 是否是跳转
    private boolean isJumping = false;
    /**
     * Starts as the negation of isVipValid() and stays the opposite of the last seen VIP state, so
     * onResume treats wasVip == isVipValid() as a change. Example: a non-VIP user starts with
     * wasVip true. After buying VIP, isVipValid() is true, so the two match, wasVip flips to false
     * and the list reloads.
     */
    private boolean wasVip;
    /**
     * Set by the login sync callbacks so the next onResume skips its own reload, because
     * loginSuccess already queues MSG_REFRESH_DATA. onResume resets it to false every time.
     */
    private boolean loginActionDone;
    /**
     * True from promptLogin until goLoginPage3 runs. While it is set, header and lesson clicks are
     * ignored.
     */
    private boolean checkingLogin;
    /**
     * Position of the last clicked lesson. When course details returns, handleLearnResult uses it
     * to place earned stars and to move the current lesson.
     */
    private int itemPosition;

    // 当前已学位置
    private int currentLearnIndex = -1;

    // 保存点击的操作, 后续根据情况处理
    private int pendingAction = -1;


    /**
     * pendingAction values read by dispatchBackAction after the bounce animation. handleItemClick
     * stores 3 instead, which dispatchBackAction ignores.
     */
    private static final int ACTION_BACK = 0;
    private static final int ACTION_OPEN_LIST = 1;
    private static final int ACTION_OPEN_VOCABULARY = 2;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_en_course_theme_details);
        // Extras are injected before initData so that id holds the launch value when the course
        // page is requested. ButterKnife binding likewise precedes initView, which sizes the bound
        // views.
        ARouter.getInstance().inject(this);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        clickSoundPlayer = new SoundPlayer(ZalneNiaApplication.getInstance(), R.raw.course_click);
        loginHintPlayer = new SoundPlayer(ZalneNiaApplication.getInstance(), R.raw.en_course_go_login_hint, false);

        presenter = new EnCoursePresenter(this);


        bgmPath = getRawVideoPath(R.raw.course_bgm, "zalnenia/course/bgm", BGM_FILE_NAME);
        wasVip = !isVipValid();

        initView();
        initData();
        initMediaPlayer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseMediaPlayer();
        releaseLoginHint();
        releaseClickSound();
        releasePresenter();
        // Drops every queued scroll, login and refresh message so none arrives after teardown.
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    private static class ActivityHandler extends WeakHandler<EnCourseThemeDetailsActivity> {

        ActivityHandler(EnCourseThemeDetailsActivity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(@NotNull Message msg) {
            EnCourseThemeDetailsActivity activity = getWeakReference();
            if (activity != null) {
                switch (msg.what) {
                    // 前往登录页面
                    case MSG_GO_LOGIN: {
                        // Clears any other queued login message so the redirect is not fired
                        // twice.
                        removeMessages(MSG_GO_LOGIN);
                        activity.goLoginPage3();
                    }
                    break;
                    // 滚动到合适的位置
                    case MSG_SCROLL_TO_LEARN: {
                        // obj is the Integer boxed in sendScrollMessage. An index of -1 reaches
                        // scrollToLearnPosition and is ignored there.
                        activity.scrollToLearnPosition((int) msg.obj);
                    }
                    break;
                    // 刷新课程数据
                    case MSG_REFRESH_DATA: {
                        activity.refreshStarCount();
                    }
                    break;
                }
            }
            super.handleMessage(msg);
        }
    }

    /**
     * 获取展现数据
     */
    private void initData() {

        // Without a network the page shows a toast and the error view and skips all loading.
        // refreshData calls back into this method to retry.
        if (!NetworkUtil.isConnected(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            showNetErrorView();
            return;
        } else {
            removeNetErrorView();
        }

        // Restores the sort order from the persisted switch value.
        sortMode = getDefaultSortMode();

        saveLocalLog("初始是否未学优先==sort==" + sortMode);

        resetBaby();
        loadCourseList();

        // The star total is requested here only for a logged-in user; onLoginEvent requests it
        // after a login.
        if (isLogin()) {
            loadStarCount();
        }
    }

    private void loadCourseList() {

        saveLocalLog("==id==" + id + "==sort==" + sortMode);

        saveLocalLog("---getUserVipState: " + getVipState());
        presenter.loadCourseStarPage(id, sortMode, getVipState());
    }

    // 获取用户的vip状态
    private int getVipState() {
        // A logged-out user is reported as VIP level 0 whatever VipManager holds.
        return isLogin() ? VipManager.getInstance().getVip() : 0;
    }

    //返回
    @OnClick({R.id.back_btn, R.id.ivAllCourse, R.id.ivThesaurus, R.id.float_baby})
    public void onViewClicked(View view) {

        saveLocalLog("---onViewClicked---isCheckLoginIng: " + checkingLogin);
        // While a login prompt is pending all four buttons are ignored. ScreenUtils.isFastClick
        // then drops rapid repeats.
        if (checkingLogin) {
            return;
        }

        if (ScreenUtils.isFastClick()) {
            return;
        }

        playClickSound();

        switch (view.getId()) {

            // Back, all-courses and vocabulary only record pendingAction here. The action itself
            // runs in dispatchBackAction when the bounce animation ends.
            case R.id.back_btn:
                pendingAction = ACTION_BACK;
                animateThenBack(backBtn);
                break;
            case R.id.ivAllCourse:
                pendingAction = ACTION_OPEN_LIST;
                animateThenBack(ivAllCourse);
                break;
            case R.id.ivThesaurus:
                pendingAction = ACTION_OPEN_VOCABULARY;
                animateThenBack(ivThesaurus);
                break;
            case R.id.float_baby: {
                // Scrolls the map back to the current lesson after 200 ms. With no current lesson
                // (-1) nothing scrolls.
                sendScrollMessage(currentLearnIndex, 200);
            }
            default:
                break;
        }
    }


    @Override
    protected void refreshData() {
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginUserInfo loginUserInfo) {

        // isCanReceive is cleared on the first event, so further login events return early while
        // it stays false.
        if (!isCanReceive)
            return;

        isCanReceive = false;

        saveLocalLog("登录成功回来同步会员信息");
        //登录完成，同步会员信息
        syncInfoUtils.setLoginListener(new LoginSyncHelper.VipListener() {

            @Override
            public void vipSuccess() {

                saveLocalLog("新用户会员同步成功");
                loginActionDone = true;
            }

            @Override
            public void loginSuccess(LoginUserInfo mLoginUserInfo) {

                saveLocalLog("登录成功");
                loginActionDone = true;
                // Queues a reload after 700 ms and sets loginActionDone so that onResume does not
                // reload a second time.
                handler.sendEmptyMessageDelayed(MSG_REFRESH_DATA, 700);
            }
        });
        syncInfoUtils.handleLoginSuccess(loginUserInfo);

        // The star total is requested at once, without waiting for the sync callbacks.
        loadStarCount();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // onFinish reports the back event and sets the trial result before finishing.
            // super.onKeyDown still receives the key.
            onFinish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        saveLocalLog("---onActivityResult----");
        // Results other than RESULT_OK, or results without data, are ignored.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }

        // 101 is the request code openCourseDetails uses. The returned extras say whether a step
        // page was entered and which stars were earned.
        if (requestCode == 101) {

            saveLocalLog("---onActivityResult----101---");

            boolean isEnterStep = data.getBooleanExtra("isEnterStep", false);

            List<Integer> starArray = data.getIntegerArrayListExtra("addStarArray");
            handleLearnResult(starArray, isEnterStep);
        } else if (requestCode == 10010) {
            // For request 10010 the adapter switches to trial mode only when the user is now
            // logged in with active VIP.
            if (canAccessVip()) {
                listAdapter.setTrial(true);
                listAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        pauseBgm();
    }

    @Override
    protected void onResume() {
        super.onResume();

        saveLocalLog("onResume, vip==" + wasVip);
        // When a change is detected, wasVip flips, so the same change is not detected again on
        // later resumes.
        if (wasVip == isVipValid()) {
            wasVip = !wasVip;
            saveLocalLog("会员状态发生变化, vip: " + !wasVip);
            saveLocalLog("会员状态发生变化, isLoginAction: " + loginActionDone);

            // After a login, the queued handler reload already covers the change, so only a VIP
            // change without a login reloads here.
            if (!loginActionDone) {
                saveLocalLog("会员续费回来");
                refreshStarCount();
            }
        }
        // Cleared on every resume, so a login only suppresses the reload of the resume that
        // follows it.
        loginActionDone = false;

        resumeBgm();
    }

    /**
     * 处理锚点滚动
     */
    @Override
    public void onCourseTypeDetailLoaded(EnCourseTypeIdDetailsEntity entity) {

        // A null entity leaves the page unchanged. The header is rendered even for an empty item
        // list, but the adapter and scroll position change only when there are items.
        if (entity != null) {
            List<EnCourseTypeIdDetailsEntity.ItemsBean> itemsBean = entity.getItems();
            renderCourseHeader(entity, itemsBean);

            if (itemsBean != null && itemsBean.size() > 0) {

                // Sets currentLearnIndex before setData so the adapter gets the current lesson's
                // position. It is -1 when the server id is zero or below, or is not in the list.
                locateLearnIndex(entity.getCurLearnItemId(), itemsBean);
                listAdapter.setTrial(canAccessVip());
                listAdapter.setData(itemsBean, currentLearnIndex);

                // 滚动到合适的位置
                sendScrollMessage(currentLearnIndex, 500);
            }
        }
    }

    @Override
    public void onCourseDetailsLoaded(EnCourseDetailsEntity entity) {

    }


    @Override
    public void onCourseTypesLoaded(HttpListResult<EnCourseTypeEntity> entity) {

    }

    @Override
    public void onCourseIdDetailLoaded(EnCourseIdDetailsEntity entity) {

    }

    @Override
    public void onCourseWeeksLoaded(HttpListResult<EnCourseWeekEntity> entity) {

    }

    @Override
    public void onCourseStarLoaded(EnCourseStarEntity entity) {

        if (entity != null) {
            saveLocalLog("---renderEnCourseStarCount---getTotalStarNum: " + entity.getTotalStarNum() + "---starTotal： " + startCount);
            // Keeps the larger total, so the server cannot lower the count passed in at launch.
            // Example: a launch value of 12 with a server total of 10 stays 12; a server total of
            // 15 gives 15.
            startCount = Math.max(startCount, entity.getTotalStarNum());
            // Makes the star view visible; initView set it INVISIBLE for a logged-out user.
            tvStar.setVisibility(View.VISIBLE);
            showStarCount();
        }
    }


    ////////////////////////////////////////// initView ///////////////////////////////////////
    private void initView() {

        loadingView = new LoadingView(this);
        // The loading overlay sits on the content root, so showLoading and hideLoading need
        // initView to have run first.
        ViewGroup viewGroup = (ViewGroup) findViewById(android.R.id.content);
        viewGroup.addView(loadingView);
        RelativeLayout.LayoutParams params;
        RelativeLayout.LayoutParams params1;

        //返回键
        params = (RelativeLayout.LayoutParams) backBtn.getLayoutParams();
        // Each size below is a fixed design value converted through resolution's px2dp2px helpers,
        // so the layout scales with the screen.
        params.width = resolution.px2dp2pxWidth(92.16f);
        params.height = resolution.px2dp2pxHeight(92.16f);
        params.topMargin = resolution.px2dp2pxHeight(51.84f);
        params.leftMargin = resolution.px2dp2pxWidth(57.6f);
        // 主题
        params1 = (RelativeLayout.LayoutParams) tvTitleSubject.getLayoutParams();
        params1.leftMargin = resolution.px2dp2pxWidth(187.2f);
        params1.rightMargin = resolution.px2dp2pxWidth(14.4f);
        tvTitleSubject.setTextSize(resolution.px2sp2px(51.84f));
        // 总课节
        params1 = (RelativeLayout.LayoutParams) tvUpdate.getLayoutParams();
        params1.leftMargin = resolution.px2dp2pxWidth(17.28f);
        params1.rightMargin = resolution.px2dp2pxWidth(14.400001f);
        tvUpdate.setTextSize(resolution.px2sp2px(34.56f));

        tvLearningNumber.setTextSize(resolution.px2sp2px(34.56f));

        //星调整
        params = (RelativeLayout.LayoutParams) tvStar.getLayoutParams();
        params.topMargin = resolution.px2dp2pxHeight(46.08f);
        params.rightMargin = resolution.px2dp2pxWidth(57.6f);
        tvStar.setVisibility(isLogin() ? View.VISIBLE : View.INVISIBLE);

        //词库
        params = (RelativeLayout.LayoutParams) ivThesaurus.getLayoutParams();
        params.width = resolution.px2dp2pxWidth(97.92f);
        params.height = resolution.px2dp2pxHeight(97.92f);
        params.topMargin = resolution.px2dp2pxHeight(46.08f);
        params.rightMargin = resolution.px2dp2pxWidth(69.12f);

        //更多课程
        params = (RelativeLayout.LayoutParams) ivAllCourse.getLayoutParams();
        params.width = resolution.px2dp2pxWidth(97.92f);
        params.height = resolution.px2dp2pxHeight(97.92f);
        params.topMargin = resolution.px2dp2pxHeight(46.08f);
        params.rightMargin = resolution.px2dp2pxWidth(69.12f);
        ivAllCourse.setVisibility(View.VISIBLE);

        //switch
        params = (RelativeLayout.LayoutParams) linea_switch.getLayoutParams();
        params.leftMargin = resolution.px2dp2pxWidth(185.76f);
        params.bottomMargin = resolution.px2dp2pxHeight(80.64f);
        tvHintNotLearn.setTextSize(resolution.px2sp2px(34.56f));

        // switch 的大小
        LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) switchView.getLayoutParams();
        // 720 * 0.2 and 360 * 0.2 give 144 by 72 design units before scaling.
        params2.width = resolution.px2dp2pxWidth(720 * 0.2f);
        params2.height = resolution.px2dp2pxHeight(360 * 0.2f);
        // The saved state is applied before setupSwitchListener attaches the listener. As a result
        // this call does not trigger onSwitchChanged and a second course request.
        setSwitchChecked(getCourseSwitch());

        //宝宝
        params = (RelativeLayout.LayoutParams) floatBaby.getLayoutParams();
        params.leftMargin = resolution.px2dp2pxWidth(34.56f);
        params.bottomMargin = resolution.px2dp2pxHeight(50f);

        //星地图
        params = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
        params.topMargin = resolution.px2dp2pxHeight(47.52f);
        centerLayoutManager = new CenterLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(centerLayoutManager);
        recyclerView.addItemDecoration(
                new CommonLineaManagerJustLeftDecoration(resolution.px2dp2pxWidth(144f),
                        resolution.px2dp2pxWidth(72f),
                        resolution.px2dp2pxWidth(72f)));
        recyclerView.setHasFixedSize(true);

        setupSwitchListener();
        setupRecyclerView();
    }

    @Override
    public void showLoading() {
        loadingView.start();
    }

    @Override
    public void hideLoading() {
        loadingView.stop();
    }

    private void setupRecyclerView() {
        listAdapter = new EnCourseThemeDetailsListAdapter(this);
        recyclerView.setAdapter(listAdapter);

        listAdapter.setOnItemClickListener(this::onCourseItemClick);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Nothing happens until a current lesson is known.
                if (currentLearnIndex >= 0) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int firstItem = linearLayoutManager.findFirstVisibleItemPosition();
                    int lastItem = linearLayoutManager.findLastVisibleItemPosition();

                    // The marker shows only while the current lesson is off screen. Example: with
                    // items 3 to 7 visible, currentLearnIndex 10 shows it and currentLearnIndex 5
                    // hides it.
                    if (firstItem > currentLearnIndex || lastItem < currentLearnIndex) {
                        setBabyVisible(true);
                    } else {
                        setBabyVisible(false);
                    }

                }
            }
        });
    }

    private void initMediaPlayer() {

        saveLocalLog("initMediaPlayer");
        bgmPlayer = new MediaPlayer();
        bgmPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        bgmPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {

                saveLocalLog("bgm onPrepared");
                // Playback starts only once the async preparation begun in playBgm finishes.
                bgmPlayer.start();
            }
        });

        bgmPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {

                saveLocalLog("bgm onError -- what: " + what + ", extra: " + extra);
                // Returning false lets MediaPlayer call the completion listener after an error,
                // which calls playBgm again.
                return false;
            }
        });
        bgmPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                saveLocalLog("bgm onCompletion, 重播");
                // Looping works by resetting and re-preparing the same file on each completion.
                playBgm();
            }
        });

        playBgm();
    }

    private void playBgm() {

        // Returns early with no network, while finishing or after destroy, and after
        // releaseMediaPlayer has nulled the player.
        if (!NetworkUtil.isConnected(this)) {
            return;
        }

        if (isFinishing() || isDestroyed()) {
            return;
        }

        if (bgmPlayer == null || TextUtils.isEmpty(bgmPath)) {
            return;
        }

        saveLocalLog("playBgMusic 播放背景音乐");

        try {
            if (bgmPlayer.isPlaying()) {
                bgmPlayer.stop();
            }

            // reset returns the player to idle so setDataSource can be called again on every
            // replay.
            bgmPlayer.reset();
            bgmPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            bgmPlayer.setDataSource(bgmPath);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // prepareAsync has its own try, so an IllegalStateException is caught whether or not
        // setDataSource succeeded.
        try {
            bgmPlayer.prepareAsync();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    private void pauseBgm() {

        if (bgmPlayer == null) {
            return;
        }

        saveLocalLog("pauseBgm 暂停背景音乐");

        try {
            // Pauses only an active player; resumeBgm in onResume starts it again.
            if (bgmPlayer.isPlaying()) {
                bgmPlayer.pause();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    private void resumeBgm() {

        if (bgmPlayer == null) {
            return;
        }

        saveLocalLog("resumeBgm resume背景音乐");

        try {
            // start is called on any player that is not playing. An IllegalStateException, as from
            // a player not yet prepared, is caught and printed.
            if (!bgmPlayer.isPlaying()) {

                saveLocalLog("resumeBgm !isPlaying");
                bgmPlayer.start();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /////////////////////////////////////////helps///////////////////////////////////

    /**
     * 点击地图item
     */
    private void onCourseItemClick(EnCourseTypeIdDetailsEntity.ItemsBean bean, int position) {

        saveLocalLog("---toHandlerJumpToCourseDetailsPage---isCheckLoginIng: " + checkingLogin);
        // Lesson clicks are also ignored while a login prompt is pending.
        if (checkingLogin) {
            return;
        }

        // 点击音效
        playClickSound();

        handleItemClick(bean, position);
    }

    // 地图开关
    private void onSwitchChanged(CompoundButton mbtn, boolean isChecked) {
        saveLocalLog("isChecked==" + isChecked);
        // Checked means unlearned lessons first (mode 1). The choice is saved and the list
        // reloaded straight away.
        sortMode = isChecked ? 1 : 0;
        // 保存样式
        saveCourseSwitch(isChecked);
        loadCourseList();
    }


    // 设置开关选中状态
    private void setSwitchChecked(boolean isChecked) {

        saveLocalLog("切换开关是否选中===" + isChecked);
        switchView.setChecked(isChecked);
    }


    // 保存切换
    private void saveCourseSwitch(boolean isChecked) {
        // Stored under the key "en_course_switch", which getCourseSwitch and getDefaultSortMode
        // read back.
        CourseSwitchPrefs.setSwitch(ZalneNiaApplication.getInstance(), "en_course_switch", isChecked);
    }

    // 获得切换
    private boolean getCourseSwitch() {
        return CourseSwitchPrefs.getSwitch(ZalneNiaApplication.getInstance(), "en_course_switch");
    }

    // 根据开关获取排序方式
    private int getDefaultSortMode() {
        return getCourseSwitch() ? 1 : 0;
    }

    private boolean hasVipPrivilege() {
        // True when VipManager reports a free user. In that case both pay prompts use dialog type
        // 6.
        return VipManager.getInstance().isFreeUser();
    }

    private boolean isVipValid() {
        return VipManager.getInstance().isVipActive();
    }

    private void payVip() {
        toPay(this, "0", "");
    }

    //监听开关改变
    private void setupSwitchListener() {
        switchView.setOnCheckedChangeListener(
                this::onSwitchChanged
        );
    }

    //////////////////////////////////// haddler handle ///////////////////////////////////
    private int findExperienceIndex(List<EnCourseTypeIdDetailsEntity.ItemsBean> itemList) {
        saveLocalLog("---handlerExperienceDataIndex()-----");
        int index = -1;
        String tag;
        // Scans in order and stops at the first item whose split tag equals "体验课", returning its
        // index or -1. Items with an empty tag are skipped.
        for (int i = 0; i < itemList.size(); i++) {
            tag = TextUtil.getStrBySplit(itemList.get(i).getTags(), ",");

            if (!TextUtil.isEmpty(tag)) {

                if (tag.equals("体验课")) {
                    index = i;
                    break;
                }
            }
        }

        return index;
    }

    private int findLearnIndex(int lastId, List<EnCourseTypeIdDetailsEntity.ItemsBean> detailsBeans) {
        saveLocalLog("---handlerLearnIndex()-----");
        int selectIndex = -1;

        // An id of zero or below means no lesson is current, so -1 is returned without scanning.
        // Example: ids 11, 12, 13 with lastId 12 give index 1; lastId 14 gives -1.
        if (lastId <= 0) {
            return selectIndex;
        }

        for (int i = 0; i < detailsBeans.size(); i++) {
            //lastId=itemId
            if (lastId == detailsBeans.get(i).getId()) {
                selectIndex = i;
                break;
            }
        }
        return selectIndex;
    }

    private void locateLearnIndex(int lastId, List<EnCourseTypeIdDetailsEntity.ItemsBean> detailsBeans) {
        saveLocalLog("---handlerLocationIndex()------");
        currentLearnIndex = findLearnIndex(lastId, detailsBeans);
        saveLocalLog("---handlerLocationIndex()------currentLearnIndex: " + currentLearnIndex);
    }

    //判断是否有新数据
    @SuppressWarnings("unused")
    private int findNewIndex(List<EnCourseTypeIdDetailsEntity.ItemsBean> itemList) {
        saveLocalLog("---handlerNewDataIndex()-----");
        int index = -1;
        String tag;
        for (int i = 0; i < itemList.size(); i++) {
            tag = TextUtil.getStrBySplit(itemList.get(i).getTags(), ",");

            if (!TextUtil.isEmpty(tag)) {

                // Same scan as findExperienceIndex, but it matches the tag "New" ignoring case.
                if (tag.equalsIgnoreCase("New")) {
                    index = i;
                    break;
                }
            }
        }
        return index;
    }

    private void renderCourseHeader(EnCourseTypeIdDetailsEntity entity, List<EnCourseTypeIdDetailsEntity.ItemsBean> itemsBeans) {

        saveLocalLog("initViewsData==startCount==");
        String title = entity.getTypeName();
        // The check-in count comes from getCurLearnCount and is shown with the suffix "人已打卡".
        String ul = String.valueOf(entity.getCurLearnCount());
        if (itemsBeans != null && itemsBeans.size() > 0) {
            int total = itemsBeans.size();
            // 第一节带有 New 标签时显示更新
            String firstTag = TextUtil.getStrBySplit(itemsBeans.get(0).getTags(), ",");

            // Example: 20 items whose first item has the split tag "new" give "更新至20节  | "; any
            // other tag gives "共20节  | ". With no items, tvUpdate keeps its previous text.
            if (!TextUtil.isEmpty(firstTag) && firstTag.equalsIgnoreCase("New")) {
                tvUpdate.setText("更新至" + total + "节  | ");
            } else {
                tvUpdate.setText("共" + total + "节  | ");
            }
        }
        tvTitleSubject.setText(TextUtil.renderString(title));
        tvLearningNumber.setText(ul.concat("人已打卡"));
    }

    private static final String REJECT_HINT_GO_LOGIN = "15";


    private void goLoginPage3() {

        saveLocalLog("---goLoginPage()----");
        loginAction(REJECT_HINT_GO_LOGIN);
        // Clearing checkingLogin re-enables clicks and makes the voice hint's completion callback
        // skip a second redirect.
        checkingLogin = false;
    }

    private void showGoLoginHint() {
        if (loginHintPlayer != null) {
            loginHintPlayer.play();
            // The listener is attached right after play starts. When a logged-in user hears the
            // hint from handleItemClick, checkingLogin is false, so completion opens nothing.
            loginHintPlayer.setOnCompleteListener(new SoundPlayer.OnCompleteListener2() {
                @Override
                public void complete() {
                    // Opens login once the voice hint has finished playing, while a login prompt
                    // is still pending.
                    if (checkingLogin) {
                        handler.removeMessages(MSG_GO_LOGIN);
                        goLoginPage3();
                    }
                }
            });
        }
    }

    private boolean canAccessVip() {
        // Requires both a login and an active VIP; VIP state without a login does not count.
        return isLogin() && isVipValid();
    }

    private void dispatchBackAction() {
        // Runs when the bounce animation ends. The pendingAction 3 set by lesson clicks falls to
        // default and does nothing.
        switch (pendingAction) {
            case ACTION_BACK:
                onFinish();
                break;
            case ACTION_OPEN_LIST:
                toEnCourseThemePage();
                break;
            case ACTION_OPEN_VOCABULARY:
                openVocabulary();
                break;
            default:
                break;
        }
    }

    private void handleItemClick(EnCourseTypeIdDetailsEntity.ItemsBean bean, int position) {
        // isJumping makes reportBackClick skip the back event later.
        isJumping = true;
        itemPosition = position;
        // Stores 3, which showVipDialogByState maps to dialog type 7.
        pendingAction = MSG_REFRESH_DATA;

        if (!isLogin()) {
            saveLocalLog("---未登录---语音提示---toast提示---");
            promptLogin();
        } else if (bean.getPaid() != 1) {
            openCourseDetails(bean, true);
        } else if (canAccessVip()) {
            openCourseDetails(bean, false);
        } else {
            // Reached only by a logged-in user without active VIP, so showPayPrompt always shows a
            // dialog, type 6 or 7.
            showGoLoginHint();
            showPayPrompt();
        }
    }

    private void resetBaby() {
        floatBaby.setBaby(0, 0);
    }

    private void setBabyVisible(boolean ishiden) {
        if (floatBaby != null) {
            // Passing true shows the marker; false sets it GONE.
            floatBaby.setVisibility(ishiden ? View.VISIBLE : View.GONE);
        }
    }

    private void sendScrollMessage(int itemPosition, int delay) {
        // Message.obtain reuses a pooled message. The position travels boxed in obj, and
        // ActivityHandler unboxes it.
        Message message = Message.obtain();
        message.what = MSG_SCROLL_TO_LEARN;
        message.obj = itemPosition;
        handler.sendMessageDelayed(message, delay);
    }

    private void scrollToLearnPosition(int position) {
        saveLocalLog("---scrollLearnLocation---position: " + position);
        // Negative positions mean no current lesson and are ignored.
        if (position >= 0) {
            centerLayoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), position);
        }
    }

    private void openCourseDetails(EnCourseTypeIdDetailsEntity.ItemsBean bean, boolean isModefiyTrial) {
        // Only the lesson id is passed. Request code 101 routes the result through
        // onActivityResult to handleLearnResult.
        ARouter.getInstance().build("/activity/classroom/encourse/en_details")
                .withInt("id", bean.getId())
                .navigation(this, 101);
    }

    private void toEnCourseThemePage() {

        saveLocalLog("---toEnCourseThemePage---");
        ClassNavigator.openEnThemeList();
    }



    private void promptLogin() {
        // Blocks clicks, then redirects to login either when the voice hint completes or after
        // 2600 ms, whichever comes first. The other path then finds checkingLogin false or its
        // message removed.
        checkingLogin = true;
        ToastUtil.showShortToast(application, "请先完成登录吧");
        showGoLoginHint();
        handler.sendEmptyMessageDelayed(MSG_GO_LOGIN, 2600);
    }

    private void showPayPrompt() {
        // Free users get type 6, other users without active VIP get type 7, and an active VIP sees
        // nothing.
        if (hasVipPrivilege()) {
            showVipDialog(6);
        } else if (!isVipValid()) {
            showVipDialog(7);
        }
    }

    private void checkVocabularyAccess() {
        // Reached from openVocabulary only without VIP access. A logged-in free user gets type 6;
        // otherwise showVipDialogByState picks type 4, because pendingAction is
        // ACTION_OPEN_VOCABULARY.
        if (isLogin()) {
            if (hasVipPrivilege()) {
                showVipDialog(6);
            } else if (!isVipValid()) {
                showVipDialogByState();
            }
        } else {
            // A logged-out user gets the same login prompt as for a lesson click.
            isJumping = true;
            promptLogin();
        }
    }

    private void showVipDialogByState() {

        int useType;
        // Maps the recorded action to a dialog type: vocabulary gives 4, a lesson click (3) gives
        // 7, and anything else gives 0.
        switch (pendingAction) {
            case ACTION_OPEN_VOCABULARY:
                useType = 4;
                break;
            // 点击课程item
            case 3:
                useType = 7;
                break;
            default:
                useType = 0;
        }

        showVipDialog(useType);
    }

    private void showVipDialog(int useType) {
        // Confirm logs the pay event and opens payment through payVip; cancel only logs. The
        // dialog is shown under the tag "vipExpiredDialog".
        CourseVipFrameDialog.getInstance(this, useType, new CourseVipFrameDialog.OnDialogListener() {

            @Override
            public void onConfirm(int useType) {
                UmengEventUtil.onEvent(application, "U51_pay_success");
                payVip();
            }

            @Override
            public void onCancel() {
                UmengEventUtil.onEvent(application, "U51_pay_cancel");
            }
        }).show(getFragmentManager(), "vipExpiredDialog");
    }

    private void animateThenBack(View view) {
        // dispatchBackAction reads pendingAction when the animation stops, not when the button was
        // pressed.
        ViewAnimHelper.bounceWithStop(view, this::dispatchBackAction);
    }

    private void playClickSound() {
        clickSoundPlayer.play();
    }

    private void onFinish() {
        reportBackClick();
        // The caller gets RESULT_OK only for a trial class viewed by a logged-in VIP user;
        // otherwise the result is left as it was.
        if (isTrialClass && canAccessVip()) {
            setResult(RESULT_OK, new Intent());
        }
        finish();
    }

    private void openVocabulary() {
        saveLocalLog("==跳转词库==");
        // VIP users open the vocabulary page directly; everyone else goes through
        // checkVocabularyAccess.
        if (canAccessVip()) {
            isJumping = true;
            ARouter.getInstance().build("/activity/en/vocabulary").navigation();
        } else {
            checkVocabularyAccess();
        }
    }

    // 刷新得星数目
    private void refreshStarCount() {

        saveLocalLog("数据刷新,同步用户得星数");
        // Reloads the course page with the saved sort order rather than calling loadStars. It
        // serves both MSG_REFRESH_DATA and VIP changes seen in onResume.
        sortMode = getDefaultSortMode();
        loadCourseList();
    }

    private void loadStarCount() {
        saveLocalLog("---getStartCount----");
        // Called at start for logged-in users and after every login event.
        presenter.loadStars();
    }

    // 未登录时显示本地记录的得星数
    @SuppressWarnings("unused")
    private void showLocalStarCount() {
        if (!isLogin()) {
            // For a logged-out user, the count from LocalDataRepository replaces startCount
            // outright, including any launch value.
            startCount = LocalDataRepository.getInstance().countStars();
            saveLocalLog("本地记录startCount===" + startCount);
            showStarCount();
        }
    }

    private void showStarCount() {

        saveLocalLog("starTotal==" + startCount);

        tvStar.setStarText(startCount);
    }

    private void reportBackClick() {
        // The back event is reported only if no lesson, vocabulary or login jump was started from
        // this page.
        if (!isJumping) {
            UmengEventUtil.onEvent(this, "U51_back");
        }
    }

    @SuppressWarnings("unused")
    private void reportClassClick(int id, int isPaid) {
        // Builds the class id and paid flag as string parameters for the "U51_class" event.
        HashMap<String, String> params = new HashMap<>();
        params.put("class_id", String.valueOf(id));
        params.put("type", String.valueOf(isPaid));
        UmengEventUtil.onEventWithParams(this, "U51_class", params);
    }

    private void releaseMediaPlayer() {
        if (bgmPlayer != null) {
            bgmPlayer.release();
            // Nulling the field makes playBgm, pauseBgm and resumeBgm return early after release.
            bgmPlayer = null;
        }
    }

    private void releasePresenter() {
        if (presenter != null) {
            presenter.release();
        }
    }

    private void releaseClickSound() {
        if (clickSoundPlayer != null) {
            clickSoundPlayer.release();
        }
    }

    private void releaseLoginHint() {
        if (loginHintPlayer != null) {
            loginHintPlayer.release();
            loginHintPlayer = null;
        }
    }

    // 处理得到的星星
    private void handleLearnResult(List<Integer> starArray, boolean isEnterStep) {
        saveLocalLog("---changeCurrentItemStarState--isEnterStep: " + isEnterStep);
        saveLocalLog("---changeCurrentItemStarState--itemPosition: " + itemPosition);
        saveLocalLog("---changeCurrentItemStarState--currentLearnIndex: " + currentLearnIndex);

        // Earned stars are added to the total and drawn on the clicked lesson, and the clicked
        // lesson becomes current. Example: total 30 with three stars earned on item 4 while
        // current is 2 gives a total of 33, moves current to 4 and scrolls there after 300 ms.
        if (starArray != null && starArray.size() > 0) {
            saveLocalLog("---changeCurrentItemStarState--得星--");
            startCount = startCount + starArray.size();
            showStarCount();
            listAdapter.addStars(starArray, itemPosition);


            if (itemPosition != currentLearnIndex) {
                currentLearnIndex = itemPosition;
                listAdapter.setCurrentPosition(currentLearnIndex);
                sendScrollMessage(itemPosition, 300);
            }
        } else if (isEnterStep) {
            saveLocalLog("---changeCurrentItemStarState--只是进入具体步骤页--");

            if (itemPosition != currentLearnIndex) {
                currentLearnIndex = itemPosition;
                listAdapter.setCurrentPosition(currentLearnIndex);
                sendScrollMessage(itemPosition, 300);
            }
        }
    }
}
