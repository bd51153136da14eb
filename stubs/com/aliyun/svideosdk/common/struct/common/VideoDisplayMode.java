// Stand-in for the Aliyun short-video SDK (com.aliyun.svideosdk.common.struct.common
// .VideoDisplayMode), not served by the registry.
package com.aliyun.svideosdk.common.struct.common;

public enum VideoDisplayMode {
    SCALE, FILL
}
