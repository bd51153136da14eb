/*
 * Builds a star-count badge in code: a number label with a rounded background and a fixed star
 * image over its left end, sized through ResolutionUtil. Each constructor runs initView, which
 * registers the view as its own click listener, but both click methods do nothing. starNumber
 * drives setStarText and the count-up by one, while setStarAddValueAnimator(int) starts from the
 * parsed label text. Both animators rewrite the label on each frame over 100 ms.
 */
package com.zalnenia.client.phone.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.ResolutionUtil;

public class StarTextViews extends FrameLayout implements View.OnClickListener {
    private TextView numTextView;
    /**
     * Count set by setStarText or by the count-up by one; setStarAddValueAnimator(int) does not
     * change it.
     */
    private int starNumber;
    private ResolutionUtil resolutionUtil;
    private ImageView starsView;

    public StarTextViews(@NonNull Context context) {
        super(context);
        initView();
    }

    private void initView() {
        setOnClickListener(this);
        // Must be set before the sizing calls below, which all convert design pixel values through
        // it.
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        FrameLayout frameLayout = new FrameLayout(getContext());
        FrameLayout.LayoutParams layoutParams =
                new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        frameLayout.setLayoutParams(layoutParams);

        addView(frameLayout);

        numTextView = new TextView(getContext());
        numTextView.setGravity(Gravity.CENTER_VERTICAL| Gravity.LEFT);
        numTextView.setBackgroundResource(R.drawable.corners_bg_for_star_num_v2);
        numTextView.setTextSize(resolutionUtil.px2sp2px(40.32f));
        numTextView.setTextColor(Color.parseColor("#523C15"));
        LayoutParams layoutParamss = new LayoutParams(LayoutParams.WRAP_CONTENT, resolutionUtil.px2dp2pxHeight(80.64f));
        layoutParamss.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
        layoutParamss.leftMargin = resolutionUtil.px2dp2pxWidth(12.96f);
        numTextView.setLayoutParams(layoutParamss);
        // A left padding wider than the star image moves the digits past the star that covers the
        // label's left end.
        numTextView.setPadding(resolutionUtil.px2dp2pxWidth(99.36f),0, resolutionUtil.px2dp2pxWidth(50.4f), 0);
        frameLayout.addView(numTextView);

        starsView = new ImageView(getContext());
        LayoutParams layoutParam = new LayoutParams(resolutionUtil.px2dp2pxWidth(86.4f), resolutionUtil.px2dp2pxWidth(86.4f));
        layoutParam.gravity = Gravity.LEFT;
        starsView.setLayoutParams(layoutParam);
        // Added after the label, so the wrapping frame draws the star on top of it.
        frameLayout.addView(starsView);
        starsView.setImageResource(R.drawable.stars_top_image);
    }

    public StarTextViews(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public StarTextViews(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }





    /**
     * Only null text is skipped, so an empty label, as in a new view before setStarText, reaches
     * Integer.parseInt and throws NumberFormatException, as does any non-integer text.
     */
    public int getStar() {
        int star = 0;
        if ( numTextView.getText() !=null){
            star = Integer.parseInt(numTextView.getText().toString());
            return star;
        }
        return star;
    }


    /**
     * Padding is reset after the background because changing the background can replace the view's
     * padding with the drawable's own.
     */
    public void setNumTextViewBg(int resId) {
        numTextView.setBackgroundResource(resId);
        numTextView.setPadding(resolutionUtil.px2dp2pxWidth(92.16f),0, resolutionUtil.px2dp2pxWidth(40.32f), 0);
    }




    public void setStarAddValueAnimator() {
        ValueAnimator valueAnimator = new ValueAnimator();
        // Counts from starNumber to one more and raises starNumber at once, so a second call made
        // within the 100 ms counts on from the new value.
        ValueAnimator objectAnimator =
                ValueAnimator.ofInt(starNumber,
                                    starNumber + 1);
        starNumber = starNumber + 1;
        objectAnimator.setDuration(100);
        objectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int income = (int) valueAnimator.getAnimatedValue();
                numTextView.setText(String.valueOf(income));
            }
        });
        objectAnimator.start();
    }



    /**
     * Taps are received, since initView registers this listener, but they have no effect.
     */
    @Override public void onClick(View view) {
    }


    /**
     * Sets the label and starNumber together with no animation.
     */
    public void setStarText(int count) {
        numTextView.setText(String.valueOf(count));
        starNumber = count;
    }

    /**
     * 点击事件
     *
     */
    public void onClick() {

    }

    /**
     * Counts from the parsed label to number, so the label must hold an integer; starNumber stays
     * as it was, so a later no-argument call counts from the old starNumber, not from number.
     */
    public void setStarAddValueAnimator(int number) {
        ValueAnimator valueAnimator = new ValueAnimator();
        ValueAnimator objectAnimator = ValueAnimator.ofInt(getStar(),
                                                           number);
        objectAnimator.setDuration(100);
        objectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int income = (int) valueAnimator.getAnimatedValue();
                numTextView.setText(String.valueOf(income));
            }
        });
        objectAnimator.start();
    }

}
