/*
 * Full-screen guide overlay that walks a child through two screens on top of a phase map. The
 * first is a card with avatar, phase number and lesson progress, plus a looping koala animation
 * and a next button; the second is a lucky-draw picture. Construction inflates the layout and
 * hides the view, onFinishInflate binds and scales the children with ResolutionUtil, and initData
 * fills them from the map and lesson entities. show makes the overlay visible and showGuideStep
 * draws the screen for the current step; taps on the next frame or the lucky-draw views move the
 * step forward or finish. Finishing hides the overlay, which through the setVisibility override
 * stops the player and disposes any pending timer, then notifies the OnEndListener.
 */
package com.zalnenia.client.phone.widget.braterio;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.github.florent37.viewanimator.ViewAnimator;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.braterio.todayrecommend.TodayRecommendUtil;
import com.zalnenia.client.phone.parent.home.groth_plan.GrowthPlanUtil;
import com.zalnenia.client.phone.parent.home.groth_plan.PlanMapConfig;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.CircleCropTransformation;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.growth_plan.GrowthPlanMapEntity;
import com.zalnenia.library.bean.growth_plan.LessonEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.TextUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Phase Map引导页
 */
public class ChildPhaseMapGuideView extends RelativeLayout {

    /**
     * Context passed to the constructor; initData uses it to resolve drawables and to load the
     * avatar.
     */
    private Context mContext;
    /**
     * Scales design-size values to this screen; every size, margin and text size set in
     * initViewParams goes through it.
     */
    private ResolutionUtil resolution;

    /**
     * Notified from hideLuckyGuide after the overlay is hidden; may stay null, in which case
     * finishing only hides the view.
     */
    private OnEndListener onEndListener;

    /**
     * showGuideStep draws a screen for STEP1 and STEP2 and does nothing for STEP3.
     */
    enum STEP {STEP1, STEP2, STEP3}

    /**
     * Starts at STEP1 and is moved forward only by jumpToNextStep; hide does not reset it, so a
     * later show() opens at the stored step.
     */
    private STEP step = STEP.STEP1;

    /* top content view */
    private FrameLayout mFrameTopContent;
    private RelativeLayout mTopContentView;
    private LinearLayout mLineaPhase, mLineaProgress;
    private ImageLoadView mAvatar;
    private TypefaceTextView mTvPhase, mTvLearnProgress, mTvCustomName;
    private ImageView mIvPhaseChange, mIvLuckyDraw;
    private ProgressBar mPhaseProgress;
    private LottieAnimationView koalaGuideLottie;

    private TypefaceTextView tvNextOne, tvNextOneContent;
    private FrameLayout frameNextOne, frameLuckyDrawGuide;
    private TypefaceTextView tvLuckyDrawGuide;
    /**
     * Kept from initViewParams; holds the scaled size of the inner card.
     */
    private FrameLayout.LayoutParams mRelateTopContentParams;
    /**
     * Extra vertical offset for the lucky-draw image, computed once in initView.
     */
    private int halfOffsetY;

    /**
     * Each constructor calls initView after the superclass constructor, so every path inflates the
     * same layout and starts hidden.
     */
    public ChildPhaseMapGuideView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public ChildPhaseMapGuideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ChildPhaseMapGuideView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /*页面初始化*/
    private void initView(Context context) {
        mContext = context;
        resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        // A quarter of the height left over after the scaled 1080 design height: a screen 1200
        // high where the scaled 1080 comes out at 1080 gives (1200 - 1080) / 2 / 2 = 30, and the
        // integer divisions drop any remainder.
        halfOffsetY = (resolution.getHeight() - resolution.px2dp2pxHeight(1080f)) / 2 / 2;
        // Fills the parent in both directions, so the translucent background covers everything
        // beneath the overlay.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setBackgroundColor(Color.parseColor("#1A000000"));
        LayoutInflater.from(getContext()).inflate(R.layout.layout_child_phase_map_guide, this);
        // Through the setVisibility override this GONE also runs releaseView, which pauses and
        // stops the MediaPlayerUtil2 player while the view is still being built.
        setVisibility(GONE);
    }

