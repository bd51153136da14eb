package com.fenbetia.wifipenlib.ble.core.callback.abs;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;

/**
 * 特征值写入，回调
 */
@FunctionalInterface
public interface IChacWriteCallback extends IBleOptionCallback {
    /**
     * 写入特征值，回调
     * @param bluetoothDevice
     * @param characteristic
     * @param value
     * @param status
     */
    void onCharacteristicWrite(BluetoothDevice bluetoothDevice, BluetoothGattCharacteristic characteristic, byte[] value, int status);
}
