package com.fenbetia.wifipenlib.ble.core.callback.abs;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattDescriptor;

/**
 * Descriptor read result: value holds the bytes read and status the GATT result code.
 */
@FunctionalInterface
public interface IDescReadCallback extends IBleOptionCallback{
    /**
     *  描述读，回调
     * @param bluetoothDevice
     * @param descriptor
     * @param status
     * @param value
     */
    void onDescriptorRead(BluetoothDevice bluetoothDevice, BluetoothGattDescriptor descriptor, int status, byte[] value);
}
