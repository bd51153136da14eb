// Stand-in for the Aliyun VOD upload SDK (com.alibaba.sdk.android.vod.upload.VODUploadClient), not
// served by the registry.
package com.alibaba.sdk.android.vod.upload;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;

public interface VODUploadClient {
    void setRegion(String region);

    void init(VODUploadCallback callback);

    void setPartSize(long partSize);

    void setTemplateGroupId(String templateGroupId);

    void setStorageLocation(String storageLocation);

    void addFile(String filePath, VodInfo vodInfo);

    void setUploadAuthAndAddress(UploadFileInfo info, String uploadAuth, String uploadAddress);

    void start();

    void resume();

    void resumeWithAuth(String uploadAuth);
}
