/*
 * Shows how far the child has come toward a gashapon target, fed by the activity-scoped
 * BrateRioViewModel. Each gashapon status that arrives runs updateProgress. It starts the progress
 * view one step below the current count and animates up to it, keeping the number text in step
 * through the view's change listener. When current equals total, the title changes, the views grow
 * and the finish button is hidden. Once the progress change fires, the Lottie animation plays
 * once, and its end sets the view model index to 2. A reached or not-reached sound plays at once,
 * and onPause stops it.
 */
package com.zalnenia.client.phone.parent.growth.study_step.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;

import app.binding.ChildrenTwistedEggProgressBinding;
import app.viewmodel.braterio.BrateRioViewModel;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.BaseParentFragment;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;
import com.zalnenia.library.bean.braterio.GashaponStatusEntity;
import com.zalnenia.library.bean.growth_plan.GrowthRcmdPhaseStatusEntity;

/**
 * Shows gashapon progress from the shared BrateRioViewModel. On reaching the target it plays a
 * completion animation, then moves the view model to index 2.
 */
public class TwistedEggProgressFragment extends BaseParentFragment<ChildrenTwistedEggProgressBinding> {

    /**
     * Activity-scoped model assigned in getViewBindingInflater; the observers in initData and the
     * completion listener both depend on it being set first.
     */
    protected BrateRioViewModel viewModel;
    private GrowthRcmdPhaseStatusEntity phaseStatus;

    private void setPhaseStatus(GrowthRcmdPhaseStatusEntity phaseStatus) {
        this.phaseStatus = phaseStatus;
    }

    /**
     * Called from the progress view's change listener, so the number text switches to the final
     * count only when the dynamic progress reports a change, not when the data arrives.
     */
    private void setProgressText(int current) {
        String byOperationCalculation = String.valueOf(current);
        binding.currentText.setText(byOperationCalculation);
    }

    /**
     * Used instead of setProgressText once the target is reached: repeat count 0 makes the Lottie
     * clip play a single time before the listener fires.
     */
    private void playCompletionAnimation(int current) {
        binding.currentText.setText(String.valueOf(current));
        binding.lottieAnimation.setRepeatCount(0);
        binding.lottieAnimation.playAnimation();
        binding.lottieAnimation.addAnimatorListener(new CompletionAnimatorListener());
    }

