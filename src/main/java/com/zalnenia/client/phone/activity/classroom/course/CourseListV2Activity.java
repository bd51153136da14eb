/*
 * Shows a course schedule as a ViewPager with one page per week, along with looping background
 * music, a star total and a queue of medal popups. onCreate binds and sizes the views, registers
 * for bus events and calls initData. initData either shows a network error view or starts the
 * music, attaches the page listener and begins a load: logged-in users load settings first, while
 * others go straight to resetCourseData. resetCourseData clears the cached weeks and sets cycleNum
 * to -1, so the next showWeekClasses call counts as a first load: it builds the fragments, caches
 * each week in weekDataMap and attaches the adapter. getWeekData returns a cached week or requests
 * a neighbouring cycle, and the age-change and step events start the reset again.
 */
package com.zalnenia.client.phone.activity.classroom.course;

import android.content.Intent;
import android.graphics.Color;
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
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.florent37.viewanimator.AnimationListener;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.setting.presenter.SettingPresenter;
import com.zalnenia.client.phone.adapter.FragmentArrayAdapter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.CourseAgeMessage;
import com.zalnenia.client.phone.entity.CourseStepMessage;
import com.zalnenia.client.phone.entity.MessageEvent;
import com.zalnenia.client.phone.utils.LocalDataRepository;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.SoundPlayer;
import com.zalnenia.client.phone.utils.UmengEventUtil;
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
import com.zalnenia.library.bean.classroom.course.MonthClassEntity;
import com.zalnenia.library.bean.classroom.course.WeekClassEntity;
import com.zalnenia.library.bean.custom.CustomAttrsEntity;
import com.zalnenia.library.bean.setting.CouponsEntity;
import com.zalnenia.library.bean.setting.SettingEntity;
import com.zalnenia.library.bean.setting.SettingServiceInfo;
import com.zalnenia.library.bean.update.UpdateEntity;
import com.zalnenia.library.bean.user.LogOssEntity;
import com.zalnenia.library.bean.user.UserDeviceEntity;
import com.zalnenia.library.utils.DateUtils;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import view.CourseWeekView;
import presenter.ClassSchedulePresenter;
import app.api.SettingDetailView;

/**
 * 课程表 新版本
 */

@Route(path = "/activity/course/list/v2")
public class CourseListV2Activity extends BaseActivity implements SettingDetailView, CourseWeekView {


    /**
     * Request code for the all-course screen; onActivityResult handles only results carrying this
     * code.
     */
    private static final int ALL_COURSE_REQUEST_CODE = 1;
    /**
     * File name passed to getRawVideoPath together with the raw resource when the music file path
     * is resolved.
     */
    private static final String BGM_FILE_NAME = "course_bgm.mp3";
    private final static String TAG = "CourseListV2Activity";

