/*
 * Shows a device-warning overlay over the player with a hint text, an action button and a back
 * button. Every constructor runs initView, which inflates the layout, hides the view and routes
 * both buttons through one click listener. show(showType, showMsg) fills the hint and makes the
 * view visible, dismiss() hides it, and taps are passed, after a fast-click filter, to an optional
 * OnDevicesWarningViewClickListener.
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

import app.binding.PlayDevicesWaringBinding;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.TextUtil;

public class PlayerDevicesWarningViewV2 extends RelativeLayout implements BackButtonShow {

    public static final String CLASS_NAME = PlayerDevicesWarningViewV2.class.getName();
    private PlayDevicesWaringBinding binding;

    public static final int SHOW_DEVICES_LIST_DATA = 1;
    private OnDevicesWarningViewClickListener onDevicesWarningViewClickListener;

    public PlayerDevicesWarningViewV2(@NonNull Context context) {
        super(context);
        initView();
    }

    public PlayerDevicesWarningViewV2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PlayerDevicesWarningViewV2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setVisibility(GONE);
        binding = PlayDevicesWaringBinding.inflate(LayoutInflater.from(getContext()), this);
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_222222));
        // Clickable so the overlay swallows taps that would otherwise reach the player beneath.
        setClickable(true);
        binding.action.setOnClickListener(onBtnClickListener);
        binding.playerBackButton.setOnClickListener(onBtnClickListener);
    }

    public void show(int showType, String showMsg) {
        // The message is concatenated as given, so a null showMsg appears as the text null in the
        // log.
        saveLocalLog("----show_DevicesWarning---view---2--errorMsg = " + showMsg);
        setVisibility(VISIBLE);
        // Code 201005 passes showMsg with a fixed fallback text to TextUtil.renderStringByDefault
        // and leaves the action label untouched, so it keeps the layout text or a "设备管理" set by an
        // earlier call of the other branch.
        if (showType == 201005) {
            binding.hint.setText(TextUtil.renderStringByDefault(showMsg, "当前账号播放设备已超出2台，暂无法播放"));
        } else {
            // Any other code shows showMsg as is, with no fallback, and relabels the action
            // button.
            binding.hint.setText(showMsg);
            binding.action.setText("设备管理");
        }
    }


    @Override
    public void showBackButton(boolean isShow) {
        binding.playerBackButton.setVisibility(isShow ? VISIBLE : GONE);
    }

    /**
     * Hides only; the hint and action texts remain until the next show().
     */
    public void dismiss() {
        setVisibility(GONE);
    }


    /**
     * 按钮点击监听
     */
    private final OnClickListener onBtnClickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            // ScreenUtils.isFastClick decides whether this tap came too soon after the previous
            // one; if so, the tap is dropped for both buttons.
            if (ScreenUtils.isFastClick())
                return;
            switch (view.getId()) {
                case R.id.tvAction:
                    if (onDevicesWarningViewClickListener != null) {
                        onDevicesWarningViewClickListener.onShowDevicesListClick();
                    }
                    break;

                case R.id.playerBackButton:
                    if (onDevicesWarningViewClickListener != null) {
                        onDevicesWarningViewClickListener.onBackClick();
                    }
                    break;
            }
        }
    };

    /**
     * 按钮的点击回调
     */
    public interface OnDevicesWarningViewClickListener {
        /**
         * 点击退出
         */
        void onBackClick();

        /**
         * Called when the view with id tvAction is tapped and the fast-click check passes.
         */
        void onShowDevicesListClick();
    }

    /**
     * Replaces the previous listener; null makes both taps no-ops.
     */
    public void setOnDevicesWarningViewClickListener(OnDevicesWarningViewClickListener onDevicesWarningViewClickListener) {
        this.onDevicesWarningViewClickListener = onDevicesWarningViewClickListener;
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
