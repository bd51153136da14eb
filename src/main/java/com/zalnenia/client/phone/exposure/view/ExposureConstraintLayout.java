package com.zalnenia.client.phone.exposure.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * 携带曝光数据的 ConstraintLayout，由 RecyclerViewExposureHelper 检测其可见面积并上报
 */
public class ExposureConstraintLayout extends ConstraintLayout implements IExposureView {

    private Object exposureBindData;

    public ExposureConstraintLayout(Context context) {
        super(context);
    }

    public ExposureConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExposureConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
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
