/*
 * Shows a trial lesson as a horizontal strip of step cards and opens each step's screen, tracking
 * which steps are unlocked. The presenter sends data back through the JalleVelView callbacks.
 * showCourseDetail stores courseDetail and fills the header, background, bottom image and adapter.
 * showJalleVelSetting stores the after-play assets and the shop URL that later navigations pass
 * along. Card clicks check unlock flags in courseDetail's step status list and open other screens
 * for a result with request code 1, 2 or 3; onActivityResult then sets the matching unlock flag in
 * place and refreshes the adapter. The ignoreNextLifecycle flag decides whether pause and resume
 * post EventBus messages, and destroy sends a study record and frees the animator, audio player
 * and presenter.
 */
package com.zalnenia.client.phone.activity.jallevel.preview;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.florent37.viewanimator.AnimationListener;
import com.github.florent37.viewanimator.ViewAnimator;
import com.google.gson.Gson;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.jallevel.preview.presenter.PreviewPresenterImpl;
import com.zalnenia.client.phone.activity.home.ActivityNavigator;
import com.zalnenia.client.phone.adapter.JalleVelClassStepAdapter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.constants.AppUrls;
import com.zalnenia.client.phone.entity.MessageEvent;
import com.zalnenia.client.phone.utils.PlayRecordUtils;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.widget.JallevelLoadingView;
import com.zalnenia.client.phone.widget.EpisodeItemDecoration;
import com.zalnenia.client.phone.widget.dialog.CommonAlertFrameDialog;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.jallevel.CourseDetailEntity;
import com.zalnenia.library.bean.jallevel.CourseStageEntity;
import com.zalnenia.library.bean.jallevel.JalleVelSettingEntity;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.jallevel.JalleVelView;

/**
 * Implements JalleVelView so the presenter can push loaded course data, settings and loading state
 * back into this screen.
 */
