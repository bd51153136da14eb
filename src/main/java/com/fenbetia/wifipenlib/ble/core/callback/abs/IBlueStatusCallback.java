package com.fenbetia.wifipenlib.ble.core.callback.abs;

/**
 * @description:蓝牙状态--回调
 */
@FunctionalInterface
public interface IBlueStatusCallback extends IBleOptionCallback {
    /**
     * 蓝牙状态变更
     * @param isConnected true:蓝牙已开，false:蓝牙未开
     */
    void onBluetoothStatusChanged(boolean isConnected);
}
