/*
 * Builds a wrap-content button with a fixed square icon on the left and brown text to its right.
 * Callers fill it through setImg and setText.
 */
package com.zalnenia.client.phone.widget.jallevel;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.ResolutionUtil;

public class MapHomeButtonSmall extends LinearLayout {

    private TextView textView;
    private ImageView img;

    public MapHomeButtonSmall(Context context) {
        super(context);
        init(context);
    }


    public MapHomeButtonSmall(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MapHomeButtonSmall(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The icon is added before the text, so in the horizontal layout the icon is on the left.
     */
    private void init(Context context) {
        ResolutionUtil instance = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // A parent that adds this view with its own layout params replaces these.
        setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setGravity(Gravity.CENTER_HORIZONTAL);
        setOrientation(HORIZONTAL);
        //set img
        img = new ImageView(context);
        // Both sides use the width scaling, so the icon stays square.
        LayoutParams layoutParams = new LayoutParams(instance.px2dp2pxWidth(103.68001f), instance.px2dp2pxWidth(103.68001f));
        addView(img, layoutParams);

        // set text
        textView = new TextView(context);
        textView.setTextColor(Color.parseColor("#664324"));
        textView.setTextSize(instance.px2sp2px(34.56f));
        LayoutParams layoutParams2 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The text is centred vertically against the taller icon, with a gap on its left scaled by
        // height.
        layoutParams2.gravity = (Gravity.CENTER_VERTICAL);
        layoutParams2.leftMargin = (instance.px2dp2pxHeight(14.400001f));
        addView(textView, layoutParams2);

    }

    /**
     * Takes a drawable resource id and shows it in the icon.
     */
    public void setImg(int res) {
        img.setImageResource(res);
    }

    public void setText(String text) {
        textView.setText(text);
    }
}
