/*
 * Shows a centred Lottie animation that loops without end, in a square of 155.52 design pixels
 * scaled by screen width. setBaby and setDefaultFloatJson both load course_location.json and start
 * it, so either call brings up the same animation. Nothing plays before one of them is called.
 */
package com.zalnenia.client.phone.widget.course;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.ResolutionUtil;

/**
 * Same structure as CourseFloatBelveVo but with a larger square and a different asset.
 */
public class CourseTodayView extends FrameLayout {

    private LottieAnimationView lottieAnimationView;

    public CourseTodayView(@NonNull Context context) {
        super(context);
        initView();
    }

    public CourseTodayView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CourseTodayView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Each constructor calls this. The wrap-content frame takes the size of the animation square.
     */
    private void initView() {
        ResolutionUtil resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);

        lottieAnimationView = new LottieAnimationView(getContext());
        LayoutParams lottieParams = new LayoutParams(
                resolutionUtil.px2dp2pxWidth(155.52f),
                resolutionUtil.px2dp2pxWidth(155.52f));
        lottieParams.gravity = Gravity.CENTER;
        lottieAnimationView.setLayoutParams(lottieParams);
        // With infinite repeats, one start keeps the animation looping until it is cancelled.
        lottieAnimationView.setRepeatCount(LottieDrawable.INFINITE);
        addView(lottieAnimationView);
    }

    /**
     * Loads the location asset from the app assets and starts playback.
     */
    public void setBaby(int type, int changeId) {
            lottieAnimationView.setAnimation("course_location.json");
            lottieAnimationView.playAnimation();
    }

    /**
     * Gives the same asset and playback as setBaby, but takes no arguments.
     */
    public void setDefaultFloatJson() {
        lottieAnimationView.setAnimation("course_location.json");
        lottieAnimationView.playAnimation();
    }
}
