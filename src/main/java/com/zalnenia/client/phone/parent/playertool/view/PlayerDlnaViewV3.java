/*
 * Shows the screen-casting overlay on the player page: a large TV image, a status title, the
 * target device name with an arrow, an error block, and back, more and exit buttons. Every
 * constructor runs initView, which inflates the layout and sends taps on the five controls and on
 * the root view to one click listener that forwards them to an optional OnDLNAListener. The host
 * drives the overlay with show() and dismiss() and switches its content with setDlnaConnecting,
 * setDlnaSuccess, setDlnaError and setDlnaTimeEnd. initView does not change visibility, so the
 * view starts with whatever the constructor gave it, VISIBLE by default.
 */
package com.zalnenia.client.phone.parent.playertool.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ViewPlayerDlnaV3Binding;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.FeedBackUtil;

/**
 * 播放页 dlna 相关View
 */
public class PlayerDlnaViewV3 extends ConstraintLayout implements BackButtonShow {

    /**
     * Null until setOnDLNAListener is called; every click branch checks it first.
     */
    private OnDLNAListener onDLNAListener;
    private ViewPlayerDlnaV3Binding binding;

    public PlayerDlnaViewV3(@NonNull Context context) {
        super(context);
        initView();
    }

    private void initView() {
        binding = ViewPlayerDlnaV3Binding.inflate(LayoutInflater.from(getContext()), this);
        setBackgroundColor(getResources().getColor(R.color.color_0d0d0d));
        binding.playerDlnaTvTitle.setMarqueeEnable(true);
        binding.playerDlnaTvDeviceName.setOnClickListener(onDlnaClickListener);
        binding.playerDlnaTvArrowImg.setOnClickListener(onDlnaClickListener);
        binding.playerBackButton.setOnClickListener(onDlnaClickListener);
        binding.playerMoreButton.setOnClickListener(onDlnaClickListener);
        binding.playerDlnaTvExitBtn.setOnClickListener(onDlnaClickListener);
        // The root view also gets the listener; its id matches no case, so a tap on empty space
        // hits the default branch and is just consumed.
        setOnClickListener(onDlnaClickListener);
        setClickable(true);
    }

    public void setOnDLNAListener(OnDLNAListener onDLNAListener) {
        this.onDLNAListener = onDLNAListener;
    }


    public void updateDlnaTime(long fastPlayTimeMills) {
        // dlna的剩余时间
    }

    public interface OnDLNAListener {
        void onDLNAExit();

        void onDLNAShowDevice();

        void onDLNABack();

        void onDLNAMore();

        void onDLNAAgain();
    }


    /**
     * There is no network or fast-click check here, so every tap reaches the listener; the device
     * name and the arrow both map to onDLNAShowDevice.
     */
    private final OnClickListener onDlnaClickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.playerMoreButton:
                    if (onDLNAListener != null) {
                        onDLNAListener.onDLNAMore();
                    }
                    break;
                case R.id.playerBackButton:
                    if (onDLNAListener != null) {
                        onDLNAListener.onDLNABack();
                    }
                    break;
                case R.id.playerDlnaTvDeviceName:
                case R.id.playerDlnaTvArrowImg:
                    if (onDLNAListener != null) {
                        onDLNAListener.onDLNAShowDevice();
                    }
                    break;
                case R.id.playerDlnaTvExitBtn:
                    if (onDLNAListener != null) {
                        onDLNAListener.onDLNAExit();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    protected void saveLocalLog(String logStr) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(logStr);
    }

    /*投屏View*/
    public void show() {
        setVisibility(VISIBLE);
    }

    public void dismiss() {
        setVisibility(GONE);
    }

    /**
     * True only for VISIBLE; both INVISIBLE and GONE count as not showing.
     */
    public boolean isShowing() {
        return getVisibility() == VISIBLE;
    }

    @Override
    public void showBackButton(boolean isShow) {
        binding.playerBackButton.setVisibility(isShow ? VISIBLE : GONE);
    }


