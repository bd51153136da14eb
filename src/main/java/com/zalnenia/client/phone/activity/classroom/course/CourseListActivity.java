/*
 * Shows a course schedule as a ViewPager of CourseWeekFragment pages, with a star counter, medal
 * buttons, a floating baby button and looping background music. onCreate binds views, injects the
 * route extras and sizes controls against resolution. It then runs initData, which checks the
 * network, reads the child record and either builds pages directly (logged out) or waits for
 * getSettingCallBack after SettingPresenter loads settings. onWeekClassLoaded updates stars and,
 * on its first call, schedules checkMedal, which shows stored medals one popup at a time. EventBus
 * events jump to the current week or rebuild pages after a step, and onResume reruns initData when
 * VIP status changes. The music player is created in onCreate, paused in onPause, resumed from the
 * second onResume on, and released in onDestroy.
 */
package com.zalnenia.client.phone.activity.classroom.course;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.florent37.viewanimator.AnimationListener;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.setting.presenter.SettingPresenter;
import com.zalnenia.client.phone.adapter.FragmentArrayAdapter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.CourseStepMessage;
import com.zalnenia.client.phone.entity.MessageEvent;
import com.zalnenia.client.phone.utils.LocalDataRepository;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.SoundPlayer;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.StarTextView;
import com.zalnenia.client.phone.widget.course.CourseFloatBelveVo;
import com.zalnenia.client.phone.widget.popup.MedalDetailPopupWindow;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.child.ChildInfo;
import com.zalnenia.library.bean.classroom.MedalEntity;
import com.zalnenia.library.bean.classroom.course.DayClassEntity;
import com.zalnenia.library.bean.classroom.course.WeekClassEntity;
import com.zalnenia.library.bean.custom.CustomAttrsEntity;
import com.zalnenia.library.bean.setting.CouponsEntity;
import com.zalnenia.library.bean.setting.SettingEntity;
import com.zalnenia.library.bean.setting.SettingServiceInfo;
import com.zalnenia.library.bean.update.UpdateEntity;
import com.zalnenia.library.bean.user.LogOssEntity;
import com.zalnenia.library.bean.user.UserDeviceEntity;
import com.zalnenia.library.utils.DateUtils;
import com.zalnenia.library.utils.ToastUtil;

import app.api.SettingDetailView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/activity/course/list")
@SuppressLint("Registered")
public class CourseListActivity extends BaseActivity implements SettingDetailView {

    /**
     * File name under which getRawVideoPath resolves the raw background track to a playable path
     * in onCreate.
     */
    private static final String bgmFileName = "course_bgm.mp3";
    /**
     * Request code for the all-courses screen; onActivityResult rebuilds the pages only for this
     * code and a non-null result intent.
     */
    private final static int allCourseRequestCode = 1;

