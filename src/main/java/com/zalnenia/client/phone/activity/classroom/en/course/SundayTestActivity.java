/*
 * Runs the English Sunday quiz. One SundayTestFragment is built for each step-4 item of the routed
 * course entity and shown in a pager that cannot be swiped. Each answer passes through
 * submitAnswer, which tallies correct and wrong words and moves to the next page. After the last
 * page, the result view replaces the pager, a star step is submitted if star 4 was not earned yet,
 * and the star counter animates. The flags isStartLearn and isFinished decide what back does, and
 * onStop reports the tallies as a finished or broken test.
 */
package com.zalnenia.client.phone.activity.classroom.en.course;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.zalnenia.client.phone.adapter.FragmentArrayAdapter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.CourseStepMessage;
import com.zalnenia.client.phone.utils.AudioDownloader;
import com.zalnenia.client.phone.utils.ClassroomLogUtils;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.ViewPagerScroller;
import com.zalnenia.client.phone.utils.WeakHandler;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.NoScrollViewPager;
import com.zalnenia.client.phone.widget.StarTextView;
import com.zalnenia.client.phone.widget.course.StudyThreeEndView;
import com.zalnenia.client.phone.widget.course.SundayTestEndView;
import com.zalnenia.client.phone.widget.dialog.CommonAlertFrameDialog;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.classroom.CourseStepBody;
import com.zalnenia.library.bean.classroom.StarEntity;
import com.zalnenia.library.bean.classroom.SundayWordVOSBean;
import com.zalnenia.library.bean.classroom.en.course.EnCourseDetailsEntity;
import com.zalnenia.library.bean.classroom.en.course.EnCourseIdDetailsEntity;
import com.zalnenia.library.bean.classroom.en.course.VocalbularyEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.log.ClassroomLogEntity;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

import classroom.callback.StarCallback;
import app.classroom.course.VocabularyPresenter;
import app.classroom.presenter.ClassroomPlayPresenter;
import view.CourseStepView2;

