// Stand-in for the Aliyun short-video SDK (com.aliyun.svideosdk.mixrecorder.MixAudioSourceType),
// not served by the registry. Which audio a mixed recording keeps.
package com.aliyun.svideosdk.mixrecorder;

public enum MixAudioSourceType {
    MIX
}
