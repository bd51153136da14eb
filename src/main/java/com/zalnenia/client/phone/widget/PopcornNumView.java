/*
 * Builds a compact number badge entirely in code: a TextView with a rounded background shows a
 * count, and an icon sits over its left end. Every size is a design pixel value scaled through
 * ResolutionUtil, so the badge follows the screen size. Callers swap the text background and the
 * icon by drawable resource id and set the count as an int. Nothing is inflated from XML, and the
 * attribute set passed to the constructors is not read.
 */
package com.zalnenia.client.phone.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.ResolutionUtil;

public class PopcornNumView extends FrameLayout implements View.OnClickListener {

    private TextView numTextView;
    private ImageView ivFlag;

    public PopcornNumView(@NonNull Context context) {
        super(context);
        initView();
    }

    public PopcornNumView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();

    }

    public PopcornNumView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {

        setOnClickListener(this);
        ResolutionUtil resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // The inner wrap_content FrameLayout holds both children, so the icon and the text share
        // one origin and the badge sizes to fit them both.
        FrameLayout frameLayout = new FrameLayout(getContext());
        frameLayout.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(frameLayout);
        Typeface scoreTypeFace = ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(), R.font.fz_bold_typeface);
        numTextView = new TextView(getContext());
        numTextView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        numTextView.setBackgroundResource(R.drawable.corners_bg_for_tree_coin_num);

        numTextView.setTextSize(resolutionUtil.px2sp2px(40.32f));
        numTextView.setTextColor(Color.parseColor("#494446"));
        numTextView.setTypeface(scoreTypeFace);
        // The height set here is replaced a few steps later, so the final text height is the
        // width-scaled 80.64 value.
        android.widget.FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, resolutionUtil.px2dp2pxHeight(72f));
        layoutParams.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
        layoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(11.52f);
        layoutParams.height = resolutionUtil.px2dp2pxWidth(80.64f);
        numTextView.setLayoutParams(layoutParams);
        // The left padding leaves room for the icon. The text starts at the 11.52 margin, so its
        // content begins at 11.52 + 97.92 = 109.44, past the icon's right edge at 92.16.
        numTextView.setPadding(resolutionUtil.px2dp2pxWidth(97.920006f), 0, resolutionUtil.px2dp2pxWidth(40.32f), 0);
        frameLayout.addView(numTextView);


        // Added after the text, so it draws on top of the text background at the left edge.
        ivFlag = new ImageView(getContext());
        android.widget.FrameLayout.LayoutParams ivPlayLayoutParams = new FrameLayout.LayoutParams(resolutionUtil.px2dp2pxWidth(92.16f), resolutionUtil.px2dp2pxWidth(92.16f));
        ivPlayLayoutParams.gravity = Gravity.LEFT;
        ivFlag.setLayoutParams(ivPlayLayoutParams);
        ivFlag.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_popcorn));
        frameLayout.addView(ivFlag);
        setOnClickListener(this);
    }


    /**
     * Takes a drawable resource id and replaces the rounded background set in initView.
     */
    public void setNumBg(int numBg) {
        numTextView.setBackgroundResource(numBg);
    }

    public void setIvFlagBg(int flagBg) {
        ivFlag.setImageDrawable(ContextCompat.getDrawable(getContext(), flagBg));
    }

    /**
     * Shows the int as decimal text, so 12 becomes "12". The text view is wrap_content, so the
     * badge widens to fit.
     */
    public void setStarText(int num) {
        numTextView.setText(String.valueOf(num));
    }

    @Override
    public void onClick(View view) {

    }
}
