/*
 * Drives two Lottie views in one item. playLottie shows a level animation picked from a level
 * number, and recordLottie shows the horn. bindData switches on the word's state type (0, 1, 2, 3
 * or any other) to decide which view is visible and which one loops. mPendingLevelPlay keeps the
 * posted start of the level loop, so cancelLevelAnimation can remove it from the queue before it
 * runs.
 */
package com.zalnenia.client.phone.activity.evaluation.adapter.viewholder.sentence;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.SentenceHornTypeBinding;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.library.bean.evaluation.WordDataEntity;
import com.zalnenia.library.utils.FeedBackUtil;

public class SentenceStateViewHolder extends BindingViewHolder<SentenceHornTypeBinding> {
    /**
     * Holds the runnable posted by bindData in state 1. It is null until that state has been bound
     * once.
     */
    private Runnable mPendingLevelPlay;
    public SentenceStateViewHolder(ViewGroup parent, int level) {
        super(SentenceHornTypeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        binding.container.setPadding(0, 0, mResolutionUtil.px2dp2pxWidth(11.52f), 0);
        ConstraintLayout.LayoutParams playParams = (ConstraintLayout.LayoutParams) binding.playLottie.getLayoutParams();
        // The width uses the width scale and the height uses the height scale, so unlike the horn
        // this view is not forced square.
        playParams.width = mResolutionUtil.px2dp2pxWidth(89.28001f);
        playParams.height = mResolutionUtil.px2dp2pxHeight(57.600002f);
        binding.playLottie.setAnimation(getLevelAnimationFile(level));
        binding.playLottie.cancelAnimation();
        binding.playLottie.setProgress(0);

        ConstraintLayout.LayoutParams recordParams = (ConstraintLayout.LayoutParams) binding.recordLottie.getLayoutParams();
        recordParams.width = mResolutionUtil.px2dp2pxWidth(51.840004f);
        recordParams.height = mResolutionUtil.px2dp2pxWidth(51.840004f);
        binding.recordLottie.setAnimation("open_read_horn.json");
        binding.recordLottie.cancelAnimation();
        binding.recordLottie.setProgress(0);
    }

    /**
     * Example: state 1 with level 3 loads child_read_level_three.json, loops it and hides the
     * horn. State 3 hides the level view and loops the horn. Any state above 3 shows the horn
     * stopped and hides the level view.
     */
    public void bindData(WordDataEntity word,int level) {

        logFeedback("---playAnimation--getStateType(): "+word.getStateType());

        if (word.getStateType() == 0) {
            //重置
            cancelLevelAnimation();
            binding.playLottie.setVisibility(View.VISIBLE);

            cancelHornAnimation();
            binding.recordLottie.setVisibility(View.GONE);

        } else if (word.getStateType() == 1) {
            //等级
            binding.playLottie.setVisibility(View.VISIBLE);
            // The file is reloaded on each bind because the level passed here can differ from the
            // one given to the constructor.
            binding.playLottie.setAnimation(getLevelAnimationFile(level));
            binding.playLottie.setRepeatCount(-1);
            // The runnable is kept in a field so that a later cancelLevelAnimation can remove it
            // if it has not yet run.
            mPendingLevelPlay = new Runnable() {
                @Override
                public void run() {
                    logFeedback("---playAnimation--");
                    binding.playLottie.playAnimation();
                }
            };
            binding.playLottie.post(mPendingLevelPlay);

            cancelHornAnimation();
            binding.recordLottie.setVisibility(View.GONE);

        } else if (word.getStateType() == 2) {
            // State 2 only stops the level loop. Visibility and the horn are left as the previous
            // bind set them.
            cancelLevelAnimation();

        } else if (word.getStateType() == 3) {
            //播放
            binding.playLottie.setVisibility(View.GONE);

            binding.recordLottie.setVisibility(View.VISIBLE);
            binding.recordLottie.setAnimation("open_read_horn.json");
            binding.recordLottie.setRepeatCount(-1);
            // Unlike the level start, this posted runnable is not stored, so cancelHornAnimation
            // cannot remove it.
            binding.recordLottie.post(new Runnable() {
                @Override
                public void run() {
                    logFeedback("---playHornAnimation--");
                    binding.recordLottie.playAnimation();
                }
            });
        } else {
            cancelHornAnimation();
            binding.recordLottie.setVisibility(View.VISIBLE);
            cancelLevelAnimation();
            binding.playLottie.setVisibility(View.GONE);
        }
    }

    public void cancelLevelAnimation() {
        if(binding==null){
            return;
        }
        // Removing the queued start first stops a play posted by state 1 from restarting the loop
        // after this cancel.
        binding.playLottie.removeCallbacks(mPendingLevelPlay);
        if (binding.playLottie.isAnimating()) {
            logFeedback("---cancelAnimation--");
            binding.playLottie.cancelAnimation();
        }
        binding.playLottie.setProgress(0);
    }

    public void cancelHornAnimation() {
        if(binding==null){
            return;
        }
        if (binding.recordLottie.isAnimating()) {
            logFeedback("---cancelHornAnimation--");
            binding.recordLottie.cancelAnimation();

        }
        binding.recordLottie.setProgress(0);
    }

    /**
     * Loops whatever file playLottie last loaded. Its runnable is not stored in mPendingLevelPlay,
     * so cancelLevelAnimation cannot remove it.
     */
    public void playLevelAnimation() {
        binding.playLottie.setRepeatCount(-1);
        binding.playLottie.post(new Runnable() {
            @Override
            public void run() {
                logFeedback("---playAnimation--");
                binding.playLottie.playAnimation();
            }
        });
    }

    /**
     * Loops the horn file already loaded into recordLottie. The posted start is not kept anywhere.
     */
    public void playHornAnimation() {
        binding.recordLottie.setRepeatCount(-1);
        binding.recordLottie.post(new Runnable() {
            @Override
            public void run() {
                logFeedback("---playHornAnimation--");
                binding.recordLottie.playAnimation();
            }
        });

    }

    protected void logFeedback(String logContent) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(logContent);
    }

    /**
     * Levels 2, 3 and 4 map to their own files. Any other value, including 1, 0 or a negative
     * number, falls back to the level-one file.
     */
    public String getLevelAnimationFile(int level) {
        String path = "";
        switch (level) {
            case 2:
                path = "child_read_level_two.json";
                break;
            case 3:
                path = "child_read_level_three.json";
                break;
            case 4:
                path = "child_read_level_four.json";
                break;
            default:
                path = "child_read_level_one.json";
                break;
        }
        return path;
    }
}
