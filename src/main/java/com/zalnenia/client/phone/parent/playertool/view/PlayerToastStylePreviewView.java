/*
 * A banner shown during a trial preview that states how long the trial lasts and offers
 * membership. Tapping the action text asks the listener to renew when a login token is stored, and
 * to log in otherwise. showTips fills the texts and can start a five-second timer whose Disposable
 * is shared with setVisibility and onDetachedFromWindow, which cancel it. onPreviewDismiss is sent
 * when the close button is tapped or the timer fires, but not when hide() or another
 * setVisibility(GONE) call hides the banner.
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

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import app.binding.ToastStylePreviewBinding;

/**
 * 播放器预览布局
 */
public class PlayerToastStylePreviewView extends ConstraintLayout {

    /**
     * Gets login, renew and dismiss events; when it is null, taps only have their visual effect.
     */
    private OnPreviewClickListener onPreviewClickListener;
    private ToastStylePreviewBinding binding;
    /**
     * Pending auto-dismiss timer, replaced by each showTips that asks for auto-dismiss.
     */
    private Disposable disposable;

    public PlayerToastStylePreviewView(@NonNull Context context) {
        super(context);
        init();
    }

    public PlayerToastStylePreviewView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PlayerToastStylePreviewView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 5秒后自动消失
     */
    private void autoDismiss() {
        disposable = Observable.timer(5000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // The listener hears about the dismiss before the banner is hidden.
                        if (onPreviewClickListener != null) {
                            onPreviewClickListener.onPreviewDismiss();
                        }
                        //直接调用父类方法，不走取消自动消失的逻辑
                        PlayerToastStylePreviewView.super.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * 取消自动消失
     */
    private void cancelAutoDismiss() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Turns a number of seconds into minutes-and-seconds text. For example, 125 gives 2 minutes 5
     * seconds (125/60=2, 125%60=5) and 120 gives 2 minutes with no seconds part.
     */
    private String getMinus(int time) {

        String timeStr;

        // The comparison is strict, so exactly 60 stays as 60 seconds rather than 1 minute, and
        // zero or negative values are passed through unchanged as seconds.
        if (time > 60) {
            int left = time % 60;
            if (left > 0) {
                timeStr = (time / 60) + "分钟" + left + "秒";
            } else {
                timeStr = (time / 60) + "分钟";
            }
        } else {
            timeStr = time + "秒";
        }

        return timeStr;
    }

    /**
     * 初始化布局
     */
    private void init() {
        binding = ToastStylePreviewBinding.inflate(LayoutInflater.from(getContext()), this);

        setBackgroundResource(R.drawable.parent_breakpoint_shoot_hint_view_bg);
        int padding = getResources().getDimensionPixelSize(R.dimen.sw_5dp);
        setPadding(0, padding, 0, padding);

        binding.previewClose.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                // The close button notifies first and then hides, and hiding also cancels any
                // pending timer.
                if (onPreviewClickListener != null) {
                    onPreviewClickListener.onPreviewDismiss();
                }
                setVisibility(View.GONE);
            }
        });
        binding.previewTextTwo.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                if (onPreviewClickListener != null) {
                    // The same tap leads to renew or to login depending only on whether a token is
                    // stored; the banner stays visible in both cases.
                    if (isLogin()) {
                        onPreviewClickListener.onPreviewClickToRenew();
                    } else {
                        onPreviewClickListener.onPreviewClickToLogin();
                    }
                }
            }
        });
    }

    /**
     * 是否登录
     *
     * @return true-已登录
     */
    private boolean isLogin() {
        // TextUtils.isEmpty treats both a null token and an empty token as logged out.
        return !TextUtils.isEmpty(TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getToken());
    }

    /**
     * 是否非会员用户
     *
     * @return true-非会员
     */
    private boolean isNotVip() {
        // Reads the free-user flag from the VipManager singleton.
        return VipManager.getInstance().isFreeUser();
    }

    /**
     * 隐藏布局
     */
    public void hide() {
        // Hides without sending onPreviewDismiss, unlike the close button and the timer.
        setVisibility(View.GONE);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelAutoDismiss();
    }

    public void setOnPreviewClickListener(OnPreviewClickListener onPreviewClickListener) {
        this.onPreviewClickListener = onPreviewClickListener;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Only GONE cancels the timer; INVISIBLE leaves it running.
        if (visibility == View.GONE) {
            cancelAutoDismiss();
        }
    }

    /**
     * 显示布局
     *
     * @param time           试看时长（秒）
     * @param hasAutoDismiss 是否需要自动消失
     */
    public void showTips(int time, boolean hasAutoDismiss) {
        // Any old timer is cancelled before the view is shown, so repeated calls restart the
        // countdown.
        cancelAutoDismiss();
        setVisibility(VISIBLE);
        binding.previewTextOne.setText("观看完整版");
        // For example, a time of 90 seconds gives 1 minute 30 seconds from getMinus, followed by a
        // comma.
        binding.previewTextThree.setText("试看" + getMinus(time) + "，");
        binding.previewTextTwo.setText("开通会员");
        if (hasAutoDismiss) {
            autoDismiss();
        }
    }

    /**
     * 预览回调
     */
    public interface OnPreviewClickListener {
        /**
         * 点击登录
         */
        void onPreviewClickToLogin();

        /**
         * 点击续费
         */
        void onPreviewClickToRenew();

        /**
         * 关闭布局
         */
        void onPreviewDismiss();
    }

}