    /**
     * 0 selects two-week mode: a second page, a baby button hidden until a non-current week loads,
     * scroll-to-today and the all-courses screen. Any other value gives one page, and makes the
     * baby and all-courses buttons finish the activity.
     */
    @Autowired(name = "type")
    int courseType = 0;
    /**
     * Passed only to the first page's arguments; the second page in type 0 receives no date range.
     */
    @Autowired(name = "classBegin")
    String classBeginDate;
    @Autowired(name = "classEnd")
    String classEndDate;

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.tv_star)
    StarTextView tvStar;
    @BindView(R.id.course_my_medal_btn)
    ImageView courseMyMedalBtn;
    @BindView(R.id.float_baby)
    CourseFloatBelveVo floatBaby;
    @BindView(R.id.all_course_arrow)
    ImageView allCourseArrow;
    @BindView(R.id.course_tip_new)
    ImageView courseTipNew;
    @BindView(R.id.all_course_btn_text)
    TextView allCourseBtnText;
    @BindView(R.id.all_course_btn)
    LinearLayout allCourseBtn;
    @BindView(R.id.all_course_btn_parent)
    FrameLayout allCourseBtnParent;
    @BindView(R.id.course_view_pager)
    ViewPager courseViewPager;
    @BindView(R.id.course_grown_report_btn)
    ImageView courseGrownReportBtn;

    private LoadingView loadingView;

    private ArrayList<Fragment> fragments;
    /**
     * Read from getCourseApplyAge after settings load, immediately when logged out, and again when
     * the all-courses screen returns a result.
     */
    private int applyAge;
    private int babyAge;
    private int babyGender;

    /**
     * Comes from the server count when logged in and from the local store otherwise, then grows by
     * one per qualifying step event.
     */
    private int starTotal;
    /**
     * Created once and reused for every medal in a chain; showMedal replaces its listener on each
     * medal.
     */
    private MedalDetailPopupWindow medalPopup;

    private SettingPresenter settingPresenter;

    private SoundPlayer clickSoundPlayer;
    /**
     * Ensures checkMedal is scheduled only once, even if onWeekClassLoaded runs again.
     */
    private boolean delayStarted;
    /**
     * Created with the first medal schedule; onDestroy clears its pending callbacks so the check
     * does not run after teardown.
     */
    private Handler handler;
    private MediaPlayer bgmPlayer;
    /**
     * Stored inverted; onResume compares it with the live status, so equality means the status
     * changed.
     */
    private boolean notVip;
    private String bgmPath;

    /**
     * 跳过首次 onResume 的继续播放
     */
    private boolean skipFirstResume = true;

    /**
     * Called from onCreate and refreshData. Offline, it hides the pages and top controls and shows
     * the error view. Online, it restores them, rereads child info and builds pages, either now or
     * after settings arrive.
     */
    private void initData() {
        if (!NetworkUtil.isNetworkAvailable(application)) {
            courseViewPager.setVisibility(View.INVISIBLE);
            tvStar.setVisibility(View.INVISIBLE);
            courseMyMedalBtn.setVisibility(View.INVISIBLE);
            allCourseBtnParent.setVisibility(View.INVISIBLE);
            showNetErrorView();
        } else {
            removeNetErrorView();
            courseViewPager.setVisibility(View.VISIBLE);
            tvStar.setVisibility(View.VISIBLE);
            courseMyMedalBtn.setVisibility(View.VISIBLE);
            allCourseBtnParent.setVisibility(View.VISIBLE);

            ChildInfo baby = queryBabyInfoDb();
            // Fallbacks used when no child record exists; a record overrides both from its
            // birthday and gender.
            babyAge = 3;
            babyGender = 1;
            if (baby != null) {
                babyAge = DateUtils.getAge(baby.getBirthday());
                babyGender = baby.getGender();
            }
            // In type 0 the baby button starts hidden; onWeekClassLoaded reveals it once a week
            // other than the current one loads.
            if (courseType == 0) {
                setBabyVisible(false);
            }

            // A new presenter is made on every call, including refreshes; onDestroy resets the one
            // held here.
            settingPresenter = new SettingPresenter(this);
            if (isLogin()) {
                saveLocalLog("已登录请求设置信息");
                // Pages are built in getSettingCallBack once this request returns.
                settingPresenter.loadSetting(lifecycleOwner);
            } else {
                // Logged-out users skip the request and build pages immediately with the stored
                // apply age.
                applyAge = getCourseApplyAge();
                saveLocalLog("未登录, applyAge: " + applyAge);
                setupViewPager();
            }
        }
    }

    /**
     * Adds a LoadingView over the content root, then sizes and positions each control. Values are
     * design-pixel figures, mostly multiplied by 0.96, and are converted through resolution's
     * width or height helper so they follow the screen. For example, the back button is 96 × 0.96
     * = 92.16 design px square.
     */
    private void initView() {
        loadingView = new LoadingView(this);
        ViewGroup rootView = findViewById(android.R.id.content);
        rootView.addView(loadingView);
        RelativeLayout.LayoutParams backBtnParams = (RelativeLayout.LayoutParams) backBtn.getLayoutParams();
        backBtnParams.width = backBtnParams.height = resolution.px2dp2pxWidth(96 * 0.96f);
        backBtnParams.topMargin = resolution.px2dp2pxHeight(60 * 0.96f);
        backBtnParams.leftMargin = resolution.px2dp2pxWidth(60 * 0.96f);

        RelativeLayout.LayoutParams myStarBtnParams = (RelativeLayout.LayoutParams) tvStar.getLayoutParams();
        myStarBtnParams.topMargin = resolution.px2dp2pxHeight(52.5f * 0.96f);
        myStarBtnParams.rightMargin = resolution.px2dp2pxWidth(60 * 0.96f);

        RelativeLayout.LayoutParams myMedalBtnParams = (RelativeLayout.LayoutParams) courseMyMedalBtn.getLayoutParams();
        myMedalBtnParams.width = myMedalBtnParams.height = resolution.px2dp2pxWidth(90 * 0.96f);
        myMedalBtnParams.topMargin = resolution.px2dp2pxHeight(57.75f * 0.96f);
        // Unlike its neighbours, this right margin is not multiplied by 0.96.
        myMedalBtnParams.rightMargin = resolution.px2dp2pxWidth(56.0f);

        RelativeLayout.LayoutParams allCourseBtnParams = (RelativeLayout.LayoutParams) allCourseBtnParent.getLayoutParams();
        allCourseBtnParams.bottomMargin = resolution.px2dp2pxHeight(72 * 0.96f);
        allCourseBtnParams.leftMargin = resolution.px2dp2pxWidth(150 * 0.96f);

        FrameLayout.LayoutParams allCourseLpParams = (FrameLayout.LayoutParams) allCourseBtn.getLayoutParams();
        allCourseLpParams.width = resolution.px2dp2pxWidth(409.5f * 0.96f);
        allCourseLpParams.height = resolution.px2dp2pxHeight(90 * 0.96f);
        allCourseLpParams.topMargin = resolution.px2dp2pxHeight(12 * 0.96f);

        // Text size goes through the sp helper rather than the dp ones.
        allCourseBtnText.setTextSize(resolution.px2sp2px(42 * 0.96f));

        LinearLayout.LayoutParams allCourseArrowParams = (LinearLayout.LayoutParams) allCourseArrow.getLayoutParams();
        allCourseArrowParams.height = allCourseArrowParams.width = resolution.px2dp2pxWidth(42 * 0.96f);
        allCourseArrowParams.leftMargin = resolution.px2dp2pxWidth(6 * 0.96f);

        FrameLayout.LayoutParams courseTipNewParams = (FrameLayout.LayoutParams) courseTipNew.getLayoutParams();
        courseTipNewParams.width = courseTipNewParams.height = resolution.px2dp2pxWidth(42 * 0.96f);
        courseTipNewParams.rightMargin = resolution.px2dp2pxWidth(68.75f * 0.96f);

        RelativeLayout.LayoutParams grownReportBtnParams = (RelativeLayout.LayoutParams) courseGrownReportBtn.getLayoutParams();
        grownReportBtnParams.width = resolution.px2dp2pxWidth(225 * 0.96f);
        grownReportBtnParams.height = resolution.px2dp2pxHeight(99 * 0.96f);
        grownReportBtnParams.rightMargin = resolution.px2dp2pxWidth(60 * 0.96f);
        grownReportBtnParams.bottomMargin = resolution.px2dp2pxHeight(69 * 0.96f);

        RelativeLayout.LayoutParams babyBtnParams = (RelativeLayout.LayoutParams) floatBaby.getLayoutParams();
        babyBtnParams.leftMargin = resolution.px2dp2pxWidth(43.0f);
        babyBtnParams.bottomMargin = resolution.px2dp2pxHeight(50.0f);
    }

    /**
     * 检查勋章
     */
    private void checkMedal() {
        // Starts the medal chain at index 0; showMedal advances through the list as each popup is
        // dismissed.
        saveLocalLog("checkMedal");
        List<MedalEntity> dbMedal = LocalDataRepository.getInstance().getMedals();
        showMedal(dbMedal, 0);
    }

    /**
     * Listeners are attached before the first playBgm so that finished preparation starts playback
     * and completion loops the track.
     */
    private void initMediaPlayer() {
        saveLocalLog("initMediaPlayer");

        bgmPlayer = new MediaPlayer();
        bgmPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        bgmPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                saveLocalLog("bgm onPrepared");
                // This is the only place playback starts after a fresh prepareAsync.
                bgmPlayer.start();
            }
        });
        bgmPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                saveLocalLog("bgm onError -- what: " + what + ", extra: " + extra);
                // Returning false makes MediaPlayer call the completion listener as well, which
                // re-prepares the track through playBgm.
                return false;
            }
        });
        bgmPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                saveLocalLog("bgm onCompletion, 重播");
                // Looping is done by resetting and re-preparing the source on each completion.
                playBgm();
            }
        });

        playBgm();
    }

    /**
     * 暂停背景音乐
     */
    private void pauseBgm() {
        if (bgmPlayer == null) {
            return;
        }
        saveLocalLog("pauseBgm 暂停背景音乐");
        // isPlaying throws IllegalStateException in some player states; the exception is caught
        // and only printed.
        try {
            if (bgmPlayer.isPlaying()) {
                bgmPlayer.pause();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * 播放背景音乐
     */
    private void playBgm() {
        // Completion can fire while the activity is closing; returning here avoids preparing a
        // player that onDestroy is releasing.
        if (isFinishing() || isDestroyed()) {
            return;
        }

        // A null player means onDestroy has released it; bgmPath is only set in onCreate.
        if (bgmPlayer == null || TextUtils.isEmpty(bgmPath)) {
            return;
        }

        saveLocalLog("playBgMusic 播放背景音乐");

        try {
            if (bgmPlayer.isPlaying()) {
                bgmPlayer.stop();
            }
            // reset returns the player to idle so setDataSource is legal again, which a completed
            // or stopped player would otherwise reject.
            bgmPlayer.reset();
            bgmPlayer.setDataSource(bgmPath);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Kept in its own try so that a setDataSource failure still reaches prepareAsync; the
        // resulting IllegalStateException is caught.
        try {
            bgmPlayer.prepareAsync();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Relies on clickSoundPlayer having been created in onCreate before any click or navigation
     * call.
     */
    private void playClickSound() {
        clickSoundPlayer.play();
    }

    /**
     * 继续背景音乐
     */
    private void resumeBgm() {
        if (bgmPlayer == null) {
            return;
        }
        saveLocalLog("resumeBgm resume背景音乐");
        try {
            // If the player is still preparing, start throws IllegalStateException, which is
            // caught below.
            if (!bgmPlayer.isPlaying()) {
                saveLocalLog("resumeBgm !isPlaying");
                bgmPlayer.start();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Page 0 always holds the first week fragment. Until setupViewPager has run, fragments is null
     * and this does nothing; logged-in users wait for the settings callback first.
     */
    private void scrollToCurrentWeek() {
        if (fragments == null) {
            return;
        }
        if (courseViewPager.getCurrentItem() != 0) {
            courseViewPager.setCurrentItem(0);
        }
        // The cast holds because setupViewPager puts only CourseWeekFragment pages in the list.
        CourseWeekFragment fragment = (CourseWeekFragment) fragments.get(0);
        fragment.scrollToToday();
    }

    /**
     * 分享勋章
     *
     * @param medalEntity 其中一个勋章
     */
    private void shareMedal(MedalEntity medalEntity) {
        // Offline, this shows a toast and does not open the share screen.
        if (!NetworkUtil.isNetworkAvailable(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }
        ARouter.getInstance().build("/activity/medal/share")
                .withObject("medalEntity", medalEntity)
                .navigation();
    }

    /**
     * Builds a fresh fragment list and adapter on every call: settings callback, logged-out path,
     * age change and step events. Type 0 gives two pages, with page and weekNum set to 0 and 1;
     * other types give one page. Each page receives the type, apply age, child age and gender.
     */
    private void setupViewPager() {
        fragments = new ArrayList<>();
        // 两周
        Fragment fragment1 = new CourseWeekFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", courseType);
        bundle.putInt("page", 0);
        bundle.putInt("applyAge", applyAge);
        bundle.putInt("age", babyAge);
        bundle.putInt("sex", babyGender);
        bundle.putInt("weekNum", 0);
        bundle.putString("classBegin", classBeginDate);
        bundle.putString("classEnd", classEndDate);
        fragment1.setArguments(bundle);
        fragments.add(fragment1);

        if (courseType == 0) {
            Fragment fragment2 = new CourseWeekFragment();
            Bundle bundle2 = new Bundle();
            bundle2.putInt("type", courseType);
            bundle2.putInt("page", 1);
            bundle2.putInt("applyAge", applyAge);
            bundle2.putInt("age", babyAge);
            bundle2.putInt("sex", babyGender);
            bundle2.putInt("weekNum", 1);

            fragment2.setArguments(bundle2);
            fragments.add(fragment2);
        }

        FragmentArrayAdapter adapter = new FragmentArrayAdapter(getSupportFragmentManager(), fragments);
        courseViewPager.setAdapter(adapter);
        // A limit of 1 keeps the neighbouring page alive, so in two-page mode both pages stay
        // created.
        courseViewPager.setOffscreenPageLimit(1);
        // The listener reads the fragments field at call time, so it uses the list from the latest
        // rebuild.
        courseViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Page changes can arrive during teardown; returning skips touching the fragments
                // then.
                if (isDestroyed()) {
                    return;
                }
                CourseWeekFragment fragment = (CourseWeekFragment) fragments.get(position);
                // The new-report tip follows the selected page's report flag.
                courseTipNew.setVisibility(fragment.isInitReported() ? View.VISIBLE : View.INVISIBLE);
                fragment.checkHeaderState();
            }
        });
    }

    private void updateStarText() {
        saveLocalLog("updateStar, starTotal: " + starTotal);
        tvStar.setStarText(starTotal);
    }

    @Override
    public void getSettingCallBack(SettingEntity data) {
        if (data != null) {
            saveSettingInfoDb(data);
        }
        applyAge = getCourseApplyAge();
        setupViewPager();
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
     * The remaining SettingDetailView callbacks have no use on this screen and stay empty.
     */
    @Override
    public void saveSettingCallBack(MsgInfo data) {
    }

    @Override
    public void saveAnonSettingCallBack(MsgInfo data) {
    }

    @Override
    public void udLogoutCallBack(MsgInfo data, String s) {
    }

    @Override
    public void queryUdInfoCallBack(UserDeviceEntity data) {
    }

    @Override
    public void getCouponCallBack(CouponsEntity entity) {
    }

    @Override
    public void getAppUpdateInfoCallBack(UpdateEntity entity) {
    }

    @Override
    public void getServiceInfoCallBack(SettingServiceInfo serviceInfo) {
    }

    @Override
    public void getSendLogOssCallBack(LogOssEntity entity) {
    }

    @Override
    public void getCustomAttrsCallBack(CustomAttrsEntity data) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result intent leaves the current pages as they are.
        if (requestCode == allCourseRequestCode) {
            if (data != null) {
                applyAge = getCourseApplyAge();
                saveLocalLog("更新年龄 刷新页面, applyAge: " + applyAge);
                setupViewPager();
            }
        }
    }

    /**
     * 定位到当前周
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCourseLocation(MessageEvent event) {
        saveLocalLog("onCourseLocation, 定位到当前天");
        // Only event type 3 does anything, and only when courseType is 0.
        switch (event.type) {
            case 3:
                if (courseType == 0) {
                    scrollToCurrentWeek();
                }
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_activity_course_list);
        // Binding precedes initView, which reads the bound views. The ARouter inject precedes
        // initData because courseType and the date range come from the route extras.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        ARouter.getInstance().inject(this);

        initView();
        clickSoundPlayer = new SoundPlayer(ZalneNiaApplication.getInstance(), R.raw.course_click);

        if (!NetworkUtil.isNetworkAvailable(application)) {
            saveLocalLog("无网络");
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
        }
        // Snapshot of VIP status for the change check in onResume.
        notVip = !VipManager.getInstance().isVipActive();
        saveLocalLog("是否VIP: " + !notVip);

        sendReleaseMusicFloatBroadcast();
        initData();

        // Resolved before initMediaPlayer, because playBgm returns early while bgmPath is empty.
        bgmPath = getRawVideoPath(R.raw.course_bgm, "zalnenia/course/bgm", bgmFileName);
        initMediaPlayer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        loadingView.stop();
        // Releasing and nulling the player makes later playBgm, pauseBgm and resumeBgm calls
        // return early.
        if (bgmPlayer != null) {
            bgmPlayer.release();
            bgmPlayer = null;
        }

        if (handler != null) {
            // A null token removes every pending callback, including the delayed medal check.
            handler.removeCallbacksAndMessages(null);
        }
        if (settingPresenter != null) {
            settingPresenter.reset();
        }

        if (clickSoundPlayer != null) {
            clickSoundPlayer.release();
        }
        // Pairs with the registration in onCreate.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        pauseBgm();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Example: notVip is true and the user is now VIP, so both sides are true. The flag flips
        // to false to match, and refreshData reloads the screen.
        if (notVip == VipManager.getInstance().isVipActive()) {
            notVip = !notVip;
            saveLocalLog("会员状态发生变化, vip: " + !notVip);
            refreshData();
        }

        if (skipFirstResume) {
            skipFirstResume = false;
            return;
        }
        resumeBgm();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStepEvent(CourseStepMessage stepMessage) {
        int stepNum = stepMessage.getStepNum();
        saveLocalLog("onStepEvent, stepNum: " + stepNum);
        // Any positive step count adds exactly one star and rebuilds the pages; for example,
        // stepNum 3 still adds 1.
        if (stepNum > 0) {
            starTotal++;
            updateStarText();
            /*清空旧页面后重建*/
            courseViewPager.removeAllViewsInLayout();
            setupViewPager();
        }
    }

    @OnClick({R.id.back_btn, R.id.float_baby, R.id.course_my_medal_btn, R.id.all_course_btn_parent})
    public void onViewClicked(View view) {
        // The click sound plays before the switch, so it also plays for fast clicks that are
        // ignored below.
        playClickSound();
        switch (view.getId()) {
            case R.id.back_btn:
                saveLocalLog("返回按钮");
                // finish waits until the bounce animation stops.
                ViewAnimHelper.bounceWithStop(backBtn, new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        finish();
                    }
                });
                break;
            case R.id.float_baby:
                saveLocalLog("点击底部定位, type: " + courseType);
                if (courseType == 0) {
                    scrollToCurrentWeek();
                } else {
                    // Outside type 0, the button returns RESULT_OK with an empty intent to the
                    // caller.
                    setResult(Activity.RESULT_OK, new Intent());
                    finish();
                }
                break;
            case R.id.course_my_medal_btn:
                saveLocalLog("点击勋章馆");
                ARouter.getInstance().build("/activity/my/medals")
                        .navigation();
                break;
            case R.id.all_course_btn_parent:
                // Repeated taps inside the fast-click window are dropped.
                if (ScreenUtils.isFastClick()) {
                    return;
                }
                saveLocalLog("查看全部课程, type: " + courseType);
                if (courseType == 0) {
                    // Started for a result so onActivityResult can refresh the apply age and
                    // rebuild the pages.
                    ARouter.getInstance().build("/activity/all/course")
                            .navigation(this, allCourseRequestCode);
                } else {
                    finish();
                }
                break;
        }
    }

    /**
     * Logged-in users get the star total and new-report tip from the week entity; logged-out users
     * count locally stored stars. A week other than the current one reveals the baby button. The
     * first call, even with a null entity, schedules checkMedal after 300 ms for VIP users or 100
     * ms otherwise.
     */
    public void onWeekClassLoaded(WeekClassEntity entity) {
        if (entity != null) {
            if (isLogin()) {
                starTotal = entity.getStarCount();
                courseTipNew.setVisibility(entity.getInitReport() == 1 ? View.VISIBLE : View.INVISIBLE);
            } else {
                starTotal = LocalDataRepository.getInstance().countStars();
            }
            updateStarText();
            floatBaby.setBaby(babyAge, babyGender);

            if (!entity.isThisWeek()) {
                setBabyVisible(true);
            }
        }
        if (!delayStarted) {
            delayStarted = true;
            handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    checkMedal();
                }
            }, VipManager.getInstance().isVipActive() ? 300L : 100L);
        }
    }

    public void setBabyVisible(boolean visible) {
        floatBaby.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows medals[pos], and on dismiss calls itself with pos + 1, so medals appear one after
     * another. For three medals, positions 0, 1 and 2 are shown, with the final flag true at 2,
     * and position 3 ends the chain. A null entry stops the chain early.
     */
    public void showMedal(final List<MedalEntity> medals, final int pos) {
        if (!isFinishing() && !isDestroyed()) {
            if (pos > medals.size() - 1) {
                saveLocalLog("勋章展示完了");
                return;
            }
            final MedalEntity medalEntity = medals.get(pos);
            if (medalEntity == null) {
                return;
            }
            //删除数据
            LocalDataRepository.getInstance().deleteMedal(medalEntity.getId());
            saveLocalLog("勋章展示, position: " + pos);
            if (medalPopup == null) {
                medalPopup = new MedalDetailPopupWindow(this);
            }
            medalPopup.setIPopupWindowListener(new MedalDetailPopupWindow.IPopupWindowListener() {
                @Override
                public void toLook() {
                    ARouter.getInstance().build("/activity/my/medals")
                            .withInt("type", medalEntity.getType())
                            .navigation();
                }

                @Override
                public void dismiss() {
                    showMedal(medals, pos + 1);
                }

                @Override
                public void toShare() {
                    shareMedal(medalEntity);
                }
            });
            // The last argument tells the popup whether this is the final medal in the list.
            medalPopup.show(courseViewPager, medalEntity, 1, pos == medals.size() - 1);
        }
    }

    @Override
    protected void refreshData() {
        initData();
    }

    /**
     * 进入指定一天的课程详情
     */
    public void navigateToCourseDetail(WeekClassEntity entity, DayClassEntity dayEntity) {
        // The click sound plays even when entity is null. The detail route then receives the
        // week's date range, the current date, the star total and the chosen day.
        playClickSound();
        if (entity != null) {
            saveLocalLog("点击进入详情, " + entity.getClassBegin() + "-" + entity.getClassEnd());
            ARouter.getInstance().build("/activity/course/detail")
                    .withString("classBegin", entity.getClassBegin())
                    .withString("classEnd", entity.getClassEnd())
                    .withString("curDate", entity.getCurDate())
                    .withInt("starTotal", starTotal)
                    .withObject("classEntity", dayEntity)
                    .navigation();
        }
    }
}