    /**
     * Binds the inflated children; initData, show and the step screens read these fields, so they
     * depend on this having run first.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        /* top content view */
        mFrameTopContent = (FrameLayout) findViewById(R.id.frameTopContent);
        mTopContentView = (RelativeLayout) findViewById(R.id.relateTopContent);
        mLineaPhase = (LinearLayout) findViewById(R.id.lineaPhase);
        mAvatar = (ImageLoadView) findViewById(R.id.ipAvatar);
        mTvPhase = (TypefaceTextView) findViewById(R.id.tvPhase);
        mIvPhaseChange = (ImageView) findViewById(R.id.ivPhaseChange);
        mLineaProgress = (LinearLayout) findViewById(R.id.lineaProgress);
        mPhaseProgress = (ProgressBar) findViewById(R.id.phaseProgress);
        mTvLearnProgress = (TypefaceTextView) findViewById(R.id.tvLearnProgress);
        mTvCustomName = (TypefaceTextView) findViewById(R.id.tvCustomName);
        frameNextOne = (FrameLayout) findViewById(R.id.frameStepOneNext);
        tvNextOne = (TypefaceTextView) findViewById(R.id.tvNextOne);
        tvNextOneContent = (TypefaceTextView) findViewById(R.id.tvNextOneNumber);
        koalaGuideLottie = (LottieAnimationView) findViewById(R.id.koalaGuideLottie);
        mIvLuckyDraw = (ImageView) findViewById(R.id.ivLuckyDraw);
        frameLuckyDrawGuide = (FrameLayout) findViewById(R.id.frameLuckyDrawGuideContent);
        tvLuckyDrawGuide = (TypefaceTextView) findViewById(R.id.tvLuckyDrawGuide);
        // Sizes are applied right after binding, so each child has its scaled size before initData
        // or show uses it.
        initViewParams();
    }

    /**
     * Overwrites each child's layout params in place with design values converted by
     * ResolutionUtil: widths through px2dp2pxWidth, heights and vertical margins through
     * px2dp2pxHeight, and text sizes through px2sp2px.
     */
    private void initViewParams() {
        /* top content view */
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mFrameTopContent.getLayoutParams();
        layoutParams.width = resolution.px2dp2pxWidth(460.80002f);
        layoutParams.height = resolution.px2dp2pxHeight(207.36002f);

        mRelateTopContentParams = (FrameLayout.LayoutParams) mTopContentView.getLayoutParams();
        mRelateTopContentParams.width = resolution.px2dp2pxWidth(403.20f);
        mRelateTopContentParams.height = resolution.px2dp2pxHeight(172.80f);

        RelativeLayout.LayoutParams mLineaPhaseLayoutParams = (RelativeLayout.LayoutParams) mLineaPhase.getLayoutParams();
        mLineaPhaseLayoutParams.topMargin = resolution.px2dp2pxHeight(28.800001f);

        LinearLayout.LayoutParams avatarLayoutParams = (LinearLayout.LayoutParams) mAvatar.getLayoutParams();
        // The avatar is square; both sides use the width scale.
        avatarLayoutParams.width = avatarLayoutParams.height = resolution.px2dp2pxWidth(74.880005f);

        LinearLayout.LayoutParams mTvPhaseParams = (LinearLayout.LayoutParams) mTvPhase.getLayoutParams();
        mTvPhaseParams.height = resolution.px2dp2pxHeight(51.840004f);
        mTvPhaseParams.leftMargin = resolution.px2dp2pxWidth(17.28f);
        mTvPhase.setTextSize(resolution.px2sp2px(46.08f));

        mTvPhaseParams.leftMargin = resolution.px2dp2pxWidth(17.28f);

        LinearLayout.LayoutParams mIvPhaseChangeParams = (LinearLayout.LayoutParams) mIvPhaseChange.getLayoutParams();
        mIvPhaseChangeParams.width = mIvPhaseChangeParams.height = resolution.px2dp2pxWidth(40.32f);
        mIvPhaseChangeParams.leftMargin = resolution.px2dp2pxWidth(11.52f);

        RelativeLayout.LayoutParams mLineaProgressLayoutParams = (RelativeLayout.LayoutParams) mLineaProgress.getLayoutParams();
        mLineaProgressLayoutParams.topMargin = resolution.px2dp2pxHeight(109.44f);

        LinearLayout.LayoutParams mPhaseProgressParams = (LinearLayout.LayoutParams) mPhaseProgress.getLayoutParams();
        mPhaseProgressParams.width = resolution.px2dp2pxWidth(221.76001f);
        mPhaseProgressParams.height = resolution.px2dp2pxHeight(17.28f);

        LinearLayout.LayoutParams mTvLearnProgressParams = (LinearLayout.LayoutParams) mTvLearnProgress.getLayoutParams();
        mTvLearnProgressParams.height = resolution.px2dp2pxHeight(31.68f);
        mTvLearnProgressParams.leftMargin = resolution.px2dp2pxWidth(11.52f);
        mTvLearnProgress.setTextSize(resolution.px2sp2px(28.800001f));

        RelativeLayout.LayoutParams mTvCustomNameParams = (RelativeLayout.LayoutParams) mTvCustomName.getLayoutParams();
        mTvCustomNameParams.topMargin = resolution.px2dp2pxHeight(40.32f);
        mTvCustomNameParams.leftMargin = mTvCustomNameParams.rightMargin = resolution.px2dp2pxWidth(28.800001f);
        mTvCustomName.setTextSize(resolution.px2sp2px(46.08f));

        RelativeLayout.LayoutParams frameStepOneNextParams = (RelativeLayout.LayoutParams) frameNextOne.getLayoutParams();
        frameStepOneNextParams.width = resolution.px2dp2pxWidth(316.80002f);
        frameStepOneNextParams.height = resolution.px2dp2pxHeight(126.72f);
        frameStepOneNextParams.leftMargin = resolution.px2dp2pxWidth(69.12f);

        tvNextOne.setTextSize(resolution.px2sp2px(46.08f));
        tvNextOneContent.setTextSize(resolution.px2sp2px(34.56f));
        /* koala guide */
        RelativeLayout.LayoutParams koalaGuideLottieLayoutParams = (RelativeLayout.LayoutParams) koalaGuideLottie.getLayoutParams();
        koalaGuideLottieLayoutParams.width = resolution.px2dp2pxWidth(420.48f);
        koalaGuideLottieLayoutParams.height = resolution.px2dp2pxHeight(365.76f);

        // Negative, so instead of insetting the animation it shifts it past its bottom edge by the
        // scaled 63.36.
        koalaGuideLottieLayoutParams.bottomMargin = -resolution.px2dp2pxHeight(63.36f);
        koalaGuideLottieLayoutParams.leftMargin = resolution.px2dp2pxWidth(192.96f);

        /*lucky draw*/
        RelativeLayout.LayoutParams layoutParamsS = (RelativeLayout.LayoutParams) mIvLuckyDraw.getLayoutParams();
        layoutParamsS.width = resolution.px2dp2pxWidth(1224.f);
        layoutParamsS.height = resolution.px2dp2pxHeight(624.96f);
        // halfOffsetY moves the image down by the extra vertical space computed in initView, on
        // top of the scaled design margin.
        layoutParamsS.topMargin = resolution.px2dp2pxHeight(305.28f) + halfOffsetY;
        layoutParamsS.leftMargin = resolution.px2dp2pxWidth(115.200005f);

        /* Lucky Draw Guide View */
        RelativeLayout.LayoutParams frameLuckyDrawGuideLayoutParams = (RelativeLayout.LayoutParams) frameLuckyDrawGuide.getLayoutParams();
        frameLuckyDrawGuideLayoutParams.width = resolution.px2dp2pxWidth(360.f);
        frameLuckyDrawGuideLayoutParams.height = resolution.px2dp2pxHeight(126.72f);
        // Tablets, as reported by SysUtil.isPad, get a much smaller left margin: 5.76 against 57.6
        // design units.
        frameLuckyDrawGuideLayoutParams.leftMargin = resolution.px2dp2pxWidth(SysUtil.isPad(ZalneNiaApplication.getInstance()) ? 5.76f : 57.600002f);

        tvLuckyDrawGuide.setTextSize(resolution.px2sp2px(46.08f));
    }

    /**
     * Requires non-null mapEntity and currentLessonEntity and the children bound in
     * onFinishInflate; name goes through TextUtil.renderString to the avatar loader.
     */
    public void initData(GrowthPlanMapEntity mapEntity, LessonEntity currentLessonEntity, String name) {
        /* Top Content View Background */
        Drawable topContentBackground = ContextCompat.getDrawable(mContext, R.drawable.corners_bg_for_left_right_bottom_20_7dc86e);
        // Throws NullPointerException if the drawable resource cannot be loaded, rather than
        // setting a null background.
        Objects.requireNonNull(topContentBackground);
        // The wrapped drawable is tinted with the stage colour returned by TodayRecommendUtil,
        // recolouring the rounded card.
        mFrameTopContent.setBackground(tintDrawable(topContentBackground, Color.parseColor(TodayRecommendUtil.getStageColorHex(currentLessonEntity.getStageId()))));

        String learnPhase = "Phase " + currentLessonEntity.getPhaseNo();
        //头像
        mAvatar.setHeadImg(mContext, TextUtil.renderString(name), resolution.px2dp2pxWidth(74.880005f), new CircleCropTransformation());

        // 一档头像背景
        if (mAvatar.getBackground() == null) {
            // The background is set only while none exists, so if initData runs again for another
            // stage the avatar keeps the first stage colour.
            int colorCode = Color.parseColor(GrowthPlanUtil.getStageColor(currentLessonEntity.getStageId()));
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            gradientDrawable.setColor(colorCode);
            gradientDrawable.setCornerRadius(resolution.px2dp2pxHeightNew(26.0f));
            mAvatar.setBackground(gradientDrawable);
        }
        //一档进度.
        mTvPhase.setText(learnPhase);
        // Max goes first because ProgressBar clamps progress to the max in force when setProgress
        // is called.
        mPhaseProgress.setMax(mapEntity.getTotal());
        mPhaseProgress.setProgress(mapEntity.getCurrent());
        int mCurrent = mapEntity.getCurrent();
        int mTotal = mapEntity.getTotal();
        saveLocalLog("---renderGrowthPlanMapData--Current: " + mCurrent + "---Total: " + mTotal);
        // For current 3 and total 10 the label reads 3/10 followed by the suffix character.
        mTvLearnProgress.setText(mCurrent + "/" + mTotal + "\u8bfe");

        // Filling the data already records the guide as shown, before show() is called, so the
        // flag is cleared even if the overlay never appears.
        PlanMapConfig.getInstance(ZalneNiaApplication.getInstance()).setChildPhaseMapNeedShowGuide(false);
        /* Lucky Draw */
        mIvLuckyDraw.setBackground(ContextCompat.getDrawable(mContext, GrowthPlanUtil.getLuckyDrawImageRes(currentLessonEntity.getStageId())));
    }

    /**
     * On detach, stops audio and the timer, stops the koala loop and cancels the avatar pulse kept
     * in the avatar's tag, clearing the tag afterwards.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        releaseView();
        if (koalaGuideLottie != null) {
            koalaGuideLottie.cancelAnimation();
        }
        if (mAvatar != null && mAvatar.getTag() instanceof ViewAnimator) {
            ((ViewAnimator) mAvatar.getTag()).cancel();
            mAvatar.setTag(null);
        }
    }

    /**
     * Every path that hides the view, including hide() and the GONE in initView, also releases
     * audio and the pending timer; VISIBLE and INVISIBLE do nothing extra.
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == GONE) {
            saveLocalLog("-------setVisibility---GONE---");
            releaseView();
        }
    }

    /**
     * Callback for the end of the guide, fired after the lucky-draw screen is tapped.
     */
    public interface OnEndListener {
        void onEnd();
    }

    public void setOnGuideCompleteListener(OnEndListener onEndListener) {
        this.onEndListener = onEndListener;
    }

    /**
     * Makes the overlay visible and clickable so it takes the taps meant for the views underneath,
     * then draws the current step.
     */
    public void show() {
        saveLocalLog("------show---");
        setVisibility(View.VISIBLE);
        setClickable(true);
        setFocusable(true);
        showGuideStep();
    }

    /**
     * Drops clickability before hiding; the GONE runs through the setVisibility override and so
     * stops audio and disposes the timer.
     */
    public void hide() {
        saveLocalLog("----hide---");
        setClickable(false);
        setFocusable(false);
        setVisibility(GONE);
    }

    /**
     * When the view is still GONE, delegates to show(), which makes it visible and calls back here
     * once; that second call finds it visible and draws the step.
     */
    public void showGuideStep() {
        saveLocalLog("----showGuideStep----");
        if (getVisibility() == GONE) {
            show();
            return;
        }
        if (step == STEP.STEP1) {
            saveLocalLog("-----showStepTwo----");
            showStepOneView();
            // The step-one hint audio starts after its screen has been set up.
            playHintAudio("growth_audio_25.mp3");
        } else if (step == STEP.STEP2) {
            saveLocalLog("-----showStepThree----");
            showLuckyDrawView();
        }
    }

    /**
     * The koala animation started in step one stays visible and looping until hideLuckyGuide or
     * detach.
     */
    private void showLuckyDrawView() {
        saveLocalLog("-----showLuckyDrawView----");
        setBackgroundColor(Color.parseColor("#66000000"));
        playHintAudio("guide_lucky_audio.mp3");

        // Cancels the avatar pulse from step one and runs the one scale animation from
        // clearStepAnim before the card is hidden.
        clearStepAnim(mAvatar);
        mFrameTopContent.setVisibility(GONE);
        frameNextOne.setVisibility(GONE);
        mIvLuckyDraw.setVisibility(VISIBLE);
        frameLuckyDrawGuide.setVisibility(VISIBLE);
        // The image and its caption both end the guide, so either one works as the tap target.
        mIvLuckyDraw.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                hideLuckyGuide();
            }
        });
        frameLuckyDrawGuide.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                hideLuckyGuide();
            }
        });
    }

    /**
     * Stops the koala loop and audio, then hides the overlay (releaseView stops audio again
     * through setVisibility), then notifies the listener, which therefore sees the view already
     * GONE.
     */
    private void hideLuckyGuide() {
        if (koalaGuideLottie.isAnimating()) {
            koalaGuideLottie.cancelAnimation();
        }
        koalaGuideLottie.setVisibility(GONE);
        MediaPlayerUtil2.getInstance().pause();
        hide();
        if (onEndListener != null) {
            saveLocalLog("-------showLuckyDrawView---onEnd---");
            onEndListener.onEnd();
        }
    }

    /**
     * Shows the card, the next button and the koala; the darker background replaces the lighter
     * one set in initView.
     */
    private void showStepOneView() {
        saveLocalLog("-----showStepOneView----");
        setBackgroundColor(Color.parseColor("#66000000"));
        mFrameTopContent.setVisibility(VISIBLE);
        frameNextOne.setVisibility(VISIBLE);
        koalaGuideLottie.setVisibility(VISIBLE);

        koalaGuideLottie.setAnimation("guide_eddie.json");
        // Loops with no end; hideLuckyGuide or onDetachedFromWindow cancels it.
        koalaGuideLottie.setRepeatCount(LottieDrawable.INFINITE);
        koalaGuideLottie.playAnimation();

        /*/for头像*/
        setStepAnim(mAvatar);

        // jumpToNextStep is called from this listener; from STEP1 it moves to STEP2 and draws the
        // lucky-draw screen.
        frameNextOne.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpToNextStep();
            }
        });
    }

    /**
     * Advances one step and redraws: STEP1 goes to STEP2 (the lucky-draw screen) and STEP2 goes to
     * STEP3, which showGuideStep leaves undrawn; STEP3 is not advanced further.
     */
    private void jumpToNextStep() {
        if (step == STEP.STEP1) {
            saveLocalLog("---jumpToNextStep----StepOne----");
            step = STEP.STEP2;
            showGuideStep();
        } else if (step == STEP.STEP2) {
            saveLocalLog("---jumpToNextStep----StepTwo----");
            step = STEP.STEP3;
            showGuideStep();
        }
    }

    /**
     * Wraps the drawable with DrawableCompat so tinting works through the compat library on older
     * platform versions; callers must use the returned wrapper, not the argument.
     */
    public static Drawable tintDrawable(@NonNull Drawable drawable, int color) {
        drawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(drawable, color);
        return drawable;
    }

    /**
     * Stores the ViewAnimator from ViewAnimHelper.pulseSoft in the view's tag, which is how
     * clearStepAnim and onDetachedFromWindow find it to cancel; a null view is ignored.
     */
    private void setStepAnim(View view) {
        if (view == null) {
            return;
        }
        ViewAnimator animator = ViewAnimHelper.pulseSoft(view);
        view.setTag(animator);
    }

    /**
     * Does nothing unless the tag holds a ViewAnimator; then it cancels it, clears the tag and
     * runs ViewAnimHelper.scaleOnceRepeat on the view.
     */
    private void clearStepAnim(View view) {
        if (view == null) {
            return;
        }
        if (view.getTag() == null) {
            return;
        }
        if (view.getTag() instanceof ViewAnimator) {
            ViewAnimator animator = (ViewAnimator) view.getTag();
            animator.cancel();
            view.setTag(null);
            ViewAnimHelper.scaleOnceRepeat(view);
        }
    }

    /**
     * Cleanup shared by hiding and detaching: stops the player and disposes any delayed task still
     * pending.
     */
    private void releaseView() {
        saveLocalLog("----releaseView---");
        stopAudio();
        if (mDisposable != null && !mDisposable.isDisposed()) {
            saveLocalLog("----dispose---");
            mDisposable.dispose();
        }
    }

    /**
     * Plays the named asset through MediaPlayerUtil2.getInstance() with the application context
     * and no listener.
     */
    private void playHintAudio(String assetName) {
        MediaPlayerUtil2.getInstance().playFromAssetsWithListener(ZalneNiaApplication.getInstance(), false, assetName, null);
    }


    /**
     * Holds the one pending timer from startDelayTask; disposed by releaseView and by the next
     * startDelayTask call.
     */
    private Disposable mDisposable;

    /**
     * Runs consumer on the main thread after delay milliseconds; any earlier pending task is
     * disposed first, so at most one is outstanding, and the consumer receives the timer's single
     * value.
     */
    @SuppressLint("AutoDispose")
    private void startDelayTask(Consumer<Long> consumer, int delay) {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        saveLocalLog("-------StepFour---startDelayTask--start--");
        mDisposable = Observable.timer(delay, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer);
    }

    /**
     * Pauses, then stops, whatever player MediaPlayerUtil2.getInstance() returns, not a player
     * owned by this view.
     */
    private void stopAudio() {
        MediaPlayerUtil2.getInstance().pause();
        MediaPlayerUtil2.getInstance().stop();
    }

    /**
     * Appends message to the FeedBackUtil log; the step methods call it so the guide's progress
     * can be followed afterwards.
     */
    protected void saveLocalLog(String message) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(message);
    }
}
