package com.fenbetia.wifipenlib.ble.core.callback.abs;

import android.bluetooth.BluetoothDevice;

/**
 * 单个设备扫描，回调
 */
@FunctionalInterface
public interface IScanCallback extends IBleOptionCallback {
    /**
     * 单个设备扫描，回调
     * @param bluetoothDevice
     * @param rssi
     * @param scanRecord
     */
    void onLeScan(BluetoothDevice bluetoothDevice, int rssi, byte[] scanRecord);
}
