// Stand-in for the Aliyun short-video SDK (com.aliyun.svideosdk.common.struct.common
// .AliyunVideoParam), not served by the registry. The output settings of an editing project.
package com.aliyun.svideosdk.common.struct.common;

import com.aliyun.svideosdk.common.struct.encoder.VideoCodecs;

public class AliyunVideoParam {
    private VideoDisplayMode scaleMode = VideoDisplayMode.FILL;
    private int outputWidth;
    private int outputHeight;
    private int frameRate;
    private int gop;
    private int crf;
    private VideoQuality videoQuality;
    private VideoCodecs videoCodec;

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

        public Builder frameRate(int frameRate) {
            param.frameRate = frameRate;
            return this;
        }

        public Builder gop(int gop) {
            param.gop = gop;
            return this;
        }

        public Builder crf(int crf) {
            param.crf = crf;
            return this;
        }

        public Builder videoQuality(VideoQuality videoQuality) {
            param.videoQuality = videoQuality;
            return this;
        }

        public Builder videoCodec(VideoCodecs videoCodec) {
            param.videoCodec = videoCodec;
            return this;
        }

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
