/*
 * A vertical button made in code, with a scaled icon above a label. init runs from every
 * constructor and creates both children, sizing them through ResolutionUtil and giving the label a
 * fixed font and colour. The public setters then change only the icon's image, its background, or
 * the label's text.
 */
package com.zalnenia.client.phone.widget.braterio;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.ResolutionUtil;

public class ChildActionButton extends LinearLayout
{
    private ImageView img;
    private TextView textView;
    public ChildActionButton(Context context)
    {
        super(context);
        init(context);
    }

    public ChildActionButton(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }

    public ChildActionButton(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init(context);
    }
    private void  init(Context context){
        ResolutionUtil resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // These wrap-content params apply only until a parent adds the view with params of its
        // own.
        LayoutParams layoutParams=new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);
        setGravity(Gravity.CENTER_HORIZONTAL);
        setOrientation(LinearLayout.VERTICAL);
        img=new ImageView(context);
        // The width and height use separate width and height scale factors, so the icon is square
        // only when those factors match.
        LinearLayout.LayoutParams imgLp=new LayoutParams(resolutionUtil.px2dp2pxWidth(86.4f), resolutionUtil.px2dp2pxHeight(86.4f));
        addView(img,imgLp);
        textView=new TextView(context);
        Typeface font = ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(), R.font.fz_light_typeface);
        textView.setTypeface(font);
        textView.setTextColor(ContextCompat.getColor(context, R.color.color_fffbf1));
        textView.setTextSize(resolutionUtil.px2sp2px(25.920002f));
        LinearLayout.LayoutParams textLp=new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textLp.topMargin=resolutionUtil.px2dp2pxHeightNew(1.0f);
        addView(textView,textLp);
    }
    /**
     * The drawable is set as the icon's background, behind any image set with setImg, and does not
     * replace that image.
     */
    public void setImaBgDrawable(Drawable resourceId){
         img.setBackground(resourceId);
    }
    public void setImg(int resourceId){
        img.setImageResource(resourceId);
    }
    public void setText(String content){
        textView.setText(content);
    }
}
