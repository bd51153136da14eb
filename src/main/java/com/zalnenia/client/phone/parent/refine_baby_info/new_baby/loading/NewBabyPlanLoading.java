/*
 * Full-screen loading overlay for growth-plan generation. It swallows touches, shows a top Lottie
 * view, a caption and a bottom Lottie view, and tells a listener once when the bottom animation
 * finishes. Two inputs, stage and customized, come from a constructor or refresh and pick the
 * background, margins, caption and bottom animation. initView applies the layout side, and
 * showLoadingState sets the caption and animation and starts playback. Call setLevelAndPhase
 * before showLoadingState if the stage 2 non-customized caption should show real numbers. Set the
 * listener before playback ends, or the end goes unreported.
 */
package com.zalnenia.client.phone.parent.refine_baby_info.new_baby.loading;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.home.SaveCurrentIpFunction;
import com.zalnenia.library.bean.growth_plan.GrowthPlanMapEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.ResolutionUtil;

/**
 * 启蒙计划生成loading
 */
public class NewBabyPlanLoading extends ConstraintLayout {
    /**
     * Public, static and mutable, so changing it alters every size that initView computes
     * afterwards, in every instance.
     */
    public static float designHeight = 812F;

    private com.airbnb.lottie.LottieAnimationView topAnimationView;
    private TextView contentTextView;
    private com.airbnb.lottie.LottieAnimationView bottomAnimationView;
    /**
     * Guards the end callback. showLoadingState resets it to false and the first end event sets it
     * true, so the listener hears once per playback.
     */
    private boolean animationEnded;
    private View contentView;
    private OnAnimationEndListener animationEndListener;
    /**
     * 0、1、2 分别对应不同的提示文案和底部动画
     */
    private int stage = 0;
    private boolean customized = true; //决定背景色、间距和文案
    /**
     * Used only in the stage 2 non-customized caption; both stay 1 until setLevelAndPhase runs.
     */
    private int level = 1;
    private int phase = 1;

    public NewBabyPlanLoading(Context context, int stage, boolean customized) {
        super(context);
        this.stage = stage;
        this.customized = customized;
        animationEnded = false;
        contentView = ViewGroup.inflate(getContext(), R.layout.new_baby_plan_loading_layout, this);
        initView();
    }

    /**
     * When the view is inflated from XML, stage stays 0 and customized stays true. This path
     * therefore gets the white background and the larger margins until refresh is called.
     */
    public NewBabyPlanLoading(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        contentView = ViewGroup.inflate(getContext(), R.layout.new_baby_plan_loading_layout, this);
        initView();
    }

    public NewBabyPlanLoading(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        contentView = ViewGroup.inflate(getContext(), R.layout.new_baby_plan_loading_layout, this);
        initView();
    }

    private void initView() {
        this.setBackgroundColor(ContextCompat.getColor(getContext(), customized ? R.color.color_white : R.color.color_fef7ec));
        ResolutionUtil resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());

        topAnimationView = contentView.findViewById(R.id.newBabyPlanLoadingTopAnimation);
        ConstraintLayout.LayoutParams lottieLayoutParams = (ConstraintLayout.LayoutParams) topAnimationView.getLayoutParams();
        lottieLayoutParams.width = lottieLayoutParams.height = resolutionUtil.getChildrenViewWidthOrHeight(designHeight, 120);
        // Customized layouts put the top animation lower, with a design value of 200 against 44.
        lottieLayoutParams.topMargin = customized ? resolutionUtil.getChildrenViewWidthOrHeight(designHeight, 200) : resolutionUtil.getChildrenViewWidthOrHeight(designHeight, 44);

        contentTextView = contentView.findViewById(R.id.newBabyPlanLoadingContentText);
        ConstraintLayout.LayoutParams contentTextLayoutParams = (ConstraintLayout.LayoutParams) contentTextView.getLayoutParams();
        contentTextLayoutParams.topMargin = customized ? resolutionUtil.getChildrenViewWidthOrHeight(designHeight, 19) : resolutionUtil.getChildrenViewWidthOrHeight(designHeight, 8);
        contentTextView.setTextSize(resolutionUtil.px2sp2pxNew(16));

