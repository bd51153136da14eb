/*
 * Builds a vertical map button with a 32-unit square icon and a smaller label beneath it in a
 * bundled light font. init runs from every constructor and creates both children, so setImg and
 * setText work right after construction. Unlike GrowthPlanLearnButton, it keeps no context, has no
 * color or background setter, and uses a grey color_999999 label.
 */
package com.zalnenia.client.phone.widget.growth_plan;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.library.utils.ResolutionUtil;

/**
 * Describe:  亲子备课-地图-按钮
 */
public class GrowthPlanMapButton extends LinearLayout {
    private ImageView img;
    private TypefaceTextView textView;

    public GrowthPlanMapButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public GrowthPlanMapButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GrowthPlanMapButton(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        ResolutionUtil resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setGravity(Gravity.CENTER_HORIZONTAL);
        setOrientation(VERTICAL);
        img = new ImageView(context);
        // Both sides use the width converter, so the icon stays square whatever the screen's
        // aspect ratio.
        LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(resolutionUtil.px2dp2pxWidthNew(32), resolutionUtil.px2dp2pxWidthNew(32));
        addView(img, imgParams);
        textView = new TypefaceTextView(context);
        textView.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
        // The font is loaded through ResourcesCompat from the application context each time a
        // button is built.
        Typeface typeface = ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(),R.font.fz_light_typeface);
        textView.setTypeface(typeface);
        // setTextSize reads this value as sp units.
        textView.setTextSize(resolutionUtil.px2sp2pxNew(9));
        LinearLayout.LayoutParams textViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // A 4-unit margin, scaled by height, separates the label from the icon.
        textViewParams.topMargin = resolutionUtil.px2dp2pxHeightNew(4);
        addView(textView, textViewParams);

    }

    public void setImg(int resId) {
        this.img.setImageResource(resId);
    }

    public void setText(String text) {
        this.textView.setText(text);

    }

}
