/*
 * Drives a paged map of weekly English lessons: each ViewPager page is a week fragment, and week
 * lists from the presenter are cached by week number so pages can fetch their data through
 * requestWeek. onCreate binds views, builds the presenter and lays out the views. initData then
 * starts looping background music, and refreshBabyInfo asks the presenter for data. The first
 * delivered list picks the current week and builds the adapter; later lists fill the page at
 * requestedWeekNum. Taps on lessons, vocabulary and medals pass login and VIP checks, and results
 * from the all-courses and details screens move the pager and add stars.
 */
package com.zalnenia.client.phone.activity.classroom.en.course;

import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.KeyEvent;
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

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.EnCoursePagerAdapter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.SoundPlayer;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.CourseSwitchPrefs;
import com.zalnenia.client.phone.utils.LoginSyncHelper;
import com.zalnenia.client.phone.utils.LocalDataRepository;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.StarTextView;
import com.zalnenia.client.phone.widget.course.CourseFloatBelveVo;
import com.zalnenia.client.phone.widget.dialog.CourseVipFrameDialog;
import com.zalnenia.library.bean.child.ChildInfo;
import com.zalnenia.library.bean.classroom.GetStarBody;
import com.zalnenia.library.bean.classroom.course.DayClassEntity;
import com.zalnenia.library.bean.classroom.en.course.EnCourseDetailsEntity;
import com.zalnenia.library.bean.classroom.en.course.EnCourseIdDetailsEntity;
import com.zalnenia.library.bean.classroom.en.course.EnCourseStarEntity;
import com.zalnenia.library.bean.classroom.en.course.EnCourseTypeEntity;
import com.zalnenia.library.bean.classroom.en.course.EnCourseTypeIdDetailsEntity;
import com.zalnenia.library.bean.classroom.en.course.EnCourseWeekEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.utils.DateUtils;
import com.zalnenia.library.utils.ToastUtil;

import app.classroom.course.EnCoursePresenter;
import view.CourseActivityView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/activity/classroom/encourse/en_map")
public class EnCourseMapActivity extends BaseActivity implements CourseActivityView, EnCourseWeekFragment.WeekActionListener {
    /**
     * Child age used by the adapter and the floating figure; refreshBabyInfo sets it to 3 when no
     * child record exists, and the gender below to 1.
     */
    private int babyAge;
    private int babyGender;
    /**
     * Week of the lesson last tapped, set in onDayClassClicked.
     */
    EnCourseWeekEntity selectedWeek;