@Route(path = "/activity/en/course/sunday_test")
public class SundayTestActivity extends BaseActivity implements CourseStepView2, StarCallback {


    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_star)
    StarTextView tvStar;
    @BindView(R.id.guess_pager)
    NoScrollViewPager guessPager;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.top_page_text)
    TextView topPageText;

    /**
     * Copied from courseEntity in initData; used for step bodies, logs and event parameters.
     */
    int classId;
    /**
     * Filled by ARouter injection and shown on the star counter; stays 0 if the extra is absent.
     */
    @Autowired(name = "starTotal")
    int starTotal;

    /**
     * Parsed from JSON by injection; onCreate finishes the activity if it is still null.
     */
    @Autowired(name = "classEntity")
    EnCourseIdDetailsEntity courseEntity;
    private ResolutionUtil resolutionUtil;
    private LoadingView loadingView;
    private ArrayList<Fragment> fragments;
    private FragmentArrayAdapter pagerAdapter;

    /**
     * Reaches the activity through WeakHandler. A message handled after the activity is
     * gone is dropped by the null check.
     */
    private static class ActivityHandler extends WeakHandler<SundayTestActivity> {

        ActivityHandler(SundayTestActivity weakReference) {
            super(weakReference);
        }

        @Override
        public void handleMessage(@NotNull Message msg) {
            SundayTestActivity activity = getWeakReference();
            if (activity != null) {
                switch (msg.what) {
                    case MSG_SHOW_CONTENT:
                        // Drops any further pending copies of this message so one batch triggers
                        // showContent only once.
                        removeMessages(MSG_SHOW_CONTENT);
                        activity.showContent();
                        break;
                }
            }
            super.handleMessage(msg);
        }

    }

    private void updatePageIndicator(int position) {
        // Integer addition runs before string concatenation, so position 0 with 5 pages shows
        // "1/5".
        topPageText.setText(position + 1 + "/" + pagerAdapter.getCount());
    }

    private VocabularyPresenter evaluationPresenter;
    private ClassroomPlayPresenter studyPresenter;
    /**
     * Comma-joined words of the questions answered correctly, e.g. "apple,cat"; sent in the test
     * log.
     */
    private String correctAnswers = "";
    private String wrongAnswers = "";
    /**
     * Counts answers marked correct by their fragment; totalCount is the number of step-4 items.
     */
    private int correctCount;
    private int totalCount;
    /**
     * Star count passed to the end view's animation: 1 when the star is earned now, 0 when it was
     * earned before.
     */
    private int starNumber;
    // 做题是否已经完成
    private boolean isFinished = false;
    // 是否开始做题
    private boolean isStartLearn = false;
    // 是否获得星星
    private boolean isFirstEnterHasStar = false;
    @BindView(R.id.sunday_test_end_view)
    SundayTestEndView sundayTestEndView;
    @BindView(R.id.study_three_end_view)
    StudyThreeEndView studyThreeEndView;
    @BindView(R.id.test_top_layout)
    RelativeLayout testTopLayout;

    private static final int MSG_SHOW_CONTENT = 3;
    /**
     * Holds the activity only weakly, so pending messages don't keep it alive; onDestroy clears
     * them.
     */
    private SundayTestActivity.ActivityHandler messageHandler = new SundayTestActivity.ActivityHandler(this);

    private MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_activity_en_sunday_test);
        ButterKnife.bind(this);
        // 必须要调用这句
        ARouter.getInstance().inject(this);
        // Injection must run before this point, because the null check below depends on
        // courseEntity being filled.
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        evaluationPresenter = new VocabularyPresenter(this);
        studyPresenter = new ClassroomPlayPresenter(this);
        // Without network the activity logs, shows a toast and closes before any view or data
        // setup.
        if (!NetworkUtil.isNetworkAvailable(application)) {
            saveLocalLog("无网络");
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            finish();
            return;
        }
        if (courseEntity == null) {
            saveLocalLog("数据为空！！！");
            ToastUtil.showShortToast(application, getString(R.string.data_error_toast_tip_text));
            finish();
            return;
        }
        initView();
        initData();
        reportTestBegin();
        // Reports status 2 for step "four" when the test opens; finishing without a star later
        // sends status 1.
        submitStep(buildStepBody(2));
    }


    private void initData() {
        // Snapshot taken before any award, because awardStarIfNotYet later makes hasGotStar true
        // and onKnow needs the state from entry.
        isFirstEnterHasStar = hasGotStar();
        saveLocalLog("--enter--SundayTest--" + "isFirstEnterHasStar: " + isFirstEnterHasStar);
        classId = courseEntity.getId();
        saveLocalLog("--enter--SundayTest--" + "id: " + classId + "--starTotal: " + starTotal);
        sundayTestEndView.setOnSundayTestEndListener(new SundayTestEndView.OnSundayTestEndListener() {
            @Override
            public void onAgain() {
                saveLocalLog("onAgain");
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("class_id", String.valueOf(classId));
                UmengEventUtil.onEventWithParams(application, "U47_again", hashMap);
                // Awards the star if needed and closes this instance, then opens a fresh one on
                // the same route with the same entity and star total.
                onFinish();
                // 重新开始测试
                ARouter.getInstance()
                        .build("/activity/en/course/sunday_test")
                        .withObject("classEntity", courseEntity)
                        .withInt("starTotal", starTotal)
                        .navigation();
            }

            @Override
            public void onKnow() {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("class_id", String.valueOf(classId));
                UmengEventUtil.onEventWithParams(application, "U47_ok", hashMap);
                awardStarIfNotYet();
                saveLocalLog("---EndView---onKnow---isFirstEnterHasStar: " + isFirstEnterHasStar);
                // A user who already had the star on entry leaves at once; otherwise the
                // completion dialog appears.
                if (isFirstEnterHasStar) {
                    saveLocalLog("---isHasGetStar---back---");
                    onFinish();
                } else {
                    saveLocalLog("---isNoHasGetStar---showEndView---");
                    // After 200 ms the result view and star counter are hidden, the dialog sound
                    // plays and StudyThreeEndView is shown; both of its buttons finish the
                    // activity.
                    studyThreeEndView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // 弹框点击知道了以后，隐藏 最终测试 结果界面
                            sundayTestEndView.setVisibility(View.GONE);
                            tvStar.setVisibility(View.INVISIBLE);
                            playSound(R.raw.en_three_star_dialog);
                            studyThreeEndView.setVisibility(View.VISIBLE);
                        }
                    }, 200L);
                }
            }
        });
        showContent();
    }

    private void initView() {
        // The loading view is added on top of the content root, so it overlays the whole layout.
        loadingView = new LoadingView(this);
        ((ViewGroup) findViewById(android.R.id.content)).addView(loadingView);

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) btnBack.getLayoutParams();
        // Sizes and margins are given as design pixels and scaled to the screen's width or height.
        params.width = params.height = resolution.px2dp2pxWidth(92.16f);
        params.leftMargin = resolutionUtil.px2dp2pxWidth(57.6f);
        params.topMargin = resolutionUtil.px2dp2pxHeight(57.6f);

        params = (RelativeLayout.LayoutParams) tvStar.getLayoutParams();
        params.rightMargin = resolutionUtil.px2dp2pxWidth(57.6f);
        params.topMargin = resolutionUtil.px2dp2pxHeight(57.6f);


        params = (RelativeLayout.LayoutParams) topPageText.getLayoutParams();
        params.topMargin = resolution.px2dp2pxHeight(74.88f);
        params.rightMargin = resolution.px2dp2pxWidth(110.88f);

        params = (RelativeLayout.LayoutParams) topTitle.getLayoutParams();
        params.topMargin = resolution.px2dp2pxHeight(61.92f);

        topTitle.setText("请选择你听到的内容吧");
        topTitle.setTextSize(resolutionUtil.px2sp2px(51.84f));

        // 禁用滑动
        guessPager.setNoScroll(true);

        // A 1000 ms scroller slows the page change that submitAnswer triggers with setCurrentItem.
        ViewPagerScroller scroller = new ViewPagerScroller(this);
        scroller.setDuration(1000);
        scroller.install(guessPager);

        // The counter stays hidden until onStarMessage shows it at the end of the test.
        tvStar.setVisibility(View.GONE);
        tvStar.setStarText(starTotal);
        studyThreeEndView.setOnStudyThreeEndListener(new StudyThreeEndView.OnStudyThreeEndListener() {
            @Override
            public void onClose() {
                finish();
            }

            @Override
            public void onKnow() {
                finish();
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("class_id", String.valueOf(classId));
                UmengEventUtil.onEventWithParams(application, "U46_quit2", hashMap);
            }
        });
    }

    // 答对题大于总分题的10%
    private boolean isOverTenPercent(int correctCount) {
        return correctCount / (float) totalCount > 0.1;
    }

    /**
     * Guarded by hasGotStar, so once the entity reports star 4, nothing is added and no
     * CourseStepMessage is posted.
     */
    private void awardStarIfNotYet() {
        saveLocalLog("--checkIsFeedbackGetStarEvent----1111----");
        if (!hasGotStar()) {
            saveLocalLog("--checkIsFeedbackGetStarEvent----222----");
            courseEntity.addStar(4);
            EventBus.getDefault().post(new CourseStepMessage(4));
        }
    }

    /**
     * Used for every exit after the test is done, so leaving then always tries to award the star
     * first.
     */
    private void onFinish() {
        awardStarIfNotYet();
        finish();
    }

    private CourseStepBody buildStepBody(int status) {
        // The status code depends on the caller: 2 on entry, 1 when the test ends without a star
        // earned.
        return new CourseStepBody(String.valueOf(classId), "four", status);
    }

    private int calcStarLevel(int correctCount) {
        if (correctCount / (float) totalCount == 1.0) {
            return 3;
        } else if (correctCount / (float) totalCount > 0.1) {
            return 2;
        } else {
            return 0;
        }
    }

    /**
     * False when courseEntity is null, so callers that run before the null check in onCreate get
     * no star.
     */
    private boolean hasGotStar() {
        return null != courseEntity && courseEntity.isHasStar(4);
    }

    private void playSound(int audioRes) {
        saveLocalLog("STEP4学习完成弹窗音频播放");
        try {
            // MediaPlayer.create returns null when the resource can't be prepared; the
            // NullPointerException from start is then caught and only printed.
            mediaPlayer = MediaPlayer.create(this, audioRes);
            // 开始播放
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void releasePlayer() {
        // Clearing the field makes a second call do nothing.
        if (mediaPlayer != null) {
            // 释放资源
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void reportTestBegin() {
        ClassroomLogUtils.getInstance().sendClassroomLog2(2, "TEST_BEGIN", String.valueOf(classId), null);
    }

    private void reportTestLog() {
        // Bundles the total, the correct count and both comma lists as JSON for the classroom log.
        String json = GsonUtils.toJson(new ClassroomLogEntity.Content(totalCount, correctCount, correctAnswers, wrongAnswers));
        saveLocalLog("TEST结束日志 = " + json);
        // Sent on every onStop: TEST_END once submitAnswer has reached the last page, TEST_BREAK
        // otherwise.
        ClassroomLogUtils.getInstance().sendClassroomLog2(2,
                isFinished ? "TEST_END" : "TEST_BREAK",
                String.valueOf(classId), json);
    }

    private void submitStep(final CourseStepBody stepBody) {
        studyPresenter.requestCourseStep(stepBody);
    }


    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }


    private void showContent() {
        saveLocalLog("----showContent------");
        // Sets totalCount, which submitAnswer later passes to the result view.
        totalCount = courseEntity.getStep4().size();
        saveLocalLog("----showContent------totalCount： " + totalCount);
        fragments = new ArrayList<>();
        for (int i = 0; i < totalCount; i++) {
            SundayTestFragment fragment = new SundayTestFragment();
            // Each fragment gets its own index and the last index (totalCount - 1), so it can tell
            // whether it is the final question.
            fragment.setData(i, totalCount - 1, (SundayWordVOSBean) courseEntity.getStep4().get(i));
            fragments.add(fragment);
        }
        // A fresh adapter on each call replaces the pager's pages with the new fragment list.
        pagerAdapter = new FragmentArrayAdapter(getSupportFragmentManager(), fragments);
        guessPager.setAdapter(pagerAdapter);
        guessPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                updatePageIndicator(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The listener fires only on changes, so the first page's indicator is set here directly.
        updatePageIndicator(0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        saveLocalLog("---onKeyDown---isStartLearn: " + isStartLearn);
        // Back is always consumed. A finished test exits through onFinish, a started one asks for
        // confirmation, and an untouched one just closes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isFinished) {
                // 做题已经完成，直接退出
                onFinish();
                return true;
            }
            if (isStartLearn) {
                showExitDialog();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onStop() {
        super.onStop();
        reportTestLog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops audio downloads, presenter work and pending handler messages, so nothing calls
        // back into the destroyed activity.
        AudioDownloader.getInstance().cancelDownload();
        if (evaluationPresenter != null) {
            evaluationPresenter.release();
        }
        if (studyPresenter != null) {
            studyPresenter.cancelRequests();
        }
        messageHandler.removeCallbacksAndMessages(null);
        releasePlayer();
        if (fragments != null) {
            fragments.clear();
            fragments = null;
        }
    }

    private void showExitDialog() {
        saveLocalLog("周日小测验退出弹窗");
        // Confirm logs U47_quit and closes without awarding a star; cancel logs U47_study and
        // leaves the test running.
        CommonAlertFrameDialog.getInstance(this, getString(R.string.dialog_class_finish)
                , getString(R.string.common_alert_btn_confirm)
                , getString(R.string.common_alert_btn_cancel)
                , 1
                , new CommonAlertFrameDialog.OnDialogListener() {
                    @Override
                    public void onConfirm() {
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put("class_id", String.valueOf(classId));
                        UmengEventUtil.onEventWithParams(application, "U47_quit", hashMap);
                        SundayTestActivity.this.finish();
                    }

                    @Override
                    public void onCancel() {
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put("class_id", String.valueOf(classId));
                        UmengEventUtil.onEventWithParams(application, "U47_study", hashMap);
                    }
                })
                .show(getFragmentManager(),
                        "CommonAlertFrameDialog");
    }

    @OnClick(R.id.btn_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                saveLocalLog("---onKeyDown---isStartLearn: " + isStartLearn);
                if (isFinished) {
                    // 做题已经完成，直接退出
                    onFinish();
                } else {
                    // Before an unfinished test is left, the bounce animation plays, and the exit
                    // choice waits for it to stop.
                    ViewAnimHelper.bounceWithStop(btnBack, new AnimationListener.Stop() {
                        @Override
                        public void onStop() {
                            if (isStartLearn) {
                                showExitDialog();
                            } else {
                                finish();
                            }
                        }
                    });
                }
                break;
        }
    }


    @Override
    public void onVocabularyDetailLoaded(EnCourseDetailsEntity entity) {

    }

    @Override
    public void onVocabulariesLoaded(HttpListResult<VocalbularyEntity> entity) {

    }

    @Override
    public void onStarMessage(MsgInfo msgInfo, int starNum) {
        // A value of 2 only logs progress; any other value shows the star counter and runs the end
        // view's star animation with starNumber.
        if (starNum == 2) {
            saveLocalLog("STEP4,上报学习进度");
        } else {
            tvStar.setVisibility(View.VISIBLE);
            sundayTestEndView.playStarAnimation(starNumber, tvStar);
        }
    }

    /**
     * 测试节点
     */
    public void submitAnswer() {
        // The first answer marks the test as started, so back now asks for confirmation.
        isStartLearn = true;
        // The answer is read from the fragment on the current pager page, so this must run before
        // the page moves.
        SundayTestFragment fragment = (SundayTestFragment) fragments.get(guessPager.getCurrentItem());
        if (fragment.isAnswerCorrect()) {
            correctCount++;
            // The first word is stored without a comma; later ones are appended after ",", e.g. ""
            // → "apple" → "apple,cat".
            if (correctAnswers.equals("")) {
                correctAnswers = fragment.getWordText();
            } else {
                correctAnswers += "," + fragment.getWordText();
            }
        } else {
            if (wrongAnswers.equals("")) {
                wrongAnswers = fragment.getWordText();
            } else {
                wrongAnswers += "," + fragment.getWordText();
            }
        }
        // With 5 pages, items 0–3 move forward, and item 4 ends the test.
        if (guessPager.getCurrentItem() < pagerAdapter.getCount() - 1) {
            guessPager.setCurrentItem(guessPager.getCurrentItem() + 1);
        } else {
            // Audio is paused and the result view shows correctCount out of totalCount in place of
            // the pager and headers.
            evaluationPresenter.pausePlayer();
            sundayTestEndView.setVisibility(View.VISIBLE);
            sundayTestEndView.setData(correctCount, totalCount);
            guessPager.setVisibility(View.GONE);
            topPageText.setVisibility(View.GONE);
            topTitle.setVisibility(View.GONE);
            // From now on back and the back button go through onFinish, which awards the star.
            isFinished = true;
            // Without a star yet, step status 1 is submitted. Otherwise starNumber 0 is animated
            // right away through onStarMessage with value 1.
            if (!hasGotStar()) {
                starNumber = 1;
                saveLocalLog("---sunday-test--" + "还未得星---");
                submitStep(buildStepBody(1));
            } else {
                starNumber = 0;
                saveLocalLog("---sunday-test--" + "已经得星---");
                onStarMessage(null, 1);
            }
            saveLocalLog("---starNumber: " + starNumber);
        }
    }

    @Override
    public void onStarReceived(StarEntity entity) {

    }
}
