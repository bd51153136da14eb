/*
 * Builds a square badge in code: a RelativeLayout with a background drawable, sized by
 * px2dp2pxWidth(150) on both sides, with a TV icon of converted size 65 centred in it. Only the
 * Context-only constructor sets up the ResolutionUtil and the children. The XML constructors leave
 * an empty FrameLayout.
 */
package com.zalnenia.client.phone.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.ResolutionUtil;

public class TvFloatWindowView extends FrameLayout {
    private ResolutionUtil resolutionUtil;
    private RelativeLayout rootLayout;
    public TvFloatWindowView(Context context) {
        super(context);
        resolutionUtil=ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        initView(context);
    }

    public TvFloatWindowView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TvFloatWindowView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    private void initView(Context context) {
        rootLayout=new RelativeLayout(getContext());
        rootLayout.setBackgroundResource(R.drawable.corners_bg_for_tv_float_window_bg);
        // Both sides use the width-based conversion, so the badge stays square whatever the
        // screen's aspect ratio.
        FrameLayout.LayoutParams rootParams=new FrameLayout.LayoutParams(resolutionUtil.px2dp2pxWidth(150),resolutionUtil.px2dp2pxWidth(150));
        rootLayout.setLayoutParams(rootParams);
        addView(rootLayout);

        ImageView tvImg=new ImageView(context);
        tvImg.setBackgroundResource(R.drawable.play_top_tv_btn_normal);
        RelativeLayout.LayoutParams imgParams=new RelativeLayout.LayoutParams(resolutionUtil.px2dp2pxWidth(65),resolutionUtil.px2dp2pxWidth(65));
        // CENTER_IN_PARENT centres the icon on both axes, leaving equal space around it inside the
        // 150 square.
        imgParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        tvImg.setLayoutParams(imgParams);
        rootLayout.addView(tvImg);
    }
}
