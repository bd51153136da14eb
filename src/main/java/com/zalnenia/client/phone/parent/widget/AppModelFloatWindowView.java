/*
 * Builds a rounded white floating button in code for switching the app into the child mode, with a
 * centered icon above a small text label. Only the one-argument constructor builds this content,
 * and all sizes are scaled through ResolutionUtil.
 */
package com.zalnenia.client.phone.parent.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.ResolutionUtil;

/**
 * 切换app模式，浮窗
 */
public class AppModelFloatWindowView extends LinearLayout {

    private ResolutionUtil resolutionUtil;

    public AppModelFloatWindowView(Context context) {
        super(context);
        // ResolutionUtil is obtained with the application context, not the view's context, and it
        // must be set before initView, which uses it for every size.
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // setElevation exists only from API 21 (Lollipop), so older devices get no shadow.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setElevation(0.9F);
        }
        setBackgroundResource(R.drawable.corners_bg_180_ffffff);

        ImageView imageView = new ImageView(context);
        imageView.setBackgroundResource(R.drawable.change_to_child_model_img);
        // The icon is a 36-unit square converted by px2dp2pxWidthNew, and both its width and
        // height use that same width-based conversion so it stays square.
        LayoutParams imageViewLP = new LayoutParams(resolutionUtil.px2dp2pxWidthNew(36.0F),
                resolutionUtil.px2dp2pxWidthNew(36.0F));
        imageViewLP.gravity = Gravity.CENTER_HORIZONTAL;
        imageView.setLayoutParams(imageViewLP);
        addView(imageView);

        TextView textView = new TextView(getContext());
        textView.setText("儿童模式");
        // The 9-unit text size is first converted by px2sp2pxNew, then passed to setTextSize,
        // which reads the value as sp.
        textView.setTextSize(resolutionUtil.px2sp2pxNew(9.0F));
        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_706a6a));
        LayoutParams textViewLP = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textViewLP.gravity = Gravity.CENTER_HORIZONTAL;
        textView.setLayoutParams(textViewLP);
        addView(textView);
    }

    public AppModelFloatWindowView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AppModelFloatWindowView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
