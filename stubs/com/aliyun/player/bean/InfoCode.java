// Stand-in for the Aliyun player SDK (com.aliyun.player.bean.InfoCode), not served by the
// registry.
package com.aliyun.player.bean;

public enum InfoCode {
    Unknown(-1),
    BufferedPosition(1),
    CurrentPosition(2),
    SwitchToSoftwareVideoDecoder(100),
    AudioCodecNotSupport(101),
    AudioDecoderDeviceError(102),
    VideoCodecNotSupport(103),
    VideoDecoderDeviceError(104),
    NetworkRetry(108),
    CacheSuccess(109),
    CacheError(110),
    LowMemory(111);

    private final int value;

    InfoCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
