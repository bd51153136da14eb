/*
 * Shows a child's growth plan for one phase. initView sizes the header for the device type and
 * reads the stored phase number. initData then fills in the child's name and avatar, requests the
 * plan detail for that phase, and passes the result to bindLevelInfo, which fills in the level,
 * progress and goal views. Two EventBus events, registered in onCreate, rerun initData: one keeps
 * the current phase and the other switches to the phase the event carries. The editMode flag
 * decides whether the bottom button only closes the screen or opens the phase picker for planId.
 */
package com.zalnenia.client.phone.parent.growth.custom;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.GreenChildEntity;
import com.zalnenia.client.phone.braterio.todayrecommend.TodayRecommendUtil;
import com.zalnenia.client.phone.parent.common.BaseSupportLearnMachineActivity;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.utils.ChildInfoDbManager;
import com.zalnenia.client.phone.utils.CircleCropTransformation;
import com.zalnenia.client.phone.utils.ClickUtils;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.prefs.TreeConfigPrefs;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.library.bean.growth_plan.PlanDetailEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.SysUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.binding.TreeCustomPlanDetailBinding;
import app.event.IndexHolder;
import com.zalnenia.client.phone.parent.event.CustomModifyEvent;

@Route(path = "/activity/growth/customized_plan/detail")
public class PlanDetailActivity extends BaseSupportLearnMachineActivity<TreeCustomPlanDetailBinding>
        implements View.OnClickListener {
    private static final String TAG = PlanDetailActivity.class.getSimpleName();
    @Autowired(name = "mid")
    String planId;
    @Autowired(name = "fromPage")
    String sourcePage;
    /**
     * Defaults to false, so a launch without the "fromSet" key shows the read-only variant.
     */
    @Autowired(name = "fromSet")
    boolean editMode = false;
    /**
     * Stays null until the first non-null response; onClick checks it before it reads the phase.
     */
    private PlanDetailEntity planDetail;
    /**
     * A fixed label passed to both log calls and to openPhaseAllLevel.
     */
    private String checkType = "goal_check";
    private LoadingView loadingView;
    /**
     * The phase the plan request asks for. It is first read from prefs and later replaced by
     * IndexHolder events.
     */
    private int phaseNo;

    @Override
    protected TreeCustomPlanDetailBinding bindParentView() {
        return TreeCustomPlanDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Added to the content root so it covers the bound layout. initData starts it and both
        // request callbacks stop it.
        loadingView = new LoadingView(this);
        ((ViewGroup) findViewById(android.R.id.content)).addView(loadingView);

        ((ConstraintLayout.LayoutParams) binding.headerImg.getLayoutParams()).topMargin = getResources()
                .getDimensionPixelOffset(
                        ZalneNiaApplication.isLearnMachine() ? R.dimen.sw_22dp : SysUtil.isPad(this) ? R.dimen.sw_32dp : R.dimen.sw_42dp);

        ((ConstraintLayout.LayoutParams) binding.titleText.getLayoutParams()).topMargin = getResources()
                .getDimensionPixelOffset(
                        ZalneNiaApplication.isLearnMachine() ? R.dimen.sw_38dp : SysUtil.isPad(this) ? R.dimen.sw_48dp : R.dimen.sw_58dp);

        ((ConstraintLayout.LayoutParams) binding.fourLevelView.getLayoutParams()).topMargin = getResources()
                .getDimensionPixelOffset(
                        ZalneNiaApplication.isLearnMachine() ? R.dimen.sw_35dp : SysUtil.isPad(this) ? R.dimen.sw_45dp : R.dimen.sw_65dp);
        ConstraintLayout.LayoutParams diffLayoutParams = (ConstraintLayout.LayoutParams) binding.diffLayout.getLayoutParams();
        diffLayoutParams.height = getResources()
                .getDimensionPixelOffset(
                        ZalneNiaApplication.isLearnMachine() ? R.dimen.sw_62dp : SysUtil.isPad(this) ? R.dimen.sw_72dp : R.dimen.sw_82dp);
        diffLayoutParams.topMargin = getResources()
                .getDimensionPixelOffset(
                        ZalneNiaApplication.isLearnMachine() ? R.dimen.sw_22dp : SysUtil.isPad(this) ? R.dimen.sw_32dp : R.dimen.sw_42dp);

        binding.commonTopView.ivBack.setOnClickListener(this);
        binding.reviseBtn.setOnClickListener(this);

        // In read-only mode the label is replaced, and onClick only closes the screen.
        if (!editMode) {
            binding.reviseBtn.setText("好的");
        }
        // initData requests the plan for this value, so it must be set before the first load.
        phaseNo = TreeConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).getPhaseNo();
    }

    @Override
    protected void initData() {
        // initData can run many times through the event handlers. Each run restarts the loader,
        // sends a new request and refreshes the child's name and avatar.
        loadingView.start();
        GreenChildEntity child = ChildInfoDbManager.getInstance().getChild(getUTag());
        binding.commonTopView.setTitle(child.getNickName() + "的专属启蒙计划");
        binding.nameText.setText(child.getNickName());
        // Posting to the view queues the load, so getWidth is read after layout instead of
        // possibly returning 0.
        binding.headerImg.post(new Runnable() {
            @Override
            public void run() {
                binding.headerImg
                        .setHeadImg(PlanDetailActivity.this, child.getAvatarUrl(),
                                binding.headerImg.getWidth(), new CircleCropTransformation());
            }
        });
        // The request is keyed by phaseNo, not by planId.
        RetrofitManager.getInstance().getGrowthPlanDetail(phaseNo, new ZalneniaObserver<PlanDetailEntity>() {
            @Override
            public void onNext(PlanDetailEntity planDetailEntity) {
                super.onNext(planDetailEntity);
                loadingView.stop();
                // A null body stops the loader but leaves the earlier planDetail and views
                // untouched.
                if (planDetailEntity == null) {
                    return;
                }
                planDetail = planDetailEntity;
                bindLevelInfo();

                // The exposure event is logged only after a non-null load, and the phase comes
                // from the response.
                EventLogReporter.getInstance().sendExposureFields(sourcePage, checkType,
                        "IP_name", TreeConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).getIpName(),
                        "IP_id", TreeConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).getIpId(),
                        "season_id", TreeConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).getSeasonId(),
                        "season_name", TreeConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).getSeasonName(),
                        "phase", planDetailEntity.getPhaseNo());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure the screen keeps whatever the last successful load showed.
                loadingView.stop();
            }
        }, this);
    }

    /**
     * Three level types are handled. Any other value leaves the test-level views as the layout
     * defines them.
     */
    private void bindLevelInfo() {
        if (planDetail.getLevelType().equals("level_test")) {
            binding.testLevel.setText("Level " + planDetail.getTestLevel() + " - Phase " + planDetail.getTestPhaseNo());
        } else if (planDetail.getLevelType().equals("level_zero")) {
            binding.testLevelTitle.setText("暂未测试听力等级");
            binding.testLevel.setText("（英文0基础）");
        } else if (planDetail.getLevelType().equals("level_no_test")) {
            binding.testLevelTitle.setText("暂未测试听力等级");
            binding.testLevel.setVisibility(View.GONE);
        }
        // For example, level 2 and phase 3 give "Level 2 - Phase 3".
        binding.studyLevel.setText("Level " + planDetail.getLevel() + " - Phase " + planDetail.getPhaseNo());

        if (planDetail.isLevelFinished()){
            binding.studyTime.setText("当前目标已完成");
        }else {
            // The days and lessons counts are wrapped in font tags coloured for the current level,
            // and Html.fromHtml turns them into styled text.
            binding.studyTime.setText(Html.fromHtml(
                    "已启蒙 <font color='" + TodayRecommendUtil.getLevelColor(planDetail.getLevel()) + "'>" + planDetail.getLeanedDays()
                            + "</font> 天，<font color='" + TodayRecommendUtil.getLevelColor(planDetail.getLevel()) + "'>" + planDetail
                            .getLessonFinishCount() + "</font> 节，" + "每天坚持效果更好哦"));
        }

        binding.fourLevelView
                .updatePhase(planDetail.getLevel(), planDetail.getPhaseNo(), planDetail.isLevelFinished(),false);
        binding.title2.setText("Level" + planDetail.getLevel() + "听力词汇目标");
        binding.count1.setText("Level " + planDetail.getLevel());
        binding.count2.setText(planDetail.getLevelWord() + "词");
        binding.count3.setText(String.valueOf(planDetail.getLessonCount()));
        // Remaining lessons: 30 lessons with 12 finished shows "18".
        binding.count4.setText(String.valueOf(planDetail.getLessonCount() - planDetail.getLessonFinishCount()));

        //如果phase完成了，则把修改phase的那个按钮置灰
        if(planDetail.isLevelFinished() && editMode){
            binding.reviseBtn.setTextColor(ContextCompat.getColor(this, R.color.color_999999_40));
        }
    }

    @Override
    public void onClick(View v) {
        // Taps that follow too closely after the previous one are dropped.
        if (ClickUtils.isFastClick()) return;
        switch (v.getId()) {
            case R.id.reviseBtn:
                if (!editMode) {
                    finish();
                } else {
                    // In edit mode a tap does nothing until a plan has loaded, because the log
                    // below reads its phase.
                    if (planDetail == null) return;
                    // Opens the phase picker for planId. The click log that follows tags the
                    // action with "button" = "edit".
                    ParentRouter.openPhaseAllLevel(true, checkType,false, planId,this,0);
                    EventLogReporter.getInstance().sendClickFields6(sourcePage, checkType,
                            "IP_name", TreeConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).getIpName(),
                            "IP_id", TreeConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).getIpId(),
                            "season_id", TreeConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).getSeasonId(),
                            "season_name", TreeConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).getSeasonName(),
                            "phase", planDetail.getPhaseNo(),
                            "button", "edit");
                }
                break;
            case R.id.iv_back:
                // Result code 1 is set only for the back arrow. The revise button closes the
                // screen without setting a result.
                setResult(1);
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The subscription lasts from here until onDestroy. Both handlers run on the main thread
        // because they update views.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGrowthCustomModifyEvent(CustomModifyEvent event) {
        // Reloads the plan for the current phaseNo.
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCustomEvent(IndexHolder event) {
        saveLocalLog("-------->切换PhaseNo = " + event.getIndex());
        // The new phase is kept, so a later CustomModifyEvent reloads this phase too.
        phaseNo = event.getIndex();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from delivering events to the destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
