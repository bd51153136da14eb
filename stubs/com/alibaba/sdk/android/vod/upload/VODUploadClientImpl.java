// Stand-in for the Aliyun VOD upload SDK (com.alibaba.sdk.android.vod.upload.VODUploadClientImpl),
// not served by the registry. The VOD service cannot be reached here: start() reports the first
// queued file as started, then as failed.
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;

import java.util.ArrayList;
import java.util.List;

public class VODUploadClientImpl implements VODUploadClient {
    private final List<UploadFileInfo> files = new ArrayList<>();
    private VODUploadCallback callback;

    public VODUploadClientImpl(Context context) {
    }

    @Override
    public void setRegion(String region) {
    }

    @Override
    public void init(VODUploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void setPartSize(long partSize) {
    }

    @Override
    public void setTemplateGroupId(String templateGroupId) {
    }

    @Override
    public void setStorageLocation(String storageLocation) {
    }

    @Override
    public void addFile(String filePath, VodInfo vodInfo) {
        files.add(new UploadFileInfo(filePath, vodInfo));
    }

    @Override
    public void setUploadAuthAndAddress(UploadFileInfo info, String uploadAuth, String uploadAddress) {
    }

    @Override
    public void start() {
        if (files.isEmpty() || callback == null) {
            return;
        }
        UploadFileInfo info = files.remove(0);
        callback.onUploadStarted(info);
        callback.onUploadFailed(info, "ServiceUnavailable", "VOD upload service unavailable");
    }

    @Override
    public void resume() {
        start();
    }

    @Override
    public void resumeWithAuth(String uploadAuth) {
    }
}
