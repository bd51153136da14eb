package com.fenbetia.wifipenlib.ble.core.callback.abs;

import android.bluetooth.BluetoothDevice;

/**
 * 蓝牙连接状态变更，回调
 */
@FunctionalInterface
public interface IConnectStatusChangeCallback extends IBleOptionCallback {
    /**
     *
     * @param bluetoothDevice
     * @param isConnected true:已连接，false:已断开连接
     * @param status
     * @param newState
     */
    void onConnectStatusChanged(BluetoothDevice bluetoothDevice, boolean isConnected, int status, int newState);
}
