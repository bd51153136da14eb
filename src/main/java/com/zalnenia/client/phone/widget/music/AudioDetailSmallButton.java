/*
 * Builds a vertical stack of an image above a caption, with sizes scaled through ResolutionUtil so
 * they follow the screen. Every constructor runs init, which creates both child views once. After
 * that, setImg and setText only change what those views show.
 */
package com.zalnenia.client.phone.widget.music;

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

/**
 * 上方图片、下方文字的小按钮
 */
public class AudioDetailSmallButton extends LinearLayout {

    private ImageView img;
    private TextView textView;

    public AudioDetailSmallButton(Context context) {
        super(context);
        init(context);
    }

    /**
     * The image is added before the caption, so the vertical orientation places it on top. Width
     * and height both come from the same 63.36 value, which makes the image square. The view's own
     * layout params are set to WRAP_CONTENT in both directions, so the button sizes itself to its
     * two children.
     */
    private void init(Context context) {
        ResolutionUtil resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);
        setGravity(Gravity.CENTER_HORIZONTAL);
        setOrientation(LinearLayout.VERTICAL);
        //创建图片View
        img = new ImageView(context);
        LinearLayout.LayoutParams params1 = new LayoutParams(
                resolutionUtil.px2dp2pxWidth(63.36f), resolutionUtil.px2dp2pxWidth(63.36f));
        addView(img, params1);
        //创建文字TextView
        textView = new TextView(context);
        textView.setTextColor(ContextCompat.getColor(context, R.color.trans_white_60));
        // The one-argument setTextSize reads its value as sp, so the converted number from
        // px2sp2px is taken in sp units.
        textView.setTextSize(resolutionUtil.px2sp2px(34.56f));
        LayoutParams params2 = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // This top margin is the only gap between the caption and the image above it.
        params2.topMargin = resolutionUtil.px2dp2pxHeight(8.64f);
        addView(textView, params2);
    }

    public void setImg(int resid) {
        img.setImageResource(resid);
    }

    public void setText(String text) {
        textView.setText(text);
    }

    public AudioDetailSmallButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AudioDetailSmallButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
}
