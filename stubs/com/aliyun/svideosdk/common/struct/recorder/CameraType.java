// Stand-in for the Aliyun short-video SDK (com.aliyun.svideosdk.common.struct.recorder
// .CameraType), not served by the registry.
package com.aliyun.svideosdk.common.struct.recorder;

public enum CameraType {
    BACK, FRONT
}
