/*
 * Hidden-by-default banner telling the user how long the free preview of audio or video lasts,
 * with the part "登录/开通会员" shown in bold white. The view builds its own ClickSpanTextView child and
 * sizes text and margins through ResolutionUtil. show formats the message, records that it is
 * showing and makes the view visible; hide reverses the flag and visibility. isShowing reports the
 * flag rather than the real visibility.
 */
package com.zalnenia.client.phone.widget.play;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.widget.ClickSpanTextView;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

public class ParentAudioLoginTipView extends RelativeLayout {
    public static final String CLASS_NAME = ParentAudioLoginTipView.class.getName();
    private ClickSpanTextView textView;
    private ResolutionUtil resolutionUtil;
    private boolean isShow;

    public ParentAudioLoginTipView(Context context) {
        super(context);
        initView(context);
    }

    public ParentAudioLoginTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ParentAudioLoginTipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setVisibility(GONE);
        // Uses the application instance instead of the passed context, so the scaling helper does
        // not depend on the hosting screen.
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        textView = new ClickSpanTextView(context);
        // 12, 10 and 7 are scaled by ResolutionUtil to the screen before use.
        textView.setTextSize(resolutionUtil.px2sp2pxNew(12));
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = layoutParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(10);
        layoutParams.topMargin = layoutParams.bottomMargin = resolutionUtil.px2dp2pxHeightNew(7);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(textView, layoutParams);

        setBackgroundResource(R.drawable.corners_bg_180_ffffff_tran_10);
        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color_white_50));
    }

    public void show(int minutes, boolean isVideo) {
        // The login flag is true when TokenPrefs holds a non-empty token; the minutes argument is
        // passed on as playSeconds, and getMins treats it as seconds.
        showTip(!TextUtil.isEmpty(TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).getToken()), minutes, isVideo);
        isShow = true;
        setVisibility(VISIBLE);
    }

    public boolean isShowing() {
        return isShow;
    }

    public void hide() {
        isShow = false;
        setVisibility(GONE);
    }

    /**
     * Log text records whether the user counted as logged in when the tip was built.
     */
    private void showTip(boolean isLogin, int playSeconds, boolean isVideo) {
        saveLocalLog("---showTip--isLogin: " + isLogin);
        // Both templates start with two characters before %s and continue with a comma, which the
        // span offsets below depend on.
        String str = isVideo ? "试看%s，登录/开通会员可观看完整版" : "试听%s，登录/开通会员可观看完整版";
        String mins = getMins(playSeconds);
        String info = String.format(str, mins);
        SpannableStringBuilder spannable = new SpannableStringBuilder(info);
        // highlight the "登录/开通会员" part that follows the prefix, the time and the comma
        int indexFirst = mins.length() + 2 + 1;
        // Seven characters cover "登录/开通会员"; for 90 seconds mins is "1分钟30秒" (6 chars), so the span
        // runs from 9 to 16.
        int indexSecond = indexFirst + 7;
        spannable.setSpan(new StyleSpan(Typeface.BOLD), indexFirst, indexSecond, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#ffffff")), indexFirst, indexSecond, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannable);
    }

    private String getMins(int second) {
        String time = "";
        // Exactly 60 stays in seconds, giving "60秒", while 61 becomes "1分钟1秒" and 120 becomes
        // "2分钟" with no seconds part.
        if (second > 60) {
            int left = second % 60;
            if (left > 0) {
                time = second / 60 + "分钟" + left + "秒";
            } else {
                time = second / 60 + "分钟";
            }
        } else {
            time = second + "秒";
        }
        return time;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    protected void saveLocalLog(String info) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(info);
    }
}
