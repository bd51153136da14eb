/*
 * A vertical title-and-underline label whose selection state is stored in the title paint's
 * fake-bold flag. setBtnSelected darkens the text, shows the line and sets fake bold; reset clears
 * all three. The overridden isSelected reads that flag back, so it reports true only between
 * setBtnSelected and the next reset, independent of View's own selection flag.
 */
package com.zalnenia.client.phone.widget.babyCenter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.ResolutionUtil;

public class SearchLabelView extends LinearLayout {
    private ResolutionUtil resolutionUtil;
    private TextView title;
    private LinearLayout.LayoutParams iconImgParas;
    private ImageView lineImg;
    /**
     * Holds the title's paint, written only by setBtnSelected.
     */
    private TextPaint paint;

    @Override
    public boolean isSelected() {
        if (title != null) {
            TextPaint paint = title.getPaint();
            if (paint != null) {
                return paint.isFakeBoldText();
            }
        }
        return false;
    }

    public SearchLabelView(Context context) {
        super(context);
        initView();
    }


    public SearchLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }


    public SearchLabelView(Context context, AttributeSet attrs, int defStyleAttr) {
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
        // INVISIBLE keeps the line's space so selection does not move the title.
        lineImg.setVisibility(View.INVISIBLE);
        addView(lineImg);
        iconImgParas = (LayoutParams) lineImg.getLayoutParams();
        iconImgParas.topMargin = resolutionUtil.px2dp2pxHeight(2);
        iconImgParas.width = resolutionUtil.px2dp2pxWidth(46.08f*1.25f);
        iconImgParas.height = resolutionUtil.px2dp2pxHeight(5.76f);
    }

    public void reset() {
        title.setTextColor(Color.parseColor("#706A6A"));
        lineImg.setVisibility(View.INVISIBLE);
        // Clearing fake bold is also what makes isSelected return false again.
        title.getPaint().setFakeBoldText(false);
    }

    public void setBtnSelected(boolean selected) {
        title.setTextColor(Color.parseColor("#494446"));
        lineImg.setVisibility(View.VISIBLE);
        paint = title.getPaint();
        // Fake bold both thickens the text and marks the label as selected for isSelected.
        paint.setFakeBoldText(true);
    }

    public void setTitle(String titlestr) {
        title.setText(titlestr);
    }
}
