/*
 * A two-step screen that builds a child's growth plan. initData looks up the child locally and
 * requests a plan preview. When the preview arrives, it fills the header and both step views and
 * shows step 1. currentStep and planPreEntity are the shared state: the next button moves from
 * step 1 to step 2, then submits the plan and on success opens the finish route. Back, from the
 * hardware key or the toolbar, returns from step 2 to step 1 or closes the screen. The activity
 * also closes itself when a CustomModifyEvent is posted.
 */
package com.zalnenia.client.phone.parent.growth.custom;

import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.GreenChildEntity;
import com.zalnenia.client.phone.braterio.todayrecommend.TodayRecommendUtil;
import com.zalnenia.client.phone.parent.common.BaseSupportLearnMachineActivity;
import com.zalnenia.client.phone.utils.ChildInfoDbManager;
import com.zalnenia.client.phone.utils.CircleCropTransformation;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.prefs.TreeConfigPrefs;
import com.zalnenia.client.phone.widget.CommonTopView;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.braterio.CustomStep1View;
import com.zalnenia.client.phone.widget.braterio.CustomStep2View;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.growth_plan.PlanPreEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.ToastUtil;

import app.growth.prefs.GrowthCustomStore;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.zalnenia.client.phone.parent.event.CustomModifyEvent;
import com.zalnenia.client.phone.parent.event.GrowthCustomFinishEvent;

@Route(path = "/activity/tree_customized_plan")
public class TreeCustomizedPlanActivity extends BaseSupportLearnMachineActivity {
    private static final String LOG_TAG = "TreeCustomizedPlanActivity";
    @BindView(R.id.rootLayout)
    ConstraintLayout rootLayout;
    @BindView(R.id.commonTopView)
    CommonTopView commonTopView;
    @BindView(R.id.headerImg)
    ImageLoadView headerImg;
    @BindView(R.id.nickName)
    TextView nickName;
    @BindView(R.id.levelText)
    TextView levelText;
    @BindView(R.id.studyTarget)
    TypefaceTextView studyTarget;
    @BindView(R.id.customStep1View)
    CustomStep1View customStep1View;
    @BindView(R.id.customStep2View)
    CustomStep2View customStep2View;
    @BindView(R.id.nextBtn)
    TextView nextBtn;
    /**
     * Passed unchanged to every analytics call and to the finish screen.
     */
    @Autowired(name = "fromPage")
    String fromPage;
    /**
     * Defaults to true. When false in add mode, step 1 always shows Level 1 - Phase 1. The value
     * is also sent with saveGrowthPlan.
     */
    @Autowired(name = "hadBasis")
    boolean hadBasis = true;
    /**
     * Chooses the edit or add wording on step 1, the page_type value ("edit" or "add") in the
     * logs, and the modify extra sent to the finish screen.
     */
    @Autowired(name = "modify")
    boolean modify = false;
    /**
     * When true, initView adds a skip action to the top bar.
     */
    @Autowired(name = "refineBabyInfo")
    boolean refineBabyInfo = false;
    /**
     * When greater than 0, it overrides the stored phase for the preview request. It is also
     * recorded in GrowthCustomStore, as false on open and true after a successful save.
     */
    @Autowired(name = "phaseNo")
    int phaseNo;
    private LoadingView loadingView;
    /**
     * Null until the preview request returns a value. While it is null, the next button does
     * nothing.
     */
    private PlanPreEntity planPreEntity;
    private GreenChildEntity childEntity;
    /**
     * Constant sent as the second argument of every analytics call.
     */
    private String goal = "goal";
    /**
     * Starts at STEP1 before any data is shown, and decides how back and next behave.
     */
    private Step currentStep = Step.STEP1;

    enum Step {
        STEP1, STEP2
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregistration in onDestroy, so
        // onGrowthCustomModifyEvent only runs while the activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.module_activity_tree_customized_plan;
    }