        bottomAnimationView = contentView.findViewById(R.id.newBabyPlanLoadingBottomAnimation);
        lottieLayoutParams = (ConstraintLayout.LayoutParams) bottomAnimationView.getLayoutParams();
        lottieLayoutParams.height = resolutionUtil.getChildrenViewWidthOrHeight(designHeight, 90);
        lottieLayoutParams.topMargin = customized ? resolutionUtil.getChildrenViewWidthOrHeight(designHeight, 64) : resolutionUtil.getChildrenViewWidthOrHeight(designHeight, 30);
        // Every initView call, refresh included, registers another listener on the same view. The
        // shared animationEnded flag lets only the first one that runs call the callback.
        bottomAnimationView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                LogUtil.e("addAnimatorListener", "isAnimationEnded: " + animationEnded);
                if (!animationEnded) {
                    animationEnded = true;
                    LogUtil.e("addAnimatorListener", "removeAllAnimatorListeners");
                    if (animationEndListener != null) {
                        LogUtil.e("addAnimatorListener", "onAnimationEnd");
                        // Passes the customized value in effect when playback ends, so a refresh
                        // during playback changes what the listener receives.
                        animationEndListener.onAnimationEnded(customized);
                    }
                }
            }
        });
    }

    // 消费所有触摸事件
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }

    public void setLevelAndPhase(int level, int phase) {
        this.level = level;
        this.phase = phase;
    }

    /**
     * Re-runs initView, which reapplies the background and sizes. The caption and animation stay
     * as they are until showLoadingState is called again.
     */
    public void refresh (int stage, boolean customize){
        this.stage = stage;
        this.customized = customize;
        initView();
    }

    /**
     * 展示启蒙学习的动画
     */
    public void showLoadingState() {
        // Making the overlay focusable and clickable lets it take the focus and clicks that would
        // otherwise reach the views below.
        setFocusable(true);
        setFocusableInTouchMode(true);
        setClickable(true);

        animationEnded = false;

        // A stage outside 0 to 2 keeps the current caption and animation and only restarts
        // playback. Example: stage 2, customized false, level 3 and phase 2 give the caption
        // containing Level 3-Phase 2.
        if (stage == 0) {
            contentTextView.setText("正在进入初级每日英文启蒙计划···");
            bottomAnimationView.setAnimation("ic_plan_generate_loading_skip.json");
        } else if (stage == 1) {
            contentTextView.setText(customized ? "正在定制每日英文启蒙计划···" : "正在进入启蒙计划…");
            bottomAnimationView.setAnimation("ic_plan_generate_loading_on_skip.json");
        } else if (stage == 2) {
            contentTextView.setText(customized ? "正在进入升级版专属启蒙地地图···" : "即将进入Level " + level + "-Phase " + phase + "启蒙地图");
            bottomAnimationView.setAnimation("ic_plan_generate_loading_old_skip.json");
        }

        bottomAnimationView.playAnimation();
    }

    /**
     * 请求定制的启蒙地图
     */
    public void loadGrowthPlanMap(int stage, LifecycleOwner owner) {
        RetrofitManager.getInstance().getGrowthPlanCustomMap(stage, new ZalneniaObserver<GrowthPlanMapEntity>() {
            @Override
            public void onNext(GrowthPlanMapEntity growthPlanMapEntity) {
                super.onNext(growthPlanMapEntity);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        }, owner, new SaveCurrentIpFunction());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        topAnimationView.cancelAnimation();
        bottomAnimationView.cancelAnimation();
    }

    /**
     * Swaps the bottom animation without starting it; a later showLoadingState for stages 0 to 2
     * replaces it again.
     */
    public void setNewContentLottieImage(String resourceId) {
        bottomAnimationView.setAnimation(resourceId);
    }

    /**
     * Also overwritten by showLoadingState for stages 0 to 2, so call it after that.
     */
    public void setNewContentTitleText(String content) {
        contentTextView.setText(content);
    }

    public void setOnAnimationEndListener(OnAnimationEndListener listener) {
        animationEndListener = listener;
    }

    /**
     * Called once per playback with the customized flag in effect when the bottom animation ended.
     */
    public interface OnAnimationEndListener {
        void onAnimationEnded(boolean customize);
    }
}