    private EnCoursePagerAdapter pagerAdapter;
    /**
     * Star total shown in tvStar; it comes from week data, or from local storage when logged out,
     * and grows with stars returned from details screens or delivered by events.
     */
    private int starCount;
    private MediaPlayer bgmPlayer;
    /**
     * Path of the music file from getRawVideoPath; playBgm does nothing while it is empty.
     */
    private String bgmPath;
    private boolean resumeFlag = false;
    /**
     * Holds the opposite of VIP activity as last seen, so true means not active; onResume treats
     * equality with the live value as a change.
     */
    private boolean vipState;
    /**
     * Month from 1 to 12, used with the year for month page loads; adjustMonthForSwitch wraps it
     * across year ends.
     */
    private int month;
    private int year;
    /**
     * Week total from the first entity of the first list; it bounds jumpToWeek and the page check
     * in onPageSelected, and the adapter receives it.
     */
    private int weekCount;
    private LoadingView loadingView;
    private EnCoursePresenter presenter;
    /**
     * 1-based number of the week flagged as current; -1 means no list has been applied yet, which
     * makes onCourseWeeksLoaded build the defaults.
     */
    private int currentWeekNum = -1;
    //用来缓存解析过的周数据
    private SparseArray<EnCourseWeekEntity> weekEntities = new SparseArray<>();
    //需要的数据-周
    private int requestedWeekNum = -1;
    //当前月的起始周和结束周
    private int cycleBeginWeek = 0;
    /**
     * With the start week above, the inclusive week-number bounds of the month being shown; a
     * requested week outside them steps the month in adjustMonthForSwitch.
     */
    private int cycleEndWeek = 0;
    /**
     * Set on every page selection and cleared by refreshAllData and by the all-courses result, so
     * only swipes shift the month before a page load.
     */
    private boolean switchByUser;//判断用户是否通过滑动切换
    /**
     * Set before leaving for another screen or login; while set, reportBackEvent skips the back
     * event.
     */
    private boolean navigating;
    /**
     * Set by refreshAllData so the next setDefaultData keeps the existing adapter instead of
     * creating one; it is cleared there.
     */
    private boolean needRefresh;
    @BindView(R.id.star_enCourseMap)
    StarTextView tvStar;
    @BindView(R.id.vp_content)
    ViewPager courseViewPager;
    @BindView(R.id.float_baby)
    CourseFloatBelveVo floatBaby;

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.iv_enCourseMap_medal)
    ImageView ivMedal;
    @BindView(R.id.iv_enCourseMap_thesaurus)
    ImageView ivThesaurus;
    @BindView(R.id.lottie_enCourseMap_thesaurus)
    LottieAnimationView thesaurusLottie;
    @BindView(R.id.frame_enCourseMap_thesaurus)
    FrameLayout thesaurusFrame;
    @BindView(R.id.all_enCourse_btn)
    LinearLayout lineaAllCourseBtn;
    @BindView(R.id.all_course_arrow)
    ImageView ivArrow;
    @BindView(R.id.all_course_btn_text)
    TextView tvAllCourse;
    private static final String bgmFileName = "course_bgm.mp3";
    private SoundPlayer clickSoundPlayer;
    /**
     * ACTION_ constant chosen by the last tap, read after the bounce by handlePendingAction and by
     * showVipDialogByState to pick a dialog type; -1 means none.
     */
    private int pendingAction = -1;
    private static final int ACTION_FINISH = 0;
    private static final int ACTION_MEDALS = 1;
    private static final int ACTION_THESAURUS = 2;
    private static final int ACTION_CLASS = 3;

    /**
     * Returns the page at a 0-based index as a week fragment, or null when the adapter is not
     * built yet or that page is another fragment type.
     */
    private EnCourseWeekFragment getWeekFragment(int index) {
        if (pagerAdapter != null) {
            Fragment fragment = pagerAdapter.getFragment(index);
            if (fragment instanceof EnCourseWeekFragment) {
                return (EnCourseWeekFragment) fragment;
            }
        }
        return null;
    }

    /**
     * Full reload through initData, which checks the network first.
     */
    @Override
    protected void refreshData() {
        initData();
    }

    /**
     * Stores each entity under its week number; SparseArray.append replaces an existing key, so
     * for a duplicate week the later entity wins.
     */
    private void cacheWeeks(List<EnCourseWeekEntity> entities) {
        for (int i = 0; i < entities.size(); i++) {
            EnCourseWeekEntity en = entities.get(i);
            weekEntities.append(en.getWeekNum(), en);
        }
    }

    /**
     * Derives the month's week range from the entity's place inside its month. Example: week 10 as
     * the 2nd of a 4-week month gives a start of 10 - (2 - 1) = 9 and an end of 10 + (4 - 2) = 12.
     */
    private void updateCycle(EnCourseWeekEntity en, int weekNum) {
        int monthWeekCount = en.getMonthWeekCount();
        int monthWeekNum = en.getMonthWeekNum();
        int offset = monthWeekCount - monthWeekNum;
        cycleBeginWeek = weekNum - (monthWeekNum - 1);
        cycleEndWeek = weekNum + offset;
        saveLocalLog("currentCycleBeginWeekNum==" + cycleBeginWeek + "==currentCycleEndWeekNum==" + cycleEndWeek);
    }

    /**
     * Builds the list 1..count for counts 0 to 3, so 2 gives [1, 2] and 0 gives an empty list;
     * counts outside that range give null, which onSundayTestEvent skips.
     */
    private List<Integer> buildWeekNumList(int count) {
        if (count < 0 | count > 3) {
            return null;
        }
        List<Integer> weekNumList = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            weekNumList.add(i);
        }
        return weekNumList;
    }

    /**
     * Builds the music player and its listeners. Preparation is asynchronous and onPrepared starts
     * playback, completion calls playBgm again to loop, and errors are only logged. Returning
     * false from onError lets MediaPlayer also call the completion listener, which then retries
     * through playBgm.
     */
    private void initBgmPlayer() {
        saveLocalLog("initMediaPlayer");
        bgmPlayer = new MediaPlayer();
        bgmPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        bgmPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                saveLocalLog("bgm onPrepared");
                bgmPlayer.start();
            }
        });
        bgmPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                saveLocalLog("bgm onError -- what: " + what + ", extra: " + extra);
                return false;
            }
        });
        bgmPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                saveLocalLog("bgm onCompletion, 重播");
                // Loops by resetting and reloading the source, so each round goes through
                // prepareAsync and onPrepared again.
                playBgm();
            }
        });
        playBgm();
    }

    /**
     * Registers the pager listener; only page selection acts, marking the switch as user-driven
     * and asking the new page to update its floating state.
     */
    private void setupPageListener() {
        courseViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {
                saveLocalLog("onPageSelected==position==" + position);
                switchByUser = true;
                // Once the activity is destroyed, no fragment is touched.
                if (isDestroyed()) return;
                // Positions are 0-based, so valid pages lie below weekCount.
                if (weekCount > position) {
                    dispatchFragmentAction(position, 3);
                }
            }
        });
    }

    /**
     * Copies month, year, week total and star total from one entity and redraws the star counter;
     * it is called with the first entity of the first list.
     */
    private void applyWeekInfo(EnCourseWeekEntity en) {
        month = en.getMonthNum();
        year = en.getYearNum();
        weekCount = en.getWeekCount();
        starCount = en.getStarCount();
        updateStarCount();
    }

    private boolean hasCachedWeek(int weekNum) {
        if (weekEntities == null) {
            return false;
        }
        return !(weekEntities.indexOfKey(weekNum) < 0);
    }

    /**
     * Lessons and vocabulary open only when the user is both logged in and has an active VIP.
     */
    private boolean isVipLoggedIn() {
        return isLogin() && isVipValid();
    }

    /**
     * True for a free user according to VipManager; requireVipOrLogin then shows dialog type 1.
     */
    private boolean checkVipFlag() {
        return VipManager.getInstance().isFreeUser();
    }

    /**
     * Runs the action stored before the bounce animation; ACTION_CLASS and -1 match no case and do
     * nothing.
     */
    private void handlePendingAction() {
        switch (pendingAction) {
            case ACTION_FINISH:
                onFinish();
                break;
            case ACTION_MEDALS:
                openMedals();
                break;
            case ACTION_THESAURUS:
                openVocabulary();
                break;
        }
    }

    /**
     * A tap on the looping vocabulary animation stops it, brings back the plain icon and opens
     * vocabulary as a normal tap would.
     */
    private void onThesaurusEffectClick(View v) {
        stopLottie(thesaurusLottie);
        thesaurusLottie.setVisibility(View.GONE);
        ivThesaurus.setVisibility(View.VISIBLE);
        openVocabulary();
    }

    /**
     * MediaPlayer throws IllegalStateException when a call is not allowed in its current state;
     * the catch keeps a pause from crashing the screen.
     */
    private void pauseBgm() {
        if (bgmPlayer == null) {
            return;
        }
        saveLocalLog("pauseBgm 暂停背景音乐");
        try {
            if (bgmPlayer.isPlaying()) {
                bgmPlayer.pause();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns early when there is no network, while finishing or destroyed, or when the player or
     * path is missing. Otherwise it stops, resets and sets the source, then prepares
     * asynchronously, and onPrepared in initBgmPlayer starts playback.
     */
    private void playBgm() {
        if (!NetworkUtil.isNetworkAvailable(this) || isFinishing() || isDestroyed() || bgmPlayer == null || TextUtils.isEmpty(bgmPath)) {
            return;
        }
        saveLocalLog("playBgMusic 播放背景音乐");
        try {
            if (bgmPlayer.isPlaying()) {
                bgmPlayer.stop();
            }
            // reset returns the player to the idle state, which setDataSource requires, so replays
            // after completion or an error can load again.
            bgmPlayer.reset();
            bgmPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            bgmPlayer.setDataSource(bgmPath);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // prepareAsync sits in its own try block, so its IllegalStateException is caught
        // separately from failures in the source setup above.
        try {
            bgmPlayer.prepareAsync();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * clickSoundPlayer is created in onCreate, so this must not run before that.
     */
    private void playClickSound() {
        clickSoundPlayer.play();
    }

    /**
     * Full reload after a login or VIP change. The cache is emptied and currentWeekNum set to -1
     * so the next list rebuilds defaults, needRefresh keeps the existing adapter, and the next
     * load is not treated as a swipe.
     */
    private void refreshAllData() {
        saveLocalLog("地图页整体刷新数据");
        weekEntities.clear();
        currentWeekNum = -1;
        needRefresh = true;
        switchByUser = false;
        refreshBabyInfo();
    }

    /**
     * Skips the back event once any navigation or login has started from this screen.
     */
    private void reportBackEvent() {
        if (!navigating) {
            UmengEventUtil.onEvent(this, "U42_back");
        }
    }

    /**
     * Sends onEvent with user_type "1" for logged-in VIPs and "2" otherwise; event type 1 sends
     * only that, and any other type also adds class_id.
     */
    private void reportCourseEvent(String onEvent, int event, String classId) {
        saveLocalLog("==eventFlag==" + onEvent + "===type==" + event);
        HashMap<String, String> map = new HashMap<>();
        String isVip = "2";
        if (event == 1) {
            if (isVipLoggedIn()) {
                isVip = "1";
            } else {
                isVip = "2";
            }
            map.put("user_type", isVip);
        } else {
            if (isVipLoggedIn()) {
                isVip = "1";
            } else {
                isVip = "2";
            }
            map.put("user_type", isVip);
            map.put("class_id", classId);
        }
        UmengEventUtil.onEventWithParams(this, onEvent, map);
    }

    /**
     * Starts only a player that is not already playing; if start is not allowed in the player's
     * state, the IllegalStateException is caught.
     */
    private void resumeBgm() {
        if (bgmPlayer == null) {
            return;
        }
        saveLocalLog("resumeBgm resume背景音乐");
        try {
            if (!bgmPlayer.isPlaying()) {
                saveLocalLog("resumeBgm !isPlaying");
                bgmPlayer.start();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes ViewPager's private mCurItem field by reflection, so the index changes without
     * scrolling or listener calls. setDefaultData calls it before setAdapter so the pager opens on
     * that page. A null pager or an index below 1 is skipped, and reflection errors are only
     * printed.
     */
    private void setViewPagerCurrentItem(ViewPager viewPager, int item) {
        if (viewPager == null | item < 1) {
            return;
        }
        try {
            Class<?> forName = Class.forName("androidx.viewpager.widget.ViewPager");
            Field curItem = forName.getDeclaredField("mCurItem");
            curItem.setAccessible(true);
            curItem.setInt(viewPager, item);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
     * 设置默认数据 */

    private void setDefaultData(List<EnCourseWeekEntity> weekList) {
        // Takes the first entity flagged as the current week as currentWeekNum and sets the month
        // range from it; if none is flagged, the old value stays, and a -1 gives index -2, which
        // the setter ignores.
        for (int i = 0; i < weekList.size(); i++) {
            EnCourseWeekEntity en = weekList.get(i);
            if (en.isCurWeek()) {
                currentWeekNum = en.getWeekNum();
                updateCycle(en, currentWeekNum);
                saveLocalLog("setDefaultData==currentWeekNum==" + currentWeekNum);
                break;
            }
        }
        // First build: presets the page to the current week, creates the adapter with the current
        // week, week total and child data, and keeps three pages alive on each side.
        if (!needRefresh) {
            saveLocalLog("setDefaultData====");
            setViewPagerCurrentItem(courseViewPager, currentWeekNum - 1);
            pagerAdapter = new EnCoursePagerAdapter(getSupportFragmentManager(),
                    currentWeekNum,
                    weekCount,
                    babyAge,
                    babyGender);
            courseViewPager.setAdapter(pagerAdapter);
            courseViewPager.setOffscreenPageLimit(3);
        } else {
            // Refresh path: it keeps the existing adapter, clears the pager's views, presets the
            // index again and asks the adapter to notify a change.
            courseViewPager.removeAllViews();
            courseViewPager.removeAllViewsInLayout();
            setViewPagerCurrentItem(courseViewPager, currentWeekNum - 1);
            if (pagerAdapter != null) {
                pagerAdapter.notifyDataSetChanged();
            }
            needRefresh = false;
        }
    }

    /**
     * Null or empty lists are ignored. Every other list is cached; while currentWeekNum is -1, its
     * first entity sets month, stars and week total and the defaults are built, otherwise the list
     * answers a page request through updateCachedWeek.
     */
    @Override
    public void onCourseWeeksLoaded(HttpListResult<EnCourseWeekEntity> result) {
        if (result == null || result.getData() == null || result.getData().size() <= 0) {
            return;
        }
        List<EnCourseWeekEntity> weekList = result.getData();
        cacheWeeks(weekList);
        if (currentWeekNum == -1) {
            applyWeekInfo(weekList.get(0));
            setDefaultData(weekList);
        } else {
            updateCachedWeek();
        }
    }

    /**
     * Sends the cached entity for the last requested week to its page at index requestedWeekNum -
     * 1 and moves the month range to that week; it does nothing if that page is not built or the
     * week is not cached.
     */
    private void updateCachedWeek() {
        EnCourseWeekFragment profile = getWeekFragment(requestedWeekNum - 1);
        if (profile == null || !hasCachedWeek(requestedWeekNum)) {
            return;
        }
        EnCourseWeekEntity en = weekEntities.get(requestedWeekNum);
        if (en != null) {
            updateCycle(en, requestedWeekNum);
            profile.setWeekData(en);
        }
    }

    @Override
    public void onCourseTypesLoaded(HttpListResult<EnCourseTypeEntity> result) {
    }

    @Override
    public void onCourseIdDetailLoaded(EnCourseIdDetailsEntity en) {
    }

    /**
     * The click sound plays even for taps dropped as too fast. Medal, vocabulary and back store
     * pendingAction and run it after the icon bounces, the floating figure jumps to the current
     * week, and the all-courses button opens at once.
     */
    @OnClick({R.id.back_btn, R.id.float_baby, R.id.iv_enCourseMap_medal, R.id.iv_enCourseMap_thesaurus, R.id.all_enCourse_btn})
    public void onViewClicked(View v) {
        playClickSound();
        if (ScreenUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_enCourseMap_medal:
                pendingAction = ACTION_MEDALS;
                playClickThen(ivMedal);
                break;
            case R.id.iv_enCourseMap_thesaurus:
                pendingAction = ACTION_THESAURUS;
                playClickThen(ivThesaurus);
                break;
            case R.id.back_btn:
                pendingAction = ACTION_FINISH;
                playClickThen(backBtn);
                break;
            case R.id.float_baby:
                jumpToWeek(currentWeekNum);
                break;
            case R.id.all_enCourse_btn:
                openAllCourses();
                break;
        }
    }

    /**
     * Trial lessons open directly with no checks. For other lessons, one where
     * DateUtils.dayForWeek returns "7" goes to startSundayTest and any other opens details; both
     * report an event with the lesson id first and need login plus VIP, otherwise
     * requireVipOrLogin runs.
     */
    @Override
    public void onDayClassClicked(EnCourseWeekEntity currentWeek, DayClassEntity dayClass, int position) {
        playClickSound();
        pendingAction = ACTION_CLASS;
        this.selectedWeek = currentWeek;
        if (dayClass.isTrialClass()) {
            UmengEventUtil.onEvent(ZalneNiaApplication.getInstance(), "U42_class_free");
            openCourseDetails(currentWeek, dayClass);
            return;
        }
        if ("7".equals(DateUtils.dayForWeek(dayClass.getClassDate()))) {
            reportCourseEvent("U42_class_test", 2, String.valueOf(dayClass.getId()));
            if (isVipLoggedIn()) {
                startSundayTest(dayClass);
            } else
                requireVipOrLogin();
        } else {
            saveLocalLog("==课程详情页==");
            reportCourseEvent("U42_class_charge", 2, String.valueOf(dayClass.getId()));
            if (isVipLoggedIn()) {
                openCourseDetails(currentWeek, dayClass);
            } else {
                requireVipOrLogin();
            }
        }
    }

    /**
     * Shows the floating figure only when the reported state is all done; the page position is not
     * used.
     */
    @Override
    public void updateParentStarState(boolean allDone, int weekItemPosition) {
        floatBaby.setVisibility(allDone ? View.VISIBLE : View.GONE);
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
     * Both parent methods route to the LoadingView that initView adds over the content root.
     */
    @Override
    public void showParentLoadingView() {
        saveLocalLog("showParentLoadingView==activity");
        showLoading();
    }

    @Override
    public void hideParentLoadingView() {
        saveLocalLog("hideParentLoadingView==activity");
        hideLoading();
    }

    private boolean isVipValid() {
        return VipManager.getInstance().isVipActive();
    }

    private void updateStarCount() {
        saveLocalLog("starCount==" + starCount);
        tvStar.setStarText(starCount);
    }

    /**
     * The back button and the hardware back key both end here; the back event is sent only if no
     * navigation has started.
     */
    private void onFinish() {
        reportBackEvent();
        finish();
    }

    private void cancelRequests() {
        if (presenter != null) {
            presenter.release();
        }
    }

    @Override
    public void onCourseTypeDetailLoaded(EnCourseTypeIdDetailsEntity en) {

    }

    @Override
    public void onCourseStarLoaded(EnCourseStarEntity en) {

    }

    @Override
    public void onCourseDetailsLoaded(EnCourseDetailsEntity en) {

    }

    /**
     * A null view is ignored; a running animation is cancelled, and listeners are removed in every
     * case.
     */
    private void stopLottie(LottieAnimationView lottieView) {
        if (lottieView == null) {
            return;
        }
        if (lottieView.isAnimating()) {
            lottieView.cancelAnimation();
        }
        lottieView.removeAllAnimatorListeners();
    }

    /**
     * Passes the week numbers to the page of the last requested week, skipping a missing page or
     * one that is detached or being removed.
     */
    private void notifyStarsAdded(List<Integer> weekNumList) {
        EnCourseWeekFragment profile = getWeekFragment(requestedWeekNum - 1);
        if (profile != null && !profile.isDetached() && !profile.isRemoving()) {
            profile.refreshClassStars(weekNumList);
        }
    }

    /**
     * Acts only after a swipe: a requested week before the range steps back one month and one
     * after it steps forward, wrapping the year. Example: month 12 with week 14 above an end of 12
     * becomes month 1 of the next year.
     */
    private void adjustMonthForSwitch() {
        if (!switchByUser) {
            saveLocalLog("不是用户手动切换回退");
            return;
        }
        if (requestedWeekNum < cycleBeginWeek) {
            if (month > 1) {
                month = month - 1;
            } else {
                month = 12;
                year = year - 1;
            }
        } else if (requestedWeekNum > cycleEndWeek) {
            if (month < 12) {
                month = month + 1;
            } else {
                month = 1;
                year = year + 1;
            }
        }
    }

    /**
     * Each action code from 1 to 3 calls one fragment method; other codes, and a missing, detached
     * or removing page, do nothing.
     */
    private void dispatchFragmentAction(int position, int action) {
        EnCourseWeekFragment profile = getWeekFragment(position);
        if (profile == null || profile.isDetached() || profile.isRemoving()) {
            return;
        }
        switch (action) {
            case 1: //用于对齐当前的课程
                saveLocalLog("startScroll()");
                profile.scrollToCurrentPosition();
                break;
            case 2: //用于非当前周 滑动回顶部
                saveLocalLog("scrollToTop()");
                profile.scrollToFirstItem();
                break;
            case 3: //更新悬浮状态
                saveLocalLog("updateFloatState()");
                profile.checkCurrentWeekVisible();
                break;
            default:
                break;
        }
    }

    /**
     * When not logged in, it marks navigation and starts login with "15". A logged-in free user
     * sees dialog type 1; other logged-in users without active VIP get a type chosen by
     * pendingAction, and an active VIP sees nothing.
     */
    private void requireVipOrLogin() {
        if (!isLogin()) {
            navigating = true;
            loginAction("15");
            return;
        }
        if (checkVipFlag()) {
            showVipDialog(1);
        } else {
            if (!isVipValid()) {
                showVipDialogByState();
            }
        }
    }

    /**
     * Maps the pending action to a dialog type: 3 for a lesson, 4 for vocabulary, 0 otherwise.
     */
    private void showVipDialogByState() {
        int vipType;
        switch (pendingAction) {
            case ACTION_CLASS:
                vipType = 3;
                break;
            case ACTION_THESAURUS:
                vipType = 4;
                break;
            default:
                vipType = 0;
                break;
        }
        showVipDialog(vipType);
    }

    /**
     * When more than one star arrived and the stored switch is not yet set, it swaps the
     * vocabulary icon for a looping animation, then stores the switch so later calls skip this
     * while it stays set.
     */
    private void showThesaurusEffect(int size) {
        if (size > 1 && !CourseSwitchPrefs.getSwitch(ZalneNiaApplication.getInstance(), "en_course_thesaurus")) {
            saveLocalLog("==showThesaurusEffect==");
            // INVISIBLE rather than GONE, so the icon keeps its space in the frame.
            ivThesaurus.setVisibility(View.INVISIBLE);
            thesaurusLottie.setVisibility(View.VISIBLE);
            thesaurusLottie.setAnimation("en_thesaurus.json");
            thesaurusLottie.setImageAssetsFolder("en_thesaurus/");
            thesaurusLottie.setRepeatCount(LottieDrawable.INFINITE);
            thesaurusLottie.playAnimation();
            thesaurusLottie.setOnClickListener(this::onThesaurusEffectClick);
            CourseSwitchPrefs.setSwitch(ZalneNiaApplication.getInstance(), "en_course_thesaurus", true);
        }
    }

    /**
     * Confirming reports pay success and starts payment through toPay; cancelling only reports.
     * The dialog is shown with the platform fragment manager under the tag vipExpiredDialog.
     */
    private void showVipDialog(int vipType) {
        CourseVipFrameDialog.getInstance(EnCourseMapActivity.this, vipType, new CourseVipFrameDialog.OnDialogListener() {
            @Override
            public void onConfirm(int type) {
                UmengEventUtil.onEvent(ZalneNiaApplication.getInstance(), "U42_pay_success");
                payVip();
            }

            @Override
            public void onCancel() {
                UmengEventUtil.onEvent(ZalneNiaApplication.getInstance(), "U42_pay_cancel");
            }
        }).show(getFragmentManager(), "vipExpiredDialog");
    }

    /**
     * Uses request code 1; the chosen year, month and week come back in onActivityResult.
     */
    private void openAllCourses() {
        saveLocalLog("==全部英文课程==");
        UmengEventUtil.onEvent(EnCourseMapActivity.this, "U42_all");
        navigating = true;
        ARouter.getInstance().build("/activity/en/all/course").navigation(this, 1);
    }

    /**
     * Uses request code 102 and passes the week's current date, the star total and the lesson id;
     * addStarArray returns through onActivityResult.
     */
    private void openCourseDetails(EnCourseWeekEntity currentWeek, DayClassEntity dayClass) {
        navigating = true;
        ARouter.getInstance().build("/activity/classroom/encourse/en_details")
                .withString("curDate", currentWeek.getCurDate())
                .withInt("starTotal", starCount)
                .withInt("id", dayClass.getId())
                .navigation(EnCourseMapActivity.this, 102);
    }

    private void releaseAdapter() {
        if (pagerAdapter != null) {
            pagerAdapter.clearCache();
        }
    }

    /**
     * After a swipe to an uncached week, it steps the month if needed and requests that month's
     * page; without a swipe no load starts.
     */
    private void onUserSwitchWeek() {
        saveLocalLog("isSwitchByUser==" + switchByUser);
        if (switchByUser) {
            adjustMonthForSwitch();
            presenter.loadCourseTypePage(year, month);
        }
    }

    /**
     * Records the week asked for, so later lists and star updates reach that page. A cached week
     * is returned at once and also sets the month, year and range. Otherwise null is returned, and
     * after a swipe a month load starts whose list later fills the page through updateCachedWeek.
     */
    public EnCourseWeekEntity requestWeek(int weekNum) {
        requestedWeekNum = weekNum;
        saveLocalLog("needDataWeekNum==" + requestedWeekNum);
        if (weekEntities == null) {
            return null;
        }
        if (hasCachedWeek(weekNum)) {
            EnCourseWeekEntity en = weekEntities.get(weekNum);
            updateCycle(en, requestedWeekNum);
            month = en.getMonthNum();
            year = en.getYearNum();
            saveLocalLog("更新currentMonth==" + month + "==currentYear==" + year);
            return en;
        }
        onUserSwitchWeek();
        return null;
    }

    /**
     * Ignores numbers outside 1..weekCount, so nothing happens while currentWeekNum is -1. It
     * moves the pager without animation when needed, then has the page align to the current lesson
     * for the current week or scroll to the top for any other week.
     */
    private void jumpToWeek(int weekNum) {
        if (weekNum < 1 || weekNum > weekCount) {
            return;
        }
        int targetIndex = weekNum - 1;
        int currentIndex = courseViewPager.getCurrentItem();
        if (currentIndex != targetIndex) {
            Math.abs(courseViewPager.getCurrentItem() - targetIndex);
            courseViewPager.setCurrentItem(targetIndex, false);
        }
        int action = weekNum == currentWeekNum ? 1 : 2;
        dispatchFragmentAction(targetIndex, action);
    }

    private void openMedals() {
        saveLocalLog("==跳转勋章==");
        UmengEventUtil.onEvent(EnCourseMapActivity.this, "U42_medal");
        navigating = true;
        ARouter.getInstance().build("/activity/my/medals").navigation();
    }

    private void payVip() {
        saveLocalLog("toPay");
        toPay(EnCourseMapActivity.this, "0", "");
    }

    /**
     * Marks navigation and reports the test start with the lesson id.
     */
    private void startSundayTest(DayClassEntity dayClass) {
        saveLocalLog("==周日小测验==");
        navigating = true;
        HashMap<String, String> map = new HashMap<>();
        map.put("class_id", String.valueOf(dayClass.getId()));
        UmengEventUtil.onEventWithParams(ZalneNiaApplication.getInstance(), "U47_start", map);
    }

    /**
     * Reports the tap with event type 1 and no class id, then opens vocabulary for a logged-in VIP
     * or runs requireVipOrLogin.
     */
    private void openVocabulary() {
        saveLocalLog("==跳转词库==");
        reportCourseEvent("U42_vocabulary", 1, "");
        if (isVipLoggedIn()) {
            navigating = true;
            ARouter.getInstance().build("/activity/en/vocabulary").navigation();
        } else {
            requireVipOrLogin();
        }
    }

    /**
     * Without a stored child, age 3 and gender 1 are used. The floating figure is hidden until a
     * page reports all done, the cache is emptied and the presenter is asked to load again.
     */
    private void refreshBabyInfo() {
        ChildInfo baby = queryBabyInfoDb();
        babyAge = 3;
        babyGender = 1;
        if (baby != null) {
            babyAge = DateUtils.getAge(baby.getBirthday());
            babyGender = baby.getGender();
        }
        floatBaby.setBaby(babyAge, babyGender);
        floatBaby.setVisibility(View.GONE);
        weekEntities.clear();
        presenter.loadCourseTypes();
    }

    /**
     * With no network, it shows a toast and the error view and stops. Otherwise it resolves the
     * raw music resource to a path, builds a new player and reloads child data.
     */
    private void initData() {
        if (!NetworkUtil.isNetworkAvailable(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            showNetErrorView();
            return;
        }
        removeNetErrorView();
        bgmPath = getRawVideoPath(R.raw.course_bgm, "zalnenia/course/bgm", bgmFileName);
        initBgmPlayer();
        refreshBabyInfo();
    }

    /**
     * Adds the loading overlay to the content root and scales each control's size and margins from
     * design pixels through resolution, then hooks the pager listener and shows the stored star
     * count when logged out.
     */
    private void initView() {
        loadingView = new LoadingView(this);
        ViewGroup viewGroup = findViewById(android.R.id.content);
        viewGroup.addView(loadingView);
        // 返回
        RelativeLayout.LayoutParams paramsLeft0 = (RelativeLayout.LayoutParams) backBtn.getLayoutParams();
        paramsLeft0.width = resolution.px2dp2pxWidth(86.4f);
        paramsLeft0.height = resolution.px2dp2pxHeight(86.4f);
        paramsLeft0.topMargin = resolution.px2dp2pxHeight(51.84f);
        paramsLeft0.leftMargin = resolution.px2dp2pxWidth(57.6f);

        //星星
        RelativeLayout.LayoutParams paramsRightMargin0 = (RelativeLayout.LayoutParams) tvStar.getLayoutParams();
        paramsRightMargin0.topMargin = resolution.px2dp2pxHeight(46.08f);
        paramsRightMargin0.rightMargin = resolution.px2dp2pxWidth(57.6f);
        //勋章
        RelativeLayout.LayoutParams paramsLeft1 = (RelativeLayout.LayoutParams) ivMedal.getLayoutParams();
        paramsLeft1.width = resolution.px2dp2pxWidth(97.92f);
        paramsLeft1.height = resolution.px2dp2pxHeight(97.92f);
        paramsLeft1.topMargin = resolution.px2dp2pxHeight(46.08f);
        paramsLeft1.rightMargin = resolution.px2dp2pxWidth(63.36f);
        //词库
        FrameLayout.LayoutParams paramsLeft2 = (FrameLayout.LayoutParams) ivThesaurus.getLayoutParams();
        paramsLeft2.width = resolution.px2dp2pxWidth(97.92f);
        paramsLeft2.height = resolution.px2dp2pxHeight(97.92f);
        paramsLeft2.topMargin = resolution.px2dp2pxHeight(46.08f);
        paramsLeft2.rightMargin = resolution.px2dp2pxWidth(60.48f);

        //词库动画
        FrameLayout.LayoutParams paramsLeft3 = (FrameLayout.LayoutParams) thesaurusLottie.getLayoutParams();
        paramsLeft3.width = resolution.px2dp2pxWidth(158.4f);
        paramsLeft3.height = resolution.px2dp2pxHeight(158.4f);
        paramsLeft3.topMargin = resolution.px2dp2pxHeight(15.84f);
        paramsLeft3.rightMargin = resolution.px2dp2pxWidth(30.24f);

        RelativeLayout.LayoutParams paramsLeft4 = (RelativeLayout.LayoutParams) lineaAllCourseBtn.getLayoutParams();
        paramsLeft4.width = resolution.px2dp2pxWidth(393.12f);
        paramsLeft4.height = resolution.px2dp2pxHeight(86.4f);
        paramsLeft4.bottomMargin = resolution.px2dp2pxHeight(72f);
        paramsLeft4.leftMargin = resolution.px2dp2pxWidth(144f);

        LinearLayout.LayoutParams paramsRightMargin1 = (LinearLayout.LayoutParams) ivArrow.getLayoutParams();
        paramsRightMargin1.width = resolution.px2dp2pxWidth(24.48f);
        paramsRightMargin1.height = resolution.px2dp2pxHeight(24.48f);
        paramsRightMargin1.leftMargin = resolution.px2dp2pxWidth(9.36f);

        // The text size also comes from resolution, through its sp conversion.
        tvAllCourse.setTextSize(resolution.px2sp2px(40.32f));
        RelativeLayout.LayoutParams paramsRightMargin = (RelativeLayout.LayoutParams) floatBaby.getLayoutParams();
        paramsRightMargin.leftMargin = resolution.px2dp2pxWidth(43f);
        paramsRightMargin.bottomMargin = resolution.px2dp2pxHeight(50f);

        setupPageListener();
        loadLocalStarCount();
    }

    /**
     * Logged-in users get their total from week data in applyWeekInfo instead.
     */
    private void loadLocalStarCount() {
        if (!isLogin()) {
            starCount = LocalDataRepository.getInstance().countStars();
            saveLocalLog("本地记录startCount===" + starCount);
            updateStarCount();
        }
    }

    /**
     * Order matters: views are bound before initView uses them, the click player and presenter
     * exist before any tap or load, and vipState is captured before the first onResume compares
     * it.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_en_course_map);
        ARouter.getInstance().inject(this);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        clickSoundPlayer = new SoundPlayer(ZalneNiaApplication.getInstance(), R.raw.course_click);
        presenter = new EnCoursePresenter(this);
        vipState = !VipManager.getInstance().isVipActive();
        saveLocalLog("是否VIP: " + !vipState);
        initView();
        initData();
    }

    /**
     * Releases the music and click players, stops presenter work and the animation, clears the
     * cache and adapter, and unregisters from EventBus.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bgmPlayer != null) {
            bgmPlayer.release();
            bgmPlayer = null;
        }
        cancelRequests();
        stopLottie(thesaurusLottie);
        if (weekEntities != null) {
            weekEntities.clear();
        }
        if (clickSoundPlayer != null) {
            clickSoundPlayer.release();
        }
        releaseAdapter();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Back runs onFinish, which reports and finishes, and the key still goes to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                onFinish();
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * isCanReceive lets one login event through and is cleared here; after login or VIP sync, the
     * screen reloads only if VIP is active.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginUserInfo loginEvent) {
        if (!isCanReceive) {
            return;
        }
        isCanReceive = false;
        saveLocalLog("登录成功回来同步会员信息");
        syncInfoUtils.setLoginListener(new LoginSyncHelper.VipListener() {
            @Override
            public void loginSuccess(LoginUserInfo loginUserInfo) {
                if (isVipValid()) {
                    saveLocalLog("会员登录成功");
                    refreshAllData();
                }
            }

            @Override
            public void vipSuccess() {
                if (isVipValid()) {
                    saveLocalLog("会员同步成功");
                    refreshAllData();
                }
            }
        });
        syncInfoUtils.handleLoginSuccess(loginEvent);
    }


    @Override
    protected void onPause() {
        super.onPause();
        pauseBgm();
    }

    /**
     * vipState is stored inverted, so equality with the live flag means VIP changed. Example:
     * stored true (not VIP) and now active gives true == true, so the screen reloads and the
     * stored value becomes false.
     */
    @Override
    protected void onResume() {
        super.onResume();
        saveLocalLog("onResume, vip==" + vipState);
        if (vipState == VipManager.getInstance().isVipActive()) {
            vipState = !vipState;
            saveLocalLog("会员状态发生变化, vip: " + !vipState);
            refreshAllData();
        }
        resumeFlag = false;
        resumeBgm();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                // Missing extras read as 0. An uncached week moves the pager and loads that month
                // without a month step, keeping the old year or month when the returned one is 0;
                // a cached week only moves, aligning to the current lesson when it is the current
                // week.
                case 1:
                    int year = data.getIntExtra("year", 0);
                    int month = data.getIntExtra("month", 0);
                    int weekNum = data.getIntExtra("weekNum", 0);
                    saveLocalLog("全部课程回传==year==" + year + "==month==" + month + "==weekNum==" + weekNum);
                    saveLocalLog("是不是本周====" + (weekNum == currentWeekNum));
                    if (!hasCachedWeek(weekNum)) {
                        saveLocalLog("---------------没有缓存数据");
                        this.year = year > 0 ? year : this.year;
                        this.month = month > 0 ? month : this.month;
                        courseViewPager.setCurrentItem(weekNum - 1, false);
                        switchByUser = false;
                        presenter.loadCourseTypePage(this.year, this.month);
                    } else {
                        saveLocalLog("-----------------有缓存数据--weekNum==" + weekNum);
                        courseViewPager.setCurrentItem(weekNum - 1, false);
                        if (weekNum == currentWeekNum) {
                            dispatchFragmentAction(weekNum - 1, 1);
                        }

                    }
                    break;
                // Each entry in addStarArray counts as one new star.
                case 102:
                    //是否升星
                    List<Integer> addStarArray = data.getIntegerArrayListExtra("addStarArray");
                    if (addStarArray != null && addStarArray.size() > 0) {
                        starCount = starCount + addStarArray.size();
                        updateStarCount();
                        showThesaurusEffect(addStarArray.size());
                        notifyStarsAdded(addStarArray);
                    }
                    break;
                case 10010:
                    saveLocalLog("会员中心成功回来");
                    break;
            }

        }
    }

    /**
     * Adds num stars, and for counts 1 to 3 also passes [1..num] to the requested week's page;
     * other counts change only the total.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSundayTestEvent(GetStarBody getStarBody) {
        int num = getStarBody.getNum();
        saveLocalLog("onActivityResult得星数=103=" + num);
        starCount = starCount + num;
        updateStarCount();
        List<Integer> weekNumList = buildWeekNumList(num);
        if (weekNumList != null && weekNumList.size() > 0) {
            notifyStarsAdded(weekNumList);
        }
    }

    /**
     * Runs handlePendingAction when the bounce ends, so it uses the pendingAction set just before
     * this call.
     */
    private void playClickThen(View view) {
        ViewAnimHelper.bounceWithStop(view, this::handlePendingAction);
    }

}
