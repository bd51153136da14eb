/*
 * Shows an overlay that plays an animation asset from open_anim/ together with a sound from the
 * same folder, then hides itself. The score path picks one of eight animation and sound pairs at
 * random on a darker backdrop and calls the callback when playback ends or is cancelled. The over
 * path plays a flowers animation on a lighter backdrop and calls the callback once the animation
 * passes 80 percent. scoreMode decides whether the end of playback also calls the callback, and
 * each show call replaces the stored listener.
 */
package com.zalnenia.client.phone.activity.evaluation.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;

import java.util.Random;

import app.binding.ViewFollowAnimationLayoutBinding;

public class FollowAnimationLayout extends ConstraintLayout {

    private ViewFollowAnimationLayoutBinding binding;

    private FollowAnimationLayout.FinishCallback listener;
    //是否是显示分数UI的，隐藏的时候直接调用结束回调
    private boolean scoreMode = false;
    private String animFolder = "open_anim/";

    private String[] scoreAnimations = {
            "anim_amazing_score.json",
            "anim_brilliant_score.json",
            "anim_excellent_score.json",
            "anim_fabulous_score.json",
            "anim_fantastic_score.json",
            "anim_unbelievable_score.json"
    };
    private String[] scoreSounds = {
            "amazing_score.mp3",
            "brilliant_score.mp3",
            "excellent_score.mp3",
            "fabulous_score.mp3",
            "fantastic_score.mp3",
            "unbelievable_score.mp3"
    };

    private String[] goodJobAnimations = {
            "anim_good_job_score.json",
            "anim_nice_score.json"
    };

    private String[] goodJobSounds = {
            "good_job_score.mp3",
            "nice_score.mp3"
    };

    private String overAnimation = "anim_over_scatter_flowers.json";
    private String overSound = "over_scatter_flowers.mp3";

    // 合并所有素材
    private String[] allAnimations = {
            "anim_amazing_score.json",
            "anim_brilliant_score.json",
            "anim_excellent_score.json",
            "anim_fabulous_score.json",
            "anim_fantastic_score.json",
            "anim_unbelievable_score.json",
            "anim_good_job_score.json",
            "anim_nice_score.json"
    };

    /**
     * Paired with allAnimations by index, so both arrays must keep the same length and order;
     * index 6 plays the good-job animation with its own sound.
     */
    private String[] allSounds = {
            "amazing_score.mp3",
            "brilliant_score.mp3",
            "excellent_score.mp3",
            "fabulous_score.mp3",
            "fantastic_score.mp3",
            "unbelievable_score.mp3",
            "good_job_score.mp3",
            "nice_score.mp3"
    };

    private Random random = new Random();


    public FollowAnimationLayout(@NonNull Context context) {
        super(context);
        initView(context);

    }

    public FollowAnimationLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);

    }

    public FollowAnimationLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);

    }

    private void finishAnimation(){
        // In score mode the callback fires here when playback ends; in over mode it fired at 80
        // percent, so only hide runs.
        if (scoreMode&&listener!=null){
            listener.onFinish();
        }
        hide();

    }

    private void playAnimation(String anim,String sound){
        // A missing or empty name skips playback and finishes at once.
        if (anim == null || anim.isEmpty()) {
            finishAnimation();
            return;
        }
        // The asset path is the folder plus the name, e.g. open_anim/anim_nice_score.json.
        binding.followAnimView.setAnimation(String.format("%s%s",animFolder,anim));
        binding.followAnimView.playAnimation();
        if (sound!=null&&!sound.isEmpty()){
            // The sound is played once, not looped, from the same folder as the animation.
            MediaPlayerUtil2.getInstance().playFromAssetsLooping(ZalneNiaApplication.getAppContext(), false, String.format("%s%s",animFolder,sound));
            // Earlier listeners are removed first, so one playback ends in one finishAnimation
            // call, not one per earlier show.
            binding.followAnimView.removeAllAnimatorListeners();
            binding.followAnimView.addAnimatorListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationCancel(Animator animation) {
                    super.onAnimationCancel(animation);
                    finishAnimation();
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    finishAnimation();
                }
            });
        }

    }

    private void initView(Context context){
        // Starts hidden; the show methods make it visible and hide puts it back.
        setVisibility(GONE);
        binding=ViewFollowAnimationLayoutBinding.inflate(LayoutInflater.from(context), this, true);

    }
    public void hide(){
        if (getVisibility() == GONE) {
            return;
        }
        setVisibility(GONE);

    }

    // 播放结束撒花动画
    public void showOverAnimation(FollowAnimationLayout.FinishCallback listener) {
        this.listener = listener;
        scoreMode = false;
        binding.container.setBackgroundResource(R.color.transparent_5);
        setVisibility(View.VISIBLE);
        playAnimation(overAnimation,overSound);
        binding.followAnimView.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            // 阈值（进度达到就触发）
            private final float threshold = 0.8f;
            private boolean overThresholdReached = false;

            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator valueAnimator) {
                // The animated fraction goes from 0 to 1, so 0.8 is reached after 80 percent of
                // the play time; the flag limits this listener to one callback.
                float animProgress = valueAnimator.getAnimatedFraction();
                if (!overThresholdReached && animProgress >= threshold) {
                    overThresholdReached = true;
                    if (listener != null) {
                        listener.onFinish();
                    }
                }

            }
        });
    }

    // 从所有素材中随机显示一个
    private void showRandomScore(FollowAnimationLayout.FinishCallback listener) {
        this.listener = listener;
        scoreMode=true;
        binding.container.setBackgroundResource(R.color.transparent_70);
        setVisibility(View.VISIBLE);
        if (allAnimations==null||allAnimations.length==0&&allSounds==null||allSounds.length==0) {
            return;
        }
        // nextInt gives 0 to 7 here, and the same index picks the sound, e.g. 2 plays
        // anim_excellent_score.json with excellent_score.mp3.
        int index = random.nextInt(allAnimations.length);
        playAnimation(allAnimations[index],allSounds[index]);

    }

    /**
     * Sets score mode and the darker backdrop, then hands off to showRandomScore, which sets them
     * again and picks the animation.
     */
    public void showScoreLayout(boolean isComplete, FollowAnimationLayout.FinishCallback listener) {
        this.listener = listener;
        scoreMode=true;
        binding.container.setBackgroundResource(R.color.transparent_70);
        setVisibility(View.VISIBLE);
            showRandomScore(listener);
    }

    /**
     * Called at 80 percent of the over animation, or at the end or cancel of a score animation.
     */
    public interface FinishCallback {
        void onFinish();
    }

}
