/*
 * Sends scanned content with a device id and serial, reporting through ScanCallback.
 */
package com.zalnenia.client.phone.activity.jallevel.scan.model;

import scan.ScanCallback;

public interface ScanCodeModel {
    void requestScanCode(int stbDeviceId, String stbSn, String content, ScanCallback callback);
}
