package com.zalnenia.client.phone.activity.okido;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseLazyFragment;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.widget.listener.WordFollowListener;
import com.zalnenia.library.bean.okido.WordsEntity;

import org.greenrobot.eventbus.EventBus;

import app.binding.WordFollowBinding;

/**
 * 单词跟读卡片
 */
public class WordFollowUpFragment extends BaseLazyFragment {

    public static final String TAG = "WordFollowUpFragment";

    private WordFollowBinding binding;
    private WordsEntity wordsEntity;
    private WordFollowListener listener;

    public void setWordsEntity(WordsEntity entity) {
        this.wordsEntity = entity;
    }

    public void setListener(WordFollowListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_word_follow;
    }

    @Override
    protected void initViews() {
        binding = WordFollowBinding.bind(rootView);
        if (wordsEntity != null) {
            binding.connectAnimation.setAnimationFromUrl(wordsEntity.getCoverUrl());
        }
        // 卡片动画期间由页面锁住按钮和滑动
        binding.connectAnimation.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (listener != null) {
                    listener.animationStart();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null) {
                    listener.animationEnd();
                }
            }
        });
        // 点击卡片播放单词
        binding.connectAnimation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new EventPlayMessage(TAG, 1));
            }
        });
    }

    @Override
    protected void initData() {
        // 卡片第一次可见时播放卡片动画
        binding.connectAnimation.playAnimation();
    }

    /**
     * 显示常规引导
     */
    public void showConventionalGuide() {
        if (binding == null) {
            return;
        }
        binding.conventionalGuideAnimation.setVisibility(View.VISIBLE);
        binding.conventionalGuideAnimation.playAnimation();
    }

    public void hideConventionalGuide() {
        if (binding == null) {
            return;
        }
        binding.conventionalGuideAnimation.cancelAnimation();
        binding.conventionalGuideAnimation.setVisibility(View.GONE);
    }

    public void playGuideAnimation() {
        if (binding == null) {
            return;
        }
        binding.guideAnimation.playAnimation();
    }
}
