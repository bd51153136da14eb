/*
 * Shows one course's class steps as a horizontal list and launches the play and exercise screens
 * for each step. In onCreate the router injects classEntity and the stage extras before initData
 * reads them. initData builds the presenter and asks it to load by course id, and the
 * onCourseDetailLoaded callback stores courseDetail, which both step click handlers need before
 * they act. Results return to onActivityResult by request code: 1 for play steps, 2 for the review
 * started from the skip dialog, 3 for exercises. Codes 1 and 3 set entries of the step status list
 * to unlocked and refresh the adapter. The report button shows only when the report switch and
 * completion are both true, and skipResumeEvent decides whether pause and resume post event bus
 * messages.
 */
package com.zalnenia.client.phone.activity.jallevel.course;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.github.florent37.viewanimator.AnimationListener;
import com.github.florent37.viewanimator.ViewAnimator;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.JalleVelClassStepAdapter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.constants.AppUrls;
import com.zalnenia.client.phone.entity.MessageEvent;
import com.zalnenia.client.phone.activity.jallevel.course.presenter.StagePresenterImpl;
import com.zalnenia.client.phone.utils.PlayRecordUtils;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.widget.JallevelLoadingView;
import com.zalnenia.client.phone.widget.EpisodeItemDecoration;
import com.zalnenia.client.phone.widget.dialog.CommonAlertFrameDialog;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.jallevel.ClassStepEntity;
import com.zalnenia.library.bean.jallevel.CourseDetailEntity;
import com.zalnenia.library.bean.jallevel.CourseStageEntity;
import com.zalnenia.library.bean.jallevel.JalleVelSettingEntity;
import com.zalnenia.library.bean.jallevel.JalleVelTestCourseEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.user.GlobalUserInfo;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import app.listener.jallevel.JalleVelCourseListener;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Callers reach this screen by this route path. They pass classEntity as a serialized object, plus
 * stageNo and the two after-play strings, which the generated injector copies into the fields
 * below.
 */
@Route(path = "/activity/jallevel/course/class")
public class CourseClassActivity extends BaseActivity implements JalleVelCourseListener {

    /**
     * Filled by the injector before initData runs; when it is null, initData sets up no adapter,
     * no click listeners and no load request.
     */
    @Autowired(name = "classEntity")
    JalleVelTestCourseEntity classEntity;

    /**
     * Stays at its default of 0 when the stageNo extra is absent.
     */
    @Autowired(name = "stageNo")
    int stageNo;

    /**
     * Passed through unchanged to every play screen this activity opens.
     */
    @Autowired(name = "afterPlayAudio")
    String afterPlayAudio;

    @Autowired(name = "afterPlayImg")
    String afterPlayImg;

    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;

    @BindView(R.id.back_btn)
    ImageView backBtn;

    @BindView(R.id.stage_title_text)
    TextView stageTitleText;

    @BindView(R.id.stage_desc_text)
    TextView stageDescText;

    @BindView(R.id.class_report)
    ImageView classReportBtn;

    @BindView(R.id.class_step_list)
    RecyclerView classStepList;

    @BindView(R.id.bottom_image)
    ImageLoadView bottomImage;

    /**
     * Overlay added on top of the content view in initView and driven by showLoading and
     * hideLoading.
     */
    private JallevelLoadingView loadingView;
    private JalleVelClassStepAdapter stepAdapter;

    private StagePresenterImpl presenter;

    /**
     * Starts true so the first onResume after creation posts no event bus message. Each pause or
     * resume that sees it true consumes the flag and resets it to false.
     */
    private boolean skipResumeEvent = true;
    private MediaPlayer mediaPlayer;
    /**
     * Copied from classEntity in initData and later used to build the report page URL.
     */
    private int courseId;
    /**
     * Repeating pulse on the report button; kept so it can be cancelled before a new one starts
     * and on destroy.
     */
    private ViewAnimator reportAnimator;
    /**
     * Seeded from classEntity and set to true when the final step returns as finished; together
     * with reportOpen it gates the report button.
     */
    private boolean complete;

