/*
 * Implements a tappable button that shows a Lottie animation and switches between two modes, CHILD
 * and ADD. The animation view is created in code and first shows the last frame of the
 * add-to-child file, which matches the starting CHILD mode. changeToAddState and
 * changeToChildState stop any running animation, play the matching transition file and flip the
 * mode at once. A listener pins the view to the final frame whenever an animation ends or is
 * cancelled. A click goes to the registered ChildModelClickListener callback chosen by the current
 * mode.
 */
package com.zalnenia.client.phone.parent.widget;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;

/**
 * 首页儿童模式+号组件
 */
public class HomeChildModelButton extends ConstraintLayout {

    private ChildModelClickListener clickListener;
    private ImageView imageView;
    private LottieAnimationView animationView;
    private Context context;
    private ResolutionUtil resolutionUtil;

    /**
     * The change methods set this as soon as a transition starts, not when it ends. A click during
     * the animation is therefore routed by the new mode.
     */
    private ChildModelMode mode = ChildModelMode.CHILD;
    private boolean modeChanging = false;
    /**
     * 儿童模式 -> 添加模式：过渡动画文件
     */
    private String ipToAddJson = "ip_to_add.json";
    /**
     * 添加模式->儿童模式：过渡动画文件
     */
    private String addToIpJson = "add_to_ip.json";


    enum ChildModelMode {
        CHILD, ADD
    }

    public HomeChildModelButton(Context context) {
        super(context);
        initView(context);
    }

    public HomeChildModelButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HomeChildModelButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * 取消当前正在执行的动画
     */
    private void cancelCurrentAnimation() {
        if (animationView != null && animationView.isAnimating()) {
            saveLocalLog("---cancelAnimation---");
            animationView.cancelAnimation();
        }
    }

    private void initView(Context cxt) {
        // Lets the animation view draw past this view's bounds.
        setClipChildren(false);
        this.context = cxt;
        this.resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        animationView = new LottieAnimationView(getContext());
        addView(animationView);

        // addView gave the animation view ConstraintLayout default params. They are edited in
        // place to a square sw_60dp size, centred horizontally and pinned to the parent's bottom.
        ConstraintLayout.LayoutParams lpt = (ConstraintLayout.LayoutParams) animationView.getLayoutParams();
        lpt.width = context.getResources().getDimensionPixelOffset(R.dimen.sw_60dp);
        lpt.height = context.getResources().getDimensionPixelOffset(R.dimen.sw_60dp);
        lpt.startToStart = LayoutParams.PARENT_ID;
        lpt.endToEnd = LayoutParams.PARENT_ID;
        lpt.bottomToBottom = LayoutParams.PARENT_ID;
        // Loading the add-to-child file at progress 1.0 shows its end frame, the resting image for
        // CHILD mode, without playing it.
        animationView.setAnimation(addToIpJson);
        animationView.setProgress(1.0f);
        //动画结束或取消后停在最后一帧
        animationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animation) {

            }

            @Override
            public void onAnimationEnd(@NonNull Animator animation) {
                saveLocalLog("---startSwitchLottie---onAnimationEnd---");
                animationView.setProgress(1.0f);
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animation) {
                saveLocalLog("---startSwitchLottie---onAnimationEnd---");
                // A cancelled transition also comes to rest on its final frame, the same as one
                // that finished.
                animationView.setProgress(1.0f);
            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animation) {

            }
        });
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                saveLocalLog("---onClick---mState: " + String.valueOf(mode));
                // With no listener set, a click is only logged. In ADD mode the EventLogReporter
                // click report is sent after the listener callback returns.
                if (clickListener == null) {
                    return;
                }
                if (mode == ChildModelMode.CHILD) {
                    clickListener.onChildModeClick();
                } else {
                    clickListener.onAddModeClick();
                    EventLogReporter.getInstance().sendClickFields1("", "guide_home", "button", "post");
                }
            }
        });
    }

    /**
     * 儿童 → 添加 || 添加 → 儿童：播放过渡动画
     */
    private void playSwitchAnimation(String jsonName) {
        // Loads the named asset file and plays it. The listener added in initView sets the final
        // frame when it stops.
        saveLocalLog("---startSwitchLottie---jsonName: " + jsonName);
        animationView.setAnimation(jsonName);
        animationView.playAnimation();
    }

    /**
     * 切换为添加模式
     */
    public void changeToAddState() {
        saveLocalLog("---changeAddState---mState: " + mode);
        // Returns when already in ADD. Otherwise it stops any running transition before loading
        // ip_to_add.json.
        if (mode == ChildModelMode.ADD) {
            return;
        }
        cancelCurrentAnimation();
        playSwitchAnimation(ipToAddJson);
        mode = ChildModelMode.ADD;
    }

    /**
     * 切换为儿童模式
     */
    public void changeToChildState() {
        saveLocalLog("---changeChildModeState---mState: " + mode);
        // Mirrors changeToAddState, playing add_to_ip.json instead and returning when already in
        // CHILD.
        if (mode == ChildModelMode.CHILD) {
            return;
        }
        cancelCurrentAnimation();
        playSwitchAnimation(addToIpJson);
        mode = ChildModelMode.CHILD;
    }

    protected void saveLocalLog(String log) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(log);
    }

    /**
     * Only one callback fires per click, chosen by the mode at the moment of the click.
     */
    public interface ChildModelClickListener {
        /**
         * 儿童模式下点击
         */
        void onChildModeClick();

        /**
         * 添加模式下点击
         */
        void onAddModeClick();
    }

    public void setHomeChildBtClickListener(ChildModelClickListener listener) {
        // Replaces any earlier listener. Passing null makes clicks only log.
        this.clickListener = listener;
    }
}
