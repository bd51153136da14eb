// Stand-in for the Aliyun short-video SDK (com.aliyun.svideosdk.common.struct.common
// .AliyunVideoClip), not served by the registry. A video file clip, times in milliseconds.
package com.aliyun.svideosdk.common.struct.common;

public class AliyunVideoClip extends AliyunClip {
    private String source;
    private long startTime;
    private long endTime;
    private long duration;

    public long getDuration() {
        return duration;
    }

    public static class Builder {
        private final AliyunVideoClip clip = new AliyunVideoClip();

        public Builder source(String source) {
            clip.source = source;
            return this;
        }

        public Builder startTime(long startTime) {
            clip.startTime = startTime;
            return this;
        }

        public Builder endTime(long endTime) {
            clip.endTime = endTime;
            return this;
        }

        public Builder duration(long duration) {
            clip.duration = duration;
            return this;
        }

        public AliyunVideoClip build() {
            return clip;
        }
    }
}
