/*
 * Reports scan state changes as a boolean, true meaning a scan is running.
 */
package com.fenbetia.wifipenlib.ble.core.callback.abs;

@FunctionalInterface
public interface IScanStatusCallback  extends IBleOptionCallback{

    void onScanStatusChanged(boolean scanning);
}
