// Stand-in for marqueeview (com.sunfusheng.marqueeview.MarqueeView), not served by the registry.
// A ViewFlipper that shows one notice at a time and flips to the next every few seconds.
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

public class MarqueeView extends ViewFlipper {
    private static final int INTERVAL = 3000;

    private List<? extends CharSequence> notices = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL);
    }

    public void startWithList(List<? extends CharSequence> notices, int inAnimResId, int outAnimResId) {
        this.notices = notices;
        stopFlipping();
        removeAllViews();
        clearAnimation();
        for (int i = 0; i < notices.size(); i++) {
            final int position = i;
            final TextView textView = new TextView(getContext());
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setSingleLine();
            textView.setText(notices.get(i));
            textView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, textView);
                }
            });
            addView(textView);
        }
        if (notices.size() > 1) {
            setInAnimation(AnimationUtils.loadAnimation(getContext(), inAnimResId));
            setOutAnimation(AnimationUtils.loadAnimation(getContext(), outAnimResId));
            startFlipping();
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public List<? extends CharSequence> getNotices() {
        return notices;
    }

    public int getPosition() {
        return getDisplayedChild();
    }
}
