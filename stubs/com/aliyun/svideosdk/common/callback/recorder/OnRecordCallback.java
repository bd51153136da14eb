// Stand-in for the Aliyun short-video SDK (com.aliyun.svideosdk.common.callback.recorder
// .OnRecordCallback), not served by the registry.
package com.aliyun.svideosdk.common.callback.recorder;

public interface OnRecordCallback {
    void onClipComplete(boolean validClip, long clipDuration);

    void onFinish(String outputPath);

    void onMaxDuration();

    void onError(int errorCode);

    void onInitReady();

    void onProgress(long duration);
}
