/*
 * Builds one share-platform option in code, without a layout file: a square icon centered at the
 * top and a single-line name centered below it. init creates both children and scales their size,
 * margin and text through ResolutionUtil. setEntity and setEntityV2 fill them, and the V2 variant
 * also turns the name white, using the stored context for the color lookup.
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

/**
 * @description 持续学习等级完成 分享平台选项视图
 */
public class GrowthLevelCompleteSharePlatformView extends RelativeLayout {

    private ImageView img;

    private TypefaceTextView name;

    private Context mContext;

    public GrowthLevelCompleteSharePlatformView(Context context) {
        super(context);
        init(context);
    }

    public GrowthLevelCompleteSharePlatformView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GrowthLevelCompleteSharePlatformView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        ResolutionUtil resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());

        // Sets wrap-content params on the view itself; a parent that adds this view with its own
        // params replaces them.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // 平台图标
        img = new ImageView(context);
        // The ID lets the name's BELOW rule point at this icon.
        img.setId(R.id.parent_share_platform_img);
        img.setScaleType(ImageView.ScaleType.FIT_XY);
        // Both sides take the width scaling of 56, so the icon stays square; FIT_XY stretches any
        // image to fill that square.
        LayoutParams imgParams = new LayoutParams(resolutionUtil.px2dp2pxWidthNew(56), resolutionUtil.px2dp2pxWidthNew(56));
        imgParams.addRule(CENTER_HORIZONTAL);
        addView(img, imgParams);

        // 平台名称
        name = new TypefaceTextView(context);
        Typeface fz_light_typeface = ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(), R.font.fz_light_typeface);
        name.setTypeface(fz_light_typeface);
        name.setSingleLine();
        // Cuts a long name to one line and ends it with an ellipsis.
        name.setEllipsize(TextUtils.TruncateAt.END);
        name.setId(R.id.parent_share_platform_tv);
        name.setTextSize(resolutionUtil.px2sp2pxNew(14));
        name.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
        LayoutParams imgNameParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        imgNameParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        imgNameParams.addRule(RelativeLayout.BELOW, R.id.parent_share_platform_img);
        // Scales the gap under the icon by height, unlike the icon size, which is scaled by width.
        imgNameParams.topMargin = resolutionUtil.px2dp2pxHeightNew(10);
        addView(name, imgNameParams);
    }

    /**
     * Keeps the name's current color: the dark color from init, or white if setEntityV2 ran
     * earlier.
     */
    public void setEntity(int resId, String nameStr) {
        img.setImageResource(resId);
        name.setText(nameStr);
    }

    public void setEntityV2(int resId, String nameStr) {
        name.setTextColor(ContextCompat.getColor(mContext, R.color.color_white));
        img.setImageResource(resId);
        name.setText(nameStr);
    }
}
