// Stand-in for the Aliyun short-video SDK (com.aliyun.svideosdk.common.struct.recorder
// .MediaInfo), not served by the registry. The encoding settings of a recording.
package com.aliyun.svideosdk.common.struct.recorder;

import com.aliyun.svideosdk.common.struct.common.VideoQuality;
import com.aliyun.svideosdk.common.struct.encoder.VideoCodecs;

public class MediaInfo {
    private int fps;
    private int crf;
    private VideoQuality videoQuality;
    private int videoWidth;
    private int videoHeight;
    private VideoCodecs videoCodec;

    public void setFps(int fps) {
        this.fps = fps;
    }

    public void setCrf(int crf) {
        this.crf = crf;
    }

    public void setVideoQuality(VideoQuality videoQuality) {
        this.videoQuality = videoQuality;
    }

    public void setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
    }

    public void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }

    public void setVideoCodec(VideoCodecs videoCodec) {
        this.videoCodec = videoCodec;
    }

    public int getFps() {
        return fps;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }
}
