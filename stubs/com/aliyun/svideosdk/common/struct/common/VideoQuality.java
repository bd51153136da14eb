// Stand-in for the Aliyun short-video SDK (com.aliyun.svideosdk.common.struct.common
// .VideoQuality), not served by the registry.
package com.aliyun.svideosdk.common.struct.common;

public enum VideoQuality {
    HD
}
