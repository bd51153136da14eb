/*
 * Shows a short-lived pill-shaped tip about stalled playback and reports a tap on it through the
 * EventBus. show(type) picks the text, makes the view visible and arms a five-second hide message
 * on the handler. The handler callback, a direct hide() call and a tap all end in hide(), which
 * clears any pending message so the next show starts a fresh timer. The last type passed to show
 * is kept, so the posted EventPlayMessage tells listeners which tip was tapped. Pending messages
 * are dropped when the view is detached.
 */
package com.zalnenia.client.phone.widget.play;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.widget.ClickSpanTextView;
import com.zalnenia.library.utils.ResolutionUtil;

import org.greenrobot.eventbus.EventBus;

public class PlayCartonView extends RelativeLayout implements View.OnClickListener {

    public static final String CLASS_NAME = PlayCartonView.class.getName();

    private ResolutionUtil resolutionUtil;
    private Handler handler;
    private ClickSpanTextView textView;

    public static final int VIEW_CLICK = 1;
    private static final int MSG_TYPE_HIDE_VIEW = 1;
    /**
     * Delay in milliseconds before the tip hides itself: 5 * 1000 = 5000 ms.
     */
    private static final int TIME_OUT = 5 * 1000;
    /**
     * Mirrors the visibility set by show and hide; the handler reads it, so a timeout after a
     * manual hide does nothing.
     */
    private boolean isShow;

    /** 标清 1 反馈 2 */
    private int type;

    public PlayCartonView(Context context) {
        super(context);
        initView(context);
    }

    public PlayCartonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PlayCartonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Starts hidden; only show(int) makes it visible.
        setVisibility(View.GONE);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        setBackgroundResource(R.drawable.corners_bg_for_play_carton_view);
        int layoutHeight = resolutionUtil.px2dp2pxWidth(90);
        LayoutParams containerParams =
                new LayoutParams(LayoutParams.WRAP_CONTENT, layoutHeight);
        setLayoutParams(containerParams);
        //ClickSpanTextView
        textView = new ClickSpanTextView(context);
        textView.setSingleLine();
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextColor(Color.parseColor("#999999"));
        textView.setTextSize(resolutionUtil.px2sp2px(38));
        LayoutParams textViewParams =
                new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textViewParams.leftMargin = resolutionUtil.px2dp2pxWidth(44);
        textViewParams.rightMargin = resolutionUtil.px2dp2pxWidth(44);
        textViewParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(textView,textViewParams);
        setClickable(true);
        setOnClickListener(this);

        // Handler(Callback) binds to the Looper of the constructing thread, so the view must be
        // built on a thread that has one, normally the UI thread. Returning false lets the
        // Handler's own handleMessage run after the callback.
        handler = new Handler(new Handler.Callback() {
            @Override public boolean handleMessage(Message msg) {
                if (msg.what == MSG_TYPE_HIDE_VIEW) {
                    handler.removeMessages(MSG_TYPE_HIDE_VIEW);
                    if (isShowing()) {
                        hide();
                    }
                }
                return false;
            }
        });
    }

    private void showTip(int type){
        String content = "";
        int start = 0;
        int end = 0;
        this.type = type;
        if(type == 1){
            content = "播放卡顿，点击切换至 标清";
            // The range covers characters 11 to 13 of the 13-character text, which is the
            // two-character word after the space.
            start = 11;
            end = 13;
        }else if (type == 2){
            content = "播放卡顿，一键反馈";
            // Here 5 to 9 covers the last four characters, after the comma, of the 9-character
            // text.
            start = 5;
            end = 9;
        }
        // For a type other than 1 or 2 the content stays empty, so the text from the previous call
        // remains while type is still stored.
        if (!TextUtils.isEmpty(content)) {
            textView.setContent(content, Color.parseColor("#ff4344"), start, end, null);
        }

    }

    public void hide() {
        isShow = false;
        setVisibility(View.GONE);
        handler.removeMessages(MSG_TYPE_HIDE_VIEW);
    }

    public boolean isShowing() {
        return isShow;
    }

    @Override
    public void onClick(View v) {
        //发送事件
        EventBus.getDefault().post(
                new EventPlayMessage(CLASS_NAME, VIEW_CLICK,type));
        hide();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Passing null removes every pending message and callback, so no hide runs on a detached
        // view.
        handler.removeCallbacksAndMessages(null);
    }

    public void show(int type) {
        showTip(type);
        isShow = true;
        setVisibility(View.VISIBLE);
        // Removing first keeps a single pending hide, so repeated show calls restart the 5000 ms
        // countdown instead of stacking.
        handler.removeMessages(MSG_TYPE_HIDE_VIEW);
        handler.sendEmptyMessageDelayed(MSG_TYPE_HIDE_VIEW, TIME_OUT);
    }
}
