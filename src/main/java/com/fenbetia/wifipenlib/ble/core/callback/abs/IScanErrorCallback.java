/*
 * Single-method callback for a failed scan, outside the IBleOptionCallback hierarchy.
 */
package com.fenbetia.wifipenlib.ble.core.callback.abs;

@FunctionalInterface
public interface IScanErrorCallback {

    /**
     * 扫描失败
     *
     * @param errorCode
     */
    void onScanError(int errorCode);

}
