/*
 * Shows the same horn Lottie icon as the clickable variant, but without click handling. bindData
 * sets visibility and animation from the entity's state type, its record flag and its highlight
 * flag. The constructor sizes the view and loads the animation stopped on its first frame.
 * Animation starts are logged through FeedBackUtil.
 */
package com.zalnenia.client.phone.activity.evaluation.adapter.viewholder.sentence;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.IconTypeBinding;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.library.bean.evaluation.WordDataEntity;
import com.zalnenia.library.utils.FeedBackUtil;

public class SentenceHornViewHolder extends BindingViewHolder<IconTypeBinding> {
    public SentenceHornViewHolder(ViewGroup container) {
        super(IconTypeBinding.inflate(LayoutInflater.from(container.getContext()), container,false));

        ConstraintLayout.LayoutParams lottieParams = (ConstraintLayout.LayoutParams) binding.playLottie.getLayoutParams();
        // Both sides use the width scale, so the icon stays square.
        lottieParams.width = mResolutionUtil.px2dp2pxWidth(51.840004f);
        lottieParams.height = mResolutionUtil.px2dp2pxWidth(51.840004f);

        binding.playLottie.setAnimation("open_read_horn.json");
        binding.playLottie.cancelAnimation();
        binding.playLottie.setProgress(0);
    }

    /**
     * State type 4 always shows the icon, stopped. Any other state shows it only when a record
     * exists, and then loops it when highlighted. For example, state 2 with no record and
     * highlight on sets the view GONE, yet still posts the start of the loop.
     */
    public void bindData(WordDataEntity entity) {
        logFeedback("---bindData--getStateType(): "+entity.getStateType());

        if(entity.getStateType()==4){
            cancelHornAnimation();
            binding.playLottie.setVisibility(View.VISIBLE);
        }else{
            if (entity.isHasRecord()) {
                binding.playLottie.setVisibility(View.VISIBLE);
            } else {
                binding.playLottie.setVisibility(View.GONE);
            }
            if (entity.isShowHighLight()) {
                playHornAnimation();
            } else {
                cancelHornAnimation();
            }
        }
    }

    /**
     * Unlike the clickable variant, this method does not check visibility, so it also rewinds a
     * GONE view.
     */
    public void cancelHornAnimation() {
        if(binding==null){
            return;
        }
        if (binding.playLottie.isAnimating()) {
            binding.playLottie.cancelAnimation();
        }
        binding.playLottie.setProgress(0);
    }

    /**
     * There is no visibility check here, so the posted start runs even when the view is GONE.
     */
    public void playHornAnimation() {
        binding.playLottie.setRepeatCount(-1);
        binding.playLottie.post(new Runnable() {
            @Override
            public void run() {
                logFeedback("---playAnimation--");
                binding.playLottie.playAnimation();
            }
        });

    }

    protected void logFeedback(String logContent) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(logContent);
    }
}