    /**
     * Each of the four state methods writes the visibility of every tip, title, device and
     * more-button view, so switching between them leaves nothing over from the previous state.
     * Hidden parts use INVISIBLE, which keeps their layout space.
     */
    public void setDlnaConnecting(String deviceName) {
        binding.playerDlnaTvBigImg.setImageResource(R.drawable.player_dlna_tv_big_img);

        binding.playerDlnaTvErrorTipImg.setVisibility(INVISIBLE);
        binding.playerDlnaTvErrorTip.setVisibility(INVISIBLE);
        binding.playerDlnaTvErrorTipDesc.setVisibility(INVISIBLE);
        binding.playerDlnaTvTitle.setVisibility(VISIBLE);
        binding.playerDlnaTvDeviceName.setVisibility(VISIBLE);
        binding.playerDlnaTvArrowImg.setVisibility(VISIBLE);
        binding.playerDlnaTvTitle.setText("正在连接投屏设备...");

        // Set even when null or empty; TextView shows null as an empty label.
        binding.playerDlnaTvDeviceName.setText(deviceName);

        // Only setDlnaSuccess makes the more button visible; the connecting, error and ended
        // states all hide it.
        binding.playerMoreButton.setVisibility(INVISIBLE);
    }


    public void setDlnaError(int errorCode) {
        binding.playerDlnaTvBigImg.setImageResource(R.drawable.player_dlna_tv_big_error_img);

        binding.playerDlnaTvErrorTipImg.setVisibility(VISIBLE);
        binding.playerDlnaTvErrorTip.setVisibility(VISIBLE);
        binding.playerDlnaTvErrorTipDesc.setVisibility(VISIBLE);
        binding.playerDlnaTvTitle.setVisibility(INVISIBLE);
        binding.playerDlnaTvDeviceName.setVisibility(INVISIBLE);
        binding.playerDlnaTvArrowImg.setVisibility(INVISIBLE);

        // The code is appended to a fixed prefix, e.g. errorCode 500 gives "投屏异常-500"; the
        // description view keeps its layout text.
        binding.playerDlnaTvErrorTip.setText("投屏异常-" + errorCode);

        binding.playerMoreButton.setVisibility(INVISIBLE);
    }


    public void setDlnaSuccess(String videoName, String deviceName) {
        binding.playerDlnaTvBigImg.setImageResource(R.drawable.player_dlna_tv_big_img);

        binding.playerDlnaTvErrorTipImg.setVisibility(INVISIBLE);
        binding.playerDlnaTvErrorTip.setVisibility(INVISIBLE);
        binding.playerDlnaTvErrorTipDesc.setVisibility(INVISIBLE);
        binding.playerDlnaTvTitle.setVisibility(VISIBLE);
        binding.playerDlnaTvDeviceName.setVisibility(VISIBLE);
        binding.playerDlnaTvArrowImg.setVisibility(VISIBLE);

        // A null videoName becomes an empty string, so the title reads just the prefix instead of
        // ending in null.
        binding.playerDlnaTvTitle.setText("正在投屏: " + (videoName == null ? "" : videoName));
        // An empty or null deviceName keeps the name already shown, e.g. the one set by
        // setDlnaConnecting.
        if (!TextUtils.isEmpty(deviceName)) {
            binding.playerDlnaTvDeviceName.setText(deviceName);
        }

        binding.playerMoreButton.setVisibility(VISIBLE);
    }


    /**
     * Leaves the device name from the previous state and only replaces the title text.
     */
    public void setDlnaTimeEnd() {
        binding.playerDlnaTvBigImg.setImageResource(R.drawable.player_dlna_tv_big_img);

        binding.playerDlnaTvErrorTipImg.setVisibility(INVISIBLE);
        binding.playerDlnaTvErrorTip.setVisibility(INVISIBLE);
        binding.playerDlnaTvErrorTipDesc.setVisibility(INVISIBLE);
        binding.playerDlnaTvTitle.setVisibility(VISIBLE);
        binding.playerDlnaTvDeviceName.setVisibility(VISIBLE);
        binding.playerDlnaTvArrowImg.setVisibility(VISIBLE);

        binding.playerDlnaTvTitle.setText("投屏已结束");

        binding.playerMoreButton.setVisibility(INVISIBLE);
    }

    /**
     * These constructors sit after the state methods but, like the first one, run initView.
     */
    public PlayerDlnaViewV3(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PlayerDlnaViewV3(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
}