    /**
     * Computed once in initView and reused as the requested height when the bottom image is
     * loaded.
     */
    private int bottomImageHeight;

    /**
     * Null until the presenter delivers it. Request results mutate its step status list in place
     * so the adapter sees the new lock states.
     */
    private CourseDetailEntity courseDetail;
    private String bgColor;
    // 是否打开课报
    private boolean reportOpen = false;

    private boolean paused = false;

    private boolean reportPending;

    /**
     * The network check only warns with a toast; setup continues offline.
     */
    private void initData() {
        presenter = new StagePresenterImpl(this);
        presenter.initUnlockSound();
        presenter.initStepLockSound();
        if (!NetworkUtil.isNetworkConnected(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
        }
        // With a null classEntity nothing below runs, so stepAdapter stays null and no load is
        // requested.
        if (classEntity != null) {
            courseId = classEntity.getId();
            presenter.loadStageList(courseId);
            complete = classEntity.isComplete();
            stepAdapter = new JalleVelClassStepAdapter(CourseClassActivity.this);
            classStepList.setAdapter(stepAdapter);
            // Sends a class report with the course id and stageNo as soon as the screen is set up.
            PlayRecordUtils.getInstance().sendClassReport(String.valueOf(classEntity.getId()), stageNo, 5, "", 2);
            stepAdapter.setOnItemClickListener(new JalleVelClassStepAdapter.StageClickListener() {

                @Override
                public void onUnlockStarted() {
                    presenter.playUnlockSound();
                }

                // Exercise positions map to status entries as follows: index i is gated by status
                // entry i, and the launched screen receives entry i+1 as its unLocked flag. For
                // example, index 1 (choose) needs entry 1 unlocked and passes entry 2. Every
                // launch uses request code 3.
                @Override
                public void onExerciseClick(int index) {
                    if (!NetworkUtil.isNetworkConnected(application)) {
                        ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
                        return;
                    }
                    // Despite its name, this only plays the presenter's click sound.
                    cancelPresenterTask();
                    // While courseDetail is still null these taps do nothing, apart from the click
                    // sound.
                    if (index == 0) {
                        if (courseDetail != null) {
                            HashMap<String, String> map = new HashMap<>();

                            map.put("guess_courseid", "guess_" + courseDetail.getId());
                            UmengEventUtil.onEventWithParams(application, "U42_guess", map);

                            // The analytics event is sent before the lock check, so taps on locked
                            // steps are counted too.
                            if (!courseDetail.getStepStatusVO().get(0).isUnlock()) {
                                showLockedToast();
                                return;
                            }
                            ARouter.getInstance().build("/activity/jallevel/exercises/guess")
                                    .withObject("detailEntity", courseDetail)
                                    .withInt("_stepNum", 1)
                                    .withInt("preview", 2)
                                    .withBoolean("unLocked", courseDetail.getStepStatusVO().get(1).isUnlock())
                                    .navigation(CourseClassActivity.this, 3);
                        }
                    } else if (index == 1) {
                        if (courseDetail != null) {
                            HashMap<String, String> map = new HashMap<>();

                            map.put("choose_courseid", "choose_" + courseDetail.getId());
                            UmengEventUtil.onEventWithParams(application, "U42_choose", map);

                            if (!courseDetail.getStepStatusVO().get(1).isUnlock()) {
                                showLockedToast();
                                return;
                            }
                            ARouter.getInstance().build("/activity/jallevel/exercises/choose")
                                    .withObject("detailEntity", courseDetail)
                                    .withInt("_stepNum", 2)
                                    .withInt("preview", 2)
                                    .withBoolean("unLocked", courseDetail.getStepStatusVO().get(2).isUnlock())
                                    .navigation(CourseClassActivity.this, 3);
                        }
                    } else if (index == 2) {
                        if (courseDetail != null) {
                            HashMap<String, String> map = new HashMap<>();

                            map.put("read_courseid", "read_" + courseDetail.getId());
                            UmengEventUtil.onEventWithParams(application, "U42_read", map);

                            if (!courseDetail.getStepStatusVO().get(2).isUnlock()) {
                                showLockedToast();
                                return;
                            }
                            ARouter.getInstance().build("/activity/jallevel/exercises/read")
                                    .withObject("detailEntity", courseDetail)
                                    .withInt("_stepNum", 3)
                                    .withInt("preview", 2)
                                    .withBoolean("unLocked", courseDetail.getStepStatusVO().get(3).isUnlock())
                                    .navigation(CourseClassActivity.this, 3);

                        }
                    }
                }

                // Step cards open different screens. Index 0 always launches the class player with
                // request code 1. Indices 2, 3 and 4 are gated by status entries 3, 4 and 5
                // respectively: when unlocked they go through the review dialog, otherwise the
                // locked toast plays. Index 1 has no branch here.
                @Override
                public void onItemClick(final int index) {
                    if (!NetworkUtil.isNetworkConnected(application)) {
                        ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
                        return;
                    }
                    cancelPresenterTask();
                    // Unlike onExerciseClick, this returns early while the detail is not loaded,
                    // so the log line below never sees a null detail.
                    if (courseDetail == null) return;
                    saveLocalLog("--index== " + index + "--stageNum==" + courseDetail.getStageNo());
                    if (index == 0) {
                        HashMap<String, String> map = new HashMap<>();

                        map.put("classroom_courseid_status", "classroom_" +
                                courseDetail.getId() + "_解锁");

                        UmengEventUtil.onEventWithParams(application, "U40_classroom", map);

                        // Request code 1 routes the result to the step-unlock handling in
                        // onActivityResult; stepNum 1 there unlocks status entry 0.
                        ARouter.getInstance().build("/activity/box_course_play")
                                .withInt("id", courseDetail.getId()) // courseId
                                .withString("name", courseDetail.getStep1Title())
                                .withString("coverUrl",courseDetail.getCoverImg())
                                .withInt("stepNum", 1)
                                .withBoolean("unLocked", courseDetail.getStepStatusVO().get(0).isUnlock())
                                .withInt("stageNum", courseDetail.getStageNo()) // stageNo
                                .withInt("weekNum", courseDetail.getWeekNum()) // week
                                .withInt("reportStepNum", 1)
                                .withString("afterPlayAudio", afterPlayAudio)
                                .withString("afterPlayImg", afterPlayImg)
                                .withInt("preview",2)
                                .withInt("sType",1)
                                .navigation(CourseClassActivity.this, 1);
                    } else if (index == 2) {
                        final boolean isUnlock = courseDetail.getStepStatusVO().get(3).isUnlock();
                        HashMap<String, String> map = new HashMap<>();

                        // The event value records both the course id and whether the step was
                        // unlocked at the time of the tap.
                        map.put("books_icoursed_status", "books_" + courseDetail.getId() +
                                "_" +  (isUnlock?"解锁": "未解锁"));
                        UmengEventUtil.onEventWithParams(application, "U40_books", map);

                        if (isUnlock) {
                            showSkipLearningDialog(2);
                        } else {
                            showLockedToast();
                        }
                    } else if (index == 3) {
                        final boolean isUnlock = courseDetail.getStepStatusVO().get(4).isUnlock();
                        HashMap<String, String> map = new HashMap<>();

                        map.put("cards_courseid_status", "cards_" + courseDetail.getId() +
                                "_" +  (isUnlock?"解锁": "未解锁"));
                        UmengEventUtil.onEventWithParams(application, "U40_cards", map);
                        if (isUnlock) {
                            showSkipLearningDialog(3);
                        } else {
                            showLockedToast();
                        }
                    } else if (index == 4) {
                        final boolean isUnlock = courseDetail.getStepStatusVO().get(5).isUnlock();
                        HashMap<String, String> map = new HashMap<>();

                        map.put("activities_courseid_status", "activities_" + courseDetail.getId() +
                                "_" +  (isUnlock?"解锁": "未解锁"));
                        UmengEventUtil.onEventWithParams(application, "U40_activities", map);
                        if (isUnlock) {
                            showSkipLearningDialog(4);
                        } else {
                            showLockedToast();
                        }
                    }
                }
            });
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_activity_jallevel_course_class);
        // Views must be bound before initView touches them. Injection must happen before initData
        // reads classEntity, stageNo and the after-play strings.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        initView();
        initData();
    }

    /**
     * Every click first plays the click sound and sets skipResumeEvent. The report branch then
     * clears it, so leaving for the report page posts the pause event and returning posts the
     * resume event.
     */
    @OnClick({R.id.back_btn, R.id.class_report})
    public void onViewClicked(View view) {
        cancelPresenterTask();
        skipResumeEvent = true;
        switch (view.getId()) {
            case R.id.back_btn:
                // The screen closes only after the click animation stops, through onFinish, which
                // returns RESULT_OK.
                ViewAnimHelper.playClickAnim(backBtn, new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        onFinish();
                    }
                });
                break;
            case R.id.class_report:
                skipResumeEvent = false;
                // The pulse is cancelled before the click animation so the two animations do not
                // run on the button at once.
                stopReportAnimation();
                ViewAnimHelper.playClickAnim(classReportBtn, new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        openActiveH5();
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Nulling the field makes repeat calls no-ops; updateReportButton and onDestroy both rely on
     * this.
     */
    private void stopReportAnimation() {
        if (reportAnimator != null) {
            saveLocalLog("清除课报icon呼吸动效");
            reportAnimator.cancel();
            reportAnimator = null;
        }
    }

    private void cancelPresenterTask() {
        presenter.playClickSound();
    }

    /**
     * Sizes and margins are scaled through the resolution helper from fixed design values. The
     * layout params are changed in place while still in onCreate, so the first layout pass uses
     * them.
     */
    private void initView() {
        loadingView = new JallevelLoadingView(this);
        ViewGroup parentView = (ViewGroup) findViewById(android.R.id.content);
        parentView.addView(loadingView);

        RelativeLayout.LayoutParams backParams = (RelativeLayout.LayoutParams) backBtn.getLayoutParams();
        backParams.width = backParams.height = resolution.px2dp2pxWidth(115.2f);
        backParams.topMargin = resolution.px2dp2pxHeight(57.6f);
        backParams.leftMargin = resolution.px2dp2pxWidth(72.0f);

        RelativeLayout.LayoutParams reportParams = (RelativeLayout.LayoutParams) classReportBtn.getLayoutParams();
        reportParams.width = resolution.px2dp2pxWidth(230.4f);
        reportParams.height = resolution.px2dp2pxWidth(103.68f);
        reportParams.topMargin = resolution.px2dp2pxHeight(57.6f);
        reportParams.rightMargin = resolution.px2dp2pxWidth(72.0f);
        classReportBtn.setBackgroundResource(R.drawable.icon_course_report);

        RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) stageTitleText.getLayoutParams();
        titleParams.topMargin = resolution.px2dp2pxHeight(59.04f);
        titleParams.bottomMargin = resolution.px2dp2pxHeight(4.32f);

        RelativeLayout.LayoutParams bottomParams = (RelativeLayout.LayoutParams) bottomImage.getLayoutParams();
        // The bottom image keeps a fixed ratio to screen width. For example, a width of 1800 gives
        // 1800/1800*126 = 126, and a width of 3600 gives 252, before the height conversion is
        // applied.
        bottomImageHeight = resolution.px2dp2pxHeight(resolution.getWidth()/1800f*126f);
        bottomParams.height = bottomImageHeight;

        // A horizontal list, which is why onCourseDetailLoaded and onActivityResult scroll it by
        // step position.
        classStepList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        classStepList.addItemDecoration(new EpisodeItemDecoration(resolution.px2dp2pxHeight(57.6f), 1));
        classStepList.setHasFixedSize(true);
        classStepList.setPadding(resolution.px2dp2pxWidth(72.0f), 0, resolution.px2dp2pxWidth(14.4f), 0);

        stageTitleText.setTextSize(resolution.px2sp2px(51.84f));
        stageDescText.setTextSize(resolution.px2sp2px(37.44f));
    }

    /**
     * 播放提示复习第一节课的音频
     */
    private void playReviewPrompt() {
        // Any exception while creating or starting the player is caught and printed, so the review
        // dialog is still shown.
        saveLocalLog("播放提示复习第一节课音频");
        try {
            mediaPlayer = MediaPlayer.create(this, R.raw.jallevel_start_review);
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    saveLocalLog("播放提示复习第一节课音频");
                }
            });
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always reports RESULT_OK with isComplete true to the caller, whatever progress was made.
     */
    private void onFinish() {
        Intent intent = new Intent();
        intent.putExtra("isComplete", true);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Same report call as in initData, with the course id and stageNo, but a different third
     * argument.
     */
    private void reportStageProgress() {
        PlayRecordUtils.getInstance().sendClassReport(String.valueOf(classEntity.getId()), stageNo, 1, "", 2);
    }

    /**
     * Visibility follows reportOpen && complete. An existing pulse is cancelled before a new one
     * starts, so repeated calls never run two animators on the button.
     */
    private void updateReportButton() {
        saveLocalLog("isOpenReportSwitch==" + reportOpen +"=======isComplete==" + complete);
        classReportBtn.setVisibility((reportOpen && complete)? View.VISIBLE: View.GONE);
        if (reportOpen && complete) {
            stopReportAnimation();
            reportAnimator = ViewAnimHelper.pulseFastRepeat(classReportBtn);
            reportAnimator.start();
            saveLocalLog("开启课报icon呼吸动效");
        }
    }

    /**
     * Plays the review prompt and asks whether to review the classroom step first. Confirm opens
     * the class player with request code 2 and passes targetIndex along, so case 2 of
     * onActivityResult can open the chosen step afterwards. Cancel opens the chosen step directly.
     * Both choices release the prompt player first.
     */
    private void showSkipLearningDialog(final int targetIndex) {
        playReviewPrompt();
        SpannableStringBuilder builder = new SpannableStringBuilder("开始之前，建议先复习一下\nTPR Classroom");
        // Both spans start at offset 12, the newline that begins the second line of the message.
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#151515")), 12, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new StyleSpan(Typeface.BOLD), 12, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        CommonAlertFrameDialog dialog = CommonAlertFrameDialog.getInstance(CourseClassActivity.this, builder.toString(), getString(R.string.learn_now), getString(R.string.skip_learning), 2, new CommonAlertFrameDialog.OnDialogListener() {
            @Override
            public void onConfirm() {
                releaseMediaPlayer();
                ARouter.getInstance().build("/activity/box_course_play")
                        .withInt("id", courseDetail.getId()) // courseId
                        .withString("name", courseDetail.getStep1Title())
                        .withString("coverUrl",courseDetail.getCoverImg())
                        .withInt("stepNum", 1)
                        .withInt("targetIndex", targetIndex)
                        .withBoolean("unLocked", courseDetail.getStepStatusVO().get(0).isUnlock())
                        .withInt("stageNum", courseDetail.getStageNo()) // stageNo
                        .withInt("weekNum", courseDetail.getWeekNum()) // week
                        .withInt("reportStepNum", 1)
                        .withString("afterPlayAudio", afterPlayAudio)
                        .withString("afterPlayImg", afterPlayImg)
                        .withInt("preview",2)
                        .withInt("sType",1)
                        .navigation(CourseClassActivity.this, 2);
            }

            @Override
            public void onCancel() {
                releaseMediaPlayer();
                openStepByIndex(targetIndex);
            }
        });
        dialog.show(getFragmentManager(), "CommonAlertFrameDialog");
    }

    /**
     * Plays the lock sound along with the toast, so locked taps get both audio and text feedback.
     */
    private void showLockedToast() {
        presenter.playStepLockSound();
        ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), "完成前面的学习就可以解锁啦");
    }

    /**
     * Safe to call repeatedly because the field is cleared after release; called from both dialog
     * buttons and from onDestroy.
     */
    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * The course id is appended to the report base URL. For example, with courseId 42 the URL is
     * the base followed by 42&preview=2. The page is not started for a result.
     */
    private void openActiveH5() {
        ARouter.getInstance().build("/activity/active2.0")
                .withString("entrance", "7")
                .withString("url", AppUrls.classReportUrl + courseId +"&preview=2")
                .navigation();
    }

    /**
     * Target indices map to play requests as follows: 2 sends stepNum 31 with status entry 4 as
     * unLocked, 3 sends 32 with entry 5, and 4 sends 4 with entry 6. All use request code 1, so
     * onActivityResult matches these stepNum values. Any other index opens nothing.
     */
    private void openStepByIndex(int targetIndex) {
        if (targetIndex == 2) {
            ARouter.getInstance().build("/activity/box_course_play")
                    .withInt("id", courseDetail.getId())
                    .withString("name", courseDetail.getStep3Title())
                    .withString("coverUrl",courseDetail.getCoverImg())
                    .withInt("stepNum", 31)
                    .withBoolean("unLocked", courseDetail.getStepStatusVO().get(4).isUnlock())
                    .withInt("stageNum", courseDetail.getStageNo())
                    .withInt("weekNum", courseDetail.getWeekNum())
                    .withInt("reportStepNum", 3)
                    .withString("afterPlayAudio", afterPlayAudio)
                    .withString("afterPlayImg", afterPlayImg)
                    .withInt("preview",2)
                    .withInt("sType",31)
                    .navigation(CourseClassActivity.this, 1);
        } else if (targetIndex == 3) {
            ARouter.getInstance().build("/activity/box_course_play")
                    .withInt("id", courseDetail.getId())
                    .withString("name", courseDetail.getStep4Title())
                    .withString("coverUrl",courseDetail.getCoverImg())
                    .withInt("stepNum", 32)
                    .withBoolean("unLocked", courseDetail.getStepStatusVO().get(5).isUnlock())
                    .withInt("stageNum", courseDetail.getStageNo())
                    .withInt("weekNum", courseDetail.getWeekNum())
                    .withInt("reportStepNum", 4)
                    .withString("afterPlayAudio", afterPlayAudio)
                    .withString("afterPlayImg", afterPlayImg)
                    .withInt("preview",2)
                    .withInt("sType",32)
                    .navigation(CourseClassActivity.this, 1);
        } else if (targetIndex == 4) {
            ARouter.getInstance().build("/activity/box_course_play")
                    .withInt("id", courseDetail.getId())
                    .withString("name", courseDetail.getStep5Title())
                    .withString("coverUrl",courseDetail.getCoverImg())
                    .withInt("stepNum", 4)
                    .withBoolean("unLocked", courseDetail.getStepStatusVO().get(6).isUnlock())
                    .withInt("stageNum", courseDetail.getStageNo())
                    .withInt("weekNum", courseDetail.getWeekNum())
                    .withInt("reportStepNum", 5)
                    .withString("afterPlayAudio", afterPlayAudio)
                    .withString("afterPlayImg", afterPlayImg)
                    .withInt("preview",2)
                    .withInt("sType",4)
                    .navigation(CourseClassActivity.this, 1);
        }
    }

    /**
     * Like the other empty listener methods here, this callback is accepted but does not change
     * the screen.
     */
    @Override
    public void onClassStepLoaded(ClassStepEntity entity) {
    }

    /**
     * A null entity is ignored, leaving the title, list and report button as they were.
     */
    @Override
    public void onCourseDetailLoaded(CourseDetailEntity entity) {
        if (entity != null) {
            courseDetail = entity;
            stageTitleText.setText(entity.getName());
            stageDescText.setText(entity.getGoal());
            classStepList.setVisibility(View.VISIBLE);
            // reportOpen must be set before updateReportButton, which reads it together with
            // complete.
            reportOpen = entity.isRpt();
            updateReportButton();
            // Color.parseColor receives the string after renderColors, not the raw value, and runs
            // only when the raw value is non-empty. The adapter gets the same color so its cards
            // match the background.
            if (!TextUtil.isEmpty(entity.getBgColor())) {
                saveLocalLog("颜色值==first==" + entity.getBgColor());
                saveLocalLog("颜色值==end===" + TextUtil.renderColors(entity.getBgColor()));
                bgColor = TextUtil.renderColors(entity.getBgColor());
                rootLayout.setBackgroundColor(Color.parseColor(bgColor));
                stepAdapter.setBgColor(bgColor);
            }
            bottomImage.setCommonImg(this, entity.getBelowImg(), resolution.getWidth(), bottomImageHeight);
            // Five images and five titles are given to the adapter as parallel lists in step
            // order. The books and cards images sit in slots 2 and 3, and the step 3 title sits in
            // slot 2.
            List<String> images = new ArrayList<>();
            images.add(entity.getStep1Img());
            images.add(entity.getStep2Img());
            images.add(entity.getStep3ImgBooks());
            images.add(entity.getStep3ImgCards());
            images.add(entity.getStep4Img());
            List<String> titles = new ArrayList<>(Arrays.asList(entity.getStep1Title(), entity.getStep2Title(), entity.getStep3Title(),
                    entity.getStep4Title(), entity.getStep5Title()));
            stepAdapter.setData(images, entity, titles);
            final List<CourseDetailEntity.StepStatusVOBean> statusList = entity.getStepStatusVO();
            // The size check guards the reads of entries 0 through 6. The list scrolls to the
            // furthest unlocked step unless entry 6 is unlocked. For example, entry 6 locked and
            // entry 5 unlocked gives position 4; entries 5, 4 and 3 locked with entry 0 unlocked
            // gives position 1; entry 6 unlocked leaves 0 and no scroll.
            if (statusList != null && statusList.size() > 6) {
                int position = 0;
                if (!statusList.get(6).isUnlock()) {
                    if (statusList.get(5).isUnlock()) {
                        position = 4;
                    } else if (statusList.get(4).isUnlock()) {
                        position = 3;
                    } else if (statusList.get(3).isUnlock()) {
                        position = 2;
                    } else if (statusList.get(0).isUnlock()) {
                        position = 1;
                    }
                }
                if (position > 0) {
                    final int scrollPosition = position;
                    // Posting defers the scroll until the list has handled the new adapter data.
                    classStepList.post(new Runnable() {
                        @Override
                        public void run() {
                            classStepList.smoothScrollToPosition(scrollPosition);
                        }
                    });
                }
            }
        }
    }

    @Override
    public void onUserInfoLoaded(GlobalUserInfo result) {
    }

    @Override
    public void onStageLoaded(CourseStageEntity entity) {
    }

    @Override
    public void onStringResult(HttpResult<String> result) {
    }

    @Override
    public void onStagesPageLoaded(HttpListResult<CourseStageEntity> result, JalleVelSettingEntity settingEntity) {
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Stops the pulse and releases the prompt player before the presenter frees its own resources.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopReportAnimation();
        releaseMediaPlayer();
        if (presenter != null) {
            presenter.release();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Setting the flag keeps the pause caused by closing from posting its event.
                // finish is called here without setting a result, unlike onFinish.
                skipResumeEvent = true;
                finish();
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, or results without data, change nothing.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                // Request 1 comes from the play screens. stepNum 1 unlocks entry 0, 31 unlocks
                // entry 4, 32 unlocks entry 5, and 4 unlocks entry 6. For example, stepNum 31
                // refreshes card 2 and scrolls to position 3, while stepNum 4 also marks the
                // course complete so the report button can appear.
                case 1:
                    int stepNum = data.getIntExtra("stepNum", 0);
                    if (courseDetail != null && courseDetail.getStepStatusVO() != null && !courseDetail.getStepStatusVO().isEmpty()) {
                        if (stepNum == 1) {
                            courseDetail.getStepStatusVO().get(0).setUnlock(true);
                            stepAdapter.setPendingPosition(0);
                            stepAdapter.updateCourseDetail(courseDetail, 1);
                            stepAdapter.notifyItemChanged(0);
                        } else if (stepNum == 31) {
                            courseDetail.getStepStatusVO().get(4).setUnlock(true);
                            stepAdapter.updateCourseDetail(courseDetail, 3);
                            stepAdapter.notifyItemChanged(2);
                            classStepList.smoothScrollToPosition(3);
                        } else if (stepNum == 32) {
                            courseDetail.getStepStatusVO().get(5).setUnlock(true);
                            stepAdapter.updateCourseDetail(courseDetail, 4);
                            stepAdapter.notifyItemChanged(3);
                            classStepList.smoothScrollToPosition(4);
                        } else if (stepNum == 4) {
                            courseDetail.getStepStatusVO().get(6).setUnlock(true);
                            stepAdapter.notifyItemChanged(4);
                            complete = true;
                            reportPending = true;
                            updateReportButton();
                        }
                    }
                    break;
                // Request 2 returns from the review started by the dialog. A positive targetIndex
                // opens that step after a 200 ms delay posted on the root layout. A missing extra
                // reads as 0 and opens nothing.
                case 2:
                    final int targetIndex = data.getIntExtra("targetIndex", 0);
                    if (targetIndex > 0) {
                        rootLayout.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                openStepByIndex(targetIndex);
                            }
                        }, 200);
                    }
                    break;
                // Request 3 comes from the exercise screens, and _stepNum becomes the adapter's
                // pending position. Values 1, 2 and 3 unlock entries 1, 2 and 3 respectively; 3
                // also refreshes with the second argument 2 and scrolls to position 2. Any other
                // value changes no status.
                case 3:
                    int _stepNum = data.getIntExtra("_stepNum", 0);
                    saveLocalLog("_stepNum: " + _stepNum);
                    stepAdapter.setPendingPosition(_stepNum);
                    if (_stepNum == 1) {
                        courseDetail.getStepStatusVO().get(1).setUnlock(true);
                        stepAdapter.updateCourseDetail(courseDetail, 1);
                    } else if (_stepNum == 2) {
                        courseDetail.getStepStatusVO().get(2).setUnlock(true);
                        stepAdapter.updateCourseDetail(courseDetail, 1);
                    } else if (_stepNum == 3) {
                        courseDetail.getStepStatusVO().get(3).setUnlock(true);
                        stepAdapter.updateCourseDetail(courseDetail, 1);
                        stepAdapter.updateCourseDetail(courseDetail, 2);
                        classStepList.smoothScrollToPosition(2);
                    }
                    break;
            }
        }
    }

    @Override
    protected void onPause() {
        // paused is set on every pause but cleared only by a resume that posts its event.
        super.onPause();
        paused = true;
        // A set flag consumes this pause silently; otherwise event 8 is posted.
        if (skipResumeEvent) {
            skipResumeEvent = false;
            return;
        }
        EventBus.getDefault().post(new MessageEvent(8));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A set flag consumes this resume silently; otherwise event 7 is posted and paused is
        // cleared.
        if (skipResumeEvent) {
            skipResumeEvent = false;
            return;
        }
        EventBus.getDefault().post(new MessageEvent(7));
        if (paused) {
            paused = false;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void showLoading() {
        loadingView.start();
    }

    @Override
    public void hideLoading() {
        loadingView.stop();
    }

}
