// Stand-in for the Aliyun VOD upload SDK (com.alibaba.sdk.android.vod.upload.model.VodInfo), not
// served by the registry. The media description sent with a file.
package com.alibaba.sdk.android.vod.upload.model;

public class VodInfo {
}
