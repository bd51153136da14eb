/*
 * A vertical column with a title above an underline image that stays hidden until the label is
 * selected. setBtnSelected darkens the text, bolds it and shows the line; reset reverses all of
 * that. setTitleStyle widens the line and fake-bolds the title.
 */
package com.zalnenia.client.phone.widget.babyCenter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.ResolutionUtil;

public class BabyCenterLabelView extends LinearLayout {
    private ResolutionUtil resolutionUtil;
    private TextView title;
    private LinearLayout.LayoutParams iconImgParas;
    private ImageView lineImg;


    public BabyCenterLabelView(Context context) {
        super(context);
        initView();
    }


    public BabyCenterLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }


    public BabyCenterLabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    private void initView() {
        setOrientation(LinearLayout.VERTICAL);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        setGravity(Gravity.CENTER_HORIZONTAL);

        title = new TextView(getContext());
        // The converted size goes to setTextSize(float), which reads it as sp.
        title.setTextSize(resolutionUtil.px2sp2px(40.32f));
        title.setTextColor(Color.parseColor("#706A6A"));
        addView(title);
        LinearLayout.LayoutParams labelPara = (LayoutParams) title.getLayoutParams();
        labelPara.width = LayoutParams.WRAP_CONTENT;
        labelPara.height = LayoutParams.WRAP_CONTENT;


        lineImg = new ImageView(getContext());
        lineImg.setBackgroundResource(R.drawable.corners_bg_for_baby_center_line_img);
        // INVISIBLE rather than GONE keeps the line's space, so the title does not shift when
        // selection shows it.
        lineImg.setVisibility(View.INVISIBLE);
        addView(lineImg);
        iconImgParas = (LayoutParams) lineImg.getLayoutParams();
        // Line size and gap below the title, all converted through ResolutionUtil.
        iconImgParas.topMargin = resolutionUtil.px2dp2pxHeight(1);
        iconImgParas.width = resolutionUtil.px2dp2pxWidth(46.08f);
        iconImgParas.height = resolutionUtil.px2dp2pxHeight(5.76f);
    }

    /**
     * Both bold mechanisms are cleared because setBtnSelected changes the typeface while
     * setTitleStyle sets fake bold; a styled label loses its bold here but keeps its wider line.
     */
    public void reset() {
        title.setTextColor(Color.parseColor("#706A6A"));
        lineImg.setVisibility(View.INVISIBLE);
        title.getPaint().setFakeBoldText(false);
        title.setTypeface(Typeface.DEFAULT);
    }

    public void setBtnSelected(boolean selected) {
        title.setTextColor(Color.parseColor("#494446"));
        title.setTypeface(Typeface.DEFAULT_BOLD);
        lineImg.setVisibility(View.VISIBLE);
    }

    public void setTitle(String titlestr) {
        title.setText(titlestr);
    }

    public void setTitleStyle(){
        // Twice the default line width: 92.16 = 2 × 46.08.
        iconImgParas.width = resolutionUtil.px2dp2pxWidth(92.16f);
        title.getPaint().setFakeBoldText(true);
    }
}
