/*
 * Shows a full-size Lottie animation on a pale background and plays one of six numbered tree
 * animations from the assets folder, together with one audio clip from assets. Calling play(step)
 * picks the animation file, starts the sound and the animation, and when the animation ends posts
 * an EventPlayMessage tagged with CLASS_NAME and STEP_START on the default EventBus. Any running
 * animation is cancelled when the view is detached from its window.
 */
package com.zalnenia.client.phone.widget.tree;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;
import com.zalnenia.client.phone.utils.prefs.LearningModePrefs;

import org.greenrobot.eventbus.EventBus;

/**
 * @ClassName TreePlayLottieView.java
 * @describe: 植树节_lottie
 */
public class TreePlayLottieView extends FrameLayout {
    /**
     * Sent as the source tag of the end-of-animation event, so subscribers can tell this view's
     * events from others.
     */
    public static final String CLASS_NAME = TreePlayLottieView.class.getName();
    public static final int STEP_START = 1;

    private LottieAnimationView lottieView;
    /**
     * Read once per instance from the learning-mode preference: 2 when English mode is open,
     * otherwise 1, so later preference changes do not update it.
     */
    private int lang = LearningModePrefs.getInstance(ZalneNiaApplication.getAppContext()).isOpenEnglish() ? 2 : 1;

    public TreePlayLottieView(Context context) {
        super(context);
        // All three constructors call initView, so lottieView is always set once construction
        // returns and play can use it without a null check.
        initView();
    }

    public TreePlayLottieView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TreePlayLottieView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setBackgroundColor(Color.parseColor("#FFFDEC"));
        lottieView = new LottieAnimationView(getContext());
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        lottieView.setLayoutParams(params);
        addView(lottieView);
    }

    /**
     * 取消动画
     */
    public void cancel() {
        // Only a running animation is cancelled, so calling this on an idle or never-played view
        // does nothing.
        if (lottieView != null && lottieView.isAnimating()) {
            lottieView.cancelAnimation();
        }
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops a running animation once the view is removed, so it does not keep going
        // off-screen.
        cancel();
    }

    /**
     * 播放lottie动画
     *
     * @param step 第几节动画，1-5：对应节数动画，其他值播放第6节动画
     */
    public void play(int step) {
        // Steps 1 to 5 choose their matching file, and any other value, such as 0 or 7, falls to
        // the sixth file.
        if (step == 1) {
            lottieView.setAnimation("tree/tree_video_station1.json");
        } else if (step == 2) {
            lottieView.setAnimation("tree/tree_video_station2.json");
        } else if (step == 3) {
            lottieView.setAnimation("tree/tree_video_station3.json");
        } else if (step == 4) {
            lottieView.setAnimation("tree/tree_video_station4.json");
        } else if (step == 5) {
            lottieView.setAnimation("tree/tree_video_station5.json");
        } else {
            lottieView.setAnimation("tree/tree_video_station6.json");
        }
        // The same audio clip is started for every step.
        MediaPlayerUtil2.getInstance().playFromAssets(ZalneNiaApplication.getAppContext(), "growing_tree_audio_60.mp3");
        // Clears listeners from earlier play calls so each call leaves exactly one end listener
        // and posts one event, not one per past call.
        lottieView.removeAllAnimatorListeners();
        lottieView.playAnimation();
        lottieView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, STEP_START));
            }
        });
    }
}
