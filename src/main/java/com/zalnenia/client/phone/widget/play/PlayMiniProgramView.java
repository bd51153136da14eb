/*
 * Shows a fixed-size guide image that hides itself eight seconds after show(), or when tapped,
 * with a slide along X. A Handler message drives the timeout: show() replaces any pending message
 * with a new one, and hide() removes it, so a manual hide cancels the timer. isShow tracks the
 * current state, while hasShowDone stays true once show() has run, letting callers tell whether
 * the guide was ever shown.
 */
package com.zalnenia.client.phone.widget.play;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.AppContextHolder;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.library.utils.ResolutionUtil;

/**
 * 播放引导小程序
 */
public class PlayMiniProgramView extends RelativeLayout implements View.OnClickListener {
    private static final int TIME_OUT=8000;
    private static final int MSG_TYPE_HIDE_GUIDE=1;
    private Context context;
    private ImageView imageView;
    private int width;
    private int height;
    private ResolutionUtil resolutionUtil;
    private boolean isShow;
    private boolean hasShowDone;
    /**
     * Built without an explicit Looper, so it binds to the Looper of the thread constructing the
     * view. Returning false also lets Handler.handleMessage run, which does nothing because the
     * Handler is not subclassed.
     */
    private Handler handler=new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what==MSG_TYPE_HIDE_GUIDE){
                handler.removeMessages(MSG_TYPE_HIDE_GUIDE);
                if (isShowing()){
                    hide();
                }
            }
            return false;
        }
    });

    public PlayMiniProgramView(Context context) {
        super(context);
        initView(context);
    }

    public PlayMiniProgramView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PlayMiniProgramView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
    private void initView(Context context){
        this.context=context;
        this.resolutionUtil=ResolutionUtil.getInstance(context);
        RelativeLayout.LayoutParams selfLp=new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
        setLayoutParams(selfLp);
        imageView=new ImageView(context);
        width=resolutionUtil.px2dp2pxWidth(633.6f);
        height=resolutionUtil.px2dp2pxHeight(342.72f);
        RelativeLayout.LayoutParams imageViewLp=new RelativeLayout.LayoutParams(width,height);
        addView(imageView,imageViewLp);
        imageView.setImageResource(R.drawable.play_bottom_miniprogram_duide_img);
        imageView.setOnClickListener(this);
    }
    /**
     * Removing before sending restarts the timeout: show() at 0 s and again at 5 s hides at 13 s,
     * not at 8 s.
     */
    public void show(){
        isShow=true;
        hasShowDone=true;
        setVisibility(VISIBLE);
        ViewAnimHelper.animateX(this, new float[]{});
        handler.removeMessages(MSG_TYPE_HIDE_GUIDE);
        handler.sendEmptyMessageDelayed(MSG_TYPE_HIDE_GUIDE, TIME_OUT);
    }
    public void hide(){
        isShow=false;
        // Passes screen width minus image width minus AppContextHolder.rightMargin, and the full
        // width resolutionUtil reports, as the two X values of the slide.
        ViewAnimHelper.slideXHide(this,resolutionUtil.getWidth()-width- AppContextHolder.rightMargin,resolutionUtil.getWidth());
        handler.removeMessages(MSG_TYPE_HIDE_GUIDE);
    }
    /**
     * isShow is cleared at the start of hide(), so this already returns false while the slide-out
     * may still be running.
     */
    public boolean isShowing(){
        return isShow;
    }
    public boolean isHasShowDone(){
        return hasShowDone;
    }
    @Override
    public void onClick(View v) {
        hide();
    }
}
