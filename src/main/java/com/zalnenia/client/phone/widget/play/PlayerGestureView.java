/*
 * Shows an overlay, hidden by default, with a playback position as text over a total time and a
 * progress bar scaled to 0–100. Callers use show, then updateProgress as the position changes,
 * then dismiss. setFullStyle and setSmallStyle only change the width stored in the bar's layout
 * params. Each show, update and dismiss is logged through FeedBackUtil.
 */
package com.zalnenia.client.phone.widget.play;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.PlayGestureViewLayoutBinding;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.SysUtil;

public class PlayerGestureView extends FrameLayout {
    public static final String CLASS_NAME = PlayerGestureView.class.getName();
    private PlayGestureViewLayoutBinding binding;
    /**
     * Kept from initView so the style setters can change the bar width without looking the params
     * up again.
     */
    private LinearLayout.LayoutParams mProgressBarParams;

    public PlayerGestureView(@NonNull Context context) {
        super(context);
        initView();
    }

    /**
     * 初始化UI
     */
    private void initView() {

        setVisibility(GONE);

        setBackgroundColor(Color.parseColor("#CC182234"));

        binding = PlayGestureViewLayoutBinding.inflate(LayoutInflater.from(getContext()), this);
        mProgressBarParams = (LinearLayout.LayoutParams) binding.gestureProgress.getLayoutParams();
        // Progress is given as a percentage, so the bar's maximum is fixed at 100.
        binding.gestureProgress.setMax(100);
    }


    public PlayerGestureView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PlayerGestureView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    public void setFullStyle() {
        mProgressBarParams.width = getResources().getDimensionPixelSize(R.dimen.sw_200dp);
    }

    public void setSmallStyle() {
        mProgressBarParams.width = getResources().getDimensionPixelSize(R.dimen.sw_140dp);
    }

    public void show() {
        saveLocalLog("--shw---forward-rewind---");
        setVisibility(VISIBLE);
    }

    public void updateProgress(long currentPosition, int duration) {


        saveLocalLog("----updateProgress---currentPosition: "+currentPosition+"--duration: "+duration);
        // A zero or negative duration skips the update entirely, which also avoids dividing by
        // zero; the texts and bar keep their previous values.
        if (duration > 0) {
            binding.gestureCurrentTime.setText(SysUtil.getFormatTime(currentPosition));
            binding.gestureTotalTime.setText(" / "+SysUtil.getFormatTime(duration));
            // Integer math on the position: 30000 of a 120000 duration gives 30000*100/120000 =
            // 25.
            binding.gestureProgress.setProgress((int)currentPosition*100/duration);
        }
    }

    public int getViewVisibility() {
        return getVisibility();
    }

    public void dismiss() {
        saveLocalLog("--dismiss---forward-rewind---");
        setVisibility(GONE);
    }

    protected void saveLocalLog(String msg) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(msg);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

    }

}
