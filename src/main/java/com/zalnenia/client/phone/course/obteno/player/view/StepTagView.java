/*
 * Displays one step's label above the step bar: a title row holding either a static play icon or a
 * Lottie playing animation beside the text, with an arrow beneath. initView inflates and rescales
 * the parts, setNodeTitle sets the text, and setPlayingStatus swaps the icon for the animation and
 * back.
 */
package com.zalnenia.client.phone.course.obteno.player.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.ResolutionUtil;

public class StepTagView extends LinearLayout {

    private ResolutionUtil resolutionUtil;

    private LinearLayout titleLayout;
    private AppCompatImageView playIcon;
    private LottieAnimationView playingAnimation;
    private AppCompatTextView titleText;
    private AppCompatImageView arrowIcon;

    /**
     * Starts false, so a first setPlayingStatus(false) returns early and the initial icon and
     * animation visibility come from the inflated layout.
     */
    private boolean playingStatus = false;

    public StepTagView(Context context) {
        super(context);
        initView();
    }

    public StepTagView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public StepTagView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        resolutionUtil = ResolutionUtil.getInstance( ZalneNiaApplication.getAppContext());

        // Inflating into this view before the lookups lets findViewById find the row's children.
        inflate(getContext(), R.layout.view_step_tag, this);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);

        titleLayout = (LinearLayout) findViewById(R.id.nodeTitleLayout);
        playIcon = (AppCompatImageView) findViewById(R.id.nodePlayIcon);
        playingAnimation = (LottieAnimationView) findViewById(R.id.playIngLottie);
        titleText = (AppCompatTextView) findViewById(R.id.nodePlayText);
        arrowIcon = (AppCompatImageView) findViewById(R.id.nodeBottonArrow);

        // Sizes and paddings below are resolutionUtil-scaled and written into the inflated
        // LayoutParams in place.
        LinearLayout.LayoutParams titleLayoutParams = (LinearLayout.LayoutParams) titleLayout.getLayoutParams();
        titleLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(28);
        titleLayout.setPadding(resolutionUtil.px2dp2pxWidthNew(5), 0, resolutionUtil.px2dp2pxWidthNew(10), 0);

        LinearLayout.LayoutParams playIconParams = (LinearLayout.LayoutParams) playIcon.getLayoutParams();
        playIconParams.height = resolutionUtil.px2dp2pxHeightNew(14);
        // Width copies the height, so the icon is square; the animation below gets the same size
        // as the icon it replaces.
        playIconParams.width = playIconParams.height;

        ViewGroup.LayoutParams playingAnimationParams = playingAnimation.getLayoutParams();
        playingAnimationParams.height = resolutionUtil.px2dp2pxHeightNew(14);
        playingAnimationParams.width = playingAnimationParams.height;

        titleText.setTextSize(resolutionUtil.px2sp2pxNew(11));

        LinearLayout.LayoutParams bottonArrowParams = (LinearLayout.LayoutParams) arrowIcon.getLayoutParams();
        bottonArrowParams.width = resolutionUtil.px2dp2pxHeightNew(12);
        bottonArrowParams.height = resolutionUtil.px2dp2pxHeightNew(6);
    }

    public void setNodeTitle(String title) {
        titleText.setText(title);
    }

    public void setPlayingStatus(boolean isPlaying) {
        // The bar calls this for every title on each progress update, so returning when the state
        // is unchanged keeps playAnimation and cancelAnimation from being called again each time.
        if (this.playingStatus == isPlaying) {
            return;
        }

        if (isPlaying) {
            playingAnimation.setVisibility(VISIBLE);
            playingAnimation.playAnimation();

            playIcon.setVisibility(GONE);
        } else {
            playingAnimation.setVisibility(GONE);
            playingAnimation.cancelAnimation();

            playIcon.setVisibility(VISIBLE);
        }

        playingStatus = isPlaying;
    }
}
