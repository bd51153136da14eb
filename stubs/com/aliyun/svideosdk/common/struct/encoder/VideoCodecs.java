// Stand-in for the Aliyun short-video SDK (com.aliyun.svideosdk.common.struct.encoder
// .VideoCodecs), not served by the registry.
package com.aliyun.svideosdk.common.struct.encoder;

public enum VideoCodecs {
    H264_HARDWARE
}
