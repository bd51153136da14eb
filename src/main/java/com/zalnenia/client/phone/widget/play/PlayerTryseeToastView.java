/*
 * Small banner that states how long a trial lasts, with the call to open a membership highlighted.
 * Tapping its text posts a login or payment EventPlayMessage. show builds the text from the stored
 * token, the duration and the media kind. For video it also queues a message that hides the banner
 * after ten seconds; audio banners stay until hide or musicaHide. isShow mirrors visibility for
 * callers and for the timeout handler.
 */
package com.zalnenia.client.phone.widget.play;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.widget.ClickSpanTextView;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import org.greenrobot.eventbus.EventBus;

public class PlayerTryseeToastView extends RelativeLayout {
    public static final String CLASS_NAME = PlayerTryseeToastView.class.getName();
    public static final int LOGIN_ACTION = 1;
    public static final int PAYMENT_ACTION = 2;
    /**
     * Ten seconds, in milliseconds, before a video banner hides itself.
     */
    private static final int TIME_OUT = 10 * 1000;
    private static final int MSG_TYPE_HIDE_VIEW = 1;

    private boolean isShow;

    private ClickSpanTextView textView;

    private boolean isLogin;

    private ResolutionUtil resolutionUtil;
    /**
     * The handler uses the looper of the thread that constructs the view; it hides the banner only
     * if it is still showing, since hide may already have run.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == MSG_TYPE_HIDE_VIEW) {
                handler.removeMessages(MSG_TYPE_HIDE_VIEW);
                if (isShowing()) {
                    hide();
                }
            }
            return false;
        }
    });

    public PlayerTryseeToastView(Context context) {
        super(context);
        initView(context);
    }

    public PlayerTryseeToastView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PlayerTryseeToastView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Formats seconds as minutes and seconds: 45 gives 45秒, 125 gives 2分钟5秒, 120 gives 2分钟.
     * Exactly 60 stays 60秒 because the test is strictly greater than 60.
     */
    private String getMins(int second) {
        String mins = second + "秒";
        if (second > 60) {
            int s = second % 60;
            if (s > 0) {
                mins = (second / 60) + "分钟" + s + "秒";
            } else {
                mins = (second / 60) + "分钟";
            }
        }
        return mins;
    }

    private void initView(Context context) {
        this.setVisibility(View.GONE);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        this.setBackgroundResource(R.drawable.corners_bg_for_play_carton_view);
        // Wrap-content size; a parent may replace these params when it adds the view.
        this.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        textView = new ClickSpanTextView(context);
        textView.setTextColor(Color.parseColor("#999999"));
        textView.setTextSize(resolutionUtil.px2sp2px(34.560f));

        RelativeLayout.LayoutParams params = new LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Margins scaled through ResolutionUtil pad the text away from the rounded background.
        params.leftMargin = params.rightMargin = resolutionUtil.px2dp2pxWidth(34.560f);
        params.topMargin = params.bottomMargin = resolutionUtil.px2dp2pxWidth(21.600f);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);

        addView(textView, params);

        // isLogin holds the value from the last showTip, so the posted action matches the text on
        // screen.
        textView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                if (isLogin) {
                    saveLocalLog("PlayerTryseeEndView，续费");
                    EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, PAYMENT_ACTION));
                } else {
                    saveLocalLog("PlayerTryseeEndView，登录");
                    EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, LOGIN_ACTION));
                }
            }
        });

        // Being clickable makes the banner consume taps on its padding instead of passing them to
        // views behind it.
        this.setClickable(true);
    }

    public void show(int time, boolean isVideo) {
        saveLocalLog("PlayerTryseeToastView，显示");
        // A non-empty stored token counts as logged in.
        showTip(!TextUtil.isEmpty(TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getToken()), time, isVideo);
        isShow = true;
        this.setVisibility(VISIBLE);
        // Any pending hide is removed first, so each video show restarts the ten-second timer;
        // audio shows queue nothing.
        if (isVideo) {
            handler.removeMessages(MSG_TYPE_HIDE_VIEW);
            handler.sendEmptyMessageDelayed(MSG_TYPE_HIDE_VIEW, TIME_OUT);
        }
    }

    private void showTip(boolean isLogin, int time, boolean isVideo) {
        saveLocalLog("---showTip--isLogin: " + isLogin);
        this.isLogin = isLogin;
        String videoTip = "试看%s，开通会员可观看完整版";
        String musicTip = "试听%s，开通会员可观看完整版";
        String tip = isVideo ? videoTip : musicTip;
        // mins is kept on its own because its length fixes where the highlight starts.
        String mins = getMins(time);
        String loginTip = String.format(tip, getMins(time));
        SpannableStringBuilder style = new SpannableStringBuilder(loginTip);
        // highlight the four characters after the prefix, the duration and the comma
        int start = mins.length() + 2 + 1;
        // Example: time 30 gives mins 30秒 of length 3, so start is 6 and end is 10, covering the
        // four characters after the comma.
        int end = start + 4;

        style.setSpan(new StyleSpan(Typeface.BOLD),
                start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#fac473")), start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setText(style);
    }

    public boolean isShowing() {
        return isShow;
    }

    public void hide() {
        saveLocalLog("PlayerTryseeToastView，隐藏");
        // Clears the flag and cancels a pending timeout, so a later show starts fresh.
        isShow = false;
        this.setVisibility(GONE);
        if (handler != null) {
            handler.removeMessages(MSG_TYPE_HIDE_VIEW);
        }
    }

    /**
     * Audio counterpart of hide; it clears the flag and visibility without touching the handler.
     */
    public void musicaHide() {
        saveLocalLog("musicTryseeToastView，隐藏");
        isShow = false;
        this.setVisibility(GONE);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Dropping all queued messages stops a pending hide from running after the view leaves the
        // window.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * 保到本地日志
     */
    protected void saveLocalLog(final String content) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(content);
    }

}
