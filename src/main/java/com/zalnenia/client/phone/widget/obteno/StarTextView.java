/*
 * Builds a horizontal rounded pill that holds a star icon and a number, laid out in code with
 * sizes scaled through ResolutionUtil. Every constructor runs initView, which adds the star
 * ImageView first and the number TextView second, so the star sits to the left of the number. The
 * count is kept only as the TextView's text: setStarText writes it and getStar parses it back.
 */
package com.zalnenia.client.phone.widget.obteno;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.ResolutionUtil;

public class StarTextView extends LinearLayout {
    private LottieAnimationView lottieAnimationView;
    private TextView numTextView;
    private int starNumber;

    public StarTextView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    private ResolutionUtil resolutionUtil;

    private void initView(Context context) {
        // The scaling helper is taken from the application context, while the child views are
        // still created with the context passed to the constructor.
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setBackgroundResource(R.drawable.corners_bg_180_ffffff);
        ImageView starImg = new ImageView(context);
        starImg.setBackgroundResource(R.drawable.icon_star_obteno);
        // The star is a fixed 28 by 28 in ResolutionUtil's scaled units with a 5-unit left margin;
        // the number gets 3 units on the left and 13 on the right, which makes the pill's end
        // padding uneven.
        LayoutParams layoutParams = new LayoutParams(resolutionUtil.px2dp2pxWidthNew(28), resolutionUtil.px2dp2pxWidthNew(28));
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        layoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(5);
        starImg.setLayoutParams(layoutParams);
        addView(starImg);
        numTextView = new TextView(context);
        // Starts at "0" so getStar has a parsable value before any setStarText call.
        numTextView.setText("0");
        numTextView.setTextSize(resolutionUtil.px2sp2pxNew(14));
        numTextView.setTextColor(ContextCompat.getColor(getContext(),R.color.color_494446));
        LayoutParams layoutParams2=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
        layoutParams2.gravity=Gravity.CENTER_VERTICAL;
        layoutParams2.leftMargin= resolutionUtil.px2dp2pxWidthNew(3);
        layoutParams2.rightMargin= resolutionUtil.px2dp2pxWidthNew(13);
        numTextView.setLayoutParams(layoutParams2);
        addView(numTextView);
    }

    public int getStar(){
        // The text is only ever "0" or String.valueOf of an int, so parseInt gets the number back;
        // for example, setStarText(12) followed by getStar returns 12.
        if (numTextView.getText()!=null){
            return Integer.parseInt(numTextView.getText().toString());
        }else {
            return 0;
        }
    }

    public void setStarText(int star) {
        numTextView.setText(String.valueOf(star));
    }

    public StarTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public StarTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

}
