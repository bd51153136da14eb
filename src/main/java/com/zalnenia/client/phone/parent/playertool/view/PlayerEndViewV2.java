/*
 * Shows the end-of-playback overlay with a tip text, an optional replay button and a back button.
 * Every constructor runs initView, which hides the view, sets the background, inflates the layout
 * and routes both buttons to one click listener that forwards to an optional
 * OnPlayEndViewListener. The host usually calls showEpisodeBtn, which makes the view visible and
 * picks the tip and the replay button for the finished content; dismiss() hides it again.
 */
package com.zalnenia.client.phone.parent.playertool.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.binding.PlayVideoEndBinding3;

import com.alibaba.android.arouter.utils.TextUtils;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.FeedBackUtil;

public class PlayerEndViewV2 extends RelativeLayout implements BackButtonShow {

    private PlayVideoEndBinding3 binding;
    private OnPlayEndViewListener onPlayEndViewListener;

    public PlayerEndViewV2(@NonNull Context context) {
        super(context);
        initView();
    }

    public PlayerEndViewV2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PlayerEndViewV2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setVisibility(GONE);
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_222222));
        binding = PlayVideoEndBinding3.inflate(LayoutInflater.from(getContext()), this);
        // Clickable so taps on the overlay do not fall through to the player underneath.
        setClickable(true);
        binding.playerBackButton.setOnClickListener(onBtnClickListener);
        binding.playBtnView.setOnClickListener(onBtnClickListener);
    }

    /**
     * Only logs and makes the view visible; it does not touch the tip or the replay button, which
     * showEpisodeBtn sets.
     */
    public void show() {
        saveLocalLog("PlayerEndView");
        setVisibility(VISIBLE);
    }

    @Override
    public void showBackButton(boolean isShow) {
        binding.playerBackButton.setVisibility(isShow ? VISIBLE : GONE);
    }

    public void dismiss() {
        setVisibility(GONE);
    }

    /**
     * 按钮点击监听
     */
    private final OnClickListener onBtnClickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            // No fast-click filter here, so quick repeated taps each reach the listener.
            switch (view.getId()) {
                case R.id.playerBackButton:
                    if (onPlayEndViewListener != null) {
                        onPlayEndViewListener.onBackClick();
                    }
                    break;

                case R.id.play_btn_view:
                    if (onPlayEndViewListener != null) {
                        onPlayEndViewListener.onReplayClick();
                    }
                    break;
            }
        }
    };

    /**
     * 按钮的点击回调
     */
    public interface OnPlayEndViewListener {
        /**
         * 点击退出
         */
        void onBackClick();

        /**
         * 点击重新播放
         */
        void onReplayClick();
    }

    /**
     * 按钮的点击回调
     */
    public void setOnPlayEndViewListener(OnPlayEndViewListener onPlayEndViewListener) {
        this.onPlayEndViewListener = onPlayEndViewListener;
    }


    /**
     * Returns the raw visibility constant, e.g. GONE after construction and after dismiss().
     */
    public int getViewVisibility() {
        return getVisibility();
    }

    /**
     * 显示播放结束提示：有剧集名时显示剧集名，否则按播放类型显示默认提示，
     * 播放类型 2、5 显示“所有配音片段都播完啦”。
     */
    public void showEpisodeBtn(String lookedEpisodeName, int currentPlayerType, boolean hasNext) {
        // show() comes first, so the log gets "PlayerEndView" before the player type entry.
        show();
        saveLocalLog("showEpisodeBtn--currentPlayerType: " + currentPlayerType);
        binding.playBtnView.setVisibility(GONE);
        // Branch order matters: a non-empty episode name wins even for types 2 and 5, and hasNext
        // is looked at only in the last branch. Examples: ("", 5, true) shows the dubbing tip
        // without a button; (null, 1, true) shows the season-end tip plus the replay button.
        if (!TextUtils.isEmpty(lookedEpisodeName)) {
            binding.playEndTipText.setText(lookedEpisodeName);
        } else if (currentPlayerType == 2 || currentPlayerType == 5) {
            binding.playEndTipText.setText("所有配音片段都播完啦");
        } else {
            binding.playEndTipText.setText(getContext().getString(R.string.play_season_end_tip_text));
            // The replay button is hidden on every call and only made visible here, when hasNext is
            // true.
            if (hasNext) {
                binding.playBtnView.setVisibility(VISIBLE);
                // Text and icon are written every time the button is shown, so it always gets the
                // replay look when visible.
                binding.playNextText.setText(getContext().getString(R.string.play_season_replay_btn_text));
                binding.playNextBtn.setImageDrawable(getResources().getDrawable(R.drawable.ic_refresh));
            }
        }
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Hands the text to FeedBackUtil's save for the application context.
     */
    protected void saveLocalLog(String logStr) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(logStr);
    }
}