@Route(path = "/activity/jallevel/preview/class")
public class PreviewActivity extends BaseActivity implements JalleVelView {
    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.class_report)
    ImageView classReportBtn;
    @BindView(R.id.stage_title_text)
    TextView stageTitleText;
    @BindView(R.id.stage_desc_text)
    TextView stageDescText;
    @BindView(R.id.class_step_list)
    RecyclerView classStepList;
    @BindView(R.id.bottom_image)
    ImageLoadView bottomImage;
    @BindView(R.id.rl_bottom_tip)
    RelativeLayout bottomTip;
    @BindView(R.id.tv_bottom_title)
    TextView bottomTitle;
    @BindView(R.id.tv_bottom_buy) //跳往订单页按钮
            TextView bottomBuy;

    /**
     * Created in initData and destroyed in onDestroy. The view calls it for the load requests and
     * for the click, unlock and lock sounds.
     */
    private PreviewPresenterImpl presenter;
    private JallevelLoadingView loadingView;
    private JalleVelClassStepAdapter stepAdapter;
    private ViewAnimator reportAnimator;
    /**
     * Null until showCourseDetail receives a non-null entity, and the click handlers do nothing
     * while it is null. onActivityResult changes its step status flags in place and hands the same
     * object back to the adapter.
     */
    private CourseDetailEntity courseDetail;
    /**
     * Copied from the detail entity's id and zero until then. It goes into analytics params, every
     * navigation and the report URL.
     */
    private int courseId;
    /**
     * This and afterPlayImg are filled by showJalleVelSetting through TextUtil.renderString and
     * forwarded to every play screen this activity opens.
     */
    private String afterPlayAudio;
    private String afterPlayImg;
    /**
     * Opened by the buy button, and null if the settings have not arrived.
     */
    private String youZanUrl;
    /**
     * Set only when the detail entity has a non-empty background color, so a later entity without
     * one keeps the earlier value. It is also passed to the adapter as its source tag.
     */
    private String bgColor;
    /**
     * Computed once in initView and reused as the target height when the bottom image is loaded.
     */
    private int bottomImageHeight;
    /**
     * Holds the review prompt player from showLearnFirstDialog until either dialog button or
     * onDestroy releases it.
     */
    private MediaPlayer reviewPlayer;
    /**
     * 是否需要设置保存页面结果，当前课程完成时
     */
    private boolean needSetResult;
    /**
     * The report icon is shown and pulses only while both this and courseComplete are true (see
     * updateReportIcon).
     */
    private boolean reportSwitchOpen;
    private boolean courseComplete;
    /**
     * Starts true, so the first onResume after creation posts no event. The back key and the back
     * and buy buttons set it again so the next pause skips its event. Each lifecycle check that
     * finds it true clears it.
     */
    private boolean ignoreNextLifecycle = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_activity_jallevel_course_class);
        // Binding must come before initView, which reads and edits the bound views' layout params.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        // initView must run before initData: the loads started there can call showLoading, which
        // uses the loadingView created in initView.
        initView();
        initData();
    }

    private void initView() {
        // Added to the content root instead of the inflated layout, so it draws over every bound
        // view.
        loadingView = new JallevelLoadingView(this);
        ViewGroup rootView = (ViewGroup) findViewById(android.R.id.content);
        rootView.addView(loadingView);

        // Each layout params object is edited in place, and design values are scaled through the
        // base class resolution helper.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) backBtn.getLayoutParams();
        layoutParams.width = layoutParams.height = resolution.px2dp2pxWidth(115.2f);
        layoutParams.topMargin = resolution.px2dp2pxHeight(57.6f);
        layoutParams.leftMargin = resolution.px2dp2pxWidth(72f);

        layoutParams = (RelativeLayout.LayoutParams) classReportBtn.getLayoutParams();
        layoutParams.width = resolution.px2dp2pxWidth(230.4f);
        layoutParams.height = resolution.px2dp2pxWidth(103.68f);
        layoutParams.topMargin = resolution.px2dp2pxHeight(57.6f);
        layoutParams.rightMargin = resolution.px2dp2pxWidth(72f);
        classReportBtn.setBackgroundResource(R.drawable.icon_course_report);

        layoutParams = (RelativeLayout.LayoutParams) stageTitleText.getLayoutParams();
        layoutParams.topMargin = resolution.px2dp2pxHeight(59.04f);
        layoutParams.bottomMargin = resolution.px2dp2pxHeight(4.32f);

        layoutParams = (RelativeLayout.LayoutParams) bottomImage.getLayoutParams();
        // Keeps the bottom image at a 126/1800 ratio of screen width. For example, a width of 1080
        // gives 1080 / 1800 * 126 = 75.6 before the height conversion.
        bottomImageHeight = resolution.px2dp2pxHeight(resolution.getWidth() / 1800f * 126f);
        layoutParams.height = bottomImageHeight;
        layoutParams = (RelativeLayout.LayoutParams) bottomTip.getLayoutParams();
        layoutParams.height = resolution.px2dp2pxHeight(132.48f);
        layoutParams = (RelativeLayout.LayoutParams) bottomTitle.getLayoutParams();
        layoutParams.leftMargin = resolution.px2dp2pxWidth(72f);
        layoutParams = (RelativeLayout.LayoutParams) bottomBuy.getLayoutParams();
        layoutParams.width = resolution.px2dp2pxWidth(230.4f);
        layoutParams.height = resolution.px2dp2pxHeight(86.4f);
        layoutParams.rightMargin = resolution.px2dp2pxWidth(72f);
        bottomBuy.setText("立即购买");

        // The left padding of 72 matches the left margins of the back button and the bottom title,
        // so the first card lines up with them.
        classStepList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        classStepList.addItemDecoration(new EpisodeItemDecoration(resolution.px2dp2pxHeight(57.6f),
                1));
        classStepList.setHasFixedSize(true);
        classStepList.setPadding(resolution.px2dp2pxWidth(72f), 0, resolution.px2dp2pxWidth(14.4f), 0);

        stageTitleText.setTextSize(resolution.px2sp2px(51.84f));
        stageDescText.setTextSize(resolution.px2sp2px(37.44f));
        bottomTitle.setTextSize(resolution.px2sp2px(37.44f));
        bottomBuy.setTextSize(resolution.px2sp2px(34.56f));

        // The purchase bar is visible from the start. Its text is replaced once settings arrive.
        bottomTip.setVisibility(View.VISIBLE);
    }

    private void initData() {
        // The presenter must exist before any sound or load call. The two init calls prepare the
        // sounds later played by the adapter's unlock callback and by showUnlockHint.
        presenter = new PreviewPresenterImpl(this);
        presenter.initUnlockSound();
        presenter.initStepLockSound();
        // Being offline only shows a toast here; both loads are still requested.
        if (!NetworkUtil.isConnected(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
        }
        presenter.loadUserCourseDetail();
        TokenPrefs prefs = TokenPrefs.getInstance(ZalneNiaApplication.getInstance());
        // The settings request always uses stage id "1" with the stored token.
        long stageId = 1;
        presenter.loadJalleVelSetting(prefs.getToken(), String.valueOf(stageId));

        stepAdapter = new JalleVelClassStepAdapter(this);
        classStepList.setAdapter(stepAdapter);
        // onExerciseClick and onItemClick return after a toast when offline, and otherwise play
        // the click sound before doing anything else.
        stepAdapter.setOnItemClickListener(new JalleVelClassStepAdapter.StageClickListener() {
            @Override
            public void onUnlockStarted() {
                // Called by the adapter when an unlock starts, with no network check.
                presenter.playUnlockSound();
            }

            @Override
            public void onExerciseClick(int stepNum) {
                if (!NetworkUtil.isConnected(application)) {
                    ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
                    return;
                }
                cancelPresenterRequests();
                if (stepNum == 0) {
                    if (courseDetail != null) {
                        // The analytics event is sent before the lock check, so taps on locked
                        // steps are counted too.
                        Map<String, String> guessValue = new HashMap<>();
                        guessValue.put("guess_courseid", "guess_" + courseId);
                        UmengEventUtil.onEventWithParams(application, "U42_guess", guessValue);
                        // A locked step plays the lock sound and shows the toast instead of
                        // navigating.
                        if (!courseDetail.getStepStatusVO().get(0).isUnlock()) {
                            showUnlockHint();
                            return;
                        }
                        ARouter.getInstance().build("/activity/jallevel/exercises/guess")
                                .withObject("detailEntity", courseDetail)
                                .withInt("_stepNum", 1)
                                .withInt("preview", 1)
                                .withBoolean("unLocked",
                                        courseDetail.getStepStatusVO().get(1).isUnlock()).navigation(
                                PreviewActivity.this, 3);
                    }
                } else if (stepNum == 1) {
                    if (courseDetail != null) {
                        Map<String, String> chooseValue = new HashMap<>();
                        chooseValue.put("choose_courseid", "choose_" + courseId);
                        UmengEventUtil.onEventWithParams(application, "U42_choose", chooseValue);
                        if (!courseDetail.getStepStatusVO().get(1).isUnlock()) {
                            showUnlockHint();
                            return;
                        }

                        ARouter.getInstance().build("/activity/jallevel/exercises/choose")
                                .withObject("detailEntity", courseDetail)
                                .withInt("_stepNum", 2)
                                .withInt("preview", 1)
                                .withBoolean("unLocked",
                                        courseDetail.getStepStatusVO().get(2).isUnlock()).navigation(
                                PreviewActivity.this, 3);
                    }
                } else if (stepNum == 2) {
                    if (courseDetail != null) {
                        Map<String, String> valueMap = new HashMap<>();
                        valueMap.put("read_courseid", "read_" + courseId);
                        UmengEventUtil.onEventWithParams(application, "U42_read", valueMap);
                        if (!courseDetail.getStepStatusVO().get(2).isUnlock()) {
                            showUnlockHint();
                            return;
                        }

                        ARouter.getInstance().build("/activity/jallevel/exercises/read")
                                .withObject("detailEntity", courseDetail)
                                .withInt("_stepNum", 3)
                                .withInt("preview", 1)
                                .withBoolean("unLocked",
                                        courseDetail.getStepStatusVO().get(3).isUnlock()).navigation(
                                PreviewActivity.this, 3);
                    }
                }
            }

            @Override
            public void onItemClick(int position) {
                if (!NetworkUtil.isConnected(application)) {
                    ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
                    return;
                }
                cancelPresenterRequests();
                if (courseDetail == null) {
                    return;
                }
                if (position == 0) {
                    Map<String, String> valueMap = new HashMap<>();
                    // Position 0 is always reported as unlocked and opens without checking index
                    // 0.
                    valueMap.put("classroom_courseid_status", "classroom_" + courseId + "_解锁");
                    UmengEventUtil.onEventWithParams(application, "U40_classroom", valueMap);


                    // Request code 1 sends the result to the stepNum branch of onActivityResult;
                    // here stepNum is 1.
                    ARouter.getInstance().build("/activity/box_course_play")
                            .withInt("id", courseId)
                            .withString("name", courseDetail.getStep1Title())
                            .withString("coverUrl", courseDetail.getCoverImg())
                            .withInt("stepNum", 1)
                            .withBoolean("unLocked",
                                    courseDetail.getStepStatusVO().get(0).isUnlock())
                            .withInt("stageNum", courseDetail.getStageNo())
                            .withInt("weekNum", courseDetail.getWeekNum())
                            .withInt("reportStepNum", 1)
                            .withString("afterPlayAudio", afterPlayAudio)
                            .withString("afterPlayImg", afterPlayImg)
                            .withInt("preview", 1)
                            .withInt("sType", 1)
                            .navigation(PreviewActivity.this, 1);
                } else if (position == 2) {
                    // For example, position 2 reads index 3, and if it is true,
                    // showLearnFirstDialog(2) eventually reaches jumpToExercise(2).
                    boolean isUnlocked = courseDetail.getStepStatusVO().get(3).isUnlock();
                    Map<String, String> valueMap = new HashMap<>();
                    valueMap.put("books_icoursed_status", "books_" + courseId + "_" + (isUnlocked ? "解锁" : "未解锁"));
                    UmengEventUtil.onEventWithParams(application, "U40_books", valueMap);
                    if (isUnlocked) {
                        showLearnFirstDialog(2);
                    } else {
                        showUnlockHint();
                    }

                } else if (position == 3) {
                    boolean isUnlocked = courseDetail.getStepStatusVO().get(4).isUnlock();
                    Map<String, String> valueMap = new HashMap<>();
                    valueMap.put("cards_courseid_status", "cards_" + courseId + "_" + (isUnlocked ? "解锁" : "未解锁"));
                    UmengEventUtil.onEventWithParams(application, "U40_cards", valueMap);
                    if (isUnlocked) {
                        showLearnFirstDialog(3);
                    } else {
                        showUnlockHint();
                    }
                } else if (position == 4) {
                    boolean isUnlocked = courseDetail.getStepStatusVO().get(5).isUnlock();
                    Map<String, String> valueMap = new HashMap<>();
                    valueMap.put("activities_courseid_status", "activities_" + courseId + "_" + (isUnlocked ? "解锁" : "未解锁"));
                    UmengEventUtil.onEventWithParams(application, "U40_activities", valueMap);
                    if (isUnlocked) {
                        showLearnFirstDialog(4);
                    } else {
                        showUnlockHint();
                    }
                }
            }
        });
    }

    /**
     * Cancels and drops the pulse animation. Called before opening the report page, before a new
     * pulse starts, and on destroy;
     * a second call does nothing.
     */
    private void clearReportAnimation() {
        // Cancelling before dropping the reference stops the repeating pulse on the view, not just
        // this activity's handle to it.
        if (reportAnimator != null) {
            saveLocalLog("清除课报icon呼吸动效");
            reportAnimator.cancel();
            reportAnimator = null;
        }
    }

    private void cancelPresenterRequests() {
        // This is the only thing this method does; the click handlers call it at the start of
        // their paths.
        presenter.playClickSound();
    }

    /**
     * Creates a new player for the bundled review prompt each time the learn-first dialog opens.
     * MediaPlayer.create can return null, and then the listener call throws; that exception, like
     * any from start, is only printed, and the dialog still shows.
     */
    private void playStartReviewAudio() {
        saveLocalLog("播放提示复习第一节课音频");
        try {
            reviewPlayer = MediaPlayer.create(this, R.raw.jallevel_start_review);
            reviewPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    PreviewActivity.this.saveLocalLog("播放提示复习第一节课音频");
                }
            });
            reviewPlayer.start();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void reportStudyRecord() {
        // 课程详情未加载时无可上报的阶段信息
        if (courseDetail == null) {
            return;
        }
        // The course id is sent as a string together with the loaded stage number; the other
        // arguments are passed exactly as written.
        PlayRecordUtils.getInstance().sendClassReport(String.valueOf(courseId), courseDetail.getStageNo(), 1, "", 1);
    }

    /**
     * The same condition drives visibility and the pulse. The old animator is cleared first, so
     * calls from showCourseDetail and from the final step result never leave two pulses running.
     */
    private void updateReportIcon() {
        classReportBtn.setVisibility(reportSwitchOpen && courseComplete ? View.VISIBLE : View.GONE);
        if (reportSwitchOpen && courseComplete) {
            clearReportAnimation();
            reportAnimator = ViewAnimHelper.pulseFastRepeat(classReportBtn);
            reportAnimator.start();
            saveLocalLog("开启课报icon呼吸动效");
        }
    }

    /**
     * Plays the review prompt, then offers to review the first lesson before the chosen step, and
     * both buttons release the player. Confirm opens step 1 with targetIndex and request code 2,
     * so onActivityResult can continue to the chosen step afterwards. Cancel goes straight to
     * jumpToExercise.
     */
    private void showLearnFirstDialog(final int targetIndex) {
        playStartReviewAudio();
        SpannableStringBuilder builder = new SpannableStringBuilder("开始之前，建议先复习一下\nTPR Classroom");
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#151515")), 12, 26,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new StyleSpan(Typeface.BOLD), 12, 26,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        CommonAlertFrameDialog.getInstance(this, builder.toString(), getString(R.string.learn_now),
                getString(R.string.skip_learning), 2, new
                        CommonAlertFrameDialog.OnDialogListener() {
                            @Override
                            public void onConfirm() {
                                // The prompt is stopped before navigating so it does not keep
                                // playing over the next screen.
                                releaseReviewPlayer();
                                ARouter.getInstance().build("/activity/box_course_play")
                                        .withInt("id", courseId)
                                        .withString("name", courseDetail.getStep1Title())
                                        .withString("coverUrl", courseDetail.getCoverImg())
                                        .withInt("stepNum", 1)
                                        .withInt("targetIndex", targetIndex)
                                        .withBoolean("unLocked",
                                                courseDetail.getStepStatusVO().get(0).isUnlock())
                                        .withInt("stageNum", courseDetail.getStageNo())
                                        .withInt("weekNum", courseDetail.getWeekNum())
                                        .withInt("reportStepNum", 1)
                                        .withString("afterPlayAudio", afterPlayAudio)
                                        .withString("afterPlayImg", afterPlayImg)
                                        .withInt("preview", 1)
                                        .withInt("sType", 1)
                                        .navigation(PreviewActivity.this, 2);
                            }

                            @Override
                            public void onCancel() {
                                releaseReviewPlayer();
                                jumpToExercise(targetIndex);
                            }
                        })
                .show(getFragmentManager(), "CommonAlertFrameDialog");
    }

    /**
     * The shared response to any locked step: the presenter's lock sound plus a toast.
     */
    private void showUnlockHint() {
        presenter.playStepLockSound();
        ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), "完成前面的学习就可以解锁啦");
    }

    /**
     * Nulling after release lets the dialog buttons and onDestroy each call this without touching
     * a released player.
     */
    private void releaseReviewPlayer() {
        if (reviewPlayer != null) {
            reviewPlayer.release();
            reviewPlayer = null;
        }
    }

    /**
     * Opens the report web page without requesting a result. For example, courseId 12 appends
     * "12&preview=1" to the base report URL.
     */
    private void openReportPage() {
        String url = AppUrls.classReportUrl + courseId + "&preview=1";
        ARouter.getInstance().build("/activity/active2.0")
                .withString("entrance", "7")
                .withString("url", url).navigation();
    }

    /**
     * Maps a review target to its play screen. Target 2 opens step 3 as stepNum 31 with status
     * index 4, target 3 opens step 4 as 32 with index 5, and target 4 opens step 5 as 4 with index
     * 6. All three use request code 1, so the returned stepNum unlocks that same index in
     * onActivityResult. Other values do nothing. Callers reach this only once courseDetail is
     * loaded.
     */
    private void jumpToExercise(int targetIndex) {
        if (targetIndex == 2) {
            ARouter.getInstance().build("/activity/box_course_play")
                    .withInt("id", courseId)
                    .withString("name", courseDetail.getStep3Title())
                    .withString("coverUrl", courseDetail.getCoverImg())
                    .withInt("stepNum", 31)
                    .withBoolean("unLocked",
                            courseDetail.getStepStatusVO().get(4).isUnlock())
                    .withInt("stageNum", courseDetail.getStageNo())
                    .withInt("weekNum", courseDetail.getWeekNum())
                    .withInt("reportStepNum", 3)
                    .withString("afterPlayAudio", afterPlayAudio)
                    .withString("afterPlayImg", afterPlayImg)
                    .withInt("preview", 1)
                    .withInt("sType", 31)
                    .navigation(PreviewActivity.this, 1);
        } else if (targetIndex == 3) {
            ARouter.getInstance().build("/activity/box_course_play")
                    .withInt("id", courseId)
                    .withString("name", courseDetail.getStep4Title())
                    .withString("coverUrl", courseDetail.getCoverImg())
                    .withInt("stepNum", 32)
                    .withBoolean("unLocked",
                            courseDetail.getStepStatusVO().get(5).isUnlock())
                    .withInt("stageNum", courseDetail.getStageNo())
                    .withInt("weekNum", courseDetail.getWeekNum())
                    .withInt("reportStepNum", 4)
                    .withString("afterPlayAudio", afterPlayAudio)
                    .withString("afterPlayImg", afterPlayImg)
                    .withInt("preview", 1)
                    .withInt("sType", 32)
                    .navigation(PreviewActivity.this, 1);
        } else if (targetIndex == 4) {
            ARouter.getInstance().build("/activity/box_course_play")
                    .withInt("id", courseId)
                    .withString("name", courseDetail.getStep5Title())
                    .withString("coverUrl", courseDetail.getCoverImg())
                    .withInt("stepNum", 4)
                    .withBoolean("unLocked",
                            courseDetail.getStepStatusVO().get(6).isUnlock())
                    .withInt("stageNum", courseDetail.getStageNo())
                    .withInt("weekNum", courseDetail.getWeekNum())
                    .withInt("reportStepNum", 5)
                    .withString("afterPlayAudio", afterPlayAudio)
                    .withString("afterPlayImg", afterPlayImg)
                    .withInt("preview", 1)
                    .withInt("sType", 4)
                    .navigation(PreviewActivity.this, 1);
        }
    }

    @Override
    public void showCourseDetail(CourseDetailEntity detailEntity) {
        if (detailEntity != null) {
            Log.d("555", "value==" + new Gson().toJson(detailEntity));
            courseDetail = detailEntity;
            stageTitleText.setText("试听课 " + TextUtil.renderString(detailEntity.getSubTitle()));
            stageDescText.setText(detailEntity.getGoal());
            classStepList.setVisibility(View.VISIBLE);
            courseId = detailEntity.getId();
            // The report icon state is refreshed from the server flags every time details arrive.
            reportSwitchOpen = detailEntity.isRpt();
            courseComplete = detailEntity.isComplete();
            saveLocalLog("---isOpenReportSwitch==" + reportSwitchOpen + "--isComplete==" + courseComplete);
            updateReportIcon();

            if (!TextUtil.isEmpty(detailEntity.getBgColor())) {
                bgColor = TextUtil.renderColors(detailEntity.getBgColor());
                rootLayout.setBackgroundColor(Color.parseColor(bgColor));
            }
            bottomImage.setCommonImg(this, detailEntity.getBelowImg(), resolution.getWidth(),
                    bottomImageHeight);

            stepAdapter.setSourceTag(bgColor);
            // Five images and five titles in card order; the third and fourth cards use the books
            // and cards images.
            List<String> imageList = new ArrayList<>();
            imageList.add(detailEntity.getStep1Img());
            imageList.add(detailEntity.getStep2Img());
            imageList.add(detailEntity.getStep3ImgBooks());
            imageList.add(detailEntity.getStep3ImgCards());
            imageList.add(detailEntity.getStep4Img());
            List<String> titleList =
                    new ArrayList<>(Arrays.asList(detailEntity.getStep1Title(), detailEntity.getStep2Title(),
                            detailEntity.getStep3Title(), detailEntity.getStep4Title(), detailEntity.getStep5Title
                                    ()));
            stepAdapter.setData(imageList, detailEntity, titleList);

            List<CourseDetailEntity.StepStatusVOBean> statusList = detailEntity.getStepStatusVO();
            // At least seven status entries are needed because index 6 is read. If index 6 is
            // unlocked, no scroll happens. Otherwise the highest unlocked of indices 5, 4, 3 and 0
            // picks card 4, 3, 2 or 1. For example, indices 0 to 3 unlocked and 4 to 6 locked
            // gives card 2.
            if (statusList != null && statusList.size() > 6) {
                boolean exercisesLocked = !statusList.get(6).isUnlock();
                int unlockedPosition = 0;
                if (exercisesLocked) {
                    if (statusList.get(5).isUnlock()) {
                        unlockedPosition = 4;
                    } else if (statusList.get(4).isUnlock()) {
                        unlockedPosition = 3;
                    } else if (statusList.get(3).isUnlock()) {
                        unlockedPosition = 2;
                    } else if (statusList.get(0).isUnlock()) {
                        unlockedPosition = 1;
                    }
                }
                if (unlockedPosition > 0) {
                    final int scrollPosition = unlockedPosition;
                    // Posted to the view's queue so the scroll runs after the current data update
                    // instead of during it.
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
    public void showCourseStage(CourseStageEntity stageEntity) {

    }

    @Override
    public void showJalleVelSetting(JalleVelSettingEntity entity) {
        if (entity != null) {
            afterPlayAudio = TextUtil.renderString(entity.getAfterPlayAudio());
            afterPlayImg = TextUtil.renderString(entity.getAfterPlayImg());
            youZanUrl = TextUtil.renderString(entity.getYouZanUrl());
            if (!TextUtils.isEmpty(entity.getPreviewPageWord())) {
                bottomTitle.setText(entity.getPreviewPageWord());
            } else {
                bottomTitle.setText("试听课仅提供完整一课的线上课内容，购买课程后，线上线下互动，学习效果更佳！");
            }
        }
    }

    @Override
    public void showResult(HttpResult<String> body) {

    }

    @Override
    public void showLoading() {
        // Starts the overlay that initView added over the content root.
        loadingView.start();
    }

    @Override
    public void hideLoading() {
        loadingView.stop();
    }

    @Override
    public void finish() {
        // Returns RESULT_OK with an empty intent only if the final step finished during this
        // session, which is when needSetResult becomes true.
        if (needSetResult) {
            setResult(RESULT_OK, new Intent());
        }
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 1) {
                // A missing extra gives 0, which matches no branch.
                int stepNum = data.getIntExtra("stepNum", 0);
                // The list only has to be non-empty here, although later branches read up to index
                // 6.
                if (courseDetail != null && courseDetail.getStepStatusVO() != null && !courseDetail.getStepStatusVO().isEmpty()) {
                    // Finishing the classroom video unlocks index 0 and marks card 0 as pending in
                    // the adapter.
                    if (stepNum == 1) {
                        courseDetail.getStepStatusVO().get(0).setUnlock(true);
                        stepAdapter.setPendingPosition(0);
                        stepAdapter.updateCourseDetail(courseDetail, 1);
                        stepAdapter.notifyItemChanged(0);
                    } else if (stepNum == 31) {
                        courseDetail.getStepStatusVO().get(4).setUnlock(true);
                        stepAdapter.updateCourseDetail(courseDetail, 3);
                        stepAdapter.notifyItemChanged(2);
                        classStepList.smoothScrollToPosition(2);
                    } else if (stepNum == 32) {
                        courseDetail.getStepStatusVO().get(5).setUnlock(true);
                        stepAdapter.updateCourseDetail(courseDetail, 4);
                        stepAdapter.notifyItemChanged(3);
                        classStepList.smoothScrollToPosition(2);
                    } else if (stepNum == 4) {
                        courseDetail.getStepStatusVO().get(6).setUnlock(true);
                        stepAdapter.notifyItemChanged(4);
                        courseComplete = true;
                        needSetResult = true;
                        updateReportIcon();
                    }
                }
            } else if (requestCode == 2) {
                // Request 2 returns the targetIndex chosen before the review. After 200 ms, posted
                // on rootLayout, the flow continues to that step; zero means there is no target.
                final int targetIndex = data.getIntExtra("targetIndex", 0);
                if (targetIndex > 0) {
                    rootLayout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            jumpToExercise(targetIndex);
                        }
                    }, 200);
                }
            } else if (requestCode == 3) {
                // _stepNum 1 to 3 unlocks the status index with the same number, which is the step
                // after the finished exercise. For example, finishing guess returns 1 and unlocks
                // index 1 for choose. The pending position is set for any value, including 0.
                int stepNum = data.getIntExtra("_stepNum", 0);
                saveLocalLog("_stepNum: " + stepNum);
                stepAdapter.setPendingPosition(stepNum);
                if (stepNum == 1) {
                    courseDetail.getStepStatusVO().get(1).setUnlock(true);
                    stepAdapter.updateCourseDetail(courseDetail, 1);
                } else if (stepNum == 2) {
                    courseDetail.getStepStatusVO().get(2).setUnlock(true);
                    stepAdapter.updateCourseDetail(courseDetail, 1);
                } else if (stepNum == 3) {
                    courseDetail.getStepStatusVO().get(3).setUnlock(true);
                    stepAdapter.updateCourseDetail(courseDetail, 1);
                    stepAdapter.updateCourseDetail(courseDetail, 2);
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Setting the flag before finish makes the pause caused by leaving skip its event. The key
        // is still passed to the default handling afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ignoreNextLifecycle = true;
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Posts MessageEvent(8) unless the flag is set. Either way the flag is false afterwards.
        if (ignoreNextLifecycle) {
            ignoreNextLifecycle = false;
            return;
        }
        EventBus.getDefault().post(new MessageEvent(8));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Same rule as onPause, with MessageEvent(7). The first resume after creation is skipped
        // because the flag starts true.
        if (ignoreNextLifecycle) {
            ignoreNextLifecycle = false;
            return;
        }
        EventBus.getDefault().post(new MessageEvent(7));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the pulse, sends the study record, releases the review player and then destroys
        // the presenter.
        clearReportAnimation();
        reportStudyRecord();
        releaseReviewPlayer();
        if (presenter != null) {
            presenter.destroy();
        }
    }

    @OnClick({R.id.back_btn, R.id.class_report, R.id.tv_bottom_buy})
    public void onViewClicked(View view) {
        // Every click sets the flag so leaving skips the next pause event. The report button
        // clears it again, so opening the report page posts events as usual.
        cancelPresenterRequests();
        ignoreNextLifecycle = true;
        switch (view.getId()) {
            case R.id.back_btn:
                // finish waits for the bounce animation to stop.
                ViewAnimHelper.bounceWithStop(backBtn, new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        finish();
                    }
                });
                break;
            case R.id.class_report:
                ignoreNextLifecycle = false;
                // The pulse is stopped before the bounce so the two animations never run on the
                // same view together.
                clearReportAnimation();

                ViewAnimHelper.bounceWithStop(classReportBtn, new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        openReportPage();
                    }
                });
                break;
            case R.id.tv_bottom_buy:
                // Opens the shop right away with entrance "7" and no animation. A null shop URL is
                // passed as it is.
                ActivityNavigator.openYouzanShop(youZanUrl, "7");
                break;
        }
    }


}
