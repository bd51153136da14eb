/*
 * Draws a dimmed full-screen overlay that guides the child to one phase on the level map. show()
 * places a rounded container at a given point, sizes the phase, spaceship, star and hand
 * animations from the screen size and the phase count, and plays a hint audio. After three seconds
 * it swaps the star animation for a looping hand. One RxJava timer drives these delays. A tap on
 * the container or on frameParent records that the guide need not show again and hides the view;
 * hiding goes through setVisibility(GONE), which cancels the timer, animations and audio before
 * telling the OnEndListener.
 */
package com.zalnenia.client.phone.widget.braterio;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.DrawableCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.home.groth_plan.PlanMapConfig;
import com.zalnenia.client.phone.parent.home.groth_plan.GrowthPlanUtil;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.library.bean.growth_plan.LevelMapEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class ChildLevelMapGuideView extends RelativeLayout {

    private Context mContext;
    private RelativeLayout.LayoutParams lottieViewParams;
    private RelativeLayout.LayoutParams startLottieParams;
    private RelativeLayout.LayoutParams handHintParams;
    /**
     * Held so that show() can move and resize the container in place on each call.
     */
    private FrameLayout.LayoutParams relateContainerParams;
    private RelativeLayout relateContainer;
    private LottieAnimationView lottieView;
    private LottieAnimationView startLottie;
    private TypefaceTextView tvPhase;
    private TypefaceTextView tvProgress;
    private ResolutionUtil resolutionUtil;
    private int halfOffsetY;
    /**
     * Called from hide(), after the overlay has been released.
     */
    public interface OnEndListener {
        void onEnd();
    }

    public ChildLevelMapGuideView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    /**
     * Shared by all constructors: the overlay fills its parent, tints what lies behind it a
     * translucent black, inflates its children into itself and starts hidden. Because
     * setVisibility is overridden, this GONE already runs releaseView, whose null checks cover
     * children not yet looked up.
     */
    private void initView(Context context) {
        mContext = context;
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        halfOffsetY = (resolutionUtil.getHeight() - resolutionUtil.px2dp2pxHeight(1080)) / 2 / 2;
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setBackgroundColor(Color.parseColor("#66000000"));
        LayoutInflater.from(getContext()).inflate(R.layout.layout_child_level_map_guide, this);
        setVisibility(GONE);
    }

    /**
     * Gives the children their starting sizes from design values times 1.44; show() later
     * overwrites most of them from the phase count. The container background must be a
     * GradientDrawable, and a corner radius of half its width rounds its ends.
     */
    private void initViewParams() {
        relateContainerParams = (FrameLayout.LayoutParams) relateContainer.getLayoutParams();
        relateContainerParams.width = resolutionUtil.px2dp2pxWidth(308 * 1.44f);
        relateContainerParams.height = resolutionUtil.px2dp2pxHeight(48 * 11.52f);
        GradientDrawable background = (GradientDrawable) relateContainer.getBackground();
        background.setCornerRadius(relateContainerParams.width / 2f);

        phaseLottieParams = (RelativeLayout.LayoutParams) phaseLottie.getLayoutParams();
        phaseLottieParams.width = resolutionUtil.px2dp2pxWidth(220 * 1.44f);
        phaseLottieParams.height = resolutionUtil.px2dp2pxHeight(220 * 1.44f);

        lottieViewParams = (RelativeLayout.LayoutParams) lottieView.getLayoutParams();
        lottieViewParams.width = resolutionUtil.px2dp2pxWidth(176 * 1.44f);
        lottieViewParams.height = resolutionUtil.px2dp2pxHeight(176 * 1.44f);

        startLottieParams = (RelativeLayout.LayoutParams) startLottie.getLayoutParams();
        startLottieParams.width = resolutionUtil.px2dp2pxWidth(308 * 1.44f);
        startLottieParams.height = resolutionUtil.px2dp2pxHeight(226 * 1.44f);

        RelativeLayout.LayoutParams tvPhaseParams = (RelativeLayout.LayoutParams) tvPhase.getLayoutParams();
        tvPhaseParams.height = resolutionUtil.px2dp2pxHeight(32 * 1.44f);
        tvPhaseParams.bottomMargin = resolutionUtil.px2dp2pxHeight(52 * 1.44f);
        tvPhase.setTextSize(resolutionUtil.px2sp2px(28 * 1.44f));

        tvProgress.setTextSize(resolutionUtil.px2sp2px(24 * 1.44f));

        handHintParams = (RelativeLayout.LayoutParams) handHint.getLayoutParams();
        handHintParams.width = resolutionUtil.px2dp2pxWidth(152 * 1.44f);
        handHintParams.height = resolutionUtil.px2dp2pxWidth(152 * 1.44f);

        // A tap stores false for the child-level-map guide flag in PlanMapConfig, stops the audio
        // and hides the overlay.
        relateContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                PlanMapConfig.getInstance(ZalneNiaApplication.getAppContext()).setChildLevelMapNeedShowGuide(false);
                MediaPlayerUtil2.getInstance().stop();
                hide();
            }
        });

        // A tap on frameParent has the same effect as a tap on the container.
        frameParent.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                PlanMapConfig.getInstance(ZalneNiaApplication.getAppContext()).setChildLevelMapNeedShowGuide(false);
                MediaPlayerUtil2.getInstance().stop();
                hide();
            }
        });
    }

    /**
     * Plays the named asset through the shared MediaPlayerUtil2. Completion is only logged;
     * stopAudio or a dismiss tap can stop it sooner.
     */
    private void playHintAudio(String audName) {
        MediaPlayerUtil2.getInstance().playFromAssetsWithListener(ZalneNiaApplication.getAppContext(), false, audName, new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                saveLocalLog("----playHintAudio---onCompletion---");
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Drops clickability and focus. Going GONE then releases the timer, animations and audio
     * before the end listener is told.
     */
    public void hide() {
        saveLocalLog("----hide---");
        setClickable(false);
        setFocusable(false);
        setVisibility(View.GONE);
        if (onEndListener != null) {
            onEndListener.onEnd();
        }
    }

    /**
     * Undoes what show() starts that may still be running: the pending timer, the hand and star
     * animations, and the audio.
     */
    private void releaseView() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        handLottieCancel();
        startLottieCancel();
        stopAudio();
    }

    /**
     * Stops the star animation after 6000 ms, replacing any task still pending in startDelayTask.
     */
    private void restartLocationHandGuideView() {
        saveLocalLog("---restartLocationHandGuideView--");
        startDelayTask(new Consumer<Long>() {
            @Override
            public void accept(Long only) throws Exception {
                startLottieCancel();
            }
        }, 6000);
    }

    private void showHandGuideLottie() {
        saveLocalLog("----showHandGuideLottie-----isHandHintAnimationIng: " + isHandHintAnimationIng);
        // This flag is cleared when the hand animation is cancelled, so later calls while it runs
        // do not restart the hand animation.
        if (isHandHintAnimationIng) {
            return;
        }
        isHandHintAnimationIng = true;
        // The hand loops until handLottieCancel stops it and clears the flag.
        handHint.setVisibility(VISIBLE);
        handHint.setAnimation("guide_hand.json");
        handHint.setRepeatCount(LottieDrawable.INFINITE);
        handHint.playAnimation();
    }

    private boolean isHandHintAnimationIng = false;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        frameParent = findViewById(R.id.frameParent);
        relateContainer = findViewById(R.id.guide_container);
        phaseLottie = findViewById(R.id.phaseLottie);
        lottieView = findViewById(R.id.lottieView);
        startLottie = findViewById(R.id.startLottie);
        tvPhase = findViewById(R.id.tvPhase);
        tvProgress = findViewById(R.id.tvProgress);
        handHint = findViewById(R.id.handHintLottie);

        initViewParams();
    }

    private LottieAnimationView handHint;
    private LottieAnimationView phaseLottie;
    private OnEndListener onEndListener;
    private FrameLayout frameParent;
    private Disposable mDisposable;
    private RelativeLayout.LayoutParams phaseLottieParams;

    protected void saveLocalLog(String log) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(log);
    }

    public void setOnGuideCompleteListener(OnEndListener onEndListener) {
        this.onEndListener = onEndListener;
    }

    /**
     * Any change to GONE, from hide() or from initView, also runs releaseView; other visibilities
     * only change visibility.
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == GONE) {
            saveLocalLog("-------setVisibility---GONE---");
            releaseView();
        }
    }

    @SuppressLint("AutoDispose")
    private void startDelayTask(Consumer<Long> consumer, int millis) {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        mDisposable = Observable.timer(millis, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer);
    }

    public static Drawable tintDrawable(@NonNull Drawable drawable, int color) {
        Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(wrappedDrawable, color);
        return wrappedDrawable;
    }

    /**
     * Stops and hides the star animation; the null check covers calls made before onFinishInflate.
     */
    private void startLottieCancel() {
        if (startLottie != null) {
            if (startLottie.isAnimating()) {
                startLottie.cancelAnimation();
            }
            startLottie.setVisibility(GONE);
        }
    }

    /**
     * Also clears the running flag, so the next showHandGuideLottie call starts the hand again.
     */
    private void handLottieCancel() {
        if (handHint != null && handHint.isAnimating()) {
            handHint.cancelAnimation();
        }
        isHandHintAnimationIng = false;
    }

    private void stopAudio() {
        MediaPlayerUtil2.getInstance().stop();
    }

    /**
     * The cell width is the longer screen side less a fixed margin, divided by count, and most
     * other sizes follow from it. count must be nonzero, or the integer division throws
     * ArithmeticException. Example: a gap of 1600 with count 4 gives width 400 and phaseTop
     * 400*53/88 = 240, so the container is 400 + 240 + 400*30/110 = 749 high.
     */
    public void show(LevelMapEntity.PhaseVOSDTO phase, int cX, int cY, int count, int userStatus) {

        saveLocalLog("------show---userStatus: " + userStatus);
        setVisibility(VISIBLE);
        setClickable(true);
        setFocusable(true);

        // The left edge sits 44 * 1.44 before cX, half of the 88 * 1.44 extra width added to the
        // container below.
        relateContainerParams.leftMargin = cX - resolutionUtil.px2dp2pxWidth(44 * 1.44f);
        int gap = Math.max(resolutionUtil.getWidth(), resolutionUtil.getHeight()) - resolutionUtil.px2dp2pxWidth(280 * 1.44f);
        int width = gap / count;
        // offset of the phase animation below the top of the container
        int phaseTop = width * 53 / 88;
        relateContainerParams.width = width + resolutionUtil.px2dp2pxWidth(88 * 1.44f);
        relateContainerParams.height = width + phaseTop + width * 30 / 110;

        startLottieParams.width = resolutionUtil.px2dp2pxWidth(88 * 1.44f) + width;
        // Keeps the star animation at a 154:113 width-to-height ratio; for example, width 462
        // gives height 339.
        startLottieParams.height = startLottieParams.width * 113 / 154;

        phaseLottieParams.width = width;
        phaseLottieParams.height = width;
        lottieViewParams.width = width - resolutionUtil.px2dp2pxWidth(44 * 1.44f);
        lottieViewParams.height = lottieViewParams.width;

        // Both branches put the phase animation phaseTop below the container top. Only the
        // container moves: it starts at cY for a top phase and phaseTop lower otherwise.
        if (phase.getTop()) {
            relateContainerParams.topMargin = cY;
            phaseLottieParams.topMargin = phaseTop;
            lottieViewParams.topMargin = 0;
        } else {
            phaseLottieParams.topMargin = phaseTop;
            lottieViewParams.topMargin = 0;
            relateContainerParams.topMargin = cY + phaseTop;
        }

        phaseLottie.setLayoutParams(phaseLottieParams);
        handHintParams.width = width - resolutionUtil.px2dp2pxWidth(68 * 1.44f);
        handHintParams.height = width - resolutionUtil.px2dp2pxWidth(68 * 1.44f);
        // The hand's side is the cell width less 68 * 1.44, and it sits width*59/110 below its
        // parent's top, which is 214 for a width of 400.
        handHintParams.topMargin = width * 59 / 110;
        // The star animation loops from the start; the 3000 ms task below cancels it and brings in
        // the hand.
        startLottie.setVisibility(VISIBLE);
        startLottie.setAnimation("growth_map_star.json");
        startLottie.setRepeatCount(LottieDrawable.INFINITE);
        startLottie.playAnimation();

        // The hand animation is only loaded here; showHandGuideLottie makes it visible and starts
        // it.
        handHint.setAnimation("guide_hand.json");
        handHint.setRepeatCount(LottieDrawable.INFINITE);

        lottieView.setAnimation("koala_space_ship.json");
        lottieView.setRepeatCount(LottieDrawable.INFINITE);
        lottieView.setProgress(0f);


        // A phase whose current count equals its total gets the completed animation for its level;
        // any other phase gets the normal one.
        if (phase.getCurCount() == phase.getTotalCount()) {
            phaseLottie.setAnimation(GrowthPlanUtil.getPhaseCompleteAnimation(phase.getLevel()));
        } else {
            phaseLottie.setAnimation(GrowthPlanUtil.getPhaseAnimation(phase.getLevel()));
        }
        phaseLottie.setRepeatCount(LottieDrawable.INFINITE);
        // Playback is posted to run 30 ms later on the view's queue instead of starting at once.
        phaseLottie.postDelayed(new Runnable() {
            @Override
            public void run() {
                phaseLottie.playAnimation();
            }
        }, 30);

        tvPhase.setText("Phase".concat(String.valueOf(phase.getPhaseNo())));
        tvProgress.setText(String.valueOf(phase.getCurCount()).concat("/").concat(String.valueOf(phase.getTotalCount())));
        // After 3000 ms, on the main thread, the star stops and the hand loop starts. A dismiss
        // before then disposes this timer, so neither happens.
        startDelayTask(new Consumer<Long>() {
            @Override
            public void accept(Long only) throws Exception {
                startLottieCancel();
                showHandGuideLottie();
            }
        }, 3000);

        // The audio starts as the overlay appears and does not depend on the timer.
        playHintAudio("growth_audio_new_4.mp3");
    }

    public ChildLevelMapGuideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ChildLevelMapGuideView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
}
