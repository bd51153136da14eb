/*
 * Shows one centred Lottie animation that loops without end inside a wrap-content frame. The
 * animation square is sized from design pixels through ResolutionUtil, so it scales with screen
 * width. The child view is built in each constructor, and nothing plays until setBaby loads the
 * asset and starts it.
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

public class CourseFloatBelveVo extends FrameLayout {


    private LottieAnimationView lottieAnimationView;

    public CourseFloatBelveVo(@NonNull Context context) {
        super(context);
        initView();
    }

    public CourseFloatBelveVo(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CourseFloatBelveVo(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * All three constructors call this, so the animation child exists however the view is created.
     * Because the frame wraps its content, the frame ends up the size of the animation square.
     */
    private void initView() {
        ResolutionUtil resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);
        lottieAnimationView = new LottieAnimationView(getContext());
        // Both sides use the width conversion of 128 design pixels, so the animation stays square
        // on any aspect ratio.
        LayoutParams lottieParams = new LayoutParams(
                resolutionUtil.px2dp2pxWidth(128f),
                resolutionUtil.px2dp2pxWidth(128f));
        lottieParams.gravity = Gravity.CENTER;
        lottieAnimationView.setLayoutParams(lottieParams);
        // An INFINITE repeat count makes one playAnimation call keep looping until the animation
        // is cancelled.
        lottieAnimationView.setRepeatCount(LottieDrawable.INFINITE);
        addView(lottieAnimationView);
    }

    /**
     * Each call loads course_float.json from the app assets and starts playback.
     */
    public void setBaby(int type, int changeId) {
        lottieAnimationView.setAnimation("course_float.json");
        lottieAnimationView.playAnimation();
    }
}
