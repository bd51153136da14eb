package com.zalnenia.client.phone.exposure.view;

/**
 * 可曝光的 View，携带曝光时上报的数据
 */
public interface IExposureView {

    Object getExposureBindData();
}
