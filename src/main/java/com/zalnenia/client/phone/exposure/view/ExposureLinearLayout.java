package com.zalnenia.client.phone.exposure.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * 携带曝光数据的 LinearLayout，由 RecyclerViewExposureHelper 检测其可见面积并上报
 */
public class ExposureLinearLayout extends LinearLayout implements IExposureView {

    private Object exposureBindData;

    public ExposureLinearLayout(Context context) {
        super(context);
    }

    public ExposureLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExposureLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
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
