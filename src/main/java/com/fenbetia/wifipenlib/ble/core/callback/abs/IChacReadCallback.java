package com.fenbetia.wifipenlib.ble.core.callback.abs;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;

/**
 * 特征值读，回调
 */
@FunctionalInterface
public interface IChacReadCallback extends IBleOptionCallback {
    /**
     * 读取特征值，回调
     * @param bluetoothDevice
     * @param characteristic
     * @param status
     * @param value
     */
    void onCharacteristicRead(BluetoothDevice bluetoothDevice, BluetoothGattCharacteristic characteristic, int status, byte[] value);
}
