package com.zalnenia.client.phone.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 获得星星后的“我知道了”按钮：show 后倒计时，点击或倒计时结束时回调 end
 */
public class GetStarNoticeButton extends AppCompatTextView {

    private static final int COUNT_DOWN_SECONDS = 5;

    private onEndListener onEndListener;
    private CountDownTimer countDownTimer;

    public GetStarNoticeButton(Context context) {
        super(context);
        init();
    }

    public GetStarNoticeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GetStarNoticeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOnClickListener(v -> end());
    }

    public void setOnEndListener(onEndListener onEndListener) {
        this.onEndListener = onEndListener;
    }

    /**
     * 显示按钮并开始倒计时
     */
    public void show() {
        cancelTimer();
        setVisibility(View.VISIBLE);
        setText(getTimeText(COUNT_DOWN_SECONDS));
        countDownTimer = new CountDownTimer(COUNT_DOWN_SECONDS * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                setText(getTimeText((int) Math.ceil(millisUntilFinished / 1000.0)));
            }

            @Override
            public void onFinish() {
                end();
            }
        };
        countDownTimer.start();
    }

    /**
     * 停止倒计时并隐藏
     */
    public void close() {
        cancelTimer();
        setVisibility(View.GONE);
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelTimer();
        super.onDetachedFromWindow();
    }

    private void end() {
        close();
        if (onEndListener != null) {
            onEndListener.end();
        }
    }

    private void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private String getTimeText(int seconds) {
        return "我知道了(" + seconds + "s)";
    }

    public interface onEndListener {
        void end();
    }
}
