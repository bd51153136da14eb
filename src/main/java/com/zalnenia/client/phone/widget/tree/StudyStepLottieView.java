/*
 * Centered Lottie animation inside a frame, sized from fixed pixel values through ResolutionUtil,
 * which plays one of three study-step animations together with a matching audio clip from assets.
 * play picks the animation and audio from the step value, restarts the animation and posts an
 * EventPlayMessage carrying this class's name when the animation ends. showRecordFirst only shows
 * the record animation's final frame. The animation is cancelled by cancel and on detach from the
 * window.
 */
package com.zalnenia.client.phone.widget.tree;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;
import com.zalnenia.library.utils.ResolutionUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 成长树学习步骤动画
 */

public class StudyStepLottieView extends FrameLayout {

    /**
     * Sent as the source name in the end-of-animation event, so that subscribers can tell this
     * view's events apart.
     */
    public static final String CLASS_NAME = StudyStepLottieView.class.getName();
    /**
     * STEP_START and STEP_PLAY share the value 1, so both select the video-station animation.
     * STEP_RECORD, and any value other than 1 or 2, falls through to the record station.
     */
    public static final int STEP_START = 1;
    public static final int STEP_PLAY = 1;
    public static final int STEP_GAME = 2;
    public static final int STEP_RECORD = 3;
    private LottieAnimationView lottieView;

    public StudyStepLottieView(@NonNull Context context) {
        super(context);
        initView();
    }

    public StudyStepLottieView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public StudyStepLottieView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // The animation view is created in code and added as the only child, so every method here
        // works on this one instance.
        lottieView = new LottieAnimationView(getContext());
        ResolutionUtil resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        LayoutParams layoutParams = new LayoutParams(
                resolution.px2dp2pxWidthNew(667),
                resolution.px2dp2pxHeightNew(375)
        );
        layoutParams.gravity = Gravity.CENTER;
        lottieView.setLayoutParams(layoutParams);
        addView(lottieView);
    }

    public void cancel() {
        // Cancels only a running animation; the audio started by play is not stopped here.
        if (lottieView != null && lottieView.isAnimating()) {
            lottieView.cancelAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancel();
    }

    /**
     * Sets a solid background first, so the frame is opaque while the animation plays.
     */
    public void play(int step) {
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_FFFBF2));
        String json;
        if (step == STEP_START) {
            json = "tree/tree_video_station.json";
        } else if (step == STEP_GAME) {
            json = "tree/tree_game_station.json";
        } else {
            json = "tree/tree_record_station.json";
        }
        String audio;
        if (step == STEP_START) {
            audio = "growing_tree_audio_60.mp3";
        } else if (step == STEP_GAME) {
            audio = "growing_tree_audio_64.mp3";
        } else {
            audio = "growing_tree_audio_65.mp3";
        }
        lottieView.setAnimation(json);
        // The audio starts at the same moment the animation is restarted below; nothing ties the
        // two together after that.
        MediaPlayerUtil2.getInstance().playFromAssets(ZalneNiaApplication.getInstance(), audio);
        // Cancelling and removing all listeners before replaying means an end listener from an
        // earlier play cannot post its event for this run.
        lottieView.cancelAnimation();
        lottieView.removeAllAnimatorListeners();
        lottieView.playAnimation();
        // The listener removes itself when the animation ends, so each call to play posts at most
        // one end event, with value 1.
        lottieView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                lottieView.removeAnimatorListener(this);
                EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, 1));
            }
        });
    }

    public void showRecordFirst() {
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_FFFBF2));
        lottieView.setAnimation("tree/tree_record_station.json");
        // A progress of 1.0 jumps to the last frame without playing, so the record station appears
        // already finished.
        lottieView.setProgress(1.0f);
    }
}
