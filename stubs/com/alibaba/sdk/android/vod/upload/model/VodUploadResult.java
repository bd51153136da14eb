// Stand-in for the Aliyun VOD upload SDK (com.alibaba.sdk.android.vod.upload.model.VodUploadResult),
// not served by the registry.
package com.alibaba.sdk.android.vod.upload.model;

public class VodUploadResult {
}
