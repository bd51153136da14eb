/*
 * Full-screen overlay that announces a course part. setPartInfo fills in the title and its color,
 * and setSubtitle sets the small title. startPlaySound plays two asset clips back to back while
 * fading the text in and running both Lottie animations, then calls the caller's listener once the
 * second clip finishes. showLoading and hideLoading swap the content group for a centered
 * LoadingView that is added in code. startPlaySound builds its clip paths from partIndex and
 * partName, which only setPartInfo sets, so setPartInfo should run first; hiding with GONE or
 * detaching cancels the animations and calls clearCompletionListener on the shared player.
 */
package com.zalnenia.client.phone.course.obteno.player.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.library.utils.ResolutionUtil;

/**
 * Part 切换提示视图
 *
 * 显示内容：Part编号 + Part名字 + 小标题 + 左右动画。
 * 播放声音，声音播放完毕后触发回调。
 */
public class StepAlertView extends ConstraintLayout {

    /**
     * 音频播放完毕回调接口（外部实现）
     */
    public interface PlaybackFinishListener {
        /**
         * Called from the completion callback of the second clip in startPlaySound.
         */
        void onFinished();
    }

    /** Part 标题文字 */
    @BindView(R.id.stepPartTitle)
    AppCompatTextView stepPartTitle;
    /** Part 小标题（描述文字） */
    @BindView(R.id.stepPartSubtitle)
    AppCompatTextView stepPartSubtitle;
    /** 加载状态视图 */
    LoadingView loadingView;
    /** 左侧动画 */
    @BindView(R.id.stepLeftImg)
    LottieAnimationView stepLeftImg;
    /** 右侧动画 */
    @BindView(R.id.stepRightImg)
    LottieAnimationView stepRightImg;
    /** 内容区（加载时隐藏此区域） */
    @BindView(R.id.stepAlertContent)
    Group stepAlertContent;

    /**
     * Converts the design-pixel sizes below for the current screen; it is obtained from the
     * application instance, not from the view's context.
     */
    private ResolutionUtil resolutionUtil;
    /**
     * Fallback title color, used when the given color is empty or cannot be parsed.
     */
    private static final String DEFAULT_COLOR = "#E25D41";

    /**
     * Zero-based; set by setPartInfo and read by startPlaySound to pick the part{N}.mp3 clip.
     */
    private int partIndex;
    /**
     * Also the base name of the second clip; stays null until setPartInfo runs.
     */
    private String partName;

    public StepAlertView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public StepAlertView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public StepAlertView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflation comes first because ButterKnife.bind below looks the annotated children up
        // among the inflated views, and the sizing code after it needs them bound.
        inflate(context, R.layout.view_step_alert, this);
        // Being clickable, the overlay consumes touches itself rather than letting them pass to
        // views underneath.
        setClickable(true);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        ButterKnife.bind(this);
        setBackgroundColor(ContextCompat.getColor(context, R.color.color_FFFCF6));

        // Text sizes and the subtitle gap are design pixels (46, 30 and 5) converted for this
        // screen.
        stepPartTitle.setTextSize(resolutionUtil.px2sp2pxNew(46));
        stepPartSubtitle.setTextSize(resolutionUtil.px2sp2pxNew(30));
        ConstraintLayout.LayoutParams partSubTitleParams = (LayoutParams) stepPartSubtitle.getLayoutParams();
        partSubTitleParams.topMargin = resolutionUtil.px2dp2pxHeightNew(5);

        // 左右动画尺寸（240px，根据当前设备分辨率换算）
        ViewGroup.LayoutParams leftImgParams = stepLeftImg.getLayoutParams();
        ViewGroup.LayoutParams rightImgParams = stepRightImg.getLayoutParams();
        // Both animations use the same height-based value for width and height, so they stay
        // square.
        int size = resolutionUtil.px2dp2pxHeightNew(240);
        rightImgParams.height = size;
        rightImgParams.width = size;
        leftImgParams.height = size;
        leftImgParams.width = size;

