package com.zalnenia.client.phone.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.zalnenia.client.phone.R;

import java.util.List;

/**
 * 竖向轮播文字的跑马灯，每 3 秒从下往上切换一条
 */
public class MarqueeView extends ViewFlipper {

    public MarqueeView(Context context) {
        super(context);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置轮播文字并开始滚动，只有一条时不滚动
     */
    public void startWithList(List<? extends CharSequence> texts) {
        stopFlipping();
        removeAllViews();
        for (CharSequence text : texts) {
            TextView textView = new TextView(getContext());
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setText(text);
            addView(textView);
        }
        setFlipInterval(3000);
        setInAnimation(getContext(), R.anim.anim_bottom_in);
        setOutAnimation(getContext(), R.anim.anim_top_out);
        if (texts.size() > 1) {
            startFlipping();
        }
    }
}
