/*
 * Vertical tab label made of a title with an underline image below it, toggled between selected
 * and plain looks. initView builds both children. setBtnSelected darkens the title, shows the line
 * and turns on fake bold, and reset reverses all three. isSelected reads the fake-bold flag, so
 * the selected state follows the last of those two calls rather than View.setSelected.
 */
package com.zalnenia.client.phone.widget.babyCenter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.ResolutionUtil;

/**
 * 禁看选择Item
 */
public class ForbidLookLabelView extends LinearLayout {
    private TextView title;//标题

    private ImageView lineImg;//底部的线段背景

    private TextPaint paint;


    private ResolutionUtil resolutionUtil;

    /**
     * 底部线段图片的布局参数
     */
    private LayoutParams iconImgParas;

    public ForbidLookLabelView(Context context) {
        super(context);
        initView();
    }

    public ForbidLookLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ForbidLookLabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setOrientation(VERTICAL);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        setGravity(Gravity.CENTER_HORIZONTAL);
        title = new TextView(getContext());
        title.setTextSize(resolutionUtil.px2sp2px(46.08F));
        title.setTextColor(Color.parseColor("#706a6a"));
        addView(title);
        // addView attached default LinearLayout params, so this cast holds, and editing them in
        // place sizes the title before its first layout.
        LayoutParams disparams = (LayoutParams) title.getLayoutParams();
        disparams.width = LayoutParams.WRAP_CONTENT;
        disparams.height = LayoutParams.WRAP_CONTENT;

        lineImg = new ImageView(getContext());
        lineImg.setBackgroundResource(R.drawable.forbid_look_bg_line_img);
        // INVISIBLE keeps the line's space reserved, so selecting a label does not change its
        // height.
        lineImg.setVisibility(INVISIBLE);
        addView(lineImg);

        iconImgParas = (LayoutParams) lineImg.getLayoutParams();
        iconImgParas.topMargin = resolutionUtil.px2dp2pxHeight(2F);
        // 92.16 / 2 = 46.08 and 23.04 / 2 = 11.52 are the values passed to ResolutionUtil for the
        // line's width and height.
        iconImgParas.width = resolutionUtil.px2dp2pxWidth(92.16F /2F);
        iconImgParas.height = resolutionUtil.px2dp2pxHeight(23.04F /2F);

    }

    @Override
    public boolean isSelected() {
        // Returns true only after setBtnSelected and before the next reset; title is null until
        // initView runs, which gives false.
        return title != null && title.getPaint().isFakeBoldText();
    }

    public void reset() {
        title.setTextColor(Color.parseColor("#706a6a"));
        lineImg.setVisibility(INVISIBLE);
        title.getPaint().setFakeBoldText(false);
    }

    public void setBtnSelected() {
        title.setTextColor(Color.parseColor("#494446"));
        lineImg.setVisibility(VISIBLE);
        // The title's TextPaint is kept in paint, while reset reaches the same paint through
        // title.getPaint().
        paint = title.getPaint();
        paint.setFakeBoldText(true);
    }

    public void setTitle(String titleStr) {
        title.setText(titleStr);
    }
}