        // 动态创建加载指示器，默认隐藏
        loadingView = new LoadingView(context);
        loadingView.hindBackgroundColor();
        // Stays hidden until showLoading starts it.
        loadingView.setVisibility(GONE);
        LayoutParams loadingParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Constraining all four edges to the parent (id 0) centers the indicator. It is added
        // after inflation, so it draws above the inflated content.
        loadingParams.bottomToBottom = 0;
        loadingParams.endToEnd = 0;
        loadingParams.startToStart = 0;
        loadingParams.topToTop = 0;
        addView(loadingView, loadingParams);
    }

    /**
     * 设置 Part 信息，更新标题文字和颜色
     *
     * @param index     Part 索引（从0开始，显示时 +1）
     * @param name      Part 名称（如 consonant sounds）
     * @param fontColor Part 颜色（如 "#FF8882"，可为空则用默认色）
     */
    public void setPartInfo(int index, String name, String fontColor) {
        partIndex = index;
        partName = name;
        // The index is shown one-based: index 2 with the name "vowels" gives "Part 3 vowels".
        String partStr = "Part " + (index + 1) + " ";
        stepPartTitle.setText(partStr + name);

        int color;
        // Null and empty both take the default color.
        if (!TextUtils.isEmpty(fontColor)) {
            try {
                // Accepts values without the leading #, so "FF8882" becomes "#FF8882" before
                // parsing.
                if (!fontColor.startsWith("#")) {
                    fontColor = "#" + fontColor;
                }
                color = Color.parseColor(fontColor);
            } catch (IllegalArgumentException e) {
                color = Color.parseColor(DEFAULT_COLOR);
            }
        } else {
            color = Color.parseColor(DEFAULT_COLOR);
        }
        stepPartTitle.setTextColor(color);
    }

    /**
     * 隐藏加载指示器，显示 Part 内容
     */
    public void hideLoading() {
        // Showing the Group makes every view it references visible again, undoing showLoading.
        stepAlertContent.setVisibility(VISIBLE);
        loadingView.stop();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clear the player's completion listener and stop both side animations once the view
        // leaves the window.
        MediaPlayerUtil2.getInstance().clearCompletionListener();
        stepLeftImg.cancelAnimation();
        stepRightImg.cancelAnimation();
    }

    /**
     * 设置 Part 小标题（描述文字）
     */
    public void setSubtitle(String subtitle) {
        stepPartSubtitle.setText(subtitle);
    }

    @Override
    public void setVisibility(int visibility) {
        // Only GONE stops the sound chain and the animations; VISIBLE and INVISIBLE go straight to
        // the base class.
        if (visibility == GONE) {
            MediaPlayerUtil2.getInstance().clearCompletionListener();
            stepLeftImg.cancelAnimation();
            stepRightImg.cancelAnimation();
        }
        super.setVisibility(visibility);
    }

    /**
     * 显示加载状态（隐藏内容区）
     */
    public void showLoading() {
        // Hiding the Group hides every view it references, leaving the loading indicator as the
        // visible content.
        stepAlertContent.setVisibility(GONE);
        loadingView.start();
    }

    /**
     * 开始播放 Part 音频 + 启动左右动画
     *
     * 播放：obteno/audio/part{N}.mp3 → obteno/audio/{partName}.mp3
     * 音频播放完毕后触发 listener.onFinished()。
     *
     * @param listener 音频播放完毕回调
     */
    public void startPlaySound(PlaybackFinishListener listener) {
        // Example: partIndex 0 and partName "vowels" give "obteno/audio/part1.mp3" and then
        // "obteno/audio/vowels.mp3". A null partName gives "obteno/audio/null.mp3".
        String partFile = "obteno/audio/" + "part" + (partIndex + 1) + ".mp3";
        String partNameFile = "obteno/audio/" + partName + ".mp3";

        // The second clip is started only from the first clip's completion callback, so the part
        // number plays before the part name. The fade and Lottie animations below start right away
        // without waiting for either clip.
        MediaPlayerUtil2.getInstance().playFromAssetsWithListener(getContext(), false, partFile, new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                MediaPlayerUtil2.getInstance().playFromAssetsWithListener(getContext(), false, partNameFile, new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // Notifies the caller first, then calls clearCompletionListener on the
                        // shared player.
                        listener.onFinished();
                        MediaPlayerUtil2.getInstance().clearCompletionListener();
                    }
                });
            }
        });

        // The title and subtitle fade together from transparent to opaque over 1200 ms while the
        // clips play.
        ObjectAnimator start = ObjectAnimator.ofFloat(stepPartTitle, "alpha", 0, 1f);
        ObjectAnimator startSub = ObjectAnimator.ofFloat(stepPartSubtitle, "alpha", 0, 1f);
        start.setDuration(1200);
        startSub.setDuration(1200);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(start, startSub);
        animatorSet.start();
        stepLeftImg.playAnimation();
        stepRightImg.playAnimation();
    }
}