    @Override
    protected void initData() {
        // loadingView is created in initView, so initView must run before this method.
        loadingView.start();
        // Supplies the avatar and nickname used by showPlanInfo, showStep1 and showStep2.
        childEntity = ChildInfoDbManager.getInstance().getChildByTag(getUTag());
        // A phaseNo of 0 or less falls back to the phase stored in TreeConfigPrefs. For example,
        // phaseNo 3 requests phase 3, and phaseNo 0 requests the stored phase.
        RetrofitManager.getInstance().getGrowthPlanPre(phaseNo > 0 ? phaseNo : TreeConfigPrefs.getInstance(this).getPhaseNo(), new ZalneniaObserver<PlanPreEntity>() {
            @Override
            public void onNext(PlanPreEntity planPreEntity) {
                super.onNext(planPreEntity);
                loadingView.stop();
                // On a null result, the loader is already stopped and planPreEntity stays null.
                // The step views stay empty and the next button is ignored.
                if (planPreEntity == null) {
                    return;
                }
                TreeCustomizedPlanActivity.this.planPreEntity = planPreEntity;
                // showPlanInfo fills both step views with the preview first. showStep1 then sets
                // which view is visible and the header texts.
                showPlanInfo();
                showStep1();
                // Arguments after goal are key-value pairs: IP and season values from
                // TreeConfigPrefs, record as Y or N for whether a plan already exists, page_type,
                // and the phase from the response.
                EventLogReporter.getInstance().logPageShow(fromPage, goal, "IP_name", TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).getIpName(), "IP_id", TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).getIpId(), "season_id",
                        TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).getSeasonId(), "season_name", TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).getSeasonName(), "record", TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).isHasPlan() ? "Y" : "N", "page_type", modify ? "edit" : "add", "phase", planPreEntity.getPhaseNo());
            }
        }, this.lifecycleOwner);
    }

    @Override
    protected void initView() {
        loadingView = new LoadingView(this);
        ((ViewGroup) this.findViewById(android.R.id.content)).addView(loadingView);
        // These casts require headerImg, nickName, levelText and studyTarget to sit in
        // LinearLayout parents, while nextBtn must sit in a ConstraintLayout.
        android.widget.LinearLayout.LayoutParams headerParams = (android.widget.LinearLayout.LayoutParams) headerImg.getLayoutParams();
        commonTopView.setTitle("定制专属启蒙计划");
        // The skip action is tied to the rightTitle id. Tapping it posts a finish event with no
        // day limit and closes the screen.
        if (refineBabyInfo) {
            commonTopView.setRightTitle("跳过", R.color.color_706a6a);
        }
        // Design values are scaled through the resolution helpers. Pads and learn machines get
        // smaller top margins, for example 10 instead of 20 for the header.
        headerParams.width = headerParams.height = resolution.px2dp2pxWidthNew(54.0F);
        headerParams.topMargin = resolution.px2dp2pxHeightNew(SysUtil.isPad(this) || ZalneNiaApplication.isLearnMachine() ? 10.0F : 20.0F);
        android.widget.LinearLayout.LayoutParams nickNameParams = (android.widget.LinearLayout.LayoutParams) nickName.getLayoutParams();
        nickNameParams.topMargin = resolution.px2dp2pxHeightNew(SysUtil.isPad(this) || ZalneNiaApplication.isLearnMachine() ? 10.0F : 17.0F);
        android.widget.LinearLayout.LayoutParams levelTextParams = (android.widget.LinearLayout.LayoutParams) levelText.getLayoutParams();
        levelTextParams.topMargin = resolution.px2dp2pxHeightNew(SysUtil.isPad(this) || ZalneNiaApplication.isLearnMachine() ? 10.0F : 15.0F);
        android.widget.LinearLayout.LayoutParams tagParams = (android.widget.LinearLayout.LayoutParams) studyTarget.getLayoutParams();
        tagParams.width = resolution.px2dp2pxWidthNew(163.0F);
        tagParams.height = resolution.px2dp2pxHeightNew(33.0F);
        tagParams.topMargin = resolution.px2dp2pxHeightNew(SysUtil.isPad(this) || ZalneNiaApplication.isLearnMachine() ? 27.0F : 47.0F);
        nickName.setTextSize(resolution.px2sp2pxNew(14.0F));
        levelText.setTextSize(resolution.px2sp2pxNew(14.0F));
        studyTarget.setTextSize(resolution.px2sp2pxNew(14.0F));
        nextBtn.setTextSize(resolution.px2sp2pxNew(14.0F));
        ConstraintLayout.LayoutParams nextParams = (ConstraintLayout.LayoutParams) nextBtn.getLayoutParams();
        nextParams.width = resolution.px2dp2pxWidthNew(335.0F);
        nextParams.height = resolution.px2dp2pxHeightNew(44.0F);
        nextParams.bottomMargin = resolution.px2dp2pxHeightNew(20.0F);
        // Records this user and phase as not yet saved. submitPlan writes true for the same pair
        // after the save succeeds.
        if (phaseNo > 0) {
            GrowthCustomStore.getInstance(this).saveTest(UserConfigHelper.getUserId(), phaseNo, false);
        }

    }

    /**
     * Delivered on the main thread, so finish() is called on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGrowthCustomModifyEvent(CustomModifyEvent event) {
        finish();
    }

    /**
     * Returns true for every key without calling super, so no key reaches the default Activity
     * handling. Back goes to handleBack.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBack();
        }

        return true;
    }

    private void handleBack() {
        // From step 2, back returns to step 1 instead of leaving. From step 1, it closes the
        // activity.
        if (currentStep == Step.STEP2) {
            showStep1();
        } else if (currentStep == Step.STEP1) {
            finish();
        }
    }

    private void submitPlan() {
        loadingView.start();
        // Sends the day and week limits and plan date chosen on step 2, the phase and level from
        // the preview, and hadBasis.
        RetrofitManager.getInstance().saveGrowthPlan(customStep2View.getDayLimit(), customStep2View.getWeekLimit(), planPreEntity.getPhaseNo(), planPreEntity.getLevel(),
                customStep2View.getPlanDate(), hadBasis, new ZalneniaObserver<MsgInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure, only the loader stops. The screen stays on step 2, so the
                        // user can tap next again.
                        loadingView.stop();
                    }

                    @Override
                    public void onNext(MsgInfo msgInfo) {
                        super.onNext(msgInfo);

                        loadingView.stop();
                        // The finish screen gets the step 2 choices. Note that the week limit
                        // travels under the key "weekDay" and the total week count under
                        // "studyWeek".
                        ARouter.getInstance().build("/activity/tree_customized_finish").withString("fromPage", fromPage).withInt("level", planPreEntity.getLevel())
                                .withInt("phaseNo", planPreEntity.getPhaseNo()).withInt("dayLimit", customStep2View.getDayLimit()).withInt("weekDay", customStep2View.getWeekLimit())
                                .withInt("studyWeek", customStep2View.getTotalWeek()).withString("endDate", customStep2View.getEndDate()).withBoolean("modify", modify).navigation();

                        // Applies only when a phase was passed in, and matches the false written
                        // in initView.
                        if (phaseNo > 0) {
                            GrowthCustomStore.getInstance(ZalneNiaApplication.getAppContext()).saveTest(UserConfigHelper.getUserId(), phaseNo, true);
                        }
                        // Carries the chosen day limit. The skip path in onViewClicked posts the
                        // same event without one.
                        EventBus.getDefault().post(new GrowthCustomFinishEvent(customStep2View.getDayLimit()));

                    }
                }, this.lifecycleOwner);
    }

    private void showPlanInfo() {
        // The avatar is loaded at a scaled width of 56 and cropped to a circle.
        headerImg.setHeadImg(this, childEntity.getAvatarUrl(), resolution.px2dp2pxWidthNew(56.0F), new CircleCropTransformation());
        customStep1View.setInfo(planPreEntity);
        customStep2View.setInfo(planPreEntity);
    }

    /**
     * Resets currentStep, visibility and the header views that showStep2 overwrote, including
     * nickName.
     */
    private void showStep1() {
        currentStep = Step.STEP1;
        customStep1View.setVisibility(View.VISIBLE);
        customStep2View.setVisibility(View.GONE);


        nickName.setText(childEntity.getNickName());
        nextBtn.setText("下一步");
        studyTarget.setTextColor(ContextCompat.getColor(this, TodayRecommendUtil.getLevelColorRes(planPreEntity.getLevel())));
        // In edit mode the level text depends only on levelType. In add mode, hadBasis false
        // forces Level 1 - Phase 1. With a basis, tested or upgraded users see their real level,
        // for example level 2 and phase 8 give "Level 2 - Phase 8". Any other levelType leaves the
        // text unchanged.
        if (modify) {
            if (planPreEntity.getLevelType().equals("level_test")) {
                levelText.setText(Html.fromHtml("推荐级别为 <font color='" + TodayRecommendUtil.getLevelColorString(planPreEntity.getLevel()) + "'>" + "Level " +
                        planPreEntity.getLevel() + " - Phase " + planPreEntity.getPhaseNo() + "</font>"));
            } else if (planPreEntity.getLevelType().equals("level_zero")) {
                levelText.setText(Html.fromHtml("推荐级别为 <font color='" + TodayRecommendUtil.getLevelColorString(planPreEntity.getLevel()) + "'>" +
                        "Level 1 - Phase 1" + "</font>"));
            } else if (planPreEntity.getLevelType().equals("level_no_test")) {
                levelText.setText("暂未测试听力等级");
                levelText.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
            }

        } else {
            if (!hadBasis) {
                levelText.setText(Html.fromHtml("推荐级别为 <font color='" + TodayRecommendUtil.getLevelColorString(planPreEntity.getLevel()) + "'>" +
                        "Level 1 - Phase 1" + "</font>"));
            } else {
                if (planPreEntity.getLevelType().equals("level_test") || planPreEntity.getGrowthUpgradeUser()) {
                    levelText.setText(Html.fromHtml("推荐级别为 <font color='" + TodayRecommendUtil.getLevelColorString(planPreEntity.getLevel()) + "'>" + "Level " +
                            planPreEntity.getLevel() + " - Phase " + planPreEntity.getPhaseNo() + "</font>"));
                } else if (planPreEntity.getLevelType().equals("level_zero")) {
                    levelText.setText(Html.fromHtml("推荐级别为 <font color='" + TodayRecommendUtil.getLevelColorString(planPreEntity.getLevel()) + "'>" +
                            "Level 1 - Phase 1" + "</font>"));
                } else if (planPreEntity.getLevelType().equals("level_no_test")) {
                    levelText.setText("暂未测试听力等级");
                    levelText.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
                }
            }
        }

        // Only levels 1 to 4 have backgrounds. Any other level keeps the backgrounds that were
        // already set.
        if (planPreEntity.getLevel() == 1) {
            studyTarget.setBackground(this.getResources().getDrawable(R.drawable.corners_bg_180_83cb74_tran_20));
            nextBtn.setBackground(this.getResources().getDrawable(R.drawable.corners_bg_12_8ad850));

        } else if (planPreEntity.getLevel() == 2) {
            studyTarget.setBackground(this.getResources().getDrawable(R.drawable.corners_bg_180_6ed5d7_tran_20));
            nextBtn.setBackground(this.getResources().getDrawable(R.drawable.corners_bg_180_6ed5d7));
        } else if (planPreEntity.getLevel() == 3) {
            studyTarget.setBackground(this.getResources().getDrawable(R.drawable.corners_bg_180_f4cd6a_tran_20));
            nextBtn.setBackground(this.getResources().getDrawable(R.drawable.corners_bg_180_f4cd6a));
        } else if (planPreEntity.getLevel() == 4) {
            studyTarget.setBackground(this.getResources().getDrawable(R.drawable.corners_bg_180_512593_tran_20));
            nextBtn.setBackground(this.getResources().getDrawable(R.drawable.corners_bg_180_512593));
        }

    }

    /**
     * Reuses nickName and levelText for plan details; showStep1 restores them.
     */
    private void showStep2() {
        currentStep = Step.STEP2;
        customStep1View.setVisibility(View.GONE);
        customStep2View.setVisibility(View.VISIBLE);
        nextBtn.setText("生成" + childEntity.getNickName() + "的专属成长计划");

        // Shows the range from the current phase to level times 6, or a single phase when they are
        // equal. For example, level 2 at phase 8 shows "Phase 8 - 12", and at phase 12 shows
        // "Phase 12".
        nickName.setText("学习级别为 Level " + planPreEntity.getLevel() + "（Phase " +
                (planPreEntity.getPhaseNo() == planPreEntity.getLevel() * 6 ? planPreEntity.getPhaseNo() : planPreEntity.getPhaseNo() + " - " + planPreEntity.getLevel() * 6) + "）");
        // The lesson count is colored with the level color.
        levelText.setText(Html.fromHtml("总计 <font color='" + TodayRecommendUtil.getLevelColorString(planPreEntity.getLevel()) + "'>" + planPreEntity.getLessonCount() + "节</font>"));

    }


    /**
     * One handler serves back, next and skip. isFastClick drops rapid repeats on top of the
     * per-click debouncing set up in the binding.
     */
    @OnClick({R.id.iv_back, R.id.nextBtn, R.id.rightTitle})
    public void onViewClicked(View view) {
        if (ScreenUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                handleBack();
                break;
            case R.id.rightTitle:
                EventBus.getDefault().post(new GrowthCustomFinishEvent());
                finish();
                break;
            case R.id.nextBtn:
                // hasNet is checked before anything else. When offline, the handler only shows a
                // toast, so it neither changes step nor submits.
                if (!hasNet) {
                    ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), getString(R.string.net_error_not_data_tip));
                    break;
                }
                // Without a plan (its request failed or gave none) neither step can be shown.
                if (planPreEntity == null) {
                    break;
                }
                // Step 1 moves to step 2 and logs "next1". Step 2 starts the save and logs "next2"
                // with the chosen lesson and day values right away, before the request completes.
                if (currentStep == Step.STEP1) {
                    showStep2();

                    EventLogReporter.getInstance().logStepOneClick(fromPage, goal, "IP_name", TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).getIpName(), "IP_id", TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).getIpId(), "season_id",
                            TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).getSeasonId(), "season_name", TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).getSeasonName(), "record", TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).isHasPlan() ? "Y" : "N", "page_type", modify ? "edit" : "add", "phase", planPreEntity.getPhaseNo(), "button", "next1");

                } else if (currentStep == Step.STEP2) {
                    submitPlan();

                    EventLogReporter.getInstance().logStepTwoClick(fromPage, goal, "IP_name", TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).getIpName(), "IP_id", TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).getIpId(), "season_id",
                            TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).getSeasonId(), "season_name", TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).getSeasonName(), "record", TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).isHasPlan() ? "Y" : "N", "page_type", modify ? "edit" : "add", "phase", planPreEntity.getPhaseNo(),
                            "lesson", customStep2View.getDayLimit(), "day", customStep2View.getWeekLimit(), "button", "next2");

                }
                break;
        }


    }
}
