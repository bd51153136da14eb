/*
 * A ConstraintLayout that shows two Lottie animations and a text, scales their sizes, margins and
 * text size for the screen through ResolutionUtil, and reports when the bottom animation ends. All
 * three constructors run initView, which inflates the layout, binds the fields and then adjusts
 * the children. The end of the bottom animation goes to at most one listener. Both animations are
 * cancelled when the view leaves the window.
 */
package com.zalnenia.client.phone.parent.home.subpage.parent_growth_plan.view;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.ResolutionUtil;

public class CustomAnimationView extends ConstraintLayout {

    @BindView(R.id.topAnimation)
    LottieAnimationView topAnimation;
    @BindView(R.id.topText)
    TextView topText;
    @BindView(R.id.bottomAnimation)
    LottieAnimationView bottomAnimation;

    private ResolutionUtil resolutionUtil;

    private OnAnimationEndListener animationEndListener;

    public CustomAnimationView(@NonNull Context context) {
        super(context);
        initView();
    }

    public CustomAnimationView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CustomAnimationView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Inflating with this as the root attaches the children to this view, so ButterKnife.bind must
     * come after it or the fields stay null. The LayoutParams casts below rely on the children
     * being direct children of this ConstraintLayout.
     */
    private void initView(){
        inflate(getContext(), R.layout.view_custom_animation, this);
        ButterKnife.bind(this);

        setBackgroundColor(ContextCompat.getColor(getContext(),R.color.color_f8f8f8));

        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());

        // The params objects are changed in place and never passed back through setLayoutParams,
        // so the new sizes are picked up by the next layout pass.
        LayoutParams topParams = (LayoutParams) topAnimation.getLayoutParams();
        // The same height-scaled value of 120 goes to both width and height, which keeps the top
        // animation square on any screen.
        topParams.width = topParams.height = resolutionUtil.px2dp2pxHeightNew(120);
        topParams.topMargin = resolutionUtil.px2dp2pxHeightNew(203);

        LayoutParams topTextParams = (LayoutParams) topText.getLayoutParams();
        topTextParams.topMargin = resolutionUtil.px2dp2pxHeightNew(19);
        topText.setTextSize(resolutionUtil.px2sp2pxNew(16));

        LayoutParams bottomParams = (LayoutParams) bottomAnimation.getLayoutParams();
        // The width is scaled by screen width and every other value by height, so the bottom
        // animation's aspect ratio can change between devices.
        bottomParams.width = resolutionUtil.px2dp2pxWidthNew(320);
        bottomParams.height = resolutionUtil.px2dp2pxHeightNew(79);
        bottomParams.topMargin = resolutionUtil.px2dp2pxHeightNew(102);

        bottomAnimation.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Only the bottom animation's end is reported. If no listener has been set, the
                // event is ignored.
                if (animationEndListener != null){
                    animationEndListener.onAnimationEnd();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Cancelling here stops both animations once the view is detached from the window.
        topAnimation.cancelAnimation();
        bottomAnimation.cancelAnimation();
    }

    /**
     * Only one listener is kept. A later call replaces the earlier one, and null stops the
     * notifications.
     */
    public void setOnAnimationEndListener(OnAnimationEndListener listener) {
        animationEndListener = listener;
    }

    public interface OnAnimationEndListener{
        void onAnimationEnd();
    }
}
