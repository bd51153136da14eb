// Stand-in for the Aliyun short-video SDK (com.aliyun.svideosdk.recorder.impl
// .AliyunRecordWaterMarkController), not served by the registry. Places a watermark image on the
// recording, in ratios of the frame.
package com.aliyun.svideosdk.recorder.impl;

public class AliyunRecordWaterMarkController {
    private float xRatio;
    private float yRatio;
    private float widthRatio;
    private float heightRatio;

    public void setXRadio(float xRatio) {
        this.xRatio = xRatio;
    }

    public void setYRatio(float yRatio) {
        this.yRatio = yRatio;
    }

    public void setWidthRatio(float widthRatio) {
        this.widthRatio = widthRatio;
    }

    public void setHeightRatio(float heightRatio) {
        this.heightRatio = heightRatio;
    }

    public void endEdit() {
    }
}
