/*
 * Builds a wrap-content button with a fixed square icon above a line of grey text, both centred
 * horizontally. Callers fill it through setImg and setText.
 */
package com.zalnenia.client.phone.widget.jallevel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.ResolutionUtil;

public class MapHomeButton extends LinearLayout {

    private TextView textView;
    private ImageView img;

    public MapHomeButton(Context context) {
        super(context);
        init(context);
    }

    public MapHomeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MapHomeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The icon is added before the text, so in the vertical layout it sits on top.
     */
    private void init(Context context) {
        ResolutionUtil instance = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // A parent that adds this view with its own layout params replaces these.
        setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setGravity(Gravity.CENTER_HORIZONTAL);
        setOrientation(VERTICAL);
        //set img
        img = new ImageView(context);
        // Both sides use the width scaling, so the icon stays square.
        LayoutParams layoutParams = new LayoutParams(instance.px2dp2pxWidth(115.200005f), instance.px2dp2pxWidth(115.200005f));
        addView(img, layoutParams);

        // set text
        textView = new TextView(context);
        textView.setTextColor(ContextCompat.getColor(context, R.color.text_color_black_60));
        textView.setTextSize(instance.px2sp2px(31.68f));
        LayoutParams layoutParams2 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The gap between the icon and the text is scaled by height, unlike the icon size.
        layoutParams2.topMargin = (instance.px2dp2pxHeight(8.64f));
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
