/*
 * Shows a horn icon as a Lottie animation in a list item and passes taps on the item to a
 * KeyCardClickListener, which plays the guide audio. The constructor sizes the animation view and
 * loads the animation stopped on its first frame. bindData then starts the loop or rewinds it,
 * based on the entity's highlight flag, and installs the click handler. Both play and cancel
 * return early when the animation view is GONE, and each animation start is logged through
 * FeedBackUtil.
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

import player.ui.KeyCardClickListener;

public class SentenceHornClickViewHolder extends BindingViewHolder<IconTypeBinding> {


    public SentenceHornClickViewHolder(ViewGroup container) {
        super(IconTypeBinding.inflate(LayoutInflater.from(container.getContext()), container,false));

        ConstraintLayout.LayoutParams lottieParams = (ConstraintLayout.LayoutParams) binding.playLottie.getLayoutParams();
        // Width and height both use px2dp2pxWidth with the same input, so the icon stays square on
        // any screen ratio.
        lottieParams.width = mResolutionUtil.px2dp2pxWidth(51.840004f);
        lottieParams.height = mResolutionUtil.px2dp2pxWidth(51.840004f);

        binding.playLottie.setAnimation("open_read_horn.json");
        // Cancelling and rewinding right after loading leaves the first frame visible instead of a
        // running animation.
        binding.playLottie.cancelAnimation();
        binding.playLottie.setProgress(0);
    }

    public void bindData(WordDataEntity entity, KeyCardClickListener listener) {
        if(entity.isShowHighLight()){
            playHornAnimation();
        }else{
            cancelHornAnimation();
        }

        // A new handler replaces the old one on each bind, so a recycled holder always calls the
        // listener from its latest bind. A null listener makes the tap do nothing.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.onPlayOriginGuideAudio();
                }
            }
        });
    }


    /**
     * Stops a running loop and always rewinds to progress 0, so a recycled item never shows a
     * frame from the middle of the animation.
     */
    public void cancelHornAnimation() {
        if(binding==null){
            return;
        }
        if(binding.playLottie.getVisibility() == View.GONE){
            return;
        }
        if (binding.playLottie.isAnimating()) {
            binding.playLottie.cancelAnimation();
        }
        binding.playLottie.setProgress(0);
    }

    public void playHornAnimation() {
        if(binding.playLottie.getVisibility() == View.GONE){
            return;
        }
        // A repeat count of -1 makes the animation loop until cancelHornAnimation stops it.
        binding.playLottie.setRepeatCount(-1);
        // The start is posted to the view's queue, so it runs after bindData returns rather than
        // inside it.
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
