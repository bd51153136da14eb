package com.zalnenia.client.phone.exposure.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.RelativeLayout;

/**
 * 携带曝光数据的 RelativeLayout，由 RecyclerViewExposureHelper 检测其可见面积并上报
 */
public class ExposureRelativeLayout extends RelativeLayout implements IExposureView {

    private Object exposureBindData;

    public ExposureRelativeLayout(Context context) {
        super(context);
    }

    public ExposureRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExposureRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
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
