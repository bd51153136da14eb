/*
 * Shows a tap-to-dismiss guide panel whose background image depends on the guide type, and hides
 * it by itself after three seconds. show marks the panel visible, picks the drawable and restarts
 * a delayed hide message on a Handler. A tap, the timeout and a direct hide call all remove that
 * message, so no timeout can fire once the panel is hidden. The timeout and a tap both notify the
 * OnDismissListener, but hide alone does not.
 */
package com.zalnenia.client.phone.widget.play;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.ResolutionUtil;

public class SingGuideView extends RelativeLayout implements View.OnClickListener {

    private static final int MSG_TYPE_HIDE_VIEW = 1;
    /**
     * Delay in milliseconds before the hide message fires.
     */
    private static final int TIME_OUT = 3000;
    /**
     * Types that show understands; any other value keeps whatever background was set last.
     */
    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_AUDIO = 2;
    public static final int TYPE_TIMING = 3;
    private ResolutionUtil resolutionUtil;
    private OnDismissListener dismissListener;
    /**
     * Tracked separately from visibility and returned by isShowing.
     */
    private boolean isShow;

    public SingGuideView(Context context) {
        super(context);
        initView(context);
    }

    public SingGuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SingGuideView(Context context, AttributeSet attrs, int
            defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getContext());
        setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));
        // The fixed-size empty child, 720 by 192.96 design units through ResolutionUtil, is what
        // gives this wrap-content panel its size.
        RelativeLayout player = new RelativeLayout(context);
        LayoutParams rl = new LayoutParams(resolutionUtil.px2dp2pxWidth(720.0F),resolutionUtil.px2dp2pxWidth(192.96F));
        addView(player, rl);
        setOnClickListener(this);
    }

    /**
     * As a field initializer this runs before the constructor body. The no-argument Handler
     * constructor binds to the looper of the thread that builds the view, so the hide runs on that
     * thread.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if( msg.what == MSG_TYPE_HIDE_VIEW ) {
                // Clears any other queued hide message before hiding and notifying.
                removeHideHandler();
                if (isShowing()) {
                    hide();
                }
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
            }
            // Returning false also lets the Handler's own handleMessage run, which does nothing
            // here.
            return false;
        }
    });

    private void removeHideHandler(){
        handler.removeMessages(MSG_TYPE_HIDE_VIEW);
    }

    private void sendHideHandler(){
        handler.sendEmptyMessageDelayed(MSG_TYPE_HIDE_VIEW, TIME_OUT);
    }

    /**
     * Unlike a tap or the timeout, this does not notify the listener.
     */
    public void hide() {
        isShow = false;
        setVisibility(View.GONE);
        removeHideHandler();
    }

    public boolean isShowing() {
        return isShow;
    }

    @Override
    public void onClick(View view) {
        hide();
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops pending hide messages, so the callback and the listener cannot run after the view
        // leaves the window.
        handler.removeCallbacksAndMessages(null);
    }

    public void setOnDismissListener(OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void show(int type) {
        isShow = true;
        this.setVisibility(View.VISIBLE);
        switch (type) {
            case TYPE_VIDEO:
                setBackgroundResource(R.drawable.sing_guide_video_bg_img);
                break;
            case TYPE_AUDIO:
                setBackgroundResource(R.drawable.sing_guide_audio_bg_img);
                break;
            case TYPE_TIMING:
                setBackgroundResource(R.drawable.guide_audio_timing_bg_img);
                break;
        }

        // Removing before sending restarts the timer. For example, show(TYPE_AUDIO) at 0 ms and
        // show(TYPE_VIDEO) at 2000 ms give the video background and a single hide at 5000 ms.
        removeHideHandler();
        sendHideHandler();
    }

    public interface OnDismissListener{
        void onDismiss();
    }
}
