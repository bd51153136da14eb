/*
 * Builds in code a square icon with a single-line label centred below it. Sizes, the margin and
 * the text size are scaled with ResolutionUtil, and setEntity sets the icon and the label
 * together.
 */
package com.zalnenia.client.phone.widget.braterio;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.library.utils.ResolutionUtil;

public class ParentSharePlatformView extends RelativeLayout {


    private TypefaceTextView name;
    private ImageView img;

    public ParentSharePlatformView(Context context) {
        super(context);
        init(context);
    }

    public ParentSharePlatformView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ParentSharePlatformView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        ResolutionUtil resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        img = new ImageView(context);
        // The ids let the label's BELOW rule reference the image inside this RelativeLayout.
        img.setId(R.id.parent_share_platform_img);
        img.setScaleType(ImageView.ScaleType.FIT_XY);
        // Both sides use width scaling, so the icon stays square, and FIT_XY stretches any image
        // to fill it.
        LayoutParams imgLayoutParams = new LayoutParams(resolutionUtil.px2dp2pxWidth(172.8f), resolutionUtil.px2dp2pxWidth(172.8f));
        imgLayoutParams.addRule(CENTER_HORIZONTAL);
        addView(img, imgLayoutParams);

        name = new TypefaceTextView(context);
        Typeface tf = ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(), R.font.fz_light_typeface);
        name.setTypeface(tf);
        // The label is kept to one line and truncated with an ellipsis at the end, so long names
        // do not wrap.
        name.setSingleLine();
        name.setEllipsize(TextUtils.TruncateAt.END);
        name.setId(R.id.parent_share_platform_tv);
        name.setTextSize(resolutionUtil.px2sp2px(34.56f));
        name.setTextColor(ContextCompat.getColor(context, R.color.color_494446));
        LayoutParams tvLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        tvLayoutParams.addRule(CENTER_HORIZONTAL);
        tvLayoutParams.addRule(BELOW, R.id.parent_share_platform_img);
        tvLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(23.04f);
        addView(name, tvLayoutParams);
    }


    /**
     * 设置图片与文字
     */
    public void setEntity(int id, String text) {
        // id is a drawable resource id for the icon, and text is the label shown below it.
        img.setImageResource(id);
        name.setText(text);
    }
}
