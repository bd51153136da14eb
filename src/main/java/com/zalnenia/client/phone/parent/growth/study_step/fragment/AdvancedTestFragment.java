/*
 * Shows a prompt screen offering a child's advanced-level test, with a cancel button and a start
 * button. initData plays the prompt audio and watches the activity-scoped view model's phase
 * status, which is stored in phaseStatus. initViews sizes the views through resolutionUtil and
 * picks the start button's background from the phase number saved in TreeConfigPrefs. A start
 * click acts only once phaseStatus has been set: it opens the test game and closes the activity.
 * Cancel broadcasts a CloseEvent and closes the activity.
 */
package com.zalnenia.client.phone.parent.growth.study_step.fragment;

import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.braterio.todayrecommend.TodayRecommendUtil;
import com.zalnenia.client.phone.parent.common.BaseParentFragment;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.home.groth_plan.GrowthPlanUtil;
import com.zalnenia.client.phone.utils.prefs.TreeConfigPrefs;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;
import com.zalnenia.library.bean.growth_plan.GrowthRcmdPhaseStatusEntity;

import org.greenrobot.eventbus.EventBus;

import com.zalnenia.client.phone.parent.event.CloseEvent;

import app.binding.ChildrenAdvancedTestLayoutBinding;
import app.viewmodel.braterio.BrateRioViewModel;

public class AdvancedTestFragment extends BaseParentFragment<ChildrenAdvancedTestLayoutBinding> implements View.OnClickListener {

    /**
     * Scoped to the host activity in getViewBindingInflater, so other fragments of the same
     * activity get the same instance and the phase status it holds.
     */
    protected BrateRioViewModel viewModel;

    /**
     * Latest value pushed by the view model; it stays null until the first emission, and onClick
     * ignores the start button while it is null.
     */
    private GrowthRcmdPhaseStatusEntity phaseStatus;

    private void setPhaseStatus(GrowthRcmdPhaseStatusEntity phaseStatus) {
        this.phaseStatus = phaseStatus;
    }

    @Override
    protected void initData() {
        //播放进阶测试提示语音
        MediaPlayerUtil2.getInstance().playFromAssetsLooping(ZalneNiaApplication.getAppContext(), false, "growth_audio_28.mp3");
        // Observing with the view's lifecycle owner ends delivery when the view is destroyed; each
        // emission just replaces phaseStatus.
        viewModel.getPhaseStatus().observe(getViewLifecycleOwner(), growthRcmdPhaseStatusEntity -> setPhaseStatus(growthRcmdPhaseStatusEntity));
    }

    @Override
    protected void initViews() {
        Typeface typeface = ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(), R.font.fz_bold_typeface);
        ConstraintLayout.LayoutParams hintImgLayoutParam = (ConstraintLayout.LayoutParams) binding.hintImage.getLayoutParams();
        // The hint image is square because width and height share one scaled size. Every size
        // below goes through the same getChildrenViewWidthOrHeight call with 812 as its first
        // argument.
        hintImgLayoutParam.width = hintImgLayoutParam.height = resolutionUtil.getChildrenViewWidthOrHeight(812, 200f);
        hintImgLayoutParam.topMargin = resolutionUtil.getChildrenViewWidthOrHeight(812, 40f);
        binding.hintText.setTypeface(typeface);
        binding.hintText.setTextSize(resolutionUtil.px2sp2pxNew(16f));
        ConstraintLayout.LayoutParams cancelBtnLayoutParam = (ConstraintLayout.LayoutParams) binding.cancelButton.getLayoutParams();
        cancelBtnLayoutParam.width = resolutionUtil.getChildrenViewWidthOrHeight(812, 160f);
        cancelBtnLayoutParam.height = resolutionUtil.getChildrenViewWidthOrHeight(812, 40f);
        cancelBtnLayoutParam.topMargin = resolutionUtil.getChildrenViewWidthOrHeight(812, 35f);
        cancelBtnLayoutParam.rightMargin = resolutionUtil.getChildrenViewWidthOrHeight(812, 10f);
        binding.cancelButton.setTypeface(typeface);
        binding.cancelButton.setTextSize(resolutionUtil.px2sp2pxNew(16f));
        binding.cancelButton.setOnClickListener(this);

        // The start button copies the cancel button's size and top margin, with a left margin
        // where cancel has a right margin, so the pair sit symmetrically.
        ConstraintLayout.LayoutParams startBtnLayoutParam = (ConstraintLayout.LayoutParams) binding.startButton.getLayoutParams();
        startBtnLayoutParam.width = resolutionUtil.getChildrenViewWidthOrHeight(812, 160f);
        startBtnLayoutParam.height = resolutionUtil.getChildrenViewWidthOrHeight(812, 40f);
        startBtnLayoutParam.topMargin = resolutionUtil.getChildrenViewWidthOrHeight(812, 35f);
        startBtnLayoutParam.leftMargin = resolutionUtil.getChildrenViewWidthOrHeight(812, 10f);
        binding.startButton.setTypeface(typeface);
        binding.startButton.setTextSize(resolutionUtil.px2sp2pxNew(16f));
        binding.startButton.setOnClickListener(this);
        //目前是宝宝当前进阶阶段（宝宝进阶等级测试时）
        int growthPhaseNo = TodayRecommendUtil.getPhaseButtonRes(
                GrowthPlanUtil.convertPhaseNo(
                        TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).getPhaseNo()));
        // The background comes from the phase number in TreeConfigPrefs, not from phaseStatus, so it
        // can show before the view model emits.
        binding.startButton.setBackgroundResource(growthPhaseNo);
    }

    @Nullable
    @Override
    public ChildrenAdvancedTestLayoutBinding getViewBindingInflater() {
        // initData and onClick both read viewModel, so they rely on this assignment having run
        // first.
        viewModel = new ViewModelProvider(baseActivity).get(BrateRioViewModel.class);
        return ChildrenAdvancedTestLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Cancel broadcasts a CloseEvent to any EventBus subscribers, then closes the host
        // activity.
        if(id == R.id.childrenAdvancedTestCancelBtn){
            EventBus.getDefault().post(new CloseEvent());
            baseActivity.finish();
        }else if (id == R.id.childrenAdvancedTestStartBtn && phaseStatus != null){
            ParentRouter.openGrowthTestGame(
                    phaseStatus.getPhaseNo(),
                    phaseStatus.getMid(),
                    phaseStatus.getCid(),
                    phaseStatus.getGameName(),
                    phaseStatus.getGameUrl(),
                    phaseStatus.isFinishTest() ? 1 : 0
            );
            baseActivity.finish();
        }
    }

    @Override
    public void onPause() {
        // Stops the prompt audio that initData started when the screen leaves the foreground.
        super.onPause();
        //相当于音频取消了监听
        MediaPlayerUtil2.getInstance().stop();
    }

}
