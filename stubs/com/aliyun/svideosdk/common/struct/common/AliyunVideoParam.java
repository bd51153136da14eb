// Stand-in for the Aliyun short-video SDK (com.aliyun.svideosdk.common.struct.common
// .AliyunVideoParam), not served by the registry. The output settings of an editing project.
package com.aliyun.svideosdk.common.struct.common;

public class AliyunVideoParam {
    private VideoDisplayMode scaleMode = VideoDisplayMode.FILL;
    private int outputWidth;
    private int outputHeight;

    public VideoDisplayMode getScaleMode() {
        return scaleMode;
    }

    public int getOutputWidth() {
        return outputWidth;
    }

    public int getOutputHeight() {
        return outputHeight;
    }

    public static class Builder {
        private final AliyunVideoParam param = new AliyunVideoParam();

        public Builder scaleMode(VideoDisplayMode scaleMode) {
            param.scaleMode = scaleMode;
            return this;
        }

        public Builder outputWidth(int outputWidth) {
            param.outputWidth = outputWidth;
            return this;
        }

        public Builder outputHeight(int outputHeight) {
            param.outputHeight = outputHeight;
            return this;
        }

        public AliyunVideoParam build() {
            return param;
        }
    }
}
