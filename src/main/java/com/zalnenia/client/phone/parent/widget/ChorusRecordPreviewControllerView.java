package com.zalnenia.client.phone.parent.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import app.binding.ChorusRecordPreviewControllerBinding;

/**
 * 合唱录音预览的评分面板：分数、评语与循环播放的星星动画
 */
public class ChorusRecordPreviewControllerView extends RelativeLayout {

    private ChorusRecordPreviewControllerBinding binding;

    public ChorusRecordPreviewControllerView(Context context) {
        super(context);
        initViews();
    }

    public ChorusRecordPreviewControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ChorusRecordPreviewControllerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    private void initViews() {
        binding = ChorusRecordPreviewControllerBinding.inflate(LayoutInflater.from(getContext()), this);
        setClipChildren(false);
        binding.lottie.setAnimation("record_star.json");
        // 循环播放，离开窗口时停止
        binding.lottie.setRepeatCount(-1);
    }

    /**
     * 显示分数与评语
     */
    public void setPreviewText(int score, String content) {
        binding.scoreTitle.setText(String.valueOf(score));
        binding.scoreSubtitle.setText(content);
    }

    public void playStarAnimation() {
        binding.lottie.playAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (binding.lottie.isAnimating()) {
            binding.lottie.cancelAnimation();
        }
    }
}
