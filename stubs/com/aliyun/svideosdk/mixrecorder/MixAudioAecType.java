// Stand-in for the Aliyun short-video SDK (com.aliyun.svideosdk.mixrecorder.MixAudioAecType),
// not served by the registry. Echo cancellation of a mixed recording.
package com.aliyun.svideosdk.mixrecorder;

public enum MixAudioAecType {
    TYPE_AEC_SOFT
}
