package com.zalnenia.client.phone.exposure.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

/**
 * 携带曝光数据的 CardView，由 RecyclerViewExposureHelper 检测其可见面积并上报
 */
public class ExposureCardView extends CardView implements IExposureView {

    private Object exposureBindData;

    public ExposureCardView(Context context) {
        super(context);
    }

    public ExposureCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExposureCardView(Context context, AttributeSet attrs, int defStyleAttr) {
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
