/*
 * Shows the state of a key word with a Lottie animation whose asset is picked from a level number
 * at construction. bind reads the entity's stateType and record flags. It then leaves the
 * animation hidden, visible at frame zero, or visible and looping. Every branch of that choice
 * goes through resetAnimation or playAnimation, and both are public, so the owner can also stop or
 * start the loop outside bind. Each decision is written to the feedback log through saveLog.
 */
package com.zalnenia.client.phone.activity.evaluation.adapter.viewholder.sentence;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieDrawable;
import app.binding.ItemCardTextKeyWordLottieTypeBinding;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.library.bean.evaluation.WordDataEntity;
import com.zalnenia.library.utils.FeedBackUtil;

/**
 * 关键字状态(主要，展示关键字及对应状态，通过lottie动画)
 */
public class LottieKeyStateViewHolder extends BindingViewHolder<ItemCardTextKeyWordLottieTypeBinding> {

    public LottieKeyStateViewHolder(ViewGroup parent, int level) {
        super(ItemCardTextKeyWordLottieTypeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

        // The width is scaled as a width and the height as a height, so the view is not forced to
        // be square.
        ConstraintLayout.LayoutParams ivKeyLottieParams = (ConstraintLayout.LayoutParams) binding.keyLottie.getLayoutParams();
        ivKeyLottieParams.width = mResolutionUtil.px2dp2pxWidth(89.28001f);
        ivKeyLottieParams.height = mResolutionUtil.px2dp2pxHeight(57.600002f);
        // Loading the asset, cancelling it and setting progress to 0 makes a new holder show the
        // first frame without playing until bind decides otherwise.
        binding.keyLottie.setAnimation(getAnimationFile(level));
        binding.keyLottie.cancelAnimation();
        binding.keyLottie.setProgress(0f);
    }

    /**
     * The checks run in a fixed order: stateType 4 first, then isHasRecord, then isRecordInvalid.
     * Only when neither flag is set does isShowHighLight choose between playing and resetting. For
     * example, stateType 2 with no record, a valid record and highlight true is visible and
     * looping; the same entity with hasRecord true is visible but held at progress 0.
     */
    private void changeKeyState(WordDataEntity entity) {
        saveLog("---changeKeyState---entity.getStateType():" + entity.getStateType());
        if (entity.getStateType() == 4) {
            resetAnimation();
            binding.keyLottie.setVisibility(View.GONE);
        } else {
            if (entity.isHasRecord()) {
                saveLog("---isHasRecord---");
                resetAnimation();
                binding.keyLottie.setVisibility(View.VISIBLE);
            } else if (entity.isRecordInvalid()) {
                saveLog("---isRecordInvalid---");
                binding.keyLottie.setVisibility(View.GONE);
                resetAnimation();
            } else {
                saveLog("---isRecordInvalid---isShowHighLight(): " + entity.isShowHighLight());
                if (entity.isShowHighLight()) {
                    binding.keyLottie.setVisibility(View.VISIBLE);
                    playAnimation();
                } else {
                    binding.keyLottie.setVisibility(View.VISIBLE);
                    resetAnimation();
                }
            }
        }
    }

    public void bind(WordDataEntity entity) {
        changeKeyState(entity);
    }

    //停止动画并将进度重置为0
    public void resetAnimation() {
        if (binding == null) {
            return;
        }
        if (binding.keyLottie.isAnimating()) {
            binding.keyLottie.cancelAnimation();
        }
        // Runs even when nothing was animating, so a view paused part way through is also rewound
        // to its first frame.
        binding.keyLottie.setProgress(0f);
    }

    /**
     * The infinite repeat count keeps the loop going until resetAnimation cancels it. The start is
     * posted to the view's queue, so it runs after the current call returns. A resetAnimation made
     * before that posted task runs does not stop it.
     */
    public void playAnimation() {
        binding.keyLottie.setVisibility(View.VISIBLE);
        binding.keyLottie.setRepeatCount(LottieDrawable.INFINITE);
        binding.keyLottie.post(new Runnable() {
            @Override
            public void run() {
                saveLog("---playAnimation--");
                binding.keyLottie.playAnimation();
            }
        });
    }

    /**
     * lottie保存log
     */
    protected void saveLog(String logInfo) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(logInfo);
    }

    /**
     * Levels 2, 3 and 4 get their own asset names. Level 1, and any other value such as 0 or 5,
     * gets the level-one file.
     */
    public String getAnimationFile(int level) {
        String fileStr = "child_read_level_one.json";
        switch (level) {
            case 1:
                break;
            case 2:
                fileStr = "child_read_level_two.json";
                break;
            case 3:
                fileStr = "child_read_level_three.json";
                break;
            case 4:
                fileStr = "child_read_level_four.json";
                break;
            default:
                break;
        }
        return fileStr;
    }
}
