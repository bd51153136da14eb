/*
 * A toast-style banner that shows where playback last stopped and offers a replay action. It can
 * optionally hide itself after five seconds. showTips fills in the three texts and can start an
 * RxJava timer. That timer's Disposable is the only state shared between calls. Setting the view
 * to GONE through the overridden setVisibility, or detaching it from the window, disposes the
 * timer, so an old timer cannot hide a later showing. The replay text responds to taps only after
 * a listener has been set.
 */
package com.zalnenia.client.phone.parent.playertool.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnenia.client.phone.R;
import com.zalnenia.library.utils.SysUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import app.binding.ToastStyleBreaktimeBinding;

public class PlayerToastStyleBreaktimeView extends ConstraintLayout {

    /**
     * Receives the replay tap; while it is null, tapping the replay text does nothing at all.
     */
    private OnBreaktimeViewClickListener onBreaktimeViewClickListener;
    private ToastStyleBreaktimeBinding binding;
    /**
     * Pending auto-dismiss timer. It is null until showTips is first called with auto-dismiss, and
     * it is disposed whenever the view goes GONE or is detached.
     */
    private Disposable disposable;

    public PlayerToastStyleBreaktimeView(@NonNull Context context) {
        super(context);
        init();
    }

    public PlayerToastStyleBreaktimeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PlayerToastStyleBreaktimeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 5秒后自动消失
     */
    private void autoDismiss() {
        // The timer fires once after 5000 ms on RxJava's timer scheduler, and observeOn moves the
        // hide onto the main thread so the view is touched only on the UI thread.
        disposable = Observable.timer(5000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        //直接调用父类方法，不走取消自动消失的逻辑
                        PlayerToastStyleBreaktimeView.super.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * 取消自动消失
     */
    private void cancelAutoDismiss() {
        // Does nothing when no timer was ever started or when it has already fired or been
        // disposed.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * 初始化布局
     */
    private void init() {
        // Passing this as the parent attaches the inflated children directly to this
        // ConstraintLayout.
        binding = ToastStyleBreaktimeBinding.inflate(LayoutInflater.from(getContext()), this);

        setBackgroundResource(R.drawable.parent_breakpoint_shoot_hint_view_bg);
        int padding = getResources().getDimensionPixelSize(R.dimen.sw_5dp);
        setPadding(0, padding, 0, padding);

        binding.closeBtn.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                // Goes through the overridden setVisibility, so any pending timer is cancelled
                // too.
                setVisibility(View.GONE);
            }
        });
        binding.textOne.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                if (onBreaktimeViewClickListener != null) {
                    // Hides first, which cancels the timer, and only then tells the listener to
                    // replay.
                    setVisibility(View.GONE);
                    onBreaktimeViewClickListener.onBreaktimeViewClickToReplay();
                }
            }
        });
    }

    /**
     * 隐藏布局
     */
    public void hide() {
        setVisibility(View.GONE);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelAutoDismiss();
    }

    public void setOnBreaktimeViewClickListener(OnBreaktimeViewClickListener onBreaktimeViewClickListener) {
        this.onBreaktimeViewClickListener = onBreaktimeViewClickListener;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Only GONE cancels the timer; with INVISIBLE the timer keeps running and later switches
        // the view to GONE.
        if (visibility == View.GONE) {
            cancelAutoDismiss();
        }
    }

    /**
     * 显示布局
     *
     * @param time           上次播放的位置（毫秒）
     * @param hasAutoDismiss 是否需要自动消失
     */
    public void showTips(int time, boolean hasAutoDismiss) {
        setVisibility(VISIBLE);
        // Cancelling on every call means a second showTips restarts the five-second window instead
        // of letting the earlier timer hide the new tip early.
        cancelAutoDismiss();
        binding.textOne.setText("重新播放");
        binding.textTwo.setText("，可选择");
        // time is in milliseconds and is cut to whole seconds by integer division, e.g. 125900
        // becomes 125 before being handed to SysUtil.
        binding.textThree.setText("上次看到" + SysUtil.getFormatTimeVideo(time / 1000));
        if (hasAutoDismiss) {
            autoDismiss();
        }
    }

    public interface OnBreaktimeViewClickListener {
        void onBreaktimeViewClickToReplay();
    }

}
