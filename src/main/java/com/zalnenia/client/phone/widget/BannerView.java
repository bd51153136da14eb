package com.zalnenia.client.phone.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

/**
 * 轮播图，实现与回调接口（BannerChangeListener、OnBannerClickListener）都在 LevelBannerView 中
 */
public class BannerView extends LevelBannerView {

    public BannerView(@NonNull Context context) {
        super(context);
    }

    public BannerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
