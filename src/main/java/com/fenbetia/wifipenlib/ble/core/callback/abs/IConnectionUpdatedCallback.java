package com.fenbetia.wifipenlib.ble.core.callback.abs;

import android.bluetooth.BluetoothDevice;

/**
 * 连接更新
 */
@FunctionalInterface
public interface IConnectionUpdatedCallback extends IBleOptionCallback{
    /**
     * @param bluetoothDevice
     * @param interval
     * @param latency
     * @param timeout
     * @param status
     */
    void onConnectionUpdated(BluetoothDevice bluetoothDevice, int interval, int latency, int timeout, int status);
}
