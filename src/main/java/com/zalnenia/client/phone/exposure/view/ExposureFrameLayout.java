package com.zalnenia.client.phone.exposure.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/**
 * 携带曝光数据的 FrameLayout，由 RecyclerViewExposureHelper 检测其可见面积并上报
 */
public class ExposureFrameLayout extends FrameLayout implements IExposureView {

    private Object exposureBindData;

    public ExposureFrameLayout(Context context) {
        super(context);
    }

    public ExposureFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExposureFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setExposureBindData(Object exposureBindData) {
        this.exposureBindData = exposureBindData;
    }

    @Override
    public Object getExposureBindData() {
        return exposureBindData;
    }
}