    @BindView(R.id.course_my_medal_btn)
    ImageView courseMyMedalBtn;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.course_tip_new)
    ImageView courseTipNew;
    @BindView(R.id.all_course_btn)
    LinearLayout allCourseBtn;
    @BindView(R.id.all_course_btn_parent)
    FrameLayout allCourseBtnParent;
    @BindView(R.id.course_view_pager)
    ViewPager courseViewPager;
    @BindView(R.id.float_baby)
    CourseFloatBelveVo floatBaby;
    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;
    @BindView(R.id.tv_star)
    StarTextView tvStar;

    @BindView(R.id.all_course_btn_text)
    TextView allCourseBtnText;
    @BindView(R.id.all_course_arrow)
    ImageView allCourseArrow;
    @BindView(R.id.week_title_text)
    TextView weekTitleText;
    @BindView(R.id.week_title_view)
    RelativeLayout weekTitleView;
    @BindView(R.id.week_study_num)
    TextView weekStudyNum;
    @BindView(R.id.week_medal_img)
    ImageView weekMedalImg;
    //设置Presenter
    private SettingPresenter settingPresenter;
    /**
     * Holds one CourseWeekV2Fragment per week, where index weekNum - 1 holds that week's page.
     * resetCourseData assigns a fresh list to this field rather than clearing the existing one.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Created only in showWeekClasses on a first load, after the fragment list has been filled.
     */
    private FragmentArrayAdapter pagerAdapter;
    /**
     * 已加载的每周数据，key 为周次
     */
    private HashMap<Integer, WeekClassEntity> weekDataMap = new HashMap<>();
    /**
     * 如果跳转过去，是这一周
     */
    private int jumpCycleNum = -1;
    /**
     * Loading overlay that initView adds on top of the content view; onDestroy stops it.
     */
    private LoadingView loadingView;
    /**
     * Created again on each initData run that has network; set to null after it is released.
     */
    private MediaPlayer bgmPlayer;
    /**
     * Path of the music file; playBgm does nothing while this is empty.
     */
    private String bgmPath;

    /**
     * Cached VIP state; onResume compares it with the live state and reloads the page when the two
     * differ.
     */
    private boolean isNotVip;
    /**
     * Created on the first medal check; onDestroy removes its pending callbacks so checkMedal
     * cannot run after the activity is gone.
     */
    private Handler handler;
    /**
     * One popup instance, reused for every medal in the chain.
     */
    private MedalDetailPopupWindow medalPopup;

    /**
     * When true, the next onPause or onResume returns early without touching the music and clears
     * the flag. It starts true, so the first onResume leaves alone the music that initMediaPlayer
     * already started.
     */
    private boolean skipResume = true;

    /**
     * 是否首次加载
     */
    private boolean firstLoad;

    /**
     * 总共多少个学习周期
     */
    private int cycleCount;
    /**
     * 总共多少周
     */
    private int weekCount;
    /**
     * 当前周
     */
    private int currentWeekNum;
    /**
     * 当前学习周期
     */
    private int cycleNum;

    /**
     * 总共多少星
     */
    private int starTotal;

    /**
     * Makes sure medals are checked only once for each activity instance, even when the data is
     * reset several times.
     */
    private boolean medalChecked;

    /**
     * 点击音效
     */
    private SoundPlayer clickSoundPlayer;
    /**
     * The defaults (age 3, gender 1) set in initData apply when no child record exists; these
     * values are passed to every week fragment and to floatBaby.
     */
    private int childAge;
    private int childGender;
    /**
     * 课程适用年龄
     */
    private int applyAge;

    /**
     * Starts a full reload. Clearing the cache and the list, then setting cycleNum to -1, makes
     * the next showWeekClasses call rebuild the fragments and the adapter.
     */
    private void resetCourseData() {
        weekDataMap.clear();
        fragments = new ArrayList<>();

        if (pagerAdapter != null) {
            pagerAdapter.notifyDataSetChanged();
        }
        // A value of -1 marks that no cycle is loaded yet; requestWeekData then sends an empty
        // cycle and showWeekClasses treats the reply as a first load.
        cycleNum = -1;
        requestWeekData();
    }

    /**
     * Makes each drag scroll the neighbouring week only once; it is cleared when the page settles
     * or a page is selected.
     */
    private boolean pageScrolling = false;

    /**
     * Also writes the value to the local log before the star widget is updated.
     */
    private void updateStarText() {
        saveLocalLog("updateStar, starTotal: " + starTotal);
        tvStar.setStarText(starTotal);
    }

    /**
     * Called from onCreate and from refreshData, so it must be safe to run more than once.
     */
    private void initData() {
        //没有网络
        if (!NetworkUtil.isNetworkAvailable(application)) {
            // Without network, the content is hidden and the error view is shown. Nothing is
            // requested on this path and no presenter is created.
            rootLayout.setBackgroundColor(Color.WHITE);
            courseViewPager.setVisibility(View.INVISIBLE);
            tvStar.setVisibility(View.INVISIBLE);
            courseMyMedalBtn.setVisibility(View.INVISIBLE);
            allCourseBtnParent.setVisibility(View.INVISIBLE);
            showNetErrorView();
            return;
        } else {
            // The old player is released before a new one is made, so repeated calls keep only one
            // player.
            bgmPath = getRawVideoPath(R.raw.course_bgm, "zalnenia/course/bgm", BGM_FILE_NAME);
            if (bgmPlayer != null) {
                bgmPlayer.release();
                bgmPlayer = null;
            }
            initMediaPlayer();
            rootLayout.setBackground(getResources().getDrawable(R.drawable.classroom_rootview_bg));
        }

        // Undoes the hiding done on the offline path, for the case where an earlier call ran
        // without network.
        removeNetErrorView();
        courseViewPager.setVisibility(View.VISIBLE);
        tvStar.setVisibility(View.VISIBLE);
        courseMyMedalBtn.setVisibility(View.VISIBLE);
        allCourseBtnParent.setVisibility(View.VISIBLE);

        // Clearing the listeners first stops repeated initData calls from stacking duplicate
        // listeners.
        courseViewPager.clearOnPageChangeListeners();
        courseViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (isDestroyed()) {
                    return;
                }
                // When position equals the current item and the offset is 0, the pager has come to
                // rest, so the next drag may scroll a neighbour again.
                if (position == courseViewPager.getCurrentItem()
                        && positionOffsetPixels == 0) {
                    pageScrolling = false;
                }
                // ViewPager reports the left-hand visible page as position. With the current item
                // at 3 and a drag toward page 2, position is 2, so week index 2 is scrolled to its
                // last entry before it comes into view.
                if (position < courseViewPager.getCurrentItem()) {
                    //向左滑动 上一页
                    if (pageScrolling) {
                        return;
                    }

                    // Guards the cast and the lookup while the list is being rebuilt.
                    if (fragments.size() > position) {
                        ((CourseWeekV2Fragment) fragments.get(position)).scrollToLast();
                    }
                    pageScrolling = true;
                } else {
                    //向右滑动 下一页
                    if (positionOffsetPixels > 0) {
                        if (pageScrolling) {
                            return;
                        }


                        // A drag toward the next page reports position equal to the current item
                        // with an offset above 0. With the current item at 3, page 4 is scrolled
                        // to its first entry.
                        if (fragments.size() > position + 1) {
                            ((CourseWeekV2Fragment) fragments.get(position + 1)).scrollToFirst();
                        }

                        pageScrolling = true;
                    }
                }
                LogUtil.LogI(TAG, "onPageScrolled position: " + position);
                LogUtil.LogI(TAG, "onPageScrolled positionOffsetPixels: " + positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                if (isDestroyed()) {
                    return;
                }
                // Selecting a page ends any drag. The new-tip icon is set from the selected week's
                // report flag, and the fragment is told it is now visible.
                pageScrolling = false;
                LogUtil.LogI(TAG, "onPageSelected position: " + position);
                if (fragments.size() > position) {
                    CourseWeekV2Fragment fragment = (CourseWeekV2Fragment) fragments.get(position);
                    courseTipNew.setVisibility(fragment.isInitReport() ? View.VISIBLE : View.INVISIBLE);
                    fragment.notifyCurrentWeekVisible();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        // The age comes from the stored birthday when a child record exists.
        ChildInfo childInfo = queryBabyInfoDb();
        childAge = 3;
        childGender = 1;
        if (childInfo != null) {
            childAge = DateUtils.getAge(childInfo.getBirthday());
            childGender = childInfo.getGender();
        }
        // Both presenters are created again on each online initData run.
        coursePresenter = new ClassSchedulePresenter(this);

        settingPresenter = new SettingPresenter(this);
        // For a logged-in user, getSettingCallBack later sets applyAge and resets the data.
        // Otherwise applyAge is read right away and the data is reset here.
        if (isLogin()) {
            saveLocalLog("\u5df2\u767b\u5f55\u8bf7\u6c42\u8bbe\u7f6e\u4fe1\u606f");
            settingPresenter.loadSetting(lifecycleOwner);
        } else {
            applyAge = getCourseApplyAge();
            saveLocalLog("\u672a\u767b\u5f55, applyAge: " + applyAge);
            // Clearing this flag makes the first load land on the current week rather than on a
            // remembered step page.
            pendingStepJump = false;
            resetCourseData();
        }
    }

    //课程表presenter
    private ClassSchedulePresenter coursePresenter;


    /**
     * Empty; week data arrives through showWeekClasses.
     */
    @Override
    public void showWeekClass(WeekClassEntity weekClassEntity) {

    }

    @Override
    public void showWeekClasses(List<WeekClassEntity> weekClassEntities) {
        // A null or empty reply changes nothing, and the fragments stay as they were.
        if (weekClassEntities == null || weekClassEntities.isEmpty()) {
            return;
        }
        //判断第一周的数据是否有，如果没有，则创建相应的个数的Fragment
        if (cycleNum == -1) {

            // The first load is recognised by cycleNum still being -1 from resetCourseData.
            firstLoad = true;

            // The first entry supplies the totals (week count and cycle count), the cycle number
            // and the star and report values used below.
            WeekClassEntity weekClass = weekClassEntities.get(0);

            if (weekClass != null) {

                weekCount = weekClass.getWeekCount();
                cycleCount = weekClass.getCycleCount();
                cycleNum = weekClass.getCycleNum();
                // Takes the first week flagged as current. If none is flagged, currentWeekNum
                // keeps its earlier value, which is 0 before any load.
                for (int i = 0; i < weekClassEntities.size(); i++) {
                    WeekClassEntity weekCls = weekClassEntities.get(i);
                    if (! weekCls.isCurWeek()) {
                        continue;
                    }
                    currentWeekNum = weekCls.getWeekNum();
                    break;
                }

                // One fragment is made per week. For example, a weekCount of 12 gives fragments
                // with weekNum 1 to 12, and each receives the same currentWeekNum and total.
                for (int i = 0; i < weekCount; i++) {

                    Fragment fragment = new CourseWeekV2Fragment();

                    Bundle bundle = new Bundle();

                    bundle.putInt("age", childAge);
                    bundle.putInt("sex", childGender);
                    bundle.putInt("weekNum", i + 1);
                    bundle.putInt("currentWeekNum", currentWeekNum);
                    bundle.putInt("totalWeekCount", weekCount);

                    fragment.setArguments(bundle);

                    fragments.add(fragment);
                }

                //如果登录了
                if (isLogin()) {
                    // Logged-in users take the star total and the new-tip flag (initReport == 1)
                    // from the server; others count the stars stored locally.
                    starTotal = weekClass.getStarCount();
                    courseTipNew.setVisibility(weekClass.getInitReport() == 1 ? View.VISIBLE : View.INVISIBLE);
                } else {
                    starTotal = LocalDataRepository.getInstance().countStars();
                }

                updateStarText();

                floatBaby.setBaby(childAge, childGender);
                floatBaby.setVisibility(View.VISIBLE);
            }
        }

        // Every week is cached by its number, but it is passed to a fragment only when weekNum - 1
        // is a valid index. A week outside 1 to fragments.size() is cached and nothing more.
        for (int i = 0; i < weekClassEntities.size(); i++) {
            WeekClassEntity weekClass = weekClassEntities.get(i);
            int weekNum = weekClass.getWeekNum();
            weekDataMap.put(weekNum, weekClass);

            LogUtil.LogI(TAG, "setWeekData weekNum: " + weekNum);
            if (weekNum >= 1 && weekNum - 1 < fragments.size()) {
                ((CourseWeekV2Fragment) fragments.get(weekNum - 1)).setWeekClassEntity(weekClass);
            }
        }

        // The adapter is attached only after the fragments exist and the first batch has been
        // applied to them.
        if (firstLoad) {
            firstLoad = false;
            pagerAdapter = new FragmentArrayAdapter(getSupportFragmentManager(), fragments);
            courseViewPager.setAdapter(pagerAdapter);
            // Keeps two pages on each side of the current one alive.
            courseViewPager.setOffscreenPageLimit(2);

            // 跳转到步长对应的周次
            if (pendingStepJump && stepWeekNum <= weekCount) {
                // Posted so the page switch runs after the new adapter is attached. A step jump
                // lands on stepWeekNum, but only when that is no larger than weekCount. For
                // example, if page 5 was showing when the step event came, the pager returns to
                // index 4.
                courseViewPager.post(new Runnable() {
                    @Override
                    public void run() {
                        courseViewPager.setCurrentItem(stepWeekNum - 1, false);
                    }
                });
            } else {
                courseViewPager.post(new Runnable() {
                    @Override
                    public void run() {
                        courseViewPager.setCurrentItem(currentWeekNum - 1, false);
                    }
                });
            }


            //检查勋章的显示
            if (!medalChecked) {
                medalChecked = true;

                // After a 300 ms delay, the stored medals begin to show.
                handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        checkMedal();
                    }
                }, 300L);
            }

        }
    }

    /**
     * Reads every stored medal and starts the popup chain at index 0.
     */
    private void checkMedal() {
        saveLocalLog("checkMedal");
        List<MedalEntity> medalList = LocalDataRepository.getInstance().getMedals();
        showMedalDetail(medalList, 0);
    }

    @Override
    public void showMonthClasses(List<MonthClassEntity> monthClassEntities) {

    }


    private void requestWeekData() {
        LogUtil.LogI(TAG, "getData currentCycleNum: " + cycleNum);
        // A cycleNum of -1 sends an empty string, which asks for the default cycle; any other
        // value sends the number as text, so 3 becomes "3".
        coursePresenter.loadWeekClassesPage(applyAge, cycleNum == -1? "" : String.valueOf(cycleNum));
    }


    /**
     * 应用最新版本
     */
    @Override
    public void getAppUpdateInfoCallBack(UpdateEntity updateEntity) {

    }

    /**
     * 自定义属性
     *
     * @param customAttrsEntity
     */
    @Override
    public void getCustomAttrsCallBack(CustomAttrsEntity customAttrsEntity) {

    }

    /**
     * 获取设置信息
     *
     * @param settingEntity
     */
    @Override
    public void getSettingCallBack(SettingEntity settingEntity) {
        //缓存设置信息
        if (null != settingEntity) {
            // The settings are cached before applyAge is read again just below.
            saveSettingInfoDb(settingEntity);
        }

        // Always resets the data, even when the settings reply is null.
        applyAge = getCourseApplyAge();
        pendingStepJump = false;
        resetCourseData();
    }

    @Override
    public void saveSettingCallBack(MsgInfo msgInfo) {

    }

    @Override
    public void saveAnonSettingCallBack(MsgInfo msgInfo) {

    }

    @Override
    public void getSendLogOssCallBack(LogOssEntity logInfo) {

    }

    /**
     * 查询设备信息回调
     *
     * @param info
     */
    @Override
    public void queryUdInfoCallBack(UserDeviceEntity info) {

    }

    /**
     * 获取运营活动优惠劵
     *
     * @param coupons 返回的优惠劵数据对象
     */
    @Override
    public void getCouponCallBack(CouponsEntity coupons) {

    }

    @Override
    public void getServiceInfoCallBack(SettingServiceInfo serviceInfo) {

    }

    @Override
    public void udLogoutCallBack(MsgInfo msgInfo, String code) {

    }

    /**
     * 加载框
     */
    @Override
    public void showLoading() {
        // Drives the overlay that initView added.
        loadingView.start();
    }

    /**
     * 隐藏加载框
     */
    @Override
    public void hideLoading() {
        loadingView.stop();
    }

    /**
     * Resizes the views at runtime. Each fixed design value passes through resolution: widths and
     * side margins use the width variant, heights and top or bottom margins use the height
     * variant, and text sizes use px2sp2px.
     */
    private void initView() {

        // Attached to android.R.id.content, so the overlay sits above the whole layout.
        loadingView = new LoadingView(this);
        ViewGroup parent = findViewById(android.R.id.content);
        parent.addView(loadingView);


        //返回按钮
        LayoutParams parabackBtn = (LayoutParams) backBtn.getLayoutParams();
        parabackBtn.width = parabackBtn.height = resolution.px2dp2pxWidth(92.16f);
        parabackBtn.topMargin = resolution.px2dp2pxHeight(57.6f);
        parabackBtn.leftMargin = resolution.px2dp2pxWidth(57.6f);

        LayoutParams paraStar = (LayoutParams) tvStar.getLayoutParams();
        paraStar.topMargin = resolution.px2dp2pxHeight(57.40f);
        paraStar.rightMargin = resolution.px2dp2pxWidth(57.60f);

        LayoutParams paraMyMedalBtn = (LayoutParams) courseMyMedalBtn.getLayoutParams();
        paraMyMedalBtn.width = paraMyMedalBtn.height = resolution.px2dp2pxWidth(86.4f);
        paraMyMedalBtn.topMargin = resolution.px2dp2pxHeight(62.44f);
        paraMyMedalBtn.rightMargin = resolution.px2dp2pxWidth(56.00f);

        LayoutParams paraAllCourseBtnParent = (LayoutParams) allCourseBtnParent.getLayoutParams();
        paraAllCourseBtnParent.bottomMargin = resolution.px2dp2pxHeight(69.12f);
        paraAllCourseBtnParent.leftMargin = resolution.px2dp2pxWidth(144.00f);

        FrameLayout.LayoutParams paraAllCourseBtn = (FrameLayout.LayoutParams) allCourseBtn.getLayoutParams();
        paraAllCourseBtn.width = resolution.px2dp2pxWidth(393.12f);
        paraAllCourseBtn.height = resolution.px2dp2pxHeight(86.4f);
        paraAllCourseBtn.topMargin = resolution.px2dp2pxHeight(11.52f);

        allCourseBtnText.setTextSize(resolution.px2sp2px(40.32f));

        LinearLayout.LayoutParams paraAllCourseArrow = (LinearLayout.LayoutParams) allCourseArrow.getLayoutParams();
        paraAllCourseArrow.width = paraAllCourseArrow.height = resolution.px2dp2pxWidth(40.32f);
        paraAllCourseArrow.leftMargin = resolution.px2dp2pxWidth(5.76f);

        FrameLayout.LayoutParams paraCourseTipNew = (FrameLayout.LayoutParams) courseTipNew.getLayoutParams();
        paraCourseTipNew.width = paraCourseTipNew.height = resolution.px2dp2pxWidth(40.32f);
        paraCourseTipNew.rightMargin = resolution.px2dp2pxWidth(74.00f);

        LayoutParams paraFloatBaby = (LayoutParams) floatBaby.getLayoutParams();
        paraFloatBaby.leftMargin = resolution.px2dp2pxWidth(43.00f);
        paraFloatBaby.bottomMargin = resolution.px2dp2pxHeight(50.00f);


        LayoutParams paraWeekTitleView = (LayoutParams) weekTitleView.getLayoutParams();
        paraWeekTitleView.leftMargin = resolution.px2dp2pxWidth(134.00f);
        paraWeekTitleView.topMargin = resolution.px2dp2pxHeight(151.20f);

        LayoutParams paraWeekMedalImg = (LayoutParams) weekMedalImg.getLayoutParams();
        paraWeekMedalImg.width = paraWeekMedalImg.height = resolution.px2dp2pxWidth(86.4f);

        LinearLayout.LayoutParams paraWeekTitleText = (LinearLayout.LayoutParams)weekTitleText.getLayoutParams();
        paraWeekTitleText.leftMargin = resolution.px2dp2pxWidth(43.00f);
        paraWeekTitleText.topMargin = resolution.px2dp2pxHeight(43.00f);

        weekTitleText.setTextSize(resolution.px2sp2px(51.84f));
        weekStudyNum.setTextSize(resolution.px2sp2px(35.00f));

    }

    /**
     * 切换到某一周
     */
    private void jumpToWeek(int weekNum) {

        // Week numbers are 1-based. Any number outside the built fragments is ignored, including
        // every call made before the first load.
        if (weekNum < 1
                || weekNum > fragments.size()) {
            return;
        }

        boolean smoothScroll = true;

        // The pager switch never animates. smoothScroll is turned off when the shown page is more
        // than two pages from the current week. For example, with item 0 and currentWeekNum 5, |0
        // - 4| = 4, so scrollToCurrentPosition is skipped.
        if (courseViewPager.getCurrentItem() != weekNum - 1) {

            if (Math.abs(courseViewPager.getCurrentItem() - (currentWeekNum - 1)) > 2) {
                smoothScroll = false;
            }
            courseViewPager.setCurrentItem(weekNum - 1, false);
        }

        //如果是当前周
        if (weekNum == currentWeekNum) {
            // When the target is the current week, the page scrolls to the current position; any
            // other week scrolls to its first entry.
            if (smoothScroll) {
                ((CourseWeekV2Fragment) fragments.get(weekNum - 1)).scrollToCurrentPosition();
            }

        } else {
            ((CourseWeekV2Fragment) fragments.get(weekNum - 1)).scrollToFirst();
        }

    }

    /**
     * Playback loops: playBgm prepares the player asynchronously, onPrepared starts it, and
     * onCompletion calls playBgm again.
     */
    private void initMediaPlayer() {
        saveLocalLog("initMediaPlayer");
        bgmPlayer = new MediaPlayer();

        bgmPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        //音乐准备好的监听器
        bgmPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                saveLocalLog("bgm onPrepared");
                bgmPlayer.start();
            }
        });
        //有错误的时候回掉的,返回true可以防止oncomplete的回掉
        bgmPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                saveLocalLog("bgm onError -- what: " + what + ", extra: " + extra);
                // Returning false lets MediaPlayer go on to call the completion listener, which
                // starts playback again.
                return false;
            }
        });
        //播放完成时 的监听器
        bgmPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                //重新播放
                saveLocalLog("bgm onCompletion, \u91cd\u64ad");
                playBgm();
            }
        });

        playBgm();
    }

    /**
     * 暂停背景音乐
     */
    private void pauseBgm() {
        // Does nothing before a player exists. IllegalStateException is caught for player states
        // in which isPlaying or pause is not allowed.
        if (bgmPlayer == null) {
            return;
        }
        saveLocalLog("pauseBgm \u6682\u505c\u80cc\u666f\u97f3\u4e50");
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
        // Offline, and after finishing or destruction, this returns before the player is touched.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            return;
        }

        if (isFinishing() || isDestroyed() || bgmPlayer == null || TextUtils.isEmpty(bgmPath)) {
            return;
        }
        saveLocalLog("playBgMusic \u64ad\u653e\u80cc\u666f\u97f3\u4e50");

        try {
            if (bgmPlayer.isPlaying()) {
                bgmPlayer.stop();
            }
            // reset returns the player to its idle state, which setDataSource requires before it
            // can be called again.
            bgmPlayer.reset();
            bgmPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            bgmPlayer.setDataSource(this.bgmPath);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Playback starts in onPrepared, not here. A failure in either try block is only
            // logged.
            bgmPlayer.prepareAsync();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

    }

    private void playClickSound() {
        clickSoundPlayer.play();
    }

    @OnClick({R.id.back_btn, R.id.course_my_medal_btn, R.id.all_course_btn_parent, R.id.float_baby})
    public void onViewClicked(View view) {
        // The click sound plays for every handled view before the switch.
        playClickSound();
        switch (view.getId()) {
            case R.id.back_btn:
                // The activity finishes only when the bounce animation stops.
                ViewAnimHelper.bounceWithStop(backBtn, new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        finish();
                    }
                });

                break;
            case R.id.course_my_medal_btn:
                // Logs an analytics event and opens the medals screen.
                UmengEventUtil.onEvent(application, "U28_medal");
                ARouter.getInstance()
                        .build("/activity/my/medals")
                        .navigation();
                break;
            case R.id.all_course_btn_parent:
                UmengEventUtil.onEvent(application, "U28_all");
                // Set so that leaving for the all-course screen does not pause the music in
                // onPause.
                skipResume = true;
                ARouter.getInstance()
                        .build("/activity/en/all/course")
                        .navigation(this, ALL_COURSE_REQUEST_CODE);
                break;
            case R.id.float_baby:

                // Returns the pager to the current week.
                jumpToWeek(currentWeekNum);

                break;
        }
    }

    /**
     * 恢复背景音乐播放
     */
    private void resumeBgm() {
        // Does nothing before a player exists; it starts playback only when the player is not
        // already playing.
        if (bgmPlayer == null) {
            return;
        }
        saveLocalLog("resumeBgm resume\u80cc\u666f\u97f3\u4e50");

        try {
            if (!bgmPlayer.isPlaying()) {
                saveLocalLog("resumeBgm !isPlaying");
                bgmPlayer.start();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

    }

    private void shareMedal(MedalEntity medalEntity) {
        // Offline, only a toast is shown and the share screen is not opened.
        if (!NetworkUtil.isNetworkAvailable(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }

        ARouter.getInstance()
                .build("/activity/medal/share")
                .withObject("medalEntity", medalEntity)
                .navigation();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);


        // Views must be bound before initView resizes them and before initData uses them.
        setContentView(R.layout.module_activity_course_list);
        ButterKnife.bind(this);

        ARouter.getInstance().inject(this);

        // Registered here and unregistered in onDestroy; onBgmEvent, onAgeChangeEvent and
        // onStepEvent arrive on the main thread.
        EventBus.getDefault().register(this);


        initView();


        //初始点击
        clickSoundPlayer = new SoundPlayer(ZalneNiaApplication.getInstance(), R.raw.course_click);

        if (!NetworkUtil.isNetworkAvailable(application)) {
            saveLocalLog("\u65e0\u7f51\u7edc");

            ToastUtil.showShortToast(application,
                    getString(R.string.net_error_toast_tip_text));
        }

        // The VIP state is captured before the first load so onResume can spot a change.
        isNotVip = !VipManager.getInstance().isVipActive();
        saveLocalLog("\u662f\u5426VIP: " + (! isNotVip));

        sendReleaseMusicFloatBroadcast();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the music player and pending medal callbacks, unregisters from the bus, resets
        // the settings presenter and cancels course requests.
        loadingView.stop();
        if (null != bgmPlayer) {
            bgmPlayer.release();
            bgmPlayer = null;
        }

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        EventBus.getDefault().unregister(this);

        if (settingPresenter != null) {
            settingPresenter.reset();
        }

        if (coursePresenter != null) {
            coursePresenter.cancelRequest();
        }

        if (clickSoundPlayer != null) {
            clickSoundPlayer.release();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent means no selection was made, and nothing changes.
        if (requestCode == ALL_COURSE_REQUEST_CODE
                && data != null) {
            // Missing extras fall back to the current cycle and the current page plus one.
            // jumpCycleNum is kept so that the next getWeekData miss loads that cycle.
            jumpCycleNum = data.getIntExtra("cycleNum", cycleNum);
            int weekNum = data.getIntExtra("weekNum", courseViewPager.getCurrentItem() + 1);
            LogUtil.LogI(TAG, "onActivityResult jumpCycleNum: " + jumpCycleNum);
            LogUtil.LogI(TAG, "onActivityResult weekNum: " + weekNum);

            jumpToWeek(weekNum);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Consumes the skip flag once; otherwise it pauses the music.
        if (skipResume) {
            skipResume = false;
            return;
        }
        pauseBgm();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The two values being equal means the cached state is stale. For example, isNotVip true
        // with VIP now active gives true == true, so the flag flips and refreshData runs initData
        // again.
        if (isNotVip == VipManager.getInstance().isVipActive()) {
            isNotVip = !isNotVip;
            saveLocalLog("\u4f1a\u5458\u72b6\u6001\u53d1\u751f\u53d8\u5316, vip: " + (! isNotVip));
            refreshData();
        }
        // Consumes the skip flag set in onCreate or by the all-course click; otherwise it resumes
        // the music.
        if (skipResume) {
            skipResume = false;
            return;
        }
        resumeBgm();
    }

    // 接收到 bgm播放事件后处理，播放背景音乐还是暂停背景音乐
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBgmEvent(MessageEvent event) {
        saveLocalLog("onBgmEvent, \u80cc\u666f\u97f3\u4e50type: " + event.type);
        // Type 5 pauses the music and type 4 resumes it; any other type only gets logged.
        switch (event.type) {
            case 5: // 暂停背景音乐
                pauseBgm();
                break;
            case 4: // 恢复背景音乐
                resumeBgm();
                break;
        }
    }

    /**
     * 更新 applyAge年龄 比如apply 3 change to 4， 然后更新当前学习周期的tab 以及刷新adapter
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAgeChangeEvent(CourseAgeMessage courseAgeMessage) {

        saveLocalLog("onAgeChangeEvent, \u63a5\u6536\u66f4\u65b0\u5e74\u9f84: " + courseAgeMessage.applyAge);
        // The page reloads only when the age really changes; the pager's child views are removed
        // before the data is reset.
        if (applyAge != courseAgeMessage.applyAge) {
            applyAge = courseAgeMessage.applyAge;

            saveLocalLog("\u66f4\u65b0\u5e74\u9f84 \u5237\u65b0\u9875\u9762, applyAge: " + applyAge);

            courseViewPager.removeAllViewsInLayout();
            pendingStepJump = false;
            resetCourseData();
        }
    }

    /**
     * True only after a step event; it makes the next first load land on stepWeekNum instead of
     * the current week. Every other reset clears it.
     */
    private boolean pendingStepJump;
    private int stepWeekNum;
    /**
     * 步长回调，刷新数据并跳转到对应的周次
     *
     * @param stepMsg
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStepEvent(CourseStepMessage stepMsg) {
        int stepNum = stepMsg.getStepNum();
        saveLocalLog("onStepEvent, stepNum: " + stepNum);
        // A stepNum of 0 or less is ignored. Otherwise the star total grows by one on the spot,
        // the shown page (1-based) is remembered, and the data reloads.
        if (stepNum > 0) {
            starTotal++;
            updateStarText();
            pendingStepJump = true;
            stepWeekNum = currentWeekNum;
            if (courseViewPager != null) {
                stepWeekNum = courseViewPager.getCurrentItem() + 1;
                courseViewPager.removeAllViewsInLayout();
            }
            resetCourseData();
        }
    }

    /**
     * 恢复数据
     */
    @Override
    protected void refreshData() {
        // Runs the whole initData sequence again.
        initData();
    }

    /**
     * Returns a cached week, or returns null after possibly starting a load whose reply reaches
     * the fragment through showWeekClasses. A pending jumpCycleNum from the all-course screen
     * comes first.
     */
    public WeekClassEntity getWeekData(int weekNum) {


        LogUtil.LogI(TAG, "getWeekData weekNum: " + weekNum);

        if (weekDataMap == null) {
            return null;
        }

        if (weekDataMap.containsKey(weekNum)) {
            return weekDataMap.get(weekNum);
        } else {
            LogUtil.LogI(TAG, "getWeekData \u9700\u8981\u8bf7\u6c42\u63a5\u53e3");
            //当前周没有数据，需要请求接口
            if (jumpCycleNum != -1) {
                cycleNum = jumpCycleNum;
                requestWeekData();
                // Cleared after a single use, so later misses go back to the neighbour rule.
                jumpCycleNum = -1;
            } else {
                //先判断前一周和下一周是否有
                if (weekDataMap.containsKey(weekNum - 1)) {
                    WeekClassEntity curWeek = weekDataMap.get(weekNum - 1);
                    if (curWeek != null) {
                        //请求下周数据
                        cycleNum = curWeek.getCycleNum() + 1;
                        requestWeekData();
                    }

                } else if (weekDataMap.containsKey(weekNum + 1)) {
                    //请求上周数据
                    WeekClassEntity curWeek = weekDataMap.get(weekNum + 1);
                    if (curWeek != null) {
                        // The mirror case: the next week is cached, so the cycle before it is
                        // loaded.
                        cycleNum = curWeek.getCycleNum() - 1;
                        requestWeekData();
                    }
                }
            }
        }
        return null;
    }

    public void setFloatBabyVisible(boolean visible, int weekNum) {
        // Only the fragment for the page on screen can show or hide floatBaby; weekNum is 1-based.
        if (courseViewPager.getCurrentItem() + 1 == weekNum) {
            floatBaby.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * @param medals       待展示的勋章
     * @param currentIndex 当前展示的勋章下标
     */
    public void showMedalDetail(final List<MedalEntity> medals, final int currentIndex) {
        // Shows medals one at a time. Dismissing one shows the one at the next index, and the
        // chain stops past the end of the list or at a null entry.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (currentIndex > medals.size() - 1) {
            saveLocalLog("\u52cb\u7ae0\u5c55\u793a\u5b8c\u4e86");
            return;
        }

        final MedalEntity medal = medals.get(currentIndex);
        if (medal == null) {
            return;
        }

        // Each medal is deleted from the local store before it is shown, so a later checkMedal
        // does not show it again.
        LocalDataRepository.getInstance().deleteMedal(medal.getId());
        saveLocalLog("\u52cb\u7ae0\u5c55\u793a, position: " + currentIndex);

        if (medalPopup == null) {
            medalPopup = new MedalDetailPopupWindow(this);
        }
        // The listener is replaced for each medal so its callbacks act on the current medal and
        // index.
        medalPopup.setIPopupWindowListener(new MedalDetailPopupWindow.IPopupWindowListener() {
            @Override
            public void toLook() {
                UmengEventUtil.onEvent(application, "U35_medalc_seek");
                ARouter.getInstance()
                        .build("/activity/my/medals")
                        .withInt("type", medal.getType())
                        .navigation();
            }

            @Override
            public void dismiss() {

                //弹出下一个，没有就退出
                showMedalDetail(medals, currentIndex + 1);
            }

            @Override
            public void toShare() {
                UmengEventUtil.onEvent(application, "U35_medalc_share");
                shareMedal(medal);
            }
        });
        // The last argument is true only for the last medal in the list.
        medalPopup.show(courseViewPager, medal, 1, currentIndex == medals.size() - 1);
    }

    /**
     * 进入课程详情
     * curWeekClass 是当前周课程数据
     * dayClassEntity 是点击的那一天的课程数据
     */
    public void openClassDetail(WeekClassEntity curWeekClass, DayClassEntity dayClassEntity) {
        // The analytics event and the click sound fire even when curWeekClass is null; in that
        // case no screen opens.
        UmengEventUtil.onEvent(application, "U28_class");
        playClickSound();
        if (curWeekClass != null) {
            saveLocalLog("\u70b9\u51fb\u8fdb\u5165\u8be6\u60c5, " + curWeekClass.getClassBegin() + "-" + curWeekClass.getClassEnd());

            // The detail screen gets the week's begin and end, the current date, the star total
            // and the tapped day's data.
            ARouter.getInstance()
                    .build("/activity/course/detail")
                    .withString("classBegin", curWeekClass.getClassBegin())
                    .withString("classEnd", curWeekClass.getClassEnd())
                    .withString("curDate", curWeekClass.getCurDate())
                    .withInt("starTotal", starTotal)
                    .withObject("classEntity", dayClassEntity)
                    .navigation();

        }
    }
}
