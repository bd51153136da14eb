/*
 * Builds a coin badge entirely in code: a number label with a rounded background, and a coin icon
 * placed at its left end, both stacked in an inner wrap-content FrameLayout. All sizes and the
 * text size come from ResolutionUtil. Callers set the count with setStarText and can swap the icon
 * drawable or the label background at any time after construction.
 */
package com.zalnenia.client.phone.widget.braterio;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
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

public class TreeCoinView extends FrameLayout implements View.OnClickListener {

    private TextView numTextView;
    private ImageView ivFlag;

    public TreeCoinView(@NonNull Context context) {
        super(context);
        initView();
    }

    public TreeCoinView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TreeCoinView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setOnClickListener(this);

        ResolutionUtil resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());

        // Label and icon go into this inner frame, not directly into the view, so both are laid
        // out against the same wrap-content box.
        FrameLayout innerRootView = new FrameLayout(getContext());
        innerRootView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(innerRootView);

        Typeface typeface = ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(), R.font.fz_bold_typeface);

        numTextView = new TextView(getContext());
        numTextView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        numTextView.setBackgroundResource(R.drawable.corners_bg_for_tree_coin_num);
        numTextView.setTextSize(resolutionUtil.px2sp2px(40.32f));
        numTextView.setTextColor(Color.parseColor("#494446"));
        numTextView.setTypeface(typeface);

        LayoutParams flParams = new LayoutParams(LayoutParams.WRAP_CONTENT, resolutionUtil.px2dp2pxHeight(72f));
        flParams.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
        flParams.leftMargin = resolutionUtil.px2dp2pxWidth(11.52f);
        flParams.height = resolutionUtil.px2dp2pxWidth(80.64f);
        numTextView.setLayoutParams(flParams);
        // The large left padding keeps the digits clear of the coin icon. The icon is drawn over
        // the label's left end because it is added to the same frame afterward with Gravity.LEFT.
        numTextView.setPadding(resolutionUtil.px2dp2pxWidth(97.920006f), 0, resolutionUtil.px2dp2pxWidth(40.32f), 0);
        innerRootView.addView(numTextView);

        ivFlag = new ImageView(getContext());
        // Both sides use the width-based scale, so the icon stays square.
        LayoutParams ivParams = new LayoutParams(resolutionUtil.px2dp2pxWidth(92.16f), resolutionUtil.px2dp2pxWidth(92.16f));
        ivParams.gravity = Gravity.LEFT;
        ivFlag.setLayoutParams(ivParams);
        ivFlag.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_coin));
        innerRootView.addView(ivFlag);

        setOnClickListener(this);
    }

    /**
     * srcRes must be a drawable resource id; it replaces the coin icon.
     */
    public void setIvFlagBg(int srcRes) {
        ivFlag.setImageDrawable(ContextCompat.getDrawable(getContext(), srcRes));
    }

    public void setNumBg(int bgRes) {
        numTextView.setBackgroundResource(bgRes);
    }

    /**
     * Shows the integer as plain decimal text, so 12 becomes "12"; a negative value keeps its
     * minus sign.
     */
    public void setStarText(int starNum) {
        numTextView.setText(String.valueOf(starNum));
    }

    @Override
    public void onClick(View v) {
    }
}
