// Stand-in for the Aliyun short-video SDK (com.aliyun.svideosdk.importer.AliyunIImport), not
// served by the registry. Collects clips into an editing project.
package com.aliyun.svideosdk.importer;

import com.aliyun.svideosdk.common.struct.common.AliyunClip;
import com.aliyun.svideosdk.common.struct.common.AliyunVideoParam;

public interface AliyunIImport {
    void setVideoParam(AliyunVideoParam param);

    int addMediaClip(AliyunClip clip);

    String generateProjectConfigure();

    void release();
}
