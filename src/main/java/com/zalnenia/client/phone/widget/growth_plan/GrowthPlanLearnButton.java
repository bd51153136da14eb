/*
 * Builds a vertical button with a square icon above a text label. Both children are created in
 * init, which every constructor calls, so the setters always find them. Sizes, text size and the
 * gap come from ResolutionUtil scaling, and the label starts in color_fef7ec. The constructor's
 * context is kept so setTvColor can resolve colors later.
 */
package com.zalnenia.client.phone.widget.growth_plan;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.home.groth_plan.GrowthPlanUtil;
import com.zalnenia.library.utils.ResolutionUtil;

/**
 * Describe: 亲子-成长计划-学情报告按钮
 */
public class GrowthPlanLearnButton extends LinearLayout {
    private ImageView img;
    private TextView textView;
    /**
     * Used only for setTvColor's color lookup. It is the view's own context, not the application
     * context used for scaling.
     */
    private Context mContext;

    public GrowthPlanLearnButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public GrowthPlanLearnButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GrowthPlanLearnButton(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        this.mContext=context;
        ResolutionUtil resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setGravity(Gravity.CENTER_HORIZONTAL);
        setOrientation(VERTICAL);
        img = new ImageView(context);
        LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(resolutionUtil.px2dp2pxWidthNew(32), resolutionUtil.px2dp2pxWidthNew(32));
        addView(img, imgParams);

        textView = new TextView(context);
        textView.setTextColor(ContextCompat.getColor(context, R.color.color_fef7ec));
        textView.setTextSize(resolutionUtil.px2sp2pxNew(11));
        LinearLayout.LayoutParams textViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // This top margin is the only gap between icon and label, and it uses the height converter
        // rather than the width one.
        textViewParams.topMargin = resolutionUtil.px2dp2pxHeightNew(3);
        addView(textView, textViewParams);

    }

    /**
     * Sets the ImageView background, which draws behind the image set by setImg, so both can be
     * used together.
     */
    public void setImaBgDrawable(Drawable drawable) {
        this.img.setBackground(drawable);
    }

    public void setImg(int resId) {
        this.img.setImageResource(resId);
    }

    public void setText(String text) {
        this.textView.setText(text);

    }

    /**
     * GrowthPlanUtil.getColorRes maps the type to a color resource, which is then resolved against
     * the stored context.
     */
    public void setTvColor(int type) {
        this.textView.setTextColor(ContextCompat.getColor(mContext,GrowthPlanUtil.getColorRes(type)));
    }
}
