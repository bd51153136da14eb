package com.zalnenia.client.phone.utils.mixrecorder;

import com.aliyun.svideosdk.common.struct.common.VideoDisplayMode;

/**
 * 合拍画面中一路画面的位置：中心点和宽高，均为输出画面的比例
 */
public class RecordParams {
    private final float centerX;
    private final float centerY;
    private final float widthRatio;
    private final float heightRatio;
    private final VideoDisplayMode displayMode;

    private RecordParams(RecorderParamsBuilder builder) {
        centerX = builder.centerX;
        centerY = builder.centerY;
        widthRatio = builder.widthRatio;
        heightRatio = builder.heightRatio;
        displayMode = builder.displayMode;
    }

    public float getWidthRatio() {
        return widthRatio;
    }

    public float getHeightRatio() {
        return heightRatio;
    }

    public static class RecorderParamsBuilder {
        private float centerX;
        private float centerY;
        private float widthRatio;
        private float heightRatio;
        private VideoDisplayMode displayMode = VideoDisplayMode.FILL;

        public RecorderParamsBuilder centerX(float centerX) {
            this.centerX = centerX;
            return this;
        }

        public RecorderParamsBuilder centerY(float centerY) {
            this.centerY = centerY;
            return this;
        }

        public RecorderParamsBuilder widthRatio(float widthRatio) {
            this.widthRatio = widthRatio;
            return this;
        }

        public RecorderParamsBuilder heightRatio(float heightRatio) {
            this.heightRatio = heightRatio;
            return this;
        }

        public RecorderParamsBuilder displayMode(VideoDisplayMode displayMode) {
            this.displayMode = displayMode;
            return this;
        }

        public RecordParams build() {
            return new RecordParams(this);
        }
    }
}
