package com.zalnenia.client.phone.parent.shoot;

import com.aliyun.svideosdk.common.struct.common.AliyunVideoParam;
import com.aliyun.svideosdk.common.struct.common.VideoDisplayMode;
import com.aliyun.svideosdk.common.struct.common.VideoQuality;
import com.aliyun.svideosdk.common.struct.encoder.VideoCodecs;

import java.util.ArrayList;

/**
 * 拍摄/编辑参数，由 Builder 从页面 extras 组装，再转成编辑器的输出参数
 */
public class ShootConfig {
    private ArrayList<MediaInfoEntity> mediaInfos;
    private int frame;
    private int gop;
    /**
     * 0: 3:4, 1: 1:1, 2: 9:16
     */
    private int ratioMode;
    private VideoQuality videoQuality;
    /**
     * 0: 360P, 1: 480P, 2: 540P, 3: 720P, 4: 1080P
     */
    private int resolutionMode;
    private VideoCodecs videoCodec;
    private int crf;
    private float scaleRate;
    private VideoDisplayMode scaleMode;
    private boolean hasTailAnimation;
    private boolean canReplaceMusic;
    private boolean hasWaterMark;
    private boolean mixRecord;
    private boolean hasDeNoise;
    private boolean horizontalFlip;

    private ShootConfig() {
    }

    /**
     * 输出宽取自分辨率档位，高按画幅比例算出
     */
    public AliyunVideoParam toVideoParam() {
        int width;
        switch (resolutionMode) {
            case 0:
                width = 360;
                break;
            case 1:
                width = 480;
                break;
            case 2:
                width = 540;
                break;
            case 4:
                width = 1080;
                break;
            default:
                width = 720;
                break;
        }
        int height;
        switch (ratioMode) {
            case 0:
                height = width * 4 / 3;
                break;
            case 1:
                height = width;
                break;
            default:
                height = width * 16 / 9;
                break;
        }
        return new AliyunVideoParam.Builder()
                .frameRate(frame)
                .gop(gop)
                .crf(crf)
                .videoQuality(videoQuality)
                .videoCodec(videoCodec)
                .scaleMode(scaleMode)
                .outputWidth(width)
                .outputHeight(height)
                .build();
    }

    public static class Builder {
        private final ShootConfig config = new ShootConfig();

        public Builder setMediaInfos(ArrayList<MediaInfoEntity> mediaInfos) {
            config.mediaInfos = mediaInfos;
            return this;
        }

        public Builder setFrame(int frame) {
            config.frame = frame;
            return this;
        }

        public Builder setGop(int gop) {
            config.gop = gop;
            return this;
        }

        public Builder setRatioMode(int ratioMode) {
            config.ratioMode = ratioMode;
            return this;
        }

        public Builder setVideoQuality(VideoQuality videoQuality) {
            config.videoQuality = videoQuality;
            return this;
        }

        public Builder setResolutionMode(int resolutionMode) {
            config.resolutionMode = resolutionMode;
            return this;
        }

        public Builder setVideoCodec(VideoCodecs videoCodec) {
            config.videoCodec = videoCodec;
            return this;
        }

        public Builder setCrf(int crf) {
            config.crf = crf;
            return this;
        }

        public Builder setScaleRate(float scaleRate) {
            config.scaleRate = scaleRate;
            return this;
        }

        public Builder setScaleMode(VideoDisplayMode scaleMode) {
            config.scaleMode = scaleMode;
            return this;
        }

        public Builder setHasTailAnimation(boolean hasTailAnimation) {
            config.hasTailAnimation = hasTailAnimation;
            return this;
        }

        public Builder setCanReplaceMusic(boolean canReplaceMusic) {
            config.canReplaceMusic = canReplaceMusic;
            return this;
        }

        public Builder setHasWaterMark(boolean hasWaterMark) {
            config.hasWaterMark = hasWaterMark;
            return this;
        }

        public Builder setMixRecord(boolean mixRecord) {
            config.mixRecord = mixRecord;
            return this;
        }

        public Builder setHasDeNoise(boolean hasDeNoise) {
            config.hasDeNoise = hasDeNoise;
            return this;
        }

        public Builder setHorizontalFlip(boolean horizontalFlip) {
            config.horizontalFlip = horizontalFlip;
            return this;
        }

        public ShootConfig build() {
            return config;
        }
    }
}
