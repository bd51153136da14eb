package com.zalnenia.client.phone.exposure;

/**
 * 曝光状态回调
 */
public interface ExposureCallback<T> {

    /**
     * @param bindData   曝光 View 上绑定的数据
     * @param position   所在 item 的 adapter 位置
     * @param inExposure true 进入曝光，false 离开曝光
     */
    void onExposure(T bindData, int position, boolean inExposure);
}
