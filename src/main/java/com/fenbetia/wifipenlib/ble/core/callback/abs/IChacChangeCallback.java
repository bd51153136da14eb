/*
 * Single-method callback reporting a characteristic change with the device, the characteristic and
 * the new value bytes; it can be a lambda.
 */
package com.fenbetia.wifipenlib.ble.core.callback.abs;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;

/**
 * 特征值数据变更，回调通知
 */
@FunctionalInterface
public interface IChacChangeCallback extends IBleOptionCallback {
    void onCharacteristicChanged(BluetoothDevice bluetoothDevice, BluetoothGattCharacteristic characteristic, byte[] value); 

}
