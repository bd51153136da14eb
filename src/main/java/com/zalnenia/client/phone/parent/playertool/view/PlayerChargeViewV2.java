/*
 * Shows a membership prompt over the player that tells the user why playback stopped and offers
 * login, charge and back buttons. Every constructor runs initView, which inflates the layout,
 * starts the view hidden and wires all three buttons to one shared click listener. The host calls
 * show(showBackButton, type) to pick the message and button label and make the overlay visible,
 * showBackButton(boolean) to toggle the back arrow, and dismiss() to hide it again. Taps go to an
 * optional OnChargeActionListener, but login and charge taps are dropped with a toast when there
 * is no network.
 */
package com.zalnenia.client.phone.parent.playertool.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.PlayChargeViewBinding2;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ToastUtil;

public class PlayerChargeViewV2 extends FrameLayout implements BackButtonShow {

    public static String CLASS_NAME = PlayerChargeViewV2.class.getName();
    /**
     * show() tests only TYPE_NOT_VIP and TYPE_VIP_EXPIRED; any other value, including
     * TYPE_NEED_LOGIN, TYPE_GROWING_TREE, TYPE_BIG_MOVIE or an unknown number, takes the setLogin
     * branch.
     */
    public static final int TYPE_NOT_VIP = 1;
    public static final int TYPE_VIP_EXPIRED = 2;
    public static final int TYPE_NEED_LOGIN = 3;
    public static final int TYPE_GROWING_TREE = 5;
    public static final int TYPE_BIG_MOVIE = 6;

    public static final int LOGIN_ACTION = 1;
    public static final int PAYMENT_ACTION = 2;
    /**
     * Assigned in initView by every constructor, so the show and toggle methods use it without a
     * null check.
     */
    private PlayChargeViewBinding2 binding;
    /**
     * Stays null until setOnChargeActionListener is called; each click branch checks it, so
     * earlier taps do nothing beyond logging or the network toast.
     */
    private OnChargeActionListener onChargeActionListener;

    public PlayerChargeViewV2(@NonNull Context context) {
        super(context);
        initView();
    }

    public PlayerChargeViewV2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PlayerChargeViewV2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setVisibility(GONE);
        binding = PlayChargeViewBinding2.inflate(LayoutInflater.from(getContext()), this);
        setBackgroundColor(Color.parseColor("#281834"));
        // Being clickable makes the overlay consume touches, so taps on its empty area do not
        // reach the player views below it.
        setClickable(true);
        // onBtnClickListener is a field initializer, which Java runs right after super() returns,
        // so it is already assigned when the constructor reaches initView.
        binding.loginBtn.setOnClickListener(onBtnClickListener);
        binding.chargeBtn.setOnClickListener(onBtnClickListener);
        binding.playerBackButton.setOnClickListener(onBtnClickListener);
    }

    public void show(boolean showBackButton, int type) {
        saveLocalLog("showPlayChargeView");
        setVisibility(VISIBLE);
        // Example: show(false, TYPE_VIP_EXPIRED) logs, shows the view, sets the expired title with
        // the renew label and leaves loginBtn visible.
        if (type == TYPE_NOT_VIP) {
            // 未开通会员
            setNeedVip();
        } else if (type == TYPE_VIP_EXPIRED) {
            setExpired();
        } else {
            setLogin();
        }
        // The flag drives only loginBtn, in reverse: true hides the login button, false shows it;
        // the back arrow itself is set through showBackButton().
        binding.loginBtn.setVisibility(showBackButton ? GONE : VISIBLE);
    }

    @Override
    public void showBackButton(boolean isShow) {
        binding.playerBackButton.setVisibility(isShow ? VISIBLE : GONE);
    }

    /**
     * Only hides the view; texts and the listener are kept, and the next show() overwrites the
     * texts.
     */
    public void dismiss() {
        setVisibility(GONE);
    }

    /**
     * 未开通会员
     */
    private void setNeedVip() {
        saveLocalLog("setNeedVip");
        binding.chargeTitle.setText("您正在观看付费内容，开通会员可继续播放！");
        binding.chargeBtn.setText(getContext().getString(R.string.vip_open_btn_title));
    }

    /**
     * 会员已过期
     */
    private void setExpired() {
        saveLocalLog("setExpired");
        binding.chargeTitle.setText("您的会员已过期，续费可继续播放！");
        binding.chargeBtn.setText(getContext().getString(R.string.vip_renew_btn_title));
    }

    /**
     * 会员已过期（成长树）
     */
    private void setExpiredBrateRio() {
        saveLocalLog("setExpiredBrateRio");
        binding.chargeTitle.setText("当前会员已过期，请续费后继续观看吧！");
        binding.chargeBtn.setText(getContext().getString(R.string.vip_renew_btn_title));
    }

    /**
     * 非会员登录
     */
    private void setLogin() {
        saveLocalLog("setLogin");
        binding.chargeTitle.setText("当前内容仅限会员离线播放！");
        // The label depends on the account state at call time: a non-free user sees the renew
        // title, a free user the open title.
        binding.chargeBtn.setText(!VipManager.getInstance().isFreeUser() ? getContext().getString(R.string.vip_renew_btn_title)
                : getContext().getString(R.string.vip_open_btn_title));
    }

    /**
     * Shared by all three buttons and dispatched on the clicked view's id; an id not listed falls
     * through with no effect.
     */
    private final OnClickListener onBtnClickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.login_btn:
                    // Logged before the network check, so the entry is written even when the tap
                    // is then dropped.
                    saveLocalLog("播放器中，登录");
                    // Offline taps show a short toast and return without reaching the listener;
                    // the charge branch does the same, while the back branch skips this check.
                    if (!NetworkUtil.isNetworkConnected(ZalneNiaApplication.getInstance())) {
                        ToastUtil.showShortToast(ZalneNiaApplication.getInstance(),
                                getContext().getString(R.string.net_error_toast_tip_text));
                        return;
                    }
                    if (onChargeActionListener != null) {
                        onChargeActionListener.onClickLogin();
                    }
                    break;

                case R.id.charge_btn:
                    if (!NetworkUtil.isNetworkConnected(ZalneNiaApplication.getInstance())) {
                        ToastUtil.showShortToast(ZalneNiaApplication.getInstance(),
                                getContext().getString(R.string.net_error_toast_tip_text));
                        return;
                    }
                    if (onChargeActionListener != null) {
                        onChargeActionListener.onClickCharge();
                    }
                    break;

                case R.id.playerBackButton:
                    if (onChargeActionListener != null) {
                        onChargeActionListener.onBackClick();
                    }
                    break;
            }
        }
    };

    // 按钮的点击回调
    public void setOnChargeActionListener(OnChargeActionListener onChargeActionListener) {
        this.onChargeActionListener = onChargeActionListener;
    }

    /**
     * Returns the raw visibility constant, e.g. GONE right after construction or after dismiss().
     */
    public int getViewVisibility() {
        return getVisibility();
    }

    /**
     * 按钮的点击回调
     */
    public interface OnChargeActionListener {
        /**
         * 点击退出
         */
        void onBackClick();

        /**
         * 点击登录
         */
        void onClickLogin();

        /**
         * 点击开通会员
         */
        void onClickCharge();
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Hands the text to FeedBackUtil's save for the application context; show and every type
     * setter call this first.
     */
    protected void saveLocalLog(String logStr) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(logStr);
    }
}