    /**
     * Delays the move to index 2 until the completion clip has finished, so the step change never
     * cuts the animation short.
     */
    public class CompletionAnimatorListener extends AnimatorListenerAdapter {
        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            viewModel.setIndex(2);
        }
    }

    /**
     * Multiplies the size captured before the animation by the current fraction, e.g. width 200 at
     * fraction 1.2 gives 240; the int cast truncates, so 200 at 1.237 gives 247.
     */
    private static void scaleView(View v, int width, int height, ValueAnimator valueAnimator) {
        float f = (float) valueAnimator.getAnimatedValue();
        ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
        layoutParams.width = (int) (width * f);
        layoutParams.height = (int) (height * f);
        v.setLayoutParams(layoutParams);
    }
    
    /**
     * Width and height are read once so each frame scales from the starting size instead of
     * compounding; the view must already be laid out, or both are 0 and every frame sets a zero
     * size.
     */
    public void animateScale(View view, float scale, int duration) {
        int width = view.getWidth();
        int height = view.getHeight();
        ValueAnimator scaleAnimator = ValueAnimator.ofFloat(1, scale);
        scaleAnimator.setDuration(duration);
        scaleAnimator.setInterpolator(new DecelerateInterpolator());

        scaleAnimator.addUpdateListener(valueAnimator -> scaleView(view, width, height, valueAnimator));
        scaleAnimator.start();
    }

    /**
     * Only the two cases below make a sound; a current above total plays nothing.
     */
    private void playProgressSound(int total, int current) {
        if (current == total) {
            MediaPlayerUtil2.getInstance().playFromAssetsLooping(ZalneNiaApplication.getAppContext(), false, "new_twisted_egg_progress_completed.mp3");
        } else if(current < total) {
            MediaPlayerUtil2.getInstance().playFromAssetsLooping(ZalneNiaApplication.getAppContext(), false, "new_twisted_egg_progress_uncompleted.mp3");
        }
    }

    /**
     * A total of 0 or less returns without touching the views. Example: current 3, total 5 sets
     * the fixed progress and text to 2, then animates to 3; a current of 0 or 1 sets no fixed
     * start.
     */
    private void updateProgress(int total, int current) {
        if (total > 0) {
            // 设置初始数值
            if (current > 1) {
                binding.progressView.setFixedProgress(current - 1);
                binding.currentText.setText(String.valueOf(current - 1));
            }
            binding.progressView.setTotalProgress(total);
            String str = "/" + total;
            binding.totalText.setText(str);

            binding.progressView.setDynamicProgress(current);

            // The lambda captures this call's current, so a later status emission replaces the
            // listener rather than adding to it.
            binding.progressView.setOnProgressChangedListener(() -> setProgressText(current));

            // 如果达到目标值
            if (current == total) {
                // The finish button is hidden here because on completion the screen moves on
                // through index 2 rather than by the user closing it.
                binding.titleText.setText("恭喜你，可以开启扭蛋机啦！");
                binding.okButton.setVisibility(View.GONE);
                // Both views grow over 500 ms from their laid-out sizes, by 1.4 and 1.6 times.
                animateScale(binding.progressView, 1.4f, 500);
                animateScale(binding.lottieAnimation, 1.6f, 500);

                // Replaces the listener set above, so on completion the change callback shows the
                // count and starts the Lottie clip.
                binding.progressView.setOnProgressChangedListener(() -> playCompletionAnimation(current));
            }
            // The sound starts right away, without waiting for the progress or Lottie animation.
            playProgressSound(total, current);
        }
    }

    private void onGashaponStatusChanged(GashaponStatusEntity gashaponStatus) {
        /**
         * total: 目标进度
         * current: 完成进度
         */
        int total = gashaponStatus.getTotal();
        int current = gashaponStatus.getCurrent();
        updateProgress(total, current);
    }

    @Override
    public void onPause() {
        super.onPause();
        // MediaPlayerUtil2 is a shared singleton, so stopping here ends any progress cue when the
        // fragment leaves the foreground.
        MediaPlayerUtil2.getInstance().stop();
    }

    @Nullable
    @Override
    public ChildrenTwistedEggProgressBinding getViewBindingInflater() {
        // Passing the activity to ViewModelProvider gives every fragment in that activity the same
        // BrateRioViewModel, which is how index changes and statuses reach the other steps.
        viewModel = (new ViewModelProvider(baseActivity)).get(BrateRioViewModel.class);
        return ChildrenTwistedEggProgressBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // Both observers are bound to lifecycleOwner, so emissions are delivered only while it is
        // active; each gashapon emission reruns updateProgress.
        viewModel.getPhaseStatus().observe(lifecycleOwner, this::setPhaseStatus);
        viewModel.getGashaponStatus().observe(lifecycleOwner, this::onGashaponStatusChanged);
    }

    @Override
    protected void initViews() {
        Typeface bold = ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(), R.font.fz_bold_typeface);
        Typeface light = ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(), R.font.fz_light_typeface);
        // 标题
        ConstraintLayout.LayoutParams titleTextLp = (ConstraintLayout.LayoutParams) binding.titleText.getLayoutParams();
        // Every size in this method goes through resolutionUtil with 812 as the first argument and
        // a design value as the second.
        titleTextLp.topMargin = resolutionUtil.getChildrenViewWidthOrHeight(812F, 27F);
        binding.titleText.setTypeface(bold);
        binding.titleText.setTextSize(resolutionUtil.px2sp2pxNew(20F));

        // 进度
        ConstraintLayout.LayoutParams progressViewLp =(ConstraintLayout.LayoutParams) binding.progressView.getLayoutParams();
        progressViewLp.width = resolutionUtil.getChildrenViewWidthOrHeight(812F, 170f);
        // Height copies width, keeping the progress view square.
        progressViewLp.height = progressViewLp.width;
        progressViewLp.topMargin = resolutionUtil.getChildrenViewWidthOrHeight(812F, 45F);

        // 动画
        ConstraintLayout.LayoutParams lottieAnimationLp =(ConstraintLayout.LayoutParams) binding.lottieAnimation.getLayoutParams();
        lottieAnimationLp.width= resolutionUtil.getChildrenViewWidthOrHeight(812F, 100F);
        lottieAnimationLp.height = lottieAnimationLp.width;
        lottieAnimationLp.topMargin = resolutionUtil.getChildrenViewWidthOrHeight(812F, 20F);
        // The clip is loaded here but only played from playCompletionAnimation.
        binding.lottieAnimation.setAnimation("twisted_egg_link_center_img.json");

        // 进度数字
        binding.totalText.setTextSize(resolutionUtil.px2sp2pxNew(16f));
        binding.totalText.setTypeface(light);
        binding.currentText.setTextSize(resolutionUtil.px2sp2pxNew(16f));
        binding.currentText.setTypeface(light);

        // 确定按钮
        ConstraintLayout.LayoutParams okButtonLp =(ConstraintLayout.LayoutParams) binding.okButton.getLayoutParams();
        okButtonLp.width = resolutionUtil.getChildrenViewWidthOrHeight(812F, 160F);
        okButtonLp.height = resolutionUtil.getChildrenViewWidthOrHeight(812F, 40F);
        okButtonLp.topMargin = resolutionUtil.getChildrenViewWidthOrHeight(812F, 40F);

        // The finish button simply closes the hosting activity.
        binding.okButton.setOnClickListener(v -> baseActivity.finish());
    }
}
