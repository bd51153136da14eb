/*
 * Horizontal scroll view that reports its scroll state to a Handler given through setHandler. It
 * sends 7 or 6 when the scroll position crosses one screen width, and 3 or 2 when scrolling in one
 * direction adds up past 30 px. controlVisible and scrollDistance carry the state from one
 * callback to the next. setHandler has to be called before any scrolling, because onScrollChanged
 * uses mHandler without a null check.
 */
package com.zalnenia.client.phone.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

import com.zalnenia.library.utils.ResolutionUtil;

/** 水平滚动 监听 */
public class MyHorizontalScrollView extends HorizontalScrollView {

    private Handler mHandler;

    private static final String TAG = "MyHorizontalScrollView";

    private int scrollX = 0;

    private static int THRESHOLD_OFFSET = 30;

    /**
     * True at start and after the delayed reset that follows message 2; false after message 3 is
     * sent.
     */
    boolean controlVisible = true;
    /**
     * Pixels scrolled in the direction that can flip controlVisible; set back to 0 when it flips.
     */
    int scrollDistance = 0;

    private boolean isShowBack;

    public MyHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHandler(Handler mHandler) {
        this.mHandler = mHandler;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        // 滚动超过一屏宽度时通知显示返回按钮
        boolean showBack = l >= ResolutionUtil.getInstance(getContext()).getWidth();
        // Sends only when the state changes, so the handler gets one message per crossing, not one
        // per frame.
        if(showBack != isShowBack) {
            mHandler.sendEmptyMessage(showBack ? 7 : 6);
            isShowBack = showBack;
        }

        scrollX = l - oldl;

        // Rightward scrolling past 30 px while visible sends 3, after cancelling any 2 still
        // queued.
        if(controlVisible && scrollDistance > THRESHOLD_OFFSET) {
            if(mHandler.hasMessages(2)) {
                mHandler.removeMessages(2);
            }
            mHandler.sendEmptyMessage(3);
            controlVisible = false;
            scrollDistance = 0;
        } else if(!controlVisible && scrollDistance < -THRESHOLD_OFFSET) {
            if(mHandler.hasMessages(3)) {
                mHandler.removeMessages(3);
            }
            mHandler.sendEmptyMessage(2);
            // The flag and the counter are reset after a 200 ms delay, not straight away.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    controlVisible = true;
                    scrollDistance = 0;
                }
            },200);
        }
        // Only movement toward the next flip is counted: rightward while visible, leftward while
        // hidden. Example: while visible, scrolls of +20 and then +15 reach 35, and the next
        // callback sends 3.
        if(controlVisible && scrollX > 0 || !controlVisible && scrollX < 0) {
            scrollDistance += scrollX;
        }
    }
}
