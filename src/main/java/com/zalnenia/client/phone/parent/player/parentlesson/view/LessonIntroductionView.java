/*
 * A white panel that shows one cover image, slides in from below and slides back out over 200 ms.
 * Each constructor runs initView, which inflates the layout into this view, binds the child fields
 * and sizes the children from fixed design values through resolutionUtil. show calls updateMore to
 * load the image and make the view visible, then starts the slide-in. The close button calls
 * dismiss, which slides the panel out and hides it only when that animation ends. A loading
 * indicator, made of a Lottie animation and a text, is switched on and off separately with
 * showLoadingMore and hideLoadingMore.
 */
package com.zalnenia.client.phone.parent.player.parentlesson.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.player.parentlesson.view.adapter.LessonMoreAdapter;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.utils.ResolutionUtil;

import guide.SimpleAnimationListener;

public class LessonIntroductionView extends ConstraintLayout {
    @BindView(R.id.viewTopBg)
    View viewTopBg;
    @BindView(R.id.viewTitle)
    AppCompatTextView viewTitle;
    @BindView(R.id.viewTabClose)
    AppCompatImageView viewTabClose;
    @BindView(R.id.descCover)
    ImageLoadView descCover;
    @BindView(R.id.playerLoadingLottie)
    LottieAnimationView playerLoadingLottie;
    @BindView(R.id.playerLoadingText)
    TextView playerLoadingText;
    @BindView(R.id.playerLoadingGroup)
    Group playerLoadingGroup;
    private LessonMoreAdapter mLessonMoreAdapter;

    public LessonIntroductionView(@NonNull Context context) {
        super(context);
        initView();
    }

    public LessonIntroductionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LessonIntroductionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Obtained first in initView, because every size set below is converted through it.
     */
    private ResolutionUtil resolutionUtil;
    /**
     * Cover size in pixels from the latest updateMore call; mCoverHeight is derived from this
     * width.
     */
    private int mCoverWidth;
    private int mCoverHeight;

    private void initView() {
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        setBackgroundColor(getResources().getColor(R.color.white));
        // A clickable root consumes touches, so taps on the panel do not reach views beneath it.
        setClickable(true);

        inflate(getContext(), R.layout.view_lesson_introduction, this);
        // The BindView fields stay null until this runs, so it must come after inflate and before
        // any use of them below.
        ButterKnife.bind(this);

        // Heights go through the height conversion and widths and margins through the width
        // conversion, each given its design value.
        viewTopBg.getLayoutParams().height = resolutionUtil.px2dp2pxHeightNew(44.0F);
        viewTitle.setTextSize(resolutionUtil.px2sp2pxNew(16.0F));
        ((ConstraintLayout.LayoutParams) viewTitle.getLayoutParams()).leftMargin = resolutionUtil.px2dp2pxWidthNew(28.0F);
        ConstraintLayout.LayoutParams layoutParamsCloseTab = (ConstraintLayout.LayoutParams) viewTabClose.getLayoutParams();
        // The close button is made square, with both sides taken from the height conversion of 36.
        layoutParamsCloseTab.width = layoutParamsCloseTab.height = resolutionUtil.px2dp2pxHeightNew(36.0F);
        viewTabClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        ViewGroup.LayoutParams layoutParamsLottie = playerLoadingLottie.getLayoutParams();
        layoutParamsLottie.width = layoutParamsLottie.height = resolutionUtil.px2dp2pxWidthNew(50.0F);

        playerLoadingText.setTextSize(resolutionUtil.px2sp2pxNew(12.0F));

    }

    public void dismiss() {
        // Moves from the panel's own position down by one full parent height.
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0.0F, Animation.RELATIVE_TO_PARENT,
                0.0F, Animation.RELATIVE_TO_PARENT, 0.0F,
                Animation.RELATIVE_TO_PARENT, 1F);
        translateAnimation.setDuration(200);
        translateAnimation.setAnimationListener(new SimpleAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                setVisibility(GONE);
            }
        });
        startAnimation(translateAnimation);
    }

    public void hideLoadingMore() {
        playerLoadingGroup.setVisibility(GONE);
        // Undoes showLoadingMore by hiding the group and cancelling the playback it started.
        playerLoadingLottie.cancelAnimation();
    }

    public boolean isShowing() {
        // Becomes true as soon as updateMore runs and stays true during the dismiss slide, until
        // its end sets the view GONE.
        return getVisibility() == VISIBLE;
    }

    public void show(String imageUrl) {
        updateMore(imageUrl);
        // Starts one parent height below and ends in place; updateMore has already made the view
        // VISIBLE, so the slide is drawn from its first frame.
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0.0F, Animation.RELATIVE_TO_PARENT,
                0.0F, Animation.RELATIVE_TO_PARENT, 1F,
                Animation.RELATIVE_TO_PARENT, 0.0F);
        translateAnimation.setDuration(200);
        translateAnimation.setAnimationListener(new SimpleAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
            }
        });
        startAnimation(translateAnimation);
    }

    public void showLoadingMore() {
        playerLoadingGroup.setVisibility(VISIBLE);
        playerLoadingLottie.playAnimation();
    }


    public void updateMore(String imageUrl) {
        // Clears any loading indicator left over from an earlier call before the new image is
        // shown.
        hideLoadingMore();
        setVisibility(VISIBLE);

        // cover keeps a 375:1250 aspect ratio, scaled to the shorter screen side
        mCoverWidth = Math.min(resolutionUtil.getWidth(), resolutionUtil.getHeight());
        // Integer division truncates: a 1080-pixel short side gives 1080 * 1250 / 375 = 3600, and
        // 720 gives 2400.
        mCoverHeight = (mCoverWidth * 1250) / 375;
        descCover.setCommonImgNoDefault(ZalneNiaApplication.getInstance(), imageUrl, mCoverWidth, mCoverHeight);
    }


}
